/*
 * Wraps a GraphQL mutation that sends a refresh token to log out and reads back whether the server
 * reports success. The constructor checks the token and stores it in Variables, which writes it as
 * the refreshToken variable when the request body is composed. The response goes through
 * SimpleOperationResponseParser into Data.Mapper and then LogOut.Mapper, which read the fields
 * listed in each class's FIELDS array. The marshallers write those fields back at the same
 * indices. Data and LogOut each build their toString text on first use and then reuse it.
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

/**
 * Data is both the raw and the wrapped result, so wrapData returns its argument unchanged.
 */
public final class LogOutMutation implements Mutation<LogOutMutation.Data, LogOutMutation.Data, LogOutMutation.Variables> {
  public static final String OPERATION_ID = "bfac1f3920a229401c913ff645843dd99bee88ac65dee9167f4b855aa1ec482d";

  /**
   * Selects only __typename and success from the logOut result; the token travels as a variable
   * and is never pasted into the document text.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation LogOut($refreshToken: String!) {\n"
    + "  logOut(refreshToken: $refreshToken) {\n"
    + "    __typename\n"
    + "    success\n"
    + "  }\n"
    + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "LogOut";
    }
  };

  /**
   * Set once in the constructor; variables() is the only way to read it.
   */
  private final LogOutMutation.Variables variables;

  public LogOutMutation(String refreshToken) {
    // Rejects a null token up front because the document declares $refreshToken as String!; an
    // empty string still passes this check.
    Utils.checkNotNull(refreshToken, "refreshToken == null");
    variables = new LogOutMutation.Variables(refreshToken);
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
  public LogOutMutation.Data wrapData(LogOutMutation.Data data) {
    return data;
  }

  @Override
  public LogOutMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<LogOutMutation.Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<LogOutMutation.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // All other parse overloads funnel into this one.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<LogOutMutation.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<LogOutMutation.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<LogOutMutation.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Sends the full document text, without automatic persisted queries.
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
    private final String refreshToken;

    /**
     * Insertion-ordered, transient and filled once in the constructor; valueMap() exposes it as a
     * read-only view.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String refreshToken) {
      this.refreshToken = refreshToken;
      this.valueMap.put("refreshToken", refreshToken);
    }

    public String refreshToken() {
      return refreshToken;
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
          // Puts the token into the variables object under "refreshToken".
          writer.writeString("refreshToken", refreshToken);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * logOut is optional, so a Data may hold null. Its refreshToken argument is bound to the
     * variable of the same name.
     */
    public static final ResponseField[] FIELDS = {
      ResponseField.forObject("logOut", "logOut", new UnmodifiableMapBuilder<String, Object>(1)
        .put("refreshToken", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "refreshToken")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    public final LogOut logOut;

    /**
     * Filled lazily by toString. Because the fields it prints are final, two threads that both
     * build it produce the same text, and volatile makes the finished string visible to other
     * threads.
     */
    public transient volatile String $toString;

    public Data(LogOut logOut) {
      this.logOut = logOut;
    }

    public LogOut logOut() {
      return this.logOut;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes null for a missing logOut; otherwise the nested object's fields are written.
          writer.writeObject(FIELDS[0], logOut != null ? logOut.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "logOut=" + logOut
          + "}";
      }
      return $toString;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final LogOut.Mapper logOutFieldMapper = new LogOut.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        final LogOut logOut = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<LogOut>() {
          @Override
          public LogOut read(ResponseReader reader) {
            return logOutFieldMapper.map(reader);
          }
        });
        return new Data(logOut);
      }
    }
  }

  public static class LogOut {
    /**
     * Index 0 is __typename, declared required, and index 1 is success, declared optional; the
     * marshaller and the Mapper rely on these positions.
     */
    public static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("success", "success", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Stored as typename, but exposed through __typename() and printed under that name by
     * toString.
     */
    public final String typename;

    /**
     * Boxed, so a null from the server stays distinct from false.
     */
    public final Boolean success;

    public transient volatile String $toString;

    public LogOut(String typename, Boolean success) {
      this.typename = typename;
      this.success = success;
    }

    public String __typename() {
      return this.typename;
    }

    public Boolean success() {
      return this.success;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // A null success is written as null.
          writer.writeBoolean(FIELDS[1], success);
        }
      };
    }

    @Override
    public String toString() {
      // Built once, like Data.toString. For typename "LogOut" and success true, the text is
      // LogOut{__typename=LogOut, success=true}.
      if ($toString == null) {
        $toString = "LogOut{"
          + "__typename=" + typename + ", "
          + "success=" + success
          + "}";
      }
      return $toString;
    }

    public static final class Mapper implements ResponseFieldMapper<LogOut> {
      @Override
      public LogOut map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // Reads success as a Boolean, so a null value stays null.
        final Boolean success = reader.readBoolean(FIELDS[1]);
        return new LogOut(typename, success);
      }
    }
  }
}
