/*
 * Describes one GraphQL query that asks the server, for a given school id, which payment methods
 * it offers: online banking and e-wallet entries (bank name, bank code, network) and credit card
 * codes. The constructor wraps the school id in Variables, composeRequestBody serializes the
 * document and the variables, and parse hands the response to Data.Mapper. Data.Mapper fills
 * PaymentMethodList and its three lists through one nested Mapper per type. Each class's FIELDS
 * array is shared by its Mapper and its marshaller, which both address fields by index, so the
 * order of FIELDS, of the reads and of the writes must stay aligned.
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

public final class ExitPaymentMethodListQuery implements Query<ExitPaymentMethodListQuery.Data, ExitPaymentMethodListQuery.Data, ExitPaymentMethodListQuery.Variables> {
  /**
   * Query text sent when the document is included in the request; minify strips its whitespace,
   * and the field names here must match the names in the FIELDS arrays below, since the mappers
   * look up response keys by those names.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
      "query exitPaymentMethodList($schoolId: Int!) {\n"
      + "  paymentMethodList(schoolId: $schoolId) {\n"
      + "    __typename\n"
      + "    onlineBanking {\n"
      + "      __typename\n"
      + "      bankName\n"
      + "      bankCode\n"
      + "      network\n"
      + "    }\n"
      + "    eWallet {\n"
      + "      __typename\n"
      + "      bankName\n"
      + "      bankCode\n"
      + "      network\n"
      + "    }\n"
      + "    creditCards {\n"
      + "      __typename\n"
      + "      code\n"
      + "    }\n"
      + "  }\n"
      + "}\n");

  /**
   * Name reported for this operation, the same one declared in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "exitPaymentMethodList";
    }
  };

  /**
   * Fixed at construction; variables() returns this same object on every call.
   */
  public final Variables variables;

  /**
   * The school id is a primitive int, so the non-null Int! variable can never be sent as null.
   */
  public ExitPaymentMethodListQuery(int schoolId) {
    this.variables = new Variables(schoolId);
  }

  @Override
  public String operationId() {
    // Id the request composer uses for persisted queries when autoPersistQueries is true; it is
    // paired with QUERY_DOCUMENT, so the two have to change together.
    return "e36625bc6108d5abcdefea785aa27d3a4fa3e352453034fcf5089a1b8a5c45c0";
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

  /**
   * A fresh Data.Mapper per call; its nested mappers keep no per-response state.
   */
  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Both flags pass straight to the composer: with autoPersistQueries the operationId is sent, and
   * withQueryDocument controls whether QUERY_DOCUMENT goes in the body.
   */
  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public Response<Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // All parse overloads end here; the parser reads the JSON response with the Data.Mapper from
    // responseFieldMapper.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an okio Buffer so the BufferedSource overload can read them.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<Data> parse(BufferedSource source) throws IOException {
    // The default adapters suffice because the query uses only Int and String, which need no
    // custom scalar mapping.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Always includes the full query document and never uses the persisted-query id.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Root of the response; it holds the single paymentMethodList field, which may be null.
   */
  public static class Data implements Operation.Data {
    public static final ResponseField[] FIELDS;

    static {
      // The argument map records that schoolId comes from the operation variable named schoolId
      // (kind Variable) rather than a literal value, so Apollo resolves it against Variables when
      // the field's arguments are needed.
      Map<String, Object> arguments = new LinkedHashMap<>(1);
      Map<String, Object> schoolIdArg = new LinkedHashMap<>(2);
      schoolIdArg.put("kind", "Variable");
      schoolIdArg.put("variableName", "schoolId");
      arguments.put("schoolId", Collections.unmodifiableMap(schoolIdArg));
      // The field is declared optional (true), so a null paymentMethodList in the response yields
      // a Data with a null field instead of an error.
      FIELDS = new ResponseField[] {
        ResponseField.forObject("paymentMethodList", "paymentMethodList", Collections.unmodifiableMap(arguments), true, Collections.<ResponseField.Condition>emptyList())
      };
    }

    public final PaymentMethodList paymentMethodList;

    public Data(PaymentMethodList paymentMethodList) {
      this.paymentMethodList = paymentMethodList;
    }

    public PaymentMethodList paymentMethodList() {
      return this.paymentMethodList;
    }

    @Override
    public String toString() {
      return "Data{paymentMethodList=" + paymentMethodList + "}";
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null paymentMethodList is written as a null object rather than being skipped.
          writer.writeObject(FIELDS[0], paymentMethodList != null ? paymentMethodList.marshaller() : null);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused for every read.
       */
      final PaymentMethodList.Mapper paymentMethodListFieldMapper = new PaymentMethodList.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The ObjectReader runs only for a non-null object; for a null value Data receives null.
        final PaymentMethodList paymentMethodList = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<PaymentMethodList>() {
          @Override
          public PaymentMethodList read(ResponseReader reader) {
            return paymentMethodListFieldMapper.map(reader);
          }
        });
        return new Data(paymentMethodList);
      }
    }
  }

  /**
   * Payment options of one school, grouped by kind; any of the three lists may be null and may
   * contain null items.
   */
  public static class PaymentMethodList {
    /**
     * Index order is the contract: marshaller and Mapper use FIELDS[0] to FIELDS[3] for
     * __typename, onlineBanking, eWallet and creditCards; only __typename is non-optional.
     */
    public static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("onlineBanking", "onlineBanking", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("eWallet", "eWallet", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("creditCards", "creditCards", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final List<OnlineBanking> onlineBanking;

    public final List<EWallet> eWallet;

    public final List<CreditCard> creditCards;

    public PaymentMethodList(String __typename, List<OnlineBanking> onlineBanking, List<EWallet> eWallet, List<CreditCard> creditCards) {
      // Utils.checkNotNull throws NullPointerException when __typename is null, so a malformed
      // object fails at mapping time; the list fields take null without a check.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.onlineBanking = onlineBanking;
      this.eWallet = eWallet;
      this.creditCards = creditCards;
    }

    public List<OnlineBanking> onlineBanking() {
      return this.onlineBanking;
    }

    public List<EWallet> eWallet() {
      return this.eWallet;
    }

    public List<CreditCard> creditCards() {
      return this.creditCards;
    }

    @Override
    public String toString() {
      // __typename is left out of the text, so two objects that differ only in it print the same.
      return "PaymentMethodList{"
        + "onlineBanking=" + onlineBanking + ", "
        + "eWallet=" + eWallet + ", "
        + "creditCards=" + creditCards
        + "}";
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          writer.writeList(FIELDS[1], onlineBanking, new ResponseWriter.ListWriter<OnlineBanking>() {
            @Override
            public void write(List<? extends OnlineBanking> items, ResponseWriter.ListItemWriter listItemWriter) {
              // Each item is written in list order; a null item is written as null instead of
              // calling its marshaller.
              for (OnlineBanking item : items) {
                listItemWriter.writeObject(item != null ? item.marshaller() : null);
              }
            }
          });
          writer.writeList(FIELDS[2], eWallet, new ResponseWriter.ListWriter<EWallet>() {
            @Override
            public void write(List<? extends EWallet> items, ResponseWriter.ListItemWriter listItemWriter) {
              for (EWallet item : items) {
                listItemWriter.writeObject(item != null ? item.marshaller() : null);
              }
            }
          });
          writer.writeList(FIELDS[3], creditCards, new ResponseWriter.ListWriter<CreditCard>() {
            @Override
            public void write(List<? extends CreditCard> items, ResponseWriter.ListItemWriter listItemWriter) {
              for (CreditCard item : items) {
                listItemWriter.writeObject(item != null ? item.marshaller() : null);
              }
            }
          });
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<PaymentMethodList> {
      /**
       * One item mapper per list, created with this Mapper and reused for every element.
       */
      final OnlineBanking.Mapper onlineBankingFieldMapper = new OnlineBanking.Mapper();
      final EWallet.Mapper eWalletFieldMapper = new EWallet.Mapper();
      final CreditCard.Mapper creditCardsFieldMapper = new CreditCard.Mapper();

      @Override
      public PaymentMethodList map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        // Each element is read as an object and passed to onlineBankingFieldMapper; elements keep
        // their response order.
        final List<OnlineBanking> onlineBanking = reader.readList(FIELDS[1], new ResponseReader.ListReader<OnlineBanking>() {
          @Override
          public OnlineBanking read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<OnlineBanking>() {
              @Override
              public OnlineBanking read(ResponseReader reader) {
                return onlineBankingFieldMapper.map(reader);
              }
            });
          }
        });
        final List<EWallet> eWallet = reader.readList(FIELDS[2], new ResponseReader.ListReader<EWallet>() {
          @Override
          public EWallet read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<EWallet>() {
              @Override
              public EWallet read(ResponseReader reader) {
                return eWalletFieldMapper.map(reader);
              }
            });
          }
        });
        final List<CreditCard> creditCards = reader.readList(FIELDS[3], new ResponseReader.ListReader<CreditCard>() {
          @Override
          public CreditCard read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<CreditCard>() {
              @Override
              public CreditCard read(ResponseReader reader) {
                return creditCardsFieldMapper.map(reader);
              }
            });
          }
        });
        // Built last, after all four fields are read, so the __typename check runs once the lists
        // are mapped.
        return new PaymentMethodList(__typename, onlineBanking, eWallet, creditCards);
      }
    }
  }

  /**
   * One online-banking option; bankName, bankCode and network are all optional and may be null.
   */
  public static class OnlineBanking {
    public static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("bankName", "bankName", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("bankCode", "bankCode", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("network", "network", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final String bankName;

    public final String bankCode;

    public final String network;

    public OnlineBanking(String __typename, String bankName, String bankCode, String network) {
      // Only __typename is required; a null here throws NullPointerException.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.bankName = bankName;
      this.bankCode = bankCode;
      this.network = network;
    }

    public String bankName() {
      return this.bankName;
    }

    public String bankCode() {
      return this.bankCode;
    }

    public String network() {
      return this.network;
    }

    @Override
    public String toString() {
      // Prints the three optional fields, showing null ones as the text null.
      return "OnlineBanking{"
        + "bankName=" + bankName + ", "
        + "bankCode=" + bankCode + ", "
        + "network=" + network
        + "}";
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes in FIELDS index order, the same order the Mapper reads.
          writer.writeString(FIELDS[0], __typename);
          writer.writeString(FIELDS[1], bankName);
          writer.writeString(FIELDS[2], bankCode);
          writer.writeString(FIELDS[3], network);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<OnlineBanking> {

      @Override
      public OnlineBanking map(ResponseReader reader) {
        // Reads four strings by index; the optional ones may come back null, and a null __typename
        // is rejected by the constructor.
        final String __typename = reader.readString(FIELDS[0]);
        final String bankName = reader.readString(FIELDS[1]);
        final String bankCode = reader.readString(FIELDS[2]);
        final String network = reader.readString(FIELDS[3]);
        return new OnlineBanking(__typename, bankName, bankCode, network);
      }
    }
  }


  /**
   * An e-wallet option; it has the same fields and rules as OnlineBanking but is a separate type,
   * so the two lists stay distinct.
   */
  public static class EWallet {
    public static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("bankName", "bankName", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("bankCode", "bankCode", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("network", "network", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final String bankName;

    public final String bankCode;

    public final String network;

    public EWallet(String __typename, String bankName, String bankCode, String network) {
      // Same check as OnlineBanking: __typename must not be null, the rest may be.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.bankName = bankName;
      this.bankCode = bankCode;
      this.network = network;
    }

    public String bankName() {
      return this.bankName;
    }

    public String bankCode() {
      return this.bankCode;
    }

    public String network() {
      return this.network;
    }

    @Override
    public String toString() {
      return "EWallet{"
        + "bankName=" + bankName + ", "
        + "bankCode=" + bankCode + ", "
        + "network=" + network
        + "}";
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          writer.writeString(FIELDS[1], bankName);
          writer.writeString(FIELDS[2], bankCode);
          writer.writeString(FIELDS[3], network);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<EWallet> {

      @Override
      public EWallet map(ResponseReader reader) {
        // Field values are read by FIELDS index, in the same order they are written.
        final String __typename = reader.readString(FIELDS[0]);
        final String bankName = reader.readString(FIELDS[1]);
        final String bankCode = reader.readString(FIELDS[2]);
        final String network = reader.readString(FIELDS[3]);
        return new EWallet(__typename, bankName, bankCode, network);
      }
    }
  }


  /**
   * A credit card option carrying only an optional code string next to the required __typename.
   */
  public static class CreditCard {
    public static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("code", "code", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final String code;

    public CreditCard(String __typename, String code) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.code = code;
    }

    public String code() {
      return this.code;
    }

    @Override
    public String toString() {
      return "CreditCard{"
        + "code=" + code
        + "}";
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          writer.writeString(FIELDS[1], code);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<CreditCard> {

      @Override
      public CreditCard map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        // code may be null; only __typename is checked by the constructor.
        final String code = reader.readString(FIELDS[1]);
        return new CreditCard(__typename, code);
      }
    }
  }


  /**
   * Holds the one variable, schoolId, in two forms: the field written by marshaller and the entry
   * in valueMap.
   */
  public static final class Variables extends Operation.Variables {
    public final int schoolId;

    /**
     * transient leaves the map out of Java serialization; it is filled once, in the constructor.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(int schoolId) {
      this.schoolId = schoolId;
      // The key must equal the $schoolId name in QUERY_DOCUMENT; the int is boxed to Integer here.
      this.valueMap.put("schoolId", schoolId);
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view of the same map, so callers cannot add or change variables.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes the variable for the request body from the schoolId field directly, not from
          // valueMap.
          writer.writeInt("schoolId", schoolId);
        }
      };
    }
  }
}
