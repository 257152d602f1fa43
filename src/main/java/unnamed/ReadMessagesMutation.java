/*
 * Wraps the ReadMessages GraphQL mutation for the Apollo client. It sends a required conversation
 * id plus two optional arguments, a list of message ids and a last message id, and reads back one
 * nullable Boolean. The optional arguments arrive as Apollo Input values, whose defined flag
 * decides whether each is sent at all. An Input that is defined but holds null is sent as an
 * explicit null. Variables applies that rule the same way in valueMap and in the marshaller, and
 * Data caches its toString and hashCode after first use.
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
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

public final class ReadMessagesMutation implements Mutation<ReadMessagesMutation.Data, ReadMessagesMutation.Data, ReadMessagesMutation.Variables> {
  public static final String OPERATION_ID = "86200be89804bb10c2201d95721915c03c0f8069f9a577822aaeebc43c050750";

  /**
   * communicationId carries ! and so is required. messageIds and lastMessageId do not, so the
   * server accepts them omitted or null.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation ReadMessages($communicationId: ID!, $messageIds: [ID], $lastMessageId: ID) {\n"
    + "  readMessages(communicationId: $communicationId, messageIds: $messageIds, lastMessageId: $lastMessageId)\n"
    + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "ReadMessages";
    }
  };

  public final ReadMessagesMutation.Variables variables;

  /**
   * Each of the three arguments must be non-null. For the optional ones, pass an undefined Input
   * rather than null to leave the argument out.
   */
  public ReadMessagesMutation(String communicationId, Input<List<String>> messageIds, Input<String> lastMessageId) {
    Utils.checkNotNull(communicationId, "communicationId == null");
    Utils.checkNotNull(messageIds, "messageIds == null");
    Utils.checkNotNull(lastMessageId, "lastMessageId == null");
    variables = new ReadMessagesMutation.Variables(communicationId, messageIds, lastMessageId);
  }

  @Override
  public String operationId() {
    // Fixed identifier of this operation, sent with requests that use persisted queries.
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public ReadMessagesMutation.Data wrapData(ReadMessagesMutation.Data data) {
    return data;
  }

  @Override
  public ReadMessagesMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<ReadMessagesMutation.Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<ReadMessagesMutation.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Reads the reply through Data.Mapper. The ByteString and default-adapter overloads below all
    // end in this call.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<ReadMessagesMutation.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<ReadMessagesMutation.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<ReadMessagesMutation.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // false means no automatic persisted query, and true puts the query text into the body.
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
    public final String communicationId;

    public final Input<List<String>> messageIds;

    public final Input<String> lastMessageId;

    /**
     * Has one to three entries: communicationId always, and each optional argument only when its
     * Input is defined. It is transient, so Java serialization skips it.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String communicationId, Input<List<String>> messageIds, Input<String> lastMessageId) {
      this.communicationId = communicationId;
      this.messageIds = messageIds;
      this.lastMessageId = lastMessageId;
      this.valueMap.put("communicationId", communicationId);
      // For example, a defined messageIds and an undefined lastMessageId give the keys
      // communicationId and messageIds. A defined Input holding null still adds its key, with a
      // null value.
      if (messageIds.defined) {
        this.valueMap.put("messageIds", messageIds.value);
      }
      if (lastMessageId.defined) {
        this.valueMap.put("lastMessageId", lastMessageId.value);
      }
    }

    public String communicationId() {
      return communicationId;
    }

    public Input<List<String>> messageIds() {
      return messageIds;
    }

    public Input<String> lastMessageId() {
      return lastMessageId;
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
          // Written through the ID custom scalar, as the query's ID! type requires.
          writer.writeCustom("communicationId", CustomType.ID, communicationId);
          if (messageIds.defined) {
            // A defined list whose value is null gets a null ListWriter and goes out as null.
            // Otherwise each id is written as an ID scalar, in list order.
            writer.writeList("messageIds", messageIds.value != null ? new InputFieldWriter.ListWriter() {
              @Override
              public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                for (String $item : messageIds.value) {
                  listItemWriter.writeCustom(CustomType.ID, $item);
                }
              }
            } : null);
          }
          // Skipped entirely when undefined, so the server sees the argument as omitted rather
          // than null.
          if (lastMessageId.defined) {
            writer.writeCustom("lastMessageId", CustomType.ID, lastMessageId.value);
          }
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The readMessages field takes its three arguments from the like-named variables, and true
     * marks the result nullable.
     */
    public static final ResponseField[] FIELDS = {
      ResponseField.forBoolean("readMessages", "readMessages", new UnmodifiableMapBuilder<String, Object>(3)
        .put("communicationId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "communicationId")
          .build())
        .put("messageIds", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "messageIds")
          .build())
        .put("lastMessageId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "lastMessageId")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    public final Boolean readMessages;

    /**
     * Caches for toString and hashCode. They are volatile, so the stored values are visible across
     * threads, and threads that race compute equal results.
     */
    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Data(Boolean readMessages) {
      this.readMessages = readMessages;
    }

    public Boolean readMessages() {
      return this.readMessages;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeBoolean(FIELDS[0], readMessages);
        }
      };
    }

    @Override
    public String toString() {
      // Built on first call and then reused. readMessages is final, so the cached text never goes
      // stale.
      if ($toString == null) {
        $toString = "Data{"
          + "readMessages=" + readMessages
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
        // Null-safe comparison: two Data whose readMessages are both null are equal.
        return ((this.readMessages == null) ? (that.readMessages == null) : this.readMessages.equals(that.readMessages));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Worked values: null gives 1 × 1000003 ^ 0 = 1000003, TRUE gives 1000003 ^ 1231 = 1001100,
      // and FALSE gives 1000003 ^ 1237 = 1001110.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (readMessages == null) ? 0 : readMessages.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      @Override
      public Data map(ResponseReader reader) {
        // A null or missing readMessages in the reply stays null in the Data.
        final Boolean readMessages = reader.readBoolean(FIELDS[0]);
        return new Data(readMessages);
      }
    }
  }
}
