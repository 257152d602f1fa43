/*
 * Packages a GraphQL mutation that takes no variables for the Apollo client: the class supplies
 * the fixed document text, its identifier and its operation name, composes request bodies and
 * parses replies into typed objects. A reply flows through SimpleOperationResponseParser into
 * Data.Mapper, which reads the nullable generateStsToken object and hands it to
 * GenerateStsToken.Mapper. That mapper reads __typename and then passes the nullable credentials
 * object to CredentialsQuery.Credentials.Mapper, so the credential type is shared with
 * CredentialsQuery rather than declared here. Each marshaller walks the same FIELDS arrays to
 * write a parsed tree back out in the same shape.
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

/**
 * A short-lived Aliyun STS token for uploads from mainland China (Uploader.getAliCloudToken(true)). The
 * credentials have the same selection as CredentialsQuery's, and are saved in the preferences as such.
 */
public final class GenerateStsTokenMutation implements Mutation<GenerateStsTokenMutation.Data, GenerateStsTokenMutation.Data, Operation.Variables> {
  /**
   * Opaque identifier returned by operationId(); treat it as tied to QUERY_DOCUMENT, since both
   * describe the same operation.
   */
  public static final String OPERATION_ID = "5c369648b4a06213ce02adcf8d9f62f75476befaa324425af3003a4344176aa1";

  /**
   * Minified once when the class loads. The field names selected here must match the FIELDS arrays
   * of Data and GenerateStsToken, because the mappers look up response values by those names.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation GenerateStsToken {\n"
    + "  generateStsToken {\n"
    + "    __typename\n"
    + "    credentials {\n"
    + "      __typename\n"
    + "      accessKeyId\n"
    + "      accessKeySecret\n"
    + "      securityToken\n"
    + "      exp\n"
    + "    }\n"
    + "  }\n"
    + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GenerateStsToken";
    }
  };

  private final Operation.Variables variables;

  /**
   * No inputs: variables() always returns Operation.EMPTY_VARIABLES.
   */
  public GenerateStsTokenMutation() {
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

  /**
   * Identity, because Data serves as both the raw and the wrapped data type in the Mutation
   * signature.
   */
  @Override
  public GenerateStsTokenMutation.Data wrapData(GenerateStsTokenMutation.Data data) {
    return data;
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<GenerateStsTokenMutation.Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<GenerateStsTokenMutation.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Reads the JSON reply and builds Data through responseFieldMapper(); the other three parse
    // overloads all end up here.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<GenerateStsTokenMutation.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into a fresh okio Buffer so that the BufferedSource overload can read them.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<GenerateStsTokenMutation.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<GenerateStsTokenMutation.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Uses autoPersistQueries false and withQueryDocument true, so the body carries the full query
    // text rather than relying on a persisted-query hash. Both the no-argument and the adapter
    // overloads use this pair; only the three-argument form lets the caller choose.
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
     * One nullable object field with no arguments (null) and no conditions; index 0 is the
     * position that both marshaller and Mapper use.
     */
    public static final ResponseField[] FIELDS = {
      ResponseField.forObject("generateStsToken", "generateStsToken", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final GenerateStsToken generateStsToken;

    public Data(GenerateStsToken generateStsToken) {
      this.generateStsToken = generateStsToken;
    }

    public GenerateStsToken generateStsToken() {
      return this.generateStsToken;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null generateStsToken is written as a null object instead of calling a nested
          // marshaller.
          writer.writeObject(FIELDS[0], generateStsToken != null ? generateStsToken.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      return "Data{generateStsToken=" + generateStsToken + "}";
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Mapper and reused for each nested read.
       */
      final GenerateStsToken.Mapper generateStsTokenFieldMapper = new GenerateStsToken.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject calls the ObjectReader only when the field holds an object; a null field
        // leaves generateStsToken null, which Data accepts.
        final GenerateStsToken generateStsToken = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<GenerateStsToken>() {
          @Override
          public GenerateStsToken read(ResponseReader reader) {
            return generateStsTokenFieldMapper.map(reader);
          }
        });
        return new Data(generateStsToken);
      }
    }
  }

  public static class GenerateStsToken {
    /**
     * __typename is marked non-optional (false) and credentials optional (true), matching the null
     * check in the constructor and the null guard in marshaller.
     */
    public static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("credentials", "credentials", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String typename;

    public final CredentialsQuery.Credentials credentials;

    public GenerateStsToken(String typename, CredentialsQuery.Credentials credentials) {
      // Rejects a null typename with a NullPointerException carrying this message; credentials may
      // stay null.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.credentials = credentials;
    }

    public String __typename() {
      return this.typename;
    }

    public CredentialsQuery.Credentials credentials() {
      return this.credentials;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeObject(FIELDS[1], credentials != null ? credentials.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      return "GenerateStsToken{__typename=" + typename + ", credentials=" + credentials + "}";
    }

    public static final class Mapper implements ResponseFieldMapper<GenerateStsToken> {
      /**
       * Reuses CredentialsQuery's mapper, so parsed credentials have exactly the
       * CredentialsQuery.Credentials type and its parsing rules.
       */
      final CredentialsQuery.Credentials.Mapper credentialsFieldMapper = new CredentialsQuery.Credentials.Mapper();

      @Override
      public GenerateStsToken map(ResponseReader reader) {
        // Reads follow FIELDS order, typename first; a reply with a null __typename makes the
        // constructor throw.
        final String typename = reader.readString(FIELDS[0]);
        final CredentialsQuery.Credentials credentials = reader.readObject(FIELDS[1], new ResponseReader.ObjectReader<CredentialsQuery.Credentials>() {
          @Override
          public CredentialsQuery.Credentials read(ResponseReader reader) {
            return credentialsFieldMapper.map(reader);
          }
        });
        return new GenerateStsToken(typename, credentials);
      }
    }
  }
}
