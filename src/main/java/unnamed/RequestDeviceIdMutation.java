/*
 * Defines the argument-less RequestDeviceId GraphQL mutation for the Apollo client, whose response
 * is a single required string. The operation supplies the fixed query text, id and name, uses
 * Operation.EMPTY_VARIABLES, and sends parsing through SimpleOperationResponseParser into
 * Data.Mapper, which reads requestDeviceId and wraps it in Data. Data caches its toString and
 * hashCode and can write itself back out through its marshaller.
 */
package unnamed;

import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import com.apollographql.apollo.api.internal.Utils;
import java.io.IOException;
import java.util.Collections;
import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

public final class RequestDeviceIdMutation implements Mutation<RequestDeviceIdMutation.Data, RequestDeviceIdMutation.Data, Operation.Variables> {
  /**
   * Fixed identifier returned by operationId() and available to OperationRequestBodyComposer
   * alongside or in place of the query text.
   */
  public static final String OPERATION_ID = "16aab3f3e1098e61247017a7765a5b84a6f09f94b4d64b62d068d6c8ad7b203f";

  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation RequestDeviceId {\n"
    + "  requestDeviceId\n"
    + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "RequestDeviceId";
    }
  };

  private final Operation.Variables variables;

  public RequestDeviceIdMutation() {
    // The mutation takes no arguments, so the shared empty variables are used and the request
    // carries no variable values.
    this.variables = Operation.EMPTY_VARIABLES;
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
  public RequestDeviceIdMutation.Data wrapData(RequestDeviceIdMutation.Data data) {
    return data;
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<RequestDeviceIdMutation.Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<RequestDeviceIdMutation.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Every parse overload ends here, with ScalarTypeAdapters.DEFAULT filled in when the caller
    // passes none.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<RequestDeviceIdMutation.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into a Buffer so both input forms are parsed the same way.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<RequestDeviceIdMutation.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<RequestDeviceIdMutation.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Passes autoPersistQueries false and withQueryDocument true, so the full query text is sent;
    // the three-argument overload lets callers choose both flags.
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

  public static class Data implements Operation.Data {
    /**
     * The false flag marks the single result field as not optional.
     */
    public static final ResponseField[] FIELDS = {
      ResponseField.forString("requestDeviceId", "requestDeviceId", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final String requestDeviceId;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Data(String requestDeviceId) {
      // Rejects null, so a response carrying null here makes Data.Mapper fail instead of returning
      // a Data without an id.
      this.requestDeviceId = Utils.checkNotNull(requestDeviceId, "requestDeviceId == null");
    }

    public String requestDeviceId() {
      return this.requestDeviceId;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], requestDeviceId);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Built on the first call and reused, since requestDeviceId is final.
        $toString = "Data{"
          + "requestDeviceId=" + requestDeviceId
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
        return this.requestDeviceId.equals(that.requestDeviceId);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Example: for the id "a", whose hash is 97, h becomes 1 times 1000003, then 1000003 XOR
        // 97 = 999970, which is stored before the memoized flag is set.
        int h = 1;
        h *= 1000003;
        h ^= requestDeviceId.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      @Override
      public Data map(ResponseReader reader) {
        // Reads the one field defined in FIELDS and passes it straight to the checking
        // constructor.
        final String requestDeviceId = reader.readString(FIELDS[0]);
        return new Data(requestDeviceId);
      }
    }
  }
}
