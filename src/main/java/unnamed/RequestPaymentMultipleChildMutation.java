/*
 * Describes one GraphQL mutation for the Apollo client. The constructor checks the four arguments
 * and packs them into Variables, whose marshaller writes them into the request body that
 * composeRequestBody builds together with QUERY_DOCUMENT. A response is parsed by
 * SimpleOperationResponseParser, which drives Data.Mapper, which in turn hands the nested objects
 * to RequestPaymentMultipleChild.Mapper and Data1.Mapper. Each result class keeps a static FIELDS
 * array whose positions both its Mapper and its marshaller index. So the order of entries, reads
 * and writes must stay aligned with each other and with the selection set in QUERY_DOCUMENT.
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

public final class RequestPaymentMultipleChildMutation implements Mutation<RequestPaymentMultipleChildMutation.Data, RequestPaymentMultipleChildMutation.Data, RequestPaymentMultipleChildMutation.Variables> {
  /**
   * The selection set here must match the FIELDS arrays below, with every selected field,
   * __typename included, having an entry in the matching class. The $variables are the same keys
   * that Variables.marshaller writes. The text is minified once, when the class loads.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
      "mutation requestPaymentMultipleChild($schoolId: Int!, $bankCode: String!, $fmInvoices: [FmInvoiceInput]!, $paymentMethodType: PaymentMethodType!) {\n"
      + "  requestPaymentMultipleChild(schoolId: $schoolId, bankCode: $bankCode, fmInvoices: $fmInvoices, paymentMethodType: $paymentMethodType) {\n"
      + "    __typename\n"
      + "    paymentUrl\n"
      + "    paramsEncoded\n"
      + "    data {\n"
      + "      __typename\n"
      + "      invoiceNo\n"
      + "      invoiceAmount\n"
      + "      feeAmount\n"
      + "      totalAmount\n"
      + "    }\n"
      + "  }\n"
      + "}\n");

  /**
   * Shared instance returned by name(); its string is the operation name used in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "requestPaymentMultipleChild";
    }
  };

  public final Variables variables;

  /**
   * schoolId is a primitive int and cannot be null, and the other three arguments are checked
   * here. A null among them therefore throws before any Variables is built, because the Variables
   * constructor itself does no checks.
   */
  public RequestPaymentMultipleChildMutation(int schoolId, String bankCode, List<FmInvoiceInput> fmInvoices, PaymentMethodType paymentMethodType) {
    Utils.checkNotNull(bankCode, "bankCode == null");
    Utils.checkNotNull(fmInvoices, "fmInvoices == null");
    Utils.checkNotNull(paymentMethodType, "paymentMethodType == null");
    this.variables = new Variables(schoolId, bankCode, fmInvoices, paymentMethodType);
  }

  @Override
  public String operationId() {
    return "8919ca0588aa83f2bbe710102d7cdf8a784ace9dde01857943c317ac070b8927";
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
    // Returns a new mapper on each call; that mapper builds its nested mapper once and reuses it
    // for the whole parse.
    return new Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    // The flags decide whether the document text goes into the body and whether persisted-query
    // data is added. The library takes the document, name and variables from this object.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public Response<Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Wraps the bytes in an okio Buffer, so both ByteString overloads end in the BufferedSource
    // parser.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<Data> parse(BufferedSource source) throws IOException {
    // When no adapters are given, ScalarTypeAdapters.DEFAULT is used.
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

  /**
   * Root of the response: it holds the single top-level field, which is null when the server
   * returns null for it.
   */
  public static class Data implements Operation.Data {
    public static final ResponseField[] FIELDS;

    static {
      // Each argument maps to a {kind: Variable, variableName} descriptor, so the library takes
      // the value from the variable of that name instead of a literal. LinkedHashMap keeps the
      // argument order of QUERY_DOCUMENT. The maps are wrapped unmodifiable because FIELDS is
      // static and shared by every instance.
      Map<String, Object> arguments = new LinkedHashMap<>(4);
      Map<String, Object> schoolIdArg = new LinkedHashMap<>(2);
      schoolIdArg.put("kind", "Variable");
      schoolIdArg.put("variableName", "schoolId");
      arguments.put("schoolId", Collections.unmodifiableMap(schoolIdArg));
      Map<String, Object> bankCodeArg = new LinkedHashMap<>(2);
      bankCodeArg.put("kind", "Variable");
      bankCodeArg.put("variableName", "bankCode");
      arguments.put("bankCode", Collections.unmodifiableMap(bankCodeArg));
      Map<String, Object> fmInvoicesArg = new LinkedHashMap<>(2);
      fmInvoicesArg.put("kind", "Variable");
      fmInvoicesArg.put("variableName", "fmInvoices");
      arguments.put("fmInvoices", Collections.unmodifiableMap(fmInvoicesArg));
      Map<String, Object> paymentMethodTypeArg = new LinkedHashMap<>(2);
      paymentMethodTypeArg.put("kind", "Variable");
      paymentMethodTypeArg.put("variableName", "paymentMethodType");
      arguments.put("paymentMethodType", Collections.unmodifiableMap(paymentMethodTypeArg));
      // The optional flag true means the field may be null in the response, and the empty list
      // means no conditions apply.
      FIELDS = new ResponseField[] {
        ResponseField.forObject("requestPaymentMultipleChild", "requestPaymentMultipleChild", Collections.unmodifiableMap(arguments), true, Collections.<ResponseField.Condition>emptyList())
      };
    }

    public final RequestPaymentMultipleChild requestPaymentMultipleChild;

    public Data(RequestPaymentMultipleChild requestPaymentMultipleChild) {
      this.requestPaymentMultipleChild = requestPaymentMultipleChild;
    }

    public RequestPaymentMultipleChild requestPaymentMultipleChild() {
      return this.requestPaymentMultipleChild;
    }

    @Override
    public String toString() {
      return "Data{requestPaymentMultipleChild=" + requestPaymentMultipleChild + "}";
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null child is written as an explicit null, not skipped.
          writer.writeObject(FIELDS[0], requestPaymentMultipleChild != null ? requestPaymentMultipleChild.marshaller() : null);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused each time the nested object is read.
       */
      final RequestPaymentMultipleChild.Mapper requestPaymentMultipleChildFieldMapper = new RequestPaymentMultipleChild.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject hands the nested reader to requestPaymentMultipleChildFieldMapper; a null
        // field in the response gives a null child.
        final RequestPaymentMultipleChild requestPaymentMultipleChild = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<RequestPaymentMultipleChild>() {
          @Override
          public RequestPaymentMultipleChild read(ResponseReader reader) {
            return requestPaymentMultipleChildFieldMapper.map(reader);
          }
        });
        return new Data(requestPaymentMultipleChild);
      }
    }
  }

  /**
   * The mutation's result object; every field except __typename may be null.
   */
  public static class RequestPaymentMultipleChild {
    /**
     * Positions 0 to 3 are used by both marshaller() and Mapper. __typename is the only
     * non-optional entry (false), which matches the null check in the constructor.
     */
    public static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("paymentUrl", "paymentUrl", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("paramsEncoded", "paramsEncoded", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("data", "data", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final String paymentUrl;

    public final String paramsEncoded;

    public final Data1 data;

    public RequestPaymentMultipleChild(String __typename, String paymentUrl, String paramsEncoded, Data1 data) {
      // A response without __typename makes Mapper.map throw here, while the other three fields
      // accept null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.paymentUrl = paymentUrl;
      this.paramsEncoded = paramsEncoded;
      this.data = data;
    }

    public String paymentUrl() {
      return this.paymentUrl;
    }

    public String paramsEncoded() {
      return this.paramsEncoded;
    }

    public Data1 data() {
      return this.data;
    }

    @Override
    public String toString() {
      // __typename is left out of the text.
      return "RequestPaymentMultipleChild{"
        + "paymentUrl=" + paymentUrl + ", "
        + "paramsEncoded=" + paramsEncoded + ", "
        + "data=" + data
        + "}";
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          writer.writeString(FIELDS[1], paymentUrl);
          writer.writeString(FIELDS[2], paramsEncoded);
          // Writes an explicit null when data is absent, the same as Data.marshaller.
          writer.writeObject(FIELDS[3], data != null ? data.marshaller() : null);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<RequestPaymentMultipleChild> {
      final Data1.Mapper dataFieldMapper = new Data1.Mapper();

      @Override
      public RequestPaymentMultipleChild map(ResponseReader reader) {
        // The reads follow FIELDS positions 0 to 3, so reordering FIELDS without updating these
        // indexes puts values into the wrong fields.
        final String __typename = reader.readString(FIELDS[0]);
        final String paymentUrl = reader.readString(FIELDS[1]);
        final String paramsEncoded = reader.readString(FIELDS[2]);
        final Data1 data = reader.readObject(FIELDS[3], new ResponseReader.ObjectReader<Data1>() {
          @Override
          public Data1 read(ResponseReader reader) {
            return dataFieldMapper.map(reader);
          }
        });
        return new RequestPaymentMultipleChild(__typename, paymentUrl, paramsEncoded, data);
      }
    }
  }

  /**
   * Nested invoice summary inside the result. The amounts stay the raw strings read from the
   * response, and nothing here parses them as numbers, so a value such as "150000.00" keeps its
   * text form.
   */
  public static class Data1 {
    /**
     * Index 0 is the non-optional __typename, and indexes 1 to 4 are the nullable invoice fields,
     * which the marshaller and Mapper both use by position.
     */
    public static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("invoiceNo", "invoiceNo", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("invoiceAmount", "invoiceAmount", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("feeAmount", "feeAmount", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("totalAmount", "totalAmount", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final String invoiceNo;

    public final String invoiceAmount;

    public final String feeAmount;

    public final String totalAmount;

    public Data1(String __typename, String invoiceNo, String invoiceAmount, String feeAmount, String totalAmount) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.invoiceNo = invoiceNo;
      this.invoiceAmount = invoiceAmount;
      this.feeAmount = feeAmount;
      this.totalAmount = totalAmount;
    }

    public String invoiceNo() {
      return this.invoiceNo;
    }

    public String invoiceAmount() {
      return this.invoiceAmount;
    }

    public String feeAmount() {
      return this.feeAmount;
    }

    public String totalAmount() {
      return this.totalAmount;
    }

    @Override
    public String toString() {
      return "Data1{"
        + "invoiceNo=" + invoiceNo + ", "
        + "invoiceAmount=" + invoiceAmount + ", "
        + "feeAmount=" + feeAmount + ", "
        + "totalAmount=" + totalAmount
        + "}";
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          writer.writeString(FIELDS[1], invoiceNo);
          writer.writeString(FIELDS[2], invoiceAmount);
          writer.writeString(FIELDS[3], feeAmount);
          writer.writeString(FIELDS[4], totalAmount);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Data1> {

      @Override
      public Data1 map(ResponseReader reader) {
        // Each read passes the FIELDS entry for its position, and the constructor then rejects a
        // null __typename.
        final String __typename = reader.readString(FIELDS[0]);
        final String invoiceNo = reader.readString(FIELDS[1]);
        final String invoiceAmount = reader.readString(FIELDS[2]);
        final String feeAmount = reader.readString(FIELDS[3]);
        final String totalAmount = reader.readString(FIELDS[4]);
        return new Data1(__typename, invoiceNo, invoiceAmount, feeAmount, totalAmount);
      }
    }
  }


  /**
   * Holds the argument values twice: as typed fields for marshaller() and in valueMap for
   * valueMap(). The list is stored as given, not copied, so later changes to the caller's list
   * show in both.
   */
  public static final class Variables extends Operation.Variables {
    public final int schoolId;

    public final String bankCode;

    public final List<FmInvoiceInput> fmInvoices;

    public final PaymentMethodType paymentMethodType;

    /**
     * transient keeps the map out of Java serialization, and LinkedHashMap keeps the insertion
     * order schoolId, bankCode, fmInvoices, paymentMethodType.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(int schoolId, String bankCode, List<FmInvoiceInput> fmInvoices, PaymentMethodType paymentMethodType) {
      this.schoolId = schoolId;
      this.bankCode = bankCode;
      this.fmInvoices = fmInvoices;
      this.paymentMethodType = paymentMethodType;
      this.valueMap.put("schoolId", schoolId);
      this.valueMap.put("bankCode", bankCode);
      this.valueMap.put("fmInvoices", fmInvoices);
      this.valueMap.put("paymentMethodType", paymentMethodType);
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
          writer.writeInt("schoolId", schoolId);
          writer.writeString("bankCode", bankCode);
          // Each entry is written through its own FmInvoiceInput marshaller, and a null entry is
          // written as null. An empty list writes no items.
          writer.writeList("fmInvoices", new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (FmInvoiceInput $item : fmInvoices) {
                listItemWriter.writeObject($item != null ? $item.marshaller() : null);
              }
            }
          });
          // The enum is sent as its rawValue string. When Variables is built through the mutation
          // constructor, its null check keeps paymentMethodType non-null here.
          writer.writeString("paymentMethodType", paymentMethodType.rawValue());
        }
      };
    }
  }
}
