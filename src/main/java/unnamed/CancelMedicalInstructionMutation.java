/*
 * Defines a GraphQL mutation for the Apollo client that sends a communication ID and a message
 * body to the server's cancelMedicalInstruction field and models the reply. A caller builds the
 * mutation from two non-null strings, which are held in Variables. The composeRequestBody
 * overloads serialize the query document together with those variables. Parsing hands the response
 * to SimpleOperationResponseParser, which drives Data.Mapper down through CancelMedicalInstruction
 * and Conversation into MessageData.Message, each level reading its fields by position in its own
 * FIELDS array. The marshaller() methods walk the same tree back out to a ResponseWriter.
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

public final class CancelMedicalInstructionMutation implements Mutation<CancelMedicalInstructionMutation.Data, CancelMedicalInstructionMutation.Data, CancelMedicalInstructionMutation.Variables> {
  public static final String OPERATION_ID = "dbb68c75083157aeb102b2de5fa2b3264e95deb7252a7a9cdb83d7fce0fa565a";

  /**
   * The text is minified once, at class load. The alias "result" makes the server return the field
   * under the response name "result", which is why Data.FIELDS declares that name with
   * "cancelMedicalInstruction" as the field name. The order of the selections here matches the
   * order of the FIELDS arrays below.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation CancelMedicalInstruction($communicationId: ID!, $body: String!) {\n"
    + "  result: cancelMedicalInstruction(communicationId: $communicationId, body: $body) {\n"
    + "    __typename\n"
    + "    success\n"
    + "    conversation {\n"
    + "      __typename\n"
    + "      message {\n"
    + "        __typename\n"
    + "        body\n"
    + "        createdAt\n"
    + "        messageType\n"
    + "      }\n"
    + "    }\n"
    + "  }\n"
    + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "CancelMedicalInstruction";
    }
  };

  public final CancelMedicalInstructionMutation.Variables variables;

  /**
   * Both strings are checked here, before Variables is built. The Variables constructor checks
   * neither, so these checks are what keep nulls out of a mutation created through this
   * constructor.
   */
  public CancelMedicalInstructionMutation(String communicationId, String body) {
    Utils.checkNotNull(communicationId, "communicationId == null");
    Utils.checkNotNull(body, "body == null");
    variables = new CancelMedicalInstructionMutation.Variables(communicationId, body);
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
  public CancelMedicalInstructionMutation.Data wrapData(CancelMedicalInstructionMutation.Data data) {
    return data;
  }

  @Override
  public CancelMedicalInstructionMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<CancelMedicalInstructionMutation.Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<CancelMedicalInstructionMutation.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<CancelMedicalInstructionMutation.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The bytes are copied into an okio Buffer so that this overload shares the BufferedSource
    // path above.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<CancelMedicalInstructionMutation.Data> parse(BufferedSource source) throws IOException {
    // The overloads without adapters fall back to ScalarTypeAdapters.DEFAULT. This affects how
    // custom scalars such as the ID variable are converted.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<CancelMedicalInstructionMutation.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // The arguments are false for automatic query persisting and true for including the full query
    // document, following the parameter order of the three-argument overload below.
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

    public final String body;

    /**
     * The LinkedHashMap keeps insertion order, so valueMap() lists communicationId before body.
     * The field is transient and is therefore skipped by Java serialization.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String communicationId, String body) {
      this.communicationId = communicationId;
      this.body = body;
      this.valueMap.put("communicationId", communicationId);
      this.valueMap.put("body", body);
    }

    public String communicationId() {
      return communicationId;
    }

    public String body() {
      return body;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view of the map, not a copy, so later puts into valueMap show
      // through the view.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // communicationId is written through the custom-scalar path with CustomType.ID, matching
          // its ID! declaration, while body is written as a plain string.
          writer.writeCustom("communicationId", CustomType.ID, communicationId);
          writer.writeString("body", body);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The arguments map tells the reader and writer that both arguments come from the variables of
     * the same names. The true flag marks result as nullable.
     */
    public static final ResponseField[] FIELDS = {
      ResponseField.forObject("result", "cancelMedicalInstruction", new UnmodifiableMapBuilder<String, Object>(2)
        .put("communicationId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "communicationId")
          .build())
        .put("body", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "body")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    public final CancelMedicalInstruction result;

    /**
     * These three fields cache toString and hashCode. They are volatile, so a value computed on
     * one thread is visible to others. A race can only make two threads compute the same value,
     * because result is final.
     */
    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Data(CancelMedicalInstruction result) {
      this.result = result;
    }

    public CancelMedicalInstruction result() {
      return this.result;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null result is written as a null object and its marshaller is never called.
          writer.writeObject(FIELDS[0], result != null ? result.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // The string is built on the first call and reused afterwards. This is valid only because
      // result never changes after construction.
      if ($toString == null) {
        $toString = "Data{"
          + "result=" + result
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
        // Two Data objects are equal when both results are null, or when this result's equals
        // accepts the other result.
        return ((this.result == null) ? (that.result == null) : this.result.equals(that.result));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The value follows the same multiply-then-xor pattern used for larger value classes. For
      // example, a null result gives h = 1 × 1000003 ^ 0 = 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (result == null) ? 0 : result.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * A single nested mapper is created per Data.Mapper and reused on every map call. It keeps
       * no per-call state.
       */
      final CancelMedicalInstruction.Mapper resultFieldMapper = new CancelMedicalInstruction.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The anonymous ObjectReader passes the nested reader into the CancelMedicalInstruction
        // mapper, so the entire subtree is parsed within this one readObject call.
        final CancelMedicalInstruction result = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<CancelMedicalInstruction>() {
          @Override
          public CancelMedicalInstruction read(ResponseReader reader) {
            return resultFieldMapper.map(reader);
          }
        });
        return new Data(result);
      }
    }
  }

  public static class CancelMedicalInstruction {
    /**
     * The marshaller and the mapper both address these entries by index 0, 1 and 2. Reordering or
     * inserting an entry requires updating both methods. __typename is declared non-nullable,
     * while success and conversation are nullable.
     */
    public static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("success", "success", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("conversation", "conversation", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String typename;

    public final Boolean success;

    public final Conversation conversation;

    public CancelMedicalInstruction(String typename, Boolean success, Conversation conversation) {
      // checkNotNull throws when __typename is missing, so a response without it fails here. A
      // null success or a null conversation is accepted.
      this.typename = Utils.checkNotNull(typename, "typename == null");
      this.success = success;
      this.conversation = conversation;
    }

    public String typename() {
      return this.typename;
    }

    public Boolean success() {
      return this.success;
    }

    public Conversation conversation() {
      return this.conversation;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeBoolean(FIELDS[1], success);
          // A null conversation is written as null without calling its marshaller, the same as
          // Data does for result.
          writer.writeObject(FIELDS[2], conversation != null ? conversation.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      return "CancelMedicalInstruction{"
        + "__typename=" + typename + ", "
        + "success=" + success + ", "
        + "conversation=" + conversation
        + "}";
    }

    public static final class Mapper implements ResponseFieldMapper<CancelMedicalInstruction> {
      final Conversation.Mapper conversationFieldMapper = new Conversation.Mapper();

      @Override
      public CancelMedicalInstruction map(ResponseReader reader) {
        // The fields are read in the same order as FIELDS: __typename first, then success, then
        // the nested conversation object.
        final String typename = reader.readString(FIELDS[0]);
        final Boolean success = reader.readBoolean(FIELDS[1]);
        final Conversation conversation = reader.readObject(FIELDS[2], new ResponseReader.ObjectReader<Conversation>() {
          @Override
          public Conversation read(ResponseReader reader) {
            return conversationFieldMapper.map(reader);
          }
        });
        return new CancelMedicalInstruction(typename, success, conversation);
      }
    }
  }

  public static class Conversation {
    /**
     * As in CancelMedicalInstruction, the marshaller and the mapper use index 0 for __typename and
     * index 1 for message, so the two must stay in step with this array.
     */
    public static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("message", "message", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String typename;

    /**
     * Parsing and writing of this subtree are delegated to MessageData.Message, through its Mapper
     * and its marshaller().
     */
    public final MessageData.Message message;

    public Conversation(String typename, MessageData.Message message) {
      this.typename = Utils.checkNotNull(typename, "typename == null");
      this.message = message;
    }

    public String typename() {
      return this.typename;
    }

    public MessageData.Message message() {
      return this.message;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // A missing message is written as null rather than calling a marshaller on it.
          writer.writeObject(FIELDS[1], message != null ? message.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      return "Conversation{"
        + "__typename=" + typename + ", "
        + "message=" + message
        + "}";
    }

    public static final class Mapper implements ResponseFieldMapper<Conversation> {
      final MessageData.Message.Mapper messageFieldMapper = new MessageData.Message.Mapper();

      @Override
      public Conversation map(ResponseReader reader) {
        // Reading __typename first and then message follows FIELDS order. The constructor call
        // below rejects a null __typename.
        final String typename = reader.readString(FIELDS[0]);
        final MessageData.Message message = reader.readObject(FIELDS[1], new ResponseReader.ObjectReader<MessageData.Message>() {
          @Override
          public MessageData.Message read(ResponseReader reader) {
            return messageFieldMapper.map(reader);
          }
        });
        return new Conversation(typename, message);
      }
    }
  }
}
