/*
 * Fetches one broadcast by id through the Apollo GraphQL runtime and turns the JSON reply into
 * immutable objects. The constructor stores the id in Variables, and the request composer reads it
 * through valueMap and the marshaller together with QUERY_DOCUMENT or OPERATION_ID. Replies come
 * back through parse into Data.Mapper, which reads the nullable broadcast object. Broadcast.Mapper
 * then reads __typename and hands the same reader to Fragments.Mapper for the BroadcastDetail
 * fragment. Each marshaller writes the fields its mapper reads, in the same order, and Data,
 * Broadcast and Fragments cache their toString and hashCode on first use.
 */
package unnamed;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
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
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

public final class BroadcastQuery implements Query<BroadcastQuery.Data, BroadcastQuery.Data, BroadcastQuery.Variables> {
  /**
   * Opaque identifier returned by operationId(); the request composer sends it when persisted
   * queries are requested, so keep it as given.
   */
  public static final String OPERATION_ID = "5979477da53a8c50a974610902ba858eb3f44520b5275dea496e7224b11e25fd";

  /**
   * The BroadcastDetail fragment is declared in the same text as the query, so the server receives
   * both together; minify collapses the indentation and newlines before the string is stored.
   * Every field name the mappers read must appear here, or the reader finds no value for it.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query Broadcast($id: ID!) {\n"
    + "  broadcast(id: $id) {\n"
    + "    __typename\n"
    + "    ...BroadcastDetail\n"
    + "  }\n"
    + "}\n"
    + "fragment BroadcastDetail on Broadcast {\n"
    + "  __typename\n"
    + "  id\n"
    + "  isRead\n"
    + "  createdAt\n"
    + "  deletedAt\n"
    + "  subject\n"
    + "  createdBy {\n"
    + "    __typename\n"
    + "    name\n"
    + "    profileImageUrl\n"
    + "    role\n"
    + "  }\n"
    + "  body\n"
    + "  attachments {\n"
    + "    __typename\n"
    + "    id\n"
    + "    name\n"
    + "    source\n"
    + "    hlsVideo\n"
    + "    thumbnail\n"
    + "    status\n"
    + "    type\n"
    + "    order\n"
    + "  }\n"
    + "  deadline\n"
    + "  fixedResponses {\n"
    + "    __typename\n"
    + "    id\n"
    + "    text\n"
    + "  }\n"
    + "  allowTextResponse\n"
    + "  response {\n"
    + "    __typename\n"
    + "    fixedResponse\n"
    + "    body\n"
    + "    createdBy {\n"
    + "      __typename\n"
    + "      name\n"
    + "    }\n"
    + "    createdAt\n"
    + "    attachments {\n"
    + "      __typename\n"
    + "      id\n"
    + "      name\n"
    + "      source\n"
    + "      hlsVideo\n"
    + "      thumbnail\n"
    + "      status\n"
    + "      type\n"
    + "      order\n"
    + "    }\n"
    + "  }\n"
    + "  responseParentVisibility\n"
    + "  results {\n"
    + "    __typename\n"
    + "    id\n"
    + "    text\n"
    + "    count\n"
    + "  }\n"
    + "  students {\n"
    + "    __typename\n"
    + "    name\n"
    + "    profileThumbnailUrl\n"
    + "    studentClassLevels {\n"
    + "      __typename\n"
    + "      name\n"
    + "      school {\n"
    + "        __typename\n"
    + "        id\n"
    + "      }\n"
    + "    }\n"
    + "  }\n"
    + "  school {\n"
    + "    __typename\n"
    + "    id\n"
    + "  }\n"
    + "}"
  );

  /**
   * Name reported by name(); it matches the operation name written in the query document.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "Broadcast";
    }
  };

  /**
   * Built once in the constructor and never replaced; it holds the single required id argument.
   */
  public final BroadcastQuery.Variables variables;

  /**
   * Rejects a null id before any request exists, because the document declares $id as ID!
   * (non-null); new BroadcastQuery(null) throws here.
   */
  public BroadcastQuery(String id) {
    Utils.checkNotNull(id, "id == null");
    variables = new BroadcastQuery.Variables(id);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * The query's data type and its wrapped result type are the same Data class, so the parsed data
   * is returned unchanged.
   */
  @Override
  public BroadcastQuery.Data wrapData(BroadcastQuery.Data data) {
    return data;
  }

  @Override
  public BroadcastQuery.Variables variables() {
    return variables;
  }

  /**
   * Returns a fresh mapper on each call; each one builds its own nested mapper instances.
   */
  @Override
  public ResponseFieldMapper<BroadcastQuery.Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Parses a complete response body with the given scalar adapters, using this query's mapper to
   * build Data.
   */
  @Override
  public Response<BroadcastQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  /**
   * Copies the bytes into an okio Buffer so that the BufferedSource overload does the parsing.
   */
  @Override
  public Response<BroadcastQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  /**
   * Delegates with ScalarTypeAdapters.DEFAULT, so only the library's default scalar handling
   * applies.
   */
  @Override
  public Response<BroadcastQuery.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<BroadcastQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * autoPersistQueries false and withQueryDocument true: the full document text is sent and no
   * persisted-query data is added.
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
   * Lets callers choose the mode; for example, true with withQueryDocument false sends the
   * operation identifier without the document text.
   */
  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * The id is held three times: as a field, as the only valueMap entry, and in the marshaller's
   * output. All three must be changed together if a variable is added.
   */
  public static final class Variables extends Operation.Variables {
    public final String id;

    /**
     * Transient, so Java serialization skips it; LinkedHashMap keeps entries in insertion order.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String id) {
      this.id = id;
      this.valueMap.put("id", id);
    }

    public String id() {
      return id;
    }

    /**
     * Returns a read-only view of the live map, so callers cannot add or drop variables through
     * it.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Written through writeCustom with CustomType.ID, so the scalar adapters passed to
          // composeRequestBody decide how the string is encoded.
          writer.writeCustom("id", CustomType.ID, id);
        }
      };
    }
  }

  /**
   * Root of the response. broadcast is null when the reply carries no broadcast for the id,
   * because the field is declared optional.
   */
  public static class Data implements Operation.Data {
    /**
     * Maps the response key broadcast and passes its id argument as a reference to the variable
     * named id, which is resolved from Variables, not as a literal; the true flag marks the field
     * optional.
     */
    public static final ResponseField[] FIELDS = {
      ResponseField.forObject("broadcast", "broadcast", new UnmodifiableMapBuilder<String, Object>(1)
        .put("id", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "id")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    public final Broadcast broadcast;

    /**
     * These three fields cache results after the first call. They are transient so serialization
     * skips them, and volatile so a value written by one thread is visible to others.
     */
    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Data(Broadcast broadcast) {
      this.broadcast = broadcast;
    }

    public Broadcast broadcast() {
      return this.broadcast;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null broadcast is written as an explicit null field rather than skipped.
          writer.writeObject(FIELDS[0], broadcast != null ? broadcast.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "broadcast=" + broadcast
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
        // Two Data objects whose broadcasts are both null are equal; otherwise the comparison is
        // left to Broadcast.equals.
        return ((this.broadcast == null) ? (that.broadcast == null) : this.broadcast.equals(that.broadcast));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // h starts at 1, is multiplied by 1000003 and XORed with the child hash; with a null
      // broadcast the result is 1 * 1000003 ^ 0 = 1000003. The separate flag marks the cache as
      // filled, so a hash that happens to be 0 is still cached.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (broadcast == null) ? 0 : broadcast.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds one Broadcast.Mapper; map passes the nested object reader for the broadcast key to it
     * through readObject.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      final Broadcast.Mapper broadcastFieldMapper = new Broadcast.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        final Broadcast broadcast = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<Broadcast>() {
          @Override
          public Broadcast read(ResponseReader reader) {
            return broadcastFieldMapper.map(reader);
          }
        });
        return new Data(broadcast);
      }
    }
  }

  public static class Broadcast {
    /**
     * Only FIELDS[0] is read and written; it is the non-optional __typename key.
     */
    public static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final String typename;

    public final Fragments fragments;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Both arguments are required and null throws, which lets equals, hashCode and the marshaller
     * dereference them without checks.
     */
    public Broadcast(String typename, Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public String __typename() {
      return this.typename;
    }

    public Fragments fragments() {
      return this.fragments;
    }

    /**
     * Writes __typename first and then lets the fragment add its fields to the same writer, in the
     * order Mapper reads them.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Broadcast{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Broadcast) {
        Broadcast that = (Broadcast) o;
        // typename and fragments are non-null by construction, so their equals methods are called
        // directly.
        return this.typename.equals(that.typename)
           && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // Same scheme as Data for each field in turn: multiply by 1000003, then XOR that field's
        // hash.
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds the BroadcastDetail fragment, read from the same JSON object as its parent Broadcast;
     * the fragment is required, so the constructor throws when it is null.
     */
    public static class Fragments {
      public final BroadcastDetail broadcastDetail;

      public transient volatile String $toString;

      public transient volatile int $hashCode;

      public transient volatile boolean $hashCodeMemoized;

      public Fragments(BroadcastDetail broadcastDetail) {
        this.broadcastDetail = Utils.checkNotNull(broadcastDetail, "broadcastDetail == null");
      }

      public BroadcastDetail broadcastDetail() {
        return this.broadcastDetail;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment lets the fragment's marshaller add its fields to the enclosing object
            // instead of opening a nested one.
            writer.writeFragment(broadcastDetail.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "broadcastDetail=" + broadcastDetail
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.broadcastDetail.equals(that.broadcastDetail);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= broadcastDetail.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * A fragment field keyed on __typename with an empty condition list, so readFragment
         * applies the BroadcastDetail mapper to each broadcast object.
         */
        static final ResponseField[] FIELDS = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final BroadcastDetail.Mapper broadcastDetailFieldMapper = new BroadcastDetail.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          final BroadcastDetail broadcastDetail = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<BroadcastDetail>() {
            @Override
            public BroadcastDetail read(ResponseReader reader) {
              return broadcastDetailFieldMapper.map(reader);
            }
          });
          return new Fragments(broadcastDetail);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Broadcast> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Broadcast map(ResponseReader reader) {
        // __typename is read before the fragment, from the same reader; a null value is rejected
        // by the Broadcast constructor.
        final String typename = reader.readString(FIELDS[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Broadcast(typename, fragments);
      }
    }
  }
}
