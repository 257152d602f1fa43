/*
 * Requests a page of broadcasts, narrowed by optional recipient, tag and paging arguments, and
 * maps the reply into a list. Every constructor argument is an Input, and Variables copies only
 * the defined ones into both valueMap and the marshaller. Absent arguments are therefore left out
 * of the request, while defined nulls are sent as null. The root field in Data passes every
 * argument to the server as a variable reference. Data.Mapper builds each list item with
 * BroadcastData.Broadcast.Mapper, and Data caches its toString and hashCode on first use.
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
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

/** The broadcast list of the new inbox, a page at a time; each item is a {@link BroadcastData.Broadcast}. */
public final class BroadcastsQuery implements Query<BroadcastsQuery.Data, BroadcastsQuery.Data, BroadcastsQuery.Variables> {
  /**
   * Opaque identifier returned by operationId() and sent when persisted queries are requested;
   * keep it as given.
   */
  public static final String OPERATION_ID = "3189c0a90995a8d68afd309242c0c092a9d3f433029a339102e129ee9016255c";

  /**
   * All five variables are nullable in the document (no !), so any of them may be omitted. The
   * list items are built by BroadcastData.Broadcast.Mapper, so that mapper's fields must match
   * this selection.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query Broadcasts($recipientStudent: Int, $tags: [Int], $limit: Int, $offset: Int, $recipientMemberId: String) {\n"
    + "  broadcasts(recipientStudent: $recipientStudent, tags: $tags, limit: $limit, offset: $offset, recipientMemberId: $recipientMemberId) {\n"
    + "    __typename\n"
    + "    id\n"
    + "    school {\n"
    + "      __typename\n"
    + "      id\n"
    + "      name\n"
    + "    }\n"
    + "    content {\n"
    + "      __typename\n"
    + "      broadcast {\n"
    + "        __typename\n"
    + "        id\n"
    + "        isRead\n"
    + "        deletedAt\n"
    + "        createdAt\n"
    + "        sender {\n"
    + "          __typename\n"
    + "          name\n"
    + "        }\n"
    + "        subject\n"
    + "        message\n"
    + "        attachments {\n"
    + "          __typename\n"
    + "          type\n"
    + "          title\n"
    + "          fileName\n"
    + "        }\n"
    + "        replyByDate\n"
    + "        reply {\n"
    + "          __typename\n"
    + "          recipientId\n"
    + "          replyText\n"
    + "        }\n"
    + "        recipients {\n"
    + "          __typename\n"
    + "          id\n"
    + "          name\n"
    + "        }\n"
    + "      }\n"
    + "    }\n"
    + "  }\n"
    + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "Broadcasts";
    }
  };

  /**
   * Private here; callers read it through variables().
   */
  private final BroadcastsQuery.Variables variables;

  /**
   * Each Input wrapper must itself be non-null even when the argument is unused: pass
   * Input.absent() to leave an argument out, or Input.fromNullable(null) to send an explicit null.
   */
  public BroadcastsQuery(Input<Integer> recipientStudent, Input<List<Integer>> tags, Input<Integer> limit,
      Input<Integer> offset, Input<String> recipientMemberId) {
    Utils.checkNotNull(recipientStudent, "recipientStudent == null");
    Utils.checkNotNull(tags, "tags == null");
    Utils.checkNotNull(limit, "limit == null");
    Utils.checkNotNull(offset, "offset == null");
    Utils.checkNotNull(recipientMemberId, "recipientMemberId == null");
    variables = new BroadcastsQuery.Variables(recipientStudent, tags, limit, offset, recipientMemberId);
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
  public BroadcastsQuery.Data wrapData(BroadcastsQuery.Data data) {
    return data;
  }

  @Override
  public BroadcastsQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<BroadcastsQuery.Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<BroadcastsQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<BroadcastsQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<BroadcastsQuery.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<BroadcastsQuery.Data> parse(ByteString byteString) throws IOException {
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

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  public static final class Variables extends Operation.Variables {
    public final Input<Integer> recipientStudent;

    public final Input<List<Integer>> tags;

    public final Input<Integer> limit;

    public final Input<Integer> offset;

    public final Input<String> recipientMemberId;

    /**
     * Transient, so serialization skips it; LinkedHashMap keeps the order in which the constructor
     * inserts entries.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(Input<Integer> recipientStudent, Input<List<Integer>> tags, Input<Integer> limit,
        Input<Integer> offset, Input<String> recipientMemberId) {
      this.recipientStudent = recipientStudent;
      this.tags = tags;
      this.limit = limit;
      this.offset = offset;
      this.recipientMemberId = recipientMemberId;
      // Example: with limit = Input.fromNullable(20), offset = Input.fromNullable(40) and the rest
      // absent, valueMap ends as {limit=20, offset=40}. The marshaller checks the same defined
      // flags, so the two views agree.
      if (recipientStudent.defined) {
        this.valueMap.put("recipientStudent", recipientStudent.value);
      }
      if (tags.defined) {
        this.valueMap.put("tags", tags.value);
      }
      if (limit.defined) {
        this.valueMap.put("limit", limit.value);
      }
      if (offset.defined) {
        this.valueMap.put("offset", offset.value);
      }
      if (recipientMemberId.defined) {
        this.valueMap.put("recipientMemberId", recipientMemberId.value);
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
          if (recipientStudent.defined) {
            writer.writeInt("recipientStudent", recipientStudent.value);
          }
          if (tags.defined) {
            // A defined but null tags list is written as a null value because no ListWriter is
            // supplied; otherwise each Integer is written in list order.
            writer.writeList("tags", tags.value != null ? new InputFieldWriter.ListWriter() {
              @Override
              public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                for (Integer item : tags.value) {
                  listItemWriter.writeInt(item);
                }
              }
            } : null);
          }
          if (limit.defined) {
            writer.writeInt("limit", limit.value);
          }
          if (offset.defined) {
            writer.writeInt("offset", offset.value);
          }
          if (recipientMemberId.defined) {
            writer.writeString("recipientMemberId", recipientMemberId.value);
          }
        }
      };
    }
  }

  /**
   * Root of the response; FIELDS is filled in the static block below because the argument map is
   * built in a loop.
   */
  public static class Data implements Operation.Data {
    public static final ResponseField[] FIELDS;

    static {
      // Turns each argument into a reference to the variable of the same name, e.g. limit ->
      // {kind=Variable, variableName=limit}. LinkedHashMap keeps the five in declaration order,
      // and each map is wrapped read-only before it is shared through FIELDS.
      Map<String, Object> arguments = new LinkedHashMap<>(5);
      for (String name : new String[] {"recipientStudent", "tags", "limit", "offset", "recipientMemberId"}) {
        Map<String, Object> argument = new LinkedHashMap<>(2);
        argument.put("kind", "Variable");
        argument.put("variableName", name);
        arguments.put(name, Collections.unmodifiableMap(argument));
      }
      // The list field is marked optional (true), so broadcasts may be null in Data.
      FIELDS = new ResponseField[] {
        ResponseField.forList("broadcasts", "broadcasts", Collections.unmodifiableMap(arguments), true, Collections.<ResponseField.Condition>emptyList())
      };
    }

    /**
     * Null when the reply has no list; individual items may be null as well.
     */
    public final List<BroadcastData.Broadcast> broadcasts;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Data(List<BroadcastData.Broadcast> broadcasts) {
      this.broadcasts = broadcasts;
    }

    public List<BroadcastData.Broadcast> broadcasts() {
      return this.broadcasts;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Null items are written as null entries, so every item keeps its position in the list.
          writer.writeList(FIELDS[0], broadcasts, new ResponseWriter.ListWriter<BroadcastData.Broadcast>() {
            @Override
            public void write(List<? extends BroadcastData.Broadcast> items, ResponseWriter.ListItemWriter listItemWriter) {
              for (BroadcastData.Broadcast item : items) {
                listItemWriter.writeObject(item != null ? item.marshaller() : null);
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "broadcasts=" + broadcasts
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
        // Delegates to List.equals, which compares items pairwise in order; two null lists count
        // as equal.
        return ((this.broadcasts == null) ? (that.broadcasts == null) : this.broadcasts.equals(that.broadcasts));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // A null list gives 1 * 1000003 ^ 0 = 1000003; otherwise the list's own hashCode is mixed
      // in.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (broadcasts == null) ? 0 : broadcasts.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * readList calls the ListReader once per element, and each element is read as an object
     * through the single broadcastFieldMapper held by this mapper.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      final BroadcastData.Broadcast.Mapper broadcastFieldMapper = new BroadcastData.Broadcast.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        final List<BroadcastData.Broadcast> broadcasts = reader.readList(FIELDS[0], new ResponseReader.ListReader<BroadcastData.Broadcast>() {
          @Override
          public BroadcastData.Broadcast read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<BroadcastData.Broadcast>() {
              @Override
              public BroadcastData.Broadcast read(ResponseReader reader) {
                return broadcastFieldMapper.map(reader);
              }
            });
          }
        });
        return new Data(broadcasts);
      }
    }
  }
}
