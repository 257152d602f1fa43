/*
 * Describes one GraphQL query that fetches a family member's timeline entries, paged by before,
 * limit and page, and converts between it and typed Java objects. The constructor bundles the
 * arguments into Variables. Variables exposes them as a map and also writes them into the request
 * body through its marshaller; composeRequestBody hands the query and those variables to Apollo's
 * composer. On the way back, parse feeds the response to SimpleOperationResponseParser, which uses
 * Data.Mapper and in turn Item.Mapper to build a Data holding a list of Item. The FIELDS arrays
 * are shared by the mappers and marshallers, so their indexes must stay aligned with the selection
 * in QUERY_DOCUMENT.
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
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import com.privivio.familyroom.common.apollo.DateWrapper;
import java.io.IOException;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

public final class UserTimelineQuery implements Query<UserTimelineQuery.Data, UserTimelineQuery.Data, UserTimelineQuery.Variables> {
  public static final String OPERATION_ID = "d1eb89c658b8c912f23b4c9d6e45f26e8fae11dd7084882d46f2e03c0011ae12";

  /**
   * Minified once at class load, so every request carries the same compact text; the alias items:
   * makes responses arrive under the key items, which is the response name Data.FIELDS reads.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query UserTimeline($before: DateTime, $limit: Int, $page: Int, $familyMemberId: String!) {\n"
    + "  items: userTimeline(before: $before, limit: $limit, page: $page, familyMemberId: $familyMemberId) {\n"
    + "    __typename\n"
    + "    uuid\n"
    + "    childId\n"
    + "    userId\n"
    + "    title\n"
    + "    type\n"
    + "    eventSnapshot\n"
    + "    createdAt\n"
    + "  }\n"
    + "}"
  );

  /**
   * A single shared instance whose name matches the one after query in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "UserTimeline";
    }
  };

  public final UserTimelineQuery.Variables variables;

  /**
   * Every argument must be non-null, including the Input wrappers themselves; to leave an optional
   * argument out, pass an undefined Input rather than null, because null fails the checks below
   * before Variables is built.
   */
  public UserTimelineQuery(Input<DateWrapper> before, Input<Integer> limit, Input<Integer> page,
      String familyMemberId) {
    Utils.checkNotNull(before, "before == null");
    Utils.checkNotNull(limit, "limit == null");
    Utils.checkNotNull(page, "page == null");
    Utils.checkNotNull(familyMemberId, "familyMemberId == null");
    variables = new UserTimelineQuery.Variables(before, limit, page, familyMemberId);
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
  public UserTimelineQuery.Data wrapData(UserTimelineQuery.Data data) {
    return data;
  }

  @Override
  public UserTimelineQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<UserTimelineQuery.Data> responseFieldMapper() {
    // A fresh mapper per call; it holds one Item.Mapper that it reuses for every list element.
    return new Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<UserTimelineQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Every other parse overload ends here; the parser reads the response envelope and hands the
    // data object to the mapper from responseFieldMapper().
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<UserTimelineQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an Okio Buffer so the stream-based overload can read them.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<UserTimelineQuery.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<UserTimelineQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // autoPersistQueries false and withQueryDocument true, so the full query text is always sent
    // alongside the variables.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    // Only this overload lets a caller choose persisted-query mode or leave out the document.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Holds the four arguments twice: as typed fields for callers and as valueMap for Apollo, both
   * filled once in the constructor.
   */
  public static final class Variables extends Operation.Variables {
    public final Input<DateWrapper> before;

    public final Input<Integer> limit;

    public final Input<Integer> page;

    public final String familyMemberId;

    /**
     * Insertion order follows the constructor, so present keys appear as before, limit, page,
     * familyMemberId; transient keeps the map out of Java serialization.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(Input<DateWrapper> before, Input<Integer> limit, Input<Integer> page,
        String familyMemberId) {
      this.before = before;
      this.limit = limit;
      this.page = page;
      this.familyMemberId = familyMemberId;
      // An undefined Input leaves its key out entirely, while a defined Input with a null value
      // stores the key with null. Example: limit defined as 20, before and page undefined,
      // familyMemberId abc gives {limit=20, familyMemberId=abc}.
      if (before.defined) {
        this.valueMap.put("before", before.value);
      }
      if (limit.defined) {
        this.valueMap.put("limit", limit.value);
      }
      if (page.defined) {
        this.valueMap.put("page", page.value);
      }
      // familyMemberId is required, so its key is always stored.
      this.valueMap.put("familyMemberId", familyMemberId);
    }

    public Input<DateWrapper> before() {
      return before;
    }

    public Input<Integer> limit() {
      return limit;
    }

    public Input<Integer> page() {
      return page;
    }

    public String familyMemberId() {
      return familyMemberId;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view over the map filled by the constructor.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Writes the same keys under the same definedness rules as valueMap, so the JSON variables
      // agree with the map.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          if (before.defined) {
            // before goes through the DATETIME custom-type adapter rather than a plain string
            // writer, since its value is a DateWrapper.
            writer.writeCustom("before", CustomType.DATETIME, before.value != null ? before.value : null);
          }
          if (limit.defined) {
            writer.writeInt("limit", limit.value);
          }
          if (page.defined) {
            writer.writeInt("page", page.value);
          }
          // Written in every case, matching the non-null String! argument declared in
          // QUERY_DOCUMENT.
          writer.writeString("familyMemberId", familyMemberId);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * One list field: response key items, schema field userTimeline, with each argument bound to
     * the same-named query variable. The true flag marks the list as nullable; the marshaller and
     * the mapper both reach it as FIELDS[0].
     */
    public static final ResponseField[] FIELDS = {
      ResponseField.forList("items", "userTimeline", new UnmodifiableMapBuilder<String, Object>(4)
        .put("before", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "before")
          .build())
        .put("limit", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "limit")
          .build())
        .put("page", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "page")
          .build())
        .put("familyMemberId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "familyMemberId")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    public final List<Item> items;

    /**
     * Filled on the first toString() call and reused afterwards, so later changes inside the items
     * list do not show up in the cached text.
     */
    public transient volatile String $toString;

    public transient volatile int $hashCode;

    /**
     * Written after $hashCode, so a thread that reads true through this volatile flag also sees
     * the computed hash.
     */
    public transient volatile boolean $hashCodeMemoized;

    public Data(List<Item> items) {
      this.items = items;
    }

    public List<Item> items() {
      return this.items;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Each element's own marshaller writes its fields; a null element is passed on as a null
          // object rather than skipped.
          writer.writeList(FIELDS[0], items, new ResponseWriter.ListWriter<Item>() {
            @Override
            public void write(List<? extends Item> items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Item item : items) {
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
      if (o instanceof Data) {
        Data that = (Data) o;
        // Equal when both lists are null or the lists are equal element by element, which uses
        // Item.equals.
        return ((this.items == null) ? (that.items == null) : this.items.equals(that.items));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Seeds with 1 and multiplies by 1000003 before mixing in the field. Example: null items
        // gives 1000003 ^ 0 = 1000003; an empty list, whose hash is 1, gives 1000003 ^ 1 =
        // 1000002.
        int h = 1;
        h *= 1000003;
        h ^= (items == null) ? 0 : items.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final Item.Mapper itemsFieldMapper = new Item.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // Each list element is read as an object and turned into an Item by the shared
        // itemsFieldMapper.
        final List<Item> items = reader.readList(FIELDS[0], new ResponseReader.ListReader<Item>() {
          @Override
          public Item read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Item>() {
              @Override
              public Item read(ResponseReader reader) {
                return itemsFieldMapper.map(reader);
              }
            });
          }
        });
        return new Data(items);
      }
    }
  }

  /**
   * One timeline entry as selected in QUERY_DOCUMENT; marshaller() and Mapper.map() rely on the
   * FIELDS order typename, uuid, childId, userId, title, type, eventSnapshot, createdAt by index.
   */
  public static class Item {
    /**
     * Only __typename is declared non-nullable through the false flag; every other field may be
     * null in a response.
     */
    public static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("uuid", "uuid", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("childId", "childId", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("userId", "userId", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("title", "title", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("type", "type", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("eventSnapshot", "eventSnapshot", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("createdAt", "createdAt", null, true, CustomType.NAIVEDATETIME, Collections.<ResponseField.Condition>emptyList())
    };

    public final String typename;

    public final String uuid;

    public final String childId;

    public final String userId;

    public final String title;

    public final String type;

    public final String eventSnapshot;

    /**
     * Read and written through the NAIVEDATETIME custom-type adapter, because FIELDS[7] is built
     * with forCustomType rather than as a string.
     */
    public final Date createdAt;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Item(String typename, String uuid, String childId, String userId, String title,
        String type, String eventSnapshot, Date createdAt) {
      // __typename is the only required value; a null here fails the check, so a response entry
      // without it cannot be mapped.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.uuid = uuid;
      this.childId = childId;
      this.userId = userId;
      this.title = title;
      this.type = type;
      this.eventSnapshot = eventSnapshot;
      this.createdAt = createdAt;
    }

    public String __typename() {
      return this.typename;
    }

    public String uuid() {
      return this.uuid;
    }

    public String childId() {
      return this.childId;
    }

    public String userId() {
      return this.userId;
    }

    public String title() {
      return this.title;
    }

    public String type() {
      return this.type;
    }

    public String eventSnapshot() {
      return this.eventSnapshot;
    }

    public Date createdAt() {
      return this.createdAt;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeString(FIELDS[1], uuid);
          writer.writeString(FIELDS[2], childId);
          writer.writeString(FIELDS[3], userId);
          writer.writeString(FIELDS[4], title);
          writer.writeString(FIELDS[5], type);
          writer.writeString(FIELDS[6], eventSnapshot);
          // The cast holds only because FIELDS[7] is created with forCustomType; reordering FIELDS
          // would make it fail at runtime.
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[7], createdAt);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Item{"
          + "__typename=" + typename + ", "
          + "uuid=" + uuid + ", "
          + "childId=" + childId + ", "
          + "userId=" + userId + ", "
          + "title=" + title + ", "
          + "type=" + type + ", "
          + "eventSnapshot=" + eventSnapshot + ", "
          + "createdAt=" + createdAt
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
        // typename is compared directly because the constructor guarantees it is non-null; every
        // other field counts as equal when both sides are null.
        return this.typename.equals(that.typename)
           && ((this.uuid == null) ? (that.uuid == null) : this.uuid.equals(that.uuid))
           && ((this.childId == null) ? (that.childId == null) : this.childId.equals(that.childId))
           && ((this.userId == null) ? (that.userId == null) : this.userId.equals(that.userId))
           && ((this.title == null) ? (that.title == null) : this.title.equals(that.title))
           && ((this.type == null) ? (that.type == null) : this.type.equals(that.type))
           && ((this.eventSnapshot == null) ? (that.eventSnapshot == null) : this.eventSnapshot.equals(that.eventSnapshot))
           && ((this.createdAt == null) ? (that.createdAt == null) : this.createdAt.equals(that.createdAt));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Each step multiplies by 1000003 and then XORs one field's hash, with null counting as 0,
        // in the same field order as equals.
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (uuid == null) ? 0 : uuid.hashCode();
        h *= 1000003;
        h ^= (childId == null) ? 0 : childId.hashCode();
        h *= 1000003;
        h ^= (userId == null) ? 0 : userId.hashCode();
        h *= 1000003;
        h ^= (title == null) ? 0 : title.hashCode();
        h *= 1000003;
        h ^= (type == null) ? 0 : type.hashCode();
        h *= 1000003;
        h ^= (eventSnapshot == null) ? 0 : eventSnapshot.hashCode();
        h *= 1000003;
        h ^= (createdAt == null) ? 0 : createdAt.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Item> {
      @Override
      public Item map(ResponseReader reader) {
        // Reads in FIELDS order; the constructor then rejects a null typename.
        final String typename = reader.readString(FIELDS[0]);
        final String uuid = reader.readString(FIELDS[1]);
        final String childId = reader.readString(FIELDS[2]);
        final String userId = reader.readString(FIELDS[3]);
        final String title = reader.readString(FIELDS[4]);
        final String type = reader.readString(FIELDS[5]);
        final String eventSnapshot = reader.readString(FIELDS[6]);
        final Date createdAt = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[7]);
        return new Item(typename, uuid, childId, userId, title, type, eventSnapshot, createdAt);
      }
    }
  }
}
