/*
 * Builds the ForgotPassword request, which sends a required identity string and an optional
 * identity type. It maps the reply into Data, which holds a nullable ForgotPassword object
 * carrying a result string. The constructor packs the arguments into Variables, whose valueMap and
 * marshaller feed OperationRequestBodyComposer. parse hands the response to
 * SimpleOperationResponseParser, which drives Data.Mapper and then ForgotPassword.Mapper. Mappers
 * and marshallers share each FIELDS array, so the order of entries fixes the index that every
 * reader and writer uses.
 */
package unnamed;

import com.apollographql.apollo.api.Input;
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

public final class ForgotPasswordQuery implements Query<ForgotPasswordQuery.Data, ForgotPasswordQuery.Data, ForgotPasswordQuery.Variables> {
  public static final String OPERATION_ID = "1c11c14b4f386a38ce0fdec4e2f9ecf18955a3d947aeb0341a865dc2105c3d18";

  /**
   * Minified once when the class loads. The composer includes this text whenever withQueryDocument
   * is true.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query ForgotPassword($identity: String!, $identityType: IdentityType) {\n"
    + "  forgotPassword(identity: $identity, identityType: $identityType) {\n"
    + "    __typename\n"
    + "    result\n"
    + "  }\n"
    + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "ForgotPassword";
    }
  };

  public final ForgotPasswordQuery.Variables variables;

  /**
   * Both arguments must be non-null. To leave identityType out of the request, pass Input.absent()
   * rather than null.
   */
  public ForgotPasswordQuery(String identity, Input<IdentityType> identityType) {
    Utils.checkNotNull(identity, "identity == null");
    Utils.checkNotNull(identityType, "identityType == null");
    variables = new ForgotPasswordQuery.Variables(identity, identityType);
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
   * Data is both the raw and the wrapped result type here, so the reply passes through unchanged.
   */
  @Override
  public ForgotPasswordQuery.Data wrapData(ForgotPasswordQuery.Data data) {
    return data;
  }

  @Override
  public ForgotPasswordQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<ForgotPasswordQuery.Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Every parse overload ends here. The ByteString overloads first wrap the bytes in an okio
   * Buffer, and the overloads without adapters use ScalarTypeAdapters.DEFAULT.
   */
  @Override
  public Response<ForgotPasswordQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<ForgotPasswordQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<ForgotPasswordQuery.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<ForgotPasswordQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // By default the body carries the full query text and no persisted-query hash
    // (autoPersistQueries false, withQueryDocument true).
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
    public final String identity;

    public final Input<IdentityType> identityType;

    /**
     * Insertion-ordered, so valueMap() callers see identity before identityType. transient keeps
     * the map out of Java serialization.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String identity, Input<IdentityType> identityType) {
      this.identity = identity;
      this.identityType = identityType;
      // identity is always stored, because the schema marks it String! and the query constructor
      // rejects null.
      this.valueMap.put("identity", identity);
      // An absent Input leaves the key out entirely, while a defined Input holding null stores an
      // explicit null. The server therefore sees an omitted variable and a null one differently.
      if (identityType.defined) {
        this.valueMap.put("identityType", identityType.value);
      }
    }

    public String identity() {
      return identity;
    }

    public Input<IdentityType> identityType() {
      return identityType;
    }

    /**
     * Returns a read-only view over the live map, not a copy.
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
          // Repeats the constructor's defined check, so the written JSON matches valueMap. The
          // enum is sent as its rawValue string, or as JSON null when the value is null.
          if (identityType.defined) {
            writer.writeString("identityType", identityType.value != null ? identityType.value.rawValue() : null);
          }
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The response key and the schema field are both forgotPassword. Each argument is described as
     * a reference to the like-named operation variable rather than as a literal, and true marks
     * the field as nullable.
     */
    public static final ResponseField[] FIELDS = {
      ResponseField.forObject("forgotPassword", "forgotPassword", new UnmodifiableMapBuilder<String, Object>(2)
        .put("identity", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "identity")
          .build())
        .put("identityType", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "identityType")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    public final ForgotPassword forgotPassword;

    /**
     * Caches that toString and hashCode fill on first use. transient keeps them out of
     * serialization, and volatile makes a value written by one thread visible to others.
     */
    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Data(ForgotPassword forgotPassword) {
      this.forgotPassword = forgotPassword;
    }

    public ForgotPassword forgotPassword() {
      return this.forgotPassword;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null forgotPassword is written as a null object instead of calling marshaller() on
          // it.
          writer.writeObject(FIELDS[0], forgotPassword != null ? forgotPassword.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Concurrent first calls may each build the string, but all of them produce the same text,
      // so whichever write lands last equals the others.
      if ($toString == null) {
        $toString = "Data{"
          + "forgotPassword=" + forgotPassword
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
        // Null-aware comparison, so two Data objects with a null forgotPassword are equal.
        return ((this.forgotPassword == null) ? (that.forgotPassword == null) : this.forgotPassword.equals(that.forgotPassword));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The flag is written after $hashCode, so a thread that reads true also sees the stored
      // hash. With a null forgotPassword the result is 1 * 1000003 ^ 0 = 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (forgotPassword == null) ? 0 : forgotPassword.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and kept for the mapper's lifetime.
       */
      final ForgotPassword.Mapper forgotPasswordFieldMapper = new ForgotPassword.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // FIELDS[0] must stay the forgotPassword field, because the reader finds the value by that
        // field's response name.
        final ForgotPassword forgotPassword = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<ForgotPassword>() {
          @Override
          public ForgotPassword read(ResponseReader reader) {
            return forgotPasswordFieldMapper.map(reader);
          }
        });
        return new Data(forgotPassword);
      }
    }
  }

  public static class ForgotPassword {
    /**
     * __typename is declared non-optional (false) and result optional (true), which matches the
     * null handling in the constructor.
     */
    public static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("result", "result", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String typename;

    public final String result;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public ForgotPassword(String typename, String result) {
      // A response without __typename fails here during mapping instead of producing an object
      // with a null type name.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.result = result;
    }

    public String __typename() {
      return this.typename;
    }

    public String result() {
      return this.result;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeString(FIELDS[1], result);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ForgotPassword{"
          + "__typename=" + typename + ", "
          + "result=" + result
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ForgotPassword) {
        ForgotPassword that = (ForgotPassword) o;
        // typename is compared directly because the constructor guarantees it is non-null. result
        // uses a null-aware check.
        return this.typename.equals(that.typename)
           && ((this.result == null) ? (that.result == null) : this.result.equals(that.result));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Each field is mixed in by a multiply and then an XOR, with int overflow wrapping. A null
      // result contributes 0, so in that case the hash is (1000003 ^ typename.hashCode()) *
      // 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (result == null) ? 0 : result.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<ForgotPassword> {
      @Override
      public ForgotPassword map(ResponseReader reader) {
        // Reads in FIELDS order. These response names must match the selection in QUERY_DOCUMENT,
        // or the values come back null or fail the __typename check.
        final String typename = reader.readString(FIELDS[0]);
        final String result = reader.readString(FIELDS[1]);
        return new ForgotPassword(typename, result);
      }
    }
  }
}
