/*
 * Describes the LittleStoryComment GraphQL query. It fetches comments with an optional filter,
 * page size and cursor, and for each edge it returns a node's id, userId, content and updatedAt.
 * The response maps onto the nested classes Data, Comments, Edge and Node. Each of these has a
 * $responseFields array, a marshaller that writes it and a Mapper that reads it, and each parent
 * Mapper keeps one child Mapper and delegates to it for nested objects and list items. Variables
 * records only defined Inputs, and the ScalarTypeAdapters given to parse turn Node's two custom
 * scalar fields into Java objects.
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

public final class LittleStoryCommentQuery implements Query<LittleStoryCommentQuery.Data, LittleStoryCommentQuery.Data, LittleStoryCommentQuery.Variables> {
  /**
   * Returned unchanged by operationId(), so every instance reports the same identifier.
   */
  public static final String OPERATION_ID = "e5911cb3322f7b18ebdb1bfa8b9adceb8908ca4e52b880f53bb8942ee302dac5";

  /**
   * All three variables are nullable in the document, and each is passed as an Input. The nested
   * selection, with __typename at each level, matches the Comments, Edge and Node classes below.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query LittleStoryComment($filter: CommentFilter, $first: Int, $after: String) {\n"
    + "  comments(filter: $filter, first: $first, after: $after) {\n"
    + "    __typename\n"
    + "    edges {\n"
    + "      __typename\n"
    + "      node {\n"
    + "        __typename\n"
    + "        id\n"
    + "        userId\n"
    + "        content\n"
    + "        updatedAt\n"
    + "      }\n"
    + "    }\n"
    + "  }\n"
    + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "LittleStoryComment";
    }
  };

  public final LittleStoryCommentQuery.Variables variables;

  /**
   * The wrappers must be non-null, but their values may be absent. A query with no arguments takes
   * three undefined Inputs.
   */
  public LittleStoryCommentQuery(Input<CommentFilter> filter, Input<Integer> first, Input<String> after) {
    Utils.checkNotNull(filter, "filter == null");
    Utils.checkNotNull(first, "first == null");
    Utils.checkNotNull(after, "after == null");
    variables = new LittleStoryCommentQuery.Variables(filter, first, after);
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
  public LittleStoryCommentQuery.Data wrapData(LittleStoryCommentQuery.Data data) {
    return data;
  }

  @Override
  public LittleStoryCommentQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<LittleStoryCommentQuery.Data> responseFieldMapper() {
    // Returns a fresh Data.Mapper on each call, and each one builds its own Comments, Edge and
    // Node mappers.
    return new Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Reads the response with this operation's responseFieldMapper. The other three overloads supply
   * a Buffer or the default adapters and end here.
   */
  @Override
  public Response<LittleStoryCommentQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<LittleStoryCommentQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<LittleStoryCommentQuery.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<LittleStoryCommentQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Composes with autoPersistQueries=false and withQueryDocument=true, the same values as the
    // no-argument overload.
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
    /**
     * Each variable keeps its Input wrapper so the marshaller can skip undefined ones and still
     * write explicit nulls.
     */
    private final Input<CommentFilter> filter;

    private final Input<Integer> first;

    private final Input<String> after;

    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * Adds an entry only for a defined Input, in the order filter, first, after. Example: with
     * filter undefined, first defined as 10 and after defined as null, the map is {first=10,
     * after=null}, so after is sent as null while filter is left out.
     */
    Variables(Input<CommentFilter> filter, Input<Integer> first, Input<String> after) {
      this.filter = filter;
      this.first = first;
      this.after = after;
      if (filter.defined) {
        this.valueMap.put("filter", filter.value);
      }
      if (first.defined) {
        this.valueMap.put("first", first.value);
      }
      if (after.defined) {
        this.valueMap.put("after", after.value);
      }
    }

    public Input<CommentFilter> filter() {
      return filter;
    }

    public Input<Integer> first() {
      return first;
    }

    public Input<String> after() {
      return after;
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
          if (filter.defined) {
            // A defined null filter passes null to writeObject. Otherwise the filter's own
            // marshaller supplies the object.
            writer.writeObject("filter", filter.value != null ? filter.value.marshaller() : null);
          }
          if (first.defined) {
            // first.value is an Integer and can be null when the Input is defined with null. It is
            // passed to writeInt as it is.
            writer.writeInt("first", first.value);
          }
          if (after.defined) {
            writer.writeString("after", after.value);
          }
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The comments field takes three arguments, each a reference to the variable of the same name.
     * true marks the field as optional, so Data.comments may be null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("comments", "comments", new UnmodifiableMapBuilder<String, Object>(3)
        .put("filter", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "filter")
          .build())
        .put("first", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "first")
          .build())
        .put("after", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "after")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    public final Comments comments;

    public Data(Comments comments) {
      this.comments = comments;
    }

    public Comments comments() {
      return this.comments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // The null check avoids calling marshaller() on an absent comments object.
          writer.writeObject($responseFields[0], comments != null ? comments.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      return "Data{"
        + "comments=" + comments
        + "}";
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Reused for every response this Mapper reads.
       */
      final Comments.Mapper commentsFieldMapper = new Comments.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        final Comments comments = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Comments>() {
          @Override
          public Comments read(ResponseReader reader) {
            return commentsFieldMapper.map(reader);
          }
        });
        return new Data(comments);
      }
    }
  }
  public static class Comments {
    /**
     * __typename must be present, and the constructor checks it. edges is an optional list, so
     * Comments.edges may be null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("edges", "edges", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final List<Edge> edges;

    public Comments(String __typename, List<Edge> edges) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.edges = edges;
    }

    public String __typename() {
      return this.__typename;
    }

    public List<Edge> edges() {
      return this.edges;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The ListWriter receives the list items and writes each Edge as an object. A null
          // element passes null to writeObject instead of having marshaller() called on it.
          writer.writeList($responseFields[1], edges, new ResponseWriter.ListWriter<Edge>() {
            @Override
            public void write(List<? extends Edge> items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Edge item : items) {
                listItemWriter.writeObject(item != null ? item.marshaller() : null);
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      return "Comments{"
        + "__typename=" + __typename
        + ", edges=" + edges
        + "}";
    }

    public static final class Mapper implements ResponseFieldMapper<Comments> {
      final Edge.Mapper edgesFieldMapper = new Edge.Mapper();

      @Override
      public Comments map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The ListReader reads each element as an object through the shared Edge.Mapper, so every
        // edge is built with the same field descriptors.
        final List<Edge> edges = reader.readList($responseFields[1], new ResponseReader.ListReader<Edge>() {
          @Override
          public Edge read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Edge>() {
              @Override
              public Edge read(ResponseReader reader) {
                return edgesFieldMapper.map(reader);
              }
            });
          }
        });
        return new Comments(__typename, edges);
      }
    }
  }
  public static class Edge {
    /**
     * Follows the same pattern as Comments: a required __typename and an optional nested node
     * object.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("node", "node", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final Node node;

    public Edge(String __typename, Node node) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.node = node;
    }

    public String __typename() {
      return this.__typename;
    }

    public Node node() {
      return this.node;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Passes null when node is absent instead of calling marshaller() on null.
          writer.writeObject($responseFields[1], node != null ? node.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      return "Edge{"
        + "__typename=" + __typename
        + ", node=" + node
        + "}";
    }

    public static final class Mapper implements ResponseFieldMapper<Edge> {
      final Node.Mapper nodeFieldMapper = new Node.Mapper();

      @Override
      public Edge map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Node fields are read inside the nested ObjectReader, using Node.$responseFields.
        final Node node = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Node>() {
          @Override
          public Node read(ResponseReader reader) {
            return nodeFieldMapper.map(reader);
          }
        });
        return new Edge(__typename, node);
      }
    }
  }
  public static class Node {
    /**
     * id is an optional Int and userId an optional String. content and updatedAt are custom
     * scalars typed by JsonType.JSON and CustomType.NAIVEDATETIME, and only __typename is
     * required. The ScalarTypeAdapters passed to parse decide how the custom fields become Java
     * values.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("id", "id", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("userId", "userId", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("content", "content", null, true, JsonType.JSON, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("updatedAt", "updatedAt", null, true, CustomType.NAIVEDATETIME, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final Integer id;

    public final String userId;

    /**
     * Kept as Object because the value read for this custom type is not narrowed to any Java class
     * here.
     */
    public final Object content;

    /**
     * A Date because the Mapper casts the adapter's result for updatedAt to Date.
     */
    public final Date updatedAt;

    public Node(String __typename, Integer id, String userId, Object content, Date updatedAt) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.userId = userId;
      this.content = content;
      this.updatedAt = updatedAt;
    }

    public String __typename() {
      return this.__typename;
    }

    public Integer id() {
      return this.id;
    }

    public String userId() {
      return this.userId;
    }

    public Object content() {
      return this.content;
    }

    public Date updatedAt() {
      return this.updatedAt;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], id);
          writer.writeString($responseFields[2], userId);
          // The casts to CustomTypeField are needed because writeCustom takes that subtype while
          // the array is typed as ResponseField. Entries 3 and 4 were made by forCustomType, so
          // the casts hold.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[3], content);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[4], updatedAt);
        }
      };
    }

    @Override
    public String toString() {
      return "Node{"
        + "__typename=" + __typename
        + ", id=" + id
        + ", userId=" + userId
        + ", content=" + content
        + ", updatedAt=" + updatedAt
        + "}";
    }

    /**
     * Holds no child mapper because every Node field is a scalar.
     */
    public static final class Mapper implements ResponseFieldMapper<Node> {

      @Override
      public Node map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readInt returns a boxed Integer, so a null id stays null instead of becoming 0.
        final Integer id = reader.readInt($responseFields[1]);
        final String userId = reader.readString($responseFields[2]);
        final Object content = (Object) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[3]);
        // The adapter used for this custom type must produce a Date. Any other result makes this
        // cast throw ClassCastException while mapping.
        final Date updatedAt = (Date) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[4]);
        return new Node(__typename, id, userId, content, updatedAt);
      }
    }
  }
}
