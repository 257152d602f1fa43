/*
 * Describes the InboxUnreadCount GraphQL query to the Apollo runtime. The query takes no variables
 * and reads one nullable integer. A request body comes from composeRequestBody. The reply goes to
 * parse, where SimpleOperationResponseParser drives Data.Mapper to read that one field into an
 * immutable Data. Data can be written back in response form through its marshaller, and it caches
 * its string and hash code in transient fields.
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
import java.io.IOException;
import java.util.Collections;
import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

public final class InboxUnreadCountQuery implements Query<InboxUnreadCountQuery.Data, InboxUnreadCountQuery.Data, Operation.Variables> {
  /**
   * Returned by operationId(). The request composer sends it as the persisted-query hash only when
   * autoPersistQueries is set.
   */
  public static final String OPERATION_ID = "34ebf261ea95b3171eb2ca4ffdb6aaa6539089f4e89578c2ca880b27a95cfd9f";

  /**
   * Minified once at class load, so each request carries the compact text rather than the
   * multi-line literal.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query InboxUnreadCount {\n"
    + "  inboxUnreadCount\n"
    + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "InboxUnreadCount";
    }
  };

  private final Operation.Variables variables;

  public InboxUnreadCountQuery() {
    // Always the shared empty variables, because the query declares none.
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
  public InboxUnreadCountQuery.Data wrapData(InboxUnreadCountQuery.Data data) {
    return data;
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<InboxUnreadCountQuery.Data> responseFieldMapper() {
    // A fresh mapper per call; it holds no state of its own.
    return new Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<InboxUnreadCountQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<InboxUnreadCountQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an okio Buffer so that the BufferedSource overload does the parsing.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<InboxUnreadCountQuery.Data> parse(BufferedSource source) throws IOException {
    // Uses the default scalar adapters, which is enough because the only field is a built-in Int.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<InboxUnreadCountQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Sends the full query document and no persisted-query hash.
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
     * The true argument marks the field optional, so a null in the reply is stored as a null
     * inboxUnreadCount.
     */
    public static final ResponseField[] FIELDS = {
      ResponseField.forInt("inboxUnreadCount", "inboxUnreadCount", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final Integer inboxUnreadCount;

    /**
     * These three fields cache the results of toString and hashCode. Transient keeps them out of
     * Java serialization, and volatile makes a stored value visible to other threads.
     */
    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Data(Integer inboxUnreadCount) {
      this.inboxUnreadCount = inboxUnreadCount;
    }

    public Integer inboxUnreadCount() {
      return this.inboxUnreadCount;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes under the same FIELDS entry the Mapper reads, so a marshal-then-map round trip
          // gives an equal Data.
          writer.writeInt(FIELDS[0], inboxUnreadCount);
        }
      };
    }

    @Override
    public String toString() {
      // Built on the first call only. The field is final, so the cached text cannot go stale.
      if ($toString == null) {
        $toString = "Data{"
          + "inboxUnreadCount=" + inboxUnreadCount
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
        // Null-safe comparison: two nulls are equal, and a null never equals a number.
        return ((this.inboxUnreadCount == null) ? (that.inboxUnreadCount == null) : this.inboxUnreadCount.equals(that.inboxUnreadCount));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computed once, then reused. Example: a count of 5 gives 1 * 1000003 = 1000003, then
      // 1000003 ^ 5 = 1000006. A null count gives 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (inboxUnreadCount == null) ? 0 : inboxUnreadCount.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      @Override
      public Data map(ResponseReader reader) {
        // Reads through FIELDS[0], the same descriptor the marshaller writes with.
        final Integer inboxUnreadCount = reader.readInt(FIELDS[0]);
        return new Data(inboxUnreadCount);
      }
    }
  }
}
