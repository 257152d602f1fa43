/*
 * Describes one GraphQL mutation for the Apollo runtime that sends a language string and reads
 * back one nullable boolean. The constructor checks the argument and freezes it in Variables. When
 * composeRequestBody hands this operation to OperationRequestBodyComposer, the value map and
 * marshaller of Variables supply the request body. On the way back, every parse overload funnels
 * into SimpleOperationResponseParser, which asks responseFieldMapper for a Data.Mapper that reads
 * the single field described by Data.FIELDS. Data caches its string and hash on first use, which
 * relies on its one field being final.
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

public final class ChangeLanguagePreferenceMutation implements Mutation<ChangeLanguagePreferenceMutation.Data, ChangeLanguagePreferenceMutation.Data, ChangeLanguagePreferenceMutation.Variables> {
  /**
   * Returned as is by operationId; it is a literal here, not computed from QUERY_DOCUMENT at run
   * time.
   */
  public static final String OPERATION_ID = "7100620fa2b9907d41db40a882445f070c69f8da75a8c0a1d99ecf7ee70f5aaa";

  /**
   * Minified once at class load. The variable name $language and the field name
   * changeLanguagePreference are matched by the same strings in Variables and Data.FIELDS.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation ChangeLanguagePreference($language: String!) {\n"
    + "  changeLanguagePreference(language: $language)\n"
    + "}"
  );

  /**
   * One shared instance is returned by name(). Its string is the same name the query document
   * declares after the mutation keyword.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "ChangeLanguagePreference";
    }
  };

  public final ChangeLanguagePreferenceMutation.Variables variables;

  /**
   * Rejects a null language before anything is stored, so Variables and its marshaller work with a
   * non-null string.
   */
  public ChangeLanguagePreferenceMutation(String language) {
    Utils.checkNotNull(language, "language == null");
    variables = new ChangeLanguagePreferenceMutation.Variables(language);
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
   * The data type and the wrapped type are the same class here, so the parsed value passes through
   * unchanged.
   */
  @Override
  public ChangeLanguagePreferenceMutation.Data wrapData(ChangeLanguagePreferenceMutation.Data data) {
    return data;
  }

  @Override
  public ChangeLanguagePreferenceMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<ChangeLanguagePreferenceMutation.Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * All other parse overloads end here. The parser reads the response and builds Data through the
   * mapper that responseFieldMapper returns.
   */
  @Override
  public Response<ChangeLanguagePreferenceMutation.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<ChangeLanguagePreferenceMutation.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into a fresh okio Buffer so the ByteString form can reuse the stream-based
    // path above.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<ChangeLanguagePreferenceMutation.Data> parse(BufferedSource source) throws IOException {
    // Falls back to ScalarTypeAdapters.DEFAULT; String and Boolean, the only scalars in this
    // operation, need no custom adapter.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<ChangeLanguagePreferenceMutation.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Passing false, true turns automatic persisted queries off and includes the full query
    // document, in the parameter order of the three-argument overload below.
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
   * Holds the single argument twice, as a field for the marshaller and in an ordered map for
   * valueMap. The constructor fills both together, and neither changes afterwards.
   */
  public static final class Variables extends Operation.Variables {
    public final String language;

    /**
     * LinkedHashMap keeps keys in insertion order; transient keeps the map out of Java
     * serialization.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String language) {
      this.language = language;
      this.valueMap.put("language", language);
    }

    public String language() {
      return language;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view, so callers cannot change what the request will carry.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // The key is the same string as the $language variable in QUERY_DOCUMENT.
          writer.writeString("language", language);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * A single entry: an optional Boolean whose argument language is bound to the operation
     * variable of the same name rather than to a literal value.
     */
    public static final ResponseField[] FIELDS = {
      ResponseField.forBoolean("changeLanguagePreference", "changeLanguagePreference", new UnmodifiableMapBuilder<String, Object>(1)
        .put("language", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "language")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    public final Boolean changeLanguagePreference;

    /**
     * Caches toString. Building it once is valid because the field it prints is final.
     */
    public transient volatile String $toString;

    public transient volatile int $hashCode;

    /**
     * Separate flag because a computed hash can itself be 0, so $hashCode alone cannot tell "not
     * yet computed" from a real result.
     */
    public transient volatile boolean $hashCodeMemoized;

    public Data(Boolean changeLanguagePreference) {
      this.changeLanguagePreference = changeLanguagePreference;
    }

    public Boolean changeLanguagePreference() {
      return this.changeLanguagePreference;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeBoolean(FIELDS[0], changeLanguagePreference);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "changeLanguagePreference=" + changeLanguagePreference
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
        // Null-safe comparison of the one field: two Data whose fields are both null are equal,
        // and null never equals a non-null value.
        return ((this.changeLanguagePreference == null) ? (that.changeLanguagePreference == null) : this.changeLanguagePreference.equals(that.changeLanguagePreference));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // With one field the hash is 1000003 XOR the field's hash. Boolean.TRUE (hash 1231) gives
        // 1001100, Boolean.FALSE (hash 1237) gives 1001110, and null gives 1000003.
        int h = 1;
        h *= 1000003;
        h ^= (changeLanguagePreference == null) ? 0 : changeLanguagePreference.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      @Override
      public Data map(ResponseReader reader) {
        // A null value in the response yields a Data whose field is null; FIELDS marks the field
        // optional.
        final Boolean changeLanguagePreference = reader.readBoolean(FIELDS[0]);
        return new Data(changeLanguagePreference);
      }
    }
  }
}
