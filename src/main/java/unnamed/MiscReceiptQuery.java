/*
 * Defines a GraphQL query that takes an optional list of child ids as a filter. It returns, per
 * child and school, a list of receipts with date, number, file, amount, status and type. The
 * constructor stores the filter in Variables, which decides whether the filter is written at all.
 * The parse methods pass the response to SimpleOperationResponseParser with DataMapper, which
 * reuses one ReceiptMapper and one MiscReceiptMapper for every list element. Each level keeps a
 * FIELDS array that its mapper reads and its marshaller writes by index, so array order and
 * indexes must change together.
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
import com.apollographql.apollo.api.internal.Utils;
import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import java.io.IOException;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class MiscReceiptQuery implements Query<MiscReceiptQuery.Data, MiscReceiptQuery.Data, MiscReceiptQuery.Variables> {
  /**
   * Minified once at class load. Its $childIds variable is the one Variables writes and the one
   * Data.FIELDS binds to the filter argument. Each selected field has a matching FIELDS entry in
   * Receipt or MiscReceipt.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
      "query miscReceipt($childIds: [String]) {\n"
      + "  miscReceipts(filter: $childIds) {\n"
      + "    __typename\n"
      + "    childId\n"
      + "    schoolId\n"
      + "    receipts {\n"
      + "      __typename\n"
      + "      issueDate\n"
      + "      receiptNumber\n"
      + "      file\n"
      + "      amount\n"
      + "      status\n"
      + "      receiptType\n"
      + "    }\n"
      + "  }\n"
      + "}");

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "miscReceipt";
    }
  };

  public final Variables variables;

  /**
   * Only the Input wrapper is checked here. An undefined Input, or one holding a null list, is
   * accepted, and Variables decides what is sent in each case.
   */
  public MiscReceiptQuery(Input<List<String>> childIds) {
    Utils.checkNotNull(childIds, "childIds == null");
    this.variables = new Variables(childIds);
  }

  /**
   * Returns a fixed literal rather than a hash computed here, so it does not follow changes to
   * QUERY_DOCUMENT.
   */
  @Override
  public String operationId() {
    return "67808c9bfa952da0f9290cbb70901e5fdef4429c8660eef2d564fd196fb422bf";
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
   * Returns a new mapper on each call. The nested mappers are created with it and reused for every
   * list item of that parse.
   */
  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.DataMapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * The caller chooses the persisted-query and query-document flags. The overloads further down
   * fix them at false and true.
   */
  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public Response<Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  /**
   * Copies the bytes into an okio Buffer so every parse path ends in
   * SimpleOperationResponseParser. The overloads without adapters use ScalarTypeAdapters.DEFAULT.
   */
  @Override
  public Response<Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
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
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Top-level result: the miscReceipts field as a list of per-child Receipt groups. The field is
   * declared optional, so the list may be null.
   */
  public static class Data implements Operation.Data {
    public static final ResponseField[] FIELDS;

    static {
      // Builds the argument map {filter: {kind: Variable, variableName: childIds}}, which marks
      // the filter argument as a reference to the childIds variable rather than a literal. Both
      // maps are wrapped unmodifiable before use.
      Map<String, Object> arguments = new LinkedHashMap<>(1);
      Map<String, Object> filter = new LinkedHashMap<>(2);
      filter.put("kind", "Variable");
      filter.put("variableName", "childIds");
      arguments.put("filter", Collections.unmodifiableMap(filter));
      // A single nullable list entry. DataMapper and the marshaller both reach it as FIELDS[0].
      FIELDS = new ResponseField[] {
        ResponseField.forList("miscReceipts", "miscReceipts", Collections.unmodifiableMap(arguments), true, Collections.<ResponseField.Condition>emptyList())
      };
    }

    public final List<Receipt> miscReceipts;

    public Data(List<Receipt> miscReceipts) {
      this.miscReceipts = miscReceipts;
    }

    public List<Receipt> miscReceipts() {
      return this.miscReceipts;
    }

    /**
     * Returns the same list object as miscReceipts(), not a copy.
     */
    public List<Receipt> receipts() {
      return this.miscReceipts;
    }

    @Override
    public String toString() {
      return "Data{miscReceipts=" + miscReceipts + "}";
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null element is written as a null object, so marshaller() is never called on it.
          writer.writeList(FIELDS[0], miscReceipts, new ResponseWriter.ListWriter<Receipt>() {
            @Override
            public void write(List<? extends Receipt> items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Receipt item : items) {
                listItemWriter.writeObject(item != null ? item.marshaller() : null);
              }
            }
          });
        }
      };
    }

    public static final class DataMapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per DataMapper and shared by every element this mapper reads.
       */
      public final Receipt.ReceiptMapper receiptFieldMapper = new Receipt.ReceiptMapper();

      @Override
      public Data map(ResponseReader reader) {
        // Each list element is read as an object and mapped by receiptFieldMapper. The whole list
        // is then passed as one value to the Data constructor.
        final List<Receipt> miscReceipts = reader.readList(FIELDS[0], new ResponseReader.ListReader<Receipt>() {
          @Override
          public Receipt read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Receipt>() {
              @Override
              public Receipt read(ResponseReader reader) {
                return receiptFieldMapper.map(reader);
              }
            });
          }
        });
        return new Data(miscReceipts);
      }
    }
  }

  /** The misc receipts of one child in one school. */
  public static class Receipt {
    /**
     * ReceiptMapper and marshaller read and write indexes 0 to 3 in this order. __typename,
     * childId and schoolId are non-optional; receipts may be null.
     */
    public static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("childId", "childId", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("schoolId", "schoolId", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("receipts", "receipts", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final String childId;

    /**
     * Primitive int, matching the non-optional schoolId entry in FIELDS.
     */
    public final int schoolId;

    public final List<MiscReceipt> receipts;

    /**
     * Throws on a null __typename or childId. receipts may be null.
     */
    public Receipt(String __typename, String childId, int schoolId, List<MiscReceipt> receipts) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.childId = Utils.checkNotNull(childId, "childId == null");
      this.schoolId = schoolId;
      this.receipts = receipts;
    }

    public String childId() {
      return this.childId;
    }

    public int schoolId() {
      return this.schoolId;
    }

    public List<MiscReceipt> receipts() {
      return this.receipts;
    }

    /**
     * Returns the same list object as receipts().
     */
    public List<MiscReceipt> items() {
      return this.receipts;
    }

    @Override
    public String toString() {
      return "Receipt{childId=" + childId + ", schoolId=" + schoolId + ", receipts=" + receipts + "}";
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          writer.writeString(FIELDS[1], childId);
          writer.writeInt(FIELDS[2], schoolId);
          // Null elements are written as null objects, as in Data's marshaller.
          writer.writeList(FIELDS[3], receipts, new ResponseWriter.ListWriter<MiscReceipt>() {
            @Override
            public void write(List<? extends MiscReceipt> items, ResponseWriter.ListItemWriter listItemWriter) {
              for (MiscReceipt item : items) {
                listItemWriter.writeObject(item != null ? item.marshaller() : null);
              }
            }
          });
        }
      };
    }

    public static final class ReceiptMapper implements ResponseFieldMapper<Receipt> {
      /**
       * One MiscReceiptMapper per ReceiptMapper, reused for every receipt in every group this
       * mapper reads.
       */
      public final MiscReceipt.MiscReceiptMapper miscReceiptFieldMapper = new MiscReceipt.MiscReceiptMapper();

      @Override
      public Receipt map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final String childId = reader.readString(FIELDS[1]);
        final int schoolId = reader.readInt(FIELDS[2]);
        final List<MiscReceipt> receipts = reader.readList(FIELDS[3], new ResponseReader.ListReader<MiscReceipt>() {
          @Override
          public MiscReceipt read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<MiscReceipt>() {
              @Override
              public MiscReceipt read(ResponseReader reader) {
                return miscReceiptFieldMapper.map(reader);
              }
            });
          }
        });
        return new Receipt(__typename, childId, schoolId, receipts);
      }
    }
  }

  /** One misc payment or refund receipt. */
  public static class MiscReceipt {
    /**
     * MiscReceiptMapper and marshaller rely on the order 0 to 6. receiptNumber and amount are
     * non-optional strings. issueDate goes through the DATE custom scalar adapter. status and
     * receiptType are read as raw strings and then converted to enums.
     */
    public static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("issueDate", "issueDate", null, true, CustomType.DATE, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("receiptNumber", "receiptNumber", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("file", "file", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("amount", "amount", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("status", "status", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("receiptType", "receiptType", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final Date issueDate;

    public final String receiptNumber;

    public final String file;

    /**
     * Kept as the string the server sends; no number parsing happens in this class.
     */
    public final String amount;

    public final ReceiptStatus status;

    public final ReceiptType receiptType;

    /**
     * A null __typename, receiptNumber or amount throws. The other four values may be null.
     */
    public MiscReceipt(String __typename, Date issueDate, String receiptNumber, String file, String amount,
        ReceiptStatus status, ReceiptType receiptType) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.issueDate = issueDate;
      this.receiptNumber = Utils.checkNotNull(receiptNumber, "receiptNumber == null");
      this.file = file;
      this.amount = Utils.checkNotNull(amount, "amount == null");
      this.status = status;
      this.receiptType = receiptType;
    }

    public Date issueDate() {
      return this.issueDate;
    }

    public String receiptNumber() {
      return this.receiptNumber;
    }

    public String file() {
      return this.file;
    }

    public String amount() {
      return this.amount;
    }

    public ReceiptStatus status() {
      return this.status;
    }

    public ReceiptType receiptType() {
      return this.receiptType;
    }

    @Override
    public String toString() {
      return "MiscReceipt{issueDate=" + issueDate + ", receiptNumber=" + receiptNumber + ", file=" + file
        + ", amount=" + amount + ", status=" + status + ", receiptType=" + receiptType + "}";
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          // The cast holds because FIELDS[1] is built by forCustomType. The adapter for DATE
          // encodes the Date.
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], issueDate);
          writer.writeString(FIELDS[2], receiptNumber);
          writer.writeString(FIELDS[3], file);
          writer.writeString(FIELDS[4], amount);
          // Each enum is written back as its raw string, or null when no value was read.
          writer.writeString(FIELDS[5], status != null ? status.rawValue() : null);
          writer.writeString(FIELDS[6], receiptType != null ? receiptType.rawValue() : null);
        }
      };
    }

    public static final class MiscReceiptMapper implements ResponseFieldMapper<MiscReceipt> {
      @Override
      public MiscReceipt map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        // The adapter result is cast to Date, so the adapter used for the DATE scalar must produce
        // a java.util.Date for this line to succeed.
        final Date issueDate = (Date) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
        final String receiptNumber = reader.readString(FIELDS[2]);
        final String file = reader.readString(FIELDS[3]);
        final String amount = reader.readString(FIELDS[4]);
        final String statusStr = reader.readString(FIELDS[5]);
        // safeValueOf runs only on a non-null string, so a missing status stays null instead of
        // being mapped.
        final ReceiptStatus status = statusStr != null ? ReceiptStatus.safeValueOf(statusStr) : null;
        final String receiptTypeStr = reader.readString(FIELDS[6]);
        final ReceiptType receiptType = receiptTypeStr != null ? ReceiptType.safeValueOf(receiptTypeStr) : null;
        return new MiscReceipt(__typename, issueDate, receiptNumber, file, amount, status, receiptType);
      }
    }
  }

  /**
   * Holds the optional childIds filter both as its Input and, when that Input is defined, in
   * valueMap.
   */
  public static final class Variables extends Operation.Variables {
    public final Input<List<String>> childIds;

    /**
     * Transient and insertion-ordered. It is filled only in the constructor and exposed read-only
     * through valueMap().
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(Input<List<String>> childIds) {
      this.childIds = childIds;
      // An undefined Input leaves the map empty. A defined Input adds the key even when the list
      // is null, so the variable is then present with a null value.
      if (childIds.defined) {
        this.valueMap.put("childIds", childIds.value);
      }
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
          // Follows the same rule as the constructor. Nothing is written for an undefined Input,
          // and a null list writes childIds as null. Otherwise each element is written in order
          // through writeString, so a defined list ["a", "b"] writes childIds as a two-item list.
          if (childIds.defined) {
            writer.writeList("childIds", childIds.value != null ? new InputFieldWriter.ListWriter() {
              @Override
              public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                for (String $item : childIds.value) {
                  listItemWriter.writeString($item);
                }
              }
            } : null);
          }
        }
      };
    }
  }
}
