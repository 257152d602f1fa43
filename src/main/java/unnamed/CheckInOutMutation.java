/*
 * Sends the payload object and the school token as one GraphQL mutation through the Apollo
 * runtime. The reply, aliased as checkInOutResult, holds a typename, a success flag and a message.
 * The constructor requires both arguments and stores them in Variables. When the request body is
 * composed, Variables writes the payload as a nested object through its own marshaller. Parsing
 * goes through SimpleOperationResponseParser into Data.Mapper, which hands the nested object to a
 * CheckInOutResult.Mapper. Each result class caches its toString on first use.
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

/**
 * Checks the selected children in or out at the school gate: the photo, the time and the children's
 * records ([QrCodePayloadInput]) with the scanned school QR code token.
 */
public final class CheckInOutMutation implements Mutation<CheckInOutMutation.Data, CheckInOutMutation.Data, CheckInOutMutation.Variables> {
  /**
   * Returned as is by operationId; it is a literal, not computed from QUERY_DOCUMENT here.
   */
  public static final String OPERATION_ID = "8600087b447e7d6251d2658b949c52dbb5244bcc88805a5cf553cb6627d9f985";

  /**
   * The alias checkInOutResult in the document is the name the response uses, which is why
   * Data.FIELDS reads that key instead of checkInOut.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation CheckInOut($qrCodePayload: QrCodePayloadInput!, $schoolQRCodeToken: String!) {\n"
    + "  checkInOutResult: checkInOut(qrCodePayload: $qrCodePayload, schoolQRCodeToken: $schoolQRCodeToken) {\n"
    + "    __typename\n"
    + "    success\n"
    + "    message\n"
    + "  }\n"
    + "}\n"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "CheckInOut";
    }
  };

  /**
   * Set once in the constructor and returned by variables().
   */
  public final CheckInOutMutation.Variables variables;

  /**
   * Both arguments are required. The nested payload is only checked for null here; its own fields
   * are checked by QrCodePayloadInput.
   */
  public CheckInOutMutation(QrCodePayloadInput qrCodePayload, String schoolQRCodeToken) {
    Utils.checkNotNull(qrCodePayload, "qrCodePayload == null");
    Utils.checkNotNull(schoolQRCodeToken, "schoolQRCodeToken == null");
    variables = new CheckInOutMutation.Variables(qrCodePayload, schoolQRCodeToken);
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
   * The data type and the wrapped type are the same class, so the parsed value passes through as
   * is.
   */
  @Override
  public CheckInOutMutation.Data wrapData(CheckInOutMutation.Data data) {
    return data;
  }

  @Override
  public CheckInOutMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<CheckInOutMutation.Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * All parse overloads end here; the parser builds Data through responseFieldMapper.
   */
  @Override
  public Response<CheckInOutMutation.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<CheckInOutMutation.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into a new okio Buffer so the stream-based parse can be reused.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<CheckInOutMutation.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<CheckInOutMutation.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Passing false, true means no automatic persisted-query mode and the full query document in
    // the body.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    // Lets callers choose both flags; the other two overloads fix them to false and true.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Keeps both arguments as fields for the marshaller and in an insertion-ordered map for
   * valueMap, filled together once in the constructor.
   */
  public static final class Variables extends Operation.Variables {
    public final QrCodePayloadInput qrCodePayload;

    public final String schoolQRCodeToken;

    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(QrCodePayloadInput qrCodePayload, String schoolQRCodeToken) {
      this.qrCodePayload = qrCodePayload;
      this.schoolQRCodeToken = schoolQRCodeToken;
      // The map holds the payload object itself, not its fields; the marshaller below is what
      // turns it into nested input.
      this.valueMap.put("qrCodePayload", qrCodePayload);
      this.valueMap.put("schoolQRCodeToken", schoolQRCodeToken);
    }

    public QrCodePayloadInput qrCodePayload() {
      return qrCodePayload;
    }

    public String schoolQRCodeToken() {
      return schoolQRCodeToken;
    }

    @Override
    public Map<String, Object> valueMap() {
      // A read-only view, so callers cannot change the variables after construction.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes the payload as a nested object whose keys come from QrCodePayloadInput's
          // marshaller, then the token as a plain string, under the names used in QUERY_DOCUMENT.
          writer.writeObject("qrCodePayload", qrCodePayload.marshaller());
          writer.writeString("schoolQRCodeToken", schoolQRCodeToken);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Response name checkInOutResult with field name checkInOut follows the alias in
     * QUERY_DOCUMENT. Both arguments are bound to operation variables, and the object is optional,
     * so it may be null.
     */
    public static final ResponseField[] FIELDS = {
      ResponseField.forObject("checkInOutResult", "checkInOut", new UnmodifiableMapBuilder<String, Object>(2)
        .put("qrCodePayload", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "qrCodePayload")
          .build())
        .put("schoolQRCodeToken", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "schoolQRCodeToken")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * May be null, since FIELDS marks the object optional.
     */
    public final CheckInOutResult checkInOutResult;

    public transient volatile String $toString;

    public Data(CheckInOutResult checkInOutResult) {
      this.checkInOutResult = checkInOutResult;
    }

    public CheckInOutResult checkInOutResult() {
      return this.checkInOutResult;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes null when there is no result, because calling marshaller() on a missing result
          // would fail.
          writer.writeObject(FIELDS[0], checkInOutResult != null ? checkInOutResult.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "checkInOutResult=" + checkInOutResult
          + "}";
      }
      return $toString;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * One nested mapper is created per Data.Mapper and reused for every nested read.
       */
      final CheckInOutResult.Mapper checkInOutResultFieldMapper = new CheckInOutResult.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The reader calls the nested ObjectReader only when the object is present, handing it a
        // reader scoped to that object.
        final CheckInOutResult checkInOutResult = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<CheckInOutResult>() {
          @Override
          public CheckInOutResult read(ResponseReader reader) {
            return checkInOutResultFieldMapper.map(reader);
          }
        });
        return new Data(checkInOutResult);
      }
    }
  }

  public static class CheckInOutResult {
    /**
     * __typename is marked non-optional (false) and must be present, while success and message are
     * optional and may be null.
     */
    public static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("success", "success", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("message", "message", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String typename;

    public final Boolean success;

    public final String message;

    public transient volatile String $toString;

    public CheckInOutResult(String typename, Boolean success, String message) {
      // Rejects a missing __typename, matching its non-optional entry in FIELDS. A null success or
      // message is kept as is.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.success = success;
      this.message = message;
    }

    public String __typename() {
      return this.typename;
    }

    public Boolean success() {
      return this.success;
    }

    public String message() {
      return this.message;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the three fields in the same order and under the same descriptions that the
          // mapper reads them.
          writer.writeString(FIELDS[0], typename);
          writer.writeBoolean(FIELDS[1], success);
          writer.writeString(FIELDS[2], message);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "CheckInOutResult{"
          + "__typename=" + typename + ", "
          + "success=" + success + ", "
          + "message=" + message
          + "}";
      }
      return $toString;
    }

    public static final class Mapper implements ResponseFieldMapper<CheckInOutResult> {
      @Override
      public CheckInOutResult map(ResponseReader reader) {
        // Reads by field description, in FIELDS order. A null __typename makes the constructor
        // throw, not return a partial result.
        final String typename = reader.readString(FIELDS[0]);
        final Boolean success = reader.readBoolean(FIELDS[1]);
        final String message = reader.readString(FIELDS[2]);
        return new CheckInOutResult(typename, success, message);
      }
    }
  }
}
