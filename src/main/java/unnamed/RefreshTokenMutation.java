/*
 * Describes the RefreshToken GraphQL mutation for the Apollo client: it holds the refresh token
 * and metadata as Variables, supplies the minified document and a fixed operation id for the
 * request body, and maps the reply into Data, which wraps an optional RefreshToken holding the
 * access token. The constructor rejects null inputs before building Variables, whose marshaller
 * writes them into the request. On the way back, every parse overload funnels into
 * SimpleOperationResponseParser, which drives Data.Mapper and then RefreshToken.Mapper to read
 * fields in FIELDS order. Data and RefreshToken are immutable values that cache toString and
 * hashCode after first use.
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

public final class RefreshTokenMutation implements Mutation<RefreshTokenMutation.Data, RefreshTokenMutation.Data, RefreshTokenMutation.Variables> {
  /**
   * Constant identifier returned by operationId(), so every instance reports the same id whatever
   * its variables.
   */
  public static final String OPERATION_ID = "ee0a49f266bff8073ea5de0523a58bf465eb6cabce88417a1fa277b23bd2636f";

  /**
   * Minified once when the class loads. The selection asks for __typename because RefreshToken's
   * constructor requires it and fails if the reply lacks it.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation RefreshToken($refreshToken: String!, $metadata: MetadataInput!) {\n"
    + "  refreshToken(refreshToken: $refreshToken, metadata: $metadata) {\n"
    + "    __typename\n"
    + "    accessToken\n"
    + "  }\n"
    + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "RefreshToken";
    }
  };

  public final RefreshTokenMutation.Variables variables;

  /**
   * Both arguments are checked before Variables is built, so a null fails here with the given
   * message and no half-filled operation exists. The final field means an instance's variables
   * never change afterward.
   */
  public RefreshTokenMutation(String refreshToken, MetadataInput metadata) {
    Utils.checkNotNull(refreshToken, "refreshToken == null");
    Utils.checkNotNull(metadata, "metadata == null");
    variables = new RefreshTokenMutation.Variables(refreshToken, metadata);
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
   * Identity, because the data type and the wrapped type are both Data, so nothing is converted.
   */
  @Override
  public RefreshTokenMutation.Data wrapData(RefreshTokenMutation.Data data) {
    return data;
  }

  @Override
  public RefreshTokenMutation.Variables variables() {
    return variables;
  }

  /**
   * Returns a fresh Data.Mapper on each call, and each one owns its own RefreshToken.Mapper.
   */
  @Override
  public ResponseFieldMapper<RefreshTokenMutation.Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<RefreshTokenMutation.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  /**
   * Wraps the bytes in an okio Buffer and moves on to the BufferedSource overload, so all four
   * parse methods end in SimpleOperationResponseParser.
   */
  @Override
  public Response<RefreshTokenMutation.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  /**
   * Supplies ScalarTypeAdapters.DEFAULT, as does the other overload that takes no adapters.
   */
  @Override
  public Response<RefreshTokenMutation.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<RefreshTokenMutation.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Passes false for autoPersistQueries and true for withQueryDocument, so the body carries the
   * full document. Only the three-argument overload lets callers change these.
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
    public final String refreshToken;

    public final MetadataInput metadata;

    /**
     * Insertion-ordered, so valueMap() lists refreshToken before metadata. Being transient keeps
     * it out of Java serialization.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String refreshToken, MetadataInput metadata) {
      this.refreshToken = refreshToken;
      this.metadata = metadata;
      this.valueMap.put("refreshToken", refreshToken);
      this.valueMap.put("metadata", metadata);
    }

    public String refreshToken() {
      return refreshToken;
    }

    public MetadataInput metadata() {
      return metadata;
    }

    /**
     * Returns a read-only view of the live map rather than a copy, so callers cannot modify it.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    /**
     * Writes the token as a string and hands metadata to its own marshaller as a nested object.
     * Metadata is non-null because the constructor checked it.
     */
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("refreshToken", refreshToken);
          writer.writeObject("metadata", metadata.marshaller());
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Holds a single field, the refreshToken object, whose arguments refer to the refreshToken and
     * metadata variables by name. The true flag marks it optional, so Data.refreshToken may be
     * null.
     */
    public static final ResponseField[] FIELDS = {
      ResponseField.forObject("refreshToken", "refreshToken", new UnmodifiableMapBuilder<String, Object>(2)
        .put("refreshToken", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "refreshToken")
          .build())
        .put("metadata", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "metadata")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    public final RefreshToken refreshToken;

    /**
     * Cache for toString, filled on the first call. It is volatile so other threads see the
     * finished string, and because every field is final a race only computes the same text twice.
     */
    public transient volatile String $toString;

    public transient volatile int $hashCode;

    /**
     * Kept apart from $hashCode because 0 is a possible hash and cannot mean "not yet computed".
     */
    public transient volatile boolean $hashCodeMemoized;

    public Data(RefreshToken refreshToken) {
      this.refreshToken = refreshToken;
    }

    public RefreshToken refreshToken() {
      return this.refreshToken;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null refreshToken is written as a null object instead of calling its marshaller.
          writer.writeObject(FIELDS[0], refreshToken != null ? refreshToken.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "refreshToken=" + refreshToken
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
        return ((this.refreshToken == null) ? (that.refreshToken == null) : this.refreshToken.equals(that.refreshToken));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Example: with refreshToken null, h = 1 * 1000003 ^ 0 = 1000003; otherwise the child's hash
      // is XORed into 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (refreshToken == null) ? 0 : refreshToken.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final RefreshToken.Mapper refreshTokenFieldMapper = new RefreshToken.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject reads the object under FIELDS[0] and calls this reader for its contents. The
        // delegate reuses this Mapper's single RefreshToken.Mapper.
        final RefreshToken refreshToken = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<RefreshToken>() {
          @Override
          public RefreshToken read(ResponseReader reader) {
            return refreshTokenFieldMapper.map(reader);
          }
        });
        return new Data(refreshToken);
      }
    }
  }

  public static class RefreshToken {
    /**
     * __typename is required (false) and accessToken is optional (true), and the Mapper reads them
     * in this order.
     */
    public static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("accessToken", "accessToken", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String typename;

    public final String accessToken;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public RefreshToken(String typename, String accessToken) {
      // Rejects a missing __typename, so a reply without it fails during mapping rather than
      // later.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.accessToken = accessToken;
    }

    public String __typename() {
      return this.typename;
    }

    public String accessToken() {
      return this.accessToken;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeString(FIELDS[1], accessToken);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "RefreshToken{"
          + "__typename=" + typename + ", "
          + "accessToken=" + accessToken
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof RefreshToken) {
        RefreshToken that = (RefreshToken) o;
        // typename is compared directly because the constructor guarantees it is non-null, while
        // accessToken may be null on either side.
        return this.typename.equals(that.typename)
           && ((this.accessToken == null) ? (that.accessToken == null) : this.accessToken.equals(that.accessToken));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Runs two rounds of multiply-then-XOR, one per field, and int overflow wraps silently.
      // Example: a typename hash t and a null accessToken give (1000003 ^ t) * 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (accessToken == null) ? 0 : accessToken.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<RefreshToken> {
      @Override
      public RefreshToken map(ResponseReader reader) {
        // Reads fields in FIELDS order; a null typename here makes the constructor throw.
        final String typename = reader.readString(FIELDS[0]);
        final String accessToken = reader.readString(FIELDS[1]);
        return new RefreshToken(typename, accessToken);
      }
    }
  }
}
