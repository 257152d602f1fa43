package unnamed;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class UpdateActivitiesMutation implements GraphQLMutation {
    public static final String QUERY_STRING = QueryMinifier.minify("mutation UpdateActivities($ids: [String]!, $activityInfo: ActivityInfoInput, $activitySubType: ActivitySubType, $activityType: ActivityType, $details: String, $activityMedia: [ActivityMediaInput], $endTime: String, $startTime: String) {\n  editActivity(ids: $ids, activityInfo: $activityInfo, activitySubType: $activitySubType, activityType: $activityType, details: $details, activityMedia: $activityMedia, endTime: $endTime, startTime: $startTime) {\n    __typename\n    id\n  }\n}");
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "UpdateActivities";
        }
    };
    public final UpdateActivitiesMutation.Variables variables;

    public UpdateActivitiesMutation(List<String> ids, Input<ActivityInfoInput> activityInfo, Input<ActivitySubKind> activitySubType, Input<ActivityKind> activityType, Input<String> details, Input<List<ActivityMediaInput>> activityMedia, Input<String> endTime, Input<String> startTime) {
        Assertions.checkNotNull(ids, "ids == null");
        Assertions.checkNotNull(activityInfo, "activityInfo == null");
        Assertions.checkNotNull(activitySubType, "activitySubType == null");
        Assertions.checkNotNull(activityType, "activityType == null");
        Assertions.checkNotNull(details, "details == null");
        Assertions.checkNotNull(activityMedia, "activityMedia == null");
        Assertions.checkNotNull(endTime, "endTime == null");
        Assertions.checkNotNull(startTime, "startTime == null");
        this.variables = new UpdateActivitiesMutation.Variables(ids, activityInfo, activitySubType, activityType, details, activityMedia, endTime, startTime);
    }

    @Override
    public String operationId() {
        return "81541583a2dfa19d15ce17901e4c705827255870ad01623c6f4f7cffdc75a2f2";
    }

    @Override
    public String queryString() {
        return QUERY_STRING;
    }

    @Override
    public Operation.OperationVariables variables() {
        return this.variables;
    }

    @Override
    public ResponseFieldMapper<UpdateActivitiesMutation.Data2> responseFieldMapper() {
        return new UpdateActivitiesMutation.Data2.DataMapper();
    }

    @Override
    public Object wrapData(Operation.Data2 data2) {
        return (UpdateActivitiesMutation.Data2) data2;
    }

    @Override
    public RequestBody composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, TypeAdapters typeAdapters) {
        return RequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, typeAdapters);
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    public static class Data2 implements Operation.Data2 {
        public static final ResponseField[] FIELDS;
        public final List<UpdateActivitiesMutation.EditActivity> editActivity;
        public transient volatile String stringCache;
        public transient volatile int hashCacheValue;
        public transient volatile boolean hashCached;

        public Data2(List<UpdateActivitiesMutation.EditActivity> editActivity) {
            this.editActivity = editActivity;
        }

        @Override
        public String toString() {
            if(this.stringCache == null) {
                this.stringCache = "Data{editActivity=" + this.editActivity + "}";
            }

            return this.stringCache;
        }

        @Override
        public boolean equals(Object o) {
            if(o == this) {
                return true;
            } else {
                if(o instanceof UpdateActivitiesMutation.Data2) {
                    UpdateActivitiesMutation.Data2 that = (UpdateActivitiesMutation.Data2)o;
                    if(this.editActivity == null) {
                        if(that.editActivity == null) {
                            return true;
                        }
                    } else if(this.editActivity.equals(that.editActivity)) {
                        return true;
                    }
                }

                return false;
            }
        }

        @Override
        public int hashCode() {
            if(!this.hashCached) {
                int h = 1;
                h *= 1000003;
                h ^= this.editActivity == null?0:this.editActivity.hashCode();
                this.hashCacheValue = h;
                this.hashCached = true;
            }

            return this.hashCacheValue;
        }

        static {
            ResponseField[] fields = new ResponseField[1];
            Map<String, Object> arguments = new LinkedHashMap<>(8);
            Map<String, Object> idsArgument = new LinkedHashMap<>(2);
            idsArgument.put("kind", "Variable");
            idsArgument.put("variableName", "ids");
            arguments.put("ids", Collections.unmodifiableMap(idsArgument));
            Map<String, Object> activityInfoArgument = new LinkedHashMap<>(2);
            activityInfoArgument.put("kind", "Variable");
            activityInfoArgument.put("variableName", "activityInfo");
            arguments.put("activityInfo", Collections.unmodifiableMap(activityInfoArgument));
            Map<String, Object> activitySubTypeArgument = new LinkedHashMap<>(2);
            activitySubTypeArgument.put("kind", "Variable");
            activitySubTypeArgument.put("variableName", "activitySubType");
            arguments.put("activitySubType", Collections.unmodifiableMap(activitySubTypeArgument));
            Map<String, Object> activityTypeArgument = new LinkedHashMap<>(2);
            activityTypeArgument.put("kind", "Variable");
            activityTypeArgument.put("variableName", "activityType");
            arguments.put("activityType", Collections.unmodifiableMap(activityTypeArgument));
            Map<String, Object> detailsArgument = new LinkedHashMap<>(2);
            detailsArgument.put("kind", "Variable");
            detailsArgument.put("variableName", "details");
            arguments.put("details", Collections.unmodifiableMap(detailsArgument));
            Map<String, Object> activityMediaArgument = new LinkedHashMap<>(2);
            activityMediaArgument.put("kind", "Variable");
            activityMediaArgument.put("variableName", "activityMedia");
            arguments.put("activityMedia", Collections.unmodifiableMap(activityMediaArgument));
            Map<String, Object> endTimeArgument = new LinkedHashMap<>(2);
            endTimeArgument.put("kind", "Variable");
            endTimeArgument.put("variableName", "endTime");
            arguments.put("endTime", Collections.unmodifiableMap(endTimeArgument));
            Map<String, Object> startTimeArgument = new LinkedHashMap<>(2);
            startTimeArgument.put("kind", "Variable");
            startTimeArgument.put("variableName", "startTime");
            arguments.put("startTime", Collections.unmodifiableMap(startTimeArgument));
            fields[0] = ResponseField.forObject("editActivity", "editActivity", Collections.unmodifiableMap(arguments), true, Collections.emptyList());
            FIELDS = fields;
        }

        public static final class DataMapper implements ResponseFieldMapper {
            public final UpdateActivitiesMutation.EditActivity.EditActivityMapper editActivityFieldMapper = new UpdateActivitiesMutation.EditActivity.EditActivityMapper();


            @Override
            public Object map(ResponseReader reader) {
                List list = reader.readList(FIELDS[0], new EditActivityListReader(this));
                return new UpdateActivitiesMutation.Data2(list);
            }
        }
    }

    public static class EditActivity {
        public static final ResponseField[] FIELDS;
        public final String __typename;
        public final String id;
        public transient volatile String stringCache;
        public transient volatile int hashCacheValue;
        public transient volatile boolean hashCached;

        public EditActivity(String __typename, String id) {
            Assertions.checkNotNull(__typename, "__typename == null");
            this.__typename = __typename;
            Assertions.checkNotNull(id, "id == null");
            this.id = id;
        }

        @Override
        public String toString() {
            if(this.stringCache == null) {
                this.stringCache = "EditActivity{__typename=" + this.__typename + ", id=" + this.id + "}";
            }

            return this.stringCache;
        }

        @Override
        public boolean equals(Object o) {
            if(o == this) {
                return true;
            } else {
                if(o instanceof UpdateActivitiesMutation.EditActivity) {
                    UpdateActivitiesMutation.EditActivity that = (UpdateActivitiesMutation.EditActivity)o;
                    if(this.__typename.equals(that.__typename) && this.id.equals(that.id)) {
                        return true;
                    }
                }

                return false;
            }
        }

        @Override
        public int hashCode() {
            if(!this.hashCached) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.id.hashCode();
                this.hashCacheValue = h;
                this.hashCached = true;
            }

            return this.hashCacheValue;
        }

        static {
            FIELDS = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map)null, false, Collections.emptyList()), ResponseField.forString("id", "id", (Map)null, false, Collections.emptyList())};
        }

        public static final class EditActivityMapper implements ResponseFieldMapper<UpdateActivitiesMutation.EditActivity> {
            @Override
            public UpdateActivitiesMutation.EditActivity map(ResponseReader reader) {
                String __typename = reader.readString(FIELDS[0]);
                String id = reader.readString(FIELDS[1]);
                return new UpdateActivitiesMutation.EditActivity(__typename, id);
            }
        }
    }

    public static final class Variables extends Operation.OperationVariables {
        public final List<String> ids;
        public final Input<ActivityInfoInput> activityInfo;
        public final Input<ActivitySubKind> activitySubType;
        public final Input<ActivityKind> activityType;
        public final Input<String> details;
        public final Input<List<ActivityMediaInput>> activityMedia;
        public final Input<String> endTime;
        public final Input<String> startTime;
        public final transient Map<String, Object> valueMap;

        public Variables(List<String> ids, Input<ActivityInfoInput> activityInfo, Input<ActivitySubKind> activitySubType, Input<ActivityKind> activityType, Input<String> details, Input<List<ActivityMediaInput>> activityMedia, Input<String> endTime, Input<String> startTime) {
            this.valueMap = new LinkedHashMap<>();
            this.ids = ids;
            this.activityInfo = activityInfo;
            this.activitySubType = activitySubType;
            this.activityType = activityType;
            this.details = details;
            this.activityMedia = activityMedia;
            this.endTime = endTime;
            this.startTime = startTime;
            this.valueMap.put("ids", ids);
            if(activityInfo.defined) {
                this.valueMap.put("activityInfo", activityInfo.value);
            }

            if(activitySubType.defined) {
                this.valueMap.put("activitySubType", activitySubType.value);
            }

            if(activityType.defined) {
                this.valueMap.put("activityType", activityType.value);
            }

            if(details.defined) {
                this.valueMap.put("details", details.value);
            }

            if(activityMedia.defined) {
                this.valueMap.put("activityMedia", activityMedia.value);
            }

            if(endTime.defined) {
                this.valueMap.put("endTime", endTime.value);
            }

            if(startTime.defined) {
                this.valueMap.put("startTime", startTime.value);
            }

        }

        @Override
        public Map<String, Object> valueMap() {
            return Collections.unmodifiableMap(this.valueMap);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    writer.writeList("ids", new InputFieldWriter.ListWriter() {
                        @Override
                        public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                            for (String listItem : UpdateActivitiesMutation.Variables.this.ids) {
                                listItemWriter.writeString(listItem);
                            }

                        }
                    });
                    if(UpdateActivitiesMutation.Variables.this.activityInfo.defined) {
                        writer.writeObject("activityInfo", UpdateActivitiesMutation.Variables.this.activityInfo.value != null?new ActivityInfoInputMarshaller(UpdateActivitiesMutation.Variables.this.activityInfo.value):null);
                    }

                    if(UpdateActivitiesMutation.Variables.this.activitySubType.defined) {
                        writer.writeString("activitySubType", UpdateActivitiesMutation.Variables.this.activitySubType.value != null?UpdateActivitiesMutation.Variables.this.activitySubType.value.rawValue():null);
                    }

                    if(UpdateActivitiesMutation.Variables.this.activityType.defined) {
                        writer.writeString("activityType", UpdateActivitiesMutation.Variables.this.activityType.value != null?UpdateActivitiesMutation.Variables.this.activityType.value.rawValue():null);
                    }

                    if(UpdateActivitiesMutation.Variables.this.details.defined) {
                        writer.writeString("details", UpdateActivitiesMutation.Variables.this.details.value);
                    }

                    if(UpdateActivitiesMutation.Variables.this.activityMedia.defined) {
                        writer.writeList("activityMedia", UpdateActivitiesMutation.Variables.this.activityMedia.value != null?new InputFieldWriter.ListWriter() {
                            @Override
                            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                                for (ActivityMediaInput listItem : UpdateActivitiesMutation.Variables.this.activityMedia.value) {
                                    listItemWriter.writeObject(listItem != null?new ActivityMediaInputMarshaller(listItem):null);
                                }

                            }
                        }:null);
                    }

                    if(UpdateActivitiesMutation.Variables.this.endTime.defined) {
                        writer.writeString("endTime", UpdateActivitiesMutation.Variables.this.endTime.value);
                    }

                    if(UpdateActivitiesMutation.Variables.this.startTime.defined) {
                        writer.writeString("startTime", UpdateActivitiesMutation.Variables.this.startTime.value);
                    }

                }
            };
        }
    }
}
