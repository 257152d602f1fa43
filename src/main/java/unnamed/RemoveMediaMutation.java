/*
 * Describes a media-deletion mutation, sent under the operation name DeleteMedias, that takes a
 * list of activity ids and one file identifier and reads back a nullable Boolean. The document
 * aliases the server field deleteMedias to deleted, and Data's field descriptor uses that alias as
 * the key to read. The parse overloads all end in SimpleOperationResponseParser with Data.Mapper,
 * and request bodies include the document text unless the three-argument overload says otherwise.
 * Unlike the other mutations here, Data neither caches toString nor overrides equals and hashCode,
 * so two instances compare by identity.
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

public final class RemoveMediaMutation implements Mutation<RemoveMediaMutation.Data, RemoveMediaMutation.Data, RemoveMediaMutation.Variables> {
  public static final String OPERATION_ID = "8aad19406d4e046c4c3aaa3a627465ef99490a145fac6debd5ed0cbd590f815e";

  /**
   * [String]! requires the list itself but allows null entries, and the alias makes the reply key
   * deleted.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation DeleteMedias($activityIds: [String]!, $fileIdentifierId: String!) {\n"
    + "  deleted: deleteMedias(activityIds: $activityIds, fileIdentifierId: $fileIdentifierId)\n"
    + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "DeleteMedias";
    }
  };

  public final RemoveMediaMutation.Variables variables;

  /**
   * The list is stored as passed, without a copy, so changes the caller makes to it before
   * marshalling appear in the request.
   */
  public RemoveMediaMutation(List<String> activityIds, String fileIdentifierId) {
    Utils.checkNotNull(activityIds, "activityIds == null");
    Utils.checkNotNull(fileIdentifierId, "fileIdentifierId == null");
    variables = new RemoveMediaMutation.Variables(activityIds, fileIdentifierId);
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
  public RemoveMediaMutation.Data wrapData(RemoveMediaMutation.Data data) {
    return data;
  }

  @Override
  public RemoveMediaMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<RemoveMediaMutation.Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<RemoveMediaMutation.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<RemoveMediaMutation.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<RemoveMediaMutation.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<RemoveMediaMutation.Data> parse(ByteString byteString) throws IOException {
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
    private final List<String> activityIds;

    private final String fileIdentifierId;

    /**
     * Private here, unlike the other Variables classes, and filled in the order activityIds then
     * fileIdentifierId.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(List<String> activityIds, String fileIdentifierId) {
      this.activityIds = activityIds;
      this.valueMap.put("activityIds", activityIds);
      this.fileIdentifierId = fileIdentifierId;
      this.valueMap.put("fileIdentifierId", fileIdentifierId);
    }

    public List<String> activityIds() {
      return activityIds;
    }

    public String fileIdentifierId() {
      return fileIdentifierId;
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
          // Each id is written as a list item with writeString, in list order. Null entries go to
          // writeString unchanged, so ["a", null] writes two items.
          writer.writeList("activityIds", activityIds != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (String $item : activityIds) {
                listItemWriter.writeString($item);
              }
            }
          } : null);
          writer.writeString("fileIdentifierId", fileIdentifierId);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The response name is deleted and the field name is deleteMedias, so the reader looks up the
     * alias key, while the arguments map back to the two variables by name. The true flag makes
     * the result optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forBoolean("deleted", "deleteMedias", new UnmodifiableMapBuilder<String, Object>(2)
          .put("activityIds", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "activityIds")
            .build())
          .put("fileIdentifierId", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "fileIdentifierId")
            .build())
          .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    public final Boolean deleted;

    public Data(Boolean deleted) {
      this.deleted = deleted;
    }

    public Boolean deleted() {
      return this.deleted;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes under the alias, so re-serialized data matches what was read.
          writer.writeBoolean($responseFields[0], deleted);
        }
      };
    }

    /**
     * Builds a new string on each call, because nothing is cached here.
     */
    @Override
    public String toString() {
      return "Data{"
        + "deleted=" + deleted
        + "}";
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      @Override
      public Data map(ResponseReader reader) {
        // Reads the key deleted; a null result stays null.
        final Boolean deleted = reader.readBoolean($responseFields[0]);
        return new Data(deleted);
      }
    }
  }
}
