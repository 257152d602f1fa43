/*
 * Describes the NotificationPreferences query, which takes no variables and fetches five nullable
 * flags, and turns its JSON response into Data. parse hands the response to
 * SimpleOperationResponseParser, which uses responseFieldMapper(): Data.Mapper reads the
 * notificationPreferences object and passes it to NotificationPreferences.Mapper, which reads
 * __typename and the flags in FIELDS order. The marshaller() methods walk the same path in
 * reverse, writing each object's fields by the same FIELDS indexes. composeRequestBody builds the
 * request body from this operation's id, document and empty variables through
 * OperationRequestBodyComposer.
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

public final class NotificationPreferencesQuery implements Query<NotificationPreferencesQuery.Data, NotificationPreferencesQuery.Data, Operation.Variables> {
  /**
   * Fixed identifier returned by operationId(); it is a constant here, and nothing in this class
   * derives it from QUERY_DOCUMENT.
   */
  public static final String OPERATION_ID = "1a1bdf34dcee27b5fba5cc7035721a81d6354f7ddb5988e4f088c4dd652c6497";

  /**
   * Minified once at class load. queryDocument() returns this compact form, and it is the text
   * composeRequestBody includes when withQueryDocument is true.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query NotificationPreferences {\n"
    + "  notificationPreferences {\n"
    + "    __typename\n"
    + "    portfolio\n"
    + "    checkInOut\n"
    + "    messages\n"
    + "    bulletins\n"
    + "    everydayHealth\n"
    + "  }\n"
    + "}"
  );

  /**
   * One shared name instance, returned by name() for every query object.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "NotificationPreferences";
    }
  };

  private final Operation.Variables variables;

  /**
   * The query has no arguments, so variables is always the shared empty set and every instance
   * describes the same request.
   */
  public NotificationPreferencesQuery() {
    this.variables = Operation.EMPTY_VARIABLES;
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
   * Data and the wrapped type are the same class, so the parsed data is returned unchanged.
   */
  @Override
  public NotificationPreferencesQuery.Data wrapData(NotificationPreferencesQuery.Data data) {
    return data;
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<NotificationPreferencesQuery.Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * All four parse overloads end here. The ByteString forms first copy the bytes into an okio
   * Buffer, and the forms without adapters pass ScalarTypeAdapters.DEFAULT.
   */
  @Override
  public Response<NotificationPreferencesQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<NotificationPreferencesQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Buffer.write returns the same buffer, now holding all of byteString, so it can be read as a
    // BufferedSource.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<NotificationPreferencesQuery.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<NotificationPreferencesQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Uses autoPersistQueries false and withQueryDocument true, so the body includes QUERY_DOCUMENT.
   * The three-argument overload lets a caller choose both flags.
   */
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
   * Root of the response. It holds the single notificationPreferences object, which may be null
   * because its field is declared optional.
   */
  public static class Data implements Operation.Data {
    public static final ResponseField[] FIELDS = {
      ResponseField.forObject("notificationPreferences", "notificationPreferences", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final NotificationPreferences notificationPreferences;

    public transient volatile String $toString;

    public Data(NotificationPreferences notificationPreferences) {
      this.notificationPreferences = notificationPreferences;
    }

    public NotificationPreferences notificationPreferences() {
      return this.notificationPreferences;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null preferences object is written as null instead of calling its marshaller.
          writer.writeObject(FIELDS[0], notificationPreferences != null ? notificationPreferences.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "notificationPreferences=" + notificationPreferences
          + "}";
      }
      return $toString;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused for each nested object read.
       */
      final NotificationPreferences.Mapper notificationPreferencesFieldMapper = new NotificationPreferences.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The nested reader runs only when the object is present; otherwise
        // notificationPreferences stays null.
        final NotificationPreferences notificationPreferences = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<NotificationPreferences>() {
          @Override
          public NotificationPreferences read(ResponseReader reader) {
            return notificationPreferencesFieldMapper.map(reader);
          }
        });
        return new Data(notificationPreferences);
      }
    }
  }

  /**
   * The preferences object: __typename plus five Boolean flags. Each flag can be null when the
   * server omits it or sends null, so callers must treat null separately from false.
   */
  public static class NotificationPreferences {
    public static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("portfolio", "portfolio", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("checkInOut", "checkInOut", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("messages", "messages", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("bulletins", "bulletins", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("everydayHealth", "everydayHealth", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Stored as typename, but exposed through __typename() and printed as __typename, matching the
     * response key in FIELDS[0].
     */
    public final String typename;

    public final Boolean portfolio;

    public final Boolean checkInOut;

    public final Boolean messages;

    public final Boolean bulletins;

    public final Boolean everydayHealth;

    public transient volatile String $toString;

    public NotificationPreferences(String typename, Boolean portfolio, Boolean checkInOut, Boolean messages, Boolean bulletins, Boolean everydayHealth) {
      this.typename = typename;
      this.portfolio = portfolio;
      this.checkInOut = checkInOut;
      this.messages = messages;
      this.bulletins = bulletins;
      this.everydayHealth = everydayHealth;
    }

    public String __typename() {
      return this.typename;
    }

    public Boolean portfolio() {
      return this.portfolio;
    }

    public Boolean checkInOut() {
      return this.checkInOut;
    }

    public Boolean messages() {
      return this.messages;
    }

    public Boolean bulletins() {
      return this.bulletins;
    }

    public Boolean everydayHealth() {
      return this.everydayHealth;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // The write order and indexes must match FIELDS and the mapper below, which reads the
          // same six fields by the same indexes.
          writer.writeString(FIELDS[0], typename);
          writer.writeBoolean(FIELDS[1], portfolio);
          writer.writeBoolean(FIELDS[2], checkInOut);
          writer.writeBoolean(FIELDS[3], messages);
          writer.writeBoolean(FIELDS[4], bulletins);
          writer.writeBoolean(FIELDS[5], everydayHealth);
        }
      };
    }

    @Override
    public String toString() {
      // Built on the first call and cached; every field is final, so the cached text stays
      // accurate.
      if ($toString == null) {
        $toString = "NotificationPreferences{"
          + "__typename=" + typename + ", "
          + "portfolio=" + portfolio + ", "
          + "checkInOut=" + checkInOut + ", "
          + "messages=" + messages + ", "
          + "bulletins=" + bulletins + ", "
          + "everydayHealth=" + everydayHealth
          + "}";
      }
      return $toString;
    }

    public static final class Mapper implements ResponseFieldMapper<NotificationPreferences> {
      @Override
      public NotificationPreferences map(ResponseReader reader) {
        // Reads follow FIELDS order, and a missing flag comes back as null and is stored as is.
        final String typename = reader.readString(FIELDS[0]);
        final Boolean portfolio = reader.readBoolean(FIELDS[1]);
        final Boolean checkInOut = reader.readBoolean(FIELDS[2]);
        final Boolean messages = reader.readBoolean(FIELDS[3]);
        final Boolean bulletins = reader.readBoolean(FIELDS[4]);
        final Boolean everydayHealth = reader.readBoolean(FIELDS[5]);
        return new NotificationPreferences(typename, portfolio, checkInOut, messages, bulletins, everydayHealth);
      }
    }
  }
}
