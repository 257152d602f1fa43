/*
 * Sends one GraphQL mutation that submits a medicine-instruction request for a child and turns the
 * server's reply into immutable Java objects. A caller builds the outer object with the mutation's
 * arguments; its constructor null-checks them and packs them into Variables, whose marshaller
 * writes the request variables, while the query document, name and id are read from the same
 * object by Apollo's request composer. On the way back, the parse methods hand the response to
 * Apollo's parser, which starts at Data2.DataMapper and descends through payload, conversation,
 * message, attachment, sender, instruction, medicine and dose, duration and frequency mappers,
 * each reading fields in the order of its RESPONSE_FIELDS array. Every response class holds final
 * fields, caches its hash code and string form lazily, and can write itself back out through a
 * marshaller that mirrors its mapper.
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
 * Binds the operation to Apollo's Mutation interface with Data2 as both the parsed data type and
 * the wrapped type, which is why wrapData can return its argument unchanged. An instance holds
 * only the Variables built in its constructor; every other member is a static constant or a call
 * that delegates to the library.
 */
public final class RequestMedicalInstructionMutation
        implements Mutation<RequestMedicalInstructionMutation.Data2, RequestMedicalInstructionMutation.Data2, RequestMedicalInstructionMutation.Variables> {
    
    /**
     * The selection set here must match the RESPONSE_FIELDS arrays of the nested classes field for
     * field, because each mapper reads by those definitions; a field added to the query without a
     * matching ResponseField and mapper step is never read. Minification runs once, at class load.
     * In the field's argument list attachments comes before subjectTopic, the same order the
     * argument map in Data2 uses, while the variable declarations above keep another order;
     * GraphQL matches arguments by name, so both orders are valid.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation RequestMedicalInstruction($schoolId: Int!, $subject: String!, $sentiment:Sentiment, $subjectType: SubjectType!, $subjectCategory: SubjectCategory!, $subjectTopic: SubjectTopic!, $attachments: [CommunicationAttachmentInput], $childId: String!, $startDate: DateTime!, $endDate: DateTime!, $remarks: String, $medicines: [RequestMedicalInstructionMedicineInput]!, $attachmentUploadVersion:AttachmentUploadVersion) {\n"
            + "  requestMedicalInstruction(schoolId: $schoolId, subject: $subject, sentiment:$sentiment, subjectType: $subjectType, subjectCategory: $subjectCategory, attachments: $attachments, subjectTopic: $subjectTopic, childId: $childId, startDate: $startDate, endDate: $endDate, remarks: $remarks, medicines: $medicines, attachmentUploadVersion: $attachmentUploadVersion) {\n"
            + "    __typename\n"
            + "    success\n"
            + "    message\n"
            + "    conversation {\n"
            + "      __typename\n"
            + "      id\n"
            + "      medicalRequestStatus\n"
            + "      messages {\n"
            + "        __typename\n"
            + "        id\n"
            + "        isRead\n"
            + "        attachments {\n"
            + "          __typename\n"
            + "          id\n"
            + "          name\n"
            + "          source\n"
            + "          hlsVideo\n"
            + "          thumbnail\n"
            + "          status\n"
            + "          type\n"
            + "          order\n"
            + "        }\n"
            + "        createdAt\n"
            + "        createdBy {\n"
            + "          __typename\n"
            + "          id\n"
            + "          name\n"
            + "        }\n"
            + "        body\n"
            + "        deletedAt\n"
            + "        lastEditedAt\n"
            + "        requestMedicalInstruction {\n"
            + "          __typename\n"
            + "          childId\n"
            + "          remarks\n"
            + "          startDate\n"
            + "          endDate\n"
            + "          startDateLocal\n"
            + "          endDateLocal\n"
            + "          attachments\n"
            + "          medicines {\n"
            + "            __typename\n"
            + "            dose {\n"
            + "              __typename\n"
            + "              unit\n"
            + "              value\n"
            + "            }\n"
            + "            name\n"
            + "            purpose\n"
            + "            duration {\n"
            + "              __typename\n"
            + "              unit\n"
            + "              value\n"
            + "            }\n"
            + "            times\n"
            + "            frequency {\n"
            + "              __typename\n"
            + "              unit\n"
            + "              value\n"
            + "            }\n"
            + "            medicineType\n"
            + "            startDate\n"
            + "            endDate\n"
            + "          }\n"
            + "        }\n"
            + "        messageType\n"
            + "      }\n"
            + "    }\n"
            + "  }\n"
            + "}");
    /**
     * One shared anonymous instance; its name() returns the same text that follows the mutation
     * keyword in QUERY_DOCUMENT, and the two strings are kept equal by hand, so renaming one means
     * renaming the other.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "RequestMedicalInstruction";
        }
    };
    
    /**
     * Set once by the constructor and returned as is by variables(); it is the only per-instance
     * state of the operation, so an instance can be reused for several requests with the same
     * arguments.
     */
    public final Variables variables;
    
    /**
     * Every reference argument must be non-null, including the Input wrappers of the four optional
     * arguments: an absent optional value is passed as an Input that is not defined, never as
     * null. schoolId is a primitive int and needs no check. Utils.checkNotNull throws on the first
     * null it meets, before Variables is built, and the checks run in parameter order, which
     * decides the message a caller sees when several arguments are null.
     */
    public RequestMedicalInstructionMutation(int schoolId, String subject, Input<Sentiment> sentiment, 
        SubjectType subjectType, SubjectCategory subjectCategory, SubjectTopic subjectTopic, 
        Input<List<CommunicationAttachmentInput>> attachments, String childId, DateWrapper startDate, 
        DateWrapper endDate, Input<String> remarks, List<RequestMedicalInstructionMedicineInput> medicines, 
        Input<AttachmentUploadVersion> attachmentUploadVersion) {
        Utils.checkNotNull(subject, "subject == null");
        Utils.checkNotNull(sentiment, "sentiment == null");
        Utils.checkNotNull(subjectType, "subjectType == null");
        Utils.checkNotNull(subjectCategory, "subjectCategory == null");
        Utils.checkNotNull(subjectTopic, "subjectTopic == null");
        Utils.checkNotNull(attachments, "attachments == null");
        Utils.checkNotNull(childId, "childId == null");
        Utils.checkNotNull(startDate, "startDate == null");
        Utils.checkNotNull(endDate, "endDate == null");
        Utils.checkNotNull(remarks, "remarks == null");
        Utils.checkNotNull(medicines, "medicines == null");
        Utils.checkNotNull(attachmentUploadVersion, "attachmentUploadVersion == null");
        // Variables has no null checks of its own and reads .defined on the four Input wrappers
        // inside its constructor, so the checks above are what keep that constructor from failing
        // on a null wrapper.
        variables = new Variables(schoolId, subject, sentiment, subjectType, subjectCategory, 
            subjectTopic, attachments, childId, startDate, endDate, remarks, medicines, attachmentUploadVersion);
    }
    
    /**
     * Full form, used when the caller chooses whether to use persisted queries and whether to
     * include the document text; both flags pass straight to OperationRequestBodyComposer, which
     * takes everything else it needs from this operation.
     */
    @Override
    public ByteString composeRequestBody(
        boolean autoPersistQueries,
        boolean withQueryDocument,
        ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    /**
     * Every parse overload ends here. SimpleOperationResponseParser reads the response and builds
     * Data2 through responseFieldMapper(), using the given adapters for the ID and DATETIME custom
     * scalars that CreatedBy, Attachment2, Conversation and Message2 declare.
     */
    @Override
    public Response<Data2> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    /**
     * Wraps the bytes in a new Okio Buffer, which is a BufferedSource, so byte input takes the
     * same path as stream input.
     */
    @Override
    public Response<Data2> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        return parse(new Buffer().write(byteString), scalarTypeAdapters);
    }

    /**
     * Uses ScalarTypeAdapters.DEFAULT instead of caller-supplied adapters; the DateWrapper casts
     * in Message2.MessageMapper need whatever adapter decodes DATETIME to return a DateWrapper, so
     * this overload works only if the defaults do that.
     */
    @Override
    public Response<Data2> parse(BufferedSource source) throws IOException {
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    /**
     * Goes through the Buffer-wrapping overload and then the stream overload, with the default
     * adapters.
     */
    @Override
    public Response<Data2> parse(ByteString byteString) throws IOException {
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }

    /**
     * Defaults to no persisted-query mode and to sending the full document text, with the adapters
     * the caller gives.
     */
    @Override
    public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    /**
     * Same defaults as the one-argument form plus the default scalar adapters; the variables
     * marshaller writes startDate and endDate as DATETIME custom values, so their encoding depends
     * on those adapters.
     */
    @Override
    public ByteString composeRequestBody() {
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }
    
    /**
     * Returns a new DataMapper on each call; that mapper creates its child mappers in field
     * initializers, so each call yields its own tree of mappers, down to DoseMapper.
     */
    @Override
    public ResponseFieldMapper<Data2> responseFieldMapper() {
        return new Data2.DataMapper();
    }
    
    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }
    
    /**
     * Identity, because the mutation's data type and its wrapped type are the same class.
     */
    @Override
    public Data2 wrapData(Data2 data) {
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
     * Returns the same constant on every call; the value is opaque here and is handed to the
     * request composer as this operation's id.
     */
    @Override
    public String operationId() {
        return "06b5faeea2c1b2039903c2105050aa509c13a7cef5ea33937e9f00adca6b552d";
    }
    
    /**
     * Leaf object under Medicine.frequency: a unit and an integer amount, both optional, plus the
     * GraphQL __typename. The same layout of field array, final fields, cached hashCode and
     * toString, marshaller and mapper recurs in every response class below.
     */
    public static class Frequency {
        /**
         * Index order is the contract between marshaller and mapper: both address entries by
         * position 0 to 2, so reordering or inserting an entry means updating both. The fourth
         * argument marks a field optional; only __typename is required, which matches the
         * constructor checking only it. unit travels as a string and becomes an enum in the
         * mapper.
         */
        public static final ResponseField[] RESPONSE_FIELDS = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
    ResponseField.forString("unit", "unit", null, true, Collections.emptyList()),
    ResponseField.forInt("value", "value", null, true, Collections.emptyList())
        };
        
        public final String typename;
        
        /**
         * Null when the server sends null; otherwise whatever FrequencyUnit.safeValueOf returns
         * for the raw string.
         */
        public final FrequencyUnit unit;
        
        public final Integer value;
        
        /**
         * These three transient volatile fields hold lazily computed results. transient keeps them
         * out of Java serialization, and volatile makes a value written by one thread visible to
         * the others. Since every data field here is final, two threads racing through toString or
         * hashCode at most compute the same result twice.
         */
        public transient volatile String cachedToString;
        
        /**
         * Meaningful only once hashCodeComputed is true; before that it holds the int default of
         * zero.
         */
        public transient volatile int cachedHashCode;
        
        /**
         * Written after cachedHashCode inside hashCode(); because both are volatile, a thread that
         * reads true here also sees the stored hash rather than the zero default.
         */
        public transient volatile boolean hashCodeComputed;
        
        /**
         * __typename is required and rejected when null; unit and value may be null and are stored
         * as given.
         */
        public Frequency(String typename, FrequencyUnit unit, Integer value) {
            this.typename = (String) Utils.checkNotNull(typename, "__typename == null");
            this.unit = unit;
            this.value = value;
        }
        
        /**
         * Starts at 1 and, for each field in declaration order, multiplies by 1000003 and XORs in
         * that field's hash, with null counting as 0; int overflow simply wraps. With typename
         * hash t and unit and value both null, the result is ((1000003 ^ t) * 1000003) * 1000003.
         * The fields hashed are the same ones equals compares, so equal objects get equal hashes.
         */
        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= (unit == null) ? 0 : unit.hashCode();
                h *= 1000003;
                h ^= (value == null) ? 0 : value.hashCode();
                cachedHashCode = h;
                // Set only after cachedHashCode is stored; in the reverse order another thread
                // could see true and return the zero default.
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }
        
        /**
         * Builds the text once and afterwards returns the cached string; a null unit or value
         * prints as the word null through string concatenation.
         */
        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "Frequency{"
                    + "__typename=" + typename + ", "
                    + "unit=" + unit + ", "
                    + "value=" + value
                    + "}";
            }
            return cachedToString;
        }
        
        /**
         * Two instances match when typename is equal and each nullable field is either null in
         * both or equal by equals. The instanceof test also accepts subclasses, because the class
         * is not declared final.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Frequency) {
                Frequency that = (Frequency) o;
                return this.typename.equals(that.typename)
                    && ((this.unit == null) ? (that.unit == null) : this.unit.equals(that.unit))
                    && ((this.value == null) ? (that.value == null) : this.value.equals(that.value));
            }
            return false;
        }
        
        /**
         * Returns a new callback on each call; it writes the three fields by the same indices the
         * mapper reads, turning unit back into its raw string, so a mapped object is written out
         * in the shape it was read.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(RESPONSE_FIELDS[0], typename);
                    writer.writeString(RESPONSE_FIELDS[1], unit != null ? unit.rawValue() : null);
                    writer.writeInt(RESPONSE_FIELDS[2], value);
                }
            };
        }

        /**
         * Holds no state; reads __typename, unit and value in array order and passes them to the
         * constructor, where a null __typename fails the check.
         */
        public static final class FrequencyMapper implements ResponseFieldMapper<Frequency> {
            @Override
            public Frequency map(ResponseReader reader) {
                final String __typename = reader.readString(RESPONSE_FIELDS[0]);
                final String unit = reader.readString(RESPONSE_FIELDS[1]);
                // Converts only a non-null string; null skips safeValueOf and stays null.
                final FrequencyUnit unit1 = unit != null ? FrequencyUnit.safeValueOf(unit) : null;
                final Integer value = reader.readInt(RESPONSE_FIELDS[2]);
                return new Frequency(__typename, unit1, value);
            }
        }
    }
    
    /**
     * Same shape as Frequency, typed with DurationUnit, and found under Medicine.duration. Because
     * equals tests instanceof Duration, a Duration never equals a Frequency even when all three
     * fields hold the same values.
     */
    public static class Duration {
        /**
         * Same layout and optionality as Frequency's array: index 0 the required __typename, 1
         * unit as a string, 2 value as an int.
         */
        public static final ResponseField[] RESPONSE_FIELDS = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
    ResponseField.forString("unit", "unit", null, true, Collections.emptyList()),
    ResponseField.forInt("value", "value", null, true, Collections.emptyList())
        };
        
        public final String typename;
        
        public final DurationUnit unit;
        
        public final Integer value;
        
        public transient volatile String cachedToString;
        
        public transient volatile int cachedHashCode;
        
        public transient volatile boolean hashCodeComputed;
        
        public Duration(String typename, DurationUnit unit, Integer value) {
            this.typename = (String) Utils.checkNotNull(typename, "__typename == null");
            this.unit = unit;
            this.value = value;
        }
        
        /**
         * Trace with typename hash t, unit null and value 3: after the unit step h is (1000003 ^
         * t) * 1000003, then it is multiplied by 1000003 and XORed with
         * Integer.valueOf(3).hashCode(), which is 3, giving (((1000003 ^ t) * 1000003) * 1000003)
         * ^ 3, wrapped to 32 bits.
         */
        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= (unit == null) ? 0 : unit.hashCode();
                h *= 1000003;
                h ^= (value == null) ? 0 : value.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }
        
        /**
         * Labels the text Duration; built at most once per instance unless two threads race on the
         * first call, in which case both build an identical string.
         */
        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "Duration{"
                    + "__typename=" + typename + ", "
                    + "unit=" + unit + ", "
                    + "value=" + value
                    + "}";
            }
            return cachedToString;
        }
        
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Duration) {
                Duration that = (Duration) o;
                return this.typename.equals(that.typename)
                    && ((this.unit == null) ? (that.unit == null) : this.unit.equals(that.unit))
                    && ((this.value == null) ? (that.value == null) : this.value.equals(that.value));
            }
            return false;
        }
        
        /**
         * Mirrors DurationMapper step for step: typename as a string, unit as rawValue() or null,
         * value as an int.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(RESPONSE_FIELDS[0], typename);
                    writer.writeString(RESPONSE_FIELDS[1], unit != null ? unit.rawValue() : null);
                    writer.writeInt(RESPONSE_FIELDS[2], value);
                }
            };
        }

        /**
         * Used by MedicineMapper through its durationFieldMapper field; with no state, one
         * instance serves any number of reads.
         */
        public static final class DurationMapper implements ResponseFieldMapper<Duration> {
            @Override
            public Duration map(ResponseReader reader) {
                final String __typename = reader.readString(RESPONSE_FIELDS[0]);
                final String unit = reader.readString(RESPONSE_FIELDS[1]);
                // DurationUnit.safeValueOf runs only on a non-null string; a null unit stays null.
                final DurationUnit unit1 = unit != null ? DurationUnit.safeValueOf(unit) : null;
                final Integer value = reader.readInt(RESPONSE_FIELDS[2]);
                return new Duration(__typename, unit1, value);
            }
        }
    }
    
    /**
     * Amount of medicine under Medicine.dose. Unlike the other unit and value pairs, value is a
     * Double, read with readDouble and written with writeDouble, so a fractional amount such as
     * 2.5 keeps its decimals.
     */
    public static class Dose {
        /**
         * value is declared with forDouble, so the mapper and marshaller must use the double
         * accessors to agree with this definition.
         */
        public static final ResponseField[] RESPONSE_FIELDS = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
    ResponseField.forString("unit", "unit", null, true, Collections.emptyList()),
    ResponseField.forDouble("value", "value", null, true, Collections.emptyList())
        };
        
        public final String typename;
        
        public final DoseUnit unit;
        
        public final Double value;
        
        public transient volatile String cachedToString;
        
        public transient volatile int cachedHashCode;
        
        public transient volatile boolean hashCodeComputed;
        
        public Dose(String typename, DoseUnit unit, Double value) {
            this.typename = (String) Utils.checkNotNull(typename, "__typename == null");
            this.unit = unit;
            this.value = value;
        }
        
        /**
         * Double.hashCode folds the 64-bit pattern into 32 bits by XORing its two halves before it
         * enters the final step; a null value contributes 0 there.
         */
        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= (unit == null) ? 0 : unit.hashCode();
                h *= 1000003;
                h ^= (value == null) ? 0 : value.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }
        
        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "Dose{"
                    + "__typename=" + typename + ", "
                    + "unit=" + unit + ", "
                    + "value=" + value
                    + "}";
            }
            return cachedToString;
        }
        
        /**
         * Double.equals compares bit patterns, so here 0.0 and -0.0 count as different values and
         * NaN equals NaN, unlike the == operator on primitives.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Dose) {
                Dose that = (Dose) o;
                return this.typename.equals(that.typename)
                    && ((this.unit == null) ? (that.unit == null) : this.unit.equals(that.unit))
                    && ((this.value == null) ? (that.value == null) : this.value.equals(that.value));
            }
            return false;
        }
        
        /**
         * Writes value with writeDouble to match the forDouble entry; unit goes out as its raw
         * string or null.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(RESPONSE_FIELDS[0], typename);
                    writer.writeString(RESPONSE_FIELDS[1], unit != null ? unit.rawValue() : null);
                    writer.writeDouble(RESPONSE_FIELDS[2], value);
                }
            };
        }

        /**
         * Reads the three entries in order; value comes back as a Double or null, never as an
         * Integer.
         */
        public static final class DoseMapper implements ResponseFieldMapper<Dose> {
            @Override
            public Dose map(ResponseReader reader) {
                final String __typename = reader.readString(RESPONSE_FIELDS[0]);
                final String unit = reader.readString(RESPONSE_FIELDS[1]);
                final DoseUnit unit1 = unit != null ? DoseUnit.safeValueOf(unit) : null;
                final Double value = reader.readDouble(RESPONSE_FIELDS[2]);
                return new Dose(__typename, unit1, value);
            }
        }
    }
    
    /**
     * One medicine entry inside MedicalInstruction.medicines. It nests three objects, Dose,
     * Duration and Frequency, plus a list of time strings and an enum, and keeps its dates as
     * plain strings because those fields are declared with forString.
     */
    public static class Medicine {
        /**
         * Ten entries, indices 0 to 9, which the marshaller and MedicineMapper walk by position.
         * Object entries use forObject and times uses forList, and that choice decides which
         * nested reader and writer calls the code below makes.
         */
        public static final ResponseField[] RESPONSE_FIELDS = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
    ResponseField.forObject("dose", "dose", null, true, Collections.emptyList()),
    ResponseField.forString("name", "name", null, true, Collections.emptyList()),
    ResponseField.forString("purpose", "purpose", null, true, Collections.emptyList()),
    ResponseField.forObject("duration", "duration", null, true, Collections.emptyList()),
    ResponseField.forList("times", "times", null, true, Collections.emptyList()),
    ResponseField.forObject("frequency", "frequency", null, true, Collections.emptyList()),
    ResponseField.forString("medicineType", "medicineType", null, true, Collections.emptyList()),
    ResponseField.forString("startDate", "startDate", null, true, Collections.emptyList()),
    ResponseField.forString("endDate", "endDate", null, true, Collections.emptyList())
        };
        
        public final String typename;
        
        public final Dose dose;
        
        public final String name;
        
        public final String purpose;
        
        public final Duration duration;
        
        /**
         * Holds the list the reader returned; equality and hashing follow List.equals and
         * List.hashCode, so the order of the strings matters.
         */
        public final List<String> times;
        
        public final Frequency frequency;
        
        /**
         * The response key is medicineType but the Java type is MedicineForm; the mapper converts
         * the raw string with MedicineForm.safeValueOf.
         */
        public final MedicineForm medicineType;
        
        /**
         * Kept as the raw string from the server, as is endDate; this class parses no dates.
         */
        public final String startDate;
        
        public final String endDate;
        
        public transient volatile String cachedToString;
        
        public transient volatile int cachedHashCode;
        
        public transient volatile boolean hashCodeComputed;
        
        public Medicine(
            String typename, 
            Dose dose, 
            String name, 
            String purpose, 
            Duration duration, 
            List<String> times, 
            Frequency frequency, 
            MedicineForm medicineType, 
            String startDate, 
            String endDate) {
            this.typename = (String) Utils.checkNotNull(typename, "__typename == null");
            this.dose = dose;
            this.name = name;
            this.purpose = purpose;
            this.duration = duration;
            this.times = times;
            this.frequency = frequency;
            this.medicineType = medicineType;
            this.startDate = startDate;
            this.endDate = endDate;
        }
        
        /**
         * Ten multiply-and-XOR steps in declaration order. Nested objects add their own cached
         * hash codes, so hashing a Medicine also fills the hash caches of its Dose, Duration and
         * Frequency.
         */
        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= (dose == null) ? 0 : dose.hashCode();
                h *= 1000003;
                h ^= (name == null) ? 0 : name.hashCode();
                h *= 1000003;
                h ^= (purpose == null) ? 0 : purpose.hashCode();
                h *= 1000003;
                h ^= (duration == null) ? 0 : duration.hashCode();
                h *= 1000003;
                h ^= (times == null) ? 0 : times.hashCode();
                h *= 1000003;
                h ^= (frequency == null) ? 0 : frequency.hashCode();
                h *= 1000003;
                h ^= (medicineType == null) ? 0 : medicineType.hashCode();
                h *= 1000003;
                h ^= (startDate == null) ? 0 : startDate.hashCode();
                h *= 1000003;
                h ^= (endDate == null) ? 0 : endDate.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }
        
        /**
         * Embeds the text of each nested object and of the times list; nested objects cache their
         * own text, so later calls do not rebuild the inner parts.
         */
        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "Medicine{"
                    + "__typename=" + typename + ", "
                    + "dose=" + dose + ", "
                    + "name=" + name + ", "
                    + "purpose=" + purpose + ", "
                    + "duration=" + duration + ", "
                    + "times=" + times + ", "
                    + "frequency=" + frequency + ", "
                    + "medicineType=" + medicineType + ", "
                    + "startDate=" + startDate + ", "
                    + "endDate=" + endDate
                    + "}";
            }
            return cachedToString;
        }
        
        /**
         * Nested objects are compared with their own equals, so two medicines match only if their
         * dose, duration and frequency match field by field and the times lists match in order.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Medicine) {
                Medicine that = (Medicine) o;
                return this.typename.equals(that.typename)
                    && ((this.dose == null) ? (that.dose == null) : this.dose.equals(that.dose))
                    && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
                    && ((this.purpose == null) ? (that.purpose == null) : this.purpose.equals(that.purpose))
                    && ((this.duration == null) ? (that.duration == null) : this.duration.equals(that.duration))
                    && ((this.times == null) ? (that.times == null) : this.times.equals(that.times))
                    && ((this.frequency == null) ? (that.frequency == null) : this.frequency.equals(that.frequency))
                    && ((this.medicineType == null) ? (that.medicineType == null) : this.medicineType.equals(that.medicineType))
                    && ((this.startDate == null) ? (that.startDate == null) : this.startDate.equals(that.startDate))
                    && ((this.endDate == null) ? (that.endDate == null) : this.endDate.equals(that.endDate));
            }
            return false;
        }
        
        /**
         * Nested objects are written through their own marshallers, or as null when absent; times
         * goes through a list writer, and the enum is written as its raw string.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(RESPONSE_FIELDS[0], typename);
                    writer.writeObject(RESPONSE_FIELDS[1], dose != null ? dose.marshaller() : null);
                    writer.writeString(RESPONSE_FIELDS[2], name);
                    writer.writeString(RESPONSE_FIELDS[3], purpose);
                    writer.writeObject(RESPONSE_FIELDS[4], duration != null ? duration.marshaller() : null);
                    // The ListWriter receives the items from the ResponseWriter and writes each
                    // one as a string; a null element is passed on to writeString unchanged.
                    writer.writeList(RESPONSE_FIELDS[5], times, new ResponseWriter.ListWriter<String>() {
                        @Override
                        public void write(List<? extends String> items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (String item : items) {
                                listItemWriter.writeString(item);
                            }
                        }
                    });
                    writer.writeObject(RESPONSE_FIELDS[6], frequency != null ? frequency.marshaller() : null);
                    writer.writeString(RESPONSE_FIELDS[7], medicineType != null ? medicineType.rawValue() : null);
                    writer.writeString(RESPONSE_FIELDS[8], startDate);
                    writer.writeString(RESPONSE_FIELDS[9], endDate);
                }
            };
        }

        /**
         * Holds one child mapper per nested object type; they are created along with this mapper
         * and reused for every medicine it maps.
         */
        public static final class MedicineMapper implements ResponseFieldMapper<Medicine> {
            public final Dose.DoseMapper doseFieldMapper = new Dose.DoseMapper();
            
            public final Duration.DurationMapper durationFieldMapper = new Duration.DurationMapper();
            
            public final Frequency.FrequencyMapper frequencyFieldMapper = new Frequency.FrequencyMapper();
            
            @Override
            public Medicine map(ResponseReader reader) {
                final String __typename = reader.readString(RESPONSE_FIELDS[0]);
                // The anonymous ObjectReader only forwards the nested reader it is given to the
                // shared doseFieldMapper; the duration and frequency readers below follow the same
                // pattern.
                final Dose dose = reader.readObject(RESPONSE_FIELDS[1], new ResponseReader.ObjectReader<Dose>() {
                    @Override
                    public Dose read(ResponseReader reader) {
                        return doseFieldMapper.map(reader);
                    }
                });
                final String name = reader.readString(RESPONSE_FIELDS[2]);
                final String purpose = reader.readString(RESPONSE_FIELDS[3]);
                final Duration duration = reader.readObject(RESPONSE_FIELDS[4], new ResponseReader.ObjectReader<Duration>() {
                    @Override
                    public Duration read(ResponseReader reader) {
                        return durationFieldMapper.map(reader);
                    }
                });
                // Each list element is read as a plain string.
                final List<String> times = reader.readList(RESPONSE_FIELDS[5], new ResponseReader.ListReader<String>() {
                    @Override
                    public String read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readString();
                    }
                });
                final Frequency frequency = reader.readObject(RESPONSE_FIELDS[6], new ResponseReader.ObjectReader<Frequency>() {
                    @Override
                    public Frequency read(ResponseReader reader) {
                        return frequencyFieldMapper.map(reader);
                    }
                });
                final String medicineType = reader.readString(RESPONSE_FIELDS[7]);
                // Null stays null; any other string goes through MedicineForm.safeValueOf.
                final MedicineForm medicineType1 = medicineType != null ? MedicineForm.safeValueOf(medicineType) : null;
                final String startDate = reader.readString(RESPONSE_FIELDS[8]);
                final String endDate = reader.readString(RESPONSE_FIELDS[9]);
                // Passes medicineType1, the converted enum, rather than the raw string read above.
                return new Medicine(__typename, dose, name, purpose, duration, times, frequency, medicineType1, startDate, endDate);
            }
        }
    }
    
    /**
     * Instruction details attached to a message: child id, remarks, start and end dates in plain
     * and local form, an attachments value and the list of medicines. All of its dates are
     * strings, and attachments here is one string, not a list of attachment objects as on
     * Message2.
     */
    public static class MedicalInstruction {
        /**
         * Only index 8 is a list; every other entry is read and written as a string.
         */
        public static final ResponseField[] RESPONSE_FIELDS = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
    ResponseField.forString("childId", "childId", null, true, Collections.emptyList()),
    ResponseField.forString("remarks", "remarks", null, true, Collections.emptyList()),
    ResponseField.forString("startDate", "startDate", null, true, Collections.emptyList()),
    ResponseField.forString("endDate", "endDate", null, true, Collections.emptyList()),
    ResponseField.forString("startDateLocal", "startDateLocal", null, true, Collections.emptyList()),
    ResponseField.forString("endDateLocal", "endDateLocal", null, true, Collections.emptyList()),
    ResponseField.forString("attachments", "attachments", null, true, Collections.emptyList()),
    ResponseField.forList("medicines", "medicines", null, true, Collections.emptyList())
        };
        
        public final String typename;
        
        public final String childId;
        
        public final String remarks;
        
        public final String startDate;
        
        public final String endDate;
        
        public final String startDateLocal;
        
        public final String endDateLocal;
        
        /**
         * Declared with forString, so whatever the server returns for this field is kept as a
         * single string.
         */
        public final String attachments;
        
        /**
         * Elements come from MedicineMapper in response order, and that order affects equals and
         * hashCode.
         */
        public final List<Medicine> medicines;
        
        public transient volatile String cachedToString;
        
        public transient volatile int cachedHashCode;
        
        public transient volatile boolean hashCodeComputed;
        
        public MedicalInstruction(
            String typename, 
            String childId, 
            String remarks, 
            String startDate, 
            String endDate, 
            String startDateLocal, 
            String endDateLocal, 
            String attachments, 
            List<Medicine> medicines) {
            this.typename = (String) Utils.checkNotNull(typename, "__typename == null");
            this.childId = childId;
            this.remarks = remarks;
            this.startDate = startDate;
            this.endDate = endDate;
            this.startDateLocal = startDateLocal;
            this.endDateLocal = endDateLocal;
            this.attachments = attachments;
            this.medicines = medicines;
        }
        
        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= (childId == null) ? 0 : childId.hashCode();
                h *= 1000003;
                h ^= (remarks == null) ? 0 : remarks.hashCode();
                h *= 1000003;
                h ^= (startDate == null) ? 0 : startDate.hashCode();
                h *= 1000003;
                h ^= (endDate == null) ? 0 : endDate.hashCode();
                h *= 1000003;
                h ^= (startDateLocal == null) ? 0 : startDateLocal.hashCode();
                h *= 1000003;
                h ^= (endDateLocal == null) ? 0 : endDateLocal.hashCode();
                h *= 1000003;
                h ^= (attachments == null) ? 0 : attachments.hashCode();
                h *= 1000003;
                h ^= (medicines == null) ? 0 : medicines.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }
        
        /**
         * The label is RequestMedicalInstruction1, not the class name, so log output shows that
         * text for these objects.
         */
        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "RequestMedicalInstruction1{"
                    + "__typename=" + typename + ", "
                    + "childId=" + childId + ", "
                    + "remarks=" + remarks + ", "
                    + "startDate=" + startDate + ", "
                    + "endDate=" + endDate + ", "
                    + "startDateLocal=" + startDateLocal + ", "
                    + "endDateLocal=" + endDateLocal + ", "
                    + "attachments=" + attachments + ", "
                    + "medicines=" + medicines
                    + "}";
            }
            return cachedToString;
        }
        
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof MedicalInstruction) {
                MedicalInstruction that = (MedicalInstruction) o;
                return this.typename.equals(that.typename)
                    && ((this.childId == null) ? (that.childId == null) : this.childId.equals(that.childId))
                    && ((this.remarks == null) ? (that.remarks == null) : this.remarks.equals(that.remarks))
                    && ((this.startDate == null) ? (that.startDate == null) : this.startDate.equals(that.startDate))
                    && ((this.endDate == null) ? (that.endDate == null) : this.endDate.equals(that.endDate))
                    && ((this.startDateLocal == null) ? (that.startDateLocal == null) : this.startDateLocal.equals(that.startDateLocal))
                    && ((this.endDateLocal == null) ? (that.endDateLocal == null) : this.endDateLocal.equals(that.endDateLocal))
                    && ((this.attachments == null) ? (that.attachments == null) : this.attachments.equals(that.attachments))
                    && ((this.medicines == null) ? (that.medicines == null) : this.medicines.equals(that.medicines));
            }
            return false;
        }
        
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(RESPONSE_FIELDS[0], typename);
                    writer.writeString(RESPONSE_FIELDS[1], childId);
                    writer.writeString(RESPONSE_FIELDS[2], remarks);
                    writer.writeString(RESPONSE_FIELDS[3], startDate);
                    writer.writeString(RESPONSE_FIELDS[4], endDate);
                    writer.writeString(RESPONSE_FIELDS[5], startDateLocal);
                    writer.writeString(RESPONSE_FIELDS[6], endDateLocal);
                    writer.writeString(RESPONSE_FIELDS[7], attachments);
                    // Each non-null Medicine is written through its own marshaller; a null element
                    // is written as a null object.
                    writer.writeList(RESPONSE_FIELDS[8], medicines, new ResponseWriter.ListWriter<Medicine>() {
                        @Override
                        public void write(List<? extends Medicine> items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (Medicine item : items) {
                                listItemWriter.writeObject(item != null ? item.marshaller() : null);
                            }
                        }
                    });
                }
            };
        }

        /**
         * Creates one MedicineMapper and reuses it for every element of the medicines list.
         */
        public static final class MedicalInstructionMapper implements ResponseFieldMapper<MedicalInstruction> {
            public final Medicine.MedicineMapper medicineFieldMapper = new Medicine.MedicineMapper();
            
            @Override
            public MedicalInstruction map(ResponseReader reader) {
                final String __typename = reader.readString(RESPONSE_FIELDS[0]);
                final String childId = reader.readString(RESPONSE_FIELDS[1]);
                final String remarks = reader.readString(RESPONSE_FIELDS[2]);
                final String startDate = reader.readString(RESPONSE_FIELDS[3]);
                final String endDate = reader.readString(RESPONSE_FIELDS[4]);
                final String startDateLocal = reader.readString(RESPONSE_FIELDS[5]);
                final String endDateLocal = reader.readString(RESPONSE_FIELDS[6]);
                final String attachments = reader.readString(RESPONSE_FIELDS[7]);
                // Two levels of callback: the ListReader runs once per element and opens it as an
                // object, whose ObjectReader then hands the element's reader to
                // medicineFieldMapper.
                final List<Medicine> medicines = reader.readList(RESPONSE_FIELDS[8], new ResponseReader.ListReader<Medicine>() {
                    @Override
                    public Medicine read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<Medicine>() {
                            @Override
                            public Medicine read(ResponseReader reader) {
                                return medicineFieldMapper.map(reader);
                            }
                        });
                    }
                });
                return new MedicalInstruction(__typename, childId, remarks, startDate, endDate, startDateLocal, endDateLocal, attachments, medicines);
            }
        }
    }
    
    /**
     * Author of a message: an id and a display name. The id is a custom scalar of type ID, decoded
     * by the scalar adapters and cast to String.
     */
    public static class CreatedBy {
        /**
         * id uses forCustomType with CustomType.ID, which is what lets the marshaller and mapper
         * cast the entry to ResponseField.CustomTypeField; declared with forString, those casts
         * would throw ClassCastException at runtime.
         */
        public static final ResponseField[] RESPONSE_FIELDS = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
    ResponseField.forCustomType("id", "id", null, true, CustomType.ID, Collections.emptyList()),
    ResponseField.forString("name", "name", null, true, Collections.emptyList())
        };
        
        public final String typename;
        
        public final String id;
        
        public final String name;
        
        public transient volatile String cachedToString;
        
        public transient volatile int cachedHashCode;
        
        public transient volatile boolean hashCodeComputed;
        
        public CreatedBy(String typename, String id, String name) {
            this.typename = (String) Utils.checkNotNull(typename, "__typename == null");
            this.id = id;
            this.name = name;
        }
        
        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= (id == null) ? 0 : id.hashCode();
                h *= 1000003;
                h ^= (name == null) ? 0 : name.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }
        
        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "CreatedBy{"
                    + "__typename=" + typename + ", "
                    + "id=" + id + ", "
                    + "name=" + name
                    + "}";
            }
            return cachedToString;
        }
        
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof CreatedBy) {
                CreatedBy that = (CreatedBy) o;
                return this.typename.equals(that.typename)
                    && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
                    && ((this.name == null) ? (that.name == null) : this.name.equals(that.name));
            }
            return false;
        }
        
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(RESPONSE_FIELDS[0], typename);
                    // writeCustom hands id to the ID adapter for encoding, the reverse of
                    // readCustomType in the mapper.
                    writer.writeCustom((ResponseField.CustomTypeField) RESPONSE_FIELDS[1], id);
                    writer.writeString(RESPONSE_FIELDS[2], name);
                }
            };
        }

        public static final class CreatedByMapper implements ResponseFieldMapper<CreatedBy> {
            @Override
            public CreatedBy map(ResponseReader reader) {
                final String __typename = reader.readString(RESPONSE_FIELDS[0]);
                // The ID adapter must produce a String, or this cast throws ClassCastException.
                final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) RESPONSE_FIELDS[1]);
                final String name = reader.readString(RESPONSE_FIELDS[2]);
                return new CreatedBy(__typename, id, name);
            }
        }
    }
    
    /**
     * One file attached to a message, with name, source, an HLS video string, thumbnail, status,
     * kind and position. status and type are enums converted from raw strings, and order is a
     * nullable Integer.
     */
    public static class Attachment2 {
        /**
         * Nine entries; index 1 is the ID custom scalar and index 8 an int, the rest strings.
         */
        public static final ResponseField[] RESPONSE_FIELDS = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
    ResponseField.forCustomType("id", "id", null, true, CustomType.ID, Collections.emptyList()),
    ResponseField.forString("name", "name", null, true, Collections.emptyList()),
    ResponseField.forString("source", "source", null, true, Collections.emptyList()),
    ResponseField.forString("hlsVideo", "hlsVideo", null, true, Collections.emptyList()),
    ResponseField.forString("thumbnail", "thumbnail", null, true, Collections.emptyList()),
    ResponseField.forString("status", "status", null, true, Collections.emptyList()),
    ResponseField.forString("type", "type", null, true, Collections.emptyList()),
    ResponseField.forInt("order", "order", null, true, Collections.emptyList())
        };
        
        public final String typename;
        
        public final String id;
        
        public final String name;
        
        public final String source;
        
        public final String hlsVideo;
        
        public final String thumbnail;
        
        public final AttachmentStatus status;
        
        /**
         * Declared as AttachmentType2 and filled from the type entry through
         * AttachmentType2.safeValueOf.
         */
        public final AttachmentType2 type;
        
        /**
         * Nullable; compared with Integer.equals, so two attachments with order 3 match on this
         * field whether or not they share the same Integer object.
         */
        public final Integer order;
        
        public transient volatile String cachedToString;
        
        public transient volatile int cachedHashCode;
        
        public transient volatile boolean hashCodeComputed;
        
        public Attachment2(
            String typename, 
            String id, 
            String name, 
            String source, 
            String hlsVideo, 
            String thumbnail, 
            AttachmentStatus status, 
            AttachmentType2 type, 
            Integer order) {
            this.typename = (String) Utils.checkNotNull(typename, "__typename == null");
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
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= (id == null) ? 0 : id.hashCode();
                h *= 1000003;
                h ^= (name == null) ? 0 : name.hashCode();
                h *= 1000003;
                h ^= (source == null) ? 0 : source.hashCode();
                h *= 1000003;
                h ^= (hlsVideo == null) ? 0 : hlsVideo.hashCode();
                h *= 1000003;
                h ^= (thumbnail == null) ? 0 : thumbnail.hashCode();
                h *= 1000003;
                h ^= (status == null) ? 0 : status.hashCode();
                h *= 1000003;
                h ^= (type == null) ? 0 : type.hashCode();
                h *= 1000003;
                h ^= (order == null) ? 0 : order.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }
        
        @Override
        public String toString() {
            // The label reads Attachment, not Attachment2.
            if (cachedToString == null) {
                cachedToString = "Attachment{"
                    + "__typename=" + typename + ", "
                    + "id=" + id + ", "
                    + "name=" + name + ", "
                    + "source=" + source + ", "
                    + "hlsVideo=" + hlsVideo + ", "
                    + "thumbnail=" + thumbnail + ", "
                    + "status=" + status + ", "
                    + "type=" + type + ", "
                    + "order=" + order
                    + "}";
            }
            return cachedToString;
        }
        
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Attachment2) {
                Attachment2 that = (Attachment2) o;
                return this.typename.equals(that.typename)
                    && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
                    && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
                    && ((this.source == null) ? (that.source == null) : this.source.equals(that.source))
                    && ((this.hlsVideo == null) ? (that.hlsVideo == null) : this.hlsVideo.equals(that.hlsVideo))
                    && ((this.thumbnail == null) ? (that.thumbnail == null) : this.thumbnail.equals(that.thumbnail))
                    && ((this.status == null) ? (that.status == null) : this.status.equals(that.status))
                    && ((this.type == null) ? (that.type == null) : this.type.equals(that.type))
                    && ((this.order == null) ? (that.order == null) : this.order.equals(that.order));
            }
            return false;
        }
        
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(RESPONSE_FIELDS[0], typename);
                    writer.writeCustom((ResponseField.CustomTypeField) RESPONSE_FIELDS[1], id);
                    writer.writeString(RESPONSE_FIELDS[2], name);
                    writer.writeString(RESPONSE_FIELDS[3], source);
                    writer.writeString(RESPONSE_FIELDS[4], hlsVideo);
                    writer.writeString(RESPONSE_FIELDS[5], thumbnail);
                    // Both enums are written back as their raw strings, the same form the mapper
                    // reads.
                    writer.writeString(RESPONSE_FIELDS[6], status != null ? status.rawValue() : null);
                    writer.writeString(RESPONSE_FIELDS[7], type != null ? type.rawValue() : null);
                    writer.writeInt(RESPONSE_FIELDS[8], order);
                }
            };
        }

        /**
         * Named AttachmentMapper though it produces Attachment2; MessageMapper holds one instance
         * and reuses it for each list element.
         */
        public static final class AttachmentMapper implements ResponseFieldMapper<Attachment2> {
            @Override
            public Attachment2 map(ResponseReader reader) {
                final String __typename = reader.readString(RESPONSE_FIELDS[0]);
                final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) RESPONSE_FIELDS[1]);
                final String name = reader.readString(RESPONSE_FIELDS[2]);
                final String source = reader.readString(RESPONSE_FIELDS[3]);
                final String hlsVideo = reader.readString(RESPONSE_FIELDS[4]);
                final String thumbnail = reader.readString(RESPONSE_FIELDS[5]);
                final String status = reader.readString(RESPONSE_FIELDS[6]);
                // Conversion happens only for a non-null string; a null status or type stays null.
                final AttachmentStatus status1 = status != null ? AttachmentStatus.safeValueOf(status) : null;
                final String type = reader.readString(RESPONSE_FIELDS[7]);
                final AttachmentType2 type1 = type != null ? AttachmentType2.safeValueOf(type) : null;
                final Integer order = reader.readInt(RESPONSE_FIELDS[8]);
                return new Attachment2(__typename, id, name, source, hlsVideo, thumbnail, status1, type1, order);
            }
        }
    }
    
    /**
     * The conversation the mutation returns, with its id, the request's status and its messages.
     * Unlike most classes here, both __typename and id are required.
     */
    public static class Conversation {
        /**
         * Index 1 is declared non-optional, which pairs with the constructor's null check on id;
         * index 2 is a string that the mapper converts to MedicalRequestStatus.
         */
        public static final ResponseField[] RESPONSE_FIELDS = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
    ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()),
    ResponseField.forString("medicalRequestStatus", "medicalRequestStatus", null, true, Collections.emptyList()),
    ResponseField.forList("messages", "messages", null, true, Collections.emptyList())
        };
        
        public final String typename;
        
        public final String id;
        
        public final MedicalRequestStatus medicalRequestStatus;
        
        public final List<Message2> messages;
        
        public transient volatile String cachedToString;
        
        public transient volatile int cachedHashCode;
        
        public transient volatile boolean hashCodeComputed;
        
        public Conversation(
            String typename, 
            String id, 
            MedicalRequestStatus medicalRequestStatus, 
            List<Message2> messages) {
            this.typename = (String) Utils.checkNotNull(typename, "__typename == null");
            // Throws when id is null, so a conversation read without an id fails in the mapper
            // instead of yielding a partial object.
            this.id = (String) Utils.checkNotNull(id, "id == null");
            this.medicalRequestStatus = medicalRequestStatus;
            this.messages = messages;
        }
        
        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString =
                    "Conversation{"
                        + "__typename=" + typename + ", "
                        + "id=" + id + ", "
                        + "medicalRequestStatus=" + medicalRequestStatus + ", "
                        + "messages=" + messages
                        + "}";
            }
            return cachedToString;
        }
        
        /**
         * id is hashed without a null test because the constructor guarantees it is set.
         */
        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= id.hashCode();
                h *= 1000003;
                h ^= (medicalRequestStatus == null) ? 0 : medicalRequestStatus.hashCode();
                h *= 1000003;
                h ^= (messages == null) ? 0 : messages.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }
        
        /**
         * typename and id are compared directly; the rest use null-safe checks, and messages
         * compare as lists, element by element in order.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Conversation) {
                Conversation that = (Conversation) o;
                return this.typename.equals(that.typename)
                    && this.id.equals(that.id)
                    && ((this.medicalRequestStatus == null) ? (that.medicalRequestStatus == null) : this.medicalRequestStatus.equals(that.medicalRequestStatus))
                    && ((this.messages == null) ? (that.messages == null) : this.messages.equals(that.messages));
            }
            return false;
        }
        
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(RESPONSE_FIELDS[0], typename);
                    writer.writeCustom((ResponseField.CustomTypeField) RESPONSE_FIELDS[1], id);
                    writer.writeString(RESPONSE_FIELDS[2], medicalRequestStatus != null ? medicalRequestStatus.rawValue() : null);
                    writer.writeList(RESPONSE_FIELDS[3], messages, new ResponseWriter.ListWriter<Message2>() {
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
         * Keeps one MessageMapper for the whole messages list, and that mapper in turn keeps its
         * own attachment, sender and instruction mappers.
         */
        public static final class ConversationMapper implements ResponseFieldMapper<Conversation> {
            public final Message2.MessageMapper messageFieldMapper = new Message2.MessageMapper();
            
            @Override
            public Conversation map(ResponseReader reader) {
                final String __typename = reader.readString(RESPONSE_FIELDS[0]);
                final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) RESPONSE_FIELDS[1]);
                final String medicalRequestStatus = reader.readString(RESPONSE_FIELDS[2]);
                // Null stays null; any other string goes through MedicalRequestStatus.safeValueOf.
                final MedicalRequestStatus medicalRequestStatus1 = medicalRequestStatus != null ? MedicalRequestStatus.safeValueOf(medicalRequestStatus) : null;
                // The ListReader opens each element as an object and forwards it to
                // messageFieldMapper; elements keep response order.
                final List<Message2> messages = reader.readList(RESPONSE_FIELDS[3], new ResponseReader.ListReader<Message2>() {
                    @Override
                    public Message2 read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<Message2>() {
                            @Override
                            public Message2 read(ResponseReader reader) {
                                return messageFieldMapper.map(reader);
                            }
                        });
                    }
                });
                return new Conversation(__typename, id, medicalRequestStatus1, messages);
            }
        }
    }
    
    /**
     * Top-level result of the mutation: a success flag, an optional message string and the
     * conversation. success is a Boolean, so it can be true, false or null.
     */
    public static class RequestMedicalInstructionPayload {
        public static final ResponseField[] RESPONSE_FIELDS = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
    ResponseField.forBoolean("success", "success", null, true, Collections.emptyList()),
    ResponseField.forString("message", "message", null, true, Collections.emptyList()),
    ResponseField.forObject("conversation", "conversation", null, true, Collections.emptyList())
        };
        
        public final String typename;
        
        /**
         * Null when the server sends null; code that reads it as a boolean must test for null
         * first, since unboxing null throws NullPointerException.
         */
        public final Boolean success;
        
        public final String message;
        
        public final Conversation conversation;
        
        public transient volatile String cachedToString;
        
        public transient volatile int cachedHashCode;
        
        public transient volatile boolean hashCodeComputed;
        
        public RequestMedicalInstructionPayload(
            String typename, 
            Boolean success, 
            String message, 
            Conversation conversation) {
            this.typename = (String) Utils.checkNotNull(typename, "__typename == null");
            this.success = success;
            this.message = message;
            this.conversation = conversation;
        }
        
        /**
         * The label is RequestMedicalInstruction, not the class name.
         */
        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString =
                    "RequestMedicalInstruction{"
                        + "__typename=" + typename + ", "
                        + "success=" + success + ", "
                        + "message=" + message + ", "
                        + "conversation=" + conversation
                        + "}";
            }
            return cachedToString;
        }
        
        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= (success == null) ? 0 : success.hashCode();
                h *= 1000003;
                h ^= (message == null) ? 0 : message.hashCode();
                h *= 1000003;
                h ^= (conversation == null) ? 0 : conversation.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }
        
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof RequestMedicalInstructionPayload) {
                RequestMedicalInstructionPayload that = (RequestMedicalInstructionPayload) o;
                return this.typename.equals(that.typename)
                    && ((this.success == null) ? (that.success == null) : this.success.equals(that.success))
                    && ((this.message == null) ? (that.message == null) : this.message.equals(that.message))
                    && ((this.conversation == null) ? (that.conversation == null) : this.conversation.equals(that.conversation));
            }
            return false;
        }
        
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(RESPONSE_FIELDS[0], typename);
                    writer.writeBoolean(RESPONSE_FIELDS[1], success);
                    writer.writeString(RESPONSE_FIELDS[2], message);
                    // The conversation writes itself through its own marshaller, which in turn
                    // walks its messages and their attachments, sender and instruction.
                    writer.writeObject(RESPONSE_FIELDS[3], conversation != null ? conversation.marshaller() : null);
                }
            };
        }

        /**
         * Reads the flag and the message, then hands the conversation object to its
         * ConversationMapper.
         */
        public static final class RequestMedicalInstructionPayloadMapper implements ResponseFieldMapper<RequestMedicalInstructionPayload> {
            public final Conversation.ConversationMapper conversationFieldMapper = new Conversation.ConversationMapper();
            
            @Override
            public RequestMedicalInstructionPayload map(ResponseReader reader) {
                final String __typename = reader.readString(RESPONSE_FIELDS[0]);
                final Boolean success = reader.readBoolean(RESPONSE_FIELDS[1]);
                final String message = reader.readString(RESPONSE_FIELDS[2]);
                final Conversation conversation = reader.readObject(RESPONSE_FIELDS[3], new ResponseReader.ObjectReader<Conversation>() {
                    @Override
                    public Conversation read(ResponseReader reader) {
                        return conversationFieldMapper.map(reader);
                    }
                });
                return new RequestMedicalInstructionPayload(__typename, success, message, conversation);
            }
        }
    }
    
    /**
     * One message in the conversation. Besides read state, body and sender it may carry
     * attachments, the instruction details, three DATETIME timestamps held as DateWrapper, and a
     * message type enum.
     */
    public static class Message2 {
        /**
         * Eleven entries; indices 1, 4, 7 and 8 are custom scalars, so the marshaller and the
         * mapper cast them to ResponseField.CustomTypeField. Only __typename and id are required.
         */
        public static final ResponseField[] RESPONSE_FIELDS = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
    ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()),
    ResponseField.forBoolean("isRead", "isRead", null, true, Collections.emptyList()),
    ResponseField.forList("attachments", "attachments", null, true, Collections.emptyList()),
    ResponseField.forCustomType("createdAt", "createdAt", null, true, CustomType.DATETIME, Collections.emptyList()),
    ResponseField.forObject("createdBy", "createdBy", null, true, Collections.emptyList()),
    ResponseField.forString("body", "body", null, true, Collections.emptyList()),
    ResponseField.forCustomType("deletedAt", "deletedAt", null, true, CustomType.DATETIME, Collections.emptyList()),
    ResponseField.forCustomType("lastEditedAt", "lastEditedAt", null, true, CustomType.DATETIME, Collections.emptyList()),
    ResponseField.forObject("requestMedicalInstruction", "requestMedicalInstruction", null, true, Collections.emptyList()),
    ResponseField.forString("messageType", "messageType", null, true, Collections.emptyList())
        };
        
        public final String typename;
        
        public final String id;
        
        public final Boolean isRead;
        
        public final List<Attachment2> attachments;
        
        /**
         * Decoded by the DATETIME adapter and cast to DateWrapper; null when the server sends
         * null.
         */
        public final DateWrapper createdAt;
        
        public final CreatedBy createdBy;
        
        public final String body;
        
        /**
         * Nullable, as is lastEditedAt; both use the same DATETIME field type as createdAt.
         */
        public final DateWrapper deletedAt;
        
        public final DateWrapper lastEditedAt;
        
        /**
         * Shares its name with the top-level mutation field but holds the instruction details
         * type, MedicalInstruction, not the payload.
         */
        public final MedicalInstruction requestMedicalInstruction;
        
        public final MessageType messageType;
        
        public transient volatile String cachedToString;
        
        public transient volatile int cachedHashCode;
        
        public transient volatile boolean hashCodeComputed;
        
        public Message2(
            String typename, 
            String id, 
            Boolean isRead, 
            List<Attachment2> attachments, 
            DateWrapper createdAt, 
            CreatedBy createdBy, 
            String body, 
            DateWrapper deletedAt, 
            DateWrapper lastEditedAt, 
            MedicalInstruction requestMedicalInstruction, 
            MessageType messageType) {
            this.typename = (String) Utils.checkNotNull(typename, "__typename == null");
            this.id = (String) Utils.checkNotNull(id, "id == null");
            this.isRead = isRead;
            this.attachments = attachments;
            this.createdAt = createdAt;
            this.createdBy = createdBy;
            this.body = body;
            this.deletedAt = deletedAt;
            this.lastEditedAt = lastEditedAt;
            this.requestMedicalInstruction = requestMedicalInstruction;
            this.messageType = messageType;
        }
        
        /**
         * Labelled Message. The text includes nested attachments, sender and instruction, so it
         * grows with the number of attachments and medicines.
         */
        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString =
                    "Message{"
                        + "__typename=" + typename + ", "
                        + "id=" + id + ", "
                        + "isRead=" + isRead + ", "
                        + "attachments=" + attachments + ", "
                        + "createdAt=" + createdAt + ", "
                        + "createdBy=" + createdBy + ", "
                        + "body=" + body + ", "
                        + "deletedAt=" + deletedAt + ", "
                        + "lastEditedAt=" + lastEditedAt + ", "
                        + "requestMedicalInstruction=" + requestMedicalInstruction + ", "
                        + "messageType=" + messageType
                        + "}";
            }
            return cachedToString;
        }
        
        /**
         * Eleven steps in declaration order; id is hashed without a null test because the
         * constructor requires it, and nested objects and lists contribute their own hash codes,
         * which fills their caches down the tree.
         */
        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= id.hashCode();
                h *= 1000003;
                h ^= (isRead == null) ? 0 : isRead.hashCode();
                h *= 1000003;
                h ^= (attachments == null) ? 0 : attachments.hashCode();
                h *= 1000003;
                h ^= (createdAt == null) ? 0 : createdAt.hashCode();
                h *= 1000003;
                h ^= (createdBy == null) ? 0 : createdBy.hashCode();
                h *= 1000003;
                h ^= (body == null) ? 0 : body.hashCode();
                h *= 1000003;
                h ^= (deletedAt == null) ? 0 : deletedAt.hashCode();
                h *= 1000003;
                h ^= (lastEditedAt == null) ? 0 : lastEditedAt.hashCode();
                h *= 1000003;
                h ^= (requestMedicalInstruction == null) ? 0 : requestMedicalInstruction.hashCode();
                h *= 1000003;
                h ^= (messageType == null) ? 0 : messageType.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }
        
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Message2) {
                Message2 that = (Message2) o;
                return this.typename.equals(that.typename)
                    && this.id.equals(that.id)
                    && ((this.isRead == null) ? (that.isRead == null) : this.isRead.equals(that.isRead))
                    && ((this.attachments == null) ? (that.attachments == null) : this.attachments.equals(that.attachments))
                    && ((this.createdAt == null) ? (that.createdAt == null) : this.createdAt.equals(that.createdAt))
                    && ((this.createdBy == null) ? (that.createdBy == null) : this.createdBy.equals(that.createdBy))
                    && ((this.body == null) ? (that.body == null) : this.body.equals(that.body))
                    && ((this.deletedAt == null) ? (that.deletedAt == null) : this.deletedAt.equals(that.deletedAt))
                    && ((this.lastEditedAt == null) ? (that.lastEditedAt == null) : this.lastEditedAt.equals(that.lastEditedAt))
                    && ((this.requestMedicalInstruction == null) ? (that.requestMedicalInstruction == null) : this.requestMedicalInstruction.equals(that.requestMedicalInstruction))
                    && ((this.messageType == null) ? (that.messageType == null) : this.messageType.equals(that.messageType));
            }
            return false;
        }
        
        /**
         * The custom-scalar fields go through writeCustom, which relies on the scalar adapters to
         * encode id and the DateWrapper values.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(RESPONSE_FIELDS[0], typename);
                    writer.writeCustom((ResponseField.CustomTypeField) RESPONSE_FIELDS[1], id);
                    writer.writeBoolean(RESPONSE_FIELDS[2], isRead);
                    writer.writeList(RESPONSE_FIELDS[3], attachments, new ResponseWriter.ListWriter<Attachment2>() {
                        @Override
                        public void write(List<? extends Attachment2> items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (Attachment2 item : items) {
                                listItemWriter.writeObject(item != null ? item.marshaller() : null);
                            }
                        }
                    });
                    writer.writeCustom((ResponseField.CustomTypeField) RESPONSE_FIELDS[4], createdAt);
                    writer.writeObject(RESPONSE_FIELDS[5], createdBy != null ? createdBy.marshaller() : null);
                    writer.writeString(RESPONSE_FIELDS[6], body);
                    writer.writeCustom((ResponseField.CustomTypeField) RESPONSE_FIELDS[7], deletedAt);
                    writer.writeCustom((ResponseField.CustomTypeField) RESPONSE_FIELDS[8], lastEditedAt);
                    writer.writeObject(RESPONSE_FIELDS[9], requestMedicalInstruction != null ? requestMedicalInstruction.marshaller() : null);
                    writer.writeString(RESPONSE_FIELDS[10], messageType != null ? messageType.rawValue() : null);
                }
            };
        }

        /**
         * Holds one mapper per nested type and reuses them for every message that
         * ConversationMapper passes in.
         */
        public static final class MessageMapper implements ResponseFieldMapper<Message2> {
            public final Attachment2.AttachmentMapper attachmentFieldMapper = new Attachment2.AttachmentMapper();
            
            public final CreatedBy.CreatedByMapper createdByFieldMapper = new CreatedBy.CreatedByMapper();
            
            public final MedicalInstruction.MedicalInstructionMapper requestMedicalInstructionFieldMapper = new MedicalInstruction.MedicalInstructionMapper();
            
            @Override
            public Message2 map(ResponseReader reader) {
                final String __typename = reader.readString(RESPONSE_FIELDS[0]);
                final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) RESPONSE_FIELDS[1]);
                final Boolean isRead = reader.readBoolean(RESPONSE_FIELDS[2]);
                final List<Attachment2> attachments = reader.readList(RESPONSE_FIELDS[3], new ResponseReader.ListReader<Attachment2>() {
                    @Override
                    public Attachment2 read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<Attachment2>() {
                            @Override
                            public Attachment2 read(ResponseReader reader) {
                                return attachmentFieldMapper.map(reader);
                            }
                        });
                    }
                });
                // The cast needs the DATETIME adapter to return a DateWrapper, as do the two
                // timestamp reads below.
                final DateWrapper createdAt = (DateWrapper) reader.readCustomType((ResponseField.CustomTypeField) RESPONSE_FIELDS[4]);
                final CreatedBy createdBy = reader.readObject(RESPONSE_FIELDS[5], new ResponseReader.ObjectReader<CreatedBy>() {
                    @Override
                    public CreatedBy read(ResponseReader reader) {
                        return createdByFieldMapper.map(reader);
                    }
                });
                final String body = reader.readString(RESPONSE_FIELDS[6]);
                final DateWrapper deletedAt = (DateWrapper) reader.readCustomType((ResponseField.CustomTypeField) RESPONSE_FIELDS[7]);
                final DateWrapper lastEditedAt = (DateWrapper) reader.readCustomType((ResponseField.CustomTypeField) RESPONSE_FIELDS[8]);
                final MedicalInstruction requestMedicalInstruction = reader.readObject(RESPONSE_FIELDS[9], new ResponseReader.ObjectReader<MedicalInstruction>() {
                    @Override
                    public MedicalInstruction read(ResponseReader reader) {
                        return requestMedicalInstructionFieldMapper.map(reader);
                    }
                });
                final String messageType = reader.readString(RESPONSE_FIELDS[10]);
                // Null stays null; any other string goes through MessageType.safeValueOf.
                final MessageType messageType1 = messageType != null ? MessageType.safeValueOf(messageType) : null;
                return new Message2(__typename, id, isRead, attachments, createdAt, createdBy, body, deletedAt, lastEditedAt, requestMedicalInstruction, messageType1);
            }
        }
    }
    
    /**
     * Root of the parsed response, holding the single requestMedicalInstruction field; as an
     * Operation.Data it is what the parser returns and what wrapData passes through.
     */
    public static class Data2 implements Operation.Data {
        /**
         * Assigned once in the static block below, because its only entry needs an argument map
         * built step by step.
         */
        public static final ResponseField[] RESPONSE_FIELDS;

        static {
            // Capacity 13 matches the thirteen arguments. Each argument maps to a two-entry map
            // saying it is a Variable and naming it; LinkedHashMap keeps insertion order, and
            // every map is wrapped unmodifiable before use.
            Map<String, Object> arguments = new LinkedHashMap<>(13);
            Map<String, Object> schoolIdArgument = new LinkedHashMap<>(2);
            schoolIdArgument.put("kind", "Variable");
            schoolIdArgument.put("variableName", "schoolId");
            arguments.put("schoolId", Collections.unmodifiableMap(schoolIdArgument));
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
            // attachments is inserted before subjectTopic, the same order as the field's argument
            // list in QUERY_DOCUMENT.
            Map<String, Object> attachmentsArgument = new LinkedHashMap<>(2);
            attachmentsArgument.put("kind", "Variable");
            attachmentsArgument.put("variableName", "attachments");
            arguments.put("attachments", Collections.unmodifiableMap(attachmentsArgument));
            Map<String, Object> subjectTopicArgument = new LinkedHashMap<>(2);
            subjectTopicArgument.put("kind", "Variable");
            subjectTopicArgument.put("variableName", "subjectTopic");
            arguments.put("subjectTopic", Collections.unmodifiableMap(subjectTopicArgument));
            Map<String, Object> childIdArgument = new LinkedHashMap<>(2);
            childIdArgument.put("kind", "Variable");
            childIdArgument.put("variableName", "childId");
            arguments.put("childId", Collections.unmodifiableMap(childIdArgument));
            Map<String, Object> startDateArgument = new LinkedHashMap<>(2);
            startDateArgument.put("kind", "Variable");
            startDateArgument.put("variableName", "startDate");
            arguments.put("startDate", Collections.unmodifiableMap(startDateArgument));
            Map<String, Object> endDateArgument = new LinkedHashMap<>(2);
            endDateArgument.put("kind", "Variable");
            endDateArgument.put("variableName", "endDate");
            arguments.put("endDate", Collections.unmodifiableMap(endDateArgument));
            Map<String, Object> remarksArgument = new LinkedHashMap<>(2);
            remarksArgument.put("kind", "Variable");
            remarksArgument.put("variableName", "remarks");
            arguments.put("remarks", Collections.unmodifiableMap(remarksArgument));
            Map<String, Object> medicinesArgument = new LinkedHashMap<>(2);
            medicinesArgument.put("kind", "Variable");
            medicinesArgument.put("variableName", "medicines");
            arguments.put("medicines", Collections.unmodifiableMap(medicinesArgument));
            Map<String, Object> attachmentUploadVersionArgument = new LinkedHashMap<>(2);
            attachmentUploadVersionArgument.put("kind", "Variable");
            attachmentUploadVersionArgument.put("variableName", "attachmentUploadVersion");
            arguments.put("attachmentUploadVersion", Collections.unmodifiableMap(attachmentUploadVersionArgument));
            // The single entry is optional, so the payload may be null in Data2.
            RESPONSE_FIELDS = new ResponseField[] {
                ResponseField.forObject("requestMedicalInstruction", "requestMedicalInstruction", Collections.unmodifiableMap(arguments), true, Collections.emptyList())
            };
        }

        public final RequestMedicalInstructionPayload requestMedicalInstruction;

        public transient volatile String cachedToString;

        public transient volatile int cachedHashCode;

        public transient volatile boolean hashCodeComputed;

        /**
         * No null check: a null payload leaves requestMedicalInstruction null.
         */
        public Data2(RequestMedicalInstructionPayload requestMedicalInstruction) {
            this.requestMedicalInstruction = requestMedicalInstruction;
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString =
                    "Data{"
                        + "requestMedicalInstruction=" + requestMedicalInstruction
                        + "}";
            }
            return cachedToString;
        }

        /**
         * With a null payload: h = 1 * 1000003 = 1000003, then XOR 0 leaves 1000003.
         */
        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= (requestMedicalInstruction == null) ? 0 : requestMedicalInstruction.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Data2) {
                Data2 that = (Data2) o;
                return ((this.requestMedicalInstruction == null) ? (that.requestMedicalInstruction == null) : this.requestMedicalInstruction.equals(that.requestMedicalInstruction));
            }
            return false;
        }

        /**
         * Writes the payload through its own marshaller, which walks the whole object tree, or
         * null when the payload is absent.
         */
        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeObject(RESPONSE_FIELDS[0], requestMedicalInstruction != null ? requestMedicalInstruction.marshaller() : null);
                }
            };
        }

        /**
         * Root mapper returned by responseFieldMapper(); it owns the payload mapper, which owns
         * the conversation mapper, and so on down to DoseMapper.
         */
        public static final class DataMapper implements ResponseFieldMapper<Data2> {
            public final RequestMedicalInstructionPayload.RequestMedicalInstructionPayloadMapper requestMedicalInstructionFieldMapper = new RequestMedicalInstructionPayload.RequestMedicalInstructionPayloadMapper();

            @Override
            public Data2 map(ResponseReader reader) {
                final RequestMedicalInstructionPayload requestMedicalInstruction = reader.readObject(RESPONSE_FIELDS[0], new ResponseReader.ObjectReader<RequestMedicalInstructionPayload>() {
                    @Override
                    public RequestMedicalInstructionPayload read(ResponseReader reader) {
                        return requestMedicalInstructionFieldMapper.map(reader);
                    }
                });
                return new Data2(requestMedicalInstruction);
            }
        }
    }
    
    /**
     * The request arguments, kept twice: as typed final fields that the marshaller writes, and as
     * variableValues for valueMap(). The four optional arguments arrive as Input wrappers and
     * appear in the map and in the written request only when defined.
     */
    public static final class Variables extends Operation.Variables {
        public final int schoolId;
        
        public final String subject;
        
        public final Input<Sentiment> sentiment;
        
        public final SubjectType subjectType;
        
        public final SubjectCategory subjectCategory;
        
        public final SubjectTopic subjectTopic;
        
        public final Input<List<CommunicationAttachmentInput>> attachments;
        
        public final String childId;
        
        public final DateWrapper startDate;
        
        public final DateWrapper endDate;
        
        public final Input<String> remarks;
        
        public final List<RequestMedicalInstructionMedicineInput> medicines;
        
        public final Input<AttachmentUploadVersion> attachmentUploadVersion;
        
        /**
         * Filled in the constructor in argument order; transient, so Java serialization skips it.
         */
        public final transient Map<String, Object> variableValues;
        
        public Variables(
            int schoolId, 
            String subject, 
            Input<Sentiment> sentiment, 
            SubjectType subjectType, 
            SubjectCategory subjectCategory, 
            SubjectTopic subjectTopic, 
            Input<List<CommunicationAttachmentInput>> attachments, 
            String childId, 
            DateWrapper startDate, 
            DateWrapper endDate, 
            Input<String> remarks, 
            List<RequestMedicalInstructionMedicineInput> medicines, 
            Input<AttachmentUploadVersion> attachmentUploadVersion) {
            this.schoolId = schoolId;
            this.subject = subject;
            this.sentiment = sentiment;
            this.subjectType = subjectType;
            this.subjectCategory = subjectCategory;
            this.subjectTopic = subjectTopic;
            this.attachments = attachments;
            this.childId = childId;
            this.startDate = startDate;
            this.endDate = endDate;
            this.remarks = remarks;
            this.medicines = medicines;
            this.attachmentUploadVersion = attachmentUploadVersion;
            // Required arguments always go in. A defined Input is added even when its value is
            // null, giving a key with a null value; an undefined Input adds no key. For a call
            // with remarks undefined and the other three optional inputs defined, the map ends
            // with twelve keys and no remarks.
            this.variableValues = new LinkedHashMap<>();
            this.variableValues.put("schoolId", schoolId);
            this.variableValues.put("subject", subject);
            if (sentiment.defined) {
                this.variableValues.put("sentiment", sentiment.value);
            }
            this.variableValues.put("subjectType", subjectType);
            this.variableValues.put("subjectCategory", subjectCategory);
            this.variableValues.put("subjectTopic", subjectTopic);
            if (attachments.defined) {
                this.variableValues.put("attachments", attachments.value);
            }
            this.variableValues.put("childId", childId);
            this.variableValues.put("startDate", startDate);
            this.variableValues.put("endDate", endDate);
            if (remarks.defined) {
                this.variableValues.put("remarks", remarks.value);
            }
            // Stored as given, so the map entry and the medicines field refer to the same list
            // object.
            this.variableValues.put("medicines", medicines);
            if (attachmentUploadVersion.defined) {
                this.variableValues.put("attachmentUploadVersion", attachmentUploadVersion.value);
            }
        }
        
        /**
         * Returns a read-only view of variableValues, not a copy; nothing in this class changes
         * the map after construction.
         */
        @Override
        public Map<String, Object> valueMap() {
            return Collections.unmodifiableMap(variableValues);
        }
        
        /**
         * Writes the request variables straight from the typed fields, not from variableValues.
         * Required enums are written with rawValue(), so subjectType, subjectCategory and
         * subjectTopic must be non-null, which the outer constructor checks.
         */
        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(final InputFieldWriter writer) throws IOException {
                    writer.writeInt("schoolId", schoolId);
                    writer.writeString("subject", subject);
                    if (sentiment.defined) {
                        // A defined Input holding null writes an explicit null, while an undefined
                        // one writes nothing, so the two cases produce different request bodies.
                        writer.writeString("sentiment", sentiment.value != null ? sentiment.value.rawValue() : null);
                    }
                    writer.writeString("subjectType", subjectType.rawValue());
                    writer.writeString("subjectCategory", subjectCategory.rawValue());
                    writer.writeString("subjectTopic", subjectTopic.rawValue());
                    if (attachments.defined) {
                        // A null list value writes null in place of a ListWriter; otherwise each
                        // element is written through its own marshaller, with null elements
                        // written as null objects.
                        writer.writeList("attachments", attachments.value != null ? new InputFieldWriter.ListWriter() {
                            @Override
                            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                                for (CommunicationAttachmentInput $item : attachments.value) {
                                    listItemWriter.writeObject($item != null ? $item.marshaller() : null);
                                }
                            }
                        }: null);
                    }
                    writer.writeString("childId", childId);
                    // Both dates are written as DATETIME custom values, so their text form comes
                    // from the scalar adapters passed to composeRequestBody.
                    writer.writeCustom("startDate", CustomType.DATETIME, startDate);
                    writer.writeCustom("endDate", CustomType.DATETIME, endDate);
                    if (remarks.defined) {
                        writer.writeString("remarks", remarks.value);
                    }
                    // medicines is required and always written with a non-null ListWriter; a null
                    // element inside the list is written as a null object.
                    writer.writeList("medicines", new InputFieldWriter.ListWriter() {
                        @Override
                        public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                            for (RequestMedicalInstructionMedicineInput $item : medicines) {
                                listItemWriter.writeObject($item != null ? $item.marshaller() : null);
                            }
                        }
                    });
                    if (attachmentUploadVersion.defined) {
                        // Same pattern as sentiment: a defined null writes null, a defined enum
                        // writes its raw string, and an undefined Input writes nothing.
                        writer.writeString("attachmentUploadVersion", attachmentUploadVersion.value != null ? attachmentUploadVersion.value.rawValue() : null);
                    }
                }
            };
        }
    }
}
