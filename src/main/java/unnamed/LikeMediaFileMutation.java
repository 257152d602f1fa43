/*
 * Describes the LikeMediaFile GraphQL mutation for an Apollo client. It carries one required
 * string variable, supplies the minified document and the operation id for the request body, and
 * turns the server reply into a Data holding a single Boolean. The constructor checks mediaId and
 * builds the Variables, whose valueMap and marshaller both expose that one value. All four parse
 * overloads end in the BufferedSource one, which hands this operation to
 * SimpleOperationResponseParser. That parser gets Data.Mapper from responseFieldMapper(), and the
 * mapper reads the likeMediaFile field described by Data.$responseFields.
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

public final class LikeMediaFileMutation implements Mutation<LikeMediaFileMutation.Data, LikeMediaFileMutation.Data, LikeMediaFileMutation.Variables> {
  /**
   * Returned unchanged by operationId(), so every instance of this mutation reports the same
   * identifier.
   */
  public static final String OPERATION_ID = "a2e5988bd05326004a4b31fa76817136993e64dc0af985adb808a310a5d78408";

  /**
   * Minified once when the class loads. The document declares $mediaId as String!, a non-null
   * type, which matches the constructor's refusal of a null mediaId.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation LikeMediaFile($mediaId: String!) {\n"
    + "  likeMediaFile(mediaId: $mediaId)\n"
    + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "LikeMediaFile";
    }
  };

  public final LikeMediaFileMutation.Variables variables;

  /**
   * Utils.checkNotNull throws before Variables is built, so an instance never holds a null
   * mediaId.
   */
  public LikeMediaFileMutation(String mediaId) {
    Utils.checkNotNull(mediaId, "mediaId == null");
    variables = new LikeMediaFileMutation.Variables(mediaId);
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
  public LikeMediaFileMutation.Data wrapData(LikeMediaFileMutation.Data data) {
    return data;
  }

  @Override
  public LikeMediaFileMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<LikeMediaFileMutation.Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<LikeMediaFileMutation.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<LikeMediaFileMutation.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an okio Buffer, which is a BufferedSource, so byte input follows the
    // same parsing path as streamed input.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<LikeMediaFileMutation.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<LikeMediaFileMutation.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // The two flags are autoPersistQueries=false and withQueryDocument=true, matching the
    // parameter names in the three-argument overload. The body is composed with the query document
    // and without persisted-query handling.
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
    private final String mediaId;

    /**
     * transient keeps the map out of Java serialization. LinkedHashMap keeps insertion order,
     * though here it only ever holds mediaId.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String mediaId) {
      this.mediaId = mediaId;
      this.valueMap.put("mediaId", mediaId);
    }

    public String mediaId() {
      return mediaId;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view, so they cannot add or remove variables after construction.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Written without any defined check because the variable is required and the constructor
          // already rejected null.
          writer.writeString("mediaId", mediaId);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * One Boolean field whose mediaId argument is a variable reference, resolved from Variables
     * rather than given as a literal. The true flag marks the field as optional, so a null answer
     * is accepted. Both the Mapper and the marshaller index this array at 0, so they read and
     * write the same descriptor.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forBoolean("likeMediaFile", "likeMediaFile", new UnmodifiableMapBuilder<String, Object>(1)
          .put("mediaId", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "mediaId")
            .build())
          .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Boxed Boolean because the field is optional: null stands for a reply with no value for
     * likeMediaFile.
     */
    public final Boolean likeMediaFile;

    public Data(Boolean likeMediaFile) {
      this.likeMediaFile = likeMediaFile;
    }

    public Boolean likeMediaFile() {
      return this.likeMediaFile;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeBoolean($responseFields[0], likeMediaFile);
        }
      };
    }

    @Override
    public String toString() {
      return "Data{"
        + "likeMediaFile=" + likeMediaFile
        + "}";
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      @Override
      public Data map(ResponseReader reader) {
        final Boolean likeMediaFile = reader.readBoolean($responseFields[0]);
        return new Data(likeMediaFile);
      }
    }
  }
}
