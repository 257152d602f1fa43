/*
 * Wraps a GraphQL mutation that marks a batch of activities as read by their string ids and
 * receives a single Boolean back. The caller passes a list, which Variables keeps and writes item
 * by item as the ids variable when the request body is composed. The server's answer is a bare
 * scalar, so Data holds just that Boolean and its Mapper reads one field from the root, with no
 * nested object type.
 */
package unnamed;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.Mutation;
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
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

public final class MarkActivitiesAsReadMutation implements Mutation<MarkActivitiesAsReadMutation.Data, MarkActivitiesAsReadMutation.Data, MarkActivitiesAsReadMutation.Variables> {
  public static final String OPERATION_ID = "b5f9c68dcc777f83c46c8b6e309785a6f4ba4f5c067a3c82c36e155d4f4ad105";

  /**
   * The mutation field has no selection set because it returns a scalar. $ids must be a non-null
   * list, but its items may be null.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation MarkActivitiesAsRead($ids: [String]!) {\n"
    + "  markActivitiesAsRead(ids: $ids)\n"
    + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "MarkActivitiesAsRead";
    }
  };

  public final MarkActivitiesAsReadMutation.Variables variables;

  /**
   * Only the list itself must be non-null. An empty list passes and is sent as [], and null items
   * are allowed by the [String] item type.
   */
  public MarkActivitiesAsReadMutation(List<String> ids) {
    Utils.checkNotNull(ids, "ids == null");
    variables = new MarkActivitiesAsReadMutation.Variables(ids);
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
  public MarkActivitiesAsReadMutation.Data wrapData(MarkActivitiesAsReadMutation.Data data) {
    return data;
  }

  @Override
  public MarkActivitiesAsReadMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<MarkActivitiesAsReadMutation.Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<MarkActivitiesAsReadMutation.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<MarkActivitiesAsReadMutation.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<MarkActivitiesAsReadMutation.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<MarkActivitiesAsReadMutation.Data> parse(ByteString byteString) throws IOException {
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
    private final List<String> ids;

    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(List<String> ids) {
      // Keeps the caller's list object itself, so any change made to that list before the body is
      // composed shows up in what is sent.
      this.ids = ids;
      this.valueMap.put("ids", ids);
    }

    public List<String> ids() {
      return ids;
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
          // The null branch writes an explicit null. Through the public constructor ids is never
          // null, so the ListWriter branch is the one taken.
          writer.writeList("ids", ids != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              // Writes the items in list order and passes each one, null included, to writeString.
              // For ["a", "b"] the variables object gets "ids": ["a", "b"].
              for (String $item : ids) {
                listItemWriter.writeString($item);
              }
            }
          } : null);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Declares one optional Boolean field whose ids argument is bound to the variable of the same
     * name.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forBoolean("markActivitiesAsRead", "markActivitiesAsRead", new UnmodifiableMapBuilder<String, Object>(1)
          .put("ids", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "ids")
            .build())
          .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Boxed, so a null answer stays distinct from false.
     */
    public final Boolean markActivitiesAsRead;

    public Data(Boolean markActivitiesAsRead) {
      this.markActivitiesAsRead = markActivitiesAsRead;
    }

    public Boolean markActivitiesAsRead() {
      return this.markActivitiesAsRead;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the Boolean back under the same field, null included.
          writer.writeBoolean($responseFields[0], markActivitiesAsRead);
        }
      };
    }

    @Override
    public String toString() {
      return "Data{"
        + "markActivitiesAsRead=" + markActivitiesAsRead
        + "}";
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      @Override
      public Data map(ResponseReader reader) {
        // Reads the scalar straight from the root reader; no ObjectReader is needed because the
        // field carries no object.
        final Boolean markActivitiesAsRead = reader.readBoolean($responseFields[0]);
        return new Data(markActivitiesAsRead);
      }
    }
  }
}
