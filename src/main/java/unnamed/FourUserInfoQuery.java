/*
 * Builds the FourUserInfo request, which fetches users by an optional list of id strings under the
 * alias summaries and renames name to message and avatar to image. The reply is mapped into Data,
 * which holds a list of Summary objects. Variables carries the ids Input into both valueMap and
 * the JSON marshaller. parse runs SimpleOperationResponseParser, which uses Data.Mapper and then
 * Summary.Mapper for each list element. Reader and writer code share each $responseFields array,
 * so the order of its entries fixes the indices both use. Data and Summary define no equals or
 * hashCode, so they compare by identity.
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
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

/** SIX API: who wrote an evaluation's summary (name as message, avatar as image), by user id. */
public final class FourUserInfoQuery implements Query<FourUserInfoQuery.Data, FourUserInfoQuery.Data, FourUserInfoQuery.Variables> {
  public static final String OPERATION_ID = "15ef1e6f15f24adf17cf06412bc6584c50417ddad51cebc5aebcdbd6ccdd6d81";

  /**
   * Aliases rename only the response keys; the server still resolves the schema fields users, name
   * and avatar.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query FourUserInfo($ids: [String]) {\n"
    + "  summaries: users(ids: $ids) {\n"
    + "    __typename\n"
    + "    id\n"
    + "    message: name\n"
    + "    image: avatar\n"
    + "  }\n"
    + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "FourUserInfo";
    }
  };

  private final FourUserInfoQuery.Variables variables;

  /**
   * ids itself must be non-null. Input.absent() omits the variable, and Input.fromNullable(null)
   * sends an explicit null.
   */
  public FourUserInfoQuery(Input<List<String>> ids) {
    Utils.checkNotNull(ids, "ids == null");
    variables = new FourUserInfoQuery.Variables(ids);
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
   * The raw and wrapped result types are the same, so the data is returned unchanged.
   */
  @Override
  public FourUserInfoQuery.Data wrapData(FourUserInfoQuery.Data data) {
    return data;
  }

  @Override
  public FourUserInfoQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<FourUserInfoQuery.Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Both ByteString overloads funnel into this method; the overloads without adapters use
   * ScalarTypeAdapters.DEFAULT.
   */
  @Override
  public Response<FourUserInfoQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<FourUserInfoQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The bytes are wrapped in an okio Buffer so that a single BufferedSource parser handles both
    // input forms.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<FourUserInfoQuery.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<FourUserInfoQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Sends the full query text and no persisted-query hash unless the three-argument overload
    // asks otherwise.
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
    private final Input<List<String>> ids;

    /**
     * Insertion-ordered map that valueMap() exposes read-only. transient keeps it out of Java
     * serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(Input<List<String>> ids) {
      this.ids = ids;
      // Only a defined Input adds the key, so an absent ids never appears in valueMap.
      if (ids.defined) {
        this.valueMap.put("ids", ids.value);
      }
    }

    public Input<List<String>> ids() {
      return ids;
    }

    @Override
    public Map<String, Object> valueMap() {
      // A read-only view over the live map, not a copy.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Follows the same defined check as the constructor, so the JSON variables agree with
          // valueMap.
          if (ids.defined) {
            // A defined Input holding a null list writes an explicit null, not an empty list.
            // Otherwise each id is written as a string, in list order.
            writer.writeList("ids", ids.value != null ? new InputFieldWriter.ListWriter() {
              @Override
              public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                for (String $item : ids.value) {
                  listItemWriter.writeString($item);
                }
              }
            } : null);
          }
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The first name is the response key (summaries) and the second is the schema field (users).
     * The ids argument is described as a reference to the ids variable, and true marks the list as
     * nullable.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forList("summaries", "users", new UnmodifiableMapBuilder<String, Object>(1)
        .put("ids", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "ids")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    public final List<Summary> summaries;

    public Data(List<Summary> summaries) {
      this.summaries = summaries;
    }

    public List<Summary> summaries() {
      return this.summaries;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Each Summary is written through its own marshaller, and null elements are written as
          // null objects.
          writer.writeList($responseFields[0], summaries, new ResponseWriter.ListWriter<Summary>() {
            @Override
            public void write(List<? extends Summary> items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Summary item : items) {
                listItemWriter.writeObject(item != null ? item.marshaller() : null);
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      // Built fresh on every call; each Summary is printed through its own toString.
      return "Data{summaries=" + summaries + "}";
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once and reused for every element of the list.
       */
      final Summary.Mapper summaryFieldMapper = new Summary.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // Reads the list at the summaries key and maps each object element through
        // summaryFieldMapper, so the list keeps the server's order.
        final List<Summary> summaries = reader.readList($responseFields[0], new ResponseReader.ListReader<Summary>() {
          @Override
          public Summary read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Summary>() {
              @Override
              public Summary read(ResponseReader reader) {
                return summaryFieldMapper.map(reader);
              }
            });
          }
        });
        return new Data(summaries);
      }
    }
  }

  public static class Summary {
    /**
     * The response keys message and image are read from the JSON, while the schema fields are name
     * and avatar. Only __typename is marked non-optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("id", "id", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("message", "name", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("image", "avatar", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final String id;

    public final String message;

    public final String image;

    public Summary(String __typename, String id, String message, String image) {
      this.__typename = __typename;
      this.id = id;
      this.message = message;
      this.image = image;
    }

    public String id() {
      return this.id;
    }

    public String message() {
      return this.message;
    }

    public String image() {
      return this.image;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes under the aliased keys, so a marshalled Summary reproduces the response shape
          // rather than the schema names.
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], id);
          writer.writeString($responseFields[2], message);
          writer.writeString($responseFields[3], image);
        }
      };
    }

    @Override
    public String toString() {
      // Built on every call and not cached.
      return "Summary{__typename=" + __typename + ", id=" + id + ", message=" + message + ", image=" + image + "}";
    }

    public static final class Mapper implements ResponseFieldMapper<Summary> {
      @Override
      public Summary map(ResponseReader reader) {
        // Reads follow the order of $responseFields. If an index here changes without a matching
        // change to the array, the wrong key is read.
        final String __typename = reader.readString($responseFields[0]);
        final String id = reader.readString($responseFields[1]);
        final String message = reader.readString($responseFields[2]);
        final String image = reader.readString($responseFields[3]);
        return new Summary(__typename, id, message, image);
      }
    }
  }
}
