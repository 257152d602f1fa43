/*
 * Describes the variable-free LearningAreas GraphQL query to Apollo: its document, name and id,
 * how to build a request body, and how to parse the reply into a Data holding an optional list of
 * strings. Requests go out through composeRequestBody. Replies come back through parse, which
 * hands the field to Data.Mapper. Variables stays empty, so its map and marshaller add nothing.
 * Data.marshaller writes the list back in the same shape the mapper reads.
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
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

public final class LearningAreasQuery implements Query<LearningAreasQuery.Data, LearningAreasQuery.Data, LearningAreasQuery.Variables> {
  /**
   * Returned by operationId(). The request composer sends it as the persisted-query hash only when
   * autoPersistQueries is set.
   */
  public static final String OPERATION_ID = "610248a089d1fe3e3ca14a8bba025889b92965b68c30f60e726456d0ec0d01af";

  /**
   * Minified once at class load; the query selects one field with no arguments.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query LearningAreas {\n"
    + "  learningAreas\n"
    + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "LearningAreas";
    }
  };

  public final LearningAreasQuery.Variables variables;

  public LearningAreasQuery() {
    // Each query instance gets its own empty Variables. The constructor is package-private, so
    // only this package creates them.
    variables = new LearningAreasQuery.Variables();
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
  public LearningAreasQuery.Data wrapData(LearningAreasQuery.Data data) {
    // Data is both the parsed type and the wrapped type, so nothing is converted.
    return data;
  }

  @Override
  public LearningAreasQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<LearningAreasQuery.Data> responseFieldMapper() {
    // A fresh, stateless mapper per call.
    return new Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<LearningAreasQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<LearningAreasQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an okio Buffer and lets the BufferedSource overload parse them.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<LearningAreasQuery.Data> parse(BufferedSource source) throws IOException {
    // Default scalar adapters suffice, because the list holds only built-in strings.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<LearningAreasQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Sends the full query document and no persisted-query hash.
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
    /**
     * Never filled, so the variables sent are always empty. Transient keeps the map out of Java
     * serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables() {
    }

    @Override
    public Map<String, Object> valueMap() {
      // A read-only view, so callers cannot add variables through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The true argument marks the list optional, so a null learningAreas from the reply is
     * accepted.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forList("learningAreas", "learningAreas", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final List<String> learningAreas;

    public Data(List<String> learningAreas) {
      this.learningAreas = learningAreas;
    }

    public List<String> learningAreas() {
      return this.learningAreas;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // The ListWriter callback writes each element as a string, in list order.
          writer.writeList($responseFields[0], learningAreas, new ResponseWriter.ListWriter<String>() {
            @Override
            public void write(List<? extends String> items, ResponseWriter.ListItemWriter listItemWriter) {
              for (String item : items) {
                listItemWriter.writeString(item);
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      // Rebuilt on every call; nothing is cached.
      return "Data{"
        + "learningAreas=" + learningAreas
        + "}";
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {

      @Override
      public Data map(ResponseReader reader) {
        // readList calls the ListReader once per element and reads each element as a plain string,
        // so the resulting list keeps the reply's order.
        final List<String> learningAreas = reader.readList($responseFields[0], new ResponseReader.ListReader<String>() {
          @Override
          public String read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readString();
          }
        });
        return new Data(learningAreas);
      }
    }
  }
}
