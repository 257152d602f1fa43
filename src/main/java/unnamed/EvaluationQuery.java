package unnamed;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class EvaluationQuery implements r60 {
    public static final String QUERY_DOCUMENT;

    public static final q60 OPERATION_NAME;

    public final EvaluationQuery.Variables variables;

    public EvaluationQuery(m60<String> studentId, m60<Integer> schoolId, m60<Integer> classId, m60<Integer> id, m60<String> type) {
        p70.a(studentId, "studentId == null");
        p70.a(schoolId, "schoolId == null");
        p70.a(classId, "classId == null");
        p70.a(id, "id == null");
        p70.a(type, "type == null");
        variables = new EvaluationQuery.Variables(studentId, schoolId, classId, id, type);
    }

    @Override
    public yv6 a(boolean withOptimisticUpdates, boolean refetchResponseWriter, unnamed.b scalarTypeAdapters) {
        return i70.a(this, withOptimisticUpdates, refetchResponseWriter, scalarTypeAdapters);
    }

    @Override
    public Object e(p60.a data) {
        return (EvaluationQuery.Data2) data;
    }

    @Override
    public n70<EvaluationQuery.Data2> c() {
        return new Data2.Mapper();
    }

    @Override
    public String b() {
        return "3fc4369d3756fbd743e1bdd3b669213464049f5185ffa72b283901801171aaa4";
    }

    @Override
    public String d() {
        return QUERY_DOCUMENT;
    }

    @Override
    public p60.b f() {
        return variables;
    }

    @Override
    public q60 name() {
        return OPERATION_NAME;
    }

    static {
        QUERY_DOCUMENT = l70.a("query evaluation($studentId: String, $schoolId: Int, $classId: Int, $id: Int, $type: String) {\n" +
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

        OPERATION_NAME = new q60() {
            @Override
            public String name() {
                return "evaluation";
            }
        };
    }

    public static final class Variables extends p60.b {
        public final transient Map<String, Object> valueMap;

        public final m60<String> studentId;

        public final m60<Integer> schoolId;

        public final m60<Integer> classId;

        public final m60<Integer> id;

        public final m60<String> type;

        public Variables(m60<String> studentId, m60<Integer> schoolId, m60<Integer> classId, m60<Integer> id, m60<String> type) {
            valueMap = new LinkedHashMap<>();
            this.studentId = studentId;
            this.schoolId = schoolId;
            this.classId = classId;
            this.id = id;
            this.type = type;
            if (studentId.b) {
                valueMap.put("studentId", studentId.a);
            }
            if (schoolId.b) {
                valueMap.put("schoolId", schoolId.a);
            }
            if (classId.b) {
                valueMap.put("classId", classId.a);
            }
            if (id.b) {
                valueMap.put("id", id.a);
            }
            if (type.b) {
                valueMap.put("type", type.a);
            }
        }

        @Override
        public Map<String, Object> c() {
            return Collections.unmodifiableMap(this.valueMap);
        }

        @Override
        public g70 b() {
            return new g70() {
                @Override
                public void a(h70 writer) throws IOException {
                    if (studentId.b) {
                        writer.f("studentId", studentId.a);
                    }
                    if (schoolId.b) {
                        writer.a("schoolId", schoolId.a);
                    }
                    if (classId.b) {
                        writer.a("classId", classId.a);
                    }
                    if (id.b) {
                        writer.a("id", id.a);
                    }
                    if (type.b) {
                        writer.f("type", type.a);
                    }
                }
            };
        }
    }

    /**
     * This is generated model of a query
     */
    public static class Data2 implements p60.a {
        public static final t60[] FIELDS;

        public final Evaluation evaluation;

        public transient volatile String cachedToString;

        public transient volatile int hashCodeValue;

        public transient volatile boolean hashCodeComputed;

        public Data2(Evaluation evaluation) {
            this.evaluation = evaluation;
        }

        public String toString() {
            if (cachedToString == null) cachedToString = new StringBuilder("Data{").append("evaluation=").append(evaluation).append("}").toString();
            return cachedToString;
        }

        public boolean equals(Object other) {
            if (other == this) return true;
            if (!(other instanceof Data2)) return false;
            EvaluationQuery.Data2 two = (EvaluationQuery.Data2) other;

            if (evaluation == null) return two.evaluation == null;
            else return evaluation.equals(two.evaluation);
        }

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

            FIELDS = new t60[] {
                    t60.g("evaluation", "evaluation", Collections.unmodifiableMap(unmodifiableMapBuilder), true, Collections.emptyList())
            };
        }

        /**
         * data mapper
         */
        public static final class Mapper implements n70 {
            public final Evaluation.Mapper evaluationFieldMapper = new Evaluation.Mapper();

            @Override
            public Object a(o70 reader) {
                Evaluation evaluation = reader.e(FIELDS[0], new EvaluationReader(this));
                return new EvaluationQuery.Data2(evaluation);
            }
        }
    }

    /**
     * Information of evaluation
     */
    public static class Evaluation {
        public static final t60[] FIELDS;

        public final String typename;

        public final String type;

        public final List<String> summaryReports;

        public final Boolean isAcadYear;

        public final List<LearningArea> learningAreas;

        public final List<ScoreName> scoreNames;

        public transient volatile String cachedToString;

        public transient volatile int hashCodeValue;

        public transient volatile boolean hashCodeComputed;

        public Evaluation(String typename, String type, List<String> summaryReports, Boolean isAcadYear, List<LearningArea> learningAreas, List<ScoreName> scoreNames) {
            p70.a(typename, "__typename == null");
            this.typename = typename;
            this.type = type;
            this.summaryReports = summaryReports;
            this.isAcadYear = isAcadYear;
            this.learningAreas = learningAreas;
            this.scoreNames = scoreNames;
        }

        public String toString() {
            if (cachedToString == null) {
                cachedToString = new StringBuilder("Evaluation{").append("__typename=").append(typename).append(", type=").append(type).append(", summaryReports=").append(summaryReports).append(", isAcadYear=").append(isAcadYear).append(", learningAreas=").append(learningAreas).append(", scoreNames=").append(scoreNames).append("}").toString();
            }
            return cachedToString;
        }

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
            t60[] fields = new t60[]{
                    t60.h("__typename", "__typename", (Map)null, false, Collections.emptyList()),

                    t60.h("type", "type", (Map)null, true, Collections.emptyList()),

                    t60.f("summaryReports", "summaryReports", (Map)null, true, Collections.emptyList()),

                    t60.a("isAcadYear", "isAcadYear", (Map)null, true, Collections.emptyList()),

                    t60.f("learningAreas", "learningAreas", (Map)null, true, Collections.emptyList()),

                    t60.f("scoreNames", "scoreNames", (Map)null, true, Collections.emptyList())
            };

            FIELDS = fields;
        }

        /**
         * evaluation data mapper
         */
        public static final class Mapper implements n70<EvaluationQuery.Evaluation> {
            public final LearningArea.Mapper learningAreaFieldMapper = new LearningArea.Mapper();

            public final ScoreName.Mapper scoreNameFieldMapper = new ScoreName.Mapper();

            @Override
            public EvaluationQuery.Evaluation a(o70 reader) {
                String readString = reader.h(FIELDS[0]);
                String readString2 = reader.h(FIELDS[1]);
                List readList = reader.a(FIELDS[2], new o70.b() {
                    @Override
                    public Object a(o70.a listItemReader) {
                        return listItemReader.b();
                    }
                });
                Boolean readBoolean = reader.f(FIELDS[3]);
                List readList2 = reader.a(FIELDS[4], new o70.b() {
                    @Override
                    public Object a(o70.a listItemReader) {
                        return (EvaluationQuery.LearningArea) listItemReader.c(new LearningAreaReader(this));
                    }
                });

                List readList3 = reader.a(FIELDS[5], new o70.b() {
                    @Override
                    public Object a(o70.a listItemReader) {
                        return (ScoreName) listItemReader.c(new ScoreNameReader(this));
                    }
                });

                return new EvaluationQuery.Evaluation(readString, readString2, readList, readBoolean, readList2, readList3);
            }
        }
    }

    /**
     * Information of specific learning area
     */
    public static class LearningArea {
        public static final t60[] FIELDS;

        public final String typename;

        public final String id;

        public final String name;

        public final String remarks;

        public final List<LearningObjective> learningObjectives;

        public transient volatile String cachedToString;

        public transient volatile int hashCodeValue;

        public transient volatile boolean hashCodeComputed;

        public LearningArea(String typename, String id, String name, String remarks, List<LearningObjective> learningObjectives) {
            p70.a(typename, "__typename == null");
            this.typename = typename;
            this.id = id;
            this.name = name;
            this.remarks = remarks;
            this.learningObjectives = learningObjectives;
        }

        public String toString() {
            if (cachedToString == null) {
                cachedToString = new StringBuilder("LearningArea{").append("__typename=").append(typename).append(", id=").append(id).append(", name=").append(name).append(", remarks=").append(remarks).append(", learningObjectives=").append(learningObjectives).append("}").toString();
            }
            return cachedToString;
        }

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
            t60[] fields = new t60[]{
                    t60.h("__typename", "__typename", (Map)null, false, Collections.emptyList()),

                    t60.h("id", "id", (Map)null, true, Collections.emptyList()),

                    t60.h("name", "name", (Map)null, true, Collections.emptyList()),

                    t60.h("remarks", "remarks", (Map)null, true, Collections.emptyList()),

                    t60.f("learningObjectives", "learningObjectives", (Map)null, true, Collections.emptyList())
            };

            FIELDS = fields;
        }

        /**
         * learning area mapper
         */
        public static final class Mapper implements n70<LearningArea> {
            public final LearningObjective.Mapper learningObjectiveFieldMapper = new LearningObjective.Mapper();

            @Override
            public LearningArea a(o70 reader) {
                String readString = reader.h(FIELDS[0]);
                String readString2 = reader.h(FIELDS[1]);
                String readString3 = reader.h(FIELDS[2]);
                String readString4 = reader.h(FIELDS[3]);
                List readList = reader.a(FIELDS[4], new o70.b() {
                    @Override
                    public Object a(o70.a listItemReader) {
                        return (LearningObjective) listItemReader.c(new LearningObjectiveReader(this));
                    }
                });

                return new EvaluationQuery.LearningArea(readString, readString2, readString3, readString4, readList);
            }
        }
    }

    /**
     * Information of learning objective
     */
    public static class LearningObjective {
        public static final t60[] FIELDS;

        public final String typename;

        public final String name;

        public final String remarks;

        public final List<Score> scores;

        public transient volatile String cachedToString;

        public transient volatile int hashCodeValue;

        public transient volatile boolean hashCodeComputed;

        public LearningObjective(String typename, String name, String remarks, List<Score> scores) {
            p70.a(typename, "__typename == null");
            this.typename = typename;
            this.name = name;
            this.remarks = remarks;
            this.scores = scores;
        }

        public String toString() {
            if (cachedToString == null) {
                cachedToString = new StringBuilder("LearningObjective{").append("__typename=").append(typename).append(", name=").append(name).append(", remarks=").append(remarks).append(", scores=").append(scores).append("}").toString();
            }
            return cachedToString;
        }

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
            t60[] fields = new t60[]{
                    t60.h("__typename", "__typename", (Map)null, false, Collections.emptyList()),

                    t60.h("name", "name", (Map)null, true, Collections.emptyList()),

                    t60.h("remarks", "remarks", (Map)null, true, Collections.emptyList()),

                    t60.f("scores", "scores", (Map)null, true, Collections.emptyList())
            };

            FIELDS = fields;
        }

        /**
         * learning objective mapper
         */
        public static final class Mapper implements n70<LearningObjective> {
            public final Score.Mapper scoreFieldMapper = new Score.Mapper();

            @Override
            public LearningObjective a(o70 reader) {
                String readString = reader.h(FIELDS[0]);
                String readString2 = reader.h(FIELDS[1]);
                String readString3 = reader.h(FIELDS[2]);
                List readList = reader.a(FIELDS[3], new o70.b() {
                    @Override
                    public Object a(o70.a listItemReader) {
                        return (Score) listItemReader.c(new ScoreReader(this));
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
        public static final t60[] FIELDS;

        public final String typename;

        public final String name;

        public final Integer order;

        public final String option;

        public transient volatile String cachedToString;

        public transient volatile int hashCodeValue;

        public transient volatile boolean hashCodeComputed;

        public Score(String typename, String name, Integer order, String option) {
            p70.a(typename, "__typename == null");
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
            t60[] fields = new t60[]{
                    t60.h("__typename", "__typename", (Map)null, false, Collections.emptyList()),

                    t60.h("name", "name", (Map)null, true, Collections.emptyList()),

                    t60.e("order", "order", (Map)null, true, Collections.emptyList()),

                    t60.h("option", "option", (Map)null, true, Collections.emptyList())
            };

            FIELDS = fields;
        }

        /**
         * Score mapper
         */
        public static final class Mapper implements n70<Score> {
            @Override
            public Score a(o70 reader) {
                String readString = reader.h(FIELDS[0]);
                String readString2 = reader.h(FIELDS[1]);
                Integer readInt = reader.c(FIELDS[2]);
                String readString3 = reader.h(FIELDS[3]);

                return new EvaluationQuery.Score(readString, readString2, readInt, readString3);
            }
        }
    }

    /**
     * Information of score name
     */
    public static class ScoreName {
        public static final t60[] FIELDS;

        public final String typename;

        public final String name;

        public final Integer order;

        public transient volatile String cachedToString;

        public transient volatile int hashCodeValue;

        public transient volatile boolean hashCodeComputed;

        public ScoreName(String typename, String name, Integer order) {
            p70.a(typename, "__typename == null");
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
            t60[] fields = new t60[]{
                    t60.h("__typename", "__typename", (Map)null, false, Collections.emptyList()),

                    t60.h("name", "name", (Map)null, true, Collections.emptyList()),

                    t60.e("order", "order", (Map)null, true, Collections.emptyList())
            };

            FIELDS = fields;
        }

        /**
         * Score name mapper
         */
        public static final class Mapper implements n70<ScoreName> {
            @Override
            public ScoreName a(o70 reader) {
                String readString = reader.h(FIELDS[0]);
                String readString2 = reader.h(FIELDS[1]);
                Integer readInt = reader.c(FIELDS[2]);

                return new EvaluationQuery.ScoreName(readString, readString2, readInt);
            }
        }
    }
}
