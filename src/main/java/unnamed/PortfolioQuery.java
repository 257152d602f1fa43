/*
 * Defines the GraphQL query named Portfolio for the Apollo client runtime. The caller builds it
 * from ten Input filters. The runtime then asks it for its document, id and variables to compose a
 * request body, and later hands it the JSON response to parse. Variables turns the defined inputs
 * into a name-to-value map and into a marshaller that writes them into the request. Parsing runs
 * from Data2.Mapper into Portfolio.Mapper and on into one mapper per nested object, each reading
 * fields in the order of its static FIELDS array. Every response class can write itself back
 * through a marshaller built from that same array.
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
import com.privivio.familyroom.common.apollo.DateWrapper;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

/**
 * Data2 fills both the raw-data and the wrapped-data type slots of Query, which is why wrapData
 * can hand its argument straight back. Variables is the third type argument and carries the
 * request inputs.
 */
public final class PortfolioQuery implements Query<PortfolioQuery.Data2, PortfolioQuery.Data2, Operation.Variables> {
  /**
   * Returned by operationId, so the runtime can name this operation by an identifier instead of,
   * or as well as, the full document when composing a request.
   */
  public static final String OPERATION_ID = "d34bcc47873fdfe442a73459a0b58eb91a05d5e533475a13ebcc084f414ea66d";

    /**
     * The selection order inside each object matches the index order of the FIELDS arrays below.
     * The ten variable names declared here must match the keys written by Variables and the
     * variable names in Data2's argument map. Renaming one place without the others leaves a
     * variable unbound or sent under a name the document does not declare.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query Portfolio($studentIds: [String], $studentId: String, $schoolIds: [Int], $schoolId: Int, $classIds: [Int], $classId: Int, $offset: Int, $limit: Int, $learingAreaId: String, $mediaType: MediaType) {\n"
      + "  portfolio(studentIds: $studentIds, studentId: $studentId, schoolIds: $schoolIds, schoolId: $schoolId, classIds: $classIds, classId: $classId, offset: $offset, limit: $limit, learingAreaId: $learingAreaId, mediaType: $mediaType) {\n"
      + "    __typename\n"
      + "    album {\n"
      + "      __typename\n"
      + "      id\n"
      + "      title\n"
      + "      hasLiked\n"
      + "      likeCount\n"
      + "    }\n"
      + "    createdAt\n"
      + "    createdBy {\n"
      + "      __typename\n"
      + "      name\n"
      + "      profileThumbnailUrl\n"
      + "      gender\n"
      + "    }\n"
      + "    school {\n"
      + "      __typename\n"
      + "      name\n"
      + "    }\n"
      + "    class {\n"
      + "      __typename\n"
      + "      name\n"
      + "    }\n"
      + "    caption\n"
      + "    files {\n"
      + "      __typename\n"
      + "      id\n"
      + "      thumbnail {\n"
      + "        __typename\n"
      + "        url\n"
      + "      }\n"
      + "      type\n"
      + "      caption\n"
      + "      tagged_comments\n"
      + "      taggedComments\n"
      + "      nextComments\n"
      + "      student {\n"
      + "        __typename\n"
      + "        name\n"
      + "        profileImageUrl\n"
      + "        dob\n"
      + "        id\n"
      + "      }\n"
      + "    }\n"
      + "  }\n"
      + "}");

    /**
     * The name returned here is the same as the one after the query keyword in QUERY_DOCUMENT.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
      @Override public String name() {
        return "Portfolio";
      }
    };

  /**
   * Built once by the constructor and never replaced, so every request body composed from this
   * query carries the same inputs.
   */
  public final PortfolioQuery.Variables variables;

  /**
   * Every Input must be non-null, even for filters the caller wants to leave out. To skip a
   * filter, pass an absent Input rather than null. Each checkNotNull throws a NullPointerException
   * carrying the given message before any state is set.
   */
  public PortfolioQuery(Input<List<String>> studentIds, Input<String> studentId,
      Input<List<Integer>> schoolIds, Input<Integer> schoolId,
      Input<List<Integer>> classIds, Input<Integer> classId,
      Input<Integer> offset, Input<Integer> limit,
      Input<String> learingAreaId, Input<MediaType> mediaType) {
    Utils.checkNotNull(studentIds, "studentIds == null");
    Utils.checkNotNull(studentId, "studentId == null");
    Utils.checkNotNull(schoolIds, "schoolIds == null");
    Utils.checkNotNull(schoolId, "schoolId == null");
    Utils.checkNotNull(classIds, "classIds == null");
    Utils.checkNotNull(classId, "classId == null");
    Utils.checkNotNull(offset, "offset == null");
    Utils.checkNotNull(limit, "limit == null");
    Utils.checkNotNull(learingAreaId, "learingAreaId == null");
    Utils.checkNotNull(mediaType, "mediaType == null");
    // All ten arguments are forwarded in declaration order. The Variables constructor reads each
    // Input's defined flag at this point, so its valueMap is fixed from here on.
    variables = new PortfolioQuery.Variables(studentIds, studentId, schoolIds, schoolId, classIds, classId, offset, limit, learingAreaId, mediaType);
  }

  /**
   * Passes the caller's choices straight to the library composer. autoPersistQueries decides
   * whether the operation id is offered for persisted queries, and withQueryDocument decides
   * whether the full document text goes into the body.
   */
  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Fixes autoPersistQueries to false and withQueryDocument to true, so the body always carries
   * the complete document with the variables, serialised using the given adapters.
   */
  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    // Same as the overload above, but with the library's default scalar adapters instead of
    // caller-supplied ones.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * The parser reads the JSON from the source and builds Data2 through responseFieldMapper. The
   * given adapters convert custom scalars such as createdAt and the ID fields. The result is
   * wrapped in a Response together with whatever else the parser extracts.
   */
  @Override
  public Response<Data2> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<Data2> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an okio Buffer so that byte input takes the same path as streamed
    // input.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<Data2> parse(BufferedSource source) throws IOException {
    // Uses the default scalar adapters, so how createdAt and the ID fields are converted depends
    // on what those defaults hold.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<Data2> parse(ByteString byteString) throws IOException {
    // Chains through the ByteString overload above, which in turn wraps the bytes in a Buffer.
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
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
  public Data2 wrapData(Data2 data) {
    // The cast does nothing at runtime, because both type parameters are Data2.
    return (Data2) data;
  }

  @Override
  public Operation.Variables variables() {
    // Returns the object built in the constructor. Its valueMap and marshaller describe only the
    // inputs that were defined.
    return variables;
  }

  @Override
  public ResponseFieldMapper<Data2> responseFieldMapper() {
    // A fresh mapper tree is made on each call. Each mapper holds its child mappers as fields, so
    // mappers are not shared between calls to this method.
    return new Data2.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Holds the ten Input wrappers for one request. It exposes them in two forms that must stay in
   * step: a map of the defined values, and a marshaller that writes those same values. Both use
   * the same names and the same order.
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

    /**
     * Although the field is called learingAreaInput, both valueMap and the marshaller store it
     * under the variable name learingAreaId, because that is the name QUERY_DOCUMENT declares.
     */
    public final Input<String> learingAreaInput;

    public final Input<MediaType> mediaType;

    /**
     * Insertion-ordered, so iteration follows the order of the constructor's checks. It holds only
     * the inputs whose defined flag is set. It is transient, so it is left out of Java
     * serialisation of this object.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(Input<List<String>> studentIds, Input<String> studentId,
        Input<List<Integer>> schoolIds, Input<Integer> schoolId,
        Input<List<Integer>> classIds, Input<Integer> classId,
        Input<Integer> offset, Input<Integer> limit,
        Input<String> learingAreaInput, Input<MediaType> mediaType) {
      this.studentIds = studentIds;
      this.studentId = studentId;
      this.schoolIds = schoolIds;
      this.schoolId = schoolId;
      this.classIds = classIds;
      this.classId = classId;
      this.offset = offset;
      this.limit = limit;
      this.learingAreaInput = learingAreaInput;
      this.mediaType = mediaType;
      // Only defined inputs become keys. For example, if limit is defined with 20, offset is
      // defined with a null value, and all the others are absent, the map ends up as {offset=null,
      // limit=20}. A defined-but-null input therefore still appears, holding null, while an absent
      // one has no key at all.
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
      if (learingAreaInput.defined) {
        this.valueMap.put("learingAreaId", learingAreaInput.value);
      }
      if (mediaType.defined) {
        this.valueMap.put("mediaType", mediaType.value);
      }
    }

    /**
     * Wraps the backing map in a read-only view. Callers get every defined input in insertion
     * order but cannot add or remove entries through this view.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    /**
     * Each call returns a new marshaller that reads the Input fields of this Variables object when
     * marshal runs. It writes the same names in the same order as valueMap, and it skips absent
     * inputs in the same way.
     */
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // A defined list with a non-null value is written item by item through a ListWriter. A
          // defined list whose value is null is written as an explicit null list, so the server
          // receives the variable with a null value rather than no variable.
          if (Variables.this.studentIds.defined) {
            writer.writeList("studentIds", Variables.this.studentIds.value != null ? new InputFieldWriter.ListWriter() {
              @Override
              public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                // Items are passed through as they are, so a null element inside the list reaches
                // writeString as null.
                for (String $item : Variables.this.studentIds.value) {
                  listItemWriter.writeString($item);
                }
              }
            } : null);
          }
          // Scalar inputs are written directly. A defined Input holding null is still written, so
          // the request carries the key with a null value.
          if (Variables.this.studentId.defined) {
            writer.writeString("studentId", Variables.this.studentId.value);
          }
          if (Variables.this.schoolIds.defined) {
            // Same pattern as studentIds, with each element written as an integer through
            // writeInt.
            writer.writeList("schoolIds", Variables.this.schoolIds.value != null ? new InputFieldWriter.ListWriter() {
              @Override
              public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                for (Integer $item : Variables.this.schoolIds.value) {
                  listItemWriter.writeInt($item);
                }
              }
            } : null);
          }
          // writeInt takes the boxed Integer, so a defined Input holding null is written as an
          // explicit null.
          if (Variables.this.schoolId.defined) {
            writer.writeInt("schoolId", Variables.this.schoolId.value);
          }
          if (Variables.this.classIds.defined) {
            // Same pattern as schoolIds, for the class id list.
            writer.writeList("classIds", Variables.this.classIds.value != null ? new InputFieldWriter.ListWriter() {
              @Override
              public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                for (Integer $item : Variables.this.classIds.value) {
                  listItemWriter.writeInt($item);
                }
              }
            } : null);
          }
          if (Variables.this.classId.defined) {
            writer.writeInt("classId", Variables.this.classId.value);
          }
          // offset and limit are written only when defined. When both are absent the request
          // carries neither variable.
          if (Variables.this.offset.defined) {
            writer.writeInt("offset", Variables.this.offset.value);
          }
          if (Variables.this.limit.defined) {
            writer.writeInt("limit", Variables.this.limit.value);
          }
          // Written under the document's variable name learingAreaId, not under the Java field
          // name.
          if (Variables.this.learingAreaInput.defined) {
            writer.writeString("learingAreaId", Variables.this.learingAreaInput.value);
          }
          if (Variables.this.mediaType.defined) {
            // The enum goes over the wire as its rawValue string. A defined Input with a null
            // value becomes an explicit null string rather than a call on a null reference.
            writer.writeString("mediaType", Variables.this.mediaType.value != null ? Variables.this.mediaType.value.rawValue() : null);
          }
        }
      };
    }
  }

    /**
     * Root of the parsed response. It holds the single top-level portfolio list, can marshal
     * itself back to response form, and compares and hashes by that list alone.
     */
    public static class Data2 implements Operation.Data {
      /**
       * Has exactly one entry, describing the portfolio list together with its ten variable-bound
       * arguments. It is filled once by the static block below.
       */
      public static final ResponseField[] FIELDS;

      // The portfolio field takes every query variable as an argument of the same name
      static {
        ResponseField[] fields = new ResponseField[1];
        Map<String, Object> arguments = new LinkedHashMap<>(10);
        // Each argument value is a two-entry map. The kind of Variable tells the runtime to look
        // up the named variable's value instead of treating the map itself as the argument. The
        // same shape repeats for all ten arguments.
        Map<String, Object> studentIdsVariable = new LinkedHashMap<>(2);
        studentIdsVariable.put("kind", "Variable");
        studentIdsVariable.put("variableName", "studentIds");
        // The argument key and the variableName are the same string in every entry. Both have to
        // match the names declared in QUERY_DOCUMENT and written by Variables.
        arguments.put("studentIds", Collections.unmodifiableMap(studentIdsVariable));
        Map<String, Object> studentIdVariable = new LinkedHashMap<>(2);
        studentIdVariable.put("kind", "Variable");
        studentIdVariable.put("variableName", "studentId");
        arguments.put("studentId", Collections.unmodifiableMap(studentIdVariable));
        Map<String, Object> schoolIdsVariable = new LinkedHashMap<>(2);
        schoolIdsVariable.put("kind", "Variable");
        schoolIdsVariable.put("variableName", "schoolIds");
        arguments.put("schoolIds", Collections.unmodifiableMap(schoolIdsVariable));
        Map<String, Object> schoolIdVariable = new LinkedHashMap<>(2);
        schoolIdVariable.put("kind", "Variable");
        schoolIdVariable.put("variableName", "schoolId");
        arguments.put("schoolId", Collections.unmodifiableMap(schoolIdVariable));
        Map<String, Object> classIdsVariable = new LinkedHashMap<>(2);
        classIdsVariable.put("kind", "Variable");
        classIdsVariable.put("variableName", "classIds");
        arguments.put("classIds", Collections.unmodifiableMap(classIdsVariable));
        Map<String, Object> classIdVariable = new LinkedHashMap<>(2);
        classIdVariable.put("kind", "Variable");
        classIdVariable.put("variableName", "classId");
        arguments.put("classId", Collections.unmodifiableMap(classIdVariable));
        Map<String, Object> offsetVariable = new LinkedHashMap<>(2);
        offsetVariable.put("kind", "Variable");
        offsetVariable.put("variableName", "offset");
        arguments.put("offset", Collections.unmodifiableMap(offsetVariable));
        Map<String, Object> limitVariable = new LinkedHashMap<>(2);
        limitVariable.put("kind", "Variable");
        limitVariable.put("variableName", "limit");
        arguments.put("limit", Collections.unmodifiableMap(limitVariable));
        Map<String, Object> learingAreaIdVariable = new LinkedHashMap<>(2);
        learingAreaIdVariable.put("kind", "Variable");
        learingAreaIdVariable.put("variableName", "learingAreaId");
        // The argument and the variable both use the spelling learingAreaId, which ties this entry
        // to the key that Variables writes for learingAreaInput.
        arguments.put("learingAreaId", Collections.unmodifiableMap(learingAreaIdVariable));
        Map<String, Object> mediaTypeVariable = new LinkedHashMap<>(2);
        mediaTypeVariable.put("kind", "Variable");
        mediaTypeVariable.put("variableName", "mediaType");
        arguments.put("mediaType", Collections.unmodifiableMap(mediaTypeVariable));
        // The true flag marks the list as optional, so a null portfolio in the response is
        // accepted. The empty list means the field has no include or skip conditions.
        fields[0] = ResponseField.forList("portfolio", "portfolio", Collections.unmodifiableMap(arguments), true, Collections.emptyList());
        FIELDS = fields;
      }

      /**
       * May be null, because FIELDS[0] is optional. Its elements may also be null, because the
       * marshaller and the mapper both pass null items through.
       */
      public final List<Portfolio> portfolio;

      /**
       * Cached result of toString. It is null until the first call and is then reused, which is
       * correct only because every field of Data2 is final.
       */
      public transient volatile String $toString;

      /**
       * Holds the memoised hash. It is read only after the memoised flag below has been set.
       */
      public transient volatile int $hashCode;

      /**
       * Stays false until hashCode has stored the value. Because the flag is set after the value
       * is written and both fields are volatile, a thread that sees true also sees the stored
       * hash.
       */
      public transient volatile boolean $hashCodeMemoized;

      public Data2(List<Portfolio> portfolio) {
        this.portfolio = portfolio;
      }

      @Override
      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // Passes portfolio, which may be null, to writeList together with a ListWriter that
            // turns each item into a nested object. A null item is written as a null object.
            writer.writeList(FIELDS[0], portfolio, new ResponseWriter.ListWriter<Portfolio>() {
              @Override
              public void write(List<? extends Portfolio> items, ResponseWriter.ListItemWriter listItemWriter) {
                for (Portfolio item : items) {
                  listItemWriter.writeObject(item != null ? item.marshaller() : null);
                }
              }
            });
          }
        };
      }

      @Override
      public String toString() {
        // The first call builds the string and caches it, and later calls return the cached one.
        // For a null list the result is Data{portfolio=null}. The prefix reads Data, not the class
        // name.
        if ($toString == null) {
          StringBuilder builder = new StringBuilder("Data{");
          builder.append("portfolio=").append(portfolio);
          $toString = builder.append("}").toString();
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        // The identity check returns early, before the type test and the list comparison.
        if (o == this) {
          return true;
        }
        if (o instanceof Data2) {
          Data2 that = (Data2) o;
          // Two roots are equal when both lists are null, or when the lists are equal element by
          // element through Portfolio.equals.
          return ((this.portfolio == null) ? (that.portfolio == null) : this.portfolio.equals(that.portfolio));
        }
        return false;
      }

      @Override
      public int hashCode() {
        // The hash is computed once and then reused. With a null portfolio the steps give h = 1 *
        // 1000003 = 1000003, and XOR with 0 leaves 1000003. Otherwise the list's own hash is XORed
        // in.
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= (portfolio == null) ? 0 : portfolio.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<Data2> {
        /**
         * One Portfolio.Mapper is created per Data2.Mapper and reused for every element of the
         * list, so its child mappers are shared across elements too.
         */
        public final Portfolio.Mapper portfolioFieldMapper = new Portfolio.Mapper();

        @Override
        public Data2 map(ResponseReader reader) {
          // readList calls the ListReader once per element. Each element is read as a nested
          // object and mapped by the shared Portfolio mapper. A null element comes back as null,
          // and a null list leaves portfolio null.
          final List<Portfolio> portfolio = reader.readList(FIELDS[0], new ResponseReader.ListReader() {
            @Override
            public Object read(ResponseReader.ListItemReader listItemReader) {
              return listItemReader.readObject(new ResponseReader.ObjectReader() {
                @Override
                public Object read(ResponseReader reader) {
                  return portfolioFieldMapper.map(reader);
                }
              });
            }
          });
          // The list returned by the reader is stored as is, without a copy.
          return new Data2(portfolio);
        }
      }
    }

    /**
     * One portfolio entry. It combines an album, a creation time, the creator, the school, the
     * class, a caption and a list of files. Only __typename is required.
     */
    public static class Portfolio {
        /**
         * Index order matches the document's selection and is relied on positionally by the
         * marshaller and by Mapper. Index 0, __typename, is the only required field (false flag).
         * Index 2 is a custom scalar typed as CustomType.DATETIME.
         */
        public static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forObject("album", "album", null, true, Collections.emptyList()),
        ResponseField.forCustomType("createdAt", "createdAt", null, true, CustomType.DATETIME, Collections.emptyList()),
        ResponseField.forObject("createdBy", "createdBy", null, true, Collections.emptyList()),
        ResponseField.forObject("school", "school", null, true, Collections.emptyList()),
        ResponseField.forObject("class", "class", null, true, Collections.emptyList()),
        ResponseField.forString("caption", "caption", null, true, Collections.emptyList()),
        ResponseField.forList("files", "files", null, true, Collections.emptyList())
      };

      public final String __typename;

      public final Album album;

      public final DateWrapper createdAt;

      public final CreatedBy createdBy;

      public final School school;

      /**
       * The trailing underscore is needed because class is a Java keyword. The response field
       * itself is still named class in FIELDS[5].
       */
      public final Class_ class_;

      public final String caption;

      /**
       * May be null, and may hold null elements. Both the marshaller and Mapper pass nulls
       * through.
       */
      public final List<File> files;

      public transient volatile String $toString;

      public transient volatile int $hashCode;

      public transient volatile boolean $hashCodeMemoized;

      /**
       * Only __typename is checked, and a null one throws a NullPointerException. Every other
       * argument may be null, matching the optional flags in FIELDS.
       */
      public Portfolio(String __typename, Album album,
          DateWrapper createdAt, CreatedBy createdBy, School school,
          Class_ class_, String caption, List<File> files) {
        Utils.checkNotNull(__typename, "__typename == null");
        this.__typename = __typename;
        this.album = album;
        this.createdAt = createdAt;
        this.createdBy = createdBy;
        this.school = school;
        this.class_ = class_;
        this.caption = caption;
        this.files = files;
      }

      /**
       * Writes the fields in FIELDS index order. Each nested object is written through its own
       * marshaller, and a null nested object is written as null.
       */
      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeString(FIELDS[0], __typename);
            writer.writeObject(FIELDS[1], album != null ? album.marshaller() : null);
            // The cast holds because FIELDS[2] was built with forCustomType. The writer converts
            // createdAt using the scalar adapter for that custom type.
            writer.writeCustom((ResponseField.CustomTypeField) FIELDS[2], createdAt);
            writer.writeObject(FIELDS[3], createdBy != null ? createdBy.marshaller() : null);
            writer.writeObject(FIELDS[4], school != null ? school.marshaller() : null);
            writer.writeObject(FIELDS[5], class_ != null ? class_.marshaller() : null);
            writer.writeString(FIELDS[6], caption);
            // Each File becomes a nested object through its own marshaller. The loop runs only
            // when the writer calls this ListWriter with the items.
            writer.writeList(FIELDS[7], files, new ResponseWriter.ListWriter<File>() {
              @Override
              public void write(List<? extends File> items, ResponseWriter.ListItemWriter listItemWriter) {
                for (File item : items) {
                  listItemWriter.writeObject(item != null ? item.marshaller() : null);
                }
              }
            });
          }
        };
      }

      @Override
      public String toString() {
        // Built once and then cached. Nested objects contribute their own cached toString output,
        // so the whole tree is rendered at most once per object.
        if ($toString == null) {
          StringBuilder builder = new StringBuilder("Portfolio{");
          builder.append("__typename=").append(__typename).append(", ");
          builder.append("album=").append(album).append(", ");
          builder.append("createdAt=").append(createdAt).append(", ");
          builder.append("createdBy=").append(createdBy).append(", ");
          builder.append("school=").append(school).append(", ");
          builder.append("class_=").append(class_).append(", ");
          builder.append("caption=").append(caption).append(", ");
          builder.append("files=").append(files);
          $toString = builder.append("}").toString();
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Portfolio) {
          Portfolio that = (Portfolio) o;
          // __typename is compared directly because the constructor guarantees it is non-null.
          // Every other field uses the null-aware form, so two null values count as equal.
          return this.__typename.equals(that.__typename)
           && ((this.album == null) ? (that.album == null) : this.album.equals(that.album))
           && ((this.createdAt == null) ? (that.createdAt == null) : this.createdAt.equals(that.createdAt))
           && ((this.createdBy == null) ? (that.createdBy == null) : this.createdBy.equals(that.createdBy))
           && ((this.school == null) ? (that.school == null) : this.school.equals(that.school))
           && ((this.class_ == null) ? (that.class_ == null) : this.class_.equals(that.class_))
           && ((this.caption == null) ? (that.caption == null) : this.caption.equals(that.caption))
           && ((this.files == null) ? (that.files == null) : this.files.equals(that.files));
        }
        return false;
      }

      @Override
      public int hashCode() {
        // For each field in turn, h is multiplied by 1000003 and then the field's hash is XORed
        // in, with null counting as 0. The order of the fields therefore changes the result, and
        // the int arithmetic wraps silently on overflow.
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= this.__typename.hashCode();
          h *= 1000003;
          h ^= (album == null) ? 0 : album.hashCode();
          h *= 1000003;
          h ^= (createdAt == null) ? 0 : createdAt.hashCode();
          h *= 1000003;
          h ^= (createdBy == null) ? 0 : createdBy.hashCode();
          h *= 1000003;
          h ^= (school == null) ? 0 : school.hashCode();
          h *= 1000003;
          h ^= (class_ == null) ? 0 : class_.hashCode();
          h *= 1000003;
          h ^= (caption == null) ? 0 : caption.hashCode();
          h *= 1000003;
          h ^= (files == null) ? 0 : files.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<Portfolio> {
        /**
         * The child mappers are created once per Portfolio.Mapper and reused for every Portfolio
         * it maps.
         */
        public final Album.Mapper albumFieldMapper = new Album.Mapper();

        public final CreatedBy.Mapper createdByFieldMapper = new CreatedBy.Mapper();

        public final School.Mapper schoolFieldMapper = new School.Mapper();

        public final Class_.Mapper classFieldMapper = new Class_.Mapper();

        public final File.Mapper fileFieldMapper = new File.Mapper();

        @Override
        public Portfolio map(ResponseReader reader) {
          // Fields are read in the same index order as FIELDS. Each readObject callback runs only
          // when the field is present and non-null.
          final String __typename = reader.readString(FIELDS[0]);
          final Album album = (Album) reader.readObject(FIELDS[1], new ResponseReader.ObjectReader() {
            @Override
            public Object read(ResponseReader reader) {
              return albumFieldMapper.map(reader);
            }
          });
          // The reader converts the raw value through the adapter for CustomType.DATETIME. The
          // cast assumes that adapter yields a DateWrapper.
          final DateWrapper createdAt = (DateWrapper) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[2]);
          final CreatedBy createdBy = (CreatedBy) reader.readObject(FIELDS[3], new ResponseReader.ObjectReader() {
            @Override
            public Object read(ResponseReader reader) {
              return createdByFieldMapper.map(reader);
            }
          });
          final School school = (School) reader.readObject(FIELDS[4], new ResponseReader.ObjectReader() {
            @Override
            public Object read(ResponseReader reader) {
              return schoolFieldMapper.map(reader);
            }
          });
          final Class_ class_ = (Class_) reader.readObject(FIELDS[5], new ResponseReader.ObjectReader() {
            @Override
            public Object read(ResponseReader reader) {
              return classFieldMapper.map(reader);
            }
          });
          final String caption = reader.readString(FIELDS[6]);
          // Each element of files is read as a nested object and mapped by the shared File mapper.
          // The cast on the element is only a compile-time view.
          final List<File> files = reader.readList(FIELDS[7], new ResponseReader.ListReader() {
            @Override
            public Object read(ResponseReader.ListItemReader listItemReader) {
              return (File) listItemReader.readObject(new ResponseReader.ObjectReader() {
                @Override
                public Object read(ResponseReader reader) {
                  return fileFieldMapper.map(reader);
                }
              });
            }
          });
          // A null __typename in the response makes this constructor throw, which stops the
          // mapping of this element.
          return new Portfolio(__typename, album, createdAt, createdBy, school, class_, caption, files);
        }
      }
    }

    /**
     * An album that a portfolio entry belongs to. It carries its id, title, like count and whether
     * the user has liked it. Only __typename is required.
     */
    public static class Album {
        /**
         * id is declared as a custom scalar of CustomType.ID. It is read through that adapter and
         * then cast to String, as the Mapper below shows.
         */
        public static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forCustomType("id", "id", null, true, CustomType.ID, Collections.emptyList()),
        ResponseField.forString("title", "title", null, true, Collections.emptyList()),
        ResponseField.forBoolean("hasLiked", "hasLiked", null, true, Collections.emptyList()),
        ResponseField.forInt("likeCount", "likeCount", null, true, Collections.emptyList())
      };

      public final String __typename;

      public final String id;

      public final String title;

      /**
       * Boxed so that a missing or null value in the response can be held, because the field is
       * optional.
       */
      public final Boolean hasLiked;

      /**
       * Boxed for the same reason as hasLiked. null means the like count was not returned.
       */
      public final Integer likeCount;

      public transient volatile String $toString;

      public transient volatile int $hashCode;

      public transient volatile boolean $hashCodeMemoized;

      /**
       * Throws a NullPointerException only when __typename is null. All other values may be null.
       */
      public Album(String __typename, String id, String title,
          Boolean hasLiked, Integer likeCount) {
        Utils.checkNotNull(__typename, "__typename == null");
        this.__typename = __typename;
        this.id = id;
        this.title = title;
        this.hasLiked = hasLiked;
        this.likeCount = likeCount;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeString(FIELDS[0], __typename);
            // The cast holds because FIELDS[1] was built with forCustomType. The writer serialises
            // id through the ID adapter.
            writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], id);
            writer.writeString(FIELDS[2], title);
            // writeBoolean and writeInt take the boxed values, so nulls pass straight through to
            // the writer.
            writer.writeBoolean(FIELDS[3], hasLiked);
            writer.writeInt(FIELDS[4], likeCount);
          }
        };
      }

      @Override
      public String toString() {
        // Built once and then cached. Boxed nulls print as null, for example
        // Album{__typename=Album, id=null, ...}.
        if ($toString == null) {
          StringBuilder builder = new StringBuilder("Album{");
          builder.append("__typename=").append(__typename).append(", ");
          builder.append("id=").append(id).append(", ");
          builder.append("title=").append(title).append(", ");
          builder.append("hasLiked=").append(hasLiked).append(", ");
          builder.append("likeCount=").append(likeCount);
          $toString = builder.append("}").toString();
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Album) {
          Album that = (Album) o;
          return this.__typename.equals(that.__typename)
           && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
           && ((this.title == null) ? (that.title == null) : this.title.equals(that.title))
           && ((this.hasLiked == null) ? (that.hasLiked == null) : this.hasLiked.equals(that.hasLiked))
           && ((this.likeCount == null) ? (that.likeCount == null) : this.likeCount.equals(that.likeCount));
        }
        return false;
      }

      @Override
      public int hashCode() {
        // Same multiply-then-XOR scheme as Portfolio, over five fields. Boxed Boolean and Integer
        // values contribute their own hash codes.
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= this.__typename.hashCode();
          h *= 1000003;
          h ^= (id == null) ? 0 : id.hashCode();
          h *= 1000003;
          h ^= (title == null) ? 0 : title.hashCode();
          h *= 1000003;
          h ^= (hasLiked == null) ? 0 : hasLiked.hashCode();
          h *= 1000003;
          h ^= (likeCount == null) ? 0 : likeCount.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<Album> {
        @Override
        public Album map(ResponseReader reader) {
          final String __typename = reader.readString(FIELDS[0]);
          // The ID scalar is read through its adapter and cast to String. This works only while
          // the registered adapter produces a String.
          final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
          final String title = reader.readString(FIELDS[2]);
          final Boolean hasLiked = reader.readBoolean(FIELDS[3]);
          final Integer likeCount = reader.readInt(FIELDS[4]);
          return new Album(__typename, id, title, hasLiked, likeCount);
        }
      }
    }

    /**
     * The creator of a portfolio entry. It carries a name, a thumbnail link and gender, all as
     * plain optional strings.
     */
    public static class CreatedBy {
        public static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("name", "name", null, true, Collections.emptyList()),
        ResponseField.forString("profileThumbnailUrl", "profileThumbnailUrl", null, true, Collections.emptyList()),
        ResponseField.forString("gender", "gender", null, true, Collections.emptyList())
      };

      public final String __typename;

      public final String name;

      public final String profileThumbnailUrl;

      /**
       * Stored as the raw string from the response, with no enum mapping applied.
       */
      public final String gender;

      public transient volatile String $toString;

      public transient volatile int $hashCode;

      public transient volatile boolean $hashCodeMemoized;

      /**
       * Only __typename is checked. A null in any other argument is stored as it is.
       */
      public CreatedBy(String __typename, String name,
          String profileThumbnailUrl, String gender) {
        Utils.checkNotNull(__typename, "__typename == null");
        this.__typename = __typename;
        this.name = name;
        this.profileThumbnailUrl = profileThumbnailUrl;
        this.gender = gender;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // Writes the four strings in FIELDS order, with nulls passed through.
            writer.writeString(FIELDS[0], __typename);
            writer.writeString(FIELDS[1], name);
            writer.writeString(FIELDS[2], profileThumbnailUrl);
            writer.writeString(FIELDS[3], gender);
          }
        };
      }

      @Override
      public String toString() {
        // Built once and then cached. The output lists the fields in declaration order.
        if ($toString == null) {
          StringBuilder builder = new StringBuilder("CreatedBy{");
          builder.append("__typename=").append(__typename).append(", ");
          builder.append("name=").append(name).append(", ");
          builder.append("profileThumbnailUrl=").append(profileThumbnailUrl).append(", ");
          builder.append("gender=").append(gender);
          $toString = builder.append("}").toString();
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof CreatedBy) {
          CreatedBy that = (CreatedBy) o;
          // __typename is compared directly because the constructor guarantees it is non-null. The
          // other three fields use the null-aware form.
          return this.__typename.equals(that.__typename)
           && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
           && ((this.profileThumbnailUrl == null) ? (that.profileThumbnailUrl == null) : this.profileThumbnailUrl.equals(that.profileThumbnailUrl))
           && ((this.gender == null) ? (that.gender == null) : this.gender.equals(that.gender));
        }
        return false;
      }

      @Override
      public int hashCode() {
        // Same multiply-then-XOR scheme over four fields, with null counting as 0.
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= this.__typename.hashCode();
          h *= 1000003;
          h ^= (name == null) ? 0 : name.hashCode();
          h *= 1000003;
          h ^= (profileThumbnailUrl == null) ? 0 : profileThumbnailUrl.hashCode();
          h *= 1000003;
          h ^= (gender == null) ? 0 : gender.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<CreatedBy> {
        @Override
        public CreatedBy map(ResponseReader reader) {
          // Reads in FIELDS order. A null __typename makes the constructor throw.
          final String __typename = reader.readString(FIELDS[0]);
          final String name = reader.readString(FIELDS[1]);
          final String profileThumbnailUrl = reader.readString(FIELDS[2]);
          final String gender = reader.readString(FIELDS[3]);
          return new CreatedBy(__typename, name, profileThumbnailUrl, gender);
        }
      }
    }

    /**
     * The school named on a portfolio entry. Besides __typename it holds only a name.
     */
    public static class School {
        public static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("name", "name", null, true, Collections.emptyList())
      };

      public final String __typename;

      public final String name;

      public transient volatile String $toString;

      public transient volatile int $hashCode;

      public transient volatile boolean $hashCodeMemoized;

      /**
       * Only __typename is checked, and a null one throws a NullPointerException.
       */
      public School(String __typename, String name) {
        Utils.checkNotNull(__typename, "__typename == null");
        this.__typename = __typename;
        this.name = name;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeString(FIELDS[0], __typename);
            writer.writeString(FIELDS[1], name);
          }
        };
      }

      @Override
      public String toString() {
        // Built once and then cached, for example School{__typename=School, name=null}.
        if ($toString == null) {
          StringBuilder builder = new StringBuilder("School{");
          builder.append("__typename=").append(__typename).append(", ");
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
        if (o instanceof School) {
          School that = (School) o;
          return this.__typename.equals(that.__typename)
           && ((this.name == null) ? (that.name == null) : this.name.equals(that.name));
        }
        return false;
      }

      @Override
      public int hashCode() {
        // With a null name the steps give h = ((1000003 ^ typenameHash) * 1000003) ^ 0. The
        // computed value is stored in $hashCode and reused after that.
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= this.__typename.hashCode();
          h *= 1000003;
          h ^= (name == null) ? 0 : name.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<School> {
        @Override
        public School map(ResponseReader reader) {
          // Reads the two strings in FIELDS order and builds a School from them.
          final String __typename = reader.readString(FIELDS[0]);
          final String name = reader.readString(FIELDS[1]);
          return new School(__typename, name);
        }
      }
    }

    /**
     * The class named on a portfolio entry, stored under the Java name Class_ because class is a
     * reserved word. It has the same shape as School.
     */
    public static class Class_ {
        public static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("name", "name", null, true, Collections.emptyList())
      };

      public final String __typename;

      public final String name;

      public transient volatile String $toString;

      public transient volatile int $hashCode;

      public transient volatile boolean $hashCodeMemoized;

      /**
       * Only __typename is checked. A null name is stored as it is.
       */
      public Class_(String __typename, String name) {
        Utils.checkNotNull(__typename, "__typename == null");
        this.__typename = __typename;
        this.name = name;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeString(FIELDS[0], __typename);
            writer.writeString(FIELDS[1], name);
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          // The prefix reads Class, not Class_, so the printed form follows the response field
          // name rather than the Java name.
          StringBuilder builder = new StringBuilder("Class{");
          builder.append("__typename=").append(__typename).append(", ");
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
        // Checks for Class_ specifically. A School holding the same values is never equal to a
        // Class_.
        if (o instanceof Class_) {
          Class_ that = (Class_) o;
          return this.__typename.equals(that.__typename)
           && ((this.name == null) ? (that.name == null) : this.name.equals(that.name));
        }
        return false;
      }

      @Override
      public int hashCode() {
        // Same two-field scheme as School. Two different types holding equal values therefore
        // produce equal hashes, even though equals tells them apart.
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= this.__typename.hashCode();
          h *= 1000003;
          h ^= (name == null) ? 0 : name.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<Class_> {
        @Override
        public Class_ map(ResponseReader reader) {
          // Reads the two strings in FIELDS order and builds a Class_ from them.
          final String __typename = reader.readString(FIELDS[0]);
          final String name = reader.readString(FIELDS[1]);
          return new Class_(__typename, name);
        }
      }
    }

    /**
     * One media file attached to a portfolio entry. It holds a thumbnail, a media type, a caption,
     * three comment strings and the tagged student. Both __typename and id are required.
     */
    public static class File {
        /**
         * Index 1, id, is required here (false flag), unlike Album's id. Index 3, type, is
         * declared as a plain string in the response but stored as a MediaType. Indexes 5 and 6
         * are two distinct response fields that are read separately.
         */
        public static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()),
        ResponseField.forObject("thumbnail", "thumbnail", null, true, Collections.emptyList()),
        ResponseField.forString("type", "type", null, true, Collections.emptyList()),
        ResponseField.forString("caption", "caption", null, true, Collections.emptyList()),
        ResponseField.forString("tagged_comments", "tagged_comments", null, true, Collections.emptyList()),
        ResponseField.forString("taggedComments", "taggedComments", null, true, Collections.emptyList()),
        ResponseField.forString("nextComments", "nextComments", null, true, Collections.emptyList()),
        ResponseField.forObject("student", "student", null, true, Collections.emptyList())
      };

      public final String __typename;

      public final String id;

      public final Thumbnail thumbnail;

      /**
       * Converted from the response string when mapping and turned back into its rawValue when
       * marshalling, so the wire form stays a string.
       */
      public final MediaType type;

      public final String caption;

      /**
       * Holds the response field tagged_comments. It is a separate value from taggedComments
       * below, and neither one is derived from the other.
       */
      public final String tagged_comments;

      public final String taggedComments;

      public final String nextComments;

      public final Student student;

      public transient volatile String $toString;

      public transient volatile int $hashCode;

      public transient volatile boolean $hashCodeMemoized;

      public File(String __typename, String id, Thumbnail thumbnail,
          MediaType type, String caption, String tagged_comments,
          String taggedComments, String nextComments,
          Student student) {
        // Both required fields are checked, so a File cannot be built without an id. A null id
        // throws a NullPointerException after __typename has already been assigned.
        Utils.checkNotNull(__typename, "__typename == null");
        this.__typename = __typename;
        Utils.checkNotNull(id, "id == null");
        this.id = id;
        this.thumbnail = thumbnail;
        this.type = type;
        this.caption = caption;
        this.tagged_comments = tagged_comments;
        this.taggedComments = taggedComments;
        this.nextComments = nextComments;
        this.student = student;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeString(FIELDS[0], __typename);
            // The cast holds because FIELDS[1] was built with forCustomType. The id is written
            // through the ID adapter.
            writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], id);
            writer.writeObject(FIELDS[2], thumbnail != null ? thumbnail.marshaller() : null);
            // The enum is written as its rawValue string, which mirrors how the Mapper reads it
            // back. A null type is written as null.
            writer.writeString(FIELDS[3], type != null ? type.rawValue() : null);
            writer.writeString(FIELDS[4], caption);
            writer.writeString(FIELDS[5], tagged_comments);
            writer.writeString(FIELDS[6], taggedComments);
            writer.writeString(FIELDS[7], nextComments);
            writer.writeObject(FIELDS[8], student != null ? student.marshaller() : null);
          }
        };
      }

      @Override
      public String toString() {
        // Built once and then cached. type prints through the enum's own toString.
        if ($toString == null) {
          StringBuilder builder = new StringBuilder("File{");
          builder.append("__typename=").append(__typename).append(", ");
          builder.append("id=").append(id).append(", ");
          builder.append("thumbnail=").append(thumbnail).append(", ");
          builder.append("type=").append(type).append(", ");
          builder.append("caption=").append(caption).append(", ");
          builder.append("tagged_comments=").append(tagged_comments).append(", ");
          builder.append("taggedComments=").append(taggedComments).append(", ");
          builder.append("nextComments=").append(nextComments).append(", ");
          builder.append("student=").append(student);
          $toString = builder.append("}").toString();
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof File) {
          File that = (File) o;
          // Both __typename and id are compared directly, because the constructor rejects null for
          // either. The remaining seven fields use the null-aware form.
          return this.__typename.equals(that.__typename)
           && this.id.equals(that.id)
           && ((this.thumbnail == null) ? (that.thumbnail == null) : this.thumbnail.equals(that.thumbnail))
           && ((this.type == null) ? (that.type == null) : this.type.equals(that.type))
           && ((this.caption == null) ? (that.caption == null) : this.caption.equals(that.caption))
           && ((this.tagged_comments == null) ? (that.tagged_comments == null) : this.tagged_comments.equals(that.tagged_comments))
           && ((this.taggedComments == null) ? (that.taggedComments == null) : this.taggedComments.equals(that.taggedComments))
           && ((this.nextComments == null) ? (that.nextComments == null) : this.nextComments.equals(that.nextComments))
           && ((this.student == null) ? (that.student == null) : this.student.equals(that.student));
        }
        return false;
      }

      @Override
      public int hashCode() {
        // Nine fields are folded in with the multiply-then-XOR scheme. id is hashed directly
        // because it is never null.
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= this.__typename.hashCode();
          h *= 1000003;
          h ^= this.id.hashCode();
          h *= 1000003;
          h ^= (thumbnail == null) ? 0 : thumbnail.hashCode();
          h *= 1000003;
          h ^= (type == null) ? 0 : type.hashCode();
          h *= 1000003;
          h ^= (caption == null) ? 0 : caption.hashCode();
          h *= 1000003;
          h ^= (tagged_comments == null) ? 0 : tagged_comments.hashCode();
          h *= 1000003;
          h ^= (taggedComments == null) ? 0 : taggedComments.hashCode();
          h *= 1000003;
          h ^= (nextComments == null) ? 0 : nextComments.hashCode();
          h *= 1000003;
          h ^= (student == null) ? 0 : student.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<File> {
        /**
         * The thumbnail and student mappers are created once per File.Mapper and reused for every
         * File it maps.
         */
        public final Thumbnail.Mapper thumbnailFieldMapper = new Thumbnail.Mapper();

        public final Student.Mapper studentFieldMapper = new Student.Mapper();

        @Override
        public File map(ResponseReader reader) {
          final String __typename = reader.readString(FIELDS[0]);
          // The ID scalar is read through its adapter and cast to String. A null result makes the
          // constructor throw.
          final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
          final Thumbnail thumbnail = (Thumbnail) reader.readObject(FIELDS[2], new ResponseReader.ObjectReader() {
            @Override
            public Object read(ResponseReader reader) {
              return thumbnailFieldMapper.map(reader);
            }
          });
          final String typeStr = reader.readString(FIELDS[3]);
          // A null string stays a null type. A non-null string goes through MediaType.safeValueOf,
          // and what comes back for an unrecognised value depends on that method.
          final MediaType type = typeStr != null ? MediaType.safeValueOf(typeStr) : null;
          final String caption = reader.readString(FIELDS[4]);
          final String tagged_comments = reader.readString(FIELDS[5]);
          final String taggedComments = reader.readString(FIELDS[6]);
          final String nextComments = reader.readString(FIELDS[7]);
          // The student object is read last, matching index 8 in FIELDS.
          final Student student = (Student) reader.readObject(FIELDS[8], new ResponseReader.ObjectReader() {
            @Override
            public Object read(ResponseReader reader) {
              return studentFieldMapper.map(reader);
            }
          });
          return new File(__typename, id, thumbnail, type, caption, tagged_comments, taggedComments, nextComments, student);
        }
      }
    }

    /**
     * The thumbnail of a file. Besides __typename it holds only its url.
     */
    public static class Thumbnail {
        public static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("url", "url", null, true, Collections.emptyList())
      };

      public final String __typename;

      public final String url;

      public transient volatile String $toString;

      public transient volatile int $hashCode;

      public transient volatile boolean $hashCodeMemoized;

      /**
       * Only __typename is checked. A null url is stored as it is.
       */
      public Thumbnail(String __typename, String url) {
        Utils.checkNotNull(__typename, "__typename == null");
        this.__typename = __typename;
        this.url = url;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeString(FIELDS[0], __typename);
            writer.writeString(FIELDS[1], url);
          }
        };
      }

      @Override
      public String toString() {
        // Built once and then cached, for example Thumbnail{__typename=Thumbnail, url=null}.
        if ($toString == null) {
          StringBuilder builder = new StringBuilder("Thumbnail{");
          builder.append("__typename=").append(__typename).append(", ");
          builder.append("url=").append(url);
          $toString = builder.append("}").toString();
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Thumbnail) {
          Thumbnail that = (Thumbnail) o;
          return this.__typename.equals(that.__typename)
           && ((this.url == null) ? (that.url == null) : this.url.equals(that.url));
        }
        return false;
      }

      @Override
      public int hashCode() {
        // Same two-field scheme as School, folding in the url instead of a name.
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= this.__typename.hashCode();
          h *= 1000003;
          h ^= (url == null) ? 0 : url.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<Thumbnail> {
        @Override
        public Thumbnail map(ResponseReader reader) {
          // Reads the two strings in FIELDS order and builds a Thumbnail from them.
          final String __typename = reader.readString(FIELDS[0]);
          final String url = reader.readString(FIELDS[1]);
          return new Thumbnail(__typename, url);
        }
      }
    }

    /**
     * The student tagged on a file. It holds a name, image link, date of birth and id, all as
     * optional strings.
     */
    public static class Student {
        /**
         * Here id is declared with forString, not as an ID custom scalar, so it is read without a
         * scalar adapter, unlike the ids of Album and File.
         */
        public static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("name", "name", null, true, Collections.emptyList()),
        ResponseField.forString("profileImageUrl", "profileImageUrl", null, true, Collections.emptyList()),
        ResponseField.forString("dob", "dob", null, true, Collections.emptyList()),
        ResponseField.forString("id", "id", null, true, Collections.emptyList())
      };

      public final String __typename;

      public final String name;

      public final String profileImageUrl;

      /**
       * Kept as the raw response string. No date parsing or custom adapter is applied, unlike
       * Portfolio's createdAt.
       */
      public final String dob;

      public final String id;

      public transient volatile String $toString;

      public transient volatile int $hashCode;

      public transient volatile boolean $hashCodeMemoized;

      /**
       * Only __typename is checked. All other arguments may be null.
       */
      public Student(String __typename, String name,
          String profileImageUrl, String dob, String id) {
        Utils.checkNotNull(__typename, "__typename == null");
        this.__typename = __typename;
        this.name = name;
        this.profileImageUrl = profileImageUrl;
        this.dob = dob;
        this.id = id;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // Writes the five strings in FIELDS order, with nulls passed through.
            writer.writeString(FIELDS[0], __typename);
            writer.writeString(FIELDS[1], name);
            writer.writeString(FIELDS[2], profileImageUrl);
            writer.writeString(FIELDS[3], dob);
            writer.writeString(FIELDS[4], id);
          }
        };
      }

      @Override
      public String toString() {
        // Built once and then cached. The output lists the fields in declaration order.
        if ($toString == null) {
          StringBuilder builder = new StringBuilder("Student{");
          builder.append("__typename=").append(__typename).append(", ");
          builder.append("name=").append(name).append(", ");
          builder.append("profileImageUrl=").append(profileImageUrl).append(", ");
          builder.append("dob=").append(dob).append(", ");
          builder.append("id=").append(id);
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
          // __typename is compared directly because the constructor guarantees it is non-null. The
          // other four fields use the null-aware form, and id may be null here.
          return this.__typename.equals(that.__typename)
           && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
           && ((this.profileImageUrl == null) ? (that.profileImageUrl == null) : this.profileImageUrl.equals(that.profileImageUrl))
           && ((this.dob == null) ? (that.dob == null) : this.dob.equals(that.dob))
           && ((this.id == null) ? (that.id == null) : this.id.equals(that.id));
        }
        return false;
      }

      @Override
      public int hashCode() {
        // Same multiply-then-XOR scheme over five fields. A null id counts as 0, which File never
        // allows for its own id.
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= this.__typename.hashCode();
          h *= 1000003;
          h ^= (name == null) ? 0 : name.hashCode();
          h *= 1000003;
          h ^= (profileImageUrl == null) ? 0 : profileImageUrl.hashCode();
          h *= 1000003;
          h ^= (dob == null) ? 0 : dob.hashCode();
          h *= 1000003;
          h ^= (id == null) ? 0 : id.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<Student> {
        @Override
        public Student map(ResponseReader reader) {
          final String __typename = reader.readString(FIELDS[0]);
          final String name = reader.readString(FIELDS[1]);
          final String profileImageUrl = reader.readString(FIELDS[2]);
          final String dob = reader.readString(FIELDS[3]);
          // Read with readString, which matches the forString declaration at index 4.
          final String id = reader.readString(FIELDS[4]);
          return new Student(__typename, name, profileImageUrl, dob, id);
        }
      }
    }
}
