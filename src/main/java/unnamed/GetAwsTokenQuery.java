/*
 * Packages a GraphQL query for the Apollo client that fetches a key set (access key id, secret
 * access key, session token and expiry) for one school id. The int passed to the constructor is
 * stored in Variables, which exposes it as an ordered map and also writes it as the Int argument
 * bound in QUERY_DOCUMENT and in Data.FIELDS. Replies pass through SimpleOperationResponseParser
 * into Data.Mapper and then GetAwsToken.Mapper, each of which reads its FIELDS array by index.
 * Data and GetAwsToken behave as value types: equals compares every field, while hashCode and
 * toString are computed once per instance and memoized in volatile fields.
 */
package unnamed;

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
import java.util.LinkedHashMap;
import java.util.Map;
import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

public final class GetAwsTokenQuery implements Query<GetAwsTokenQuery.Data, GetAwsTokenQuery.Data, GetAwsTokenQuery.Variables> {
  /**
   * Opaque identifier returned by operationId(); it belongs with QUERY_DOCUMENT, which it names.
   */
  public static final String OPERATION_ID = "a2cc6d989b50f23a8b81023d72d0b5590125da8254888e43e25c05cd47124991";

  /**
   * $schoolId is declared Int!, so the server requires it; the Java int in Variables can never be
   * null, which keeps that contract.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query GetAwsToken($schoolId: Int!) {\n"
    + "  getAwsToken(schoolId: $schoolId) {\n"
    + "    __typename\n"
    + "    accessKeyId\n"
    + "    secretAccessKey\n"
    + "    sessionToken\n"
    + "    exp\n"
    + "  }\n"
    + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetAwsToken";
    }
  };

  /**
   * Public and final, built once in the constructor; variables() returns this same object.
   */
  public final GetAwsTokenQuery.Variables variables;

  public GetAwsTokenQuery(int schoolId) {
    variables = new GetAwsTokenQuery.Variables(schoolId);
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
  public GetAwsTokenQuery.Data wrapData(GetAwsTokenQuery.Data data) {
    return data;
  }

  @Override
  public GetAwsTokenQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<GetAwsTokenQuery.Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<GetAwsTokenQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<GetAwsTokenQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<GetAwsTokenQuery.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<GetAwsTokenQuery.Data> parse(ByteString byteString) throws IOException {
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
    public final int schoolId;

    /**
     * Transient, so it stays out of Java serialization. LinkedHashMap keeps insertion order, here
     * with only the single schoolId entry.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * Package-private, so Variables objects come only from GetAwsTokenQuery's constructor. The map
     * entry is made here once, and because schoolId is final, the map and the field never drift
     * apart.
     */
    Variables(int schoolId) {
      this.schoolId = schoolId;
      this.valueMap.put("schoolId", schoolId);
    }

    public int schoolId() {
      return schoolId;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view on each call; callers cannot alter the backing map, though the
      // view reflects it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes the argument under the name schoolId, which must equal the $schoolId variable
          // name in QUERY_DOCUMENT for the server to bind it.
          writer.writeInt("schoolId", schoolId);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The argument map records that getAwsToken's schoolId argument takes its value from the
     * variable schoolId rather than from a literal, so for a query built with 42 the argument
     * resolves to 42. The field is nullable (true), so a null reply maps to a Data whose
     * getAwsToken is null.
     */
    public static final ResponseField[] FIELDS = {
      ResponseField.forObject("getAwsToken", "getAwsToken", new UnmodifiableMapBuilder<String, Object>(1)
        .put("schoolId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "schoolId")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    public final GetAwsToken getAwsToken;

    /**
     * Memo for toString. It is transient so it is never serialized, and volatile so a value
     * written by one thread is seen by others.
     */
    public transient volatile String $toString;

    public transient volatile int $hashCode;

    /**
     * Set only after $hashCode is written; because both fields are volatile, a thread that sees
     * true also sees the stored hash.
     */
    public transient volatile boolean $hashCodeMemoized;

    public Data(GetAwsToken getAwsToken) {
      this.getAwsToken = getAwsToken;
    }

    public GetAwsToken getAwsToken() {
      return this.getAwsToken;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject(FIELDS[0], getAwsToken != null ? getAwsToken.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Built once per instance. A race can build it twice, but the result is the same string
      // because getAwsToken is final.
      if ($toString == null) {
        $toString = "Data{"
          + "getAwsToken=" + getAwsToken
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
        // Null-aware comparison: two Data objects whose getAwsToken is null are equal.
        return ((this.getAwsToken == null) ? (that.getAwsToken == null) : this.getAwsToken.equals(that.getAwsToken));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The hash follows the pattern h = 1, then multiply by 1000003 and XOR the field hash. With
      // getAwsToken null, h becomes 1 * 1000003 ^ 0 = 1000003, so every such Data shares the hash
      // 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (getAwsToken == null) ? 0 : getAwsToken.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final GetAwsToken.Mapper getAwsTokenFieldMapper = new GetAwsToken.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        final GetAwsToken getAwsToken = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<GetAwsToken>() {
          @Override
          public GetAwsToken read(ResponseReader reader) {
            return getAwsTokenFieldMapper.map(reader);
          }
        });
        return new Data(getAwsToken);
      }
    }
  }

  public static class GetAwsToken {
    /**
     * Only __typename is non-optional (false); the four credential fields are optional (true) and
     * may be null in a reply.
     */
    public static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("accessKeyId", "accessKeyId", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("secretAccessKey", "secretAccessKey", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("sessionToken", "sessionToken", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("exp", "exp", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String typename;

    public final String accessKeyId;

    public final String secretAccessKey;

    public final String sessionToken;

    /**
     * Expiry instant (ISO-8601)
     */
    public final String exp;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public GetAwsToken(String typename, String accessKeyId, String secretAccessKey, String sessionToken, String exp) {
      // Throws NullPointerException on a null typename; the other four values may be null. equals
      // and hashCode rely on typename never being null.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.accessKeyId = accessKeyId;
      this.secretAccessKey = secretAccessKey;
      this.sessionToken = sessionToken;
      this.exp = exp;
    }

    public String __typename() {
      return this.typename;
    }

    public String accessKeyId() {
      return this.accessKeyId;
    }

    public String secretAccessKey() {
      return this.secretAccessKey;
    }

    public String sessionToken() {
      return this.sessionToken;
    }

    public String exp() {
      return this.exp;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeString(FIELDS[1], accessKeyId);
          writer.writeString(FIELDS[2], secretAccessKey);
          writer.writeString(FIELDS[3], sessionToken);
          writer.writeString(FIELDS[4], exp);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Memoized the same way as Data.toString; a null field appears as the text null.
        $toString = "GetAwsToken{"
          + "__typename=" + typename + ", "
          + "accessKeyId=" + accessKeyId + ", "
          + "secretAccessKey=" + secretAccessKey + ", "
          + "sessionToken=" + sessionToken + ", "
          + "exp=" + exp
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetAwsToken) {
        GetAwsToken that = (GetAwsToken) o;
        // typename is compared with equals directly because the constructor forbids null. The
        // other four fields use the null-safe form, so null equals only null.
        return this.typename.equals(that.typename)
           && ((this.accessKeyId == null) ? (that.accessKeyId == null) : this.accessKeyId.equals(that.accessKeyId))
           && ((this.secretAccessKey == null) ? (that.secretAccessKey == null) : this.secretAccessKey.equals(that.secretAccessKey))
           && ((this.sessionToken == null) ? (that.sessionToken == null) : this.sessionToken.equals(that.sessionToken))
           && ((this.exp == null) ? (that.exp == null) : this.exp.equals(that.exp));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Each field folds in as h = (h * 1000003) ^ fieldHash, with int overflow wrapping, and a
        // null field XORs in 0. For example, with every optional field null and a typename hash of
        // t, h = (1000003 ^ t) * 1000003 * 1000003 * 1000003 * 1000003 modulo 2^32.
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (accessKeyId == null) ? 0 : accessKeyId.hashCode();
        h *= 1000003;
        h ^= (secretAccessKey == null) ? 0 : secretAccessKey.hashCode();
        h *= 1000003;
        h ^= (sessionToken == null) ? 0 : sessionToken.hashCode();
        h *= 1000003;
        h ^= (exp == null) ? 0 : exp.hashCode();
        // The hash is stored before the flag, so a thread that reads the flag as true finds the
        // finished value. Two threads may both compute it, but since all fields are final they
        // store the same number.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<GetAwsToken> {
      @Override
      public GetAwsToken map(ResponseReader reader) {
        // Reads follow FIELDS order. Optional fields come back null when the reply holds null, and
        // a null __typename makes the constructor throw.
        final String typename = reader.readString(FIELDS[0]);
        final String accessKeyId = reader.readString(FIELDS[1]);
        final String secretAccessKey = reader.readString(FIELDS[2]);
        final String sessionToken = reader.readString(FIELDS[3]);
        final String exp = reader.readString(FIELDS[4]);
        return new GetAwsToken(typename, accessKeyId, secretAccessKey, sessionToken, exp);
      }
    }
  }
}
