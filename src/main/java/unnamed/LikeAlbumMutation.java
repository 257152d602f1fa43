/*
 * Describes the LikeAlbum GraphQL mutation to Apollo: it takes one required album id and reads
 * back a single nullable boolean. The constructor checks the id and stores it in Variables, whose
 * valueMap and marshaller both expose it under the name albumId that the document declares.
 * composeRequestBody sends the document together with those variables. parse turns the reply into
 * Data through Data.Mapper, and Data's marshaller writes the value back in the same shape.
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

public final class LikeAlbumMutation implements Mutation<LikeAlbumMutation.Data, LikeAlbumMutation.Data, LikeAlbumMutation.Variables> {
  /**
   * Returned by operationId(). The request composer sends it as the persisted-query hash only when
   * autoPersistQueries is set.
   */
  public static final String OPERATION_ID = "12182f86ce159ce8e50377c12c279ce603c41871e452674b537ba55d64484390";

  /**
   * Declares $albumId as String!, which matches the null check in the constructor.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation LikeAlbum($albumId: String!) {\n"
    + "  likeAlbum(albumId: $albumId)\n"
    + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "LikeAlbum";
    }
  };

  public final LikeAlbumMutation.Variables variables;

  public LikeAlbumMutation(String albumId) {
    // Throws a NullPointerException for a null id before any Variables exists, since the document
    // declares the variable non-null.
    Utils.checkNotNull(albumId, "albumId == null");
    variables = new LikeAlbumMutation.Variables(albumId);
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
  public LikeAlbumMutation.Data wrapData(LikeAlbumMutation.Data data) {
    // Data is both the parsed type and the wrapped type, so nothing is converted.
    return data;
  }

  @Override
  public LikeAlbumMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<LikeAlbumMutation.Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<LikeAlbumMutation.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // SimpleOperationResponseParser reads the reply JSON and fills Data through the mapper from
    // responseFieldMapper().
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<LikeAlbumMutation.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an okio Buffer and lets the BufferedSource overload parse them.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<LikeAlbumMutation.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<LikeAlbumMutation.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Sends the full document plus the variables, and no persisted-query hash.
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
    private final String albumId;

    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String albumId) {
      this.albumId = albumId;
      // The key must match the variable name in QUERY_DOCUMENT. valueMap() is how the runtime
      // looks the value up, for example to resolve the likeAlbum argument.
      this.valueMap.put("albumId", albumId);
    }

    public String albumId() {
      return albumId;
    }

    @Override
    public Map<String, Object> valueMap() {
      // A read-only view over the single albumId entry.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes the id into the request body's variables object under the same key the document
          // uses.
          writer.writeString("albumId", albumId);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    static final ResponseField[] $responseFields = {
      ResponseField.forBoolean("likeAlbum", "likeAlbum", new UnmodifiableMapBuilder<String, Object>(1)
          .put("albumId", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "albumId")
            .build())
          .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    public final Boolean likeAlbum;

    public Data(Boolean likeAlbum) {
      // Holds null when the reply carries null for likeAlbum, since the field is optional.
      this.likeAlbum = likeAlbum;
    }

    public Boolean likeAlbum() {
      return this.likeAlbum;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes through $responseFields[0], the same descriptor the Mapper reads.
          writer.writeBoolean($responseFields[0], likeAlbum);
        }
      };
    }

    @Override
    public String toString() {
      return "Data{"
        + "likeAlbum=" + likeAlbum
        + "}";
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      @Override
      public Data map(ResponseReader reader) {
        // Reads a nullable Boolean; a null in the reply gives a Data whose likeAlbum is null.
        final Boolean likeAlbum = reader.readBoolean($responseFields[0]);
        return new Data(likeAlbum);
      }
    }
  }
}
