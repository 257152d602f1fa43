/*
 * Defines one GraphQL query that fetches a single child evaluation by integer id, with immutable
 * result classes for every object level the query selects. The query object holds the variables
 * and hands the document and id to Apollo's request composer. It parses responses through a tree
 * of mappers: Data2.DataMapper reads childEvaluation, and each mapper builds its children through
 * the nested mappers it holds before calling the owning constructor. Each result class can write
 * itself back through a marshaller and caches its toString and hashCode. The FIELDS arrays, the
 * selection set in QUERY_DOCUMENT and the positional reads and writes must change together.
 */
package unnamed;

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
import org.threeten.bp.LocalTime;

import java.io.IOException;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * An Apollo Query whose data type and wrapped type are both Data2, so wrapData has nothing to
 * convert. Because variables is final, an instance is tied to one learningEvaluationId; to fetch
 * another evaluation, create a new query.
 */
public final class EvaluationDetailQuery implements Query<EvaluationDetailQuery.Data2, EvaluationDetailQuery.Data2, EvaluationDetailQuery.Variables> {
  /**
   * Returned unchanged by operationId() and available to the request composer when persisted
   * queries are requested. It means something only together with the exact document below, so the
   * two belong together whenever the selection set is edited.
   */
  public static final String OPERATION_ID = "03b67d3fb344fc6c04d115d6c57b9c97677f71326aac64e7dfa25aabb1326bc6";

  /**
   * Built once at class load. Every object selection asks for __typename because each result class
   * rejects a null __typename in its constructor; dropping it from any level would make mapping
   * that level throw. The alias learningAreasResult : learningAreas is why
   * EvaluationSectionResult.FIELDS uses a response name that differs from the schema name.
   * $learningEvaluationId is used twice, for childEvaluation and for remark on each learning area,
   * and both uses read the same Variables entry.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query EvaluationDetail($learningEvaluationId: Int!) {\n"
      + "  childEvaluation(learningEvaluationId: $learningEvaluationId) {\n"
      + "    __typename\n"
      + "    evaluatorId\n"
      + "    userId\n"
      + "    score\n"
      + "    summaryRemark\n"
      + "    score\n"
      + "    grade\n"
      + "    evaluationSectionResults {\n"
      + "      __typename\n"
      + "      learningEvaluationTermId\n"
      + "      learningAreasResult : learningAreas {\n"
      + "        __typename\n"
      + "        grade\n"
      + "        value\n"
      + "        id\n"
      + "      }\n"
      + "    }\n"
      + "    evaluationResults {\n"
      + "      __typename\n"
      + "      learningEvaluationTermId\n"
      + "      learningObjectives {\n"
      + "        __typename\n"
      + "        id\n"
      + "        value\n"
      + "      }\n"
      + "    }\n"
      + "    learningEvaluationItems {\n"
      + "      __typename\n"
      + "      id\n"
      + "      label\n"
      + "    }\n"
      + "    checklist {\n"
      + "      __typename\n"
      + "      name\n"
      + "      description\n"
      + "      checklistTemplate {\n"
      + "        __typename\n"
      + "        type\n"
      + "        learningAreas {\n"
      + "          __typename\n"
      + "          id\n"
      + "          name\n"
      + "          weight\n"
      + "          remark(learningEvaluationId: $learningEvaluationId)\n"
      + "          learningObjectives {\n"
      + "            __typename\n"
      + "            id\n"
      + "            name\n"
      + "            weight\n"
      + "            childLearningObjectives {\n"
      + "              __typename\n"
      + "              id\n"
      + "              name\n"
      + "              weight\n"
      + "              childLearningObjectives {\n"
      + "                __typename\n"
      + "                id\n"
      + "                name\n"
      + "                weight\n"
      + "                childLearningObjectives {\n"
      + "                  __typename\n"
      + "                  id\n"
      + "                  name\n"
      + "                  weight\n"
      + "                }\n"
      + "              }\n"
      + "            }\n"
      + "          }\n"
      + "        }\n"
      + "        learningEvaluationTerms {\n"
      + "          __typename\n"
      + "          id\n"
      + "          name\n"
      + "          isTotal\n"
      + "        }\n"
      + "        learningEvaluationOptions {\n"
      + "          __typename\n"
      + "          options {\n"
      + "            __typename\n"
      + "            key\n"
      + "            value\n"
      + "          }\n"
      + "          type\n"
      + "        }\n"
      + "      }\n"
      + "    }\n"
      + "    checklistAssign {\n"
      + "      __typename\n"
      + "      fixedPeriodIds\n"
      + "      evaluationPeriodType\n"
      + "      showScoredItemsOnly\n"
      + "      regularPeriod {\n"
      + "        __typename\n"
      + "        schedule\n"
      + "        publishDate\n"
      + "        publishTime\n"
      + "        dayOfWeek\n"
      + "        dayOfMonth\n"
      + "      }\n"
      + "      fixedPeriods {\n"
      + "        __typename\n"
      + "        id\n"
      + "        name\n"
      + "        publishDate\n"
      + "        publishTime\n"
      + "        from\n"
      + "        until\n"
      + "      }\n"
      + "    }\n"
      + "  }\n"
      + "}"
  );

  /**
   * The name returned here equals the name after the query keyword in QUERY_DOCUMENT. The
   * anonymous class is created once and shared by every instance through name().
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "EvaluationDetail";
    }
  };

  /**
   * Public and final, and set only in the constructor. Callers may read it directly or through
   * variables(); both return the same object.
   */
  public final Variables variables;

  /**
   * Takes a primitive int, so the required Int! variable can never be null. Any int, including 0
   * or a negative number, is accepted and passed on without checks.
   */
  public EvaluationDetailQuery(int learningEvaluationId) {
    // The Variables object boxes the id into its value map as well as keeping the primitive. Both
    // copies are set here and never change.
    variables = new Variables(learningEvaluationId);
  }

  /**
   * The most general composer entry point. autoPersistQueries and withQueryDocument go straight to
   * Apollo's composer. The shorter overloads below fix them to false and true: no persisted-query
   * mode, and the full document text is included.
   */
  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    // Passes this query, so the composer reads operationId(), queryDocument(), name() and
    // variables() from the methods below.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * The main parse path that the three shorter overloads funnel into. The mappers cast
   * custom-typed values to LocalTime and java.util.Date, so the adapters passed here must produce
   * those classes for the TIME and DATE fields. Otherwise parsing fails with a ClassCastException
   * inside RegularPeriodMapper or FixedPeriodMapper.
   */
  @Override
  public Response<Data2> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // SimpleOperationResponseParser reads the JSON from source and builds Data2 through
    // responseFieldMapper(), applying scalarTypeAdapters to the custom-typed fields.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<Data2> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Writes the bytes into a fresh okio Buffer so the ByteString form reuses the BufferedSource
    // path above with the same adapters.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<Data2> parse(BufferedSource source) throws IOException {
    // Uses ScalarTypeAdapters.DEFAULT. Whether that covers the TIME and DATE fields depends on
    // what the default set contains, so callers reading periods should pass their own adapters.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<Data2> parse(ByteString byteString) throws IOException {
    // Same default-adapter fallback, for a ByteString. The call goes through the ByteString
    // overload, then the BufferedSource overload, and ends in one parser call.
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Fixed to autoPersistQueries false and withQueryDocument true, so the request always carries
    // the full minified document.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    // As the previous overload but with the default adapters. The only variable is a plain int
    // written with writeInt, so no custom adapter is needed to write the request body itself.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public String operationId() {
    // Returns the stored constant; nothing is computed from QUERY_DOCUMENT at run time.
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    // The minified text, which is what the composer embeds when withQueryDocument is true.
    return QUERY_DOCUMENT;
  }

  @Override
  public Data2 wrapData(Data2 data) {
    // Returns its argument as is, because the data and wrapped types are the same Data2 class.
    return data;
  }

  @Override
  public Variables variables() {
    // Returns the same Variables instance on every call. Its map is exposed only as a read-only
    // view.
    return variables;
  }

  @Override
  public ResponseFieldMapper<Data2> responseFieldMapper() {
    // A new DataMapper, and with it a whole new tree of nested mappers, is built on each call. The
    // mappers keep no state between objects, so one tree could map any number of responses.
    return new Data2.DataMapper();
  }

  @Override
  public OperationName name() {
    // Returns the shared constant, not a new object.
    return OPERATION_NAME;
  }

  /**
   * Holds the one query variable in two forms: valueMap for lookup by name, and marshaller for
   * writing request JSON. Both use the key learningEvaluationId. That key must match
   * $learningEvaluationId in QUERY_DOCUMENT and the variableName entries built in the static
   * blocks of Data2 and LearningArea.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * Filled once by the constructor. LinkedHashMap keeps insertion order, which would decide
     * variable order if more entries were added. transient keeps it out of Java serialization.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * Kept as a primitive so the marshaller can write it without unboxing or a null check.
     */
    public final int learningEvaluationId;

    public Variables(int learningEvaluationId) {
      this.learningEvaluationId = learningEvaluationId;
      // Autoboxes the int, so an id of 42 is stored as Integer 42 under learningEvaluationId. This
      // is the value the variable references in the ResponseField argument maps stand for.
      this.valueMap.put("learningEvaluationId", learningEvaluationId);
    }

    @Override
    public Map<String, Object> valueMap() {
      // Each call wraps the live map in a new read-only view. Callers can read but cannot add,
      // remove or replace the variable.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // A new marshaller is built on each call. It captures the enclosing Variables, so it always
      // writes the value this object was created with.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes the primitive field, not the map entry. The two agree only because both are set
          // once in the constructor.
          writer.writeInt("learningEvaluationId", learningEvaluationId);
        }
      };
    }
  }

  /**
   * Root of the response. Its only field is the nullable childEvaluation object, so equals,
   * hashCode and toString each depend on that single value.
   */
  public static class Data2 implements Operation.Data {
    /**
     * Assigned in the static block below instead of inline, because the field's argument map has
     * to be assembled first.
     */
    public static final ResponseField[] FIELDS;

    static {
      // The field argument refers to the query variable of the same name.
      Map<String, Object> arguments = new LinkedHashMap<>(1);
      // Sized for its two entries, kind and variableName. A kind of Variable marks the argument as
      // a reference to an operation variable, not a literal value.
      Map<String, Object> variable = new LinkedHashMap<>(2);
      variable.put("kind", "Variable");
      variable.put("variableName", "learningEvaluationId");
      // Stores a read-only view so the map inside the shared static FIELDS entry cannot be changed
      // later. The outer arguments map is wrapped the same way when the field is built.
      arguments.put("learningEvaluationId", Collections.unmodifiableMap(variable));
      // The true flag marks childEvaluation nullable. A response whose childEvaluation is null
      // still maps to a Data2, with that field null, instead of failing.
      FIELDS = new ResponseField[] {
        ResponseField.forObject("childEvaluation", "childEvaluation", Collections.unmodifiableMap(arguments), true, Collections.<ResponseField.Condition>emptyList())
      };
    }

    /**
     * Cached result of toString. It is volatile so a string built by one thread is seen by others.
     * Two threads may each build it once, which is harmless because every field is final.
     */
    public transient volatile String $toString;

    /**
     * Cached hash. The separate flag, not a zero test, records whether it is filled, because 0 is
     * a possible hash value.
     */
    public transient volatile int $hashCode;

    /**
     * Set only after $hashCode is written. With both fields volatile and written in that order, a
     * thread that reads true also sees the stored hash.
     */
    public transient volatile boolean $hashCodeMemoized;

    /**
     * Null when the response holds no evaluation for the requested id.
     */
    public final ChildEvaluation childEvaluation;

    /**
     * No checks; a null childEvaluation is allowed and kept.
     */
    public Data2(ChildEvaluation childEvaluation) {
      this.childEvaluation = childEvaluation;
    }

    @Override
    public String toString() {
      // Built on first use only. Later changes inside nested lists would not appear in the cached
      // text.
      if ($toString == null) {
        // The label printed is Data, not Data2, so log lines read Data{childEvaluation=...}.
        $toString = "Data{"
          + "childEvaluation=" + childEvaluation
        + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      // Identity shortcut. It also makes an object equal to itself without comparing the nested
      // tree.
      if (o == this) {
        return true;
      }
      // An instanceof test, so null and unrelated types fall through to false.
      if (o instanceof Data2) {
        Data2 that = (Data2) o;
        // Null-safe comparison: two Data2 values whose childEvaluation is null are equal, and a
        // null never equals a present evaluation.
        return ((this.childEvaluation == null) ? (that.childEvaluation == null) : this.childEvaluation.equals(that.childEvaluation));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Each class folds its fields in the same way: h = h * 1000003, then h ^= field hash, in
      // declaration order, in int arithmetic that wraps on overflow.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // With a null childEvaluation, 1 * 1000003 ^ 0 leaves 1000003, so every empty Data2 has
        // hash 1000003. A present evaluation XORs in its own, also cached, hash.
        h ^= (childEvaluation == null) ? 0 : childEvaluation.hashCode();
        $hashCode = h;
        // Set after the hash is stored, so the flag never claims a value that is not there.
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes a null object when there is no evaluation, matching the nullable read in
          // DataMapper, instead of calling marshaller() on null.
          writer.writeObject(FIELDS[0], childEvaluation != null ? childEvaluation.marshaller() : null);
        }
      };
    }

    /**
     * Entry point of the mapper tree. It reads the single root field and hands the object body to
     * ChildEvaluationMapper.
     */
    public static final class DataMapper implements ResponseFieldMapper<Data2> {
      /**
       * Created with the DataMapper and reused for every read. Its own constructor creates its
       * child mappers, so the whole tree exists once this field is set.
       */
      public final ChildEvaluation.ChildEvaluationMapper childEvaluationFieldMapper = new ChildEvaluation.ChildEvaluationMapper();

      @Override
      public Data2 map(ResponseReader reader) {
        // readObject gives the callback a reader positioned on the childEvaluation object. For a
        // null field the mapper yields null, which becomes the Data2 field as is.
        final ChildEvaluation childEvaluation = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<ChildEvaluation>() {
          @Override
          public ChildEvaluation read(ResponseReader reader) {
            // Delegates all field reading to the shared child mapper; this callback holds no logic
            // of its own.
            return childEvaluationFieldMapper.map(reader);
          }
        });
        // Always returns a Data2, even when childEvaluation is null.
        return new Data2(childEvaluation);
      }
    }
  }

  /**
   * One evaluation record: six scalar strings, three lists of per-term results and items, then the
   * nested checklist and its assignment. Position i in FIELDS is read by map and written by
   * marshal at the same index, so the array order is part of the contract.
   */
  public static class ChildEvaluation {
    /**
     * Only __typename is declared non-null (false); every other entry may come back null.
     * evaluatorId, userId, score and grade are all read as strings, so any numeric meaning is left
     * to callers.
     */
    public static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("evaluatorId", "evaluatorId", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("userId", "userId", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("score", "score", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("summaryRemark", "summaryRemark", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("grade", "grade", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("evaluationSectionResults", "evaluationSectionResults", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("evaluationResults", "evaluationResults", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("learningEvaluationItems", "learningEvaluationItems", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("checklist", "checklist", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("checklistAssign", "checklistAssign", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Per-object toString cache, with the same lazy volatile pattern as Data2.
     */
    public transient volatile String $toString;

    /**
     * Hash cache, valid only when $hashCodeMemoized is true.
     */
    public transient volatile int $hashCode;

    /**
     * Flag that tells whether $hashCode holds a computed value.
     */
    public transient volatile boolean $hashCodeMemoized;

    /**
     * Always non-null after construction; equals and hashCode rely on this and call it without a
     * null check.
     */
    public final String __typename;

    public final String evaluatorId;

    public final String userId;

    public final String score;

    public final String summaryRemark;

    public final String grade;

    /**
     * Element order follows the response. Element type EvaluationSectionResult holds the aliased
     * learning-area grades.
     */
    public final List<EvaluationSectionResult> evaluationSectionResults;

    /**
     * Per-term objective results. Their elements use the flat LearningObjective class, not the
     * weighted LearningObjective1.
     */
    public final List<EvaluationResult> evaluationResults;

    public final List<LearningEvaluationItem> learningEvaluationItems;

    /**
     * Null when the response has no checklist; nothing is defaulted.
     */
    public final Checklist checklist;

    public final ChecklistAssign checklistAssign;

    public ChildEvaluation(String __typename, String evaluatorId, String userId, String score,
        String summaryRemark, String grade, List<EvaluationSectionResult> evaluationSectionResults,
        List<EvaluationResult> evaluationResults, List<LearningEvaluationItem> learningEvaluationItems,
        Checklist checklist, ChecklistAssign checklistAssign) {
      // The only check in the constructor. A missing __typename throws with the message __typename
      // == null, while every other argument, lists included, is stored as given, null or not.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.evaluatorId = evaluatorId;
      this.userId = userId;
      this.score = score;
      this.summaryRemark = summaryRemark;
      this.grade = grade;
      // Lists are kept by reference, not copied. The cached text and hash assume the caller does
      // not change them after construction.
      this.evaluationSectionResults = evaluationSectionResults;
      this.evaluationResults = evaluationResults;
      this.learningEvaluationItems = learningEvaluationItems;
      this.checklist = checklist;
      this.checklistAssign = checklistAssign;
    }

    @Override
    public String toString() {
      // Lists print through their own toString, so a large checklist tree produces a long string.
      // It is built once and then reused.
      if ($toString == null) {
        $toString = "ChildEvaluation{"
          + "__typename=" + __typename + ", "
          + "evaluatorId=" + evaluatorId + ", "
          + "userId=" + userId + ", "
          + "score=" + score + ", "
          + "summaryRemark=" + summaryRemark + ", "
          + "grade=" + grade + ", "
          + "evaluationSectionResults=" + evaluationSectionResults + ", "
          + "evaluationResults=" + evaluationResults + ", "
          + "learningEvaluationItems=" + learningEvaluationItems + ", "
          + "checklist=" + checklist + ", "
          + "checklistAssign=" + checklistAssign
        + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ChildEvaluation) {
        ChildEvaluation that = (ChildEvaluation) o;
        // __typename is compared without a null check because the constructor guarantees it. Every
        // other field uses the null-safe form. List equality is element by element and depends on
        // order, so the same items in a different order are unequal.
        return this.__typename.equals(that.__typename)
         && ((this.evaluatorId == null) ? (that.evaluatorId == null) : this.evaluatorId.equals(that.evaluatorId))
         && ((this.userId == null) ? (that.userId == null) : this.userId.equals(that.userId))
         && ((this.score == null) ? (that.score == null) : this.score.equals(that.score))
         && ((this.summaryRemark == null) ? (that.summaryRemark == null) : this.summaryRemark.equals(that.summaryRemark))
         && ((this.grade == null) ? (that.grade == null) : this.grade.equals(that.grade))
         && ((this.evaluationSectionResults == null) ? (that.evaluationSectionResults == null) : this.evaluationSectionResults.equals(that.evaluationSectionResults))
         && ((this.evaluationResults == null) ? (that.evaluationResults == null) : this.evaluationResults.equals(that.evaluationResults))
         && ((this.learningEvaluationItems == null) ? (that.learningEvaluationItems == null) : this.learningEvaluationItems.equals(that.learningEvaluationItems))
         && ((this.checklist == null) ? (that.checklist == null) : this.checklist.equals(that.checklist))
         && ((this.checklistAssign == null) ? (that.checklistAssign == null) : this.checklistAssign.equals(that.checklistAssign));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Folds in eleven fields with multiply-then-XOR. Because each step multiplies first, two
      // equal values swapped between fields usually produce a different hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        // Overflow example: if h were 1000003 at this step, 1000003 * 1000003 = 1000006000009 does
        // not fit in an int and wraps to -721379959. The wrap is expected and harmless.
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (evaluatorId == null) ? 0 : evaluatorId.hashCode();
        h *= 1000003;
        h ^= (userId == null) ? 0 : userId.hashCode();
        h *= 1000003;
        h ^= (score == null) ? 0 : score.hashCode();
        h *= 1000003;
        h ^= (summaryRemark == null) ? 0 : summaryRemark.hashCode();
        h *= 1000003;
        h ^= (grade == null) ? 0 : grade.hashCode();
        h *= 1000003;
        // List hashCode combines element hashes in order, so each element's own cached hash is
        // computed here if it is not yet cached.
        h ^= (evaluationSectionResults == null) ? 0 : evaluationSectionResults.hashCode();
        h *= 1000003;
        h ^= (evaluationResults == null) ? 0 : evaluationResults.hashCode();
        h *= 1000003;
        h ^= (learningEvaluationItems == null) ? 0 : learningEvaluationItems.hashCode();
        h *= 1000003;
        h ^= (checklist == null) ? 0 : checklist.hashCode();
        h *= 1000003;
        h ^= (checklistAssign == null) ? 0 : checklistAssign.hashCode();
        // Stored before the flag is set, so a concurrent reader that sees the flag sees this
        // value.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Builds a new writer on each call. It captures this object's fields and writes them in FIELDS
     * order 0 to 10.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // __typename is written first, matching FIELDS[0] and the first read in the mapper.
          writer.writeString(FIELDS[0], __typename);
          writer.writeString(FIELDS[1], evaluatorId);
          writer.writeString(FIELDS[2], userId);
          writer.writeString(FIELDS[3], score);
          writer.writeString(FIELDS[4], summaryRemark);
          writer.writeString(FIELDS[5], grade);
          // Each list element is written through its own marshaller. A null element becomes a null
          // entry, so the list keeps its length and element positions.
          writer.writeList(FIELDS[6], evaluationSectionResults, new ResponseWriter.ListWriter<EvaluationSectionResult>() {
            @Override
            public void write(List<? extends EvaluationSectionResult> items, ResponseWriter.ListItemWriter listItemWriter) {
              for (EvaluationSectionResult item : items) {
                listItemWriter.writeObject(item != null ? item.marshaller() : null);
              }
            }
          });
          // Same per-element pattern for the objective results at index 7.
          writer.writeList(FIELDS[7], evaluationResults, new ResponseWriter.ListWriter<EvaluationResult>() {
            @Override
            public void write(List<? extends EvaluationResult> items, ResponseWriter.ListItemWriter listItemWriter) {
              for (EvaluationResult item : items) {
                listItemWriter.writeObject(item != null ? item.marshaller() : null);
              }
            }
          });
          // Items list at index 8, written element by element like the two lists above.
          writer.writeList(FIELDS[8], learningEvaluationItems, new ResponseWriter.ListWriter<LearningEvaluationItem>() {
            @Override
            public void write(List<? extends LearningEvaluationItem> items, ResponseWriter.ListItemWriter listItemWriter) {
              for (LearningEvaluationItem item : items) {
                listItemWriter.writeObject(item != null ? item.marshaller() : null);
              }
            }
          });
          // Absent nested objects write null instead of calling a marshaller on null.
          writer.writeObject(FIELDS[9], checklist != null ? checklist.marshaller() : null);
          // Last entry, index 10; it writes the assignment and its periods through
          // ChecklistAssign's own marshaller.
          writer.writeObject(FIELDS[10], checklistAssign != null ? checklistAssign.marshaller() : null);
        }
      };
    }

    /**
     * Reads one childEvaluation object: scalars first, then each list and object through the child
     * mapper fields, always in FIELDS order.
     */
    public static final class ChildEvaluationMapper implements ResponseFieldMapper<ChildEvaluation> {
      /**
       * Child mappers are fields so one instance serves every element of a list instead of a new
       * one per item.
       */
      public final EvaluationSectionResult.EvaluationSectionResultMapper evaluationSectionResultFieldMapper = new EvaluationSectionResult.EvaluationSectionResultMapper();

      public final EvaluationResult.EvaluationResultMapper evaluationResultFieldMapper = new EvaluationResult.EvaluationResultMapper();

      public final LearningEvaluationItem.LearningEvaluationItemMapper learningEvaluationItemFieldMapper = new LearningEvaluationItem.LearningEvaluationItemMapper();

      /**
       * Its own construction creates the template, area and objective mappers, so building this
       * mapper builds that whole branch.
       */
      public final Checklist.ChecklistMapper checklistFieldMapper = new Checklist.ChecklistMapper();

      public final ChecklistAssign.ChecklistAssignMapper checklistAssignFieldMapper = new ChecklistAssign.ChecklistAssignMapper();

      @Override
      public ChildEvaluation map(ResponseReader reader) {
        // Read first. If it is null, the constructor call at the end throws and the whole mapping
        // of this object fails.
        final String __typename = reader.readString(FIELDS[0]);
        final String evaluatorId = reader.readString(FIELDS[1]);
        final String userId = reader.readString(FIELDS[2]);
        final String score = reader.readString(FIELDS[3]);
        final String summaryRemark = reader.readString(FIELDS[4]);
        final String grade = reader.readString(FIELDS[5]);
        // readList calls the outer callback once per element. The inner readObject opens that
        // element as an object and hands it to the shared section mapper.
        final List<EvaluationSectionResult> evaluationSectionResults = reader.readList(FIELDS[6], new ResponseReader.ListReader<EvaluationSectionResult>() {
          @Override
          public EvaluationSectionResult read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<EvaluationSectionResult>() {
              @Override
              public EvaluationSectionResult read(ResponseReader reader) {
                return evaluationSectionResultFieldMapper.map(reader);
              }
            });
          }
        });
        // The same two-level callback, for EvaluationResult elements at index 7.
        final List<EvaluationResult> evaluationResults = reader.readList(FIELDS[7], new ResponseReader.ListReader<EvaluationResult>() {
          @Override
          public EvaluationResult read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<EvaluationResult>() {
              @Override
              public EvaluationResult read(ResponseReader reader) {
                return evaluationResultFieldMapper.map(reader);
              }
            });
          }
        });
        // Items at index 8 follow the same list-of-objects pattern.
        final List<LearningEvaluationItem> learningEvaluationItems = reader.readList(FIELDS[8], new ResponseReader.ListReader<LearningEvaluationItem>() {
          @Override
          public LearningEvaluationItem read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<LearningEvaluationItem>() {
              @Override
              public LearningEvaluationItem read(ResponseReader reader) {
                return learningEvaluationItemFieldMapper.map(reader);
              }
            });
          }
        });
        // A null checklist stays null; the callback runs only for a present object.
        final Checklist checklist = reader.readObject(FIELDS[9], new ResponseReader.ObjectReader<Checklist>() {
          @Override
          public Checklist read(ResponseReader reader) {
            return checklistFieldMapper.map(reader);
          }
        });
        // The assignment is read through its own mapper, which in turn reads the regular period
        // and the fixed periods.
        final ChecklistAssign checklistAssign = reader.readObject(FIELDS[10], new ResponseReader.ObjectReader<ChecklistAssign>() {
          @Override
          public ChecklistAssign read(ResponseReader reader) {
            return checklistAssignFieldMapper.map(reader);
          }
        });
        // All eleven arguments are positional. Their order must match the constructor's
        // parameters, and several share the type String, so a swap would compile unnoticed.
        return new ChildEvaluation(__typename, evaluatorId, userId, score, summaryRemark, grade, evaluationSectionResults, evaluationResults, learningEvaluationItems, checklist, checklistAssign);
      }
    }
  }

  /**
   * Per-term section result: the term id plus a list of learning-area grades. Its list uses the
   * alias: the response key is learningAreasResult, the schema field is learningAreas.
   */
  public static class EvaluationSectionResult {
    /**
     * In forList(responseName, fieldName, ...) the first name is the key looked up in the response
     * and the second is the schema field, so FIELDS[2] reads the aliased key.
     */
    public static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("learningEvaluationTermId", "learningEvaluationTermId", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("learningAreasResult", "learningAreas", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public final String __typename;

    /**
     * A boxed Integer, so a missing term id stays null instead of becoming 0.
     */
    public final Integer learningEvaluationTermId;

    /**
     * Named after the alias, not the schema field, matching the response key.
     */
    public final List<LearningAreasResult> learningAreasResult;

    public EvaluationSectionResult(String __typename, Integer learningEvaluationTermId,
        List<LearningAreasResult> learningAreasResult) {
      // Same __typename guard as every other result class.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.learningEvaluationTermId = learningEvaluationTermId;
      this.learningAreasResult = learningAreasResult;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "EvaluationSectionResult{"
          + "__typename=" + __typename + ", "
          + "learningEvaluationTermId=" + learningEvaluationTermId + ", "
          + "learningAreasResult=" + learningAreasResult
        + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof EvaluationSectionResult) {
        EvaluationSectionResult that = (EvaluationSectionResult) o;
        // A section with term id 0 and one with a null term id both contribute 0 to the hash, yet
        // they are unequal here, since null and Integer 0 differ.
        return this.__typename.equals(that.__typename)
         && ((this.learningEvaluationTermId == null) ? (that.learningEvaluationTermId == null) : this.learningEvaluationTermId.equals(that.learningEvaluationTermId))
         && ((this.learningAreasResult == null) ? (that.learningAreasResult == null) : this.learningAreasResult.equals(that.learningAreasResult));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        // Integer hashCode is the value itself, so term id 3 XORs exactly 3 into the running value
        // at this step.
        h ^= (learningEvaluationTermId == null) ? 0 : learningEvaluationTermId.hashCode();
        h *= 1000003;
        h ^= (learningAreasResult == null) ? 0 : learningAreasResult.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Writes the three fields in FIELDS order; the list goes out under the alias key
     * learningAreasResult.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          // writeInt accepts the boxed Integer, so a null term id is written as null.
          writer.writeInt(FIELDS[1], learningEvaluationTermId);
          // Each LearningAreasResult writes itself; null elements stay null entries.
          writer.writeList(FIELDS[2], learningAreasResult, new ResponseWriter.ListWriter<LearningAreasResult>() {
            @Override
            public void write(List<? extends LearningAreasResult> items, ResponseWriter.ListItemWriter listItemWriter) {
              for (LearningAreasResult item : items) {
                listItemWriter.writeObject(item != null ? item.marshaller() : null);
              }
            }
          });
        }
      };
    }

    /**
     * Reads the term id and then the aliased list. It owns one LearningAreasResultMapper shared by
     * all list elements.
     */
    public static final class EvaluationSectionResultMapper implements ResponseFieldMapper<EvaluationSectionResult> {
      public final LearningAreasResult.LearningAreasResultMapper learningAreasResultFieldMapper = new LearningAreasResult.LearningAreasResultMapper();

      @Override
      public EvaluationSectionResult map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        // readInt returns an Integer, null when the response holds null.
        final Integer learningEvaluationTermId = reader.readInt(FIELDS[1]);
        // Reads the list under the alias response name through FIELDS[2], not the schema name.
        final List<LearningAreasResult> learningAreasResult = reader.readList(FIELDS[2], new ResponseReader.ListReader<LearningAreasResult>() {
          @Override
          public LearningAreasResult read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<LearningAreasResult>() {
              @Override
              public LearningAreasResult read(ResponseReader reader) {
                return learningAreasResultFieldMapper.map(reader);
              }
            });
          }
        });
        // Positional constructor call: __typename, term id, then the list.
        return new EvaluationSectionResult(__typename, learningEvaluationTermId, learningAreasResult);
      }
    }
  }

  /**
   * Leaf of a section result: grade and value as strings plus an integer id, with no nested
   * objects.
   */
  public static class LearningAreasResult {
    /**
     * Response and schema names match in every entry here. The alias sits one level up, on the
     * list field that holds these objects.
     */
    public static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("grade", "grade", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("value", "value", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("id", "id", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public final String __typename;

    /**
     * Kept as a string, as read; no conversion is applied.
     */
    public final String grade;

    public final String value;

    /**
     * Boxed Integer, null if the response omits the id.
     */
    public final Integer id;

    public LearningAreasResult(String __typename, String grade, String value, Integer id) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.grade = grade;
      this.value = value;
      this.id = id;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "LearningAreasResult{"
          + "__typename=" + __typename + ", "
          + "grade=" + grade + ", "
          + "value=" + value + ", "
          + "id=" + id
        + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof LearningAreasResult) {
        LearningAreasResult that = (LearningAreasResult) o;
        // Compares four fields. __typename is compared without a null guard, the rest null-safely.
        return this.__typename.equals(that.__typename)
         && ((this.grade == null) ? (that.grade == null) : this.grade.equals(that.grade))
         && ((this.value == null) ? (that.value == null) : this.value.equals(that.value))
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (grade == null) ? 0 : grade.hashCode();
        h *= 1000003;
        h ^= (value == null) ? 0 : value.hashCode();
        h *= 1000003;
        // id is folded in last, so two results that differ only in id differ only in this final
        // XOR step.
        h ^= (id == null) ? 0 : id.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Writes __typename, grade, value, then id, matching FIELDS indices 0 to 3.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          writer.writeString(FIELDS[1], grade);
          writer.writeString(FIELDS[2], value);
          // writeInt for id, since FIELDS[3] is declared with forInt.
          writer.writeInt(FIELDS[3], id);
        }
      };
    }

    /**
     * Leaf mapper with no child mappers. It reads four scalars in FIELDS order and builds the
     * object.
     */
    public static final class LearningAreasResultMapper implements ResponseFieldMapper<LearningAreasResult> {
      @Override
      public LearningAreasResult map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final String grade = reader.readString(FIELDS[1]);
        final String value = reader.readString(FIELDS[2]);
        // Integer read for id; null when the response has null.
        final Integer id = reader.readInt(FIELDS[3]);
        return new LearningAreasResult(__typename, grade, value, id);
      }
    }
  }

  /**
   * Per-term objective results. Same shape as EvaluationSectionResult, but it holds
   * learningObjectives with no alias. Its list elements use the flat LearningObjective class, not
   * the weighted LearningObjective1 from the checklist template.
   */
  public static class EvaluationResult {
    /**
     * No alias here: response name and schema name are both learningObjectives.
     */
    public static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("learningEvaluationTermId", "learningEvaluationTermId", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("learningObjectives", "learningObjectives", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public final String __typename;

    /**
     * Boxed term id; null when absent.
     */
    public final Integer learningEvaluationTermId;

    /**
     * Element type is the flat id/value LearningObjective.
     */
    public final List<LearningObjective> learningObjectives;

    public EvaluationResult(String __typename, Integer learningEvaluationTermId,
        List<LearningObjective> learningObjectives) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.learningEvaluationTermId = learningEvaluationTermId;
      this.learningObjectives = learningObjectives;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "EvaluationResult{"
          + "__typename=" + __typename + ", "
          + "learningEvaluationTermId=" + learningEvaluationTermId + ", "
          + "learningObjectives=" + learningObjectives
        + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof EvaluationResult) {
        EvaluationResult that = (EvaluationResult) o;
        // Three-field equality. A null list equals only another null list, and an empty list
        // equals only another empty list.
        return this.__typename.equals(that.__typename)
         && ((this.learningEvaluationTermId == null) ? (that.learningEvaluationTermId == null) : this.learningEvaluationTermId.equals(that.learningEvaluationTermId))
         && ((this.learningObjectives == null) ? (that.learningObjectives == null) : this.learningObjectives.equals(that.learningObjectives));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (learningEvaluationTermId == null) ? 0 : learningEvaluationTermId.hashCode();
        h *= 1000003;
        // List hash: an empty list hashes to 1, a null list contributes 0, so empty and missing
        // lists hash differently.
        h ^= (learningObjectives == null) ? 0 : learningObjectives.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Writes the term id, then each objective through its own marshaller.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          // Term id written as an int field; null passes through.
          writer.writeInt(FIELDS[1], learningEvaluationTermId);
          // A null element becomes a null entry instead of calling a marshaller on null.
          writer.writeList(FIELDS[2], learningObjectives, new ResponseWriter.ListWriter<LearningObjective>() {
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
     * Owns one LearningObjectiveMapper reused for all elements of the list.
     */
    public static final class EvaluationResultMapper implements ResponseFieldMapper<EvaluationResult> {
      public final LearningObjective.LearningObjectiveMapper learningObjectiveFieldMapper = new LearningObjective.LearningObjectiveMapper();

      @Override
      public EvaluationResult map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        // Read at FIELDS[1] as an Integer.
        final Integer learningEvaluationTermId = reader.readInt(FIELDS[1]);
        // Each element is read as an object and mapped by the shared objective mapper.
        final List<LearningObjective> learningObjectives = reader.readList(FIELDS[2], new ResponseReader.ListReader<LearningObjective>() {
          @Override
          public LearningObjective read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<LearningObjective>() {
              @Override
              public LearningObjective read(ResponseReader reader) {
                return learningObjectiveFieldMapper.map(reader);
              }
            });
          }
        });
        // Constructor arguments in declaration order.
        return new EvaluationResult(__typename, learningEvaluationTermId, learningObjectives);
      }
    }
  }

  /**
   * Flat objective result: an integer id and a string value, with no weight and no children.
   */
  public static class LearningObjective {
    /**
     * Three entries; only __typename is non-null.
     */
    public static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("id", "id", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("value", "value", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public final String __typename;

    /**
     * Boxed, so a missing id is null.
     */
    public final Integer id;

    /**
     * Stored as the raw string; no parsing is applied.
     */
    public final String value;

    public LearningObjective(String __typename, Integer id, String value) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.value = value;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "LearningObjective{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "value=" + value
        + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof LearningObjective) {
        LearningObjective that = (LearningObjective) o;
        // Null-safe for id and value; __typename is compared directly.
        return this.__typename.equals(that.__typename)
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
         && ((this.value == null) ? (that.value == null) : this.value.equals(that.value));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        // Integer id contributes its own value, so id 7 XORs 7 into the hash.
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (value == null) ? 0 : value.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Writes __typename, id, value in FIELDS order.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          writer.writeInt(FIELDS[1], id);
          writer.writeString(FIELDS[2], value);
        }
      };
    }

    /**
     * Leaf mapper; reads three scalars and returns a new LearningObjective.
     */
    public static final class LearningObjectiveMapper implements ResponseFieldMapper<LearningObjective> {
      @Override
      public LearningObjective map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        // Integer read; null when the response holds null.
        final Integer id = reader.readInt(FIELDS[1]);
        final String value = reader.readString(FIELDS[2]);
        return new LearningObjective(__typename, id, value);
      }
    }
  }

  /**
   * One evaluation item: an integer id and a string label.
   */
  public static class LearningEvaluationItem {
    public static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("id", "id", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("label", "label", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public final String __typename;

    /**
     * Boxed Integer id; null when absent.
     */
    public final Integer id;

    /**
     * Label string as read from the response.
     */
    public final String label;

    public LearningEvaluationItem(String __typename, Integer id, String label) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.label = label;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "LearningEvaluationItem{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "label=" + label
        + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof LearningEvaluationItem) {
        LearningEvaluationItem that = (LearningEvaluationItem) o;
        // Compares __typename, id and label; null id equals only null id.
        return this.__typename.equals(that.__typename)
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
         && ((this.label == null) ? (that.label == null) : this.label.equals(that.label));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        // id hash is its int value; a null id contributes 0, the same as id 0, but equals still
        // tells them apart.
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (label == null) ? 0 : label.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Writes the three scalar fields in FIELDS order.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          // writeInt matches the forInt declaration of FIELDS[1].
          writer.writeInt(FIELDS[1], id);
          writer.writeString(FIELDS[2], label);
        }
      };
    }

    /**
     * Leaf mapper with three scalar reads.
     */
    public static final class LearningEvaluationItemMapper implements ResponseFieldMapper<LearningEvaluationItem> {
      @Override
      public LearningEvaluationItem map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final Integer id = reader.readInt(FIELDS[1]);
        final String label = reader.readString(FIELDS[2]);
        // Builds the item; a null __typename here throws.
        return new LearningEvaluationItem(__typename, id, label);
      }
    }
  }

  /**
   * Checklist header: name, description and the nested template that carries the structure.
   */
  public static class Checklist {
    /**
     * Only the last entry is an object; it is read through ChecklistTemplateMapper.
     */
    public static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("description", "description", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("checklistTemplate", "checklistTemplate", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public final String __typename;

    /**
     * Name string as returned; may be null.
     */
    public final String name;

    public final String description;

    /**
     * Null when the response has no template; ChecklistMapper passes the null through unchanged.
     */
    public final ChecklistTemplate checklistTemplate;

    public Checklist(String __typename, String name, String description,
        ChecklistTemplate checklistTemplate) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.name = name;
      this.description = description;
      this.checklistTemplate = checklistTemplate;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Checklist{"
          + "__typename=" + __typename + ", "
          + "name=" + name + ", "
          + "description=" + description + ", "
          + "checklistTemplate=" + checklistTemplate
        + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Checklist) {
        Checklist that = (Checklist) o;
        // The template is compared deeply, so equality walks the whole learning-area and objective
        // tree.
        return this.__typename.equals(that.__typename)
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
         && ((this.description == null) ? (that.description == null) : this.description.equals(that.description))
         && ((this.checklistTemplate == null) ? (that.checklistTemplate == null) : this.checklistTemplate.equals(that.checklistTemplate));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= (description == null) ? 0 : description.hashCode();
        h *= 1000003;
        // Hashing the template also hashes its full tree the first time; later calls use each
        // level's cached value.
        h ^= (checklistTemplate == null) ? 0 : checklistTemplate.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Writes three scalars, then the template object or null.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          writer.writeString(FIELDS[1], name);
          writer.writeString(FIELDS[2], description);
          // A null template writes null instead of calling a marshaller on null.
          writer.writeObject(FIELDS[3], checklistTemplate != null ? checklistTemplate.marshaller() : null);
        }
      };
    }

    /**
     * Owns one template mapper, which holds the area, term and option mappers below it.
     */
    public static final class ChecklistMapper implements ResponseFieldMapper<Checklist> {
      public final ChecklistTemplate.ChecklistTemplateMapper checklistTemplateFieldMapper = new ChecklistTemplate.ChecklistTemplateMapper();

      @Override
      public Checklist map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final String name = reader.readString(FIELDS[1]);
        final String description = reader.readString(FIELDS[2]);
        // readObject hands the template object to the shared mapper; a null template skips it.
        final ChecklistTemplate checklistTemplate = reader.readObject(FIELDS[3], new ResponseReader.ObjectReader<ChecklistTemplate>() {
          @Override
          public ChecklistTemplate read(ResponseReader reader) {
            return checklistTemplateFieldMapper.map(reader);
          }
        });
        // Constructor arguments in FIELDS order.
        return new Checklist(__typename, name, description, checklistTemplate);
      }
    }
  }

  /**
   * Structure of a checklist: its type, the learning-area tree with weights, the evaluation terms
   * and the option sets.
   */
  public static class ChecklistTemplate {
    /**
     * type is declared as a plain string field. The mapper turns it into EvaluationType, and the
     * marshaller writes it back as rawValue().
     */
    public static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("type", "type", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("learningAreas", "learningAreas", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("learningEvaluationTerms", "learningEvaluationTerms", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("learningEvaluationOptions", "learningEvaluationOptions", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public final String __typename;

    /**
     * Null when the response gives no type; otherwise the result of EvaluationType.safeValueOf on
     * the raw string.
     */
    public final EvaluationType type;

    /**
     * Top level of the weighted area tree; each area nests up to four objective levels.
     */
    public final List<LearningArea> learningAreas;

    /**
     * Terms in response order; each carries an isTotal flag.
     */
    public final List<LearningEvaluationTerm> learningEvaluationTerms;

    /**
     * Option sets, each with its own list of key/value options.
     */
    public final List<LearningEvaluationOption> learningEvaluationOptions;

    public ChecklistTemplate(String __typename, EvaluationType type,
        List<LearningArea> learningAreas, List<LearningEvaluationTerm> learningEvaluationTerms,
        List<LearningEvaluationOption> learningEvaluationOptions) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.type = type;
      this.learningAreas = learningAreas;
      this.learningEvaluationTerms = learningEvaluationTerms;
      this.learningEvaluationOptions = learningEvaluationOptions;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ChecklistTemplate{"
          + "__typename=" + __typename + ", "
          + "type=" + type + ", "
          + "learningAreas=" + learningAreas + ", "
          + "learningEvaluationTerms=" + learningEvaluationTerms + ", "
          + "learningEvaluationOptions=" + learningEvaluationOptions
        + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ChecklistTemplate) {
        ChecklistTemplate that = (ChecklistTemplate) o;
        // Five-field deep equality. Two templates are equal only if every area, term and option
        // matches in order.
        return this.__typename.equals(that.__typename)
         && ((this.type == null) ? (that.type == null) : this.type.equals(that.type))
         && ((this.learningAreas == null) ? (that.learningAreas == null) : this.learningAreas.equals(that.learningAreas))
         && ((this.learningEvaluationTerms == null) ? (that.learningEvaluationTerms == null) : this.learningEvaluationTerms.equals(that.learningEvaluationTerms))
         && ((this.learningEvaluationOptions == null) ? (that.learningEvaluationOptions == null) : this.learningEvaluationOptions.equals(that.learningEvaluationOptions));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        // Uses the hash of the type value, or 0 when type is null.
        h ^= (type == null) ? 0 : type.hashCode();
        h *= 1000003;
        h ^= (learningAreas == null) ? 0 : learningAreas.hashCode();
        h *= 1000003;
        h ^= (learningEvaluationTerms == null) ? 0 : learningEvaluationTerms.hashCode();
        h *= 1000003;
        h ^= (learningEvaluationOptions == null) ? 0 : learningEvaluationOptions.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Writes __typename, the type string, then the three lists, in FIELDS order.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          // rawValue() turns the type back into its string; a null type writes null.
          writer.writeString(FIELDS[1], type != null ? type.rawValue() : null);
          // Each area writes its own nested objectives through its marshaller.
          writer.writeList(FIELDS[2], learningAreas, new ResponseWriter.ListWriter<LearningArea>() {
            @Override
            public void write(List<? extends LearningArea> items, ResponseWriter.ListItemWriter listItemWriter) {
              for (LearningArea item : items) {
                listItemWriter.writeObject(item != null ? item.marshaller() : null);
              }
            }
          });
          // Terms at index 3, written element by element.
          writer.writeList(FIELDS[3], learningEvaluationTerms, new ResponseWriter.ListWriter<LearningEvaluationTerm>() {
            @Override
            public void write(List<? extends LearningEvaluationTerm> items, ResponseWriter.ListItemWriter listItemWriter) {
              for (LearningEvaluationTerm item : items) {
                listItemWriter.writeObject(item != null ? item.marshaller() : null);
              }
            }
          });
          // Option sets at index 4; each writes its own options list and type.
          writer.writeList(FIELDS[4], learningEvaluationOptions, new ResponseWriter.ListWriter<LearningEvaluationOption>() {
            @Override
            public void write(List<? extends LearningEvaluationOption> items, ResponseWriter.ListItemWriter listItemWriter) {
              for (LearningEvaluationOption item : items) {
                listItemWriter.writeObject(item != null ? item.marshaller() : null);
              }
            }
          });
        }
      };
    }

    /**
     * Holds the three child mappers for areas, terms and options. They are created once per
     * template mapper and reused for every element.
     */
    public static final class ChecklistTemplateMapper implements ResponseFieldMapper<ChecklistTemplate> {
      public final LearningArea.LearningAreaMapper learningAreaFieldMapper = new LearningArea.LearningAreaMapper();

      public final LearningEvaluationTerm.LearningEvaluationTermMapper learningEvaluationTermFieldMapper = new LearningEvaluationTerm.LearningEvaluationTermMapper();

      public final LearningEvaluationOption.LearningEvaluationOptionMapper learningEvaluationOptionFieldMapper = new LearningEvaluationOption.LearningEvaluationOptionMapper();

      @Override
      public ChecklistTemplate map(ResponseReader reader) {
        // Read first; null here makes the final constructor call throw.
        final String __typename = reader.readString(FIELDS[0]);
        final EvaluationType type;
        // The string is read and converted only when it is non-null, so safeValueOf is never
        // called with null.
        String typeStr = reader.readString(FIELDS[1]);
        type = typeStr != null ? EvaluationType.safeValueOf(typeStr) : null;
        // Areas come first, matching FIELDS[2].
        final List<LearningArea> learningAreas = reader.readList(FIELDS[2], new ResponseReader.ListReader<LearningArea>() {
          @Override
          public LearningArea read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<LearningArea>() {
              @Override
              public LearningArea read(ResponseReader reader) {
                return learningAreaFieldMapper.map(reader);
              }
            });
          }
        });
        // Terms follow at FIELDS[3], through the shared term mapper.
        final List<LearningEvaluationTerm> learningEvaluationTerms = reader.readList(FIELDS[3], new ResponseReader.ListReader<LearningEvaluationTerm>() {
          @Override
          public LearningEvaluationTerm read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<LearningEvaluationTerm>() {
              @Override
              public LearningEvaluationTerm read(ResponseReader reader) {
                return learningEvaluationTermFieldMapper.map(reader);
              }
            });
          }
        });
        // Option sets last at FIELDS[4].
        final List<LearningEvaluationOption> learningEvaluationOptions = reader.readList(FIELDS[4], new ResponseReader.ListReader<LearningEvaluationOption>() {
          @Override
          public LearningEvaluationOption read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<LearningEvaluationOption>() {
              @Override
              public LearningEvaluationOption read(ResponseReader reader) {
                return learningEvaluationOptionFieldMapper.map(reader);
              }
            });
          }
        });
        // Arguments in declaration order: __typename, type, areas, terms, options.
        return new ChecklistTemplate(__typename, type, learningAreas, learningEvaluationTerms, learningEvaluationOptions);
      }
    }
  }

  /**
   * Top of the weighted learning-area tree. Each area has an id, name and weight, a remark
   * requested for the queried evaluation, and the first objective level.
   */
  public static class LearningArea {
    /**
     * Set in the static block because the remark field needs its argument map built first.
     */
    public static final ResponseField[] FIELDS;

    static {
      // The remark argument refers to the query variable of the same name.
      Map<String, Object> arguments = new LinkedHashMap<>(1);
      // Same variable-reference shape as in Data2, so remark is requested for the queried
      // evaluation id rather than a fixed literal.
      Map<String, Object> variable = new LinkedHashMap<>(2);
      variable.put("kind", "Variable");
      variable.put("variableName", "learningEvaluationId");
      arguments.put("learningEvaluationId", Collections.unmodifiableMap(variable));
      // Only FIELDS[4], remark, carries arguments; every other entry passes null.
      FIELDS = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forInt("id", "id", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forDouble("weight", "weight", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("remark", "remark", Collections.unmodifiableMap(arguments), true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forList("learningObjectives", "learningObjectives", null, true, Collections.<ResponseField.Condition>emptyList())
      };
    }

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public final String __typename;

    public final Integer id;

    public final String name;

    /**
     * Boxed Double, so a missing weight stays null instead of 0.0.
     */
    public final Double weight;

    /**
     * Text requested with the evaluation id argument; may be null.
     */
    public final String remark;

    /**
     * First objective level, typed LearningObjective1.
     */
    public final List<LearningObjective1> learningObjectives;

    public LearningArea(String __typename, Integer id, String name, Double weight, String remark,
        List<LearningObjective1> learningObjectives) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.name = name;
      this.weight = weight;
      this.remark = remark;
      this.learningObjectives = learningObjectives;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "LearningArea{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "name=" + name + ", "
          + "weight=" + weight + ", "
          + "remark=" + remark + ", "
          + "learningObjectives=" + learningObjectives
        + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof LearningArea) {
        LearningArea that = (LearningArea) o;
        // Deep equality down through every objective level. Weights compare with Double.equals.
        return this.__typename.equals(that.__typename)
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
         && ((this.weight == null) ? (that.weight == null) : this.weight.equals(that.weight))
         && ((this.remark == null) ? (that.remark == null) : this.remark.equals(that.remark))
         && ((this.learningObjectives == null) ? (that.learningObjectives == null) : this.learningObjectives.equals(that.learningObjectives));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        // Double hashCode comes from the bit pattern, so 0.0 and -0.0 hash differently, and
        // Double.equals also treats them as unequal.
        h ^= (weight == null) ? 0 : weight.hashCode();
        h *= 1000003;
        h ^= (remark == null) ? 0 : remark.hashCode();
        h *= 1000003;
        h ^= (learningObjectives == null) ? 0 : learningObjectives.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Writes six fields in FIELDS order; remark goes out as a plain string.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          writer.writeInt(FIELDS[1], id);
          writer.writeString(FIELDS[2], name);
          // writeDouble matches the forDouble declaration at index 3.
          writer.writeDouble(FIELDS[3], weight);
          writer.writeString(FIELDS[4], remark);
          // Objectives are written through LearningObjective1 marshallers; null elements stay
          // null.
          writer.writeList(FIELDS[5], learningObjectives, new ResponseWriter.ListWriter<LearningObjective1>() {
            @Override
            public void write(List<? extends LearningObjective1> items, ResponseWriter.ListItemWriter listItemWriter) {
              for (LearningObjective1 item : items) {
                listItemWriter.writeObject(item != null ? item.marshaller() : null);
              }
            }
          });
        }
      };
    }

    /**
     * Owns one LearningObjective1Mapper. That mapper creates the next level's mapper, so the full
     * objective chain exists once this mapper does.
     */
    public static final class LearningAreaMapper implements ResponseFieldMapper<LearningArea> {
      public final LearningObjective1.LearningObjective1Mapper learningObjective1FieldMapper = new LearningObjective1.LearningObjective1Mapper();

      @Override
      public LearningArea map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final Integer id = reader.readInt(FIELDS[1]);
        final String name = reader.readString(FIELDS[2]);
        // readDouble returns a Double, null when the response has null.
        final Double weight = reader.readDouble(FIELDS[3]);
        // The server has already applied the remark's argument, so a plain string is read here.
        final String remark = reader.readString(FIELDS[4]);
        // Each element is mapped by the shared first-level objective mapper.
        final List<LearningObjective1> learningObjectives = reader.readList(FIELDS[5], new ResponseReader.ListReader<LearningObjective1>() {
          @Override
          public LearningObjective1 read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<LearningObjective1>() {
              @Override
              public LearningObjective1 read(ResponseReader reader) {
                return learningObjective1FieldMapper.map(reader);
              }
            });
          }
        });
        // Six positional arguments; id and weight are boxed and may be null.
        return new LearningArea(__typename, id, name, weight, remark, learningObjectives);
      }
    }
  }

  /**
   * First objective level under a learning area: id, name, weight and the next level's children.
   * The suffix 1 separates it from the flat LearningObjective used in evaluationResults.
   */
  public static class LearningObjective1 {
    /**
     * Five entries; the last lists the next level, ChildLearningObjective.
     */
    public static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("id", "id", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("weight", "weight", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("childLearningObjectives", "childLearningObjectives", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public final String __typename;

    public final Integer id;

    public final String name;

    /**
     * Boxed Double; null when absent.
     */
    public final Double weight;

    /**
     * Each nesting level has its own class because the query spells out a fixed number of levels.
     */
    public final List<ChildLearningObjective> childLearningObjectives;

    public LearningObjective1(String __typename, Integer id, String name, Double weight,
        List<ChildLearningObjective> childLearningObjectives) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.name = name;
      this.weight = weight;
      this.childLearningObjectives = childLearningObjectives;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "LearningObjective1{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "name=" + name + ", "
          + "weight=" + weight + ", "
          + "childLearningObjectives=" + childLearningObjectives
        + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof LearningObjective1) {
        LearningObjective1 that = (LearningObjective1) o;
        // Equality recurses through all deeper levels via the list equals.
        return this.__typename.equals(that.__typename)
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
         && ((this.weight == null) ? (that.weight == null) : this.weight.equals(that.weight))
         && ((this.childLearningObjectives == null) ? (that.childLearningObjectives == null) : this.childLearningObjectives.equals(that.childLearningObjectives));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= (weight == null) ? 0 : weight.hashCode();
        h *= 1000003;
        // The children's hashes are folded in last, after each child caches its own.
        h ^= (childLearningObjectives == null) ? 0 : childLearningObjectives.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Writes four scalars, then the child list.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          writer.writeInt(FIELDS[1], id);
          writer.writeString(FIELDS[2], name);
          writer.writeDouble(FIELDS[3], weight);
          // Children write themselves; null elements stay null.
          writer.writeList(FIELDS[4], childLearningObjectives, new ResponseWriter.ListWriter<ChildLearningObjective>() {
            @Override
            public void write(List<? extends ChildLearningObjective> items, ResponseWriter.ListItemWriter listItemWriter) {
              for (ChildLearningObjective item : items) {
                listItemWriter.writeObject(item != null ? item.marshaller() : null);
              }
            }
          });
        }
      };
    }

    /**
     * Owns the second-level mapper, shared by every child element.
     */
    public static final class LearningObjective1Mapper implements ResponseFieldMapper<LearningObjective1> {
      public final ChildLearningObjective.ChildLearningObjectiveMapper childLearningObjectiveFieldMapper = new ChildLearningObjective.ChildLearningObjectiveMapper();

      @Override
      public LearningObjective1 map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final Integer id = reader.readInt(FIELDS[1]);
        final String name = reader.readString(FIELDS[2]);
        // Double read for weight; null passes through.
        final Double weight = reader.readDouble(FIELDS[3]);
        // Children are read element by element through the shared ChildLearningObjectiveMapper.
        final List<ChildLearningObjective> childLearningObjectives = reader.readList(FIELDS[4], new ResponseReader.ListReader<ChildLearningObjective>() {
          @Override
          public ChildLearningObjective read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<ChildLearningObjective>() {
              @Override
              public ChildLearningObjective read(ResponseReader reader) {
                return childLearningObjectiveFieldMapper.map(reader);
              }
            });
          }
        });
        // Positional constructor call in FIELDS order.
        return new LearningObjective1(__typename, id, name, weight, childLearningObjectives);
      }
    }
  }

  /**
   * Second objective level; same scalar fields, with ChildLearningObjective1 children.
   */
  public static class ChildLearningObjective {
    public static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("id", "id", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("weight", "weight", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("childLearningObjectives", "childLearningObjectives", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public final String __typename;

    public final Integer id;

    public final String name;

    public final Double weight;

    /**
     * Element type is the third-level class.
     */
    public final List<ChildLearningObjective1> childLearningObjectives;

    public ChildLearningObjective(String __typename, Integer id, String name, Double weight,
        List<ChildLearningObjective1> childLearningObjectives) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.name = name;
      this.weight = weight;
      this.childLearningObjectives = childLearningObjectives;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ChildLearningObjective{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "name=" + name + ", "
          + "weight=" + weight + ", "
          + "childLearningObjectives=" + childLearningObjectives
        + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ChildLearningObjective) {
        ChildLearningObjective that = (ChildLearningObjective) o;
        // Compares all five fields; __typename is compared directly.
        return this.__typename.equals(that.__typename)
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
         && ((this.weight == null) ? (that.weight == null) : this.weight.equals(that.weight))
         && ((this.childLearningObjectives == null) ? (that.childLearningObjectives == null) : this.childLearningObjectives.equals(that.childLearningObjectives));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        // A null weight contributes 0 at this step; 0.0 also hashes to 0, but equals keeps the two
        // apart.
        h ^= (weight == null) ? 0 : weight.hashCode();
        h *= 1000003;
        h ^= (childLearningObjectives == null) ? 0 : childLearningObjectives.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Writes the same five fields as the level above, in FIELDS order.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          writer.writeInt(FIELDS[1], id);
          writer.writeString(FIELDS[2], name);
          writer.writeDouble(FIELDS[3], weight);
          // Children at index 4, each written by ChildLearningObjective1's marshaller.
          writer.writeList(FIELDS[4], childLearningObjectives, new ResponseWriter.ListWriter<ChildLearningObjective1>() {
            @Override
            public void write(List<? extends ChildLearningObjective1> items, ResponseWriter.ListItemWriter listItemWriter) {
              for (ChildLearningObjective1 item : items) {
                listItemWriter.writeObject(item != null ? item.marshaller() : null);
              }
            }
          });
        }
      };
    }

    /**
     * Owns the third-level mapper.
     */
    public static final class ChildLearningObjectiveMapper implements ResponseFieldMapper<ChildLearningObjective> {
      public final ChildLearningObjective1.ChildLearningObjective1Mapper childLearningObjective1FieldMapper = new ChildLearningObjective1.ChildLearningObjective1Mapper();

      @Override
      public ChildLearningObjective map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final Integer id = reader.readInt(FIELDS[1]);
        final String name = reader.readString(FIELDS[2]);
        final Double weight = reader.readDouble(FIELDS[3]);
        // Elements are mapped by the shared third-level mapper.
        final List<ChildLearningObjective1> childLearningObjectives = reader.readList(FIELDS[4], new ResponseReader.ListReader<ChildLearningObjective1>() {
          @Override
          public ChildLearningObjective1 read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<ChildLearningObjective1>() {
              @Override
              public ChildLearningObjective1 read(ResponseReader reader) {
                return childLearningObjective1FieldMapper.map(reader);
              }
            });
          }
        });
        // Positional constructor call; children may be null.
        return new ChildLearningObjective(__typename, id, name, weight, childLearningObjectives);
      }
    }
  }

  /**
   * Third objective level. Its children are ChildLearningObjective2, the last level the query
   * selects.
   */
  public static class ChildLearningObjective1 {
    public static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("id", "id", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("weight", "weight", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("childLearningObjectives", "childLearningObjectives", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public final String __typename;

    public final Integer id;

    public final String name;

    public final Double weight;

    /**
     * Element type is the deepest level, which has no children of its own.
     */
    public final List<ChildLearningObjective2> childLearningObjectives;

    public ChildLearningObjective1(String __typename, Integer id, String name, Double weight,
        List<ChildLearningObjective2> childLearningObjectives) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.name = name;
      this.weight = weight;
      this.childLearningObjectives = childLearningObjectives;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ChildLearningObjective1{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "name=" + name + ", "
          + "weight=" + weight + ", "
          + "childLearningObjectives=" + childLearningObjectives
        + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ChildLearningObjective1) {
        ChildLearningObjective1 that = (ChildLearningObjective1) o;
        // Same five-field equality as the other objective levels.
        return this.__typename.equals(that.__typename)
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
         && ((this.weight == null) ? (that.weight == null) : this.weight.equals(that.weight))
         && ((this.childLearningObjectives == null) ? (that.childLearningObjectives == null) : this.childLearningObjectives.equals(that.childLearningObjectives));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= (weight == null) ? 0 : weight.hashCode();
        h *= 1000003;
        // Folds in the deepest level's list hash.
        h ^= (childLearningObjectives == null) ? 0 : childLearningObjectives.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Writes four scalars and the deepest-level list.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          writer.writeInt(FIELDS[1], id);
          writer.writeString(FIELDS[2], name);
          writer.writeDouble(FIELDS[3], weight);
          // Each deepest-level element writes only four scalars.
          writer.writeList(FIELDS[4], childLearningObjectives, new ResponseWriter.ListWriter<ChildLearningObjective2>() {
            @Override
            public void write(List<? extends ChildLearningObjective2> items, ResponseWriter.ListItemWriter listItemWriter) {
              for (ChildLearningObjective2 item : items) {
                listItemWriter.writeObject(item != null ? item.marshaller() : null);
              }
            }
          });
        }
      };
    }

    /**
     * Owns the deepest-level mapper, reused for every element.
     */
    public static final class ChildLearningObjective1Mapper implements ResponseFieldMapper<ChildLearningObjective1> {
      public final ChildLearningObjective2.ChildLearningObjective2Mapper childLearningObjective2FieldMapper = new ChildLearningObjective2.ChildLearningObjective2Mapper();

      @Override
      public ChildLearningObjective1 map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final Integer id = reader.readInt(FIELDS[1]);
        final String name = reader.readString(FIELDS[2]);
        final Double weight = reader.readDouble(FIELDS[3]);
        // Deepest-level objects are read element by element.
        final List<ChildLearningObjective2> childLearningObjectives = reader.readList(FIELDS[4], new ResponseReader.ListReader<ChildLearningObjective2>() {
          @Override
          public ChildLearningObjective2 read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<ChildLearningObjective2>() {
              @Override
              public ChildLearningObjective2 read(ResponseReader reader) {
                return childLearningObjective2FieldMapper.map(reader);
              }
            });
          }
        });
        // Arguments in FIELDS order.
        return new ChildLearningObjective1(__typename, id, name, weight, childLearningObjectives);
      }
    }
  }

  /**
   * Deepest objective level: the same scalar fields but no childLearningObjectives entry, because
   * the query stops here. Anything nested below this level is neither requested nor represented.
   */
  public static class ChildLearningObjective2 {
    /**
     * Four entries; a fifth would need a matching selection in QUERY_DOCUMENT and a new class.
     */
    public static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("id", "id", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("weight", "weight", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public final String __typename;

    public final Integer id;

    public final String name;

    /**
     * Boxed Double; null when absent.
     */
    public final Double weight;

    public ChildLearningObjective2(String __typename, Integer id, String name, Double weight) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.name = name;
      this.weight = weight;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ChildLearningObjective2{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "name=" + name + ", "
          + "weight=" + weight
        + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ChildLearningObjective2) {
        ChildLearningObjective2 that = (ChildLearningObjective2) o;
        // Four-field equality with no lists, so it ends the recursion of the levels above.
        return this.__typename.equals(that.__typename)
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
         && ((this.weight == null) ? (that.weight == null) : this.weight.equals(that.weight));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        // Last step: the weight's bit-pattern hash, or 0 when null.
        h ^= (weight == null) ? 0 : weight.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Writes four scalars; this is where the nested marshalling stops.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          writer.writeInt(FIELDS[1], id);
          writer.writeString(FIELDS[2], name);
          writer.writeDouble(FIELDS[3], weight);
        }
      };
    }

    /**
     * Leaf mapper with no child mappers.
     */
    public static final class ChildLearningObjective2Mapper implements ResponseFieldMapper<ChildLearningObjective2> {
      @Override
      public ChildLearningObjective2 map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final Integer id = reader.readInt(FIELDS[1]);
        final String name = reader.readString(FIELDS[2]);
        // Double read; null passes through.
        final Double weight = reader.readDouble(FIELDS[3]);
        return new ChildLearningObjective2(__typename, id, name, weight);
      }
    }
  }

  /**
   * One option set: a list of key/value options plus a type converted to EvaluationScoreType.
   */
  public static class LearningEvaluationOption {
    /**
     * options comes before type here, the reverse of ChecklistTemplate, so reads and writes follow
     * this order.
     */
    public static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("options", "options", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("type", "type", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public final String __typename;

    /**
     * Element type Option, a key/value pair of strings.
     */
    public final List<Option> options;

    /**
     * Null when the response omits the type; otherwise from EvaluationScoreType.safeValueOf.
     */
    public final EvaluationScoreType type;

    public LearningEvaluationOption(String __typename, List<Option> options,
        EvaluationScoreType type) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.options = options;
      this.type = type;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "LearningEvaluationOption{"
          + "__typename=" + __typename + ", "
          + "options=" + options + ", "
          + "type=" + type
        + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof LearningEvaluationOption) {
        LearningEvaluationOption that = (LearningEvaluationOption) o;
        // Compares __typename, the option list in order, then the type.
        return this.__typename.equals(that.__typename)
         && ((this.options == null) ? (that.options == null) : this.options.equals(that.options))
         && ((this.type == null) ? (that.type == null) : this.type.equals(that.type));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (options == null) ? 0 : options.hashCode();
        h *= 1000003;
        // Uses the type's own hashCode, or 0 when null.
        h ^= (type == null) ? 0 : type.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Writes __typename, the options list, then the type string.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          // Each option writes its key and value; null elements stay null.
          writer.writeList(FIELDS[1], options, new ResponseWriter.ListWriter<Option>() {
            @Override
            public void write(List<? extends Option> items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Option item : items) {
                listItemWriter.writeObject(item != null ? item.marshaller() : null);
              }
            }
          });
          // rawValue() turns the type back into its string; null writes null.
          writer.writeString(FIELDS[2], type != null ? type.rawValue() : null);
        }
      };
    }

    /**
     * Owns one OptionMapper shared across all options.
     */
    public static final class LearningEvaluationOptionMapper implements ResponseFieldMapper<LearningEvaluationOption> {
      public final Option.OptionMapper optionFieldMapper = new Option.OptionMapper();

      @Override
      public LearningEvaluationOption map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        // Read before the type because FIELDS puts options at index 1; mappers always follow
        // FIELDS order.
        final List<Option> options = reader.readList(FIELDS[1], new ResponseReader.ListReader<Option>() {
          @Override
          public Option read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Option>() {
              @Override
              public Option read(ResponseReader reader) {
                return optionFieldMapper.map(reader);
              }
            });
          }
        });
        final EvaluationScoreType type;
        String typeStr = reader.readString(FIELDS[2]);
        // Converted only when non-null, so safeValueOf never sees null.
        type = typeStr != null ? EvaluationScoreType.safeValueOf(typeStr) : null;
        // Three positional arguments.
        return new LearningEvaluationOption(__typename, options, type);
      }
    }
  }

  /**
   * One key/value pair of strings inside an option set.
   */
  public static class Option {
    public static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("key", "key", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("value", "value", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public final String __typename;

    /**
     * Key string as returned; no uniqueness is enforced within a set.
     */
    public final String key;

    public final String value;

    public Option(String __typename, String key, String value) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.key = key;
      this.value = value;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Option{"
          + "__typename=" + __typename + ", "
          + "key=" + key + ", "
          + "value=" + value
        + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Option) {
        Option that = (Option) o;
        // Three-field equality; key and value are compared null-safely.
        return this.__typename.equals(that.__typename)
         && ((this.key == null) ? (that.key == null) : this.key.equals(that.key))
         && ((this.value == null) ? (that.value == null) : this.value.equals(that.value));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (key == null) ? 0 : key.hashCode();
        h *= 1000003;
        // value is folded in last; swapping key and value usually changes the hash because of the
        // multiply before each XOR.
        h ^= (value == null) ? 0 : value.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Writes __typename, key, value in FIELDS order.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          writer.writeString(FIELDS[1], key);
          writer.writeString(FIELDS[2], value);
        }
      };
    }

    /**
     * Leaf mapper with three string reads.
     */
    public static final class OptionMapper implements ResponseFieldMapper<Option> {
      @Override
      public Option map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final String key = reader.readString(FIELDS[1]);
        final String value = reader.readString(FIELDS[2]);
        return new Option(__typename, key, value);
      }
    }
  }

  /**
   * One evaluation term of a template: an id, a name and a nullable isTotal flag.
   */
  public static class LearningEvaluationTerm {
    /**
     * isTotal is declared with forBoolean, so it reads and writes as a Boolean.
     */
    public static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("id", "id", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("isTotal", "isTotal", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public final String __typename;

    public final Integer id;

    public final String name;

    /**
     * Three states: true, false or null.
     */
    public final Boolean isTotal;

    public LearningEvaluationTerm(String __typename, Integer id, String name, Boolean isTotal) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.name = name;
      this.isTotal = isTotal;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "LearningEvaluationTerm{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "name=" + name + ", "
          + "isTotal=" + isTotal
        + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof LearningEvaluationTerm) {
        LearningEvaluationTerm that = (LearningEvaluationTerm) o;
        // null, TRUE and FALSE are all distinct under this comparison.
        return this.__typename.equals(that.__typename)
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
         && ((this.isTotal == null) ? (that.isTotal == null) : this.isTotal.equals(that.isTotal));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        // Boolean hashCode is 1231 for true and 1237 for false, and null contributes 0, so all
        // three states fold in different values.
        h ^= (isTotal == null) ? 0 : isTotal.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Writes four scalars in FIELDS order.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          writer.writeInt(FIELDS[1], id);
          writer.writeString(FIELDS[2], name);
          // writeBoolean takes the boxed value; null passes through.
          writer.writeBoolean(FIELDS[3], isTotal);
        }
      };
    }

    /**
     * Leaf mapper with four scalar reads.
     */
    public static final class LearningEvaluationTermMapper implements ResponseFieldMapper<LearningEvaluationTerm> {
      @Override
      public LearningEvaluationTerm map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final Integer id = reader.readInt(FIELDS[1]);
        final String name = reader.readString(FIELDS[2]);
        // readBoolean returns a Boolean, null when the response has null.
        final Boolean isTotal = reader.readBoolean(FIELDS[3]);
        return new LearningEvaluationTerm(__typename, id, name, isTotal);
      }
    }
  }

  /**
   * How the checklist is assigned over time: fixed-period ids, a period type, a show-scored-only
   * flag, a regular period object and a list of fixed periods.
   */
  public static class ChecklistAssign {
    /**
     * The only scalar list in the query is at index 1; the objects are at 4 and 5.
     */
    public static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("fixedPeriodIds", "fixedPeriodIds", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("evaluationPeriodType", "evaluationPeriodType", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("showScoredItemsOnly", "showScoredItemsOnly", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("regularPeriod", "regularPeriod", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("fixedPeriods", "fixedPeriods", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public final String __typename;

    /**
     * Ids are strings here, while FixedPeriod.id is an Integer; this class does not relate the
     * two.
     */
    public final List<String> fixedPeriodIds;

    /**
     * Null when absent; otherwise from EvaluationPeriodType.safeValueOf.
     */
    public final EvaluationPeriodType evaluationPeriodType;

    /**
     * Three-state Boolean: true, false or null.
     */
    public final Boolean showScoredItemsOnly;

    public final RegularPeriod regularPeriod;

    public final List<FixedPeriod> fixedPeriods;

    public ChecklistAssign(String __typename, List<String> fixedPeriodIds,
        EvaluationPeriodType evaluationPeriodType, Boolean showScoredItemsOnly,
        RegularPeriod regularPeriod, List<FixedPeriod> fixedPeriods) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fixedPeriodIds = fixedPeriodIds;
      this.evaluationPeriodType = evaluationPeriodType;
      this.showScoredItemsOnly = showScoredItemsOnly;
      this.regularPeriod = regularPeriod;
      this.fixedPeriods = fixedPeriods;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ChecklistAssign{"
          + "__typename=" + __typename + ", "
          + "fixedPeriodIds=" + fixedPeriodIds + ", "
          + "evaluationPeriodType=" + evaluationPeriodType + ", "
          + "showScoredItemsOnly=" + showScoredItemsOnly + ", "
          + "regularPeriod=" + regularPeriod + ", "
          + "fixedPeriods=" + fixedPeriods
        + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ChecklistAssign) {
        ChecklistAssign that = (ChecklistAssign) o;
        // Six-field equality; the string id list compares element by element in order.
        return this.__typename.equals(that.__typename)
         && ((this.fixedPeriodIds == null) ? (that.fixedPeriodIds == null) : this.fixedPeriodIds.equals(that.fixedPeriodIds))
         && ((this.evaluationPeriodType == null) ? (that.evaluationPeriodType == null) : this.evaluationPeriodType.equals(that.evaluationPeriodType))
         && ((this.showScoredItemsOnly == null) ? (that.showScoredItemsOnly == null) : this.showScoredItemsOnly.equals(that.showScoredItemsOnly))
         && ((this.regularPeriod == null) ? (that.regularPeriod == null) : this.regularPeriod.equals(that.regularPeriod))
         && ((this.fixedPeriods == null) ? (that.fixedPeriods == null) : this.fixedPeriods.equals(that.fixedPeriods));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        // List of strings: its hash combines each string's hash in order, and null elements
        // contribute 0.
        h ^= (fixedPeriodIds == null) ? 0 : fixedPeriodIds.hashCode();
        h *= 1000003;
        h ^= (evaluationPeriodType == null) ? 0 : evaluationPeriodType.hashCode();
        h *= 1000003;
        h ^= (showScoredItemsOnly == null) ? 0 : showScoredItemsOnly.hashCode();
        h *= 1000003;
        h ^= (regularPeriod == null) ? 0 : regularPeriod.hashCode();
        h *= 1000003;
        h ^= (fixedPeriods == null) ? 0 : fixedPeriods.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Writes __typename, the id list, the type, the flag, the regular period and the fixed
     * periods, in FIELDS order.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          // A scalar list, so elements are written directly instead of through marshallers.
          writer.writeList(FIELDS[1], fixedPeriodIds, new ResponseWriter.ListWriter<String>() {
            @Override
            public void write(List<? extends String> items, ResponseWriter.ListItemWriter listItemWriter) {
              for (String item : items) {
                // Each id is written as a string; a null element is written as null.
                listItemWriter.writeString(item);
              }
            }
          });
          // rawValue() turns the period type back into its string; null writes null.
          writer.writeString(FIELDS[2], evaluationPeriodType != null ? evaluationPeriodType.rawValue() : null);
          writer.writeBoolean(FIELDS[3], showScoredItemsOnly);
          // Writes null when the regular period is absent.
          writer.writeObject(FIELDS[4], regularPeriod != null ? regularPeriod.marshaller() : null);
          // Each fixed period writes its dates and time through the custom-type writer.
          writer.writeList(FIELDS[5], fixedPeriods, new ResponseWriter.ListWriter<FixedPeriod>() {
            @Override
            public void write(List<? extends FixedPeriod> items, ResponseWriter.ListItemWriter listItemWriter) {
              for (FixedPeriod item : items) {
                listItemWriter.writeObject(item != null ? item.marshaller() : null);
              }
            }
          });
        }
      };
    }

    /**
     * Owns the regular-period and fixed-period mappers, reused for every read.
     */
    public static final class ChecklistAssignMapper implements ResponseFieldMapper<ChecklistAssign> {
      public final RegularPeriod.RegularPeriodMapper regularPeriodFieldMapper = new RegularPeriod.RegularPeriodMapper();

      public final FixedPeriod.FixedPeriodMapper fixedPeriodFieldMapper = new FixedPeriod.FixedPeriodMapper();

      @Override
      public ChecklistAssign map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        // The scalar list needs only one callback level, unlike the object lists.
        final List<String> fixedPeriodIds = reader.readList(FIELDS[1], new ResponseReader.ListReader<String>() {
          @Override
          public String read(ResponseReader.ListItemReader listItemReader) {
            // Returns each string as read, null elements included.
            return listItemReader.readString();
          }
        });
        final EvaluationPeriodType evaluationPeriodType;
        String evaluationPeriodTypeStr = reader.readString(FIELDS[2]);
        // Converted only when non-null; a missing type stays null.
        evaluationPeriodType = evaluationPeriodTypeStr != null ? EvaluationPeriodType.safeValueOf(evaluationPeriodTypeStr) : null;
        final Boolean showScoredItemsOnly = reader.readBoolean(FIELDS[3]);
        // Regular period read as a single nullable object through its shared mapper.
        final RegularPeriod regularPeriod = reader.readObject(FIELDS[4], new ResponseReader.ObjectReader<RegularPeriod>() {
          @Override
          public RegularPeriod read(ResponseReader reader) {
            return regularPeriodFieldMapper.map(reader);
          }
        });
        // Fixed periods read as a list of objects.
        final List<FixedPeriod> fixedPeriods = reader.readList(FIELDS[5], new ResponseReader.ListReader<FixedPeriod>() {
          @Override
          public FixedPeriod read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<FixedPeriod>() {
              @Override
              public FixedPeriod read(ResponseReader reader) {
                return fixedPeriodFieldMapper.map(reader);
              }
            });
          }
        });
        // Six positional arguments in declaration order.
        return new ChecklistAssign(__typename, fixedPeriodIds, evaluationPeriodType, showScoredItemsOnly, regularPeriod, fixedPeriods);
      }
    }
  }

  /**
   * Recurring publication rule: schedule, date, time, day of week and day of month. Schedule, day
   * of week and day of month are converted to their own types; the time is a custom TIME scalar.
   */
  public static class RegularPeriod {
    /**
     * publishDate is a plain string here, while FixedPeriod reads its publishDate as a DATE custom
     * type; publishTime is a TIME custom type in both.
     */
    public static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("schedule", "schedule", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("publishDate", "publishDate", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("publishTime", "publishTime", null, true, CustomType.TIME, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("dayOfWeek", "dayOfWeek", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("dayOfMonth", "dayOfMonth", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public final String __typename;

    /**
     * Null when absent; otherwise from Schedule.safeValueOf.
     */
    public final Schedule schedule;

    /**
     * Kept as the raw string, with no date parsing.
     */
    public final String publishDate;

    /**
     * The TIME adapter in use must produce this LocalTime class, or the mapper's cast fails.
     */
    public final LocalTime publishTime;

    public final DayOfWeek dayOfWeek;

    public final DayOfMonth dayOfMonth;

    public RegularPeriod(String __typename, Schedule schedule, String publishDate,
        LocalTime publishTime, DayOfWeek dayOfWeek, DayOfMonth dayOfMonth) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.schedule = schedule;
      this.publishDate = publishDate;
      this.publishTime = publishTime;
      this.dayOfWeek = dayOfWeek;
      this.dayOfMonth = dayOfMonth;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "RegularPeriod{"
          + "__typename=" + __typename + ", "
          + "schedule=" + schedule + ", "
          + "publishDate=" + publishDate + ", "
          + "publishTime=" + publishTime + ", "
          + "dayOfWeek=" + dayOfWeek + ", "
          + "dayOfMonth=" + dayOfMonth
        + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof RegularPeriod) {
        RegularPeriod that = (RegularPeriod) o;
        // Six-field equality; publishTime compares with LocalTime.equals.
        return this.__typename.equals(that.__typename)
         && ((this.schedule == null) ? (that.schedule == null) : this.schedule.equals(that.schedule))
         && ((this.publishDate == null) ? (that.publishDate == null) : this.publishDate.equals(that.publishDate))
         && ((this.publishTime == null) ? (that.publishTime == null) : this.publishTime.equals(that.publishTime))
         && ((this.dayOfWeek == null) ? (that.dayOfWeek == null) : this.dayOfWeek.equals(that.dayOfWeek))
         && ((this.dayOfMonth == null) ? (that.dayOfMonth == null) : this.dayOfMonth.equals(that.dayOfMonth));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (schedule == null) ? 0 : schedule.hashCode();
        h *= 1000003;
        h ^= (publishDate == null) ? 0 : publishDate.hashCode();
        h *= 1000003;
        // Uses the LocalTime hash, or 0 when publishTime is null.
        h ^= (publishTime == null) ? 0 : publishTime.hashCode();
        h *= 1000003;
        h ^= (dayOfWeek == null) ? 0 : dayOfWeek.hashCode();
        h *= 1000003;
        h ^= (dayOfMonth == null) ? 0 : dayOfMonth.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Writes six fields; the three enum-like ones go out through rawValue().
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          // A null schedule writes null instead of calling rawValue() on null.
          writer.writeString(FIELDS[1], schedule != null ? schedule.rawValue() : null);
          writer.writeString(FIELDS[2], publishDate);
          // writeCustom needs a CustomTypeField. forCustomType built FIELDS[3] as one, so the cast
          // holds only while the TIME entry stays at index 3.
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[3], publishTime);
          // Same null-guarded rawValue pattern for the day of week and, on the next line, the day
          // of month.
          writer.writeString(FIELDS[4], dayOfWeek != null ? dayOfWeek.rawValue() : null);
          writer.writeString(FIELDS[5], dayOfMonth != null ? dayOfMonth.rawValue() : null);
        }
      };
    }

    /**
     * Leaf mapper; it converts three strings into their types and reads one custom scalar.
     */
    public static final class RegularPeriodMapper implements ResponseFieldMapper<RegularPeriod> {
      @Override
      public RegularPeriod map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final Schedule schedule;
        String scheduleStr = reader.readString(FIELDS[1]);
        // safeValueOf runs only for a non-null string.
        schedule = scheduleStr != null ? Schedule.safeValueOf(scheduleStr) : null;
        final String publishDate = reader.readString(FIELDS[2]);
        // readCustomType returns Object, so it is cast to LocalTime; a different adapter result
        // fails here.
        final LocalTime publishTime = (LocalTime) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[3]);
        final DayOfWeek dayOfWeek;
        String dayOfWeekStr = reader.readString(FIELDS[4]);
        // Same null-guarded conversion for the day of week.
        dayOfWeek = dayOfWeekStr != null ? DayOfWeek.safeValueOf(dayOfWeekStr) : null;
        final DayOfMonth dayOfMonth;
        String dayOfMonthStr = reader.readString(FIELDS[5]);
        // And for the day of month.
        dayOfMonth = dayOfMonthStr != null ? DayOfMonth.safeValueOf(dayOfMonthStr) : null;
        // Arguments in FIELDS order.
        return new RegularPeriod(__typename, schedule, publishDate, publishTime, dayOfWeek, dayOfMonth);
      }
    }
  }

  /**
   * One fixed publication window: an id and name, a publish date and time, and from and until
   * dates. The dates are java.util.Date and the time is LocalTime, all read through custom scalar
   * adapters.
   */
  public static class FixedPeriod {
    /**
     * Four custom-typed entries: three DATE and one TIME. Each index is cast to CustomTypeField in
     * map and marshal.
     */
    public static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("id", "id", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("publishDate", "publishDate", null, true, CustomType.DATE, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("publishTime", "publishTime", null, true, CustomType.TIME, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("from", "from", null, true, CustomType.DATE, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("until", "until", null, true, CustomType.DATE, Collections.<ResponseField.Condition>emptyList())
    };

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public final String __typename;

    public final Integer id;

    public final String name;

    /**
     * Stored as the reference given; the cached hash and text assume it is not changed later.
     */
    public final Date publishDate;

    public final LocalTime publishTime;

    /**
     * Start of the window, read as a DATE custom scalar. No ordering between from and until is
     * checked.
     */
    public final Date from;

    public final Date until;

    public FixedPeriod(String __typename, Integer id, String name, Date publishDate,
        LocalTime publishTime, Date from, Date until) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.name = name;
      this.publishDate = publishDate;
      this.publishTime = publishTime;
      this.from = from;
      this.until = until;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "FixedPeriod{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "name=" + name + ", "
          + "publishDate=" + publishDate + ", "
          + "publishTime=" + publishTime + ", "
          + "from=" + from + ", "
          + "until=" + until
        + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof FixedPeriod) {
        FixedPeriod that = (FixedPeriod) o;
        // Seven-field equality; the Date fields compare by their millisecond value through
        // Date.equals.
        return this.__typename.equals(that.__typename)
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
         && ((this.publishDate == null) ? (that.publishDate == null) : this.publishDate.equals(that.publishDate))
         && ((this.publishTime == null) ? (that.publishTime == null) : this.publishTime.equals(that.publishTime))
         && ((this.from == null) ? (that.from == null) : this.from.equals(that.from))
         && ((this.until == null) ? (that.until == null) : this.until.equals(that.until));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        // Date hashCode derives from its millisecond value, so two Date objects for the same
        // instant hash alike.
        h ^= (publishDate == null) ? 0 : publishDate.hashCode();
        h *= 1000003;
        h ^= (publishTime == null) ? 0 : publishTime.hashCode();
        h *= 1000003;
        h ^= (from == null) ? 0 : from.hashCode();
        h *= 1000003;
        h ^= (until == null) ? 0 : until.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Writes seven fields. The last four go through writeCustom so the adapters format the dates
     * and time.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          writer.writeInt(FIELDS[1], id);
          writer.writeString(FIELDS[2], name);
          // The cast holds because FIELDS[3] was built with forCustomType; the same is true of
          // indices 4 to 6 below.
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[3], publishDate);
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[4], publishTime);
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[5], from);
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[6], until);
        }
      };
    }

    /**
     * Leaf mapper: three plain reads, then four custom reads with casts.
     */
    public static final class FixedPeriodMapper implements ResponseFieldMapper<FixedPeriod> {
      @Override
      public FixedPeriod map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final Integer id = reader.readInt(FIELDS[1]);
        final String name = reader.readString(FIELDS[2]);
        // readCustomType returns Object; the DATE adapter must produce java.util.Date for this
        // cast to succeed.
        final Date publishDate = (Date) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[3]);
        // TIME adapter result cast to LocalTime, as in RegularPeriodMapper.
        final LocalTime publishTime = (LocalTime) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[4]);
        final Date from = (Date) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[5]);
        // until is the last index, 6; a null value passes through the cast unchanged.
        final Date until = (Date) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[6]);
        // Seven positional arguments; from and until share the Date type, so swapping them would
        // compile without notice.
        return new FixedPeriod(__typename, id, name, publishDate, publishTime, from, until);
      }
    }
  }
}
