/*
 * Describes one GraphQL query that fetches activity summaries for a list of student ids, together
 * with the immutable value classes that hold its result and the mappers that build them. A caller
 * constructs ActivitySummariesQuery with an Input list of ids; Variables turns it into the
 * request's variable map, and the Apollo runtime combines QUERY_DOCUMENT, those variables and the
 * operation name into a request body. On response, Data2.DataMapper walks the JSON through a tree
 * of nested mappers (summary, student, height and weight entries, medical conditions, and their
 * unit-and-value leaves), each reading the fields listed in its class's FIELDS array. Each value
 * class can also write itself back through marshaller(), using the same FIELDS entries in the same
 * order, and caches its hash code and string form after first use.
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

/**
 * Implements Apollo's Query with Data2 as both the raw data type and the wrapped result type,
 * which is why wrapData can hand back its argument untouched; Variables carries the single
 * studentIds argument.
 */
public final class ActivitySummariesQuery implements Query<ActivitySummariesQuery.Data2, ActivitySummariesQuery.Data2, ActivitySummariesQuery.Variables> {
    /**
     * The selection set in this text and the FIELDS arrays below must stay in step: every field
     * selected under activitySummaries has a matching ResponseField entry that some mapper reads,
     * and every object level selects __typename, which each value class requires as non-null.
     * minify strips indentation and line breaks before the text is sent or returned by
     * queryDocument. Adding a field here without a FIELDS entry and a mapper read leaves it
     * unread; adding a FIELDS entry without selecting it here asks the reader for a field the
     * query never requests.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query ActivitySummaries($studentIds: [String]) {\n  activitySummaries(studentIds: $studentIds) {\n    __typename\n    id\n    student {\n      __typename\n      id\n      dob\n      gender\n      name\n      profileImageUrl\n      isSick\n    }\n    heightWeights {\n      __typename\n      startTime\n      activityInfo {\n        __typename\n        height {\n          __typename\n          unit\n          value\n        }\n        weight {\n          __typename\n          unit\n          value\n        }\n      }\n    }\n    medicalConditions {\n      __typename\n      activityInfo {\n        __typename\n        name\n        purpose\n        duration {\n          __typename\n          unit\n          value\n        }\n        frequency {\n          __typename\n          unit\n          value\n        }\n        dose {\n          __typename\n          unit\n          value\n        }\n      }\n    }\n  }\n}");
    /**
     * Anonymous OperationName whose name equals the name after the query keyword in
     * QUERY_DOCUMENT; it is static, so every instance of this query returns the same object from
     * name().
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "ActivitySummaries";
        }
    };

    /**
     * Built once in the constructor and returned by variables(); being final, a query's ids cannot
     * be replaced after construction, so a different id list needs a new query object.
     */
    public final Variables variables;

    /**
     * studentIds is an Apollo Input wrapper rather than a bare list, so the caller can distinguish
     * leaving the argument out from sending it; the Input itself must not be null, though the list
     * inside it may be, and Variables decides what reaches the request from the Input's defined
     * flag.
     */
    public ActivitySummariesQuery(Input<List<String>> studentIds) {
        // Rejects a null wrapper before Variables reads studentIds.defined, which would otherwise
        // fail inside Variables with a less descriptive error.
        Utils.checkNotNull(studentIds, "studentIds == null");
        this.variables = new Variables(studentIds);
    }

    /**
     * Delegates serialization of the operation name, document and variables to Apollo's composer,
     * forwarding the caller's two cache flags and the adapters used for custom scalars.
     */
    @Override
    public ByteString composeRequestBody(boolean cacheEnabled, boolean fromCache, ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, cacheEnabled, fromCache, scalarTypeAdapters);
    }

    /**
     * Returns a new DataMapper on every call; each DataMapper owns its own tree of nested mapper
     * instances, which are then reused for every list element read through it.
     */
    @Override
    public ResponseFieldMapper<ActivitySummariesQuery.Data2> responseFieldMapper() {
        return new ActivitySummariesQuery.Data2.DataMapper();
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    /**
     * Data2 fills both type parameters of Query, so there is nothing to convert.
     */
    @Override
    public ActivitySummariesQuery.Data2 wrapData(ActivitySummariesQuery.Data2 data) {
        return data;
    }

    @Override
    public ActivitySummariesQuery.Variables variables() {
        return variables;
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * Returns a fixed identifier string for this operation; it is a constant and is not derived
     * from QUERY_DOCUMENT at run time, so editing the document text leaves this value as it is.
     */
    @Override
    public String operationId() {
        return "239e9a46b2b4bbac11ab2a0894c3c311a6577589b21f3a0ec21154a710e8cd01";
    }

    /**
     * The parse overloads below all funnel into this one, which hands the JSON source to Apollo's
     * parser; the parser uses responseFieldMapper() to build Data2 and the given adapters to
     * convert custom scalars such as startTime.
     */
    @Override
    public Response<ActivitySummariesQuery.Data2> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    /**
     * Copies the bytes into an okio Buffer so the BufferedSource overload can read them as a
     * stream.
     */
    @Override
    public Response<ActivitySummariesQuery.Data2> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        return parse(new Buffer().write(byteString), scalarTypeAdapters);
    }

    /**
     * Uses ScalarTypeAdapters.DEFAULT, so on this path no caller-supplied adapter is available for
     * custom scalar fields such as startTime.
     */
    @Override
    public Response<ActivitySummariesQuery.Data2> parse(BufferedSource source) throws IOException {
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public Response<ActivitySummariesQuery.Data2> parse(ByteString byteString) throws IOException {
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }

    /**
     * Same as the three-argument overload with cacheEnabled fixed to false and fromCache fixed to
     * true.
     */
    @Override
    public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    @Override
    public ByteString composeRequestBody() {
        // Same fixed flags as the overload above, combined with the default scalar adapters.
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }

    /**
     * Leaf value for a medication dose: a unit held as DoseUnit plus a nullable decimal amount;
     * instances are created by DoseMapper and reached through MedicalActivityInfo.dose.
     */
    public static class Dose {
        /**
         * Required; the constructor's checkNotNull fails with the message "__typename == null"
         * when it is missing, which is what lets equals and hashCode call its methods without a
         * null test.
         */
        public final String typename;
        public final DoseUnit unit;
        /**
         * Boxed Double so an absent amount stays null instead of turning into 0.0.
         */
        public final Double value;

        /**
         * Built lazily by toString; transient keeps it out of Java serialization and volatile
         * makes a stored string visible to other threads without locking.
         */
        public transient volatile String cachedToString;

        /**
         * Holds the value computed on the first hashCode call; it carries meaning only once
         * hashCodeComputed is true.
         */
        public transient volatile int cachedHashCode;

        /**
         * A separate flag is needed because a computed hash can legitimately be 0, which could not
         * be told apart from "not yet computed" by testing cachedHashCode alone. If two threads
         * race, both compute from the same final field references and store the same number.
         */
        public transient volatile boolean hashCodeComputed;

        /**
         * unit and value are accepted as null; only typename is checked, matching the optional
         * flags in FIELDS.
         */
        public Dose(String typename, DoseUnit unit, Double value) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.unit = unit;
            this.value = value;
        }

        /**
         * Index order matters: the marshaller and DoseMapper address entries by position, 0 for
         * __typename, 1 for unit, 2 for value. The fourth argument is the optional flag, false
         * only for __typename. unit is declared as a plain string field here, so the mapper and
         * marshaller convert between that string and DoseUnit themselves.
         */
        public static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename","__typename",null,false, Collections.emptyList()),
                ResponseField.forString("unit","unit",null,true, Collections.emptyList()),
                ResponseField.forDouble("value","value",null,true,Collections.emptyList())};
        
        /**
         * Checks identity first, then compares fields one by one with null-safe tests on the
         * nullable ones, so two doses whose units are both null and whose values are equal compare
         * equal. A null argument or an object of another class gives false because instanceof
         * fails for both.
         */
        @Override public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Dose) {
                Dose that = (Dose) o;
                return this.typename.equals(that.typename)
                        && (this.unit == null ? that.unit == null : this.unit.equals(that.unit))
                        && (this.value == null ? that.value == null : this.value.equals(that.value));
            }
            return false;
        }

        /**
         * Combines the three fields with a multiply-then-xor scheme, a null field contributing 0,
         * and caches the result. The first step turns h from 1 into 1000003 before typename's hash
         * is mixed in; later multiplications overflow and wrap as ordinary int arithmetic. It
         * reads the same three fields that equals compares.
         */
        @Override public int hashCode() {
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
         * Builds the string once and returns the cached one afterwards; parent classes embed this
         * text through their own toString, so the whole result tree prints as nested braces.
         */
        @Override public String toString() {
            if (cachedToString == null) {
                StringBuilder sb = new StringBuilder()
                        .append("Dose{")
                        .append("__typename=")
                        .append(typename)
                        .append(", ")
                        .append("unit=")
                        .append(unit)
                        .append(", ")
                        .append("value=")
                        .append(value)
                        .append("}");
                cachedToString = sb.toString();
            }
            return cachedToString;
        }

        /**
         * Returns a new marshaller on each call; it reads this object's final fields when marshal
         * runs, so the written output reflects the values fixed at construction.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    // The enum is written back as its raw string form, mirroring the string that
                    // DoseMapper reads; a null unit is written as null.
                    writer.writeString(FIELDS[1], unit != null ? unit.rawValue() : null);
                    writer.writeDouble(FIELDS[2], value);
                }
            };
        }

        /**
         * Builds a Dose from one response object; it keeps no state, so MedicalActivityInfoMapper
         * can reuse a single instance for every dose it reads.
         */
        public static final class DoseMapper implements ResponseFieldMapper<Dose> {
            @Override
            public Dose map(ResponseReader reader) {
                // Reads in FIELDS order; a missing __typename comes back as null and is rejected
                // only when the Dose constructor runs.
                String typename = reader.readString(FIELDS[0]);
                String unitStr =reader.readString(FIELDS[1]);
                // Converts only non-null strings; what an unrecognized string becomes is left to
                // DoseUnit.safeValueOf.
                DoseUnit unit = unitStr != null?DoseUnit.safeValueOf(unitStr):null;
                Double value = reader.readDouble(FIELDS[2]);
                return new Dose(typename,unit,value);
            }
        }
    }

    /**
     * Leaf value for how often a medication is taken: a FrequencyUnit plus an Integer count.
     * Layout and caching match Dose, except that value is read and written as an int.
     */
    public static class Frequency {
        public final String typename;
        public final FrequencyUnit unit;
        /**
         * Integer rather than Double, matching the forInt entry in FIELDS and the readInt and
         * writeInt calls below; changing the type means changing all three together.
         */
        public final Integer value;

        public transient volatile String cachedToString;

        public transient volatile int cachedHashCode;

        public transient volatile boolean hashCodeComputed;

        public Frequency(String typename, FrequencyUnit unit, Integer value) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.unit = unit;
            this.value = value;
        }

        /**
         * Positions 0 to 2 are __typename, unit and value; FrequencyMapper and the marshaller rely
         * on these indexes, so entries must not be reordered.
         */
        public static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename","__typename",null,false,Collections.emptyList()),
                ResponseField.forString("unit","unit",null,true,Collections.emptyList()),
                ResponseField.forInt("value","value",null,true,Collections.emptyList())
        };
        
        /**
         * Uses the same null-safe field-by-field comparison as Dose; a Frequency never equals a
         * Dose or a Duration even with identical field values, because the instanceof test fails
         * for those classes.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Frequency) {
                Frequency that = (Frequency) o;
                return this.typename.equals(that.typename)
                        && (this.unit == null ? that.unit == null : this.unit.equals(that.unit))
                        && (this.value == null ? that.value == null : this.value.equals(that.value));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Computed lazily and cached. Example with unit and value both null: h becomes
            // ((1000003 ^ typename.hashCode()) * 1000003) * 1000003, since xor with 0 leaves h
            // unchanged after each multiplication.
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
            // Produces text such as Frequency{__typename=..., unit=..., value=...}; null fields
            // print as "null" through StringBuilder.append.
            if (cachedToString == null) {
                StringBuilder sb = new StringBuilder()
                        .append("Frequency{")
                        .append("__typename=")
                        .append(typename)
                        .append(", ")
                        .append("unit=")
                        .append(unit)
                        .append(", ")
                        .append("value=")
                        .append(value)
                        .append("}");
                cachedToString = sb.toString();
            }
            return cachedToString;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Writes the three fields in FIELDS order; the unit goes out as its raw string
                    // and value through writeInt because FIELDS[2] is an int field.
                    writer.writeString(FIELDS[0], typename);
                    writer.writeString(FIELDS[1], unit != null ? unit.rawValue() : null);
                    writer.writeInt(FIELDS[2], value);
                }
            };
        }

        /**
         * Builds a Frequency from one response object; stateless, so one instance serves every
         * condition read by its owning MedicalActivityInfoMapper.
         */
        public static final class FrequencyMapper implements ResponseFieldMapper<Frequency> {
            @Override
            public Frequency map(ResponseReader reader) {
                String typename = reader.readString(FIELDS[0]);
                String unitStr = reader.readString(FIELDS[1]);
                // A null unit string stays null without calling safeValueOf.
                FrequencyUnit unit = unitStr != null?
                        FrequencyUnit.safeValueOf(unitStr):null;
                // The boxed result is stored as it comes, so a null from the reader stays null in
                // the Frequency.
                Integer value = reader.readInt(FIELDS[2]);
                return new Frequency(typename,unit,value);
            }
        }
    }

    /**
     * Leaf value for how long a medication runs: a DurationUnit and an Integer amount. It is
     * structurally the same as Frequency but a separate class, so equals never matches a Duration
     * against a Frequency with the same numbers.
     */
    public static class Duration {
        public final String typename;
        public final DurationUnit unit;
        public final Integer value;

        public transient volatile String cachedToString;

        public transient volatile int cachedHashCode;

        public transient volatile boolean hashCodeComputed;

        public Duration(String typename, DurationUnit unit, Integer value) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.unit = unit;
            this.value = value;
        }

        /**
         * Positions 0 to 2 are __typename, unit and value, addressed by index in the marshaller
         * and in DurationMapper.
         */
        public static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename","__typename",null,false,Collections.emptyList()),
                ResponseField.forString("unit","unit",null,true,Collections.emptyList()),
                ResponseField.forInt("value","value",null,true, Collections.emptyList())
        };

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            // Compared field by field; unit relies on DurationUnit's own equals, and value on
            // Integer.equals, which compares numeric values.
            if (o instanceof Duration) {
                Duration that = (Duration) o;
                return this.typename.equals(that.typename)
                        && (this.unit == null ? that.unit == null : this.unit.equals(that.unit))
                        && (this.value == null ? that.value == null : this.value.equals(that.value));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Same lazy scheme as the other leaf classes; the result is cached on first call and
            // later calls return the stored number.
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
            // Builds the text once and keeps it; MedicalActivityInfo.toString embeds it where the
            // duration appears.
            if (cachedToString == null) {
                StringBuilder sb = new StringBuilder()
                        .append("Duration{")
                        .append("__typename=")
                        .append(typename)
                        .append(", ")
                        .append("unit=")
                        .append(unit)
                        .append(", ")
                        .append("value=")
                        .append(value)
                        .append("}");
                cachedToString = sb.toString();
            }
            return cachedToString;
        }

        /**
         * Writes the three fields in FIELDS order; value goes through writeInt because FIELDS[2]
         * was declared with forInt.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    writer.writeString(FIELDS[1], unit != null ? unit.rawValue() : null);
                    writer.writeInt(FIELDS[2], value);
                }
            };
        }

        /**
         * Stateless mapper for one duration object; MedicalActivityInfoMapper keeps a single
         * instance and calls it for every duration it reads.
         */
        public static final class DurationMapper implements ResponseFieldMapper<Duration> {
            @Override
            public Duration map(ResponseReader reader) {
                String typename = reader.readString(FIELDS[0]);
                String unitStr = reader.readString(FIELDS[1]);
                // A null unit string stays null; non-null strings are converted through
                // DurationUnit.safeValueOf.
                DurationUnit unit = unitStr!=null?
                        DurationUnit.safeValueOf(unitStr):null;
                Integer  value = reader.readInt(FIELDS[2]);
                return new Duration(typename,unit,value);
            }
        }
    }

    /**
     * Details of one medical condition: free-text name and purpose plus optional Duration,
     * Frequency and Dose objects. Its mapper owns one child mapper per nested type and its
     * marshaller delegates to each child's marshaller, so both reading and writing recurse one
     * level down.
     */
    public static class MedicalActivityInfo {
        public final String typename;
        public final String name;
        public final String purpose;
        public final Duration duration;
        public final Frequency frequency;
        public final Dose dose;

        public transient volatile String cachedToString;

        public transient volatile int cachedHashCode;

        public transient volatile boolean hashCodeComputed;

        public MedicalActivityInfo(String typename, String name, String purpose, Duration duration, Frequency frequency, Dose dose) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.name = name;
            this.purpose = purpose;
            this.duration = duration;
            this.frequency = frequency;
            this.dose = dose;
        }

        /**
         * Indexes 3 to 5 are object fields; the mapper reads them with readObject and the
         * marshaller writes them with writeObject, both keyed by these same entries.
         */
        public static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename","__typename",null,false,Collections.emptyList()),
                ResponseField.forString("name","name",null,true,Collections.emptyList()),
                ResponseField.forString("purpose","purpose",null,true,Collections.emptyList()),
                ResponseField.forObject("duration","duration",null,true,Collections.emptyList()),
                ResponseField.forObject("frequency","frequency",null,true,Collections.emptyList()),
                ResponseField.forObject("dose","dose",null,true,Collections.emptyList())
        };

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            // Nested objects are compared with their own equals, so equality is deep across the
            // whole duration, frequency and dose subtree.
            if (o instanceof MedicalActivityInfo) {
                MedicalActivityInfo that = (MedicalActivityInfo)o;
                return this.typename.equals(that.typename)
                        && (this.name == null ? that.name == null : this.name.equals(that.name))
                        && (this.purpose == null ? that.purpose == null : this.purpose.equals(that.purpose))
                        && (this.duration == null ? that.duration == null : this.duration.equals(that.duration))
                        && (this.frequency == null ? that.frequency == null : this.frequency.equals(that.frequency))
                        && (this.dose == null ? that.dose == null : this.dose.equals(that.dose));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Mixes the six fields in declaration order; the child hashes come from the children's
            // own caches, so the first call on this object also fills any child caches still
            // empty.
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= (name == null) ? 0 : name.hashCode();
                h *= 1000003;
                h ^= (purpose == null) ? 0 : purpose.hashCode();
                h *= 1000003;
                h ^= (duration == null) ? 0 : duration.hashCode();
                h *= 1000003;
                h ^= (frequency == null) ? 0 : frequency.hashCode();
                h *= 1000003;
                h ^= (dose == null) ? 0 : dose.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        @Override
        public String toString() {
            // Output begins with the label ActivityInfo1 followed by each field; child objects are
            // rendered through their own cached toString.
            if (cachedToString == null) {
                StringBuilder sb = new StringBuilder()
                        .append("ActivityInfo1{")
                        .append("__typename=")
                        .append(typename)
                        .append(", ")
                        .append("name=")
                        .append(name)
                        .append(", ")
                        .append("purpose=")
                        .append(purpose)
                        .append(", ")
                        .append("duration=")
                        .append(duration)
                        .append(", ")
                        .append("frequency=")
                        .append(frequency)
                        .append(", ")
                        .append("dose=")
                        .append(dose)
                        .append("}");
                cachedToString = sb.toString();
            }
            return cachedToString;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Writes scalars first, then each nested object, following the FIELDS order.
                    writer.writeString(FIELDS[0], typename);
                    writer.writeString(FIELDS[1], name);
                    writer.writeString(FIELDS[2], purpose);
                    // A null child is written as a null object; otherwise the child's marshaller
                    // writes its fields inside the nested object.
                    writer.writeObject(FIELDS[3], duration != null ? duration.marshaller() : null);
                    writer.writeObject(FIELDS[4], frequency != null ? frequency.marshaller() : null);
                    writer.writeObject(FIELDS[5], dose != null ? dose.marshaller() : null);
                }
            };
        }

        /**
         * Maps one activityInfo object under a medical condition; it holds three child mappers and
         * no other state.
         */
        public static final class MedicalActivityInfoMapper implements ResponseFieldMapper<MedicalActivityInfo> {
            /**
             * Created once with this mapper and reused for every duration it reads, so no mapper
             * is allocated per element.
             */
            public final ActivitySummariesQuery.Duration.DurationMapper durationMapper = new ActivitySummariesQuery.Duration.DurationMapper();

            public final ActivitySummariesQuery.Frequency.FrequencyMapper frequencyMapper = new ActivitySummariesQuery.Frequency.FrequencyMapper();

            public final ActivitySummariesQuery.Dose.DoseMapper doseMapper = new ActivitySummariesQuery.Dose.DoseMapper();
            @Override
            public ActivitySummariesQuery.MedicalActivityInfo map(ResponseReader reader) {
                // Scalars are read first, then each nested object through an ObjectReader that
                // delegates to the matching child mapper.
                String typename = reader.readString(FIELDS[0]);
                String name = reader.readString(FIELDS[1]);
                String purpose = reader.readString(FIELDS[2]);
                // The anonymous ObjectReader receives a reader scoped to the nested duration
                // object, so DurationMapper's FIELDS indexes refer to that object's fields, not to
                // this one's.
                ActivitySummariesQuery.Duration duration = reader.readObject(FIELDS[3], new ResponseReader.ObjectReader<ActivitySummariesQuery.Duration>() {
                    @Override
                    public ActivitySummariesQuery.Duration read(ResponseReader reader) {
                        return durationMapper.map(reader);
                    }
                });
                ActivitySummariesQuery.Frequency frequency = reader.readObject(FIELDS[4], new ResponseReader.ObjectReader<ActivitySummariesQuery.Frequency>() {
                    @Override
                    public ActivitySummariesQuery.Frequency read(ResponseReader reader) {
                        return frequencyMapper.map(reader);
                    }
                });
                ActivitySummariesQuery.Dose dose = reader.readObject(FIELDS[5], new ResponseReader.ObjectReader<ActivitySummariesQuery.Dose>() {
                    @Override
                    public ActivitySummariesQuery.Dose read(ResponseReader reader) {
                        return doseMapper.map(reader);
                    }
                });
                // Any of the three children may be null here; only typename is checked by the
                // constructor.
                return new ActivitySummariesQuery.MedicalActivityInfo(typename,name, purpose, duration, frequency, dose);
            }
        }
    }

    /**
     * One entry of a summary's medicalConditions list, wrapping a MedicalActivityInfo under the
     * activityInfo field; its only own scalar is __typename.
     */
    public static class MedicalCondition {
        public final String typename;
        public final MedicalActivityInfo activityInfo;

        public transient volatile String cachedToString;

        public transient volatile int cachedHashCode;

        public transient volatile boolean hashCodeComputed;

        public MedicalCondition(String typename, ActivitySummariesQuery.MedicalActivityInfo activityInfo) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.activityInfo = activityInfo;
        }

        /**
         * Index 0 is the required __typename and index 1 the optional nested activityInfo object,
         * read and written by position below.
         */
        public static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename","__typename",null,false,Collections.emptyList()),
                ResponseField.forObject("activityInfo","activityInfo",null,true,Collections.emptyList())
        };

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            // Delegates to MedicalActivityInfo.equals for the nested object, so two conditions are
            // equal only when their whole subtrees match.
            if (o instanceof MedicalCondition) {
                MedicalCondition that = (MedicalCondition)o;
                return this.typename.equals(that.typename)
                        && (this.activityInfo==null ? that.activityInfo==null : this.activityInfo.equals(that.activityInfo));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Two fields are mixed: typename, then the nested activityInfo's cached hash, or 0
            // when it is null.
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= (activityInfo==null) ? 0 : activityInfo.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        @Override
        public String toString() {
            // Renders as MedicalCondition{__typename=..., activityInfo=...}, with the nested
            // object's own text inside.
            if (cachedToString == null) {
                StringBuilder sb = new StringBuilder()
                        .append("MedicalCondition{")
                        .append("__typename=")
                        .append(typename)
                        .append(", ")
                        .append("activityInfo=")
                        .append(activityInfo)
                        .append("}");
                cachedToString = sb.toString();
            }
            return cachedToString;
        }


        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    // A null activityInfo is written as a null object; otherwise the nested
                    // marshaller writes its six fields.
                    writer.writeObject(FIELDS[1], activityInfo != null ? activityInfo.marshaller() : null);
                }
            };
        }

        /**
         * Mapper for elements of the medicalConditions list; ActivitySummaryMapper keeps one
         * instance and calls it for each list item.
         */
        public static final class MedicalConditionMapper implements ResponseFieldMapper<MedicalCondition> {
            public final ActivitySummariesQuery.MedicalActivityInfo.MedicalActivityInfoMapper activityInfoMapper = new MedicalActivityInfo.MedicalActivityInfoMapper();

            @Override
            public MedicalCondition map(ResponseReader reader) {
                String typename = reader.readString(FIELDS[0]);
                // The nested reader passed here is scoped to the activityInfo object, and the
                // shared activityInfoMapper builds the MedicalActivityInfo from it.
                ActivitySummariesQuery.MedicalActivityInfo activityInfo = reader.readObject(FIELDS[1], new ResponseReader.ObjectReader<ActivitySummariesQuery.MedicalActivityInfo>() {
                    @Override
                    public ActivitySummariesQuery.MedicalActivityInfo read(ResponseReader reader) {
                        return activityInfoMapper.map(reader);
                    }
                });
                return new MedicalCondition(typename,activityInfo);
            }
        }
    }

    /**
     * Leaf value holding a WeightUnit and a Double amount, reached through
     * HeightWeightInfo.weight; same shape as Height but a separate class, so a Weight never equals
     * a Height.
     */
    public static class Weight {
        public final String typename;
        public final WeightUnit unit;
        public final Double value;

        public transient volatile String cachedToString;

        public transient volatile int cachedHashCode;

        public transient volatile boolean hashCodeComputed;

        public Weight(String typename, WeightUnit unit, Double value) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.unit = unit;
            this.value = value;
        }

        /**
         * Positions 0 to 2 are __typename, unit and value; value is a double field, read and
         * written with readDouble and writeDouble.
         */
        public static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename","__typename",null,false,Collections.emptyList()),
                ResponseField.forString("unit","unit",null,true,Collections.emptyList()),
                ResponseField.forDouble("value","value",null,true,Collections.emptyList())
        };

        @Override public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            // Null-safe comparison of unit and value; Double.equals compares the stored double
            // bits, which differs from == for NaN and for 0.0 against -0.0.
            if (o instanceof Weight) {
                Weight that = (Weight) o;
                return this.typename.equals(that.typename)
                        && (this.unit == null ? that.unit == null : this.unit.equals(that.unit))
                        && (this.value == null ? that.value == null : this.value.equals(that.value));
            }
            return false;
        }

        @Override public int hashCode() {
            // Lazily computed with the shared scheme; Double.hashCode is derived from the value's
            // bits, so amounts that Double.equals treats as equal hash the same.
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

        @Override public String toString() {
            // Built once as Weight{__typename=..., unit=..., value=...} and then returned from the
            // cache.
            if (cachedToString == null) {
                StringBuilder sb = new StringBuilder()
                        .append("Weight{")
                        .append("__typename=")
                        .append(typename)
                        .append(", ")
                        .append("unit=")
                        .append(unit)
                        .append(", ")
                        .append("value=")
                        .append(value)
                        .append("}");
                cachedToString = sb.toString();
            }
            return cachedToString;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    // The WeightUnit is written as its raw string; a null unit becomes a null
                    // string in the output.
                    writer.writeString(FIELDS[1], unit != null ? unit.rawValue() : null);
                    writer.writeDouble(FIELDS[2], value);
                }
            };
        }

        /**
         * Stateless mapper for one weight object; HeightWeightInfoMapper holds one instance and
         * reuses it for every entry.
         */
        public static final class WeightMapper implements ResponseFieldMapper<Weight> {
            @Override
            public Weight map(ResponseReader reader) {
                String typename = reader.readString(FIELDS[0]);
                String unitStr = reader.readString(FIELDS[1]);
                // A null unit string stays null; non-null strings go through
                // WeightUnit.safeValueOf.
                WeightUnit unit = unitStr != null?
                        WeightUnit.safeValueOf(unitStr):null;
                Double value = reader.readDouble(FIELDS[2]);
                return new Weight(typename,unit,value);
            }
        }
    }

    /**
     * Leaf value holding a HeightUnit and a Double amount, reached through
     * HeightWeightInfo.height; kept separate from Weight so the two never compare equal.
     */
    public static class Height {
        public final String typename;
        public final HeightUnit unit;
        public final Double value;

        public transient volatile String cachedToString;

        public transient volatile int cachedHashCode;

        public transient volatile boolean hashCodeComputed;

        public Height(String typename, HeightUnit unit, Double value) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.unit = unit;
            this.value = value;
        }

        /**
         * Positions 0 to 2 are __typename, unit and value, addressed by index in the marshaller
         * and HeightMapper.
         */
        public static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename","__typename",null,false,Collections.emptyList()),
                ResponseField.forString("unit","unit",null,true,Collections.emptyList()),
                ResponseField.forDouble("value","value",null,true,Collections.emptyList())
        };

        @Override public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            // Compares typename directly, since the constructor guarantees it is non-null, and the
            // other two fields null-safely.
            if (o instanceof Height) {
                Height that = (Height) o;
                return this.typename.equals(that.typename)
                        && (this.unit == null ? that.unit == null : this.unit.equals(that.unit))
                        && (this.value == null ? that.value == null : this.value.equals(that.value));
            }
            return false;
        }

        @Override public int hashCode() {
            // Same lazy multiply-then-xor computation as Weight, cached after the first call.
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

        @Override public String toString() {
            // Produces text such as Height{__typename=..., unit=..., value=...}, built once and
            // reused.
            if (cachedToString == null) {
                StringBuilder sb = new StringBuilder()
                        .append("Height{")
                        .append("__typename=")
                        .append(typename)
                        .append(", ")
                        .append("unit=")
                        .append(unit)
                        .append(", ")
                        .append("value=")
                        .append(value)
                        .append("}");
                cachedToString = sb.toString();
            }
            return cachedToString;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    // The HeightUnit goes out as its raw string, mirroring the string that
                    // HeightMapper reads.
                    writer.writeString(FIELDS[1], unit != null ? unit.rawValue() : null);
                    writer.writeDouble(FIELDS[2], value);
                }
            };
        }

        /**
         * Stateless mapper; one instance per HeightWeightInfoMapper handles every height object.
         */
        public static final class HeightMapper implements ResponseFieldMapper<Height> {
            @Override public Height map(ResponseReader reader) {
                String typename = reader.readString(FIELDS[0]);
                String unitStr = reader.readString(FIELDS[1]);
                // A null unit string stays null instead of being passed to HeightUnit.safeValueOf.
                HeightUnit unit = unitStr!=null?
                        HeightUnit.safeValueOf(unitStr):null;
                Double  value = reader.readDouble(FIELDS[2]);
                return new Height(typename,unit,value);
            }
        }
    }

    /**
     * Pairs an optional Height and an optional Weight for one measurement entry. Its cache fields
     * are declared after FIELDS here, which changes nothing at run time because they are instance
     * fields with default initial values.
     */
    public static class HeightWeightInfo {
        public final String typename;
        public final Height height;
        public final Weight weight;

        public HeightWeightInfo(String typename, Height height, Weight weight) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.height = height;
            this.weight  = weight;
        }

        /**
         * Index 0 is __typename, 1 the height object and 2 the weight object; the marshaller and
         * HeightWeightInfoMapper address them by these positions.
         */
        public static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename","__typename",null,false,Collections.emptyList()),
                ResponseField.forObject("height","height",null,true,Collections.emptyList()),
                ResponseField.forObject("weight","weight",null,true,Collections.emptyList())
        };

        public transient volatile String cachedToString;

        public transient volatile int cachedHashCode;

        public transient volatile boolean hashCodeComputed;


        @Override public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof HeightWeightInfo) {
                HeightWeightInfo that = (HeightWeightInfo) o;
                // Compares both nested values through their own equals, so equality covers units
                // and amounts of both measurements.
                return this.typename.equals(that.typename)
                        && (this.height == null ? that.height == null : this.height.equals(that.height))
                        && (this.weight == null ? that.weight == null : this.weight.equals(that.weight));
            }
            return false;
        }

        @Override public int hashCode() {
            // Mixes typename with the nested objects' cached hashes, or 0 for a missing height or
            // weight.
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= (height == null) ? 0 : height.hashCode();
                h *= 1000003;
                h ^= (weight == null) ? 0 : weight.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        @Override public String toString() {
            // Output starts with the label ActivityInfo followed by the nested Height and Weight
            // text.
            if (cachedToString == null) {
                StringBuilder sb = new StringBuilder()
                        .append("ActivityInfo{")
                        .append("__typename=")
                        .append(typename)
                        .append(", ")
                        .append("height=")
                        .append(height)
                        .append(", ")
                        .append("weight=")
                        .append(weight)
                        .append("}");
                cachedToString = sb.toString();
            }
            return cachedToString;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    // Each nested object is written through its own marshaller; a missing one is
                    // written as a null object.
                    writer.writeObject(FIELDS[1], height != null ? height.marshaller() : null);
                    writer.writeObject(FIELDS[2], weight != null ? weight.marshaller() : null);
                }
            };
        }

        /**
         * Owns one HeightMapper and one WeightMapper, reused for every entry; HeightWeightMapper
         * in turn keeps one instance of this mapper.
         */
        public static final class HeightWeightInfoMapper implements ResponseFieldMapper<ActivitySummariesQuery.HeightWeightInfo> {
            public final ActivitySummariesQuery.Height.HeightMapper heightMapper = new ActivitySummariesQuery.Height.HeightMapper();
            public final ActivitySummariesQuery.Weight.WeightMapper weightMapper = new ActivitySummariesQuery.Weight.WeightMapper();

            @Override
            public ActivitySummariesQuery.HeightWeightInfo map(ResponseReader reader) {
                String typename = reader.readString(FIELDS[0]);
                // The nested reader is scoped to the height object, so HeightMapper's indexes
                // address that object's fields.
                ActivitySummariesQuery.Height height = reader.readObject(FIELDS[1], new ResponseReader.ObjectReader<ActivitySummariesQuery.Height>() {
                    @Override
                    public ActivitySummariesQuery.Height read(ResponseReader reader) {
                        return heightMapper.map(reader);
                    }
                });
                ActivitySummariesQuery.Weight weight = reader.readObject(FIELDS[2], new ResponseReader.ObjectReader<ActivitySummariesQuery.Weight>() {
                    @Override
                    public ActivitySummariesQuery.Weight read(ResponseReader reader) {
                        return weightMapper.map(reader);
                    }
                });
                return new ActivitySummariesQuery.HeightWeightInfo(typename,height, weight);
            }
        }
    }

    /**
     * One dated measurement entry: a startTime and the HeightWeightInfo found under activityInfo.
     */
    public static class HeightWeight {
        public final String typename;
        /**
         * Arrives through a custom scalar adapter; HeightWeightMapper casts the adapter's result
         * to Date.
         */
        public final Date startTime;
        public final ActivitySummariesQuery.HeightWeightInfo activityInfo;

        public HeightWeight(String typename, Date startTime, HeightWeightInfo activityInfo) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.startTime = startTime;
            this.activityInfo = activityInfo;
        }

        /**
         * FIELDS[1] is declared with forCustomType and CustomType.EXNAIVEDATETIME, which is why
         * the marshaller and the mapper cast this entry to ResponseField.CustomTypeField before
         * use; converting between the response value and Date is done by the ScalarTypeAdapters
         * that parse receives.
         */
        public static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forCustomType("startTime", "startTime", null, true, CustomType.EXNAIVEDATETIME, Collections.emptyList()),
                ResponseField.forObject("activityInfo", "activityInfo", null, true, Collections.emptyList())
        };

        public transient volatile String cachedToString;

        public transient volatile int cachedHashCode;

        public transient volatile boolean hashCodeComputed;


        @Override public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof HeightWeight) {
                HeightWeight that = (HeightWeight) o;
                // Date.equals compares the instants, so two entries with the same startTime and
                // equal activityInfo are equal even when they are different Date objects.
                return this.typename.equals(that.typename)
                        && (this.startTime == null ? that.startTime == null : this.startTime.equals(that.startTime))
                        && (this.activityInfo == null ? that.activityInfo == null : this.activityInfo.equals(that.activityInfo));
            }
            return false;
        }

        @Override public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                // A null startTime contributes 0; otherwise Date.hashCode, derived from the
                // instant, is mixed in.
                h ^= (startTime == null)?0:startTime.hashCode();
                h *= 1000003;
                h ^= (activityInfo == null) ? 0 : activityInfo.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        @Override public String toString() {
            // The startTime is printed through Date.toString, so its text follows the JVM's
            // default time zone.
            if (cachedToString == null) {
                StringBuilder sb = new StringBuilder()
                        .append("HeightWeight{")
                        .append("__typename=")
                        .append(typename)
                        .append(", ")
                        .append("startTime=")
                        .append(startTime)
                        .append(", ")
                        .append("activityInfo=")
                        .append(activityInfo)
                        .append("}");
                cachedToString = sb.toString();
            }
            return cachedToString;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    // writeCustom takes a CustomTypeField while FIELDS is typed as
                    // ResponseField[], hence the cast; the configured adapter turns the Date back
                    // into its response form.
                    writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], startTime);
                    writer.writeObject(FIELDS[2], activityInfo != null ? activityInfo.marshaller() : null);
                }
            };
        }

        /**
         * Maps one element of the heightWeights list; it holds the activityInfo mapper it
         * delegates to.
         */
        public static final class HeightWeightMapper implements ResponseFieldMapper<HeightWeight> {
            public final ActivitySummariesQuery.HeightWeightInfo.HeightWeightInfoMapper activityInfoMapper = new HeightWeightInfo.HeightWeightInfoMapper();

            @Override
            public HeightWeight map(ResponseReader reader) {
                String typename = reader.readString(FIELDS[0]);
                // The cast to Date holds only when the adapter registered for this custom type
                // returns a Date; any other type fails here with a ClassCastException.
                Date startTime = (Date) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
                // The nested reader is scoped to the activityInfo object and handed to the shared
                // HeightWeightInfoMapper.
                ActivitySummariesQuery.HeightWeightInfo activityInfo = reader.readObject(FIELDS[2], new ResponseReader.ObjectReader<ActivitySummariesQuery.HeightWeightInfo>() {
                    @Override
                    public ActivitySummariesQuery.HeightWeightInfo read(ResponseReader reader) {
                        return activityInfoMapper.map(reader);
                    }
                });
                return new ActivitySummariesQuery.HeightWeight(typename, startTime, activityInfo);
            }
        }
    }

    /**
     * Student details nested in each summary: id, date of birth, gender, name, profile image URL
     * and a sick flag, all optional except __typename. dob is kept as the plain string from the
     * response and is not parsed here.
     */
    public static class Student2 {
        public final String typename;
        public final String id;
        public final String dob;
        public final String gender;
        public final String name;
        public final String profileImageUrl;
        /**
         * Boxed Boolean so an unknown state stays null, distinct from false.
         */
        public final Boolean isSick;

        public transient volatile String cachedToString;

        public transient volatile int cachedHashCode;

        public transient volatile boolean hashCodeComputed;

        public Student2(String typename, String id, String dob, String gender, String name, String profileImageUrl, Boolean isSick) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.id = id;
            this.dob = dob;
            this.gender = gender;
            this.name = name;
            this.profileImageUrl = profileImageUrl;
            this.isSick = isSick;
        }

        /**
         * Seven entries, indexes 0 to 6, read in this order by StudentMapper and written in the
         * same order by the marshaller; all are plain scalars apart from the boolean at index 6.
         */
        public static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename","__typename",null,false,Collections.emptyList()),
                ResponseField.forString("id","id",null,true,Collections.emptyList()),
                ResponseField.forString("dob","dob",null,true,Collections.emptyList()),
                ResponseField.forString("gender","gender",null,true,Collections.emptyList()),
                ResponseField.forString("name","name",null,true,Collections.emptyList()),
                ResponseField.forString("profileImageUrl","profileImageUrl",null,true,Collections.emptyList()),
                ResponseField.forBoolean("isSick","isSick",null,true,Collections.emptyList())
        };


        @Override public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Student2) {
                Student2 that = (Student2) o;
                // Compares all seven fields; a difference in any one, including a null against a
                // non-null, makes the students unequal.
                return this.typename.equals(that.typename)
                        && (this.id == null ? that.id == null : this.id.equals(that.id))
                        && (this.dob == null ? that.dob == null : this.dob.equals(that.dob))
                        && (this.gender == null ? that.gender == null : this.gender.equals(that.gender))
                        && (this.name == null ? that.name == null : this.name.equals(that.name))
                        && (this.profileImageUrl == null ? that.profileImageUrl == null : this.profileImageUrl.equals(that.profileImageUrl))
                        && (this.isSick == null ? that.isSick == null : this.isSick.equals(that.isSick));
            }
            return false;
        }

        @Override public int hashCode() {
            // Mixes the seven fields in declaration order, each nullable one contributing 0 when
            // null, and caches the result.
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= (id == null) ? 0 : id.hashCode();
                h *= 1000003;
                h ^= (dob == null) ? 0 : dob.hashCode();
                h *= 1000003;
                h ^= (gender == null) ? 0 : gender.hashCode();
                h *= 1000003;
                h ^= (name == null) ? 0 : name.hashCode();
                h *= 1000003;
                h ^= (profileImageUrl == null) ? 0 : profileImageUrl.hashCode();
                h *= 1000003;
                h ^= (isSick == null) ? 0 : isSick.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        @Override public String toString() {
            // Output starts with the label Student followed by all seven fields, nulls printed as
            // "null".
            if (cachedToString == null) {
                StringBuilder sb = new StringBuilder()
                        .append("Student{")
                        .append("__typename=")
                        .append(typename)
                        .append(", ")
                        .append("id=")
                        .append(id)
                        .append(", ")
                        .append("dob=")
                        .append(dob)
                        .append(", ")
                        .append("gender=")
                        .append(gender)
                        .append(", ")
                        .append("name=")
                        .append(name)
                        .append(", ")
                        .append("profileImageUrl=")
                        .append(profileImageUrl)
                        .append(", ")
                        .append("isSick=")
                        .append(isSick)
                        .append("}");
                cachedToString = sb.toString();
            }
            return cachedToString;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    writer.writeString(FIELDS[1], id);
                    writer.writeString(FIELDS[2], dob);
                    writer.writeString(FIELDS[3], gender);
                    writer.writeString(FIELDS[4], name);
                    writer.writeString(FIELDS[5], profileImageUrl);
                    // isSick is written with writeBoolean, matching the forBoolean entry at index
                    // 6.
                    writer.writeBoolean(FIELDS[6], isSick);
                }
            };
        }

        /**
         * Stateless mapper for the student object; ActivitySummaryMapper keeps one instance and
         * reuses it for every summary.
         */
        public static final class StudentMapper implements ResponseFieldMapper<Student2> {
            @Override public Student2 map(ResponseReader reader) {
                String typename = reader.readString(FIELDS[0]);
                String id = reader.readString(FIELDS[1]);
                String dob = reader.readString(FIELDS[2]);
                String gender = reader.readString(FIELDS[3]);
                String name = reader.readString(FIELDS[4]);
                String profileImageUrl = reader.readString(FIELDS[5]);
                // readBoolean yields a boxed value that is stored as it comes, so a null stays
                // null rather than becoming false.
                Boolean isSick = reader.readBoolean(FIELDS[6]);
                return new Student2(typename, id, dob, gender, name, profileImageUrl, isSick);
            }
        }
    }

    /**
     * One element of the query's result list: an id, the Student2, and two lists of HeightWeight
     * and MedicalCondition entries. Together with Data2 it is where this file handles lists,
     * through Apollo's ListReader and ListWriter callbacks.
     */
    public static class ActivitySummary {
        public final String typename;
        public final String id;
        public final Student2 student;
        /**
         * Stored as the list the mapper produced; the field is optional in FIELDS, so it may be
         * null, and the marshaller writes null elements as null entries.
         */
        public final List<HeightWeight> heightWeights;
        public final List<MedicalCondition> medicalConditions;

        public transient volatile String cachedToString;

        public transient volatile int cachedHashCode;

        public transient volatile boolean hashCodeComputed;

        public ActivitySummary(String typename, String id, Student2 student, List<HeightWeight> heightWeights, List<MedicalCondition> medicalConditions) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.id = id;
            this.student = student;
            this.heightWeights = heightWeights;
            this.medicalConditions = medicalConditions;
        }

        /**
         * Indexes 3 and 4 are list fields declared with forList; the mapper reads them with
         * readList and the marshaller writes them with writeList.
         */
        public static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename","__typename",null,false,Collections.emptyList()),
                ResponseField.forString("id","id",null,true,Collections.emptyList()),
                ResponseField.forObject("student","student",null,true,Collections.emptyList()),
                ResponseField.forList("heightWeights","heightWeights",null,true,Collections.emptyList()),
                ResponseField.forList("medicalConditions","medicalConditions",null,true,Collections.emptyList())
        };


        @Override public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof ActivitySummary) {
                ActivitySummary that = (ActivitySummary) o;
                // List.equals compares elements in order using each element's equals, so two
                // summaries are equal only when their entries match position by position.
                return this.typename.equals(that.typename)
                        && (this.id == null ? that.id == null : this.id.equals(that.id))
                        && (this.student == null ? that.student == null : this.student.equals(that.student))
                        && (this.heightWeights == null ? that.heightWeights == null : this.heightWeights.equals(that.heightWeights))
                        && (this.medicalConditions == null ? that.medicalConditions == null : this.medicalConditions.equals(that.medicalConditions));
            }
            return false;
        }

        @Override public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= (id==null?0:id.hashCode());
                h *= 1000003;
                h ^= (student==null?0:student.hashCode());
                h *= 1000003;
                // List.hashCode combines element hashes in order, and those elements return their
                // own cached hashes.
                h ^= (heightWeights==null?0:heightWeights.hashCode());
                h *= 1000003;
                h ^= (medicalConditions==null?0:medicalConditions.hashCode());
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        @Override public String toString() {
            // The lists print through List.toString, which calls each element's cached toString.
            if (cachedToString == null) {
                StringBuilder sb = new StringBuilder()
                        .append("ActivitySummary{")
                        .append("__typename=")
                        .append(typename)
                        .append(", ")
                        .append("id=")
                        .append(id)
                        .append(", ")
                        .append("student=")
                        .append(student)
                        .append(", ")
                        .append("heightWeights=")
                        .append(heightWeights)
                        .append(", ")
                        .append("medicalConditions=")
                        .append(medicalConditions)
                        .append("}");
                cachedToString = sb.toString();
            }
            return cachedToString;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    writer.writeString(FIELDS[1], id);
                    // A null student is written as a null object; otherwise Student2's marshaller
                    // writes its seven fields.
                    writer.writeObject(FIELDS[2], student != null ? student.marshaller() : null);
                    // The ListWriter callback receives the list's items; each non-null item writes
                    // itself through its own marshaller and a null item becomes a null entry.
                    writer.writeList(FIELDS[3], heightWeights, new ResponseWriter.ListWriter<HeightWeight>() {
                        @Override
                        public void write(List<? extends HeightWeight> items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (HeightWeight item : items) {
                                listItemWriter.writeObject(item != null ? item.marshaller() : null);
                            }
                        }
                    });
                    writer.writeList(FIELDS[4], medicalConditions, new ResponseWriter.ListWriter<MedicalCondition>() {
                        @Override
                        public void write(List<? extends MedicalCondition> items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (MedicalCondition item : items) {
                                listItemWriter.writeObject(item != null ? item.marshaller() : null);
                            }
                        }
                    });
                }
            };
        }

        /**
         * Maps one element of the top-level activitySummaries list; its three child mappers are
         * created once with it and reused for every summary.
         */
        public static final class ActivitySummaryMapper implements ResponseFieldMapper<ActivitySummary> {
            public final ActivitySummariesQuery.Student2.StudentMapper studentMapper = new Student2.StudentMapper();
            public final ActivitySummariesQuery.HeightWeight.HeightWeightMapper heightWeightMapper = new HeightWeight.HeightWeightMapper();
            public final ActivitySummariesQuery.MedicalCondition.MedicalConditionMapper medicalConditionMapper = new MedicalCondition.MedicalConditionMapper();

            @Override
            public ActivitySummariesQuery.ActivitySummary map(ResponseReader reader) {
                String typename = reader.readString(FIELDS[0]);
                String id = reader.readString(FIELDS[1]);
                ActivitySummariesQuery.Student2 student = reader.readObject(FIELDS[2], new ResponseReader.ObjectReader<ActivitySummariesQuery.Student2>() {
                    @Override
                    public ActivitySummariesQuery.Student2 read(ResponseReader reader) {
                        return studentMapper.map(reader);
                    }
                });
                // The ListReader is invoked for each element of heightWeights; each element is
                // read as an object and mapped through the shared heightWeightMapper.
                List<ActivitySummariesQuery.HeightWeight> heightWeights = reader.readList(FIELDS[3], new ResponseReader.ListReader<ActivitySummariesQuery.HeightWeight>() {
                    @Override
                    public ActivitySummariesQuery.HeightWeight read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<ActivitySummariesQuery.HeightWeight>() {
                            @Override public ActivitySummariesQuery.HeightWeight read(ResponseReader reader) {
                                return heightWeightMapper.map(reader);
                            }
                        });
                    }
                });
                // Same per-element pattern for medicalConditions, delegating each object to the
                // shared medicalConditionMapper.
                List<ActivitySummariesQuery.MedicalCondition> medicalConditions = reader.readList(FIELDS[4], new ResponseReader.ListReader<ActivitySummariesQuery.MedicalCondition>() {
                    @Override public ActivitySummariesQuery.MedicalCondition read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<ActivitySummariesQuery.MedicalCondition>() {
                            @Override
                            public ActivitySummariesQuery.MedicalCondition read(ResponseReader reader) {
                                return medicalConditionMapper.map(reader);
                            }
                        });
                    }
                });
                // Every part except typename may be null here, depending on what the response
                // contained.
                return new ActivitySummariesQuery.ActivitySummary(typename, id, student, heightWeights,medicalConditions);
            }
        }
    }

    /**
     * Root data object holding the list returned under activitySummaries; parse returns it inside
     * the Response. Unlike the nested classes it has no __typename field, so equality and hashing
     * depend on the list alone.
     */
    public static class Data2 implements Operation.Data {
        public final List<ActivitySummary> activitySummaries;

        public Data2(List<ActivitySummary> activitySummaries) {
            this.activitySummaries = activitySummaries;
        }

        /**
         * Assigned in the static block below because its argument map has to be assembled before
         * the array can be built.
         */
        public static final ResponseField[] FIELDS;
        static {
            // Builds the argument map {studentIds: {kind: Variable, variableName: studentIds}},
            // marking the field's argument as a reference to the operation's studentIds variable
            // rather than a literal, so Apollo can look up its value in the query's variables. The
            // maps are sized for one and two entries and wrapped unmodifiable so the shared static
            // FIELDS cannot be altered.
            Map<String,Object> studentIdsCondition = new LinkedHashMap<>(1);
            Map<String,Object> studentIdsConditionMap = new LinkedHashMap<>(2);
            studentIdsConditionMap.put("kind","Variable");
            studentIdsConditionMap.put("variableName","studentIds");
            studentIdsCondition.put("studentIds",Collections.unmodifiableMap(studentIdsConditionMap));
            FIELDS = new ResponseField[] {
                    ResponseField.forList("activitySummaries","activitySummaries",Collections.unmodifiableMap(studentIdsCondition),true,Collections.emptyList())
            };
        }

        public transient volatile String cachedToString;

        public transient volatile int cachedHashCode;

        public transient volatile boolean hashCodeComputed;


        @Override public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Data2) {
                Data2 that = (Data2) o;
                // Only the list is compared, through List.equals, which compares summaries in
                // order.
                return (this.activitySummaries == null ? that.activitySummaries == null : this.activitySummaries.equals(that.activitySummaries));
            }
            return false;
        }

        @Override public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                // Example: with a null list, h is 1 * 1000003 = 1000003 and the xor with 0 leaves
                // 1000003, which is cached and returned.
                h ^= (activitySummaries == null) ? 0 : activitySummaries.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        @Override public String toString() {
            // Output starts with the label Data followed by the list text.
            if (cachedToString == null) {
                StringBuilder sb = new StringBuilder()
                        .append("Data{")
                        .append("activitySummaries=")
                        .append(activitySummaries)
                        .append("}");
                cachedToString = sb.toString();
            }
            return cachedToString;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Each summary in the list writes itself through its marshaller, a null
                    // element becoming a null entry.
                    writer.writeList(FIELDS[0], activitySummaries, new ResponseWriter.ListWriter<ActivitySummary>() {
                        @Override
                        public void write(List<? extends ActivitySummary> items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (ActivitySummary item : items) {
                                listItemWriter.writeObject(item != null ? item.marshaller() : null);
                            }
                        }
                    });
                }
            };
        }

        /**
         * Entry point returned by responseFieldMapper(); its ActivitySummaryMapper is created with
         * it and reused for every summary in the list.
         */
        public static final class DataMapper implements ResponseFieldMapper<Data2> {
            public final ActivitySummariesQuery.ActivitySummary.ActivitySummaryMapper activitySummaryMapper = new ActivitySummary.ActivitySummaryMapper();
            @Override
            public Data2 map(ResponseReader reader) {
                // readList calls the ListReader for each element, and each element is read as an
                // object through the shared activitySummaryMapper.
                List<ActivitySummariesQuery.ActivitySummary> activitySummaries = reader.readList(FIELDS[0], new ResponseReader.ListReader<ActivitySummariesQuery.ActivitySummary>() {
                    @Override
                    public ActivitySummariesQuery.ActivitySummary read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<ActivitySummariesQuery.ActivitySummary>() {
                            @Override
                            public ActivitySummariesQuery.ActivitySummary read(ResponseReader reader) {
                                return activitySummaryMapper.map(reader);
                            }
                        });
                    }
                });
                return new ActivitySummariesQuery.Data2(activitySummaries);
            }
        }
    }
    /**
     * Holds the studentIds Input and exposes it two ways: valueMap for lookup by name and
     * marshaller for writing the request's variables JSON. Both check the defined flag, so an
     * undefined Input appears in neither.
     */
    public static final class Variables extends Operation.Variables {
        /**
         * Filled once in the constructor; outside code sees it only through the unmodifiable view
         * that valueMap() returns.
         */
        public final transient Map<String, Object> valueMap = new LinkedHashMap<>();
        public final Input<List<String>> studentIds;

        public Variables(Input<List<String>> studentIds){
            this.studentIds = studentIds;
            // Only a defined Input adds the key. Example: a defined Input whose value is null puts
            // studentIds mapped to null; an undefined Input leaves the map empty.
            if (studentIds.defined) {
                valueMap.put("studentIds", studentIds.value);
            }
        }

        @Override public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override public void marshal(InputFieldWriter writer) throws IOException {
                    if (studentIds.defined) {
                        // A defined Input with a null value writes an explicit null for
                        // studentIds; a non-null list is written element by element as strings.
                        writer.writeList("studentIds", studentIds.value != null ? new InputFieldWriter.ListWriter() {
                            @Override public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                                // Iterates the caller's list when marshal runs, so its contents
                                // are read at the time the request body is composed, not when
                                // Variables was built.
                                for (String $item : studentIds.value) {
                                    listItemWriter.writeString($item);
                                }
                            }
                        } : null);
                    }
                }
            };
        }

        @Override public Map<String, Object> valueMap() {
            // Wraps the map in an unmodifiable view on each call, so callers cannot add or remove
            // variables through it.
            return Collections.unmodifiableMap(valueMap);
        }
    }
}
