/*
 * Describes one GraphQL query that fetches fee accounts, optionally filtered by lists of school
 * ids and student ids, and turns the server's JSON reply into a tree of immutable value objects. A
 * caller builds the query from two Input wrappers. Variables keeps only the defined wrappers and
 * serializes them, while composeRequestBody hands the query, its minified text and its id to
 * Apollo's request composer. On the way back, parse passes the bytes to Apollo's response parser,
 * which drives Data.Mapper. Each Mapper reads its type's $responseFields in order and delegates
 * nested objects to child mappers held as fields. Every value class can write itself back out
 * through a marshaller that walks the same $responseFields array, and each caches its own toString
 * and hashCode.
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

import com.privivio.familyroom.common.apollo.DateWrapper;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Query operation whose raw data type and wrapped data type are both Data, so wrapData has nothing
 * to convert. Apart from static constants, an instance holds only its final Variables, so the same
 * query object yields the same request body each time it is composed.
 */
public final class FeeAccountsQuery implements Query<FeeAccountsQuery.Data, FeeAccountsQuery.Data, FeeAccountsQuery.Variables> {
  /**
   * Fixed hex identifier returned by operationId() and available to the request composer alongside
   * the query text. It is a separate literal from QUERY_DOCUMENT, so editing the document below
   * does not change it.
   */
  public static final String OPERATION_ID = "5f82277c0b2cc6123c56a0040abdbfbf65f12c88b6401beaa79f5891298d7b42";

  /**
   * Query text minified once when the class loads, which drops the indentation and line breaks
   * written here. Field names, nesting and order must stay in step with every $responseFields
   * array in this class, because the mappers look reply values up by those names. Each selection
   * set asks for __typename, and every value class constructor requires that field to be non-null.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query FeeAccounts($schoolIds: [Int], $studentIds: [String]) {\n"
      + "  feeAccounts(schoolIds: $schoolIds, studentIds: $studentIds) {\n"
      + "    __typename\n"
      + "    id\n"
      + "    student {\n"
      + "      __typename\n"
      + "      id\n"
      + "      profileThumbnailUrl\n"
      + "      name\n"
      + "    }\n"
      + "    school {\n"
      + "      __typename\n"
      + "      id\n"
      + "      name\n"
      + "      params {\n"
      + "        __typename\n"
      + "        cashlessPayment\n"
      + "        cashlessPaymentMY\n"
      + "        showLittleCoin\n"
      + "      }\n"
      + "    }\n"
      + "    balance\n"
      + "    depositTotal\n"
      + "    coinSummary {\n"
      + "      __typename\n"
      + "      overspentBalance\n"
      + "      coinBalanceGroups {\n"
      + "        __typename\n"
      + "        id\n"
      + "        description\n"
      + "        coinBalances {\n"
      + "          __typename\n"
      + "          id\n"
      + "          isUnlimited\n"
      + "          startDate\n"
      + "          expiredDate\n"
      + "          initialBalance\n"
      + "          remainingBalance\n"
      + "          createdAt\n"
      + "          updatedAt\n"
      + "        }\n"
      + "      }\n"
      + "    }\n"
      + "    outstandingInvoices {\n"
      + "      __typename\n"
      + "      id\n"
      + "      items {\n"
      + "        __typename\n"
      + "        description\n"
      + "      }\n"
      + "      invoiceDate\n"
      + "      unpaidAmount\n"
      + "      pdfUrl\n"
      + "      processingAmount\n"
      + "    }\n"
      + "    receipts {\n"
      + "      __typename\n"
      + "      hasCashlessPayments\n"
      + "      hasCashlessPaymentsMY\n"
      + "      items {\n"
      + "        __typename\n"
      + "        description\n"
      + "      }\n"
      + "      createdAt\n"
      + "      paymentsTotal\n"
      + "      pdfUrl\n"
      + "      lastPaymentDate\n"
      + "    }\n"
      + "    otherStudents {\n"
      + "      __typename\n"
      + "      totalBalanceAmount\n"
      + "      students {\n"
      + "        __typename\n"
      + "        balance\n"
      + "        fmAccountId\n"
      + "        id\n"
      + "        name\n"
      + "        outstandingInvoices\n"
      + "        outstandingInvoiceDetails {\n"
      + "          __typename\n"
      + "          id\n"
      + "          unpaidAmount\n"
      + "          items {\n"
      + "            __typename\n"
      + "            id\n"
      + "            description\n"
      + "          }\n"
      + "        }\n"
      + "        profileThumbnailUrl\n"
      + "      }\n"
      + "    }\n"
      + "  }\n"
      + "}");

  /**
   * One shared instance for all queries of this type; name() returns the same operation name every
   * time, so the value does not depend on the query's variables.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "FeeAccounts";
    }
  };

  /**
   * Set once by the constructor and returned unchanged by variables(), so every request composed
   * from this query carries the same arguments.
   */
  public final FeeAccountsQuery.Variables variables;

  public FeeAccountsQuery(Input<List<Integer>> schoolIds,
      Input<List<String>> studentIds) {
    // Both wrappers must be non-null. To leave an argument out, a caller passes an absent Input
    // rather than null; a null wrapper makes Utils.checkNotNull fail with the given message before
    // any Variables are built.
    Utils.checkNotNull(schoolIds, "schoolIds == null");
    Utils.checkNotNull(studentIds, "studentIds == null");
    // Variables alone decides which arguments are sent and how; the query only forwards the two
    // wrappers to it.
    variables = new FeeAccountsQuery.Variables(schoolIds, studentIds);
  }

  /**
   * The full form, where the caller picks both flags; the two shorter overloads below fix
   * autoPersistQueries to false and withQueryDocument to true.
   */
  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public Response<FeeAccountsQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Apollo's parser reads the reply envelope and calls responseFieldMapper() to build Data from
    // the data section, using the given adapters for custom scalar fields.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<FeeAccountsQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an okio Buffer so that the BufferedSource overload does the parsing.
    // As a result, both forms give the same Response for the same bytes.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<FeeAccountsQuery.Data> parse(BufferedSource source) throws IOException {
    // Uses ScalarTypeAdapters.DEFAULT in place of caller-supplied adapters. The adapters in force
    // decide how the DATETIME fields in CoinBalance and Receipt are converted before the mappers
    // cast them to DateWrapper.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<FeeAccountsQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Passes false for autoPersistQueries and true for withQueryDocument, so this body carries the
    // full minified query text along with the variables.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    // Same as the overload above, but with the default scalar adapters. Variables.marshaller()
    // writes only Int and String list items, which need no custom conversion.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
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
  public FeeAccountsQuery.Data wrapData(FeeAccountsQuery.Data data) {
    // Raw and wrapped data share one type, so the argument is returned as the result without
    // copying.
    return data;
  }

  @Override
  public FeeAccountsQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<FeeAccountsQuery.Data> responseFieldMapper() {
    // Builds a new Data.Mapper on each call. Constructing it also builds, through field
    // initializers, the whole chain of child mappers for every nested type, down to Item2 under
    // OtherStudents.
    return new FeeAccountsQuery.Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Argument holder with two views of the same two final fields: valueMap lists the defined
   * arguments as a map, and marshaller() writes them as JSON. Both views test Input.defined in the
   * same way, so they always name the same keys.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * Marked transient so Java serialization skips it. LinkedHashMap keeps schoolIds ahead of
     * studentIds whenever both are present, matching the order the marshaller writes them.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public final Input<List<Integer>> schoolIds;

    public final Input<List<String>> studentIds;

    public Variables(Input<List<Integer>> schoolIds, Input<List<String>> studentIds) {
      this.schoolIds = schoolIds;
      this.studentIds = studentIds;
      // An absent Input is skipped entirely, while a defined Input whose value is null still adds
      // its key with a null value. For example, defined schoolIds of [3, 5] with absent studentIds
      // gives the one-entry map {schoolIds=[3, 5]}.
      if (schoolIds.defined) {
        this.valueMap.put("schoolIds", schoolIds.value);
      }
      if (studentIds.defined) {
        this.valueMap.put("studentIds", studentIds.value);
      }
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view over valueMap rather than a copy, so callers of valueMap() cannot
      // add or remove keys through the result.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // The anonymous marshaller captures this Variables object and reads schoolIds and studentIds
      // when marshal runs, not when the marshaller is created.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // A defined Input with a null value passes a null ListWriter, which writes the key with
          // an explicit null. An absent Input writes no key at all, so the server can tell "no
          // filter given" from "filter set to null".
          if (schoolIds.defined) {
            writer.writeList("schoolIds", schoolIds.value != null ? new InputFieldWriter.ListWriter() {
              @Override
              public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                // Elements are written in list order as JSON ints. For schoolIds [3, 5], the
                // writer emits the array [3, 5]; a null element reaches writeInt as null.
                for (Integer schoolId : schoolIds.value) {
                  listItemWriter.writeInt(schoolId);
                }
              }
            } : null);
          }
          if (studentIds.defined) {
            writer.writeList("studentIds", studentIds.value != null ? new InputFieldWriter.ListWriter() {
              @Override
              public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                // Student ids are written as strings and school ids as ints, matching the [String]
                // and [Int] variable types declared in QUERY_DOCUMENT.
                for (String studentId : studentIds.value) {
                  listItemWriter.writeString(studentId);
                }
              }
            } : null);
          }
        }
      };
    }
  }

  /**
   * Data from the response after executing this GraphQL operation
   */
  public static class Data implements Operation.Data {
    /**
     * Holds a single entry because the query has one top-level field. Both the mapper and the
     * marshaller address it as index 0.
     */
    public static final ResponseField[] $responseFields;

    static {
      // Builds the argument map for feeAccounts. Each argument is a two-entry map with kind
      // Variable and the variable's name, which marks it as a reference to this query's variable
      // rather than a literal value. Every map is wrapped unmodifiable before it is shared through
      // the static array.
      ResponseField[] fields = new ResponseField[1];
      Map<String, Object> arguments = new LinkedHashMap<>(2);
      Map<String, Object> schoolIdsArgument = new LinkedHashMap<>(2);
      schoolIdsArgument.put("kind", "Variable");
      schoolIdsArgument.put("variableName", "schoolIds");
      arguments.put("schoolIds", Collections.unmodifiableMap(schoolIdsArgument));
      Map<String, Object> studentIdsArgument = new LinkedHashMap<>(2);
      studentIdsArgument.put("kind", "Variable");
      studentIdsArgument.put("variableName", "studentIds");
      arguments.put("studentIds", Collections.unmodifiableMap(studentIdsArgument));
      // Response name and field name are equal because the query uses no alias. The true flag
      // marks the list as optional, so a null feeAccounts in the reply is stored as null instead
      // of being rejected.
      fields[0] = ResponseField.forList("feeAccounts", "feeAccounts", Collections.unmodifiableMap(arguments), true, Collections.<ResponseField.Condition>emptyList());
      $responseFields = fields;
    }

    /**
     * Null when the reply has null for feeAccounts. Individual elements may also be null; the
     * marshaller writes those as null objects.
     */
    public final List<FeeAccount> feeAccounts;

    /**
     * Cached toString result. It is volatile so a thread that reads a non-null value sees the
     * whole string; two threads racing on first use just build the same string twice.
     */
    public transient volatile String $toString;

    /**
     * Cached hash. It is written before $hashCodeMemoized, and both fields are volatile, so any
     * thread that reads the flag as true also reads the finished hash.
     */
    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Data(List<FeeAccount> feeAccounts) {
      this.feeAccounts = feeAccounts;
    }

    @Override
    public String toString() {
      // Built on the first call and never rebuilt. Because the fields are final, the cached string
      // keeps describing the same list object.
      if ($toString == null) {
        $toString = "Data{"
          + "feeAccounts=" + feeAccounts
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // The instanceof test also accepts subclasses, since Data is not final. Equality depends
      // only on feeAccounts, compared with List.equals so element order matters.
      if (o instanceof Data) {
        Data that = (Data) o;
        return ((this.feeAccounts == null) ? (that.feeAccounts == null) : this.feeAccounts.equals(that.feeAccounts));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The hash starts at 1; then, for each field, it is multiplied by 1000003 and XORed with
      // that field's hash, with null counting as 0. With feeAccounts null, the result is 1 ×
      // 1000003 ^ 0 = 1000003. Int overflow wraps as usual in Java arithmetic.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (feeAccounts == null) ? 0 : feeAccounts.hashCode();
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
          // Writes the list under the same ResponseField the mapper reads, and each FeeAccount
          // supplies its own marshaller. A null element is written as a null object rather than
          // skipped, so element positions are preserved.
          writer.writeList($responseFields[0], feeAccounts, new ResponseWriter.ListWriter<FeeAccount>() {
            @Override
            public void write(List<? extends FeeAccount> items, ResponseWriter.ListItemWriter listItemWriter) {
              for (FeeAccount item : items) {
                listItemWriter.writeObject(item != null ? item.marshaller() : null);
              }
            }
          });
        }
      };
    }

    /**
     * Its only state is the final child mapper, and none of the mappers in the chain keep
     * per-reply data, so one instance can map any number of replies in turn.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      public final FeeAccount.Mapper feeAccountFieldMapper = new FeeAccount.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The ListReader is called for each array element and reads that element as an object
        // through the shared FeeAccount mapper. The resulting list keeps the reply's element
        // order.
        final List<FeeAccount> feeAccounts = reader.readList($responseFields[0], new ResponseReader.ListReader<FeeAccount>() {
          @Override
          public FeeAccount read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<FeeAccount>() {
              @Override
              public FeeAccount read(ResponseReader reader) {
                return feeAccountFieldMapper.map(reader);
              }
            });
          }
        });
        return new Data(feeAccounts);
      }
    }
  }

  /**
   * One account in the reply: scalar totals plus nested student, school, coin, invoice, receipt
   * and other-student data. Each nested part has its own value class and mapper below.
   */
  public static class FeeAccount {
    /**
     * Index table shared by the marshaller and mapper: 0 __typename, 1 id, 2 student, 3 school, 4
     * balance, 5 depositTotal, 6 coinSummary, 7 outstandingInvoices, 8 receipts, 9 otherStudents.
     * Only __typename passes false, marking it non-optional. Inserting or reordering an entry
     * means shifting the matching indices in both methods.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("id", "id", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("student", "student", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("school", "school", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("balance", "balance", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("depositTotal", "depositTotal", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("coinSummary", "coinSummary", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("outstandingInvoices", "outstandingInvoices", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("receipts", "receipts", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("otherStudents", "otherStudents", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * The only field the constructor refuses as null. This is what lets equals and hashCode call
     * methods on it without a null check.
     */
    public final String __typename;

    public final Integer id;

    public final Student student;

    public final School school;

    /**
     * balance and depositTotal are boxed Doubles, so a missing or null amount stays null instead
     * of turning into 0.0.
     */
    public final Double balance;

    public final Double depositTotal;

    public final CoinSummary coinSummary;

    public final List<OutstandingInvoice> outstandingInvoices;

    public final List<Receipt> receipts;

    public final OtherStudents otherStudents;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public FeeAccount(String __typename, Integer id, Student student,
        School school, Double balance, Double depositTotal,
        CoinSummary coinSummary, List<OutstandingInvoice> outstandingInvoices,
        List<Receipt> receipts, OtherStudents otherStudents) {
      // Fails with the message shown when the reply has no __typename; every other argument may be
      // null and is stored as given.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.student = student;
      this.school = school;
      this.balance = balance;
      this.depositTotal = depositTotal;
      this.coinSummary = coinSummary;
      this.outstandingInvoices = outstandingInvoices;
      this.receipts = receipts;
      this.otherStudents = otherStudents;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Nested objects and lists contribute their own toString output, so the first call formats
        // the whole subtree once and caches the result.
        $toString = "FeeAccount{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "student=" + student + ", "
          + "school=" + school + ", "
          + "balance=" + balance + ", "
          + "depositTotal=" + depositTotal + ", "
          + "coinSummary=" + coinSummary + ", "
          + "outstandingInvoices=" + outstandingInvoices + ", "
          + "receipts=" + receipts + ", "
          + "otherStudents=" + otherStudents
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof FeeAccount) {
        FeeAccount that = (FeeAccount) o;
        // Fields are compared in declaration order, stopping at the first difference. Nested
        // objects and lists use their own equals, so two accounts match only when their whole
        // subtrees match. Double.equals treats NaN as equal to NaN and 0.0 as different from -0.0,
        // unlike the == operator.
        return this.__typename.equals(that.__typename)
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
         && ((this.student == null) ? (that.student == null) : this.student.equals(that.student))
         && ((this.school == null) ? (that.school == null) : this.school.equals(that.school))
         && ((this.balance == null) ? (that.balance == null) : this.balance.equals(that.balance))
         && ((this.depositTotal == null) ? (that.depositTotal == null) : this.depositTotal.equals(that.depositTotal))
         && ((this.coinSummary == null) ? (that.coinSummary == null) : this.coinSummary.equals(that.coinSummary))
         && ((this.outstandingInvoices == null) ? (that.outstandingInvoices == null) : this.outstandingInvoices.equals(that.outstandingInvoices))
         && ((this.receipts == null) ? (that.receipts == null) : this.receipts.equals(that.receipts))
         && ((this.otherStudents == null) ? (that.otherStudents == null) : this.otherStudents.equals(that.otherStudents));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Uses the same multiply-then-XOR scheme as Data.hashCode, chained over all ten fields in
      // declaration order. Each nested object memoizes its own hash, so the first call here pays
      // for the whole subtree only once.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (student == null) ? 0 : student.hashCode();
        h *= 1000003;
        h ^= (school == null) ? 0 : school.hashCode();
        h *= 1000003;
        h ^= (balance == null) ? 0 : balance.hashCode();
        h *= 1000003;
        h ^= (depositTotal == null) ? 0 : depositTotal.hashCode();
        h *= 1000003;
        h ^= (coinSummary == null) ? 0 : coinSummary.hashCode();
        h *= 1000003;
        h ^= (outstandingInvoices == null) ? 0 : outstandingInvoices.hashCode();
        h *= 1000003;
        h ^= (receipts == null) ? 0 : receipts.hashCode();
        h *= 1000003;
        h ^= (otherStudents == null) ? 0 : otherStudents.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public ResponseFieldMarshaller marshaller() {
      // Writes the ten fields in $responseFields order. Each nested object is written through its
      // own marshaller, and a null nested object is passed as a null marshaller.
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], id);
          writer.writeObject($responseFields[2], student != null ? student.marshaller() : null);
          writer.writeObject($responseFields[3], school != null ? school.marshaller() : null);
          writer.writeDouble($responseFields[4], balance);
          writer.writeDouble($responseFields[5], depositTotal);
          writer.writeObject($responseFields[6], coinSummary != null ? coinSummary.marshaller() : null);
          // Invoices are written in list order, with null entries written as null objects;
          // receipts below follow the same pattern.
          writer.writeList($responseFields[7], outstandingInvoices, new ResponseWriter.ListWriter<OutstandingInvoice>() {
            @Override
            public void write(List<? extends OutstandingInvoice> items, ResponseWriter.ListItemWriter listItemWriter) {
              for (OutstandingInvoice item : items) {
                listItemWriter.writeObject(item != null ? item.marshaller() : null);
              }
            }
          });
          writer.writeList($responseFields[8], receipts, new ResponseWriter.ListWriter<Receipt>() {
            @Override
            public void write(List<? extends Receipt> items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Receipt item : items) {
                listItemWriter.writeObject(item != null ? item.marshaller() : null);
              }
            }
          });
          writer.writeObject($responseFields[9], otherStudents != null ? otherStudents.marshaller() : null);
        }
      };
    }

    /**
     * Holds one mapper per nested object type. They are built together with this mapper and reused
     * for every account it maps.
     */
    public static final class Mapper implements ResponseFieldMapper<FeeAccount> {
      public final Student.Mapper studentFieldMapper = new Student.Mapper();

      public final School.Mapper schoolFieldMapper = new School.Mapper();

      public final CoinSummary.Mapper coinSummaryFieldMapper = new CoinSummary.Mapper();

      public final OutstandingInvoice.Mapper outstandingInvoiceFieldMapper = new OutstandingInvoice.Mapper();

      public final Receipt.Mapper receiptFieldMapper = new Receipt.Mapper();

      public final OtherStudents.Mapper otherStudentsFieldMapper = new OtherStudents.Mapper();

      @Override
      public FeeAccount map(ResponseReader reader) {
        // Reads fields with the same indices as the marshaller writes them. The ResponseField
        // passed in tells the reader which reply key and value type to expect.
        final String __typename = reader.readString($responseFields[0]);
        final Integer id = reader.readInt($responseFields[1]);
        // readObject hands a reader for the nested JSON object to this ObjectReader, which lets
        // the Student mapper build the value. School, coinSummary and otherStudents below use the
        // same pattern.
        final Student student = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<Student>() {
          @Override
          public Student read(ResponseReader reader) {
            return studentFieldMapper.map(reader);
          }
        });
        final School school = reader.readObject($responseFields[3], new ResponseReader.ObjectReader<School>() {
          @Override
          public School read(ResponseReader reader) {
            return schoolFieldMapper.map(reader);
          }
        });
        // balance and depositTotal are read as Doubles, so a JSON integer such as 100 is stored as
        // 100.0.
        final Double balance = reader.readDouble($responseFields[4]);
        final Double depositTotal = reader.readDouble($responseFields[5]);
        final CoinSummary coinSummary = reader.readObject($responseFields[6], new ResponseReader.ObjectReader<CoinSummary>() {
          @Override
          public CoinSummary read(ResponseReader reader) {
            return coinSummaryFieldMapper.map(reader);
          }
        });
        // A list of objects takes two callbacks: the ListReader runs once per element and asks for
        // that element as an object, so the invoice mapper can read its fields.
        final List<OutstandingInvoice> outstandingInvoices = reader.readList($responseFields[7], new ResponseReader.ListReader<OutstandingInvoice>() {
          @Override
          public OutstandingInvoice read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<OutstandingInvoice>() {
              @Override
              public OutstandingInvoice read(ResponseReader reader) {
                return outstandingInvoiceFieldMapper.map(reader);
              }
            });
          }
        });
        final List<Receipt> receipts = reader.readList($responseFields[8], new ResponseReader.ListReader<Receipt>() {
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
        final OtherStudents otherStudents = reader.readObject($responseFields[9], new ResponseReader.ObjectReader<OtherStudents>() {
          @Override
          public OtherStudents read(ResponseReader reader) {
            return otherStudentsFieldMapper.map(reader);
          }
        });
        // Arguments follow the FeeAccount constructor's parameter order, which here matches the
        // $responseFields order one for one.
        return new FeeAccount(__typename, id, student, school, balance, depositTotal, coinSummary, outstandingInvoices, receipts, otherStudents);
      }
    }
  }

  /**
   * Student chosen for the account. Its id is a String, unlike the Integer ids of accounts and
   * invoices.
   */
  public static class Student {
    /**
     * Index table: 0 __typename, 1 id, 2 profileThumbnailUrl, 3 name. Only __typename is
     * non-optional.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("id", "id", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("profileThumbnailUrl", "profileThumbnailUrl", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final String id;

    public final String profileThumbnailUrl;

    public final String name;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Student(String __typename, String id,
        String profileThumbnailUrl, String name) {
      // Only __typename is checked; a student with no name or thumbnail is still built, with those
      // fields null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.profileThumbnailUrl = profileThumbnailUrl;
      this.name = name;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Student{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "profileThumbnailUrl=" + profileThumbnailUrl + ", "
          + "name=" + name
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Student) {
        Student that = (Student) o;
        // Field-by-field comparison where a null field equals only a null field on the other side.
        return this.__typename.equals(that.__typename)
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
         && ((this.profileThumbnailUrl == null) ? (that.profileThumbnailUrl == null) : this.profileThumbnailUrl.equals(that.profileThumbnailUrl))
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // For a Student whose three optional fields are all null, each XOR adds 0. The hash is then
      // ((1 × 1000003) ^ T) × 1000003³, where T is the __typename hash, with wraparound.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (profileThumbnailUrl == null) ? 0 : profileThumbnailUrl.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the four strings in table order. A null value is handed to writeString as null
          // for the writer to emit.
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], id);
          writer.writeString($responseFields[2], profileThumbnailUrl);
          writer.writeString($responseFields[3], name);
        }
      };
    }

    /**
     * Has no child mappers, because every Student field is a scalar.
     */
    public static final class Mapper implements ResponseFieldMapper<Student> {
      @Override
      public Student map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = reader.readString($responseFields[1]);
        final String profileThumbnailUrl = reader.readString($responseFields[2]);
        final String name = reader.readString($responseFields[3]);
        return new Student(__typename, id, profileThumbnailUrl, name);
      }
    }
  }

  /**
   * School of the account, together with its params object.
   */
  public static class School {
    /**
     * id is marked non-optional (false) like __typename, and the class holds it as a primitive int
     * to match.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("id", "id", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("params", "params", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    /**
     * Primitive int, so a School object never holds a null id.
     */
    public final int id;

    public final String name;

    public final Params params;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public School(String __typename, int id, String name,
        Params params) {
      // __typename is checked here; id needs no check because an int cannot be null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.name = name;
      this.params = params;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "School{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "name=" + name + ", "
          + "params=" + params
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof School) {
        School that = (School) o;
        return this.__typename.equals(that.__typename)
         && this.id == that.id
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
         && ((this.params == null) ? (that.params == null) : this.params.equals(that.params));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        // id is already an int, so it is XORed in directly. This gives the same value
        // Integer.hashCode would give; for example, id 42 contributes 42.
        h ^= id;
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= (params == null) ? 0 : params.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // writeInt takes an Integer, so the int id is boxed here.
          writer.writeInt($responseFields[1], id);
          writer.writeString($responseFields[2], name);
          writer.writeObject($responseFields[3], params != null ? params.marshaller() : null);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<School> {
      /**
       * Params mapper, built once with this School mapper and reused for every school it maps.
       */
      public final Params.Mapper paramsFieldMapper = new Params.Mapper();

      @Override
      public School map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readInt returns an Integer, which is unboxed on assignment to int. The reply must
        // therefore carry a non-null id for every school, or unboxing throws NullPointerException.
        final int id = reader.readInt($responseFields[1]);
        final String name = reader.readString($responseFields[2]);
        final Params params = reader.readObject($responseFields[3], new ResponseReader.ObjectReader<Params>() {
          @Override
          public Params read(ResponseReader reader) {
            return paramsFieldMapper.map(reader);
          }
        });
        return new School(__typename, id, name, params);
      }
    }
  }

  /**
   * Flags of a school. Each flag has three possible values: true, false, or null when the reply
   * leaves it out.
   */
  public static class Params {
    /**
     * Index table: 0 __typename, 1 cashlessPayment, 2 cashlessPaymentMY, 3 showLittleCoin. The
     * three flags are optional.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("cashlessPayment", "cashlessPayment", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("cashlessPaymentMY", "cashlessPaymentMY", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("showLittleCoin", "showLittleCoin", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    /**
     * A boxed Boolean keeps an unset flag distinct from false. Unboxing it in an if statement
     * throws NullPointerException when the flag is null.
     */
    public final Boolean cashlessPayment;

    public final Boolean cashlessPaymentMY;

    public final Boolean showLittleCoin;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Params(String __typename, Boolean cashlessPayment,
        Boolean cashlessPaymentMY, Boolean showLittleCoin) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.cashlessPayment = cashlessPayment;
      this.cashlessPaymentMY = cashlessPaymentMY;
      this.showLittleCoin = showLittleCoin;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Params{"
          + "__typename=" + __typename + ", "
          + "cashlessPayment=" + cashlessPayment + ", "
          + "cashlessPaymentMY=" + cashlessPaymentMY + ", "
          + "showLittleCoin=" + showLittleCoin
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Params) {
        Params that = (Params) o;
        return this.__typename.equals(that.__typename)
         && ((this.cashlessPayment == null) ? (that.cashlessPayment == null) : this.cashlessPayment.equals(that.cashlessPayment))
         && ((this.cashlessPaymentMY == null) ? (that.cashlessPaymentMY == null) : this.cashlessPaymentMY.equals(that.cashlessPaymentMY))
         && ((this.showLittleCoin == null) ? (that.showLittleCoin == null) : this.showLittleCoin.equals(that.showLittleCoin));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        // Boolean.hashCode gives 1231 for true and 1237 for false, and null adds 0, so each of the
        // three states of a flag changes the hash differently.
        h ^= (cashlessPayment == null) ? 0 : cashlessPayment.hashCode();
        h *= 1000003;
        h ^= (cashlessPaymentMY == null) ? 0 : cashlessPaymentMY.hashCode();
        h *= 1000003;
        h ^= (showLittleCoin == null) ? 0 : showLittleCoin.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Each flag goes to writeBoolean as the boxed value, so a null flag is passed through as
          // null.
          writer.writeBoolean($responseFields[1], cashlessPayment);
          writer.writeBoolean($responseFields[2], cashlessPaymentMY);
          writer.writeBoolean($responseFields[3], showLittleCoin);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Params> {
      @Override
      public Params map(ResponseReader reader) {
        // Reads the flags with readBoolean in table order; a missing or null flag becomes a null
        // Boolean.
        final String __typename = reader.readString($responseFields[0]);
        final Boolean cashlessPayment = reader.readBoolean($responseFields[1]);
        final Boolean cashlessPaymentMY = reader.readBoolean($responseFields[2]);
        final Boolean showLittleCoin = reader.readBoolean($responseFields[3]);
        return new Params(__typename, cashlessPayment, cashlessPaymentMY, showLittleCoin);
      }
    }
  }

  /**
   * Coin data for an account: an overspent figure and groups of coin balances.
   */
  public static class CoinSummary {
    /**
     * Index table: 0 __typename, 1 overspentBalance, 2 coinBalanceGroups.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("overspentBalance", "overspentBalance", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("coinBalanceGroups", "coinBalanceGroups", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    /**
     * An Integer, unlike the Double amounts on FeeAccount, so it holds whole numbers only; null
     * when absent.
     */
    public final Integer overspentBalance;

    /**
     * Groups in reply order; the list itself or any element may be null.
     */
    public final List<CoinBalanceGroup> coinBalanceGroups;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public CoinSummary(String __typename, Integer overspentBalance,
        List<CoinBalanceGroup> coinBalanceGroups) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.overspentBalance = overspentBalance;
      this.coinBalanceGroups = coinBalanceGroups;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "CoinSummary{"
          + "__typename=" + __typename + ", "
          + "overspentBalance=" + overspentBalance + ", "
          + "coinBalanceGroups=" + coinBalanceGroups
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CoinSummary) {
        CoinSummary that = (CoinSummary) o;
        return this.__typename.equals(that.__typename)
         && ((this.overspentBalance == null) ? (that.overspentBalance == null) : this.overspentBalance.equals(that.overspentBalance))
         && ((this.coinBalanceGroups == null) ? (that.coinBalanceGroups == null) : this.coinBalanceGroups.equals(that.coinBalanceGroups));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (overspentBalance == null) ? 0 : overspentBalance.hashCode();
        h *= 1000003;
        h ^= (coinBalanceGroups == null) ? 0 : coinBalanceGroups.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], overspentBalance);
          // Each group writes itself through its own marshaller, and null groups are written as
          // null objects.
          writer.writeList($responseFields[2], coinBalanceGroups, new ResponseWriter.ListWriter<CoinBalanceGroup>() {
            @Override
            public void write(List<? extends CoinBalanceGroup> items, ResponseWriter.ListItemWriter listItemWriter) {
              for (CoinBalanceGroup item : items) {
                listItemWriter.writeObject(item != null ? item.marshaller() : null);
              }
            }
          });
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<CoinSummary> {
      /**
       * Mapper for the groups, which in turn holds the mapper for the balances inside each group.
       */
      public final CoinBalanceGroup.Mapper coinBalanceGroupFieldMapper = new CoinBalanceGroup.Mapper();

      @Override
      public CoinSummary map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Integer overspentBalance = reader.readInt($responseFields[1]);
        // Reads each array element as an object through the group mapper, which reads that group's
        // own balance list in turn.
        final List<CoinBalanceGroup> coinBalanceGroups = reader.readList($responseFields[2], new ResponseReader.ListReader<CoinBalanceGroup>() {
          @Override
          public CoinBalanceGroup read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<CoinBalanceGroup>() {
              @Override
              public CoinBalanceGroup read(ResponseReader reader) {
                return coinBalanceGroupFieldMapper.map(reader);
              }
            });
          }
        });
        return new CoinSummary(__typename, overspentBalance, coinBalanceGroups);
      }
    }
  }

  /**
   * Named group of coin balances inside a CoinSummary.
   */
  public static class CoinBalanceGroup {
    /**
     * Index table: 0 __typename, 1 id, 2 description, 3 coinBalances. The group id is a String.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("id", "id", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("description", "description", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("coinBalances", "coinBalances", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final String id;

    public final String description;

    /**
     * Balances in reply order; null when the reply omits the list.
     */
    public final List<CoinBalance> coinBalances;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public CoinBalanceGroup(String __typename, String id,
        String description, List<CoinBalance> coinBalances) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.description = description;
      this.coinBalances = coinBalances;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "CoinBalanceGroup{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "description=" + description + ", "
          + "coinBalances=" + coinBalances
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CoinBalanceGroup) {
        CoinBalanceGroup that = (CoinBalanceGroup) o;
        return this.__typename.equals(that.__typename)
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
         && ((this.description == null) ? (that.description == null) : this.description.equals(that.description))
         && ((this.coinBalances == null) ? (that.coinBalances == null) : this.coinBalances.equals(that.coinBalances));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (description == null) ? 0 : description.hashCode();
        h *= 1000003;
        h ^= (coinBalances == null) ? 0 : coinBalances.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], id);
          writer.writeString($responseFields[2], description);
          // Writes each balance through its marshaller, keeping null entries as null objects.
          writer.writeList($responseFields[3], coinBalances, new ResponseWriter.ListWriter<CoinBalance>() {
            @Override
            public void write(List<? extends CoinBalance> items, ResponseWriter.ListItemWriter listItemWriter) {
              for (CoinBalance item : items) {
                listItemWriter.writeObject(item != null ? item.marshaller() : null);
              }
            }
          });
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<CoinBalanceGroup> {
      /**
       * CoinBalance mapper, created once here and reused for every balance in every group this
       * mapper reads.
       */
      public final CoinBalance.Mapper coinBalanceFieldMapper = new CoinBalance.Mapper();

      @Override
      public CoinBalanceGroup map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = reader.readString($responseFields[1]);
        final String description = reader.readString($responseFields[2]);
        // Builds the balance list element by element, with each element read as an object by the
        // CoinBalance mapper.
        final List<CoinBalance> coinBalances = reader.readList($responseFields[3], new ResponseReader.ListReader<CoinBalance>() {
          @Override
          public CoinBalance read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<CoinBalance>() {
              @Override
              public CoinBalance read(ResponseReader reader) {
                return coinBalanceFieldMapper.map(reader);
              }
            });
          }
        });
        return new CoinBalanceGroup(__typename, id, description, coinBalances);
      }
    }
  }

  /**
   * A single coin balance entry. startDate and expiredDate arrive as plain strings, while
   * createdAt and updatedAt go through the DATETIME custom type and become DateWrapper objects.
   */
  public static class CoinBalance {
    /**
     * Indices 7 and 8 are custom-type fields. The marshaller and mapper cast them to
     * ResponseField.CustomTypeField, so those entries must stay forCustomType or the casts throw
     * ClassCastException.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("id", "id", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("isUnlimited", "isUnlimited", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("startDate", "startDate", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("expiredDate", "expiredDate", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("initialBalance", "initialBalance", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("remainingBalance", "remainingBalance", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("createdAt", "createdAt", null, true, CustomType.DATETIME, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("updatedAt", "updatedAt", null, true, CustomType.DATETIME, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final String id;

    /**
     * isUnlimited has three possible values like the Params flags; null means the reply did not
     * say.
     */
    public final Boolean isUnlimited;

    public final String startDate;

    public final String expiredDate;

    /**
     * initialBalance and remainingBalance are Integer amounts, null when the reply omits them.
     * Nothing here relates one to the other.
     */
    public final Integer initialBalance;

    public final Integer remainingBalance;

    /**
     * createdAt and updatedAt hold whatever object the custom-type adapter produced, cast to
     * DateWrapper by the mapper.
     */
    public final DateWrapper createdAt;

    public final DateWrapper updatedAt;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public CoinBalance(String __typename, String id,
        Boolean isUnlimited, String startDate, String expiredDate,
        Integer initialBalance, Integer remainingBalance,
        DateWrapper createdAt, DateWrapper updatedAt) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.isUnlimited = isUnlimited;
      this.startDate = startDate;
      this.expiredDate = expiredDate;
      this.initialBalance = initialBalance;
      this.remainingBalance = remainingBalance;
      this.createdAt = createdAt;
      this.updatedAt = updatedAt;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "CoinBalance{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "isUnlimited=" + isUnlimited + ", "
          + "startDate=" + startDate + ", "
          + "expiredDate=" + expiredDate + ", "
          + "initialBalance=" + initialBalance + ", "
          + "remainingBalance=" + remainingBalance + ", "
          + "createdAt=" + createdAt + ", "
          + "updatedAt=" + updatedAt
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CoinBalance) {
        CoinBalance that = (CoinBalance) o;
        // DateWrapper fields are compared with DateWrapper.equals, so equality of two balances
        // depends on how that class defines it.
        return this.__typename.equals(that.__typename)
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
         && ((this.isUnlimited == null) ? (that.isUnlimited == null) : this.isUnlimited.equals(that.isUnlimited))
         && ((this.startDate == null) ? (that.startDate == null) : this.startDate.equals(that.startDate))
         && ((this.expiredDate == null) ? (that.expiredDate == null) : this.expiredDate.equals(that.expiredDate))
         && ((this.initialBalance == null) ? (that.initialBalance == null) : this.initialBalance.equals(that.initialBalance))
         && ((this.remainingBalance == null) ? (that.remainingBalance == null) : this.remainingBalance.equals(that.remainingBalance))
         && ((this.createdAt == null) ? (that.createdAt == null) : this.createdAt.equals(that.createdAt))
         && ((this.updatedAt == null) ? (that.updatedAt == null) : this.updatedAt.equals(that.updatedAt));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Chains all nine fields with multiply-then-XOR; the DateWrapper fields contribute their own
      // hashCode results.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (isUnlimited == null) ? 0 : isUnlimited.hashCode();
        h *= 1000003;
        h ^= (startDate == null) ? 0 : startDate.hashCode();
        h *= 1000003;
        h ^= (expiredDate == null) ? 0 : expiredDate.hashCode();
        h *= 1000003;
        h ^= (initialBalance == null) ? 0 : initialBalance.hashCode();
        h *= 1000003;
        h ^= (remainingBalance == null) ? 0 : remainingBalance.hashCode();
        h *= 1000003;
        h ^= (createdAt == null) ? 0 : createdAt.hashCode();
        h *= 1000003;
        h ^= (updatedAt == null) ? 0 : updatedAt.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], id);
          writer.writeBoolean($responseFields[2], isUnlimited);
          writer.writeString($responseFields[3], startDate);
          writer.writeString($responseFields[4], expiredDate);
          writer.writeInt($responseFields[5], initialBalance);
          writer.writeInt($responseFields[6], remainingBalance);
          // writeCustom uses the adapter for the field's custom type to turn the DateWrapper back
          // into a JSON value.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[7], createdAt);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[8], updatedAt);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<CoinBalance> {
      @Override
      public CoinBalance map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = reader.readString($responseFields[1]);
        final Boolean isUnlimited = reader.readBoolean($responseFields[2]);
        final String startDate = reader.readString($responseFields[3]);
        final String expiredDate = reader.readString($responseFields[4]);
        // Balances are read as Integers, so a fractional JSON number does not fit these fields.
        final Integer initialBalance = reader.readInt($responseFields[5]);
        final Integer remainingBalance = reader.readInt($responseFields[6]);
        // The adapter registered for this custom type must return a DateWrapper; any other class
        // makes this cast throw ClassCastException.
        final DateWrapper createdAt = (DateWrapper) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[7]);
        final DateWrapper updatedAt = (DateWrapper) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[8]);
        return new CoinBalance(__typename, id, isUnlimited, startDate, expiredDate, initialBalance, remainingBalance, createdAt, updatedAt);
      }
    }
  }

  /**
   * Unpaid invoice on an account, with its line items and amounts.
   */
  public static class OutstandingInvoice {
    /**
     * Index table: 0 __typename, 1 id, 2 items, 3 invoiceDate, 4 unpaidAmount, 5 pdfUrl, 6
     * processingAmount.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("id", "id", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("items", "items", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("invoiceDate", "invoiceDate", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("unpaidAmount", "unpaidAmount", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("pdfUrl", "pdfUrl", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("processingAmount", "processingAmount", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final Integer id;

    /**
     * Invoice lines use Item, which is used only by this class.
     */
    public final List<Item> items;

    /**
     * invoiceDate is kept as the raw reply string with no date parsing, unlike the DateWrapper
     * fields elsewhere.
     */
    public final String invoiceDate;

    /**
     * unpaidAmount and processingAmount are separate optional Doubles; neither is derived from the
     * other here.
     */
    public final Double unpaidAmount;

    public final String pdfUrl;

    public final Double processingAmount;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public OutstandingInvoice(String __typename, Integer id,
        List<Item> items, String invoiceDate, Double unpaidAmount,
        String pdfUrl, Double processingAmount) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.items = items;
      this.invoiceDate = invoiceDate;
      this.unpaidAmount = unpaidAmount;
      this.pdfUrl = pdfUrl;
      this.processingAmount = processingAmount;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "OutstandingInvoice{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "items=" + items + ", "
          + "invoiceDate=" + invoiceDate + ", "
          + "unpaidAmount=" + unpaidAmount + ", "
          + "pdfUrl=" + pdfUrl + ", "
          + "processingAmount=" + processingAmount
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof OutstandingInvoice) {
        OutstandingInvoice that = (OutstandingInvoice) o;
        return this.__typename.equals(that.__typename)
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
         && ((this.items == null) ? (that.items == null) : this.items.equals(that.items))
         && ((this.invoiceDate == null) ? (that.invoiceDate == null) : this.invoiceDate.equals(that.invoiceDate))
         && ((this.unpaidAmount == null) ? (that.unpaidAmount == null) : this.unpaidAmount.equals(that.unpaidAmount))
         && ((this.pdfUrl == null) ? (that.pdfUrl == null) : this.pdfUrl.equals(that.pdfUrl))
         && ((this.processingAmount == null) ? (that.processingAmount == null) : this.processingAmount.equals(that.processingAmount));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (items == null) ? 0 : items.hashCode();
        h *= 1000003;
        h ^= (invoiceDate == null) ? 0 : invoiceDate.hashCode();
        h *= 1000003;
        h ^= (unpaidAmount == null) ? 0 : unpaidAmount.hashCode();
        h *= 1000003;
        h ^= (pdfUrl == null) ? 0 : pdfUrl.hashCode();
        h *= 1000003;
        h ^= (processingAmount == null) ? 0 : processingAmount.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], id);
          // Inside write, the parameter items shadows the field of the same name. It refers to the
          // list the writer passes back, which is the field value handed in on this line.
          writer.writeList($responseFields[2], items, new ResponseWriter.ListWriter<Item>() {
            @Override
            public void write(List<? extends Item> items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Item item : items) {
                listItemWriter.writeObject(item != null ? item.marshaller() : null);
              }
            }
          });
          writer.writeString($responseFields[3], invoiceDate);
          writer.writeDouble($responseFields[4], unpaidAmount);
          writer.writeString($responseFields[5], pdfUrl);
          writer.writeDouble($responseFields[6], processingAmount);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<OutstandingInvoice> {
      /**
       * Item mapper, built once with this invoice mapper.
       */
      public final Item.Mapper itemFieldMapper = new Item.Mapper();

      @Override
      public OutstandingInvoice map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Integer id = reader.readInt($responseFields[1]);
        // Reads each line item as an object through the Item mapper, keeping reply order.
        final List<Item> items = reader.readList($responseFields[2], new ResponseReader.ListReader<Item>() {
          @Override
          public Item read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Item>() {
              @Override
              public Item read(ResponseReader reader) {
                return itemFieldMapper.map(reader);
              }
            });
          }
        });
        // The scalars after the list are read in table order, using indices 3 to 6.
        final String invoiceDate = reader.readString($responseFields[3]);
        final Double unpaidAmount = reader.readDouble($responseFields[4]);
        final String pdfUrl = reader.readString($responseFields[5]);
        final Double processingAmount = reader.readDouble($responseFields[6]);
        return new OutstandingInvoice(__typename, id, items, invoiceDate, unpaidAmount, pdfUrl, processingAmount);
      }
    }
  }

  /**
   * A description line of an outstanding invoice. Its shape matches Item1, but only
   * OutstandingInvoice uses it.
   */
  public static class Item {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("description", "description", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final String description;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Item(String __typename, String description) {
      // __typename is the only required field; description may be null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.description = description;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Item{"
          + "__typename=" + __typename + ", "
          + "description=" + description
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Item) {
        Item that = (Item) o;
        // Two items are equal when both __typename and description match, with null descriptions
        // equal only to each other.
        return this.__typename.equals(that.__typename)
         && ((this.description == null) ? (that.description == null) : this.description.equals(that.description));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        // With description null, the hash is (1 × 1000003 ^ T) × 1000003, where T is the
        // __typename hash.
        h ^= (description == null) ? 0 : description.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], description);
        }
      };
    }

    /**
     * Reads the two strings in table order; no child mapper is needed.
     */
    public static final class Mapper implements ResponseFieldMapper<Item> {
      @Override
      public Item map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String description = reader.readString($responseFields[1]);
        return new Item(__typename, description);
      }
    }
  }

  /**
   * Receipt on an account: payment flags, line items, creation time, total paid and related
   * strings.
   */
  public static class Receipt {
    /**
     * Index table: 0 __typename, 1 hasCashlessPayments, 2 hasCashlessPaymentsMY, 3 items, 4
     * createdAt, 5 paymentsTotal, 6 pdfUrl, 7 lastPaymentDate. Index 4 is the only custom-type
     * entry.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("hasCashlessPayments", "hasCashlessPayments", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("hasCashlessPaymentsMY", "hasCashlessPaymentsMY", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("items", "items", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("createdAt", "createdAt", null, true, CustomType.DATETIME, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("paymentsTotal", "paymentsTotal", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("pdfUrl", "pdfUrl", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("lastPaymentDate", "lastPaymentDate", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final Boolean hasCashlessPayments;

    public final Boolean hasCashlessPaymentsMY;

    /**
     * Receipt lines use Item1, which has the same two fields as Item but is a separate type.
     */
    public final List<Item1> items;

    /**
     * createdAt goes through the DATETIME adapter, while lastPaymentDate below stays a plain
     * string.
     */
    public final DateWrapper createdAt;

    /**
     * paymentsTotal is a Double, null when the reply omits it.
     */
    public final Double paymentsTotal;

    public final String pdfUrl;

    public final String lastPaymentDate;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Receipt(String __typename, Boolean hasCashlessPayments,
        Boolean hasCashlessPaymentsMY, List<Item1> items,
        DateWrapper createdAt, Double paymentsTotal,
        String pdfUrl, String lastPaymentDate) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.hasCashlessPayments = hasCashlessPayments;
      this.hasCashlessPaymentsMY = hasCashlessPaymentsMY;
      this.items = items;
      this.createdAt = createdAt;
      this.paymentsTotal = paymentsTotal;
      this.pdfUrl = pdfUrl;
      this.lastPaymentDate = lastPaymentDate;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Receipt{"
          + "__typename=" + __typename + ", "
          + "hasCashlessPayments=" + hasCashlessPayments + ", "
          + "hasCashlessPaymentsMY=" + hasCashlessPaymentsMY + ", "
          + "items=" + items + ", "
          + "createdAt=" + createdAt + ", "
          + "paymentsTotal=" + paymentsTotal + ", "
          + "pdfUrl=" + pdfUrl + ", "
          + "lastPaymentDate=" + lastPaymentDate
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Receipt) {
        Receipt that = (Receipt) o;
        return this.__typename.equals(that.__typename)
         && ((this.hasCashlessPayments == null) ? (that.hasCashlessPayments == null) : this.hasCashlessPayments.equals(that.hasCashlessPayments))
         && ((this.hasCashlessPaymentsMY == null) ? (that.hasCashlessPaymentsMY == null) : this.hasCashlessPaymentsMY.equals(that.hasCashlessPaymentsMY))
         && ((this.items == null) ? (that.items == null) : this.items.equals(that.items))
         && ((this.createdAt == null) ? (that.createdAt == null) : this.createdAt.equals(that.createdAt))
         && ((this.paymentsTotal == null) ? (that.paymentsTotal == null) : this.paymentsTotal.equals(that.paymentsTotal))
         && ((this.pdfUrl == null) ? (that.pdfUrl == null) : this.pdfUrl.equals(that.pdfUrl))
         && ((this.lastPaymentDate == null) ? (that.lastPaymentDate == null) : this.lastPaymentDate.equals(that.lastPaymentDate));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (hasCashlessPayments == null) ? 0 : hasCashlessPayments.hashCode();
        h *= 1000003;
        h ^= (hasCashlessPaymentsMY == null) ? 0 : hasCashlessPaymentsMY.hashCode();
        h *= 1000003;
        h ^= (items == null) ? 0 : items.hashCode();
        h *= 1000003;
        h ^= (createdAt == null) ? 0 : createdAt.hashCode();
        h *= 1000003;
        h ^= (paymentsTotal == null) ? 0 : paymentsTotal.hashCode();
        h *= 1000003;
        h ^= (pdfUrl == null) ? 0 : pdfUrl.hashCode();
        h *= 1000003;
        h ^= (lastPaymentDate == null) ? 0 : lastPaymentDate.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeBoolean($responseFields[1], hasCashlessPayments);
          writer.writeBoolean($responseFields[2], hasCashlessPaymentsMY);
          // As in OutstandingInvoice, the items parameter shadows the field and holds the list
          // passed on this line.
          writer.writeList($responseFields[3], items, new ResponseWriter.ListWriter<Item1>() {
            @Override
            public void write(List<? extends Item1> items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Item1 item : items) {
                listItemWriter.writeObject(item != null ? item.marshaller() : null);
              }
            }
          });
          // The cast to CustomTypeField relies on entry 4 having been built with forCustomType.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[4], createdAt);
          writer.writeDouble($responseFields[5], paymentsTotal);
          writer.writeString($responseFields[6], pdfUrl);
          writer.writeString($responseFields[7], lastPaymentDate);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Receipt> {
      /**
       * Item1 mapper, built once with this receipt mapper.
       */
      public final Item1.Mapper item1FieldMapper = new Item1.Mapper();

      @Override
      public Receipt map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Boolean hasCashlessPayments = reader.readBoolean($responseFields[1]);
        final Boolean hasCashlessPaymentsMY = reader.readBoolean($responseFields[2]);
        final List<Item1> items = reader.readList($responseFields[3], new ResponseReader.ListReader<Item1>() {
          @Override
          public Item1 read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Item1>() {
              @Override
              public Item1 read(ResponseReader reader) {
                return item1FieldMapper.map(reader);
              }
            });
          }
        });
        // The DATETIME adapter must return a DateWrapper, or this cast throws ClassCastException.
        final DateWrapper createdAt = (DateWrapper) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[4]);
        final Double paymentsTotal = reader.readDouble($responseFields[5]);
        final String pdfUrl = reader.readString($responseFields[6]);
        final String lastPaymentDate = reader.readString($responseFields[7]);
        return new Receipt(__typename, hasCashlessPayments, hasCashlessPaymentsMY, items, createdAt, paymentsTotal, pdfUrl, lastPaymentDate);
      }
    }
  }

  /**
   * A description line of a receipt, used only by Receipt.
   */
  public static class Item1 {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("description", "description", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final String description;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked; description may be null.
     */
    public Item1(String __typename, String description) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.description = description;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Item1{"
          + "__typename=" + __typename + ", "
          + "description=" + description
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Item1) {
        Item1 that = (Item1) o;
        // Equality covers both fields, with a null description equal only to another null.
        return this.__typename.equals(that.__typename)
         && ((this.description == null) ? (that.description == null) : this.description.equals(that.description));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        // Same two-field hash as Item, so an Item1 and an Item with equal fields have equal hashes
        // but are never equal, because equals tests the class.
        h ^= (description == null) ? 0 : description.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], description);
        }
      };
    }

    /**
     * Reads the two strings in table order; no child mapper is needed.
     */
    public static final class Mapper implements ResponseFieldMapper<Item1> {
      @Override
      public Item1 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String description = reader.readString($responseFields[1]);
        return new Item1(__typename, description);
      }
    }
  }

  /**
   * Other students tied to the account, with a combined balance figure.
   */
  public static class OtherStudents {
    /**
     * Index table: 0 __typename, 1 totalBalanceAmount, 2 students.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("totalBalanceAmount", "totalBalanceAmount", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("students", "students", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    /**
     * An optional Double taken from the reply as sent; nothing here sums the students' balances to
     * check it.
     */
    public final Double totalBalanceAmount;

    /**
     * Students in reply order, each a Student1 with its own invoice data.
     */
    public final List<Student1> students;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public OtherStudents(String __typename, Double totalBalanceAmount,
        List<Student1> students) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.totalBalanceAmount = totalBalanceAmount;
      this.students = students;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "OtherStudents{"
          + "__typename=" + __typename + ", "
          + "totalBalanceAmount=" + totalBalanceAmount + ", "
          + "students=" + students
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof OtherStudents) {
        OtherStudents that = (OtherStudents) o;
        return this.__typename.equals(that.__typename)
         && ((this.totalBalanceAmount == null) ? (that.totalBalanceAmount == null) : this.totalBalanceAmount.equals(that.totalBalanceAmount))
         && ((this.students == null) ? (that.students == null) : this.students.equals(that.students));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (totalBalanceAmount == null) ? 0 : totalBalanceAmount.hashCode();
        h *= 1000003;
        h ^= (students == null) ? 0 : students.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeDouble($responseFields[1], totalBalanceAmount);
          // Each student writes itself through its own marshaller, and null entries become null
          // objects.
          writer.writeList($responseFields[2], students, new ResponseWriter.ListWriter<Student1>() {
            @Override
            public void write(List<? extends Student1> items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Student1 item : items) {
                listItemWriter.writeObject(item != null ? item.marshaller() : null);
              }
            }
          });
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<OtherStudents> {
      /**
       * Student1 mapper, which brings along the mappers for invoice details and their items.
       */
      public final Student1.Mapper student1FieldMapper = new Student1.Mapper();

      @Override
      public OtherStudents map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Double totalBalanceAmount = reader.readDouble($responseFields[1]);
        // Reads each student as an object through the Student1 mapper.
        final List<Student1> students = reader.readList($responseFields[2], new ResponseReader.ListReader<Student1>() {
          @Override
          public Student1 read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Student1>() {
              @Override
              public Student1 read(ResponseReader reader) {
                return student1FieldMapper.map(reader);
              }
            });
          }
        });
        return new OtherStudents(__typename, totalBalanceAmount, students);
      }
    }
  }

  /**
   * Student listed under otherStudents. It carries its own balance and invoice data, unlike the
   * simpler Student class.
   */
  public static class Student1 {
    /**
     * Index table: 0 __typename, 1 balance, 2 fmAccountId, 3 id, 4 name, 5 outstandingInvoices, 6
     * outstandingInvoiceDetails, 7 profileThumbnailUrl. Index 5 is a list of scalars and index 6 a
     * list of objects.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("balance", "balance", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("fmAccountId", "fmAccountId", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("id", "id", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("outstandingInvoices", "outstandingInvoices", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("outstandingInvoiceDetails", "outstandingInvoiceDetails", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("profileThumbnailUrl", "profileThumbnailUrl", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final Double balance;

    /**
     * fmAccountId is an Integer, null when the reply omits it.
     */
    public final Integer fmAccountId;

    public final String id;

    public final String name;

    /**
     * A list of plain integers, as opposed to outstandingInvoiceDetails below, which holds full
     * objects. Nothing here checks that the two lists agree.
     */
    public final List<Integer> outstandingInvoices;

    public final List<OutstandingInvoiceDetail> outstandingInvoiceDetails;

    public final String profileThumbnailUrl;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Student1(String __typename, Double balance,
        Integer fmAccountId, String id, String name,
        List<Integer> outstandingInvoices,
        List<OutstandingInvoiceDetail> outstandingInvoiceDetails,
        String profileThumbnailUrl) {
      // Only __typename is required; both lists may be null independently.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.balance = balance;
      this.fmAccountId = fmAccountId;
      this.id = id;
      this.name = name;
      this.outstandingInvoices = outstandingInvoices;
      this.outstandingInvoiceDetails = outstandingInvoiceDetails;
      this.profileThumbnailUrl = profileThumbnailUrl;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Student1{"
          + "__typename=" + __typename + ", "
          + "balance=" + balance + ", "
          + "fmAccountId=" + fmAccountId + ", "
          + "id=" + id + ", "
          + "name=" + name + ", "
          + "outstandingInvoices=" + outstandingInvoices + ", "
          + "outstandingInvoiceDetails=" + outstandingInvoiceDetails + ", "
          + "profileThumbnailUrl=" + profileThumbnailUrl
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Student1) {
        Student1 that = (Student1) o;
        // Both invoice lists take part in equality, so students with the same details but
        // different integer lists are not equal.
        return this.__typename.equals(that.__typename)
         && ((this.balance == null) ? (that.balance == null) : this.balance.equals(that.balance))
         && ((this.fmAccountId == null) ? (that.fmAccountId == null) : this.fmAccountId.equals(that.fmAccountId))
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
         && ((this.outstandingInvoices == null) ? (that.outstandingInvoices == null) : this.outstandingInvoices.equals(that.outstandingInvoices))
         && ((this.outstandingInvoiceDetails == null) ? (that.outstandingInvoiceDetails == null) : this.outstandingInvoiceDetails.equals(that.outstandingInvoiceDetails))
         && ((this.profileThumbnailUrl == null) ? (that.profileThumbnailUrl == null) : this.profileThumbnailUrl.equals(that.profileThumbnailUrl));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        // Chains all eight fields with multiply-then-XOR; Integer elements of outstandingInvoices
        // hash to their own values inside List.hashCode.
        h ^= (balance == null) ? 0 : balance.hashCode();
        h *= 1000003;
        h ^= (fmAccountId == null) ? 0 : fmAccountId.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= (outstandingInvoices == null) ? 0 : outstandingInvoices.hashCode();
        h *= 1000003;
        h ^= (outstandingInvoiceDetails == null) ? 0 : outstandingInvoiceDetails.hashCode();
        h *= 1000003;
        h ^= (profileThumbnailUrl == null) ? 0 : profileThumbnailUrl.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeDouble($responseFields[1], balance);
          writer.writeInt($responseFields[2], fmAccountId);
          writer.writeString($responseFields[3], id);
          writer.writeString($responseFields[4], name);
          // For a scalar list, each Integer goes straight to writeInt with no nested marshaller,
          // and a null element is passed as null.
          writer.writeList($responseFields[5], outstandingInvoices, new ResponseWriter.ListWriter<Integer>() {
            @Override
            public void write(List<? extends Integer> items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Integer item : items) {
                listItemWriter.writeInt(item);
              }
            }
          });
          // The detail objects, by contrast, each write themselves through their own marshaller.
          writer.writeList($responseFields[6], outstandingInvoiceDetails, new ResponseWriter.ListWriter<OutstandingInvoiceDetail>() {
            @Override
            public void write(List<? extends OutstandingInvoiceDetail> items, ResponseWriter.ListItemWriter listItemWriter) {
              for (OutstandingInvoiceDetail item : items) {
                listItemWriter.writeObject(item != null ? item.marshaller() : null);
              }
            }
          });
          writer.writeString($responseFields[7], profileThumbnailUrl);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Student1> {
      /**
       * OutstandingInvoiceDetail mapper, which holds the Item2 mapper for the detail lines.
       */
      public final OutstandingInvoiceDetail.Mapper outstandingInvoiceDetailFieldMapper = new OutstandingInvoiceDetail.Mapper();

      @Override
      public Student1 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Double balance = reader.readDouble($responseFields[1]);
        final Integer fmAccountId = reader.readInt($responseFields[2]);
        final String id = reader.readString($responseFields[3]);
        final String name = reader.readString($responseFields[4]);
        // This scalar ListReader reads each element with readInt, with no ObjectReader in between.
        final List<Integer> outstandingInvoices = reader.readList($responseFields[5], new ResponseReader.ListReader<Integer>() {
          @Override
          public Integer read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readInt();
          }
        });
        // Reads each detail as an object through the detail mapper, keeping reply order.
        final List<OutstandingInvoiceDetail> outstandingInvoiceDetails = reader.readList($responseFields[6], new ResponseReader.ListReader<OutstandingInvoiceDetail>() {
          @Override
          public OutstandingInvoiceDetail read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<OutstandingInvoiceDetail>() {
              @Override
              public OutstandingInvoiceDetail read(ResponseReader reader) {
                return outstandingInvoiceDetailFieldMapper.map(reader);
              }
            });
          }
        });
        final String profileThumbnailUrl = reader.readString($responseFields[7]);
        return new Student1(__typename, balance, fmAccountId, id, name, outstandingInvoices, outstandingInvoiceDetails, profileThumbnailUrl);
      }
    }
  }

  /**
   * Unpaid invoice of another student: id, unpaid amount and its lines.
   */
  public static class OutstandingInvoiceDetail {
    /**
     * Index table: 0 __typename, 1 id, 2 unpaidAmount, 3 items.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("id", "id", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("unpaidAmount", "unpaidAmount", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("items", "items", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final Integer id;

    public final Double unpaidAmount;

    /**
     * Detail lines use Item2, which adds an id to the description.
     */
    public final List<Item2> items;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public OutstandingInvoiceDetail(String __typename, Integer id,
        Double unpaidAmount, List<Item2> items) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.unpaidAmount = unpaidAmount;
      this.items = items;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "OutstandingInvoiceDetail{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "unpaidAmount=" + unpaidAmount + ", "
          + "items=" + items
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof OutstandingInvoiceDetail) {
        OutstandingInvoiceDetail that = (OutstandingInvoiceDetail) o;
        // Equality covers id, amount and the full item list, compared element by element in order.
        return this.__typename.equals(that.__typename)
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
         && ((this.unpaidAmount == null) ? (that.unpaidAmount == null) : this.unpaidAmount.equals(that.unpaidAmount))
         && ((this.items == null) ? (that.items == null) : this.items.equals(that.items));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        // Integer.hashCode returns the value itself, so an id of 7 is XORed in as 7 after the
        // multiply.
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (unpaidAmount == null) ? 0 : unpaidAmount.hashCode();
        h *= 1000003;
        h ^= (items == null) ? 0 : items.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], id);
          writer.writeDouble($responseFields[2], unpaidAmount);
          // The items parameter shadows the field; it is the list handed to writeList on this
          // line.
          writer.writeList($responseFields[3], items, new ResponseWriter.ListWriter<Item2>() {
            @Override
            public void write(List<? extends Item2> items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Item2 item : items) {
                listItemWriter.writeObject(item != null ? item.marshaller() : null);
              }
            }
          });
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<OutstandingInvoiceDetail> {
      /**
       * Item2 mapper, built once with this detail mapper.
       */
      public final Item2.Mapper item2FieldMapper = new Item2.Mapper();

      @Override
      public OutstandingInvoiceDetail map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Integer id = reader.readInt($responseFields[1]);
        final Double unpaidAmount = reader.readDouble($responseFields[2]);
        // Reads each line as an object through the Item2 mapper.
        final List<Item2> items = reader.readList($responseFields[3], new ResponseReader.ListReader<Item2>() {
          @Override
          public Item2 read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Item2>() {
              @Override
              public Item2 read(ResponseReader reader) {
                return item2FieldMapper.map(reader);
              }
            });
          }
        });
        return new OutstandingInvoiceDetail(__typename, id, unpaidAmount, items);
      }
    }
  }

  /**
   * A line of an OutstandingInvoiceDetail, with an Integer id and a description.
   */
  public static class Item2 {
    /**
     * Index table: 0 __typename, 1 id, 2 description.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("id", "id", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("description", "description", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final Integer id;

    public final String description;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Item2(String __typename, Integer id, String description) {
      // Only __typename is checked; id and description may be null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.description = description;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Item2{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "description=" + description
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Item2) {
        Item2 that = (Item2) o;
        return this.__typename.equals(that.__typename)
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
         && ((this.description == null) ? (that.description == null) : this.description.equals(that.description));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        // For example, with id 7 and description null, the hash is ((1 × 1000003 ^ T) × 1000003 ^
        // 7) × 1000003, where T is the __typename hash.
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (description == null) ? 0 : description.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The Integer id goes to writeInt unchanged, so a null id is written as null.
          writer.writeInt($responseFields[1], id);
          writer.writeString($responseFields[2], description);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Item2> {
      @Override
      public Item2 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readInt yields an Integer that is stored boxed, so a missing id stays null instead of
        // failing.
        final Integer id = reader.readInt($responseFields[1]);
        final String description = reader.readString($responseFields[2]);
        return new Item2(__typename, id, description);
      }
    }
  }
}
