/*
 * Defines the CreateConversation GraphQL mutation for the Apollo client: the query text, the
 * variables to send, and the immutable classes that hold the parsed response. A caller builds the
 * mutation from its arguments, and the constructor packs them into a Variables object. Variables
 * both exposes a name-to-value map and writes each input through an InputFieldMarshaller, which
 * the request-body composer uses. Responses flow the other way: Data2.DataMapper reads
 * createConversation, CreateConversationMapper reads its Error and Conversation, and Conversation
 * reads its fragment through Fragments. Each response class can also write itself back out with a
 * ResponseFieldMarshaller, using the same FIELDS entries its mapper reads.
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

/**
 * The data type and the wrapped type are both Data2, so no wrapping step is needed between parsing
 * and the caller.
 */
public final class CreateConversationMutation implements Mutation<CreateConversationMutation.Data2, CreateConversationMutation.Data2, CreateConversationMutation.Variables> {

    /**
     * Compacted once, when the class loads, and shared by every instance. The response classes
     * below follow this selection: createConversation maps to CreateConversation, error to Error,
     * and conversation to Conversation. The ConversationDetail fragment spread is reached through
     * Conversation.Fragments.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation CreateConversation($schoolId: Int!, $body: String!, $subject: String!, $sentiment: Sentiment, $subjectType: SubjectType!, $subjectCategory: SubjectCategory!, $attachments: [CommunicationAttachmentInput], $attachmentUploadVersion:AttachmentUploadVersion, $childIds:[String]) {\n"
            + "  createConversation(schoolId: $schoolId, body: $body, subject: $subject, sentiment: $sentiment, subjectType: $subjectType, subjectCategory: $subjectCategory, attachments: $attachments, attachmentUploadVersion:$attachmentUploadVersion, childIds:$childIds) {\n"
            + "    __typename\n"
            + "    success\n"
            + "    message\n"
            + "    error {\n"
            + "      __typename\n"
            + "      name\n"
            + "      url\n"
            + "    }\n"
            + "    conversation {\n"
            + "      __typename\n"
            + "      id\n"
            + "      ...ConversationDetail\n"
            + "    }\n"
            + "  }\n"
            + "}\n"
            + "fragment ConversationDetail on Conversation {\n"
            + "  __typename\n"
            + "  id\n"
            + "  status\n"
            + "  createdAt\n"
            + "  subject\n"
            + "  sentiment\n"
            + "  subjectCategory\n"
            + "  subjectType\n"
            + "  subjectTopic\n"
            + "  medicalRequestStatus\n"
            + "  messages {\n"
            + "    __typename\n"
            + "    id\n"
            + "    isRead\n"
            + "    attachments {\n"
            + "      __typename\n"
            + "      id\n"
            + "      name\n"
            + "      source\n"
            + "      hlsVideo\n"
            + "      thumbnail\n"
            + "      status\n"
            + "      type\n"
            + "      order\n"
            + "    }\n"
            + "    createdAt\n"
            + "    createdBy {\n"
            + "      __typename\n"
            + "      id\n"
            + "      name\n"
            + "      title\n"
            + "    }\n"
            + "    body\n"
            + "    messageMetadata\n"
            + "    deletedAt\n"
            + "    lastEditedAt\n"
            + "    requestAbsence {\n"
            + "      __typename\n"
            + "      childIds\n"
            + "      reason\n"
            + "      startDate\n"
            + "      endDate\n"
            + "      remarks\n"
            + "    }\n"
            + "    requestMedicalInstruction {\n"
            + "      __typename\n"
            + "      childId\n"
            + "      remarks\n"
            + "      startDate\n"
            + "      endDate\n"
            + "      startDateLocal\n"
            + "      endDateLocal\n"
            + "      attachments\n"
            + "      medicines {\n"
            + "        __typename\n"
            + "        dose {\n"
            + "          __typename\n"
            + "          unit\n"
            + "          value\n"
            + "        }\n"
            + "        name\n"
            + "        purpose\n"
            + "        duration {\n"
            + "          __typename\n"
            + "          unit\n"
            + "          value\n"
            + "        }\n"
            + "        frequency {\n"
            + "          __typename\n"
            + "          unit\n"
            + "          value\n"
            + "        }\n"
            + "        medicineType\n"
            + "        startDate\n"
            + "        endDate\n"
            + "        times\n"
            + "      }\n"
            + "    }\n"
            + "    messageType\n"
            + "  }\n"
            + "  students {\n"
            + "    __typename\n"
            + "    name\n"
            + "    profileThumbnailUrl\n"
            + "    studentClassLevels {\n"
            + "      __typename\n"
            + "      name\n"
            + "      school {\n"
            + "        __typename\n"
            + "        id\n"
            + "      }\n"
            + "    }\n"
            + "  }\n"
            + "  familyRecipients {\n"
            + "    __typename\n"
            + "    name\n"
            + "    profileThumbnailUrl\n"
            + "    students {\n"
            + "      __typename\n"
            + "      id\n"
            + "      relationship\n"
            + "    }\n"
            + "  }\n"
            + "  createdBy {\n"
            + "    __typename\n"
            + "    id\n"
            + "    name\n"
            + "    profileThumbnailUrl\n"
            + "    role\n"
            + "    title\n"
            + "  }\n"
            + "  otherParents {\n"
            + "    __typename\n"
            + "    id\n"
            + "    otherStudents {\n"
            + "      __typename\n"
            + "      id\n"
            + "      name\n"
            + "      profileThumbnailUrl\n"
            + "    }\n"
            + "    students {\n"
            + "      __typename\n"
            + "      name\n"
            + "      profileThumbnailUrl\n"
            + "    }\n"
            + "  }\n"
            + "  school {\n"
            + "    __typename\n"
            + "    id\n"
            + "  }\n"
            + "}");

    /**
     * One shared anonymous instance; name() returns this same object for every mutation.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "CreateConversation";
        }
    };

    /**
     * Built once in the constructor and never replaced, so every request body composed from this
     * mutation carries the same inputs.
     */
    public final Variables variables;

    /**
     * Required variables are plain parameters. Nullable ones are wrapped in Input, so a caller can
     * tell an argument left out apart from one sent as null.
     */
    public CreateConversationMutation(int schoolId, String body, String subject,
                         Input<Sentiment> sentiment,
                         SubjectType subjectType, SubjectCategory subjectCategory,
                         Input<List<CommunicationAttachmentInput>> attachments,
                         Input<AttachmentUploadVersion> attachmentUploadVersion,
                         Input<List<String>> childIds) {
        // schoolId is a primitive int and cannot be null, so it has no check. Each Input wrapper
        // must itself be non-null even when it holds no value; an omitted argument is passed as an
        // absent Input, not as null.
        Utils.checkNotNull(body, "body == null");
        Utils.checkNotNull(subject, "subject == null");
        Utils.checkNotNull(sentiment, "sentiment == null");
        Utils.checkNotNull(subjectType, "subjectType == null");
        Utils.checkNotNull(subjectCategory, "subjectCategory == null");
        Utils.checkNotNull(attachments, "attachments == null");
        Utils.checkNotNull(attachmentUploadVersion, "attachmentUploadVersion == null");
        Utils.checkNotNull(childIds, "childIds == null");
        // The checks above are the only null guard. The Variables constructor does not repeat
        // them, and its marshaller calls rawValue() on subjectType and subjectCategory directly.
        variables = new Variables(schoolId, body, subject, sentiment, subjectType, subjectCategory, attachments, attachmentUploadVersion, childIds);
    }

    @Override
    public String operationId() {
        // Returns a fixed identifier string, the same for every instance and every set of
        // variables.
        return "3e8b8bac2c9672b7d1895704fc65dfa9a4e8deb21b3932bca9c998b200bb2fbf";
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public Data2 wrapData(Data2 data) {
        return data;
    }

    @Override
    public ResponseFieldMapper<Data2> responseFieldMapper() {
        // A new mapper is created on each call; it builds and holds its own nested mappers for the
        // response tree.
        return new Data2.DataMapper();
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    @Override
    public Variables variables() {
        return variables;
    }

    @Override
    public ByteString composeRequestBody(boolean useCache, boolean cacheOnly, ScalarTypeAdapters scalarTypeAdapters) {
        // Both flags are forwarded unchanged and in the same order to the composer, which reads
        // this mutation's query, name and variables marshaller.
        return OperationRequestBodyComposer.compose(this, useCache, cacheOnly, scalarTypeAdapters);
    }

    @Override
    public Response<Data2> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    @Override
    public Response<Data2> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // The bytes are copied into a fresh okio Buffer so they can be read as a BufferedSource.
        return parse(new Buffer().write(byteString), scalarTypeAdapters);
    }

    @Override
    public Response<Data2> parse(BufferedSource source) throws IOException {
        // Uses the library's default scalar adapters, so no custom scalar mapping is applied.
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public Response<Data2> parse(ByteString byteString) throws IOException {
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
        // Passes fixed flags false and true in place of the caller-chosen pair taken by the
        // overload above; the no-argument form below also uses the default adapters.
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    @Override
    public ByteString composeRequestBody() {
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }

    /**
     * Holds the nine mutation arguments in two forms: as typed fields for the marshaller, and as
     * an ordered map for valueMap().
     */
    public static final class Variables extends Operation.Variables {

        public final int schoolId;
        public final String body;
        public final String subject;
        public final Input<Sentiment> sentiment;
        public final SubjectType subjectType;
        public final SubjectCategory subjectCategory;
        public final Input<List<CommunicationAttachmentInput>> attachments;
        public final Input<AttachmentUploadVersion> attachmentUploadVersion;
        public final Input<List<String>> childIds;

        /**
         * LinkedHashMap keeps insertion order, so valueMap() lists entries in the order they are
         * put below. It is transient and is skipped by Java serialization.
         */
        public final transient Map<String, Object> valuesMap = new LinkedHashMap<>();

        public Variables(int schoolId, String body, String subject, Input<Sentiment> sentiment,
                  SubjectType subjectType,
                  SubjectCategory subjectCategory, Input<List<CommunicationAttachmentInput>> attachments,
                  Input<AttachmentUploadVersion> attachmentUploadVersion,
                  Input<List<String>> childIds) {
            this.schoolId = schoolId;
            this.body = body;
            this.subject = subject;
            this.sentiment = sentiment;
            this.subjectType = subjectType;
            this.subjectCategory = subjectCategory;
            this.attachments = attachments;
            this.attachmentUploadVersion = attachmentUploadVersion;
            this.childIds = childIds;
            // Required arguments are always stored. Each optional one gets an entry only when its
            // Input is defined.
            valuesMap.put("schoolId", schoolId);
            valuesMap.put("body", body);
            valuesMap.put("subject", subject);
            // For example, an absent sentiment Input adds no "sentiment" key, while a defined
            // Input holding null adds "sentiment" mapped to null. The map can therefore hold null
            // values.
            if (sentiment.defined) {
                valuesMap.put("sentiment", sentiment.value);
            }
            valuesMap.put("subjectType", subjectType);
            valuesMap.put("subjectCategory", subjectCategory);
            if (attachments.defined) {
                valuesMap.put("attachments", attachments.value);
            }
            if (attachmentUploadVersion.defined) {
                valuesMap.put("attachmentUploadVersion", attachmentUploadVersion.value);
            }
            if (childIds.defined) {
                valuesMap.put("childIds", childIds.value);
            }
        }

        @Override
        public Map<String, Object> valueMap() {
            // Returns a read-only view of valuesMap, so callers cannot add or remove variables
            // through it.
            return Collections.unmodifiableMap(valuesMap);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            // Writes fields in declaration order. Enum inputs are sent as their rawValue()
            // strings, and optional fields follow the same defined/absent rule as valuesMap.
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    writer.writeInt("schoolId", Variables.this.schoolId);
                    writer.writeString("body", Variables.this.body);
                    writer.writeString("subject", Variables.this.subject);
                    if (Variables.this.sentiment.defined) {
                        // A defined Input holding null is written as an explicit null. An
                        // undefined one writes nothing at all.
                        writer.writeString("sentiment", Variables.this.sentiment.value != null ? Variables.this.sentiment.value.rawValue() : null);
                    }
                    // No null guard is needed here: the outer constructor has already rejected a
                    // null subjectType or subjectCategory.
                    writer.writeString("subjectType", Variables.this.subjectType.rawValue());
                    writer.writeString("subjectCategory", Variables.this.subjectCategory.rawValue());
                    if (Variables.this.attachments.defined) {
                        // The ListWriter is created only for a non-null list. A defined but null
                        // list is written as a null list, not an empty one.
                        writer.writeList("attachments", Variables.this.attachments.value != null ? new InputFieldWriter.ListWriter() {
                            @Override
                            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                                for (CommunicationAttachmentInput $item : Variables.this.attachments.value) {
                                    // Each attachment supplies its own marshaller. A null element
                                    // in the list is written as a null list item.
                                    listItemWriter.writeObject($item != null ? $item.marshaller() : null);
                                }
                            }
                        } : null);
                    }
                    if (Variables.this.attachmentUploadVersion.defined) {
                        writer.writeString("attachmentUploadVersion", Variables.this.attachmentUploadVersion.value != null ? Variables.this.attachmentUploadVersion.value.rawValue() : null);
                    }
                    if (Variables.this.childIds.defined) {
                        writer.writeList("childIds", Variables.this.childIds.value != null ? new InputFieldWriter.ListWriter() {
                            @Override
                            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                                for (String $item : Variables.this.childIds.value) {
                                    // Child ids are written as plain strings, with null items
                                    // passed through as they are.
                                    listItemWriter.writeString($item);
                                }
                            }
                        } : null);
                    }
                }
            };
        }
    }

    /**
     * Root of the parsed response. Its single field, createConversation, may be null.
     */
    public static class Data2 implements Operation.Data {
        /**
         * One entry, read by DataMapper and written by marshaller() at index 0.
         */
        public static final ResponseField[] FIELDS;

        static {
            ResponseField[] fields = new ResponseField[1];
            // The capacity of 9 matches the nine arguments and is only an initial size. Entries
            // keep the order of the mutation's argument list.
            Map<String, Object> arguments = new LinkedHashMap<>(9);
            Map<String, Object> schoolIdArgument = new LinkedHashMap<>(2);
            // Each argument is described as a {kind: Variable, variableName: name} map. This tells
            // the library to take the argument's value from the operation variable of that name
            // instead of a literal.
            schoolIdArgument.put("kind", "Variable");
            schoolIdArgument.put("variableName", "schoolId");
            arguments.put("schoolId", Collections.unmodifiableMap(schoolIdArgument));
            Map<String, Object> bodyArgument = new LinkedHashMap<>(2);
            bodyArgument.put("kind", "Variable");
            bodyArgument.put("variableName", "body");
            arguments.put("body", Collections.unmodifiableMap(bodyArgument));
            Map<String, Object> subjectArgument = new LinkedHashMap<>(2);
            subjectArgument.put("kind", "Variable");
            subjectArgument.put("variableName", "subject");
            arguments.put("subject", Collections.unmodifiableMap(subjectArgument));
            Map<String, Object> sentimentArgument = new LinkedHashMap<>(2);
            sentimentArgument.put("kind", "Variable");
            sentimentArgument.put("variableName", "sentiment");
            arguments.put("sentiment", Collections.unmodifiableMap(sentimentArgument));
            Map<String, Object> subjectTypeArgument = new LinkedHashMap<>(2);
            subjectTypeArgument.put("kind", "Variable");
            subjectTypeArgument.put("variableName", "subjectType");
            arguments.put("subjectType", Collections.unmodifiableMap(subjectTypeArgument));
            Map<String, Object> subjectCategoryArgument = new LinkedHashMap<>(2);
            subjectCategoryArgument.put("kind", "Variable");
            subjectCategoryArgument.put("variableName", "subjectCategory");
            arguments.put("subjectCategory", Collections.unmodifiableMap(subjectCategoryArgument));
            Map<String, Object> attachmentsArgument = new LinkedHashMap<>(2);
            attachmentsArgument.put("kind", "Variable");
            attachmentsArgument.put("variableName", "attachments");
            arguments.put("attachments", Collections.unmodifiableMap(attachmentsArgument));
            Map<String, Object> attachmentUploadVersionArgument = new LinkedHashMap<>(2);
            attachmentUploadVersionArgument.put("kind", "Variable");
            attachmentUploadVersionArgument.put("variableName", "attachmentUploadVersion");
            arguments.put("attachmentUploadVersion", Collections.unmodifiableMap(attachmentUploadVersionArgument));
            Map<String, Object> childIdsArgument = new LinkedHashMap<>(2);
            childIdsArgument.put("kind", "Variable");
            childIdsArgument.put("variableName", "childIds");
            arguments.put("childIds", Collections.unmodifiableMap(childIdsArgument));
            // The true flag marks the field as optional, so a null createConversation in the
            // response is accepted. The field has no inclusion conditions.
            fields[0] = ResponseField.forObject("createConversation", "createConversation", Collections.unmodifiableMap(arguments), true,
                    Collections.emptyList());
            FIELDS = fields;
        }

        public final CreateConversation createConversation;

        /**
         * These three fields are transient caches. They depend only on final fields, so a value
         * computed twice by racing threads is the same both times.
         */
        public transient volatile String cachedString;

        public transient volatile int cachedHashCode;

        public transient volatile boolean hashCodeComputed;

        public Data2(CreateConversation createConversation) {
            this.createConversation = createConversation;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Data2) {
                Data2 that = (Data2) o;
                // Equality depends only on createConversation; null equals null.
                return (this.createConversation == null) ? (that.createConversation == null) : this.createConversation.equals(that.createConversation);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // For example, with createConversation null: h = 1, then h *= 1000003 gives 1000003,
            // then h ^= 0 leaves 1000003. The flag is set after cachedHashCode, so a reader that
            // sees it true also sees the stored value.
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= (createConversation == null) ? 0 : createConversation.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        @Override
        public String toString() {
            // Built on first use and reused. Fields are final, so the text cannot go stale.
            if (cachedString == null) {
                cachedString = "Data{"
                        + "createConversation=" + createConversation
                        + "}";
            }
            return cachedString;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // A null createConversation is written as a null object rather than skipped.
                    writer.writeObject(FIELDS[0], createConversation != null ? createConversation.marshaller() : null);
                }
            };
        }

        public static final class DataMapper implements ResponseFieldMapper<Data2> {
            /**
             * Created once per DataMapper and reused for every map() call.
             */
            public final CreateConversation.CreateConversationMapper createConversationFieldMapper = new CreateConversation.CreateConversationMapper();

            @Override
            public Data2 map(ResponseReader reader) {
                // The ObjectReader is called only for a non-null JSON object. A null field yields
                // null without invoking the nested mapper.
                final CreateConversation createConversation = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<CreateConversation>() {
                    @Override
                    public CreateConversation read(ResponseReader reader) {
                        return createConversationFieldMapper.map(reader);
                    }
                });
                return new Data2(createConversation);
            }
        }
    }

    public static class CreateConversation {
        /**
         * The order of this array fixes the indices used by both marshaller() and
         * CreateConversationMapper: 0 typename, 1 success, 2 message, 3 error, 4 conversation.
         * Only __typename is marked non-optional.
         */
        public static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forBoolean("success", "success", null, true, Collections.emptyList()),
                ResponseField.forString("message", "message", null, true, Collections.emptyList()),
                ResponseField.forObject("error", "error", null, true, Collections.emptyList()),
                ResponseField.forObject("conversation", "conversation", null, true, Collections.emptyList())
        };

        public final String typename;

        public final Boolean success;

        public final String message;

        public final Error error;

        public final Conversation conversation;

        public transient volatile String cachedString;

        public transient volatile int cachedHashCode;

        public transient volatile boolean hashCodeComputed;

        public CreateConversation(String typename, Boolean success, String message, Error error, Conversation conversation) {
            // __typename is the one required field, and the constructor throws if it is null.
            // success, message, error and conversation may all be null.
            Utils.checkNotNull(typename, "__typename == null");
            this.typename = typename;
            this.success = success;
            this.message = message;
            this.error = error;
            this.conversation = conversation;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof CreateConversation) {
                CreateConversation that = (CreateConversation) o;
                // typename is known non-null, so equals is called on it directly. Every other
                // field uses the null-equals-null pattern.
                return this.typename.equals(that.typename)
                        && (this.success == null ? that.success == null : this.success.equals(that.success))
                        && (this.message == null ? that.message == null : this.message.equals(that.message))
                        && (this.error == null ? that.error == null : this.error.equals(that.error))
                        && (this.conversation == null ? that.conversation == null : this.conversation.equals(that.conversation));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                // Five rounds of multiply-then-xor, with a null field contributing 0. After the
                // second multiply the int product overflows and wraps silently, which is harmless
                // because the result only has to be consistent.
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= (success == null) ? 0 : success.hashCode();
                h *= 1000003;
                h ^= (message == null) ? 0 : message.hashCode();
                h *= 1000003;
                h ^= (error == null) ? 0 : error.hashCode();
                h *= 1000003;
                h ^= (conversation == null) ? 0 : conversation.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        @Override
        public String toString() {
            if (cachedString == null) {
                cachedString = "CreateConversation{"
                        + "__typename=" + typename + ", "
                        + "success=" + success + ", "
                        + "message=" + message + ", "
                        + "error=" + error + ", "
                        + "conversation=" + conversation
                        + "}";
            }
            return cachedString;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Written in FIELDS order. A null error or conversation is written as a null
                    // object.
                    writer.writeString(FIELDS[0], typename);
                    writer.writeBoolean(FIELDS[1], success);
                    writer.writeString(FIELDS[2], message);
                    writer.writeObject(FIELDS[3], error != null ? error.marshaller() : null);
                    writer.writeObject(FIELDS[4], conversation != null ? conversation.marshaller() : null);
                }
            };
        }

        public static final class CreateConversationMapper implements ResponseFieldMapper<CreateConversation> {
            public final Error.ErrorMapper errorFieldMapper = new Error.ErrorMapper();

            public final Conversation.ConversationMapper conversationFieldMapper = new Conversation.ConversationMapper();

            @Override
            public CreateConversation map(ResponseReader reader) {
                // Reads in the same index order as FIELDS. A null __typename makes the constructor
                // throw.
                final String __typename = reader.readString(FIELDS[0]);
                final Boolean success = reader.readBoolean(FIELDS[1]);
                final String message = reader.readString(FIELDS[2]);
                final Error error = reader.readObject(FIELDS[3], new ResponseReader.ObjectReader<Error>() {
                    @Override
                    public Error read(ResponseReader reader) {
                        return errorFieldMapper.map(reader);
                    }
                });
                final Conversation conversation = reader.readObject(FIELDS[4], new ResponseReader.ObjectReader<Conversation>() {
                    @Override
                    public Conversation read(ResponseReader reader) {
                        return conversationFieldMapper.map(reader);
                    }
                });
                // Every nested object has been fully read before the parent is built, so the
                // parent is immutable from construction.
                return new CreateConversation(__typename, success, message, error, conversation);
            }
        }
    }

    /**
     * Error object returned inside createConversation, with an optional name and url.
     */
    public static class Error {
        public static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("name", "name", null, true, Collections.emptyList()),
                ResponseField.forString("url", "url", null, true, Collections.emptyList())
        };

        public final String typename;

        public final String name;

        public final String url;

        public transient volatile String cachedString;

        public transient volatile int cachedHashCode;

        public transient volatile boolean hashCodeComputed;

        /**
         * Only typename is required. name and url may be null and are compared and hashed with
         * null checks.
         */
        public Error(String typename, String name, String url) {
            Utils.checkNotNull(typename, "__typename == null");
            this.typename = typename;
            this.name = name;
            this.url = url;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Error) {
                Error that = (Error) o;
                return this.typename.equals(that.typename)
                        && (this.name == null ? that.name == null : this.name.equals(that.name))
                        && (this.url == null ? that.url == null : this.url.equals(that.url));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= (name == null) ? 0 : name.hashCode();
                h *= 1000003;
                h ^= (url == null) ? 0 : url.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        @Override
        public String toString() {
            if (cachedString == null) {
                cachedString = "Error{"
                        + "__typename=" + typename + ", "
                        + "name=" + name + ", "
                        + "url=" + url
                        + "}";
            }
            return cachedString;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    writer.writeString(FIELDS[1], name);
                    writer.writeString(FIELDS[2], url);
                }
            };
        }

        public static final class ErrorMapper implements ResponseFieldMapper<Error> {
            @Override
            public Error map(ResponseReader reader) {
                // If __typename is null, the Error constructor throws.
                final String __typename = reader.readString(FIELDS[0]);
                final String name = reader.readString(FIELDS[1]);
                final String url = reader.readString(FIELDS[2]);
                return new Error(__typename, name, url);
            }
        }
    }

    public static class Conversation {
        /**
         * Index 0 is __typename and index 1 is the custom-typed ID. Both are marked non-optional,
         * matching the constructor's checks.
         */
        public static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
        };

        public final String typename;

        public final String id;

        public final Fragments fragments;

        public transient volatile String cachedString;

        public transient volatile int cachedHashCode;

        public transient volatile boolean hashCodeComputed;

        /**
         * All three fields are required, so the equals, hashCode and toString methods below use
         * them without null checks.
         */
        public Conversation(String typename, String id, Fragments fragments) {
            Utils.checkNotNull(typename, "__typename == null");
            this.typename = typename;
            Utils.checkNotNull(id, "id == null");
            this.id = id;
            Utils.checkNotNull(fragments, "fragments == null");
            this.fragments = fragments;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Conversation) {
                Conversation that = (Conversation) o;
                return this.typename.equals(that.typename)
                        && this.id.equals(that.id)
                        && this.fragments.equals(that.fragments);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= id.hashCode();
                h *= 1000003;
                h ^= fragments.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        @Override
        public String toString() {
            if (cachedString == null) {
                cachedString = "Conversation{"
                        + "__typename=" + typename + ", "
                        + "id=" + id + ", "
                        + "fragments=" + fragments
                        + "}";
            }
            return cachedString;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    // The cast is needed because writeCustom takes a CustomTypeField, which
                    // forCustomType produced for index 1.
                    writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], id);
                    // The fragment writes its fields into the same writer, at the same level as
                    // typename and id, not as a nested object.
                    fragments.marshaller().marshal(writer);
                }
            };
        }

        public static final class ConversationMapper implements ResponseFieldMapper<Conversation> {
            public final Fragments.FragmentsMapper fragmentsFieldMapper = new Fragments.FragmentsMapper();

            @Override
            public Conversation map(ResponseReader reader) {
                final String __typename = reader.readString(FIELDS[0]);
                // The ID scalar is read through the custom-type path. The result is cast to
                // String, so the registered ID adapter must produce a String.
                final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
                // The fragment's fields sit in the same JSON object as __typename and id, so the
                // same reader is passed on instead of opening a nested object.
                final Fragments fragments = fragmentsFieldMapper.map(reader);
                return new Conversation(__typename, id, fragments);
            }
        }

        /**
         * Holds the ConversationDetail fragment read from a conversation's fields. It is required
         * and non-null.
         */
        public static class Fragments {
            public final ConversationDetail conversationDetail;

            public transient volatile String cachedString;

            public transient volatile int cachedHashCode;

            public transient volatile boolean hashCodeComputed;

            public Fragments(ConversationDetail conversationDetail) {
                Utils.checkNotNull(conversationDetail, "conversationDetail == null");
                this.conversationDetail = conversationDetail;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof Fragments) {
                    Fragments that = (Fragments) o;
                    return this.conversationDetail.equals(that.conversationDetail);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!hashCodeComputed) {
                    int h = 1;
                    h *= 1000003;
                    h ^= conversationDetail.hashCode();
                    cachedHashCode = h;
                    hashCodeComputed = true;
                }
                return cachedHashCode;
            }

            @Override
            public String toString() {
                if (cachedString == null) {
                    cachedString = "Fragments{"
                            + "conversationDetail=" + conversationDetail
                            + "}";
                }
                return cachedString;
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        // The fragment supplies its own marshaller and writes through the parent's
                        // writer.
                        writer.writeFragment(conversationDetail.marshaller());
                    }
                };
            }

            public static final class FragmentsMapper implements ResponseFieldMapper<Fragments> {
                /**
                 * A fragment entry keyed on __typename with no type conditions; it is used by
                 * readFragment below.
                 */
                public static final ResponseField[] FIELDS = {
                        ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
                };

                public final ConversationDetail.ConversationDetailMapper conversationDetailFieldMapper = new ConversationDetail.ConversationDetailMapper();

                @Override
                public Fragments map(ResponseReader reader) {
                    // A null result reaches the Fragments constructor, which throws on a null
                    // conversationDetail.
                    final ConversationDetail conversationDetail = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<ConversationDetail>() {
                        @Override
                        public ConversationDetail read(ResponseReader reader) {
                            return conversationDetailFieldMapper.map(reader);
                        }
                    });
                    return new Fragments(conversationDetail);
                }
            }
        }
    }
}
