/*
 * Defines one GraphQL query that sends a list of child ids and reads back, per group, an
 * outstanding summary with its invoices and each invoice's receipts. The outer class holds the
 * query text, its name and identifier, and the variables, and it hands request composition and
 * response parsing to the Apollo helpers. Parsing runs DataMapper, which delegates each list
 * element to InvoiceGroupByChildIdMapper, then InvoiceMapper, then ReceiptMapper, and each level
 * reads its FIELDS array by index. Each model's marshaller writes the same fields back in the same
 * index order, so every FIELDS array, mapper and marshaller must stay aligned with the selection
 * set in QUERY_DOCUMENT.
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

public final class InvoiceGroupByChildIdsQuery implements Query<InvoiceGroupByChildIdsQuery.Data, InvoiceGroupByChildIdsQuery.Data, InvoiceGroupByChildIdsQuery.Variables> {
  /**
   * Computed once when the class loads; the minifier collapses the whitespace of this text. Every
   * field named here must have a matching entry in one of the FIELDS arrays below, and __typename
   * is selected at each object level because every mapper reads it as FIELDS[0] and every
   * constructor requires it to be non-null.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
      "query invoiceGroupByChildIds($childIds: [String]) {\n"
      + "  invoiceGroupByChildIds(filter: $childIds) {\n"
      + "    __typename\n"
      + "    outstanding\n"
      + "    childId\n"
      + "    schoolId\n"
      + "    outstandingAmount\n"
      + "    invoices {\n"
      + "      __typename\n"
      + "      id\n"
      + "      invoiceNumber\n"
      + "      description\n"
      + "      organisationId\n"
      + "      userId\n"
      + "      collectionDate\n"
      + "      issueDate\n"
      + "      status\n"
      + "      file\n"
      + "      totalAmount\n"
      + "      totalAmountFloat\n"
      + "      outstandingAmount\n"
      + "      outstandingAmountFloat\n"
      + "      paidAmount\n"
      + "      paidAmountFloat\n"
      + "      receipts {\n"
      + "        __typename\n"
      + "        issueDate\n"
      + "        receiptNumber\n"
      + "        organisationId\n"
      + "        file\n"
      + "        amount\n"
      + "        invoiceNumber\n"
      + "        status\n"
      + "        receiptType\n"
      + "        cancelledDate\n"
      + "      }\n"
      + "    }\n"
      + "  }\n"
      + "}");

  /**
   * Returns the same name as the operation declared in QUERY_DOCUMENT, so a rename of one needs
   * the same rename in the other.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "invoiceGroupByChildIds";
    }
  };

  /**
   * Built once in the constructor and returned as is by variables(), so each query instance
   * carries a fixed set of variable values.
   */
  public final Variables variables;

  /**
   * Only the Input wrapper is checked for null, not the list inside it. Input.absent() leaves
   * childIds out of the request entirely, while an Input that is defined with a null value sends
   * an explicit null.
   */
  public InvoiceGroupByChildIdsQuery(Input<List<String>> childIds) {
    Utils.checkNotNull(childIds, "childIds == null");
    this.variables = new Variables(childIds);
  }

  /**
   * Fixed identifier for this exact document, used by OperationRequestBodyComposer when persisted
   * queries are in play. It is paired with QUERY_DOCUMENT, so an edit to the query text without a
   * matching identifier leaves the two out of step.
   */
  @Override
  public String operationId() {
    return "c1787cfd4ba03f36a5d71aadeacd732f0098209ec63bfa15f2f03e52c04f2a5f";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * Identity, because this query declares Data as both the parsed type and the wrapped type.
   */
  @Override
  public Data wrapData(Data data) {
    return data;
  }

  @Override
  public Variables variables() {
    return variables;
  }

  /**
   * Returns a new DataMapper on each call, so each parse gets its own chain of nested mappers
   * rather than sharing one.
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
   * The two flags go straight to the composer. This overload is the only one that lets a caller
   * turn on persisted queries or leave the document out of the body.
   */
  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * The other three parse overloads all end here. SimpleOperationResponseParser reads the JSON and
   * runs responseFieldMapper() to build Data.
   */
  @Override
  public Response<Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Wraps the bytes in a fresh okio Buffer so they can be read through the BufferedSource
    // overload.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  /**
   * Uses ScalarTypeAdapters.DEFAULT, which converts the custom scalars (the LONG and DATE types
   * below) only if DEFAULT knows those types.
   */
  @Override
  public Response<Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Fixes autoPersistQueries to false and withQueryDocument to true, so the full document text is
   * always sent.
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
   * Root of the response. It holds the one top-level list, and its FIELDS entry carries the filter
   * argument that ties the list to the childIds variable.
   */
  public static class Data implements Operation.Data {
    public static final ResponseField[] FIELDS;

    static {
      // LinkedHashMap keeps insertion order. The "kind": "Variable" entry marks filter as a
      // reference to the variable named childIds rather than a literal value, matching filter:
      // $childIds in QUERY_DOCUMENT.
      Map<String, Object> arguments = new LinkedHashMap<>(1);
      Map<String, Object> filter = new LinkedHashMap<>(2);
      filter.put("kind", "Variable");
      filter.put("variableName", "childIds");
      arguments.put("filter", Collections.unmodifiableMap(filter));
      // The fourth argument, true, marks the top-level list as nullable, which is why Data's
      // constructor accepts a null list without a check.
      FIELDS = new ResponseField[] {
        ResponseField.forList("invoiceGroupByChildIds", "invoiceGroupByChildIds", Collections.unmodifiableMap(arguments), true, Collections.<ResponseField.Condition>emptyList())
      };
    }

    /**
     * Cache for toString(); each of the types below uses the same volatile caching pattern. The
     * string is built on the first call and never rebuilt afterwards.
     */
    public transient volatile String $toString;

    public transient volatile int $hashCode;

    /**
     * Set only after $hashCode has been written. Two threads racing on the first call both compute
     * the same value, because the field it depends on is final.
     */
    public transient volatile boolean $hashCodeMemoized;

    /**
     * May be null when the server returns null. A null list and an empty list are not equal under
     * equals().
     */
    public final List<InvoiceGroupByChildId> invoiceGroupByChildIds;

    public Data(List<InvoiceGroupByChildId> invoiceGroupByChildIds) {
      this.invoiceGroupByChildIds = invoiceGroupByChildIds;
    }

    @Override
    public String toString() {
      if (this.$toString == null) {
        this.$toString = "Data{"
          + "invoiceGroupByChildIds=" + invoiceGroupByChildIds
          + "}";
      }
      return this.$toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return ((this.invoiceGroupByChildIds == null) ? (that.invoiceGroupByChildIds == null) : this.invoiceGroupByChildIds.equals(that.invoiceGroupByChildIds));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The hash is 1, times 1000003, XOR the list hash. For example, a null list gives 1000003,
      // and an empty list (List hash 1) gives 1000003 ^ 1 = 1000002.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (invoiceGroupByChildIds == null) ? 0 : invoiceGroupByChildIds.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Each non-null element supplies its own marshaller, so the nested objects are written
          // recursively. A null element is written as a null entry, which keeps the list positions
          // intact.
          writer.writeList(FIELDS[0], invoiceGroupByChildIds, new ResponseWriter.ListWriter<InvoiceGroupByChildId>() {
            @Override
            public void write(List<? extends InvoiceGroupByChildId> items, ResponseWriter.ListItemWriter listItemWriter) {
              for (InvoiceGroupByChildId item : items) {
                listItemWriter.writeObject(item != null ? item.marshaller() : null);
              }
            }
          });
        }
      };
    }

    /**
     * One InvoiceGroupByChildIdMapper instance is created with this mapper and reused for every
     * element of the top-level list.
     */
    public static final class DataMapper implements ResponseFieldMapper<Data> {
      public final InvoiceGroupByChildId.InvoiceGroupByChildIdMapper invoiceGroupByChildIdFieldMapper = new InvoiceGroupByChildId.InvoiceGroupByChildIdMapper();

      @Override
      public Data map(ResponseReader reader) {
        // readList calls the inner reader once per JSON array element. Each element is an object,
        // so the reader descends into it and hands it to the nested mapper.
        final List<InvoiceGroupByChildId> invoiceGroupByChildIds = reader.readList(FIELDS[0], new ResponseReader.ListReader<InvoiceGroupByChildId>() {
          @Override
          public InvoiceGroupByChildId read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<InvoiceGroupByChildId>() {
              @Override
              public InvoiceGroupByChildId read(ResponseReader reader) {
                return invoiceGroupByChildIdFieldMapper.map(reader);
              }
            });
          }
        });
        return new Data(invoiceGroupByChildIds);
      }
    }
  }

  /**
   * One group from the top-level list. Its three strings, schoolId and outstandingAmount are
   * required, and only its invoices list may be null.
   */
  public static class InvoiceGroupByChildId {
    /**
     * The index order here (0 __typename, 1 outstanding, 2 childId, 3 schoolId, 4
     * outstandingAmount, 5 invoices) is the order that both the mapper and the marshaller rely on.
     * The fourth argument is false for every entry except invoices.
     */
    public static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("outstanding", "outstanding", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("childId", "childId", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("schoolId", "schoolId", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("outstandingAmount", "outstandingAmount", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("invoices", "invoices", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final String outstanding;

    public final String childId;

    /**
     * A primitive, because the schema marks this field as non-null. The mapper unboxes the value
     * that readInt returns directly into it.
     */
    public final int schoolId;

    public final double outstandingAmount;

    public final List<Invoice> invoices;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public InvoiceGroupByChildId(String __typename, String outstanding,
        String childId, int schoolId, double outstandingAmount,
        List<Invoice> invoices) {
      // A null in any required string fails at once with the given message. This happens when a
      // response omits one of these fields, because the mapper passes read values straight in.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.outstanding = Utils.checkNotNull(outstanding, "outstanding == null");
      this.childId = Utils.checkNotNull(childId, "childId == null");
      this.schoolId = schoolId;
      this.outstandingAmount = outstandingAmount;
      this.invoices = invoices;
    }

    @Override
    public String toString() {
      if (this.$toString == null) {
        this.$toString = "InvoiceGroupByChildId{"
          + "__typename=" + __typename + ", "
          + "outstanding=" + outstanding + ", "
          + "childId=" + childId + ", "
          + "schoolId=" + schoolId + ", "
          + "outstandingAmount=" + outstandingAmount + ", "
          + "invoices=" + invoices
          + "}";
      }
      return this.$toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof InvoiceGroupByChildId) {
        InvoiceGroupByChildId that = (InvoiceGroupByChildId) o;
        // The doubles are compared by their bit patterns, so two NaN values count as equal while
        // 0.0 and -0.0 do not. This matches Double.hashCode, which keeps equals and hashCode
        // consistent.
        return this.__typename.equals(that.__typename)
         && this.outstanding.equals(that.outstanding)
         && this.childId.equals(that.childId)
         && this.schoolId == that.schoolId
         && Double.doubleToLongBits(this.outstandingAmount) == Double.doubleToLongBits(that.outstandingAmount)
         && ((this.invoices == null) ? (that.invoices == null) : this.invoices.equals(that.invoices));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Each field is mixed in turn as h = (h * 1000003) ^ fieldHash, in declaration order. Int
      // arithmetic wraps on overflow, so the order of the steps changes the result.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= outstanding.hashCode();
        h *= 1000003;
        h ^= childId.hashCode();
        h *= 1000003;
        h ^= schoolId;
        h *= 1000003;
        // Boxing the value gives the hash of Double's bit pattern, which is the same
        // representation equals() compares.
        h ^= Double.valueOf(outstandingAmount).hashCode();
        h *= 1000003;
        h ^= (invoices == null) ? 0 : invoices.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // The writes follow the FIELDS index order exactly. The enclosing instance's final
          // fields are captured, so the marshaller reflects the object as it was constructed.
          writer.writeString(FIELDS[0], __typename);
          writer.writeString(FIELDS[1], outstanding);
          writer.writeString(FIELDS[2], childId);
          writer.writeInt(FIELDS[3], schoolId);
          writer.writeDouble(FIELDS[4], outstandingAmount);
          writer.writeList(FIELDS[5], invoices, new ResponseWriter.ListWriter<Invoice>() {
            @Override
            public void write(List<? extends Invoice> items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Invoice item : items) {
                listItemWriter.writeObject(item != null ? item.marshaller() : null);
              }
            }
          });
        }
      };
    }

    /**
     * Holds one InvoiceMapper that is reused for every invoice in every group this mapper reads.
     */
    public static final class InvoiceGroupByChildIdMapper implements ResponseFieldMapper<InvoiceGroupByChildId> {
      public final Invoice.InvoiceMapper invoiceFieldMapper = new Invoice.InvoiceMapper();

      @Override
      public InvoiceGroupByChildId map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final String outstanding = reader.readString(FIELDS[1]);
        final String childId = reader.readString(FIELDS[2]);
        // The result of readInt is unboxed into a primitive int here.
        final int schoolId = reader.readInt(FIELDS[3]);
        final double outstandingAmount = reader.readDouble(FIELDS[4]);
        final List<Invoice> invoices = reader.readList(FIELDS[5], new ResponseReader.ListReader<Invoice>() {
          @Override
          public Invoice read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Invoice>() {
              @Override
              public Invoice read(ResponseReader reader) {
                return invoiceFieldMapper.map(reader);
              }
            });
          }
        });
        return new InvoiceGroupByChildId(__typename, outstanding, childId, schoolId, outstandingAmount, invoices);
      }
    }
  }

  /**
   * One invoice inside a group. Seven of its fields are required (the rest may be null), and its
   * receipts list may be null.
   */
  public static class Invoice {
    /**
     * There are 17 entries, indexed 0 through 16. The id and the two dates are custom scalars
     * whose Java form comes from the ScalarTypeAdapters in use, and each amount is selected both
     * as a string and as a Double.
     */
    public static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, true, CustomType.LONG, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("invoiceNumber", "invoiceNumber", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("description", "description", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("organisationId", "organisationId", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("userId", "userId", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("collectionDate", "collectionDate", null, true, CustomType.DATE, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("issueDate", "issueDate", null, true, CustomType.DATE, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("status", "status", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("file", "file", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("totalAmount", "totalAmount", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("totalAmountFloat", "totalAmountFloat", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("outstandingAmount", "outstandingAmount", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("outstandingAmountFloat", "outstandingAmountFloat", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("paidAmount", "paidAmount", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("paidAmountFloat", "paidAmountFloat", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("receipts", "receipts", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    /**
     * Typed as Object because readCustomType returns whatever the registered adapter produces for
     * CustomType.LONG.
     */
    public final Object id;

    public final String invoiceNumber;

    public final String description;

    public final int organisationId;

    public final String userId;

    public final Date collectionDate;

    public final Date issueDate;

    /**
     * Holds the result of InvoiceStatus.safeValueOf on the raw string. The marshaller writes
     * rawValue() back, so the wire form of this field is always a string.
     */
    public final InvoiceStatus status;

    public final String file;

    /**
     * Required, unlike its Double counterpart totalAmountFloat and the other string amounts, which
     * may all be null.
     */
    public final String totalAmount;

    public final Double totalAmountFloat;

    public final String outstandingAmount;

    public final Double outstandingAmountFloat;

    public final String paidAmount;

    public final Double paidAmountFloat;

    public final List<Receipt> receipts;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Invoice(String __typename, Object id, String invoiceNumber,
        String description, int organisationId, String userId,
        Date collectionDate, Date issueDate, InvoiceStatus status,
        String file, String totalAmount, Double totalAmountFloat,
        String outstandingAmount, Double outstandingAmountFloat,
        String paidAmount, Double paidAmountFloat,
        List<Receipt> receipts) {
      // Only __typename, invoiceNumber, userId and totalAmount are checked. Every other reference
      // field accepts null, and organisationId is a primitive.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.invoiceNumber = Utils.checkNotNull(invoiceNumber, "invoiceNumber == null");
      this.description = description;
      this.organisationId = organisationId;
      this.userId = Utils.checkNotNull(userId, "userId == null");
      this.collectionDate = collectionDate;
      this.issueDate = issueDate;
      this.status = status;
      this.file = file;
      this.totalAmount = Utils.checkNotNull(totalAmount, "totalAmount == null");
      this.totalAmountFloat = totalAmountFloat;
      this.outstandingAmount = outstandingAmount;
      this.outstandingAmountFloat = outstandingAmountFloat;
      this.paidAmount = paidAmount;
      this.paidAmountFloat = paidAmountFloat;
      this.receipts = receipts;
    }

    @Override
    public String toString() {
      if (this.$toString == null) {
        this.$toString = "Invoice{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "invoiceNumber=" + invoiceNumber + ", "
          + "description=" + description + ", "
          + "organisationId=" + organisationId + ", "
          + "userId=" + userId + ", "
          + "collectionDate=" + collectionDate + ", "
          + "issueDate=" + issueDate + ", "
          + "status=" + status + ", "
          + "file=" + file + ", "
          + "totalAmount=" + totalAmount + ", "
          + "totalAmountFloat=" + totalAmountFloat + ", "
          + "outstandingAmount=" + outstandingAmount + ", "
          + "outstandingAmountFloat=" + outstandingAmountFloat + ", "
          + "paidAmount=" + paidAmount + ", "
          + "paidAmountFloat=" + paidAmountFloat + ", "
          + "receipts=" + receipts
          + "}";
      }
      return this.$toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Invoice) {
        Invoice that = (Invoice) o;
        // The four required fields are compared directly, and every other reference field goes
        // through a null-aware comparison. Boxed Doubles use Double.equals, which also treats NaN
        // as equal to NaN.
        return this.__typename.equals(that.__typename)
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
         && this.invoiceNumber.equals(that.invoiceNumber)
         && ((this.description == null) ? (that.description == null) : this.description.equals(that.description))
         && this.organisationId == that.organisationId
         && this.userId.equals(that.userId)
         && ((this.collectionDate == null) ? (that.collectionDate == null) : this.collectionDate.equals(that.collectionDate))
         && ((this.issueDate == null) ? (that.issueDate == null) : this.issueDate.equals(that.issueDate))
         && ((this.status == null) ? (that.status == null) : this.status.equals(that.status))
         && ((this.file == null) ? (that.file == null) : this.file.equals(that.file))
         && this.totalAmount.equals(that.totalAmount)
         && ((this.totalAmountFloat == null) ? (that.totalAmountFloat == null) : this.totalAmountFloat.equals(that.totalAmountFloat))
         && ((this.outstandingAmount == null) ? (that.outstandingAmount == null) : this.outstandingAmount.equals(that.outstandingAmount))
         && ((this.outstandingAmountFloat == null) ? (that.outstandingAmountFloat == null) : this.outstandingAmountFloat.equals(that.outstandingAmountFloat))
         && ((this.paidAmount == null) ? (that.paidAmount == null) : this.paidAmount.equals(that.paidAmount))
         && ((this.paidAmountFloat == null) ? (that.paidAmountFloat == null) : this.paidAmountFloat.equals(that.paidAmountFloat))
         && ((this.receipts == null) ? (that.receipts == null) : this.receipts.equals(that.receipts));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Uses the same multiply-and-XOR chain as the other types, with 0 standing in for each null
      // field. Because the receipts list is mixed in, the hash also depends on each receipt's
      // hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= invoiceNumber.hashCode();
        h *= 1000003;
        h ^= (description == null) ? 0 : description.hashCode();
        h *= 1000003;
        h ^= organisationId;
        h *= 1000003;
        h ^= userId.hashCode();
        h *= 1000003;
        h ^= (collectionDate == null) ? 0 : collectionDate.hashCode();
        h *= 1000003;
        h ^= (issueDate == null) ? 0 : issueDate.hashCode();
        h *= 1000003;
        h ^= (status == null) ? 0 : status.hashCode();
        h *= 1000003;
        h ^= (file == null) ? 0 : file.hashCode();
        h *= 1000003;
        h ^= totalAmount.hashCode();
        h *= 1000003;
        h ^= (totalAmountFloat == null) ? 0 : totalAmountFloat.hashCode();
        h *= 1000003;
        h ^= (outstandingAmount == null) ? 0 : outstandingAmount.hashCode();
        h *= 1000003;
        h ^= (outstandingAmountFloat == null) ? 0 : outstandingAmountFloat.hashCode();
        h *= 1000003;
        h ^= (paidAmount == null) ? 0 : paidAmount.hashCode();
        h *= 1000003;
        h ^= (paidAmountFloat == null) ? 0 : paidAmountFloat.hashCode();
        h *= 1000003;
        h ^= (receipts == null) ? 0 : receipts.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          // The cast is needed because writeCustom requires a CustomTypeField. It works only
          // because FIELDS[1] was built with forCustomType, which must stay true if the entry
          // changes.
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], id);
          writer.writeString(FIELDS[2], invoiceNumber);
          writer.writeString(FIELDS[3], description);
          writer.writeInt(FIELDS[4], organisationId);
          writer.writeString(FIELDS[5], userId);
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[6], collectionDate);
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[7], issueDate);
          // A null status is written as null. Otherwise the enum's raw string is written, so
          // reading the output back gives the same status.
          writer.writeString(FIELDS[8], status != null ? status.rawValue() : null);
          writer.writeString(FIELDS[9], file);
          writer.writeString(FIELDS[10], totalAmount);
          writer.writeDouble(FIELDS[11], totalAmountFloat);
          writer.writeString(FIELDS[12], outstandingAmount);
          writer.writeDouble(FIELDS[13], outstandingAmountFloat);
          writer.writeString(FIELDS[14], paidAmount);
          writer.writeDouble(FIELDS[15], paidAmountFloat);
          writer.writeList(FIELDS[16], receipts, new ResponseWriter.ListWriter<Receipt>() {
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

    /**
     * Holds one ReceiptMapper that is reused for all receipts across all invoices this mapper
     * reads.
     */
    public static final class InvoiceMapper implements ResponseFieldMapper<Invoice> {
      public final Receipt.ReceiptMapper receiptFieldMapper = new Receipt.ReceiptMapper();

      @Override
      public Invoice map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final Object id = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
        final String invoiceNumber = reader.readString(FIELDS[2]);
        final String description = reader.readString(FIELDS[3]);
        final int organisationId = reader.readInt(FIELDS[4]);
        final String userId = reader.readString(FIELDS[5]);
        // The cast assumes the DATE adapter returns java.util.Date. An adapter that returns
        // another type would make this line throw ClassCastException.
        final Date collectionDate = (Date) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[6]);
        final Date issueDate = (Date) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[7]);
        final String statusStr = reader.readString(FIELDS[8]);
        // The status is converted only when the string is non-null, so a missing status stays null
        // and never reaches safeValueOf.
        final InvoiceStatus status = statusStr != null ? InvoiceStatus.safeValueOf(statusStr) : null;
        final String file = reader.readString(FIELDS[9]);
        final String totalAmount = reader.readString(FIELDS[10]);
        final Double totalAmountFloat = reader.readDouble(FIELDS[11]);
        final String outstandingAmount = reader.readString(FIELDS[12]);
        final Double outstandingAmountFloat = reader.readDouble(FIELDS[13]);
        final String paidAmount = reader.readString(FIELDS[14]);
        final Double paidAmountFloat = reader.readDouble(FIELDS[15]);
        final List<Receipt> receipts = reader.readList(FIELDS[16], new ResponseReader.ListReader<Receipt>() {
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
        // The argument order must match the constructor's parameter order. Several adjacent
        // parameters share a type (String, Double), so a swap would still compile.
        return new Invoice(__typename, id, invoiceNumber, description, organisationId, userId, collectionDate, issueDate, status, file, totalAmount, totalAmountFloat, outstandingAmount, outstandingAmountFloat, paidAmount, paidAmountFloat, receipts);
      }
    }
  }

  /**
   * One receipt inside an invoice. Only __typename, receiptNumber and amount are required.
   */
  public static class Receipt {
    /**
     * There are ten entries, indexed 0 through 9. issueDate and cancelledDate are DATE custom
     * scalars, and organisationId is optional here, unlike the invoice's organisationId.
     */
    public static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("issueDate", "issueDate", null, true, CustomType.DATE, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("receiptNumber", "receiptNumber", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("organisationId", "organisationId", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("file", "file", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("amount", "amount", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("invoiceNumber", "invoiceNumber", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("status", "status", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("receiptType", "receiptType", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("cancelledDate", "cancelledDate", null, true, CustomType.DATE, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final Date issueDate;

    public final String receiptNumber;

    /**
     * Boxed, so it can hold null when the response omits the value. It is written back with
     * writeInt, which takes an Integer.
     */
    public final Integer organisationId;

    public final String file;

    public final String amount;

    public final String invoiceNumber;

    public final ReceiptStatus status;

    public final ReceiptType receiptType;

    public final Date cancelledDate;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Receipt(String __typename, Date issueDate,
        String receiptNumber, Integer organisationId, String file,
        String amount, String invoiceNumber, ReceiptStatus status,
        ReceiptType receiptType, Date cancelledDate) {
      // Fails at once if __typename, receiptNumber or amount is null. All other fields are stored
      // as given, including null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.issueDate = issueDate;
      this.receiptNumber = Utils.checkNotNull(receiptNumber, "receiptNumber == null");
      this.organisationId = organisationId;
      this.file = file;
      this.amount = Utils.checkNotNull(amount, "amount == null");
      this.invoiceNumber = invoiceNumber;
      this.status = status;
      this.receiptType = receiptType;
      this.cancelledDate = cancelledDate;
    }

    @Override
    public String toString() {
      if (this.$toString == null) {
        this.$toString = "Receipt{"
          + "__typename=" + __typename + ", "
          + "issueDate=" + issueDate + ", "
          + "receiptNumber=" + receiptNumber + ", "
          + "organisationId=" + organisationId + ", "
          + "file=" + file + ", "
          + "amount=" + amount + ", "
          + "invoiceNumber=" + invoiceNumber + ", "
          + "status=" + status + ", "
          + "receiptType=" + receiptType + ", "
          + "cancelledDate=" + cancelledDate
          + "}";
      }
      return this.$toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Receipt) {
        Receipt that = (Receipt) o;
        // Follows the same pattern as Invoice.equals: the three required fields are compared
        // directly and the rest with null-aware comparisons.
        return this.__typename.equals(that.__typename)
         && ((this.issueDate == null) ? (that.issueDate == null) : this.issueDate.equals(that.issueDate))
         && this.receiptNumber.equals(that.receiptNumber)
         && ((this.organisationId == null) ? (that.organisationId == null) : this.organisationId.equals(that.organisationId))
         && ((this.file == null) ? (that.file == null) : this.file.equals(that.file))
         && this.amount.equals(that.amount)
         && ((this.invoiceNumber == null) ? (that.invoiceNumber == null) : this.invoiceNumber.equals(that.invoiceNumber))
         && ((this.status == null) ? (that.status == null) : this.status.equals(that.status))
         && ((this.receiptType == null) ? (that.receiptType == null) : this.receiptType.equals(that.receiptType))
         && ((this.cancelledDate == null) ? (that.cancelledDate == null) : this.cancelledDate.equals(that.cancelledDate));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // For example, a receipt whose only non-null fields are the three required strings mixes in
      // those three hashes, with 0 at each of the other seven steps.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (issueDate == null) ? 0 : issueDate.hashCode();
        h *= 1000003;
        h ^= receiptNumber.hashCode();
        h *= 1000003;
        h ^= (organisationId == null) ? 0 : organisationId.hashCode();
        h *= 1000003;
        h ^= (file == null) ? 0 : file.hashCode();
        h *= 1000003;
        h ^= amount.hashCode();
        h *= 1000003;
        h ^= (invoiceNumber == null) ? 0 : invoiceNumber.hashCode();
        h *= 1000003;
        h ^= (status == null) ? 0 : status.hashCode();
        h *= 1000003;
        h ^= (receiptType == null) ? 0 : receiptType.hashCode();
        h *= 1000003;
        h ^= (cancelledDate == null) ? 0 : cancelledDate.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], issueDate);
          writer.writeString(FIELDS[2], receiptNumber);
          writer.writeInt(FIELDS[3], organisationId);
          writer.writeString(FIELDS[4], file);
          writer.writeString(FIELDS[5], amount);
          writer.writeString(FIELDS[6], invoiceNumber);
          // Both enums are turned back into their raw strings, and null stays null. These two
          // lines mirror the conversions in ReceiptMapper.
          writer.writeString(FIELDS[7], status != null ? status.rawValue() : null);
          writer.writeString(FIELDS[8], receiptType != null ? receiptType.rawValue() : null);
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[9], cancelledDate);
        }
      };
    }

    /**
     * Holds no state, unlike the other mappers, because receipts have no nested object lists.
     */
    public static final class ReceiptMapper implements ResponseFieldMapper<Receipt> {
      @Override
      public Receipt map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final Date issueDate = (Date) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
        final String receiptNumber = reader.readString(FIELDS[2]);
        final Integer organisationId = reader.readInt(FIELDS[3]);
        final String file = reader.readString(FIELDS[4]);
        final String amount = reader.readString(FIELDS[5]);
        final String invoiceNumber = reader.readString(FIELDS[6]);
        final String statusStr = reader.readString(FIELDS[7]);
        // As with the invoice status, the string is converted only when it is non-null.
        final ReceiptStatus status = statusStr != null ? ReceiptStatus.safeValueOf(statusStr) : null;
        final String receiptTypeStr = reader.readString(FIELDS[8]);
        // receiptType follows the same rule: a missing value stays null.
        final ReceiptType receiptType = receiptTypeStr != null ? ReceiptType.safeValueOf(receiptTypeStr) : null;
        final Date cancelledDate = (Date) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[9]);
        return new Receipt(__typename, issueDate, receiptNumber, organisationId, file, amount, invoiceNumber, status, receiptType, cancelledDate);
      }
    }
  }

  /**
   * Carries the single childIds variable in two forms. valueMap serves map-based consumers, and
   * the marshaller writes the JSON variables object of the request.
   */
  public static final class Variables extends Operation.Variables {
    public final Input<List<String>> childIds;

    /**
     * Filled once in the constructor and never changed afterwards. It is transient, so Java
     * serialization skips it.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(Input<List<String>> childIds) {
      this.childIds = childIds;
      // An absent Input leaves the map empty. A defined Input stores its value, even when that
      // value is null, so the key is present with a null value.
      if (childIds.defined) {
        this.valueMap.put("childIds", childIds.value);
      }
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view, so callers cannot add or remove variables. The view still
      // reflects the backing map.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // When the Input is absent nothing is written, so the variables object has no childIds
          // key at all.
          if (childIds.defined) {
            // Passing null here writes an explicit JSON null for childIds. A non-null list is
            // written element by element, in list order, as strings.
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
