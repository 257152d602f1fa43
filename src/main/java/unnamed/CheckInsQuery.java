/*
 * Describes the CheckIns GraphQL query for the Apollo GraphQL runtime and turns its JSON response
 * into immutable value objects. The query carries the query text, an operation name and eleven
 * optional filter and paging variables. A caller builds a CheckInsQuery from Input wrappers; the
 * constructor hands them to Variables, which records the defined ones in a map and later writes
 * them into the request body. On a response, parse passes the source to the library parser, which
 * runs DataMapper from responseFieldMapper; DataMapper hands each list element to CheckInMapper,
 * which calls the School, ClassInfo, Student2 and Record mappers. Each value type has a FIELDS
 * array whose index order is shared by its mapper (reading) and its marshaller (writing), so the
 * array, the mapper, the marshaller and the query text must change together. The value types also
 * cache their toString and hashCode results in volatile fields.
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
 * Both the data type and the wrapped-data type are Data2, so wrapData hands back its argument
 * unchanged and callers get the parsed Data2 directly.
 */
public final class CheckInsQuery implements Query<CheckInsQuery.Data2, CheckInsQuery.Data2, CheckInsQuery.Variables> {
    /**
     * Minified once when the class loads and shared by every instance. Several places must agree
     * with it: the variable names declared here match the keys Variables writes and the argument
     * map built in Data2, and the selected fields match the FIELDS arrays of the nested types. The
     * mappers read only the fields listed in those arrays, so a field added here also needs a
     * FIELDS entry, a mapper read and a marshaller write.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query CheckIns($after:String, $limit:Int, $year:Int, $month:Int, $studentIds:[String], $studentId:String, $schoolIds:[Int], $schoolId:Int, $classIds:[Int], $classId:Int, $attendanceRecordIds:[String]) {\n  checkIns(after:$after, limit:$limit, year:$year, month:$month, studentIds:$studentIds, studentId:$studentId, schoolIds:$schoolIds, schoolId:$schoolId, classIds:$classIds, classId:$classId, attendanceRecordIds:$attendanceRecordIds) {\n    __typename\n    school {\n      __typename\n      name\n    }\n    class {\n      __typename\n      id\n      name\n    }\n    student {\n      __typename\n      id\n      name\n      profileImageUrl\n    }\n    records {\n      __typename\n      time\n      temperature\n    }\n    attendanceRecordId\n    date\n    checkInTime\n    checkOutTime\n    duration\n    checkInImageUrl\n    checkInThumbnailUrl\n    checkOutImageUrl\n    checkOutThumbnailUrl\n  }\n}");
    /**
     * Single shared instance returned by name(); the name it reports is the operation name used in
     * the query document.
     */
    public static final OperationName OPERATION = new OperationName() {
        @Override
        public String name() {
            return "CheckIns";
        }
    };
    /**
     * Set once by the constructor and never null afterwards; both the request composer and
     * valueMap readers go through variables().
     */
    public final Variables variables;

    @Override
    public ByteString composeRequestBody(boolean firstOption, boolean secondOption, ScalarTypeAdapters scalarAdapters) {
        // Passes both flags and the scalar adapters unchanged to the library composer, which
        // builds the body from this operation's document, name and variables. The other
        // composeRequestBody overloads funnel into the same composer with fixed flags.
        return OperationRequestBodyComposer.compose(this, firstOption, secondOption, scalarAdapters);
    }

    @Override
    public Response<Data2> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // Central parse path that the other three overloads reach. The library parser reads the
        // JSON and builds Data2 through responseFieldMapper. Every response field here is declared
        // as a string, int, object or list, with no custom-scalar fields, so the adapters have no
        // custom types to convert in this query.
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    @Override
    public Response<Data2> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // Writes the ByteString into a new okio Buffer so it can be read as a BufferedSource by
        // the overload above.
        return parse(new Buffer().write(byteString), scalarTypeAdapters);
    }

    @Override
    public Response<Data2> parse(BufferedSource source) throws IOException {
        // Uses the library's default scalar adapters, which is enough here because no field in
        // this query uses a custom scalar.
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public Response<Data2> parse(ByteString byteString) throws IOException {
        // Goes ByteString to Buffer through the two-argument overload, then to the BufferedSource
        // path, with default adapters.
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
        // Fixes the two composer flags at false and true; callers who need other values use the
        // three-argument overload.
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    @Override
    public ByteString composeRequestBody() {
        // Same fixed flags as the overload above, with the library's default scalar adapters.
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }

    /**
     * One element of the checkIns list. Every field is final and set by the constructor, so the
     * cached toString and hashCode values stay valid for the object's whole life.
     */
    public static class CheckIn {
        /**
         * Index layout that the marshaller and CheckInMapper both rely on: 0 __typename, 1 school,
         * 2 class, 3 student, 4 records, 5 attendanceRecordId, 6 date, 7 checkInTime, 8
         * checkOutTime, 9 duration, 10 checkInImageUrl, 11 checkInThumbnailUrl, 12
         * checkOutImageUrl, 13 checkOutThumbnailUrl. Only __typename is declared non-nullable (the
         * false flag); the rest are optional. Inserting an entry shifts every later index, so both
         * users must be updated with it.
         */
        public static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forObject("school", "school", null, true, Collections.emptyList()), ResponseField.forObject("class", "class", null, true, Collections.emptyList()), ResponseField.forObject("student", "student", null, true, Collections.emptyList()), ResponseField.forList("records", "records", null, true, Collections.emptyList()), ResponseField.forString("attendanceRecordId", "attendanceRecordId", null, true, Collections.emptyList()), ResponseField.forString("date", "date", null, true, Collections.emptyList()), ResponseField.forString("checkInTime", "checkInTime", null, true, Collections.emptyList()), ResponseField.forString("checkOutTime", "checkOutTime", null, true, Collections.emptyList()), ResponseField.forInt("duration", "duration", null, true, Collections.emptyList()), ResponseField.forString("checkInImageUrl", "checkInImageUrl", null, true, Collections.emptyList()), ResponseField.forString("checkInThumbnailUrl", "checkInThumbnailUrl", null, true, Collections.emptyList()), ResponseField.forString("checkOutImageUrl", "checkOutImageUrl", null, true, Collections.emptyList()), ResponseField.forString("checkOutThumbnailUrl", "checkOutThumbnailUrl", null, true, Collections.emptyList())};
        public final String attendanceRecordId;
        public final String checkInImageUrl;
        public final String checkInThumbnailUrl;
        public final String checkInTime;
        public final String checkOutImageUrl;
        public final String checkOutThumbnailUrl;
        public final String checkOutTime;
        /**
         * Holds the response field "class"; the Java field needs another name because class is a
         * reserved word.
         */
        public final ClassInfo classInfo;
        public final String date;
        /**
         * Boxed so an absent or null duration from the response can be kept as null; it is read
         * and written with the int accessors.
         */
        public final Integer duration;
        /**
         * The cache and its flag are written together in hashCode, with the flag written last.
         * Because both are volatile, a thread that sees the flag as true also sees the stored
         * hash. transient leaves both out of Java serialization.
         */
        public transient volatile int hashCodeCache;
        public transient volatile boolean hashCodeComputed;
        public final List<Record> records;
        public final School school;
        public final Student2 student;
        /**
         * Null means not built yet. Two threads may both build it, but they produce the same
         * string from the same final fields, so whichever write lands last changes nothing.
         */
        public transient volatile String toStringCache;
        /**
         * Guaranteed non-null by the constructor check; equals and hashCode call methods on it
         * without a null test.
         */
        public final String typename;

        public CheckIn(String typename, School school, ClassInfo classInfo, Student2 student, List<Record> records, String attendanceRecordId, String date, String checkInTime, String checkOutTime, Integer duration, String checkInImageUrl, String checkInThumbnailUrl, String checkOutImageUrl, String checkOutThumbnailUrl) {
            // Rejects a null __typename with the given message before any field is set. Every
            // other argument may be null, matching the nullable flags in FIELDS.
            Utils.checkNotNull(typename, "__typename == null");
            this.typename = typename;
            this.school = school;
            this.classInfo = classInfo;
            this.student = student;
            this.records = records;
            this.attendanceRecordId = attendanceRecordId;
            this.date = date;
            this.checkInTime = checkInTime;
            this.checkOutTime = checkOutTime;
            this.duration = duration;
            this.checkInImageUrl = checkInImageUrl;
            this.checkInThumbnailUrl = checkInThumbnailUrl;
            this.checkOutImageUrl = checkOutImageUrl;
            this.checkOutThumbnailUrl = checkOutThumbnailUrl;
        }

        @Override
        public String toString() {
            // Built only on the first call and reused afterwards. The classInfo value is printed
            // under the label class_, which matters when searching logs.
            if (this.toStringCache == null) {
                StringBuilder builder = new StringBuilder("CheckIn{__typename=");
                builder.append(this.typename);
                builder.append(", school=");
                builder.append(this.school);
                builder.append(", class_=");
                builder.append(this.classInfo);
                builder.append(", student=");
                builder.append(this.student);
                builder.append(", records=");
                builder.append(this.records);
                builder.append(", attendanceRecordId=");
                builder.append(this.attendanceRecordId);
                builder.append(", date=");
                builder.append(this.date);
                builder.append(", checkInTime=");
                builder.append(this.checkInTime);
                builder.append(", checkOutTime=");
                builder.append(this.checkOutTime);
                builder.append(", duration=");
                builder.append(this.duration);
                builder.append(", checkInImageUrl=");
                builder.append(this.checkInImageUrl);
                builder.append(", checkInThumbnailUrl=");
                builder.append(this.checkInThumbnailUrl);
                builder.append(", checkOutImageUrl=");
                builder.append(this.checkOutImageUrl);
                builder.append(", checkOutThumbnailUrl=");
                this.toStringCache = builder.append(this.checkOutThumbnailUrl).append("}").toString();
            }
            return this.toStringCache;
        }

        @Override
        public boolean equals(Object o) {
            // Starts at true and is cleared if any field differs. Identity and type are checked
            // first so the cast below cannot fail.
            boolean equal = true;
            if (o == this) {
                return true;
            }
            if (!(o instanceof CheckIn)) {
                return false;
            }
            CheckIn checkIn = (CheckIn) o;
            // Compares fields in declaration order, and a null field equals only a null field.
            // records uses List.equals, so two check-ins with the same records in a different
            // order are unequal. Nested school, class and student values use their own
            // field-by-field equals.
            if (!this.typename.equals(checkIn.typename) || ((this.school != null ? !this.school.equals(checkIn.school) : checkIn.school != null) || ((this.classInfo != null ? !this.classInfo.equals(checkIn.classInfo) : checkIn.classInfo != null) || ((this.student != null ? !this.student.equals(checkIn.student) : checkIn.student != null) || ((this.records != null ? !this.records.equals(checkIn.records) : checkIn.records != null) || ((this.attendanceRecordId != null ? !this.attendanceRecordId.equals(checkIn.attendanceRecordId) : checkIn.attendanceRecordId != null) || ((this.date != null ? !this.date.equals(checkIn.date) : checkIn.date != null) || ((this.checkInTime != null ? !this.checkInTime.equals(checkIn.checkInTime) : checkIn.checkInTime != null) || ((this.checkOutTime != null ? !this.checkOutTime.equals(checkIn.checkOutTime) : checkIn.checkOutTime != null) || ((this.duration != null ? !this.duration.equals(checkIn.duration) : checkIn.duration != null) || ((this.checkInImageUrl != null ? !this.checkInImageUrl.equals(checkIn.checkInImageUrl) : checkIn.checkInImageUrl != null) || ((this.checkInThumbnailUrl != null ? !this.checkInThumbnailUrl.equals(checkIn.checkInThumbnailUrl) : checkIn.checkInThumbnailUrl != null) || ((this.checkOutImageUrl != null ? !this.checkOutImageUrl.equals(checkIn.checkOutImageUrl) : checkIn.checkOutImageUrl != null) || (this.checkOutThumbnailUrl != null ? !this.checkOutThumbnailUrl.equals(checkIn.checkOutThumbnailUrl) : checkIn.checkOutThumbnailUrl != null)))))))))))))) {
                equal = false;
            }
            return equal;
        }

        @Override
        public int hashCode() {
            // Computed once and cached. It uses the same fields as equals, so equal objects hash
            // equally: start from the typename hash, then for each field XOR in its hash (0 when
            // null) and multiply by 1000003, letting int overflow wrap. The last field is XORed in
            // without a final multiply.
            if (!this.hashCodeComputed) {
                int hashCode = this.typename.hashCode();
                // Worked step: if typename hashed to 0, this gives (0 ^ 1000003) * 1000003. A null
                // school then adds nothing before the next multiply, because x ^ 0 is x.
                int hashCode2 = (hashCode ^ 1000003) * 1000003;
                hashCode2 = (hashCode2 ^ (this.school == null ? 0 : this.school.hashCode())) * 1000003;
                hashCode2 = (hashCode2 ^ (this.classInfo == null ? 0 : this.classInfo.hashCode())) * 1000003;
                hashCode2 = (hashCode2 ^ (this.student == null ? 0 : this.student.hashCode())) * 1000003;
                hashCode2 = (hashCode2 ^ (this.records == null ? 0 : this.records.hashCode())) * 1000003;
                hashCode2 = (hashCode2 ^ (this.attendanceRecordId == null ? 0 : this.attendanceRecordId.hashCode())) * 1000003;
                hashCode2 = (hashCode2 ^ (this.date == null ? 0 : this.date.hashCode())) * 1000003;
                hashCode2 = (hashCode2 ^ (this.checkInTime == null ? 0 : this.checkInTime.hashCode())) * 1000003;
                hashCode2 = (hashCode2 ^ (this.checkOutTime == null ? 0 : this.checkOutTime.hashCode())) * 1000003;
                hashCode2 = (hashCode2 ^ (this.duration == null ? 0 : this.duration.hashCode())) * 1000003;
                hashCode2 = (hashCode2 ^ (this.checkInImageUrl == null ? 0 : this.checkInImageUrl.hashCode())) * 1000003;
                hashCode2 = (hashCode2 ^ (this.checkInThumbnailUrl == null ? 0 : this.checkInThumbnailUrl.hashCode())) * 1000003;
                hashCode2 = (hashCode2 ^ (this.checkOutImageUrl == null ? 0 : this.checkOutImageUrl.hashCode())) * 1000003;
                String thumbnailUrl = this.checkOutThumbnailUrl;
                // The last field is mixed in without a trailing multiply, and the result is stored
                // before the computed flag is set.
                this.hashCodeCache = hashCode2 ^ (thumbnailUrl != null ? thumbnailUrl.hashCode() : 0);
                this.hashCodeComputed = true;
            }
            return this.hashCodeCache;
        }

        /**
         * Each call returns a new marshaller that reads this object's fields when marshal runs. It
         * writes them in FIELDS index order, so each write pairs a value with the matching field
         * descriptor.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    // A null nested object is written as a null object value, not skipped. A
                    // non-null one contributes its own marshaller, which writes its sub-fields.
                    writer.writeObject(FIELDS[1], school != null ? school.marshaller() : null);
                    writer.writeObject(FIELDS[2], classInfo != null ? classInfo.marshaller() : null);
                    writer.writeObject(FIELDS[3], student != null ? student.marshaller() : null);
                    // The ListWriter is only the per-item callback. Each Record writes its own
                    // marshaller, and a null element is written as a null object so list positions
                    // are kept.
                    writer.writeList(FIELDS[4], records, new ResponseWriter.ListWriter<Record>() {
                        @Override
                        public void write(List<? extends Record> items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (Record item : items) {
                                listItemWriter.writeObject(item != null ? item.marshaller() : null);
                            }
                        }
                    });
                    writer.writeString(FIELDS[5], attendanceRecordId);
                    writer.writeString(FIELDS[6], date);
                    writer.writeString(FIELDS[7], checkInTime);
                    writer.writeString(FIELDS[8], checkOutTime);
                    // Uses the int writer with the boxed duration, so a null duration is passed
                    // through as null.
                    writer.writeInt(FIELDS[9], duration);
                    writer.writeString(FIELDS[10], checkInImageUrl);
                    writer.writeString(FIELDS[11], checkInThumbnailUrl);
                    writer.writeString(FIELDS[12], checkOutImageUrl);
                    writer.writeString(FIELDS[13], checkOutThumbnailUrl);
                }
            };
        }

        /**
         * Holds one instance of each nested mapper and reuses it for every check-in this mapper
         * reads. The nested mappers keep no state between calls, so sharing them does not mix
         * results.
         */
        public static final class CheckInMapper implements ResponseFieldMapper<CheckIn> {
            public final School.SchoolMapper schoolMapper = new School.SchoolMapper();
            public final ClassInfo.ClassInfoMapper classInfoMapper = new ClassInfo.ClassInfoMapper();
            public final Student2.StudentMapper studentMapper = new Student2.StudentMapper();
            public final Record.RecordMapper recordMapper = new Record.RecordMapper();

            @Override
            public CheckIn map(ResponseReader responseReader) {
                // Reads the fields in FIELDS order and passes them to the CheckIn constructor by
                // position, so the order of the reads must match the constructor's parameter
                // order. Nested objects are read through ObjectReader callbacks that delegate to
                // the held mappers.
                return new CheckIn(responseReader.readString(CheckIn.FIELDS[0]), (School) responseReader.readObject(CheckIn.FIELDS[1], new ResponseReader.ObjectReader<School>() {
                    @Override
                    public School read(ResponseReader reader) {
                        return CheckInMapper.this.schoolMapper.map(reader);
                    }
                }), (ClassInfo) responseReader.readObject(CheckIn.FIELDS[2], new ResponseReader.ObjectReader<ClassInfo>() {
                    @Override
                    public ClassInfo read(ResponseReader reader) {
                        return CheckInMapper.this.classInfoMapper.map(reader);
                    }
                }), (Student2) responseReader.readObject(CheckIn.FIELDS[3], new ResponseReader.ObjectReader<Student2>() {
                    @Override
                    public Student2 read(ResponseReader reader) {
                        return CheckInMapper.this.studentMapper.map(reader);
                    }
                }), responseReader.readList(CheckIn.FIELDS[4], new ResponseReader.ListReader<Record>() {
                    @Override
                    public Record read(ResponseReader.ListItemReader readerContext) {
                        return (Record) readerContext.readObject(new ResponseReader.ObjectReader<Record>() {
                            @Override
                            public Record read(ResponseReader reader) {
                                return CheckInMapper.this.recordMapper.map(reader);
                            }
                        });
                    }
                }), responseReader.readString(CheckIn.FIELDS[5]), responseReader.readString(CheckIn.FIELDS[6]), responseReader.readString(CheckIn.FIELDS[7]), responseReader.readString(CheckIn.FIELDS[8]), responseReader.readInt(CheckIn.FIELDS[9]), responseReader.readString(CheckIn.FIELDS[10]), responseReader.readString(CheckIn.FIELDS[11]), responseReader.readString(CheckIn.FIELDS[12]), responseReader.readString(CheckIn.FIELDS[13]));
            }
        }
    }

    /**
     * The school selection inside a check-in: just its __typename and an optional name.
     */
    public static class School {
        /**
         * Index 0 is the non-nullable __typename and index 1 the optional name. The marshaller and
         * SchoolMapper use these positions.
         */
        public static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("name", "name", null, true, Collections.emptyList())};
        public transient volatile int hashCodeCache;
        public transient volatile boolean hashCodeComputed;
        public final String name;
        public transient volatile String toStringCache;
        public final String typename;

        public School(String typename, String name) {
            // Only __typename is required; a null name is kept as null.
            Utils.checkNotNull(typename, "__typename == null");
            this.typename = typename;
            this.name = name;
        }

        @Override
        public String toString() {
            // Built once; the output label is School followed by both fields.
            if (this.toStringCache == null) {
                StringBuilder builder = new StringBuilder("School{__typename=");
                builder.append(this.typename);
                builder.append(", name=");
                this.toStringCache = builder.append(this.name).append("}").toString();
            }
            return this.toStringCache;
        }

        @Override
        public boolean equals(Object o) {
            boolean equal = true;
            if (o == this) {
                return true;
            }
            if (!(o instanceof School)) {
                return false;
            }
            School school = (School) o;
            // The names are equal when both are null or when String.equals holds. The typename is
            // compared directly because the constructor keeps it non-null.
            if (!this.typename.equals(school.typename) || (this.name != null ? !this.name.equals(school.name) : school.name != null)) {
                equal = false;
            }
            return equal;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                // Same mixing scheme as CheckIn with two fields: (typename hash ^ 1000003) *
                // 1000003, then XOR the name hash or 0. For a null name the stored hash is just
                // the first product.
                int hashCode = (this.typename.hashCode() ^ 1000003) * 1000003;
                String schoolName = this.name;
                this.hashCodeCache = hashCode ^ (schoolName == null ? 0 : schoolName.hashCode());
                this.hashCodeComputed = true;
            }
            return this.hashCodeCache;
        }

        /**
         * Writes __typename then name at the FIELDS positions above; a null name is written as
         * null.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    writer.writeString(FIELDS[1], name);
                }
            };
        }

        public static final class SchoolMapper implements ResponseFieldMapper<School> {
            @Override
            public School map(ResponseReader responseReader) {
                // Builds a School from the two reads in FIELDS order. A null __typename from the
                // response would be rejected by the constructor check.
                return new School(responseReader.readString(School.FIELDS[0]), responseReader.readString(School.FIELDS[1]));
            }
        }
    }

    /**
     * The student selection inside a check-in. It prints under the label Student, and id, name and
     * profileImageUrl are all optional strings.
     */
    public static class Student2 {
        /**
         * Positions: 0 __typename, 1 id, 2 name, 3 profileImageUrl; only __typename is declared
         * non-nullable.
         */
        public static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("id", "id", null, true, Collections.emptyList()), ResponseField.forString("name", "name", null, true, Collections.emptyList()), ResponseField.forString("profileImageUrl", "profileImageUrl", null, true, Collections.emptyList())};
        public final String id;
        public final String name;
        public final String profileImageUrl;
        public transient volatile int hashCodeCache;
        public transient volatile boolean hashCodeComputed;
        public transient volatile String toStringCache;
        public final String typename;

        public Student2(String typename, String id, String name, String profileImageUrl) {
            // As in the other types, only __typename must be present; the other three may be null.
            Utils.checkNotNull(typename, "__typename == null");
            this.typename = typename;
            this.id = id;
            this.name = name;
            this.profileImageUrl = profileImageUrl;
        }

        @Override
        public String toString() {
            // Cached after the first call; the label is Student even though the Java class has
            // another name.
            if (this.toStringCache == null) {
                StringBuilder builder = new StringBuilder("Student{__typename=");
                builder.append(this.typename);
                builder.append(", id=");
                builder.append(this.id);
                builder.append(", name=");
                builder.append(this.name);
                builder.append(", profileImageUrl=");
                this.toStringCache = builder.append(this.profileImageUrl).append("}").toString();
            }
            return this.toStringCache;
        }

        @Override
        public boolean equals(Object o) {
            boolean equal = true;
            if (o == this) {
                return true;
            }
            if (!(o instanceof Student2)) {
                return false;
            }
            Student2 student2 = (Student2) o;
            // First stage compares typename, id and name, with null equal only to null.
            if (!this.typename.equals(student2.typename) || ((this.id != null ? !this.id.equals(student2.id) : student2.id != null) || (this.name != null ? !this.name.equals(student2.name) : student2.name != null))) {
                equal = false;
            }
            // Second stage: profileImageUrl is compared only while the result is still true. An
            // earlier mismatch keeps it false without looking at this field.
            if (!equal || (this.profileImageUrl != null ? !this.profileImageUrl.equals(student2.profileImageUrl) : student2.profileImageUrl != null)) {
                equal = false;
            }
            return equal;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                // Seed is (typename hash ^ 1000003) * 1000003. id and name are each XORed in and
                // multiplied, then profileImageUrl is XORed in last; a null field contributes 0.
                int hashCode = (this.typename.hashCode() ^ 1000003) * 1000003;
                String studentId = this.id;
                hashCode = (hashCode ^ (studentId == null ? 0 : studentId.hashCode())) * 1000003;
                String studentName = this.name;
                hashCode = (hashCode ^ (studentName == null ? 0 : studentName.hashCode())) * 1000003;
                String imageUrl = this.profileImageUrl;
                this.hashCodeCache = hashCode ^ (imageUrl != null ? imageUrl.hashCode() : 0);
                this.hashCodeComputed = true;
            }
            return this.hashCodeCache;
        }

        /**
         * Writes the four fields in FIELDS order; null values are written as null.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    writer.writeString(FIELDS[1], id);
                    writer.writeString(FIELDS[2], name);
                    writer.writeString(FIELDS[3], profileImageUrl);
                }
            };
        }

        public static final class StudentMapper implements ResponseFieldMapper<Student2> {
            @Override
            public Student2 map(ResponseReader responseReader) {
                // The reads follow FIELDS order and map one to one onto the constructor
                // parameters.
                return new Student2(responseReader.readString(Student2.FIELDS[0]), responseReader.readString(Student2.FIELDS[1]), responseReader.readString(Student2.FIELDS[2]), responseReader.readString(Student2.FIELDS[3]));
            }
        }
    }

    /**
     * The class selection inside a check-in. Unlike the other nested types it has a required
     * integer id, so that field is stored as a primitive. It prints under the label Class.
     */
    public static class ClassInfo {
        /**
         * Position 1, id, is declared non-nullable (false flag) as an Int, which is why the Java
         * field is a primitive int and not Integer.
         */
        public static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forInt("id", "id", null, false, Collections.emptyList()), ResponseField.forString("name", "name", null, true, Collections.emptyList())};
        public transient volatile int hashCodeCache;
        public transient volatile boolean hashCodeComputed;
        public final int id;
        public final String name;
        public transient volatile String toStringCache;
        public final String typename;

        public ClassInfo(String typename, int id, String name) {
            // Only __typename is null-checked; id is a primitive and cannot be null, and name may
            // be null.
            Utils.checkNotNull(typename, "__typename == null");
            this.typename = typename;
            this.id = id;
            this.name = name;
        }

        @Override
        public String toString() {
            if (this.toStringCache == null) {
                StringBuilder builder = new StringBuilder("Class{__typename=");
                builder.append(this.typename);
                builder.append(", id=");
                builder.append(this.id);
                builder.append(", name=");
                this.toStringCache = builder.append(this.name).append("}").toString();
            }
            return this.toStringCache;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof ClassInfo)) {
                return false;
            }
            ClassInfo classInfo = (ClassInfo) o;
            // id is compared with == because it is a primitive int. name uses the same
            // null-equals-null rule as the other types.
            return this.typename.equals(classInfo.typename) && this.id == classInfo.id && (this.name != null ? this.name.equals(classInfo.name) : classInfo.name == null);
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                // The id's int value is XORed in directly as its own hash: for example, with a
                // seed s and id 7, this is ((s ^ 7) * 1000003), where s is (typename hash ^
                // 1000003) * 1000003.
                int hashCode = (((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.id) * 1000003;
                String className = this.name;
                this.hashCodeCache = hashCode ^ (className == null ? 0 : className.hashCode());
                this.hashCodeComputed = true;
            }
            return this.hashCodeCache;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    // Writes the primitive id through the int writer, which boxes it.
                    writer.writeInt(FIELDS[1], id);
                    writer.writeString(FIELDS[2], name);
                }
            };
        }

        public static final class ClassInfoMapper implements ResponseFieldMapper<ClassInfo> {
            @Override
            public ClassInfo map(ResponseReader responseReader) {
                // readInt returns an Integer that is unboxed into the constructor's int parameter.
                // The field is declared non-nullable in FIELDS, so the mapper reads it without a
                // null branch.
                return new ClassInfo(responseReader.readString(ClassInfo.FIELDS[0]), responseReader.readInt(ClassInfo.FIELDS[1]).intValue(), responseReader.readString(ClassInfo.FIELDS[2]));
            }
        }
    }

    /**
     * One entry of a check-in's records list, holding a time and a temperature.
     */
    public static class Record {
        /**
         * Both time and temperature are declared as optional strings, so the mapper keeps them as
         * text and does not parse them into times or numbers.
         */
        public static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("time", "time", null, true, Collections.emptyList()), ResponseField.forString("temperature", "temperature", null, true, Collections.emptyList())};
        public transient volatile int hashCodeCache;
        public transient volatile boolean hashCodeComputed;
        public final String temperature;
        public final String time;
        public transient volatile String toStringCache;
        public final String typename;

        public Record(String typename, String time, String temperature) {
            // Only __typename is required; time and temperature may each be null.
            Utils.checkNotNull(typename, "__typename == null");
            this.typename = typename;
            this.time = time;
            this.temperature = temperature;
        }

        @Override
        public String toString() {
            // Cached on first use; the label is Record followed by the three fields.
            if (this.toStringCache == null) {
                StringBuilder builder = new StringBuilder("Record{__typename=");
                builder.append(this.typename);
                builder.append(", time=");
                builder.append(this.time);
                builder.append(", temperature=");
                this.toStringCache = builder.append(this.temperature).append("}").toString();
            }
            return this.toStringCache;
        }

        @Override
        public boolean equals(Object o) {
            boolean equal = true;
            if (o == this) {
                return true;
            }
            if (!(o instanceof Record)) {
                return false;
            }
            Record record = (Record) o;
            // Compares typename, then time, then temperature, stopping at the first difference.
            // Null equals only null.
            if (!this.typename.equals(record.typename) || ((this.time != null ? !this.time.equals(record.time) : record.time != null) || (this.temperature != null ? !this.temperature.equals(record.temperature) : record.temperature != null))) {
                equal = false;
            }
            return equal;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                // The usual scheme: seed from typename, then time mixed in and multiplied, then
                // temperature XORed in last. A null field contributes 0.
                int hashCode = (this.typename.hashCode() ^ 1000003) * 1000003;
                String recordTime = this.time;
                hashCode = (hashCode ^ (recordTime == null ? 0 : recordTime.hashCode())) * 1000003;
                String recordTemperature = this.temperature;
                this.hashCodeCache = hashCode ^ (recordTemperature != null ? recordTemperature.hashCode() : 0);
                this.hashCodeComputed = true;
            }
            return this.hashCodeCache;
        }

        /**
         * Writes the three fields at their FIELDS positions, keeping nulls as nulls.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    writer.writeString(FIELDS[1], time);
                    writer.writeString(FIELDS[2], temperature);
                }
            };
        }

        public static final class RecordMapper implements ResponseFieldMapper<Record> {
            @Override
            public Record map(ResponseReader responseReader) {
                // Reads the three strings in FIELDS order straight into the constructor.
                return new Record(responseReader.readString(Record.FIELDS[0]), responseReader.readString(Record.FIELDS[1]), responseReader.readString(Record.FIELDS[2]));
            }
        }
    }

    /**
     * Holds the eleven query variables as Input wrappers. Each wrapper either is defined, possibly
     * with a null value, or is left out. The same defined test drives both the valueMap contents
     * and what marshal writes, so the two views agree.
     */
    public static final class Variables extends Operation.Variables {
        public final Input<String> after;
        public final Input<List<String>> attendanceRecordIds;
        public final Input<Integer> classId;
        public final Input<List<Integer>> classIds;
        public final Input<Integer> limit;
        /**
         * Insertion order follows the constructor's checks, so keys always appear in the same
         * order as the query's variable declarations. transient leaves the map out of Java
         * serialization.
         */
        public final transient Map<String, Object> valueMap = new LinkedHashMap();
        public final Input<Integer> month;
        public final Input<Integer> schoolId;
        public final Input<List<Integer>> schoolIds;
        public final Input<String> studentId;
        public final Input<List<String>> studentIds;
        public final Input<Integer> year;

        /**
         * Reads each Input's defined flag and value without a null check; the enclosing query's
         * constructor rejects null wrappers before calling this.
         */
        public Variables(Input<String> after, Input<Integer> limit, Input<Integer> year, Input<Integer> month, Input<List<String>> studentIds, Input<String> studentId, Input<List<Integer>> schoolIds, Input<Integer> schoolId, Input<List<Integer>> classIds, Input<Integer> classId, Input<List<String>> attendanceRecordIds) {
            this.after = after;
            this.limit = limit;
            this.year = year;
            this.month = month;
            this.studentIds = studentIds;
            this.studentId = studentId;
            this.schoolIds = schoolIds;
            this.schoolId = schoolId;
            this.classIds = classIds;
            this.classId = classId;
            this.attendanceRecordIds = attendanceRecordIds;
            // Only defined inputs get a key. A defined Input with a null value still adds its key
            // with a null value. For example, with only limit defined as 20 and month defined as
            // null, the map is {limit=20, month=null} and has no after or year key.
            if (after.defined) {
                this.valueMap.put("after", after.value);
            }
            if (limit.defined) {
                this.valueMap.put("limit", limit.value);
            }
            if (year.defined) {
                this.valueMap.put("year", year.value);
            }
            if (month.defined) {
                this.valueMap.put("month", month.value);
            }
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
            if (attendanceRecordIds.defined) {
                this.valueMap.put("attendanceRecordIds", attendanceRecordIds.value);
            }
        }

        @Override
        public InputFieldMarshaller marshaller() {
            // Writes variables in the same order and under the same names as the query declares
            // them. An undefined Input is skipped entirely.
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    InputFieldWriter.ListWriter listWriter;
                    if (Variables.this.after.defined) {
                        // A defined-but-null scalar is passed to the writer with its null value,
                        // unlike an undefined one, which is never written.
                        writer.writeString("after", Variables.this.after.value);
                    }
                    if (Variables.this.limit.defined) {
                        writer.writeInt("limit", Variables.this.limit.value);
                    }
                    if (Variables.this.year.defined) {
                        writer.writeInt("year", Variables.this.year.value);
                    }
                    if (Variables.this.month.defined) {
                        writer.writeInt("month", Variables.this.month.value);
                    }
                    // A defined list with a null value passes null in place of a ListWriter. A
                    // non-null list gets a writer that emits each element in order when the writer
                    // calls back.
                    if (Variables.this.studentIds.defined) {
                        if (Variables.this.studentIds.value != null) {
                            // Assigns to the shared local declared above; the other list variables
                            // use an inline conditional, with the same effect.
                            listWriter = new InputFieldWriter.ListWriter() {
                                @Override
                                public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                                    for (String id : Variables.this.studentIds.value) {
                                        listItemWriter.writeString(id);
                                    }
                                }
                            };
                        } else {
                            listWriter = null;
                        }
                        writer.writeList("studentIds", listWriter);
                    }
                    if (Variables.this.studentId.defined) {
                        writer.writeString("studentId", Variables.this.studentId.value);
                    }
                    if (Variables.this.schoolIds.defined) {
                        // schoolIds elements are Integer, so each is written with the int item
                        // writer; a null value gives a null ListWriter as for studentIds.
                        writer.writeList("schoolIds", Variables.this.schoolIds.value != null ? new InputFieldWriter.ListWriter() {
                            @Override
                            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                                for (Integer id : Variables.this.schoolIds.value) {
                                    listItemWriter.writeInt(id);
                                }
                            }
                        } : null);
                    }
                    if (Variables.this.schoolId.defined) {
                        writer.writeInt("schoolId", Variables.this.schoolId.value);
                    }
                    if (Variables.this.classIds.defined) {
                        // Same shape as schoolIds: integer items, and a null ListWriter when the
                        // defined value is null.
                        writer.writeList("classIds", Variables.this.classIds.value != null ? new InputFieldWriter.ListWriter() {
                            @Override
                            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                                for (Integer id : Variables.this.classIds.value) {
                                    listItemWriter.writeInt(id);
                                }
                            }
                        } : null);
                    }
                    if (Variables.this.classId.defined) {
                        writer.writeInt("classId", Variables.this.classId.value);
                    }
                    if (Variables.this.attendanceRecordIds.defined) {
                        // String items written in list order, with a null ListWriter for a defined
                        // null value.
                        writer.writeList("attendanceRecordIds", Variables.this.attendanceRecordIds.value != null ? new InputFieldWriter.ListWriter() {
                            @Override
                            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                                for (String id : Variables.this.attendanceRecordIds.value) {
                                    listItemWriter.writeString(id);
                                }
                            }
                        } : null);
                    }
                }
            };
        }

        @Override
        public Map<String, Object> valueMap() {
            // Returns a read-only view of the map. The map is filled only in the constructor, so
            // the view's contents do not change afterwards.
            return Collections.unmodifiableMap(this.valueMap);
        }
    }

    public CheckInsQuery(Input<String> after, Input<Integer> limit, Input<Integer> year, Input<Integer> month, Input<List<String>> studentIds, Input<String> studentId, Input<List<Integer>> schoolIds, Input<Integer> schoolId, Input<List<Integer>> classIds, Input<Integer> classId, Input<List<String>> attendanceRecordIds) {
        // Each check is on the Input wrapper, not on its value: a wrapper holding null passes, but
        // a null wrapper fails here with a message naming the variable, before Variables reads its
        // defined flag.
        Utils.checkNotNull(after, "after == null");
        Utils.checkNotNull(limit, "limit == null");
        Utils.checkNotNull(year, "year == null");
        Utils.checkNotNull(month, "month == null");
        Utils.checkNotNull(studentIds, "studentIds == null");
        Utils.checkNotNull(studentId, "studentId == null");
        Utils.checkNotNull(schoolIds, "schoolIds == null");
        Utils.checkNotNull(schoolId, "schoolId == null");
        Utils.checkNotNull(classIds, "classIds == null");
        Utils.checkNotNull(classId, "classId == null");
        Utils.checkNotNull(attendanceRecordIds, "attendanceRecordIds == null");
        // Built after all eleven checks pass, so an exception leaves no half-built variables.
        this.variables = new Variables(after, limit, year, month, studentIds, studentId, schoolIds, schoolId, classIds, classId, attendanceRecordIds);
    }

    @Override
    public String operationId() {
        // Returns a fixed identifier string that does not depend on the variables; every instance
        // reports the same value.
        return "b792bfdccd40ee4fa482da4d136b151a4e6aa827fc16c487e3c27c0242d509a0";
    }

    @Override
    public ResponseFieldMapper<Data2> responseFieldMapper() {
        // Returns a new DataMapper on each call, which creates its own CheckInMapper and nested
        // mappers.
        return new Data2.DataMapper();
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public Data2 wrapData(Data2 data2) {
        // Identity because the data and wrapped types are the same class.
        return data2;
    }

    @Override
    public Variables variables() {
        return this.variables;
    }

    @Override
    public OperationName name() {
        return OPERATION;
    }

    /**
     * Root of the parsed response. Its one field, checkIns, is a nullable list of CheckIn values.
     */
    public static class Data2 implements Operation.Data {
        /**
         * Filled in the static block below, because the field's argument map takes several
         * statements to build.
         */
        public static final ResponseField[] FIELDS;
        public transient volatile int hashCodeCache;
        public transient volatile boolean hashCodeComputed;
        public final List<CheckIn> checkIns;
        public transient volatile String toStringCache;

        static {
            ResponseField[] fields = new ResponseField[1];
            // The argument map has eleven entries, one per query argument. Each value is a
            // two-entry map with kind Variable and the variableName, telling the library that the
            // argument comes from the operation variable of that name rather than a literal. Here
            // every argument name equals its variable name.
            LinkedHashMap arguments = new LinkedHashMap(11);
            LinkedHashMap afterVariable = new LinkedHashMap(2);
            afterVariable.put("kind", "Variable");
            afterVariable.put("variableName", "after");
            arguments.put("after", Collections.unmodifiableMap(afterVariable));
            LinkedHashMap limitVariable = new LinkedHashMap(2);
            limitVariable.put("kind", "Variable");
            limitVariable.put("variableName", "limit");
            arguments.put("limit", Collections.unmodifiableMap(limitVariable));
            LinkedHashMap yearVariable = new LinkedHashMap(2);
            yearVariable.put("kind", "Variable");
            yearVariable.put("variableName", "year");
            arguments.put("year", Collections.unmodifiableMap(yearVariable));
            LinkedHashMap monthVariable = new LinkedHashMap(2);
            monthVariable.put("kind", "Variable");
            monthVariable.put("variableName", "month");
            arguments.put("month", Collections.unmodifiableMap(monthVariable));
            LinkedHashMap studentIdsVariable = new LinkedHashMap(2);
            studentIdsVariable.put("kind", "Variable");
            studentIdsVariable.put("variableName", "studentIds");
            arguments.put("studentIds", Collections.unmodifiableMap(studentIdsVariable));
            LinkedHashMap studentIdVariable = new LinkedHashMap(2);
            studentIdVariable.put("kind", "Variable");
            studentIdVariable.put("variableName", "studentId");
            arguments.put("studentId", Collections.unmodifiableMap(studentIdVariable));
            LinkedHashMap schoolIdsVariable = new LinkedHashMap(2);
            schoolIdsVariable.put("kind", "Variable");
            schoolIdsVariable.put("variableName", "schoolIds");
            arguments.put("schoolIds", Collections.unmodifiableMap(schoolIdsVariable));
            LinkedHashMap schoolIdVariable = new LinkedHashMap(2);
            schoolIdVariable.put("kind", "Variable");
            schoolIdVariable.put("variableName", "schoolId");
            arguments.put("schoolId", Collections.unmodifiableMap(schoolIdVariable));
            LinkedHashMap classIdsVariable = new LinkedHashMap(2);
            classIdsVariable.put("kind", "Variable");
            classIdsVariable.put("variableName", "classIds");
            arguments.put("classIds", Collections.unmodifiableMap(classIdsVariable));
            LinkedHashMap classIdVariable = new LinkedHashMap(2);
            classIdVariable.put("kind", "Variable");
            classIdVariable.put("variableName", "classId");
            arguments.put("classId", Collections.unmodifiableMap(classIdVariable));
            LinkedHashMap attendanceRecordIdsVariable = new LinkedHashMap(2);
            attendanceRecordIdsVariable.put("kind", "Variable");
            attendanceRecordIdsVariable.put("variableName", "attendanceRecordIds");
            arguments.put("attendanceRecordIds", Collections.unmodifiableMap(attendanceRecordIdsVariable));
            // checkIns is declared as a nullable list with the argument map above and no
            // conditions. This is the only entry, so it sits at index 0 for the marshaller and
            // DataMapper.
            fields[0] = ResponseField.forList("checkIns", "checkIns", Collections.unmodifiableMap(arguments), true, Collections.emptyList());
            FIELDS = fields;
        }

        /**
         * Accepts a null list, which stands for an absent or null checkIns in the response.
         */
        public Data2(List<CheckIn> checkIns) {
            this.checkIns = checkIns;
        }

        @Override
        public String toString() {
            // Cached after the first build; the label is Data, and the list prints through
            // List.toString, which in turn uses each CheckIn's cached string.
            if (this.toStringCache == null) {
                StringBuilder builder = new StringBuilder("Data{checkIns=");
                this.toStringCache = builder.append(this.checkIns).append("}").toString();
            }
            return this.toStringCache;
        }

        @Override
        public boolean equals(Object o) {
            boolean equal = true;
            if (o == this) {
                return true;
            }
            if (!(o instanceof Data2)) {
                return false;
            }
            // Two null lists are equal. A null list never equals a non-null one, and two lists are
            // compared with List.equals, so element order matters.
            List<CheckIn> list = this.checkIns;
            List<CheckIn> list2 = ((Data2) o).checkIns;
            if (list == null) {
                if (list2 != null) {
                    equal = false;
                }
            } else if (!list.equals(list2)) {
                equal = false;
            }
            return equal;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                List<CheckIn> list = this.checkIns;
                // No multiply step here: a null list gives 0 ^ 1000003 = 1000003, and an empty
                // list, whose List hash is 1, gives 1 ^ 1000003 = 1000002.
                this.hashCodeCache = (list == null ? 0 : list.hashCode()) ^ 1000003;
                this.hashCodeComputed = true;
            }
            return this.hashCodeCache;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Writes each CheckIn through its own marshaller in list order; a null element
                    // is written as a null object.
                    writer.writeList(FIELDS[0], checkIns, new ResponseWriter.ListWriter<CheckIn>() {
                        @Override
                        public void write(List<? extends CheckIn> items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (CheckIn item : items) {
                                listItemWriter.writeObject(item != null ? item.marshaller() : null);
                            }
                        }
                    });
                }
            };
        }

        /**
         * Entry point for response mapping, created by responseFieldMapper. It holds one
         * CheckInMapper that it reuses for every list element.
         */
        public static final class DataMapper implements ResponseFieldMapper<Data2> {
            public final CheckIn.CheckInMapper checkInMapper = new CheckIn.CheckInMapper();

            @Override
            public Data2 map(ResponseReader responseReader) {
                // Reads the single checkIns list field; each element is an object read by the held
                // CheckInMapper, and the resulting list goes straight into the Data2 constructor.
                return new Data2(responseReader.readList(Data2.FIELDS[0], new ResponseReader.ListReader<CheckIn>() {
                    @Override
                    public CheckIn read(ResponseReader.ListItemReader readerContext) {
                        return (CheckIn) readerContext.readObject(new ResponseReader.ObjectReader<CheckIn>() {
                            @Override
                            public CheckIn read(ResponseReader reader) {
                                return DataMapper.this.checkInMapper.map(reader);
                            }
                        });
                    }
                }));
            }
        }
    }
}
