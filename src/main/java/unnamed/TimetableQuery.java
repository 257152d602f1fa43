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
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

/** Timetable API: the timetables of the family's classes (or of one student's) on a date. */
public final class TimetableQuery implements Query<TimetableQuery.Data, TimetableQuery.Data, TimetableQuery.Variables> {
  public static final String OPERATION_ID = "c517c35ec45fac305a03e001f4b2e446e2f795ecce2a6521294f8c7caa94d34c";

  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query Timetable($date: Date, $studentId: String) {\n"
    + "  timetables(date: $date, studentId: $studentId) {\n"
    + "    __typename\n"
    + "    ...TimetableData\n"
    + "  }\n"
    + "}\n"
    + "fragment TimetableData on Timetable {\n"
    + "  __typename\n"
    + "  classId\n"
    + "  className\n"
    + "  children {\n"
    + "    __typename\n"
    + "    id\n"
    + "    name\n"
    + "    profileImageUrl\n"
    + "  }\n"
    + "  entries {\n"
    + "    __typename\n"
    + "    id\n"
    + "    date\n"
    + "    startTime\n"
    + "    endTime\n"
    + "    subject\n"
    + "    description\n"
    + "    teacherName\n"
    + "    resourceLink\n"
    + "  }\n"
    + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "Timetable";
    }
  };

  private final TimetableQuery.Variables variables;

  public TimetableQuery(Input<Date> date, Input<String> studentId) {
    Utils.checkNotNull(date, "date == null");
    Utils.checkNotNull(studentId, "studentId == null");
    variables = new TimetableQuery.Variables(date, studentId);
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
  public TimetableQuery.Data wrapData(TimetableQuery.Data data) {
    return data;
  }

  @Override
  public TimetableQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<TimetableQuery.Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<TimetableQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<TimetableQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<TimetableQuery.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<TimetableQuery.Data> parse(ByteString byteString) throws IOException {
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
    private final Input<Date> date;

    private final Input<String> studentId;

    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(Input<Date> date, Input<String> studentId) {
      this.date = date;
      this.studentId = studentId;
      if (date.defined) {
        this.valueMap.put("date", date.value);
      }
      if (studentId.defined) {
        this.valueMap.put("studentId", studentId.value);
      }
    }

    public Input<Date> date() {
      return date;
    }

    public Input<String> studentId() {
      return studentId;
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
          if (date.defined) {
            writer.writeCustom("date", CustomType.DATE, date.value != null ? date.value : null);
          }
          if (studentId.defined) {
            writer.writeString("studentId", studentId.value);
          }
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    static final ResponseField[] $responseFields = {
      ResponseField.forList("timetables", "timetables", new UnmodifiableMapBuilder<String, Object>(2)
        .put("date", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "date")
          .build())
        .put("studentId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "studentId")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    public final List<Timetable> timetables;

    public Data(List<Timetable> timetables) {
      this.timetables = timetables;
    }

    public List<Timetable> timetables() {
      return this.timetables;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeList($responseFields[0], timetables, new ResponseWriter.ListWriter<Timetable>() {
            @Override
            public void write(List<? extends Timetable> items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Timetable item : items) {
                listItemWriter.writeObject(item != null ? item.marshaller() : null);
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      return "Data{timetables=" + timetables + "}";
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final Timetable.Mapper timetableFieldMapper = new Timetable.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        final List<Timetable> timetables = reader.readList($responseFields[0], new ResponseReader.ListReader<Timetable>() {
          @Override
          public Timetable read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Timetable>() {
              @Override
              public Timetable read(ResponseReader reader) {
                return timetableFieldMapper.map(reader);
              }
            });
          }
        });
        return new Data(timetables);
      }
    }
  }

  public static class Timetable {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final Fragments fragments;

    public Timetable(String __typename, Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      return "Timetable{__typename=" + __typename + ", fragments=" + fragments + "}";
    }

    public static class Fragments {
      static final ResponseField[] $responseFields = {
        ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
      };

      public final TimetableData timetableData;

      public Fragments(TimetableData timetableData) {
        this.timetableData = Utils.checkNotNull(timetableData, "timetableData == null");
      }

      public TimetableData timetableData() {
        return this.timetableData;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(timetableData.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        return "Fragments{timetableData=" + timetableData + "}";
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        final TimetableData.Mapper timetableDataFieldMapper = new TimetableData.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          final TimetableData timetableData = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<TimetableData>() {
            @Override
            public TimetableData read(ResponseReader reader) {
              return timetableDataFieldMapper.map(reader);
            }
          });
          return new Fragments(timetableData);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Timetable> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Timetable map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Timetable(__typename, fragments);
      }
    }
  }
}
