/*
 * Defines one GraphQL query for Apollo. The constructor wraps the school ids into Variables, and
 * composeRequestBody serializes the document with those variables. parse hands the response to
 * Apollo's parser, which calls Data.Mapper and, for the nested object, Range.Mapper. Mappers and
 * marshallers both address fields by index through each class's $responseFields array, so the
 * array order fixes which reader or writer call handles which field.
 */
package unnamed;

import com.apollographql.apollo.api.Input;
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

/** SIX API: the range of years that have evaluations in the given schools (the filter's year chips). */
public final class EvaluationsQuery implements Query<EvaluationsQuery.Data, EvaluationsQuery.Data, EvaluationsQuery.Variables> {
  public static final String OPERATION_ID = "673669016d03701e5cf753b50d9fbddab59315c233ca165084f47de49c1c3f2f";

  /**
   * Minified once at class load. The alias range is the response key that Data reads, not the
   * schema field name evaluationYearRange.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query Evaluations($schoolIds: [Int]) {\n"
    + "  range: evaluationYearRange(schoolIds: $schoolIds) {\n"
    + "    __typename\n"
    + "    from\n"
    + "    to\n"
    + "  }\n"
    + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      // Matches the operation name declared in QUERY_DOCUMENT.
      return "Evaluations";
    }
  };

  private final EvaluationsQuery.Variables variables;

  /**
   * A null Input throws. Input.absent() leaves schoolIds out of the request, while an Input
   * holding null sends an explicit null.
   */
  public EvaluationsQuery(Input<List<Integer>> schoolIds) {
    Utils.checkNotNull(schoolIds, "schoolIds == null");
    variables = new EvaluationsQuery.Variables(schoolIds);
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
  public EvaluationsQuery.Data wrapData(EvaluationsQuery.Data data) {
    // Data is both the raw and the wrapped type, so the response data passes through unchanged.
    return data;
  }

  @Override
  public EvaluationsQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<EvaluationsQuery.Data> responseFieldMapper() {
    // A fresh mapper per call, each holding its own Range.Mapper.
    return new Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<EvaluationsQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<EvaluationsQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an okio Buffer so both inputs share the BufferedSource path.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<EvaluationsQuery.Data> parse(BufferedSource source) throws IOException {
    // Every response field here is a String or an Int, so the default adapters, with no custom
    // scalars registered, can read all of it.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<EvaluationsQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // By default there are no automatic persisted queries and the full document is included.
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
    private final Input<List<Integer>> schoolIds;

    /**
     * Insertion-ordered and transient, so Java serialization skips it; it is filled only in the
     * constructor.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(Input<List<Integer>> schoolIds) {
      this.schoolIds = schoolIds;
      // Absent ids leave the map empty, while a defined null stores the key with a null value.
      if (schoolIds.defined) {
        this.valueMap.put("schoolIds", schoolIds.value);
      }
    }

    public Input<List<Integer>> schoolIds() {
      return schoolIds;
    }

    @Override
    public Map<String, Object> valueMap() {
      // A read-only view over the live map, not a copy.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          if (schoolIds.defined) {
            // A defined but null list is written as null instead of through a ListWriter;
            // otherwise each id goes out as an Int in list order.
            writer.writeList("schoolIds", schoolIds.value != null ? new InputFieldWriter.ListWriter() {
              @Override
              public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                for (Integer $item : schoolIds.value) {
                  listItemWriter.writeInt($item);
                }
              }
            } : null);
          }
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The schoolIds argument refers by name to the schoolIds variable rather than holding a value,
     * and the true after it marks range as nullable.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("range", "evaluationYearRange", new UnmodifiableMapBuilder<String, Object>(1)
        .put("schoolIds", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "schoolIds")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    public final Range range;

    public Data(Range range) {
      this.range = range;
    }

    public Range range() {
      return this.range;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null range is written as a null object, skipping Range's marshaller.
          writer.writeObject($responseFields[0], range != null ? range.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      return "Data{range=" + range + "}";
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * One Range mapper per Data mapper, reused for every map call.
       */
      final Range.Mapper rangeFieldMapper = new Range.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The nested reader is positioned on the range object, so Range.Mapper reads its fields
        // from there.
        final Range range = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Range>() {
          @Override
          public Range read(ResponseReader reader) {
            return rangeFieldMapper.map(reader);
          }
        });
        return new Data(range);
      }
    }
  }

  public static class Range {
    /**
     * __typename is required, while from and to may be null. Indexes 0 to 2 are how the marshaller
     * and mapper below address them.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("from", "from", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("to", "to", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    /**
     * A boxed Integer, so a missing year bound stays null instead of becoming 0.
     */
    public final Integer from;

    public final Integer to;

    public Range(String __typename, Integer from, Integer to) {
      this.__typename = __typename;
      this.from = from;
      this.to = to;
    }

    public Integer from() {
      return this.from;
    }

    public Integer to() {
      return this.to;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the three fields in the same order the mapper reads them.
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], from);
          writer.writeInt($responseFields[2], to);
        }
      };
    }

    @Override
    public String toString() {
      return "Range{__typename=" + __typename + ", from=" + from + ", to=" + to + "}";
    }

    public static final class Mapper implements ResponseFieldMapper<Range> {
      @Override
      public Range map(ResponseReader reader) {
        // Reads by index into $responseFields, so reordering that array changes which value lands
        // in which field.
        final String __typename = reader.readString($responseFields[0]);
        final Integer from = reader.readInt($responseFields[1]);
        final Integer to = reader.readInt($responseFields[2]);
        return new Range(__typename, from, to);
      }
    }
  }
}
