/*
 * Wraps the PrintPdf GraphQL query for the Apollo client. A single integer story id goes out as
 * the storyId variable. The reply is read into Data, which holds a nullable PrintPdf object
 * carrying a type name and a nullable success flag. Reading nests: Data.Mapper reads the printPdf
 * object and hands its fields to PrintPdf.Mapper. The two marshallers write the same shape back,
 * field by field in the same order.
 */
package unnamed;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.Query;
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

public final class PrintPdfQuery implements Query<PrintPdfQuery.Data, PrintPdfQuery.Data, PrintPdfQuery.Variables> {
  /**
   * Fixed identifier returned by operationId() and sent with requests that use persisted queries.
   */
  public static final String OPERATION_ID = "a102205841af2b6503850d5da115e2effd426e421f8bc7ba6dc1c75e27ff4935";

  /**
   * Asks for __typename as well as success, because PrintPdf rejects a reply object that lacks a
   * type name.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query PrintPdf($storyId: Int!) {\n"
    + "  printPdf(storyId: $storyId) {\n"
    + "    __typename\n"
    + "    success\n"
    + "  }\n"
    + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "PrintPdf";
    }
  };

  /**
   * Set once by the constructor. It is also returned by variables().
   */
  public final PrintPdfQuery.Variables variables;

  /**
   * storyId is a primitive, so no null check is needed, and any int value is sent as given.
   */
  public PrintPdfQuery(int storyId) {
    variables = new PrintPdfQuery.Variables(storyId);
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
  public PrintPdfQuery.Data wrapData(PrintPdfQuery.Data data) {
    return data;
  }

  @Override
  public PrintPdfQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<PrintPdfQuery.Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Reads the JSON reply through Data.Mapper. The other parse overloads wrap a ByteString in an
   * okio Buffer or supply ScalarTypeAdapters.DEFAULT, and then call this one.
   */
  @Override
  public Response<PrintPdfQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<PrintPdfQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<PrintPdfQuery.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<PrintPdfQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * false means no automatic persisted query and true means the query text goes into the body. The
   * three-argument overload lets the caller choose both flags.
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

  public static final class Variables extends Operation.Variables {
    private final int storyId;

    /**
     * Holds the single entry storyId. It is transient, so Java serialization skips it, and callers
     * get only a read-only view.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(int storyId) {
      this.storyId = storyId;
      this.valueMap.put("storyId", storyId);
    }

    public int storyId() {
      return storyId;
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
          // Written under the name the query declares for its variable.
          writer.writeInt("storyId", storyId);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Describes the printPdf object field. Its storyId argument is bound to the storyId variable,
     * and true marks the whole object nullable, so Data.printPdf can be null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("printPdf", "printPdf", new UnmodifiableMapBuilder<String, Object>(1)
          .put("storyId", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "storyId")
            .build())
          .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    public final PrintPdf printPdf;

    public Data(PrintPdf printPdf) {
      this.printPdf = printPdf;
    }

    public PrintPdf printPdf() {
      return this.printPdf;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null printPdf is written as a null object, which avoids calling marshaller() on
          // null.
          writer.writeObject($responseFields[0], printPdf != null ? printPdf.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      return "Data{printPdf=" + printPdf + "}";
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused for every nested object that this mapper reads.
       */
      final PrintPdf.Mapper printPdfFieldMapper = new PrintPdf.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The ObjectReader is handed a reader positioned on the nested printPdf object and maps
        // its fields through printPdfFieldMapper.
        final PrintPdf printPdf = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<PrintPdf>() {
          @Override
          public PrintPdf read(ResponseReader reader) {
            return printPdfFieldMapper.map(reader);
          }
        });
        return new Data(printPdf);
      }
    }
  }

  public static class PrintPdf {
    /**
     * The two descriptors are read and written by index, 0 then 1. false makes __typename
     * required, while true lets success be null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("success", "success", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final Boolean success;

    public PrintPdf(String __typename, Boolean success) {
      // A reply object without __typename throws NullPointerException here, so parsing fails
      // instead of producing a PrintPdf with no type name.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.success = success;
    }

    public Boolean success() {
      return this.success;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Writes fields in descriptor order, matching the order the Mapper reads them.
          writer.writeBoolean($responseFields[1], success);
        }
      };
    }

    @Override
    public String toString() {
      // Leaves out __typename and shows only the success flag.
      return "PrintPdf{success=" + success + "}";
    }

    public static final class Mapper implements ResponseFieldMapper<PrintPdf> {
      @Override
      public PrintPdf map(ResponseReader reader) {
        // A missing success reads as null, while a missing __typename makes the constructor throw.
        final String __typename = reader.readString($responseFields[0]);
        final Boolean success = reader.readBoolean($responseFields[1]);
        return new PrintPdf(__typename, success);
      }
    }
  }
}
