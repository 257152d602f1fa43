/*
 * Builds a GraphQL mutation that submits an absence request and turns the server's reply into a
 * tree of immutable value objects. A caller constructs the operation with its thirteen inputs,
 * which the constructor null-checks and packs into Variables. The client then calls
 * composeRequestBody to serialize the document and variables, and passes the raw reply to a parse
 * overload, which maps it through the chain returned by responseFieldMapper. Each reply type reads
 * its own FIELDS table through a nested Mapper: Data2, then RequestAbsencePayload, Conversation
 * and Message2, down to Attachment2, CreatedBy and RequestAbsence. The same tables drive the
 * marshallers that write objects back out, so every table has to match the selections in
 * QUERY_DOCUMENT index for index.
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

import com.privivio.familyroom.common.apollo.DateWrapper;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Data2 serves as both the parsed data type and the wrapped result type, so wrapData has nothing
 * to convert, and callers receive Data2 directly from every parse overload.
 */
public final class RequestAbsenceMutation implements Mutation<RequestAbsenceMutation.Data2, RequestAbsenceMutation.Data2, RequestAbsenceMutation.Variables> {
    /**
     * The minifier collapses the whitespace of this text before it is sent. The selection set
     * fixes which fields the server returns, and each nested class below reads exactly those
     * fields. Adding or removing a selection therefore means editing the matching FIELDS array,
     * constructor, equals, hashCode, toString, marshaller and Mapper together. Because operationId
     * identifies this exact text, it must also be regenerated whenever the text changes.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation RequestAbsence($schoolId: Int!, $subject: String!, $sentiment:Sentiment, $subjectType: SubjectType!, $subjectCategory: SubjectCategory!, $attachments: [CommunicationAttachmentInput], $subjectTopic: SubjectTopic!, $childIds: [String], $reason: RequestAbsenceReason, $startDate: DateTime!, $endDate: DateTime!, $remarks: String, $attachmentUploadVersion:AttachmentUploadVersion) {\n  requestAbsence(schoolId: $schoolId, subject: $subject, sentiment:$sentiment, subjectType: $subjectType, subjectCategory: $subjectCategory, attachments: $attachments, subjectTopic: $subjectTopic, childIds: $childIds, reason: $reason, startDate: $startDate, endDate: $endDate, remarks: $remarks, attachmentUploadVersion: $attachmentUploadVersion) {\n    __typename\n    success\n    message\n    conversation {\n      __typename\n      id\n      absenceRequestStatus\n      messages {\n        __typename\n        id\n        isRead\n        attachments {\n          __typename\n          id\n          name\n          source\n          hlsVideo\n          thumbnail\n          status\n          type\n          order\n        }\n        createdAt\n        createdBy {\n          __typename\n          id\n          name\n        }\n        body\n        deletedAt\n        lastEditedAt\n        requestAbsence {\n          __typename\n          childIds\n          reason\n          startDate\n          endDate\n          remarks\n        }\n        messageType\n      }\n    }\n  }\n}");
    /**
     * Returns the same name that the document declares after the mutation keyword, so the two must
     * be renamed together.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "RequestAbsence";
        }
    };
    /**
     * Built once by the constructor and returned unchanged by variables(); it holds both the typed
     * inputs and the map form used when the request is serialized.
     */
    public final Variables variables;

    /**
     * Passes this operation to the library composer, which takes the document, name, identifier
     * and variables from it. The two flags decide whether the request carries the identifier for
     * persisted queries, the full document, or both.
     */
    @Override
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarAdapters) {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarAdapters);
    }

    /**
     * All other parse overloads end here. The library parser reads the JSON reply and builds the
     * data through responseFieldMapper(), with the given adapters converting the ID and DATETIME
     * custom scalars.
     */
    @Override
    public Response<Data2> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    /**
     * An okio Buffer is itself a BufferedSource, so writing the bytes into one adapts the byte
     * form to the source overload above.
     */
    @Override
    public Response<Data2> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        return parse(new Buffer().write(byteString), scalarTypeAdapters);
    }

    /**
     * Uses ScalarTypeAdapters.DEFAULT, which holds no adapters registered by this application.
     * Replies that contain DateWrapper fields may therefore need the overload that takes explicit
     * adapters.
     */
    @Override
    public Response<Data2> parse(BufferedSource source) throws IOException {
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    /**
     * Applies the same default adapters as the source overload, after routing through the
     * ByteString-to-Buffer conversion.
     */
    @Override
    public Response<Data2> parse(ByteString byteString) throws IOException {
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }

    /**
     * Passes false for autoPersistQueries and true for withQueryDocument, so the full document is
     * always sent and no persisted-query lookup is attempted.
     */
    @Override
    public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    /**
     * Same flags as the overload above, but with the default adapters. The DATETIME variables
     * therefore rely on DEFAULT being able to write a DateWrapper.
     */
    @Override
    public ByteString composeRequestBody() {
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }

    /**
     * A fixed identifier for this operation's document, which the request composer reads when
     * persisted queries are used. It is tied to the text of QUERY_DOCUMENT and has to be replaced
     * whenever that text changes.
     */
    @Override
    public String operationId() {
        return "49a63b243cc4e2ab5d0dd5ea3a60c9759a7514aa89bc6606bd2e362e26b317ec";
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    @Override
    public Data2 wrapData(Data2 data) {
        return data;
    }

    /**
     * Root of the parsed reply: the single requestAbsence field of the mutation result. Its
     * payload may be null because the field is marked optional in FIELDS.
     */
    public static class Data2 implements Operation.Data {
        /**
         * Assigned in the static block below rather than inline, because the field's argument map
         * has to be assembled before the descriptor can be created.
         */
        public static final ResponseField[] FIELDS;
        public final RequestAbsencePayload requestAbsence;
        /**
         * The hash is cached here, and hashCodeMemoized is set only after the value has been
         * stored. Both are volatile, so any thread that sees the flag as true also sees the stored
         * value. Both are transient, so Java serialization skips the cache.
         */
        public transient volatile int hashCode;
        public transient volatile boolean hashCodeMemoized;
        /**
         * Cached toString text: built on the first call and reused on every later call.
         */
        public transient volatile String toStringMemoized;

        static {
            ResponseField[] fields = new ResponseField[1];
            // Holds one entry for each mutation argument, thirteen in all, inserted in the order
            // the document lists them. Each value is a small map with kind Variable and the
            // variable's name. This tells the library to look up the argument's actual value in
            // the operation variables whenever it needs it, for example when it builds a cache key
            // from the field's arguments.
            Map<String, Object> arguments = new LinkedHashMap<>(13);
            Map<String, Object> schoolIdVariable = new LinkedHashMap<>(2);
            schoolIdVariable.put("kind", "Variable");
            schoolIdVariable.put("variableName", "schoolId");
            // Each descriptor is wrapped as unmodifiable, and so is the outer map, so the shared
            // static table cannot be altered after the class loads.
            arguments.put("schoolId", Collections.unmodifiableMap(schoolIdVariable));
            Map<String, Object> subjectVariable = new LinkedHashMap<>(2);
            subjectVariable.put("kind", "Variable");
            subjectVariable.put("variableName", "subject");
            arguments.put("subject", Collections.unmodifiableMap(subjectVariable));
            Map<String, Object> sentimentVariable = new LinkedHashMap<>(2);
            sentimentVariable.put("kind", "Variable");
            sentimentVariable.put("variableName", "sentiment");
            arguments.put("sentiment", Collections.unmodifiableMap(sentimentVariable));
            Map<String, Object> subjectTypeVariable = new LinkedHashMap<>(2);
            subjectTypeVariable.put("kind", "Variable");
            subjectTypeVariable.put("variableName", "subjectType");
            arguments.put("subjectType", Collections.unmodifiableMap(subjectTypeVariable));
            Map<String, Object> subjectCategoryVariable = new LinkedHashMap<>(2);
            subjectCategoryVariable.put("kind", "Variable");
            subjectCategoryVariable.put("variableName", "subjectCategory");
            arguments.put("subjectCategory", Collections.unmodifiableMap(subjectCategoryVariable));
            Map<String, Object> attachmentsVariable = new LinkedHashMap<>(2);
            attachmentsVariable.put("kind", "Variable");
            attachmentsVariable.put("variableName", "attachments");
            arguments.put("attachments", Collections.unmodifiableMap(attachmentsVariable));
            Map<String, Object> subjectTopicVariable = new LinkedHashMap<>(2);
            subjectTopicVariable.put("kind", "Variable");
            subjectTopicVariable.put("variableName", "subjectTopic");
            arguments.put("subjectTopic", Collections.unmodifiableMap(subjectTopicVariable));
            Map<String, Object> childIdsVariable = new LinkedHashMap<>(2);
            childIdsVariable.put("kind", "Variable");
            childIdsVariable.put("variableName", "childIds");
            arguments.put("childIds", Collections.unmodifiableMap(childIdsVariable));
            Map<String, Object> reasonVariable = new LinkedHashMap<>(2);
            reasonVariable.put("kind", "Variable");
            reasonVariable.put("variableName", "reason");
            arguments.put("reason", Collections.unmodifiableMap(reasonVariable));
            Map<String, Object> startDateVariable = new LinkedHashMap<>(2);
            startDateVariable.put("kind", "Variable");
            startDateVariable.put("variableName", "startDate");
            arguments.put("startDate", Collections.unmodifiableMap(startDateVariable));
            Map<String, Object> endDateVariable = new LinkedHashMap<>(2);
            endDateVariable.put("kind", "Variable");
            endDateVariable.put("variableName", "endDate");
            arguments.put("endDate", Collections.unmodifiableMap(endDateVariable));
            Map<String, Object> remarksVariable = new LinkedHashMap<>(2);
            remarksVariable.put("kind", "Variable");
            remarksVariable.put("variableName", "remarks");
            arguments.put("remarks", Collections.unmodifiableMap(remarksVariable));
            Map<String, Object> attachmentUploadVersionVariable = new LinkedHashMap<>(2);
            attachmentUploadVersionVariable.put("kind", "Variable");
            attachmentUploadVersionVariable.put("variableName", "attachmentUploadVersion");
            arguments.put("attachmentUploadVersion", Collections.unmodifiableMap(attachmentUploadVersionVariable));
            // The true flag marks the field optional, so a null requestAbsence in the reply is
            // accepted and yields a Data2 that holds null. The empty list means no conditions
            // apply.
            fields[0] = ResponseField.forObject("requestAbsence", "requestAbsence", Collections.unmodifiableMap(arguments), true, Collections.emptyList());
            FIELDS = fields;
        }

        /**
         * Stores the payload as given; null is allowed, matching the optional field descriptor.
         */
        public Data2(RequestAbsencePayload requestAbsencePayload) {
            this.requestAbsence = requestAbsencePayload;
        }

        @Override
        public String toString() {
            // The null check doubles as the cache flag: the string is built on the first call and
            // returned as-is afterwards.
            if (this.toStringMemoized == null) {
                this.toStringMemoized = new StringBuilder("Data{requestAbsence=").append(this.requestAbsence).append("}").toString();
            }
            return this.toStringMemoized;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            // Equality depends only on the payload, compared null-safely. A Data2 with a null
            // payload equals only another Data2 whose payload is also null.
            if (obj instanceof Data2) {
                RequestAbsencePayload thisPayload = this.requestAbsence;
                RequestAbsencePayload otherPayload = ((Data2) obj).requestAbsence;
                return thisPayload == null ? otherPayload == null : thisPayload.equals(otherPayload);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeMemoized) {
                RequestAbsencePayload payload = this.requestAbsence;
                // Example: with a null payload the result is 1000003 ^ 0 = 1000003. Otherwise the
                // payload's own hash is XORed into 1000003, so equal payloads always give equal
                // hashes, as equals requires.
                this.hashCode = 1000003 ^ (payload == null ? 0 : payload.hashCode());
                this.hashCodeMemoized = true;
            }
            return this.hashCode;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            // The returned marshaller captures this instance and writes FIELDS[0]. A null payload
            // is passed as a null marshaller rather than skipped, so the key still appears in the
            // output.
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeObject(FIELDS[0], requestAbsence != null ? requestAbsence.marshaller() : null);
                }
            };
        }

        /**
         * Holds one payload mapper per Data2.Mapper. Because responseFieldMapper() creates a fresh
         * Data2.Mapper, each call also builds a fresh chain of nested mappers.
         */
        public static final class Mapper implements ResponseFieldMapper<Data2> {
            public final RequestAbsencePayload.Mapper requestAbsencePayloadFieldMapper = new RequestAbsencePayload.Mapper();

            @Override
            public Data2 map(ResponseReader responseReader) {
                // The anonymous ObjectReader hands the nested reader to the payload mapper. That
                // mapper only sees the nested object's fields, and a null value in the reply comes
                // back as a null payload without the mapper running.
                RequestAbsencePayload payload = responseReader.readObject(Data2.FIELDS[0], new ResponseReader.ObjectReader<RequestAbsencePayload>() {
                    @Override
                    public RequestAbsencePayload read(ResponseReader objectReader) {
                        return Mapper.this.requestAbsencePayloadFieldMapper.map(objectReader);
                    }
                });
                return new Data2(payload);
            }
        }
    }

    /**
     * Called by the response parser to turn the top-level data object into Data2; every call
     * builds a new mapper chain.
     */
    @Override
    public ResponseFieldMapper<Data2> responseFieldMapper() {
        return new Data2.Mapper();
    }

    /**
     * Result of the mutation: the __typename, a success flag, a message and the conversation the
     * request was filed into. Only typename is required; success, message and conversation may
     * each be null.
     */
    public static class RequestAbsencePayload {
        /**
         * Order matters here: the marshaller and Mapper address these descriptors by indexes 0 to
         * 3, so inserting a field shifts every later index. The false flag on __typename marks it
         * as required, matching the constructor's null check.
         */
        public static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forBoolean("success", "success", null, true, Collections.emptyList()), ResponseField.forString("message", "message", null, true, Collections.emptyList()), ResponseField.forObject("conversation", "conversation", null, true, Collections.emptyList())};
        public final Conversation conversation;
        public final String message;
        public final Boolean success;
        public final String typename;
        public transient volatile int hashCode;
        public transient volatile boolean hashCodeMemoized;
        public transient volatile String toStringMemoized;

        /**
         * Throws if typename is null. The other three arguments are optional in FIELDS and are
         * stored unchanged, including null.
         */
        public RequestAbsencePayload(String typename, Boolean success, String message, Conversation conversation) {
            Utils.checkNotNull(typename, "__typename == null");
            this.typename = typename;
            this.success = success;
            this.message = message;
            this.conversation = conversation;
        }

        @Override
        public String toString() {
            if (this.toStringMemoized == null) {
                // The output starts with RequestAbsence{ rather than the class name; null fields
                // print as the text null.
                this.toStringMemoized = new StringBuilder("RequestAbsence{__typename=").append(this.typename)
                        .append(", success=").append(this.success)
                        .append(", message=").append(this.message)
                        .append(", conversation=").append(this.conversation)
                        .append("}").toString();
            }
            return this.toStringMemoized;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof RequestAbsencePayload) {
                RequestAbsencePayload that = (RequestAbsencePayload) obj;
                // typename can be dereferenced directly because the constructor rejects null for
                // it. Each nullable field uses a null-safe ternary, and the first mismatch falls
                // through to return false.
                if (this.typename.equals(that.typename)) {
                    if (this.success != null ? this.success.equals(that.success) : that.success == null) {
                        if (this.message != null ? this.message.equals(that.message) : that.message == null) {
                            if (this.conversation == null ? that.conversation == null : this.conversation.equals(that.conversation)) {
                                return true;
                            }
                        }
                    }
                }
                return false;
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeMemoized) {
                // Each step XORs the next field's hash into the running value and multiplies by
                // 1000003, with int overflow simply wrapping; a null field contributes 0. With
                // success, message and conversation all null, the result is (typename hash ^
                // 1000003) multiplied by 1000003 three times, modulo 2^32.
                int result = (this.typename.hashCode() ^ 1000003) * 1000003;
                result = (result ^ (this.success == null ? 0 : this.success.hashCode())) * 1000003;
                result = (result ^ (this.message == null ? 0 : this.message.hashCode())) * 1000003;
                this.hashCode = result ^ (this.conversation != null ? this.conversation.hashCode() : 0);
                this.hashCodeMemoized = true;
            }
            return this.hashCode;
        }

        /**
         * Writes the four fields in FIELDS order, using the same descriptors that the Mapper
         * reads, so the written keys match the ones parsing expects.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    writer.writeBoolean(FIELDS[1], success);
                    writer.writeString(FIELDS[2], message);
                    // A null conversation is passed as a null marshaller, so the key is written
                    // with a null value instead of being left out.
                    writer.writeObject(FIELDS[3], conversation != null ? conversation.marshaller() : null);
                }
            };
        }

        /**
         * Holds one Conversation.Mapper, which is reused for every payload this mapper reads.
         */
        public static final class Mapper implements ResponseFieldMapper<RequestAbsencePayload> {
            public final Conversation.Mapper conversationFieldMapper = new Conversation.Mapper();

            @Override
            public RequestAbsencePayload map(ResponseReader responseReader) {
                // Java evaluates the arguments left to right, so the reader is asked for
                // __typename, success, message and conversation in FIELDS order. A null __typename
                // never produces an object, because the constructor rejects it.
                return new RequestAbsencePayload(responseReader.readString(RequestAbsencePayload.FIELDS[0]), responseReader.readBoolean(RequestAbsencePayload.FIELDS[1]), responseReader.readString(RequestAbsencePayload.FIELDS[2]), responseReader.readObject(RequestAbsencePayload.FIELDS[3], new ResponseReader.ObjectReader<Conversation>() {
                    @Override
                    public Conversation read(ResponseReader objectReader) {
                        return Mapper.this.conversationFieldMapper.map(objectReader);
                    }
                }));
            }
        }
    }

    /**
     * The conversation that the absence request was filed into, with its status and its list of
     * messages. typename and id are required. The status is an enum typed MedicalRequestStatus,
     * parsed from its raw string.
     */
    public static class Conversation {
        /**
         * id is a custom ID scalar, read and written through the adapter for CustomType.ID.
         * messages is a list of objects, each mapped by Message2.Mapper; both id and typename are
         * marked non-optional.
         */
        public static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()), ResponseField.forString("absenceRequestStatus", "absenceRequestStatus", null, true, Collections.emptyList()), ResponseField.forList("messages", "messages", null, true, Collections.emptyList())};
        public final MedicalRequestStatus absenceRequestStatus;
        public final String id;
        public final List<Message2> messages;
        public final String typename;
        public transient volatile int hashCode;
        public transient volatile boolean hashCodeMemoized;
        public transient volatile String toStringMemoized;

        /**
         * Rejects a null typename or id, the two non-optional fields. The status and messages may
         * be null, and the messages list is stored as given.
         */
        public Conversation(String typename, String id, MedicalRequestStatus absenceRequestStatus, List<Message2> messages) {
            Utils.checkNotNull(typename, "__typename == null");
            this.typename = typename;
            Utils.checkNotNull(id, "id == null");
            this.id = id;
            this.absenceRequestStatus = absenceRequestStatus;
            this.messages = messages;
        }

        @Override
        public String toString() {
            if (this.toStringMemoized == null) {
                this.toStringMemoized = new StringBuilder("Conversation{__typename=").append(this.typename)
                        .append(", id=").append(this.id)
                        .append(", absenceRequestStatus=").append(this.absenceRequestStatus)
                        .append(", messages=").append(this.messages).append("}").toString();
            }
            return this.toStringMemoized;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof Conversation) {
                Conversation that = (Conversation) obj;
                // The required fields are compared first with plain equals. The enum and list
                // comparisons are null-safe, and list equality compares the elements in order
                // using Message2.equals.
                if (this.typename.equals(that.typename) && this.id.equals(that.id)) {
                    if (this.absenceRequestStatus != null ? this.absenceRequestStatus.equals(that.absenceRequestStatus) : that.absenceRequestStatus == null) {
                        if (this.messages == null ? that.messages == null : this.messages.equals(that.messages)) {
                            return true;
                        }
                    }
                }
                return false;
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeMemoized) {
                // Same XOR-and-multiply scheme as the other types, seeded with typename and then
                // id. Both are guaranteed non-null, so neither needs a null guard.
                int result = (((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.id.hashCode()) * 1000003;
                result = (result ^ (this.absenceRequestStatus == null ? 0 : this.absenceRequestStatus.hashCode())) * 1000003;
                this.hashCode = result ^ (this.messages != null ? this.messages.hashCode() : 0);
                this.hashCodeMemoized = true;
            }
            return this.hashCode;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], id);
                    // The enum is sent as its rawValue string, the form the Mapper parses back
                    // with safeValueOf; a null status stays null.
                    writer.writeString(FIELDS[2], absenceRequestStatus != null ? absenceRequestStatus.rawValue() : null);
                    // The ListWriter receives the messages list. Each element writes itself
                    // through its own marshaller, and a null element becomes a null object.
                    writer.writeList(FIELDS[3], messages, new ResponseWriter.ListWriter<Message2>() {
                        @Override
                        public void write(List<? extends Message2> items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (Message2 item : items) {
                                listItemWriter.writeObject(item != null ? item.marshaller() : null);
                            }
                        }
                    });
                }
            };
        }

        /**
         * Holds one Message2.Mapper, shared by every element of the messages list.
         */
        public static final class Mapper implements ResponseFieldMapper<Conversation> {
            public final Message2.Mapper message2FieldMapper = new Message2.Mapper();

            @Override
            public Conversation map(ResponseReader responseReader) {
                String typename = responseReader.readString(Conversation.FIELDS[0]);
                // The cast assumes that the adapter for CustomType.ID yields a String, which is
                // the type the constructor and equals expect.
                String id = (String) responseReader.readCustomType((ResponseField.CustomTypeField) Conversation.FIELDS[1]);
                String statusValue = responseReader.readString(Conversation.FIELDS[2]);
                // Only a non-null raw value is passed to safeValueOf, so a null status stays null
                // instead of being converted.
                MedicalRequestStatus absenceRequestStatus = statusValue != null ? MedicalRequestStatus.safeValueOf(statusValue) : null;
                // readList calls this ListReader once for each element. Every element is read as a
                // nested object and handed to the shared Message2.Mapper.
                List<Message2> messages = responseReader.readList(Conversation.FIELDS[3], new ResponseReader.ListReader<Message2>() {
                    @Override
                    public Message2 read(ResponseReader.ListItemReader listItemReader) {
                        return (Message2) listItemReader.readObject(new ResponseReader.ObjectReader<Message2>() {
                            @Override
                            public Message2 read(ResponseReader objectReader) {
                                return Mapper.this.message2FieldMapper.map(objectReader);
                            }
                        });
                    }
                });
                return new Conversation(typename, id, absenceRequestStatus, messages);
            }
        }
    }

    /**
     * One message in the conversation: its read flag, attachments, author, body, three timestamps,
     * an optional embedded absence record and its message type. It has eleven fields, at indexes 0
     * to 10 in FIELDS.
     */
    public static class Message2 {
        /**
         * The createdAt, deletedAt and lastEditedAt fields use CustomType.DATETIME and are held as
         * DateWrapper, so parsing them needs a matching adapter. The index positions here are the
         * ones the marshaller and Mapper use.
         */
        public static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()), ResponseField.forBoolean("isRead", "isRead", null, true, Collections.emptyList()), ResponseField.forList("attachments", "attachments", null, true, Collections.emptyList()), ResponseField.forCustomType("createdAt", "createdAt", null, true, CustomType.DATETIME, Collections.emptyList()), ResponseField.forObject("createdBy", "createdBy", null, true, Collections.emptyList()), ResponseField.forString("body", "body", null, true, Collections.emptyList()), ResponseField.forCustomType("deletedAt", "deletedAt", null, true, CustomType.DATETIME, Collections.emptyList()), ResponseField.forCustomType("lastEditedAt", "lastEditedAt", null, true, CustomType.DATETIME, Collections.emptyList()), ResponseField.forObject("requestAbsence", "requestAbsence", null, true, Collections.emptyList()), ResponseField.forString("messageType", "messageType", null, true, Collections.emptyList())};
        public final List<Attachment2> attachments;
        public final String body;
        public final CreatedBy createdBy;
        public final DateWrapper createdAt;
        public final DateWrapper deletedAt;
        public final Boolean isRead;
        public final DateWrapper lastEditedAt;
        public final MessageType messageType;
        public final String typename;
        public transient volatile int hashCode;
        public transient volatile boolean hashCodeMemoized;
        public final String id;
        public final RequestAbsence requestAbsence;
        public transient volatile String toStringMemoized;

        /**
         * Null checks cover typename and id only. The other nine arguments are optional and are
         * stored unchanged, lists included.
         */
        public Message2(String typename, String id, Boolean isRead, List<Attachment2> attachments, DateWrapper createdAt, CreatedBy createdBy, String body, DateWrapper deletedAt, DateWrapper lastEditedAt, RequestAbsence requestAbsence, MessageType messageType) {
            Utils.checkNotNull(typename, "__typename == null");
            this.typename = typename;
            Utils.checkNotNull(id, "id == null");
            this.id = id;
            this.isRead = isRead;
            this.attachments = attachments;
            this.createdAt = createdAt;
            this.createdBy = createdBy;
            this.body = body;
            this.deletedAt = deletedAt;
            this.lastEditedAt = lastEditedAt;
            this.requestAbsence = requestAbsence;
            this.messageType = messageType;
        }

        @Override
        public String toString() {
            if (this.toStringMemoized == null) {
                // The output starts with Message{ rather than the class name; nested objects print
                // through their own toString.
                this.toStringMemoized = new StringBuilder("Message{__typename=").append(this.typename)
                        .append(", id=").append(this.id)
                        .append(", isRead=").append(this.isRead)
                        .append(", attachments=").append(this.attachments)
                        .append(", createdAt=").append(this.createdAt)
                        .append(", createdBy=").append(this.createdBy)
                        .append(", body=").append(this.body)
                        .append(", deletedAt=").append(this.deletedAt)
                        .append(", lastEditedAt=").append(this.lastEditedAt)
                        .append(", requestAbsence=").append(this.requestAbsence)
                        .append(", messageType=").append(this.messageType)
                        .append("}").toString();
            }
            return this.toStringMemoized;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof Message2) {
                Message2 that = (Message2) obj;
                // Fields are compared in the constructor's parameter order. The chain stops at the
                // first mismatch and falls through to return false.
                if (this.typename.equals(that.typename) && this.id.equals(that.id)) {
                    if (this.isRead != null ? this.isRead.equals(that.isRead) : that.isRead == null) {
                        if (this.attachments != null ? this.attachments.equals(that.attachments) : that.attachments == null) {
                            if (this.createdAt != null ? this.createdAt.equals(that.createdAt) : that.createdAt == null) {
                                if (this.createdBy != null ? this.createdBy.equals(that.createdBy) : that.createdBy == null) {
                                    if (this.body != null ? this.body.equals(that.body) : that.body == null) {
                                        if (this.deletedAt != null ? this.deletedAt.equals(that.deletedAt) : that.deletedAt == null) {
                                            if (this.lastEditedAt != null ? this.lastEditedAt.equals(that.lastEditedAt) : that.lastEditedAt == null) {
                                                if (this.requestAbsence != null ? this.requestAbsence.equals(that.requestAbsence) : that.requestAbsence == null) {
                                                    if (this.messageType == null ? that.messageType == null : this.messageType.equals(that.messageType)) {
                                                        return true;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                return false;
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeMemoized) {
                // Same scheme, seeded with typename and then id. With every optional field null,
                // the eight middle steps each just multiply by 1000003, because XOR with 0 changes
                // nothing, and the final XOR for messageType also leaves the value unchanged.
                int result = (((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.id.hashCode()) * 1000003;
                result = (result ^ (this.isRead == null ? 0 : this.isRead.hashCode())) * 1000003;
                result = (result ^ (this.attachments == null ? 0 : this.attachments.hashCode())) * 1000003;
                result = (result ^ (this.createdAt == null ? 0 : this.createdAt.hashCode())) * 1000003;
                result = (result ^ (this.createdBy == null ? 0 : this.createdBy.hashCode())) * 1000003;
                result = (result ^ (this.body == null ? 0 : this.body.hashCode())) * 1000003;
                result = (result ^ (this.deletedAt == null ? 0 : this.deletedAt.hashCode())) * 1000003;
                result = (result ^ (this.lastEditedAt == null ? 0 : this.lastEditedAt.hashCode())) * 1000003;
                result = (result ^ (this.requestAbsence == null ? 0 : this.requestAbsence.hashCode())) * 1000003;
                this.hashCode = result ^ (this.messageType != null ? this.messageType.hashCode() : 0);
                this.hashCodeMemoized = true;
            }
            return this.hashCode;
        }

        /**
         * Writes all eleven fields in FIELDS order. The custom scalars go through writeCustom, so
         * the writer's adapters convert id and the three DateWrapper values.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], id);
                    writer.writeBoolean(FIELDS[2], isRead);
                    // Each attachment writes itself through its own marshaller, and a null element
                    // becomes a null object.
                    writer.writeList(FIELDS[3], attachments, new ResponseWriter.ListWriter<Attachment2>() {
                        @Override
                        public void write(List<? extends Attachment2> items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (Attachment2 item : items) {
                                listItemWriter.writeObject(item != null ? item.marshaller() : null);
                            }
                        }
                    });
                    writer.writeCustom((ResponseField.CustomTypeField) FIELDS[4], createdAt);
                    writer.writeObject(FIELDS[5], createdBy != null ? createdBy.marshaller() : null);
                    writer.writeString(FIELDS[6], body);
                    writer.writeCustom((ResponseField.CustomTypeField) FIELDS[7], deletedAt);
                    writer.writeCustom((ResponseField.CustomTypeField) FIELDS[8], lastEditedAt);
                    writer.writeObject(FIELDS[9], requestAbsence != null ? requestAbsence.marshaller() : null);
                    // messageType is written as its raw string, the form that
                    // MessageType.safeValueOf reads back.
                    writer.writeString(FIELDS[10], messageType != null ? messageType.rawValue() : null);
                }
            };
        }

        /**
         * The three nested mappers are created once per Message2.Mapper and reused for every
         * attachment, author and absence record it reads.
         */
        public static final class Mapper implements ResponseFieldMapper<Message2> {
            public final Attachment2.Mapper attachment2FieldMapper = new Attachment2.Mapper();
            public final CreatedBy.Mapper createdByFieldMapper = new CreatedBy.Mapper();
            public final RequestAbsence.Mapper requestAbsenceFieldMapper = new RequestAbsence.Mapper();

            @Override
            public Message2 map(ResponseReader responseReader) {
                // Values are read into locals in FIELDS order before the constructor is called, so
                // the reader visits the fields in the same sequence as the descriptor table.
                String typename = responseReader.readString(Message2.FIELDS[0]);
                String id = (String) responseReader.readCustomType((ResponseField.CustomTypeField) Message2.FIELDS[1]);
                Boolean isRead = responseReader.readBoolean(Message2.FIELDS[2]);
                // Each list element is mapped by the shared Attachment2.Mapper; the outer cast
                // matches the type the ObjectReader declares.
                List<Attachment2> attachments = responseReader.readList(Message2.FIELDS[3], new ResponseReader.ListReader<Attachment2>() {
                    @Override
                    public Attachment2 read(ResponseReader.ListItemReader listItemReader) {
                        return (Attachment2) listItemReader.readObject(new ResponseReader.ObjectReader<Attachment2>() {
                            @Override
                            public Attachment2 read(ResponseReader objectReader) {
                                return Mapper.this.attachment2FieldMapper.map(objectReader);
                            }
                        });
                    }
                });
                // The cast relies on the DATETIME adapter producing a DateWrapper; deletedAt and
                // lastEditedAt below depend on the same adapter.
                DateWrapper createdAt = (DateWrapper) responseReader.readCustomType((ResponseField.CustomTypeField) Message2.FIELDS[4]);
                CreatedBy createdBy = responseReader.readObject(Message2.FIELDS[5], new ResponseReader.ObjectReader<CreatedBy>() {
                    @Override
                    public CreatedBy read(ResponseReader objectReader) {
                        return Mapper.this.createdByFieldMapper.map(objectReader);
                    }
                });
                String body = responseReader.readString(Message2.FIELDS[6]);
                DateWrapper deletedAt = (DateWrapper) responseReader.readCustomType((ResponseField.CustomTypeField) Message2.FIELDS[7]);
                DateWrapper lastEditedAt = (DateWrapper) responseReader.readCustomType((ResponseField.CustomTypeField) Message2.FIELDS[8]);
                // A null value in the reply gives a null requestAbsence; the nested mapper runs
                // only when an actual object is present.
                RequestAbsence requestAbsence = responseReader.readObject(Message2.FIELDS[9], new ResponseReader.ObjectReader<RequestAbsence>() {
                    @Override
                    public RequestAbsence read(ResponseReader objectReader) {
                        return Mapper.this.requestAbsenceFieldMapper.map(objectReader);
                    }
                });
                String messageTypeValue = responseReader.readString(Message2.FIELDS[10]);
                // Only a non-null raw value is converted. What safeValueOf returns for an
                // unrecognized string is decided by MessageType.
                MessageType messageType = messageTypeValue != null ? MessageType.safeValueOf(messageTypeValue) : null;
                return new Message2(typename, id, isRead, attachments, createdAt, createdBy, body, deletedAt, lastEditedAt, requestAbsence, messageType);
            }
        }
    }

    /**
     * Absence details carried by a message: the child ids, reason, date range and remarks. Unlike
     * the mutation's variables, startDate and endDate come back as plain strings, because their
     * descriptors use forString.
     */
    public static class RequestAbsence {
        /**
         * Six descriptors at indexes 0 to 5. childIds is a list of scalars, so its elements are
         * read and written as strings, not as objects.
         */
        public static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forList("childIds", "childIds", null, true, Collections.emptyList()), ResponseField.forString("reason", "reason", null, true, Collections.emptyList()), ResponseField.forString("startDate", "startDate", null, true, Collections.emptyList()), ResponseField.forString("endDate", "endDate", null, true, Collections.emptyList()), ResponseField.forString("remarks", "remarks", null, true, Collections.emptyList())};
        public final List<String> childIds;
        public final String endDate;
        public final AbsenceReason reason;
        public final String remarks;
        public final String startDate;
        public final String typename;
        public transient volatile int hashCode;
        public transient volatile boolean hashCodeMemoized;
        public transient volatile String toStringMemoized;

        /**
         * Only typename is checked; the list and every other field may be null.
         */
        public RequestAbsence(String typename, List<String> childIds, AbsenceReason reason, String startDate, String endDate, String remarks) {
            Utils.checkNotNull(typename, "__typename == null");
            this.typename = typename;
            this.childIds = childIds;
            this.reason = reason;
            this.startDate = startDate;
            this.endDate = endDate;
            this.remarks = remarks;
        }

        @Override
        public String toString() {
            if (this.toStringMemoized == null) {
                // The output starts with RequestAbsence1{, which differs from both the class name
                // and the payload's RequestAbsence{ label, so the two can be told apart in printed
                // text.
                this.toStringMemoized = new StringBuilder("RequestAbsence1{__typename=").append(this.typename)
                        .append(", childIds=").append(this.childIds)
                        .append(", reason=").append(this.reason)
                        .append(", startDate=").append(this.startDate)
                        .append(", endDate=").append(this.endDate)
                        .append(", remarks=").append(this.remarks).append("}").toString();
            }
            return this.toStringMemoized;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof RequestAbsence) {
                RequestAbsence that = (RequestAbsence) obj;
                if (this.typename.equals(that.typename)) {
                    if (this.childIds != null ? this.childIds.equals(that.childIds) : that.childIds == null) {
                        if (this.reason != null ? this.reason.equals(that.reason) : that.reason == null) {
                            if (this.startDate != null ? this.startDate.equals(that.startDate) : that.startDate == null) {
                                if (this.endDate != null ? this.endDate.equals(that.endDate) : that.endDate == null) {
                                    if (this.remarks == null ? that.remarks == null : this.remarks.equals(that.remarks)) {
                                        return true;
                                    }
                                }
                            }
                        }
                    }
                }
                return false;
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeMemoized) {
                // Same hashing scheme. With all five optional fields null, the result is (typename
                // hash ^ 1000003) multiplied by 1000003 five times, wrapping on overflow.
                int result = (this.typename.hashCode() ^ 1000003) * 1000003;
                result = (result ^ (this.childIds == null ? 0 : this.childIds.hashCode())) * 1000003;
                result = (result ^ (this.reason == null ? 0 : this.reason.hashCode())) * 1000003;
                result = (result ^ (this.startDate == null ? 0 : this.startDate.hashCode())) * 1000003;
                result = (result ^ (this.endDate == null ? 0 : this.endDate.hashCode())) * 1000003;
                this.hashCode = result ^ (this.remarks != null ? this.remarks.hashCode() : 0);
                this.hashCodeMemoized = true;
            }
            return this.hashCode;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    // Each child id is written as a string list item, and a null id is passed
                    // through unchanged.
                    writer.writeList(FIELDS[1], childIds, new ResponseWriter.ListWriter<String>() {
                        @Override
                        public void write(List<? extends String> items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (String item : items) {
                                listItemWriter.writeString(item);
                            }
                        }
                    });
                    // reason is sent as its raw string, the form AbsenceReason.safeValueOf reads
                    // back; a null reason is written as null.
                    writer.writeString(FIELDS[2], reason != null ? reason.rawValue() : null);
                    writer.writeString(FIELDS[3], startDate);
                    writer.writeString(FIELDS[4], endDate);
                    writer.writeString(FIELDS[5], remarks);
                }
            };
        }

        /**
         * This type has no nested object fields, so the mapper holds no sub-mappers and can be
         * created freely.
         */
        public static final class Mapper implements ResponseFieldMapper<RequestAbsence> {
            @Override
            public RequestAbsence map(ResponseReader responseReader) {
                String typename = responseReader.readString(RequestAbsence.FIELDS[0]);
                // Each element of childIds is read as a plain string; no conversion is applied.
                List<String> childIds = responseReader.readList(RequestAbsence.FIELDS[1], new ResponseReader.ListReader<String>() {
                    @Override
                    public String read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readString();
                    }
                });
                String reasonValue = responseReader.readString(RequestAbsence.FIELDS[2]);
                // A null reason stays null; only a string that is present goes to safeValueOf.
                AbsenceReason reason = reasonValue != null ? AbsenceReason.safeValueOf(reasonValue) : null;
                String startDate = responseReader.readString(RequestAbsence.FIELDS[3]);
                String endDate = responseReader.readString(RequestAbsence.FIELDS[4]);
                String remarks = responseReader.readString(RequestAbsence.FIELDS[5]);
                return new RequestAbsence(typename, childIds, reason, startDate, endDate, remarks);
            }
        }
    }

    /**
     * One file attached to a message, with name, source, hlsVideo, thumbnail, status, type and
     * order values. Here id is optional, unlike in Conversation and Message2, so typename is the
     * only required field.
     */
    public static class Attachment2 {
        /**
         * Nine descriptors at indexes 0 to 8. order is an Int field, held as Integer, so an absent
         * value stays null rather than becoming 0.
         */
        public static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forCustomType("id", "id", null, true, CustomType.ID, Collections.emptyList()), ResponseField.forString("name", "name", null, true, Collections.emptyList()), ResponseField.forString("source", "source", null, true, Collections.emptyList()), ResponseField.forString("hlsVideo", "hlsVideo", null, true, Collections.emptyList()), ResponseField.forString("thumbnail", "thumbnail", null, true, Collections.emptyList()), ResponseField.forString("status", "status", null, true, Collections.emptyList()), ResponseField.forString("type", "type", null, true, Collections.emptyList()), ResponseField.forInt("order", "order", null, true, Collections.emptyList())};
        public final String hlsVideo;
        public final String id;
        public final String name;
        public final Integer order;
        public final String source;
        public final AttachmentStatus status;
        public final String thumbnail;
        public final AttachmentType2 type;
        public final String typename;
        public transient volatile int hashCode;
        public transient volatile boolean hashCodeMemoized;
        public transient volatile String toStringMemoized;

        /**
         * Only typename is checked. id and the remaining seven values may be null, and status and
         * type arrive already converted to enums.
         */
        public Attachment2(String typename, String id, String name, String source, String hlsVideo, String thumbnail, AttachmentStatus status, AttachmentType2 type, Integer order) {
            Utils.checkNotNull(typename, "__typename == null");
            this.typename = typename;
            this.id = id;
            this.name = name;
            this.source = source;
            this.hlsVideo = hlsVideo;
            this.thumbnail = thumbnail;
            this.status = status;
            this.type = type;
            this.order = order;
        }

        @Override
        public String toString() {
            if (this.toStringMemoized == null) {
                this.toStringMemoized = new StringBuilder("Attachment{__typename=").append(this.typename)
                        .append(", id=").append(this.id)
                        .append(", name=").append(this.name)
                        .append(", source=").append(this.source)
                        .append(", hlsVideo=").append(this.hlsVideo)
                        .append(", thumbnail=").append(this.thumbnail)
                        .append(", status=").append(this.status)
                        .append(", type=").append(this.type)
                        .append(", order=").append(this.order).append("}").toString();
            }
            return this.toStringMemoized;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof Attachment2) {
                Attachment2 that = (Attachment2) obj;
                if (this.typename.equals(that.typename)) {
                    if (this.id != null ? this.id.equals(that.id) : that.id == null) {
                        if (this.name != null ? this.name.equals(that.name) : that.name == null) {
                            if (this.source != null ? this.source.equals(that.source) : that.source == null) {
                                if (this.hlsVideo != null ? this.hlsVideo.equals(that.hlsVideo) : that.hlsVideo == null) {
                                    if (this.thumbnail != null ? this.thumbnail.equals(that.thumbnail) : that.thumbnail == null) {
                                        if (this.status != null ? this.status.equals(that.status) : that.status == null) {
                                            if (this.type != null ? this.type.equals(that.type) : that.type == null) {
                                                if (this.order == null ? that.order == null : this.order.equals(that.order)) {
                                                    return true;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                return false;
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeMemoized) {
                // With all eight optional fields null, the seed (typename hash ^ 1000003) *
                // 1000003 is multiplied by 1000003 seven more times. The last field, order, is
                // XORed in without a multiply.
                int result = (this.typename.hashCode() ^ 1000003) * 1000003;
                result = (result ^ (this.id == null ? 0 : this.id.hashCode())) * 1000003;
                result = (result ^ (this.name == null ? 0 : this.name.hashCode())) * 1000003;
                result = (result ^ (this.source == null ? 0 : this.source.hashCode())) * 1000003;
                result = (result ^ (this.hlsVideo == null ? 0 : this.hlsVideo.hashCode())) * 1000003;
                result = (result ^ (this.thumbnail == null ? 0 : this.thumbnail.hashCode())) * 1000003;
                result = (result ^ (this.status == null ? 0 : this.status.hashCode())) * 1000003;
                result = (result ^ (this.type == null ? 0 : this.type.hashCode())) * 1000003;
                this.hashCode = result ^ (this.order != null ? this.order.hashCode() : 0);
                this.hashCodeMemoized = true;
            }
            return this.hashCode;
        }

        /**
         * status and type are sent as raw strings and order through writeInt; any null value is
         * written as null.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], id);
                    writer.writeString(FIELDS[2], name);
                    writer.writeString(FIELDS[3], source);
                    writer.writeString(FIELDS[4], hlsVideo);
                    writer.writeString(FIELDS[5], thumbnail);
                    writer.writeString(FIELDS[6], status != null ? status.rawValue() : null);
                    writer.writeString(FIELDS[7], type != null ? type.rawValue() : null);
                    writer.writeInt(FIELDS[8], order);
                }
            };
        }

        /**
         * This type has no nested objects, so the mapper holds no sub-mappers.
         */
        public static final class Mapper implements ResponseFieldMapper<Attachment2> {
            @Override
            public Attachment2 map(ResponseReader responseReader) {
                String typename = responseReader.readString(Attachment2.FIELDS[0]);
                String id = (String) responseReader.readCustomType((ResponseField.CustomTypeField) Attachment2.FIELDS[1]);
                String name = responseReader.readString(Attachment2.FIELDS[2]);
                String source = responseReader.readString(Attachment2.FIELDS[3]);
                String hlsVideo = responseReader.readString(Attachment2.FIELDS[4]);
                String thumbnail = responseReader.readString(Attachment2.FIELDS[5]);
                String statusValue = responseReader.readString(Attachment2.FIELDS[6]);
                // status and type are each converted only when their raw string is present;
                // otherwise they stay null.
                AttachmentStatus status = statusValue != null ? AttachmentStatus.safeValueOf(statusValue) : null;
                String typeValue = responseReader.readString(Attachment2.FIELDS[7]);
                AttachmentType2 type = typeValue != null ? AttachmentType2.safeValueOf(typeValue) : null;
                // readInt returns a boxed Integer, which is null when the reply has no value for
                // order.
                Integer order = responseReader.readInt(Attachment2.FIELDS[8]);
                return new Attachment2(typename, id, name, source, hlsVideo, thumbnail, status, type, order);
            }
        }
    }

    /**
     * The author of a message: an optional ID-typed id and a name, alongside the required
     * typename.
     */
    public static class CreatedBy {
        public static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forCustomType("id", "id", null, true, CustomType.ID, Collections.emptyList()), ResponseField.forString("name", "name", null, true, Collections.emptyList())};
        public final String id;
        public final String name;
        public final String typename;
        public transient volatile int hashCode;
        public transient volatile boolean hashCodeMemoized;
        public transient volatile String toStringMemoized;

        public CreatedBy(String typename, String id, String name) {
            Utils.checkNotNull(typename, "__typename == null");
            this.typename = typename;
            this.id = id;
            this.name = name;
        }

        @Override
        public String toString() {
            if (this.toStringMemoized == null) {
                this.toStringMemoized = new StringBuilder("CreatedBy{__typename=").append(this.typename)
                        .append(", id=").append(this.id)
                        .append(", name=").append(this.name).append("}").toString();
            }
            return this.toStringMemoized;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof CreatedBy) {
                CreatedBy that = (CreatedBy) obj;
                if (this.typename.equals(that.typename)) {
                    if (this.id != null ? this.id.equals(that.id) : that.id == null) {
                        if (this.name == null ? that.name == null : this.name.equals(that.name)) {
                            return true;
                        }
                    }
                }
                return false;
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeMemoized) {
                // With id and name both null, the result is (typename hash ^ 1000003) multiplied
                // by 1000003 twice.
                int result = (this.typename.hashCode() ^ 1000003) * 1000003;
                result = (result ^ (this.id == null ? 0 : this.id.hashCode())) * 1000003;
                this.hashCode = result ^ (this.name != null ? this.name.hashCode() : 0);
                this.hashCodeMemoized = true;
            }
            return this.hashCode;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], id);
                    writer.writeString(FIELDS[2], name);
                }
            };
        }

        public static final class Mapper implements ResponseFieldMapper<CreatedBy> {
            @Override
            public CreatedBy map(ResponseReader responseReader) {
                // Java evaluates the arguments left to right, so __typename, id and name are read
                // in FIELDS order. The id cast assumes a String from the ID adapter.
                return new CreatedBy(responseReader.readString(CreatedBy.FIELDS[0]), (String) responseReader.readCustomType((ResponseField.CustomTypeField) CreatedBy.FIELDS[1]), responseReader.readString(CreatedBy.FIELDS[2]));
            }
        }
    }

    @Override
    public Variables variables() {
        return this.variables;
    }

    /**
     * Holds the typed inputs of the mutation plus valueMap, a name-to-value map of the same
     * inputs. Required inputs are plain fields. Optional ones are wrapped in Input, so leaving an
     * argument out is distinct from sending an explicit null.
     */
    public static final class Variables extends Operation.Variables {
        /**
         * Transient, so Java serialization skips it. LinkedHashMap keeps the keys in insertion
         * order, which follows the order of the document's variable list.
         */
        public final transient Map<String, Object> valueMap = new LinkedHashMap<>();
        public final int schoolId;
        public final String subject;
        public final Input<Sentiment> sentiment;
        public final SubjectType subjectType;
        public final SubjectCategory subjectCategory;
        public final Input<List<CommunicationAttachmentInput>> attachments;
        public final SubjectTopic subjectTopic;
        public final Input<List<String>> childIds;
        public final Input<AbsenceReason> reason;
        public final DateWrapper startDate;
        public final DateWrapper endDate;
        public final Input<String> remarks;
        public final Input<AttachmentUploadVersion> attachmentUploadVersion;

        /**
         * Performs no null checks of its own; the mutation's constructor checks every reference
         * first. Each optional Input must be non-null, because its defined flag is read below.
         */
        public Variables(int schoolId, String subject, Input<Sentiment> sentiment, SubjectType subjectType, SubjectCategory subjectCategory, Input<List<CommunicationAttachmentInput>> attachments, SubjectTopic subjectTopic, Input<List<String>> childIds, Input<AbsenceReason> reason, DateWrapper startDate, DateWrapper endDate, Input<String> remarks, Input<AttachmentUploadVersion> attachmentUploadVersion) {
            this.schoolId = schoolId;
            this.subject = subject;
            this.sentiment = sentiment;
            this.subjectType = subjectType;
            this.subjectCategory = subjectCategory;
            this.attachments = attachments;
            this.subjectTopic = subjectTopic;
            this.childIds = childIds;
            this.reason = reason;
            this.startDate = startDate;
            this.endDate = endDate;
            this.remarks = remarks;
            this.attachmentUploadVersion = attachmentUploadVersion;
            // Optional inputs are only included when they were defined
            this.valueMap.put("schoolId", schoolId);
            this.valueMap.put("subject", subject);
            // An Input that is defined but holds null still adds the key, with a null value. An
            // undefined one leaves the key out entirely.
            if (sentiment.defined) {
                this.valueMap.put("sentiment", sentiment.value);
            }
            this.valueMap.put("subjectType", subjectType);
            this.valueMap.put("subjectCategory", subjectCategory);
            if (attachments.defined) {
                this.valueMap.put("attachments", attachments.value);
            }
            this.valueMap.put("subjectTopic", subjectTopic);
            if (childIds.defined) {
                this.valueMap.put("childIds", childIds.value);
            }
            if (reason.defined) {
                this.valueMap.put("reason", reason.value);
            }
            // The dates are stored here as DateWrapper objects; only the marshaller converts them
            // through CustomType.DATETIME.
            this.valueMap.put("startDate", startDate);
            this.valueMap.put("endDate", endDate);
            if (remarks.defined) {
                this.valueMap.put("remarks", remarks.value);
            }
            if (attachmentUploadVersion.defined) {
                this.valueMap.put("attachmentUploadVersion", attachmentUploadVersion.value);
            }
        }

        @Override
        public Map<String, Object> valueMap() {
            // Returns a read-only view rather than a copy: callers cannot add or remove entries,
            // and they see the map exactly as the constructor left it.
            return Collections.unmodifiableMap(this.valueMap);
        }

        /**
         * Writes the same inputs as valueMap, but in wire form: enums as rawValue strings, dates
         * through the DATETIME adapter, and lists through ListWriter callbacks. Optional inputs
         * are written only when they are defined.
         */
        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    // schoolId is a primitive int, so it is always written and can never be null.
                    writer.writeInt("schoolId", Variables.this.schoolId);
                    writer.writeString("subject", Variables.this.subject);
                    Input<Sentiment> sentiment = Variables.this.sentiment;
                    if (sentiment.defined) {
                        // A defined input holding null writes an explicit null; otherwise the
                        // enum's raw string is sent.
                        writer.writeString("sentiment", sentiment.value != null ? sentiment.value.rawValue() : null);
                    }
                    // The required enums are dereferenced directly, because the mutation's
                    // constructor rejects null for subjectType, subjectCategory and subjectTopic.
                    writer.writeString("subjectType", Variables.this.subjectType.rawValue());
                    writer.writeString("subjectCategory", Variables.this.subjectCategory.rawValue());
                    Input<List<CommunicationAttachmentInput>> attachments = Variables.this.attachments;
                    if (attachments.defined) {
                        // A defined list whose value is null is written as null, by passing no
                        // ListWriter. Otherwise each element writes itself through its marshaller,
                        // and a null element becomes a null object.
                        writer.writeList("attachments", attachments.value != null ? new InputFieldWriter.ListWriter() {
                            @Override
                            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                                // Reads the list from the field rather than from the local. Both
                                // refer to the same Input, so the elements iterated are the same.
                                for (CommunicationAttachmentInput attachmentInput : Variables.this.attachments.value) {
                                    listItemWriter.writeObject(attachmentInput != null ? attachmentInput.marshaller() : null);
                                }
                            }
                        } : null);
                    }
                    writer.writeString("subjectTopic", Variables.this.subjectTopic.rawValue());
                    Input<List<String>> childIds = Variables.this.childIds;
                    if (childIds.defined) {
                        // Uses the same null handling as attachments, and each child id is written
                        // as a string item.
                        writer.writeList("childIds", childIds.value != null ? new InputFieldWriter.ListWriter() {
                            @Override
                            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                                for (String childId : Variables.this.childIds.value) {
                                    listItemWriter.writeString(childId);
                                }
                            }
                        } : null);
                    }
                    Input<AbsenceReason> reason = Variables.this.reason;
                    if (reason.defined) {
                        writer.writeString("reason", reason.value != null ? reason.value.rawValue() : null);
                    }
                    // Both dates go through the writer's adapter for CustomType.DATETIME, which
                    // turns each DateWrapper into its transmitted form.
                    CustomType dateTime = CustomType.DATETIME;
                    writer.writeCustom("startDate", dateTime, Variables.this.startDate);
                    writer.writeCustom("endDate", dateTime, Variables.this.endDate);
                    Input<String> remarks = Variables.this.remarks;
                    if (remarks.defined) {
                        // remarks is a plain string, so a defined null value is passed straight to
                        // writeString.
                        writer.writeString("remarks", remarks.value);
                    }
                    Input<AttachmentUploadVersion> attachmentUploadVersion = Variables.this.attachmentUploadVersion;
                    if (attachmentUploadVersion.defined) {
                        // Handled like sentiment: an explicit null when the input is defined but
                        // empty, and the raw enum string otherwise.
                        writer.writeString("attachmentUploadVersion", attachmentUploadVersion.value != null ? attachmentUploadVersion.value.rawValue() : null);
                    }
                }
            };
        }
    }

    /**
     * Every required reference and every Input wrapper is checked for null before Variables is
     * built. To leave an optional argument out, pass an undefined Input such as Input.absent()
     * rather than null. schoolId is a primitive and needs no check.
     */
    public RequestAbsenceMutation(int schoolId, String subject, Input<Sentiment> sentiment, SubjectType subjectType, SubjectCategory subjectCategory, Input<List<CommunicationAttachmentInput>> attachments, SubjectTopic subjectTopic, Input<List<String>> childIds, Input<AbsenceReason> reason, DateWrapper startDate, DateWrapper endDate, Input<String> remarks, Input<AttachmentUploadVersion> attachmentUploadVersion) {
        Utils.checkNotNull(subject, "subject == null");
        Utils.checkNotNull(sentiment, "sentiment == null");
        Utils.checkNotNull(subjectType, "subjectType == null");
        Utils.checkNotNull(subjectCategory, "subjectCategory == null");
        Utils.checkNotNull(attachments, "attachments == null");
        Utils.checkNotNull(subjectTopic, "subjectTopic == null");
        Utils.checkNotNull(childIds, "childIds == null");
        Utils.checkNotNull(reason, "reason == null");
        Utils.checkNotNull(startDate, "startDate == null");
        Utils.checkNotNull(endDate, "endDate == null");
        Utils.checkNotNull(remarks, "remarks == null");
        Utils.checkNotNull(attachmentUploadVersion, "attachmentUploadVersion == null");
        // The arguments are passed in the same order as the Variables constructor's identical
        // parameter list, so reordering one side means reordering the other.
        this.variables = new Variables(schoolId, subject, sentiment, subjectType, subjectCategory, attachments, subjectTopic, childIds, reason, startDate, endDate, remarks, attachmentUploadVersion);
    }
}
