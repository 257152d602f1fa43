/*
 * Builds the CreateActivity GraphQL mutation, which sends child IDs, an activity kind and timing
 * details, and receives the __typename and id of each created activity. The constructor checks
 * eight arguments and stores them in Variables. Its marshaller always writes the required values,
 * and writes the optional Input values only when they are defined. Responses go through
 * SimpleOperationResponseParser into Data.Mapper, which reads the aliased activities list and maps
 * each element with CreateActivity.Mapper.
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
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

public final class CreateActivityMutation implements Mutation<CreateActivityMutation.Data, CreateActivityMutation.Data, CreateActivityMutation.Variables> {
  public static final String OPERATION_ID = "ee95368946955eaa76945a1dc088b6fb1cdd36721ea59ddd8f3cd6f8cc4451e4";

  /**
   * Minified once when the class loads. The query aliases createActivity as activities, which is
   * why the response is read under the name activities.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation CreateActivity($childIds: [String]!, $activityType: ActivityType!, $activitySubType: ActivitySubType, $activityInfo: ActivityInfoInput, $details: String, $activityMedia: [ActivityMediaInput], $startTime: String!, $endTime: String) {\n"
    + "  activities: createActivity(childIds: $childIds, activityType: $activityType, activitySubType: $activitySubType, activityInfo: $activityInfo, details: $details, activityMedia: $activityMedia, startTime: $startTime, endTime: $endTime) {\n"
    + "    __typename\n"
    + "    id\n"
    + "  }\n"
    + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "CreateActivity";
    }
  };

  public final CreateActivityMutation.Variables variables;

  /**
   * childIds, activityType and startTime are required plain values. The other five are Input
   * wrappers: each must be non-null itself but may be absent or hold null. Any null argument stops
   * construction before Variables exists.
   */
  public CreateActivityMutation(List<String> childIds, ActivityKind activityType, Input<ActivitySubKind> activitySubType, Input<ActivityInfoInput> activityInfo, Input<String> details, Input<List<ActivityMediaInput>> activityMedia, String startTime, Input<String> endTime) {
    Utils.checkNotNull(childIds, "childIds == null");
    Utils.checkNotNull(activityType, "activityType == null");
    Utils.checkNotNull(activitySubType, "activitySubType == null");
    Utils.checkNotNull(activityInfo, "activityInfo == null");
    Utils.checkNotNull(details, "details == null");
    Utils.checkNotNull(activityMedia, "activityMedia == null");
    Utils.checkNotNull(startTime, "startTime == null");
    Utils.checkNotNull(endTime, "endTime == null");
    variables = new CreateActivityMutation.Variables(childIds, activityType, activitySubType, activityInfo, details, activityMedia, startTime, endTime);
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
  public CreateActivityMutation.Data wrapData(CreateActivityMutation.Data data) {
    return data;
  }

  @Override
  public CreateActivityMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<CreateActivityMutation.Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<CreateActivityMutation.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<CreateActivityMutation.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Wraps the bytes in an okio Buffer and reuses the BufferedSource overload.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<CreateActivityMutation.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<CreateActivityMutation.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Fixed flags: no automatic persisted queries, with the full query document included.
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
   * Private fields with accessors. valueMap mirrors them by name for code that reads variables
   * generically.
   */
  public static final class Variables extends Operation.Variables {
    private final List<String> childIds;

    private final ActivityKind activityType;

    private final Input<ActivitySubKind> activitySubType;

    private final Input<ActivityInfoInput> activityInfo;

    private final Input<String> details;

    private final Input<List<ActivityMediaInput>> activityMedia;

    private final String startTime;

    private final Input<String> endTime;

    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * Each field is stored and its map entry added in argument order, so the LinkedHashMap keeps
     * that order. Optional Inputs add a key only when defined. For example, Input.absent() for
     * details and endTime plus values for the rest gives six keys, while Input.fromNullable(null)
     * for details adds a details key holding null.
     */
    Variables(List<String> childIds, ActivityKind activityType, Input<ActivitySubKind> activitySubType, Input<ActivityInfoInput> activityInfo, Input<String> details, Input<List<ActivityMediaInput>> activityMedia, String startTime, Input<String> endTime) {
      this.childIds = childIds;
      this.valueMap.put("childIds", childIds);
      this.activityType = activityType;
      this.valueMap.put("activityType", activityType);
      this.activitySubType = activitySubType;
      if (activitySubType.defined) {
        this.valueMap.put("activitySubType", activitySubType.value);
      }
      this.activityInfo = activityInfo;
      if (activityInfo.defined) {
        this.valueMap.put("activityInfo", activityInfo.value);
      }
      this.details = details;
      if (details.defined) {
        this.valueMap.put("details", details.value);
      }
      this.activityMedia = activityMedia;
      if (activityMedia.defined) {
        this.valueMap.put("activityMedia", activityMedia.value);
      }
      this.startTime = startTime;
      this.valueMap.put("startTime", startTime);
      this.endTime = endTime;
      if (endTime.defined) {
        this.valueMap.put("endTime", endTime.value);
      }
    }

    public List<String> childIds() {
      return childIds;
    }

    public ActivityKind activityType() {
      return activityType;
    }

    public Input<ActivitySubKind> activitySubType() {
      return activitySubType;
    }

    public Input<ActivityInfoInput> activityInfo() {
      return activityInfo;
    }

    public Input<String> details() {
      return details;
    }

    public Input<List<ActivityMediaInput>> activityMedia() {
      return activityMedia;
    }

    public String startTime() {
      return startTime;
    }

    public Input<String> endTime() {
      return endTime;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view; the map is filled only in the constructor.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // childIds is written as a list of strings, in list order.
          writer.writeList("childIds", childIds != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (String $item : childIds) {
                listItemWriter.writeString($item);
              }
            }
          } : null);
          // Enum values are sent as their raw strings, here and for activitySubType below.
          writer.writeString("activityType", activityType != null ? activityType.rawValue() : null);
          if (activitySubType.defined) {
            writer.writeString("activitySubType", activitySubType.value != null ? activitySubType.value.rawValue() : null);
          }
          // activityInfo is written as a nested input object through its own marshaller. A defined
          // null writes null, and an absent Input writes nothing.
          if (activityInfo.defined) {
            writer.writeObject("activityInfo", activityInfo.value != null ? activityInfo.value.marshaller() : null);
          }
          if (details.defined) {
            writer.writeString("details", details.value);
          }
          if (activityMedia.defined) {
            // Each media entry is a nested input object. Null entries become null items, and a
            // defined null list becomes a null field.
            writer.writeList("activityMedia", activityMedia.value != null ? new InputFieldWriter.ListWriter() {
              @Override
              public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                for (ActivityMediaInput $item : activityMedia.value) {
                  listItemWriter.writeObject($item != null ? $item.marshaller() : null);
                }
              }
            } : null);
          }
          // startTime is always written; endTime follows only when its Input is defined.
          writer.writeString("startTime", startTime);
          if (endTime.defined) {
            writer.writeString("endTime", endTime.value);
          }
        }
      };
    }
  }

  /**
   * Root of the response; activities is the list returned under the alias.
   */
  public static class Data implements Operation.Data {
    /**
     * The response name is the alias activities and the field name is createActivity. All eight
     * arguments refer to variables of the same name, and the true flag marks the list optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forList("activities", "createActivity", new UnmodifiableMapBuilder<String, Object>(8)
          .put("childIds", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "childIds")
            .build())
          .put("activityType", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "activityType")
            .build())
          .put("activitySubType", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "activitySubType")
            .build())
          .put("activityInfo", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "activityInfo")
            .build())
          .put("details", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "details")
            .build())
          .put("activityMedia", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "activityMedia")
            .build())
          .put("startTime", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "startTime")
            .build())
          .put("endTime", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "endTime")
            .build())
          .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    public final List<CreateActivity> activities;

    public Data(List<CreateActivity> activities) {
      // The list is stored as given, with no null check.
      this.activities = activities;
    }

    public List<CreateActivity> activities() {
      return this.activities;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Each item is cast to CreateActivity and written as a nested object through its own
          // marshaller.
          writer.writeList($responseFields[0], activities, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((CreateActivity) item).marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      return "Data{"
        + "activities=" + activities
        + "}";
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final CreateActivity.Mapper createActivityFieldMapper = new CreateActivity.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readList calls the list reader once per element. Each element is read as an object by
        // the shared createActivityFieldMapper, which has no fields, so one instance serves every
        // element.
        final List<CreateActivity> activities = reader.readList($responseFields[0], new ResponseReader.ListReader<CreateActivity>() {
          @Override
          public CreateActivity read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<CreateActivity>() {
              @Override
              public CreateActivity read(ResponseReader reader) {
                return createActivityFieldMapper.map(reader);
              }
            });
          }
        });
        return new Data(activities);
      }
    }
  }

  /**
   * One created activity, identified by its required __typename and id.
   */
  public static class CreateActivity {
    /**
     * Both fields are required strings. The marshaller and mapper use index 0 for __typename and
     * index 1 for id.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("id", "id", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final String id;

    public CreateActivity(String __typename, String id) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // A response element missing either value fails here instead of yielding a partial object.
      this.id = Utils.checkNotNull(id, "id == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public String id() {
      return this.id;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], id);
        }
      };
    }

    @Override
    public String toString() {
      return "CreateActivity{"
        + "__typename=" + __typename
        + ", id=" + id
        + "}";
    }

    public static final class Mapper implements ResponseFieldMapper<CreateActivity> {
      @Override
      public CreateActivity map(ResponseReader reader) {
        // Reads in FIELDS order and passes the values to the constructor, which rejects nulls.
        final String __typename = reader.readString($responseFields[0]);
        final String id = reader.readString($responseFields[1]);
        return new CreateActivity(__typename, id);
      }
    }
  }
}
