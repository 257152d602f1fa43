/*
 * Apollo query that fetches attendance summaries filtered by up to eight optional arguments. The
 * constructor wraps the filters in Variables, which sends only the defined ones, both in valueMap
 * and when marshalling JSON. A response goes from parse through SimpleOperationResponseParser into
 * Data.Mapper, which builds each AttendanceSummary and its School, Student and Record through
 * their own mappers. Each nested type keeps a $responseFields array whose index order its Mapper
 * and its marshaller share, so the types can be written back in the shape they were read.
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

public final class AttendanceSummariesQuery implements Query<AttendanceSummariesQuery.Data, AttendanceSummariesQuery.Data, AttendanceSummariesQuery.Variables> {
  /**
   * Returned unchanged by operationId(). The request composers below receive this whole query
   * object and read the ID from it together with QUERY_DOCUMENT.
   */
  public static final String OPERATION_ID = "53577692def5f4f807c851a8413a885e1aa3d74385e5c91fd941cc809d2fecc2";

  /**
   * Minified once at class load. The selection here must match the $responseFields arrays of the
   * nested types, since their mappers read exactly those fields. No variable is marked non-null
   * (no "!"), which is why every constructor argument is an Input that may be left undefined.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query AttendanceSummaries($year: Int, $month: Int, $studentIds: [String], $status: String, $startTime: Date, $endTime: Date, $code: String, $isApproved: Boolean) {\n"
    + "  attendanceSummaries(year: $year, month: $month, studentIds: $studentIds, status: $status, startTime: $startTime, endTime: $endTime, code: $code, isApproved: $isApproved) {\n"
    + "    __typename\n"
    + "    count\n"
    + "    date\n"
    + "    month\n"
    + "    year\n"
    + "    totalDays\n"
    + "    averageHours\n"
    + "    school {\n"
    + "      __typename\n"
    + "      id\n"
    + "      name\n"
    + "    }\n"
    + "    student {\n"
    + "      __typename\n"
    + "      id\n"
    + "      name\n"
    + "      profileImageUrl\n"
    + "    }\n"
    + "    records {\n"
    + "      __typename\n"
    + "      status\n"
    + "      count\n"
    + "    }\n"
    + "  }\n"
    + "}"
  );

  /**
   * One shared instance; its name is the same as the operation name written in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "AttendanceSummaries";
    }
  };

  /**
   * Built once by the constructor and returned as is by variables(); its fields are final.
   */
  private final AttendanceSummariesQuery.Variables variables;

  /**
   * Each argument must be a non-null Input, and Utils.checkNotNull rejects a bare null with the
   * message shown. To leave a filter out, pass an Input whose defined flag is false. For example,
   * with only month defined as 5, the request carries month alone.
   */
  public AttendanceSummariesQuery(Input<Integer> year, Input<Integer> month, Input<List<String>> studentIds, Input<String> status, Input<String> startTime, Input<String> endTime, Input<String> code, Input<Boolean> isApproved) {
    Utils.checkNotNull(year, "year == null");
    Utils.checkNotNull(month, "month == null");
    Utils.checkNotNull(studentIds, "studentIds == null");
    Utils.checkNotNull(status, "status == null");
    Utils.checkNotNull(startTime, "startTime == null");
    Utils.checkNotNull(endTime, "endTime == null");
    Utils.checkNotNull(code, "code == null");
    Utils.checkNotNull(isApproved, "isApproved == null");
    // Variables' constructor is package-private, so query objects get their Variables only through
    // this path, after the null checks above.
    variables = new AttendanceSummariesQuery.Variables(year, month, studentIds, status, startTime, endTime, code, isApproved);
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
  public AttendanceSummariesQuery.Data wrapData(AttendanceSummariesQuery.Data data) {
    // The query's data type and its wrapped type are both Data, so parsed data is handed on
    // unchanged.
    return data;
  }

  @Override
  public AttendanceSummariesQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<AttendanceSummariesQuery.Data> responseFieldMapper() {
    // A new Data.Mapper each call; that mapper builds its child mappers once and reuses them for
    // every list element it maps.
    return new Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<AttendanceSummariesQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The one real parse path: the three overloads below all end here, after turning bytes into a
    // BufferedSource or filling in default scalar adapters.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<AttendanceSummariesQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Wraps the bytes in an okio Buffer so they go through the same BufferedSource parser as
    // streamed input.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<AttendanceSummariesQuery.Data> parse(BufferedSource source) throws IOException {
    // Uses ScalarTypeAdapters.DEFAULT, so this path registers no custom scalar adapters.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<AttendanceSummariesQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Persisted-query mode off and query document included, so the full query text goes into every
    // body built here.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    // Same body as the overload above, but with the default scalar adapters.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    // Passes both flags through unchanged, leaving the body's form to the caller.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Holds the eight filters as Inputs and exposes them two ways: valueMap() and marshaller(). Both
   * test each Input's defined flag in the same order, so they always include the same set of
   * variables.
   */
  public static final class Variables extends Operation.Variables {
    private final Input<Integer> year;

    private final Input<Integer> month;

    private final Input<List<String>> studentIds;

    private final Input<String> status;

    private final Input<String> startTime;

    private final Input<String> endTime;

    private final Input<String> code;

    private final Input<Boolean> isApproved;

    /**
     * Transient and filled only by the constructor. A LinkedHashMap keeps the keys in declaration
     * order, year first and isApproved last.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(Input<Integer> year, Input<Integer> month, Input<List<String>> studentIds, Input<String> status, Input<String> startTime, Input<String> endTime, Input<String> code, Input<Boolean> isApproved) {
      this.year = year;
      this.month = month;
      this.studentIds = studentIds;
      this.status = status;
      this.startTime = startTime;
      this.endTime = endTime;
      this.code = code;
      this.isApproved = isApproved;
      // An Input with defined false adds no key. A defined Input holding null adds a key with a
      // null value. For example, month defined as 5 with all else undefined gives {month=5}.
      if (year.defined) {
        this.valueMap.put("year", year.value);
      }
      if (month.defined) {
        this.valueMap.put("month", month.value);
      }
      if (studentIds.defined) {
        this.valueMap.put("studentIds", studentIds.value);
      }
      if (status.defined) {
        this.valueMap.put("status", status.value);
      }
      if (startTime.defined) {
        this.valueMap.put("startTime", startTime.value);
      }
      if (endTime.defined) {
        this.valueMap.put("endTime", endTime.value);
      }
      if (code.defined) {
        this.valueMap.put("code", code.value);
      }
      if (isApproved.defined) {
        this.valueMap.put("isApproved", isApproved.value);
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

    public Input<String> status() {
      return status;
    }

    public Input<String> startTime() {
      return startTime;
    }

    public Input<String> endTime() {
      return endTime;
    }

    public Input<String> code() {
      return code;
    }

    public Input<Boolean> isApproved() {
      return isApproved;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view: callers cannot add or remove variables, and the view always mirrors the
      // inner map.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Built fresh on each call, and reads the Input fields only when marshal runs. It writes the
      // variables in the same order as valueMap.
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
            // A defined studentIds holding null is written as a null list through a null
            // ListWriter. Otherwise, each id is written as a string in list order.
            writer.writeList("studentIds", studentIds.value != null ? new InputFieldWriter.ListWriter() {
              @Override
              public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                // Iterates the list at marshal time, so its contents then, not at construction,
                // are what get sent.
                for (String $item : studentIds.value) {
                  listItemWriter.writeString($item);
                }
              }
            } : null);
          }
          if (status.defined) {
            writer.writeString("status", status.value);
          }
          if (startTime.defined) {
            writer.writeString("startTime", startTime.value);
          }
          if (endTime.defined) {
            writer.writeString("endTime", endTime.value);
          }
          if (code.defined) {
            writer.writeString("code", code.value);
          }
          if (isApproved.defined) {
            writer.writeBoolean("isApproved", isApproved.value);
          }
        }
      };
    }
  }
  /**
   * Root of the response: one list field, attendanceSummaries, read by Mapper and written back by
   * marshaller.
   */
  public static class Data implements Operation.Data {
    /**
     * The one field takes eight arguments. Each is marked kind "Variable" with the variable name,
     * so its value comes from this query's Variables rather than being fixed. The flag after the
     * map marks the list as optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forList("attendanceSummaries", "attendanceSummaries", new UnmodifiableMapBuilder<String, Object>(8)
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
        .put("status", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "status")
          .build())
        .put("startTime", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "startTime")
          .build())
        .put("endTime", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "endTime")
          .build())
        .put("code", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "code")
          .build())
        .put("isApproved", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "isApproved")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * May be null, because the field is declared optional and Mapper stores whatever readList
     * returns.
     */
    public final List<AttendanceSummary> attendanceSummaries;

    public Data(List<AttendanceSummary> attendanceSummaries) {
      this.attendanceSummaries = attendanceSummaries;
    }

    public List<AttendanceSummary> attendanceSummaries() {
      return this.attendanceSummaries;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the list under $responseFields[0]. Each summary writes itself through its own
          // marshaller, and a null element is written as a null object.
          writer.writeList($responseFields[0], attendanceSummaries, new ResponseWriter.ListWriter<AttendanceSummary>() {
            @Override
            public void write(List<? extends AttendanceSummary> items, ResponseWriter.ListItemWriter listItemWriter) {
              for (AttendanceSummary item : items) {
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
        + "attendanceSummaries=" + attendanceSummaries
        + "}";
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) return true;
      if (!(o instanceof Data)) return false;
      Data that = (Data) o;
      // Null-aware: two Data objects whose lists are both null are equal; otherwise it uses
      // List.equals, which compares element by element in order.
      return (this.attendanceSummaries == null ? that.attendanceSummaries == null : this.attendanceSummaries.equals(that.attendanceSummaries));
    }

    @Override
    public int hashCode() {
      // Starts at 1, multiplies by 1000003, then XORs the list's hash, with null counting as 0. A
      // null list gives 1 * 1000003 ^ 0 = 1000003.
      int h = 1;
      h *= 1000003;
      h ^= (attendanceSummaries == null) ? 0 : attendanceSummaries.hashCode();
      return h;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused for every element of the list.
       */
      final AttendanceSummary.Mapper attendanceSummariesFieldMapper = new AttendanceSummary.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // Reads each list element as an object and hands it to the shared AttendanceSummary
        // mapper.
        final List<AttendanceSummary> attendanceSummaries = reader.readList($responseFields[0], new ResponseReader.ListReader<AttendanceSummary>() {
          @Override
          public AttendanceSummary read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<AttendanceSummary>() {
              @Override
              public AttendanceSummary read(ResponseReader reader) {
                return attendanceSummariesFieldMapper.map(reader);
              }
            });
          }
        });
        return new Data(attendanceSummaries);
      }
    }
  }
  /**
   * One summary row. The indexes 0 to 9 of $responseFields are the positions the marshaller and
   * Mapper use, so reordering the array without both of them would pair the wrong field with the
   * wrong value.
   */
  public static class AttendanceSummary {
    /**
     * Every field is built with the optional flag set, so any of them, nested objects included,
     * may come back null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("count", "count", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("date", "date", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("month", "month", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("year", "year", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("totalDays", "totalDays", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("averageHours", "averageHours", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("school", "school", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("student", "student", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("records", "records", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Has no getter. It is read, written back and compared like the other fields, and takes part
     * in equals and hashCode.
     */
    public final String __typename;

    public final Integer count;

    public final String date;

    public final Integer month;

    public final Integer year;

    public final Integer totalDays;

    public final Double averageHours;

    public final School school;

    public final Student student;

    public final List<Record> records;

    public AttendanceSummary(String __typename, Integer count, String date, Integer month, Integer year, Integer totalDays, Double averageHours, School school, Student student, List<Record> records) {
      this.__typename = __typename;
      this.count = count;
      this.date = date;
      this.month = month;
      this.year = year;
      this.totalDays = totalDays;
      this.averageHours = averageHours;
      this.school = school;
      this.student = student;
      this.records = records;
    }

    public Integer count() {
      return this.count;
    }

    public String date() {
      return this.date;
    }

    public Integer month() {
      return this.month;
    }

    public Integer year() {
      return this.year;
    }

    public Integer totalDays() {
      return this.totalDays;
    }

    public Double averageHours() {
      return this.averageHours;
    }

    public School school() {
      return this.school;
    }

    public Student student() {
      return this.student;
    }

    public List<Record> records() {
      return this.records;
    }

    /**
     * Writes the fields in index order. School and student are written through their own
     * marshallers, or as null objects when absent. Each record is written the same way.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], count);
          writer.writeString($responseFields[2], date);
          writer.writeInt($responseFields[3], month);
          writer.writeInt($responseFields[4], year);
          writer.writeInt($responseFields[5], totalDays);
          writer.writeDouble($responseFields[6], averageHours);
          writer.writeObject($responseFields[7], school != null ? school.marshaller() : null);
          writer.writeObject($responseFields[8], student != null ? student.marshaller() : null);
          writer.writeList($responseFields[9], records, new ResponseWriter.ListWriter<Record>() {
            @Override
            public void write(List<? extends Record> items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Record item : items) {
                listItemWriter.writeObject(item != null ? item.marshaller() : null);
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      return "AttendanceSummary{"
        + "__typename=" + __typename
        + ", count=" + count
        + ", date=" + date
        + ", month=" + month
        + ", year=" + year
        + ", totalDays=" + totalDays
        + ", averageHours=" + averageHours
        + ", school=" + school
        + ", student=" + student
        + ", records=" + records
        + "}";
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) return true;
      if (!(o instanceof AttendanceSummary)) return false;
      AttendanceSummary that = (AttendanceSummary) o;
      // Compares all ten fields, __typename included, treating two nulls as equal. Nested School,
      // Student and records use their own equals.
      return (this.__typename == null ? that.__typename == null : this.__typename.equals(that.__typename))
        && (this.count == null ? that.count == null : this.count.equals(that.count))
        && (this.date == null ? that.date == null : this.date.equals(that.date))
        && (this.month == null ? that.month == null : this.month.equals(that.month))
        && (this.year == null ? that.year == null : this.year.equals(that.year))
        && (this.totalDays == null ? that.totalDays == null : this.totalDays.equals(that.totalDays))
        && (this.averageHours == null ? that.averageHours == null : this.averageHours.equals(that.averageHours))
        && (this.school == null ? that.school == null : this.school.equals(that.school))
        && (this.student == null ? that.student == null : this.student.equals(that.student))
        && (this.records == null ? that.records == null : this.records.equals(that.records));
    }

    @Override
    public int hashCode() {
      // The same multiply-then-XOR chain as Data.hashCode, run over the ten fields in equals
      // order, with null fields adding 0. Objects that are equal therefore hash alike.
      int h = 1;
      h *= 1000003;
      h ^= (__typename == null) ? 0 : __typename.hashCode();
      h *= 1000003;
      h ^= (count == null) ? 0 : count.hashCode();
      h *= 1000003;
      h ^= (date == null) ? 0 : date.hashCode();
      h *= 1000003;
      h ^= (month == null) ? 0 : month.hashCode();
      h *= 1000003;
      h ^= (year == null) ? 0 : year.hashCode();
      h *= 1000003;
      h ^= (totalDays == null) ? 0 : totalDays.hashCode();
      h *= 1000003;
      h ^= (averageHours == null) ? 0 : averageHours.hashCode();
      h *= 1000003;
      h ^= (school == null) ? 0 : school.hashCode();
      h *= 1000003;
      h ^= (student == null) ? 0 : student.hashCode();
      h *= 1000003;
      h ^= (records == null) ? 0 : records.hashCode();
      return h;
    }

    /**
     * One mapper per nested type, built once here and reused for every summary this mapper reads.
     */
    public static final class Mapper implements ResponseFieldMapper<AttendanceSummary> {
      final School.Mapper schoolFieldMapper = new School.Mapper();
      final Student.Mapper studentFieldMapper = new Student.Mapper();
      final Record.Mapper recordsFieldMapper = new Record.Mapper();

      @Override
      public AttendanceSummary map(ResponseReader reader) {
        // Reads the fields in $responseFields order, calling each reader that matches its field's
        // declared type: string, int, double, object or list.
        final String __typename = reader.readString($responseFields[0]);
        final Integer count = reader.readInt($responseFields[1]);
        final String date = reader.readString($responseFields[2]);
        final Integer month = reader.readInt($responseFields[3]);
        final Integer year = reader.readInt($responseFields[4]);
        final Integer totalDays = reader.readInt($responseFields[5]);
        final Double averageHours = reader.readDouble($responseFields[6]);
        // The school object is delegated to School.Mapper through an ObjectReader.
        final School school = reader.readObject($responseFields[7], new ResponseReader.ObjectReader<School>() {
          @Override
          public School read(ResponseReader reader) {
            return schoolFieldMapper.map(reader);
          }
        });
        final Student student = reader.readObject($responseFields[8], new ResponseReader.ObjectReader<Student>() {
          @Override
          public Student read(ResponseReader reader) {
            return studentFieldMapper.map(reader);
          }
        });
        // Each record element is read as an object and mapped by the shared Record mapper.
        final List<Record> records = reader.readList($responseFields[9], new ResponseReader.ListReader<Record>() {
          @Override
          public Record read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Record>() {
              @Override
              public Record read(ResponseReader reader) {
                return recordsFieldMapper.map(reader);
              }
            });
          }
        });
        return new AttendanceSummary(__typename, count, date, month, year, totalDays, averageHours, school, student, records);
      }
    }
  }
  /**
   * School of a summary. Its id is read and written as an int, unlike Student's string id.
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

    @Override
    public boolean equals(Object o) {
      if (o == this) return true;
      if (!(o instanceof School)) return false;
      School that = (School) o;
      return (this.__typename == null ? that.__typename == null : this.__typename.equals(that.__typename))
        && (this.id == null ? that.id == null : this.id.equals(that.id))
        && (this.name == null ? that.name == null : this.name.equals(that.name));
    }

    @Override
    public int hashCode() {
      // The same hash scheme over __typename, id and name, in the order equals compares them.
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
     * Holds no state, so one instance can map any number of schools.
     */
    public static final class Mapper implements ResponseFieldMapper<School> {

      @Override
      public School map(ResponseReader reader) {
        // The reads follow index order 0, 1, 2, matching marshaller's writes.
        final String __typename = reader.readString($responseFields[0]);
        final Integer id = reader.readInt($responseFields[1]);
        final String name = reader.readString($responseFields[2]);
        return new School(__typename, id, name);
      }
    }
  }
  /**
   * Student of a summary, with four string fields, each of which may be null.
   */
  public static class Student {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("id", "id", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("profileImageUrl", "profileImageUrl", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final String id;

    public final String name;

    public final String profileImageUrl;

    public Student(String __typename, String id, String name, String profileImageUrl) {
      this.__typename = __typename;
      this.id = id;
      this.name = name;
      this.profileImageUrl = profileImageUrl;
    }

    public String id() {
      return this.id;
    }

    public String name() {
      return this.name;
    }

    public String profileImageUrl() {
      return this.profileImageUrl;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], id);
          writer.writeString($responseFields[2], name);
          writer.writeString($responseFields[3], profileImageUrl);
        }
      };
    }

    @Override
    public String toString() {
      return "Student{"
        + "__typename=" + __typename
        + ", id=" + id
        + ", name=" + name
        + ", profileImageUrl=" + profileImageUrl
        + "}";
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) return true;
      if (!(o instanceof Student)) return false;
      Student that = (Student) o;
      return (this.__typename == null ? that.__typename == null : this.__typename.equals(that.__typename))
        && (this.id == null ? that.id == null : this.id.equals(that.id))
        && (this.name == null ? that.name == null : this.name.equals(that.name))
        && (this.profileImageUrl == null ? that.profileImageUrl == null : this.profileImageUrl.equals(that.profileImageUrl));
    }

    @Override
    public int hashCode() {
      // The hash scheme over four fields, in the order equals compares them.
      int h = 1;
      h *= 1000003;
      h ^= (__typename == null) ? 0 : __typename.hashCode();
      h *= 1000003;
      h ^= (id == null) ? 0 : id.hashCode();
      h *= 1000003;
      h ^= (name == null) ? 0 : name.hashCode();
      h *= 1000003;
      h ^= (profileImageUrl == null) ? 0 : profileImageUrl.hashCode();
      return h;
    }

    public static final class Mapper implements ResponseFieldMapper<Student> {

      @Override
      public Student map(ResponseReader reader) {
        // The reads follow index order 0 to 3, matching marshaller's writes.
        final String __typename = reader.readString($responseFields[0]);
        final String id = reader.readString($responseFields[1]);
        final String name = reader.readString($responseFields[2]);
        final String profileImageUrl = reader.readString($responseFields[3]);
        return new Student(__typename, id, name, profileImageUrl);
      }
    }
  }
  /**
   * Count of days for one attendance status within a summary. The status is declared as an enum
   * field, but it travels as text and is converted to AttendanceStatus on read.
   */
  public static class Record {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forEnum("status", "status", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("count", "count", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final AttendanceStatus status;

    public final Integer count;

    public Record(String __typename, AttendanceStatus status, Integer count) {
      this.__typename = __typename;
      this.status = status;
      this.count = count;
    }

    public AttendanceStatus status() {
      return this.status;
    }

    public Integer count() {
      return this.count;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Writes the constant's rawValue, so a status read as $UNKNOWN is written back as
          // "$UNKNOWN", not as the text first received.
          writer.writeString($responseFields[1], status != null ? status.rawValue() : null);
          writer.writeInt($responseFields[2], count);
        }
      };
    }

    @Override
    public String toString() {
      return "Record{"
        + "__typename=" + __typename
        + ", status=" + status
        + ", count=" + count
        + "}";
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) return true;
      if (!(o instanceof Record)) return false;
      Record that = (Record) o;
      return (this.__typename == null ? that.__typename == null : this.__typename.equals(that.__typename))
        && (this.status == null ? that.status == null : this.status.equals(that.status))
        && (this.count == null ? that.count == null : this.count.equals(that.count));
    }

    @Override
    public int hashCode() {
      // The same hash scheme over __typename, status and count; status adds its enum hash.
      int h = 1;
      h *= 1000003;
      h ^= (__typename == null) ? 0 : __typename.hashCode();
      h *= 1000003;
      h ^= (status == null) ? 0 : status.hashCode();
      h *= 1000003;
      h ^= (count == null) ? 0 : count.hashCode();
      return h;
    }

    public static final class Mapper implements ResponseFieldMapper<Record> {

      @Override
      public Record map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The enum field is read as a string and converted on the next line.
        final String statusStr = reader.readString($responseFields[1]);
        // A null string stays null, and any other text goes through safeValueOf. "LATE" gives
        // LATE, while unlisted or lower-case text gives $UNKNOWN rather than an exception.
        final AttendanceStatus status = statusStr != null ? AttendanceStatus.safeValueOf(statusStr) : null;
        final Integer count = reader.readInt($responseFields[2]);
        return new Record(__typename, status, count);
      }
    }
  }
}
