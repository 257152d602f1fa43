/*
 * Builds the GetCode GraphQL query, which takes an identity string and an IdentityType and selects
 * a nullable getCode object holding __typename and result. It also turns the JSON reply back into
 * objects. The outer class hands the Apollo runtime the fixed document, name, id and a Variables
 * holder, and composeRequestBody writes the inputs through the Variables marshaller. Every parse
 * overload ends in SimpleOperationResponseParser, which runs Data.Mapper and then GetCode.Mapper
 * over the reply. Data and GetCode are immutable values that cache their toString and hashCode
 * after first use.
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

public final class GetCodeQuery implements Query<GetCodeQuery.Data, GetCodeQuery.Data, GetCodeQuery.Variables> {
  /**
   * Returned unchanged by operationId, which the request composer reads when automatic persisted
   * queries are enabled.
   */
  public static final String OPERATION_ID = "6f6695db11fdddda1a8eab9f22f35d820f8ffdc1913d112f7a86af65738eaf24";

  /**
   * Minified once at class load, so every body that carries the document uses the same compact
   * text. The names $identity and $identityType must match the keys the Variables marshaller
   * writes.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query GetCode($identity: String!, $identityType: IdentityType!) {\n"
    + "  getCode(identity: $identity, identityType: $identityType) {\n"
    + "    __typename\n"
    + "    result\n"
    + "  }\n"
    + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetCode";
    }
  };

  public final GetCodeQuery.Variables variables;

  /**
   * Both inputs are checked before Variables is built, so the marshaller can rely on non-null
   * values; a null argument fails here with the given message instead of later while the body is
   * written.
   */
  public GetCodeQuery(String identity, IdentityType identityType) {
    Utils.checkNotNull(identity, "identity == null");
    Utils.checkNotNull(identityType, "identityType == null");
    variables = new GetCodeQuery.Variables(identity, identityType);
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
   * Data is both the raw and the wrapped result type, so the parsed object passes through as is.
   */
  @Override
  public GetCodeQuery.Data wrapData(GetCodeQuery.Data data) {
    return data;
  }

  @Override
  public GetCodeQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<GetCodeQuery.Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<GetCodeQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Every parse overload funnels here; the parser reads the reply and builds Data through
    // responseFieldMapper.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<GetCodeQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<GetCodeQuery.Data> parse(BufferedSource source) throws IOException {
    // Default adapters suffice because the query uses only strings and an enum, with no custom
    // scalars.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<GetCodeQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // The arguments false and true turn off persisted-query mode and put the full query document
    // in the body.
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

    public final IdentityType identityType;

    /**
     * LinkedHashMap keeps insertion order, so valueMap lists identity before identityType;
     * transient keeps it out of Java serialization.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String identity, IdentityType identityType) {
      this.identity = identity;
      this.identityType = identityType;
      this.valueMap.put("identity", identity);
      this.valueMap.put("identityType", identityType);
    }

    public String identity() {
      return identity;
    }

    public IdentityType identityType() {
      return identityType;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view, so the runtime cannot change the map behind the typed
      // fields.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("identity", identity);
          // The enum goes out as its raw string; for example, IdentityType.PHONE is written as
          // "PHONE".
          writer.writeString("identityType", identityType.rawValue());
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * getCode is an object field whose two arguments refer to the identity and identityType
     * variables by name. The true flag marks it optional, so a null getCode in the reply is
     * accepted.
     */
    public static final ResponseField[] FIELDS = {
      ResponseField.forObject("getCode", "getCode", new UnmodifiableMapBuilder<String, Object>(2)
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

    public final GetCode getCode;

    /**
     * These volatile caches hold derived text and hashes. Because getCode is final, a cached value
     * never goes stale.
     */
    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Data(GetCode getCode) {
      this.getCode = getCode;
    }

    public GetCode getCode() {
      return this.getCode;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null getCode is written as a null object, not skipped.
          writer.writeObject(FIELDS[0], getCode != null ? getCode.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "getCode=" + getCode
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
        return ((this.getCode == null) ? (that.getCode == null) : this.getCode.equals(that.getCode));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The hash is computed on the first call and then kept; a null getCode gives 1 * 1000003 ^ 0
      // = 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (getCode == null) ? 0 : getCode.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * One GetCode mapper per Data mapper, reused for each nested read.
       */
      final GetCode.Mapper getCodeFieldMapper = new GetCode.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The nested reader runs only when getCode is present and not null; otherwise Data is
        // built with a null getCode.
        final GetCode getCode = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<GetCode>() {
          @Override
          public GetCode read(ResponseReader reader) {
            return getCodeFieldMapper.map(reader);
          }
        });
        return new Data(getCode);
      }
    }
  }

  public static class GetCode {
    /**
     * __typename is required (false) and result is optional (true), matching the constructor's
     * checks.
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

    public GetCode(String typename, String result) {
      // A reply without __typename fails here with "__typename == null"; a null result is allowed.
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
        $toString = "GetCode{"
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
      if (o instanceof GetCode) {
        GetCode that = (GetCode) o;
        // typename needs no null check because the constructor guarantees it.
        return this.typename.equals(that.typename)
           && ((this.result == null) ? (that.result == null) : this.result.equals(that.result));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // Combines the fields in declaration order: h = ((1000003 ^ typename hash) * 1000003) ^
        // result hash, where a null result counts as 0.
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (result == null) ? 0 : result.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<GetCode> {
      @Override
      public GetCode map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final String result = reader.readString(FIELDS[1]);
        return new GetCode(typename, result);
      }
    }
  }
}
