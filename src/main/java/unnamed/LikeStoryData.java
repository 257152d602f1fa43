/*
 * Describes the LikeStory GraphQL mutation. It sends a required int storyId and an optional
 * LikeStoryInput, and reads back a likeStory object carrying __typename and id. Input wrappers
 * keep an omitted argument apart from an explicit null, and Variables puts input into valueMap and
 * into the request only when input.defined is true. Parsing runs through
 * SimpleOperationResponseParser with responseFieldMapper(), so Data.Mapper reads the top field and
 * hands the nested object to its LikeStory.Mapper. The marshallers walk the same $responseFields
 * arrays in the opposite direction.
 */
package unnamed;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.Mutation;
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
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

public final class LikeStoryData implements Mutation<LikeStoryData.Data, LikeStoryData.Data, LikeStoryData.Variables> {
  public static final String OPERATION_ID = "8f50e4ca27b68f335084873c944158c7170755e36b17794ac34afbd183ede667";

  /**
   * The document declares $storyId as Int! and $input as nullable, matching storyId as a primitive
   * int and input wrapped in Input.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation LikeStory($storyId: Int!, $input: LikeStoryInput) {\n"
    + "  likeStory(storyId: $storyId, input: $input) {\n"
    + "    __typename\n"
    + "    id\n"
    + "  }\n"
    + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "LikeStory";
    }
  };

  public final LikeStoryData.Variables variables;

  /**
   * Only the wrapper must be non-null. To leave the argument out, pass an Input whose defined flag
   * is false rather than null.
   */
  public LikeStoryData(int storyId, Input<LikeStoryInput> input) {
    Utils.checkNotNull(input, "input == null");
    variables = new LikeStoryData.Variables(storyId, input);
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
  public LikeStoryData.Data wrapData(LikeStoryData.Data data) {
    return data;
  }

  @Override
  public LikeStoryData.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<LikeStoryData.Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<LikeStoryData.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<LikeStoryData.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<LikeStoryData.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<LikeStoryData.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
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
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  public static final class Variables extends Operation.Variables {
    private final int storyId;

    /**
     * Kept as the wrapper, not the bare value, so marshal can still tell an omitted input from an
     * explicit null.
     */
    private final Input<LikeStoryInput> input;

    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * storyId is always stored. input is stored only when defined, and a defined Input holding
     * null still adds an input key with a null value. Example: storyId 7 with an undefined input
     * gives {storyId=7}, while a defined null input gives {storyId=7, input=null}.
     */
    Variables(int storyId, Input<LikeStoryInput> input) {
      this.storyId = storyId;
      this.input = input;
      this.valueMap.put("storyId", storyId);
      if (input.defined) {
        this.valueMap.put("input", input.value);
      }
    }

    public int storyId() {
      return storyId;
    }

    public Input<LikeStoryInput> input() {
      return input;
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
          writer.writeInt("storyId", storyId);
          if (input.defined) {
            // A defined null passes null to writeObject. Otherwise LikeStoryInput's own marshaller
            // supplies the nested object.
            writer.writeObject("input", input.value != null ? input.value.marshaller() : null);
          }
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The likeStory field takes two arguments, each a reference to the variable of the same name.
     * true marks the field as optional, so Data.likeStory may be null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("likeStory", "likeStory", new UnmodifiableMapBuilder<String, Object>(2)
          .put("storyId", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "storyId")
            .build())
          .put("input", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "input")
            .build())
          .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    public final LikeStory likeStory;

    public Data(LikeStory likeStory) {
      this.likeStory = likeStory;
    }

    public LikeStory likeStory() {
      return this.likeStory;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // The null check passes null to writeObject for an absent likeStory instead of calling
          // marshaller() on it.
          writer.writeObject($responseFields[0], likeStory != null ? likeStory.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      return "Data{likeStory=" + likeStory + "}";
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused for each read of the nested object.
       */
      final LikeStory.Mapper likeStoryFieldMapper = new LikeStory.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The anonymous ObjectReader delegates to LikeStory.Mapper, so the nested fields are read
        // with LikeStory.$responseFields rather than this array.
        final LikeStory likeStory = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<LikeStory>() {
          @Override
          public LikeStory read(ResponseReader reader) {
            return likeStoryFieldMapper.map(reader);
          }
        });
        return new Data(likeStory);
      }
    }
  }

  public static class LikeStory {
    /**
     * __typename is declared as not optional and id as optional. The constructor enforces the
     * first, so a reply without __typename fails when LikeStory is built.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("id", "id", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final String id;

    public LikeStory(String __typename, String id) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
    }

    public String id() {
      return this.id;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes fields in the same order and with the same descriptors that the Mapper reads,
          // so a written object reads back with the same values.
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], id);
        }
      };
    }

    @Override
    public String toString() {
      return "LikeStory{id=" + id + "}";
    }

    public static final class Mapper implements ResponseFieldMapper<LikeStory> {
      @Override
      public LikeStory map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = reader.readString($responseFields[1]);
        return new LikeStory(__typename, id);
      }
    }
  }
}
