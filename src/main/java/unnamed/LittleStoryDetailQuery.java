/*
 * Packages one GraphQL query that asks for a single story by integer id, in the shape the Apollo
 * runtime needs to send it and to turn the reply into typed objects. A caller builds the query
 * with a story id, which Variables holds and writes into the request body as the storyId variable.
 * composeRequestBody passes the query, the document text and the operation id to
 * OperationRequestBodyComposer. On the way back, parse hands the response to
 * SimpleOperationResponseParser, which runs Data.Mapper and then LittleStory.Mapper over the
 * fields declared in each class's $responseFields array. The marshallers use the same arrays to
 * write a Data back out, so each array's order and the indices used in marshal and map must stay
 * in step.
 */
package unnamed;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.Mutation;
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
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import java.io.IOException;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

/**
 * Data is both the raw and the wrapped result type, so wrapData can hand back its argument
 * unchanged.
 */
public final class LittleStoryDetailQuery implements Query<LittleStoryDetailQuery.Data, LittleStoryDetailQuery.Data, LittleStoryDetailQuery.Variables> {
  /**
   * Fixed identifier returned by operationId; the request composer puts it in the request when
   * automatic persisted queries are switched on.
   */
  public static final String OPERATION_ID = "0dccb8604d2fb104b1c1d3d5d993505b23f78aa5363a7670fc1a87ad1cf4dd2b";

  /**
   * Minified once, at class load. The aliases here (storyId for id, parentId for userId, tags for
   * learningAreas and so on) are the keys the response carries, and they reappear as the first
   * names in LittleStory's response fields, so renaming an alias means changing both places.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query LittleStoryDetail($storyId: Int!) {\n"
    + "  littleStory(id: $storyId) {\n"
    + "    __typename\n"
    + "    storyId: id\n"
    + "    parentId: userId\n"
    + "    title\n"
    + "    content\n"
    + "    hasLiked: liked\n"
    + "    likesCount: likeCount\n"
    + "    commentsCount: commentCount\n"
    + "    tags: learningAreas\n"
    + "    commentEnabled: commentable\n"
    + "  }\n"
    + "}"
  );

  /**
   * Must match the operation name written in QUERY_DOCUMENT, because GraphQL picks the operation
   * by this name.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "LittleStoryDetail";
    }
  };

  /**
   * Set once by the constructor and holds the query's only state, so one instance always sends the
   * same story id.
   */
  public final LittleStoryDetailQuery.Variables variables;

  /**
   * storyId is a primitive int, so no null check is needed; any int, including zero or a negative
   * value, is passed on as is.
   */
  public LittleStoryDetailQuery(int storyId) {
    variables = new LittleStoryDetailQuery.Variables(storyId);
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
  public LittleStoryDetailQuery.Data wrapData(LittleStoryDetailQuery.Data data) {
    return data;
  }

  @Override
  public LittleStoryDetailQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<LittleStoryDetailQuery.Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<LittleStoryDetailQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Every other parse overload ends here; the adapters decide how custom scalars such as content
    // are decoded.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<LittleStoryDetailQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Writes the bytes into an okio Buffer so the byte-string overloads share the stream path.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<LittleStoryDetailQuery.Data> parse(BufferedSource source) throws IOException {
    // Falls back to ScalarTypeAdapters.DEFAULT, so an adapter registered for content's custom
    // scalar in some other ScalarTypeAdapters is not used on this path.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<LittleStoryDetailQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // false and true mean no automatic persisted query and the full document text included in the
    // body.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    // Lets the caller choose, for example autoPersistQueries true with withQueryDocument false to
    // send the operation id without the document text.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Carries the single storyId variable in two forms: a value map for lookups by name, and a
   * marshaller that writes it as JSON.
   */
  public static final class Variables extends Operation.Variables {
    private final int storyId;

    /**
     * An insertion-ordered map, filled only in the constructor and marked transient so Java
     * serialization leaves it out. valueMap() returns a read-only view, so callers cannot add or
     * remove variables.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(int storyId) {
      this.storyId = storyId;
      // Boxes the int under the name the document declares, $storyId, so lookups by variable name
      // find it.
      this.valueMap.put("storyId", storyId);
    }

    public int storyId() {
      return storyId;
    }

    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // A story id of 42 is written into the variables object as "storyId": 42.
          writer.writeInt("storyId", storyId);
        }
      };
    }
  }

  /**
   * Root of the response. littleStory is declared optional, so it can be null.
   */
  public static class Data implements Operation.Data {
    /**
     * Binds the field's id argument to the storyId variable rather than to a literal value, so the
     * runtime can resolve it from Variables.valueMap.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("littleStory", "littleStory", new UnmodifiableMapBuilder<String, Object>(1)
        .put("id", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "storyId")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    public final LittleStory littleStory;

    public Data(LittleStory littleStory) {
      this.littleStory = littleStory;
    }

    public LittleStory littleStory() {
      return this.littleStory;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes null when there is no story; otherwise the nested object is written through the
          // story's own marshaller.
          writer.writeObject($responseFields[0], littleStory != null ? littleStory.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      return "Data{"
        + "littleStory=" + littleStory
        + "}";
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused for every nested read.
       */
      final LittleStory.Mapper littleStoryFieldMapper = new LittleStory.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The anonymous ObjectReader passes the nested reader for littleStory on to
        // LittleStory.Mapper.
        final LittleStory littleStory = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<LittleStory>() {
          @Override
          public LittleStory read(ResponseReader reader) {
            return littleStoryFieldMapper.map(reader);
          }
        });
        return new Data(littleStory);
      }
    }
  }
  public static class LittleStory {
    /**
     * The marshaller and the Mapper both reach these entries by index, 0 through 9, so inserting a
     * field means shifting every later index in both places. In each entry the first name is the
     * alias read from the response and the second is the schema field name. Only __typename is
     * non-optional, content is a custom scalar decoded through JsonType.JSON, and tags is a list
     * of strings.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("storyId", "id", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("parentId", "userId", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("title", "title", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("content", "content", null, true, JsonType.JSON, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("hasLiked", "liked", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("likesCount", "likeCount", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("commentsCount", "commentCount", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("tags", "learningAreas", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("commentEnabled", "commentable", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final Integer storyId;

    public final String parentId;

    public final String title;

    /**
     * Typed as Object because its value is whatever the adapter supplied for JsonType.JSON
     * produces.
     */
    public final Object content;

    public final Boolean hasLiked;

    public final Integer likesCount;

    public final Integer commentsCount;

    public final List<String> tags;

    public final Boolean commentEnabled;

    public LittleStory(String __typename, Integer storyId, String parentId, String title, Object content, Boolean hasLiked, Integer likesCount, Integer commentsCount, List<String> tags, Boolean commentEnabled) {
      // __typename is the one required value. A null throws at once, so a response without it
      // fails during mapping instead of yielding a story.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.storyId = storyId;
      this.parentId = parentId;
      this.title = title;
      this.content = content;
      this.hasLiked = hasLiked;
      this.likesCount = likesCount;
      this.commentsCount = commentsCount;
      this.tags = tags;
      this.commentEnabled = commentEnabled;
    }

    public String __typename() {
      return this.__typename;
    }

    public Integer storyId() {
      return this.storyId;
    }

    public String parentId() {
      return this.parentId;
    }

    public String title() {
      return this.title;
    }

    public Object content() {
      return this.content;
    }

    public Boolean hasLiked() {
      return this.hasLiked;
    }

    public Integer likesCount() {
      return this.likesCount;
    }

    public Integer commentsCount() {
      return this.commentsCount;
    }

    public List<String> tags() {
      return this.tags;
    }

    public Boolean commentEnabled() {
      return this.commentEnabled;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Each index matches the declaration order in $responseFields; writing a value under a
          // different index would give it the wrong alias.
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], storyId);
          writer.writeString($responseFields[2], parentId);
          writer.writeString($responseFields[3], title);
          // The cast is needed because writeCustom takes a CustomTypeField, which is what
          // forCustomType created at index 4.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[4], content);
          writer.writeBoolean($responseFields[5], hasLiked);
          writer.writeInt($responseFields[6], likesCount);
          writer.writeInt($responseFields[7], commentsCount);
          // Writes each tag as a string item, in list order.
          writer.writeList($responseFields[8], tags, new ResponseWriter.ListWriter<String>() {
            @Override
            public void write(List<? extends String> items, ResponseWriter.ListItemWriter listItemWriter) {
              for (String item : items) {
                listItemWriter.writeString(item);
              }
            }
          });
          writer.writeBoolean($responseFields[9], commentEnabled);
        }
      };
    }

    @Override
    public String toString() {
      // Builds a new string on every call; content is printed through its own toString.
      return "LittleStory{"
        + "__typename=" + __typename
        + ", storyId=" + storyId
        + ", parentId=" + parentId
        + ", title=" + title
        + ", content=" + content
        + ", hasLiked=" + hasLiked
        + ", likesCount=" + likesCount
        + ", commentsCount=" + commentsCount
        + ", tags=" + tags
        + ", commentEnabled=" + commentEnabled
        + "}";
    }

    public static final class Mapper implements ResponseFieldMapper<LittleStory> {

      @Override
      public LittleStory map(ResponseReader reader) {
        // Reads each field by its alias. Optional values may come back null, and the boxed Integer
        // and Boolean types keep that null instead of a default.
        final String __typename = reader.readString($responseFields[0]);
        final Integer storyId = reader.readInt($responseFields[1]);
        final String parentId = reader.readString($responseFields[2]);
        final String title = reader.readString($responseFields[3]);
        // The cast to Object only widens the type; the adapter chosen for JsonType.JSON decides
        // the actual runtime type.
        final Object content = (Object) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[4]);
        final Boolean hasLiked = reader.readBoolean($responseFields[5]);
        final Integer likesCount = reader.readInt($responseFields[6]);
        final Integer commentsCount = reader.readInt($responseFields[7]);
        // Each item is read as a string, so tags keeps the order the server sent.
        final List<String> tags = reader.readList($responseFields[8], new ResponseReader.ListReader<String>() {
          @Override
          public String read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readString();
          }
        });
        final Boolean commentEnabled = reader.readBoolean($responseFields[9]);
        // The arguments must follow the constructor's parameter order. Several neighbours share a
        // type (likesCount and commentsCount, hasLiked and commentEnabled, and the strings), so
        // swapping two of them would still compile but would mix up their values.
        return new LittleStory(__typename, storyId, parentId, title, content, hasLiked, likesCount, commentsCount, tags, commentEnabled);
      }
    }
  }
}
