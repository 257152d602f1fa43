/*
 * Defines one GraphQL read operation for Apollo's Java runtime, plus the response types it
 * produces, all of whose fields are final. A caller builds the query from eight Input-wrapped
 * arguments. Variables records the defined ones in an ordered map and writes them through an
 * InputFieldMarshaller when OperationRequestBodyComposer builds the request body. On the way back,
 * parse hands the body to SimpleOperationResponseParser, which drives Data2.DataMapper. Each
 * nested Mapper reads its fields in the order of its own FIELDS array and passes sub-objects to
 * the child mappers it holds. Every response type also has a marshaller that writes the same
 * fields back in the same order, plus a cached toString and hashCode.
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
import com.apollographql.apollo.api.internal.Utils;
import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import com.privivio.familyroom.common.apollo.DateWrapper;

import java.io.IOException;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class WeightAndHeightReadingsQuery implements Query<WeightAndHeightReadingsQuery.Data2, WeightAndHeightReadingsQuery.Data2, WeightAndHeightReadingsQuery.Variables> {
  /**
   * Minified once when the class loads, this text is what queryDocument returns and what the
   * composer sends when withQueryDocument is true. It selects two root fields. activitySummaries
   * takes only $studentIds, while weightHeightReadings takes all eight variables, so one
   * studentIds value filters both lists. The selections must stay in step with the FIELDS arrays
   * of the nested classes: a field added here without a matching ResponseField entry and
   * constructor argument is never read by any mapper.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query WeightAndHeightReadings($studentIds: [String], $studentId: String, $schoolIds: [Int], $schoolId: Int, $classIds: [Int], $classId: Int, $offset: Int, $limit: Int) {\n  activitySummaries(studentIds: $studentIds) {\n    __typename\n    id\n    student {\n      __typename\n      id\n      dob\n      gender\n      name\n      profileImageUrl\n      medicalCondition\n      specialDiet\n      isSick\n    }\n    heightWeightReadings {\n      __typename\n      id\n      weight\n      height\n      bmi\n      readAt\n      createdAt\n    }\n    medicalConditions {\n      __typename\n      id\n      activityHash\n      activityType\n      activitySubType\n      details\n      startTime\n      endTime\n      activityInfo {\n        __typename\n        feedType\n        side\n        texture\n        color\n        name\n        purpose\n        doseCount\n        medicineType\n        foodServings\n        volume {\n          __typename\n          unit\n          value\n        }\n        temperature {\n          __typename\n          unit\n          value\n        }\n        weight {\n          __typename\n          unit\n          value\n        }\n        height {\n          __typename\n          unit\n          value\n        }\n        duration {\n          __typename\n          unit\n          value\n        }\n        frequency {\n          __typename\n          unit\n          value\n        }\n        dose {\n          __typename\n          unit\n          value\n        }\n      }\n      activityMedia {\n        __typename\n        id\n        mediaFileIdentifier\n        type\n        status\n        order\n        hlsVideo\n        thumbnail\n        url\n      }\n      student {\n        __typename\n        id\n        name\n        profileImageUrl\n        isSick\n      }\n      class {\n        __typename\n        id\n        name\n      }\n      executorType\n      executedBy {\n        __typename\n        id\n        name\n        profileImageUrl\n      }\n    }\n  }\n  weightHeightReadings(studentIds: $studentIds, studentId: $studentId, schoolIds: $schoolIds, schoolId: $schoolId, classIds: $classIds, classId: $classId, offset: $offset, limit: $limit) {\n    __typename\n    id\n    weight\n    weightUnit\n    height\n    heightUnit\n    bmi\n    readAt\n    student {\n      __typename\n      id\n      dob\n    }\n    readBy {\n      __typename\n      name\n      profileThumbnailUrl\n    }\n    createdAt\n  }\n}");

  /**
   * Anonymous OperationName whose name() returns the fixed label below. The same single instance
   * is returned by name() for every query object.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "WeightAndHeightReadings";
    }
  };

  /**
   * Holds the request's variables. It is built once in the constructor and handed out unchanged by
   * variables(), which the request composer reads when writing the body.
   */
  public final Variables variables;

  /**
   * Every parameter must be an Input object, even when the caller wants to leave that argument
   * out; an absent Input expresses that, not a null reference. Only the wrapper's nullness is
   * checked here, so the wrapped value may still be null.
   */
  public WeightAndHeightReadingsQuery(Input<List<String>> studentIds, Input<String> studentId,
      Input<List<Integer>> schoolIds, Input<Integer> schoolId, Input<List<Integer>> classIds,
      Input<Integer> classId, Input<Integer> offset, Input<Integer> limit) {
    // Each check throws with its message if the wrapper is null, and all of them run before
    // Variables is built, so a query is never constructed with a missing wrapper.
    Utils.checkNotNull(studentIds, "studentIds == null");
    Utils.checkNotNull(studentId, "studentId == null");
    Utils.checkNotNull(schoolIds, "schoolIds == null");
    Utils.checkNotNull(schoolId, "schoolId == null");
    Utils.checkNotNull(classIds, "classIds == null");
    Utils.checkNotNull(classId, "classId == null");
    Utils.checkNotNull(offset, "offset == null");
    Utils.checkNotNull(limit, "limit == null");
    // Variables copies the eight wrappers and fills its value map at once, so the map reflects the
    // inputs exactly as they were at construction time.
    variables = new Variables(studentIds, studentId, schoolIds, schoolId, classIds, classId, offset, limit);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    // Delegates to Apollo's composer, which asks this operation for its document, name,
    // operationId and variables marshaller. The two flags choose whether the body carries a
    // persisted-query hash and whether it carries the document text.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public Response<Data2> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Every other parse overload ends up here. SimpleOperationResponseParser reads the JSON body,
    // builds Data2 through responseFieldMapper(), and applies the given scalar adapters to the
    // custom-typed fields such as createdAt, startTime and the media and executor ids.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<Data2> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into a fresh okio Buffer, so the ByteString form can reuse the
    // BufferedSource path above with the same adapters.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<Data2> parse(BufferedSource source) throws IOException {
    // Falls back to ScalarTypeAdapters.DEFAULT. The casts in the mappers to DateWrapper, Date and
    // String succeed only when the adapters in use return null or an instance of those classes for
    // the custom types.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<Data2> parse(ByteString byteString) throws IOException {
    // ByteString variant with default adapters. It routes through the ByteString overload with
    // explicit adapters, then through the Buffer conversion.
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Uses fixed flags: persisted-query mode is off and the full document is included. The
    // caller's adapters are used when writing custom-typed variables.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    // Same as the overload above, but with the default adapters, so variables are written with
    // built-in scalar handling only.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Variables variables() {
    // Returns the instance built in the constructor rather than a new one, so all callers share
    // one Variables and its value map.
    return variables;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public String operationId() {
    // Fixed identifier string for this operation. The composer can send it in place of the
    // document when autoPersistQueries is true, as the first composeRequestBody overload allows.
    return "23901d9a9a99cfeadaeb2e4657b1ea7716d97f8ddd11f1940cdcefae686f7bb2";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public ResponseFieldMapper<Data2> responseFieldMapper() {
    // A new DataMapper is created on each call, and with it a new tree of child mappers. The
    // mappers keep no per-response data, only references to their child mappers.
    return new Data2.DataMapper();
  }

  @Override
  public Data2 wrapData(Data2 data) {
    // Data2 is both the raw data type and the wrapped type in Query's type parameters, so wrapping
    // returns the same object.
    return data;
  }

  /**
   * Holder for the eight inputs with two views of them. valueMap supports lookups by name, and
   * marshaller() handles serialization. Both skip any Input whose defined flag is false.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * Insertion-ordered, so keys appear in the order the constructor adds them. It is transient,
     * so Java serialization skips it.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public final Input<List<String>> studentIds;

    public final Input<String> studentId;

    public final Input<List<Integer>> schoolIds;

    public final Input<Integer> schoolId;

    public final Input<List<Integer>> classIds;

    public final Input<Integer> classId;

    public final Input<Integer> offset;

    public final Input<Integer> limit;

    /**
     * Stores the wrappers as given, then puts an entry into valueMap for each defined input. An
     * Input that is defined with a null value still gets an entry, mapping its name to null. An
     * absent Input gets no entry at all. Example: studentIds defined as ["a"] with all the others
     * absent gives a map with the single key studentIds.
     */
    public Variables(Input<List<String>> studentIds, Input<String> studentId, Input<List<Integer>> schoolIds,
        Input<Integer> schoolId, Input<List<Integer>> classIds, Input<Integer> classId,
        Input<Integer> offset, Input<Integer> limit) {
      this.studentIds = studentIds;
      this.studentId = studentId;
      this.schoolIds = schoolIds;
      this.schoolId = schoolId;
      this.classIds = classIds;
      this.classId = classId;
      this.offset = offset;
      this.limit = limit;
      // The checks run in declaration order, which fixes the key order of the map. Example:
      // schoolId and limit defined gives schoolId first, then limit.
      if (studentIds.defined) {
        this.valueMap.put("studentIds", studentIds.value);
      }
      if (studentId.defined) {
        this.valueMap.put("studentId", studentId.value);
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
      if (offset.defined) {
        this.valueMap.put("offset", offset.value);
      }
      if (limit.defined) {
        this.valueMap.put("limit", limit.value);
      }
    }

    /**
     * Returns a fresh marshaller on each call, which reads the fields when marshal runs. It writes
     * the same eight names in the same order as valueMap and again skips undefined inputs. An
     * absent argument is therefore left out of the JSON instead of being sent as null.
     */
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          if (studentIds.defined) {
            // A defined list whose value is null is written as an explicit null; otherwise a
            // ListWriter streams the elements. Example: studentIds holding ["s1","s2"] writes a
            // two-element string list, while studentIds defined as null writes studentIds: null.
            writer.writeList("studentIds", studentIds.value != null ? new InputFieldWriter.ListWriter() {
              @Override
              public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                // Elements are written as strings in list order. The loop reads studentIds.value
                // again when the writer invokes it, after the null test above has passed.
                for (String $item : studentIds.value) {
                  listItemWriter.writeString($item);
                }
              }
            } : null);
          }
          // Scalar inputs need no null branch: the value, null or not, is passed straight to the
          // writer under its name.
          if (studentId.defined) {
            writer.writeString("studentId", studentId.value);
          }
          if (schoolIds.defined) {
            // Same list pattern as studentIds: an explicit null for a defined null list, otherwise
            // one element per entry.
            writer.writeList("schoolIds", schoolIds.value != null ? new InputFieldWriter.ListWriter() {
              @Override
              public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                // School ids go through writeInt one element at a time, keeping list order.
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
            // Class ids follow the same pattern as school ids, written as integers in list order.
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
          // offset and limit are written only when defined, like the ids. Nothing here checks
          // their range, so zero or a negative number reaches the server as given.
          if (offset.defined) {
            writer.writeInt("offset", offset.value);
          }
          if (limit.defined) {
            writer.writeInt("limit", limit.value);
          }
        }
      };
    }

    @Override
    public Map<String, Object> valueMap() {
      // Wraps valueMap in a read-only view on each call. Writes through the view throw
      // UnsupportedOperationException, while reads reflect the backing map.
      return Collections.unmodifiableMap(valueMap);
    }
  }

  /**
   * Root of the response: the two top-level lists selected by the query. DataMapper builds it from
   * a ResponseReader, and marshaller() writes it back. FIELDS describes both root fields together
   * with their arguments.
   */
  public static class Data2 implements Operation.Data {
    /**
     * Filled once by the static block. Index 0 is activitySummaries and index 1 is
     * weightHeightReadings; the mapper and the marshaller address the fields only by these
     * indexes.
     */
    public static final ResponseField[] FIELDS;

    static {
      // Each root field gets an argument map. Its values are small maps with kind Variable and the
      // variable's name, so each argument's value comes from the named operation variable rather
      // than a literal fixed here.
      ResponseField[] fields = new ResponseField[2];
      // Capacities match the entry counts: one argument for this field, eight for the readings
      // field, and two keys in each reference map.
      Map<String, Object> activitySummariesArguments = new LinkedHashMap<>(1);
      Map<String, Object> summaryStudentIdsVariable = new LinkedHashMap<>(2);
      summaryStudentIdsVariable.put("kind", "Variable");
      summaryStudentIdsVariable.put("variableName", "studentIds");
      // The inner map is wrapped read-only before it is stored, so the shared static description
      // cannot be changed through the nested map.
      activitySummariesArguments.put("studentIds", Collections.unmodifiableMap(summaryStudentIdsVariable));
      // Declared with forList and optional set to true, so a null activitySummaries is accepted
      // and leaves the Java field null. The conditions list is empty, so no directive controls
      // whether the field is read.
      fields[0] = ResponseField.forList("activitySummaries", "activitySummaries",
          Collections.unmodifiableMap(activitySummariesArguments), true, Collections.emptyList());
      // Eight entries, one per argument of weightHeightReadings, inserted in the order the
      // arguments appear in the query document.
      Map<String, Object> readingsArguments = new LinkedHashMap<>(8);
      Map<String, Object> studentIdsVariable = new LinkedHashMap<>(2);
      studentIdsVariable.put("kind", "Variable");
      studentIdsVariable.put("variableName", "studentIds");
      // studentIds is referenced here as well as in activitySummaries' arguments, so one variable
      // value filters both root fields.
      readingsArguments.put("studentIds", Collections.unmodifiableMap(studentIdsVariable));
      Map<String, Object> studentIdVariable = new LinkedHashMap<>(2);
      studentIdVariable.put("kind", "Variable");
      studentIdVariable.put("variableName", "studentId");
      readingsArguments.put("studentId", Collections.unmodifiableMap(studentIdVariable));
      Map<String, Object> schoolIdsVariable = new LinkedHashMap<>(2);
      schoolIdsVariable.put("kind", "Variable");
      schoolIdsVariable.put("variableName", "schoolIds");
      readingsArguments.put("schoolIds", Collections.unmodifiableMap(schoolIdsVariable));
      Map<String, Object> schoolIdVariable = new LinkedHashMap<>(2);
      schoolIdVariable.put("kind", "Variable");
      schoolIdVariable.put("variableName", "schoolId");
      readingsArguments.put("schoolId", Collections.unmodifiableMap(schoolIdVariable));
      Map<String, Object> classIdsVariable = new LinkedHashMap<>(2);
      classIdsVariable.put("kind", "Variable");
      classIdsVariable.put("variableName", "classIds");
      readingsArguments.put("classIds", Collections.unmodifiableMap(classIdsVariable));
      Map<String, Object> classIdVariable = new LinkedHashMap<>(2);
      classIdVariable.put("kind", "Variable");
      classIdVariable.put("variableName", "classId");
      readingsArguments.put("classId", Collections.unmodifiableMap(classIdVariable));
      Map<String, Object> offsetVariable = new LinkedHashMap<>(2);
      offsetVariable.put("kind", "Variable");
      offsetVariable.put("variableName", "offset");
      readingsArguments.put("offset", Collections.unmodifiableMap(offsetVariable));
      Map<String, Object> limitVariable = new LinkedHashMap<>(2);
      limitVariable.put("kind", "Variable");
      limitVariable.put("variableName", "limit");
      readingsArguments.put("limit", Collections.unmodifiableMap(limitVariable));
      // Also optional, so a null readings list maps to a null field rather than being rejected.
      fields[1] = ResponseField.forList("weightHeightReadings", "weightHeightReadings",
          Collections.unmodifiableMap(readingsArguments), true, Collections.emptyList());
      FIELDS = fields;
    }

    /**
     * May be null because the field is optional. Elements may also be null, as the marshaller's
     * per-item null test allows.
     */
    public final List<ActivitySummary> activitySummaries;

    /**
     * Same rules as activitySummaries: the list may be null, and so may individual elements.
     */
    public final List<WeightHeightReading> weightHeightReadings;

    /**
     * Cache for toString, built on the first call and reused afterwards. The fields are final, so
     * the text stays accurate as long as the referenced lists and objects are not changed.
     */
    public transient volatile String $toString;

    /**
     * Cached hash; it is meaningful only once $hashCodeMemoized is true.
     */
    public transient volatile int $hashCode;

    /**
     * A separate flag is needed because 0 is a possible hash value and so cannot mark an empty
     * cache.
     */
    public transient volatile boolean $hashCodeMemoized;

    /**
     * No null checks here: either list may be null, and both are stored by reference exactly as
     * passed.
     */
    public Data2(List<ActivitySummary> activitySummaries,
        List<WeightHeightReading> weightHeightReadings) {
      this.activitySummaries = activitySummaries;
      this.weightHeightReadings = weightHeightReadings;
    }

    @Override
    public String toString() {
      // Several threads may build the string at the same time. Each produces the same text from
      // the same final fields, and the volatile write publishes it.
      if ($toString == null) {
        $toString = "Data{"
          + "activitySummaries=" + activitySummaries + ", "
          + "weightHeightReadings=" + weightHeightReadings
          + "}";
      }
      return $toString;
    }

    @Override
    public int hashCode() {
      // Mixes each field into h in field order, multiplying by 1000003 and then XOR-ing in the
      // field's hash. Worked case with both lists null: 1 times 1000003 gives 1000003, and XOR 0
      // keeps it. Times 1000003 gives 1000006000009, which wraps in 32-bit arithmetic to
      // -721379959, and XOR 0 leaves -721379959.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (activitySummaries == null) ? 0 : activitySummaries.hashCode();
        h *= 1000003;
        h ^= (weightHeightReadings == null) ? 0 : weightHeightReadings.hashCode();
        // The hash is stored before the flag is set. Both fields are volatile, so a thread that
        // sees the flag as true also sees the stored hash.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public boolean equals(Object o) {
      // The same instance short-circuits to true. Otherwise each field is compared null-aware,
      // where null matches only null and lists compare element by element through List.equals.
      if (o == this) {
        return true;
      }
      // Uses instanceof rather than an exact class test, so an instance of a subclass of Data2 can
      // compare equal to a plain one.
      if (o instanceof Data2) {
        Data2 that = (Data2) o;
        return ((this.activitySummaries == null) ? (that.activitySummaries == null) : this.activitySummaries.equals(that.activitySummaries))
         && ((this.weightHeightReadings == null) ? (that.weightHeightReadings == null) : this.weightHeightReadings.equals(that.weightHeightReadings));
      }
      return false;
    }

    /**
     * Writes the two root lists back in FIELDS order, each element through its own marshaller. A
     * null element is written as a null object without calling any marshaller.
     */
    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // writeList receives the list itself, and the ListWriter below is then called with its
          // items.
          writer.writeList(FIELDS[0], activitySummaries, new ResponseWriter.ListWriter<ActivitySummary>() {
            @Override
            public void write(List<? extends ActivitySummary> items, ResponseWriter.ListItemWriter listItemWriter) {
              for (ActivitySummary item : items) {
                // Each summary delegates to ActivitySummary's marshaller, which writes that
                // object's nested fields.
                listItemWriter.writeObject(item != null ? item.marshaller() : null);
              }
            }
          });
          // The readings list is written the same way, element by element through
          // WeightHeightReading's marshaller.
          writer.writeList(FIELDS[1], weightHeightReadings, new ResponseWriter.ListWriter<WeightHeightReading>() {
            @Override
            public void write(List<? extends WeightHeightReading> items, ResponseWriter.ListItemWriter listItemWriter) {
              for (WeightHeightReading item : items) {
                listItemWriter.writeObject(item != null ? item.marshaller() : null);
              }
            }
          });
        }
      };
    }

    /**
     * Builds Data2 from a ResponseReader. Child mappers are created once per DataMapper and reused
     * for every list element, which works because they keep no state between calls.
     */
    public static final class DataMapper implements ResponseFieldMapper<Data2> {
      /**
       * Shared by every element of activitySummaries that this DataMapper reads.
       */
      public final ActivitySummary.Mapper activitySummaryFieldMapper = new ActivitySummary.Mapper();

      public final WeightHeightReading.Mapper weightHeightReadingFieldMapper = new WeightHeightReading.Mapper();

      /**
       * Reads activitySummaries first, then weightHeightReadings. Each read goes through FIELDS,
       * so the reader knows the response name, the arguments and whether null is allowed. For each
       * list item the reader hands a nested reader to the child mapper, and the result is one
       * Data2 holding both lists.
       */
      @Override
      public Data2 map(ResponseReader reader) {
        final List<ActivitySummary> activitySummaries = reader.readList(FIELDS[0], new ResponseReader.ListReader<ActivitySummary>() {
          @Override
          public ActivitySummary read(ResponseReader.ListItemReader listItemReader) {
            // readObject opens the JSON object for this element and gives the child mapper a
            // reader scoped to that object.
            return listItemReader.readObject(new ResponseReader.ObjectReader<ActivitySummary>() {
              @Override
              public ActivitySummary read(ResponseReader reader) {
                return activitySummaryFieldMapper.map(reader);
              }
            });
          }
        });
        // Same per-element pattern for the readings list, using WeightHeightReading's mapper.
        final List<WeightHeightReading> weightHeightReadings = reader.readList(FIELDS[1], new ResponseReader.ListReader<WeightHeightReading>() {
          @Override
          public WeightHeightReading read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<WeightHeightReading>() {
              @Override
              public WeightHeightReading read(ResponseReader reader) {
                return weightHeightReadingFieldMapper.map(reader);
              }
            });
          }
        });
        // Both lists go straight into the constructor; either one may be null when the server
        // returned null for that root field.
        return new Data2(activitySummaries, weightHeightReadings);
      }
    }
  }

  /**
   * An entry of activitySummaries. It holds the student profile, height and weight readings, and a
   * list of medical-condition activities. __typename is the only field the constructor requires.
   */
  public static class ActivitySummary {
    /**
     * Five descriptors, in the order the mapper reads and the marshaller writes: __typename, id,
     * student, heightWeightReadings, medicalConditions. Only __typename is non-optional; the other
     * four accept null.
     */
    public static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("id", "id", null, true, Collections.emptyList()),
      ResponseField.forObject("student", "student", null, true, Collections.emptyList()),
      ResponseField.forList("heightWeightReadings", "heightWeightReadings", null, true, Collections.emptyList()),
      ResponseField.forList("medicalConditions", "medicalConditions", null, true, Collections.emptyList())
    };

    public final String __typename;

    public final String id;

    public final Student2 student;

    public final List<HeightWeightReading> heightWeightReadings;

    public final List<MedicalCondition> medicalConditions;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public ActivitySummary(String __typename, String id,
        Student2 student, List<HeightWeightReading> heightWeightReadings,
        List<MedicalCondition> medicalConditions) {
      // Utils.checkNotNull rejects a null __typename, matching its non-optional descriptor. The
      // other four fields are stored without checks.
      this.__typename = (String) Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.student = student;
      this.heightWeightReadings = heightWeightReadings;
      this.medicalConditions = medicalConditions;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ActivitySummary{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "student=" + student + ", "
          + "heightWeightReadings=" + heightWeightReadings + ", "
          + "medicalConditions=" + medicalConditions
          + "}";
      }
      return $toString;
    }

    @Override
    public int hashCode() {
      // A five-step mix in FIELDS order. __typename is hashed without a null test because the
      // constructor guarantees it is non-null; every other field contributes 0 when it is null.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (student == null) ? 0 : student.hashCode();
        h *= 1000003;
        h ^= (heightWeightReadings == null) ? 0 : heightWeightReadings.hashCode();
        h *= 1000003;
        h ^= (medicalConditions == null) ? 0 : medicalConditions.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ActivitySummary) {
        ActivitySummary that = (ActivitySummary) o;
        // __typename is compared directly for the same reason. The remaining four fields use
        // null-aware comparison, and the two lists compare element by element.
        return this.__typename.equals(that.__typename)
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
         && ((this.student == null) ? (that.student == null) : this.student.equals(that.student))
         && ((this.heightWeightReadings == null) ? (that.heightWeightReadings == null) : this.heightWeightReadings.equals(that.heightWeightReadings))
         && ((this.medicalConditions == null) ? (that.medicalConditions == null) : this.medicalConditions.equals(that.medicalConditions));
      }
      return false;
    }

    /**
     * Writes the five fields in FIELDS order. Nested objects and list items delegate to their own
     * marshallers, and a null nested value is written as null without calling any marshaller.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          writer.writeString(FIELDS[1], id);
          // The student object is written through Student2's marshaller when present.
          writer.writeObject(FIELDS[2], student != null ? student.marshaller() : null);
          // Each height-weight reading in the list is written through HeightWeightReading's
          // marshaller.
          writer.writeList(FIELDS[3], heightWeightReadings, new ResponseWriter.ListWriter<HeightWeightReading>() {
            @Override
            public void write(List<? extends HeightWeightReading> items, ResponseWriter.ListItemWriter listItemWriter) {
              for (HeightWeightReading item : items) {
                listItemWriter.writeObject(item != null ? item.marshaller() : null);
              }
            }
          });
          // Medical conditions are written one element at a time, each through MedicalCondition's
          // marshaller, which writes its own nested objects and media list.
          writer.writeList(FIELDS[4], medicalConditions, new ResponseWriter.ListWriter<MedicalCondition>() {
            @Override
            public void write(List<? extends MedicalCondition> items, ResponseWriter.ListItemWriter listItemWriter) {
              for (MedicalCondition item : items) {
                listItemWriter.writeObject(item != null ? item.marshaller() : null);
              }
            }
          });
        }
      };
    }

    /**
     * Reads one ActivitySummary. It holds one mapper each for the student, the readings and the
     * medical conditions, reused across every summary this Mapper reads.
     */
    public static final class Mapper implements ResponseFieldMapper<ActivitySummary> {
      public final Student2.Mapper student2FieldMapper = new Student2.Mapper();

      public final HeightWeightReading.Mapper heightWeightReadingFieldMapper = new HeightWeightReading.Mapper();

      public final MedicalCondition.Mapper medicalConditionFieldMapper = new MedicalCondition.Mapper();

      @Override
      public ActivitySummary map(ResponseReader reader) {
        // Fields are read in FIELDS index order. If the reader returns null for __typename, the
        // constructor call at the end throws.
        final String __typename = reader.readString(FIELDS[0]);
        final String id = reader.readString(FIELDS[1]);
        // Student2.Mapper builds the nested student profile from a reader scoped to that object.
        final Student2 student = reader.readObject(FIELDS[2], new ResponseReader.ObjectReader<Student2>() {
          @Override
          public Student2 read(ResponseReader reader) {
            return student2FieldMapper.map(reader);
          }
        });
        // Each list element is opened as an object and mapped by the shared HeightWeightReading
        // mapper, keeping list order.
        final List<HeightWeightReading> heightWeightReadings = reader.readList(FIELDS[3], new ResponseReader.ListReader<HeightWeightReading>() {
          @Override
          public HeightWeightReading read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<HeightWeightReading>() {
              @Override
              public HeightWeightReading read(ResponseReader reader) {
                return heightWeightReadingFieldMapper.map(reader);
              }
            });
          }
        });
        // Medical conditions are mapped the same way; each element goes through
        // MedicalCondition.Mapper and its five child mappers.
        final List<MedicalCondition> medicalConditions = reader.readList(FIELDS[4], new ResponseReader.ListReader<MedicalCondition>() {
          @Override
          public MedicalCondition read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<MedicalCondition>() {
              @Override
              public MedicalCondition read(ResponseReader reader) {
                return medicalConditionFieldMapper.map(reader);
              }
            });
          }
        });
        // Constructor arguments follow the same order as FIELDS.
        return new ActivitySummary(__typename, id, student, heightWeightReadings, medicalConditions);
      }
    }
  }

  /**
   * Student profile nested in an activity summary, with nine fields: __typename and id, dob and
   * gender as strings, name, profileImageUrl, the medicalCondition and specialDiet strings, and an
   * isSick flag.
   */
  public static class Student2 {
    /**
     * Every descriptor except __typename is optional. isSick is the only non-string field and is
     * declared with forBoolean.
     */
    public static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("id", "id", null, true, Collections.emptyList()),
      ResponseField.forString("dob", "dob", null, true, Collections.emptyList()),
      ResponseField.forString("gender", "gender", null, true, Collections.emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.emptyList()),
      ResponseField.forString("profileImageUrl", "profileImageUrl", null, true, Collections.emptyList()),
      ResponseField.forString("medicalCondition", "medicalCondition", null, true, Collections.emptyList()),
      ResponseField.forString("specialDiet", "specialDiet", null, true, Collections.emptyList()),
      ResponseField.forBoolean("isSick", "isSick", null, true, Collections.emptyList())
    };

    public final String __typename;

    public final String id;

    public final String dob;

    public final String gender;

    public final String name;

    public final String profileImageUrl;

    public final String medicalCondition;

    public final String specialDiet;

    /**
     * A boxed Boolean, so it has three states: true, false, and null when the server sent no
     * value.
     */
    public final Boolean isSick;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Student2(String __typename, String id, String dob,
        String gender, String name, String profileImageUrl,
        String medicalCondition, String specialDiet,
        Boolean isSick) {
      // Only __typename is checked. All other fields, dob included, are kept as the raw strings
      // the server sent, with no parsing or format check.
      this.__typename = (String) Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.dob = dob;
      this.gender = gender;
      this.name = name;
      this.profileImageUrl = profileImageUrl;
      this.medicalCondition = medicalCondition;
      this.specialDiet = specialDiet;
      this.isSick = isSick;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Student{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "dob=" + dob + ", "
          + "gender=" + gender + ", "
          + "name=" + name + ", "
          + "profileImageUrl=" + profileImageUrl + ", "
          + "medicalCondition=" + medicalCondition + ", "
          + "specialDiet=" + specialDiet + ", "
          + "isSick=" + isSick
          + "}";
      }
      return $toString;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (dob == null) ? 0 : dob.hashCode();
        h *= 1000003;
        h ^= (gender == null) ? 0 : gender.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= (profileImageUrl == null) ? 0 : profileImageUrl.hashCode();
        h *= 1000003;
        h ^= (medicalCondition == null) ? 0 : medicalCondition.hashCode();
        h *= 1000003;
        h ^= (specialDiet == null) ? 0 : specialDiet.hashCode();
        h *= 1000003;
        // Boolean.hashCode gives fixed values for true and false, and null contributes 0, so all
        // three states hash differently.
        h ^= (isSick == null) ? 0 : isSick.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Student2) {
        Student2 that = (Student2) o;
        return this.__typename.equals(that.__typename)
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
         && ((this.dob == null) ? (that.dob == null) : this.dob.equals(that.dob))
         && ((this.gender == null) ? (that.gender == null) : this.gender.equals(that.gender))
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
         && ((this.profileImageUrl == null) ? (that.profileImageUrl == null) : this.profileImageUrl.equals(that.profileImageUrl))
         && ((this.medicalCondition == null) ? (that.medicalCondition == null) : this.medicalCondition.equals(that.medicalCondition))
         && ((this.specialDiet == null) ? (that.specialDiet == null) : this.specialDiet.equals(that.specialDiet))
         && ((this.isSick == null) ? (that.isSick == null) : this.isSick.equals(that.isSick));
      }
      return false;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // The nine fields go out in FIELDS order, each with the writer method that matches its
          // descriptor type.
          writer.writeString(FIELDS[0], __typename);
          writer.writeString(FIELDS[1], id);
          writer.writeString(FIELDS[2], dob);
          writer.writeString(FIELDS[3], gender);
          writer.writeString(FIELDS[4], name);
          writer.writeString(FIELDS[5], profileImageUrl);
          writer.writeString(FIELDS[6], medicalCondition);
          writer.writeString(FIELDS[7], specialDiet);
          // writeBoolean receives the boxed value, null included.
          writer.writeBoolean(FIELDS[8], isSick);
        }
      };
    }

    /**
     * Holds no child mappers, since every field of a student profile is a scalar.
     */
    public static final class Mapper implements ResponseFieldMapper<Student2> {
      @Override
      public Student2 map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final String id = reader.readString(FIELDS[1]);
        final String dob = reader.readString(FIELDS[2]);
        final String gender = reader.readString(FIELDS[3]);
        final String name = reader.readString(FIELDS[4]);
        final String profileImageUrl = reader.readString(FIELDS[5]);
        final String medicalCondition = reader.readString(FIELDS[6]);
        final String specialDiet = reader.readString(FIELDS[7]);
        // readBoolean returns a boxed Boolean, so a null from the reader stays null rather than
        // becoming false.
        final Boolean isSick = reader.readBoolean(FIELDS[8]);
        // Arguments follow the constructor's parameter order. Swapping two string arguments here
        // would still compile but would store values in the wrong fields.
        return new Student2(__typename, id, dob, gender, name, profileImageUrl, medicalCondition, specialDiet, isSick);
      }
    }
  }

  /**
   * One reading inside an activity summary's heightWeightReadings list. weight, height and bmi are
   * separate doubles with no unit fields, and createdAt is a custom scalar read through an
   * adapter.
   */
  public static class HeightWeightReading {
    /**
     * Seven descriptors. createdAt uses forCustomType with CustomType.DATETIME, which is why the
     * mapper and the marshaller cast FIELDS[6] to ResponseField.CustomTypeField.
     */
    public static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("id", "id", null, true, Collections.emptyList()),
      ResponseField.forDouble("weight", "weight", null, true, Collections.emptyList()),
      ResponseField.forDouble("height", "height", null, true, Collections.emptyList()),
      ResponseField.forDouble("bmi", "bmi", null, true, Collections.emptyList()),
      ResponseField.forString("readAt", "readAt", null, true, Collections.emptyList()),
      ResponseField.forCustomType("createdAt", "createdAt", null, true, CustomType.DATETIME, Collections.emptyList())
    };

    public final String __typename;

    public final String id;

    public final Double weight;

    public final Double height;

    public final Double bmi;

    /**
     * readAt stays a plain string; only createdAt goes through a custom adapter.
     */
    public final String readAt;

    /**
     * Holds whatever the adapter for the DATETIME custom type returned, cast to DateWrapper in the
     * mapper.
     */
    public final DateWrapper createdAt;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public HeightWeightReading(String __typename, String id,
        Double weight, Double height, Double bmi,
        String readAt, DateWrapper createdAt) {
      // As in the other types, only __typename must be non-null; weight, height and bmi may each
      // be null independently.
      this.__typename = (String) Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.weight = weight;
      this.height = height;
      this.bmi = bmi;
      this.readAt = readAt;
      this.createdAt = createdAt;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "HeightWeightReading{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "weight=" + weight + ", "
          + "height=" + height + ", "
          + "bmi=" + bmi + ", "
          + "readAt=" + readAt + ", "
          + "createdAt=" + createdAt
          + "}";
      }
      return $toString;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        // Double.hashCode is derived from the bit pattern, so 0.0 and -0.0 hash differently, and
        // equals below treats them as different as well.
        h ^= (weight == null) ? 0 : weight.hashCode();
        h *= 1000003;
        h ^= (height == null) ? 0 : height.hashCode();
        h *= 1000003;
        h ^= (bmi == null) ? 0 : bmi.hashCode();
        h *= 1000003;
        h ^= (readAt == null) ? 0 : readAt.hashCode();
        h *= 1000003;
        h ^= (createdAt == null) ? 0 : createdAt.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof HeightWeightReading) {
        HeightWeightReading that = (HeightWeightReading) o;
        // Double.equals compares bit patterns, so two NaN values compare equal while 0.0 and -0.0
        // do not; the remaining fields use the usual null-aware rule.
        return this.__typename.equals(that.__typename)
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
         && ((this.weight == null) ? (that.weight == null) : this.weight.equals(that.weight))
         && ((this.height == null) ? (that.height == null) : this.height.equals(that.height))
         && ((this.bmi == null) ? (that.bmi == null) : this.bmi.equals(that.bmi))
         && ((this.readAt == null) ? (that.readAt == null) : this.readAt.equals(that.readAt))
         && ((this.createdAt == null) ? (that.createdAt == null) : this.createdAt.equals(that.createdAt));
      }
      return false;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          writer.writeString(FIELDS[1], id);
          writer.writeDouble(FIELDS[2], weight);
          writer.writeDouble(FIELDS[3], height);
          writer.writeDouble(FIELDS[4], bmi);
          writer.writeString(FIELDS[5], readAt);
          // The cast is required to call writeCustom, which applies the scalar adapter for
          // DATETIME when writing createdAt back.
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[6], createdAt);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<HeightWeightReading> {
      @Override
      public HeightWeightReading map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final String id = reader.readString(FIELDS[1]);
        // The three doubles are read with readDouble as boxed values, so a missing measurement
        // stays null rather than becoming 0.0.
        final Double weight = reader.readDouble(FIELDS[2]);
        final Double height = reader.readDouble(FIELDS[3]);
        final Double bmi = reader.readDouble(FIELDS[4]);
        final String readAt = reader.readString(FIELDS[5]);
        // readCustomType returns Object. The cast throws ClassCastException if the adapter
        // produced some class other than DateWrapper.
        final DateWrapper createdAt = (DateWrapper) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[6]);
        return new HeightWeightReading(__typename, id, weight, height, bmi, readAt, createdAt);
      }
    }
  }

  /**
   * One medical-condition activity inside an activity summary. It has enum-typed kind fields, Date
   * start and end times, an activityInfo detail object, a media list, and the student, class and
   * executor involved. Unlike the other types, both __typename and id are required.
   */
  public static class MedicalCondition {
    /**
     * Fourteen descriptors, with id declared non-optional. startTime and endTime use
     * CustomType.EXNAIVEDATETIME. The class field keeps its response name "class", which cannot be
     * a Java identifier, so the Java field is schoolClass.
     */
    public static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("id", "id", null, false, Collections.emptyList()),
      ResponseField.forString("activityHash", "activityHash", null, true, Collections.emptyList()),
      ResponseField.forString("activityType", "activityType", null, true, Collections.emptyList()),
      ResponseField.forString("activitySubType", "activitySubType", null, true, Collections.emptyList()),
      ResponseField.forString("details", "details", null, true, Collections.emptyList()),
      ResponseField.forCustomType("startTime", "startTime", null, true, CustomType.EXNAIVEDATETIME, Collections.emptyList()),
      ResponseField.forCustomType("endTime", "endTime", null, true, CustomType.EXNAIVEDATETIME, Collections.emptyList()),
      ResponseField.forObject("activityInfo", "activityInfo", null, true, Collections.emptyList()),
      ResponseField.forList("activityMedia", "activityMedia", null, true, Collections.emptyList()),
      ResponseField.forObject("student", "student", null, true, Collections.emptyList()),
      ResponseField.forObject("class", "class", null, true, Collections.emptyList()),
      ResponseField.forString("executorType", "executorType", null, true, Collections.emptyList()),
      ResponseField.forObject("executedBy", "executedBy", null, true, Collections.emptyList())
    };

    public final String __typename;

    public final String id;

    /**
     * activityHash is carried as an opaque string and is not used for equality beyond the ordinary
     * field comparison.
     */
    public final String activityHash;

    /**
     * Parsed from a raw string by ActivityKind.safeValueOf in the mapper, and written back through
     * rawValue().
     */
    public final ActivityKind activityType;

    public final ActivitySubKind activitySubType;

    public final String details;

    /**
     * java.util.Date is mutable, and the constructor stores it without copying. Changing it after
     * hashCode or toString has run leaves the cached values stale.
     */
    public final Date startTime;

    public final Date endTime;

    /**
     * Detail block whose enum and measurement fields vary with the activity; it may be null.
     */
    public final ActivityInfo2 activityInfo;

    public final List<ActivityMedia> activityMedia;

    public final StudentSummary student;

    /**
     * Holds the response field named class. toString labels it class_.
     */
    public final SchoolClass schoolClass;

    public final ExecutorType executorType;

    public final ExecutedBy executedBy;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public MedicalCondition(String __typename, String id,
        String activityHash, ActivityKind activityType,
        ActivitySubKind activitySubType, String details,
        Date startTime, Date endTime,
        ActivityInfo2 activityInfo, List<ActivityMedia> activityMedia,
        StudentSummary student, SchoolClass schoolClass,
        ExecutorType executorType, ExecutedBy executedBy) {
      // Both __typename and id are enforced here, matching their non-optional descriptors; a null
      // id makes construction throw.
      this.__typename = (String) Utils.checkNotNull(__typename, "__typename == null");
      this.id = (String) Utils.checkNotNull(id, "id == null");
      this.activityHash = activityHash;
      this.activityType = activityType;
      this.activitySubType = activitySubType;
      this.details = details;
      this.startTime = startTime;
      this.endTime = endTime;
      this.activityInfo = activityInfo;
      this.activityMedia = activityMedia;
      this.student = student;
      this.schoolClass = schoolClass;
      this.executorType = executorType;
      this.executedBy = executedBy;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "MedicalCondition{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "activityHash=" + activityHash + ", "
          + "activityType=" + activityType + ", "
          + "activitySubType=" + activitySubType + ", "
          + "details=" + details + ", "
          + "startTime=" + startTime + ", "
          + "endTime=" + endTime + ", "
          + "activityInfo=" + activityInfo + ", "
          + "activityMedia=" + activityMedia + ", "
          + "student=" + student + ", "
          + "class_=" + schoolClass + ", "
          + "executorType=" + executorType + ", "
          + "executedBy=" + executedBy
          + "}";
      }
      return $toString;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        // id is hashed without a null test because the constructor has already rejected null.
        h ^= id.hashCode();
        h *= 1000003;
        h ^= (activityHash == null) ? 0 : activityHash.hashCode();
        h *= 1000003;
        h ^= (activityType == null) ? 0 : activityType.hashCode();
        h *= 1000003;
        h ^= (activitySubType == null) ? 0 : activitySubType.hashCode();
        h *= 1000003;
        h ^= (details == null) ? 0 : details.hashCode();
        h *= 1000003;
        h ^= (startTime == null) ? 0 : startTime.hashCode();
        h *= 1000003;
        h ^= (endTime == null) ? 0 : endTime.hashCode();
        h *= 1000003;
        h ^= (activityInfo == null) ? 0 : activityInfo.hashCode();
        h *= 1000003;
        h ^= (activityMedia == null) ? 0 : activityMedia.hashCode();
        h *= 1000003;
        h ^= (student == null) ? 0 : student.hashCode();
        h *= 1000003;
        h ^= (schoolClass == null) ? 0 : schoolClass.hashCode();
        h *= 1000003;
        h ^= (executorType == null) ? 0 : executorType.hashCode();
        h *= 1000003;
        h ^= (executedBy == null) ? 0 : executedBy.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof MedicalCondition) {
        MedicalCondition that = (MedicalCondition) o;
        // __typename and id are compared directly, since neither can be null; the other twelve
        // fields use null-aware comparison.
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && ((this.activityHash == null) ? (that.activityHash == null) : this.activityHash.equals(that.activityHash))
         && ((this.activityType == null) ? (that.activityType == null) : this.activityType.equals(that.activityType))
         && ((this.activitySubType == null) ? (that.activitySubType == null) : this.activitySubType.equals(that.activitySubType))
         && ((this.details == null) ? (that.details == null) : this.details.equals(that.details))
         && ((this.startTime == null) ? (that.startTime == null) : this.startTime.equals(that.startTime))
         && ((this.endTime == null) ? (that.endTime == null) : this.endTime.equals(that.endTime))
         && ((this.activityInfo == null) ? (that.activityInfo == null) : this.activityInfo.equals(that.activityInfo))
         && ((this.activityMedia == null) ? (that.activityMedia == null) : this.activityMedia.equals(that.activityMedia))
         && ((this.student == null) ? (that.student == null) : this.student.equals(that.student))
         && ((this.schoolClass == null) ? (that.schoolClass == null) : this.schoolClass.equals(that.schoolClass))
         && ((this.executorType == null) ? (that.executorType == null) : this.executorType.equals(that.executorType))
         && ((this.executedBy == null) ? (that.executedBy == null) : this.executedBy.equals(that.executedBy));
      }
      return false;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          writer.writeString(FIELDS[1], id);
          writer.writeString(FIELDS[2], activityHash);
          // Enums are written back as their raw strings via rawValue(); a null enum is written as
          // null.
          writer.writeString(FIELDS[3], activityType != null ? activityType.rawValue() : null);
          writer.writeString(FIELDS[4], activitySubType != null ? activitySubType.rawValue() : null);
          writer.writeString(FIELDS[5], details);
          // Start and end times pass through writeCustom, so the EXNAIVEDATETIME adapter turns
          // each Date back into its wire form.
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[6], startTime);
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[7], endTime);
          writer.writeObject(FIELDS[8], activityInfo != null ? activityInfo.marshaller() : null);
          writer.writeList(FIELDS[9], activityMedia, new ResponseWriter.ListWriter<ActivityMedia>() {
            @Override
            public void write(List<? extends ActivityMedia> items, ResponseWriter.ListItemWriter listItemWriter) {
              for (ActivityMedia item : items) {
                listItemWriter.writeObject(item != null ? item.marshaller() : null);
              }
            }
          });
          writer.writeObject(FIELDS[10], student != null ? student.marshaller() : null);
          // schoolClass is written under the descriptor at index 11, whose response name is class.
          writer.writeObject(FIELDS[11], schoolClass != null ? schoolClass.marshaller() : null);
          writer.writeString(FIELDS[12], executorType != null ? executorType.rawValue() : null);
          writer.writeObject(FIELDS[13], executedBy != null ? executedBy.marshaller() : null);
        }
      };
    }

    /**
     * Reads one MedicalCondition. It holds five child mappers for the nested objects and the media
     * list, created once and reused for every condition this mapper reads.
     */
    public static final class Mapper implements ResponseFieldMapper<MedicalCondition> {
      public final ActivityInfo2.Mapper activityInfo2FieldMapper = new ActivityInfo2.Mapper();

      public final ActivityMedia.Mapper activityMediumFieldMapper = new ActivityMedia.Mapper();

      public final StudentSummary.Mapper student1FieldMapper = new StudentSummary.Mapper();

      /**
       * Mapper for the object stored in schoolClass.
       */
      public final SchoolClass.Mapper class_FieldMapper = new SchoolClass.Mapper();

      public final ExecutedBy.Mapper executedByFieldMapper = new ExecutedBy.Mapper();

      @Override
      public MedicalCondition map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final String id = reader.readString(FIELDS[1]);
        final String activityHash = reader.readString(FIELDS[2]);
        // Enum fields are read as strings first. The conversion runs only for a non-null string,
        // so a missing value stays null and safeValueOf is never called with null.
        final String activityTypeRawValue = reader.readString(FIELDS[3]);
        final ActivityKind activityType = activityTypeRawValue != null ? ActivityKind.safeValueOf(activityTypeRawValue) : null;
        final String activitySubTypeRawValue = reader.readString(FIELDS[4]);
        final ActivitySubKind activitySubType = activitySubTypeRawValue != null ? ActivitySubKind.safeValueOf(activitySubTypeRawValue) : null;
        final String details = reader.readString(FIELDS[5]);
        // Custom scalar read. The result must be a Date or null for the cast to succeed; endTime
        // on the next line follows the same rule.
        final Date startTime = (Date) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[6]);
        final Date endTime = (Date) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[7]);
        final ActivityInfo2 activityInfo = reader.readObject(FIELDS[8], new ResponseReader.ObjectReader<ActivityInfo2>() {
          @Override
          public ActivityInfo2 read(ResponseReader reader) {
            return activityInfo2FieldMapper.map(reader);
          }
        });
        // Media items are mapped one per list element, in order, through the shared ActivityMedia
        // mapper.
        final List<ActivityMedia> activityMedia = reader.readList(FIELDS[9], new ResponseReader.ListReader<ActivityMedia>() {
          @Override
          public ActivityMedia read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<ActivityMedia>() {
              @Override
              public ActivityMedia read(ResponseReader reader) {
                return activityMediumFieldMapper.map(reader);
              }
            });
          }
        });
        final StudentSummary student = reader.readObject(FIELDS[10], new ResponseReader.ObjectReader<StudentSummary>() {
          @Override
          public StudentSummary read(ResponseReader reader) {
            return student1FieldMapper.map(reader);
          }
        });
        // FIELDS[11] carries the response name class, and the result lands in schoolClass.
        final SchoolClass schoolClass = reader.readObject(FIELDS[11], new ResponseReader.ObjectReader<SchoolClass>() {
          @Override
          public SchoolClass read(ResponseReader reader) {
            return class_FieldMapper.map(reader);
          }
        });
        // executorType follows the same string-then-enum pattern as activityType, decoded by
        // ExecutorType.safeValueOf only when present.
        final String executorTypeRawValue = reader.readString(FIELDS[12]);
        final ExecutorType executorType = executorTypeRawValue != null ? ExecutorType.safeValueOf(executorTypeRawValue) : null;
        final ExecutedBy executedBy = reader.readObject(FIELDS[13], new ResponseReader.ObjectReader<ExecutedBy>() {
          @Override
          public ExecutedBy read(ResponseReader reader) {
            return executedByFieldMapper.map(reader);
          }
        });
        // Fourteen values in FIELDS order. The constructor then rejects a null __typename or id.
        return new MedicalCondition(__typename, id, activityHash, activityType, activitySubType, details, startTime, endTime, activityInfo, activityMedia, student, schoolClass, executorType, executedBy);
      }
    }
  }

  /**
   * Detail block of a medical-condition activity. It mixes enum fields, free-text strings, an
   * integer count and seven measurement objects, each measurement a unit-and-value pair. Every
   * field but __typename may be null.
   */
  public static class ActivityInfo2 {
    /**
     * Seventeen descriptors: __typename, then nine scalar or enum fields, then the seven
     * measurement objects from volume to dose at indexes 10 through 16.
     */
    public static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("feedType", "feedType", null, true, Collections.emptyList()),
      ResponseField.forString("side", "side", null, true, Collections.emptyList()),
      ResponseField.forString("texture", "texture", null, true, Collections.emptyList()),
      ResponseField.forString("color", "color", null, true, Collections.emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.emptyList()),
      ResponseField.forString("purpose", "purpose", null, true, Collections.emptyList()),
      ResponseField.forInt("doseCount", "doseCount", null, true, Collections.emptyList()),
      ResponseField.forString("medicineType", "medicineType", null, true, Collections.emptyList()),
      ResponseField.forString("foodServings", "foodServings", null, true, Collections.emptyList()),
      ResponseField.forObject("volume", "volume", null, true, Collections.emptyList()),
      ResponseField.forObject("temperature", "temperature", null, true, Collections.emptyList()),
      ResponseField.forObject("weight", "weight", null, true, Collections.emptyList()),
      ResponseField.forObject("height", "height", null, true, Collections.emptyList()),
      ResponseField.forObject("duration", "duration", null, true, Collections.emptyList()),
      ResponseField.forObject("frequency", "frequency", null, true, Collections.emptyList()),
      ResponseField.forObject("dose", "dose", null, true, Collections.emptyList())
    };

    public final String __typename;

    public final FeedType feedType;

    public final BreastSide side;

    public final StoolTexture texture;

    public final ColorValue color;

    public final String name;

    public final String purpose;

    /**
     * A boxed Integer, so an absent count stays null rather than becoming 0.
     */
    public final Integer doseCount;

    public final MedicineForm medicineType;

    /**
     * foodServings is kept as a string and is not parsed into a number.
     */
    public final String foodServings;

    public final Volume volume;

    public final Temperature temperature;

    public final Weight weight;

    public final Height height;

    public final Duration duration;

    public final Frequency frequency;

    public final Dose dose;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public ActivityInfo2(String __typename, FeedType feedType,
        BreastSide side, StoolTexture texture, ColorValue color,
        String name, String purpose, Integer doseCount,
        MedicineForm medicineType, String foodServings,
        Volume volume, Temperature temperature,
        Weight weight, Height height,
        Duration duration, Frequency frequency,
        Dose dose) {
      // Only __typename is required; the sixteen other fields are stored exactly as given.
      this.__typename = (String) Utils.checkNotNull(__typename, "__typename == null");
      this.feedType = feedType;
      this.side = side;
      this.texture = texture;
      this.color = color;
      this.name = name;
      this.purpose = purpose;
      this.doseCount = doseCount;
      this.medicineType = medicineType;
      this.foodServings = foodServings;
      this.volume = volume;
      this.temperature = temperature;
      this.weight = weight;
      this.height = height;
      this.duration = duration;
      this.frequency = frequency;
      this.dose = dose;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ActivityInfo{"
          + "__typename=" + __typename + ", "
          + "feedType=" + feedType + ", "
          + "side=" + side + ", "
          + "texture=" + texture + ", "
          + "color=" + color + ", "
          + "name=" + name + ", "
          + "purpose=" + purpose + ", "
          + "doseCount=" + doseCount + ", "
          + "medicineType=" + medicineType + ", "
          + "foodServings=" + foodServings + ", "
          + "volume=" + volume + ", "
          + "temperature=" + temperature + ", "
          + "weight=" + weight + ", "
          + "height=" + height + ", "
          + "duration=" + duration + ", "
          + "frequency=" + frequency + ", "
          + "dose=" + dose
          + "}";
      }
      return $toString;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // The same mix as the other types, run over seventeen fields, so every field, each nested
        // measurement included, affects the result.
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (feedType == null) ? 0 : feedType.hashCode();
        h *= 1000003;
        h ^= (side == null) ? 0 : side.hashCode();
        h *= 1000003;
        h ^= (texture == null) ? 0 : texture.hashCode();
        h *= 1000003;
        h ^= (color == null) ? 0 : color.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= (purpose == null) ? 0 : purpose.hashCode();
        h *= 1000003;
        h ^= (doseCount == null) ? 0 : doseCount.hashCode();
        h *= 1000003;
        h ^= (medicineType == null) ? 0 : medicineType.hashCode();
        h *= 1000003;
        h ^= (foodServings == null) ? 0 : foodServings.hashCode();
        h *= 1000003;
        h ^= (volume == null) ? 0 : volume.hashCode();
        h *= 1000003;
        h ^= (temperature == null) ? 0 : temperature.hashCode();
        h *= 1000003;
        h ^= (weight == null) ? 0 : weight.hashCode();
        h *= 1000003;
        h ^= (height == null) ? 0 : height.hashCode();
        h *= 1000003;
        h ^= (duration == null) ? 0 : duration.hashCode();
        h *= 1000003;
        h ^= (frequency == null) ? 0 : frequency.hashCode();
        h *= 1000003;
        h ^= (dose == null) ? 0 : dose.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ActivityInfo2) {
        ActivityInfo2 that = (ActivityInfo2) o;
        return this.__typename.equals(that.__typename)
         && ((this.feedType == null) ? (that.feedType == null) : this.feedType.equals(that.feedType))
         && ((this.side == null) ? (that.side == null) : this.side.equals(that.side))
         && ((this.texture == null) ? (that.texture == null) : this.texture.equals(that.texture))
         && ((this.color == null) ? (that.color == null) : this.color.equals(that.color))
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
         && ((this.purpose == null) ? (that.purpose == null) : this.purpose.equals(that.purpose))
         && ((this.doseCount == null) ? (that.doseCount == null) : this.doseCount.equals(that.doseCount))
         && ((this.medicineType == null) ? (that.medicineType == null) : this.medicineType.equals(that.medicineType))
         && ((this.foodServings == null) ? (that.foodServings == null) : this.foodServings.equals(that.foodServings))
         && ((this.volume == null) ? (that.volume == null) : this.volume.equals(that.volume))
         && ((this.temperature == null) ? (that.temperature == null) : this.temperature.equals(that.temperature))
         && ((this.weight == null) ? (that.weight == null) : this.weight.equals(that.weight))
         && ((this.height == null) ? (that.height == null) : this.height.equals(that.height))
         && ((this.duration == null) ? (that.duration == null) : this.duration.equals(that.duration))
         && ((this.frequency == null) ? (that.frequency == null) : this.frequency.equals(that.frequency))
         && ((this.dose == null) ? (that.dose == null) : this.dose.equals(that.dose));
      }
      return false;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          // Each of the five enum fields is written as its raw string or null, at its FIELDS
          // index.
          writer.writeString(FIELDS[1], feedType != null ? feedType.rawValue() : null);
          writer.writeString(FIELDS[2], side != null ? side.rawValue() : null);
          writer.writeString(FIELDS[3], texture != null ? texture.rawValue() : null);
          writer.writeString(FIELDS[4], color != null ? color.rawValue() : null);
          writer.writeString(FIELDS[5], name);
          writer.writeString(FIELDS[6], purpose);
          // doseCount is written as a possibly-null Integer.
          writer.writeInt(FIELDS[7], doseCount);
          writer.writeString(FIELDS[8], medicineType != null ? medicineType.rawValue() : null);
          writer.writeString(FIELDS[9], foodServings);
          // The seven measurement objects are written in index order 10 to 16, each through its
          // own marshaller when present.
          writer.writeObject(FIELDS[10], volume != null ? volume.marshaller() : null);
          writer.writeObject(FIELDS[11], temperature != null ? temperature.marshaller() : null);
          writer.writeObject(FIELDS[12], weight != null ? weight.marshaller() : null);
          writer.writeObject(FIELDS[13], height != null ? height.marshaller() : null);
          writer.writeObject(FIELDS[14], duration != null ? duration.marshaller() : null);
          writer.writeObject(FIELDS[15], frequency != null ? frequency.marshaller() : null);
          writer.writeObject(FIELDS[16], dose != null ? dose.marshaller() : null);
        }
      };
    }

    /**
     * Holds one child mapper per measurement type. Each is used once per ActivityInfo2 read and
     * reused across reads.
     */
    public static final class Mapper implements ResponseFieldMapper<ActivityInfo2> {
      public final Volume.Mapper volumeFieldMapper = new Volume.Mapper();

      public final Temperature.Mapper temperatureFieldMapper = new Temperature.Mapper();

      public final Weight.Mapper weightFieldMapper = new Weight.Mapper();

      public final Height.Mapper heightFieldMapper = new Height.Mapper();

      public final Duration.Mapper durationFieldMapper = new Duration.Mapper();

      public final Frequency.Mapper frequencyFieldMapper = new Frequency.Mapper();

      public final Dose.Mapper doseFieldMapper = new Dose.Mapper();

      @Override
      public ActivityInfo2 map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final String feedTypeRawValue = reader.readString(FIELDS[1]);
        // Each enum is decoded only when its raw string is non-null. The same pattern repeats for
        // side, texture, color and medicineType.
        final FeedType feedType = feedTypeRawValue != null ? FeedType.safeValueOf(feedTypeRawValue) : null;
        final String sideRawValue = reader.readString(FIELDS[2]);
        final BreastSide side = sideRawValue != null ? BreastSide.safeValueOf(sideRawValue) : null;
        final String textureRawValue = reader.readString(FIELDS[3]);
        final StoolTexture texture = textureRawValue != null ? StoolTexture.safeValueOf(textureRawValue) : null;
        final String colorRawValue = reader.readString(FIELDS[4]);
        final ColorValue color = colorRawValue != null ? ColorValue.safeValueOf(colorRawValue) : null;
        final String name = reader.readString(FIELDS[5]);
        final String purpose = reader.readString(FIELDS[6]);
        // Kept boxed so that a null from the reader stays null.
        final Integer doseCount = reader.readInt(FIELDS[7]);
        final String medicineTypeRawValue = reader.readString(FIELDS[8]);
        final MedicineForm medicineType = medicineTypeRawValue != null ? MedicineForm.safeValueOf(medicineTypeRawValue) : null;
        final String foodServings = reader.readString(FIELDS[9]);
        // The seven measurement objects are read in FIELDS order, indexes 10 to 16, each through
        // its own mapper.
        final Volume volume = reader.readObject(FIELDS[10], new ResponseReader.ObjectReader<Volume>() {
          @Override
          public Volume read(ResponseReader reader) {
            return volumeFieldMapper.map(reader);
          }
        });
        final Temperature temperature = reader.readObject(FIELDS[11], new ResponseReader.ObjectReader<Temperature>() {
          @Override
          public Temperature read(ResponseReader reader) {
            return temperatureFieldMapper.map(reader);
          }
        });
        final Weight weight = reader.readObject(FIELDS[12], new ResponseReader.ObjectReader<Weight>() {
          @Override
          public Weight read(ResponseReader reader) {
            return weightFieldMapper.map(reader);
          }
        });
        final Height height = reader.readObject(FIELDS[13], new ResponseReader.ObjectReader<Height>() {
          @Override
          public Height read(ResponseReader reader) {
            return heightFieldMapper.map(reader);
          }
        });
        final Duration duration = reader.readObject(FIELDS[14], new ResponseReader.ObjectReader<Duration>() {
          @Override
          public Duration read(ResponseReader reader) {
            return durationFieldMapper.map(reader);
          }
        });
        final Frequency frequency = reader.readObject(FIELDS[15], new ResponseReader.ObjectReader<Frequency>() {
          @Override
          public Frequency read(ResponseReader reader) {
            return frequencyFieldMapper.map(reader);
          }
        });
        final Dose dose = reader.readObject(FIELDS[16], new ResponseReader.ObjectReader<Dose>() {
          @Override
          public Dose read(ResponseReader reader) {
            return doseFieldMapper.map(reader);
          }
        });
        // Seventeen arguments in constructor order, which matches FIELDS order.
        return new ActivityInfo2(__typename, feedType, side, texture, color, name, purpose, doseCount, medicineType, foodServings, volume, temperature, weight, height, duration, frequency, dose);
      }
    }
  }

  /**
   * Unit-and-value pair for the volume measurement of an activity. The unit is an enum decoded
   * from its raw string, and the value is a Double.
   */
  public static class Volume {
    public static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("unit", "unit", null, true, Collections.emptyList()),
      ResponseField.forDouble("value", "value", null, true, Collections.emptyList())
    };

    public final String __typename;

    /**
     * VolumeUnit decoded from the raw unit string; null if the server sent none.
     */
    public final VolumeUnit unit;

    public final Double value;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Volume(String __typename, VolumeUnit unit,
        Double value) {
      // __typename is required; unit and value may both be null.
      this.__typename = (String) Utils.checkNotNull(__typename, "__typename == null");
      this.unit = unit;
      this.value = value;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Volume{"
          + "__typename=" + __typename + ", "
          + "unit=" + unit + ", "
          + "value=" + value
          + "}";
      }
      return $toString;
    }

    @Override
    public int hashCode() {
      // A three-field mix. With __typename hash T and both other fields null, h = 1000003 XOR T,
      // then it is multiplied by 1000003 twice, with each product wrapping in 32-bit arithmetic.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (unit == null) ? 0 : unit.hashCode();
        h *= 1000003;
        h ^= (value == null) ? 0 : value.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Volume) {
        Volume that = (Volume) o;
        // value uses Double.equals, so equality is exact with no tolerance: 250.0 and 250.00001
        // differ.
        return this.__typename.equals(that.__typename)
         && ((this.unit == null) ? (that.unit == null) : this.unit.equals(that.unit))
         && ((this.value == null) ? (that.value == null) : this.value.equals(that.value));
      }
      return false;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          // unit goes back as its raw string, or as null when the enum is null.
          writer.writeString(FIELDS[1], unit != null ? unit.rawValue() : null);
          writer.writeDouble(FIELDS[2], value);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Volume> {
      @Override
      public Volume map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final String unitRawValue = reader.readString(FIELDS[1]);
        // VolumeUnit.safeValueOf is called only for non-null strings.
        final VolumeUnit unit = unitRawValue != null ? VolumeUnit.safeValueOf(unitRawValue) : null;
        final Double value = reader.readDouble(FIELDS[2]);
        return new Volume(__typename, unit, value);
      }
    }
  }

  /**
   * Same shape as Volume, with a TemperatureUnit enum and a Double value.
   */
  public static class Temperature {
    public static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("unit", "unit", null, true, Collections.emptyList()),
      ResponseField.forDouble("value", "value", null, true, Collections.emptyList())
    };

    public final String __typename;

    /**
     * Decoded from the raw unit string by TemperatureUnit.safeValueOf.
     */
    public final TemperatureUnit unit;

    public final Double value;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Temperature(String __typename, TemperatureUnit unit,
        Double value) {
      // Only __typename is enforced; a reading with no unit is accepted.
      this.__typename = (String) Utils.checkNotNull(__typename, "__typename == null");
      this.unit = unit;
      this.value = value;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Temperature{"
          + "__typename=" + __typename + ", "
          + "unit=" + unit + ", "
          + "value=" + value
          + "}";
      }
      return $toString;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (unit == null) ? 0 : unit.hashCode();
        h *= 1000003;
        h ^= (value == null) ? 0 : value.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Temperature) {
        Temperature that = (Temperature) o;
        return this.__typename.equals(that.__typename)
         && ((this.unit == null) ? (that.unit == null) : this.unit.equals(that.unit))
         && ((this.value == null) ? (that.value == null) : this.value.equals(that.value));
      }
      return false;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          writer.writeString(FIELDS[1], unit != null ? unit.rawValue() : null);
          // value is written as a Double; a null value is handed to writeDouble as null.
          writer.writeDouble(FIELDS[2], value);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Temperature> {
      @Override
      public Temperature map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final String unitRawValue = reader.readString(FIELDS[1]);
        // The enum conversion is skipped for a null string, which leaves unit null.
        final TemperatureUnit unit = unitRawValue != null ? TemperatureUnit.safeValueOf(unitRawValue) : null;
        final Double value = reader.readDouble(FIELDS[2]);
        return new Temperature(__typename, unit, value);
      }
    }
  }

  /**
   * Unit-and-value pair for a weight measurement inside ActivityInfo2, separate from the top-level
   * weight double of a reading.
   */
  public static class Weight {
    public static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("unit", "unit", null, true, Collections.emptyList()),
      ResponseField.forDouble("value", "value", null, true, Collections.emptyList())
    };

    public final String __typename;

    /**
     * Shares the WeightUnit enum with WeightHeightReading.weightUnit.
     */
    public final WeightUnit unit;

    public final Double value;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * __typename is required; unit and value may be null independently.
     */
    public Weight(String __typename, WeightUnit unit, Double value) {
      this.__typename = (String) Utils.checkNotNull(__typename, "__typename == null");
      this.unit = unit;
      this.value = value;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Weight{"
          + "__typename=" + __typename + ", "
          + "unit=" + unit + ", "
          + "value=" + value
          + "}";
      }
      return $toString;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (unit == null) ? 0 : unit.hashCode();
        h *= 1000003;
        h ^= (value == null) ? 0 : value.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Weight) {
        Weight that = (Weight) o;
        return this.__typename.equals(that.__typename)
         && ((this.unit == null) ? (that.unit == null) : this.unit.equals(that.unit))
         && ((this.value == null) ? (that.value == null) : this.value.equals(that.value));
      }
      return false;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          writer.writeString(FIELDS[1], unit != null ? unit.rawValue() : null);
          // The value goes out as a Double, next to its unit string.
          writer.writeDouble(FIELDS[2], value);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Weight> {
      @Override
      public Weight map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final String unitRawValue = reader.readString(FIELDS[1]);
        // WeightUnit.safeValueOf runs only when the raw string is present.
        final WeightUnit unit = unitRawValue != null ? WeightUnit.safeValueOf(unitRawValue) : null;
        final Double value = reader.readDouble(FIELDS[2]);
        return new Weight(__typename, unit, value);
      }
    }
  }

  /**
   * Unit-and-value pair for a height measurement inside ActivityInfo2. The HeightUnit enum is also
   * used by WeightHeightReading.heightUnit.
   */
  public static class Height {
    public static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("unit", "unit", null, true, Collections.emptyList()),
      ResponseField.forDouble("value", "value", null, true, Collections.emptyList())
    };

    public final String __typename;

    /**
     * Decoded from the raw unit string; null when absent.
     */
    public final HeightUnit unit;

    public final Double value;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Height(String __typename, HeightUnit unit, Double value) {
      this.__typename = (String) Utils.checkNotNull(__typename, "__typename == null");
      this.unit = unit;
      this.value = value;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Height{"
          + "__typename=" + __typename + ", "
          + "unit=" + unit + ", "
          + "value=" + value
          + "}";
      }
      return $toString;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (unit == null) ? 0 : unit.hashCode();
        h *= 1000003;
        h ^= (value == null) ? 0 : value.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Height) {
        Height that = (Height) o;
        return this.__typename.equals(that.__typename)
         && ((this.unit == null) ? (that.unit == null) : this.unit.equals(that.unit))
         && ((this.value == null) ? (that.value == null) : this.value.equals(that.value));
      }
      return false;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          writer.writeString(FIELDS[1], unit != null ? unit.rawValue() : null);
          writer.writeDouble(FIELDS[2], value);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Height> {
      @Override
      public Height map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final String unitRawValue = reader.readString(FIELDS[1]);
        // The same guarded decode as the other unit fields.
        final HeightUnit unit = unitRawValue != null ? HeightUnit.safeValueOf(unitRawValue) : null;
        final Double value = reader.readDouble(FIELDS[2]);
        return new Height(__typename, unit, value);
      }
    }
  }

  /**
   * Unit-and-value pair for a duration. Unlike the measurement pairs above, value is an Integer,
   * so fractional amounts cannot be held.
   */
  public static class Duration {
    public static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("unit", "unit", null, true, Collections.emptyList()),
      ResponseField.forInt("value", "value", null, true, Collections.emptyList())
    };

    public final String __typename;

    public final DurationUnit unit;

    /**
     * Read with readInt and written with writeInt, matching the forInt descriptor at index 2.
     */
    public final Integer value;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Duration(String __typename, DurationUnit unit,
        Integer value) {
      this.__typename = (String) Utils.checkNotNull(__typename, "__typename == null");
      this.unit = unit;
      this.value = value;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Duration{"
          + "__typename=" + __typename + ", "
          + "unit=" + unit + ", "
          + "value=" + value
          + "}";
      }
      return $toString;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (unit == null) ? 0 : unit.hashCode();
        h *= 1000003;
        // Integer.hashCode is the value itself, so a value of 15 contributes 15 at the final XOR.
        h ^= (value == null) ? 0 : value.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Duration) {
        Duration that = (Duration) o;
        return this.__typename.equals(that.__typename)
         && ((this.unit == null) ? (that.unit == null) : this.unit.equals(that.unit))
         && ((this.value == null) ? (that.value == null) : this.value.equals(that.value));
      }
      return false;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          writer.writeString(FIELDS[1], unit != null ? unit.rawValue() : null);
          // writeInt matches the forInt descriptor; a Double here would not fit the declared type.
          writer.writeInt(FIELDS[2], value);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Duration> {
      @Override
      public Duration map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final String unitRawValue = reader.readString(FIELDS[1]);
        final DurationUnit unit = unitRawValue != null ? DurationUnit.safeValueOf(unitRawValue) : null;
        // readInt returns a boxed Integer, so a null value stays null.
        final Integer value = reader.readInt(FIELDS[2]);
        return new Duration(__typename, unit, value);
      }
    }
  }

  /**
   * Unit-and-value pair for a frequency, with an Integer value like Duration.
   */
  public static class Frequency {
    public static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("unit", "unit", null, true, Collections.emptyList()),
      ResponseField.forInt("value", "value", null, true, Collections.emptyList())
    };

    public final String __typename;

    public final FrequencyUnit unit;

    /**
     * Integer, matching the forInt descriptor at index 2.
     */
    public final Integer value;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Frequency(String __typename, FrequencyUnit unit,
        Integer value) {
      this.__typename = (String) Utils.checkNotNull(__typename, "__typename == null");
      this.unit = unit;
      this.value = value;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Frequency{"
          + "__typename=" + __typename + ", "
          + "unit=" + unit + ", "
          + "value=" + value
          + "}";
      }
      return $toString;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (unit == null) ? 0 : unit.hashCode();
        h *= 1000003;
        h ^= (value == null) ? 0 : value.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Frequency) {
        Frequency that = (Frequency) o;
        return this.__typename.equals(that.__typename)
         && ((this.unit == null) ? (that.unit == null) : this.unit.equals(that.unit))
         && ((this.value == null) ? (that.value == null) : this.value.equals(that.value));
      }
      return false;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          writer.writeString(FIELDS[1], unit != null ? unit.rawValue() : null);
          writer.writeInt(FIELDS[2], value);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Frequency> {
      @Override
      public Frequency map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final String unitRawValue = reader.readString(FIELDS[1]);
        final FrequencyUnit unit = unitRawValue != null ? FrequencyUnit.safeValueOf(unitRawValue) : null;
        // Unit is decoded only when present; value is read as a boxed Integer.
        final Integer value = reader.readInt(FIELDS[2]);
        return new Frequency(__typename, unit, value);
      }
    }
  }

  /**
   * Unit-and-value pair for a dose, with a Double value. The separate doseCount in ActivityInfo2
   * is an Integer count.
   */
  public static class Dose {
    public static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("unit", "unit", null, true, Collections.emptyList()),
      ResponseField.forDouble("value", "value", null, true, Collections.emptyList())
    };

    public final String __typename;

    public final DoseUnit unit;

    /**
     * Double rather than Integer, so fractional doses are kept.
     */
    public final Double value;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Dose(String __typename, DoseUnit unit, Double value) {
      this.__typename = (String) Utils.checkNotNull(__typename, "__typename == null");
      this.unit = unit;
      this.value = value;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Dose{"
          + "__typename=" + __typename + ", "
          + "unit=" + unit + ", "
          + "value=" + value
          + "}";
      }
      return $toString;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (unit == null) ? 0 : unit.hashCode();
        h *= 1000003;
        h ^= (value == null) ? 0 : value.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Dose) {
        Dose that = (Dose) o;
        return this.__typename.equals(that.__typename)
         && ((this.unit == null) ? (that.unit == null) : this.unit.equals(that.unit))
         && ((this.value == null) ? (that.value == null) : this.value.equals(that.value));
      }
      return false;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          writer.writeString(FIELDS[1], unit != null ? unit.rawValue() : null);
          writer.writeDouble(FIELDS[2], value);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Dose> {
      @Override
      public Dose map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final String unitRawValue = reader.readString(FIELDS[1]);
        // DoseUnit.safeValueOf runs only for a non-null raw string.
        final DoseUnit unit = unitRawValue != null ? DoseUnit.safeValueOf(unitRawValue) : null;
        final Double value = reader.readDouble(FIELDS[2]);
        return new Dose(__typename, unit, value);
      }
    }
  }

  /**
   * One media item attached to a medical-condition activity. It has an id read as a custom ID
   * scalar, a mediaFileIdentifier, enum type and status, a display order, and three further
   * strings: hlsVideo, thumbnail and url.
   */
  public static class ActivityMedia {
    /**
     * id uses forCustomType with CustomType.ID, so it passes through a scalar adapter and is cast
     * to String in the mapper.
     */
    public static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forCustomType("id", "id", null, true, CustomType.ID, Collections.emptyList()),
      ResponseField.forString("mediaFileIdentifier", "mediaFileIdentifier", null, true, Collections.emptyList()),
      ResponseField.forString("type", "type", null, true, Collections.emptyList()),
      ResponseField.forString("status", "status", null, true, Collections.emptyList()),
      ResponseField.forInt("order", "order", null, true, Collections.emptyList()),
      ResponseField.forString("hlsVideo", "hlsVideo", null, true, Collections.emptyList()),
      ResponseField.forString("thumbnail", "thumbnail", null, true, Collections.emptyList()),
      ResponseField.forString("url", "url", null, true, Collections.emptyList())
    };

    public final String __typename;

    public final String id;

    public final String mediaFileIdentifier;

    /**
     * MediaType2 decoded from the type string.
     */
    public final MediaType2 type;

    /**
     * MediaStatus decoded from the status string; null when absent.
     */
    public final MediaStatus status;

    /**
     * A boxed Integer, null when no order is given. Nothing here sorts the list by it, so items
     * keep the order of the response.
     */
    public final Integer order;

    public final String hlsVideo;

    public final String thumbnail;

    public final String url;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public ActivityMedia(String __typename, String id,
        String mediaFileIdentifier, MediaType2 type,
        MediaStatus status, Integer order, String hlsVideo,
        String thumbnail, String url) {
      // Only __typename is enforced; a media item may lack an id or url.
      this.__typename = (String) Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.mediaFileIdentifier = mediaFileIdentifier;
      this.type = type;
      this.status = status;
      this.order = order;
      this.hlsVideo = hlsVideo;
      this.thumbnail = thumbnail;
      this.url = url;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ActivityMedium{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "mediaFileIdentifier=" + mediaFileIdentifier + ", "
          + "type=" + type + ", "
          + "status=" + status + ", "
          + "order=" + order + ", "
          + "hlsVideo=" + hlsVideo + ", "
          + "thumbnail=" + thumbnail + ", "
          + "url=" + url
          + "}";
      }
      return $toString;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (mediaFileIdentifier == null) ? 0 : mediaFileIdentifier.hashCode();
        h *= 1000003;
        h ^= (type == null) ? 0 : type.hashCode();
        h *= 1000003;
        h ^= (status == null) ? 0 : status.hashCode();
        h *= 1000003;
        h ^= (order == null) ? 0 : order.hashCode();
        h *= 1000003;
        h ^= (hlsVideo == null) ? 0 : hlsVideo.hashCode();
        h *= 1000003;
        h ^= (thumbnail == null) ? 0 : thumbnail.hashCode();
        h *= 1000003;
        h ^= (url == null) ? 0 : url.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ActivityMedia) {
        ActivityMedia that = (ActivityMedia) o;
        return this.__typename.equals(that.__typename)
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
         && ((this.mediaFileIdentifier == null) ? (that.mediaFileIdentifier == null) : this.mediaFileIdentifier.equals(that.mediaFileIdentifier))
         && ((this.type == null) ? (that.type == null) : this.type.equals(that.type))
         && ((this.status == null) ? (that.status == null) : this.status.equals(that.status))
         && ((this.order == null) ? (that.order == null) : this.order.equals(that.order))
         && ((this.hlsVideo == null) ? (that.hlsVideo == null) : this.hlsVideo.equals(that.hlsVideo))
         && ((this.thumbnail == null) ? (that.thumbnail == null) : this.thumbnail.equals(that.thumbnail))
         && ((this.url == null) ? (that.url == null) : this.url.equals(that.url));
      }
      return false;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          // writeCustom for the ID scalar, matching how id was read.
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], id);
          writer.writeString(FIELDS[2], mediaFileIdentifier);
          // type and status go back as raw strings via rawValue(), or as null.
          writer.writeString(FIELDS[3], type != null ? type.rawValue() : null);
          writer.writeString(FIELDS[4], status != null ? status.rawValue() : null);
          writer.writeInt(FIELDS[5], order);
          writer.writeString(FIELDS[6], hlsVideo);
          writer.writeString(FIELDS[7], thumbnail);
          writer.writeString(FIELDS[8], url);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<ActivityMedia> {
      @Override
      public ActivityMedia map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        // The ID adapter's result must be a String or null for this cast to succeed.
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
        final String mediaFileIdentifier = reader.readString(FIELDS[2]);
        final String typeRawValue = reader.readString(FIELDS[3]);
        // Both enums follow the guarded decode: type here, status two lines below.
        final MediaType2 type = typeRawValue != null ? MediaType2.safeValueOf(typeRawValue) : null;
        final String statusRawValue = reader.readString(FIELDS[4]);
        final MediaStatus status = statusRawValue != null ? MediaStatus.safeValueOf(statusRawValue) : null;
        final Integer order = reader.readInt(FIELDS[5]);
        final String hlsVideo = reader.readString(FIELDS[6]);
        final String thumbnail = reader.readString(FIELDS[7]);
        final String url = reader.readString(FIELDS[8]);
        // Nine arguments in FIELDS order.
        return new ActivityMedia(__typename, id, mediaFileIdentifier, type, status, order, hlsVideo, thumbnail, url);
      }
    }
  }

  /**
   * The person who carried out a medical-condition activity: a required __typename plus optional
   * id, name and profileImageUrl.
   */
  public static class ExecutedBy {
    /**
     * id is a CustomType.ID scalar here, whereas StudentSummary and Student2 read their ids as
     * plain strings.
     */
    public static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forCustomType("id", "id", null, true, CustomType.ID, Collections.emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.emptyList()),
      ResponseField.forString("profileImageUrl", "profileImageUrl", null, true, Collections.emptyList())
    };

    public final String __typename;

    public final String id;

    public final String name;

    public final String profileImageUrl;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public ExecutedBy(String __typename, String id, String name,
        String profileImageUrl) {
      // Only __typename is checked; a null id is allowed.
      this.__typename = (String) Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.name = name;
      this.profileImageUrl = profileImageUrl;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ExecutedBy{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "name=" + name + ", "
          + "profileImageUrl=" + profileImageUrl
          + "}";
      }
      return $toString;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= (profileImageUrl == null) ? 0 : profileImageUrl.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ExecutedBy) {
        ExecutedBy that = (ExecutedBy) o;
        return this.__typename.equals(that.__typename)
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
         && ((this.profileImageUrl == null) ? (that.profileImageUrl == null) : this.profileImageUrl.equals(that.profileImageUrl));
      }
      return false;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          // Written through the ID adapter, mirroring the custom read below.
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], id);
          writer.writeString(FIELDS[2], name);
          writer.writeString(FIELDS[3], profileImageUrl);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<ExecutedBy> {
      @Override
      public ExecutedBy map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        // Cast to String; the adapter for ID must produce a String or null.
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
        final String name = reader.readString(FIELDS[2]);
        final String profileImageUrl = reader.readString(FIELDS[3]);
        return new ExecutedBy(__typename, id, name, profileImageUrl);
      }
    }
  }

  /**
   * The class an activity belongs to. Its id is a primitive int, so unlike every other id in this
   * file it has no null state.
   */
  public static class SchoolClass {
    /**
     * Both __typename and id are non-optional descriptors; only name may be null.
     */
    public static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forInt("id", "id", null, false, Collections.emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.emptyList())
    };

    public final String __typename;

    /**
     * Primitive int: a class object always carries a number, 0 included.
     */
    public final int id;

    public final String name;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public SchoolClass(String __typename, int id, String name) {
      this.__typename = (String) Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.name = name;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Class{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "name=" + name
          + "}";
      }
      return $toString;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        // The int is XOR-ed in directly instead of through a hash method. For id 7, this step
        // flips the low three bits of h after the multiply.
        h ^= id;
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SchoolClass) {
        SchoolClass that = (SchoolClass) o;
        // id is compared with == since it is primitive; the other two fields follow the usual
        // rules.
        return this.__typename.equals(that.__typename)
         && this.id == that.id
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name));
      }
      return false;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          // The int is boxed to be passed to writeInt.
          writer.writeInt(FIELDS[1], id);
          writer.writeString(FIELDS[2], name);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<SchoolClass> {
      @Override
      public SchoolClass map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        // readInt yields an Integer that is unboxed on assignment. A null from the reader would
        // throw NullPointerException here, before the constructor runs.
        final int id = reader.readInt(FIELDS[1]);
        final String name = reader.readString(FIELDS[2]);
        return new SchoolClass(__typename, id, name);
      }
    }
  }

  /**
   * Short student record nested in a medical-condition activity: id, name, profileImageUrl and the
   * isSick flag, with no dob or gender.
   */
  public static class StudentSummary {
    public static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("id", "id", null, true, Collections.emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.emptyList()),
      ResponseField.forString("profileImageUrl", "profileImageUrl", null, true, Collections.emptyList()),
      ResponseField.forBoolean("isSick", "isSick", null, true, Collections.emptyList())
    };

    public final String __typename;

    public final String id;

    public final String name;

    public final String profileImageUrl;

    /**
     * A boxed Boolean with three states; null means the server sent no value.
     */
    public final Boolean isSick;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public StudentSummary(String __typename, String id, String name,
        String profileImageUrl, Boolean isSick) {
      // Only __typename is enforced; the four other fields may be null.
      this.__typename = (String) Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.name = name;
      this.profileImageUrl = profileImageUrl;
      this.isSick = isSick;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Student1{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "name=" + name + ", "
          + "profileImageUrl=" + profileImageUrl + ", "
          + "isSick=" + isSick
          + "}";
      }
      return $toString;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= (profileImageUrl == null) ? 0 : profileImageUrl.hashCode();
        h *= 1000003;
        h ^= (isSick == null) ? 0 : isSick.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof StudentSummary) {
        StudentSummary that = (StudentSummary) o;
        return this.__typename.equals(that.__typename)
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
         && ((this.profileImageUrl == null) ? (that.profileImageUrl == null) : this.profileImageUrl.equals(that.profileImageUrl))
         && ((this.isSick == null) ? (that.isSick == null) : this.isSick.equals(that.isSick));
      }
      return false;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          writer.writeString(FIELDS[1], id);
          writer.writeString(FIELDS[2], name);
          writer.writeString(FIELDS[3], profileImageUrl);
          // The boxed flag is written as is, null included.
          writer.writeBoolean(FIELDS[4], isSick);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<StudentSummary> {
      @Override
      public StudentSummary map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final String id = reader.readString(FIELDS[1]);
        final String name = reader.readString(FIELDS[2]);
        final String profileImageUrl = reader.readString(FIELDS[3]);
        // readBoolean keeps a null as null rather than turning it into false.
        final Boolean isSick = reader.readBoolean(FIELDS[4]);
        return new StudentSummary(__typename, id, name, profileImageUrl, isSick);
      }
    }
  }

  /**
   * One element of the weightHeightReadings root list. Beside the raw weight, height and bmi
   * doubles, it carries unit enums, a readAt string, the student with a dob, the person who took
   * the reading, and a createdAt custom scalar.
   */
  public static class WeightHeightReading {
    /**
     * Eleven descriptors. student and readBy are nested objects at indexes 8 and 9, and createdAt
     * is the DATETIME custom scalar at index 10.
     */
    public static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("id", "id", null, true, Collections.emptyList()),
      ResponseField.forDouble("weight", "weight", null, true, Collections.emptyList()),
      ResponseField.forString("weightUnit", "weightUnit", null, true, Collections.emptyList()),
      ResponseField.forDouble("height", "height", null, true, Collections.emptyList()),
      ResponseField.forString("heightUnit", "heightUnit", null, true, Collections.emptyList()),
      ResponseField.forDouble("bmi", "bmi", null, true, Collections.emptyList()),
      ResponseField.forString("readAt", "readAt", null, true, Collections.emptyList()),
      ResponseField.forObject("student", "student", null, true, Collections.emptyList()),
      ResponseField.forObject("readBy", "readBy", null, true, Collections.emptyList()),
      ResponseField.forCustomType("createdAt", "createdAt", null, true, CustomType.DATETIME, Collections.emptyList())
    };

    public final String __typename;

    public final String id;

    public final Double weight;

    /**
     * Decoded from the weightUnit raw string. weight itself is not converted, so the two must be
     * read together.
     */
    public final WeightUnit weightUnit;

    public final Double height;

    /**
     * The unit for height, decoded the same way; height is stored as received.
     */
    public final HeightUnit heightUnit;

    /**
     * Stored as received; nothing here recomputes it from weight and height.
     */
    public final Double bmi;

    public final String readAt;

    /**
     * Minimal student reference holding only id and dob.
     */
    public final ReadingStudent student;

    /**
     * The person who took the reading; it has a name and thumbnail but no id.
     */
    public final ReadBy readBy;

    /**
     * Custom DATETIME scalar, cast to DateWrapper when read.
     */
    public final DateWrapper createdAt;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public WeightHeightReading(String __typename, String id, Double weight,
        WeightUnit weightUnit, Double height, HeightUnit heightUnit, Double bmi,
        String readAt, ReadingStudent student, ReadBy readBy, DateWrapper createdAt) {
      // Only __typename is required; every measurement and nested object may be null.
      this.__typename = (String) Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.weight = weight;
      this.weightUnit = weightUnit;
      this.height = height;
      this.heightUnit = heightUnit;
      this.bmi = bmi;
      this.readAt = readAt;
      this.student = student;
      this.readBy = readBy;
      this.createdAt = createdAt;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "WeightHeightReading{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "weight=" + weight + ", "
          + "weightUnit=" + weightUnit + ", "
          + "height=" + height + ", "
          + "heightUnit=" + heightUnit + ", "
          + "bmi=" + bmi + ", "
          + "readAt=" + readAt + ", "
          + "student=" + student + ", "
          + "readBy=" + readBy + ", "
          + "createdAt=" + createdAt
          + "}";
      }
      return $toString;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (weight == null) ? 0 : weight.hashCode();
        h *= 1000003;
        h ^= (weightUnit == null) ? 0 : weightUnit.hashCode();
        h *= 1000003;
        h ^= (height == null) ? 0 : height.hashCode();
        h *= 1000003;
        h ^= (heightUnit == null) ? 0 : heightUnit.hashCode();
        h *= 1000003;
        h ^= (bmi == null) ? 0 : bmi.hashCode();
        h *= 1000003;
        h ^= (readAt == null) ? 0 : readAt.hashCode();
        h *= 1000003;
        h ^= (student == null) ? 0 : student.hashCode();
        h *= 1000003;
        h ^= (readBy == null) ? 0 : readBy.hashCode();
        h *= 1000003;
        h ^= (createdAt == null) ? 0 : createdAt.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof WeightHeightReading) {
        WeightHeightReading that = (WeightHeightReading) o;
        return this.__typename.equals(that.__typename)
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
         && ((this.weight == null) ? (that.weight == null) : this.weight.equals(that.weight))
         && ((this.weightUnit == null) ? (that.weightUnit == null) : this.weightUnit.equals(that.weightUnit))
         && ((this.height == null) ? (that.height == null) : this.height.equals(that.height))
         && ((this.heightUnit == null) ? (that.heightUnit == null) : this.heightUnit.equals(that.heightUnit))
         && ((this.bmi == null) ? (that.bmi == null) : this.bmi.equals(that.bmi))
         && ((this.readAt == null) ? (that.readAt == null) : this.readAt.equals(that.readAt))
         && ((this.student == null) ? (that.student == null) : this.student.equals(that.student))
         && ((this.readBy == null) ? (that.readBy == null) : this.readBy.equals(that.readBy))
         && ((this.createdAt == null) ? (that.createdAt == null) : this.createdAt.equals(that.createdAt));
      }
      return false;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          writer.writeString(FIELDS[1], id);
          writer.writeDouble(FIELDS[2], weight);
          // Enum units are written back via rawValue(), so the round trip keeps the server's
          // original strings.
          writer.writeString(FIELDS[3], weightUnit != null ? weightUnit.rawValue() : null);
          writer.writeDouble(FIELDS[4], height);
          writer.writeString(FIELDS[5], heightUnit != null ? heightUnit.rawValue() : null);
          writer.writeDouble(FIELDS[6], bmi);
          writer.writeString(FIELDS[7], readAt);
          writer.writeObject(FIELDS[8], student != null ? student.marshaller() : null);
          writer.writeObject(FIELDS[9], readBy != null ? readBy.marshaller() : null);
          // createdAt goes through writeCustom with its DATETIME descriptor, mirroring the custom
          // read in the mapper.
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[10], createdAt);
        }
      };
    }

    /**
     * Reads one WeightHeightReading. Its two child mappers for student and readBy are created once
     * and reused for every reading in the list.
     */
    public static final class Mapper implements ResponseFieldMapper<WeightHeightReading> {
      public final ReadingStudent.Mapper readingStudentFieldMapper = new ReadingStudent.Mapper();

      public final ReadBy.Mapper readByFieldMapper = new ReadBy.Mapper();

      @Override
      public WeightHeightReading map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final String id = reader.readString(FIELDS[1]);
        final Double weight = reader.readDouble(FIELDS[2]);
        final String weightUnitRawValue = reader.readString(FIELDS[3]);
        // Unit strings are decoded only when present. heightUnit two lines below follows the same
        // rule.
        final WeightUnit weightUnit = weightUnitRawValue != null ? WeightUnit.safeValueOf(weightUnitRawValue) : null;
        final Double height = reader.readDouble(FIELDS[4]);
        final String heightUnitRawValue = reader.readString(FIELDS[5]);
        final HeightUnit heightUnit = heightUnitRawValue != null ? HeightUnit.safeValueOf(heightUnitRawValue) : null;
        final Double bmi = reader.readDouble(FIELDS[6]);
        final String readAt = reader.readString(FIELDS[7]);
        // The student object is mapped through ReadingStudent.Mapper from a reader scoped to that
        // object.
        final ReadingStudent student = reader.readObject(FIELDS[8], new ResponseReader.ObjectReader<ReadingStudent>() {
          @Override
          public ReadingStudent read(ResponseReader reader) {
            return readingStudentFieldMapper.map(reader);
          }
        });
        // readBy is mapped through its own mapper in the same way.
        final ReadBy readBy = reader.readObject(FIELDS[9], new ResponseReader.ObjectReader<ReadBy>() {
          @Override
          public ReadBy read(ResponseReader reader) {
            return readByFieldMapper.map(reader);
          }
        });
        // The cast throws ClassCastException if the DATETIME adapter returned a class other than
        // DateWrapper.
        final DateWrapper createdAt = (DateWrapper) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[10]);
        // Eleven arguments in FIELDS order.
        return new WeightHeightReading(__typename, id, weight, weightUnit, height, heightUnit, bmi, readAt, student, readBy, createdAt);
      }
    }
  }

  /**
   * Minimal student reference in a reading: __typename, id and dob.
   */
  public static class ReadingStudent {
    public static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("id", "id", null, true, Collections.emptyList()),
      ResponseField.forString("dob", "dob", null, true, Collections.emptyList())
    };

    public final String __typename;

    public final String id;

    /**
     * The date of birth is kept as the server's string, without parsing.
     */
    public final String dob;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public ReadingStudent(String __typename, String id, String dob) {
      // Only __typename is enforced; id and dob may be null.
      this.__typename = (String) Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.dob = dob;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Student2{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "dob=" + dob
          + "}";
      }
      return $toString;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (dob == null) ? 0 : dob.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ReadingStudent) {
        ReadingStudent that = (ReadingStudent) o;
        return this.__typename.equals(that.__typename)
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
         && ((this.dob == null) ? (that.dob == null) : this.dob.equals(that.dob));
      }
      return false;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          writer.writeString(FIELDS[1], id);
          writer.writeString(FIELDS[2], dob);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<ReadingStudent> {
      @Override
      public ReadingStudent map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final String id = reader.readString(FIELDS[1]);
        final String dob = reader.readString(FIELDS[2]);
        // Three string reads in FIELDS order, passed to the constructor in the same order.
        return new ReadingStudent(__typename, id, dob);
      }
    }
  }

  /**
   * Who took a reading: name and profileThumbnailUrl, with no id field.
   */
  public static class ReadBy {
    public static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.emptyList()),
      ResponseField.forString("profileThumbnailUrl", "profileThumbnailUrl", null, true, Collections.emptyList())
    };

    public final String __typename;

    public final String name;

    /**
     * The thumbnail address is kept as a raw string.
     */
    public final String profileThumbnailUrl;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is enforced; name and profileThumbnailUrl may be null.
     */
    public ReadBy(String __typename, String name, String profileThumbnailUrl) {
      this.__typename = (String) Utils.checkNotNull(__typename, "__typename == null");
      this.name = name;
      this.profileThumbnailUrl = profileThumbnailUrl;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ReadBy{"
          + "__typename=" + __typename + ", "
          + "name=" + name + ", "
          + "profileThumbnailUrl=" + profileThumbnailUrl
          + "}";
      }
      return $toString;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= (profileThumbnailUrl == null) ? 0 : profileThumbnailUrl.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ReadBy) {
        ReadBy that = (ReadBy) o;
        return this.__typename.equals(that.__typename)
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
         && ((this.profileThumbnailUrl == null) ? (that.profileThumbnailUrl == null) : this.profileThumbnailUrl.equals(that.profileThumbnailUrl));
      }
      return false;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          writer.writeString(FIELDS[1], name);
          writer.writeString(FIELDS[2], profileThumbnailUrl);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<ReadBy> {
      @Override
      public ReadBy map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final String name = reader.readString(FIELDS[1]);
        final String profileThumbnailUrl = reader.readString(FIELDS[2]);
        // Fields are read in FIELDS order and passed on in constructor order.
        return new ReadBy(__typename, name, profileThumbnailUrl);
      }
    }
  }
}
