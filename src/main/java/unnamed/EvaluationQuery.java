/*
 * Defines the GraphQL operation for an evaluation lookup in the Apollo client model: the query
 * text, five optional variables, and immutable result classes for each nested object. When a
 * request goes out, the query object hands itself to OperationRequestBodyComposer, which reads the
 * document, the name and the Variables marshaller. When a response comes in,
 * SimpleOperationResponseParser drives Data2.Mapper, which descends through the Evaluation,
 * LearningArea, LearningObjective, Score and ScoreName mappers, each reading its own FIELDS array
 * by index. Each result class writes itself back out through a ResponseFieldMarshaller using the
 * same FIELDS, and caches its toString and hashCode after first use.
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
 * The query object holds only its Variables; the query text and name are static constants shared
 * by every instance. Both the data type and the wrapped data type are Data2, so parsed results
 * need no conversion step.
 */
public final class EvaluationQuery implements Query<EvaluationQuery.Data2, EvaluationQuery.Data2, EvaluationQuery.Variables> {
    /**
     * Minified query text built once in the static block. Its field selection must stay in step
     * with the FIELDS arrays of the nested result classes, because those arrays name the response
     * keys the mappers read.
     */
    public static final String QUERY_DOCUMENT;

    /**
     * Name reported for this operation, fixed to evaluation by the anonymous class in the static
     * block.
     */
    public static final OperationName OPERATION_NAME;

    /**
     * Set once in the constructor; every request body built from this query reads the variables
     * through variables().
     */
    public final EvaluationQuery.Variables variables;

    /**
     * Each argument must be a non-null Input wrapper, and a null one fails its check with the
     * named message. To leave a variable out of the request, pass an absent Input rather than
     * null.
     */
    public EvaluationQuery(Input<String> studentId, Input<Integer> schoolId, Input<Integer> classId, Input<Integer> id, Input<String> type) {
        Utils.checkNotNull(studentId, "studentId == null");
        Utils.checkNotNull(schoolId, "schoolId == null");
        Utils.checkNotNull(classId, "classId == null");
        Utils.checkNotNull(id, "id == null");
        Utils.checkNotNull(type, "type == null");
        // The Variables constructor decides which wrappers end up in the variable map, based on
        // each wrapper's defined flag.
        variables = new EvaluationQuery.Variables(studentId, schoolId, classId, id, type);
    }

    /**
     * Forwards both flags and the adapters unchanged to the library composer, which serializes
     * this operation into a request body.
     */
    @Override
    public ByteString composeRequestBody(boolean withOptimisticUpdates, boolean refetchResponseWriter, ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, withOptimisticUpdates, refetchResponseWriter, scalarTypeAdapters);
    }

    /**
     * SimpleOperationResponseParser reads the JSON response and builds the Data2 result through
     * the mapper that responseFieldMapper() returns.
     */
    @Override
    public Response<EvaluationQuery.Data2> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    /**
     * Copies the bytes into a fresh okio Buffer, so the BufferedSource overload does the actual
     * parsing.
     */
    @Override
    public Response<EvaluationQuery.Data2> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        return parse(new Buffer().write(byteString), scalarTypeAdapters);
    }

    /**
     * Uses ScalarTypeAdapters.DEFAULT, so no custom scalar adapters apply to this parse.
     */
    @Override
    public Response<EvaluationQuery.Data2> parse(BufferedSource source) throws IOException {
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    /**
     * Default-adapter variant, routed first through the ByteString overload and then through the
     * Buffer wrapping.
     */
    @Override
    public Response<EvaluationQuery.Data2> parse(ByteString byteString) throws IOException {
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }

    /**
     * Fixes the two composer flags to false and true; composeRequestBody() uses the same pair
     * together with the default adapters.
     */
    @Override
    public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    /**
     * Same body as the overload above, with ScalarTypeAdapters.DEFAULT filled in.
     */
    @Override
    public ByteString composeRequestBody() {
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }

    /**
     * The parsed data and the wrapped data share the Data2 type, so the value is returned as is.
     */
    @Override
    public EvaluationQuery.Data2 wrapData(EvaluationQuery.Data2 data) {
        return data;
    }

    /**
     * Builds a fresh mapper tree on each call. Every Mapper creates its child mappers as fields,
     * so this one object covers the whole nested response.
     */
    @Override
    public ResponseFieldMapper<EvaluationQuery.Data2> responseFieldMapper() {
        return new Data2.Mapper();
    }

    /**
     * Fixed identifier string for this operation, returned unchanged on every call.
     */
    @Override
    public String operationId() {
        return "3fc4369d3756fbd743e1bdd3b669213464049f5185ffa72b283901801171aaa4";
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public EvaluationQuery.Variables variables() {
        return variables;
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    static {
        // The minifier collapses the whitespace in the multi-line text once, at class load. The
        // variable list declares all five variables without a non-null marker, which matches the
        // optional Input wrappers in Variables.
        QUERY_DOCUMENT = QueryDocumentMinifier.minify("query evaluation($studentId: String, $schoolId: Int, $classId: Int, $id: Int, $type: String) {\n" +
                "  evaluation(studentId: $studentId, schoolId: $schoolId, classId: $classId, id: $id, type: $type) {\n" +
                "    __typename\n" +
                "    type\n" +
                "    summaryReports\n" +
                "    isAcadYear\n" +
                "    learningAreas {\n" +
                "      __typename\n" +
                "      id\n" +
                "      name\n" +
                "      remarks\n" +
                "      learningObjectives {\n" +
                "        __typename\n" +
                "        name\n" +
                "        remarks\n" +
                "        scores {\n" +
                "          __typename\n" +
                "          name\n" +
                "          order\n" +
                "          option\n" +
                "        }\n" +
                "      }\n" +
                "    }\n" +
                "    scoreNames {\n" +
                "      __typename\n" +
                "      name\n" +
                "      order\n" +
                "    }\n" +
                "  }\n" +
                "}");

        // One anonymous OperationName instance, shared by every query object, whose name() always
        // returns evaluation.
        OPERATION_NAME = new OperationName() {
            @Override
            public String name() {
                return "evaluation";
            }
        };
    }

    /**
     * Keeps the five Input wrappers and a map holding only the defined ones. The map and the
     * marshaller apply the same defined checks in the same order, so both describe the same set of
     * variables.
     */
    public static final class Variables extends Operation.Variables {
        /**
         * Insertion-ordered map filled by the constructor in declaration order. Because it is
         * transient, Java serialization excludes it.
         */
        public final transient Map<String, Object> valueMap;

        public final Input<String> studentId;

        public final Input<Integer> schoolId;

        public final Input<Integer> classId;

        public final Input<Integer> id;

        public final Input<String> type;

        /**
         * Stores every wrapper, then copies into the map only those whose defined flag is true.
         * Example: studentId defined with S1, schoolId defined with a null value, and the other
         * three absent gives {studentId=S1, schoolId=null}.
         */
        public Variables(Input<String> studentId, Input<Integer> schoolId, Input<Integer> classId, Input<Integer> id, Input<String> type) {
            valueMap = new LinkedHashMap<>();
            this.studentId = studentId;
            this.schoolId = schoolId;
            this.classId = classId;
            this.id = id;
            this.type = type;
            if (studentId.defined) {
                valueMap.put("studentId", studentId.value);
            }
            if (schoolId.defined) {
                valueMap.put("schoolId", schoolId.value);
            }
            if (classId.defined) {
                valueMap.put("classId", classId.value);
            }
            if (id.defined) {
                valueMap.put("id", id.value);
            }
            if (type.defined) {
                valueMap.put("type", type.value);
            }
        }

        /**
         * Returns a read-only view of the backing map, so callers cannot add or remove variables
         * through it.
         */
        @Override
        public Map<String, Object> valueMap() {
            return Collections.unmodifiableMap(this.valueMap);
        }

        /**
         * Writes each defined variable with its typed writer: String for studentId and type, Int
         * for schoolId, classId and id. Undefined variables are skipped, matching the keys in
         * valueMap.
         */
        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    if (studentId.defined) {
                        writer.writeString("studentId", studentId.value);
                    }
                    if (schoolId.defined) {
                        writer.writeInt("schoolId", schoolId.value);
                    }
                    if (classId.defined) {
                        writer.writeInt("classId", classId.value);
                    }
                    if (id.defined) {
                        writer.writeInt("id", id.value);
                    }
                    if (type.defined) {
                        writer.writeString("type", type.value);
                    }
                }
            };
        }
    }

    /**
     * This is generated model of a query
     */
    public static class Data2 implements Operation.Data {
        /**
         * Field list for the root object, holding a single entry; Mapper and marshaller both
         * address the evaluation field as FIELDS[0].
         */
        public static final ResponseField[] FIELDS;

        /**
         * Parsed evaluation object, or null when the response carries none; FIELDS declares this
         * field optional.
         */
        public final Evaluation evaluation;

        /**
         * Filled by the first toString call. Since every data field is final, later calls return
         * the same text.
         */
        public transient volatile String cachedToString;

        /**
         * Cached hash, valid only once hashCodeComputed is true. hashCode writes this value before
         * setting the volatile flag, so a thread that sees the flag also sees the value.
         */
        public transient volatile int hashCodeValue;

        public transient volatile boolean hashCodeComputed;

        public Data2(Evaluation evaluation) {
            this.evaluation = evaluation;
        }

        /**
         * The output is labelled Data, not Data2, and the nested Evaluation appears through its
         * own toString.
         */
        public String toString() {
            if (cachedToString == null) cachedToString = new StringBuilder("Data{").append("evaluation=").append(evaluation).append("}").toString();
            return cachedToString;
        }

        /**
         * Two instances are equal when both evaluations are null, or when they are equal by
         * Evaluation.equals.
         */
        public boolean equals(Object other) {
            if (other == this) return true;
            if (!(other instanceof Data2)) return false;
            EvaluationQuery.Data2 two = (EvaluationQuery.Data2) other;

            if (evaluation == null) return two.evaluation == null;
            else return evaluation.equals(two.evaluation);
        }

        /**
         * Multiplies the seed 1 by 1000003, then xors in the evaluation hash. With a null
         * evaluation the result is 1000003.
         */
        public int hashCode() {
            if (!hashCodeComputed) {
                int hashCode = 1;
                hashCode *= 1000003;
                hashCode ^= (evaluation == null) ? 0 : evaluation.hashCode();

                hashCodeValue = hashCode;
                hashCodeComputed = true;
            }
            return hashCodeValue;
        }

        static {
            // Builds the argument map for the evaluation field. Each of the five arguments maps to
            // a two-entry {kind=Variable, variableName=...} map, which marks the argument as taken
            // from the operation variable of that name.
            Map<String, Object> unmodifiableMapBuilder = new LinkedHashMap<>(5);

            Map<String, Object> inputInternalMap = new LinkedHashMap<>(2);
            inputInternalMap.put("kind", "Variable");
            inputInternalMap.put("variableName", "studentId");
            unmodifiableMapBuilder.put("studentId", Collections.unmodifiableMap(inputInternalMap));

            Map<String, Object> inputInternalMap2 = new LinkedHashMap<>(2);
            inputInternalMap2.put("kind", "Variable");
            inputInternalMap2.put("variableName", "schoolId");
            unmodifiableMapBuilder.put("schoolId", Collections.unmodifiableMap(inputInternalMap2));

            Map<String, Object> inputInternalMap3 = new LinkedHashMap<>(2);
            inputInternalMap3.put("kind", "Variable");
            inputInternalMap3.put("variableName", "classId");
            unmodifiableMapBuilder.put("classId", Collections.unmodifiableMap(inputInternalMap3));

            Map<String, Object> inputInternalMap4 = new LinkedHashMap<>(2);
            inputInternalMap4.put("kind", "Variable");
            inputInternalMap4.put("variableName", "id");
            unmodifiableMapBuilder.put("id", Collections.unmodifiableMap(inputInternalMap4));

            Map<String, Object> inputInternalMap5 = new LinkedHashMap<>(2);
            inputInternalMap5.put("kind", "Variable");
            inputInternalMap5.put("variableName", "type");
            unmodifiableMapBuilder.put("type", Collections.unmodifiableMap(inputInternalMap5));

            // Declares the evaluation field as an object field, marked optional, with the argument
            // map above and an empty condition list.
            FIELDS = new ResponseField[] {
                    ResponseField.forObject("evaluation", "evaluation", Collections.unmodifiableMap(unmodifiableMapBuilder), true, Collections.emptyList())
            };
        }

        /**
         * Writes the evaluation through its own marshaller, or writes a null object when
         * evaluation is null.
         */
        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeObject(FIELDS[0], evaluation != null ? evaluation.marshaller() : null);
                }
            };
        }

        /**
         * data mapper
         */
        public static final class Mapper implements ResponseFieldMapper<EvaluationQuery.Data2> {
            /**
             * Child mapper created once per Data2.Mapper and reused on every map call.
             */
            public final Evaluation.Mapper evaluationFieldMapper = new Evaluation.Mapper();

            /**
             * Reads FIELDS[0] as an object and hands the nested reader to the Evaluation mapper.
             * Whatever readObject returns, including null, becomes the evaluation of the new
             * Data2.
             */
            @Override
            public EvaluationQuery.Data2 map(ResponseReader reader) {
                Evaluation evaluation = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<Evaluation>() {
                    @Override
                    public Evaluation read(ResponseReader reader) {
                        return evaluationFieldMapper.map(reader);
                    }
                });
                return new EvaluationQuery.Data2(evaluation);
            }
        }
    }

    /**
     * Information of evaluation
     */
    public static class Evaluation {
        /**
         * Response fields in index order: 0 typename, 1 type, 2 summaryReports, 3 isAcadYear, 4
         * learningAreas, 5 scoreNames. The marshaller and Mapper both rely on these indexes, so
         * reordering the array means updating both.
         */
        public static final ResponseField[] FIELDS;

        /**
         * GraphQL __typename, the only required field; the constructor rejects null.
         */
        public final String typename;

        public final String type;

        /**
         * List of plain strings from summaryReports; it may be null.
         */
        public final List<String> summaryReports;

        /**
         * Boxed Boolean, so an absent value stays null rather than defaulting to false.
         */
        public final Boolean isAcadYear;

        public final List<LearningArea> learningAreas;

        public final List<ScoreName> scoreNames;

        public transient volatile String cachedToString;

        public transient volatile int hashCodeValue;

        public transient volatile boolean hashCodeComputed;

        /**
         * Only typename is checked. The lists are stored by reference exactly as passed in, and
         * may be null.
         */
        public Evaluation(String typename, String type, List<String> summaryReports, Boolean isAcadYear, List<LearningArea> learningAreas, List<ScoreName> scoreNames) {
            Utils.checkNotNull(typename, "__typename == null");
            this.typename = typename;
            this.type = type;
            this.summaryReports = summaryReports;
            this.isAcadYear = isAcadYear;
            this.learningAreas = learningAreas;
            this.scoreNames = scoreNames;
        }

        /**
         * Appends every field in declaration order; nested objects appear through each list's
         * toString, which calls the element classes' toString.
         */
        public String toString() {
            if (cachedToString == null) {
                cachedToString = new StringBuilder("Evaluation{").append("__typename=").append(typename).append(", type=").append(type).append(", summaryReports=").append(summaryReports).append(", isAcadYear=").append(isAcadYear).append(", learningAreas=").append(learningAreas).append(", scoreNames=").append(scoreNames).append("}").toString();
            }
            return cachedToString;
        }

        /**
         * Compares typename first, with no null guard, because the constructor guarantees it is
         * non-null. Each optional field then counts two nulls as equal and a null against a
         * non-null as unequal.
         */
        public boolean equals(Object other) {
            if (other == this) return true;
            if (!(other instanceof Evaluation)) return false;
            Evaluation one = this;
            EvaluationQuery.Evaluation two = (EvaluationQuery.Evaluation) other;
            if (!typename.equals(two.typename)) return false;
            if (type == null) {
                if (two.type != null) return false;
            } else if (!type.equals(two.type)) return false;
            if (summaryReports == null) {
                if (two.summaryReports != null) return false;
            } else if (!summaryReports.equals(two.summaryReports)) return false;
            if (isAcadYear == null) {
                if (two.isAcadYear != null) return false;
            } else if (!isAcadYear.equals(two.isAcadYear)) return false;
            if (learningAreas == null) {
                if (two.learningAreas != null) return false;
            } else if (!learningAreas.equals(two.learningAreas)) return false;
            if ((one).scoreNames == null) return two.scoreNames == null;
            else return (one).scoreNames.equals(two.scoreNames);
        }

        /**
         * For each field in order, multiplies by 1000003 and xors in the field's hash, or 0 for
         * null; int overflow wraps. Example: with only typename set, hashing to h, the result is
         * (1000003 ^ h) followed by five further multiplications by 1000003.
         */
        public int hashCode() {
            if (!hashCodeComputed) {
                int hashCode = 1;
                hashCode *= 1000003;
                hashCode ^= typename.hashCode();
                hashCode *= 1000003;
                hashCode ^= (type == null) ? 0 : type.hashCode();

                hashCode *= 1000003;
                hashCode ^= (summaryReports == null) ? 0 : summaryReports.hashCode();

                hashCode *= 1000003;
                hashCode ^= (isAcadYear == null) ? 0 : isAcadYear.hashCode();

                hashCode *= 1000003;
                hashCode ^= (learningAreas == null) ? 0 : learningAreas.hashCode();

                hashCode *= 1000003;
                hashCode ^= (scoreNames == null) ? 0 : scoreNames.hashCode();

                hashCodeValue = hashCode;
                hashCodeComputed = true;
            }
            return hashCodeValue;
        }

        static {
            // Only __typename is declared non-optional, with false; the other five are optional.
            // The element types of the three lists come from the reader and writer callbacks in
            // Mapper and marshaller, not from forList.
            ResponseField[] fields = new ResponseField[]{
                    ResponseField.forString("__typename", "__typename", (Map)null, false, Collections.emptyList()),

                    ResponseField.forString("type", "type", (Map)null, true, Collections.emptyList()),

                    ResponseField.forList("summaryReports", "summaryReports", (Map)null, true, Collections.emptyList()),

                    ResponseField.forBoolean("isAcadYear", "isAcadYear", (Map)null, true, Collections.emptyList()),

                    ResponseField.forList("learningAreas", "learningAreas", (Map)null, true, Collections.emptyList()),

                    ResponseField.forList("scoreNames", "scoreNames", (Map)null, true, Collections.emptyList())
            };

            FIELDS = fields;
        }

        /**
         * Writes the fields in FIELDS order. Each list field uses a ListWriter callback that emits
         * one item per element of the list it is given.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    writer.writeString(FIELDS[1], type);
                    // The summaryReports items are written as plain strings, one per element.
                    writer.writeList(FIELDS[2], summaryReports, new ResponseWriter.ListWriter<String>() {
                        @Override
                        public void write(List<? extends String> items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (String item : items) {
                                listItemWriter.writeString(item);
                            }
                        }
                    });
                    writer.writeBoolean(FIELDS[3], isAcadYear);
                    writer.writeList(FIELDS[4], learningAreas, new ResponseWriter.ListWriter<LearningArea>() {
                        @Override
                        public void write(List<? extends LearningArea> items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (LearningArea item : items) {
                                // Each learning area writes through its own marshaller; a null
                                // element becomes a null list item.
                                listItemWriter.writeObject(item != null ? item.marshaller() : null);
                            }
                        }
                    });
                    writer.writeList(FIELDS[5], scoreNames, new ResponseWriter.ListWriter<ScoreName>() {
                        @Override
                        public void write(List<? extends ScoreName> items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (ScoreName item : items) {
                                // Each score name is written the same way as the learning areas,
                                // with null elements written as null items.
                                listItemWriter.writeObject(item != null ? item.marshaller() : null);
                            }
                        }
                    });
                }
            };
        }

        /**
         * evaluation data mapper
         */
        public static final class Mapper implements ResponseFieldMapper<EvaluationQuery.Evaluation> {
            /**
             * Child mappers kept as fields and reused for every list element this mapper reads.
             */
            public final LearningArea.Mapper learningAreaFieldMapper = new LearningArea.Mapper();

            public final ScoreName.Mapper scoreNameFieldMapper = new ScoreName.Mapper();

            /**
             * Reads the fields in FIELDS order and builds the Evaluation at the end. If readString
             * gives null for __typename, the constructor check throws.
             */
            @Override
            public EvaluationQuery.Evaluation map(ResponseReader reader) {
                String readString = reader.readString(FIELDS[0]);
                String readString2 = reader.readString(FIELDS[1]);
                // Raw List filled with whatever the ListReader returns for each element; here each
                // element is read as a string.
                List readList = reader.readList(FIELDS[2], new ResponseReader.ListReader() {
                    @Override
                    public Object read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readString();
                    }
                });
                Boolean readBoolean = reader.readBoolean(FIELDS[3]);
                // Each element is read as a nested object and mapped by the shared LearningArea
                // mapper.
                List readList2 = reader.readList(FIELDS[4], new ResponseReader.ListReader() {
                    @Override
                    public Object read(ResponseReader.ListItemReader listItemReader) {
                        return (EvaluationQuery.LearningArea) listItemReader.readObject(new ResponseReader.ObjectReader<EvaluationQuery.LearningArea>() {
                            @Override
                            public EvaluationQuery.LearningArea read(ResponseReader reader) {
                                return learningAreaFieldMapper.map(reader);
                            }
                        });
                    }
                });

                // The scoreNames elements go through the shared ScoreName mapper in the same way.
                List readList3 = reader.readList(FIELDS[5], new ResponseReader.ListReader() {
                    @Override
                    public Object read(ResponseReader.ListItemReader listItemReader) {
                        return (ScoreName) listItemReader.readObject(new ResponseReader.ObjectReader<ScoreName>() {
                            @Override
                            public ScoreName read(ResponseReader reader) {
                                return scoreNameFieldMapper.map(reader);
                            }
                        });
                    }
                });

                // The unchecked raw lists are passed straight into the typed constructor.
                return new EvaluationQuery.Evaluation(readString, readString2, readList, readBoolean, readList2, readList3);
            }
        }
    }

    /**
     * Information of specific learning area
     */
    public static class LearningArea {
        /**
         * Index order that the marshaller and Mapper depend on: 0 typename, 1 id, 2 name, 3
         * remarks, 4 learningObjectives.
         */
        public static final ResponseField[] FIELDS;

        public final String typename;

        /**
         * The area id is kept as a String, read and written with the string methods.
         */
        public final String id;

        public final String name;

        public final String remarks;

        public final List<LearningObjective> learningObjectives;

        public transient volatile String cachedToString;

        public transient volatile int hashCodeValue;

        public transient volatile boolean hashCodeComputed;

        /**
         * Requires typename; every other field may be null, and the objective list is stored as
         * passed in.
         */
        public LearningArea(String typename, String id, String name, String remarks, List<LearningObjective> learningObjectives) {
            Utils.checkNotNull(typename, "__typename == null");
            this.typename = typename;
            this.id = id;
            this.name = name;
            this.remarks = remarks;
            this.learningObjectives = learningObjectives;
        }

        /**
         * Built once and cached; the nested objectives appear through the list's toString.
         */
        public String toString() {
            if (cachedToString == null) {
                cachedToString = new StringBuilder("LearningArea{").append("__typename=").append(typename).append(", id=").append(id).append(", name=").append(name).append(", remarks=").append(remarks).append(", learningObjectives=").append(learningObjectives).append("}").toString();
            }
            return cachedToString;
        }

        /**
         * Compares typename without a null guard, which the constructor allows, then id, name,
         * remarks and learningObjectives, with two nulls counted as equal.
         */
        public boolean equals(Object other) {
            if (other == this) return true;
            if (!(other instanceof LearningArea)) return false;
            LearningArea one = this;
            LearningArea two = (LearningArea) other;
            if (!typename.equals(two.typename)) return false;
            if (id == null) {
                if (two.id != null) return false;
            } else if (!id.equals(two.id)) return false;
            if (name == null) {
                if (two.name != null) return false;
            } else if (!name.equals(two.name)) return false;
            if (remarks == null) {
                if (two.remarks != null) return false;
            } else if (!remarks.equals(two.remarks)) return false;
            if ((one).learningObjectives == null) return two.learningObjectives == null;
            else return (one).learningObjectives.equals(two.learningObjectives);
        }

        /**
         * Starts at 1, then for typename, id, name, remarks and learningObjectives multiplies by
         * 1000003 and xors in the field's hash, or 0 for null. The result is cached until the
         * object is discarded.
         */
        public int hashCode() {
            if (!hashCodeComputed) {
                int result = 1;
                result *= 1000003;
                result ^= typename.hashCode();
                result *= 1000003;
                result ^= (id == null) ? 0 : id.hashCode();

                result *= 1000003;
                result ^= (name == null) ? 0 : name.hashCode();

                result *= 1000003;
                result ^= (remarks == null) ? 0 : remarks.hashCode();

                result *= 1000003;
                result ^= (learningObjectives == null) ? 0 : learningObjectives.hashCode();

                hashCodeValue = result;
                hashCodeComputed = true;
            }
            return hashCodeValue;
        }

        static {
            // Only __typename is non-optional; learningObjectives is a list whose elements are
            // mapped through LearningObjective.
            ResponseField[] fields = new ResponseField[]{
                    ResponseField.forString("__typename", "__typename", (Map)null, false, Collections.emptyList()),

                    ResponseField.forString("id", "id", (Map)null, true, Collections.emptyList()),

                    ResponseField.forString("name", "name", (Map)null, true, Collections.emptyList()),

                    ResponseField.forString("remarks", "remarks", (Map)null, true, Collections.emptyList()),

                    ResponseField.forList("learningObjectives", "learningObjectives", (Map)null, true, Collections.emptyList())
            };

            FIELDS = fields;
        }

        /**
         * Writes the four strings, then each objective through its own marshaller, with null
         * elements written as null items.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    writer.writeString(FIELDS[1], id);
                    writer.writeString(FIELDS[2], name);
                    writer.writeString(FIELDS[3], remarks);
                    writer.writeList(FIELDS[4], learningObjectives, new ResponseWriter.ListWriter<LearningObjective>() {
                        @Override
                        public void write(List<? extends LearningObjective> items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (LearningObjective item : items) {
                                listItemWriter.writeObject(item != null ? item.marshaller() : null);
                            }
                        }
                    });
                }
            };
        }

        /**
         * learning area mapper
         */
        public static final class Mapper implements ResponseFieldMapper<LearningArea> {
            /**
             * Created once and reused for every objective in every list this mapper reads.
             */
            public final LearningObjective.Mapper learningObjectiveFieldMapper = new LearningObjective.Mapper();

            /**
             * Reads the fields in FIELDS order; the shared child mapper maps each objective
             * element.
             */
            @Override
            public LearningArea map(ResponseReader reader) {
                String readString = reader.readString(FIELDS[0]);
                String readString2 = reader.readString(FIELDS[1]);
                String readString3 = reader.readString(FIELDS[2]);
                String readString4 = reader.readString(FIELDS[3]);
                List readList = reader.readList(FIELDS[4], new ResponseReader.ListReader() {
                    @Override
                    public Object read(ResponseReader.ListItemReader listItemReader) {
                        return (LearningObjective) listItemReader.readObject(new ResponseReader.ObjectReader<LearningObjective>() {
                            @Override
                            public LearningObjective read(ResponseReader reader) {
                                return learningObjectiveFieldMapper.map(reader);
                            }
                        });
                    }
                });

                // The raw list goes into the constructor unchecked, typed as a list of
                // LearningObjective.
                return new EvaluationQuery.LearningArea(readString, readString2, readString3, readString4, readList);
            }
        }
    }

    /**
     * Information of learning objective
     */
    public static class LearningObjective {
        /**
         * Indexes that the marshaller and Mapper depend on: 0 typename, 1 name, 2 remarks, 3
         * scores.
         */
        public static final ResponseField[] FIELDS;

        public final String typename;

        public final String name;

        public final String remarks;

        public final List<Score> scores;

        public transient volatile String cachedToString;

        public transient volatile int hashCodeValue;

        public transient volatile boolean hashCodeComputed;

        /**
         * Requires typename; name, remarks and scores may be null.
         */
        public LearningObjective(String typename, String name, String remarks, List<Score> scores) {
            Utils.checkNotNull(typename, "__typename == null");
            this.typename = typename;
            this.name = name;
            this.remarks = remarks;
            this.scores = scores;
        }

        /**
         * Built once and cached; each score appears through Score.toString inside the list text.
         */
        public String toString() {
            if (cachedToString == null) {
                cachedToString = new StringBuilder("LearningObjective{").append("__typename=").append(typename).append(", name=").append(name).append(", remarks=").append(remarks).append(", scores=").append(scores).append("}").toString();
            }
            return cachedToString;
        }

        /**
         * Compares typename directly, then name, remarks and scores, with null equal only to null.
         */
        public boolean equals(Object other) {
            if (other == this) return true;
            if (!(other instanceof LearningObjective)) return false;
            LearningObjective one = this;
            LearningObjective two = (LearningObjective) other;
            if (!typename.equals(two.typename)) return false;
            if (name == null) {
                if (two.name != null) return false;
            } else if (!name.equals(two.name)) return false;
            if (remarks == null) {
                if (two.remarks != null) return false;
            } else if (!remarks.equals(two.remarks)) return false;
            if ((one).scores == null) return two.scores == null;
            else return (one).scores.equals(two.scores);
        }

        /**
         * Example: with typename hashing to h and the other fields null, the result is (1000003 ^
         * h) multiplied three more times by 1000003, wrapping on overflow.
         */
        public int hashCode() {
            if (!hashCodeComputed) {
                int result = 1;
                result *= 1000003;
                result ^= typename.hashCode();
                result *= 1000003;
                result ^= (name == null) ? 0 : name.hashCode();

                result *= 1000003;
                result ^= (remarks == null) ? 0 : remarks.hashCode();

                result *= 1000003;
                result ^= (scores == null) ? 0 : scores.hashCode();

                hashCodeValue = result;
                hashCodeComputed = true;
            }
            return hashCodeValue;
        }

        static {
            // Only __typename is non-optional; scores is a list of nested Score objects.
            ResponseField[] fields = new ResponseField[]{
                    ResponseField.forString("__typename", "__typename", (Map)null, false, Collections.emptyList()),

                    ResponseField.forString("name", "name", (Map)null, true, Collections.emptyList()),

                    ResponseField.forString("remarks", "remarks", (Map)null, true, Collections.emptyList()),

                    ResponseField.forList("scores", "scores", (Map)null, true, Collections.emptyList())
            };

            FIELDS = fields;
        }

        /**
         * Writes typename, name and remarks, then each score through its own marshaller, with null
         * elements written as null items.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    writer.writeString(FIELDS[1], name);
                    writer.writeString(FIELDS[2], remarks);
                    writer.writeList(FIELDS[3], scores, new ResponseWriter.ListWriter<Score>() {
                        @Override
                        public void write(List<? extends Score> items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (Score item : items) {
                                listItemWriter.writeObject(item != null ? item.marshaller() : null);
                            }
                        }
                    });
                }
            };
        }

        /**
         * learning objective mapper
         */
        public static final class Mapper implements ResponseFieldMapper<LearningObjective> {
            /**
             * Leaf mapper shared across every score element read by this mapper.
             */
            public final Score.Mapper scoreFieldMapper = new Score.Mapper();

            /**
             * Reads the three strings, then maps each score element in turn through the shared
             * Score mapper.
             */
            @Override
            public LearningObjective map(ResponseReader reader) {
                String readString = reader.readString(FIELDS[0]);
                String readString2 = reader.readString(FIELDS[1]);
                String readString3 = reader.readString(FIELDS[2]);
                List readList = reader.readList(FIELDS[3], new ResponseReader.ListReader() {
                    @Override
                    public Object read(ResponseReader.ListItemReader listItemReader) {
                        return (Score) listItemReader.readObject(new ResponseReader.ObjectReader<Score>() {
                            @Override
                            public Score read(ResponseReader reader) {
                                return scoreFieldMapper.map(reader);
                            }
                        });
                    }
                });

                return new EvaluationQuery.LearningObjective(readString, readString2, readString3, readList);
            }
        }
    }

    /**
     * Information of score
     */
    public static class Score {
        /**
         * Indexes that the marshaller and Mapper depend on: 0 typename, 1 name, 2 order, 3 option.
         */
        public static final ResponseField[] FIELDS;

        public final String typename;

        public final String name;

        /**
         * Boxed Integer, so an absent order stays null instead of becoming 0.
         */
        public final Integer order;

        public final String option;

        public transient volatile String cachedToString;

        public transient volatile int hashCodeValue;

        public transient volatile boolean hashCodeComputed;

        /**
         * Requires typename; name, order and option may be null.
         */
        public Score(String typename, String name, Integer order, String option) {
            Utils.checkNotNull(typename, "__typename == null");
            this.typename = typename;
            this.name = name;
            this.order = order;
            this.option = option;
        }

        public String toString() {
            if (cachedToString == null) {
                cachedToString = new StringBuilder("Score{").append("__typename=").append(typename).append(", name=").append(name).append(", order=").append(order).append(", option=").append(option).append("}").toString();
            }
            return cachedToString;
        }

        /**
         * Compares typename, then name and order, with two nulls counted as equal; option is
         * compared last in the return expression.
         */
        public boolean equals(Object other) {
            if (other == this) return true;
            if (!(other instanceof Score)) return false;
            Score one = this;
            Score two = (Score) other;
            if (!typename.equals(two.typename)) return false;
            if (name == null) {
                if (two.name != null) return false;
            } else if (!name.equals(two.name)) return false;
            if (order == null) {
                if (two.order != null) return false;
            } else if (!order.equals(two.order)) return false;
            return (one).option == null ? two.option == null : (one).option.equals(two.option);
        }

        /**
         * Example: with typename hashing to h and the rest null, the result is (1000003 ^ h)
         * multiplied by 1000003 three more times, once each for name, order and option.
         */
        public int hashCode() {
            if (!hashCodeComputed) {
                int result = 1;
                result *= 1000003;
                result ^= typename.hashCode();
                result *= 1000003;
                result ^= (name == null) ? 0 : name.hashCode();

                result *= 1000003;
                result ^= (order == null) ? 0 : order.hashCode();

                result *= 1000003;
                result ^= (option == null) ? 0 : option.hashCode();

                hashCodeValue = result;
                hashCodeComputed = true;
            }
            return hashCodeValue;
        }

        static {
            // order is declared with forInt, so it is read and written as an Int; every field
            // except __typename is optional.
            ResponseField[] fields = new ResponseField[]{
                    ResponseField.forString("__typename", "__typename", (Map)null, false, Collections.emptyList()),

                    ResponseField.forString("name", "name", (Map)null, true, Collections.emptyList()),

                    ResponseField.forInt("order", "order", (Map)null, true, Collections.emptyList()),

                    ResponseField.forString("option", "option", (Map)null, true, Collections.emptyList())
            };

            FIELDS = fields;
        }

        /**
         * Writes the four scalars in FIELDS order; this class has no nested objects.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    writer.writeString(FIELDS[1], name);
                    // order may be null, and the Integer is passed to writeInt as is.
                    writer.writeInt(FIELDS[2], order);
                    writer.writeString(FIELDS[3], option);
                }
            };
        }

        /**
         * Score mapper
         */
        public static final class Mapper implements ResponseFieldMapper<Score> {
            /**
             * Leaf mapper: reads four scalars by FIELDS index and builds the Score directly, with
             * no child mappers.
             */
            @Override
            public Score map(ResponseReader reader) {
                String readString = reader.readString(FIELDS[0]);
                String readString2 = reader.readString(FIELDS[1]);
                Integer readInt = reader.readInt(FIELDS[2]);
                String readString3 = reader.readString(FIELDS[3]);

                return new EvaluationQuery.Score(readString, readString2, readInt, readString3);
            }
        }
    }

    /**
     * Information of score name
     */
    public static class ScoreName {
        /**
         * Indexes that the marshaller and Mapper depend on: 0 typename, 1 name, 2 order.
         */
        public static final ResponseField[] FIELDS;

        public final String typename;

        public final String name;

        /**
         * Boxed Integer, so a missing order stays null.
         */
        public final Integer order;

        public transient volatile String cachedToString;

        public transient volatile int hashCodeValue;

        public transient volatile boolean hashCodeComputed;

        /**
         * Requires typename; name and order may be null.
         */
        public ScoreName(String typename, String name, Integer order) {
            Utils.checkNotNull(typename, "__typename == null");
            this.typename = typename;
            this.name = name;
            this.order = order;
        }

        public String toString() {
            if (cachedToString == null) {
                cachedToString = new StringBuilder("ScoreName{").append("__typename=").append(typename).append(", name=").append(name).append(", order=").append(order).append("}").toString();
            }
            return cachedToString;
        }

        /**
         * Compares typename, then name, then order; two nulls are equal, and a null against a
         * non-null is unequal.
         */
        public boolean equals(Object other) {
            if (other == this) return true;
            if (!(other instanceof ScoreName)) return false;
            ScoreName one = this;
            ScoreName two = (ScoreName) other;
            if (!typename.equals(two.typename)) return false;
            if ((one).name == null) {
                if (two.name != null) return false;
            } else if (!(one).name.equals(two.name)) return false;
            if ((one).order == null) return two.order == null;
            else return (one).order.equals(two.order);
        }

        /**
         * Example: with only typename set, hashing to h, the result is (1000003 ^ h) * 1000003 *
         * 1000003, wrapping on overflow.
         */
        public int hashCode() {
            if (!hashCodeComputed) {
                int result = 1;
                result *= 1000003;
                result ^= typename.hashCode();
                result *= 1000003;
                result ^= (name == null) ? 0 : name.hashCode();

                result *= 1000003;
                result ^= (order == null) ? 0 : order.hashCode();

                hashCodeValue = result;
                hashCodeComputed = true;
            }
            return hashCodeValue;
        }

        static {
            // __typename is non-optional; name is an optional string and order an optional int.
            ResponseField[] fields = new ResponseField[]{
                    ResponseField.forString("__typename", "__typename", (Map)null, false, Collections.emptyList()),

                    ResponseField.forString("name", "name", (Map)null, true, Collections.emptyList()),

                    ResponseField.forInt("order", "order", (Map)null, true, Collections.emptyList())
            };

            FIELDS = fields;
        }

        /**
         * Writes typename, name and order in FIELDS order; a null order is passed to writeInt
         * unchanged.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    writer.writeString(FIELDS[1], name);
                    writer.writeInt(FIELDS[2], order);
                }
            };
        }

        /**
         * Score name mapper
         */
        public static final class Mapper implements ResponseFieldMapper<ScoreName> {
            /**
             * Reads the three scalars by FIELDS index and builds the ScoreName, whose constructor
             * throws if __typename was read as null.
             */
            @Override
            public ScoreName map(ResponseReader reader) {
                String readString = reader.readString(FIELDS[0]);
                String readString2 = reader.readString(FIELDS[1]);
                Integer readInt = reader.readInt(FIELDS[2]);

                return new EvaluationQuery.ScoreName(readString, readString2, readInt);
            }
        }
    }
}
