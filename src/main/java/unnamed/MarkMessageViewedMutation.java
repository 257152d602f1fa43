/*
 * Wraps a GraphQL mutation that flags one message as viewed by its integer id and receives one
 * Boolean back. The constructor checks the id and stores it in Variables, which writes it as the
 * id variable in the request body. Data.Mapper reads the response into a Data object. Data caches
 * its toString text and hash code after the first call, and it equals another Data that holds an
 * equal Boolean or also holds null.
 */
package unnamed;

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
import java.util.LinkedHashMap;
import java.util.Map;
import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

public final class MarkMessageViewedMutation implements Mutation<MarkMessageViewedMutation.Data, MarkMessageViewedMutation.Data, MarkMessageViewedMutation.Variables> {
  public static final String OPERATION_ID = "097ce31b6b0124f5aa17e31515576f2344097902c152307ed55c43c7e8d8008f";

  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation MarkMessageViewed($id: Int!) {\n"
    + "  markMessageViewed(id: $id)\n"
    + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "MarkMessageViewed";
    }
  };

  public final MarkMessageViewedMutation.Variables variables;

  /**
   * The parameter is a boxed Integer, so this null check is what enforces the document's Int!
   * declaration.
   */
  public MarkMessageViewedMutation(Integer id) {
    Utils.checkNotNull(id, "id == null");
    variables = new MarkMessageViewedMutation.Variables(id);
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
  public MarkMessageViewedMutation.Data wrapData(MarkMessageViewedMutation.Data data) {
    return data;
  }

  @Override
  public MarkMessageViewedMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<MarkMessageViewedMutation.Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<MarkMessageViewedMutation.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<MarkMessageViewedMutation.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<MarkMessageViewedMutation.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<MarkMessageViewedMutation.Data> parse(ByteString byteString) throws IOException {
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
    public final Integer id;

    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(Integer id) {
      this.id = id;
      this.valueMap.put("id", id);
    }

    public Integer id() {
      return id;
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
          // Writes the id as a GraphQL Int; an id of 7 becomes "id": 7 in the variables object.
          writer.writeInt("id", id);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Declares a single optional Boolean field whose id argument is bound to the id variable.
     */
    public static final ResponseField[] FIELDS = {
      ResponseField.forBoolean("markMessageViewed", "markMessageViewed", new UnmodifiableMapBuilder<String, Object>(1)
        .put("id", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "id")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    public final Boolean markMessageViewed;

    /**
     * Filled on the first toString call; the field it prints is final, so a repeated build gives
     * the same text.
     */
    public transient volatile String $toString;

    public transient volatile int $hashCode;

    /**
     * A separate flag is needed because a computed hash of 0 would otherwise look the same as "not
     * yet computed".
     */
    public transient volatile boolean $hashCodeMemoized;

    public Data(Boolean markMessageViewed) {
      this.markMessageViewed = markMessageViewed;
    }

    public Boolean markMessageViewed() {
      return this.markMessageViewed;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeBoolean(FIELDS[0], markMessageViewed);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "markMessageViewed=" + markMessageViewed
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
        // Two Data objects are equal when both hold null or both hold equal Booleans; the cached
        // string and hash play no part.
        return ((this.markMessageViewed == null) ? (that.markMessageViewed == null) : this.markMessageViewed.equals(that.markMessageViewed));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The hash is stored before the flag, and both fields are volatile, so a thread that sees
      // the flag set also sees the stored hash. A race at worst computes the same value twice.
      if (!$hashCodeMemoized) {
        int h = 1;
        // With null the result is 1 * 1000003 ^ 0 = 1000003; with true it is 1000003 ^ 1231, since
        // 1231 is Boolean.TRUE's hash code.
        h *= 1000003;
        h ^= (markMessageViewed == null) ? 0 : markMessageViewed.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      @Override
      public Data map(ResponseReader reader) {
        // Reads the scalar from the root reader; a null value stays null.
        final Boolean markMessageViewed = reader.readBoolean(FIELDS[0]);
        return new Data(markMessageViewed);
      }
    }
  }
}
