/*
 * Describes one GraphQL mutation that sends a survey code and a response input and receives a
 * single nullable Boolean. The constructor checks both arguments and stores them in Variables,
 * whose marshaller writes them into the request body built by composeRequestBody. Replies go
 * through the parse overloads, which all end in the library parser; it builds a Data through the
 * mapper from responseFieldMapper(). Data caches its string form and hash code in transient fields
 * after first use.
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

public final class SubmitSurveyMutation implements Mutation<SubmitSurveyMutation.Data, SubmitSurveyMutation.Data, SubmitSurveyMutation.Variables> {
  /**
   * Constant identifier returned by operationId(); nothing here computes it from QUERY_DOCUMENT.
   */
  public static final String OPERATION_ID = "c01c9a0544e9096ae7fab86ebf06639ee85459957a9ce40c1c730620a12c8202";

  /**
   * Minified once at class initialization; the declared variables $surveyCode and $response must
   * match the keys the Variables marshaller writes.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation SubmitSurvey($surveyCode: String!, $response: SurveyResponseInput!) {\n"
    + "  submitSurvey(surveyCode: $surveyCode, response: $response)\n"
    + "}"
  );

  /**
   * Name reported by name(); it equals the operation name inside QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "SubmitSurvey";
    }
  };

  public final SubmitSurveyMutation.Variables variables;

  /**
   * Both arguments are required: a null throws before Variables is built, which also keeps the
   * marshaller's response.marshaller() call off a null.
   */
  public SubmitSurveyMutation(String surveyCode, SurveyResponseInput response) {
    Utils.checkNotNull(surveyCode, "surveyCode == null");
    Utils.checkNotNull(response, "response == null");
    variables = new SubmitSurveyMutation.Variables(surveyCode, response);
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
  public SubmitSurveyMutation.Data wrapData(SubmitSurveyMutation.Data data) {
    return data;
  }

  @Override
  public SubmitSurveyMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<SubmitSurveyMutation.Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<SubmitSurveyMutation.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<SubmitSurveyMutation.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an okio Buffer so the stream overload can read them.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<SubmitSurveyMutation.Data> parse(BufferedSource source) throws IOException {
    // Without explicit adapters, the default custom-scalar adapters are used.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<SubmitSurveyMutation.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // false, true: automatic persisted-query mode off, and the full query document included in the
    // body.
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
   * Holds the arguments twice: as typed fields for callers and as an insertion-ordered map for
   * valueMap().
   */
  public static final class Variables extends Operation.Variables {
    public final String surveyCode;

    public final SurveyResponseInput response;

    /**
     * Transient, so Java serialization skips it; LinkedHashMap keeps surveyCode ahead of response.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String surveyCode, SurveyResponseInput response) {
      this.surveyCode = surveyCode;
      this.response = response;
      this.valueMap.put("surveyCode", surveyCode);
      this.valueMap.put("response", response);
    }

    public String surveyCode() {
      return surveyCode;
    }

    public SurveyResponseInput response() {
      return response;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view, so callers cannot alter the stored variables through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("surveyCode", surveyCode);
          writer.writeObject("response", response.marshaller());
        }
      };
    }
  }

  /**
   * Result of the mutation: only submitSurvey, which may be null because FIELDS marks it optional
   * and the constructor accepts null.
   */
  public static class Data implements Operation.Data {
    /**
     * One Boolean field whose argument entries refer to the variables surveyCode and response by
     * name; the marshaller and Mapper both reach it as index 0.
     */
    public static final ResponseField[] FIELDS = {
      ResponseField.forBoolean("submitSurvey", "submitSurvey", new UnmodifiableMapBuilder<String, Object>(2)
        .put("surveyCode", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "surveyCode")
          .build())
        .put("response", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "response")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    public final Boolean submitSurvey;

    /**
     * Caches for toString and hashCode plus a flag marking the hash as set; the data field is
     * final, so cached values never go stale.
     */
    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Data(Boolean submitSurvey) {
      this.submitSurvey = submitSurvey;
    }

    public Boolean submitSurvey() {
      return this.submitSurvey;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeBoolean(FIELDS[0], submitSurvey);
        }
      };
    }

    @Override
    public String toString() {
      // Built on first call; concurrent first calls may each build it, but they produce the same
      // string.
      if ($toString == null) {
        $toString = "Data{"
          + "submitSurvey=" + submitSurvey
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
        // Null-aware: two nulls compare equal, a null and a value do not.
        return ((this.submitSurvey == null) ? (that.submitSurvey == null) : this.submitSurvey.equals(that.submitSurvey));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Example: submitSurvey null gives 1000003, TRUE gives 1000003 ^ 1231 = 1001100, FALSE
        // gives 1000003 ^ 1237 = 1001110.
        int h = 1;
        h *= 1000003;
        h ^= (submitSurvey == null) ? 0 : submitSurvey.hashCode();
        // The hash is stored before the flag is set, so a thread that sees the flag true also sees
        // this hash, not the default 0.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      @Override
      public Data map(ResponseReader reader) {
        final Boolean submitSurvey = reader.readBoolean(FIELDS[0]);
        return new Data(submitSurvey);
      }
    }
  }
}
