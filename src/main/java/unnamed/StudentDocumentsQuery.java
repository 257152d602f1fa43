/*
 * Describes a GraphQL query that fetches documents, optionally narrowed by student ids and paged
 * by skip and limit, and maps each document together with its student. All three variables are
 * Input wrappers. Variables copies only the defined ones into its value map and into the
 * marshalled request, so omitted variables never reach the server. Parsing runs through
 * SimpleOperationResponseParser with Data.Mapper. That mapper reads the documents list,
 * Document.Mapper reads each item's scalar fields, and Student.Mapper reads the nested student.
 * Data, Document and Student give null-aware value equality and can write themselves back out
 * through marshaller() using the same $responseFields descriptors.
 */
package unnamed;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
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
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

public final class StudentDocumentsQuery implements Query<StudentDocumentsQuery.Data, StudentDocumentsQuery.Data, StudentDocumentsQuery.Variables> {
  /**
   * This is the value returned by operationId(); composeRequestBody's flags decide whether it is
   * sent in the request.
   */
  public static final String OPERATION_ID = "5f09b1b060ef9be44e65f154cdb25b335a32cfdb080d6d3ecb83fe3e6b3a62fa";

  /**
   * The selections here must keep matching Document.$responseFields and Student.$responseFields by
   * name, since mapping reads by those descriptors.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query StudentDocuments($studentIds: [String], $skip: Int, $limit: Int) {\n"
    + "  documents(studentIds: $studentIds, skip: $skip, limit: $limit) {\n"
    + "    __typename\n"
    + "    id\n"
    + "    name\n"
    + "    description\n"
    + "    file\n"
    + "    createdAt\n"
    + "    student {\n"
    + "      __typename\n"
    + "      id\n"
    + "      name\n"
    + "    }\n"
    + "  }\n"
    + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "StudentDocuments";
    }
  };

  private final StudentDocumentsQuery.Variables variables;

  /**
   * Only the wrappers are checked, so a null argument fails here with its message. An
   * Input.absent() wrapper is the way to omit a variable.
   */
  public StudentDocumentsQuery(Input<List<String>> studentIds, Input<Integer> skip, Input<Integer> limit) {
    Utils.checkNotNull(studentIds, "studentIds == null");
    Utils.checkNotNull(skip, "skip == null");
    Utils.checkNotNull(limit, "limit == null");
    variables = new StudentDocumentsQuery.Variables(studentIds, skip, limit);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public StudentDocumentsQuery.Data wrapData(StudentDocumentsQuery.Data data) {
    return data;
  }

  @Override
  public StudentDocumentsQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<StudentDocumentsQuery.Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<StudentDocumentsQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<StudentDocumentsQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Wraps the bytes in an okio Buffer and reuses the BufferedSource overload. The overloads
    // without adapters pass ScalarTypeAdapters.DEFAULT, which matters for createdAt's custom type.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<StudentDocumentsQuery.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<StudentDocumentsQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // false and true mean no automatic persisted-query handling and include the query document.
    // The no-argument form below uses the same choice.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  public static final class Variables extends Operation.Variables {
    private final Input<List<String>> studentIds;

    private final Input<Integer> skip;

    private final Input<Integer> limit;

    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(Input<List<String>> studentIds, Input<Integer> skip, Input<Integer> limit) {
      this.studentIds = studentIds;
      this.skip = skip;
      this.limit = limit;
      // Only defined variables enter the map, in the fixed order studentIds, skip, limit. For
      // example, if skip is defined as 0 and the other two are absent, the map is {skip=0}, while
      // a defined null adds its key with a null value.
      if (studentIds.defined) {
        this.valueMap.put("studentIds", studentIds.value);
      }
      if (skip.defined) {
        this.valueMap.put("skip", skip.value);
      }
      if (limit.defined) {
        this.valueMap.put("limit", limit.value);
      }
    }

    /**
     * Returns the wrapper rather than its value, so callers can still tell an absent variable from
     * one defined as null.
     */
    public Input<List<String>> studentIds() {
      return studentIds;
    }

    public Input<Integer> skip() {
      return skip;
    }

    public Input<Integer> limit() {
      return limit;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view, so callers cannot add or drop variables after construction.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Mirrors the value-map rule: absent variables are skipped. A defined null list passes
          // null instead of a list writer, and each present item is written as a string.
          if (studentIds.defined) {
            writer.writeList("studentIds", studentIds.value != null ? new InputFieldWriter.ListWriter() {
              @Override
              public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                for (String $item : studentIds.value) {
                  listItemWriter.writeString($item);
                }
              }
            } : null);
          }
          if (skip.defined) {
            // A defined skip or limit whose value is null is passed through to the writer as a
            // null Integer.
            writer.writeInt("skip", skip.value);
          }
          if (limit.defined) {
            writer.writeInt("limit", limit.value);
          }
        }
      };
    }
  }
  public static class Data implements Operation.Data {
    /**
     * All three field arguments are bound to operation variables of the same names. The true flag
     * makes the documents list nullable.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forList("documents", "documents", new UnmodifiableMapBuilder<String, Object>(3)
        .put("studentIds", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "studentIds")
          .build())
        .put("skip", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "skip")
          .build())
        .put("limit", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "limit")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    public final List<Document> documents;

    public Data(List<Document> documents) {
      this.documents = documents;
    }

    public List<Document> documents() {
      return this.documents;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeList($responseFields[0], documents, new ResponseWriter.ListWriter<Document>() {
            @Override
            public void write(List<? extends Document> items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Document item : items) {
                // Null documents are written as null objects, so the element count and positions
                // are kept.
                listItemWriter.writeObject(item != null ? item.marshaller() : null);
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      return "Data{"
        + "documents=" + documents
        + "}";
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) return true;
      if (!(o instanceof Data)) return false;
      Data that = (Data) o;
      // Equality delegates to List.equals, which in turn relies on Document.equals and
      // Student.equals for the nested values.
      return (this.documents == null ? that.documents == null : this.documents.equals(that.documents));
    }

    @Override
    public int hashCode() {
      // With a null documents list the result is 1 × 1000003 XOR 0, giving 1000003.
      int h = 1;
      h *= 1000003;
      h ^= (documents == null) ? 0 : documents.hashCode();
      return h;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * One Document.Mapper, with its own Student.Mapper, is created per Data.Mapper and reused
       * for every list element.
       */
      final Document.Mapper documentsFieldMapper = new Document.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // Each element is read as a nested object and mapped by the shared document mapper,
        // preserving the response order.
        final List<Document> documents = reader.readList($responseFields[0], new ResponseReader.ListReader<Document>() {
          @Override
          public Document read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Document>() {
              @Override
              public Document read(ResponseReader reader) {
                return documentsFieldMapper.map(reader);
              }
            });
          }
        });
        return new Data(documents);
      }
    }
  }
  public static class Document {
    /**
     * Every field, including __typename, is declared nullable here. Index 5 must stay a
     * custom-type field and index 6 an object field, because the marshaller and Mapper cast or
     * read them by position.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("id", "id", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("description", "description", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("file", "file", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("createdAt", "createdAt", null, true, CustomType.NAIVEDATETIME, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("student", "student", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final String id;

    public final String name;

    public final String description;

    public final String file;

    public final java.util.Date createdAt;

    public final Student student;

    /**
     * No argument is checked, so any field, including __typename and student, may be null after
     * mapping.
     */
    public Document(String __typename, String id, String name, String description, String file, java.util.Date createdAt, Student student) {
      this.__typename = __typename;
      this.id = id;
      this.name = name;
      this.description = description;
      this.file = file;
      this.createdAt = createdAt;
      this.student = student;
    }

    public String id() {
      return this.id;
    }

    public String name() {
      return this.name;
    }

    public String description() {
      return this.description;
    }

    public String file() {
      return this.file;
    }

    public java.util.Date createdAt() {
      return this.createdAt;
    }

    public Student student() {
      return this.student;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], id);
          writer.writeString($responseFields[2], name);
          writer.writeString($responseFields[3], description);
          writer.writeString($responseFields[4], file);
          // The cast succeeds only while index 5 is built by forCustomType. Reordering the array
          // would make it fail at runtime.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[5], createdAt);
          // A missing student is written as a null object instead of calling a marshaller on null.
          writer.writeObject($responseFields[6], student != null ? student.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      return "Document{"
        + "__typename=" + __typename
        + ", id=" + id
        + ", name=" + name
        + ", description=" + description
        + ", file=" + file
        + ", createdAt=" + createdAt
        + ", student=" + student
        + "}";
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) return true;
      if (!(o instanceof Document)) return false;
      Document that = (Document) o;
      // Every field comparison is null-aware, so two documents whose fields are all null compare
      // equal. The student field is compared through Student.equals.
      return (this.__typename == null ? that.__typename == null : this.__typename.equals(that.__typename))
        && (this.id == null ? that.id == null : this.id.equals(that.id))
        && (this.name == null ? that.name == null : this.name.equals(that.name))
        && (this.description == null ? that.description == null : this.description.equals(that.description))
        && (this.file == null ? that.file == null : this.file.equals(that.file))
        && (this.createdAt == null ? that.createdAt == null : this.createdAt.equals(that.createdAt))
        && (this.student == null ? that.student == null : this.student.equals(that.student));
    }

    @Override
    public int hashCode() {
      // Uses the same multiply-by-1000003-then-XOR scheme as the other types here, with 0 standing
      // in for each null field, so it agrees with equals.
      int h = 1;
      h *= 1000003;
      h ^= (__typename == null) ? 0 : __typename.hashCode();
      h *= 1000003;
      h ^= (id == null) ? 0 : id.hashCode();
      h *= 1000003;
      h ^= (name == null) ? 0 : name.hashCode();
      h *= 1000003;
      h ^= (description == null) ? 0 : description.hashCode();
      h *= 1000003;
      h ^= (file == null) ? 0 : file.hashCode();
      h *= 1000003;
      h ^= (createdAt == null) ? 0 : createdAt.hashCode();
      h *= 1000003;
      h ^= (student == null) ? 0 : student.hashCode();
      return h;
    }

    public static final class Mapper implements ResponseFieldMapper<Document> {
      /**
       * The student mapper is created once per Document.Mapper and reused for each document it
       * maps.
       */
      final Student.Mapper studentFieldMapper = new Student.Mapper();

      @Override
      public Document map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = reader.readString($responseFields[1]);
        final String name = reader.readString($responseFields[2]);
        final String description = reader.readString($responseFields[3]);
        final String file = reader.readString($responseFields[4]);
        // The custom-type reader returns Object. The cast requires the adapter used for
        // CustomType.NAIVEDATETIME to produce a java.util.Date, or a ClassCastException follows.
        final java.util.Date createdAt = (java.util.Date) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[5]);
        // The nested student object is mapped through the shared Student.Mapper.
        final Student student = reader.readObject($responseFields[6], new ResponseReader.ObjectReader<Student>() {
          @Override
          public Student read(ResponseReader reader) {
            return studentFieldMapper.map(reader);
          }
        });
        return new Document(__typename, id, name, description, file, createdAt, student);
      }
    }
  }
  public static class Student {
    /**
     * All three descriptors are nullable. Their indices are shared by the marshaller and the
     * Mapper.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("id", "id", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final String id;

    public final String name;

    public Student(String __typename, String id, String name) {
      this.__typename = __typename;
      this.id = id;
      this.name = name;
    }

    public String id() {
      return this.id;
    }

    public String name() {
      return this.name;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], id);
          writer.writeString($responseFields[2], name);
        }
      };
    }

    @Override
    public String toString() {
      return "Student{"
        + "__typename=" + __typename
        + ", id=" + id
        + ", name=" + name
        + "}";
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) return true;
      if (!(o instanceof Student)) return false;
      Student that = (Student) o;
      // Null-aware comparison of all three fields, matching the fields hashed below.
      return (this.__typename == null ? that.__typename == null : this.__typename.equals(that.__typename))
        && (this.id == null ? that.id == null : this.id.equals(that.id))
        && (this.name == null ? that.name == null : this.name.equals(that.name));
    }

    @Override
    public int hashCode() {
      // Int overflow is expected and harmless here. For example, after the second multiply the
      // value 1000003 × 1000003 wraps to -721379959.
      int h = 1;
      h *= 1000003;
      h ^= (__typename == null) ? 0 : __typename.hashCode();
      h *= 1000003;
      h ^= (id == null) ? 0 : id.hashCode();
      h *= 1000003;
      h ^= (name == null) ? 0 : name.hashCode();
      return h;
    }

    public static final class Mapper implements ResponseFieldMapper<Student> {

      @Override
      public Student map(ResponseReader reader) {
        // Reads follow the descriptor order, and a missing value simply becomes null in the new
        // Student.
        final String __typename = reader.readString($responseFields[0]);
        final String id = reader.readString($responseFields[1]);
        final String name = reader.readString($responseFields[2]);
        return new Student(__typename, id, name);
      }
    }
  }
}
