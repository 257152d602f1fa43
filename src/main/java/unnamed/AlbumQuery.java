/*
 * Declares a GraphQL query that fetches one album by id, along with its creator, school, class,
 * like state and a list of files, and turns the JSON reply into immutable value objects. A caller
 * builds AlbumQuery from the id and three optional Input values. Variables records which of those
 * were set and writes only those into the request. The Apollo runtime composes the request body
 * from QUERY_DOCUMENT and those variables, then parses the reply with responseFieldMapper(), whose
 * DataMapper walks the nested mappers for Album, File2 and their children in the order of each
 * type's FIELDS array. Each value type also has a marshaller that writes its fields back in that
 * same order, and it caches toString and hashCode after first use.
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

import com.privivio.familyroom.common.apollo.DateWrapper;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Declared as Query<Data, Data, Variables> because the parsed data is also the value handed back
 * to callers; wrapData returns it unchanged.
 */
public final class AlbumQuery implements Query<AlbumQuery.Data, AlbumQuery.Data, AlbumQuery.Variables> {
  /**
   * Fixed identifier returned by operationId(). It sits next to QUERY_DOCUMENT but is not computed
   * from it at run time, so editing the document text leaves this value as it is.
   */
  public static final String OPERATION_ID = "10d2c963dd0f3bbe6d9e057f57ad04485a6d108c94270990c251a8e6560bc9c2";

  /**
   * Minified once at class load. The selections here must stay in step with the FIELDS arrays
   * below. album takes id, studentIds and studentId, while limit goes only to files. Adding or
   * removing a selection here without changing the matching ResponseField puts the document and
   * the mappers out of step.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query Album($id: String!, $studentIds: [String], $studentId: String, $limit: Int) {\n" +
      "  album(id: $id, studentIds: $studentIds, studentId: $studentId) {\n" +
      "    __typename\n" +
      "    title\n" +
      "    createdBy {\n" +
      "      __typename\n" +
      "      name\n" +
      "      profileThumbnailUrl\n" +
      "      gender\n" +
      "    }\n" +
      "    hasLiked\n" +
      "    likeCount\n" +
      "    school {\n" +
      "      __typename\n" +
      "      name\n" +
      "    }\n" +
      "    class {\n" +
      "      __typename\n" +
      "      name\n" +
      "    }\n" +
      "    createdAt\n" +
      "    description\n" +
      "    files(studentIds: $studentIds, studentId: $studentId, limit: $limit) {\n" +
      "      __typename\n" +
      "      id\n" +
      "      createdBy {\n" +
      "        __typename\n" +
      "        name\n" +
      "        profileThumbnailUrl\n" +
      "        gender\n" +
      "      }\n" +
      "      school {\n" +
      "        __typename\n" +
      "        name\n" +
      "      }\n" +
      "      class {\n" +
      "        __typename\n" +
      "        name\n" +
      "      }\n" +
      "      createdAt\n" +
      "      caption\n" +
      "      type\n" +
      "      thumbnail {\n" +
      "        __typename\n" +
      "        url\n" +
      "        width\n" +
      "        height\n" +
      "      }\n" +
      "      sourceUrl\n" +
      "      videoUrl\n" +
      "      student {\n" +
      "        __typename\n" +
      "        id\n" +
      "        name\n" +
      "        profileThumbnailUrl\n" +
      "      }\n" +
      "      tagged_comments\n" +
      "      nextComments\n" +
      "      mediaLearningAreas {\n" +
      "        __typename\n" +
      "        name\n" +
      "      }\n" +
      "      hasLiked\n" +
      "      likeCount\n" +
      "    }\n" +
      "  }\n" +
      "}");

  /**
   * Single shared instance returned by name(); its name matches the operation name written in
   * QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "Album";
    }
  };

  /**
   * Built once in the constructor. It is exposed both as this public field and through
   * variables(), and both refer to the same object.
   */
  public final Variables variables;

  /**
   * Every argument must be non-null, including the Input wrappers. To leave an optional variable
   * out, pass Input.absent(), whose defined flag is false. Input.fromNullable(null) is defined and
   * sends an explicit null instead.
   */
  public AlbumQuery(String id, Input<List<String>> studentIds,
      Input<String> studentId, Input<Integer> limit) {
    Utils.checkNotNull(id, "id == null");
    Utils.checkNotNull(studentIds, "studentIds == null");
    Utils.checkNotNull(studentId, "studentId == null");
    Utils.checkNotNull(limit, "limit == null");
    // Runs only after all four checks pass, so a Variables instance is never built from a null
    // wrapper.
    variables = new Variables(id, studentIds, studentId, limit);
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
  public Data wrapData(Data data) {
    return data;
  }

  @Override
  public Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.DataMapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Hands this query to the library composer with both flags exactly as given. The shorter
   * overloads further down fix them to false and true.
   */
  @Override
  public ByteString composeRequestBody(boolean cacheHeaders, boolean cacheResults,
      ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, cacheHeaders, cacheResults, scalarTypeAdapters);
  }

  @Override
  public Response<Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Reads the JSON reply from the stream using this query's mapper and the given scalar
    // adapters. The ByteString overload delegates here, and the single-argument forms pass
    // ScalarTypeAdapters.DEFAULT into the two-argument ones.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an okio Buffer, which is itself a BufferedSource, so the stream-based
    // overload can read them.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<Data> parse(BufferedSource source) throws IOException {
    // Same as the two-argument form, but with ScalarTypeAdapters.DEFAULT in place of
    // caller-supplied adapters.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<Data> parse(ByteString byteString) throws IOException {
    // Same as the ByteString form with adapters, using ScalarTypeAdapters.DEFAULT.
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Equivalent to the three-argument form called with cacheHeaders false and cacheResults true.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    // Same flags as the overload above, and it also uses ScalarTypeAdapters.DEFAULT for scalar
    // conversion.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Holds the four variable values and two views of them. valueMap is filled once in the
   * constructor, and marshaller() writes the values into the request JSON. Both views skip an
   * optional input whose defined flag is false, so a new variable has to be added to both, and
   * also to the argument maps in the FIELDS blocks that reference it by name.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * The LinkedHashMap keeps insertion order, which is id, studentIds, studentId, limit. Being
     * transient, it is skipped by Java serialization of this object.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * Required. It always goes into valueMap and is always written by the marshaller. This class
     * does not null-check it itself; the AlbumQuery constructor does.
     */
    public final String id;

    /**
     * The three Input fields keep the defined flag alongside the value, so an unset variable can
     * be told apart from one explicitly set to null.
     */
    public final Input<List<String>> studentIdsInput;

    public final Input<String> studentIdInput;

    public final Input<Integer> limitInput;

    public Variables(String id, Input<List<String>> studentIdsInput,
        Input<String> studentIdInput, Input<Integer> limitInput) {
      this.id = id;
      this.studentIdsInput = studentIdsInput;
      this.studentIdInput = studentIdInput;
      this.limitInput = limitInput;
      // id is put in first and unconditionally. Example: AlbumQuery("a1", Input.absent(),
      // Input.fromNullable("s1"), Input.fromNullable(20)) produces a map with three entries, id,
      // studentId and limit, and no studentIds key.
      this.valueMap.put("id", id);
      // Optional inputs are only sent when they were explicitly set
      if (studentIdsInput.defined) {
        // A defined input whose value is null still adds its key, mapped to null. That keeps it
        // distinct from an absent key, which means the variable was never set.
        this.valueMap.put("studentIds", studentIdsInput.value);
      }
      if (studentIdInput.defined) {
        this.valueMap.put("studentId", studentIdInput.value);
      }
      if (limitInput.defined) {
        this.valueMap.put("limit", limitInput.value);
      }
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view over the same map, so callers can read the variables but cannot
      // add, change or remove them.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Returns a new marshaller on each call. It reads only the final fields, so calling it
      // repeatedly writes the same output, in the same order as valueMap.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("id", id);
          if (studentIdsInput.defined) {
            // If the input is defined but its value is null, no ListWriter is passed and the field
            // is written as null. Otherwise the strings are written one by one in list order.
            writer.writeList("studentIds", studentIdsInput.value != null ? new InputFieldWriter.ListWriter() {
              @Override
              public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                for (String $item : studentIdsInput.value) {
                  listItemWriter.writeString($item);
                }
              }
            } : null);
          }
          if (studentIdInput.defined) {
            // Written only when defined, so an absent studentId never appears in the request while
            // an explicit null does.
            writer.writeString("studentId", studentIdInput.value);
          }
          if (limitInput.defined) {
            // writeInt takes an Integer here, so a defined limit holding null is passed through as
            // null rather than unboxed.
            writer.writeInt("limit", limitInput.value);
          }
        }
      };
    }
  }

  /**
   * Root of the parsed reply, holding a single nullable album. Its FIELDS entry stores the album
   * arguments as references to variables rather than literal values, so the library resolves them
   * from the operation's Variables when it needs them.
   */
  public static class Data implements Operation.Data {
    public static final ResponseField[] FIELDS;

    static {
      // Each argument is a two-entry map: kind set to Variable, plus the variable's name. album
      // gets three of these. limit is left out because in the document only files takes it.
      ResponseField[] fields = new ResponseField[1];
      Map<String, Object> albumArguments = new LinkedHashMap<>(3);
      Map<String, Object> idArgument = new LinkedHashMap<>(2);
      idArgument.put("kind", "Variable");
      idArgument.put("variableName", "id");
      albumArguments.put("id", Collections.unmodifiableMap(idArgument));
      Map<String, Object> studentIdsArgument = new LinkedHashMap<>(2);
      studentIdsArgument.put("kind", "Variable");
      studentIdsArgument.put("variableName", "studentIds");
      albumArguments.put("studentIds", Collections.unmodifiableMap(studentIdsArgument));
      Map<String, Object> studentIdArgument = new LinkedHashMap<>(2);
      studentIdArgument.put("kind", "Variable");
      studentIdArgument.put("variableName", "studentId");
      albumArguments.put("studentId", Collections.unmodifiableMap(studentIdArgument));
      // The true flag marks album as optional, so the reply may carry null for it and Data then
      // holds a null album.
      fields[0] = ResponseField.forObject("album", "album", Collections.unmodifiableMap(albumArguments), true, Collections.emptyList());
      FIELDS = fields;
    }

    public final Album album;

    /**
     * $toString, $hashCode and $hashCodeMemoized cache the results of toString and hashCode. They
     * are transient so Java serialization skips them, and volatile so a value stored by one thread
     * is visible to others; two threads racing on first use compute the same value from the final
     * field.
     */
    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Data(Album album) {
      this.album = album;
    }

    @Override
    public String toString() {
      // Built from album's own toString on the first call and returned unchanged on every later
      // call.
      if ($toString == null) {
        $toString = "Data{"
          + "album=" + album
          + "}";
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
        // Null-aware comparison, so two Data objects that both hold a null album are equal.
        return ((this.album == null) ? (that.album == null) : this.album.equals(that.album));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computed once. h starts at 1 and is multiplied by 1000003 before album's hash is XORed in,
      // with 0 standing for null, so a Data with a null album always hashes to 1000003. $hashCode
      // is stored before the volatile flag is set, so a thread that sees the flag also sees the
      // finished value.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (album == null) ? 0 : album.hashCode();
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
          // A null album is written as a null object, so its marshaller is never requested from a
          // null reference.
          writer.writeObject(FIELDS[0], album != null ? album.marshaller() : null);
        }
      };
    }

    /**
     * Holds one AlbumMapper that is reused for every map call on this DataMapper.
     */
    public static final class DataMapper implements ResponseFieldMapper<Data> {
      public final Album.AlbumMapper albumFieldMapper = new Album.AlbumMapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject passes a reader for the album object to AlbumMapper, and whatever that mapper
        // returns becomes the Data's album.
        final Album album = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<Album>() {
          @Override
          public Album read(ResponseReader reader) {
            return albumFieldMapper.map(reader);
          }
        });
        return new Data(album);
      }
    }
  }

  /**
   * One album: scalar fields, three nested objects and the files list. marshaller() and
   * AlbumMapper.map both index FIELDS by position, so inserting or reordering an entry means
   * updating both, and the constructor argument order, to match.
   */
  public static class Album {
    public static final ResponseField[] FIELDS;

    static {
      ResponseField[] fields = new ResponseField[10];
      // __typename is the only non-optional field in this type, which matches the constructor's
      // null check. Every other field may come back null.
      fields[0] = ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList());
      fields[1] = ResponseField.forString("title", "title", null, true, Collections.emptyList());
      fields[2] = ResponseField.forObject("createdBy", "createdBy", null, true, Collections.emptyList());
      fields[3] = ResponseField.forBoolean("hasLiked", "hasLiked", null, true, Collections.emptyList());
      fields[4] = ResponseField.forInt("likeCount", "likeCount", null, true, Collections.emptyList());
      fields[5] = ResponseField.forObject("school", "school", null, true, Collections.emptyList());
      fields[6] = ResponseField.forObject("class", "class", null, true, Collections.emptyList());
      // createdAt is read through the DATETIME custom scalar, and the mapper casts the result to
      // DateWrapper. The adapter used for that scalar must therefore produce a DateWrapper, or the
      // cast throws ClassCastException.
      fields[7] = ResponseField.forCustomType("createdAt", "createdAt", null, true, CustomType.DATETIME, Collections.emptyList());
      fields[8] = ResponseField.forString("description", "description", null, true, Collections.emptyList());
      // files gets all three list arguments, including limit, in the order studentIds, studentId,
      // limit. The values name variables as strings, so renaming a variable in Variables also
      // means renaming it here.
      Map<String, Object> filesArguments = new LinkedHashMap<>(3);
      Map<String, Object> studentIdsArgument = new LinkedHashMap<>(2);
      studentIdsArgument.put("kind", "Variable");
      studentIdsArgument.put("variableName", "studentIds");
      filesArguments.put("studentIds", Collections.unmodifiableMap(studentIdsArgument));
      Map<String, Object> studentIdArgument = new LinkedHashMap<>(2);
      studentIdArgument.put("kind", "Variable");
      studentIdArgument.put("variableName", "studentId");
      filesArguments.put("studentId", Collections.unmodifiableMap(studentIdArgument));
      Map<String, Object> limitArgument = new LinkedHashMap<>(2);
      limitArgument.put("kind", "Variable");
      limitArgument.put("variableName", "limit");
      filesArguments.put("limit", Collections.unmodifiableMap(limitArgument));
      // files is an optional list, so the list itself may be null, not only its entries.
      fields[9] = ResponseField.forList("files", "files", Collections.unmodifiableMap(filesArguments), true, Collections.emptyList());
      FIELDS = fields;
    }

    /**
     * Never null, because the constructor rejects a null value.
     */
    public final String typename;

    public final String title;

    public final Creator createdBy;

    public final Boolean hasLiked;

    public final Integer likeCount;

    public final AlbumSchool school;

    /**
     * Holds the response field named class. The trailing underscore is needed because class is a
     * Java keyword.
     */
    public final AlbumClass class_;

    public final DateWrapper createdAt;

    public final String description;

    public final List<File2> files;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Album(String typename, String title, Creator createdBy,
        Boolean hasLiked, Integer likeCount, AlbumSchool school,
        AlbumClass class_, DateWrapper createdAt, String description,
        List<File2> files) {
      // Only typename is checked. A reply without __typename throws NullPointerException with the
      // message shown, so no Album can be built from it.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.title = title;
      this.createdBy = createdBy;
      this.hasLiked = hasLiked;
      this.likeCount = likeCount;
      this.school = school;
      this.class_ = class_;
      this.createdAt = createdAt;
      this.description = description;
      this.files = files;
    }

    @Override
    public String toString() {
      // On the first call this concatenates every field, including the strings of the nested
      // objects and of the files list. The result is kept for the life of the object, so a long
      // files list yields a long cached string.
      if ($toString == null) {
        $toString = "Album{"
          + "__typename=" + typename + ", "
          + "title=" + title + ", "
          + "createdBy=" + createdBy + ", "
          + "hasLiked=" + hasLiked + ", "
          + "likeCount=" + likeCount + ", "
          + "school=" + school + ", "
          + "class_=" + class_ + ", "
          + "createdAt=" + createdAt + ", "
          + "description=" + description + ", "
          + "files=" + files
          + "}";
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
        // typename is compared directly because it is never null. The other nine fields use
        // null-safe equality, and files relies on List.equals, which compares elements pairwise in
        // order.
        return this.typename.equals(that.typename)
         && ((this.title == null) ? (that.title == null) : this.title.equals(that.title))
         && ((this.createdBy == null) ? (that.createdBy == null) : this.createdBy.equals(that.createdBy))
         && ((this.hasLiked == null) ? (that.hasLiked == null) : this.hasLiked.equals(that.hasLiked))
         && ((this.likeCount == null) ? (that.likeCount == null) : this.likeCount.equals(that.likeCount))
         && ((this.school == null) ? (that.school == null) : this.school.equals(that.school))
         && ((this.class_ == null) ? (that.class_ == null) : this.class_.equals(that.class_))
         && ((this.createdAt == null) ? (that.createdAt == null) : this.createdAt.equals(that.createdAt))
         && ((this.description == null) ? (that.description == null) : this.description.equals(that.description))
         && ((this.files == null) ? (that.files == null) : this.files.equals(that.files));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Each round multiplies by 1000003 and then XORs in the next field, with 0 for null. The
        // multiplication wraps in int arithmetic: 1000003 * 1000003 is 1000006000009, which is
        // stored as -721379959. Fields are mixed in FIELDS order.
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (title == null) ? 0 : title.hashCode();
        h *= 1000003;
        h ^= (createdBy == null) ? 0 : createdBy.hashCode();
        h *= 1000003;
        h ^= (hasLiked == null) ? 0 : hasLiked.hashCode();
        h *= 1000003;
        h ^= (likeCount == null) ? 0 : likeCount.hashCode();
        h *= 1000003;
        h ^= (school == null) ? 0 : school.hashCode();
        h *= 1000003;
        h ^= (class_ == null) ? 0 : class_.hashCode();
        h *= 1000003;
        h ^= (createdAt == null) ? 0 : createdAt.hashCode();
        h *= 1000003;
        h ^= (description == null) ? 0 : description.hashCode();
        h *= 1000003;
        h ^= (files == null) ? 0 : files.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the fields in FIELDS order. Nested objects and list items that are null are
          // written as null instead of being dereferenced.
          writer.writeString(FIELDS[0], typename);
          writer.writeString(FIELDS[1], title);
          writer.writeObject(FIELDS[2], createdBy != null ? createdBy.marshaller() : null);
          writer.writeBoolean(FIELDS[3], hasLiked);
          writer.writeInt(FIELDS[4], likeCount);
          writer.writeObject(FIELDS[5], school != null ? school.marshaller() : null);
          writer.writeObject(FIELDS[6], class_ != null ? class_.marshaller() : null);
          // The cast is required because writeCustom takes a CustomTypeField. It holds because
          // FIELDS[7] was built with forCustomType.
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[7], createdAt);
          writer.writeString(FIELDS[8], description);
          // The ListWriter receives the same files list passed alongside it and writes each File2
          // through that item's own marshaller.
          writer.writeList(FIELDS[9], files, new ResponseWriter.ListWriter<File2>() {
            @Override
            public void write(List<? extends File2> items, ResponseWriter.ListItemWriter listItemWriter) {
              for (File2 item : items) {
                listItemWriter.writeObject(item != null ? item.marshaller() : null);
              }
            }
          });
        }
      };
    }

    /**
     * Keeps one instance of each nested mapper, created together with this AlbumMapper and reused
     * for every album it maps and every file in those albums' lists.
     */
    public static final class AlbumMapper implements ResponseFieldMapper<Album> {
      public final Creator.CreatorMapper createdByFieldMapper = new Creator.CreatorMapper();

      public final AlbumSchool.AlbumSchoolMapper schoolFieldMapper = new AlbumSchool.AlbumSchoolMapper();

      public final AlbumClass.AlbumClassMapper classFieldMapper = new AlbumClass.AlbumClassMapper();

      public final File2.FileMapper fileFieldMapper = new File2.FileMapper();

      @Override
      public Album map(ResponseReader reader) {
        // Reads the fields in FIELDS order. The reader looks each value up by its ResponseField,
        // and every nested object is handed to its own mapper.
        final String typename = reader.readString(FIELDS[0]);
        final String title = reader.readString(FIELDS[1]);
        final Creator createdBy = reader.readObject(FIELDS[2], new ResponseReader.ObjectReader<Creator>() {
          @Override
          public Creator read(ResponseReader reader) {
            return createdByFieldMapper.map(reader);
          }
        });
        final Boolean hasLiked = reader.readBoolean(FIELDS[3]);
        final Integer likeCount = reader.readInt(FIELDS[4]);
        final AlbumSchool school = reader.readObject(FIELDS[5], new ResponseReader.ObjectReader<AlbumSchool>() {
          @Override
          public AlbumSchool read(ResponseReader reader) {
            return schoolFieldMapper.map(reader);
          }
        });
        final AlbumClass class_ = reader.readObject(FIELDS[6], new ResponseReader.ObjectReader<AlbumClass>() {
          @Override
          public AlbumClass read(ResponseReader reader) {
            return classFieldMapper.map(reader);
          }
        });
        // Casting null is allowed in Java, so a null createdAt passes through as null. Any
        // non-null value that is not a DateWrapper throws ClassCastException.
        final DateWrapper createdAt = (DateWrapper) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[7]);
        final String description = reader.readString(FIELDS[8]);
        // Each list entry is read as an object and mapped by the shared fileFieldMapper, giving
        // one File2 per element in the order the reply lists them.
        final List<File2> files = reader.readList(FIELDS[9], new ResponseReader.ListReader<File2>() {
          @Override
          public File2 read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<File2>() {
              @Override
              public File2 read(ResponseReader reader) {
                return fileFieldMapper.map(reader);
              }
            });
          }
        });
        // Arguments are positional and must match the Album constructor's order. A missing
        // __typename fails inside that constructor.
        return new Album(typename, title, createdBy, hasLiked, likeCount, school, class_, createdAt, description, files);
      }
    }
  }

  /**
   * Creator of the album: a typename and three optional strings. Its layout is the same as
   * FileCreator's, but the two are separate classes and equals uses instanceof, so a Creator never
   * equals a FileCreator even when all values match.
   */
  public static class Creator {
    /**
     * Declared inline because none of these fields take arguments. Indexes 0 to 3 are the
     * positions used by the marshaller and the mapper.
     */
    public static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.emptyList()),
      ResponseField.forString("profileThumbnailUrl", "profileThumbnailUrl", null, true, Collections.emptyList()),
      ResponseField.forString("gender", "gender", null, true, Collections.emptyList())
    };

    public final String typename;

    public final String name;

    public final String profileThumbnailUrl;

    public final String gender;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Creator(String typename, String name,
        String profileThumbnailUrl, String gender) {
      // typename must be non-null. name, profileThumbnailUrl and gender may each be null.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.name = name;
      this.profileThumbnailUrl = profileThumbnailUrl;
      this.gender = gender;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // The label printed is CreatedBy, the response field name, not the class name.
        $toString = "CreatedBy{"
          + "__typename=" + typename + ", "
          + "name=" + name + ", "
          + "profileThumbnailUrl=" + profileThumbnailUrl + ", "
          + "gender=" + gender
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Creator) {
        Creator that = (Creator) o;
        // typename is compared directly because it is never null; the other three fields are
        // compared null-safely.
        return this.typename.equals(that.typename)
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
         && ((this.profileThumbnailUrl == null) ? (that.profileThumbnailUrl == null) : this.profileThumbnailUrl.equals(that.profileThumbnailUrl))
         && ((this.gender == null) ? (that.gender == null) : this.gender.equals(that.gender));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // Four multiply-then-XOR rounds, one per field in FIELDS order, with 0 standing for any
        // null field.
        h *= 1000003;
        h ^= typename.hashCode();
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

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the four strings in FIELDS order; null values go out as null.
          writer.writeString(FIELDS[0], typename);
          writer.writeString(FIELDS[1], name);
          writer.writeString(FIELDS[2], profileThumbnailUrl);
          writer.writeString(FIELDS[3], gender);
        }
      };
    }

    public static final class CreatorMapper implements ResponseFieldMapper<Creator> {
      @Override
      public Creator map(ResponseReader reader) {
        // Reads four strings in FIELDS order and passes them positionally. gender is kept as a raw
        // string, not converted to an enum.
        final String typename = reader.readString(FIELDS[0]);
        final String name = reader.readString(FIELDS[1]);
        final String profileThumbnailUrl = reader.readString(FIELDS[2]);
        final String gender = reader.readString(FIELDS[3]);
        return new Creator(typename, name, profileThumbnailUrl, gender);
      }
    }
  }

  /**
   * School of the album: a typename and an optional name. The layout is the same as
   * SchoolSummary's, which appears under files, but the two are separate classes, so equals
   * between them always returns false.
   */
  public static class AlbumSchool {
    public static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.emptyList())
    };

    public final String typename;

    public final String name;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public AlbumSchool(String typename, String name) {
      // A missing __typename throws NullPointerException here; a null name is accepted.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.name = name;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Prints under the label School, taken from the response field, not the class name.
        $toString = "School{"
          + "__typename=" + typename + ", "
          + "name=" + name
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AlbumSchool) {
        AlbumSchool that = (AlbumSchool) o;
        // Equal only when both typename values match and both names are equal or both null.
        return this.typename.equals(that.typename)
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // Worked case: when name is null, h ends as (1000003 XOR typenameHash) * 1000003, because
        // the final XOR with 0 leaves it unchanged.
        h *= 1000003;
        h ^= typename.hashCode();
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
          // Writes typename, then name, matching FIELDS indexes 0 and 1.
          writer.writeString(FIELDS[0], typename);
          writer.writeString(FIELDS[1], name);
        }
      };
    }

    public static final class AlbumSchoolMapper implements ResponseFieldMapper<AlbumSchool> {
      @Override
      public AlbumSchool map(ResponseReader reader) {
        // Reads the two strings by FIELDS position and builds the object; the constructor rejects
        // a null typename.
        final String typename = reader.readString(FIELDS[0]);
        final String name = reader.readString(FIELDS[1]);
        return new AlbumSchool(typename, name);
      }
    }
  }

  /**
   * Class of the album: a typename and an optional name, mirroring AlbumSchool. It is a separate
   * type from ClassSummary, the class entry on each file.
   */
  public static class AlbumClass {
    public static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.emptyList())
    };

    public final String typename;

    public final String name;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public AlbumClass(String typename, String name) {
      // typename must be present; name may be null.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.name = name;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Prints under the label Class, from the response field name.
        $toString = "Class{"
          + "__typename=" + typename + ", "
          + "name=" + name
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AlbumClass) {
        AlbumClass that = (AlbumClass) o;
        // Compares typename directly and name null-safely.
        return this.typename.equals(that.typename)
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // Two rounds of multiply-then-XOR over typename and name, in that order.
        h ^= typename.hashCode();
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
          // Writes in FIELDS order: typename, then name.
          writer.writeString(FIELDS[0], typename);
          writer.writeString(FIELDS[1], name);
        }
      };
    }

    public static final class AlbumClassMapper implements ResponseFieldMapper<AlbumClass> {
      @Override
      public AlbumClass map(ResponseReader reader) {
        // Reads by FIELDS position; a reply without __typename fails in the constructor.
        final String typename = reader.readString(FIELDS[0]);
        final String name = reader.readString(FIELDS[1]);
        return new AlbumClass(typename, name);
      }
    }
  }

  /**
   * One entry of the album's files list, with seventeen response fields. Two are required,
   * __typename and id, and both are null-checked in the constructor. FIELDS indexes 0 to 16 are
   * used by position in marshaller() and FileMapper.map, and the constructor takes its values in
   * the same order.
   */
  public static class File2 {
    /**
     * Only __typename and id pass false for the optional flag. id and createdAt are custom
     * scalars, one ID and one DATETIME, and mediaLearningAreas is a list of objects.
     */
    public static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()),
      ResponseField.forObject("createdBy", "createdBy", null, true, Collections.emptyList()),
      ResponseField.forObject("school", "school", null, true, Collections.emptyList()),
      ResponseField.forObject("class", "class", null, true, Collections.emptyList()),
      ResponseField.forCustomType("createdAt", "createdAt", null, true, CustomType.DATETIME, Collections.emptyList()),
      ResponseField.forString("caption", "caption", null, true, Collections.emptyList()),
      ResponseField.forString("type", "type", null, true, Collections.emptyList()),
      ResponseField.forObject("thumbnail", "thumbnail", null, true, Collections.emptyList()),
      ResponseField.forString("sourceUrl", "sourceUrl", null, true, Collections.emptyList()),
      ResponseField.forString("videoUrl", "videoUrl", null, true, Collections.emptyList()),
      ResponseField.forObject("student", "student", null, true, Collections.emptyList()),
      ResponseField.forString("tagged_comments", "tagged_comments", null, true, Collections.emptyList()),
      ResponseField.forString("nextComments", "nextComments", null, true, Collections.emptyList()),
      ResponseField.forList("mediaLearningAreas", "mediaLearningAreas", null, true, Collections.emptyList()),
      ResponseField.forBoolean("hasLiked", "hasLiked", null, true, Collections.emptyList()),
      ResponseField.forInt("likeCount", "likeCount", null, true, Collections.emptyList())
    };

    public final String typename;

    /**
     * Arrives as the ID custom scalar and is held as a String after the mapper's cast.
     */
    public final String id;

    public final FileCreator createdBy;

    public final SchoolSummary school;

    /**
     * Holds the response field named class; toString still prints it under the label class_.
     */
    public final ClassSummary classInfo;

    public final DateWrapper createdAt;

    public final String caption;

    /**
     * Stored as a FileType. FileMapper converts it from the reply string, and the marshaller turns
     * it back into text with rawValue().
     */
    public final FileType type;

    public final Thumbnail thumbnail;

    public final String sourceUrl;

    public final String videoUrl;

    public final Student2 student;

    /**
     * Holds the reply's tagged_comments string as is; nothing in this class parses it.
     */
    public final String taggedComments;

    public final String nextComments;

    /**
     * Nullable list, so both the list and its entries may be null.
     */
    public final List<MediaLearningArea> mediaLearningAreas;

    public final Boolean hasLiked;

    public final Integer likeCount;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public File2(String typename, String id, FileCreator createdBy,
        SchoolSummary school, ClassSummary classInfo,
        DateWrapper createdAt, String caption, FileType type,
        Thumbnail thumbnail, String sourceUrl, String videoUrl,
        Student2 student, String taggedComments,
        String nextComments, List<MediaLearningArea> mediaLearningAreas,
        Boolean hasLiked, Integer likeCount) {
      // typename and id each throw NullPointerException when missing, so a file entry without an
      // id cannot be built.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.createdBy = createdBy;
      this.school = school;
      this.classInfo = classInfo;
      this.createdAt = createdAt;
      this.caption = caption;
      this.type = type;
      this.thumbnail = thumbnail;
      this.sourceUrl = sourceUrl;
      this.videoUrl = videoUrl;
      this.student = student;
      this.taggedComments = taggedComments;
      this.nextComments = nextComments;
      this.mediaLearningAreas = mediaLearningAreas;
      this.hasLiked = hasLiked;
      this.likeCount = likeCount;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Prints under the label File, and shows classInfo as class_ and taggedComments as
        // tagged_comments, after the response field names.
        $toString = "File{"
          + "__typename=" + typename + ", "
          + "id=" + id + ", "
          + "createdBy=" + createdBy + ", "
          + "school=" + school + ", "
          + "class_=" + classInfo + ", "
          + "createdAt=" + createdAt + ", "
          + "caption=" + caption + ", "
          + "type=" + type + ", "
          + "thumbnail=" + thumbnail + ", "
          + "sourceUrl=" + sourceUrl + ", "
          + "videoUrl=" + videoUrl + ", "
          + "student=" + student + ", "
          + "tagged_comments=" + taggedComments + ", "
          + "nextComments=" + nextComments + ", "
          + "mediaLearningAreas=" + mediaLearningAreas + ", "
          + "hasLiked=" + hasLiked + ", "
          + "likeCount=" + likeCount
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof File2) {
        File2 that = (File2) o;
        // typename and id are compared directly because both are guaranteed non-null. The
        // remaining fifteen fields use null-safe equality, and mediaLearningAreas relies on
        // List.equals.
        return this.typename.equals(that.typename)
         && this.id.equals(that.id)
         && ((this.createdBy == null) ? (that.createdBy == null) : this.createdBy.equals(that.createdBy))
         && ((this.school == null) ? (that.school == null) : this.school.equals(that.school))
         && ((this.classInfo == null) ? (that.classInfo == null) : this.classInfo.equals(that.classInfo))
         && ((this.createdAt == null) ? (that.createdAt == null) : this.createdAt.equals(that.createdAt))
         && ((this.caption == null) ? (that.caption == null) : this.caption.equals(that.caption))
         && ((this.type == null) ? (that.type == null) : this.type.equals(that.type))
         && ((this.thumbnail == null) ? (that.thumbnail == null) : this.thumbnail.equals(that.thumbnail))
         && ((this.sourceUrl == null) ? (that.sourceUrl == null) : this.sourceUrl.equals(that.sourceUrl))
         && ((this.videoUrl == null) ? (that.videoUrl == null) : this.videoUrl.equals(that.videoUrl))
         && ((this.student == null) ? (that.student == null) : this.student.equals(that.student))
         && ((this.taggedComments == null) ? (that.taggedComments == null) : this.taggedComments.equals(that.taggedComments))
         && ((this.nextComments == null) ? (that.nextComments == null) : this.nextComments.equals(that.nextComments))
         && ((this.mediaLearningAreas == null) ? (that.mediaLearningAreas == null) : this.mediaLearningAreas.equals(that.mediaLearningAreas))
         && ((this.hasLiked == null) ? (that.hasLiked == null) : this.hasLiked.equals(that.hasLiked))
         && ((this.likeCount == null) ? (that.likeCount == null) : this.likeCount.equals(that.likeCount));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Seventeen rounds using the same scheme as Album. typename and id are hashed without a
        // null check because the constructor guarantees them.
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= (createdBy == null) ? 0 : createdBy.hashCode();
        h *= 1000003;
        h ^= (school == null) ? 0 : school.hashCode();
        h *= 1000003;
        h ^= (classInfo == null) ? 0 : classInfo.hashCode();
        h *= 1000003;
        h ^= (createdAt == null) ? 0 : createdAt.hashCode();
        h *= 1000003;
        h ^= (caption == null) ? 0 : caption.hashCode();
        h *= 1000003;
        h ^= (type == null) ? 0 : type.hashCode();
        h *= 1000003;
        h ^= (thumbnail == null) ? 0 : thumbnail.hashCode();
        h *= 1000003;
        h ^= (sourceUrl == null) ? 0 : sourceUrl.hashCode();
        h *= 1000003;
        h ^= (videoUrl == null) ? 0 : videoUrl.hashCode();
        h *= 1000003;
        h ^= (student == null) ? 0 : student.hashCode();
        h *= 1000003;
        h ^= (taggedComments == null) ? 0 : taggedComments.hashCode();
        h *= 1000003;
        h ^= (nextComments == null) ? 0 : nextComments.hashCode();
        h *= 1000003;
        h ^= (mediaLearningAreas == null) ? 0 : mediaLearningAreas.hashCode();
        h *= 1000003;
        h ^= (hasLiked == null) ? 0 : hasLiked.hashCode();
        h *= 1000003;
        h ^= (likeCount == null) ? 0 : likeCount.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // Writes id through the ID scalar field, the same field the mapper reads with
          // readCustomType.
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], id);
          writer.writeObject(FIELDS[2], createdBy != null ? createdBy.marshaller() : null);
          writer.writeObject(FIELDS[3], school != null ? school.marshaller() : null);
          writer.writeObject(FIELDS[4], classInfo != null ? classInfo.marshaller() : null);
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[5], createdAt);
          writer.writeString(FIELDS[6], caption);
          // Writes the enum's raw string, so the output holds text the mapper can read back. A
          // null type is written as null.
          writer.writeString(FIELDS[7], type != null ? type.rawValue() : null);
          writer.writeObject(FIELDS[8], thumbnail != null ? thumbnail.marshaller() : null);
          writer.writeString(FIELDS[9], sourceUrl);
          writer.writeString(FIELDS[10], videoUrl);
          writer.writeObject(FIELDS[11], student != null ? student.marshaller() : null);
          writer.writeString(FIELDS[12], taggedComments);
          writer.writeString(FIELDS[13], nextComments);
          // Each learning area is written through its own marshaller, and null entries are written
          // as null.
          writer.writeList(FIELDS[14], mediaLearningAreas, new ResponseWriter.ListWriter<MediaLearningArea>() {
            @Override
            public void write(List<? extends MediaLearningArea> items, ResponseWriter.ListItemWriter listItemWriter) {
              for (MediaLearningArea item : items) {
                listItemWriter.writeObject(item != null ? item.marshaller() : null);
              }
            }
          });
          writer.writeBoolean(FIELDS[15], hasLiked);
          writer.writeInt(FIELDS[16], likeCount);
        }
      };
    }

    /**
     * Six nested mappers, created once per FileMapper. Because AlbumMapper owns a single
     * FileMapper, these are shared across every file it maps.
     */
    public static final class FileMapper implements ResponseFieldMapper<File2> {
      public final FileCreator.FileCreatorMapper createdByFieldMapper = new FileCreator.FileCreatorMapper();

      public final SchoolSummary.SchoolSummaryMapper schoolFieldMapper = new SchoolSummary.SchoolSummaryMapper();

      public final ClassSummary.ClassSummaryMapper classFieldMapper = new ClassSummary.ClassSummaryMapper();

      public final Thumbnail.ThumbnailMapper thumbnailFieldMapper = new Thumbnail.ThumbnailMapper();

      public final Student2.StudentMapper studentFieldMapper = new Student2.StudentMapper();

      public final MediaLearningArea.MediaLearningAreaMapper mediaLearningAreaFieldMapper = new MediaLearningArea.MediaLearningAreaMapper();

      @Override
      public File2 map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // Cast to String. If the adapter for the ID scalar returns another type, this throws
        // ClassCastException.
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
        final FileCreator createdBy = reader.readObject(FIELDS[2], new ResponseReader.ObjectReader<FileCreator>() {
          @Override
          public FileCreator read(ResponseReader reader) {
            return createdByFieldMapper.map(reader);
          }
        });
        final SchoolSummary school = reader.readObject(FIELDS[3], new ResponseReader.ObjectReader<SchoolSummary>() {
          @Override
          public SchoolSummary read(ResponseReader reader) {
            return schoolFieldMapper.map(reader);
          }
        });
        final ClassSummary class_ = reader.readObject(FIELDS[4], new ResponseReader.ObjectReader<ClassSummary>() {
          @Override
          public ClassSummary read(ResponseReader reader) {
            return classFieldMapper.map(reader);
          }
        });
        final DateWrapper createdAt = (DateWrapper) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[5]);
        final String caption = reader.readString(FIELDS[6]);
        // Read as a plain string here and turned into a FileType only in the constructor call at
        // the end.
        final String type = reader.readString(FIELDS[7]);
        final Thumbnail thumbnail = reader.readObject(FIELDS[8], new ResponseReader.ObjectReader<Thumbnail>() {
          @Override
          public Thumbnail read(ResponseReader reader) {
            return thumbnailFieldMapper.map(reader);
          }
        });
        final String sourceUrl = reader.readString(FIELDS[9]);
        final String videoUrl = reader.readString(FIELDS[10]);
        final Student2 student = reader.readObject(FIELDS[11], new ResponseReader.ObjectReader<Student2>() {
          @Override
          public Student2 read(ResponseReader reader) {
            return studentFieldMapper.map(reader);
          }
        });
        final String taggedComments = reader.readString(FIELDS[12]);
        final String nextComments = reader.readString(FIELDS[13]);
        // Each element is read as an object by the shared mediaLearningAreaFieldMapper, keeping
        // the reply's order.
        final List<MediaLearningArea> mediaLearningAreas = reader.readList(FIELDS[14], new ResponseReader.ListReader<MediaLearningArea>() {
          @Override
          public MediaLearningArea read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<MediaLearningArea>() {
              @Override
              public MediaLearningArea read(ResponseReader reader) {
                return mediaLearningAreaFieldMapper.map(reader);
              }
            });
          }
        });
        final Boolean hasLiked = reader.readBoolean(FIELDS[15]);
        final Integer likeCount = reader.readInt(FIELDS[16]);
        // type is converted only when it is non-null, so FileType.safeValueOf is never called with
        // null. The local class_ fills the classInfo parameter.
        return new File2(typename, id, createdBy, school, class_, createdAt, caption, type != null ? FileType.safeValueOf(type) : null, thumbnail, sourceUrl, videoUrl, student, taggedComments, nextComments, mediaLearningAreas, hasLiked, likeCount);
      }
    }
  }

  /**
   * Creator of a single file. It has the same fields as Creator but is its own type, so values
   * from the two never compare equal.
   */
  public static class FileCreator {
    public static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.emptyList()),
      ResponseField.forString("profileThumbnailUrl", "profileThumbnailUrl", null, true, Collections.emptyList()),
      ResponseField.forString("gender", "gender", null, true, Collections.emptyList())
    };

    public final String typename;

    public final String name;

    public final String profileThumbnailUrl;

    public final String gender;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public FileCreator(String typename, String name,
        String profileThumbnailUrl, String gender) {
      // typename is required; the other three strings are optional.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.name = name;
      this.profileThumbnailUrl = profileThumbnailUrl;
      this.gender = gender;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Prints under the label CreatedBy1, not the class name.
        $toString = "CreatedBy1{"
          + "__typename=" + typename + ", "
          + "name=" + name + ", "
          + "profileThumbnailUrl=" + profileThumbnailUrl + ", "
          + "gender=" + gender
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof FileCreator) {
        FileCreator that = (FileCreator) o;
        // Compares typename directly and the other three fields null-safely.
        return this.typename.equals(that.typename)
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
         && ((this.profileThumbnailUrl == null) ? (that.profileThumbnailUrl == null) : this.profileThumbnailUrl.equals(that.profileThumbnailUrl))
         && ((this.gender == null) ? (that.gender == null) : this.gender.equals(that.gender));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // Four rounds in FIELDS order: typename, name, profileThumbnailUrl, gender.
        h *= 1000003;
        h ^= typename.hashCode();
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

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the four strings in the same positions the mapper reads them.
          writer.writeString(FIELDS[0], typename);
          writer.writeString(FIELDS[1], name);
          writer.writeString(FIELDS[2], profileThumbnailUrl);
          writer.writeString(FIELDS[3], gender);
        }
      };
    }

    public static final class FileCreatorMapper implements ResponseFieldMapper<FileCreator> {
      @Override
      public FileCreator map(ResponseReader reader) {
        // Reads four strings by position; a missing __typename fails in the constructor.
        final String typename = reader.readString(FIELDS[0]);
        final String name = reader.readString(FIELDS[1]);
        final String profileThumbnailUrl = reader.readString(FIELDS[2]);
        final String gender = reader.readString(FIELDS[3]);
        return new FileCreator(typename, name, profileThumbnailUrl, gender);
      }
    }
  }

  /**
   * Class attached to a file: a typename and an optional name, held in File2.classInfo.
   */
  public static class ClassSummary {
    public static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.emptyList())
    };

    public final String typename;

    public final String name;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public ClassSummary(String typename, String name) {
      // Rejects a null typename; name may be null.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.name = name;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Prints under the label Class1.
        $toString = "Class1{"
          + "__typename=" + typename + ", "
          + "name=" + name
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ClassSummary) {
        ClassSummary that = (ClassSummary) o;
        // typename is compared directly and name null-safely.
        return this.typename.equals(that.typename)
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // Same two-round scheme as AlbumClass, but ClassSummary is a separate type, so equal
        // hashes do not make the two types equal.
        h *= 1000003;
        h ^= typename.hashCode();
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
          // Writes typename, then name, matching FIELDS.
          writer.writeString(FIELDS[0], typename);
          writer.writeString(FIELDS[1], name);
        }
      };
    }

    public static final class ClassSummaryMapper implements ResponseFieldMapper<ClassSummary> {
      @Override
      public ClassSummary map(ResponseReader reader) {
        // Reads by FIELDS position and builds the object through the checking constructor.
        final String typename = reader.readString(FIELDS[0]);
        final String name = reader.readString(FIELDS[1]);
        return new ClassSummary(typename, name);
      }
    }
  }

  /**
   * School attached to a file: a typename and an optional name, read from FIELDS[3] of File2.
   */
  public static class SchoolSummary {
    public static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.emptyList())
    };

    public final String typename;

    public final String name;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public SchoolSummary(String typename, String name) {
      // typename must be present; name may be null.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.name = name;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Prints under the label School1.
        $toString = "School1{"
          + "__typename=" + typename + ", "
          + "name=" + name
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SchoolSummary) {
        SchoolSummary that = (SchoolSummary) o;
        // Equal when both typename values match and the names are equal or both null.
        return this.typename.equals(that.typename)
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // Two multiply-then-XOR rounds over typename and name, with 0 for a null name.
        h *= 1000003;
        h ^= typename.hashCode();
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
          // Writes the two strings in FIELDS order.
          writer.writeString(FIELDS[0], typename);
          writer.writeString(FIELDS[1], name);
        }
      };
    }

    public static final class SchoolSummaryMapper implements ResponseFieldMapper<SchoolSummary> {
      @Override
      public SchoolSummary map(ResponseReader reader) {
        // Reads by position; a reply without __typename fails in the constructor.
        final String typename = reader.readString(FIELDS[0]);
        final String name = reader.readString(FIELDS[1]);
        return new SchoolSummary(typename, name);
      }
    }
  }

  /**
   * Thumbnail image of a file: an optional url plus optional integer width and height.
   */
  public static class Thumbnail {
    public static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("url", "url", null, true, Collections.emptyList()),
      ResponseField.forInt("width", "width", null, true, Collections.emptyList()),
      ResponseField.forInt("height", "height", null, true, Collections.emptyList())
    };

    public final String typename;

    public final String url;

    /**
     * Integer rather than int, so a missing width stays null instead of becoming 0.
     */
    public final Integer width;

    public final Integer height;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Thumbnail(String typename, String url, Integer width,
        Integer height) {
      // Only typename is checked; url, width and height may all be null.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.url = url;
      this.width = width;
      this.height = height;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Thumbnail{"
          + "__typename=" + typename + ", "
          + "url=" + url + ", "
          + "width=" + width + ", "
          + "height=" + height
          + "}";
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
        // width and height are compared with Integer.equals, so null matches only null.
        return this.typename.equals(that.typename)
         && ((this.url == null) ? (that.url == null) : this.url.equals(that.url))
         && ((this.width == null) ? (that.width == null) : this.width.equals(that.width))
         && ((this.height == null) ? (that.height == null) : this.height.equals(that.height));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // Four rounds. Integer.hashCode is the int value itself, so for width 640 the round XORs
        // in 640, and a null width XORs in 0.
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (url == null) ? 0 : url.hashCode();
        h *= 1000003;
        h ^= (width == null) ? 0 : width.hashCode();
        h *= 1000003;
        h ^= (height == null) ? 0 : height.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeString(FIELDS[1], url);
          // writeInt takes an Integer, so a null width or height is written as null.
          writer.writeInt(FIELDS[2], width);
          writer.writeInt(FIELDS[3], height);
        }
      };
    }

    public static final class ThumbnailMapper implements ResponseFieldMapper<Thumbnail> {
      @Override
      public Thumbnail map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final String url = reader.readString(FIELDS[1]);
        // readInt returns an Integer, which is null when the reply holds null for that field.
        final Integer width = reader.readInt(FIELDS[2]);
        final Integer height = reader.readInt(FIELDS[3]);
        return new Thumbnail(typename, url, width, height);
      }
    }
  }

  /**
   * Student attached to a file: a typename and three optional strings. Its id is a plain optional
   * string, unlike File2.id, which is a required ID scalar, so a student without an id is still
   * accepted.
   */
  public static class Student2 {
    public static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("id", "id", null, true, Collections.emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.emptyList()),
      ResponseField.forString("profileThumbnailUrl", "profileThumbnailUrl", null, true, Collections.emptyList())
    };

    public final String typename;

    public final String id;

    public final String name;

    public final String profileThumbnailUrl;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Student2(String typename, String id, String name,
        String profileThumbnailUrl) {
      // Only typename is checked; a null id is allowed here.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.id = id;
      this.name = name;
      this.profileThumbnailUrl = profileThumbnailUrl;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Prints under the label Student, from the response field name.
        $toString = "Student{"
          + "__typename=" + typename + ", "
          + "id=" + id + ", "
          + "name=" + name + ", "
          + "profileThumbnailUrl=" + profileThumbnailUrl
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Student2) {
        Student2 that = (Student2) o;
        // typename is compared directly; id, name and profileThumbnailUrl are compared
        // null-safely.
        return this.typename.equals(that.typename)
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
         && ((this.profileThumbnailUrl == null) ? (that.profileThumbnailUrl == null) : this.profileThumbnailUrl.equals(that.profileThumbnailUrl));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // Four rounds in FIELDS order, with 0 for each null field.
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= (profileThumbnailUrl == null) ? 0 : profileThumbnailUrl.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes id with writeString, the same plain string type the mapper reads it with.
          writer.writeString(FIELDS[0], typename);
          writer.writeString(FIELDS[1], id);
          writer.writeString(FIELDS[2], name);
          writer.writeString(FIELDS[3], profileThumbnailUrl);
        }
      };
    }

    public static final class StudentMapper implements ResponseFieldMapper<Student2> {
      @Override
      public Student2 map(ResponseReader reader) {
        // Reads four strings by position and passes them positionally to the constructor.
        final String typename = reader.readString(FIELDS[0]);
        final String id = reader.readString(FIELDS[1]);
        final String name = reader.readString(FIELDS[2]);
        final String profileThumbnailUrl = reader.readString(FIELDS[3]);
        return new Student2(typename, id, name, profileThumbnailUrl);
      }
    }
  }

  /**
   * One element of a file's mediaLearningAreas list: a typename and an optional name.
   */
  public static class MediaLearningArea {
    public static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.emptyList())
    };

    public final String typename;

    public final String name;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public MediaLearningArea(String typename, String name) {
      // A list element missing __typename throws here, which stops the whole file entry from being
      // built.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.name = name;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Prints under the label MediaLearningArea; File2.toString includes these through the
        // list's own toString.
        $toString = "MediaLearningArea{"
          + "__typename=" + typename + ", "
          + "name=" + name
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof MediaLearningArea) {
        MediaLearningArea that = (MediaLearningArea) o;
        // Compares typename directly and name null-safely. File2.equals relies on this when it
        // compares learning-area lists element by element.
        return this.typename.equals(that.typename)
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // Two rounds over typename and name. List.hashCode in File2 combines these per-element
        // values.
        h *= 1000003;
        h ^= typename.hashCode();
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
          // Writes typename, then name, matching FIELDS.
          writer.writeString(FIELDS[0], typename);
          writer.writeString(FIELDS[1], name);
        }
      };
    }

    public static final class MediaLearningAreaMapper implements ResponseFieldMapper<MediaLearningArea> {
      @Override
      public MediaLearningArea map(ResponseReader reader) {
        // Reads both strings by FIELDS position; FileMapper calls this once per list element.
        final String typename = reader.readString(FIELDS[0]);
        final String name = reader.readString(FIELDS[1]);
        return new MediaLearningArea(typename, name);
      }
    }
  }
}
