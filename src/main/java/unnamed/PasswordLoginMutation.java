/*
 * Describes the PasswordLogin GraphQL mutation for the Apollo client. The constructor checks the
 * five login arguments and packs them into Variables, whose marshaller writes them into the
 * request body built by composeRequestBody. The JSON reply goes through Data.Mapper and
 * Login.Mapper into an immutable Data holding an optional Login with its token and id. Every parse
 * overload ends in SimpleOperationResponseParser, with this operation supplying the field mapper.
 * The value classes cache their toString and hash results, which stays correct because all their
 * fields are final.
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
import java.util.Map;
import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

public final class PasswordLoginMutation implements Mutation<PasswordLoginMutation.Data, PasswordLoginMutation.Data, PasswordLoginMutation.Variables> {
  /**
   * Returned by operationId() and used by Apollo to name this operation, as in the persisted-query
   * form of the request body.
   */
  public static final String OPERATION_ID = "c25bd70c098f58041298fb9152e84457be3c1334a6b9690f1c046c92fb78b13a";

  /**
   * Minified once when the class loads, so every request that carries the query document sends the
   * same text. The selected fields must stay in step with Data.FIELDS and Login.FIELDS, which the
   * mappers read from the reply.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation PasswordLogin($identity: String!, $password: String!, $identityType: IdentityType!, $countryCode: Int, $metadata: MetadataInput!) {\n"
    + "  login(identity: $identity, password: $password, identityType: $identityType, countryCode: $countryCode, metadata: $metadata) {\n"
    + "    __typename\n"
    + "    token\n"
    + "    id\n"
    + "  }\n"
    + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "PasswordLogin";
    }
  };

  public final PasswordLoginMutation.Variables variables;

  /**
   * Every argument must be non-null, countryCode included: an optional country code is passed as
   * Input.absent() or Input.optional(...), not as null. Utils.checkNotNull throws
   * NullPointerException with the given message.
   */
  public PasswordLoginMutation(String identity, String password, IdentityType identityType, Input<Integer> countryCode, MetadataInput metadata) {
    Utils.checkNotNull(identity, "identity == null");
    Utils.checkNotNull(password, "password == null");
    Utils.checkNotNull(identityType, "identityType == null");
    Utils.checkNotNull(countryCode, "countryCode == null");
    Utils.checkNotNull(metadata, "metadata == null");
    variables = new PasswordLoginMutation.Variables(identity, password, identityType, countryCode, metadata);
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
   * Response data and wrapped data share the type Data, so the parsed value is returned unchanged.
   */
  @Override
  public PasswordLoginMutation.Data wrapData(PasswordLoginMutation.Data data) {
    return data;
  }

  @Override
  public PasswordLoginMutation.Variables variables() {
    return variables;
  }

  /**
   * A new mapper on each call. Data.Mapper's only state is its own Login.Mapper, and Login.Mapper
   * has no fields at all.
   */
  @Override
  public ResponseFieldMapper<PasswordLoginMutation.Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<PasswordLoginMutation.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  /**
   * Copies the bytes into an okio Buffer so that the BufferedSource overload does the actual
   * parse.
   */
  @Override
  public Response<PasswordLoginMutation.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  /**
   * Falls back to ScalarTypeAdapters.DEFAULT when the caller passes no adapters, as the ByteString
   * overload below also does.
   */
  @Override
  public Response<PasswordLoginMutation.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<PasswordLoginMutation.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Fixed flags: no automatic persisted query, and the full query document is included. The
   * three-flag overload lets a caller change both.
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

  /**
   * Keeps each argument twice: as a typed field, which marshaller() writes field by field, and in
   * valueMap under its GraphQL variable name.
   */
  public static final class Variables extends Operation.Variables {
    public final String identity;

    public final String password;

    public final IdentityType identityType;

    public final Input<Integer> countryCode;

    public final MetadataInput metadata;

    /**
     * Insertion-ordered, so the map lists the variables in declaration order. Being transient
     * keeps it out of Java serialization.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * Package-private, so instances come only from the mutation's constructor, which has already
     * null-checked every argument.
     */
    Variables(String identity, String password, IdentityType identityType, Input<Integer> countryCode, MetadataInput metadata) {
      this.identity = identity;
      this.password = password;
      this.identityType = identityType;
      this.countryCode = countryCode;
      this.metadata = metadata;
      this.valueMap.put("identity", identity);
      this.valueMap.put("password", password);
      this.valueMap.put("identityType", identityType);
      // countryCode is left out of the map when its Input is absent. A defined Input is stored
      // even when its value is null, which keeps "not sent" apart from "sent as null".
      if (countryCode.defined) {
        this.valueMap.put("countryCode", countryCode.value);
      }
      this.valueMap.put("metadata", metadata);
    }

    public String identity() {
      return identity;
    }

    public String password() {
      return password;
    }

    public IdentityType identityType() {
      return identityType;
    }

    public Input<Integer> countryCode() {
      return countryCode;
    }

    public MetadataInput metadata() {
      return metadata;
    }

    /**
     * Read-only view over the live map; callers cannot add or remove variables through it.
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
          writer.writeString("identity", identity);
          writer.writeString("password", password);
          // The enum is sent as the string from its rawValue().
          writer.writeString("identityType", identityType.rawValue());
          // Same rule as in valueMap: an absent Input writes no countryCode key at all, while a
          // defined one is written even when its value is null.
          if (countryCode.defined) {
            writer.writeInt("countryCode", countryCode.value);
          }
          // metadata is written as a nested JSON object by its own marshaller.
          writer.writeObject("metadata", metadata.marshaller());
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * One entry, the login field. Its arguments map names each operation variable with kind
     * Variable. The true flag marks login as optional, so both the mapper and the marshaller
     * accept it being null.
     */
    public static final ResponseField[] FIELDS = {
      ResponseField.forObject("login", "login", new UnmodifiableMapBuilder<String, Object>(5)
        .put("identity", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "identity")
          .build())
        .put("password", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "password")
          .build())
        .put("identityType", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "identityType")
          .build())
        .put("countryCode", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "countryCode")
          .build())
        .put("metadata", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "metadata")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    public final Login login;

    /**
     * Filled lazily on the first toString call. Because it is volatile, other threads see the
     * written value; a race at worst builds the same string twice.
     */
    public transient volatile String $toString;

    /**
     * $hashCode is valid only once $hashCodeMemoized is true. The flag is written after the value,
     * so a thread that sees the flag also sees the hash.
     */
    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Data(Login login) {
      this.login = login;
    }

    public Login login() {
      return this.login;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null login is written as null rather than calling its marshaller.
          writer.writeObject(FIELDS[0], login != null ? login.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "login=" + login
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
        // Two Data are equal when both logins are null or the logins are equal. The null test
        // keeps a null login from throwing.
        return ((this.login == null) ? (that.login == null) : this.login.equals(that.login));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Example: with login null, h = 1 * 1000003 ^ 0 = 1000003. The result is stored and reused
      // by later calls.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (login == null) ? 0 : login.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final Login.Mapper loginFieldMapper = new Login.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject hands a nested reader to this ObjectReader, which delegates to the shared
        // loginFieldMapper. When the reply has login as null, the result is null.
        final Login login = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<Login>() {
          @Override
          public Login read(ResponseReader reader) {
            return loginFieldMapper.map(reader);
          }
        });
        return new Data(login);
      }
    }
  }

  /**
   * The login result: __typename is required, while token and id may each be null.
   */
  public static class Login {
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

    public Login(String typename, String token, String id) {
      // Enforces FIELDS[0], which is not optional. A reply lacking __typename fails here with
      // NullPointerException rather than later in equals or hashCode, which call typename's
      // methods directly.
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
          // Writes with the same descriptors, in the same order, that the mapper reads, so
          // marshalling and then mapping keeps all three values.
          writer.writeString(FIELDS[0], typename);
          writer.writeString(FIELDS[1], token);
          writer.writeString(FIELDS[2], id);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Login{"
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
      if (o instanceof Login) {
        Login that = (Login) o;
        // typename is compared directly, relying on the constructor's non-null check; token and id
        // use the null-tolerant form.
        return this.typename.equals(that.typename)
           && ((this.token == null) ? (that.token == null) : this.token.equals(that.token))
           && ((this.id == null) ? (that.id == null) : this.id.equals(that.id));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Multiplies by 1000003 and then XORs each field in order, using 0 for a null field. With
      // typename "A" (hash 65), the first step gives 1000003 ^ 65 = 999938; the token and id steps
      // then each multiply by 1000003 again, wrapping on int overflow.
      if (!$hashCodeMemoized) {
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

    public static final class Mapper implements ResponseFieldMapper<Login> {
      @Override
      public Login map(ResponseReader reader) {
        // Reads in FIELDS order; a null __typename makes the constructor throw.
        final String typename = reader.readString(FIELDS[0]);
        final String token = reader.readString(FIELDS[1]);
        final String id = reader.readString(FIELDS[2]);
        return new Login(typename, token, id);
      }
    }
  }
}
