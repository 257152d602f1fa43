/*
 * Sends a conversation search to a GraphQL server and turns the JSON reply into immutable Java
 * objects. The query object holds the fixed query text and a Variables instance built from the
 * constructor arguments. The library asks it for the request body, which carries those variables,
 * and hands the response to parse, which runs DataMapper. DataMapper reads the searchConversations
 * list and, through SearchConversationMapper and the per-type mappers it owns, builds each nested
 * object from the RESPONSE_FIELDS table of its class. Each class's marshaller writes the same
 * fields back by the same indices, so the field table, the mapper, the marshaller and the
 * selection in the query text have to stay aligned, while value objects cache their toString and
 * hashCode on first use.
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
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Data appears twice in the type parameters because the parsed shape and the returned shape are
 * the same, which is why wrapData returns its argument unchanged.
 */
public final class SearchConversationsQuery implements Query<SearchConversationsQuery.Data, SearchConversationsQuery.Data, SearchConversationsQuery.Variables> {
    /**
     * Minified once when the class loads. Each selection set starts with __typename, and the
     * fields of each set follow the RESPONSE_FIELDS order of the matching nested class; for
     * example, searchConversations begins with __typename, absenceRequestStatus and
     * medicalRequestStatus, which are indices 0, 1 and 2 of SearchConversation.RESPONSE_FIELDS. Of
     * the six declared variables, only searchQuery is declared non-null (String!).
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query SearchConversations($searchQuery:String!, $fromMonth:String, $toMonth:String, $isUnread:Boolean, $limit:Int, $offset:Int) {\n  searchConversations(searchQuery: $searchQuery, fromMonth: $fromMonth, toMonth: $toMonth, isUnread: $isUnread, limit: $limit, offset: $offset) {\n    __typename\n    absenceRequestStatus\n    medicalRequestStatus\n    createdAt\n    lastMessageAt\n    id\n    subject\n    subjectType\n    subjectTopic\n    subjectCategory\n    sentiment\n    unreadCount\n    createdBy {\n      __typename\n      id\n      name\n      title\n    }\n    messages {\n      __typename\n      id\n      body\n      createdAt\n      createdBy\n    }\n    firstMessage {\n      __typename\n      messageType\n      createdBy\n      deletedAt\n      requestAbsence {\n        __typename\n        childIds\n        reason\n        startDate\n        endDate\n        remarks\n      }\n      requestMedicalInstruction {\n        __typename\n        childId\n        classId\n        startDateLocal\n        endDateLocal\n        endDate\n        remarks\n        attachments\n      }\n    }\n    lastMessage {\n      __typename\n      id\n      body\n      createdAt\n      createdBy\n    }\n    parents {\n      __typename\n      id\n      name\n    }\n    students {\n      __typename\n      id\n      name\n    }\n    school {\n      __typename\n      id\n      name\n    }\n  }\n}");

    /**
     * Reports the same name that follows the query keyword in QUERY_DOCUMENT; keep the two in step
     * when renaming.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "SearchConversations";
        }
    };
    /**
     * Built once in the constructor and returned by variables(). It is the only per-instance state
     * of the query, so two instances differ only in their variables.
     */
    public final Variables variables;

    /**
     * Every argument has to be non-null, including the Input wrappers: to leave out an optional
     * variable, pass an undefined Input, not null. A null throws at once through checkNotNull,
     * before Variables is built, so Variables can read .defined on each wrapper without a null
     * test.
     */
    public SearchConversationsQuery(String searchQuery, Input<String> fromMonth, Input<String> toMonth, Input<Boolean> isUnread, Input<Integer> limit, Input<Integer> offset) {
        Utils.checkNotNull(searchQuery, "searchQuery == null");
        Utils.checkNotNull(fromMonth, "fromMonth == null");
        Utils.checkNotNull(toMonth, "toMonth == null");
        Utils.checkNotNull(isUnread, "isUnread == null");
        Utils.checkNotNull(limit, "limit == null");
        Utils.checkNotNull(offset, "offset == null");
        variables = new Variables(searchQuery, fromMonth, toMonth, isUnread, limit, offset);
    }

    /**
     * Forwards the two flags unchanged as the second and third arguments of
     * OperationRequestBodyComposer.compose, and passes the ScalarTypeAdapters argument through
     * under the name cacheQueryExpiration. The adapter-only and no-argument overloads below fill
     * these two positions with false and true.
     */
    @Override
    public ByteString composeRequestBody(boolean useCache, boolean fetchFromCache, ScalarTypeAdapters cacheQueryExpiration) {
        return OperationRequestBodyComposer.compose(this, useCache, fetchFromCache, cacheQueryExpiration);
    }

    /**
     * Every parse overload ends here. The library reads the JSON from source and maps the data
     * section through responseFieldMapper(), which is a fresh DataMapper, using the given adapters
     * for scalars.
     */
    @Override
    public Response<Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    /**
     * Wraps the bytes in an okio Buffer, which is itself a BufferedSource, so byte input reuses
     * the stream path above.
     */
    @Override
    public Response<Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        return parse(new Buffer().write(byteString), scalarTypeAdapters);
    }

    /**
     * Falls back to ScalarTypeAdapters.DEFAULT when the caller gives no adapters. Every field of
     * this query is declared with forString, forInt, forObject or forList, so no custom scalar
     * adapter is looked up.
     */
    @Override
    public Response<Data> parse(BufferedSource source) throws IOException {
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    /**
     * Same default as above, for byte input; chains through parse(ByteString, ScalarTypeAdapters)
     * and then the stream path.
     */
    @Override
    public Response<Data> parse(ByteString byteString) throws IOException {
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }

    /**
     * Passes false and true as compose's two flags, the same pair that composeRequestBody() uses,
     * but with adapters chosen by the caller.
     */
    @Override
    public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    /**
     * Equivalent to the overload above called with ScalarTypeAdapters.DEFAULT.
     */
    @Override
    public ByteString composeRequestBody() {
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }

    /**
     * Returns a new DataMapper on each call, so each parse gets its own mapper tree: DataMapper
     * creates one SearchConversationMapper, which creates one mapper for each nested type.
     */
    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
        return new Data.DataMapper();
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    /**
     * Identity, because Data is both the data type and the wrapped type in the Query signature.
     */
    @Override
    public Data wrapData(Data data) {
        return data;
    }

    @Override
    public Variables variables() {
        return variables;
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * Returns the same constant on every call. It is not computed from QUERY_DOCUMENT at run time,
     * so editing the query text leaves this value as it is.
     */
    @Override
    public String operationId() {
        return "1ab27a8b61758dfa7643ad94eaa8a05eb8b9ba0b321ccb86183b2b45662cc322";
    }

    /**
     * The school selection of a conversation. Only __typename is required; id is an Integer, read
     * and written with readInt and writeInt, unlike the string ids of Parent, Student2 and
     * CreatedBy.
     */
    public static class School {

        public final String __typename;

        public final Integer id;

        public final String name;


        /**
         * __typename is checked because equals and hashCode call methods on it without a null
         * test; id and name may be null.
         */
        public School(String __typename, Integer id, String name) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.id = id;
            this.name = name;
        }


        /**
         * Writes the three fields by their RESPONSE_FIELDS index, in the same order SchoolMapper
         * reads them. SearchConversation calls it when it marshals its school field.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(RESPONSE_FIELDS[0], __typename);
                    writer.writeInt(RESPONSE_FIELDS[1], id);
                    writer.writeString(RESPONSE_FIELDS[2], name);
                }
            };
        }

        /**
         * Builds a School from a reader scoped to the school object. Each value is looked up by
         * the ResponseField passed in, taken from the shared static RESPONSE_FIELDS array.
         */
        public static final class SchoolMapper implements ResponseFieldMapper<School> {
            @Override
            public School map(ResponseReader reader) {
                final ResponseField[] fields = RESPONSE_FIELDS;
                final String __typename = reader.readString(fields[0]);
                final Integer id = reader.readInt(fields[1]);
                final String name = reader.readString(fields[2]);
                return new School(__typename, id, name);
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                    }
                };
            }
        }

        /**
         * The fourth argument of each forX call is the optional flag. Only __typename passes
         * false, which matches the one constructor argument that is null-checked.
         */
        public static final ResponseField[] RESPONSE_FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forInt("id", "id", null, true, Collections.emptyList()),
                ResponseField.forString("name", "name", null, true, Collections.emptyList())
        };

        /**
         * Builds the text on the first call and keeps it in $toString; later calls return the
         * cached string without rebuilding it.
         */
        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "School{"
                        + "__typename=" + this.__typename + ", "
                        + "id=" + this.id + ", "
                        + "name=" + this.name
                        + "}";
            }
            return this.$toString;
        }


        /**
         * Cache for toString. It is volatile so a string built on one thread is visible to others,
         * and transient so Java serialization leaves it out. Two racing threads may each build the
         * text, and both get the same result because every field is final and immutable.
         */
        public transient volatile String $toString;

        /**
         * Compares __typename directly, since the constructor makes it non-null, and the nullable
         * fields with a null-aware test, so two School objects with null ids can still be equal.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof School) {
                School that = (School) o;
                return this.__typename.equals(that.__typename) && (this.id == null ? that.id == null : this.id.equals(that.id)) && (this.name == null ? that.name == null : this.name.equals(that.name));
            }
            return false;
        }

        /**
         * Folds each field into h by multiplying by 1000003 and then XOR-ing in the field's hash,
         * with 0 standing for null. With id and name both null: h = 1 * 1000003 = 1000003, then
         * 1000003 ^ T for the __typename hash T, then two more rounds that multiply by 1000003 and
         * XOR 0. Overflow wraps around in int arithmetic, and the result is the same on every
         * call.
         */
        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= (this.id == null) ? 0 : this.id.hashCode();
                h *= 1000003;
                h ^= (this.name == null) ? 0 : this.name.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }


        /**
         * Memoized result of hashCode, meaningful only once $hashCodeMemoized is true.
         */
        public transient volatile int $hashCode;

        /**
         * Set after $hashCode is stored. Because both fields are volatile, a thread that reads
         * true here also sees the stored hash.
         */
        public transient volatile boolean $hashCodeMemoized;
    }

    /**
     * One entry in the students list of a conversation. It has the same fields as Parent, a string
     * id and a name, and only __typename is required.
     */
    public static class Student2 {

        public final String __typename;

        public final String id;

        public final String name;


        /**
         * Only __typename is checked; id and name may be null.
         */
        public Student2(String __typename, String id, String name) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.id = id;
            this.name = name;
        }


        /**
         * Used by the students list writer in SearchConversation, once for each non-null element.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(RESPONSE_FIELDS[0], __typename);
                    writer.writeString(RESPONSE_FIELDS[1], id);
                    writer.writeString(RESPONSE_FIELDS[2], name);
                }
            };
        }

        /**
         * StudentMapper is the mapper class for Student2. SearchConversationMapper holds one
         * instance and calls it once per list element through readObject.
         */
        public static final class StudentMapper implements ResponseFieldMapper<Student2> {
            @Override
            public Student2 map(ResponseReader reader) {
                final ResponseField[] fields = RESPONSE_FIELDS;
                final String __typename = reader.readString(fields[0]);
                final String id = reader.readString(fields[1]);
                final String name = reader.readString(fields[2]);
                return new Student2(__typename, id, name);
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                    }
                };
            }
        }

        /**
         * Fixed order: 0 is __typename, 1 is id, 2 is name. The marshaller and the mapper both
         * address fields by these indices.
         */
        public static final ResponseField[] RESPONSE_FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("id", "id", null, true, Collections.emptyList()),
                ResponseField.forString("name", "name", null, true, Collections.emptyList())
        };

        /**
         * Labels the text Student rather than Student2, so logs show that prefix.
         */
        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Student{"
                        + "__typename=" + this.__typename + ", "
                        + "id=" + this.id + ", "
                        + "name=" + this.name
                        + "}";
            }
            return this.$toString;
        }


        public transient volatile String $toString;

        /**
         * The test is instanceof Student2, so a Parent with identical field values is not equal,
         * even though the two classes have the same fields.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Student2) {
                Student2 that = (Student2) o;
                return this.__typename.equals(that.__typename) && (this.id == null ? that.id == null : this.id.equals(that.id)) && (this.name == null ? that.name == null : this.name.equals(that.name));
            }
            return false;
        }

        /**
         * Same fold as School.hashCode, with id folded as a string hash. Parent uses the same fold
         * over the same field types, so a Parent and a Student2 with equal fields get equal hash
         * codes while equals still keeps them apart.
         */
        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= (this.id == null) ? 0 : this.id.hashCode();
                h *= 1000003;
                h ^= (this.name == null) ? 0 : this.name.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }


        public transient volatile int $hashCode;

        public transient volatile boolean $hashCodeMemoized;
    }

    /**
     * One entry in the parents list of a conversation.
     */
    public static class Parent {

        public final String __typename;

        public final String id;

        public final String name;


        /**
         * Only __typename is enforced, so a parent without an id is accepted.
         */
        public Parent(String __typename, String id, String name) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.id = id;
            this.name = name;
        }


        /**
         * Invoked by the parents list writer in SearchConversation for each non-null element.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(RESPONSE_FIELDS[0], __typename);
                    writer.writeString(RESPONSE_FIELDS[1], id);
                    writer.writeString(RESPONSE_FIELDS[2], name);
                }
            };
        }

        /**
         * Reads the fields in RESPONSE_FIELDS order and builds a new Parent.
         * SearchConversationMapper calls it once per element of the parents list.
         */
        public static final class ParentMapper implements ResponseFieldMapper<Parent> {
            @Override
            public Parent map(ResponseReader reader) {
                final ResponseField[] fields = RESPONSE_FIELDS;
                final String __typename = reader.readString(fields[0]);
                final String id = reader.readString(fields[1]);
                final String name = reader.readString(fields[2]);
                return new Parent(__typename, id, name);
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                    }
                };
            }
        }

        /**
         * optional is false only for __typename.
         */
        public static final ResponseField[] RESPONSE_FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("id", "id", null, true, Collections.emptyList()),
                ResponseField.forString("name", "name", null, true, Collections.emptyList())
        };

        /**
         * Cached after the first call, like the other value classes.
         */
        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Parent{"
                        + "__typename=" + this.__typename + ", "
                        + "id=" + this.id + ", "
                        + "name=" + this.name
                        + "}";
            }
            return this.$toString;
        }


        public transient volatile String $toString;

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            // The type test comes first, so any object that is not a Parent, including null, gives
            // false.
            if (o instanceof Parent) {
                Parent that = (Parent) o;
                return this.__typename.equals(that.__typename) && (this.id == null ? that.id == null : this.id.equals(that.id)) && (this.name == null ? that.name == null : this.name.equals(that.name));
            }
            return false;
        }

        /**
         * Folds __typename, id and name. When id and name are both null, the last two rounds only
         * multiply by 1000003.
         */
        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= (this.id == null) ? 0 : this.id.hashCode();
                h *= 1000003;
                h ^= (this.name == null) ? 0 : this.name.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }


        public transient volatile int $hashCode;

        public transient volatile boolean $hashCodeMemoized;
    }

    /**
     * The last message of a conversation. Unlike the member types above, both __typename and id
     * are required.
     */
    public static class LastMessage {

        public final String __typename;

        public final String id;

        public final String body;

        public final String createdAt;

        public final String createdBy;


        /**
         * __typename and id both throw if null, which lets equals and hashCode use them without
         * null tests; body, createdAt and createdBy are nullable.
         */
        public LastMessage(String __typename, String id, String body, String createdAt, String createdBy) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.id = Utils.checkNotNull(id, "id == null");
            this.body = body;
            this.createdAt = createdAt;
            this.createdBy = createdBy;
        }


        /**
         * Writes the five fields in index order 0 to 4, the same order the mapper reads them.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(RESPONSE_FIELDS[0], __typename);
                    writer.writeString(RESPONSE_FIELDS[1], id);
                    writer.writeString(RESPONSE_FIELDS[2], body);
                    writer.writeString(RESPONSE_FIELDS[3], createdAt);
                    writer.writeString(RESPONSE_FIELDS[4], createdBy);
                }
            };
        }

        /**
         * SearchConversationMapper calls it through readObject for the lastMessage field. A
         * response without an id ends in the constructor's null check rather than producing a
         * LastMessage with no id.
         */
        public static final class LastMessageMapper implements ResponseFieldMapper<LastMessage> {
            @Override
            public LastMessage map(ResponseReader reader) {
                final ResponseField[] fields = RESPONSE_FIELDS;
                final String __typename = reader.readString(fields[0]);
                final String id = reader.readString(fields[1]);
                final String body = reader.readString(fields[2]);
                final String createdAt = reader.readString(fields[3]);
                final String createdBy = reader.readString(fields[4]);
                return new LastMessage(__typename, id, body, createdAt, createdBy);
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                    }
                };
            }
        }

        /**
         * Apart from __typename, index 1 (id) is the only entry with optional set to false, which
         * matches the constructor's check.
         */
        public static final ResponseField[] RESPONSE_FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("id", "id", null, false, Collections.emptyList()),
                ResponseField.forString("body", "body", null, true, Collections.emptyList()),
                ResponseField.forString("createdAt", "createdAt", null, true, Collections.emptyList()),
                ResponseField.forString("createdBy", "createdBy", null, true, Collections.emptyList())
        };

        /**
         * createdAt and createdBy are plain strings, so the text shows them exactly as they were
         * received.
         */
        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "LastMessage{"
                        + "__typename=" + this.__typename + ", "
                        + "id=" + this.id + ", "
                        + "body=" + this.body + ", "
                        + "createdAt=" + this.createdAt + ", "
                        + "createdBy=" + this.createdBy
                        + "}";
            }
            return this.$toString;
        }


        public transient volatile String $toString;

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            // id is compared with plain equals because it is never null; body, createdAt and
            // createdBy use null-aware tests.
            if (o instanceof LastMessage) {
                LastMessage that = (LastMessage) o;
                return this.__typename.equals(that.__typename) && this.id.equals(that.id) && (this.body == null ? that.body == null : this.body.equals(that.body)) && (this.createdAt == null ? that.createdAt == null : this.createdAt.equals(that.createdAt)) && (this.createdBy == null ? that.createdBy == null : this.createdBy.equals(that.createdBy));
            }
            return false;
        }

        /**
         * id is folded without a null guard, since the constructor rejects a null id.
         */
        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.id.hashCode();
                h *= 1000003;
                h ^= (this.body == null) ? 0 : this.body.hashCode();
                h *= 1000003;
                h ^= (this.createdAt == null) ? 0 : this.createdAt.hashCode();
                h *= 1000003;
                h ^= (this.createdBy == null) ? 0 : this.createdBy.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }


        public transient volatile int $hashCode;

        public transient volatile boolean $hashCodeMemoized;
    }

    /**
     * The medical-instruction request attached to a first message. classId is an Integer, and
     * attachments is a single string rather than a list, read and written as such.
     */
    public static class RequestMedicalInstruction {

        public final String __typename;

        public final String childId;

        public final Integer classId;

        public final String startDateLocal;

        public final String endDateLocal;

        public final String endDate;

        public final String remarks;

        public final String attachments;


        /**
         * Only __typename is required; all seven other fields may be null.
         */
        public RequestMedicalInstruction(String __typename, String childId, Integer classId, String startDateLocal, String endDateLocal, String endDate, String remarks, String attachments) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.childId = childId;
            this.classId = classId;
            this.startDateLocal = startDateLocal;
            this.endDateLocal = endDateLocal;
            this.endDate = endDate;
            this.remarks = remarks;
            this.attachments = attachments;
        }


        /**
         * Writes classId with writeInt and the other fields as strings, in index order 0 to 7.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(RESPONSE_FIELDS[0], __typename);
                    writer.writeString(RESPONSE_FIELDS[1], childId);
                    writer.writeInt(RESPONSE_FIELDS[2], classId);
                    writer.writeString(RESPONSE_FIELDS[3], startDateLocal);
                    writer.writeString(RESPONSE_FIELDS[4], endDateLocal);
                    writer.writeString(RESPONSE_FIELDS[5], endDate);
                    writer.writeString(RESPONSE_FIELDS[6], remarks);
                    writer.writeString(RESPONSE_FIELDS[7], attachments);
                }
            };
        }

        /**
         * Reads eight fields by index. Each read uses the type its ResponseField declares: forInt
         * for index 2 and forString for the rest.
         */
        public static final class RequestMedicalInstructionMapper implements ResponseFieldMapper<RequestMedicalInstruction> {
            @Override
            public RequestMedicalInstruction map(ResponseReader reader) {
                final ResponseField[] fields = RESPONSE_FIELDS;
                final String __typename = reader.readString(fields[0]);
                final String childId = reader.readString(fields[1]);
                final Integer classId = reader.readInt(fields[2]);
                final String startDateLocal = reader.readString(fields[3]);
                final String endDateLocal = reader.readString(fields[4]);
                final String endDate = reader.readString(fields[5]);
                final String remarks = reader.readString(fields[6]);
                final String attachments = reader.readString(fields[7]);
                return new RequestMedicalInstruction(__typename, childId, classId, startDateLocal, endDateLocal, endDate, remarks, attachments);
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                    }
                };
            }
        }

        /**
         * Order: __typename, childId, classId, startDateLocal, endDateLocal, endDate, remarks,
         * attachments. Any reordering has to be applied to the marshaller and the mapper as well.
         */
        public static final ResponseField[] RESPONSE_FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("childId", "childId", null, true, Collections.emptyList()),
                ResponseField.forInt("classId", "classId", null, true, Collections.emptyList()),
                ResponseField.forString("startDateLocal", "startDateLocal", null, true, Collections.emptyList()),
                ResponseField.forString("endDateLocal", "endDateLocal", null, true, Collections.emptyList()),
                ResponseField.forString("endDate", "endDate", null, true, Collections.emptyList()),
                ResponseField.forString("remarks", "remarks", null, true, Collections.emptyList()),
                ResponseField.forString("attachments", "attachments", null, true, Collections.emptyList())
        };

        /**
         * Builds and caches the text once, with all eight fields included.
         */
        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "RequestMedicalInstruction{"
                        + "__typename=" + this.__typename + ", "
                        + "childId=" + this.childId + ", "
                        + "classId=" + this.classId + ", "
                        + "startDateLocal=" + this.startDateLocal + ", "
                        + "endDateLocal=" + this.endDateLocal + ", "
                        + "endDate=" + this.endDate + ", "
                        + "remarks=" + this.remarks + ", "
                        + "attachments=" + this.attachments
                        + "}";
            }
            return this.$toString;
        }


        public transient volatile String $toString;

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            // Every field after __typename may be null and is compared with a null-aware test.
            if (o instanceof RequestMedicalInstruction) {
                RequestMedicalInstruction that = (RequestMedicalInstruction) o;
                return this.__typename.equals(that.__typename) && (this.childId == null ? that.childId == null : this.childId.equals(that.childId)) && (this.classId == null ? that.classId == null : this.classId.equals(that.classId)) && (this.startDateLocal == null ? that.startDateLocal == null : this.startDateLocal.equals(that.startDateLocal)) && (this.endDateLocal == null ? that.endDateLocal == null : this.endDateLocal.equals(that.endDateLocal)) && (this.endDate == null ? that.endDate == null : this.endDate.equals(that.endDate)) && (this.remarks == null ? that.remarks == null : this.remarks.equals(that.remarks)) && (this.attachments == null ? that.attachments == null : this.attachments.equals(that.attachments));
            }
            return false;
        }

        /**
         * Eight rounds of multiplying by 1000003 and then XOR-ing. A null field adds nothing after
         * its multiply step, but it still shifts the later fields, so the order of fields affects
         * the result.
         */
        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= (this.childId == null) ? 0 : this.childId.hashCode();
                h *= 1000003;
                h ^= (this.classId == null) ? 0 : this.classId.hashCode();
                h *= 1000003;
                h ^= (this.startDateLocal == null) ? 0 : this.startDateLocal.hashCode();
                h *= 1000003;
                h ^= (this.endDateLocal == null) ? 0 : this.endDateLocal.hashCode();
                h *= 1000003;
                h ^= (this.endDate == null) ? 0 : this.endDate.hashCode();
                h *= 1000003;
                h ^= (this.remarks == null) ? 0 : this.remarks.hashCode();
                h *= 1000003;
                h ^= (this.attachments == null) ? 0 : this.attachments.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }


        public transient volatile int $hashCode;

        public transient volatile boolean $hashCodeMemoized;
    }

    /**
     * The absence request attached to a first message. childIds is the only list of plain strings
     * in this query.
     */
    public static class RequestAbsence {

        public final String __typename;

        public final List<String> childIds;

        public final String reason;

        public final String startDate;

        public final String endDate;

        public final String remarks;


        /**
         * childIds is stored as given, and only __typename is required.
         */
        public RequestAbsence(String __typename, List<String> childIds, String reason, String startDate, String endDate, String remarks) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.childIds = childIds;
            this.reason = reason;
            this.startDate = startDate;
            this.endDate = endDate;
            this.remarks = remarks;
        }


        /**
         * Sends childIds through writeList with a ListWriter that writes each element as a string;
         * the other fields are single values.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(RESPONSE_FIELDS[0], __typename);
                    // Each element is passed to writeString in list order.
                    writer.writeList(RESPONSE_FIELDS[1], childIds, new ResponseWriter.ListWriter<String>() {
                        @Override
                        public void write(List<? extends String> items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (String item : items) {
                                listItemWriter.writeString(item);
                            }
                        }
                    });
                    writer.writeString(RESPONSE_FIELDS[2], reason);
                    writer.writeString(RESPONSE_FIELDS[3], startDate);
                    writer.writeString(RESPONSE_FIELDS[4], endDate);
                    writer.writeString(RESPONSE_FIELDS[5], remarks);
                }
            };
        }

        /**
         * Reads childIds with a ListReader that calls readString on every element, so the list
         * holds the strings in the order the reader yields them.
         */
        public static final class RequestAbsenceMapper implements ResponseFieldMapper<RequestAbsence> {
            @Override
            public RequestAbsence map(ResponseReader reader) {
                final ResponseField[] fields = RESPONSE_FIELDS;
                final String __typename = reader.readString(fields[0]);
                final List<String> childIds = reader.readList(fields[1], new ResponseReader.ListReader() {
                    @Override
                    public Object read(ResponseReader.ListItemReader listItemReader) {
                        // The ListReader returns Object, so the String element type of the list is
                        // not checked at this point; each element comes from readString.
                        return listItemReader.readString();
                    }
                });
                final String reason = reader.readString(fields[2]);
                final String startDate = reader.readString(fields[3]);
                final String endDate = reader.readString(fields[4]);
                final String remarks = reader.readString(fields[5]);
                return new RequestAbsence(__typename, childIds, reason, startDate, endDate, remarks);
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                    }
                };
            }
        }

        /**
         * Index 1 uses forList because childIds is an array in the response.
         */
        public static final ResponseField[] RESPONSE_FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forList("childIds", "childIds", null, true, Collections.emptyList()),
                ResponseField.forString("reason", "reason", null, true, Collections.emptyList()),
                ResponseField.forString("startDate", "startDate", null, true, Collections.emptyList()),
                ResponseField.forString("endDate", "endDate", null, true, Collections.emptyList()),
                ResponseField.forString("remarks", "remarks", null, true, Collections.emptyList())
        };

        /**
         * childIds is rendered through the list's own toString.
         */
        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "RequestAbsence{"
                        + "__typename=" + this.__typename + ", "
                        + "childIds=" + this.childIds + ", "
                        + "reason=" + this.reason + ", "
                        + "startDate=" + this.startDate + ", "
                        + "endDate=" + this.endDate + ", "
                        + "remarks=" + this.remarks
                        + "}";
            }
            return this.$toString;
        }


        public transient volatile String $toString;

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            // childIds is compared with List.equals, which compares the elements in order.
            if (o instanceof RequestAbsence) {
                RequestAbsence that = (RequestAbsence) o;
                return this.__typename.equals(that.__typename) && (this.childIds == null ? that.childIds == null : this.childIds.equals(that.childIds)) && (this.reason == null ? that.reason == null : this.reason.equals(that.reason)) && (this.startDate == null ? that.startDate == null : this.startDate.equals(that.startDate)) && (this.endDate == null ? that.endDate == null : this.endDate.equals(that.endDate)) && (this.remarks == null ? that.remarks == null : this.remarks.equals(that.remarks));
            }
            return false;
        }

        /**
         * childIds contributes its List.hashCode, which depends on the order of its elements.
         */
        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= (this.childIds == null) ? 0 : this.childIds.hashCode();
                h *= 1000003;
                h ^= (this.reason == null) ? 0 : this.reason.hashCode();
                h *= 1000003;
                h ^= (this.startDate == null) ? 0 : this.startDate.hashCode();
                h *= 1000003;
                h ^= (this.endDate == null) ? 0 : this.endDate.hashCode();
                h *= 1000003;
                h ^= (this.remarks == null) ? 0 : this.remarks.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }


        public transient volatile int $hashCode;

        public transient volatile boolean $hashCodeMemoized;
    }

    /**
     * The first message of a conversation, with its type, author, deletion time and at most one
     * nested request object of each kind. It is the only member type whose fields include nested
     * objects.
     */
    public static class FirstMessage {

        public final String __typename;

        public final MessageType messageType;

        public final String createdBy;

        public final String deletedAt;

        public final RequestAbsence requestAbsence;

        public final RequestMedicalInstruction requestMedicalInstruction;


        /**
         * Only __typename is required; messageType, the nested requests and the other fields may
         * be null.
         */
        public FirstMessage(String __typename, MessageType messageType, String createdBy, String deletedAt, RequestAbsence requestAbsence, RequestMedicalInstruction requestMedicalInstruction) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.messageType = messageType;
            this.createdBy = createdBy;
            this.deletedAt = deletedAt;
            this.requestAbsence = requestAbsence;
            this.requestMedicalInstruction = requestMedicalInstruction;
        }


        /**
         * messageType is written as its rawValue() string, or as null when unset. The two nested
         * objects are written through their own marshallers, or as null when absent.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(RESPONSE_FIELDS[0], __typename);
                    // The enum goes out as its rawValue() string because RESPONSE_FIELDS[1] is
                    // declared as a string field.
                    writer.writeString(RESPONSE_FIELDS[1], messageType != null ? messageType.rawValue() : null);
                    writer.writeString(RESPONSE_FIELDS[2], createdBy);
                    writer.writeString(RESPONSE_FIELDS[3], deletedAt);
                    writer.writeObject(RESPONSE_FIELDS[4], requestAbsence != null ? requestAbsence.marshaller() : null);
                    writer.writeObject(RESPONSE_FIELDS[5], requestMedicalInstruction != null ? requestMedicalInstruction.marshaller() : null);
                }
            };
        }

        /**
         * Holds one mapper for each nested request type; both are created with this mapper and
         * reused for every FirstMessage it maps.
         */
        public static final class FirstMessageMapper implements ResponseFieldMapper<FirstMessage> {
            public final RequestAbsence.RequestAbsenceMapper requestAbsenceMapper = new RequestAbsence.RequestAbsenceMapper();
            public final RequestMedicalInstruction.RequestMedicalInstructionMapper requestMedicalInstructionMapper = new RequestMedicalInstruction.RequestMedicalInstructionMapper();

            @Override
            public FirstMessage map(ResponseReader reader) {
                final ResponseField[] fields = RESPONSE_FIELDS;
                final String __typename = reader.readString(fields[0]);
                final MessageType messageType;
                // messageType arrives as a string. Only a non-null string is passed to
                // MessageType.safeValueOf; a null string leaves messageType null.
                String messageTypeString = reader.readString(fields[1]);
                if (messageTypeString != null) {
                    messageType = MessageType.safeValueOf(messageTypeString);
                } else {
                    messageType = null;
                }
                final String createdBy = reader.readString(fields[2]);
                final String deletedAt = reader.readString(fields[3]);
                // Nested object read: the ObjectReader hands a reader scoped to requestAbsence to
                // the RequestAbsenceMapper held by this mapper.
                final RequestAbsence requestAbsence = reader.readObject(fields[4], new ResponseReader.ObjectReader<RequestAbsence>() {
                    @Override
                    public RequestAbsence read(ResponseReader reader) {
                        return FirstMessageMapper.this.requestAbsenceMapper.map(reader);
                    }
                });
                // Same pattern for requestMedicalInstruction, through the second held mapper.
                final RequestMedicalInstruction requestMedicalInstruction = reader.readObject(fields[5], new ResponseReader.ObjectReader<RequestMedicalInstruction>() {
                    @Override
                    public RequestMedicalInstruction read(ResponseReader reader) {
                        return FirstMessageMapper.this.requestMedicalInstructionMapper.map(reader);
                    }
                });
                return new FirstMessage(__typename, messageType, createdBy, deletedAt, requestAbsence, requestMedicalInstruction);
            }
        }

        /**
         * messageType is declared as a string field even though the class stores an enum; the
         * mapper and the marshaller convert between the two.
         */
        public static final ResponseField[] RESPONSE_FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("messageType", "messageType", null, true, Collections.emptyList()),
                ResponseField.forString("createdBy", "createdBy", null, true, Collections.emptyList()),
                ResponseField.forString("deletedAt", "deletedAt", null, true, Collections.emptyList()),
                ResponseField.forObject("requestAbsence", "requestAbsence", null, true, Collections.emptyList()),
                ResponseField.forObject("requestMedicalInstruction", "requestMedicalInstruction", null, true, Collections.emptyList())
        };

        /**
         * The nested request objects are rendered through their own cached toString.
         */
        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "FirstMessage{"
                        + "__typename=" + this.__typename + ", "
                        + "messageType=" + this.messageType + ", "
                        + "createdBy=" + this.createdBy + ", "
                        + "deletedAt=" + this.deletedAt + ", "
                        + "requestAbsence=" + this.requestAbsence + ", "
                        + "requestMedicalInstruction=" + this.requestMedicalInstruction
                        + "}";
            }
            return this.$toString;
        }


        public transient volatile String $toString;

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            // The nested requests are compared through their own equals, field by field.
            if (o instanceof FirstMessage) {
                FirstMessage that = (FirstMessage) o;
                return this.__typename.equals(that.__typename) && (this.messageType == null ? that.messageType == null : this.messageType.equals(that.messageType)) && (this.createdBy == null ? that.createdBy == null : this.createdBy.equals(that.createdBy)) && (this.deletedAt == null ? that.deletedAt == null : this.deletedAt.equals(that.deletedAt)) && (this.requestAbsence == null ? that.requestAbsence == null : this.requestAbsence.equals(that.requestAbsence)) && (this.requestMedicalInstruction == null ? that.requestMedicalInstruction == null : this.requestMedicalInstruction.equals(that.requestMedicalInstruction));
            }
            return false;
        }

        /**
         * Nested objects contribute their own memoized hashCode, so hashing a FirstMessage also
         * fills the hash caches of its requests.
         */
        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= (this.messageType == null) ? 0 : this.messageType.hashCode();
                h *= 1000003;
                h ^= (this.createdBy == null) ? 0 : this.createdBy.hashCode();
                h *= 1000003;
                h ^= (this.deletedAt == null) ? 0 : this.deletedAt.hashCode();
                h *= 1000003;
                h ^= (this.requestAbsence == null) ? 0 : this.requestAbsence.hashCode();
                h *= 1000003;
                h ^= (this.requestMedicalInstruction == null) ? 0 : this.requestMedicalInstruction.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }


        public transient volatile int $hashCode;

        public transient volatile boolean $hashCodeMemoized;
    }

    /**
     * One element of the messages list of a conversation. It has the same fields and rules as
     * LastMessage, with id required.
     */
    public static class Message2 {

        public final String __typename;

        public final String id;

        public final String body;

        public final String createdAt;

        public final String createdBy;


        /**
         * Rejects a null __typename or id.
         */
        public Message2(String __typename, String id, String body, String createdAt, String createdBy) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.id = Utils.checkNotNull(id, "id == null");
            this.body = body;
            this.createdAt = createdAt;
            this.createdBy = createdBy;
        }


        /**
         * SearchConversation's messages writer calls it once for each non-null list element.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(RESPONSE_FIELDS[0], __typename);
                    writer.writeString(RESPONSE_FIELDS[1], id);
                    writer.writeString(RESPONSE_FIELDS[2], body);
                    writer.writeString(RESPONSE_FIELDS[3], createdAt);
                    writer.writeString(RESPONSE_FIELDS[4], createdBy);
                }
            };
        }

        /**
         * Named MessageMapper although it builds Message2. SearchConversationMapper holds one
         * instance and reuses it for every element of messages.
         */
        public static final class MessageMapper implements ResponseFieldMapper<Message2> {
            @Override
            public Message2 map(ResponseReader reader) {
                final ResponseField[] fields = RESPONSE_FIELDS;
                final String __typename = reader.readString(fields[0]);
                final String id = reader.readString(fields[1]);
                final String body = reader.readString(fields[2]);
                final String createdAt = reader.readString(fields[3]);
                final String createdBy = reader.readString(fields[4]);
                return new Message2(__typename, id, body, createdAt, createdBy);
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                    }
                };
            }
        }

        /**
         * __typename and id have optional set to false; the other three have it set to true.
         */
        public static final ResponseField[] RESPONSE_FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("id", "id", null, false, Collections.emptyList()),
                ResponseField.forString("body", "body", null, true, Collections.emptyList()),
                ResponseField.forString("createdAt", "createdAt", null, true, Collections.emptyList()),
                ResponseField.forString("createdBy", "createdBy", null, true, Collections.emptyList())
        };

        /**
         * Labels the text Message, not Message2.
         */
        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Message{"
                        + "__typename=" + this.__typename + ", "
                        + "id=" + this.id + ", "
                        + "body=" + this.body + ", "
                        + "createdAt=" + this.createdAt + ", "
                        + "createdBy=" + this.createdBy
                        + "}";
            }
            return this.$toString;
        }


        public transient volatile String $toString;

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            // A LastMessage with the same fields is not equal to a Message2, because the test is
            // instanceof Message2.
            if (o instanceof Message2) {
                Message2 that = (Message2) o;
                return this.__typename.equals(that.__typename) && this.id.equals(that.id) && (this.body == null ? that.body == null : this.body.equals(that.body)) && (this.createdAt == null ? that.createdAt == null : this.createdAt.equals(that.createdAt)) && (this.createdBy == null ? that.createdBy == null : this.createdBy.equals(that.createdBy));
            }
            return false;
        }

        /**
         * id is folded without a null guard, since the constructor guarantees it is non-null.
         */
        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.id.hashCode();
                h *= 1000003;
                h ^= (this.body == null) ? 0 : this.body.hashCode();
                h *= 1000003;
                h ^= (this.createdAt == null) ? 0 : this.createdAt.hashCode();
                h *= 1000003;
                h ^= (this.createdBy == null) ? 0 : this.createdBy.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }


        public transient volatile int $hashCode;

        public transient volatile boolean $hashCodeMemoized;
    }

    /**
     * The creator of a conversation: id, name and title, all optional apart from __typename.
     */
    public static class CreatedBy {

        public final String __typename;

        public final String id;

        public final String name;

        public final String title;


        /**
         * Only __typename is checked.
         */
        public CreatedBy(String __typename, String id, String name, String title) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.id = id;
            this.name = name;
            this.title = title;
        }


        /**
         * Four string writes in index order.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(RESPONSE_FIELDS[0], __typename);
                    writer.writeString(RESPONSE_FIELDS[1], id);
                    writer.writeString(RESPONSE_FIELDS[2], name);
                    writer.writeString(RESPONSE_FIELDS[3], title);
                }
            };
        }

        /**
         * SearchConversationMapper calls it through readObject for the createdBy field.
         */
        public static final class CreatedByMapper implements ResponseFieldMapper<CreatedBy> {
            @Override
            public CreatedBy map(ResponseReader reader) {
                final ResponseField[] fields = RESPONSE_FIELDS;
                final String __typename = reader.readString(fields[0]);
                final String id = reader.readString(fields[1]);
                final String name = reader.readString(fields[2]);
                final String title = reader.readString(fields[3]);
                return new CreatedBy(__typename, id, name, title);
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                    }
                };
            }
        }

        /**
         * Four string fields; among the types here, title appears only in CreatedBy.
         */
        public static final ResponseField[] RESPONSE_FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("id", "id", null, true, Collections.emptyList()),
                ResponseField.forString("name", "name", null, true, Collections.emptyList()),
                ResponseField.forString("title", "title", null, true, Collections.emptyList())
        };

        /**
         * Cached on first call, like the other value classes.
         */
        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "CreatedBy{"
                        + "__typename=" + this.__typename + ", "
                        + "id=" + this.id + ", "
                        + "name=" + this.name + ", "
                        + "title=" + this.title
                        + "}";
            }
            return this.$toString;
        }


        public transient volatile String $toString;

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            // The instanceof test guards the cast. Every field except __typename is compared
            // null-aware.
            if (o instanceof CreatedBy) {
                CreatedBy that = (CreatedBy) o;
                return this.__typename.equals(that.__typename) && (this.id == null ? that.id == null : this.id.equals(that.id)) && (this.name == null ? that.name == null : this.name.equals(that.name)) && (this.title == null ? that.title == null : this.title.equals(that.title));
            }
            return false;
        }

        /**
         * Four rounds. For a CreatedBy with only __typename set, the result is (1000003 ^ T)
         * multiplied by 1000003 three more times, where T is the __typename hash, all in wrapping
         * int arithmetic.
         */
        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= (this.id == null) ? 0 : this.id.hashCode();
                h *= 1000003;
                h ^= (this.name == null) ? 0 : this.name.hashCode();
                h *= 1000003;
                h ^= (this.title == null) ? 0 : this.title.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }


        public transient volatile int $hashCode;

        public transient volatile boolean $hashCodeMemoized;
    }

    /**
     * One search hit: a conversation with its statuses, timestamps, subject data, unread count,
     * and nested people, messages and school. Only __typename and id are required; every other
     * field may be null, including the lists.
     */
    public static class SearchConversation {

        public final String __typename;

        /**
         * Typed as MedicalRequestStatus and parsed with that type's safeValueOf, the same as
         * medicalRequestStatus.
         */
        public final MedicalRequestStatus absenceRequestStatus;

        public final MedicalRequestStatus medicalRequestStatus;

        public final String createdAt;

        public final String lastMessageAt;

        public final String id;

        public final String subject;

        public final String subjectType;

        public final String subjectTopic;

        public final String subjectCategory;

        public final String sentiment;

        /**
         * Read with readInt; it is null when the response holds no value for it.
         */
        public final Integer unreadCount;

        public final CreatedBy createdBy;

        /**
         * messages, parents and students are lists of nested objects. Each is read element by
         * element through the matching mapper, and the list itself may be null.
         */
        public final List<Message2> messages;

        public final FirstMessage firstMessage;

        public final LastMessage lastMessage;

        public final List<Parent> parents;

        public final List<Student2> students;

        public final School school;


        /**
         * Checks only __typename and id. The nineteen arguments follow RESPONSE_FIELDS order, and
         * many of them are Strings, so two swapped arguments in a call would still compile.
         */
        public SearchConversation(String __typename, MedicalRequestStatus absenceRequestStatus, MedicalRequestStatus medicalRequestStatus, String createdAt, String lastMessageAt, String id, String subject, String subjectType, String subjectTopic, String subjectCategory, String sentiment, Integer unreadCount, CreatedBy createdBy, List<Message2> messages, FirstMessage firstMessage, LastMessage lastMessage, List<Parent> parents, List<Student2> students, School school) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.absenceRequestStatus = absenceRequestStatus;
            this.medicalRequestStatus = medicalRequestStatus;
            this.createdAt = createdAt;
            this.lastMessageAt = lastMessageAt;
            this.id = Utils.checkNotNull(id, "id == null");
            this.subject = subject;
            this.subjectType = subjectType;
            this.subjectTopic = subjectTopic;
            this.subjectCategory = subjectCategory;
            this.sentiment = sentiment;
            this.unreadCount = unreadCount;
            this.createdBy = createdBy;
            this.messages = messages;
            this.firstMessage = firstMessage;
            this.lastMessage = lastMessage;
            this.parents = parents;
            this.students = students;
            this.school = school;
        }


        /**
         * Writes all 19 fields by index 0 to 18: enums as rawValue() strings, unreadCount as an
         * int, nested objects through their own marshallers, and each list through a ListWriter
         * that marshals every element.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(RESPONSE_FIELDS[0], __typename);
                    writer.writeString(RESPONSE_FIELDS[1], absenceRequestStatus != null ? absenceRequestStatus.rawValue() : null);
                    writer.writeString(RESPONSE_FIELDS[2], medicalRequestStatus != null ? medicalRequestStatus.rawValue() : null);
                    writer.writeString(RESPONSE_FIELDS[3], createdAt);
                    writer.writeString(RESPONSE_FIELDS[4], lastMessageAt);
                    writer.writeString(RESPONSE_FIELDS[5], id);
                    writer.writeString(RESPONSE_FIELDS[6], subject);
                    writer.writeString(RESPONSE_FIELDS[7], subjectType);
                    writer.writeString(RESPONSE_FIELDS[8], subjectTopic);
                    writer.writeString(RESPONSE_FIELDS[9], subjectCategory);
                    writer.writeString(RESPONSE_FIELDS[10], sentiment);
                    // unreadCount goes out with writeInt to match forInt at index 11.
                    writer.writeInt(RESPONSE_FIELDS[11], unreadCount);
                    writer.writeObject(RESPONSE_FIELDS[12], createdBy != null ? createdBy.marshaller() : null);
                    // For messages, each non-null element is written through its own marshaller
                    // and a null element as a null object, so the list positions are kept.
                    writer.writeList(RESPONSE_FIELDS[13], messages, new ResponseWriter.ListWriter<Message2>() {
                        @Override
                        public void write(List<? extends Message2> items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (Message2 item : items) {
                                listItemWriter.writeObject(item != null ? item.marshaller() : null);
                            }
                        }
                    });
                    writer.writeObject(RESPONSE_FIELDS[14], firstMessage != null ? firstMessage.marshaller() : null);
                    writer.writeObject(RESPONSE_FIELDS[15], lastMessage != null ? lastMessage.marshaller() : null);
                    // parents follow the same per-element pattern.
                    writer.writeList(RESPONSE_FIELDS[16], parents, new ResponseWriter.ListWriter<Parent>() {
                        @Override
                        public void write(List<? extends Parent> items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (Parent item : items) {
                                listItemWriter.writeObject(item != null ? item.marshaller() : null);
                            }
                        }
                    });
                    // students work the same way, using Student2 marshallers.
                    writer.writeList(RESPONSE_FIELDS[17], students, new ResponseWriter.ListWriter<Student2>() {
                        @Override
                        public void write(List<? extends Student2> items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (Student2 item : items) {
                                listItemWriter.writeObject(item != null ? item.marshaller() : null);
                            }
                        }
                    });
                    writer.writeObject(RESPONSE_FIELDS[18], school != null ? school.marshaller() : null);
                }
            };
        }

        /**
         * Owns one mapper for each nested type, so a DataMapper maps a whole result list with a
         * single set of child mappers.
         */
        public static final class SearchConversationMapper implements ResponseFieldMapper<SearchConversation> {
            public final CreatedBy.CreatedByMapper createdByMapper = new CreatedBy.CreatedByMapper();
            public final Message2.MessageMapper messageMapper = new Message2.MessageMapper();
            public final FirstMessage.FirstMessageMapper firstMessageMapper = new FirstMessage.FirstMessageMapper();
            public final LastMessage.LastMessageMapper lastMessageMapper = new LastMessage.LastMessageMapper();
            public final Parent.ParentMapper parentMapper = new Parent.ParentMapper();
            public final Student2.StudentMapper studentMapper = new Student2.StudentMapper();
            public final School.SchoolMapper schoolMapper = new School.SchoolMapper();

            @Override
            public SearchConversation map(ResponseReader reader) {
                // Reads in index order 0 to 18, and each read uses the ResponseField whose type
                // matches the local it fills.
                final ResponseField[] fields = RESPONSE_FIELDS;
                final String __typename = reader.readString(fields[0]);
                final MedicalRequestStatus absenceRequestStatus;
                // Both status strings are passed to MedicalRequestStatus.safeValueOf only when
                // they are non-null; otherwise the status stays null.
                String absenceRequestStatusString = reader.readString(fields[1]);
                if (absenceRequestStatusString != null) {
                    absenceRequestStatus = MedicalRequestStatus.safeValueOf(absenceRequestStatusString);
                } else {
                    absenceRequestStatus = null;
                }
                final MedicalRequestStatus medicalRequestStatus;
                String medicalRequestStatusString = reader.readString(fields[2]);
                if (medicalRequestStatusString != null) {
                    medicalRequestStatus = MedicalRequestStatus.safeValueOf(medicalRequestStatusString);
                } else {
                    medicalRequestStatus = null;
                }
                final String createdAt = reader.readString(fields[3]);
                final String lastMessageAt = reader.readString(fields[4]);
                final String id = reader.readString(fields[5]);
                final String subject = reader.readString(fields[6]);
                final String subjectType = reader.readString(fields[7]);
                final String subjectTopic = reader.readString(fields[8]);
                final String subjectCategory = reader.readString(fields[9]);
                final String sentiment = reader.readString(fields[10]);
                // readInt matches forInt at index 11.
                final Integer unreadCount = reader.readInt(fields[11]);
                // createdBy is a single nested object, handed to createdByMapper through an
                // ObjectReader.
                final CreatedBy createdBy = reader.readObject(fields[12], new ResponseReader.ObjectReader<CreatedBy>() {
                    @Override
                    public CreatedBy read(ResponseReader reader) {
                        return SearchConversationMapper.this.createdByMapper.map(reader);
                    }
                });
                // List of objects: the ListReader calls readObject for each element, and the
                // ObjectReader passes the element's reader to the shared messageMapper.
                final List<Message2> messages = reader.readList(fields[13], new ResponseReader.ListReader() {
                    @Override
                    public Object read(ResponseReader.ListItemReader readerContext) {
                        return readerContext.readObject(new ResponseReader.ObjectReader<Message2>() {
                            @Override
                            public Message2 read(ResponseReader reader) {
                                return SearchConversationMapper.this.messageMapper.map(reader);
                            }
                        });
                    }
                });
                // firstMessage is mapped through FirstMessageMapper, which in turn reads the two
                // nested request objects.
                final FirstMessage firstMessage = reader.readObject(fields[14], new ResponseReader.ObjectReader<FirstMessage>() {
                    @Override
                    public FirstMessage read(ResponseReader reader) {
                        return SearchConversationMapper.this.firstMessageMapper.map(reader);
                    }
                });
                final LastMessage lastMessage = reader.readObject(fields[15], new ResponseReader.ObjectReader<LastMessage>() {
                    @Override
                    public LastMessage read(ResponseReader reader) {
                        return SearchConversationMapper.this.lastMessageMapper.map(reader);
                    }
                });
                // parents, and students below, repeat the list pattern used for messages.
                final List<Parent> parents = reader.readList(fields[16], new ResponseReader.ListReader() {
                    @Override
                    public Object read(ResponseReader.ListItemReader readerContext) {
                        return readerContext.readObject(new ResponseReader.ObjectReader<Parent>() {
                            @Override
                            public Parent read(ResponseReader reader) {
                                return SearchConversationMapper.this.parentMapper.map(reader);
                            }
                        });
                    }
                });
                final List<Student2> students = reader.readList(fields[17], new ResponseReader.ListReader() {
                    @Override
                    public Object read(ResponseReader.ListItemReader readerContext) {
                        return readerContext.readObject(new ResponseReader.ObjectReader<Student2>() {
                            @Override
                            public Student2 read(ResponseReader reader) {
                                return SearchConversationMapper.this.studentMapper.map(reader);
                            }
                        });
                    }
                });
                final School school = reader.readObject(fields[18], new ResponseReader.ObjectReader<School>() {
                    @Override
                    public School read(ResponseReader reader) {
                        return SearchConversationMapper.this.schoolMapper.map(reader);
                    }
                });
                // Passes the nineteen locals by position; the constructor then rejects a null
                // __typename or id.
                return new SearchConversation(__typename, absenceRequestStatus, medicalRequestStatus, createdAt, lastMessageAt, id, subject, subjectType, subjectTopic, subjectCategory, sentiment, unreadCount, createdBy, messages, firstMessage, lastMessage, parents, students, school);
            }
        }

        /**
         * Index 0 and index 5 (id) are the only entries with optional set to false. Indices 12 to
         * 18 are the nested object and list fields.
         */
        public static final ResponseField[] RESPONSE_FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("absenceRequestStatus", "absenceRequestStatus", null, true, Collections.emptyList()),
                ResponseField.forString("medicalRequestStatus", "medicalRequestStatus", null, true, Collections.emptyList()),
                ResponseField.forString("createdAt", "createdAt", null, true, Collections.emptyList()),
                ResponseField.forString("lastMessageAt", "lastMessageAt", null, true, Collections.emptyList()),
                ResponseField.forString("id", "id", null, false, Collections.emptyList()),
                ResponseField.forString("subject", "subject", null, true, Collections.emptyList()),
                ResponseField.forString("subjectType", "subjectType", null, true, Collections.emptyList()),
                ResponseField.forString("subjectTopic", "subjectTopic", null, true, Collections.emptyList()),
                ResponseField.forString("subjectCategory", "subjectCategory", null, true, Collections.emptyList()),
                ResponseField.forString("sentiment", "sentiment", null, true, Collections.emptyList()),
                ResponseField.forInt("unreadCount", "unreadCount", null, true, Collections.emptyList()),
                ResponseField.forObject("createdBy", "createdBy", null, true, Collections.emptyList()),
                ResponseField.forList("messages", "messages", null, true, Collections.emptyList()),
                ResponseField.forObject("firstMessage", "firstMessage", null, true, Collections.emptyList()),
                ResponseField.forObject("lastMessage", "lastMessage", null, true, Collections.emptyList()),
                ResponseField.forList("parents", "parents", null, true, Collections.emptyList()),
                ResponseField.forList("students", "students", null, true, Collections.emptyList()),
                ResponseField.forObject("school", "school", null, true, Collections.emptyList())
        };

        /**
         * The text includes the nested objects and lists through their own toString, so the first
         * call also fills their caches.
         */
        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "SearchConversation{"
                        + "__typename=" + this.__typename + ", "
                        + "absenceRequestStatus=" + this.absenceRequestStatus + ", "
                        + "medicalRequestStatus=" + this.medicalRequestStatus + ", "
                        + "createdAt=" + this.createdAt + ", "
                        + "lastMessageAt=" + this.lastMessageAt + ", "
                        + "id=" + this.id + ", "
                        + "subject=" + this.subject + ", "
                        + "subjectType=" + this.subjectType + ", "
                        + "subjectTopic=" + this.subjectTopic + ", "
                        + "subjectCategory=" + this.subjectCategory + ", "
                        + "sentiment=" + this.sentiment + ", "
                        + "unreadCount=" + this.unreadCount + ", "
                        + "createdBy=" + this.createdBy + ", "
                        + "messages=" + this.messages + ", "
                        + "firstMessage=" + this.firstMessage + ", "
                        + "lastMessage=" + this.lastMessage + ", "
                        + "parents=" + this.parents + ", "
                        + "students=" + this.students + ", "
                        + "school=" + this.school
                        + "}";
            }
            return this.$toString;
        }


        public transient volatile String $toString;

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            // id is compared without a null test. Every other field after __typename is compared
            // null-aware, and the lists are compared by List.equals.
            if (o instanceof SearchConversation) {
                SearchConversation that = (SearchConversation) o;
                return this.__typename.equals(that.__typename) && (this.absenceRequestStatus == null ? that.absenceRequestStatus == null : this.absenceRequestStatus.equals(that.absenceRequestStatus)) && (this.medicalRequestStatus == null ? that.medicalRequestStatus == null : this.medicalRequestStatus.equals(that.medicalRequestStatus)) && (this.createdAt == null ? that.createdAt == null : this.createdAt.equals(that.createdAt)) && (this.lastMessageAt == null ? that.lastMessageAt == null : this.lastMessageAt.equals(that.lastMessageAt)) && this.id.equals(that.id) && (this.subject == null ? that.subject == null : this.subject.equals(that.subject)) && (this.subjectType == null ? that.subjectType == null : this.subjectType.equals(that.subjectType)) && (this.subjectTopic == null ? that.subjectTopic == null : this.subjectTopic.equals(that.subjectTopic)) && (this.subjectCategory == null ? that.subjectCategory == null : this.subjectCategory.equals(that.subjectCategory)) && (this.sentiment == null ? that.sentiment == null : this.sentiment.equals(that.sentiment)) && (this.unreadCount == null ? that.unreadCount == null : this.unreadCount.equals(that.unreadCount)) && (this.createdBy == null ? that.createdBy == null : this.createdBy.equals(that.createdBy)) && (this.messages == null ? that.messages == null : this.messages.equals(that.messages)) && (this.firstMessage == null ? that.firstMessage == null : this.firstMessage.equals(that.firstMessage)) && (this.lastMessage == null ? that.lastMessage == null : this.lastMessage.equals(that.lastMessage)) && (this.parents == null ? that.parents == null : this.parents.equals(that.parents)) && (this.students == null ? that.students == null : this.students.equals(that.students)) && (this.school == null ? that.school == null : this.school.equals(that.school));
            }
            return false;
        }

        /**
         * Nineteen fold rounds over the fields in RESPONSE_FIELDS order; nested objects and lists
         * contribute their own hash codes.
         */
        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= (this.absenceRequestStatus == null) ? 0 : this.absenceRequestStatus.hashCode();
                h *= 1000003;
                h ^= (this.medicalRequestStatus == null) ? 0 : this.medicalRequestStatus.hashCode();
                h *= 1000003;
                h ^= (this.createdAt == null) ? 0 : this.createdAt.hashCode();
                h *= 1000003;
                h ^= (this.lastMessageAt == null) ? 0 : this.lastMessageAt.hashCode();
                h *= 1000003;
                h ^= this.id.hashCode();
                h *= 1000003;
                h ^= (this.subject == null) ? 0 : this.subject.hashCode();
                h *= 1000003;
                h ^= (this.subjectType == null) ? 0 : this.subjectType.hashCode();
                h *= 1000003;
                h ^= (this.subjectTopic == null) ? 0 : this.subjectTopic.hashCode();
                h *= 1000003;
                h ^= (this.subjectCategory == null) ? 0 : this.subjectCategory.hashCode();
                h *= 1000003;
                h ^= (this.sentiment == null) ? 0 : this.sentiment.hashCode();
                h *= 1000003;
                h ^= (this.unreadCount == null) ? 0 : this.unreadCount.hashCode();
                h *= 1000003;
                h ^= (this.createdBy == null) ? 0 : this.createdBy.hashCode();
                h *= 1000003;
                h ^= (this.messages == null) ? 0 : this.messages.hashCode();
                h *= 1000003;
                h ^= (this.firstMessage == null) ? 0 : this.firstMessage.hashCode();
                h *= 1000003;
                h ^= (this.lastMessage == null) ? 0 : this.lastMessage.hashCode();
                h *= 1000003;
                h ^= (this.parents == null) ? 0 : this.parents.hashCode();
                h *= 1000003;
                h ^= (this.students == null) ? 0 : this.students.hashCode();
                h *= 1000003;
                h ^= (this.school == null) ? 0 : this.school.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }


        public transient volatile int $hashCode;

        public transient volatile boolean $hashCodeMemoized;
    }

    /**
     * Root of the parsed response: the list returned by searchConversations, which may be null.
     */
    public static class Data implements Operation.Data {

        public final List<SearchConversation> searchConversations;


        /**
         * There is no null check: a null list is an accepted value, and equals, hashCode and
         * toString all handle it.
         */
        public Data(List<SearchConversation> searchConversations) {
            this.searchConversations = searchConversations;
        }


        /**
         * Writes the single searchConversations list, marshalling each non-null element and
         * writing null for a null element.
         */
        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeList(RESPONSE_FIELDS[0], searchConversations, new ResponseWriter.ListWriter<SearchConversation>() {
                        @Override
                        public void write(List<? extends SearchConversation> items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (SearchConversation item : items) {
                                listItemWriter.writeObject(item != null ? item.marshaller() : null);
                            }
                        }
                    });
                }
            };
        }

        /**
         * Entry point for parsing, returned by responseFieldMapper(). One SearchConversationMapper
         * is created with it and reused for every element.
         */
        public static final class DataMapper implements ResponseFieldMapper<Data> {
            public final SearchConversation.SearchConversationMapper searchConversationMapper = new SearchConversation.SearchConversationMapper();

            @Override
            public Data map(ResponseReader reader) {
                final ResponseField[] fields = RESPONSE_FIELDS;
                // Each list element is read as an object and mapped by the held
                // searchConversationMapper, in the order the reader yields the elements.
                final List<SearchConversation> searchConversations = reader.readList(fields[0], new ResponseReader.ListReader() {
                    @Override
                    public Object read(ResponseReader.ListItemReader readerContext) {
                        return readerContext.readObject(new ResponseReader.ObjectReader<SearchConversation>() {
                            @Override
                            public SearchConversation read(ResponseReader reader) {
                                return DataMapper.this.searchConversationMapper.map(reader);
                            }
                        });
                    }
                });
                return new Data(searchConversations);
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                    }
                };
            }
        }

        /**
         * Assigned once in the static block below, because the field carries an argument map that
         * takes several statements to build.
         */
        public static final ResponseField[] RESPONSE_FIELDS;

        static {
            // A single entry: the searchConversations field.
            ResponseField[] fields = new ResponseField[1];
            // Maps each of the six query arguments to a small map of kind Variable plus its
            // variableName, so the argument values are looked up by name in the operation's
            // variables rather than fixed here. LinkedHashMap keeps the order searchQuery,
            // fromMonth, toMonth, isUnread, limit, offset.
            Map<String, Object> arguments = new LinkedHashMap<>(6);
            Map<String, Object> searchQueryArgument = new LinkedHashMap<>(2);
            searchQueryArgument.put("kind", "Variable");
            searchQueryArgument.put("variableName", "searchQuery");
            arguments.put("searchQuery", Collections.unmodifiableMap(searchQueryArgument));
            Map<String, Object> fromMonthArgument = new LinkedHashMap<>(2);
            fromMonthArgument.put("kind", "Variable");
            fromMonthArgument.put("variableName", "fromMonth");
            arguments.put("fromMonth", Collections.unmodifiableMap(fromMonthArgument));
            Map<String, Object> toMonthArgument = new LinkedHashMap<>(2);
            toMonthArgument.put("kind", "Variable");
            toMonthArgument.put("variableName", "toMonth");
            arguments.put("toMonth", Collections.unmodifiableMap(toMonthArgument));
            Map<String, Object> isUnreadArgument = new LinkedHashMap<>(2);
            isUnreadArgument.put("kind", "Variable");
            isUnreadArgument.put("variableName", "isUnread");
            arguments.put("isUnread", Collections.unmodifiableMap(isUnreadArgument));
            Map<String, Object> limitArgument = new LinkedHashMap<>(2);
            limitArgument.put("kind", "Variable");
            limitArgument.put("variableName", "limit");
            arguments.put("limit", Collections.unmodifiableMap(limitArgument));
            Map<String, Object> offsetArgument = new LinkedHashMap<>(2);
            offsetArgument.put("kind", "Variable");
            offsetArgument.put("variableName", "offset");
            arguments.put("offset", Collections.unmodifiableMap(offsetArgument));
            // Passes true as the optional flag, so a null list in the response is accepted. The
            // maps are wrapped as unmodifiable, so the shared static field cannot be changed
            // through them.
            fields[0] = ResponseField.forList("searchConversations", "searchConversations", Collections.unmodifiableMap(arguments), true,
                    Collections.emptyList());
            RESPONSE_FIELDS = fields;
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Data{"
                        + "searchConversations=" + this.searchConversations
                        + "}";
            }
            return this.$toString;
        }


        public transient volatile String $toString;

        /**
         * Equal when both lists are null or when List.equals holds; element comparison then uses
         * SearchConversation.equals.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Data) {
                Data that = (Data) o;
                return (this.searchConversations == null ? that.searchConversations == null : this.searchConversations.equals(that.searchConversations));
            }
            return false;
        }

        /**
         * A single fold round. With a null list the result is 1 * 1000003 ^ 0 = 1000003; otherwise
         * it is 1000003 ^ L, where L is the list's hash.
         */
        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= (this.searchConversations == null) ? 0 : this.searchConversations.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }


        public transient volatile int $hashCode;

        public transient volatile boolean $hashCodeMemoized;
    }

    /**
     * Holds the six query variables both as typed fields and as a name-to-value map. An optional
     * variable whose Input is not defined is left out of both valueMap and the written request,
     * while a defined Input with a null value is included as null.
     */
    public static final class Variables extends Operation.Variables {

        /**
         * Transient, so Java serialization of Variables leaves it out. The constructor fills it in
         * the order searchQuery, fromMonth, toMonth, isUnread, limit, offset.
         */
        public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        public final String searchQuery;

        public final Input<String> fromMonth;

        public final Input<String> toMonth;

        public final Input<Boolean> isUnread;

        public final Input<Integer> limit;

        public final Input<Integer> offset;

        /**
         * Expects non-null Input wrappers, as the query constructor ensures; a null one fails with
         * NullPointerException at its defined check. searchQuery is always put into the map, even
         * when it is null because Variables was built directly.
         */
        public Variables(String searchQuery, Input<String> fromMonth, Input<String> toMonth, Input<Boolean> isUnread, Input<Integer> limit, Input<Integer> offset) {
            this.searchQuery = searchQuery;
            this.fromMonth = fromMonth;
            this.toMonth = toMonth;
            this.isUnread = isUnread;
            this.limit = limit;
            this.offset = offset;
            this.valueMap.put("searchQuery", searchQuery);
            // Example: if only limit is defined, with the value 20, valueMap ends up holding
            // searchQuery and limit=20 and nothing else.
            if (fromMonth.defined) {
                this.valueMap.put("fromMonth", fromMonth.value);
            }
            if (toMonth.defined) {
                this.valueMap.put("toMonth", toMonth.value);
            }
            if (isUnread.defined) {
                this.valueMap.put("isUnread", isUnread.value);
            }
            if (limit.defined) {
                this.valueMap.put("limit", limit.value);
            }
            if (offset.defined) {
                this.valueMap.put("offset", offset.value);
            }
        }

        /**
         * Writes the same entries as valueMap, with typed writes: strings for searchQuery and the
         * two month bounds, a boolean for isUnread, and ints for limit and offset. It reads the
         * fields rather than valueMap, so both paths have to apply the same defined checks.
         */
        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    // searchQuery is written unconditionally; it is the non-null String! variable
                    // of the query.
                    writer.writeString("searchQuery", searchQuery);
                    if (fromMonth.defined) {
                        writer.writeString("fromMonth", fromMonth.value);
                    }
                    if (toMonth.defined) {
                        writer.writeString("toMonth", toMonth.value);
                    }
                    if (isUnread.defined) {
                        writer.writeBoolean("isUnread", isUnread.value);
                    }
                    if (limit.defined) {
                        writer.writeInt("limit", limit.value);
                    }
                    if (offset.defined) {
                        writer.writeInt("offset", offset.value);
                    }
                }
            };
        }

        /**
         * Returns a read-only view of valueMap, so callers cannot add or remove variables through
         * it.
         */
        @Override
        public Map<String, Object> valueMap() {
            return Collections.unmodifiableMap(valueMap);
        }
    }
}
