/*
 * Describes one GraphQL query that fetches the likes on a story and maps the response into typed
 * objects. The caller supplies a required integer story id, which Variables keeps both as a value
 * map and as an input marshaller for the request body. The query document, operation id and name
 * are fixed constants shared by every instance. A response is parsed through
 * SimpleOperationResponseParser using Data.Mapper. That mapper reads the storyLikes list and hands
 * each element to StoryLike.Mapper. The marshaller() methods on Data and StoryLike walk the same
 * $responseFields arrays in reverse, writing the objects back out.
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

public final class StoryLikesQuery implements Query<StoryLikesQuery.Data, StoryLikesQuery.Data, StoryLikesQuery.Variables> {
  /**
   * This is the value operationId() reports. Whether it goes into a request body instead of the
   * document depends on the flags given to composeRequestBody.
   */
  public static final String OPERATION_ID = "90493a07c16c680c38215fb97e77378a342570fabb9eba7c0d33ffe78cd0298d";

  /**
   * Minified once, when the class is initialised. The selected fields and their names must stay in
   * step with StoryLike.$responseFields, because the mapper reads by those descriptors.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query StoryLikes($storyId: Int!) {\n"
    + "  storyLikes(storyId: $storyId) {\n"
    + "    __typename\n"
    + "    userId\n"
    + "    userType\n"
    + "  }\n"
    + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "StoryLikes";
    }
  };

  public final StoryLikesQuery.Variables variables;

  /**
   * storyId is a primitive int, so it can never be absent or null, and the Variables always carry
   * it.
   */
  public StoryLikesQuery(int storyId) {
    variables = new StoryLikesQuery.Variables(storyId);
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
  public StoryLikesQuery.Data wrapData(StoryLikesQuery.Data data) {
    return data;
  }

  @Override
  public StoryLikesQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<StoryLikesQuery.Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<StoryLikesQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<StoryLikesQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Wraps the bytes in an okio Buffer and delegates to the BufferedSource overload. The two
    // adapter-free overloads below pass ScalarTypeAdapters.DEFAULT, so all four parse paths end in
    // SimpleOperationResponseParser.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<StoryLikesQuery.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<StoryLikesQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // The flags false and true ask for no automatic persisted-query handling and for the full
    // query document in the body. The two-argument convenience form below uses the same flags.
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
    private final int storyId;

    /**
     * Filled once in the constructor, in insertion order. The map is transient, so it is left out
     * of Java serialization, and valueMap() hands out only a read-only view of it.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(int storyId) {
      this.storyId = storyId;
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
          // Written unconditionally, because unlike optional Input variables a primitive storyId
          // always has a value.
          writer.writeInt("storyId", storyId);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The argument map binds the storyLikes argument to the operation variable storyId rather than
     * to a literal. The true flag marks the list as nullable, and both the mapper and the
     * marshaller use index 0.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forList("storyLikes", "storyLikes", new UnmodifiableMapBuilder<String, Object>(1)
        .put("storyId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "storyId")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    public final List<StoryLike> storyLikes;

    public Data(List<StoryLike> storyLikes) {
      this.storyLikes = storyLikes;
    }

    public List<StoryLike> storyLikes() {
      return this.storyLikes;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeList($responseFields[0], storyLikes, new ResponseWriter.ListWriter<StoryLike>() {
            @Override
            public void write(List<? extends StoryLike> items, ResponseWriter.ListItemWriter listItemWriter) {
              for (StoryLike item : items) {
                // A null element is written as a null object rather than being skipped, so list
                // positions are preserved.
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
        + "storyLikes=" + storyLikes
        + "}";
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * A single item mapper is created per Data.Mapper and reused for every element of the list.
       */
      final StoryLike.Mapper storyLikesFieldMapper = new StoryLike.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // Each list element is read as a nested object and mapped by the shared StoryLike.Mapper,
        // so the result keeps the response's order.
        final List<StoryLike> storyLikes = reader.readList($responseFields[0], new ResponseReader.ListReader<StoryLike>() {
          @Override
          public StoryLike read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<StoryLike>() {
              @Override
              public StoryLike read(ResponseReader reader) {
                return storyLikesFieldMapper.map(reader);
              }
            });
          }
        });
        return new Data(storyLikes);
      }
    }
  }
  public static class StoryLike {
    /**
     * Only __typename is declared non-nullable, with false; userId and userType may be null.
     * Indices 0 to 2 are used by both the marshaller and the Mapper, so the order matters.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("userId", "userId", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("userType", "userType", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final String userId;

    public final String userType;

    public StoryLike(String __typename, String userId, String userType) {
      // A response element without __typename fails here during mapping, while null userId or
      // userType values are accepted.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.userId = userId;
      this.userType = userType;
    }

    public String __typename() {
      return this.__typename;
    }

    public String userId() {
      return this.userId;
    }

    public String userType() {
      return this.userType;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], userId);
          writer.writeString($responseFields[2], userType);
        }
      };
    }

    @Override
    public String toString() {
      return "StoryLike{"
        + "__typename=" + __typename
        + ", userId=" + userId
        + ", userType=" + userType
        + "}";
    }

    public static final class Mapper implements ResponseFieldMapper<StoryLike> {

      @Override
      public StoryLike map(ResponseReader reader) {
        // Reads follow the array order, and each value is passed into the constructor in the same
        // position.
        final String __typename = reader.readString($responseFields[0]);
        final String userId = reader.readString($responseFields[1]);
        final String userType = reader.readString($responseFields[2]);
        return new StoryLike(__typename, userId, userType);
      }
    }
  }
}
