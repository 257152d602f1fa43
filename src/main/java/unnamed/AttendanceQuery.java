/*
 * Defines one Apollo GraphQL query that requests attendance records, optionally filtered by year,
 * month, student, school and class, and maps the JSON reply into final-field value objects. The
 * constructor wraps the eight Input arguments in Variables, which keeps only defined inputs for
 * the request body built by OperationRequestBodyComposer. Parsing runs through
 * SimpleOperationResponseParser with the mapper from responseFieldMapper(). DataMapper reads the
 * attendances list and passes each item to AttendanceMapper, which uses SchoolMapper,
 * StudentMapper and AttendanceClassMapper for nested objects. Each value class can marshal its
 * FIELDS back in the same index order and lazily caches toString and hashCode.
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

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

public final class AttendanceQuery implements Query<AttendanceQuery.Data2, AttendanceQuery.Data2, AttendanceQuery.Variables> {

  /**
   * The selection set here and the FIELDS arrays below must agree. Each selected field has a
   * ResponseField at a fixed index that both the mapper and the marshaller use, so adding or
   * removing a field means editing the document, FIELDS, the reader and the marshaller together.
   * The string pieces are joined before minifying, so splits such as "$student" + "Ids" do not
   * change the text.
   */
  public final static String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query Attendance($year: Int, $month: Int, $studentIds: [String"
      + "], $studentId: String, $schoolIds: [Int], $schoolId: Int,"
      + " $classIds: [Int], $classId: Int) {\n"
      + "  attendances(year: $year, month: $month, studentIds: $student"
      + "Ids, studentId: $studentId, schoolIds: $schoolIds, schoolId: $schoolId,"
      + " classIds: $classIds, classId: $classId) {\n"
      + "    __typename\n"
      + "    date\n"
      + "    checkInTime\n"
      + "    checkOutTime\n"
      + "    duration\n"
      + "    checkInImageUrl\n"
      + "    checkInThumbnailUrl\n"
      + "    checkOutImageUrl\n"
      + "    checkOutThumbnailUrl\n"
      + "    school {\n"
      + "      __typename\n"
      + "      name\n"
      + "    }\n"
      + "    student {\n"
      + "      __typename\n"
      + "      id\n"
      + "      name\n"
      + "      profileImageUrl\n"
      + "    }\n"
      + "    class {\n"
      + "      __typename\n"
      + "      id\n"
      + "      name\n"
      + "    }\n"
      + "  }\n"
      + "}");

  /**
   * Must match the operation name "Attendance" declared in QUERY_DOCUMENT; name() returns this
   * instance.
   */
  public final static OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "Attendance";
    }
  };

  /**
   * Built once in the constructor; variables() returns this same instance on every call.
   */
  public final AttendanceQuery.Variables variables;

  public AttendanceQuery(Input<Integer> year, Input<Integer> month,
    Input<List<String>> studentIds, Input<String> studentId,
    Input<List<Integer>> schoolIds, Input<Integer> schoolId,
    Input<List<Integer>> classIds, Input<Integer> classId) {
    // The Input wrappers themselves must be non-null. To leave a filter out, pass an absent Input
    // rather than null; otherwise Utils.checkNotNull throws a NullPointerException with the given
    // message before Variables is built.
    Utils.checkNotNull(year, "year == null");
    Utils.checkNotNull(month, "month == null");
    Utils.checkNotNull(studentIds, "studentIds == null");
    Utils.checkNotNull(studentId, "studentId == null");
    Utils.checkNotNull(schoolIds, "schoolIds == null");
    Utils.checkNotNull(schoolId, "schoolId == null");
    Utils.checkNotNull(classIds, "classIds == null");
    Utils.checkNotNull(classId, "classId == null");
    variables = new Variables(year, month, studentIds, studentId, schoolIds, schoolId, classIds, classId);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * Data and the wrapped result are the same type, so the parsed Data2 is returned unchanged.
   */
  @Override
  public AttendanceQuery.Data2 wrapData(AttendanceQuery.Data2 data) {
    return data;
  }

  @Override
  public AttendanceQuery.Variables variables() {
    return this.variables;
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
                                 ScalarTypeAdapters scalarTypeAdapters) {
    // Passes the caller's flags through. The two shorter overloads below fix autoPersistQueries to
    // false and withQueryDocument to true, and the last one also uses ScalarTypeAdapters.DEFAULT.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<AttendanceQuery.Data2> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<AttendanceQuery.Data2> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Wraps the bytes in a fresh okio Buffer so that the BufferedSource overload does the actual
    // parsing. The two single-argument overloads below only add ScalarTypeAdapters.DEFAULT.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<AttendanceQuery.Data2> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<AttendanceQuery.Data2> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ResponseFieldMapper<AttendanceQuery.Data2> responseFieldMapper() {
    // Creates a new DataMapper on each call; it owns the AttendanceMapper that is reused for every
    // list item during one parse.
    return new AttendanceQuery.Data2.DataMapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public String operationId() {
    // A fixed literal returned as is; nothing here derives it from QUERY_DOCUMENT, so editing the
    // document leaves this value unchanged.
    return "08d7b6c065f34dffe5c073d9fbd3aaf5328c9462953dfaeefec1ed9b92376987";
  }

  /**
   * Nested student object of an attendance. FIELDS, the constructor, StudentMapper and
   * marshaller() all use the same order: __typename, id, name, profileImageUrl.
   */
  public static class Student2 {
    /**
     * The fourth argument of each ResponseField is the optional flag. Only __typename is required,
     * so id, name and profileImageUrl may be null.
     */
    public final static ResponseField[] FIELDS = new ResponseField[] {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forString("id", "id", null, true, Collections.emptyList()),
            ResponseField.forString("name", "name", null, true, Collections.emptyList()),
            ResponseField.forString("profileImageUrl", "profileImageUrl", null, true, Collections.emptyList())
    };

    public final String typename;

    public final String id;

    public final String name;

    public final String profileImageUrl;

    public transient volatile String cachedToString;

    public transient volatile int cachedHashCode;

    /**
     * Together with cachedHashCode, this caches hashCode lazily. A separate flag is needed because
     * 0 is a legal hash and cannot mark "not computed". The fields are volatile but
     * unsynchronized, so two threads may both compute the hash; both get the same result because
     * every input field is final.
     */
    public transient volatile boolean hashCodeComputed;

    public Student2(final String typename, final String id, final String name, final String profileImageUrl) {
      // Only __typename is checked; the other three arguments may be null, matching their optional
      // ResponseFields.
      Utils.checkNotNull(typename, "__typename == null");
      this.typename=typename;
      this.id=id;
      this.name=name;
      this.profileImageUrl=profileImageUrl;
    }

    public ResponseFieldMarshaller marshaller() {
      // Each call returns a new marshaller that writes the final fields in FIELDS order; a null
      // id, name or profileImageUrl is passed to the writer as null.
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeString(FIELDS[1], id);
          writer.writeString(FIELDS[2], name);
          writer.writeString(FIELDS[3], profileImageUrl);
        }
      };
    }

    public String toString() {
      // The first call builds and stores the string, and later calls return the stored one. The
      // label reads "Student", not the Java class name.
      if (cachedToString!=null) return cachedToString;
      cachedToString="Student{"+"__typename="+ typename+", "+"id="+ this.id+", "+"name="+ this.name+", "+"profileImageUrl="+ this.profileImageUrl+"}";
      return cachedToString;
    }

    public boolean equals(Object o) {
      if (o==this) return true;
      if (o instanceof Student2) {
        final Student2 that=(Student2)o;
        // typename is never null after the constructor, so it is compared directly. Each nullable
        // field counts as equal when both sides are null or when equals() holds.
        return this.typename.equals(that.typename)&&(this.id==null?that.id==null:this.id.equals(that.id))&&(this.name==null?that.name==null:this.name.equals(that.name))&&(this.profileImageUrl==null?that.profileImageUrl==null:this.profileImageUrl.equals(that.profileImageUrl));
      }
      return false;
    }

    public int hashCode() {
      if (!hashCodeComputed) {
        // Starts from 1, then for each field multiplies by 1000003 and XORs in that field's hash,
        // with null fields contributing 0; the field order therefore affects the result.
        int h=1;
        h*=1000003;
        h^=typename.hashCode();
        h*=1000003;
        h^=(this.id==null)?0:this.id.hashCode();
        h*=1000003;
        h^=(this.name==null)?0:this.name.hashCode();
        h*=1000003;
        h^=(this.profileImageUrl==null)?0:this.profileImageUrl.hashCode();
        cachedHashCode=h;
        hashCodeComputed=true;
      }
      return cachedHashCode;
    }

    public static final class StudentMapper implements ResponseFieldMapper<Student2> {

      public Student2 map(ResponseReader reader) {
        // Reads the fields in FIELDS order. A null __typename cannot produce a Student2, because
        // the constructor rejects it.
        final String typename=reader.readString(FIELDS[0]);
        final String id=reader.readString(FIELDS[1]);
        final String name=reader.readString(FIELDS[2]);
        final String profileImageUrl=reader.readString(FIELDS[3]);
        return new Student2(typename, id, name, profileImageUrl);
      }
    }
  }

  /**
   * Root result of the query, holding the attendances list, which may be null. Its FIELDS are
   * built in a static block because the single field needs an argument map.
   */
  public static class Data2 implements Operation.Data {

    public final static ResponseField[] FIELDS;

    static {
      // every argument of "attendances" is bound to the query variable of the same name
      Map<String, Object> arguments = new LinkedHashMap<>(8);
      Map<String, Object> yearArgument = new LinkedHashMap<>(2);
      // The "kind" of "Variable" tells Apollo to look the value up among the operation variables
      // under "variableName" rather than treating it as a literal.
      yearArgument.put("kind", "Variable");
      yearArgument.put("variableName", "year");
      arguments.put("year", Collections.unmodifiableMap(yearArgument));
      Map<String, Object> monthArgument = new LinkedHashMap<>(2);
      monthArgument.put("kind", "Variable");
      monthArgument.put("variableName", "month");
      arguments.put("month", Collections.unmodifiableMap(monthArgument));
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
      // Wraps the argument map, made unmodifiable, in one list field. Its optional flag of true
      // lets attendances be null, and the LinkedHashMap keeps the arguments in document order.
      FIELDS = new ResponseField[] {
              ResponseField.forList("attendances", "attendances", Collections.unmodifiableMap(arguments), true, Collections.emptyList())
      };
    }

    /**
     * May be null, and individual items may be null too; the marshaller, equals and hashCode all
     * handle either case.
     */
    public final List<AttendanceQuery.Attendance> attendances;
    public transient volatile String cachedToString;

    public transient volatile int cachedHashCode;

    public transient volatile boolean hashCodeComputed;

    /**
     * Stores the list as given, with no null check and no copy.
     */
    public Data2(final List<AttendanceQuery.Attendance> attendances) {
      this.attendances=attendances;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the list through FIELDS[0]. Each non-null item contributes its own marshaller,
          // and a null item is written as a null object, so null entries stay null.
          writer.writeList(FIELDS[0], attendances, new ResponseWriter.ListWriter<AttendanceQuery.Attendance>() {
            @Override
            public void write(List<? extends AttendanceQuery.Attendance> items, ResponseWriter.ListItemWriter listItemWriter) {
              for (AttendanceQuery.Attendance item : items) {
                listItemWriter.writeObject(item != null ? item.marshaller() : null);
              }
            }
          });
        }
      };
    }

    public String toString() {
      if (cachedToString!=null) return cachedToString;
      // Uses the list's toString, which in turn calls each Attendance's cached toString.
      cachedToString="Data{"+"attendances="+ this.attendances+"}";
      return cachedToString;
    }

    public boolean equals(Object o) {
      if (o==this) return true;
      if (o instanceof Data2) {
        final Data2 that=(Data2)o;
        // List equality is element-wise, through Attendance.equals.
        return this.attendances==null?that.attendances==null:this.attendances.equals(that.attendances);
      }
      return false;
    }

    /**
     * With a null list, h = 1 * 1000003 = 1000003, and XOR with 0 leaves 1000003. Otherwise the
     * list's element-wise hash is XORed in.
     */
    public int hashCode() {
      if (!hashCodeComputed) {
        int h=1;
        h*=1000003;
        h^=(this.attendances==null)?0:this.attendances.hashCode();
        cachedHashCode=h;
        hashCodeComputed=true;
      }
      return cachedHashCode;
    }

    public static final class DataMapper implements ResponseFieldMapper<AttendanceQuery.Data2> {
      /**
       * One AttendanceMapper, and through it one set of nested mappers, is shared by every item of
       * the list read in map().
       */
      public final Attendance.AttendanceMapper attendanceFieldMapper=new Attendance.AttendanceMapper();

      public AttendanceQuery.Data2 map(ResponseReader reader) {
        // readList calls the AttendanceListReader once per element and collects the items; the
        // list may be null when the field itself is null.
        final List<AttendanceQuery.Attendance> attendances=reader.readList(FIELDS[0], new AttendanceListReader(this));
        return new AttendanceQuery.Data2(attendances);
      }

      public static final class AttendanceListReader implements ResponseReader.ListReader<AttendanceQuery.Attendance> {
        /**
         * Back reference, used only to reach the shared attendanceFieldMapper.
         */
        public final DataMapper dataMapper;

        public AttendanceListReader(DataMapper dataMapper) {
          this.dataMapper=dataMapper;
        }

        @Override
        public AttendanceQuery.Attendance read(ResponseReader.ListItemReader listItemReader) {
          // Each element is read as an object and mapped by the shared AttendanceMapper.
          return listItemReader.readObject(new ResponseReader.ObjectReader<AttendanceQuery.Attendance>() {
            @Override
            public AttendanceQuery.Attendance read(ResponseReader reader) {
              return dataMapper.attendanceFieldMapper.map(reader);
            }
          });
        }
      }
    }
  }

  /**
   * Holds the eight Input arguments, plus a map of the defined ones that is filled once in the
   * constructor; valueMap() and marshaller() both skip undefined inputs.
   */
  public final static class Variables extends Operation.Variables {

    public final Input<Integer> year;

    public final Input<Integer> month;

    public final Input<List<String>> studentIds;

    public final Input<String> studentId;

    public final Input<List<Integer>> schoolIds;

    public final Input<Integer> schoolId;

    public final Input<List<Integer>> classIds;

    public final Input<Integer> classId;
    /**
     * Insertion-ordered, so valueMap() lists variables in declaration order; transient, so it is
     * left out of any serialized form.
     */
    public final transient Map<String, Object> variablesMap =new LinkedHashMap<>();

    public Variables(final Input<Integer> year, final Input<Integer> month,
              final Input<List<String>> studentIds, final Input<String> studentId,
              final Input<List<Integer>> schoolIds, final Input<Integer> schoolId,
              final Input<List<Integer>> classIds, final Input<Integer> classId) {
      this.year=year;
      this.month=month;
      this.studentIds=studentIds;
      this.studentId=studentId;
      this.schoolIds=schoolIds;
      this.schoolId=schoolId;
      this.classIds=classIds;
      this.classId=classId;
      // An undefined Input is left out entirely, while a defined Input with a null value is stored
      // as an explicit null. For example, month defined as 3, studentId absent and schoolId
      // defined as null give {"month":3,"schoolId":null}.
      if (year.defined)       {
        this.variablesMap.put("year", year.value);
      }

      if (month.defined)       {
        this.variablesMap.put("month", month.value);
      }

      if (studentIds.defined)       {
        this.variablesMap.put("studentIds", studentIds.value);
      }

      if (studentId.defined)       {
        this.variablesMap.put("studentId", studentId.value);
      }

      if (schoolIds.defined)       {
        this.variablesMap.put("schoolIds", schoolIds.value);
      }

      if (schoolId.defined)       {
        this.variablesMap.put("schoolId", schoolId.value);
      }

      if (classIds.defined)       {
        this.variablesMap.put("classIds", classIds.value);
      }

      if (classId.defined)       {
        this.variablesMap.put("classId", classId.value);
      }

    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view over the map filled in the constructor; callers cannot add or remove
      // variables through it.
      return Collections.unmodifiableMap(variablesMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Writes the same defined inputs as valueMap(), in the same order, to the InputFieldWriter.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          if (year.defined) {
            writer.writeInt("year", year.value);
          }
          if (month.defined) {
            writer.writeInt("month", month.value);
          }
          if (studentIds.defined) {
            // A defined but null list is written as a null value instead of a ListWriter.
            // Otherwise the ListWriter iterates the list when the writer invokes it, reading the
            // field through Variables.this at write time.
            writer.writeList("studentIds", studentIds.value != null ? new InputFieldWriter.ListWriter() {
              @Override
              public void write(final InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                for (final String $item : Variables.this.studentIds.value) {
                  listItemWriter.writeString($item);
                }
              }
            }
                    : null);
          }
          if (studentId.defined) {
            writer.writeString("studentId", studentId.value);
          }
          if (schoolIds.defined) {
            writer.writeList("schoolIds", schoolIds.value != null ? new InputFieldWriter.ListWriter() {
              @Override
              public void write(final InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                for (final Integer $item : Variables.this.schoolIds.value) {
                  listItemWriter.writeInt($item);
                }
              }
            }
                    : null);
          }
          if (schoolId.defined) {
            writer.writeInt("schoolId", schoolId.value);
          }
          if (classIds.defined) {
            writer.writeList("classIds", classIds.value != null ? new InputFieldWriter.ListWriter() {
              @Override
              public void write(final InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                for (final Integer $item : Variables.this.classIds.value) {
                  listItemWriter.writeInt($item);
                }
              }
            }
                    : null);
          }
          if (classId.defined) {
            writer.writeInt("classId", classId.value);
          }
        }
      };
    }

  }

  /**
   * Nested class object. Unlike Student2.id, its id is a required primitive int, so every Class
   * has an id.
   */
  public static class Class {
    public final static ResponseField[] FIELDS = new ResponseField[] {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forInt("id", "id", null, false, Collections.emptyList()),
            ResponseField.forString("name", "name", null, true, Collections.emptyList())
    };

    public final String typename;

    public final int id;

    public final String name;

    public transient volatile String cachedToString;

    public transient volatile int cachedHashCode;

    public transient volatile boolean hashCodeComputed;

    public Class(final String typename, final int id, final String name) {
      Utils.checkNotNull(typename, "__typename == null");
      this.typename=typename;
      this.id=id;
      this.name=name;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeInt(FIELDS[1], id);
          writer.writeString(FIELDS[2], name);
        }
      };
    }

    public String toString() {
      if (cachedToString!=null) return cachedToString;
      cachedToString="Class{"+"__typename="+ typename+", "+"id="+ this.id+", "+"name="+ this.name+"}";
      return cachedToString;
    }

    public boolean equals(Object o) {
      if (o==this) return true;
      if (o instanceof Class) {
        final Class that=(Class)o;
        // id is a primitive, so it is compared with == and needs no null branch.
        return this.typename.equals(that.typename)&&(this.id==that.id)&&(this.name==null?that.name==null:this.name.equals(that.name));
      }
      return false;
    }

    public int hashCode() {
      if (!hashCodeComputed) {
        int h=1;
        h*=1000003;
        h^=typename.hashCode();
        h*=1000003;
        // The int id is XORed in directly as its own hash.
        h^=this.id;
        h*=1000003;
        h^=(this.name==null)?0:this.name.hashCode();
        cachedHashCode=h;
        hashCodeComputed=true;
      }
      return cachedHashCode;
    }                    

    public static final class AttendanceClassMapper implements ResponseFieldMapper<AttendanceQuery.Class> {
      public AttendanceQuery.Class map(ResponseReader reader) {
        // Reads in FIELDS order: __typename, then id, then name.
        final String typename=reader.readString(FIELDS[0]);
        final int id=reader.readInt(FIELDS[1]);;
        final String name=reader.readString(FIELDS[2]);
        return new Class(typename, id, name);
      }
    }
  }

  /**
   * Nested school object with a required __typename and an optional name.
   */
  public static class School {
    public final static ResponseField[] FIELDS = new ResponseField[] {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forString("name", "name", null, true, Collections.emptyList())
    };

    public final String typename;

    public final String name;

    public transient volatile String cachedToString;

    public transient volatile int cachedHashCode;

    public transient volatile boolean hashCodeComputed;

    public School(final String typename, final String name) {
      Utils.checkNotNull(typename, "__typename == null");
      this.typename=typename;
      this.name=name;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeString(FIELDS[1], name);
        }
      };
    }

    public String toString() {
      if (cachedToString!=null) return cachedToString;
      cachedToString="School{"+"__typename="+ typename+", "+"name="+ this.name+"}";
      return cachedToString;
    }

    public boolean equals(Object o) {
      if (o==this) return true;
      if (o instanceof School) {
        final School that=(School)o;
        return this.typename.equals(that.typename)&&(this.name==null?that.name==null:this.name.equals(that.name));
      }
      return false;
    }

    public int hashCode() {
      if (!hashCodeComputed) {
        int h=1;
        h*=1000003;
        h^=typename.hashCode();
        h*=1000003;
        h^=(this.name==null)?0:this.name.hashCode();
        cachedHashCode=h;
        hashCodeComputed=true;
      }
      return cachedHashCode;
    }

    public static final class SchoolMapper implements ResponseFieldMapper<AttendanceQuery.School> {
      public AttendanceQuery.School map(ResponseReader reader) {
        final String typename=reader.readString(FIELDS[0]);
        final String name=reader.readString(FIELDS[1]);
        return new AttendanceQuery.School(typename, name);
      }
    }
  }

  /**
   * One attendance record. The response field "class" is stored in clazz because class is a Java
   * keyword, and duration is an Integer that may be null.
   */
  public static class Attendance {
    /**
     * Indices 0 to 11 are used by AttendanceMapper and marshaller(). The scalars come first (0 to
     * 8), then the nested objects school, student and class (9 to 11); every field except
     * __typename is optional.
     */
    public final static ResponseField[] FIELDS = new ResponseField[] {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forString("date", "date", null, true, Collections.emptyList()),
            ResponseField.forString("checkInTime", "checkInTime", null, true, Collections.emptyList()),
            ResponseField.forString("checkOutTime", "checkOutTime", null, true, Collections.emptyList()),
            ResponseField.forInt("duration", "duration", null, true, Collections.emptyList()),
            ResponseField.forString("checkInImageUrl", "checkInImageUrl", null, true, Collections.emptyList()),
            ResponseField.forString("checkInThumbnailUrl", "checkInThumbnailUrl", null, true, Collections.emptyList()),
            ResponseField.forString("checkOutImageUrl", "checkOutImageUrl", null, true, Collections.emptyList()),
            ResponseField.forString("checkOutThumbnailUrl", "checkOutThumbnailUrl", null, true, Collections.emptyList()),
            ResponseField.forObject("school", "school", null, true, Collections.emptyList()),
            ResponseField.forObject("student", "student", null, true, Collections.emptyList()),
            ResponseField.forObject("class", "class", null, true, Collections.emptyList())
    };

    public final String typename;

    public final String date;

    public final String checkInTime;

    public final String checkOutTime;

    public final Integer duration;

    public final String checkInImageUrl;

    public final String checkInThumbnailUrl;

    public final String checkOutImageUrl;

    public final String checkOutThumbnailUrl;

    public final School school;

    public final Student2 student;

    public final Class clazz;

    public transient volatile String cachedToString;

    public transient volatile int cachedHashCode;

    public transient volatile boolean hashCodeComputed;

    public Attendance(final String typename, final String date, final String checkInTime,
                      final String checkOutTime, final Integer duration, final String checkInImageUrl,
                      final String checkInThumbnailUrl, final String checkOutImageUrl,
                      final String checkOutThumbnailUrl, final School school,
                      final Student2 student, final Class clazz) {
      // Only __typename is required; every other field, including the three nested objects, may be
      // null.
      Utils.checkNotNull(typename, "__typename == null");
      this.typename=typename;
      this.date=date;
      this.checkInTime=checkInTime;
      this.checkOutTime=checkOutTime;
      this.duration=duration;
      this.checkInImageUrl=checkInImageUrl;
      this.checkInThumbnailUrl=checkInThumbnailUrl;
      this.checkOutImageUrl=checkOutImageUrl;
      this.checkOutThumbnailUrl=checkOutThumbnailUrl;
      this.school=school;
      this.student=student;
      this.clazz=clazz;
    }

    public static final class AttendanceMapper implements ResponseFieldMapper<AttendanceQuery.Attendance> {
      /**
       * The nested mappers are created once per AttendanceMapper and reused for every attendance
       * it maps.
       */
      public final AttendanceQuery.School.SchoolMapper schoolFieldMapper=new AttendanceQuery.School.SchoolMapper();

      public final AttendanceQuery.Student2.StudentMapper studentFieldMapper=new AttendanceQuery.Student2.StudentMapper();
      public final AttendanceQuery.Class.AttendanceClassMapper classFieldMapper=new AttendanceQuery.Class.AttendanceClassMapper();

      public AttendanceQuery.Attendance map(ResponseReader reader) {
        final String typename=reader.readString(FIELDS[0]);
        final String date=reader.readString(FIELDS[1]);
        final String checkInTime=reader.readString(FIELDS[2]);
        final String checkOutTime=reader.readString(FIELDS[3]);
        final Integer duration=reader.readInt(FIELDS[4]);
        final String checkInImageUrl=reader.readString(FIELDS[5]);
        final String checkInThumbnailUrl=reader.readString(FIELDS[6]);
        final String checkOutImageUrl=reader.readString(FIELDS[7]);
        final String checkOutThumbnailUrl=reader.readString(FIELDS[8]);
        // Each nested object is read with an ObjectReader that delegates to the matching child
        // mapper; a null school, student or class leaves that field null.
        final School school=reader.readObject(FIELDS[9], new  ResponseReader.ObjectReader<School>() {
          public School read(ResponseReader reader) {
            return schoolFieldMapper.map(reader);
          }
        }
        );
        final Student2 student=reader.readObject(FIELDS[10], new  ResponseReader.ObjectReader<Student2>() {
          public Student2 read(ResponseReader reader) {
            return studentFieldMapper.map(reader);
          }
        }
        );
        final Class clazz=reader.readObject(FIELDS[11], new  ResponseReader.ObjectReader<Class>() {
          public Class read(ResponseReader reader) {
            return classFieldMapper.map(reader);
          }
        }
        );
        // All twelve arguments are positional and must follow the field order; swapping two String
        // arguments would still compile but would put data in the wrong fields.
        return new Attendance(typename, date, checkInTime, checkOutTime, duration, checkInImageUrl, checkInThumbnailUrl, checkOutImageUrl, checkOutThumbnailUrl, school, student, clazz);
      }
    }

    public ResponseFieldMarshaller marshaller() {
      // Writes the fields in FIELDS order; a null nested object is written as null instead of
      // calling its marshaller.
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeString(FIELDS[1], date);
          writer.writeString(FIELDS[2], checkInTime);
          writer.writeString(FIELDS[3], checkOutTime);
          writer.writeInt(FIELDS[4], duration);
          writer.writeString(FIELDS[5], checkInImageUrl);
          writer.writeString(FIELDS[6], checkInThumbnailUrl);
          writer.writeString(FIELDS[7], checkOutImageUrl);
          writer.writeString(FIELDS[8], checkOutThumbnailUrl);
          writer.writeObject(FIELDS[9], school != null ? school.marshaller() : null);
          writer.writeObject(FIELDS[10], student != null ? student.marshaller() : null);
          writer.writeObject(FIELDS[11], clazz != null ? clazz.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString!=null) return cachedToString;
      // Built once and cached. Nested objects appear through their own cached toString, and the
      // clazz field is labelled "class_".
      cachedToString= "Attendance{"+"__typename="+ this.typename+", "+"date="+ this.date+", "
        +"checkInTime="+ this.checkInTime+", "
        +"checkOutTime="+ this.checkOutTime+", "
        +"duration="+ this.duration+", "
        +"checkInImageUrl="+ this.checkInImageUrl+", "
        +"checkInThumbnailUrl="+ this.checkInThumbnailUrl+", "
        +"checkOutImageUrl="+ this.checkOutImageUrl+", "
        +"checkOutThumbnailUrl="+ this.checkOutThumbnailUrl+", "
        +"school="+ this.school+", "
        +"student="+ this.student+", "
        +"class_="+ this.clazz+"}";
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o==this) return true;
      if (o instanceof Attendance) {
        final Attendance that=(Attendance)o;
        // Compares every field null-safely; the nested school, student and class use their own
        // equals, so equality is deep.
        return this.typename.equals(that.typename)
          &&(this.date==null?that.date==null:this.date.equals(that.date))
          &&(this.checkInTime==null?that.checkInTime==null:this.checkInTime.equals(that.checkInTime))
          &&(this.checkOutTime==null?that.checkOutTime==null:this.checkOutTime.equals(that.checkOutTime))
          &&(this.duration==null?that.duration==null:this.duration.equals(that.duration))
          &&(this.checkInImageUrl==null?that.checkInImageUrl==null:this.checkInImageUrl.equals(that.checkInImageUrl))
          &&(this.checkInThumbnailUrl==null?that.checkInThumbnailUrl==null:this.checkInThumbnailUrl.equals(that.checkInThumbnailUrl))
          &&(this.checkOutImageUrl==null?that.checkOutImageUrl==null:this.checkOutImageUrl.equals(that.checkOutImageUrl))
          &&(this.checkOutThumbnailUrl==null?that.checkOutThumbnailUrl==null:this.checkOutThumbnailUrl.equals(that.checkOutThumbnailUrl))
          &&(this.school==null?that.school==null:this.school.equals(that.school))
          &&(this.student==null?that.student==null:this.student.equals(that.student))
          &&(this.clazz==null?that.clazz==null:this.clazz.equals(that.clazz));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        // Applies the same multiply-by-1000003-then-XOR scheme over all twelve fields in
        // declaration order, using the nested objects' cached hashes.
        int h=1;
        h*=1000003;
        h^=typename.hashCode();
        h*=1000003;
        h^=(date==null?0:date.hashCode());
        h*=1000003;
        h^=(checkInTime==null?0:checkInTime.hashCode());
        h*=1000003;
        h^=(checkOutTime==null?0:checkOutTime.hashCode());
        h*=1000003;
        h^=(duration==null?0:duration.hashCode());
        h*=1000003;
        h^=(checkInImageUrl==null?0:checkInImageUrl.hashCode());
        h*=1000003;
        h^=(checkInThumbnailUrl==null?0:checkInThumbnailUrl.hashCode());
        h*=1000003;
        h^=(checkOutImageUrl==null?0:checkOutImageUrl.hashCode());
        h*=1000003;
        h^=(checkOutThumbnailUrl==null?0:checkOutThumbnailUrl.hashCode());
        h*=1000003;
        h^=(school==null?0:school.hashCode());
        h*=1000003;
        h^=(student==null?0:student.hashCode());
        h*=1000003;
        h^=(clazz==null?0:clazz.hashCode());
        cachedHashCode=h;
        hashCodeComputed=true;
      }
      return cachedHashCode;
    }
  }
}
