/*
 * Defines the Credentials GraphQL query, which takes no variables and asks for a single
 * credentials object: an access key id, a key secret, a security token and an expiry string. On
 * the request side, OperationRequestBodyComposer builds the body from QUERY_DOCUMENT. On the
 * response side, SimpleOperationResponseParser calls Data.Mapper and then Credentials.Mapper,
 * which read the fields in FIELDS order. Data and Credentials are value objects whose equals
 * compares every field; their toString and hashCode results are computed once and then cached in
 * volatile fields.
 */
package unnamed;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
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

public final class CredentialsQuery implements Query<CredentialsQuery.Data, CredentialsQuery.Data, Operation.Variables> {
  public static final String OPERATION_ID = "e29cc1e9c0dac921f3808fe005d7ebabb9c842afd92ce22e74f753949b450aed";

  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query Credentials {\n"
    + "  credentials {\n"
    + "    __typename\n"
    + "    accessKeyId\n"
    + "    accessKeySecret\n"
    + "    securityToken\n"
    + "    exp\n"
    + "  }\n"
    + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "Credentials";
    }
  };

  public final Operation.Variables variables;

  public CredentialsQuery() {
    // EMPTY_VARIABLES has an empty value map, so requests for this query carry no variable values.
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
  public CredentialsQuery.Data wrapData(CredentialsQuery.Data data) {
    // Data is both the raw and the wrapped type, so the parsed result passes through unchanged.
    return data;
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<CredentialsQuery.Data> responseFieldMapper() {
    // A new Data.Mapper, and with it a new Credentials.Mapper, is created on each call.
    return new Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<CredentialsQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // All four parse overloads end here, and the parser maps the JSON through
    // responseFieldMapper().
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<CredentialsQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<CredentialsQuery.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<CredentialsQuery.Data> parse(ByteString byteString) throws IOException {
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

  public static class Data implements Operation.Data {
    /**
     * The credentials field takes no arguments (null map), and true marks it as nullable, so
     * Data.credentials may be null.
     */
    public static final ResponseField[] FIELDS = {
      ResponseField.forObject("credentials", "credentials", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final Credentials credentials;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    /**
     * A separate flag guards $hashCode because 0 could itself be a real hash value and cannot mark
     * the cache as empty.
     */
    public transient volatile boolean $hashCodeMemoized;

    public Data(Credentials credentials) {
      this.credentials = credentials;
    }

    public Credentials credentials() {
      return this.credentials;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject(FIELDS[0], credentials != null ? credentials.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "credentials=" + credentials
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
        // Two Data objects are equal when both lack credentials or when their Credentials objects
        // are equal.
        return ((this.credentials == null) ? (that.credentials == null) : this.credentials.equals(that.credentials));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Worked example: with no credentials, h becomes 1 × 1000003 = 1000003, and XOR with 0
        // leaves it unchanged, so the hash is 1000003.
        int h = 1;
        h *= 1000003;
        h ^= (credentials == null) ? 0 : credentials.hashCode();
        // $hashCode is stored before the volatile flag. A thread that sees the flag as true also
        // sees the cached value, and one that sees false recomputes the same number.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final Credentials.Mapper credentialsFieldMapper = new Credentials.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        final Credentials credentials = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<Credentials>() {
          @Override
          public Credentials read(ResponseReader reader) {
            return credentialsFieldMapper.map(reader);
          }
        });
        return new Data(credentials);
      }
    }
  }

  public static class Credentials {
    /**
     * Index 0 is the non-null __typename, and indices 1 to 4 are nullable strings. The Mapper, the
     * marshaller and the constructor's argument order all depend on this layout.
     */
    public static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("accessKeyId", "accessKeyId", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("accessKeySecret", "accessKeySecret", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("securityToken", "securityToken", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("exp", "exp", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String typename;

    public final String accessKeyId;

    public final String accessKeySecret;

    public final String securityToken;

    /**
     * Expiry instant (ISO-8601)
     */
    public final String exp;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Credentials(String typename, String accessKeyId, String accessKeySecret, String securityToken, String exp) {
      // Rejecting a missing __typename here is what lets equals and hashCode call methods on
      // typename without a null test.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.accessKeyId = accessKeyId;
      this.accessKeySecret = accessKeySecret;
      this.securityToken = securityToken;
      this.exp = exp;
    }

    public String __typename() {
      return this.typename;
    }

    public String accessKeyId() {
      return this.accessKeyId;
    }

    public String accessKeySecret() {
      return this.accessKeySecret;
    }

    public String securityToken() {
      return this.securityToken;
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
          writer.writeString(FIELDS[2], accessKeySecret);
          writer.writeString(FIELDS[3], securityToken);
          writer.writeString(FIELDS[4], exp);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Credentials{"
          + "__typename=" + typename + ", "
          + "accessKeyId=" + accessKeyId + ", "
          + "accessKeySecret=" + accessKeySecret + ", "
          + "securityToken=" + securityToken + ", "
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
      if (o instanceof Credentials) {
        Credentials that = (Credentials) o;
        // typename is compared directly because the constructor guarantees it is non-null; each
        // other field counts as equal when both sides are null or when equals holds.
        return this.typename.equals(that.typename)
           && ((this.accessKeyId == null) ? (that.accessKeyId == null) : this.accessKeyId.equals(that.accessKeyId))
           && ((this.accessKeySecret == null) ? (that.accessKeySecret == null) : this.accessKeySecret.equals(that.accessKeySecret))
           && ((this.securityToken == null) ? (that.securityToken == null) : this.securityToken.equals(that.securityToken))
           && ((this.exp == null) ? (that.exp == null) : this.exp.equals(that.exp));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // Each step multiplies by 1000003 and XORs in one field's hash, using 0 for a null field.
        // Field order therefore matters: swapping the values of two fields generally changes the
        // result.
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (accessKeyId == null) ? 0 : accessKeyId.hashCode();
        h *= 1000003;
        h ^= (accessKeySecret == null) ? 0 : accessKeySecret.hashCode();
        h *= 1000003;
        h ^= (securityToken == null) ? 0 : securityToken.hashCode();
        h *= 1000003;
        h ^= (exp == null) ? 0 : exp.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Credentials> {
      @Override
      public Credentials map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final String accessKeyId = reader.readString(FIELDS[1]);
        final String accessKeySecret = reader.readString(FIELDS[2]);
        final String securityToken = reader.readString(FIELDS[3]);
        // exp is read and kept as text; nothing here parses it as a time, so equals and hashCode
        // compare the exact string.
        final String exp = reader.readString(FIELDS[4]);
        return new Credentials(typename, accessKeyId, accessKeySecret, securityToken, exp);
      }
    }
  }
}
