/*
 * Describes one GraphQL query, FamilyMember, that takes no variables and asks for a familyMember
 * object with its students, each student's schools and class levels, and a subscription. The outer
 * class gives Apollo's request composer the minified query text, name and id, and sends every
 * parse overload through SimpleOperationResponseParser, which uses the DataMapper returned by
 * responseFieldMapper. Each nested type pairs a FIELDS table with a Mapper that reads fields by
 * index into a new immutable instance, and with a marshaller that writes them back by the same
 * indexes. Mappers keep their child mappers in fields, so one DataMapper builds the whole tree:
 * Data, FamilyMember, Student2, School and StudentClassLevel, down to Params, Branding,
 * ClassLevelSchool, QrParams and Subscription. Each value class caches its toString text and hash
 * code after first use.
 */
package unnamed;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import com.apollographql.apollo.api.internal.Utils;
import com.privivio.familyroom.common.apollo.DateWrapper;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

/**
 * Implements Apollo's Query contract with Data as both the raw and the wrapped result type and the
 * shared empty variables type, so every parse overload yields Response<Data>.
 */
public final class FamilyMemberQuery implements Query<FamilyMemberQuery.Data, FamilyMemberQuery.Data, Operation.Variables> {
    /**
     * Query text, minified once when the class loads. Each selection must line up with a FIELDS
     * entry in the matching nested class. A field added to FIELDS and a mapper but not selected
     * here is never requested, and a field selected here but not added to FIELDS is never read
     * into the objects.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query FamilyMember {\n  familyMember {\n    __typename\n    id\n    name\n    username\n    profileImageUrl\n    hasFeedbacked\n    students {\n      __typename\n      id\n      name\n      profileImageUrl\n      isSick\n      relationship\n      gender\n      schools {\n        __typename\n        id\n        active\n        isWithdrawn\n        name\n        phone\n        email\n        isPcfSchool\n        params {\n          __typename\n          showLearningStory\n          showGoals\n          startConversation\n          showEverydayHealth\n          showMedicalInstruction\n          showFees\n          showQrCheckin\n          cashlessPayment\n          cashlessPaymentMY\n          showTimetable\n        }\n        safeEntryUrl\n        branding {\n          __typename\n          logo\n          banner\n        }\n      }\n      studentClassLevels {\n        __typename\n        id\n        name\n        beginDate\n        endDate\n        school {\n          __typename\n          id\n          params {\n            __typename\n            showQrCheckin\n          }\n        }\n      }\n    }\n    subscription {\n      __typename\n      premium\n      startDate\n      endDate\n    }\n    enableLandingPage\n  }\n}");
    /**
     * One shared instance, so name() returns the same object on every call.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            // Same name as the one declared at the start of QUERY_DOCUMENT.
            return "FamilyMember";
        }
    };

    /**
     * A fixed literal given to the request composer as this operation's id. It is not derived from
     * QUERY_DOCUMENT at run time, so editing the document leaves this value unchanged.
     */
    @Override
    public String operationId() {
        return "6214c17d512f51deb620127be13c8f468b433353c51bdaa9a842641b4a53f7e3";
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    /**
     * The query declares no arguments, so the library's shared empty variables object is returned
     * in place of a per-query Variables type.
     */
    @Override
    public Operation.Variables variables() {
        return Operation.EMPTY_VARIABLES;
    }

    /**
     * Returns a new DataMapper on each call. Its field initialisers build a fresh chain of child
     * mappers, so two calls share no mapper objects.
     */
    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
        return new Data.DataMapper();
    }

    @Override
    public Data wrapData(Data data) {
        // Raw and wrapped data are the same type, so the value passes through unchanged.
        return (Data) data;
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    @Override
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
        // Passes this operation and both flags straight to the library composer, which builds the
        // request body from the operation's name, id, document and variables.
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    @Override
    public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
        // Fixed defaults: automatic persisted queries off and the document text included, with the
        // caller's scalar adapters.
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    @Override
    public ByteString composeRequestBody() {
        // Same defaults as the overload above, but it uses ScalarTypeAdapters.DEFAULT in place of
        // caller adapters.
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public Response<Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // All other parse overloads end up here. The adapters passed in are the ones
        // readCustomType uses for Subscription's date fields, so the DateWrapper casts in
        // SubscriptionMapper hold only when these adapters produce DateWrapper values.
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    @Override
    public Response<Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // Copies the bytes into an okio Buffer, which is itself a BufferedSource, then parses with
        // the given adapters.
        return parse(new Buffer().write(byteString), scalarTypeAdapters);
    }

    @Override
    public Response<Data> parse(BufferedSource source) throws IOException {
        // Uses ScalarTypeAdapters.DEFAULT, so custom date fields are converted by the default
        // adapters, not by application ones.
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public Response<Data> parse(ByteString byteString) throws IOException {
        // Wraps the bytes and uses the default adapters, going through both overloads above.
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }

    /**
     * Root of the reply. It holds only the top-level familyMember selection, which FIELDS marks
     * optional, so it may be null.
     */
    public static class Data implements Operation.Data {
        /**
         * One entry for each root selection. The marshaller and the mapper both reach it as
         * FIELDS[0], so its position is part of the contract.
         */
        public static final ResponseField[] FIELDS = {
            ResponseField.forObject("familyMember", "familyMember", null, true, Collections.emptyList())
        };

        public final FamilyMember familyMember;

        /**
         * Lazily filled caches. Transient keeps them out of Java serialisation, and volatile makes
         * a filled value visible to other threads. Two threads may race and both build the string,
         * and they get equal text because the field it reads is final.
         */
        public transient volatile String $toString;

        public transient volatile int $hashCode;

        /**
         * A separate flag is needed because 0 is a valid hash. Testing $hashCode against 0 would
         * recompute each time the real hash happened to be 0.
         */
        public transient volatile boolean $hashCodeMemoized;

        public Data(FamilyMember familyMember) {
            // No null check here, unlike the nested types, which require __typename.
            this.familyMember = familyMember;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // A null familyMember is written as an explicit null object, not skipped, so
                    // the key is still present in the output.
                    writer.writeObject(FIELDS[0], familyMember != null ? familyMember.marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
            // Built on the first call. Later calls return the cached text without touching
            // familyMember again.
            if ($toString == null) {
                $toString = "Data{"
                    + "familyMember=" + familyMember
                    + "}";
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
                // Null-safe: two Data objects that both hold null are equal. Otherwise equality
                // rests on FamilyMember.equals, which compares the whole nested tree.
                return ((this.familyMember == null) ? (that.familyMember == null) : this.familyMember.equals(that.familyMember));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                // The hash starts at 1, and before each field is mixed in, h is multiplied by
                // 1000003. With familyMember null: h = 1 × 1000003 = 1000003, XOR 0 keeps 1000003,
                // and that value is cached.
                int h = 1;
                h *= 1000003;
                h ^= (familyMember == null) ? 0 : familyMember.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Creates one FamilyMemberMapper when it is constructed and reuses it for every map call
         * on this instance.
         */
        public static final class DataMapper implements ResponseFieldMapper<Data> {
            public final FamilyMember.FamilyMemberMapper familyMemberFieldMapper = new FamilyMember.FamilyMemberMapper();

            @Override
            public Data map(ResponseReader reader) {
                // The anonymous ObjectReader only forwards the nested reader to the shared
                // familyMemberFieldMapper. All the field handling happens in
                // FamilyMember.FamilyMemberMapper.
                FamilyMember familyMember = reader.readObject(Data.FIELDS[0], new ResponseReader.ObjectReader<FamilyMember>() {
                    @Override
                    public FamilyMember read(ResponseReader reader) {
                        return familyMemberFieldMapper.map(reader);
                    }
                });
                // Wraps whatever the reader produced, including null.
                return new Data(familyMember);
            }
        }
    }

    /**
     * The top-level profile object: scalar fields, a students list and a subscription object, in
     * the same order as the query selection.
     */
    public static class FamilyMember {
        /**
         * Index order here drives both map and marshal: 0 typename, 1 id, 2 name, 3 username, 4
         * profileImageUrl, 5 hasFeedbacked, 6 students, 7 subscription, 8 enableLandingPage. Only
         * __typename is marked non-optional. Inserting an entry shifts every later index used
         * below.
         */
        public static final ResponseField[] FIELDS = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forString("id", "id", null, true, Collections.emptyList()),
            ResponseField.forString("name", "name", null, true, Collections.emptyList()),
            ResponseField.forString("username", "username", null, true, Collections.emptyList()),
            ResponseField.forString("profileImageUrl", "profileImageUrl", null, true, Collections.emptyList()),
            ResponseField.forBoolean("hasFeedbacked", "hasFeedbacked", null, true, Collections.emptyList()),
            ResponseField.forList("students", "students", null, true, Collections.emptyList()),
            ResponseField.forObject("subscription", "subscription", null, true, Collections.emptyList()),
            ResponseField.forBoolean("enableLandingPage", "enableLandingPage", null, true, Collections.emptyList())
        };

        public final String typename;

        public final String id;

        public final String name;

        public final String username;

        public final String profileImageUrl;

        /**
         * Boolean wrapper, so an absent value stays null and is not turned into false. Callers
         * must null-check before unboxing.
         */
        public final Boolean hasFeedbacked;

        /**
         * The list itself may be null, and so may items within it. marshal writes null items as
         * null objects.
         */
        public final List<Student2> students;

        /**
         * Null when the reply has no subscription. The marshaller then writes a null object for
         * FIELDS[7].
         */
        public final Subscription subscription;

        public final Boolean enableLandingPage;

        /**
         * Same lazy caches as in Data, filled on first use and never cleared. The fields they read
         * are final.
         */
        public transient volatile String $toString;

        public transient volatile int $hashCode;

        public transient volatile boolean $hashCodeMemoized;

        public FamilyMember(String typename, String id, String name,
                String username, String profileImageUrl,
                Boolean hasFeedbacked, List<Student2> students,
                Subscription subscription, Boolean enableLandingPage) {
            // Only __typename is enforced. Utils.checkNotNull throws with the given message when
            // it is null, so a reply missing __typename fails here during mapping and not later.
            // The other fields are stored as given.
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.id = id;
            this.name = name;
            this.username = username;
            this.profileImageUrl = profileImageUrl;
            this.hasFeedbacked = hasFeedbacked;
            this.students = students;
            this.subscription = subscription;
            this.enableLandingPage = enableLandingPage;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Writes each field against its FIELDS entry. The same index must be used for
                    // reading in FamilyMemberMapper, or a value would be written under the wrong
                    // key.
                    writer.writeString(FIELDS[0], typename);
                    writer.writeString(FIELDS[1], id);
                    writer.writeString(FIELDS[2], name);
                    writer.writeString(FIELDS[3], username);
                    writer.writeString(FIELDS[4], profileImageUrl);
                    writer.writeBoolean(FIELDS[5], hasFeedbacked);
                    // The ListWriter walks the items in list order and hands each student's own
                    // marshaller to the item writer, so the nested output follows the object tree.
                    writer.writeList(FIELDS[6], students, new ResponseWriter.ListWriter<Student2>() {
                        @Override
                        public void write(List<? extends Student2> items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (Student2 item : items) {
                                listItemWriter.writeObject(item != null ? item.marshaller() : null);
                            }
                        }
                    });
                    // Null-guarded because marshaller() cannot be called on null; a null
                    // subscription becomes a null object.
                    writer.writeObject(FIELDS[7], subscription != null ? subscription.marshaller() : null);
                    writer.writeBoolean(FIELDS[8], enableLandingPage);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                // Built on the first call. It calls students.toString and subscription.toString,
                // which fill their own caches in turn.
                $toString = "FamilyMember{"
                    + "__typename=" + typename + ", "
                    + "id=" + id + ", "
                    + "name=" + name + ", "
                    + "username=" + username + ", "
                    + "profileImageUrl=" + profileImageUrl + ", "
                    + "hasFeedbacked=" + hasFeedbacked + ", "
                    + "students=" + students + ", "
                    + "subscription=" + subscription + ", "
                    + "enableLandingPage=" + enableLandingPage
                    + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof FamilyMember) {
                FamilyMember that = (FamilyMember) o;
                // typename is compared without a null guard because the constructor forbids null.
                // Every other field is equal when both sides are null or equals holds, and
                // students compares element by element in order.
                return this.typename.equals(that.typename)
                    && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
                    && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
                    && ((this.username == null) ? (that.username == null) : this.username.equals(that.username))
                    && ((this.profileImageUrl == null) ? (that.profileImageUrl == null) : this.profileImageUrl.equals(that.profileImageUrl))
                    && ((this.hasFeedbacked == null) ? (that.hasFeedbacked == null) : this.hasFeedbacked.equals(that.hasFeedbacked))
                    && ((this.students == null) ? (that.students == null) : this.students.equals(that.students))
                    && ((this.subscription == null) ? (that.subscription == null) : this.subscription.equals(that.subscription))
                    && ((this.enableLandingPage == null) ? (that.enableLandingPage == null) : this.enableLandingPage.equals(that.enableLandingPage));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                // Safe to call hashCode directly on typename for the same reason. The nullable
                // fields add 0 when null, so null and a value whose hash is 0 mix in the same way.
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= (id == null) ? 0 : id.hashCode();
                h *= 1000003;
                h ^= (name == null) ? 0 : name.hashCode();
                h *= 1000003;
                h ^= (username == null) ? 0 : username.hashCode();
                h *= 1000003;
                h ^= (profileImageUrl == null) ? 0 : profileImageUrl.hashCode();
                h *= 1000003;
                h ^= (hasFeedbacked == null) ? 0 : hasFeedbacked.hashCode();
                h *= 1000003;
                // List.hashCode depends on each Student2.hashCode, which is itself memoised, so
                // repeat hashing stays cheap after the first pass.
                h ^= (students == null) ? 0 : students.hashCode();
                h *= 1000003;
                h ^= (subscription == null) ? 0 : subscription.hashCode();
                h *= 1000003;
                h ^= (enableLandingPage == null) ? 0 : enableLandingPage.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Holds one child mapper for students and one for the subscription. They live as long as
         * this mapper and are reused for every list element and every call.
         */
        public static final class FamilyMemberMapper implements ResponseFieldMapper<FamilyMember> {
            public final Student2.StudentMapper studentFieldMapper = new Student2.StudentMapper();

            public final Subscription.SubscriptionMapper subscriptionFieldMapper = new Subscription.SubscriptionMapper();

            @Override
            public FamilyMember map(ResponseReader reader) {
                // Each read is keyed by its FIELDS entry, so the index used here must match the
                // one the marshaller writes with.
                final String typename = reader.readString(FIELDS[0]);
                final String id = reader.readString(FIELDS[1]);
                final String name = reader.readString(FIELDS[2]);
                final String username = reader.readString(FIELDS[3]);
                final String profileImageUrl = reader.readString(FIELDS[4]);
                final Boolean hasFeedbacked = reader.readBoolean(FIELDS[5]);
                // readList calls this ListReader once for each element. Each element goes through
                // readObject into the shared studentFieldMapper, so one StudentMapper builds every
                // student in the list.
                final List<Student2> students = reader.readList(FIELDS[6], new ResponseReader.ListReader<Student2>() {
                    @Override
                    public Student2 read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<Student2>() {
                            @Override
                            public Student2 read(ResponseReader reader) {
                                return studentFieldMapper.map(reader);
                            }
                        });
                    }
                });
                // The nested reader is scoped to the subscription object and handed to the reused
                // subscriptionFieldMapper.
                final Subscription subscription = reader.readObject(FIELDS[7], new ResponseReader.ObjectReader<Subscription>() {
                    @Override
                    public Subscription read(ResponseReader reader) {
                        return subscriptionFieldMapper.map(reader);
                    }
                });
                final Boolean enableLandingPage = reader.readBoolean(FIELDS[8]);
                // The argument order must match the constructor exactly. Several neighbours are
                // both String or both Boolean, so a swap still compiles but stores values in the
                // wrong fields.
                return new FamilyMember(typename, id, name, username, profileImageUrl, hasFeedbacked, students, subscription, enableLandingPage);
            }
        }
    }

    /**
     * One entry of familyMember.students: the student's own fields plus two lists, schools and
     * class levels, each mapped by its own nested type.
     */
    public static class Student2 {
        /**
         * Index order here matches the constructor and both marshal and map: schools sits at 7 and
         * studentClassLevels at 8. Only __typename is non-optional.
         */
        public static final ResponseField[] FIELDS = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forString("id", "id", null, true, Collections.emptyList()),
            ResponseField.forString("name", "name", null, true, Collections.emptyList()),
            ResponseField.forString("profileImageUrl", "profileImageUrl", null, true, Collections.emptyList()),
            ResponseField.forBoolean("isSick", "isSick", null, true, Collections.emptyList()),
            ResponseField.forString("relationship", "relationship", null, true, Collections.emptyList()),
            ResponseField.forString("gender", "gender", null, true, Collections.emptyList()),
            ResponseField.forList("schools", "schools", null, true, Collections.emptyList()),
            ResponseField.forList("studentClassLevels", "studentClassLevels", null, true, Collections.emptyList())
        };

        public final String typename;

        public final String id;

        public final String name;

        public final String profileImageUrl;

        /**
         * Boolean wrapper; null means the reply carried no value, which is distinct from false.
         */
        public final Boolean isSick;

        public final String relationship;

        public final String gender;

        /**
         * Full school objects with params and branding. They are a different type from the
         * ClassLevelSchool reached through studentClassLevels.
         */
        public final List<School> schools;

        /**
         * Student class levels
         */
        public final List<StudentClassLevel> studentClassLevels;

        public transient volatile String $toString;

        public transient volatile int $hashCode;

        public transient volatile boolean $hashCodeMemoized;

        public Student2(String typename, String id, String name,
                String profileImageUrl, Boolean isSick,
                String relationship, String gender, List<School> schools,
                List<StudentClassLevel> studentClassLevels) {
            // A null __typename throws here, which stops StudentMapper and so the whole parse of
            // the reply.
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.id = id;
            this.name = name;
            this.profileImageUrl = profileImageUrl;
            this.isSick = isSick;
            this.relationship = relationship;
            this.gender = gender;
            this.schools = schools;
            this.studentClassLevels = studentClassLevels;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    writer.writeString(FIELDS[1], id);
                    writer.writeString(FIELDS[2], name);
                    writer.writeString(FIELDS[3], profileImageUrl);
                    writer.writeBoolean(FIELDS[4], isSick);
                    writer.writeString(FIELDS[5], relationship);
                    writer.writeString(FIELDS[6], gender);
                    // schools and studentClassLevels are written as two separate lists, each
                    // through its own ListWriter, and null items become null objects.
                    writer.writeList(FIELDS[7], schools, new ResponseWriter.ListWriter<School>() {
                        @Override
                        public void write(List<? extends School> items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (School item : items) {
                                listItemWriter.writeObject(item != null ? item.marshaller() : null);
                            }
                        }
                    });
                    // Same pattern as for schools, using each StudentClassLevel's marshaller.
                    writer.writeList(FIELDS[8], studentClassLevels, new ResponseWriter.ListWriter<StudentClassLevel>() {
                        @Override
                        public void write(List<? extends StudentClassLevel> items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (StudentClassLevel item : items) {
                                listItemWriter.writeObject(item != null ? item.marshaller() : null);
                            }
                        }
                    });
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                // The text begins Student{, not the class name Student2, so log searches must use
                // that prefix.
                $toString = "Student{"
                    + "__typename=" + typename + ", "
                    + "id=" + id + ", "
                    + "name=" + name + ", "
                    + "profileImageUrl=" + profileImageUrl + ", "
                    + "isSick=" + isSick + ", "
                    + "relationship=" + relationship + ", "
                    + "gender=" + gender + ", "
                    + "schools=" + schools + ", "
                    + "studentClassLevels=" + studentClassLevels
                    + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Student2) {
                Student2 that = (Student2) o;
                // Both list fields rely on List.equals, so two students with the same schools in a
                // different order are not equal.
                return this.typename.equals(that.typename)
                    && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
                    && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
                    && ((this.profileImageUrl == null) ? (that.profileImageUrl == null) : this.profileImageUrl.equals(that.profileImageUrl))
                    && ((this.isSick == null) ? (that.isSick == null) : this.isSick.equals(that.isSick))
                    && ((this.relationship == null) ? (that.relationship == null) : this.relationship.equals(that.relationship))
                    && ((this.gender == null) ? (that.gender == null) : this.gender.equals(that.gender))
                    && ((this.schools == null) ? (that.schools == null) : this.schools.equals(that.schools))
                    && ((this.studentClassLevels == null) ? (that.studentClassLevels == null) : this.studentClassLevels.equals(that.studentClassLevels));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                // Same scheme as FamilyMember: nine fields, each preceded by a multiply by
                // 1000003, with int overflow wrapping silently as Java arithmetic does.
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= (id == null) ? 0 : id.hashCode();
                h *= 1000003;
                h ^= (name == null) ? 0 : name.hashCode();
                h *= 1000003;
                h ^= (profileImageUrl == null) ? 0 : profileImageUrl.hashCode();
                h *= 1000003;
                h ^= (isSick == null) ? 0 : isSick.hashCode();
                h *= 1000003;
                h ^= (relationship == null) ? 0 : relationship.hashCode();
                h *= 1000003;
                h ^= (gender == null) ? 0 : gender.hashCode();
                h *= 1000003;
                h ^= (schools == null) ? 0 : schools.hashCode();
                h *= 1000003;
                h ^= (studentClassLevels == null) ? 0 : studentClassLevels.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Two child mappers, one for each list. Both are created once with this mapper and reused
         * for every element of every student it maps.
         */
        public static final class StudentMapper implements ResponseFieldMapper<Student2> {
            public final School.SchoolMapper schoolFieldMapper = new School.SchoolMapper();

            public final StudentClassLevel.StudentClassLevelMapper studentClassLevelFieldMapper = new StudentClassLevel.StudentClassLevelMapper();

            @Override
            public Student2 map(ResponseReader reader) {
                final String typename = reader.readString(FIELDS[0]);
                final String id = reader.readString(FIELDS[1]);
                final String name = reader.readString(FIELDS[2]);
                final String profileImageUrl = reader.readString(FIELDS[3]);
                final Boolean isSick = reader.readBoolean(FIELDS[4]);
                final String relationship = reader.readString(FIELDS[5]);
                final String gender = reader.readString(FIELDS[6]);
                // Runs once for each school in the reply; each item's nested reader goes to the
                // shared schoolFieldMapper.
                final List<School> schools = reader.readList(FIELDS[7], new ResponseReader.ListReader<School>() {
                    @Override
                    public School read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<School>() {
                            @Override
                            public School read(ResponseReader reader) {
                                return schoolFieldMapper.map(reader);
                            }
                        });
                    }
                });
                // Runs once for each class level; each item is built by
                // studentClassLevelFieldMapper, which in turn maps its ClassLevelSchool.
                final List<StudentClassLevel> studentClassLevels = reader.readList(FIELDS[8], new ResponseReader.ListReader<StudentClassLevel>() {
                    @Override
                    public StudentClassLevel read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<StudentClassLevel>() {
                            @Override
                            public StudentClassLevel read(ResponseReader reader) {
                                return studentClassLevelFieldMapper.map(reader);
                            }
                        });
                    }
                });
                // Nine arguments with several same-typed neighbours: relationship and gender are
                // both String, so their order must match the constructor.
                return new Student2(typename, id, name, profileImageUrl, isSick, relationship, gender, schools, studentClassLevels);
            }
        }
    }

    /**
     * A school attached to a student: contact fields, status flags, the Params feature switches,
     * safeEntryUrl and a Branding object.
     */
    public static class School {
        /**
         * Both __typename and id are non-optional here, and id is declared with forInt, so it is
         * read and written as an integer and not as a string like the ids above.
         */
        public static final ResponseField[] FIELDS = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forInt("id", "id", null, false, Collections.emptyList()),
            ResponseField.forBoolean("active", "active", null, true, Collections.emptyList()),
            ResponseField.forBoolean("isWithdrawn", "isWithdrawn", null, true, Collections.emptyList()),
            ResponseField.forString("name", "name", null, true, Collections.emptyList()),
            ResponseField.forString("phone", "phone", null, true, Collections.emptyList()),
            ResponseField.forString("email", "email", null, true, Collections.emptyList()),
            ResponseField.forBoolean("isPcfSchool", "isPcfSchool", null, true, Collections.emptyList()),
            ResponseField.forObject("params", "params", null, true, Collections.emptyList()),
            ResponseField.forString("safeEntryUrl", "safeEntryUrl", null, true, Collections.emptyList()),
            ResponseField.forObject("branding", "branding", null, true, Collections.emptyList())
        };

        public final String typename;

        /**
         * A primitive int with no null state. SchoolMapper unboxes the reader's Integer into it,
         * so a reply with a null id throws NullPointerException during mapping instead of storing
         * null.
         */
        public final int id;

        public final Boolean active;

        public final Boolean isWithdrawn;

        public final String name;

        public final String phone;

        public final String email;

        public final Boolean isPcfSchool;

        /**
         * The full switch set. The class-level school view holds a QrParams with a single flag
         * instead.
         */
        public final Params params;

        public final String safeEntryUrl;

        public final Branding branding;

        public transient volatile String $toString;

        public transient volatile int $hashCode;

        public transient volatile boolean $hashCodeMemoized;

        public School(String typename, int id, Boolean active,
                Boolean isWithdrawn, String name, String phone,
                String email, Boolean isPcfSchool, Params params,
                String safeEntryUrl, Branding branding) {
            // As in the other types, only __typename is null-checked. id cannot be null because it
            // is primitive.
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.id = id;
            this.active = active;
            this.isWithdrawn = isWithdrawn;
            this.name = name;
            this.phone = phone;
            this.email = email;
            this.isPcfSchool = isPcfSchool;
            this.params = params;
            this.safeEntryUrl = safeEntryUrl;
            this.branding = branding;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    // The int is boxed on the way to writeInt, so it is never written as null.
                    writer.writeInt(FIELDS[1], id);
                    writer.writeBoolean(FIELDS[2], active);
                    writer.writeBoolean(FIELDS[3], isWithdrawn);
                    writer.writeString(FIELDS[4], name);
                    writer.writeString(FIELDS[5], phone);
                    writer.writeString(FIELDS[6], email);
                    writer.writeBoolean(FIELDS[7], isPcfSchool);
                    // Both nested objects are null-guarded before calling their marshallers, so
                    // either may be absent.
                    writer.writeObject(FIELDS[8], params != null ? params.marshaller() : null);
                    writer.writeString(FIELDS[9], safeEntryUrl);
                    writer.writeObject(FIELDS[10], branding != null ? branding.marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                // id is appended as a plain number. Cached after the first call, like the other
                // fields here.
                $toString = "School{"
                    + "__typename=" + typename + ", "
                    + "id=" + id + ", "
                    + "active=" + active + ", "
                    + "isWithdrawn=" + isWithdrawn + ", "
                    + "name=" + name + ", "
                    + "phone=" + phone + ", "
                    + "email=" + email + ", "
                    + "isPcfSchool=" + isPcfSchool + ", "
                    + "params=" + params + ", "
                    + "safeEntryUrl=" + safeEntryUrl + ", "
                    + "branding=" + branding
                    + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof School) {
                School that = (School) o;
                // id uses == because it is primitive. Every object field uses the
                // null-on-both-sides rule.
                return this.typename.equals(that.typename)
                    && this.id == that.id
                    && ((this.active == null) ? (that.active == null) : this.active.equals(that.active))
                    && ((this.isWithdrawn == null) ? (that.isWithdrawn == null) : this.isWithdrawn.equals(that.isWithdrawn))
                    && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
                    && ((this.phone == null) ? (that.phone == null) : this.phone.equals(that.phone))
                    && ((this.email == null) ? (that.email == null) : this.email.equals(that.email))
                    && ((this.isPcfSchool == null) ? (that.isPcfSchool == null) : this.isPcfSchool.equals(that.isPcfSchool))
                    && ((this.params == null) ? (that.params == null) : this.params.equals(that.params))
                    && ((this.safeEntryUrl == null) ? (that.safeEntryUrl == null) : this.safeEntryUrl.equals(that.safeEntryUrl))
                    && ((this.branding == null) ? (that.branding == null) : this.branding.equals(that.branding));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                // The int goes in as it is, with no hashCode call. For example, with id 7 the XOR
                // flips the three lowest bits of h (binary 111) before the next multiply.
                h ^= id;
                h *= 1000003;
                h ^= (active == null) ? 0 : active.hashCode();
                h *= 1000003;
                h ^= (isWithdrawn == null) ? 0 : isWithdrawn.hashCode();
                h *= 1000003;
                h ^= (name == null) ? 0 : name.hashCode();
                h *= 1000003;
                h ^= (phone == null) ? 0 : phone.hashCode();
                h *= 1000003;
                h ^= (email == null) ? 0 : email.hashCode();
                h *= 1000003;
                h ^= (isPcfSchool == null) ? 0 : isPcfSchool.hashCode();
                h *= 1000003;
                h ^= (params == null) ? 0 : params.hashCode();
                h *= 1000003;
                h ^= (safeEntryUrl == null) ? 0 : safeEntryUrl.hashCode();
                h *= 1000003;
                h ^= (branding == null) ? 0 : branding.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Creates the Params and Branding mappers once and reuses them for every school this
         * mapper reads.
         */
        public static final class SchoolMapper implements ResponseFieldMapper<School> {
            public final Params.ParamsMapper paramsFieldMapper = new Params.ParamsMapper();

            public final Branding.BrandingMapper brandingFieldMapper = new Branding.BrandingMapper();

            @Override
            public School map(ResponseReader reader) {
                final String typename = reader.readString(FIELDS[0]);
                // Unboxes the Integer returned by readInt into the primitive. A null value in the
                // reply throws NullPointerException here.
                final int id = reader.readInt(FIELDS[1]);
                final Boolean active = reader.readBoolean(FIELDS[2]);
                final Boolean isWithdrawn = reader.readBoolean(FIELDS[3]);
                final String name = reader.readString(FIELDS[4]);
                final String phone = reader.readString(FIELDS[5]);
                final String email = reader.readString(FIELDS[6]);
                final Boolean isPcfSchool = reader.readBoolean(FIELDS[7]);
                // The params object is handed to the reused paramsFieldMapper. A school without
                // params yields null, which the constructor accepts.
                final Params params = reader.readObject(FIELDS[8], new ResponseReader.ObjectReader<Params>() {
                    @Override
                    public Params read(ResponseReader reader) {
                        return paramsFieldMapper.map(reader);
                    }
                });
                final String safeEntryUrl = reader.readString(FIELDS[9]);
                final Branding branding = reader.readObject(FIELDS[10], new ResponseReader.ObjectReader<Branding>() {
                    @Override
                    public Branding read(ResponseReader reader) {
                        return brandingFieldMapper.map(reader);
                    }
                });
                // Eleven arguments; active, isWithdrawn and isPcfSchool are all Boolean, and name,
                // phone and email are all String, so the position must match the constructor.
                return new School(typename, id, active, isWithdrawn, name, phone, email, isPcfSchool, params, safeEntryUrl, branding);
            }
        }
    }

    /**
     * Per-school feature switches, each an optional Boolean, read only from the full School
     * selection.
     */
    public static class Params {
        /**
         * Indexes 1 to 10 hold the switches in the same order as the query selection, and index 0
         * is the required __typename. A new switch needs a new entry here, a field, and matching
         * lines in the constructor, map and marshal.
         */
        public static final ResponseField[] FIELDS = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forBoolean("showLearningStory", "showLearningStory", null, true, Collections.emptyList()),
            ResponseField.forBoolean("showGoals", "showGoals", null, true, Collections.emptyList()),
            ResponseField.forBoolean("startConversation", "startConversation", null, true, Collections.emptyList()),
            ResponseField.forBoolean("showEverydayHealth", "showEverydayHealth", null, true, Collections.emptyList()),
            ResponseField.forBoolean("showMedicalInstruction", "showMedicalInstruction", null, true, Collections.emptyList()),
            ResponseField.forBoolean("showFees", "showFees", null, true, Collections.emptyList()),
            ResponseField.forBoolean("showQrCheckin", "showQrCheckin", null, true, Collections.emptyList()),
            ResponseField.forBoolean("cashlessPayment", "cashlessPayment", null, true, Collections.emptyList()),
            ResponseField.forBoolean("cashlessPaymentMY", "cashlessPaymentMY", null, true, Collections.emptyList()),
            ResponseField.forBoolean("showTimetable", "showTimetable", null, true, Collections.emptyList())
        };

        public final String typename;

        public final Boolean showLearningStory;

        public final Boolean showGoals;

        public final Boolean startConversation;

        public final Boolean showEverydayHealth;

        public final Boolean showMedicalInstruction;

        public final Boolean showFees;

        /**
         * Shares its name with QrParams.showQrCheckin, but the two come from different selections
         * and are stored in different objects.
         */
        public final Boolean showQrCheckin;

        public final Boolean cashlessPayment;

        public final Boolean cashlessPaymentMY;

        public final Boolean showTimetable;

        public transient volatile String $toString;

        public transient volatile int $hashCode;

        public transient volatile boolean $hashCodeMemoized;

        public Params(String typename, Boolean showLearningStory,
                Boolean showGoals, Boolean startConversation,
                Boolean showEverydayHealth, Boolean showMedicalInstruction,
                Boolean showFees, Boolean showQrCheckin,
                Boolean cashlessPayment, Boolean cashlessPaymentMY,
                Boolean showTimetable) {
            // Only __typename is enforced. Every switch may be null, which callers must treat as
            // distinct from false.
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.showLearningStory = showLearningStory;
            this.showGoals = showGoals;
            this.startConversation = startConversation;
            this.showEverydayHealth = showEverydayHealth;
            this.showMedicalInstruction = showMedicalInstruction;
            this.showFees = showFees;
            this.showQrCheckin = showQrCheckin;
            this.cashlessPayment = cashlessPayment;
            this.cashlessPaymentMY = cashlessPaymentMY;
            this.showTimetable = showTimetable;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Writes each switch against the FIELDS index it was read from. A mismatch
                    // would attach one switch's value to another's key.
                    writer.writeString(FIELDS[0], typename);
                    writer.writeBoolean(FIELDS[1], showLearningStory);
                    writer.writeBoolean(FIELDS[2], showGoals);
                    writer.writeBoolean(FIELDS[3], startConversation);
                    writer.writeBoolean(FIELDS[4], showEverydayHealth);
                    writer.writeBoolean(FIELDS[5], showMedicalInstruction);
                    writer.writeBoolean(FIELDS[6], showFees);
                    writer.writeBoolean(FIELDS[7], showQrCheckin);
                    writer.writeBoolean(FIELDS[8], cashlessPayment);
                    writer.writeBoolean(FIELDS[9], cashlessPaymentMY);
                    writer.writeBoolean(FIELDS[10], showTimetable);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                // Cached after the first call; the string shows null for any absent switch.
                $toString = "Params{"
                    + "__typename=" + typename + ", "
                    + "showLearningStory=" + showLearningStory + ", "
                    + "showGoals=" + showGoals + ", "
                    + "startConversation=" + startConversation + ", "
                    + "showEverydayHealth=" + showEverydayHealth + ", "
                    + "showMedicalInstruction=" + showMedicalInstruction + ", "
                    + "showFees=" + showFees + ", "
                    + "showQrCheckin=" + showQrCheckin + ", "
                    + "cashlessPayment=" + cashlessPayment + ", "
                    + "cashlessPaymentMY=" + cashlessPaymentMY + ", "
                    + "showTimetable=" + showTimetable
                    + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Params) {
                Params that = (Params) o;
                // All eleven fields take part, so two Params differing in a single switch are
                // unequal.
                return this.typename.equals(that.typename)
                    && ((this.showLearningStory == null) ? (that.showLearningStory == null) : this.showLearningStory.equals(that.showLearningStory))
                    && ((this.showGoals == null) ? (that.showGoals == null) : this.showGoals.equals(that.showGoals))
                    && ((this.startConversation == null) ? (that.startConversation == null) : this.startConversation.equals(that.startConversation))
                    && ((this.showEverydayHealth == null) ? (that.showEverydayHealth == null) : this.showEverydayHealth.equals(that.showEverydayHealth))
                    && ((this.showMedicalInstruction == null) ? (that.showMedicalInstruction == null) : this.showMedicalInstruction.equals(that.showMedicalInstruction))
                    && ((this.showFees == null) ? (that.showFees == null) : this.showFees.equals(that.showFees))
                    && ((this.showQrCheckin == null) ? (that.showQrCheckin == null) : this.showQrCheckin.equals(that.showQrCheckin))
                    && ((this.cashlessPayment == null) ? (that.cashlessPayment == null) : this.cashlessPayment.equals(that.cashlessPayment))
                    && ((this.cashlessPaymentMY == null) ? (that.cashlessPaymentMY == null) : this.cashlessPaymentMY.equals(that.cashlessPaymentMY))
                    && ((this.showTimetable == null) ? (that.showTimetable == null) : this.showTimetable.equals(that.showTimetable));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                // Eleven mixing rounds. A null switch adds 0, and TRUE and FALSE add their Boolean
                // hash codes.
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= (showLearningStory == null) ? 0 : showLearningStory.hashCode();
                h *= 1000003;
                h ^= (showGoals == null) ? 0 : showGoals.hashCode();
                h *= 1000003;
                h ^= (startConversation == null) ? 0 : startConversation.hashCode();
                h *= 1000003;
                h ^= (showEverydayHealth == null) ? 0 : showEverydayHealth.hashCode();
                h *= 1000003;
                h ^= (showMedicalInstruction == null) ? 0 : showMedicalInstruction.hashCode();
                h *= 1000003;
                h ^= (showFees == null) ? 0 : showFees.hashCode();
                h *= 1000003;
                h ^= (showQrCheckin == null) ? 0 : showQrCheckin.hashCode();
                h *= 1000003;
                h ^= (cashlessPayment == null) ? 0 : cashlessPayment.hashCode();
                h *= 1000003;
                h ^= (cashlessPaymentMY == null) ? 0 : cashlessPaymentMY.hashCode();
                h *= 1000003;
                h ^= (showTimetable == null) ? 0 : showTimetable.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * No nested objects, so no child mappers are needed. One instance is reused for every
         * school through SchoolMapper.
         */
        public static final class ParamsMapper implements ResponseFieldMapper<Params> {
            @Override
            public Params map(ResponseReader reader) {
                final String typename = reader.readString(FIELDS[0]);
                final Boolean showLearningStory = reader.readBoolean(FIELDS[1]);
                final Boolean showGoals = reader.readBoolean(FIELDS[2]);
                final Boolean startConversation = reader.readBoolean(FIELDS[3]);
                final Boolean showEverydayHealth = reader.readBoolean(FIELDS[4]);
                final Boolean showMedicalInstruction = reader.readBoolean(FIELDS[5]);
                final Boolean showFees = reader.readBoolean(FIELDS[6]);
                final Boolean showQrCheckin = reader.readBoolean(FIELDS[7]);
                final Boolean cashlessPayment = reader.readBoolean(FIELDS[8]);
                final Boolean cashlessPaymentMY = reader.readBoolean(FIELDS[9]);
                final Boolean showTimetable = reader.readBoolean(FIELDS[10]);
                // Ten of the eleven arguments are Boolean. Their position is the only thing tying
                // each value to its field, because a swap still compiles.
                return new Params(typename, showLearningStory, showGoals, startConversation, showEverydayHealth, showMedicalInstruction, showFees, showQrCheckin, cashlessPayment, cashlessPaymentMY, showTimetable);
            }
        }
    }

    /**
     * Branding for a school, holding two optional strings stored exactly as the reply gives them.
     */
    public static class Branding {
        /**
         * Three entries: the required __typename, then logo and banner.
         */
        public static final ResponseField[] FIELDS = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forString("logo", "logo", null, true, Collections.emptyList()),
            ResponseField.forString("banner", "banner", null, true, Collections.emptyList())
        };

        public final String typename;

        public final String logo;

        public final String banner;

        public transient volatile String $toString;

        public transient volatile int $hashCode;

        public transient volatile boolean $hashCodeMemoized;

        public Branding(String typename, String logo, String banner) {
            // A null __typename throws here. Null logo and banner are stored as they are.
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.logo = logo;
            this.banner = banner;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Writes the three strings in FIELDS order. A null logo or banner is written
                    // as null.
                    writer.writeString(FIELDS[0], typename);
                    writer.writeString(FIELDS[1], logo);
                    writer.writeString(FIELDS[2], banner);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                // Cached after the first call, like every other type in this query.
                $toString = "Branding{"
                    + "__typename=" + typename + ", "
                    + "logo=" + logo + ", "
                    + "banner=" + banner
                    + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Branding) {
                Branding that = (Branding) o;
                // Equal when typename matches and each string is equal or null on both sides.
                return this.typename.equals(that.typename)
                    && ((this.logo == null) ? (that.logo == null) : this.logo.equals(that.logo))
                    && ((this.banner == null) ? (that.banner == null) : this.banner.equals(that.banner));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                // Worked case with logo and banner null and T the typename's hash: h = (1000003 ^
                // T) × 1000003, then XOR 0, × 1000003, XOR 0, with products wrapping in int range.
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= (logo == null) ? 0 : logo.hashCode();
                h *= 1000003;
                h ^= (banner == null) ? 0 : banner.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Stateless, so one instance kept by SchoolMapper serves every school.
         */
        public static final class BrandingMapper implements ResponseFieldMapper<Branding> {
            @Override
            public Branding map(ResponseReader reader) {
                final String typename = reader.readString(FIELDS[0]);
                final String logo = reader.readString(FIELDS[1]);
                final String banner = reader.readString(FIELDS[2]);
                // Argument order is typename, logo, banner; logo and banner are both String, so
                // swapping them would still compile.
                return new Branding(typename, logo, banner);
            }
        }
    }

    /**
     * A smaller school view reached through a class level. It carries only id and a QrParams with
     * one switch, matching the school selection nested inside studentClassLevels.
     */
    public static class ClassLevelSchool {
        /**
         * id is non-optional and read as an int here too, so the same unboxing rule as in School
         * applies.
         */
        public static final ResponseField[] FIELDS = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forInt("id", "id", null, false, Collections.emptyList()),
            ResponseField.forObject("params", "params", null, true, Collections.emptyList())
        };

        public final String typename;

        public final int id;

        /**
         * Of type QrParams, not Params: only showQrCheckin is selected under a class level's
         * school.
         */
        public final QrParams params;

        public transient volatile String $toString;

        public transient volatile int $hashCode;

        public transient volatile boolean $hashCodeMemoized;

        public ClassLevelSchool(String typename, int id, QrParams params) {
            // Only __typename is checked. params may be null.
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.id = id;
            this.params = params;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    writer.writeInt(FIELDS[1], id);
                    // A null params is written as a null object, so the key is kept.
                    writer.writeObject(FIELDS[2], params != null ? params.marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                // The text begins School1{, not the class name, so log output for this type shows
                // that prefix.
                $toString = "School1{"
                    + "__typename=" + typename + ", "
                    + "id=" + id + ", "
                    + "params=" + params
                    + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof ClassLevelSchool) {
                ClassLevelSchool that = (ClassLevelSchool) o;
                // Compares id with == and params through QrParams.equals.
                return this.typename.equals(that.typename)
                    && this.id == that.id
                    && ((this.params == null) ? (that.params == null) : this.params.equals(that.params));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                // id is XORed in directly after the multiply, as in School.
                h ^= id;
                h *= 1000003;
                h ^= (params == null) ? 0 : params.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class ClassLevelSchoolMapper implements ResponseFieldMapper<ClassLevelSchool> {
            /**
             * A single QrParams mapper reused for each class-level school; the field name differs
             * from the Params mapper held by SchoolMapper.
             */
            public final QrParams.QrParamsMapper schoolParamsFieldMapper = new QrParams.QrParamsMapper();

            @Override
            public ClassLevelSchool map(ResponseReader reader) {
                final String typename = reader.readString(FIELDS[0]);
                // Unboxing the reader's Integer; a null id in the reply throws
                // NullPointerException here.
                final int id = reader.readInt(FIELDS[1]);
                final QrParams params = reader.readObject(FIELDS[2], new ResponseReader.ObjectReader<QrParams>() {
                    @Override
                    public QrParams read(ResponseReader reader) {
                        // The nested reader covers only the params object under this school.
                        return schoolParamsFieldMapper.map(reader);
                    }
                });
                // Builds the school with the typename, id and params in constructor order.
                return new ClassLevelSchool(typename, id, params);
            }
        }
    }

    /**
     * One class level of a student: id, name, two date strings and the ClassLevelSchool it belongs
     * to.
     */
    public static class StudentClassLevel {
        /**
         * beginDate and endDate are read with forString as plain strings, unlike Subscription's
         * dates, which go through custom-type adapters.
         */
        public static final ResponseField[] FIELDS = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forInt("id", "id", null, false, Collections.emptyList()),
            ResponseField.forString("name", "name", null, true, Collections.emptyList()),
            ResponseField.forString("beginDate", "beginDate", null, true, Collections.emptyList()),
            ResponseField.forString("endDate", "endDate", null, true, Collections.emptyList()),
            ResponseField.forObject("school", "school", null, true, Collections.emptyList())
        };

        public final String typename;

        /**
         * Primitive int, so it is never null once built.
         */
        public final int id;

        public final String name;

        /**
         * Kept as the raw string from the reply. Nothing here parses the dates or checks that
         * beginDate comes before endDate.
         */
        public final String beginDate;

        public final String endDate;

        public final ClassLevelSchool school;

        public transient volatile String $toString;

        public transient volatile int $hashCode;

        public transient volatile boolean $hashCodeMemoized;

        public StudentClassLevel(String typename, int id, String name,
                String beginDate, String endDate,
                ClassLevelSchool school) {
            // A null __typename throws; every other reference field may be null.
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.id = id;
            this.name = name;
            this.beginDate = beginDate;
            this.endDate = endDate;
            this.school = school;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    writer.writeInt(FIELDS[1], id);
                    writer.writeString(FIELDS[2], name);
                    writer.writeString(FIELDS[3], beginDate);
                    writer.writeString(FIELDS[4], endDate);
                    // A null school is written as a null object, not skipped.
                    writer.writeObject(FIELDS[5], school != null ? school.marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                // school's text is taken from its own cached toString.
                $toString = "StudentClassLevel{"
                    + "__typename=" + typename + ", "
                    + "id=" + id + ", "
                    + "name=" + name + ", "
                    + "beginDate=" + beginDate + ", "
                    + "endDate=" + endDate + ", "
                    + "school=" + school
                    + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof StudentClassLevel) {
                StudentClassLevel that = (StudentClassLevel) o;
                // Class levels are equal only when the nested school, with its params, is equal
                // too.
                return this.typename.equals(that.typename)
                    && this.id == that.id
                    && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
                    && ((this.beginDate == null) ? (that.beginDate == null) : this.beginDate.equals(that.beginDate))
                    && ((this.endDate == null) ? (that.endDate == null) : this.endDate.equals(that.endDate))
                    && ((this.school == null) ? (that.school == null) : this.school.equals(that.school));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                // id is mixed in raw, then the three strings and the school hash follow, each
                // after a multiply by 1000003.
                h ^= id;
                h *= 1000003;
                h ^= (name == null) ? 0 : name.hashCode();
                h *= 1000003;
                h ^= (beginDate == null) ? 0 : beginDate.hashCode();
                h *= 1000003;
                h ^= (endDate == null) ? 0 : endDate.hashCode();
                h *= 1000003;
                h ^= (school == null) ? 0 : school.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class StudentClassLevelMapper implements ResponseFieldMapper<StudentClassLevel> {
            /**
             * Builds one ClassLevelSchoolMapper, which builds its own QrParams mapper, so the
             * chain is set up once for each StudentClassLevelMapper.
             */
            public final ClassLevelSchool.ClassLevelSchoolMapper classLevelSchoolFieldMapper = new ClassLevelSchool.ClassLevelSchoolMapper();

            @Override
            public StudentClassLevel map(ResponseReader reader) {
                final String typename = reader.readString(FIELDS[0]);
                // Unboxes the reader's Integer. A missing id throws NullPointerException here.
                final int id = reader.readInt(FIELDS[1]);
                final String name = reader.readString(FIELDS[2]);
                final String beginDate = reader.readString(FIELDS[3]);
                final String endDate = reader.readString(FIELDS[4]);
                // Delegates the nested school object to the reused classLevelSchoolFieldMapper.
                final ClassLevelSchool school = reader.readObject(FIELDS[5], new ResponseReader.ObjectReader<ClassLevelSchool>() {
                    @Override
                    public ClassLevelSchool read(ResponseReader reader) {
                        return classLevelSchoolFieldMapper.map(reader);
                    }
                });
                // name, beginDate and endDate are all String, so their order must match the
                // constructor.
                return new StudentClassLevel(typename, id, name, beginDate, endDate, school);
            }
        }
    }

    /**
     * The single-switch params object found under a class level's school.
     */
    public static class QrParams {
        /**
         * Two entries: the required __typename and the optional showQrCheckin.
         */
        public static final ResponseField[] FIELDS = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forBoolean("showQrCheckin", "showQrCheckin", null, true, Collections.emptyList())
        };

        public final String typename;

        public final Boolean showQrCheckin;

        public transient volatile String $toString;

        public transient volatile int $hashCode;

        public transient volatile boolean $hashCodeMemoized;

        public QrParams(String typename, Boolean showQrCheckin) {
            // A null showQrCheckin is kept as null and is not turned into false.
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.showQrCheckin = showQrCheckin;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    // Writes the switch against FIELDS[1], the same index QrParamsMapper reads
                    // from.
                    writer.writeBoolean(FIELDS[1], showQrCheckin);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                // The text begins Params1{, not the class name QrParams, so logs show that prefix.
                $toString = "Params1{"
                    + "__typename=" + typename + ", "
                    + "showQrCheckin=" + showQrCheckin
                    + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof QrParams) {
                QrParams that = (QrParams) o;
                // Equal when typename matches and the switch is equal or null on both sides.
                return this.typename.equals(that.typename)
                    && ((this.showQrCheckin == null) ? (that.showQrCheckin == null) : this.showQrCheckin.equals(that.showQrCheckin));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                // Two rounds: with showQrCheckin null, h = (1000003 ^ T) × 1000003, where T is the
                // typename's hash.
                h ^= (showQrCheckin == null) ? 0 : showQrCheckin.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Stateless; ClassLevelSchoolMapper keeps one instance and reuses it.
         */
        public static final class QrParamsMapper implements ResponseFieldMapper<QrParams> {
            @Override
            public QrParams map(ResponseReader reader) {
                final String typename = reader.readString(FIELDS[0]);
                final Boolean showQrCheckin = reader.readBoolean(FIELDS[1]);
                // Builds the object with the typename and switch just read.
                return new QrParams(typename, showQrCheckin);
            }
        }
    }

    /**
     * The family member's subscription: a premium flag and two dates of a custom scalar type
     * stored as DateWrapper.
     */
    public static class Subscription {
        /**
         * The two date entries are built with forCustomType and CustomType.DATETIME, so they are
         * CustomTypeField instances. The adapter registered for that type in the parse adapters
         * decides which Java object is produced.
         */
        public static final ResponseField[] FIELDS = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forBoolean("premium", "premium", null, true, Collections.emptyList()),
            ResponseField.forCustomType("startDate", "startDate", null, true, CustomType.DATETIME, Collections.emptyList()),
            ResponseField.forCustomType("endDate", "endDate", null, true, CustomType.DATETIME, Collections.emptyList())
        };

        public final String typename;

        public final Boolean premium;

        /**
         * Holds whatever the DATETIME adapter returned, cast to DateWrapper. It is null when the
         * reply has no value.
         */
        public final DateWrapper startDate;

        public final DateWrapper endDate;

        public transient volatile String $toString;

        public transient volatile int $hashCode;

        public transient volatile boolean $hashCodeMemoized;

        public Subscription(String typename, Boolean premium,
                DateWrapper startDate, DateWrapper endDate) {
            // Only __typename is enforced. Either date may be null.
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.premium = premium;
            this.startDate = startDate;
            this.endDate = endDate;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    writer.writeBoolean(FIELDS[1], premium);
                    // FIELDS is declared as ResponseField[], so each date entry is cast to
                    // CustomTypeField for writeCustom. The cast holds because forCustomType built
                    // these entries.
                    writer.writeCustom((ResponseField.CustomTypeField) FIELDS[2], startDate);
                    writer.writeCustom((ResponseField.CustomTypeField) FIELDS[3], endDate);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                // The dates appear through DateWrapper's toString, which decides their format in
                // this text.
                $toString = "Subscription{"
                    + "__typename=" + typename + ", "
                    + "premium=" + premium + ", "
                    + "startDate=" + startDate + ", "
                    + "endDate=" + endDate
                    + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Subscription) {
                Subscription that = (Subscription) o;
                // Date equality rests on DateWrapper.equals; a null date equals only another null.
                return this.typename.equals(that.typename)
                    && ((this.premium == null) ? (that.premium == null) : this.premium.equals(that.premium))
                    && ((this.startDate == null) ? (that.startDate == null) : this.startDate.equals(that.startDate))
                    && ((this.endDate == null) ? (that.endDate == null) : this.endDate.equals(that.endDate));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= (premium == null) ? 0 : premium.hashCode();
                h *= 1000003;
                // Date hashes come from DateWrapper.hashCode; a null date adds 0.
                h ^= (startDate == null) ? 0 : startDate.hashCode();
                h *= 1000003;
                h ^= (endDate == null) ? 0 : endDate.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Stateless; FamilyMemberMapper keeps one and calls it once for each reply.
         */
        public static final class SubscriptionMapper implements ResponseFieldMapper<Subscription> {
            @Override
            public Subscription map(ResponseReader reader) {
                final String typename = reader.readString(FIELDS[0]);
                final Boolean premium = reader.readBoolean(FIELDS[1]);
                // readCustomType returns the value produced by the DATETIME adapter in the parse
                // adapters, cast to DateWrapper. An adapter that yields another type makes this
                // cast throw ClassCastException, while a null value passes the cast as null.
                final DateWrapper startDate = (DateWrapper) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[2]);
                final DateWrapper endDate = (DateWrapper) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[3]);
                // Argument order must stay typename, premium, startDate, endDate; the two dates
                // share a type, so swapping them would still compile.
                return new Subscription(typename, premium, startDate, endDate);
            }
        }
    }
}
