/*
 * Describes one GraphQL query, EvaluationMenu, to the Apollo client runtime: its text, its name,
 * its ten optional variables, and how to write a request and read a response. The constructor
 * wraps the caller's Input values in Variables. Variables records the defined ones in valueMap and
 * writes the same ones through its marshaller when the request body is built. A response goes
 * through SimpleOperationResponseParser and Data.Mapper, which reads the evaluationMenu list and
 * hands each item to EvaluationMenu.Mapper; that mapper nests SchoolClass.Mapper and
 * Student.Mapper. Each result class is immutable and caches its toString and hashCode in transient
 * volatile fields.
 */
package unnamed;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import com.apollographql.apollo.api.internal.Utils;
import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Data serves as both the raw and the wrapped result type, so wrapData has nothing to convert and
 * returns its argument.
 */
public final class EvaluationMenuQuery implements Query<EvaluationMenuQuery.Data, EvaluationMenuQuery.Data, EvaluationMenuQuery.Variables> {
  /**
   * The selection set here must stay in step with the $fields arrays of Data, EvaluationMenu,
   * SchoolClass and Student, because the mappers read only the fields those arrays name, by
   * position. The offset and limit variables carry defaults in the query text itself. If the
   * offset Input is left undefined, no offset entry is sent, and the query's own default of 0
   * applies; an undefined limit falls back to 50 the same way.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query EvaluationMenu($studentIds: [String], $studentId: String, $schoolIds: [Int], $schoolId: Int, $classIds: [Int], $classId: Int, $offset: Int = 0, $limit: Int = 50, $type: String, $types: [String]) {\n"
      + "  evaluationMenu(studentIds: $studentIds, studentId: $studentId, schoolIds: $schoolIds, schoolId: $schoolId, classIds: $classIds, classId: $classId, offset: $offset, limit: $limit, type: $type, types: $types) {\n"
      + "    __typename\n"
      + "    id\n"
      + "    year\n"
      + "    term\n"
      + "    isAcadYear\n"
      + "    class {\n"
      + "      __typename\n"
      + "      id\n"
      + "      level\n"
      + "    }\n"
      + "    student {\n"
      + "      __typename\n"
      + "      id\n"
      + "      name\n"
      + "    }\n"
      + "    type\n"
      + "  }\n"
      + "}");

  /**
   * Matches the operation name written after the query keyword in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "EvaluationMenu";
    }
  };

  public final Variables variables;

  /**
   * Each argument must be a non-null Input wrapper. To leave a variable out, pass an undefined
   * Input rather than null. A null wrapper makes Utils.checkNotNull throw with the message given.
   */
  public EvaluationMenuQuery(Input<List<String>> studentIds,
      Input<String> studentId, Input<List<Integer>> schoolIds,
      Input<Integer> schoolId, Input<List<Integer>> classIds,
      Input<Integer> classId, Input<Integer> offset, Input<Integer> limit,
      Input<String> type, Input<List<String>> types) {
    Utils.checkNotNull(studentIds, "studentIds == null");
    Utils.checkNotNull(studentId, "studentId == null");
    Utils.checkNotNull(schoolIds, "schoolIds == null");
    Utils.checkNotNull(schoolId, "schoolId == null");
    Utils.checkNotNull(classIds, "classIds == null");
    Utils.checkNotNull(classId, "classId == null");
    Utils.checkNotNull(offset, "offset == null");
    Utils.checkNotNull(limit, "limit == null");
    Utils.checkNotNull(type, "type == null");
    Utils.checkNotNull(types, "types == null");
    this.variables = new Variables(studentIds, studentId, schoolIds, schoolId, classIds, classId, offset, limit, type, types);
  }

  @Override
  public ByteString composeRequestBody(boolean firstFlag, boolean secondFlag, ScalarTypeAdapters settings) {
    // Passes both flags through unchanged; the overloads below fix them at false and true.
    return OperationRequestBodyComposer.compose(this, firstFlag, secondFlag, settings);
  }

  @Override
  public Response<Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The parser reads the response through this query's responseFieldMapper, so the result is a
    // Data built by Data.Mapper.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Wraps the bytes in an okio Buffer so that the byte form and the stream form share one
    // parsing path.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<Data> parse(BufferedSource source) throws IOException {
    // The default adapters are enough here, because every field in this query is a built-in
    // String, Int or Boolean.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Same as the three-argument form with firstFlag false and secondFlag true.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public String operationId() {
    // A constant that does not vary with the variables; every instance of this query reports the
    // same identifier.
    return "8d2e5e1dff6250ea910bb2c8d8668e99516c528339ce2ffdd7da33160470b82f";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public Data wrapData(Data data) {
    return data;
  }

  @Override
  public Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // Returns a new mapper on each call; its nested mappers are created along with it.
    return new Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Holds the ten Input wrappers exactly as the caller passed them. valueMap is filled once, in
   * the constructor, and never written afterwards.
   */
  public static final class Variables extends Operation.Variables {
    public final Input<List<String>> studentIds;

    public final Input<String> studentId;

    public final Input<List<Integer>> schoolIds;

    public final Input<Integer> schoolId;

    public final Input<List<Integer>> classIds;

    public final Input<Integer> classId;

    public final Input<Integer> offset;

    public final Input<Integer> limit;

    public final Input<String> type;

    public final Input<List<String>> types;

    /**
     * Holds only the defined inputs, in declaration order, because LinkedHashMap keeps insertion
     * order. An Input that is defined but holds null is stored as a null entry, while an undefined
     * one has no entry at all. The map is transient, so Java serialization skips it.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(Input<List<String>> studentIds, Input<String> studentId,
        Input<List<Integer>> schoolIds, Input<Integer> schoolId,
        Input<List<Integer>> classIds, Input<Integer> classId,
        Input<Integer> offset, Input<Integer> limit, Input<String> type,
        Input<List<String>> types) {
      this.studentIds = studentIds;
      this.studentId = studentId;
      this.schoolIds = schoolIds;
      this.schoolId = schoolId;
      this.classIds = classIds;
      this.classId = classId;
      this.offset = offset;
      this.limit = limit;
      this.type = type;
      this.types = types;
      // Worked case: if only studentId is defined, holding "S1", the map ends up as {studentId=S1}
      // and the other nine keys are absent.
      if (studentIds.defined) {
        this.valueMap.put("studentIds", studentIds.value);
      }
      if (studentId.defined) {
        this.valueMap.put("studentId", studentId.value);
      }
      if (schoolIds.defined) {
        this.valueMap.put("schoolIds", schoolIds.value);
      }
      if (schoolId.defined) {
        this.valueMap.put("schoolId", schoolId.value);
      }
      if (classIds.defined) {
        this.valueMap.put("classIds", classIds.value);
      }
      if (classId.defined) {
        this.valueMap.put("classId", classId.value);
      }
      if (offset.defined) {
        this.valueMap.put("offset", offset.value);
      }
      if (limit.defined) {
        this.valueMap.put("limit", limit.value);
      }
      if (type.defined) {
        this.valueMap.put("type", type.value);
      }
      if (types.defined) {
        this.valueMap.put("types", types.value);
      }
    }

    @Override
    public Map<String, Object> valueMap() {
      // An unmodifiable view, so callers cannot change the map; it still reads through to valueMap
      // itself.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Writes in the same order and under the same defined checks as valueMap, so the request
      // body and valueMap always list the same variables.
      return new InputFieldMarshaller() {
        @Override
        @SuppressWarnings({"unchecked","rawtypes"})
        public void marshal(InputFieldWriter writer) throws IOException {
          if (studentIds.defined) {
            // A defined list that holds null is written with a null ListWriter, giving an explicit
            // null; a non-null list is written item by item. An undefined list is not written at
            // all.
            writer.writeList("studentIds", studentIds.value!=null?new InputFieldWriter.ListWriter() {
              @Override
              public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                for (String $item : studentIds.value) {
                  listItemWriter.writeString($item);
                }
              }
            }:null);
          }
          if (studentId.defined) {
            writer.writeString("studentId", (String) studentId.value);
          }
          if (schoolIds.defined) {
            // Same pattern for integer lists: each element goes through writeInt.
            writer.writeList("schoolIds", schoolIds.value!=null?new InputFieldWriter.ListWriter() {
              @Override
              public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                for (Integer $item : schoolIds.value) {
                  listItemWriter.writeInt($item);
                }
              }
            }:null);
          }
          if (schoolId.defined) {
            writer.writeInt("schoolId", (Integer) schoolId.value);
          }
          if (classIds.defined) {
            writer.writeList("classIds", classIds.value!=null?new InputFieldWriter.ListWriter() {
              @Override
              public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                for (Integer $item : classIds.value) {
                  listItemWriter.writeInt($item);
                }
              }
            }:null);
          }
          if (classId.defined) {
            writer.writeInt("classId", (Integer) classId.value);
          }
          if (offset.defined) {
            // Written only when defined; otherwise the default declared in the query text applies
            // on the server.
            writer.writeInt("offset", (Integer) offset.value);
          }
          if (limit.defined) {
            writer.writeInt("limit", (Integer) limit.value);
          }
          if (type.defined) {
            writer.writeString("type", (String) type.value);
          }
          if (types.defined) {
            writer.writeList("types", types.value!=null?new InputFieldWriter.ListWriter() {
              @Override
              public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                for (String $item : types.value) {
                  listItemWriter.writeString($item);
                }
              }
            }:null);
          }
        }
      };
    }
  }

  /**
   * The student object nested in each menu entry. Only __typename is required; id and name may be
   * null, as the optional flags in $fields allow.
   */
  public static class Student {
    /**
     * The marshaller and the Mapper both index this array by position 0 to 2, so reordering it
     * changes which descriptor each value is read and written with. The fourth argument of each
     * descriptor marks the field as optional.
     */
    public static final ResponseField[] $fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("id", "id", null, true, Collections.emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.emptyList())
    };

    public final String __typename;

    public final String id;

    public final String name;

    public Student(String __typename, String id, String name) {
      // Rejecting a null here lets equals and hashCode dereference __typename without a null
      // check.
      Utils.checkNotNull(__typename, "__typename == null");
      this.__typename = __typename;
      this.id = id;
      this.name = name;
    }

    /**
     * Built lazily on first use. Because every field it reads is final, two threads racing here
     * can only build equal strings, and volatile makes the stored string visible to other threads.
     */
    public transient volatile String $toString;

    public transient volatile int $hashCode;

    /**
     * Kept separate from $hashCode because 0 can be a real hash value, so a zero value cannot mean
     * "not yet computed".
     */
    public transient volatile boolean $hashCodeMemoized;

    @Override
    public String toString() {
      if ($toString == null) {
        StringBuilder builder = new StringBuilder("Student{");
        builder.append("__typename=").append(__typename).append(", ");
        builder.append("id=").append(id).append(", ");
        builder.append("name=").append(name);
        $toString = builder.append("}").toString();
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Student) {
        Student that = (Student) o;
        return this.__typename.equals(that.__typename)
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Each step multiplies by 1000003 and then XORs in the next field. Worked case: with id and
      // name both null, the result is ((1*1000003 ^ t)*1000003 ^ 0)*1000003 ^ 0, where t is
      // __typename's hash. $hashCode is written before the volatile flag, so any thread that sees
      // the flag as true also sees the value.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the fields in $fields order, using the same descriptors the Mapper reads with.
          writer.writeString($fields[0], __typename);
          writer.writeString($fields[1], id);
          writer.writeString($fields[2], name);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Student> {
      @Override
      public Student map(ResponseReader reader) {
        // Each read is matched to its descriptor, so positions 0, 1 and 2 here must line up with
        // the array above.
        final String __typename = reader.readString($fields[0]);
        final String id = reader.readString($fields[1]);
        final String name = reader.readString($fields[2]);
        return new Student(__typename, id, name);
      }
    }
  }

  /**
   * Holds the response field named class; class cannot be a Java identifier, so the type and the
   * field that holds it carry different names. Its toString still labels itself Class.
   */
  public static class SchoolClass {
    public static final ResponseField[] $fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forInt("id", "id", null, false, Collections.emptyList()),
      ResponseField.forString("level", "level", null, true, Collections.emptyList())
    };

    public final String __typename;

    /**
     * A primitive, because the id descriptor is not optional. If a response carried a null id, the
     * unboxing in Mapper.map would throw a NullPointerException.
     */
    public final int id;

    public final String level;

    public SchoolClass(String __typename, int id, String level) {
      Utils.checkNotNull(__typename, "__typename == null");
      this.__typename = __typename;
      this.id = id;
      this.level = level;
    }

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    @Override
    public String toString() {
      if ($toString == null) {
        StringBuilder builder = new StringBuilder("Class{");
        builder.append("__typename=").append(__typename).append(", ");
        builder.append("id=").append(id).append(", ");
        builder.append("level=").append(level);
        $toString = builder.append("}").toString();
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SchoolClass) {
        SchoolClass that = (SchoolClass) o;
        return this.__typename.equals(that.__typename)
         && this.id == that.id
         && ((this.level == null) ? (that.level == null) : this.level.equals(that.level));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        // An int is XORed in directly, with no hashCode call and no null case.
        h ^= this.id;
        h *= 1000003;
        h ^= (level == null) ? 0 : level.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($fields[0], __typename);
          writer.writeInt($fields[1], id);
          writer.writeString($fields[2], level);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<SchoolClass> {
      @Override
      public SchoolClass map(ResponseReader reader) {
        final String __typename = reader.readString($fields[0]);
        // readInt returns an Integer, and assigning it to int unboxes it here.
        final int id = reader.readInt($fields[1]);
        final String level = reader.readString($fields[2]);
        return new SchoolClass(__typename, id, level);
      }
    }
  }

  /**
   * One entry of the evaluationMenu list. Every field except __typename is optional, so all the
   * others are boxed or reference types that may be null.
   */
  public static class EvaluationMenu {
    public static final ResponseField[] $fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forInt("id", "id", null, true, Collections.emptyList()),
      ResponseField.forInt("year", "year", null, true, Collections.emptyList()),
      ResponseField.forString("term", "term", null, true, Collections.emptyList()),
      ResponseField.forBoolean("isAcadYear", "isAcadYear", null, true, Collections.emptyList()),
      ResponseField.forObject("class", "class", null, true, Collections.emptyList()),
      ResponseField.forObject("student", "student", null, true, Collections.emptyList()),
      ResponseField.forString("type", "type", null, true, Collections.emptyList())
    };

    public final String __typename;

    public final Integer id;

    public final Integer year;

    public final String term;

    public final Boolean isAcadYear;

    /**
     * Read from, and written back to, the response field named class at $fields[5].
     */
    public final SchoolClass schoolClass;

    public final Student student;

    public final String type;

    public EvaluationMenu(String __typename, Integer id, Integer year,
        String term, Boolean isAcadYear, SchoolClass schoolClass,
        Student student, String type) {
      Utils.checkNotNull(__typename, "__typename == null");
      this.__typename = __typename;
      this.id = id;
      this.year = year;
      this.term = term;
      this.isAcadYear = isAcadYear;
      this.schoolClass = schoolClass;
      this.student = student;
      this.type = type;
    }

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    @Override
    public String toString() {
      if ($toString == null) {
        StringBuilder builder = new StringBuilder("EvaluationMenu{");
        builder.append("__typename=").append(__typename).append(", ");
        builder.append("id=").append(id).append(", ");
        builder.append("year=").append(year).append(", ");
        builder.append("term=").append(term).append(", ");
        builder.append("isAcadYear=").append(isAcadYear).append(", ");
        // Labels this field class_, not schoolClass. The nested toString output comes from
        // SchoolClass and is cached there too.
        builder.append("class_=").append(schoolClass).append(", ");
        builder.append("student=").append(student).append(", ");
        builder.append("type=").append(type);
        $toString = builder.append("}").toString();
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof EvaluationMenu) {
        EvaluationMenu that = (EvaluationMenu) o;
        // Each nullable field counts as equal when both sides are null. Otherwise the comparison
        // uses equals, which recurses into SchoolClass and Student.
        return this.__typename.equals(that.__typename)
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
         && ((this.year == null) ? (that.year == null) : this.year.equals(that.year))
         && ((this.term == null) ? (that.term == null) : this.term.equals(that.term))
         && ((this.isAcadYear == null) ? (that.isAcadYear == null) : this.isAcadYear.equals(that.isAcadYear))
         && ((this.schoolClass == null) ? (that.schoolClass == null) : this.schoolClass.equals(that.schoolClass))
         && ((this.student == null) ? (that.student == null) : this.student.equals(that.student))
         && ((this.type == null) ? (that.type == null) : this.type.equals(that.type));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (year == null) ? 0 : year.hashCode();
        h *= 1000003;
        h ^= (term == null) ? 0 : term.hashCode();
        h *= 1000003;
        h ^= (isAcadYear == null) ? 0 : isAcadYear.hashCode();
        h *= 1000003;
        // Nested objects contribute their own memoized hashes, so those are computed only once per
        // nested instance.
        h ^= (schoolClass == null) ? 0 : schoolClass.hashCode();
        h *= 1000003;
        h ^= (student == null) ? 0 : student.hashCode();
        h *= 1000003;
        h ^= (type == null) ? 0 : type.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($fields[0], __typename);
          writer.writeInt($fields[1], id);
          writer.writeInt($fields[2], year);
          writer.writeString($fields[3], term);
          writer.writeBoolean($fields[4], isAcadYear);
          // Each nested object is written through its own marshaller; a null object is written as
          // null rather than skipped.
          writer.writeObject($fields[5], schoolClass != null ? schoolClass.marshaller() : null);
          writer.writeObject($fields[6], student != null ? student.marshaller() : null);
          writer.writeString($fields[7], type);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<EvaluationMenu> {
      /**
       * Created once per EvaluationMenu.Mapper and reused for every list item; their map methods
       * keep no state between calls.
       */
      public final SchoolClass.Mapper classFieldMapper = new SchoolClass.Mapper();

      public final Student.Mapper studentFieldMapper = new Student.Mapper();

      @Override
      public EvaluationMenu map(ResponseReader reader) {
        final String __typename = reader.readString($fields[0]);
        final Integer id = reader.readInt($fields[1]);
        final Integer year = reader.readInt($fields[2]);
        final String term = reader.readString($fields[3]);
        final Boolean isAcadYear = reader.readBoolean($fields[4]);
        // The ObjectReader is raw-typed, so its Object result is cast back to SchoolClass. The
        // class object itself is built by classFieldMapper from the nested reader.
        final SchoolClass schoolClass = (SchoolClass) reader.readObject($fields[5], new ResponseReader.ObjectReader() {
          @Override
          public Object read(ResponseReader reader) {
            return classFieldMapper.map(reader);
          }
        });
        // Same pattern for the student object, delegated to studentFieldMapper.
        final Student student = (Student) reader.readObject($fields[6], new ResponseReader.ObjectReader() {
          @Override
          public Object read(ResponseReader reader) {
            return studentFieldMapper.map(reader);
          }
        });
        final String type = reader.readString($fields[7]);
        return new EvaluationMenu(__typename, id, year, term, isAcadYear, schoolClass, student, type);
      }
    }
  }

  /**
   * The root of the response, holding the evaluationMenu list that the query returns.
   */
  public static class Data implements Operation.Data {
    /**
     * Assigned in the static block below, because the field's argument map has to be built before
     * the descriptor can be created.
     */
    public static final ResponseField[] $fields;

    static {
      // Each field argument is bound to the query variable of the same name.
      Map<String, Object> arguments = new LinkedHashMap<>(10);
      // Each argument is described as {kind=Variable, variableName=<name>} rather than as a
      // literal value, so it is resolved against the operation's variables. The inner maps are
      // wrapped as unmodifiable before being stored.
      Map<String, Object> studentIdsArgument = new LinkedHashMap<>(2);
      studentIdsArgument.put("kind", "Variable");
      studentIdsArgument.put("variableName", "studentIds");
      arguments.put("studentIds", Collections.unmodifiableMap(studentIdsArgument));
      Map<String, Object> studentIdArgument = new LinkedHashMap<>(2);
      studentIdArgument.put("kind", "Variable");
      studentIdArgument.put("variableName", "studentId");
      arguments.put("studentId", Collections.unmodifiableMap(studentIdArgument));
      Map<String, Object> schoolIdsArgument = new LinkedHashMap<>(2);
      schoolIdsArgument.put("kind", "Variable");
      schoolIdsArgument.put("variableName", "schoolIds");
      arguments.put("schoolIds", Collections.unmodifiableMap(schoolIdsArgument));
      Map<String, Object> schoolIdArgument = new LinkedHashMap<>(2);
      schoolIdArgument.put("kind", "Variable");
      schoolIdArgument.put("variableName", "schoolId");
      arguments.put("schoolId", Collections.unmodifiableMap(schoolIdArgument));
      Map<String, Object> classIdsArgument = new LinkedHashMap<>(2);
      classIdsArgument.put("kind", "Variable");
      classIdsArgument.put("variableName", "classIds");
      arguments.put("classIds", Collections.unmodifiableMap(classIdsArgument));
      Map<String, Object> classIdArgument = new LinkedHashMap<>(2);
      classIdArgument.put("kind", "Variable");
      classIdArgument.put("variableName", "classId");
      arguments.put("classId", Collections.unmodifiableMap(classIdArgument));
      Map<String, Object> offsetArgument = new LinkedHashMap<>(2);
      offsetArgument.put("kind", "Variable");
      offsetArgument.put("variableName", "offset");
      arguments.put("offset", Collections.unmodifiableMap(offsetArgument));
      Map<String, Object> limitArgument = new LinkedHashMap<>(2);
      limitArgument.put("kind", "Variable");
      limitArgument.put("variableName", "limit");
      arguments.put("limit", Collections.unmodifiableMap(limitArgument));
      Map<String, Object> typeArgument = new LinkedHashMap<>(2);
      typeArgument.put("kind", "Variable");
      typeArgument.put("variableName", "type");
      arguments.put("type", Collections.unmodifiableMap(typeArgument));
      Map<String, Object> typesArgument = new LinkedHashMap<>(2);
      typesArgument.put("kind", "Variable");
      typesArgument.put("variableName", "types");
      arguments.put("types", Collections.unmodifiableMap(typesArgument));
      // The list descriptor is optional, so a null list in the response is accepted.
      $fields = new ResponseField[] {
        ResponseField.forList("evaluationMenu", "evaluationMenu", Collections.unmodifiableMap(arguments), true, Collections.emptyList())
      };
    }

    /**
     * May be null, and individual items may be null; the marshaller handles both cases.
     */
    public final List<EvaluationMenu> evaluationMenus;

    public Data(List<EvaluationMenu> evaluationMenus) {
      this.evaluationMenus = evaluationMenus;
    }

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    @Override
    public String toString() {
      if ($toString == null) {
        StringBuilder builder = new StringBuilder("Data{");
        // Labeled with the GraphQL field name, evaluationMenu, rather than the Java field name.
        builder.append("evaluationMenu=").append(evaluationMenus);
        $toString = builder.append("}").toString();
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // Delegates to List.equals, which compares the items in order using EvaluationMenu.equals.
        return ((this.evaluationMenus == null) ? (that.evaluationMenus == null) : this.evaluationMenus.equals(that.evaluationMenus));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (evaluationMenus == null) ? 0 : evaluationMenus.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Each item is written through its own marshaller, and a null item is written as null,
          // so the list keeps its length and order.
          writer.writeList($fields[0], evaluationMenus, new ResponseWriter.ListWriter<EvaluationMenu>() {
            @Override
            public void write(List<? extends EvaluationMenu> items, ResponseWriter.ListItemWriter listItemWriter) {
              for (EvaluationMenu item : items) {
                listItemWriter.writeObject(item != null ? item.marshaller() : null);
              }
            }
          });
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * A single EvaluationMenu.Mapper, and through it a single pair of nested mappers, is reused
       * for every item in the list.
       */
      public final EvaluationMenu.Mapper evaluationMenuFieldMapper = new EvaluationMenu.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The ListReader is called once per element, and each element is read as an object by
        // evaluationMenuFieldMapper. The resulting list keeps the response order.
        final List<EvaluationMenu> evaluationMenus = reader.readList($fields[0], new ResponseReader.ListReader<EvaluationMenu>() {
          @Override
          public EvaluationMenu read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<EvaluationMenu>() {
              @Override
              public EvaluationMenu read(ResponseReader reader) {
                return evaluationMenuFieldMapper.map(reader);
              }
            });
          }
        });
        return new Data(evaluationMenus);
      }
    }
  }
}
