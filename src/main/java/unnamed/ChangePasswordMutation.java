/*
 * Sends an old and a new password as a GraphQL mutation through the Apollo runtime and reads back
 * one nullable boolean. The constructor requires both strings and stores them in Variables.
 * Variables offers them to the request composer in two forms: an ordered value map, and a
 * marshaller that writes each as a string. Parsing from a stream or from bytes goes through
 * SimpleOperationResponseParser, which builds Data with the mapper from responseFieldMapper. The
 * stored values are private and reachable only through the accessors.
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
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

public final class ChangePasswordMutation implements Mutation<ChangePasswordMutation.Data, ChangePasswordMutation.Data, ChangePasswordMutation.Variables> {
  /**
   * Returned as is by operationId; it is a literal here, not computed from QUERY_DOCUMENT.
   */
  public static final String OPERATION_ID = "5e643a851d975e0db0337c64dc2e4b8404b1a4044de6bf1ce0c6caa561bb8e1d";

  /**
   * Both variables are declared non-null String!, which the null checks in the constructor mirror
   * on the client side.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation ChangePassword($oldPassword: String!, $newPassword: String!) {\n"
    + "  changePassword(oldPassword: $oldPassword, newPassword: $newPassword)\n"
    + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "ChangePassword";
    }
  };

  /**
   * Private and final: set once in the constructor and exposed only through variables().
   */
  private final ChangePasswordMutation.Variables variables;

  /**
   * Both arguments are checked before Variables is built, so neither a half-filled Variables nor a
   * null password ever reaches the request.
   */
  public ChangePasswordMutation(String oldPassword, String newPassword) {
    Utils.checkNotNull(oldPassword, "oldPassword == null");
    Utils.checkNotNull(newPassword, "newPassword == null");
    variables = new ChangePasswordMutation.Variables(oldPassword, newPassword);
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
  public ChangePasswordMutation.Data wrapData(ChangePasswordMutation.Data data) {
    return data;
  }

  @Override
  public ChangePasswordMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<ChangePasswordMutation.Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Every other parse overload ends here, handing this operation to the parser so it can call
   * responseFieldMapper.
   */
  @Override
  public Response<ChangePasswordMutation.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<ChangePasswordMutation.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Wraps the bytes in a new okio Buffer so the ByteString form shares the stream-based path.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<ChangePasswordMutation.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<ChangePasswordMutation.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Passing false, true means no automatic persisted-query mode and the full query document in
    // the body.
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
   * Holds both arguments as private fields and in an ordered map. The constructor sets them
   * together, and nothing changes them later.
   */
  public static final class Variables extends Operation.Variables {
    private final String oldPassword;

    private final String newPassword;

    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * Each value goes into the map right after its field is set, so the map order is oldPassword
     * then newPassword, the same order the marshaller writes.
     */
    Variables(String oldPassword, String newPassword) {
      this.oldPassword = oldPassword;
      this.valueMap.put("oldPassword", oldPassword);
      this.newPassword = newPassword;
      this.valueMap.put("newPassword", newPassword);
    }

    public String oldPassword() {
      return oldPassword;
    }

    public String newPassword() {
      return newPassword;
    }

    @Override
    public Map<String, Object> valueMap() {
      // A read-only view of the map, so callers cannot add or replace variables after
      // construction.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // The keys match the $oldPassword and $newPassword names in QUERY_DOCUMENT.
          writer.writeString("oldPassword", oldPassword);
          writer.writeString("newPassword", newPassword);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * A single optional Boolean whose two arguments each point to the operation variable of the
     * same name. The builder is sized for those two entries.
     */
    public static final ResponseField[] FIELDS = {
      ResponseField.forBoolean("changePassword", "changePassword", new UnmodifiableMapBuilder<String, Object>(2)
        .put("oldPassword", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "oldPassword")
          .build())
        .put("newPassword", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "newPassword")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    public final Boolean changePassword;

    /**
     * Caches toString; building it once is valid because changePassword is final.
     */
    public transient volatile String $toString;

    public Data(Boolean changePassword) {
      this.changePassword = changePassword;
    }

    public Boolean changePassword() {
      return this.changePassword;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the boolean back under the same field description used for reading, so a null
          // value is written as null.
          writer.writeBoolean(FIELDS[0], changePassword);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "changePassword=" + changePassword
          + "}";
      }
      return $toString;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      @Override
      public Data map(ResponseReader reader) {
        // A null value in the response yields a Data whose changePassword is null.
        final Boolean changePassword = reader.readBoolean(FIELDS[0]);
        return new Data(changePassword);
      }
    }
  }
}
