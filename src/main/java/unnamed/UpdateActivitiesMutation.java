/*
 * Apollo GraphQL mutation that edits one or more activities by id and reads back the type name and
 * id of each edited activity. The constructor checks its inputs and builds Variables, which both
 * fills a value map and marshals the same values into the request; composeRequestBody and the
 * parse overloads hand off to Apollo's composer and parser. On parse, Data2.DataMapper reads the
 * editActivity list and passes each item to EditActivity.EditActivityMapper, while the marshallers
 * write the same shapes back. Data2 and EditActivity cache their toString and hashCode after first
 * use.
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
import com.apollographql.apollo.api.internal.Utils;
import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class UpdateActivitiesMutation implements Mutation<UpdateActivitiesMutation.Data2, UpdateActivitiesMutation.Data2, UpdateActivitiesMutation.Variables> {
    /**
     * The query text is minified once at class load; its field and argument names must match the
     * FIELDS arrays and Variables below.
     */
    public static final String QUERY_STRING = QueryDocumentMinifier.minify("mutation UpdateActivities($ids: [String]!, $activityInfo: ActivityInfoInput, $activitySubType: ActivitySubType, $activityType: ActivityType, $details: String, $activityMedia: [ActivityMediaInput], $endTime: String, $startTime: String) {\n  editActivity(ids: $ids, activityInfo: $activityInfo, activitySubType: $activitySubType, activityType: $activityType, details: $details, activityMedia: $activityMedia, endTime: $endTime, startTime: $startTime) {\n    __typename\n    id\n  }\n}");
    /**
     * A single shared operation-name instance, returned by name().
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "UpdateActivities";
        }
    };
    /**
     * Built once in the constructor and returned by variables(); every request body is composed
     * from it.
     */
    public final UpdateActivitiesMutation.Variables variables;

    /**
     * Every argument must be non-null; an optional value is left out by passing an Input that is
     * not defined, not by passing null.
     */
    public UpdateActivitiesMutation(List<String> ids, Input<ActivityInfoInput> activityInfo, Input<ActivitySubKind> activitySubType, Input<ActivityKind> activityType, Input<String> details, Input<List<ActivityMediaInput>> activityMedia, Input<String> endTime, Input<String> startTime) {
        Utils.checkNotNull(ids, "ids == null");
        Utils.checkNotNull(activityInfo, "activityInfo == null");
        Utils.checkNotNull(activitySubType, "activitySubType == null");
        Utils.checkNotNull(activityType, "activityType == null");
        Utils.checkNotNull(details, "details == null");
        Utils.checkNotNull(activityMedia, "activityMedia == null");
        Utils.checkNotNull(endTime, "endTime == null");
        Utils.checkNotNull(startTime, "startTime == null");
        this.variables = new UpdateActivitiesMutation.Variables(ids, activityInfo, activitySubType, activityType, details, activityMedia, endTime, startTime);
    }

    @Override
    public String operationId() {
        // Fixed identifier string for this operation; it does not change with the variables.
        return "81541583a2dfa19d15ce17901e4c705827255870ad01623c6f4f7cffdc75a2f2";
    }

    @Override
    public String queryDocument() {
        return QUERY_STRING;
    }

    @Override
    public UpdateActivitiesMutation.Variables variables() {
        return this.variables;
    }

    @Override
    public ResponseFieldMapper<UpdateActivitiesMutation.Data2> responseFieldMapper() {
        // Builds a new mapper on each call, and each mapper holds its own EditActivityMapper.
        return new UpdateActivitiesMutation.Data2.DataMapper();
    }

    @Override
    public UpdateActivitiesMutation.Data2 wrapData(UpdateActivitiesMutation.Data2 data2) {
        // Data2 is both the raw and the wrapped data type, so it is returned unchanged.
        return data2;
    }

    @Override
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters typeAdapters) {
        // Passes both flags and the adapters straight to Apollo's request body composer.
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, typeAdapters);
    }

    @Override
    public Response<UpdateActivitiesMutation.Data2> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // Every other parse overload ends up here: byte strings are first copied into a Buffer,
        // and a missing adapters argument becomes ScalarTypeAdapters.DEFAULT.
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    @Override
    public Response<UpdateActivitiesMutation.Data2> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        return parse(new Buffer().write(byteString), scalarTypeAdapters);
    }

    @Override
    public Response<UpdateActivitiesMutation.Data2> parse(BufferedSource source) throws IOException {
        // Supplies the default adapters and continues at the two-argument BufferedSource overload.
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public Response<UpdateActivitiesMutation.Data2> parse(ByteString byteString) throws IOException {
        // Supplies the default adapters, then copies the bytes into a Buffer through the overload
        // above.
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
        // Fixed flags: no automatic persisted query, and the full query document is included.
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    @Override
    public ByteString composeRequestBody() {
        // Same as the one-argument form, using ScalarTypeAdapters.DEFAULT.
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * Top-level response holding the editActivity list, which may be null because its field is
     * declared optional.
     */
    public static class Data2 implements Operation.Data {
        public static final ResponseField[] FIELDS;
        public final List<UpdateActivitiesMutation.EditActivity> editActivity;
        /**
         * Lazy caches for toString and hashCode. Once filled they are not recomputed, so they
         * reflect the list as it stood on first use.
         */
        public transient volatile String stringCache;
        public transient volatile int hashCacheValue;
        public transient volatile boolean hashCached;

        public Data2(List<UpdateActivitiesMutation.EditActivity> editActivity) {
            this.editActivity = editActivity;
        }

        @Override
        public String toString() {
            // Concurrent first calls may each build the string; the results are equal, so
            // whichever write lands is kept.
            if(this.stringCache == null) {
                this.stringCache = "Data{editActivity=" + this.editActivity + "}";
            }

            return this.stringCache;
        }

        @Override
        public boolean equals(Object o) {
            // Returns true at once for the same instance; otherwise only another Data2 can match.
            if(o == this) {
                return true;
            } else {
                if(o instanceof UpdateActivitiesMutation.Data2) {
                    UpdateActivitiesMutation.Data2 that = (UpdateActivitiesMutation.Data2)o;
                    // Two null lists are equal, and a null list never equals a non-null one.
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
                // With a null list the hash is 1 * 1000003 ^ 0 = 1000003; otherwise the list's
                // hash is XORed into 1000003.
                int h = 1;
                h *= 1000003;
                h ^= this.editActivity == null?0:this.editActivity.hashCode();
                // The value is stored before the flag is set, so a reader that sees hashCached as
                // true also sees the value.
                this.hashCacheValue = h;
                this.hashCached = true;
            }

            return this.hashCacheValue;
        }

        static {
            // Describes the single editActivity field. Each of its eight arguments maps to a
            // {kind: Variable, variableName} entry that names the operation variable it takes its
            // value from, in the query's argument order.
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
            // Declared as an optional list with no conditions, named editActivity both in the
            // response and as a field.
            fields[0] = ResponseField.forList("editActivity", "editActivity", Collections.unmodifiableMap(arguments), true, Collections.emptyList());
            FIELDS = fields;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            // Returns a new marshaller on each call; it reads the final editActivity field when
            // marshal runs.
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Null list items are written as null objects; non-null items write themselves
                    // through their own marshaller.
                    writer.writeList(FIELDS[0], editActivity, new ResponseWriter.ListWriter<UpdateActivitiesMutation.EditActivity>() {
                        @Override
                        public void write(List<? extends UpdateActivitiesMutation.EditActivity> items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (UpdateActivitiesMutation.EditActivity item : items) {
                                listItemWriter.writeObject(item != null ? item.marshaller() : null);
                            }
                        }
                    });
                }
            };
        }

        public static final class DataMapper implements ResponseFieldMapper<UpdateActivitiesMutation.Data2> {
            /**
             * Shared by every item read through this mapper instance.
             */
            public final UpdateActivitiesMutation.EditActivity.EditActivityMapper editActivityFieldMapper = new UpdateActivitiesMutation.EditActivity.EditActivityMapper();


            @Override
            public UpdateActivitiesMutation.Data2 map(ResponseReader reader) {
                // Reads FIELDS[0] as a list, turns each item into an EditActivity through the
                // shared mapper, then wraps the list, which may be null, in a new Data2.
                List<UpdateActivitiesMutation.EditActivity> list = reader.readList(FIELDS[0], new ResponseReader.ListReader<UpdateActivitiesMutation.EditActivity>() {
                    @Override
                    public UpdateActivitiesMutation.EditActivity read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<UpdateActivitiesMutation.EditActivity>() {
                            @Override
                            public UpdateActivitiesMutation.EditActivity read(ResponseReader reader) {
                                return editActivityFieldMapper.map(reader);
                            }
                        });
                    }
                });
                // The list is kept as read, with no copy and no null filtering.
                return new UpdateActivitiesMutation.Data2(list);
            }
        }
    }

    /**
     * One edited activity as returned by the server: its GraphQL type name and its id, both
     * required.
     */
    public static class EditActivity {
        public static final ResponseField[] FIELDS;
        public final String __typename;
        public final String id;
        public transient volatile String stringCache;
        public transient volatile int hashCacheValue;
        public transient volatile boolean hashCached;

        /**
         * Both values must be non-null; a null from the reader makes construction throw.
         */
        public EditActivity(String __typename, String id) {
            Utils.checkNotNull(__typename, "__typename == null");
            this.__typename = __typename;
            Utils.checkNotNull(id, "id == null");
            this.id = id;
        }

        @Override
        public String toString() {
            // Built once like Data2's cache; for __typename Foo and id 7 it reads
            // EditActivity{__typename=Foo, id=7}.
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
                    // No null checks are needed because the constructor rejects null for both
                    // fields.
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
                // The hash is ((1 * 1000003) ^ typename hash) * 1000003 ^ id hash, computed once
                // and cached the same way as in Data2.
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
            // Two required string fields with no arguments; their order fixes the FIELDS indices
            // that the marshaller and the mapper use.
            FIELDS = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map)null, false, Collections.emptyList()), ResponseField.forString("id", "id", (Map)null, false, Collections.emptyList())};
        }

        /**
         * Writes __typename and then id, matching the order the mapper reads them in.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], __typename);
                    writer.writeString(FIELDS[1], id);
                }
            };
        }

        public static final class EditActivityMapper implements ResponseFieldMapper<UpdateActivitiesMutation.EditActivity> {
            @Override
            public UpdateActivitiesMutation.EditActivity map(ResponseReader reader) {
                // Reads by the same FIELDS indices the marshaller writes; the constructor then
                // checks both values.
                String __typename = reader.readString(FIELDS[0]);
                String id = reader.readString(FIELDS[1]);
                return new UpdateActivitiesMutation.EditActivity(__typename, id);
            }
        }
    }

    /**
     * Operation variables: ids is always sent, while each value wrapped in Input is sent only when
     * it is defined.
     */
    public static final class Variables extends Operation.Variables {
        public final List<String> ids;
        public final Input<ActivityInfoInput> activityInfo;
        public final Input<ActivitySubKind> activitySubType;
        public final Input<ActivityKind> activityType;
        public final Input<String> details;
        public final Input<List<ActivityMediaInput>> activityMedia;
        public final Input<String> endTime;
        public final Input<String> startTime;
        /**
         * Filled once in the constructor in the query's argument order; being transient, it is
         * left out of Java serialization.
         */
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
            // ids is stored unconditionally, even when the list is empty.
            this.valueMap.put("ids", ids);
            // A defined Input with a null value still gets a key mapped to null; an Input that is
            // not defined gets no key.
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
            // Returns a read-only view over the map filled in the constructor.
            return Collections.unmodifiableMap(this.valueMap);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            // Writes the fields in the same order as valueMap: ids, activityInfo, activitySubType,
            // activityType, details, activityMedia, endTime, startTime.
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    // Writes ids first, as a list of strings in the list's own order.
                    writer.writeList("ids", new InputFieldWriter.ListWriter() {
                        @Override
                        public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                            // Iterates ids directly, so the list passed to the constructor is read
                            // at marshal time, not at construction.
                            for (String listItem : UpdateActivitiesMutation.Variables.this.ids) {
                                listItemWriter.writeString(listItem);
                            }

                        }
                    });
                    // Each optional value below follows the same rule as valueMap: it is written
                    // only when defined, and written as null when defined but null.
                    if(UpdateActivitiesMutation.Variables.this.activityInfo.defined) {
                        // Nested input objects write themselves through their own marshaller.
                        writer.writeObject("activityInfo", UpdateActivitiesMutation.Variables.this.activityInfo.value != null?UpdateActivitiesMutation.Variables.this.activityInfo.value.marshaller():null);
                    }

                    if(UpdateActivitiesMutation.Variables.this.activitySubType.defined) {
                        // Enum inputs are sent as their rawValue strings.
                        writer.writeString("activitySubType", UpdateActivitiesMutation.Variables.this.activitySubType.value != null?UpdateActivitiesMutation.Variables.this.activitySubType.value.rawValue():null);
                    }

                    if(UpdateActivitiesMutation.Variables.this.activityType.defined) {
                        writer.writeString("activityType", UpdateActivitiesMutation.Variables.this.activityType.value != null?UpdateActivitiesMutation.Variables.this.activityType.value.rawValue():null);
                    }

                    if(UpdateActivitiesMutation.Variables.this.details.defined) {
                        writer.writeString("details", UpdateActivitiesMutation.Variables.this.details.value);
                    }

                    if(UpdateActivitiesMutation.Variables.this.activityMedia.defined) {
                        // A null media list is written as a null list; null items inside a
                        // non-null list are written as null objects.
                        writer.writeList("activityMedia", UpdateActivitiesMutation.Variables.this.activityMedia.value != null?new InputFieldWriter.ListWriter() {
                            @Override
                            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                                // Like ids, the media list is read at marshal time rather than
                                // copied earlier.
                                for (ActivityMediaInput listItem : UpdateActivitiesMutation.Variables.this.activityMedia.value) {
                                    listItemWriter.writeObject(listItem != null?listItem.marshaller():null);
                                }

                            }
                        }:null);
                    }

                    // Plain string inputs pass their value straight to the writer, null included.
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
