/*
 * Sends one GraphQL mutation that submits a list of invoice ids in an exit payment request and
 * reads back whether it succeeded. The constructor rejects a null list and wraps it in Variables,
 * whose marshaller writes the ids into the request body. parse runs the response through
 * Data.Mapper, which reads the exitPaymentRequest object and its nullable success flag with
 * ExitPaymentRequest.Mapper. Each class's FIELDS array is indexed the same way by its Mapper and
 * its marshaller, so their orders must match.
 */
package unnamed;

import com.apollographql.apollo.api.Mutation;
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
import com.apollographql.apollo.api.internal.Utils;
import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ExitPaymentRequestMutation implements Mutation<ExitPaymentRequestMutation.Data, ExitPaymentRequestMutation.Data, ExitPaymentRequestMutation.Variables> {
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
      "mutation exitPaymentRequest($fmInvoiceIds: [Int]!) {\n"
      + "  exitPaymentRequest(fmInvoiceIds: $fmInvoiceIds) {\n"
      + "    __typename\n"
      + "    success\n"
      + "  }\n"
      + "}\n");

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "exitPaymentRequest";
    }
  };

  public final Variables variables;

  /**
   * A null list throws NullPointerException here; an empty list passes and is sent as an empty
   * array.
   */
  public ExitPaymentRequestMutation(List<Integer> fmInvoiceIds) {
    Utils.checkNotNull(fmInvoiceIds, "fmInvoiceIds == null");
    // Variables keeps this list itself, not a copy, so changing the list afterwards changes the
    // ids that are later serialized.
    this.variables = new Variables(fmInvoiceIds);
  }

  @Override
  public String operationId() {
    // Persisted-query id used when autoPersistQueries is true; kept paired with QUERY_DOCUMENT.
    return "d911a2716b13873dffb0bf6d2e95e6b501c2fefbf37be10620d363ee2d59b021";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public Data wrapData(Data data) {
    // No conversion: the parsed Data is what callers receive.
    return data;
  }

  @Override
  public Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    // Flags pass through: autoPersistQueries sends the operationId, withQueryDocument decides
    // whether the mutation text is included.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public Response<Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Every parse overload delegates here, parsing the JSON with Data.Mapper.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<Data> parse(BufferedSource source) throws IOException {
    // Default adapters are enough since the mutation uses only Int, String and Boolean.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Always sends the full mutation text and never the persisted-query id.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  public static class Data implements Operation.Data {
    public static final ResponseField[] FIELDS;

    static {
      // fmInvoiceIds is recorded as a reference to the operation variable of that name, not a
      // literal, so Apollo resolves it from Variables.
      Map<String, Object> arguments = new LinkedHashMap<>(1);
      Map<String, Object> fmInvoiceIdsArg = new LinkedHashMap<>(2);
      fmInvoiceIdsArg.put("kind", "Variable");
      fmInvoiceIdsArg.put("variableName", "fmInvoiceIds");
      arguments.put("fmInvoiceIds", Collections.unmodifiableMap(fmInvoiceIdsArg));
      // Optional (true): a null exitPaymentRequest in the response gives a Data with a null field.
      FIELDS = new ResponseField[] {
        ResponseField.forObject("exitPaymentRequest", "exitPaymentRequest", Collections.unmodifiableMap(arguments), true, Collections.<ResponseField.Condition>emptyList())
      };
    }

    public final ExitPaymentRequest exitPaymentRequest;

    public Data(ExitPaymentRequest exitPaymentRequest) {
      this.exitPaymentRequest = exitPaymentRequest;
    }

    public ExitPaymentRequest exitPaymentRequest() {
      return this.exitPaymentRequest;
    }

    @Override
    public String toString() {
      return "Data{exitPaymentRequest=" + exitPaymentRequest + "}";
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null result is written as a null object.
          writer.writeObject(FIELDS[0], exitPaymentRequest != null ? exitPaymentRequest.marshaller() : null);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final ExitPaymentRequest.Mapper exitPaymentRequestFieldMapper = new ExitPaymentRequest.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // For a null object the reader returns null without calling the nested mapper.
        final ExitPaymentRequest exitPaymentRequest = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<ExitPaymentRequest>() {
          @Override
          public ExitPaymentRequest read(ResponseReader reader) {
            return exitPaymentRequestFieldMapper.map(reader);
          }
        });
        return new Data(exitPaymentRequest);
      }
    }
  }

  /**
   * Outcome of the request; only the success flag is carried besides __typename.
   */
  public static class ExitPaymentRequest {
    public static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("success", "success", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    /**
     * Boxed Boolean with three states: true, false, or null when the server sends none, so callers
     * must handle null before unboxing.
     */
    public final Boolean success;

    public ExitPaymentRequest(String __typename, Boolean success) {
      // A null __typename throws NullPointerException; success is not checked.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.success = success;
    }

    public Boolean success() {
      return this.success;
    }

    @Override
    public String toString() {
      return "ExitPaymentRequest{"
        + "success=" + success
        + "}";
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          // Writes __typename then success, the same FIELDS order the Mapper reads.
          writer.writeBoolean(FIELDS[1], success);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<ExitPaymentRequest> {

      @Override
      public ExitPaymentRequest map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        // readBoolean yields a Boolean, so a null success passes through unchanged.
        final Boolean success = reader.readBoolean(FIELDS[1]);
        return new ExitPaymentRequest(__typename, success);
      }
    }
  }


  public static final class Variables extends Operation.Variables {
    /**
     * Same list object the mutation constructor received and null-checked.
     */
    public final List<Integer> fmInvoiceIds;

    /**
     * transient keeps the map out of Java serialization; it holds the single fmInvoiceIds entry.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(List<Integer> fmInvoiceIds) {
      this.fmInvoiceIds = fmInvoiceIds;
      this.valueMap.put("fmInvoiceIds", fmInvoiceIds);
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view over the same map.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // The request body's variables come from this list writer, which reads fmInvoiceIds at
          // marshal time rather than from valueMap.
          writer.writeList("fmInvoiceIds", new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              // Ids are written in list order; the [Int]! type in QUERY_DOCUMENT makes the list
              // required but lets its items be null.
              for (Integer $item : fmInvoiceIds) {
                listItemWriter.writeInt($item);
              }
            }
          });
        }
      };
    }
  }
}
