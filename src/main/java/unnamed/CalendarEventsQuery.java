/*
 * Defines one GraphQL read operation that fetches calendar events, each with a nested school,
 * filtered by up to nine optional variables. These include one list of strings and two lists of
 * integers. The query object wraps the variables in Variables and hands itself to the library's
 * request-body composer and response parser. When a response is parsed, Data.Mapper reads the
 * events list and passes each element to Event.Mapper, which passes the nested school to
 * School.Mapper. The marshallers write the same tree back. Each model's mapper and marshaller
 * address the same static $responseFields array by index, so those three must stay in step.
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
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

public final class CalendarEventsQuery implements Query<CalendarEventsQuery.Data, CalendarEventsQuery.Data, CalendarEventsQuery.Variables> {
  /**
   * Returned unchanged by operationId(), for the body composer to use alongside the document text
   * or in place of it.
   */
  public static final String OPERATION_ID = "8541804c5173e84507f5d797acf440540402b4666c3f274bca1e2baf1b5dbbe8";

  /**
   * The query text is minified once, at class load. Its nine declared variable names must match
   * the keys written by Variables and the argument bindings in Data.$responseFields.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query CalendarEvents($year: Int, $month: Int, $studentIds: [String], $schoolIds: [Int], $schoolId: Int, $classIds: [Int], $classId: Int, $type: String, $firstInitialLoad: Boolean) {\n"
    + "  events(year: $year, month: $month, studentIds: $studentIds, schoolIds: $schoolIds, schoolId: $schoolId, classIds: $classIds, classId: $classId, type: $type, firstInitialLoad: $firstInitialLoad) {\n"
    + "    __typename\n"
    + "    id\n"
    + "    title\n"
    + "    description\n"
    + "    type\n"
    + "    startDate\n"
    + "    endDate\n"
    + "    school {\n"
    + "      __typename\n"
    + "      id\n"
    + "      name\n"
    + "    }\n"
    + "  }\n"
    + "}"
  );

  /**
   * A single shared instance whose name() matches the operation name declared in the document.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "CalendarEvents";
    }
  };

  /**
   * Set once in the constructor and never replaced, so a given query object always sends the same
   * variables.
   */
  private final CalendarEventsQuery.Variables variables;

  /**
   * Each argument is an Input wrapper. A null wrapper is rejected by the checks below. An absent
   * Input leaves its variable out of the request, and a defined one sends its value, which may be
   * null.
   */
  public CalendarEventsQuery(Input<Integer> year, Input<Integer> month, Input<List<String>> studentIds, Input<List<Integer>> schoolIds, Input<Integer> schoolId, Input<List<Integer>> classIds, Input<Integer> classId, Input<String> type, Input<Boolean> firstInitialLoad) {
    Utils.checkNotNull(year, "year == null");
    Utils.checkNotNull(month, "month == null");
    Utils.checkNotNull(studentIds, "studentIds == null");
    Utils.checkNotNull(schoolIds, "schoolIds == null");
    Utils.checkNotNull(schoolId, "schoolId == null");
    Utils.checkNotNull(classIds, "classIds == null");
    Utils.checkNotNull(classId, "classId == null");
    Utils.checkNotNull(type, "type == null");
    Utils.checkNotNull(firstInitialLoad, "firstInitialLoad == null");
    variables = new CalendarEventsQuery.Variables(year, month, studentIds, schoolIds, schoolId, classIds, classId, type, firstInitialLoad);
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
   * Data serves as both the raw and the wrapped result type, so the parsed value is returned
   * unchanged.
   */
  @Override
  public CalendarEventsQuery.Data wrapData(CalendarEventsQuery.Data data) {
    return data;
  }

  @Override
  public CalendarEventsQuery.Variables variables() {
    return variables;
  }

  /**
   * Returns a fresh Data.Mapper, the root of the mapper chain that the parser drives.
   */
  @Override
  public ResponseFieldMapper<CalendarEventsQuery.Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Every parse overload ends here. The library parser reads the response and builds Data through
   * responseFieldMapper(), converting the startDate and endDate scalars with the given adapters.
   */
  @Override
  public Response<CalendarEventsQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  /**
   * Wraps the bytes in an in-memory Buffer so they go through the same source-based path.
   */
  @Override
  public Response<CalendarEventsQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  /**
   * Uses the library's default adapters. Adapters configured elsewhere for the date-time scalar
   * are not seen on this path, so pass them through the two-argument overloads.
   */
  @Override
  public Response<CalendarEventsQuery.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<CalendarEventsQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Turns automatic persisted queries off and includes the full query document. The three-argument
   * overload lets a caller choose both flags.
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
   * Holds the nine Input wrappers and exposes them two ways: as a name-to-value map, and as a
   * marshaller for the request body. Both views skip any Input that is not defined, and they list
   * the rest in declaration order.
   */
  public static final class Variables extends Operation.Variables {
    private final Input<Integer> year;

    private final Input<Integer> month;

    private final Input<List<String>> studentIds;

    private final Input<List<Integer>> schoolIds;

    private final Input<Integer> schoolId;

    private final Input<List<Integer>> classIds;

    private final Input<Integer> classId;

    private final Input<String> type;

    private final Input<Boolean> firstInitialLoad;

    /**
     * Insertion-ordered, so entries follow the declaration order of the variables. It is filled
     * only by the constructor and kept out of Java serialization by transient.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * Package-private and reached only through the query constructor, so none of the wrappers can
     * be null when .defined is read below.
     */
    Variables(Input<Integer> year, Input<Integer> month, Input<List<String>> studentIds, Input<List<Integer>> schoolIds, Input<Integer> schoolId, Input<List<Integer>> classIds, Input<Integer> classId, Input<String> type, Input<Boolean> firstInitialLoad) {
      this.year = year;
      this.month = month;
      this.studentIds = studentIds;
      this.schoolIds = schoolIds;
      this.schoolId = schoolId;
      this.classIds = classIds;
      this.classId = classId;
      this.type = type;
      this.firstInitialLoad = firstInitialLoad;
      // Only defined inputs become keys. For example, with schoolId defined as 7 and every other
      // Input absent, the map is exactly {schoolId=7}. A defined Input holding null still adds its
      // key, with a null value.
      if (year.defined) {
        this.valueMap.put("year", year.value);
      }
      if (month.defined) {
        this.valueMap.put("month", month.value);
      }
      if (studentIds.defined) {
        this.valueMap.put("studentIds", studentIds.value);
      }
      if (schoolIds.defined) {
        this.valueMap.put("schoolIds", schoolIds.value);
      }
      if (schoolId.defined) {
        this.valueMap.put("schoolId", schoolId.value);
      }
      if (classIds.defined) {
        this.valueMap.put("classIds", classIds.value);
      }
      if (classId.defined) {
        this.valueMap.put("classId", classId.value);
      }
      if (type.defined) {
        this.valueMap.put("type", type.value);
      }
      if (firstInitialLoad.defined) {
        this.valueMap.put("firstInitialLoad", firstInitialLoad.value);
      }
    }

    public Input<Integer> year() {
      return year;
    }

    public Input<Integer> month() {
      return month;
    }

    public Input<List<String>> studentIds() {
      return studentIds;
    }

    public Input<List<Integer>> schoolIds() {
      return schoolIds;
    }

    public Input<Integer> schoolId() {
      return schoolId;
    }

    public Input<List<Integer>> classIds() {
      return classIds;
    }

    public Input<Integer> classId() {
      return classId;
    }

    public Input<String> type() {
      return type;
    }

    public Input<Boolean> firstInitialLoad() {
      return firstInitialLoad;
    }

    /**
     * A read-only view of the internal map, so callers cannot change the variables through it.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    /**
     * Writes the same defined-only set of variables as valueMap, choosing the writer method from
     * each variable's type. The three list variables each get their own ListWriter.
     */
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          if (year.defined) {
            writer.writeInt("year", year.value);
          }
          if (month.defined) {
            writer.writeInt("month", month.value);
          }
          if (studentIds.defined) {
            // A null list passes null instead of a ListWriter, so the loop below never iterates
            // over null.
            writer.writeList("studentIds", studentIds.value != null ? new InputFieldWriter.ListWriter() {
              @Override
              public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                for (String $item : studentIds.value) {
                  listItemWriter.writeString($item);
                }
              }
            } : null);
          }
          if (schoolIds.defined) {
            // For schoolIds [4, 9], the list writer receives writeInt(4) and then writeInt(9), in
            // list order. A null element is passed on as null.
            writer.writeList("schoolIds", schoolIds.value != null ? new InputFieldWriter.ListWriter() {
              @Override
              public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                for (Integer $item : schoolIds.value) {
                  listItemWriter.writeInt($item);
                }
              }
            } : null);
          }
          if (schoolId.defined) {
            writer.writeInt("schoolId", schoolId.value);
          }
          if (classIds.defined) {
            // Handled the same way as schoolIds: a null list is written as null, and otherwise
            // each Integer is written in order.
            writer.writeList("classIds", classIds.value != null ? new InputFieldWriter.ListWriter() {
              @Override
              public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                for (Integer $item : classIds.value) {
                  listItemWriter.writeInt($item);
                }
              }
            } : null);
          }
          if (classId.defined) {
            writer.writeInt("classId", classId.value);
          }
          // type is a String variable here, unlike the Int type variable of the bulletins query,
          // so it is written with writeString.
          if (type.defined) {
            writer.writeString("type", type.value);
          }
          if (firstInitialLoad.defined) {
            writer.writeBoolean("firstInitialLoad", firstInitialLoad.value);
          }
        }
      };
    }
  }
  /**
   * The root of the response, with a single events list. Its mapper and its marshaller both use
   * $responseFields[0], so the array has exactly one entry.
   */
  public static class Data implements Operation.Data {
    /**
     * Describes events as an optional list. Each of its nine arguments is bound, by kind Variable,
     * to the operation variable of the same name, and is resolved from the values in Variables.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forList("events", "events", new UnmodifiableMapBuilder<String, Object>(9)
        .put("year", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "year")
          .build())
        .put("month", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "month")
          .build())
        .put("studentIds", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "studentIds")
          .build())
        .put("schoolIds", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "schoolIds")
          .build())
        .put("schoolId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "schoolId")
          .build())
        .put("classIds", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "classIds")
          .build())
        .put("classId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "classId")
          .build())
        .put("type", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "type")
          .build())
        .put("firstInitialLoad", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "firstInitialLoad")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Null when the response carries no value for this optional field; elements may also be null.
     */
    public final List<Event> events;

    public Data(List<Event> events) {
      this.events = events;
    }

    public List<Event> events() {
      return this.events;
    }

    /**
     * Writes the list through the same descriptor. A null element is written as a null object
     * instead of having marshaller() called on it.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeList($responseFields[0], events, new ResponseWriter.ListWriter<Event>() {
            @Override
            public void write(List<? extends Event> items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Event item : items) {
                listItemWriter.writeObject(item != null ? item.marshaller() : null);
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      return "Data{"
        + "events=" + events
        + "}";
    }

    /**
     * Value equality on the list, with two null lists counted as equal.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) return true;
      if (!(o instanceof Data)) return false;
      Data that = (Data) o;
      return (this.events == null ? that.events == null : this.events.equals(that.events));
    }

    /**
     * Starts at 1, multiplies by 1000003 and xors in the list's hash. A null list gives 1 *
     * 1000003 ^ 0 = 1000003.
     */
    @Override
    public int hashCode() {
      int h = 1;
      h *= 1000003;
      h ^= (events == null) ? 0 : events.hashCode();
      return h;
    }

    /**
     * One Event.Mapper is kept and reused for every element. This works because that mapper holds
     * only its own child mapper and no per-item state.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      final Event.Mapper eventsFieldMapper = new Event.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The list reader is called for each element, and each element is read as an object
        // through the shared Event.Mapper.
        final List<Event> events = reader.readList($responseFields[0], new ResponseReader.ListReader<Event>() {
          @Override
          public Event read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Event>() {
              @Override
              public Event read(ResponseReader reader) {
                return eventsFieldMapper.map(reader);
              }
            });
          }
        });
        return new Data(events);
      }
    }
  }
  /**
   * One element of the events list. Mapper and marshaller() address its eight $responseFields
   * entries by index, so adding a field means updating both index sequences and the selection in
   * the query document.
   */
  public static class Event {
    /**
     * Every field is optional and none takes arguments. startDate and endDate are custom scalars
     * converted by an adapter, and school is a nested object.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("id", "id", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("title", "title", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("description", "description", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("type", "type", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("startDate", "startDate", null, true, CustomType.DATETIME, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("endDate", "endDate", null, true, CustomType.DATETIME, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("school", "school", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final String id;

    public final String title;

    public final String description;

    public final String type;

    /**
     * Holds whatever the adapter for the date-time scalar produced, cast to DateWrapper in
     * Mapper.map.
     */
    public final com.privivio.familyroom.common.apollo.DateWrapper startDate;

    public final com.privivio.familyroom.common.apollo.DateWrapper endDate;

    public final School school;

    /**
     * Stores the values exactly as read, with no checks, so any field may be null.
     */
    public Event(String __typename, String id, String title, String description, String type, com.privivio.familyroom.common.apollo.DateWrapper startDate, com.privivio.familyroom.common.apollo.DateWrapper endDate, School school) {
      this.__typename = __typename;
      this.id = id;
      this.title = title;
      this.description = description;
      this.type = type;
      this.startDate = startDate;
      this.endDate = endDate;
      this.school = school;
    }

    public String id() {
      return this.id;
    }

    public String title() {
      return this.title;
    }

    public String description() {
      return this.description;
    }

    public String type() {
      return this.type;
    }

    public com.privivio.familyroom.common.apollo.DateWrapper startDate() {
      return this.startDate;
    }

    public com.privivio.familyroom.common.apollo.DateWrapper endDate() {
      return this.endDate;
    }

    public School school() {
      return this.school;
    }

    /**
     * Writes the fields in index order. The two date fields need the CustomTypeField cast so the
     * writer can convert them through the adapter, and a null school is written as null rather
     * than dereferenced.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], id);
          writer.writeString($responseFields[2], title);
          writer.writeString($responseFields[3], description);
          writer.writeString($responseFields[4], type);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[5], startDate);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[6], endDate);
          writer.writeObject($responseFields[7], school != null ? school.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      return "Event{"
        + "__typename=" + __typename
        + ", id=" + id
        + ", title=" + title
        + ", description=" + description
        + ", type=" + type
        + ", startDate=" + startDate
        + ", endDate=" + endDate
        + ", school=" + school
        + "}";
    }

    /**
     * Compares all eight fields, including __typename, with a null check on each. Two events with
     * the same id but different titles are therefore not equal.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) return true;
      if (!(o instanceof Event)) return false;
      Event that = (Event) o;
      return (this.__typename == null ? that.__typename == null : this.__typename.equals(that.__typename))
        && (this.id == null ? that.id == null : this.id.equals(that.id))
        && (this.title == null ? that.title == null : this.title.equals(that.title))
        && (this.description == null ? that.description == null : this.description.equals(that.description))
        && (this.type == null ? that.type == null : this.type.equals(that.type))
        && (this.startDate == null ? that.startDate == null : this.startDate.equals(that.startDate))
        && (this.endDate == null ? that.endDate == null : this.endDate.equals(that.endDate))
        && (this.school == null ? that.school == null : this.school.equals(that.school));
    }

    /**
     * Multiplies the running value by 1000003, wrapping on int overflow, then xors in each field's
     * hash in declaration order. Null fields contribute 0.
     */
    @Override
    public int hashCode() {
      int h = 1;
      h *= 1000003;
      h ^= (__typename == null) ? 0 : __typename.hashCode();
      h *= 1000003;
      h ^= (id == null) ? 0 : id.hashCode();
      h *= 1000003;
      h ^= (title == null) ? 0 : title.hashCode();
      h *= 1000003;
      h ^= (description == null) ? 0 : description.hashCode();
      h *= 1000003;
      h ^= (type == null) ? 0 : type.hashCode();
      h *= 1000003;
      h ^= (startDate == null) ? 0 : startDate.hashCode();
      h *= 1000003;
      h ^= (endDate == null) ? 0 : endDate.hashCode();
      h *= 1000003;
      h ^= (school == null) ? 0 : school.hashCode();
      return h;
    }

    /**
     * Builds one Event from the current object. Its school mapper is created once and reused for
     * every call.
     */
    public static final class Mapper implements ResponseFieldMapper<Event> {
      final School.Mapper schoolFieldMapper = new School.Mapper();

      @Override
      public Event map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = reader.readString($responseFields[1]);
        final String title = reader.readString($responseFields[2]);
        final String description = reader.readString($responseFields[3]);
        final String type = reader.readString($responseFields[4]);
        // Both date reads cast the adapter's result to DateWrapper. An adapter for this scalar
        // that returns another type fails here with a ClassCastException, while a null value
        // passes through the cast.
        final com.privivio.familyroom.common.apollo.DateWrapper startDate = (com.privivio.familyroom.common.apollo.DateWrapper) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[5]);
        final com.privivio.familyroom.common.apollo.DateWrapper endDate = (com.privivio.familyroom.common.apollo.DateWrapper) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[6]);
        // Hands the nested school object to the shared School.Mapper, which reads its three scalar
        // fields.
        final School school = reader.readObject($responseFields[7], new ResponseReader.ObjectReader<School>() {
          @Override
          public School read(ResponseReader reader) {
            return schoolFieldMapper.map(reader);
          }
        });
        return new Event(__typename, id, title, description, type, startDate, endDate, school);
      }
    }
  }
  /**
   * The nested school object. Its id is an Integer read with readInt, unlike the String id of
   * Event, so the two cannot be compared directly.
   */
  public static class School {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("id", "id", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final Integer id;

    public final String name;

    public School(String __typename, Integer id, String name) {
      this.__typename = __typename;
      this.id = id;
      this.name = name;
    }

    public Integer id() {
      return this.id;
    }

    public String name() {
      return this.name;
    }

    /**
     * Writes the three fields in array order; id is written as given, including null.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], id);
          writer.writeString($responseFields[2], name);
        }
      };
    }

    @Override
    public String toString() {
      return "School{"
        + "__typename=" + __typename
        + ", id=" + id
        + ", name=" + name
        + "}";
    }

    /**
     * Compares all three fields, including __typename, with a null check on each.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) return true;
      if (!(o instanceof School)) return false;
      School that = (School) o;
      return (this.__typename == null ? that.__typename == null : this.__typename.equals(that.__typename))
        && (this.id == null ? that.id == null : this.id.equals(that.id))
        && (this.name == null ? that.name == null : this.name.equals(that.name));
    }

    /**
     * The same multiply-then-xor scheme as Event, over three fields in declaration order.
     */
    @Override
    public int hashCode() {
      int h = 1;
      h *= 1000003;
      h ^= (__typename == null) ? 0 : __typename.hashCode();
      h *= 1000003;
      h ^= (id == null) ? 0 : id.hashCode();
      h *= 1000003;
      h ^= (name == null) ? 0 : name.hashCode();
      return h;
    }

    /**
     * Holds no child mappers, since every School field is a scalar read directly from the reader.
     */
    public static final class Mapper implements ResponseFieldMapper<School> {

      @Override
      public School map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Integer id = reader.readInt($responseFields[1]);
        final String name = reader.readString($responseFields[2]);
        return new School(__typename, id, name);
      }
    }
  }
}
