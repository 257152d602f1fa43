/*
 * Builds the Activities GraphQL query, sends its optional filter and paging variables, and turns
 * the JSON reply into a tree of immutable value objects. A caller creates an ActivitiesQuery from
 * ten Input wrappers, and OperationVariables records which of them are defined. The library then
 * asks this class for the query text, the variables and a mapper. To parse a reply, Data.Mapper
 * reads the activities list and hands each element to Activity.Mapper, which in turn calls one
 * mapper per nested object, down to the unit and value pairs. Each value class reads and writes
 * its fields by position in its own static $fields array, can write itself back out through
 * marshaller(), and caches its toString and hashCode results.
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

import java.io.IOException;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ActivitiesQuery implements Query<ActivitiesQuery.Data, ActivitiesQuery.Data, ActivitiesQuery.OperationVariables> {
  /**
   * Query text for the request, minified once when the class loads. Every selected object also
   * asks for __typename, which each value class below requires to be non-null. The $fields arrays
   * and mappers read fields by these same names, so the selection here and those arrays must
   * change together.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query Activities($activityIds: [String], $executorType: ExecutorType, $executorId: String, $studentIds: [String], $activityType: ActivityType, $activitySubType: ActivitySubType, $startTime: String, $endTime: String, $offset: Int, $limit: Int) {\n"
      + "  activities(activityIds: $activityIds, executorType: $executorType, executorId: $executorId, studentIds: $studentIds, activityType: $activityType, activitySubType: $activitySubType, startTime: $startTime, endTime: $endTime, offset: $offset, limit: $limit) {\n"
      + "    __typename\n"
      + "    id\n"
      + "    activityHash\n"
      + "    activityType\n"
      + "    activitySubType\n"
      + "    details\n"
      + "    startTime\n"
      + "    endTime\n"
      + "    activityInfo {\n"
      + "      __typename\n"
      + "      feedType\n"
      + "      side\n"
      + "      texture\n"
      + "      color\n"
      + "      name\n"
      + "      purpose\n"
      + "      doseCount\n"
      + "      medicineType\n"
      + "      foodServings\n"
      + "      volume {\n"
      + "        __typename\n"
      + "        unit\n"
      + "        value\n"
      + "      }\n"
      + "      temperature {\n"
      + "        __typename\n"
      + "        unit\n"
      + "        value\n"
      + "      }\n"
      + "      weight {\n"
      + "        __typename\n"
      + "        unit\n"
      + "        value\n"
      + "      }\n"
      + "      height {\n"
      + "        __typename\n"
      + "        unit\n"
      + "        value\n"
      + "      }\n"
      + "      duration {\n"
      + "        __typename\n"
      + "        unit\n"
      + "        value\n"
      + "      }\n"
      + "      frequency {\n"
      + "        __typename\n"
      + "        unit\n"
      + "        value\n"
      + "      }\n"
      + "      dose {\n"
      + "        __typename\n"
      + "        unit\n"
      + "        value\n"
      + "      }\n"
      + "      inventory {\n"
      + "        __typename\n"
      + "        unit\n"
      + "        value\n"
      + "      }\n"
      + "    }\n"
      + "    activityMedia {\n"
      + "      __typename\n"
      + "      id\n"
      + "      mediaFileIdentifier\n"
      + "      type\n"
      + "      status\n"
      + "      order\n"
      + "      hlsVideo\n"
      + "      thumbnail\n"
      + "      url\n"
      + "    }\n"
      + "    student {\n"
      + "      __typename\n"
      + "      id\n"
      + "      name\n"
      + "      profileImageUrl\n"
      + "      isSick\n"
      + "    }\n"
      + "    class {\n"
      + "      __typename\n"
      + "      id\n"
      + "      name\n"
      + "    }\n"
      + "    executorType\n"
      + "    executedBy {\n"
      + "      __typename\n"
      + "      id\n"
      + "      name\n"
      + "      profileImageUrl\n"
      + "    }\n"
      + "  }\n"
      + "}");

  /**
   * Shared and stateless. The string it returns matches the operation name declared at the start
   * of QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "Activities";
    }
  };

  /**
   * Built once in the constructor and returned by variables(). The library reads it when it
   * composes the request body.
   */
  public final OperationVariables variables;

  /**
   * Each argument is an Input wrapper, not a raw value. Input.absent() leaves that variable out of
   * the request, while a defined Input holding null sends an explicit null. The wrappers
   * themselves must be non-null: checkNotNull throws NullPointerException with the given message
   * before any variables are built, so a half-built query is never created.
   */
  public ActivitiesQuery(Input<List<String>> activityIds,
      Input<ExecutorType> executorType, Input<String> executorId,
      Input<List<String>> studentIds, Input<ActivityKind> activityType,
      Input<ActivitySubKind> activitySubType, Input<String> startTime,
      Input<String> endTime, Input<Integer> offset,
      Input<Integer> limit) {
    Utils.checkNotNull(activityIds, "activityIds == null");
    Utils.checkNotNull(executorType, "executorType == null");
    Utils.checkNotNull(executorId, "executorId == null");
    Utils.checkNotNull(studentIds, "studentIds == null");
    Utils.checkNotNull(activityType, "activityType == null");
    Utils.checkNotNull(activitySubType, "activitySubType == null");
    Utils.checkNotNull(startTime, "startTime == null");
    Utils.checkNotNull(endTime, "endTime == null");
    Utils.checkNotNull(offset, "offset == null");
    Utils.checkNotNull(limit, "limit == null");
    variables = new OperationVariables(activityIds, executorType, executorId, studentIds, activityType, activitySubType, startTime, endTime, offset, limit);
  }

  /**
   * Constant identifier for this operation. It is the same for every instance, whatever variables
   * the query carries.
   */
  @Override
  public String operationId() {
    return "2c9fbcd7348da469100ad5d270651248e7df08ae3059b6a197166be7ebec3204";
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * Data serves as both the raw and the wrapped result type, so no conversion is needed and the
   * same instance comes back.
   */
  @Override
  public Data wrapData(Data data) {
    return data;
  }

  @Override
  public OperationVariables variables() {
    return variables;
  }

  /**
   * Returns a new Data.Mapper on every call. Each one creates its own chain of child mappers, so
   * no mapper is shared between parses.
   */
  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  /**
   * Hands the query and both flags, in the same order, to the library composer, together with the
   * adapters used to write custom scalar variables.
   */
  @Override
  public ByteString composeRequestBody(boolean enableCache, boolean enableCacheHeaders,
      ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, enableCache, enableCacheHeaders, scalarTypeAdapters);
  }

  /**
   * The other three parse overloads all end up here. The library parser reads the reply and builds
   * Data through responseFieldMapper().
   */
  @Override
  public Response<Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into a new okio Buffer so they can be read as a BufferedSource.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<Data> parse(BufferedSource source) throws IOException {
    // Uses ScalarTypeAdapters.DEFAULT when the caller gives no adapters.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Shorthand with the flags fixed to false and true. It gives the same result as calling the
    // three-argument overload with those values.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    // Same as the one-argument overload, using ScalarTypeAdapters.DEFAULT.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Holds the ten inputs in two forms: the Input fields as given, and valueMap with plain values
   * for the defined ones only. valueMap() serves callers that need a map, and marshaller() writes
   * the JSON variables object. Both skip undefined inputs, so they always agree on which variables
   * exist.
   */
  public static final class OperationVariables extends Operation.Variables {
    public final Input<List<String>> activityIds;

    public final Input<ExecutorType> executorType;

    public final Input<String> executorId;

    public final Input<List<String>> studentIds;

    public final Input<ActivityKind> activityType;

    public final Input<ActivitySubKind> activitySubType;

    public final Input<String> startTime;

    public final Input<String> endTime;

    public final Input<Integer> offset;

    public final Input<Integer> limit;

    /**
     * The LinkedHashMap keeps keys in the order the constructor inserts them, which follows the
     * query's declared variables. Being transient, it is left out of Java serialisation.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public OperationVariables(Input<List<String>> activityIds,
        Input<ExecutorType> executorType, Input<String> executorId,
        Input<List<String>> studentIds, Input<ActivityKind> activityType,
        Input<ActivitySubKind> activitySubType, Input<String> startTime,
        Input<String> endTime, Input<Integer> offset,
        Input<Integer> limit) {
      this.activityIds = activityIds;
      this.executorType = executorType;
      this.executorId = executorId;
      this.studentIds = studentIds;
      this.activityType = activityType;
      this.activitySubType = activitySubType;
      this.startTime = startTime;
      this.endTime = endTime;
      this.offset = offset;
      this.limit = limit;
      // Only defined inputs become keys. For example, Input.absent() for activityIds leaves the
      // key out, while Input.fromNullable(null) adds activityIds with a null value.
      if (activityIds.defined) {
        valueMap.put("activityIds", activityIds.value);
      }
      // Enum inputs are stored here as their enum constants. marshaller() writes them as
      // rawValue() strings instead.
      if (executorType.defined) {
        valueMap.put("executorType", executorType.value);
      }
      if (executorId.defined) {
        valueMap.put("executorId", executorId.value);
      }
      if (studentIds.defined) {
        valueMap.put("studentIds", studentIds.value);
      }
      if (activityType.defined) {
        valueMap.put("activityType", activityType.value);
      }
      if (activitySubType.defined) {
        valueMap.put("activitySubType", activitySubType.value);
      }
      if (startTime.defined) {
        valueMap.put("startTime", startTime.value);
      }
      if (endTime.defined) {
        valueMap.put("endTime", endTime.value);
      }
      if (offset.defined) {
        valueMap.put("offset", offset.value);
      }
      if (limit.defined) {
        valueMap.put("limit", limit.value);
      }
    }

    /**
     * Returns a read-only view over the map filled in the constructor, so callers cannot add or
     * remove variables through it.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    /**
     * Writes the variables in the same order as valueMap. An undefined input writes nothing, a
     * defined value writes that value, and a defined null writes null under that name.
     */
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          if (activityIds.defined) {
            // A null list is passed as a null ListWriter, so the variable is written as null.
            // Otherwise each string is written in list order, and null elements are passed to
            // writeString as they are.
            writer.writeList("activityIds", activityIds.value != null ? new InputFieldWriter.ListWriter() {
              @Override
              public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                for (String $item : activityIds.value) {
                  listItemWriter.writeString($item);
                }
              }
            } : null);
          }
          // Enum inputs go out as their rawValue() string. The null check stops rawValue() from
          // being called on a defined null.
          if (executorType.defined) {
            writer.writeString("executorType", executorType.value != null ? executorType.value.rawValue() : null);
          }
          if (executorId.defined) {
            writer.writeString("executorId", executorId.value);
          }
          if (studentIds.defined) {
            // Same handling as activityIds: a null list writes null, and the elements are written
            // one by one in order.
            writer.writeList("studentIds", studentIds.value != null ? new InputFieldWriter.ListWriter() {
              @Override
              public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                for (String $item : studentIds.value) {
                  listItemWriter.writeString($item);
                }
              }
            } : null);
          }
          if (activityType.defined) {
            writer.writeString("activityType", activityType.value != null ? activityType.value.rawValue() : null);
          }
          if (activitySubType.defined) {
            writer.writeString("activitySubType", activitySubType.value != null ? activitySubType.value.rawValue() : null);
          }
          if (startTime.defined) {
            writer.writeString("startTime", startTime.value);
          }
          if (endTime.defined) {
            writer.writeString("endTime", endTime.value);
          }
          // offset and limit are passed as boxed Integers, so a defined null is written as null
          // and is never unboxed.
          if (offset.defined) {
            writer.writeInt("offset", offset.value);
          }
          if (limit.defined) {
            writer.writeInt("limit", limit.value);
          }
        }
      };
    }
  }

  /**
   * Data from the response after executing this GraphQL operation
   */
  public static class Data implements Operation.Data {
    /**
     * A single entry, for the activities list. It is marked optional, so the server may return
     * null for it. marshaller and Mapper both reach it as index 0.
     */
    public static final ResponseField[] $fields;

    static {
      // every argument of "activities" refers to the query variable of the same name
      Map<String, Object> arguments = new LinkedHashMap<>(10);
      // Each argument value is a two-entry map with kind Variable and the variable's name, not a
      // literal value. The library resolves these against the operation's variables when it needs
      // the real argument values, so renaming a variable in QUERY_DOCUMENT means renaming it here
      // too.
      Map<String, Object> activityIdsVariable = new LinkedHashMap<>(2);
      activityIdsVariable.put("kind", "Variable");
      activityIdsVariable.put("variableName", "activityIds");
      arguments.put("activityIds", Collections.unmodifiableMap(activityIdsVariable));
      Map<String, Object> executorTypeVariable = new LinkedHashMap<>(2);
      executorTypeVariable.put("kind", "Variable");
      executorTypeVariable.put("variableName", "executorType");
      arguments.put("executorType", Collections.unmodifiableMap(executorTypeVariable));
      Map<String, Object> executorIdVariable = new LinkedHashMap<>(2);
      executorIdVariable.put("kind", "Variable");
      executorIdVariable.put("variableName", "executorId");
      arguments.put("executorId", Collections.unmodifiableMap(executorIdVariable));
      Map<String, Object> studentIdsVariable = new LinkedHashMap<>(2);
      studentIdsVariable.put("kind", "Variable");
      studentIdsVariable.put("variableName", "studentIds");
      arguments.put("studentIds", Collections.unmodifiableMap(studentIdsVariable));
      Map<String, Object> activityTypeVariable = new LinkedHashMap<>(2);
      activityTypeVariable.put("kind", "Variable");
      activityTypeVariable.put("variableName", "activityType");
      arguments.put("activityType", Collections.unmodifiableMap(activityTypeVariable));
      Map<String, Object> activitySubTypeVariable = new LinkedHashMap<>(2);
      activitySubTypeVariable.put("kind", "Variable");
      activitySubTypeVariable.put("variableName", "activitySubType");
      arguments.put("activitySubType", Collections.unmodifiableMap(activitySubTypeVariable));
      Map<String, Object> startTimeVariable = new LinkedHashMap<>(2);
      startTimeVariable.put("kind", "Variable");
      startTimeVariable.put("variableName", "startTime");
      arguments.put("startTime", Collections.unmodifiableMap(startTimeVariable));
      Map<String, Object> endTimeVariable = new LinkedHashMap<>(2);
      endTimeVariable.put("kind", "Variable");
      endTimeVariable.put("variableName", "endTime");
      arguments.put("endTime", Collections.unmodifiableMap(endTimeVariable));
      Map<String, Object> offsetVariable = new LinkedHashMap<>(2);
      offsetVariable.put("kind", "Variable");
      offsetVariable.put("variableName", "offset");
      arguments.put("offset", Collections.unmodifiableMap(offsetVariable));
      Map<String, Object> limitVariable = new LinkedHashMap<>(2);
      limitVariable.put("kind", "Variable");
      limitVariable.put("variableName", "limit");
      arguments.put("limit", Collections.unmodifiableMap(limitVariable));
      // The arguments map is wrapped read-only, so this shared static field description cannot be
      // changed after the class loads.
      $fields = new ResponseField[] {
        ResponseField.forList("activities", "activities", Collections.unmodifiableMap(arguments), true, Collections.emptyList())
      };
    }

    /**
     * Null when the server returns null for activities. Single elements may also be null, and
     * marshaller writes those as null.
     */
    public final List<Activity> activities;

    /**
     * Cache for toString(); null until the first call. It is transient, so Java serialisation
     * skips it, and volatile, so a string stored by one thread is seen by the others.
     */
    public transient volatile String $toString;

    /**
     * Cached hash. It is only valid once $hashCodeMemoized is true; a separate flag is needed
     * because 0 is a legitimate hash value.
     */
    public transient volatile int $hashCode;

    /**
     * Set after $hashCode is written. Both fields are volatile, so a thread that sees true also
     * sees the stored hash. Two racing threads may both compute it, but they store the same value.
     */
    public transient volatile boolean $hashCodeMemoized;

    /**
     * Stores the list as given, with no null check and no copy.
     */
    public Data(List<Activity> activities) {
      this.activities = activities;
    }

    @Override
    public String toString() {
      // Built on the first call and cached. Later calls return the cached text even if the list's
      // contents change afterwards.
      if ($toString == null) {
        StringBuilder builder = new StringBuilder("Data{");
        builder.append("activities=").append(activities);
        builder.append("}");
        $toString = builder.toString();
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // Null-safe: two Data with null activities are equal. Otherwise List.equals compares the
        // two lists element by element, in order.
        return ((this.activities == null) ? (that.activities == null) : this.activities.equals(that.activities));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same scheme as the other classes: multiply by 1000003, then XOR in the field's hash. With
      // activities null the result is 1 * 1000003 ^ 0 = 1000003. With an empty list, whose
      // hashCode is 1, it is 1000003 ^ 1 = 1000002.
      if (!$hashCodeMemoized) {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (activities == null) ? 0 : activities.hashCode();
        $hashCode = h$;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the list through field 0. Each non-null element writes its own nested fields
          // through its marshaller, and a null element is written as null.
          writer.writeList($fields[0], activities, new ResponseWriter.ListWriter<Activity>() {
            @Override
            public void write(List<? extends Activity> items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Activity item : items) {
                listItemWriter.writeObject(item != null ? item.marshaller() : null);
              }
            }
          });
        }
      };
    }

    /**
     * Reads the activities list. One Activity.Mapper is created along with this mapper and reused
     * for every element.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      public final Activity.Mapper activityFieldMapper = new Activity.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readList calls the ListReader once per element. readObject then hands a reader
        // positioned on that element to activityFieldMapper.
        final List<Activity> activities = reader.readList($fields[0], new ResponseReader.ListReader<Activity>() {
          @Override
          public Activity read(ResponseReader.ListItemReader listItemReaderContext) {
            return listItemReaderContext.readObject(new ResponseReader.ObjectReader<Activity>() {
              @Override
              public Activity read(ResponseReader reader) {
                return activityFieldMapper.map(reader);
              }
            });
          }
        });
        return new Data(activities);
      }
    }
  }

  /**
   * One entry of the activities list. It is immutable apart from its caches; only __typename and
   * id are required, and every other field may be null.
   */
  public static class Activity {
    /**
     * Order matters: marshaller and Mapper reach these entries by index, 0 through 13, so adding
     * or moving an entry means updating both. startTime and endTime are custom scalars decoded
     * through an adapter, not read as plain strings.
     */
    public static final ResponseField[] $fields = {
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

    public final String activityHash;

    /**
     * Read as a string and converted with ActivityKind.safeValueOf in the Mapper. It is written
     * back out with rawValue().
     */
    public final ActivityKind activityType;

    public final ActivitySubKind activitySubType;

    public final String details;

    /**
     * Set in the Mapper by casting the custom-scalar adapter's result to Date. endTime is handled
     * the same way.
     */
    public final Date startTime;

    public final Date endTime;

    public final ActivityInfo activityInfo;

    /**
     * Null when the server sends no media list. The elements keep the server's order.
     */
    public final List<ActivityMedium> activityMedia;

    public final Student student;

    /**
     * The response field is named class. The Java name is class_ because class cannot be an
     * identifier, and class_ is also the label toString() prints.
     */
    public final Class class_;

    public final ExecutorType executorType;

    public final ExecutedBy executedBy;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Throws NullPointerException for a null __typename or id, matching the two non-optional
     * entries in $fields. Every other argument is stored as given, without copying.
     */
    public Activity(String __typename, String id, String activityHash,
        ActivityKind activityType, ActivitySubKind activitySubType,
        String details, Date startTime, Date endTime,
        ActivityInfo activityInfo, List<ActivityMedium> activityMedia,
        Student student, Class class_, ExecutorType executorType,
        ExecutedBy executedBy) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.activityHash = activityHash;
      this.activityType = activityType;
      this.activitySubType = activitySubType;
      this.details = details;
      this.startTime = startTime;
      this.endTime = endTime;
      this.activityInfo = activityInfo;
      this.activityMedia = activityMedia;
      this.student = student;
      this.class_ = class_;
      this.executorType = executorType;
      this.executedBy = executedBy;
    }

    @Override
    public String toString() {
      // Built once. Nested objects add their own cached toString text through append, and null
      // fields print as null.
      if ($toString == null) {
        StringBuilder builder = new StringBuilder("Activity{");
        builder.append("__typename=").append(__typename).append(", ");
        builder.append("id=").append(id).append(", ");
        builder.append("activityHash=").append(activityHash).append(", ");
        builder.append("activityType=").append(activityType).append(", ");
        builder.append("activitySubType=").append(activitySubType).append(", ");
        builder.append("details=").append(details).append(", ");
        builder.append("startTime=").append(startTime).append(", ");
        builder.append("endTime=").append(endTime).append(", ");
        builder.append("activityInfo=").append(activityInfo).append(", ");
        builder.append("activityMedia=").append(activityMedia).append(", ");
        builder.append("student=").append(student).append(", ");
        builder.append("class_=").append(class_).append(", ");
        builder.append("executorType=").append(executorType).append(", ");
        builder.append("executedBy=").append(executedBy);
        builder.append("}");
        $toString = builder.toString();
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Activity) {
        Activity that = (Activity) o;
        // __typename and id are compared directly, since the constructor guarantees they are
        // non-null. Every other field uses a null-safe comparison, so two nulls count as equal.
        // The cache fields are not compared.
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
         && ((this.class_ == null) ? (that.class_ == null) : this.class_.equals(that.class_))
         && ((this.executorType == null) ? (that.executorType == null) : this.executorType.equals(that.executorType))
         && ((this.executedBy == null) ? (that.executedBy == null) : this.executedBy.equals(that.executedBy));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Folds the fields in $fields order: multiply by 1000003, then XOR in the field's hash,
      // using 0 for null. Every field that equals compares is included, so equal objects give
      // equal hashes.
      if (!$hashCodeMemoized) {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= __typename.hashCode();
        h$ *= 1000003;
        h$ ^= id.hashCode();
        h$ *= 1000003;
        h$ ^= (activityHash == null) ? 0 : activityHash.hashCode();
        h$ *= 1000003;
        h$ ^= (activityType == null) ? 0 : activityType.hashCode();
        h$ *= 1000003;
        h$ ^= (activitySubType == null) ? 0 : activitySubType.hashCode();
        h$ *= 1000003;
        h$ ^= (details == null) ? 0 : details.hashCode();
        h$ *= 1000003;
        h$ ^= (startTime == null) ? 0 : startTime.hashCode();
        h$ *= 1000003;
        h$ ^= (endTime == null) ? 0 : endTime.hashCode();
        h$ *= 1000003;
        h$ ^= (activityInfo == null) ? 0 : activityInfo.hashCode();
        h$ *= 1000003;
        h$ ^= (activityMedia == null) ? 0 : activityMedia.hashCode();
        h$ *= 1000003;
        h$ ^= (student == null) ? 0 : student.hashCode();
        h$ *= 1000003;
        h$ ^= (class_ == null) ? 0 : class_.hashCode();
        h$ *= 1000003;
        h$ ^= (executorType == null) ? 0 : executorType.hashCode();
        h$ *= 1000003;
        h$ ^= (executedBy == null) ? 0 : executedBy.hashCode();
        $hashCode = h$;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the fields in $fields order. Enums go out as raw strings, nested objects
          // through their own marshallers, and nulls as null.
          writer.writeString($fields[0], __typename);
          writer.writeString($fields[1], id);
          writer.writeString($fields[2], activityHash);
          writer.writeString($fields[3], activityType != null ? activityType.rawValue() : null);
          writer.writeString($fields[4], activitySubType != null ? activitySubType.rawValue() : null);
          writer.writeString($fields[5], details);
          // writeCustom takes a CustomTypeField. Entries 6 and 7 are built with forCustomType, so
          // these casts hold.
          writer.writeCustom((ResponseField.CustomTypeField) $fields[6], startTime);
          writer.writeCustom((ResponseField.CustomTypeField) $fields[7], endTime);
          writer.writeObject($fields[8], activityInfo != null ? activityInfo.marshaller() : null);
          // The list is passed to writeList as it is, null included. Each non-null item writes
          // itself, and null items are written as null.
          writer.writeList($fields[9], activityMedia, new ResponseWriter.ListWriter<ActivityMedium>() {
            @Override
            public void write(List<? extends ActivityMedium> items, ResponseWriter.ListItemWriter listItemWriter) {
              for (ActivityMedium item : items) {
                listItemWriter.writeObject(item != null ? item.marshaller() : null);
              }
            }
          });
          writer.writeObject($fields[10], student != null ? student.marshaller() : null);
          writer.writeObject($fields[11], class_ != null ? class_.marshaller() : null);
          writer.writeString($fields[12], executorType != null ? executorType.rawValue() : null);
          writer.writeObject($fields[13], executedBy != null ? executedBy.marshaller() : null);
        }
      };
    }

    /**
     * Holds one child mapper per nested object type. Each is created along with this mapper and
     * reused for every Activity it maps.
     */
    public static final class Mapper implements ResponseFieldMapper<Activity> {
      public final ActivityInfo.Mapper activityInfoFieldMapper = new ActivityInfo.Mapper();

      public final ActivityMedium.Mapper activityMediumFieldMapper = new ActivityMedium.Mapper();

      public final Student.Mapper studentFieldMapper = new Student.Mapper();

      public final Class.Mapper classFieldMapper = new Class.Mapper();

      public final ExecutedBy.Mapper executedByFieldMapper = new ExecutedBy.Mapper();

      @Override
      public Activity map(ResponseReader reader) {
        // Reads strictly by index; each index must match the entry that marshaller writes at that
        // position.
        final String __typename = reader.readString($fields[0]);
        final String id = reader.readString($fields[1]);
        final String activityHash = reader.readString($fields[2]);
        final ActivityKind activityType;
        final String activityTypeStr = reader.readString($fields[3]);
        // The enum string is converted only when present. A null stays null, so safeValueOf is
        // never called with null.
        activityType = activityTypeStr != null ? ActivityKind.safeValueOf(activityTypeStr) : null;
        final ActivitySubKind activitySubType;
        final String activitySubTypeStr = reader.readString($fields[4]);
        activitySubType = activitySubTypeStr != null ? ActivitySubKind.safeValueOf(activitySubTypeStr) : null;
        final String details = reader.readString($fields[5]);
        // The adapter's result is cast to Date; an adapter returning any other type would throw
        // ClassCastException here.
        final Date startTime = (Date) reader.readCustomType((ResponseField.CustomTypeField) $fields[6]);
        final Date endTime = (Date) reader.readCustomType((ResponseField.CustomTypeField) $fields[7]);
        final ActivityInfo activityInfo = reader.readObject($fields[8], new ResponseReader.ObjectReader<ActivityInfo>() {
          @Override
          public ActivityInfo read(ResponseReader reader) {
            return activityInfoFieldMapper.map(reader);
          }
        });
        // Each element is read as an object and mapped by the shared activityMediumFieldMapper,
        // keeping the server's order.
        final List<ActivityMedium> activityMedia = reader.readList($fields[9], new ResponseReader.ListReader<ActivityMedium>() {
          @Override
          public ActivityMedium read(ResponseReader.ListItemReader listItemReaderContext) {
            return listItemReaderContext.readObject(new ResponseReader.ObjectReader<ActivityMedium>() {
              @Override
              public ActivityMedium read(ResponseReader reader) {
                return activityMediumFieldMapper.map(reader);
              }
            });
          }
        });
        final Student student = reader.readObject($fields[10], new ResponseReader.ObjectReader<Student>() {
          @Override
          public Student read(ResponseReader reader) {
            return studentFieldMapper.map(reader);
          }
        });
        final Class class_ = reader.readObject($fields[11], new ResponseReader.ObjectReader<Class>() {
          @Override
          public Class read(ResponseReader reader) {
            return classFieldMapper.map(reader);
          }
        });
        final ExecutorType executorType;
        final String executorTypeStr = reader.readString($fields[12]);
        // Same null-guarded conversion as activityType, using ExecutorType.safeValueOf.
        executorType = executorTypeStr != null ? ExecutorType.safeValueOf(executorTypeStr) : null;
        final ExecutedBy executedBy = reader.readObject($fields[13], new ResponseReader.ObjectReader<ExecutedBy>() {
          @Override
          public ExecutedBy read(ResponseReader reader) {
            return executedByFieldMapper.map(reader);
          }
        });
        // The null checks on __typename and id run here, so a missing value fails only after every
        // other field has been read.
        return new Activity(__typename, id, activityHash, activityType, activitySubType, details, startTime, endTime, activityInfo, activityMedia, student, class_, executorType, executedBy);
      }
    }
  }

  /**
   * Who executed the activity
   */
  public static class ExecutedBy {
    /**
     * __typename is required. id is a custom ID scalar read through an adapter. name and
     * profileImageUrl are plain optional strings.
     */
    public static final ResponseField[] $fields = {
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

    /**
     * Only __typename is checked. id may be null here, unlike Activity.id.
     */
    public ExecutedBy(String __typename, String id, String name,
        String profileImageUrl) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.name = name;
      this.profileImageUrl = profileImageUrl;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        StringBuilder builder = new StringBuilder("ExecutedBy{");
        builder.append("__typename=").append(__typename).append(", ");
        builder.append("id=").append(id).append(", ");
        builder.append("name=").append(name).append(", ");
        builder.append("profileImageUrl=").append(profileImageUrl);
        builder.append("}");
        $toString = builder.toString();
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ExecutedBy) {
        ExecutedBy that = (ExecutedBy) o;
        // __typename needs no null guard because the constructor rejects null. The other three
        // fields compare null-safely.
        return this.__typename.equals(that.__typename)
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
         && ((this.profileImageUrl == null) ? (that.profileImageUrl == null) : this.profileImageUrl.equals(that.profileImageUrl));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Four fields folded in $fields order, with 0 standing in for each null.
      if (!$hashCodeMemoized) {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= __typename.hashCode();
        h$ *= 1000003;
        h$ ^= (id == null) ? 0 : id.hashCode();
        h$ *= 1000003;
        h$ ^= (name == null) ? 0 : name.hashCode();
        h$ *= 1000003;
        h$ ^= (profileImageUrl == null) ? 0 : profileImageUrl.hashCode();
        $hashCode = h$;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($fields[0], __typename);
          // The cast holds because entry 1 is built with forCustomType.
          writer.writeCustom((ResponseField.CustomTypeField) $fields[1], id);
          writer.writeString($fields[2], name);
          writer.writeString($fields[3], profileImageUrl);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<ExecutedBy> {
      @Override
      public ExecutedBy map(ResponseReader reader) {
        final String __typename = reader.readString($fields[0]);
        // The ID adapter's result is cast to String, so that adapter must produce a String or this
        // line throws ClassCastException.
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $fields[1]);
        final String name = reader.readString($fields[2]);
        final String profileImageUrl = reader.readString($fields[3]);
        return new ExecutedBy(__typename, id, name, profileImageUrl);
      }
    }
  }

  /**
   * The class an activity belongs to. Unlike the other id fields, id here is a primitive int, and
   * its $fields entry is not optional.
   */
  public static class Class {
    public static final ResponseField[] $fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forInt("id", "id", null, false, Collections.emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.emptyList())
    };

    public final String __typename;

    /**
     * A primitive, so it can never be null. Each instance holds exactly the int passed to the
     * constructor.
     */
    public final int id;

    public final String name;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Class(String __typename, int id, String name) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.name = name;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        StringBuilder builder = new StringBuilder("Class{");
        builder.append("__typename=").append(__typename).append(", ");
        builder.append("id=").append(id).append(", ");
        builder.append("name=").append(name);
        builder.append("}");
        $toString = builder.toString();
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Class) {
        Class that = (Class) o;
        // id is compared with == because it is a primitive. name uses the usual null-safe check.
        return this.__typename.equals(that.__typename)
         && this.id == that.id
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= __typename.hashCode();
        h$ *= 1000003;
        // The int id is XORed in as its own hash. For example, id 7 contributes 7 after the
        // multiply step.
        h$ ^= id;
        h$ *= 1000003;
        h$ ^= (name == null) ? 0 : name.hashCode();
        $hashCode = h$;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($fields[0], __typename);
          // The int is boxed for writeInt.
          writer.writeInt($fields[1], id);
          writer.writeString($fields[2], name);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Class> {
      @Override
      public Class map(ResponseReader reader) {
        final String __typename = reader.readString($fields[0]);
        // readInt returns a boxed Integer, which is unboxed into int here. A null id in the
        // response therefore throws NullPointerException before any Class is built.
        final int id = reader.readInt($fields[1]);
        final String name = reader.readString($fields[2]);
        return new Class(__typename, id, name);
      }
    }
  }

  /**
   * The student an activity concerns. id is a plain string here, not a custom ID scalar as in
   * ExecutedBy.
   */
  public static class Student {
    public static final ResponseField[] $fields = {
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
     * A boxed Boolean, so a null from the server stays null instead of turning into false.
     */
    public final Boolean isSick;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Student(String __typename, String id, String name,
        String profileImageUrl, Boolean isSick) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.name = name;
      this.profileImageUrl = profileImageUrl;
      this.isSick = isSick;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        StringBuilder builder = new StringBuilder("Student{");
        builder.append("__typename=").append(__typename).append(", ");
        builder.append("id=").append(id).append(", ");
        builder.append("name=").append(name).append(", ");
        builder.append("profileImageUrl=").append(profileImageUrl).append(", ");
        builder.append("isSick=").append(isSick);
        builder.append("}");
        $toString = builder.toString();
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Student) {
        Student that = (Student) o;
        // isSick compares with Boolean.equals, so null, true and false are three distinct states.
        return this.__typename.equals(that.__typename)
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
         && ((this.profileImageUrl == null) ? (that.profileImageUrl == null) : this.profileImageUrl.equals(that.profileImageUrl))
         && ((this.isSick == null) ? (that.isSick == null) : this.isSick.equals(that.isSick));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= __typename.hashCode();
        h$ *= 1000003;
        h$ ^= (id == null) ? 0 : id.hashCode();
        h$ *= 1000003;
        h$ ^= (name == null) ? 0 : name.hashCode();
        h$ *= 1000003;
        h$ ^= (profileImageUrl == null) ? 0 : profileImageUrl.hashCode();
        h$ *= 1000003;
        h$ ^= (isSick == null) ? 0 : isSick.hashCode();
        $hashCode = h$;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($fields[0], __typename);
          writer.writeString($fields[1], id);
          writer.writeString($fields[2], name);
          writer.writeString($fields[3], profileImageUrl);
          // The boxed value is passed through, so a null isSick is written as null.
          writer.writeBoolean($fields[4], isSick);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Student> {
      @Override
      public Student map(ResponseReader reader) {
        final String __typename = reader.readString($fields[0]);
        final String id = reader.readString($fields[1]);
        final String name = reader.readString($fields[2]);
        final String profileImageUrl = reader.readString($fields[3]);
        // Kept boxed from readBoolean. No unboxing happens here, unlike Class.id.
        final Boolean isSick = reader.readBoolean($fields[4]);
        return new Student(__typename, id, name, profileImageUrl, isSick);
      }
    }
  }

  /**
   * One media item attached to an activity. id is a custom ID scalar, type and status are enums
   * read from strings, and order is a boxed Integer that may be null.
   */
  public static class ActivityMedium {
    public static final ResponseField[] $fields = {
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
     * Converted with MediaType2.safeValueOf in the Mapper and written back with rawValue().
     */
    public final MediaType2 type;

    public final MediaStatus status;

    /**
     * Boxed so that a missing order stays null. Its $fields entry is optional, unlike Class.id.
     */
    public final Integer order;

    public final String hlsVideo;

    public final String thumbnail;

    public final String url;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public ActivityMedium(String __typename, String id,
        String mediaFileIdentifier, MediaType2 type,
        MediaStatus status, Integer order, String hlsVideo,
        String thumbnail, String url) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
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
        StringBuilder builder = new StringBuilder("ActivityMedium{");
        builder.append("__typename=").append(__typename).append(", ");
        builder.append("id=").append(id).append(", ");
        builder.append("mediaFileIdentifier=").append(mediaFileIdentifier).append(", ");
        builder.append("type=").append(type).append(", ");
        builder.append("status=").append(status).append(", ");
        builder.append("order=").append(order).append(", ");
        builder.append("hlsVideo=").append(hlsVideo).append(", ");
        builder.append("thumbnail=").append(thumbnail).append(", ");
        builder.append("url=").append(url);
        builder.append("}");
        $toString = builder.toString();
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ActivityMedium) {
        ActivityMedium that = (ActivityMedium) o;
        // Nine fields are compared; only __typename skips the null guard.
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

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= __typename.hashCode();
        h$ *= 1000003;
        h$ ^= (id == null) ? 0 : id.hashCode();
        h$ *= 1000003;
        h$ ^= (mediaFileIdentifier == null) ? 0 : mediaFileIdentifier.hashCode();
        h$ *= 1000003;
        h$ ^= (type == null) ? 0 : type.hashCode();
        h$ *= 1000003;
        h$ ^= (status == null) ? 0 : status.hashCode();
        h$ *= 1000003;
        h$ ^= (order == null) ? 0 : order.hashCode();
        h$ *= 1000003;
        h$ ^= (hlsVideo == null) ? 0 : hlsVideo.hashCode();
        h$ *= 1000003;
        h$ ^= (thumbnail == null) ? 0 : thumbnail.hashCode();
        h$ *= 1000003;
        h$ ^= (url == null) ? 0 : url.hashCode();
        $hashCode = h$;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($fields[0], __typename);
          // The cast holds because entry 1 is built with forCustomType.
          writer.writeCustom((ResponseField.CustomTypeField) $fields[1], id);
          writer.writeString($fields[2], mediaFileIdentifier);
          writer.writeString($fields[3], type != null ? type.rawValue() : null);
          writer.writeString($fields[4], status != null ? status.rawValue() : null);
          // The boxed order is passed through, so a null order is written as null.
          writer.writeInt($fields[5], order);
          writer.writeString($fields[6], hlsVideo);
          writer.writeString($fields[7], thumbnail);
          writer.writeString($fields[8], url);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<ActivityMedium> {
      @Override
      public ActivityMedium map(ResponseReader reader) {
        final String __typename = reader.readString($fields[0]);
        // The ID adapter's result is cast to String, as in ExecutedBy.
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $fields[1]);
        final String mediaFileIdentifier = reader.readString($fields[2]);
        final MediaType2 type;
        final String typeStr = reader.readString($fields[3]);
        // type and status are converted only when their strings are present; null stays null.
        type = typeStr != null ? MediaType2.safeValueOf(typeStr) : null;
        final MediaStatus status;
        final String statusStr = reader.readString($fields[4]);
        status = statusStr != null ? MediaStatus.safeValueOf(statusStr) : null;
        final Integer order = reader.readInt($fields[5]);
        final String hlsVideo = reader.readString($fields[6]);
        final String thumbnail = reader.readString($fields[7]);
        final String url = reader.readString($fields[8]);
        return new ActivityMedium(__typename, id, mediaFileIdentifier, type, status, order, hlsVideo, thumbnail, url);
      }
    }
  }

  /**
   * Optional details attached to an activity; every field except __typename may be null. Enum
   * values are read as strings and converted, and the eight measurements are nested unit and value
   * objects, each read by its own mapper.
   */
  public static class ActivityInfo {
    /**
     * Indexes 0 to 9 are scalars and 10 to 17 are nested objects. marshaller and Mapper reach them
     * by these positions, so the order must stay in step with both.
     */
    public static final ResponseField[] $fields = {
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
      ResponseField.forObject("dose", "dose", null, true, Collections.emptyList()),
      ResponseField.forObject("inventory", "inventory", null, true, Collections.emptyList())
    };

    public final String __typename;

    public final FeedType feedType;

    public final BreastSide side;

    public final StoolTexture texture;

    public final ColorValue color;

    public final String name;

    public final String purpose;

    /**
     * Boxed Integer, so a missing count stays null.
     */
    public final Integer doseCount;

    public final MedicineForm medicineType;

    public final String foodServings;

    public final Volume volume;

    public final Temperature temperature;

    public final Weight weight;

    public final Height height;

    public final Duration duration;

    public final Frequency frequency;

    public final Dose dose;

    public final Inventory inventory;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public ActivityInfo(String __typename, FeedType feedType,
        BreastSide side, StoolTexture texture, ColorValue color,
        String name, String purpose, Integer doseCount,
        MedicineForm medicineType, String foodServings,
        Volume volume, Temperature temperature, Weight weight,
        Height height, Duration duration, Frequency frequency,
        Dose dose, Inventory inventory) {
      // Only __typename is checked; the other seventeen arguments are stored as given.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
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
      this.inventory = inventory;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        StringBuilder builder = new StringBuilder("ActivityInfo{");
        builder.append("__typename=").append(__typename).append(", ");
        builder.append("feedType=").append(feedType).append(", ");
        builder.append("side=").append(side).append(", ");
        builder.append("texture=").append(texture).append(", ");
        builder.append("color=").append(color).append(", ");
        builder.append("name=").append(name).append(", ");
        builder.append("purpose=").append(purpose).append(", ");
        builder.append("doseCount=").append(doseCount).append(", ");
        builder.append("medicineType=").append(medicineType).append(", ");
        builder.append("foodServings=").append(foodServings).append(", ");
        builder.append("volume=").append(volume).append(", ");
        builder.append("temperature=").append(temperature).append(", ");
        builder.append("weight=").append(weight).append(", ");
        builder.append("height=").append(height).append(", ");
        builder.append("duration=").append(duration).append(", ");
        builder.append("frequency=").append(frequency).append(", ");
        builder.append("dose=").append(dose).append(", ");
        builder.append("inventory=").append(inventory);
        builder.append("}");
        $toString = builder.toString();
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ActivityInfo) {
        ActivityInfo that = (ActivityInfo) o;
        // Eighteen fields are compared in $fields order. Nested measurements compare through their
        // own equals, which includes their __typename.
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
         && ((this.dose == null) ? (that.dose == null) : this.dose.equals(that.dose))
         && ((this.inventory == null) ? (that.inventory == null) : this.inventory.equals(that.inventory));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Eighteen rounds of multiply by 1000003 and XOR. Each nested measurement adds its own
      // cached hash, or 0 when null.
      if (!$hashCodeMemoized) {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= __typename.hashCode();
        h$ *= 1000003;
        h$ ^= (feedType == null) ? 0 : feedType.hashCode();
        h$ *= 1000003;
        h$ ^= (side == null) ? 0 : side.hashCode();
        h$ *= 1000003;
        h$ ^= (texture == null) ? 0 : texture.hashCode();
        h$ *= 1000003;
        h$ ^= (color == null) ? 0 : color.hashCode();
        h$ *= 1000003;
        h$ ^= (name == null) ? 0 : name.hashCode();
        h$ *= 1000003;
        h$ ^= (purpose == null) ? 0 : purpose.hashCode();
        h$ *= 1000003;
        h$ ^= (doseCount == null) ? 0 : doseCount.hashCode();
        h$ *= 1000003;
        h$ ^= (medicineType == null) ? 0 : medicineType.hashCode();
        h$ *= 1000003;
        h$ ^= (foodServings == null) ? 0 : foodServings.hashCode();
        h$ *= 1000003;
        h$ ^= (volume == null) ? 0 : volume.hashCode();
        h$ *= 1000003;
        h$ ^= (temperature == null) ? 0 : temperature.hashCode();
        h$ *= 1000003;
        h$ ^= (weight == null) ? 0 : weight.hashCode();
        h$ *= 1000003;
        h$ ^= (height == null) ? 0 : height.hashCode();
        h$ *= 1000003;
        h$ ^= (duration == null) ? 0 : duration.hashCode();
        h$ *= 1000003;
        h$ ^= (frequency == null) ? 0 : frequency.hashCode();
        h$ *= 1000003;
        h$ ^= (dose == null) ? 0 : dose.hashCode();
        h$ *= 1000003;
        h$ ^= (inventory == null) ? 0 : inventory.hashCode();
        $hashCode = h$;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($fields[0], __typename);
          // Each enum goes out as its rawValue() string, with a null check first so rawValue() is
          // never called on null.
          writer.writeString($fields[1], feedType != null ? feedType.rawValue() : null);
          writer.writeString($fields[2], side != null ? side.rawValue() : null);
          writer.writeString($fields[3], texture != null ? texture.rawValue() : null);
          writer.writeString($fields[4], color != null ? color.rawValue() : null);
          writer.writeString($fields[5], name);
          writer.writeString($fields[6], purpose);
          writer.writeInt($fields[7], doseCount);
          writer.writeString($fields[8], medicineType != null ? medicineType.rawValue() : null);
          writer.writeString($fields[9], foodServings);
          // Nested measurements write themselves through their own marshallers; a null one is
          // written as null.
          writer.writeObject($fields[10], volume != null ? volume.marshaller() : null);
          writer.writeObject($fields[11], temperature != null ? temperature.marshaller() : null);
          writer.writeObject($fields[12], weight != null ? weight.marshaller() : null);
          writer.writeObject($fields[13], height != null ? height.marshaller() : null);
          writer.writeObject($fields[14], duration != null ? duration.marshaller() : null);
          writer.writeObject($fields[15], frequency != null ? frequency.marshaller() : null);
          writer.writeObject($fields[16], dose != null ? dose.marshaller() : null);
          writer.writeObject($fields[17], inventory != null ? inventory.marshaller() : null);
        }
      };
    }

    /**
     * One mapper per measurement type, created with this mapper and reused for every ActivityInfo
     * it builds.
     */
    public static final class Mapper implements ResponseFieldMapper<ActivityInfo> {
      public final Volume.Mapper volumeFieldMapper = new Volume.Mapper();

      public final Temperature.Mapper temperatureFieldMapper = new Temperature.Mapper();

      public final Weight.Mapper weightFieldMapper = new Weight.Mapper();

      public final Height.Mapper heightFieldMapper = new Height.Mapper();

      public final Duration.Mapper durationFieldMapper = new Duration.Mapper();

      public final Frequency.Mapper frequencyFieldMapper = new Frequency.Mapper();

      public final Dose.Mapper doseFieldMapper = new Dose.Mapper();

      public final Inventory.Mapper inventoryFieldMapper = new Inventory.Mapper();

      @Override
      public ActivityInfo map(ResponseReader reader) {
        final String __typename = reader.readString($fields[0]);
        final FeedType feedType;
        final String feedTypeStr = reader.readString($fields[1]);
        // Each of the five enums follows the same rule: read the string, and convert it with
        // safeValueOf only when it is non-null.
        feedType = feedTypeStr != null ? FeedType.safeValueOf(feedTypeStr) : null;
        final BreastSide side;
        final String sideStr = reader.readString($fields[2]);
        side = sideStr != null ? BreastSide.safeValueOf(sideStr) : null;
        final StoolTexture texture;
        final String textureStr = reader.readString($fields[3]);
        texture = textureStr != null ? StoolTexture.safeValueOf(textureStr) : null;
        final ColorValue color;
        final String colorStr = reader.readString($fields[4]);
        color = colorStr != null ? ColorValue.safeValueOf(colorStr) : null;
        final String name = reader.readString($fields[5]);
        final String purpose = reader.readString($fields[6]);
        // Kept boxed from readInt, so a missing count stays null.
        final Integer doseCount = reader.readInt($fields[7]);
        final MedicineForm medicineType;
        final String medicineTypeStr = reader.readString($fields[8]);
        medicineType = medicineTypeStr != null ? MedicineForm.safeValueOf(medicineTypeStr) : null;
        final String foodServings = reader.readString($fields[9]);
        // Each nested object is read through its own field entry and handed to the matching
        // mapper. Indexes 10 to 17 match the marshaller.
        final Volume volume = reader.readObject($fields[10], new ResponseReader.ObjectReader<Volume>() {
          @Override
          public Volume read(ResponseReader reader) {
            return volumeFieldMapper.map(reader);
          }
        });
        final Temperature temperature = reader.readObject($fields[11], new ResponseReader.ObjectReader<Temperature>() {
          @Override
          public Temperature read(ResponseReader reader) {
            return temperatureFieldMapper.map(reader);
          }
        });
        final Weight weight = reader.readObject($fields[12], new ResponseReader.ObjectReader<Weight>() {
          @Override
          public Weight read(ResponseReader reader) {
            return weightFieldMapper.map(reader);
          }
        });
        final Height height = reader.readObject($fields[13], new ResponseReader.ObjectReader<Height>() {
          @Override
          public Height read(ResponseReader reader) {
            return heightFieldMapper.map(reader);
          }
        });
        final Duration duration = reader.readObject($fields[14], new ResponseReader.ObjectReader<Duration>() {
          @Override
          public Duration read(ResponseReader reader) {
            return durationFieldMapper.map(reader);
          }
        });
        final Frequency frequency = reader.readObject($fields[15], new ResponseReader.ObjectReader<Frequency>() {
          @Override
          public Frequency read(ResponseReader reader) {
            return frequencyFieldMapper.map(reader);
          }
        });
        final Dose dose = reader.readObject($fields[16], new ResponseReader.ObjectReader<Dose>() {
          @Override
          public Dose read(ResponseReader reader) {
            return doseFieldMapper.map(reader);
          }
        });
        final Inventory inventory = reader.readObject($fields[17], new ResponseReader.ObjectReader<Inventory>() {
          @Override
          public Inventory read(ResponseReader reader) {
            return inventoryFieldMapper.map(reader);
          }
        });
        return new ActivityInfo(__typename, feedType, side, texture, color, name, purpose, doseCount, medicineType, foodServings, volume, temperature, weight, height, duration, frequency, dose, inventory);
      }
    }
  }

  /**
   * A volume measurement: a VolumeUnit read from a string, and a Double value. Temperature,
   * Weight, Height and Dose share this layout with their own unit types. Duration, Frequency and
   * Inventory use an Integer value instead.
   */
  public static class Volume {
    public static final ResponseField[] $fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("unit", "unit", null, true, Collections.emptyList()),
      ResponseField.forDouble("value", "value", null, true, Collections.emptyList())
    };

    public final String __typename;

    public final VolumeUnit unit;

    public final Double value;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Volume(String __typename, VolumeUnit unit, Double value) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.unit = unit;
      this.value = value;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        StringBuilder builder = new StringBuilder("Volume{");
        builder.append("__typename=").append(__typename).append(", ");
        builder.append("unit=").append(unit).append(", ");
        builder.append("value=").append(value);
        builder.append("}");
        $toString = builder.toString();
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Volume) {
        Volume that = (Volume) o;
        // value compares with Double.equals, which compares the double bit patterns. Two NaN
        // values are therefore equal, while 0.0 and -0.0 are not.
        return this.__typename.equals(that.__typename)
         && ((this.unit == null) ? (that.unit == null) : this.unit.equals(that.unit))
         && ((this.value == null) ? (that.value == null) : this.value.equals(that.value));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= __typename.hashCode();
        h$ *= 1000003;
        h$ ^= (unit == null) ? 0 : unit.hashCode();
        h$ *= 1000003;
        h$ ^= (value == null) ? 0 : value.hashCode();
        $hashCode = h$;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($fields[0], __typename);
          writer.writeString($fields[1], unit != null ? unit.rawValue() : null);
          // writeDouble gets the boxed Double, so a null value is written as null.
          writer.writeDouble($fields[2], value);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Volume> {
      @Override
      public Volume map(ResponseReader reader) {
        final String __typename = reader.readString($fields[0]);
        final VolumeUnit unit;
        final String unitStr = reader.readString($fields[1]);
        // A null unit string stays null. Otherwise VolumeUnit.safeValueOf converts it.
        unit = unitStr != null ? VolumeUnit.safeValueOf(unitStr) : null;
        final Double value = reader.readDouble($fields[2]);
        return new Volume(__typename, unit, value);
      }
    }
  }

  /**
   * Same layout as Volume, with a TemperatureUnit and a Double value.
   */
  public static class Temperature {
    public static final ResponseField[] $fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("unit", "unit", null, true, Collections.emptyList()),
      ResponseField.forDouble("value", "value", null, true, Collections.emptyList())
    };

    public final String __typename;

    public final TemperatureUnit unit;

    public final Double value;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Temperature(String __typename, TemperatureUnit unit,
        Double value) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.unit = unit;
      this.value = value;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        StringBuilder builder = new StringBuilder("Temperature{");
        builder.append("__typename=").append(__typename).append(", ");
        builder.append("unit=").append(unit).append(", ");
        builder.append("value=").append(value);
        builder.append("}");
        $toString = builder.toString();
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Temperature) {
        Temperature that = (Temperature) o;
        // Double.equals applies here too, so NaN equals NaN, and 0.0 and -0.0 differ.
        return this.__typename.equals(that.__typename)
         && ((this.unit == null) ? (that.unit == null) : this.unit.equals(that.unit))
         && ((this.value == null) ? (that.value == null) : this.value.equals(that.value));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= __typename.hashCode();
        h$ *= 1000003;
        h$ ^= (unit == null) ? 0 : unit.hashCode();
        h$ *= 1000003;
        h$ ^= (value == null) ? 0 : value.hashCode();
        $hashCode = h$;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($fields[0], __typename);
          writer.writeString($fields[1], unit != null ? unit.rawValue() : null);
          writer.writeDouble($fields[2], value);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Temperature> {
      @Override
      public Temperature map(ResponseReader reader) {
        final String __typename = reader.readString($fields[0]);
        final TemperatureUnit unit;
        final String unitStr = reader.readString($fields[1]);
        // Only a non-null unit string reaches TemperatureUnit.safeValueOf.
        unit = unitStr != null ? TemperatureUnit.safeValueOf(unitStr) : null;
        final Double value = reader.readDouble($fields[2]);
        return new Temperature(__typename, unit, value);
      }
    }
  }

  /**
   * Same layout as Volume, with a WeightUnit and a Double value.
   */
  public static class Weight {
    public static final ResponseField[] $fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("unit", "unit", null, true, Collections.emptyList()),
      ResponseField.forDouble("value", "value", null, true, Collections.emptyList())
    };

    public final String __typename;

    public final WeightUnit unit;

    public final Double value;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Weight(String __typename, WeightUnit unit, Double value) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.unit = unit;
      this.value = value;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        StringBuilder builder = new StringBuilder("Weight{");
        builder.append("__typename=").append(__typename).append(", ");
        builder.append("unit=").append(unit).append(", ");
        builder.append("value=").append(value);
        builder.append("}");
        $toString = builder.toString();
      }
      return $toString;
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

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= __typename.hashCode();
        h$ *= 1000003;
        h$ ^= (unit == null) ? 0 : unit.hashCode();
        h$ *= 1000003;
        h$ ^= (value == null) ? 0 : value.hashCode();
        $hashCode = h$;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($fields[0], __typename);
          writer.writeString($fields[1], unit != null ? unit.rawValue() : null);
          writer.writeDouble($fields[2], value);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Weight> {
      @Override
      public Weight map(ResponseReader reader) {
        final String __typename = reader.readString($fields[0]);
        final WeightUnit unit;
        final String unitStr = reader.readString($fields[1]);
        // The unit is converted with WeightUnit.safeValueOf only when its string is present.
        unit = unitStr != null ? WeightUnit.safeValueOf(unitStr) : null;
        final Double value = reader.readDouble($fields[2]);
        return new Weight(__typename, unit, value);
      }
    }
  }

  /**
   * Same layout as Volume, with a HeightUnit and a Double value.
   */
  public static class Height {
    public static final ResponseField[] $fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("unit", "unit", null, true, Collections.emptyList()),
      ResponseField.forDouble("value", "value", null, true, Collections.emptyList())
    };

    public final String __typename;

    public final HeightUnit unit;

    public final Double value;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Height(String __typename, HeightUnit unit, Double value) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.unit = unit;
      this.value = value;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        StringBuilder builder = new StringBuilder("Height{");
        builder.append("__typename=").append(__typename).append(", ");
        builder.append("unit=").append(unit).append(", ");
        builder.append("value=").append(value);
        builder.append("}");
        $toString = builder.toString();
      }
      return $toString;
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

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= __typename.hashCode();
        h$ *= 1000003;
        h$ ^= (unit == null) ? 0 : unit.hashCode();
        h$ *= 1000003;
        h$ ^= (value == null) ? 0 : value.hashCode();
        $hashCode = h$;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($fields[0], __typename);
          writer.writeString($fields[1], unit != null ? unit.rawValue() : null);
          writer.writeDouble($fields[2], value);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Height> {
      @Override
      public Height map(ResponseReader reader) {
        final String __typename = reader.readString($fields[0]);
        final HeightUnit unit;
        final String unitStr = reader.readString($fields[1]);
        // The unit is converted with HeightUnit.safeValueOf only when its string is present.
        unit = unitStr != null ? HeightUnit.safeValueOf(unitStr) : null;
        final Double value = reader.readDouble($fields[2]);
        return new Height(__typename, unit, value);
      }
    }
  }

  /**
   * Duration with a DurationUnit and an Integer value. It is read with readInt and written with
   * writeInt, unlike the Double-based measurements.
   */
  public static class Duration {
    public static final ResponseField[] $fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("unit", "unit", null, true, Collections.emptyList()),
      ResponseField.forInt("value", "value", null, true, Collections.emptyList())
    };

    public final String __typename;

    public final DurationUnit unit;

    public final Integer value;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Duration(String __typename, DurationUnit unit, Integer value) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.unit = unit;
      this.value = value;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        StringBuilder builder = new StringBuilder("Duration{");
        builder.append("__typename=").append(__typename).append(", ");
        builder.append("unit=").append(unit).append(", ");
        builder.append("value=").append(value);
        builder.append("}");
        $toString = builder.toString();
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Duration) {
        Duration that = (Duration) o;
        // Integer.equals compares the numbers, so two equal boxed values match even if they are
        // different objects.
        return this.__typename.equals(that.__typename)
         && ((this.unit == null) ? (that.unit == null) : this.unit.equals(that.unit))
         && ((this.value == null) ? (that.value == null) : this.value.equals(that.value));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= __typename.hashCode();
        h$ *= 1000003;
        h$ ^= (unit == null) ? 0 : unit.hashCode();
        h$ *= 1000003;
        h$ ^= (value == null) ? 0 : value.hashCode();
        $hashCode = h$;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($fields[0], __typename);
          writer.writeString($fields[1], unit != null ? unit.rawValue() : null);
          // The boxed Integer is passed through, so a null value is written as null.
          writer.writeInt($fields[2], value);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Duration> {
      @Override
      public Duration map(ResponseReader reader) {
        final String __typename = reader.readString($fields[0]);
        final DurationUnit unit;
        final String unitStr = reader.readString($fields[1]);
        unit = unitStr != null ? DurationUnit.safeValueOf(unitStr) : null;
        // Kept boxed from readInt, so a missing value stays null.
        final Integer value = reader.readInt($fields[2]);
        return new Duration(__typename, unit, value);
      }
    }
  }

  /**
   * Frequency with a FrequencyUnit and an Integer value, read and written as ints like Duration.
   */
  public static class Frequency {
    public static final ResponseField[] $fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("unit", "unit", null, true, Collections.emptyList()),
      ResponseField.forInt("value", "value", null, true, Collections.emptyList())
    };

    public final String __typename;

    public final FrequencyUnit unit;

    public final Integer value;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Frequency(String __typename, FrequencyUnit unit,
        Integer value) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.unit = unit;
      this.value = value;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        StringBuilder builder = new StringBuilder("Frequency{");
        builder.append("__typename=").append(__typename).append(", ");
        builder.append("unit=").append(unit).append(", ");
        builder.append("value=").append(value);
        builder.append("}");
        $toString = builder.toString();
      }
      return $toString;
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

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= __typename.hashCode();
        h$ *= 1000003;
        h$ ^= (unit == null) ? 0 : unit.hashCode();
        h$ *= 1000003;
        h$ ^= (value == null) ? 0 : value.hashCode();
        $hashCode = h$;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($fields[0], __typename);
          writer.writeString($fields[1], unit != null ? unit.rawValue() : null);
          writer.writeInt($fields[2], value);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Frequency> {
      @Override
      public Frequency map(ResponseReader reader) {
        final String __typename = reader.readString($fields[0]);
        final FrequencyUnit unit;
        final String unitStr = reader.readString($fields[1]);
        // The unit is converted with FrequencyUnit.safeValueOf only when its string is present.
        unit = unitStr != null ? FrequencyUnit.safeValueOf(unitStr) : null;
        final Integer value = reader.readInt($fields[2]);
        return new Frequency(__typename, unit, value);
      }
    }
  }

  /**
   * Dose with a DoseUnit and a Double value, in the same layout as Volume.
   */
  public static class Dose {
    public static final ResponseField[] $fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("unit", "unit", null, true, Collections.emptyList()),
      ResponseField.forDouble("value", "value", null, true, Collections.emptyList())
    };

    public final String __typename;

    public final DoseUnit unit;

    public final Double value;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Dose(String __typename, DoseUnit unit, Double value) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.unit = unit;
      this.value = value;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        StringBuilder builder = new StringBuilder("Dose{");
        builder.append("__typename=").append(__typename).append(", ");
        builder.append("unit=").append(unit).append(", ");
        builder.append("value=").append(value);
        builder.append("}");
        $toString = builder.toString();
      }
      return $toString;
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

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= __typename.hashCode();
        h$ *= 1000003;
        h$ ^= (unit == null) ? 0 : unit.hashCode();
        h$ *= 1000003;
        h$ ^= (value == null) ? 0 : value.hashCode();
        $hashCode = h$;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($fields[0], __typename);
          writer.writeString($fields[1], unit != null ? unit.rawValue() : null);
          writer.writeDouble($fields[2], value);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Dose> {
      @Override
      public Dose map(ResponseReader reader) {
        final String __typename = reader.readString($fields[0]);
        final DoseUnit unit;
        final String unitStr = reader.readString($fields[1]);
        // The unit is converted with DoseUnit.safeValueOf only when its string is present; the
        // value stays a boxed Double.
        unit = unitStr != null ? DoseUnit.safeValueOf(unitStr) : null;
        final Double value = reader.readDouble($fields[2]);
        return new Dose(__typename, unit, value);
      }
    }
  }

  /**
   * Inventory count. The unit field holds an InventoryItem, converted from its string, and the
   * value is an Integer read and written as an int.
   */
  public static class Inventory {
    public static final ResponseField[] $fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("unit", "unit", null, true, Collections.emptyList()),
      ResponseField.forInt("value", "value", null, true, Collections.emptyList())
    };

    public final String __typename;

    /**
     * Holds an InventoryItem despite the field name unit. It is written back with rawValue().
     */
    public final InventoryItem unit;

    public final Integer value;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Inventory(String __typename, InventoryItem unit,
        Integer value) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.unit = unit;
      this.value = value;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        StringBuilder builder = new StringBuilder("Inventory{");
        builder.append("__typename=").append(__typename).append(", ");
        builder.append("unit=").append(unit).append(", ");
        builder.append("value=").append(value);
        builder.append("}");
        $toString = builder.toString();
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Inventory) {
        Inventory that = (Inventory) o;
        return this.__typename.equals(that.__typename)
         && ((this.unit == null) ? (that.unit == null) : this.unit.equals(that.unit))
         && ((this.value == null) ? (that.value == null) : this.value.equals(that.value));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= __typename.hashCode();
        h$ *= 1000003;
        h$ ^= (unit == null) ? 0 : unit.hashCode();
        h$ *= 1000003;
        h$ ^= (value == null) ? 0 : value.hashCode();
        $hashCode = h$;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($fields[0], __typename);
          writer.writeString($fields[1], unit != null ? unit.rawValue() : null);
          writer.writeInt($fields[2], value);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Inventory> {
      @Override
      public Inventory map(ResponseReader reader) {
        final String __typename = reader.readString($fields[0]);
        final InventoryItem unit;
        final String unitStr = reader.readString($fields[1]);
        // The string is converted with InventoryItem.safeValueOf only when it is non-null. The
        // value is kept boxed, so a missing count stays null.
        unit = unitStr != null ? InventoryItem.safeValueOf(unitStr) : null;
        final Integer value = reader.readInt($fields[2]);
        return new Inventory(__typename, unit, value);
      }
    }
  }
}
