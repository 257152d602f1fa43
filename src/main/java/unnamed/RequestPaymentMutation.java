/*
 * Describes a GraphQL payment mutation for the Apollo client that takes a fee account id, a list
 * of invoice ids and an amount. The constructor checks the list and builds Variables, whose
 * marshaller writes the three values into the body that composeRequestBody pairs with
 * QUERY_DOCUMENT. Parsing goes through SimpleOperationResponseParser into Data.Mapper, which hands
 * the nested object to RequestPayment.Mapper. The result carries only a nullable body string,
 * returned as read with no further parsing.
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

public final class RequestPaymentMutation implements Mutation<RequestPaymentMutation.Data, RequestPaymentMutation.Data, RequestPaymentMutation.Variables> {
  /**
   * Must stay in step with FIELDS and Variables. The selection set here is __typename and body,
   * and the variable names are the keys that Variables.marshaller writes.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
      "mutation requestPayment($feeAccountId: Int!, $invoiceIds: [Int]!, $amount: Float!) {\n"
      + "  requestPayment(feeAccountId: $feeAccountId, invoiceIds: $invoiceIds, amount: $amount) {\n"
      + "    __typename\n"
      + "    body\n"
      + "  }\n"
      + "}\n");

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "requestPayment";
    }
  };

  public final Variables variables;

  /**
   * feeAccountId and amount are primitives, so invoiceIds is the only argument that can be null; a
   * null list throws here.
   */
  public RequestPaymentMutation(int feeAccountId, List<Integer> invoiceIds, double amount) {
    Utils.checkNotNull(invoiceIds, "invoiceIds == null");
    this.variables = new Variables(feeAccountId, invoiceIds, amount);
  }

  @Override
  public String operationId() {
    return "9d1585fd79e975a0288ad08e73e2b2aaf7899ff55a8dc54158c2709a401c32f5";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public Data wrapData(Data data) {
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
    // The flags decide whether the document text is included and whether persisted-query data is
    // added.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public Response<Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Wraps the bytes in an okio Buffer so that parsing ends in the BufferedSource overload.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // The default body has persisted queries off and includes the full document text.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  public static class Data implements Operation.Data {
    public static final ResponseField[] FIELDS;

    static {
      // Each argument is a {kind: Variable, variableName} descriptor that points at the variable
      // of the same name, kept in document order. The maps are wrapped unmodifiable because FIELDS
      // is static and shared.
      Map<String, Object> arguments = new LinkedHashMap<>(3);
      Map<String, Object> feeAccountIdArg = new LinkedHashMap<>(2);
      feeAccountIdArg.put("kind", "Variable");
      feeAccountIdArg.put("variableName", "feeAccountId");
      arguments.put("feeAccountId", Collections.unmodifiableMap(feeAccountIdArg));
      Map<String, Object> invoiceIdsArg = new LinkedHashMap<>(2);
      invoiceIdsArg.put("kind", "Variable");
      invoiceIdsArg.put("variableName", "invoiceIds");
      arguments.put("invoiceIds", Collections.unmodifiableMap(invoiceIdsArg));
      Map<String, Object> amountArg = new LinkedHashMap<>(2);
      amountArg.put("kind", "Variable");
      amountArg.put("variableName", "amount");
      arguments.put("amount", Collections.unmodifiableMap(amountArg));
      // The optional flag true means data.requestPayment may be null in the response.
      FIELDS = new ResponseField[] {
        ResponseField.forObject("requestPayment", "requestPayment", Collections.unmodifiableMap(arguments), true, Collections.<ResponseField.Condition>emptyList())
      };
    }

    public final RequestPayment requestPayment;

    public Data(RequestPayment requestPayment) {
      this.requestPayment = requestPayment;
    }

    public RequestPayment requestPayment() {
      return this.requestPayment;
    }

    @Override
    public String toString() {
      return "Data{requestPayment=" + requestPayment + "}";
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null child is written as an explicit null.
          writer.writeObject(FIELDS[0], requestPayment != null ? requestPayment.marshaller() : null);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final RequestPayment.Mapper requestPaymentFieldMapper = new RequestPayment.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // A null field in the response gives a null RequestPayment; otherwise the nested reader
        // goes to requestPaymentFieldMapper.
        final RequestPayment requestPayment = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<RequestPayment>() {
          @Override
          public RequestPayment read(ResponseReader reader) {
            return requestPaymentFieldMapper.map(reader);
          }
        });
        return new Data(requestPayment);
      }
    }
  }

  public static class RequestPayment {
    /**
     * __typename is non-optional and body is optional. Positions 0 and 1 are used by both
     * marshaller() and Mapper.
     */
    public static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("body", "body", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final String body;

    public RequestPayment(String __typename, String body) {
      // A response missing __typename makes Mapper.map throw here, while body may be null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.body = body;
    }

    public String body() {
      return this.body;
    }

    @Override
    public String toString() {
      // __typename is left out of the text.
      return "RequestPayment{"
        + "body=" + body
        + "}";
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          writer.writeString(FIELDS[1], body);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<RequestPayment> {

      @Override
      public RequestPayment map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final String body = reader.readString(FIELDS[1]);
        return new RequestPayment(__typename, body);
      }
    }
  }


  /**
   * The list is stored by reference, not copied, so later changes to it show in both the field and
   * valueMap. amount is held as a double to carry the GraphQL Float.
   */
  public static final class Variables extends Operation.Variables {
    public final int feeAccountId;

    public final List<Integer> invoiceIds;

    public final double amount;

    /**
     * transient keeps the map out of Java serialization, and the LinkedHashMap keeps the order
     * feeAccountId, invoiceIds, amount.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(int feeAccountId, List<Integer> invoiceIds, double amount) {
      this.feeAccountId = feeAccountId;
      this.invoiceIds = invoiceIds;
      this.amount = amount;
      this.valueMap.put("feeAccountId", feeAccountId);
      this.valueMap.put("invoiceIds", invoiceIds);
      this.valueMap.put("amount", amount);
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view over the live map, not a copy.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeInt("feeAccountId", feeAccountId);
          // Each id is written with writeInt in list order. For example, invoiceIds [12, 15]
          // becomes a two-item list, and an empty list writes no items.
          writer.writeList("invoiceIds", new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (Integer $item : invoiceIds) {
                listItemWriter.writeInt($item);
              }
            }
          });
          // amount is written as a double, matching the Float! type declared in QUERY_DOCUMENT.
          writer.writeDouble("amount", amount);
        }
      };
    }
  }
}
