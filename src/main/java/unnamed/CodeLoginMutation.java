/*
 * Logs in with an identity, a numeric code, an identity type and a metadata object through one
 * GraphQL mutation for the Apollo runtime. The server's reply carries a typename, a token and an
 * id. The constructor checks the object arguments and freezes all four in Variables. Variables
 * writes the enum by its raw value and the metadata as a nested object. Parsing goes through
 * SimpleOperationResponseParser into Data.Mapper, which delegates the nested object to
 * CodeLogin.Mapper. Both result classes cache toString and hashCode, which relies on their fields
 * being final.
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

public final class CodeLoginMutation implements Mutation<CodeLoginMutation.Data, CodeLoginMutation.Data, CodeLoginMutation.Variables> {
  /**
   * Returned as is by operationId; it is a literal here, not derived from QUERY_DOCUMENT.
   */
  public static final String OPERATION_ID = "3c3286593e0b0d046a3eda8a9a0d462514684623f586a9c05934c4c6ce963236";

  /**
   * $code is declared Int!, which is why the constructor and Variables take a primitive int.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation CodeLogin($identity: String!, $code: Int!, $identityType: IdentityType!, $metadata: MetadataInput!) {\n"
    + "  codeLogin(identity: $identity, code: $code, identityType: $identityType, metadata: $metadata) {\n"
    + "    __typename\n"
    + "    token\n"
    + "    id\n"
    + "  }\n"
    + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "CodeLogin";
    }
  };

  /**
   * Set once in the constructor and returned by variables().
   */
  public final CodeLoginMutation.Variables variables;

  /**
   * code is a primitive and needs no null check. The three object arguments are checked before
   * Variables is built, so none of them can reach the marshaller as null.
   */
  public CodeLoginMutation(String identity, int code, IdentityType identityType, MetadataInput metadata) {
    Utils.checkNotNull(identity, "identity == null");
    Utils.checkNotNull(identityType, "identityType == null");
    Utils.checkNotNull(metadata, "metadata == null");
    variables = new CodeLoginMutation.Variables(identity, code, identityType, metadata);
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
   * The data type and the wrapped type are the same class, so parsed data passes through
   * unchanged.
   */
  @Override
  public CodeLoginMutation.Data wrapData(CodeLoginMutation.Data data) {
    return data;
  }

  @Override
  public CodeLoginMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<CodeLoginMutation.Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Every parse overload ends here; the parser builds Data through responseFieldMapper.
   */
  @Override
  public Response<CodeLoginMutation.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<CodeLoginMutation.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into a new okio Buffer so the stream-based path can be reused.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<CodeLoginMutation.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<CodeLoginMutation.Data> parse(ByteString byteString) throws IOException {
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
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Keeps all four arguments as fields for the marshaller and in an insertion-ordered map for
   * valueMap, filled together once in the constructor.
   */
  public static final class Variables extends Operation.Variables {
    public final String identity;

    public final int code;

    public final IdentityType identityType;

    public final MetadataInput metadata;

    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String identity, int code, IdentityType identityType, MetadataInput metadata) {
      this.identity = identity;
      this.code = code;
      this.identityType = identityType;
      this.metadata = metadata;
      this.valueMap.put("identity", identity);
      // The int is autoboxed to an Integer to fit the Object-valued map.
      this.valueMap.put("code", code);
      this.valueMap.put("identityType", identityType);
      this.valueMap.put("metadata", metadata);
    }

    public String identity() {
      return identity;
    }

    public int code() {
      return code;
    }

    public IdentityType identityType() {
      return identityType;
    }

    public MetadataInput metadata() {
      return metadata;
    }

    @Override
    public Map<String, Object> valueMap() {
      // A read-only view, so the variables cannot be changed after construction.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("identity", identity);
          writer.writeInt("code", code);
          // The enum goes out as the string from rawValue(), not as its Java constant name. A null
          // identityType would throw here, which the constructor's check prevents.
          writer.writeString("identityType", identityType.rawValue());
          // Metadata is written as a nested object through MetadataInput's own marshaller, which
          // decides its keys.
          writer.writeObject("metadata", metadata.marshaller());
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * A single optional object. Each of its four arguments is bound to the operation variable of
     * the same name, and the builder is sized for those four entries.
     */
    public static final ResponseField[] FIELDS = {
      ResponseField.forObject("codeLogin", "codeLogin", new UnmodifiableMapBuilder<String, Object>(4)
        .put("identity", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "identity")
          .build())
        .put("code", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "code")
          .build())
        .put("identityType", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "identityType")
          .build())
        .put("metadata", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "metadata")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * May be null, since FIELDS marks the object optional.
     */
    public final CodeLogin codeLogin;

    /**
     * Memo caches are valid only because codeLogin is final and CodeLogin's own fields are final
     * too.
     */
    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Data(CodeLogin codeLogin) {
      this.codeLogin = codeLogin;
    }

    public CodeLogin codeLogin() {
      return this.codeLogin;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes null when the login object is absent instead of calling marshaller() on null.
          writer.writeObject(FIELDS[0], codeLogin != null ? codeLogin.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "codeLogin=" + codeLogin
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
        // Null-safe: two Data with no login object are equal; otherwise equality is delegated to
        // CodeLogin.equals.
        return ((this.codeLogin == null) ? (that.codeLogin == null) : this.codeLogin.equals(that.codeLogin));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // With one field the result is 1000003 XOR the nested hash. A null codeLogin gives
        // 1000003; a present one mixes in CodeLogin.hashCode.
        int h = 1;
        h *= 1000003;
        h ^= (codeLogin == null) ? 0 : codeLogin.hashCode();
        $hashCode = h;
        // Set only after $hashCode is written; a separate flag is needed because 0 is a possible
        // hash.
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * One nested mapper is created per Data.Mapper and reused for each read.
       */
      final CodeLogin.Mapper codeLoginFieldMapper = new CodeLogin.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The reader invokes the nested ObjectReader only when the object is present, with a
        // reader scoped to it.
        final CodeLogin codeLogin = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<CodeLogin>() {
          @Override
          public CodeLogin read(ResponseReader reader) {
            return codeLoginFieldMapper.map(reader);
          }
        });
        return new Data(codeLogin);
      }
    }
  }

  public static class CodeLogin {
    /**
     * __typename is marked non-optional (false), while token and id may be null.
     */
    public static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("token", "token", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("id", "id", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String typename;

    public final String token;

    public final String id;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public CodeLogin(String typename, String token, String id) {
      // Throws on a missing __typename, matching FIELDS. A null token or id is kept.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.token = token;
      this.id = id;
    }

    public String __typename() {
      return this.typename;
    }

    public String token() {
      return this.token;
    }

    public String id() {
      return this.id;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the fields in FIELDS order under the same descriptions the mapper reads.
          writer.writeString(FIELDS[0], typename);
          writer.writeString(FIELDS[1], token);
          writer.writeString(FIELDS[2], id);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "CodeLogin{"
          + "__typename=" + typename + ", "
          + "token=" + token + ", "
          + "id=" + id
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CodeLogin) {
        CodeLogin that = (CodeLogin) o;
        // typename is compared directly because the constructor guarantees it is non-null; token
        // and id use null-safe comparisons.
        return this.typename.equals(that.typename)
           && ((this.token == null) ? (that.token == null) : this.token.equals(that.token))
           && ((this.id == null) ? (that.id == null) : this.id.equals(that.id));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Each field repeats multiply-by-1000003 then XOR. With token and id both null this is
        // ((1000003 ^ typenameHash) * 1000003) * 1000003, and int overflow wraps silently.
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (token == null) ? 0 : token.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<CodeLogin> {
      @Override
      public CodeLogin map(ResponseReader reader) {
        // Reads in FIELDS order. A null __typename makes the constructor throw rather than yield a
        // partial CodeLogin.
        final String typename = reader.readString(FIELDS[0]);
        final String token = reader.readString(FIELDS[1]);
        final String id = reader.readString(FIELDS[2]);
        return new CodeLogin(typename, token, id);
      }
    }
  }
}
