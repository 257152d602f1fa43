/*
 * Defines the GetSts mutation, which takes no inputs and selects sts with a nested
 * alicloudCredential carrying an access key id, secret and security token. It maps the JSON reply
 * into Data, Sts and AlicloudCredential objects. The outer class gives the Apollo runtime the
 * document, name and id, and every parse overload goes through SimpleOperationResponseParser,
 * which runs Data.Mapper, then Sts.Mapper, then AlicloudCredential.Mapper. Both nested objects are
 * optional, so callers can receive null at either level, and each credential string can be null
 * too.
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
import com.apollographql.apollo.api.internal.Utils;
import java.io.IOException;
import java.util.Collections;
import java.util.Map;
import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

/**
 * Asks the main API for short-lived Aliyun OSS credentials (STS) before a check-in photo is uploaded in
 * China. It is sent as a mutation (callers run it with ApolloClient.mutate).
 */
public final class GetStsQuery implements Mutation<GetStsQuery.Data, GetStsQuery.Data, GetStsQuery.Variables> {
  /**
   * Returned unchanged by operationId, which the request composer reads when automatic persisted
   * queries are enabled.
   */
  public static final String OPERATION_ID = "dc447fb99814e95f063c4bf97882eca1681f682e8c5272465e2dd97cd04e05d2";

  /**
   * The selection takes no arguments, so this text alone fixes the request. It is minified once,
   * when the class loads.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation GetSts {\n"
    + "  sts {\n"
    + "    __typename\n"
    + "    alicloudCredential {\n"
    + "      __typename\n"
    + "      accessKeyId\n"
    + "      accessKeySecret\n"
    + "      securityToken\n"
    + "    }\n"
    + "  }\n"
    + "}\n"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetSts";
    }
  };

  public final GetStsQuery.Variables variables;

  /**
   * There are no inputs, so one empty Variables object is created and kept for the life of this
   * instance.
   */
  public GetStsQuery() {
    variables = new GetStsQuery.Variables();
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
  public GetStsQuery.Data wrapData(GetStsQuery.Data data) {
    return data;
  }

  @Override
  public GetStsQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<GetStsQuery.Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<GetStsQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // All parse overloads end here; the parser builds Data through responseFieldMapper.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<GetStsQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<GetStsQuery.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<GetStsQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // The arguments false and true turn off persisted-query mode and include the full document in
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
   * valueMap always returns the empty map and the marshaller writes no fields, so no input values
   * reach the request.
   */
  public static final class Variables extends Operation.Variables {
    Variables() {
    }

    @Override
    public Map<String, Object> valueMap() {
      return Collections.emptyMap();
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * sts takes no arguments (null) and is optional (true), so a reply with a null sts still maps
     * to a Data.
     */
    public static final ResponseField[] FIELDS = {
      ResponseField.forObject("sts", "sts", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final Sts sts;

    public Data(Sts sts) {
      this.sts = sts;
    }

    public Sts sts() {
      return this.sts;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null sts is written as a null object rather than skipped.
          writer.writeObject(FIELDS[0], sts != null ? sts.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // This text is rebuilt on every call; nothing is cached here.
      return "Data{sts=" + sts + "}";
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * One Sts mapper per Data mapper, reused for each nested read.
       */
      final Sts.Mapper stsFieldMapper = new Sts.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The nested reader runs only for a present, non-null sts; otherwise Data holds null.
        final Sts sts = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<Sts>() {
          @Override
          public Sts read(ResponseReader reader) {
            return stsFieldMapper.map(reader);
          }
        });
        return new Data(sts);
      }
    }
  }

  public static class Sts {
    /**
     * __typename is required and alicloudCredential is optional, matching the constructor below.
     */
    public static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("alicloudCredential", "alicloudCredential", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String typename;

    public final AlicloudCredential alicloudCredential;

    public Sts(String typename, AlicloudCredential alicloudCredential) {
      // A reply without __typename fails here with "__typename == null"; a missing credential is
      // stored as null.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.alicloudCredential = alicloudCredential;
    }

    public String __typename() {
      return this.typename;
    }

    public AlicloudCredential alicloudCredential() {
      return this.alicloudCredential;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // Delegates to the credential's own marshaller, so all four credential fields are
          // written, or a null object when there is no credential.
          writer.writeObject(FIELDS[1], alicloudCredential != null ? alicloudCredential.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      return "Sts{__typename=" + typename + ", alicloudCredential=" + alicloudCredential + "}";
    }

    public static final class Mapper implements ResponseFieldMapper<Sts> {
      /**
       * One credential mapper per Sts mapper, reused across reads.
       */
      final AlicloudCredential.Mapper alicloudCredentialFieldMapper = new AlicloudCredential.Mapper();

      @Override
      public Sts map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // The reader is called only for a present, non-null alicloudCredential.
        final AlicloudCredential alicloudCredential = reader.readObject(FIELDS[1], new ResponseReader.ObjectReader<AlicloudCredential>() {
          @Override
          public AlicloudCredential read(ResponseReader reader) {
            return alicloudCredentialFieldMapper.map(reader);
          }
        });
        return new Sts(typename, alicloudCredential);
      }
    }
  }

  public static class AlicloudCredential {
    /**
     * Only __typename is required; each of the three credential strings is optional, so any of
     * them may be null even when the object exists.
     */
    public static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("accessKeyId", "accessKeyId", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("accessKeySecret", "accessKeySecret", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("securityToken", "securityToken", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String typename;

    public final String accessKeyId;

    public final String accessKeySecret;

    public final String securityToken;

    /**
     * Only typename is checked; the three credential values are stored as received, nulls
     * included.
     */
    public AlicloudCredential(String typename, String accessKeyId, String accessKeySecret, String securityToken) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.accessKeyId = accessKeyId;
      this.accessKeySecret = accessKeySecret;
      this.securityToken = securityToken;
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

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeString(FIELDS[1], accessKeyId);
          writer.writeString(FIELDS[2], accessKeySecret);
          // The marshaller writes the secret and the token in full, in FIELDS order.
          writer.writeString(FIELDS[3], securityToken);
        }
      };
    }

    @Override
    public String toString() {
      // The text shows only __typename and accessKeyId; accessKeySecret and securityToken are left
      // out, so printing the object reveals neither.
      return "AlicloudCredential{__typename=" + typename + ", accessKeyId=" + accessKeyId + "}";
    }

    public static final class Mapper implements ResponseFieldMapper<AlicloudCredential> {
      @Override
      public AlicloudCredential map(ResponseReader reader) {
        // Reads the four fields in FIELDS order and passes them straight to the constructor, which
        // rejects only a null __typename.
        final String typename = reader.readString(FIELDS[0]);
        final String accessKeyId = reader.readString(FIELDS[1]);
        final String accessKeySecret = reader.readString(FIELDS[2]);
        final String securityToken = reader.readString(FIELDS[3]);
        return new AlicloudCredential(typename, accessKeyId, accessKeySecret, securityToken);
      }
    }
  }
}
