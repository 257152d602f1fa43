/*
 * Defines one GraphQL read operation that fetches a list of bulletins, each with a nested author,
 * filtered by up to eight optional variables. The query object is built from Input wrappers, keeps
 * them in a Variables instance, and hands itself to the library's request-body composer and
 * response parser. When a response is parsed, Data.Mapper reads the list and passes each element
 * to Bulletin.Mapper, which passes the nested object to Author.Mapper. The marshallers walk the
 * same tree the other way to write it back. Each model keeps a static $responseFields array that
 * its mapper and its marshaller both address by index, so those three must stay in the same order.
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

public final class BulletinsQuery implements Query<BulletinsQuery.Data, BulletinsQuery.Data, BulletinsQuery.Variables> {
  /**
   * Returned unchanged by operationId(), for the body composer to use alongside the document text
   * or in place of it.
   */
  public static final String OPERATION_ID = "1661192c3eacb374443e07a1c23a3e346fad7c33199715d77ef4c9f10d3d209c";

  /**
   * The query text is minified once, at class load. The variable names declared here are the keys
   * that Variables writes and that Data.$responseFields binds, so renaming one means renaming it
   * in all three places.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query Bulletins($studentIds: [String], $skip: Int, $type: Int, $unpublished: Boolean, $startDateUpdated: Date, $endDateUpdated: Date, $endDateValid: Date, $limit: Int) {\n"
    + "  bulletins(studentIds: $studentIds, skip: $skip, type: $type, unpublished: $unpublished, startDateUpdated: $startDateUpdated, endDateUpdated: $endDateUpdated, endDateValid: $endDateValid, limit: $limit) {\n"
    + "    __typename\n"
    + "    id\n"
    + "    type\n"
    + "    isRead\n"
    + "    pinned\n"
    + "    message\n"
    + "    file\n"
    + "    createdAt\n"
    + "    author {\n"
    + "      __typename\n"
    + "      name\n"
    + "      profileImageUrl\n"
    + "      placeholder\n"
    + "    }\n"
    + "  }\n"
    + "}"
  );

  /**
   * A single shared instance; name() returns the same label the document declares after the query
   * keyword.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "Bulletins";
    }
  };

  /**
   * Set once in the constructor and never replaced, so a given query object always sends the same
   * variables.
   */
  private final BulletinsQuery.Variables variables;

  /**
   * Each argument is an Input wrapper, not a raw value. A null wrapper is rejected by the checks
   * below. An absent Input leaves its variable out of the request, and a defined one sends its
   * value, which may itself be null.
   */
  public BulletinsQuery(Input<List<String>> studentIds, Input<Integer> skip, Input<Integer> type, Input<Boolean> unpublished, Input<String> startDateUpdated, Input<String> endDateUpdated, Input<String> endDateValid, Input<Integer> limit) {
    Utils.checkNotNull(studentIds, "studentIds == null");
    Utils.checkNotNull(skip, "skip == null");
    Utils.checkNotNull(type, "type == null");
    Utils.checkNotNull(unpublished, "unpublished == null");
    Utils.checkNotNull(startDateUpdated, "startDateUpdated == null");
    Utils.checkNotNull(endDateUpdated, "endDateUpdated == null");
    Utils.checkNotNull(endDateValid, "endDateValid == null");
    Utils.checkNotNull(limit, "limit == null");
    variables = new BulletinsQuery.Variables(studentIds, skip, type, unpublished, startDateUpdated, endDateUpdated, endDateValid, limit);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * Data is both the raw and the wrapped result type, so the parsed value is passed through
   * unchanged.
   */
  @Override
  public BulletinsQuery.Data wrapData(BulletinsQuery.Data data) {
    return data;
  }

  @Override
  public BulletinsQuery.Variables variables() {
    return variables;
  }

  /**
   * Returns a fresh Data.Mapper, the root of the mapper chain that the response parser drives for
   * this operation.
   */
  @Override
  public ResponseFieldMapper<BulletinsQuery.Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Every parse overload ends here. The library parser reads the response from the source and
   * builds Data through responseFieldMapper(), converting custom scalars with the given adapters.
   */
  @Override
  public Response<BulletinsQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  /**
   * Wraps the bytes in an in-memory Buffer so they go through the same source-based path.
   */
  @Override
  public Response<BulletinsQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  /**
   * Uses the library's default adapters. Adapters a caller configured elsewhere for the createdAt
   * scalar are not seen on this path, so pass them through the two-argument overloads.
   */
  @Override
  public Response<BulletinsQuery.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<BulletinsQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Turns automatic persisted queries off and includes the full query document. The three-argument
   * overload lets a caller choose both flags.
   */
  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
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

  /**
   * Holds the eight Input wrappers and derives two views from them: a name-to-value map, and a
   * marshaller that writes them into the request body. Both views leave out any Input that is not
   * defined, and they list the rest in the same order.
   */
  public static final class Variables extends Operation.Variables {
    private final Input<List<String>> studentIds;

    private final Input<Integer> skip;

    private final Input<Integer> type;

    private final Input<Boolean> unpublished;

    private final Input<String> startDateUpdated;

    private final Input<String> endDateUpdated;

    private final Input<String> endDateValid;

    private final Input<Integer> limit;

    /**
     * Insertion-ordered, so entries follow the declaration order of the variables. It is filled
     * only by the constructor, and transient keeps it out of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * Package-private and reached through the query constructor, which has already rejected null
     * wrappers, so the .defined reads below never dereference a null Input.
     */
    Variables(Input<List<String>> studentIds, Input<Integer> skip, Input<Integer> type, Input<Boolean> unpublished, Input<String> startDateUpdated, Input<String> endDateUpdated, Input<String> endDateValid, Input<Integer> limit) {
      this.studentIds = studentIds;
      this.skip = skip;
      this.type = type;
      this.unpublished = unpublished;
      this.startDateUpdated = startDateUpdated;
      this.endDateUpdated = endDateUpdated;
      this.endDateValid = endDateValid;
      this.limit = limit;
      // Only defined inputs become keys. For example, with skip defined as 20 and every other
      // Input absent, the map is exactly {skip=20}. A defined Input that holds null still adds its
      // key, with a null value.
      if (studentIds.defined) {
        this.valueMap.put("studentIds", studentIds.value);
      }
      if (skip.defined) {
        this.valueMap.put("skip", skip.value);
      }
      if (type.defined) {
        this.valueMap.put("type", type.value);
      }
      if (unpublished.defined) {
        this.valueMap.put("unpublished", unpublished.value);
      }
      if (startDateUpdated.defined) {
        this.valueMap.put("startDateUpdated", startDateUpdated.value);
      }
      if (endDateUpdated.defined) {
        this.valueMap.put("endDateUpdated", endDateUpdated.value);
      }
      if (endDateValid.defined) {
        this.valueMap.put("endDateValid", endDateValid.value);
      }
      if (limit.defined) {
        this.valueMap.put("limit", limit.value);
      }
    }

    public Input<List<String>> studentIds() {
      return studentIds;
    }

    public Input<Integer> skip() {
      return skip;
    }

    public Input<Integer> type() {
      return type;
    }

    public Input<Boolean> unpublished() {
      return unpublished;
    }

    public Input<String> startDateUpdated() {
      return startDateUpdated;
    }

    public Input<String> endDateUpdated() {
      return endDateUpdated;
    }

    public Input<String> endDateValid() {
      return endDateValid;
    }

    public Input<Integer> limit() {
      return limit;
    }

    /**
     * A read-only view of the internal map, so callers cannot add or remove variables through it.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    /**
     * Each defined variable is written with the writer method that matches its GraphQL type: a
     * list of strings, Int, Boolean, or String for the Date variables.
     */
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          if (studentIds.defined) {
            // A null list value passes null instead of a ListWriter, so the loop below never
            // iterates over null. For ["a", "b"], the list writer gets two writeString calls in
            // list order.
            writer.writeList("studentIds", studentIds.value != null ? new InputFieldWriter.ListWriter() {
              @Override
              public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                // Elements are written as they are, so a null element reaches writeString as null.
                for (String $item : studentIds.value) {
                  listItemWriter.writeString($item);
                }
              }
            } : null);
          }
          if (skip.defined) {
            // The Integer is handed to the writer unboxed by nothing here, so a defined Input
            // holding null is written as null.
            writer.writeInt("skip", skip.value);
          }
          if (type.defined) {
            writer.writeInt("type", type.value);
          }
          if (unpublished.defined) {
            writer.writeBoolean("unpublished", unpublished.value);
          }
          if (startDateUpdated.defined) {
            // The three Date variables are carried as plain strings and written with writeString,
            // so this class does no date formatting or conversion; the caller's string is what
            // gets written.
            writer.writeString("startDateUpdated", startDateUpdated.value);
          }
          if (endDateUpdated.defined) {
            writer.writeString("endDateUpdated", endDateUpdated.value);
          }
          if (endDateValid.defined) {
            writer.writeString("endDateValid", endDateValid.value);
          }
          if (limit.defined) {
            writer.writeInt("limit", limit.value);
          }
        }
      };
    }
  }
  /**
   * The root of the response, with a single list field. Its mapper and its marshaller both use
   * $responseFields[0], so the array has exactly one entry.
   */
  public static class Data implements Operation.Data {
    /**
     * Describes the bulletins field as an optional list. Each of its eight arguments points, by
     * kind Variable, to the operation variable of the same name, and is resolved against the
     * values in Variables.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forList("bulletins", "bulletins", new UnmodifiableMapBuilder<String, Object>(8)
        .put("studentIds", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "studentIds")
          .build())
        .put("skip", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "skip")
          .build())
        .put("type", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "type")
          .build())
        .put("unpublished", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "unpublished")
          .build())
        .put("startDateUpdated", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "startDateUpdated")
          .build())
        .put("endDateUpdated", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "endDateUpdated")
          .build())
        .put("endDateValid", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "endDateValid")
          .build())
        .put("limit", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "limit")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Null when the response carries no value for this optional field; individual elements may
     * also be null.
     */
    public final List<Bulletin> bulletins;

    public Data(List<Bulletin> bulletins) {
      this.bulletins = bulletins;
    }

    public List<Bulletin> bulletins() {
      return this.bulletins;
    }

    /**
     * Writes the list back through the same field descriptor. A null element is written as a null
     * object rather than having marshaller() called on it.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeList($responseFields[0], bulletins, new ResponseWriter.ListWriter<Bulletin>() {
            @Override
            public void write(List<? extends Bulletin> items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Bulletin item : items) {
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
        + "bulletins=" + bulletins
        + "}";
    }

    /**
     * Value equality on the list, with two null lists counted as equal.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) return true;
      if (!(o instanceof Data)) return false;
      Data that = (Data) o;
      return (this.bulletins == null ? that.bulletins == null : this.bulletins.equals(that.bulletins));
    }

    /**
     * Starts at 1, multiplies by 1000003 and xors in the list's hash. With a null list the result
     * is 1 * 1000003 ^ 0 = 1000003.
     */
    @Override
    public int hashCode() {
      int h = 1;
      h *= 1000003;
      h ^= (bulletins == null) ? 0 : bulletins.hashCode();
      return h;
    }

    /**
     * Maps the root object. One Bulletin.Mapper is kept and reused for every element, which works
     * because that mapper holds nothing but its own child mapper and no per-item state.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      final Bulletin.Mapper bulletinsFieldMapper = new Bulletin.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The list reader is called for each element, and each element is read as an object
        // through the shared child mapper, so every bulletin is built the same way.
        final List<Bulletin> bulletins = reader.readList($responseFields[0], new ResponseReader.ListReader<Bulletin>() {
          @Override
          public Bulletin read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Bulletin>() {
              @Override
              public Bulletin read(ResponseReader reader) {
                return bulletinsFieldMapper.map(reader);
              }
            });
          }
        });
        return new Data(bulletins);
      }
    }
  }
  /**
   * One element of the bulletins list. Mapper reads its nine $responseFields entries by index and
   * marshaller() writes them by index, so adding a field means updating both index sequences and
   * the selection in the query document.
   */
  public static class Bulletin {
    /**
     * Every field is marked optional and none takes arguments. createdAt is a custom scalar read
     * through a scalar adapter, and author is a nested object that Author.Mapper reads.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("id", "id", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("type", "type", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("isRead", "isRead", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("pinned", "pinned", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("message", "message", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("file", "file", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("createdAt", "createdAt", null, true, CustomType.NAIVEDATETIME, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("author", "author", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final String id;

    public final Integer type;

    public final Boolean isRead;

    public final Integer pinned;

    public final String message;

    public final String file;

    /**
     * Filled from the createdAt custom scalar by the cast in Mapper.map.
     */
    public final java.util.Date createdAt;

    public final Author author;

    /**
     * Stores the values exactly as read, with no checks, so any field may be null.
     */
    public Bulletin(String __typename, String id, Integer type, Boolean isRead, Integer pinned, String message, String file, java.util.Date createdAt, Author author) {
      this.__typename = __typename;
      this.id = id;
      this.type = type;
      this.isRead = isRead;
      this.pinned = pinned;
      this.message = message;
      this.file = file;
      this.createdAt = createdAt;
      this.author = author;
    }

    public String id() {
      return this.id;
    }

    public Integer type() {
      return this.type;
    }

    public Boolean isRead() {
      return this.isRead;
    }

    public Integer pinned() {
      return this.pinned;
    }

    public String message() {
      return this.message;
    }

    public String file() {
      return this.file;
    }

    public java.util.Date createdAt() {
      return this.createdAt;
    }

    public Author author() {
      return this.author;
    }

    /**
     * Writes the fields in index order. createdAt needs the CustomTypeField cast so the writer can
     * convert it with the scalar adapter, and a null author is written as null instead of being
     * dereferenced.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], id);
          writer.writeInt($responseFields[2], type);
          writer.writeBoolean($responseFields[3], isRead);
          writer.writeInt($responseFields[4], pinned);
          writer.writeString($responseFields[5], message);
          writer.writeString($responseFields[6], file);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[7], createdAt);
          writer.writeObject($responseFields[8], author != null ? author.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      return "Bulletin{"
        + "__typename=" + __typename
        + ", id=" + id
        + ", type=" + type
        + ", isRead=" + isRead
        + ", pinned=" + pinned
        + ", message=" + message
        + ", file=" + file
        + ", createdAt=" + createdAt
        + ", author=" + author
        + "}";
    }

    /**
     * Compares all nine fields, including __typename, each with a null check. Two bulletins with
     * the same id but different messages are therefore not equal.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) return true;
      if (!(o instanceof Bulletin)) return false;
      Bulletin that = (Bulletin) o;
      return (this.__typename == null ? that.__typename == null : this.__typename.equals(that.__typename))
        && (this.id == null ? that.id == null : this.id.equals(that.id))
        && (this.type == null ? that.type == null : this.type.equals(that.type))
        && (this.isRead == null ? that.isRead == null : this.isRead.equals(that.isRead))
        && (this.pinned == null ? that.pinned == null : this.pinned.equals(that.pinned))
        && (this.message == null ? that.message == null : this.message.equals(that.message))
        && (this.file == null ? that.file == null : this.file.equals(that.file))
        && (this.createdAt == null ? that.createdAt == null : this.createdAt.equals(that.createdAt))
        && (this.author == null ? that.author == null : this.author.equals(that.author));
    }

    /**
     * Each step multiplies the running value by 1000003, wrapping on int overflow, then xors in
     * the next field's hash. Null fields contribute 0, and the fields are combined in declaration
     * order, so equal bulletins always hash alike.
     */
    @Override
    public int hashCode() {
      int h = 1;
      h *= 1000003;
      h ^= (__typename == null) ? 0 : __typename.hashCode();
      h *= 1000003;
      h ^= (id == null) ? 0 : id.hashCode();
      h *= 1000003;
      h ^= (type == null) ? 0 : type.hashCode();
      h *= 1000003;
      h ^= (isRead == null) ? 0 : isRead.hashCode();
      h *= 1000003;
      h ^= (pinned == null) ? 0 : pinned.hashCode();
      h *= 1000003;
      h ^= (message == null) ? 0 : message.hashCode();
      h *= 1000003;
      h ^= (file == null) ? 0 : file.hashCode();
      h *= 1000003;
      h ^= (createdAt == null) ? 0 : createdAt.hashCode();
      h *= 1000003;
      h ^= (author == null) ? 0 : author.hashCode();
      return h;
    }

    /**
     * Builds one Bulletin from the object the reader is positioned on. The author mapper is
     * created once per Bulletin.Mapper and reused for every call.
     */
    public static final class Mapper implements ResponseFieldMapper<Bulletin> {
      final Author.Mapper authorFieldMapper = new Author.Mapper();

      @Override
      public Bulletin map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = reader.readString($responseFields[1]);
        final Integer type = reader.readInt($responseFields[2]);
        final Boolean isRead = reader.readBoolean($responseFields[3]);
        final Integer pinned = reader.readInt($responseFields[4]);
        final String message = reader.readString($responseFields[5]);
        final String file = reader.readString($responseFields[6]);
        // The adapter's result is cast to java.util.Date. An adapter for this scalar that returns
        // another type fails here with a ClassCastException, while a null value passes through the
        // cast.
        final java.util.Date createdAt = (java.util.Date) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[7]);
        // Hands the nested author object to the shared Author.Mapper, which reads its four scalar
        // fields.
        final Author author = reader.readObject($responseFields[8], new ResponseReader.ObjectReader<Author>() {
          @Override
          public Author read(ResponseReader reader) {
            return authorFieldMapper.map(reader);
          }
        });
        return new Bulletin(__typename, id, type, isRead, pinned, message, file, createdAt, author);
      }
    }
  }
  /**
   * The nested author object. Its four $responseFields entries are shared by index between Mapper
   * and marshaller(), just as in Bulletin.
   */
  public static class Author {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("profileImageUrl", "profileImageUrl", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("placeholder", "placeholder", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final String name;

    public final String profileImageUrl;

    public final Integer placeholder;

    public Author(String __typename, String name, String profileImageUrl, Integer placeholder) {
      this.__typename = __typename;
      this.name = name;
      this.profileImageUrl = profileImageUrl;
      this.placeholder = placeholder;
    }

    public String name() {
      return this.name;
    }

    public String profileImageUrl() {
      return this.profileImageUrl;
    }

    public Integer placeholder() {
      return this.placeholder;
    }

    /**
     * Writes the four fields in array order. placeholder is an Integer and is written as given,
     * including null.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], name);
          writer.writeString($responseFields[2], profileImageUrl);
          writer.writeInt($responseFields[3], placeholder);
        }
      };
    }

    @Override
    public String toString() {
      return "Author{"
        + "__typename=" + __typename
        + ", name=" + name
        + ", profileImageUrl=" + profileImageUrl
        + ", placeholder=" + placeholder
        + "}";
    }

    /**
     * Compares all four fields, including __typename, with a null check on each.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) return true;
      if (!(o instanceof Author)) return false;
      Author that = (Author) o;
      return (this.__typename == null ? that.__typename == null : this.__typename.equals(that.__typename))
        && (this.name == null ? that.name == null : this.name.equals(that.name))
        && (this.profileImageUrl == null ? that.profileImageUrl == null : this.profileImageUrl.equals(that.profileImageUrl))
        && (this.placeholder == null ? that.placeholder == null : this.placeholder.equals(that.placeholder));
    }

    /**
     * The same multiply-then-xor scheme as Bulletin, over four fields in declaration order. Null
     * fields contribute 0.
     */
    @Override
    public int hashCode() {
      int h = 1;
      h *= 1000003;
      h ^= (__typename == null) ? 0 : __typename.hashCode();
      h *= 1000003;
      h ^= (name == null) ? 0 : name.hashCode();
      h *= 1000003;
      h ^= (profileImageUrl == null) ? 0 : profileImageUrl.hashCode();
      h *= 1000003;
      h ^= (placeholder == null) ? 0 : placeholder.hashCode();
      return h;
    }

    /**
     * Holds no child mappers, since every Author field is a scalar read directly from the reader.
     */
    public static final class Mapper implements ResponseFieldMapper<Author> {

      @Override
      public Author map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String name = reader.readString($responseFields[1]);
        final String profileImageUrl = reader.readString($responseFields[2]);
        final Integer placeholder = reader.readInt($responseFields[3]);
        return new Author(__typename, name, profileImageUrl, placeholder);
      }
    }
  }
}
