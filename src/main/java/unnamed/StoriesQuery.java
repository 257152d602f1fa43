/*
 * Describes a GraphQL query that fetches a page of stories using a required StoryFilter and five
 * optional arguments: search, orderBy, order, page and limit. The constructor checks that the
 * filter and each Input wrapper are non-null. Variables adds an optional argument to its value map
 * and writes it to the request only when its Input is defined, so undefined inputs are left out
 * entirely. The response flows through nested mappers, Data to Stories to Node, with the custom
 * scalars in Node converted by the ScalarTypeAdapters given to parse. None of these response
 * classes override equals or hashCode, and their toString output is rebuilt on every call.
 */
package unnamed;

import com.apollographql.apollo.api.Input;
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
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import java.io.IOException;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

public final class StoriesQuery implements Query<StoriesQuery.Data, StoriesQuery.Data, StoriesQuery.Variables> {
  /**
   * Returned by operationId() for persisted requests; it has to stay paired with QUERY_DOCUMENT.
   */
  public static final String OPERATION_ID = "3cc5a4f8e7b0ee7a7f0a50d3d1a5cf5284ad564ae116bb5f476a952307267052";

  /**
   * Only $filter is non-null here. The fields under nodes must match the entries of
   * Node.$responseFields, which are read by index.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query Stories($filter: StoryFilter!, $search: String, $orderBy: String, $order: String, $page: Int, $limit: Int) {\n"
    + "  stories(filter: $filter, search: $search, orderBy: $orderBy, order: $order, page: $page, limit: $limit) {\n"
    + "    __typename\n"
    + "    nodes {\n"
    + "      __typename\n"
    + "      id\n"
    + "      userId\n"
    + "      title\n"
    + "      caption\n"
    + "      likeCount\n"
    + "      commentCount\n"
    + "      createdAt\n"
    + "      updatedAt\n"
    + "      content\n"
    + "      liked\n"
    + "    }\n"
    + "  }\n"
    + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "Stories";
    }
  };

  public final StoriesQuery.Variables variables;

  /**
   * The checks apply to the Input wrappers, not their contents; to leave an argument out, pass an
   * Input whose defined flag is false rather than null.
   */
  public StoriesQuery(StoryFilter filter, Input<String> search, Input<String> orderBy, Input<String> order, Input<Integer> page, Input<Integer> limit) {
    Utils.checkNotNull(filter, "filter == null");
    Utils.checkNotNull(search, "search == null");
    Utils.checkNotNull(orderBy, "orderBy == null");
    Utils.checkNotNull(order, "order == null");
    Utils.checkNotNull(page, "page == null");
    Utils.checkNotNull(limit, "limit == null");
    variables = new StoriesQuery.Variables(filter, search, orderBy, order, page, limit);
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
  public StoriesQuery.Data wrapData(StoriesQuery.Data data) {
    return data;
  }

  @Override
  public StoriesQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<StoriesQuery.Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<StoriesQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<StoriesQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<StoriesQuery.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<StoriesQuery.Data> parse(ByteString byteString) throws IOException {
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

  /**
   * Holds the six arguments and derives from them both the value map and the request marshaller;
   * the two use the same defined checks.
   */
  public static final class Variables extends Operation.Variables {
    private final StoryFilter filter;

    private final Input<String> search;

    private final Input<String> orderBy;

    private final Input<String> order;

    private final Input<Integer> page;

    private final Input<Integer> limit;

    /**
     * Insertion order follows the put order below, so filter always comes first.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(StoryFilter filter, Input<String> search, Input<String> orderBy, Input<String> order, Input<Integer> page, Input<Integer> limit) {
      this.filter = filter;
      this.search = search;
      this.orderBy = orderBy;
      this.order = order;
      this.page = page;
      this.limit = limit;
      // The filter is always present because the document declares it non-null.
      this.valueMap.put("filter", filter);
      // An undefined input adds no key, while a defined input with a null value adds the key with
      // null. For example, page defined as 2 with limit undefined gives {filter, page=2} and no
      // limit key.
      if (search.defined) {
        this.valueMap.put("search", search.value);
      }
      if (orderBy.defined) {
        this.valueMap.put("orderBy", orderBy.value);
      }
      if (order.defined) {
        this.valueMap.put("order", order.value);
      }
      if (page.defined) {
        this.valueMap.put("page", page.value);
      }
      if (limit.defined) {
        this.valueMap.put("limit", limit.value);
      }
    }

    public StoryFilter filter() {
      return filter;
    }

    public Input<String> search() {
      return search;
    }

    public Input<String> orderBy() {
      return orderBy;
    }

    public Input<String> order() {
      return order;
    }

    public Input<Integer> page() {
      return page;
    }

    public Input<Integer> limit() {
      return limit;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view; the private map cannot be changed from outside.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // The filter's own marshaller writes its nested fields; the null branch writes an
          // explicit null.
          writer.writeObject("filter", filter != null ? filter.marshaller() : null);
          // Mirrors the defined checks in the constructor, so the request body and valueMap() list
          // the same arguments.
          if (search.defined) {
            writer.writeString("search", search.value);
          }
          if (orderBy.defined) {
            writer.writeString("orderBy", orderBy.value);
          }
          if (order.defined) {
            writer.writeString("order", order.value);
          }
          if (page.defined) {
            writer.writeInt("page", page.value);
          }
          if (limit.defined) {
            writer.writeInt("limit", limit.value);
          }
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The stories field is an optional object whose six arguments are each bound to the same-named
     * operation variable, letting the library resolve argument values from Variables.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("stories", "stories", new UnmodifiableMapBuilder<String, Object>(6)
        .put("filter", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "filter")
          .build())
        .put("search", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "search")
          .build())
        .put("orderBy", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "orderBy")
          .build())
        .put("order", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "order")
          .build())
        .put("page", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "page")
          .build())
        .put("limit", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "limit")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    public final Stories stories;

    public Data(Stories stories) {
      this.stories = stories;
    }

    public Stories stories() {
      return this.stories;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null stories object is written as an explicit null.
          writer.writeObject($responseFields[0], stories != null ? stories.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Built on every call with no cache. Because equals and hashCode are not overridden, two
      // Data instances compare by identity.
      return "Data{"
        + "stories=" + stories
        + "}";
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused for each read.
       */
      final Stories.Mapper storiesFieldMapper = new Stories.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        final Stories stories = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Stories>() {
          @Override
          public Stories read(ResponseReader reader) {
            return storiesFieldMapper.map(reader);
          }
        });
        return new Data(stories);
      }
    }
  }
  public static class Stories {
    /**
     * Index 0 is the required __typename and index 1 is the optional nodes list; the marshaller
     * and the mapper both depend on this order.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("nodes", "nodes", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final List<Node> nodes;

    public Stories(String __typename, List<Node> nodes) {
      // A missing __typename throws a NullPointerException with this message.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // The list is stored by reference, and elements inside it may be null.
      this.nodes = nodes;
    }

    public String __typename() {
      return this.__typename;
    }

    public List<Node> nodes() {
      return this.nodes;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeList($responseFields[1], nodes, new ResponseWriter.ListWriter<Node>() {
            @Override
            public void write(List<? extends Node> items, ResponseWriter.ListItemWriter listItemWriter) {
              // Each node is written through its own marshaller, and null elements are written as
              // null objects.
              for (Node item : items) {
                listItemWriter.writeObject(item != null ? item.marshaller() : null);
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      return "Stories{"
        + "__typename=" + __typename
        + ", nodes=" + nodes
        + "}";
    }

    public static final class Mapper implements ResponseFieldMapper<Stories> {
      final Node.Mapper nodesFieldMapper = new Node.Mapper();

      @Override
      public Stories map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Each list element is read as a nested object and built by the shared Node mapper.
        final List<Node> nodes = reader.readList($responseFields[1], new ResponseReader.ListReader<Node>() {
          @Override
          public Node read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Node>() {
              @Override
              public Node read(ResponseReader reader) {
                return nodesFieldMapper.map(reader);
              }
            });
          }
        });
        return new Stories(__typename, nodes);
      }
    }
  }
  public static class Node {
    /**
     * Eleven fields, indexed 0 to 10, that the marshaller and mapper address by position, so
     * adding or reordering one means updating both. The id, createdAt/updatedAt and content fields
     * are custom types (CustomType.ID, CustomType.NAIVEDATETIME and JsonType.JSON), converted
     * through the registered scalar adapters.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("userId", "userId", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("title", "title", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("caption", "caption", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("likeCount", "likeCount", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("commentCount", "commentCount", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("createdAt", "createdAt", null, true, CustomType.NAIVEDATETIME, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("updatedAt", "updatedAt", null, true, CustomType.NAIVEDATETIME, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("content", "content", null, true, JsonType.JSON, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("liked", "liked", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final String id;

    public final String userId;

    public final String title;

    public final String caption;

    public final Integer likeCount;

    public final Integer commentCount;

    /**
     * The mapper casts createdAt and updatedAt to Date, so the adapter for NAIVEDATETIME must
     * produce a Date, or the cast throws a ClassCastException.
     */
    public final Date createdAt;

    public final Date updatedAt;

    /**
     * The JSON content is kept as whatever the JSON adapter returns, typed as Object.
     */
    public final Object content;

    public final Boolean liked;

    public Node(String __typename, String id, String userId, String title, String caption, Integer likeCount, Integer commentCount, Date createdAt, Date updatedAt, Object content, Boolean liked) {
      // Only __typename is required; every other field may be null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.userId = userId;
      this.title = title;
      this.caption = caption;
      this.likeCount = likeCount;
      this.commentCount = commentCount;
      this.createdAt = createdAt;
      this.updatedAt = updatedAt;
      this.content = content;
      this.liked = liked;
    }

    public String __typename() {
      return this.__typename;
    }

    public String id() {
      return this.id;
    }

    public String userId() {
      return this.userId;
    }

    public String title() {
      return this.title;
    }

    public String caption() {
      return this.caption;
    }

    public Integer likeCount() {
      return this.likeCount;
    }

    public Integer commentCount() {
      return this.commentCount;
    }

    public Date createdAt() {
      return this.createdAt;
    }

    public Date updatedAt() {
      return this.updatedAt;
    }

    public Object content() {
      return this.content;
    }

    public Boolean liked() {
      return this.liked;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The cast is needed because writeCustom takes a CustomTypeField, the subtype that
          // forCustomType creates for indices 1, 7, 8 and 9.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
          writer.writeString($responseFields[2], userId);
          writer.writeString($responseFields[3], title);
          writer.writeString($responseFields[4], caption);
          writer.writeInt($responseFields[5], likeCount);
          writer.writeInt($responseFields[6], commentCount);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[7], createdAt);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[8], updatedAt);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[9], content);
          writer.writeBoolean($responseFields[10], liked);
        }
      };
    }

    @Override
    public String toString() {
      return "Node{"
        + "__typename=" + __typename
        + ", id=" + id
        + ", userId=" + userId
        + ", title=" + title
        + ", caption=" + caption
        + ", likeCount=" + likeCount
        + ", commentCount=" + commentCount
        + ", createdAt=" + createdAt
        + ", updatedAt=" + updatedAt
        + ", content=" + content
        + ", liked=" + liked
        + "}";
    }

    public static final class Mapper implements ResponseFieldMapper<Node> {

      @Override
      public Node map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The ID adapter must return a String here, or the cast throws a ClassCastException.
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String userId = reader.readString($responseFields[2]);
        final String title = reader.readString($responseFields[3]);
        final String caption = reader.readString($responseFields[4]);
        final Integer likeCount = reader.readInt($responseFields[5]);
        final Integer commentCount = reader.readInt($responseFields[6]);
        final Date createdAt = (Date) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[7]);
        final Date updatedAt = (Date) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[8]);
        // This cast to Object changes nothing; content keeps the adapter's result as is.
        final Object content = (Object) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[9]);
        final Boolean liked = reader.readBoolean($responseFields[10]);
        return new Node(__typename, id, userId, title, caption, likeCount, commentCount, createdAt, updatedAt, content, liked);
      }
    }
  }
}
