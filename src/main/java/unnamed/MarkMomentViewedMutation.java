/*
 * Describes one GraphQL mutation that takes a required ID and reads back one nullable Boolean, for
 * an Apollo client to send and parse. The constructor wraps the ID in Variables, and
 * composeRequestBody writes that ID next to QUERY_DOCUMENT. Every parse overload ends in
 * SimpleOperationResponseParser, which reads the markMomentViewed field through the Data.Mapper
 * that responseFieldMapper returns. Data.FIELDS is shared by that mapper and by the Data
 * marshaller, so reading and writing use the same field description.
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
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

public final class MarkMomentViewedMutation implements Mutation<MarkMomentViewedMutation.Data, MarkMomentViewedMutation.Data, MarkMomentViewedMutation.Variables> {
  /**
   * Fixed identifier that operationId reports. It is a literal and is not computed from
   * QUERY_DOCUMENT here, so editing the document does not change it.
   */
  public static final String OPERATION_ID = "685d5ba60d7c807c69b9c6ea40714c9d949ace58eb7555a32bf19b175a9b31bd";

  /**
   * Minified once at class load. Its $id variable is the one Variables writes and the one
   * Data.FIELDS binds the field's argument to.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation MarkMomentViewed($id: ID!) {\n"
    + "  markMomentViewed(id: $id)\n"
    + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "MarkMomentViewed";
    }
  };

  /**
   * Built once in the constructor and returned unchanged by variables(), so every request body
   * composed from this instance carries the same id.
   */
  public final MarkMomentViewedMutation.Variables variables;

  /**
   * Rejects a null id before building Variables, because the document declares id as non-null ID!.
   * An empty string still passes this check.
   */
  public MarkMomentViewedMutation(String id) {
    Utils.checkNotNull(id, "id == null");
    variables = new MarkMomentViewedMutation.Variables(id);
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
   * Data serves as both the parsed type and the exposed type, so the parsed object is returned
   * unchanged.
   */
  @Override
  public MarkMomentViewedMutation.Data wrapData(MarkMomentViewedMutation.Data data) {
    return data;
  }

  @Override
  public MarkMomentViewedMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<MarkMomentViewedMutation.Data> responseFieldMapper() {
    // Returns a new mapper on each call. The mapper keeps no state between responses.
    return new Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<MarkMomentViewedMutation.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  /**
   * Copies the bytes into an okio Buffer and delegates to the BufferedSource overload, so every
   * parse path reaches SimpleOperationResponseParser.
   */
  @Override
  public Response<MarkMomentViewedMutation.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  /**
   * The two overloads without adapters fall back to ScalarTypeAdapters.DEFAULT and then follow the
   * same path as the overloads that take adapters.
   */
  @Override
  public Response<MarkMomentViewedMutation.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<MarkMomentViewedMutation.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Composes the body with automatic persisted queries off and the full query document included.
   * The no-argument overload below does the same with the default adapters.
   */
  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Lets the caller choose both flags, which the other two overloads fix at false and true.
   */
  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Holds the single id variable in two forms: the field for Java callers, and valueMap for code
   * that reads variables by name.
   */
  public static final class Variables extends Operation.Variables {
    public final String id;

    /**
     * Insertion-ordered, and transient so Java serialization skips it. It is filled only in the
     * constructor and is exposed read-only through valueMap().
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * Package-private, so outside the package a Variables is made only through the mutation's
     * constructor, which has already checked id for null.
     */
    Variables(String id) {
      this.id = id;
      this.valueMap.put("id", id);
    }

    public String id() {
      return id;
    }

    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    /**
     * Writes id as the ID custom scalar, so the ScalarTypeAdapters passed to composeRequestBody
     * decide how it is encoded.
     */
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeCustom("id", CustomType.ID, id);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Holds a single nullable entry, as the true argument shows. Its id argument is recorded as a
     * reference to the operation variable id rather than as a literal. The marshaller and Mapper
     * both reach it as FIELDS[0].
     */
    public static final ResponseField[] FIELDS = {
      ResponseField.forBoolean("markMomentViewed", "markMomentViewed", new UnmodifiableMapBuilder<String, Object>(1)
        .put("id", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "id")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    public final Boolean markMomentViewed;

    /**
     * Cache for toString, where null means not yet built. Because markMomentViewed is final, two
     * threads racing here can only build the same string twice.
     */
    public transient volatile String $toString;

    public transient volatile int $hashCode;

    /**
     * Set only after $hashCode is stored. A thread that sees true through this volatile read
     * therefore also sees the stored hash.
     */
    public transient volatile boolean $hashCodeMemoized;

    public Data(Boolean markMomentViewed) {
      this.markMomentViewed = markMomentViewed;
    }

    public Boolean markMomentViewed() {
      return this.markMomentViewed;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeBoolean(FIELDS[0], markMomentViewed);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "markMomentViewed=" + markMomentViewed
          + "}";
      }
      return $toString;
    }

    /**
     * Two Data objects are equal when both markMomentViewed values are null or both are equal
     * Booleans.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return ((this.markMomentViewed == null) ? (that.markMomentViewed == null) : this.markMomentViewed.equals(that.markMomentViewed));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Example: with markMomentViewed null the hash is 1 * 1000003 ^ 0 = 1000003. With
      // Boolean.TRUE (hash 1231) it is 1000003 ^ 1231 = 1001100.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (markMomentViewed == null) ? 0 : markMomentViewed.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      @Override
      public Data map(ResponseReader reader) {
        // A null value in the response stays null here; it does not become false.
        final Boolean markMomentViewed = reader.readBoolean(FIELDS[0]);
        return new Data(markMomentViewed);
      }
    }
  }
}
