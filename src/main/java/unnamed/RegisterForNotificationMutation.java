/*
 * Describes the RegisterForNotification mutation, which sends a device token, a platform string
 * and a notification service and reads back a single nullable Boolean. The constructor rejects
 * null inputs; Variables then keeps them in an ordered map and marshals them, writing the service
 * enum as its raw string. Responses reach Data through the parse overloads, which all end in
 * SimpleOperationResponseParser driving Data.Mapper. Data is an immutable value that caches its
 * toString and hashCode after first use.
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

public final class RegisterForNotificationMutation implements Mutation<RegisterForNotificationMutation.Data, RegisterForNotificationMutation.Data, RegisterForNotificationMutation.Variables> {
  public static final String OPERATION_ID = "683a1a75fccf94fed2414c487c4ed200d50e1a0d4bec279fef3b355bcf53bacc";

  /**
   * Minified when the class loads. The mutation returns a scalar, so there is no selection set and
   * no nested response type.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation RegisterForNotification($token: String!, $platform: String!, $service: NotificationServiceEnum!) {\n"
    + "  registerForNotification(token: $token, platform: $platform, service: $service)\n"
    + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "RegisterForNotification";
    }
  };

  public final RegisterForNotificationMutation.Variables variables;

  /**
   * All three arguments are checked before Variables is built, so marshalling never meets a null.
   */
  public RegisterForNotificationMutation(String token, String platform, NotificationServiceEnum service) {
    Utils.checkNotNull(token, "token == null");
    Utils.checkNotNull(platform, "platform == null");
    Utils.checkNotNull(service, "service == null");
    variables = new RegisterForNotificationMutation.Variables(token, platform, service);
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
  public RegisterForNotificationMutation.Data wrapData(RegisterForNotificationMutation.Data data) {
    return data;
  }

  @Override
  public RegisterForNotificationMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<RegisterForNotificationMutation.Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<RegisterForNotificationMutation.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<RegisterForNotificationMutation.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Wraps the bytes in an okio Buffer and reuses the source overload, so both input forms parse
    // the same way.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<RegisterForNotificationMutation.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<RegisterForNotificationMutation.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * By default the body does not persist queries automatically and includes the document text.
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

  public static final class Variables extends Operation.Variables {
    public final String token;

    public final String platform;

    public final NotificationServiceEnum service;

    /**
     * Insertion order follows the document's variable order: token, platform, service.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String token, String platform, NotificationServiceEnum service) {
      this.token = token;
      this.platform = platform;
      this.service = service;
      this.valueMap.put("token", token);
      this.valueMap.put("platform", platform);
      this.valueMap.put("service", service);
    }

    public String token() {
      return token;
    }

    public String platform() {
      return platform;
    }

    public NotificationServiceEnum service() {
      return service;
    }

    /**
     * Returns an unmodifiable view of the live map, not a copy.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("token", token);
          writer.writeString("platform", platform);
          // Sends the enum as its rawValue text.
          writer.writeString("service", service.rawValue());
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The one field carries the three arguments as references to the variables of the same names.
     * The true flag marks the Boolean optional, so a null reply is kept as null.
     */
    public static final ResponseField[] FIELDS = {
      ResponseField.forBoolean("registerForNotification", "registerForNotification", new UnmodifiableMapBuilder<String, Object>(3)
        .put("token", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "token")
          .build())
        .put("platform", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "platform")
          .build())
        .put("service", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "service")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    public final Boolean registerForNotification;

    /**
     * Cached toString. Because the fields are final, a racing recomputation produces the same
     * string.
     */
    public transient volatile String $toString;

    public transient volatile int $hashCode;

    /**
     * Needed beside $hashCode because a computed hash of 0 would otherwise look unset.
     */
    public transient volatile boolean $hashCodeMemoized;

    public Data(Boolean registerForNotification) {
      this.registerForNotification = registerForNotification;
    }

    public Boolean registerForNotification() {
      return this.registerForNotification;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the Boolean as held, null included.
          writer.writeBoolean(FIELDS[0], registerForNotification);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "registerForNotification=" + registerForNotification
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
        // Compares with null in mind, so two Data with null results are equal.
        return ((this.registerForNotification == null) ? (that.registerForNotification == null) : this.registerForNotification.equals(that.registerForNotification));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Example: true gives 1000003 ^ Boolean.TRUE.hashCode(), that is 1000003 ^ 1231, and null
      // gives 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (registerForNotification == null) ? 0 : registerForNotification.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      @Override
      public Data map(ResponseReader reader) {
        // Reads by response name; a null value stays null rather than becoming false.
        final Boolean registerForNotification = reader.readBoolean(FIELDS[0]);
        return new Data(registerForNotification);
      }
    }
  }
}
