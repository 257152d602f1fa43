/*
 * GraphQL mutation that sends up to five optional notification flags and parses the updated
 * preferences object the server returns. The constructor wraps the flags in Variables, which
 * expose only the defined ones through valueMap and the input marshaller. Responses flow through
 * Data2.DataMapper, which reads the single updateNotificationPreferences object and delegates its
 * fields to UpdateNotificationPreferencesMapper using the shared FIELDS array. Both result classes
 * are immutable and cache their hash code and string form after first use.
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
import java.util.Map;

public final class UpdateNotificationPreferencesMutation implements Mutation<UpdateNotificationPreferencesMutation.Data2, UpdateNotificationPreferencesMutation.Data2, UpdateNotificationPreferencesMutation.Variables> {
    /**
     * Set once in the static block below; name returns this same instance on every call.
     */
    public static final OperationName OPERATION_NAME;
    /**
     * Built once in the constructor and returned by variables(), so the same instance serves
     * request composition and valueMap.
     */
    public final UpdateNotificationPreferencesMutation.Variables variables;
    /**
     * Minified once at class load. The variable names declared here must match the keys used by
     * Variables and the argument maps in Data2.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation UpdateNotificationPreferences($portfolio: Boolean, $checkInOut: Boolean, $messages: Boolean, $bulletins: Boolean, $everydayHealth: Boolean) {\n  updateNotificationPreferences(portfolio: $portfolio, checkInOut: $checkInOut, messages: $messages, bulletins: $bulletins, everydayHealth: $everydayHealth) {\n    __typename\n    portfolio\n    checkInOut\n    messages\n    bulletins\n    everydayHealth\n    created\n    updated\n  }\n}");

    /**
     * Each Input wrapper must be non-null, but the flag inside may be undefined or null. Undefined
     * flags are left out of the request entirely.
     */
    public UpdateNotificationPreferencesMutation(Input<Boolean> portfolio, Input<Boolean> checkInOut, Input<Boolean> messages, Input<Boolean> bulletins, Input<Boolean> everydayHealth) {
        Utils.checkNotNull(portfolio, "portfolio == null");
        Utils.checkNotNull(checkInOut, "checkInOut == null");
        Utils.checkNotNull(messages, "messages == null");
        Utils.checkNotNull(bulletins, "bulletins == null");
        Utils.checkNotNull(everydayHealth, "everydayHealth == null");
        // Variables keeps the wrappers and fills its variables map from the defined ones right
        // away.
        this.variables = new UpdateNotificationPreferencesMutation.Variables(portfolio, checkInOut, messages, bulletins, everydayHealth);
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    /**
     * The data type and the wrapped type are the same class, so the parsed data is returned as is.
     */
    @Override
    public UpdateNotificationPreferencesMutation.Data2 wrapData(UpdateNotificationPreferencesMutation.Data2 data) {
        return data;
    }

    /**
     * Returns a fresh mapper on each call; that mapper keeps its nested mapper as an instance
     * field.
     */
    @Override
    public ResponseFieldMapper<UpdateNotificationPreferencesMutation.Data2> responseFieldMapper() {
        return new UpdateNotificationPreferencesMutation.Data2.DataMapper();
    }

    @Override
    public UpdateNotificationPreferencesMutation.Variables variables() {
        return this.variables;
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    static {
        // Anonymous OperationName fixed to the operation's declared name, created once at class
        // load.
        OPERATION_NAME = new OperationName() {
            @Override
            public String name() {
                return "UpdateNotificationPreferences";
            }
        };
    }

    /**
     * Both request-body forms delegate to the Apollo composer. The shorter overloads below fix
     * autoPersist to false and withDocument to true, so they always include the full query text.
     */
    @Override
    public ByteString composeRequestBody(boolean autoPersist, boolean withDocument, ScalarTypeAdapters adapters) {
        return OperationRequestBodyComposer.compose(this, autoPersist, withDocument, adapters);
    }

    /**
     * The other parse overloads all end up here, wrapping a ByteString in a Buffer and defaulting
     * the adapters to ScalarTypeAdapters.DEFAULT.
     */
    @Override
    public Response<UpdateNotificationPreferencesMutation.Data2> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    @Override
    public Response<UpdateNotificationPreferencesMutation.Data2> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // Copies the bytes into a fresh okio Buffer so the BufferedSource overload can parse them.
        return parse(new Buffer().write(byteString), scalarTypeAdapters);
    }

    /**
     * Falls back to the default scalar adapters; the ByteString overload below does the same after
     * buffering.
     */
    @Override
    public Response<UpdateNotificationPreferencesMutation.Data2> parse(BufferedSource source) throws IOException {
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public Response<UpdateNotificationPreferencesMutation.Data2> parse(ByteString byteString) throws IOException {
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }

    /**
     * With caller-supplied adapters the body still omits auto-persist and includes the document;
     * only the scalar adapters change.
     */
    @Override
    public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    @Override
    public ByteString composeRequestBody() {
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public String operationId() {
        return "";
    }

    /**
     * One preferences result object. Only __typename is required; the five flags and the two
     * timestamps may be null when the server omits them.
     */
    public static class UpdateNotificationPreferences {
        public final String typename;
        public final Boolean portfolio;
        public final Boolean checkInOut;
        public final Boolean messages;
        public final Boolean bulletins;
        public final Boolean everydayHealth;
        public final DateWrapper created;
        public final DateWrapper updated;
        /**
         * Lazily filled caches, volatile so threads see finished values. A race only makes two
         * threads compute the same value twice.
         */
        public transient volatile String cachedToString;
        public transient volatile boolean hashCodeComputed;
        public transient volatile int cachedHashCode;
        /**
         * The field order here fixes the indices 0 to 7 used by both the marshaller and the
         * mapper, so any reordering must be mirrored in both.
         */
        public static final ResponseField[] FIELDS;

        public UpdateNotificationPreferences(String typename, Boolean portfolio, Boolean checkInOut, Boolean messages, Boolean bulletins, Boolean everydayHealth, DateWrapper created, DateWrapper updated) {
            // Throws if __typename is null, because equals and hashCode call its methods without a
            // null check.
            Utils.checkNotNull(typename, "__typename == null");
            this.typename = typename;
            this.portfolio = portfolio;
            this.checkInOut = checkInOut;
            this.messages = messages;
            this.bulletins = bulletins;
            this.everydayHealth = everydayHealth;
            this.created = created;
            this.updated = updated;
        }

        @Override
        public boolean equals(Object other) {
            if (other == this) {
                return true;
            }
            if (other instanceof UpdateNotificationPreferences) {
                UpdateNotificationPreferences that = (UpdateNotificationPreferences) other;
                // typename is known to be non-null from the constructor. Every other field is
                // compared null-safely, and two nulls count as equal.
                return this.typename.equals(that.typename)
                        && (this.portfolio == null ? that.portfolio == null : this.portfolio.equals(that.portfolio))
                        && (this.checkInOut == null ? that.checkInOut == null : this.checkInOut.equals(that.checkInOut))
                        && (this.messages == null ? that.messages == null : this.messages.equals(that.messages))
                        && (this.bulletins == null ? that.bulletins == null : this.bulletins.equals(that.bulletins))
                        && (this.everydayHealth == null ? that.everydayHealth == null : this.everydayHealth.equals(that.everydayHealth))
                        && (this.created == null ? that.created == null : this.created.equals(that.created))
                        && (this.updated == null ? that.updated == null : this.updated.equals(that.updated));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Folds each field in as (hash ^ fieldHash) * 1000003, starting from typename and
            // ending with updated, whose hash is xored in without a final multiply; null fields
            // count as 0. The flag is written after the value, so a thread that sees the flag set
            // also sees the hash.
            if (!this.hashCodeComputed) {
                int hash = (this.typename.hashCode() ^ 1000003) * 1000003;
                Boolean value = this.portfolio;
                int fieldHash = value == null ? 0 : value.hashCode();
                hash = (hash ^ fieldHash) * 1000003;
                value = this.checkInOut;
                fieldHash = value == null ? 0 : value.hashCode();
                hash = (hash ^ fieldHash) * 1000003;
                value = this.messages;
                fieldHash = value == null ? 0 : value.hashCode();
                hash = (hash ^ fieldHash) * 1000003;
                value = this.bulletins;
                fieldHash = value == null ? 0 : value.hashCode();
                hash = (hash ^ fieldHash) * 1000003;
                value = this.everydayHealth;
                int nextHash = value == null ? 0 : value.hashCode();
                hash = (hash ^ nextHash) * 1000003;
                DateWrapper date = this.created;
                nextHash = date == null ? 0 : date.hashCode();
                hash = (hash ^ nextHash) * 1000003;
                date = this.updated;
                fieldHash = date == null ? 0 : date.hashCode();
                this.cachedHashCode = hash ^ fieldHash;
                this.hashCodeComputed = true;
            }

            return this.cachedHashCode;
        }

        @Override
        public String toString() {
            // Built once and then reused; a null cache means the string has not been built yet.
            if (this.cachedToString == null) {
                // Uses the same field order as FIELDS, and StringBuilder prints null fields as the
                // text null.
                StringBuilder builder = new StringBuilder("UpdateNotificationPreferences{__typename=").append(this.typename).append(", ").append("portfolio=").append(this.portfolio).append(", ").append("checkInOut=").append(this.checkInOut).append(", ").append("messages=").append(this.messages).append(", ").append("bulletins=").append(this.bulletins).append(", ").append("everydayHealth=").append(this.everydayHealth).append(", ").append("created=").append(this.created).append(", ").append("updated=").append(this.updated).append("}");
                this.cachedToString = builder.toString();
            }

            return this.cachedToString;
        }

        static {
            // __typename is the only non-optional field. created and updated are read through the
            // DATETIME custom type rather than as plain strings.
            FIELDS = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map) null, false, Collections.emptyList()), ResponseField.forBoolean("portfolio", "portfolio", (Map) null, true, Collections.emptyList()), ResponseField.forBoolean("checkInOut", "checkInOut", (Map) null, true, Collections.emptyList()), ResponseField.forBoolean("messages", "messages", (Map) null, true, Collections.emptyList()), ResponseField.forBoolean("bulletins", "bulletins", (Map) null, true, Collections.emptyList()), ResponseField.forBoolean("everydayHealth", "everydayHealth", (Map) null, true, Collections.emptyList()), ResponseField.forCustomType("created", "created", (Map) null, true, CustomType.DATETIME, Collections.emptyList()), ResponseField.forCustomType("updated", "updated", (Map) null, true, CustomType.DATETIME, Collections.emptyList())};
        }

        public ResponseFieldMarshaller marshaller() {
            // Writes the fields in FIELDS order, so the written shape matches what the mapper
            // reads back.
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    writer.writeBoolean(FIELDS[1], portfolio);
                    writer.writeBoolean(FIELDS[2], checkInOut);
                    writer.writeBoolean(FIELDS[3], messages);
                    writer.writeBoolean(FIELDS[4], bulletins);
                    writer.writeBoolean(FIELDS[5], everydayHealth);
                    // The custom fields need a cast because writeCustom takes the CustomTypeField
                    // subtype that forCustomType creates.
                    writer.writeCustom((ResponseField.CustomTypeField) FIELDS[6], created);
                    writer.writeCustom((ResponseField.CustomTypeField) FIELDS[7], updated);
                }
            };
        }

        /**
         * Stateless mapper that turns one response object into an immutable preferences value.
         */
        public static final class UpdateNotificationPreferencesMapper implements ResponseFieldMapper<UpdateNotificationPreferencesMutation.UpdateNotificationPreferences> {
            @Override
            public UpdateNotificationPreferencesMutation.UpdateNotificationPreferences map(ResponseReader reader) {
                // Reads each field by the same FIELDS index the marshaller writes, then builds the
                // result, which throws if __typename came back null.
                String typename = reader.readString(UpdateNotificationPreferencesMutation.UpdateNotificationPreferences.FIELDS[0]);
                Boolean portfolio = reader.readBoolean(UpdateNotificationPreferencesMutation.UpdateNotificationPreferences.FIELDS[1]);
                Boolean checkInOut = reader.readBoolean(UpdateNotificationPreferencesMutation.UpdateNotificationPreferences.FIELDS[2]);
                Boolean messages = reader.readBoolean(UpdateNotificationPreferencesMutation.UpdateNotificationPreferences.FIELDS[3]);
                Boolean bulletins = reader.readBoolean(UpdateNotificationPreferencesMutation.UpdateNotificationPreferences.FIELDS[4]);
                Boolean everydayHealth = reader.readBoolean(UpdateNotificationPreferencesMutation.UpdateNotificationPreferences.FIELDS[5]);
                // The custom adapter for DATETIME must yield DateWrapper values; otherwise this
                // cast throws a ClassCastException.
                DateWrapper created = (DateWrapper) reader.readCustomType((ResponseField.CustomTypeField) UpdateNotificationPreferencesMutation.UpdateNotificationPreferences.FIELDS[6]);
                DateWrapper updated = (DateWrapper) reader.readCustomType((ResponseField.CustomTypeField) UpdateNotificationPreferencesMutation.UpdateNotificationPreferences.FIELDS[7]);
                return new UpdateNotificationPreferencesMutation.UpdateNotificationPreferences(typename, portfolio, checkInOut, messages, bulletins, everydayHealth, created, updated);
            }
        }
    }

    /**
     * Top-level response data holding the single mutation result, which may be null.
     */
    public static class Data2 implements Operation.Data {
        public final UpdateNotificationPreferencesMutation.UpdateNotificationPreferences updateNotificationPreferences;
        public transient volatile String cachedToString;
        public transient volatile boolean hashCodeComputed;
        public transient volatile int cachedHashCode;
        public static final ResponseField[] FIELDS;

        public Data2(UpdateNotificationPreferencesMutation.UpdateNotificationPreferences updateNotificationPreferences) {
            // No null check here: a missing result object is a valid state.
            this.updateNotificationPreferences = updateNotificationPreferences;
        }

        /**
         * Two Data2 values are equal when both results are null or when the results are equal.
         */
        @Override
        public boolean equals(Object other) {
            if (other == this) {
                return true;
            } else if (other instanceof UpdateNotificationPreferencesMutation.Data2) {
                UpdateNotificationPreferencesMutation.Data2 that = (UpdateNotificationPreferencesMutation.Data2) other;
                if (this.updateNotificationPreferences == null) {
                    if (that.updateNotificationPreferences == null) {
                        return true;
                    }
                } else if (this.updateNotificationPreferences.equals(that.updateNotificationPreferences)) {
                    return true;
                }

                return false;
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            // The hash is 1 * 1000003 xored with the result's hash. A null result gives 1000003,
            // and a result hashing to 5 gives 1000006.
            if (!this.hashCodeComputed) {
                int hash = 1;
                hash *= 1000003;
                int fieldHash = this.updateNotificationPreferences == null ? 0 : this.updateNotificationPreferences.hashCode();
                this.cachedHashCode = hash ^ fieldHash;
                this.hashCodeComputed = true;
            }

            return this.cachedHashCode;
        }

        @Override
        public String toString() {
            if (this.cachedToString == null) {
                // Prints the label Data rather than the class name Data2.
                StringBuilder builder = new StringBuilder("Data{updateNotificationPreferences=").append(this.updateNotificationPreferences).append("}");
                this.cachedToString = builder.toString();
            }

            return this.cachedToString;
        }

        static {
            // Builds the argument map for the single updateNotificationPreferences field. Each
            // argument is a Variable reference to the operation variable of the same name, so it
            // is bound to that variable rather than to a literal. LinkedHashMap keeps the five
            // arguments in query order, and every map is wrapped unmodifiable before use.
            Map<String, Object> arguments = new LinkedHashMap<>(5);
            Map<String, Object> portfolioArgument = new LinkedHashMap<>(2);
            portfolioArgument.put("kind", "Variable");
            portfolioArgument.put("variableName", "portfolio");
            arguments.put("portfolio", Collections.unmodifiableMap(portfolioArgument));
            Map<String, Object> checkInOutArgument = new LinkedHashMap<>(2);
            checkInOutArgument.put("kind", "Variable");
            checkInOutArgument.put("variableName", "checkInOut");
            arguments.put("checkInOut", Collections.unmodifiableMap(checkInOutArgument));
            Map<String, Object> messagesArgument = new LinkedHashMap<>(2);
            messagesArgument.put("kind", "Variable");
            messagesArgument.put("variableName", "messages");
            arguments.put("messages", Collections.unmodifiableMap(messagesArgument));
            Map<String, Object> bulletinsArgument = new LinkedHashMap<>(2);
            bulletinsArgument.put("kind", "Variable");
            bulletinsArgument.put("variableName", "bulletins");
            arguments.put("bulletins", Collections.unmodifiableMap(bulletinsArgument));
            Map<String, Object> everydayHealthArgument = new LinkedHashMap<>(2);
            everydayHealthArgument.put("kind", "Variable");
            everydayHealthArgument.put("variableName", "everydayHealth");
            arguments.put("everydayHealth", Collections.unmodifiableMap(everydayHealthArgument));
            // Marked optional, matching the nullable result that the mapper and the marshaller
            // allow.
            FIELDS = new ResponseField[]{ResponseField.forObject("updateNotificationPreferences", "updateNotificationPreferences", Collections.unmodifiableMap(arguments), true, Collections.emptyList())};
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            // Delegates to the nested result's own marshaller, so its eight fields are written
            // inside the object.
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // A null result is written as a null object instead of calling its marshaller.
                    writer.writeObject(FIELDS[0], updateNotificationPreferences != null ? updateNotificationPreferences.marshaller() : null);
                }
            };
        }

        public static final class DataMapper implements ResponseFieldMapper<UpdateNotificationPreferencesMutation.Data2> {
            /**
             * Created once per DataMapper and reused for each nested read.
             */
            public final UpdateNotificationPreferencesMutation.UpdateNotificationPreferences.UpdateNotificationPreferencesMapper updateNotificationPreferencesFieldMapper = new UpdateNotificationPreferencesMutation.UpdateNotificationPreferences.UpdateNotificationPreferencesMapper();

            @Override
            public UpdateNotificationPreferencesMutation.Data2 map(ResponseReader reader) {
                // readObject hands the nested reader to the anonymous ObjectReader, which
                // delegates to the reused mapper. The cast narrows readObject's result to the
                // preferences type.
                return new UpdateNotificationPreferencesMutation.Data2((UpdateNotificationPreferencesMutation.UpdateNotificationPreferences) reader.readObject(UpdateNotificationPreferencesMutation.Data2.FIELDS[0], new ResponseReader.ObjectReader<UpdateNotificationPreferencesMutation.UpdateNotificationPreferences>() {
                    @Override
                    public UpdateNotificationPreferencesMutation.UpdateNotificationPreferences read(ResponseReader reader) {
                        return updateNotificationPreferencesFieldMapper.map(reader);
                    }
                }));
            }

        }
    }

    /**
     * Holds the five Input-wrapped flags and derives the variables map sent with the request.
     */
    public static final class Variables extends Operation.Variables {
        public final Input<Boolean> portfolio;
        public final Input<Boolean> checkInOut;
        public final Input<Boolean> messages;
        public final Input<Boolean> bulletins;
        public final Input<Boolean> everydayHealth;
        /**
         * Transient and insertion-ordered, so entries appear as portfolio, checkInOut, messages,
         * bulletins, everydayHealth, each only when defined.
         */
        public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        public Variables(Input<Boolean> portfolio, Input<Boolean> checkInOut, Input<Boolean> messages, Input<Boolean> bulletins, Input<Boolean> everydayHealth) {
            // The Input fields are kept so the marshaller can re-check definedness at write time.
            this.portfolio = portfolio;
            this.checkInOut = checkInOut;
            this.messages = messages;
            this.bulletins = bulletins;
            this.everydayHealth = everydayHealth;
            // Only defined inputs get an entry. A defined Input holding null still adds its key
            // with a null value, which differs from leaving the key out. For example, defining
            // only messages as false yields the map {messages=false}.
            if (portfolio.defined) {
                this.valueMap.put("portfolio", portfolio.value);
            }

            if (checkInOut.defined) {
                this.valueMap.put("checkInOut", checkInOut.value);
            }

            if (messages.defined) {
                this.valueMap.put("messages", messages.value);
            }

            if (bulletins.defined) {
                this.valueMap.put("bulletins", bulletins.value);
            }

            if (everydayHealth.defined) {
                this.valueMap.put("everydayHealth", everydayHealth.value);
            }

        }

        @Override
        public InputFieldMarshaller marshaller() {
            // Returns a new marshaller on each call; it holds no state beyond the enclosing
            // Variables.
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    // Reads the Input fields directly rather than valueMap, with the same defined
                    // checks, so a defined null is written as a null boolean.
                    if (Variables.this.portfolio.defined) {
                        writer.writeBoolean("portfolio", Variables.this.portfolio.value);
                    }

                    if (Variables.this.checkInOut.defined) {
                        writer.writeBoolean("checkInOut", Variables.this.checkInOut.value);
                    }

                    if (Variables.this.messages.defined) {
                        writer.writeBoolean("messages", Variables.this.messages.value);
                    }

                    if (Variables.this.bulletins.defined) {
                        writer.writeBoolean("bulletins", Variables.this.bulletins.value);
                    }

                    if (Variables.this.everydayHealth.defined) {
                        writer.writeBoolean("everydayHealth", Variables.this.everydayHealth.value);
                    }

                }
            };
        }

        @Override
        public Map<String, Object> valueMap() {
            // Returns a read-only view, so callers cannot add or remove variables after
            // construction.
            return Collections.unmodifiableMap(this.valueMap);
        }
    }
}
