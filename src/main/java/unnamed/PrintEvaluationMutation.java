/*
 * Wraps the PrintEvaluation GraphQL mutation for the Apollo client. It holds the child id and year
 * id as variables, supplies the fixed query text and operation id, and reads the server's JSON
 * reply into a Data that holds one nullable Boolean. A caller builds it from the two values and
 * passes it to an Apollo client. The client calls variables() and composeRequestBody() to build
 * the request, then responseFieldMapper() or parse() to read the reply.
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

/** SIX API: e-mails the PDF of a child's evaluations of a class (year) to the family member; true when queued. */
public final class PrintEvaluationMutation implements Mutation<PrintEvaluationMutation.Data, PrintEvaluationMutation.Data, PrintEvaluationMutation.Variables> {
  /**
   * Fixed identifier of this operation, returned by operationId() and sent with requests that use
   * persisted queries.
   */
  public static final String OPERATION_ID = "ef2d6f0d7896dd9e9305c6595c59bfec040b98b691eedbfc5392a53d74ffd5e5";

  /**
   * Minified once, when the class loads. The variable names childId and yearId here must match the
   * keys that Variables writes and the argument map in Data.$responseFields, or the server
   * receives arguments it cannot bind.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation PrintEvaluation($childId: String!, $yearId: Int!) {\n"
    + "  printEvaluation(childId: $childId, yearId: $yearId)\n"
    + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "PrintEvaluation";
    }
  };

  private final PrintEvaluationMutation.Variables variables;

  /**
   * A null childId throws here, at construction, rather than later when the request body is built.
   * yearId is a primitive, so any int, including zero or a negative value, passes unchecked.
   */
  public PrintEvaluationMutation(String childId, int yearId) {
    Utils.checkNotNull(childId, "childId == null");
    variables = new PrintEvaluationMutation.Variables(childId, yearId);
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
   * The operation's raw data type and the type handed to callers are the same class, so the data
   * is returned unchanged.
   */
  @Override
  public PrintEvaluationMutation.Data wrapData(PrintEvaluationMutation.Data data) {
    return data;
  }

  @Override
  public PrintEvaluationMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<PrintEvaluationMutation.Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Reads the JSON reply and builds the data through the mapper from responseFieldMapper(). The
   * other three overloads all end here: a ByteString is wrapped in an okio Buffer, and a missing
   * adapter set becomes ScalarTypeAdapters.DEFAULT.
   */
  @Override
  public Response<PrintEvaluationMutation.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<PrintEvaluationMutation.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<PrintEvaluationMutation.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<PrintEvaluationMutation.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * false turns off automatic persisted queries and true puts the full query text into the body.
   */
  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Lets the caller pick the flags. For example, passing true and false sends the operation id
   * without the query text.
   */
  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  public static final class Variables extends Operation.Variables {
    private final String childId;

    private final int yearId;

    /**
     * Filled once in the constructor, in insertion order (childId, then yearId). It is transient,
     * so Java serialization skips it, and valueMap() hands out only a read-only view.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String childId, int yearId) {
      this.childId = childId;
      this.yearId = yearId;
      this.valueMap.put("childId", childId);
      this.valueMap.put("yearId", yearId);
    }

    public String childId() {
      return childId;
    }

    public int yearId() {
      return yearId;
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
          // Writes the values into the request JSON under the names the query declares.
          writer.writeString("childId", childId);
          writer.writeInt("yearId", yearId);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Describes the one reply field. Its response name and field name are both printEvaluation,
     * its two arguments are bound to the childId and yearId variables, and true marks it nullable.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forBoolean("printEvaluation", "printEvaluation", new UnmodifiableMapBuilder<String, Object>(2)
        .put("childId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "childId")
          .build())
        .put("yearId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "yearId")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Boxed, so a null or missing reply value stays distinct from false.
     */
    public final Boolean printEvaluation;

    public Data(Boolean printEvaluation) {
      this.printEvaluation = printEvaluation;
    }

    public Boolean printEvaluation() {
      return this.printEvaluation;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Uses the same descriptor the Mapper reads with, so a Data written out and read back
          // keeps its value.
          writer.writeBoolean($responseFields[0], printEvaluation);
        }
      };
    }

    @Override
    public String toString() {
      return "Data{printEvaluation=" + printEvaluation + "}";
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      @Override
      public Data map(ResponseReader reader) {
        // A null or absent printEvaluation in the reply goes straight through as null.
        final Boolean printEvaluation = reader.readBoolean($responseFields[0]);
        return new Data(printEvaluation);
      }
    }
  }
}
