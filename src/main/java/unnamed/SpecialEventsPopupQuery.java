/*
 * Describes a variable-free GraphQL query that fetches one optional specialEventsPopup object
 * holding a required __typename and an optional list of strings. The outer class supplies the
 * fixed document, identifier and name to the Apollo client. Its parse overloads all end in
 * SimpleOperationResponseParser, which drives Data.Mapper and then SpecialEventsPopup.Mapper
 * through their FIELDS arrays. The marshallers write the same fields back in the same order. Data
 * and SpecialEventsPopup are immutable and cache their toString and hashCode results in transient
 * volatile fields.
 */
package unnamed;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import com.apollographql.apollo.api.internal.Utils;
import java.io.IOException;
import java.util.Collections;
import java.util.List;
import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

public final class SpecialEventsPopupQuery implements Query<SpecialEventsPopupQuery.Data, SpecialEventsPopupQuery.Data, Operation.Variables> {
  /**
   * Returned by operationId(); the request composer sends it when persisted queries are enabled,
   * so it has to stay paired with QUERY_DOCUMENT.
   */
  public static final String OPERATION_ID = "48191da1906b9dac003148432b78e516f780e5789ed382c0bdc8634363c39a12";

  /**
   * Minified once at class load. The selected fields must match the names in the FIELDS arrays
   * below, because the mappers read the response by those names.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query SpecialEventsPopup {\n"
    + "  specialEventsPopup {\n"
    + "    __typename\n"
    + "    items\n"
    + "  }\n"
    + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "SpecialEventsPopup";
    }
  };

  public final Operation.Variables variables;

  /**
   * The query declares no variables, so the shared empty instance is used.
   */
  public SpecialEventsPopupQuery() {
    this.variables = Operation.EMPTY_VARIABLES;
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
  public SpecialEventsPopupQuery.Data wrapData(SpecialEventsPopupQuery.Data data) {
    return data;
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<SpecialEventsPopupQuery.Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<SpecialEventsPopupQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Every other parse overload funnels here; the parser reads the JSON envelope, builds Data
    // through responseFieldMapper(), and collects any GraphQL errors into the Response.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<SpecialEventsPopupQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Wraps the bytes in an okio Buffer so the BufferedSource overload can do the parsing.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<SpecialEventsPopupQuery.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<SpecialEventsPopupQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // By default, persisted queries are off and the full document is included in the request body.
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

  public static class Data implements Operation.Data {
    /**
     * The single field is an optional object with no arguments; index 0 is shared by the
     * marshaller and the mapper.
     */
    public static final ResponseField[] FIELDS = {
      ResponseField.forObject("specialEventsPopup", "specialEventsPopup", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final SpecialEventsPopup specialEventsPopup;

    /**
     * Lazy caches, transient so they are not serialized and volatile so a value cached by one
     * thread is seen by others; racing threads compute identical values from the final fields.
     */
    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Data(SpecialEventsPopup specialEventsPopup) {
      this.specialEventsPopup = specialEventsPopup;
    }

    public SpecialEventsPopup specialEventsPopup() {
      return this.specialEventsPopup;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null popup is written as an explicit null rather than being skipped.
          writer.writeObject(FIELDS[0], specialEventsPopup != null ? specialEventsPopup.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "specialEventsPopup=" + specialEventsPopup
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
        // Two Data objects are equal when both popups are null or the popups are equal.
        return ((this.specialEventsPopup == null) ? (that.specialEventsPopup == null) : this.specialEventsPopup.equals(that.specialEventsPopup));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Seeds 1, multiplies by 1000003 and XORs the field hash; with a null popup the result is
      // 1000003. The flag is set after $hashCode is stored, so a thread that sees it also sees the
      // hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (specialEventsPopup == null) ? 0 : specialEventsPopup.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused for each nested read.
       */
      final SpecialEventsPopup.Mapper specialEventsPopupFieldMapper = new SpecialEventsPopup.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        final SpecialEventsPopup specialEventsPopup = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<SpecialEventsPopup>() {
          @Override
          public SpecialEventsPopup read(ResponseReader reader) {
            return specialEventsPopupFieldMapper.map(reader);
          }
        });
        return new Data(specialEventsPopup);
      }
    }
  }

  public static class SpecialEventsPopup {
    /**
     * The boolean argument marks the field as optional: __typename is required, while items may be
     * null.
     */
    public static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("items", "items", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String typename;

    /**
     * Entries as JSON strings
     */
    public final List<String> items;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public SpecialEventsPopup(String typename, List<String> items) {
      // Rejects a missing __typename with a NullPointerException that carries this message.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      // The list is kept by reference, so mutating it afterwards changes this object and
      // invalidates its cached toString and hashCode.
      this.items = items;
    }

    public String __typename() {
      return this.typename;
    }

    public List<String> items() {
      return this.items;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // Each element is written as a plain string in list order.
          writer.writeList(FIELDS[1], items, new ResponseWriter.ListWriter<String>() {
            @Override
            public void write(List<? extends String> items, ResponseWriter.ListItemWriter listItemWriter) {
              for (String item : items) {
                listItemWriter.writeString(item);
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "SpecialEventsPopup{"
          + "__typename=" + typename + ", "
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
      if (o instanceof SpecialEventsPopup) {
        SpecialEventsPopup that = (SpecialEventsPopup) o;
        return this.typename.equals(that.typename)
           && ((this.items == null) ? (that.items == null) : this.items.equals(that.items));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // Same scheme as Data, chained: h = ((1 * 1000003) ^ typenameHash) * 1000003 ^ itemsHash,
        // where a null items list contributes 0.
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (items == null) ? 0 : items.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<SpecialEventsPopup> {
      @Override
      public SpecialEventsPopup map(ResponseReader reader) {
        // Read in the order of FIELDS; each list element is read as a string, matching the
        // JSON-string entries.
        final String typename = reader.readString(FIELDS[0]);
        final List<String> items = reader.readList(FIELDS[1], new ResponseReader.ListReader<String>() {
          @Override
          public String read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readString();
          }
        });
        return new SpecialEventsPopup(typename, items);
      }
    }
  }
}
