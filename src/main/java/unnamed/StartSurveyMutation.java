/*
 * Describes a GraphQL mutation that sends one required surveyCode string and receives an optional
 * Boolean named startSurvey. The constructor rejects a null code before building Variables.
 * Variables exposes that code in two forms: a read-only value map and a marshaller that writes the
 * same key into the request. The parse overloads pass the response to Data.Mapper, which reads the
 * Boolean through the FIELDS array that the marshaller also uses.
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
import java.util.List;
import java.util.Map;
import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

public final class StartSurveyMutation implements Mutation<StartSurveyMutation.Data, StartSurveyMutation.Data, StartSurveyMutation.Variables> {
  /**
   * Returned by operationId(); the composer uses it for persisted requests, so it must stay paired
   * with QUERY_DOCUMENT.
   */
  public static final String OPERATION_ID = "774834356305cbf1afdf9f8efbc30c5b6e622166f24b1a1bb3cbe5432c98f200";

  /**
   * Declares $surveyCode as String!, which is why the constructor refuses null.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation StartSurvey($surveyCode: String!) {\n"
    + "  startSurvey(surveyCode: $surveyCode)\n"
    + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "StartSurvey";
    }
  };

  public final StartSurveyMutation.Variables variables;

  public StartSurveyMutation(String surveyCode) {
    // Fails fast on the client instead of letting the server reject a missing non-null variable.
    Utils.checkNotNull(surveyCode, "surveyCode == null");
    variables = new StartSurveyMutation.Variables(surveyCode);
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
  public StartSurveyMutation.Data wrapData(StartSurveyMutation.Data data) {
    return data;
  }

  @Override
  public StartSurveyMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<StartSurveyMutation.Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<StartSurveyMutation.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<StartSurveyMutation.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Wraps the bytes in an okio Buffer and reuses the BufferedSource overload.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<StartSurveyMutation.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<StartSurveyMutation.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Defaults: persisted queries off, query document included.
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
    public final String surveyCode;

    /**
     * Insertion-ordered map filled only in the constructor; valueMap() hands out an unmodifiable
     * view of it.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String surveyCode) {
      this.surveyCode = surveyCode;
      // The key must equal the $surveyCode variable name in the document.
      this.valueMap.put("surveyCode", surveyCode);
    }

    public String surveyCode() {
      return surveyCode;
    }

    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes the same key and value that valueMap holds, so both views of the variables
          // agree.
          writer.writeString("surveyCode", surveyCode);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The argument map binds the surveyCode argument to the variable of the same name (kind
     * Variable), letting the library resolve the argument from the operation's variables; the
     * trailing true marks the result as optional.
     */
    public static final ResponseField[] FIELDS = {
      ResponseField.forBoolean("startSurvey", "startSurvey", new UnmodifiableMapBuilder<String, Object>(1)
        .put("surveyCode", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "surveyCode")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    public final Boolean startSurvey;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Data(Boolean startSurvey) {
      this.startSurvey = startSurvey;
    }

    public Boolean startSurvey() {
      return this.startSurvey;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null startSurvey is passed to the writer as null.
          writer.writeBoolean(FIELDS[0], startSurvey);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "startSurvey=" + startSurvey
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
        // Null-safe: equal when both are null or both hold the same Boolean.
        return ((this.startSurvey == null) ? (that.startSurvey == null) : this.startSurvey.equals(that.startSurvey));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // Worked values: null gives 1000003, TRUE (hash 1231) gives 1000003 ^ 1231 = 1001100, and
        // FALSE (hash 1237) gives 1001110.
        h ^= (startSurvey == null) ? 0 : startSurvey.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      @Override
      public Data map(ResponseReader reader) {
        // Reads the Boolean under the key startSurvey; a null JSON value gives a null Boolean.
        final Boolean startSurvey = reader.readBoolean(FIELDS[0]);
        return new Data(startSurvey);
      }
    }
  }
}
