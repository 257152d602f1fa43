/*
 * Describes one GraphQL query that fetches evaluation records for children, filtered by an
 * optional year, sort order and list of child ids, and turns the JSON reply into a tree of
 * immutable value objects. A caller builds the query from three Input wrappers. Variables keeps
 * only the defined ones and serialises them, and composeRequestBody hands this object to the
 * Apollo request composer together with QUERY_DOCUMENT. On the way back, parse delegates to the
 * library parser, which uses responseFieldMapper. Data.Mapper then walks the nesting
 * ChildEvaluation, LearningEvaluation, LearningEvaluationItem, Checklist, ChecklistAssign,
 * RegularPeriod and FixedPeriod, with each level using its own Mapper. Every value class also has
 * a marshaller that writes its fields back out through the same $responseFields descriptors, so
 * reading and writing share one field table per class.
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
import org.threeten.bp.LocalTime;

import java.io.IOException;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Data is used both as the raw data type and as the wrapped type, which is why wrapData can return
 * its argument unchanged.
 */
public final class ChildEvaluationsQuery implements Query<ChildEvaluationsQuery.Data, ChildEvaluationsQuery.Data, ChildEvaluationsQuery.Variables> {
  /**
   * The operation text sent with requests; minify runs once at class load. The selection here must
   * stay in step with every $responseFields table below, because the server returns only selected
   * fields, so a field a Mapper reads but this text omits would never arrive.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query ChildEvaluations($year: Int, $sort: SortEvaluationList, $childIds: [String]) {\n"
      + "  childEvaluations(year: $year, sort: $sort, childIds: $childIds) {\n"
      + "    __typename\n"
      + "    userId\n"
      + "    classId\n"
      + "    className\n"
      + "    learningEvaluations {\n"
      + "      __typename\n"
      + "      checklistId\n"
      + "      learningEvaluationItems {\n"
      + "        __typename\n"
      + "        id\n"
      + "        label\n"
      + "      }\n"
      + "      checklist {\n"
      + "        __typename\n"
      + "        name\n"
      + "      }\n"
      + "      checklistAssign {\n"
      + "        __typename\n"
      + "        evaluationPeriodType\n"
      + "        regularPeriod {\n"
      + "          __typename\n"
      + "          schedule\n"
      + "          dayOfWeek\n"
      + "          dayOfMonth\n"
      + "          publishDate\n"
      + "          publishTime\n"
      + "        }\n"
      + "        fixedPeriods {\n"
      + "          __typename\n"
      + "          name\n"
      + "          from\n"
      + "          until\n"
      + "          publishDate\n"
      + "          publishTime\n"
      + "        }\n"
      + "      }\n"
      + "      unread\n"
      + "      evaluatedAt\n"
      + "    }\n"
      + "  }\n"
      + "}");

  /**
   * Returns the same name as the operation declared in QUERY_DOCUMENT; one shared instance serves
   * every query object through name().
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "ChildEvaluations";
    }
  };

  /**
   * Built once in the constructor and never replaced, so the variables a request is composed from
   * are fixed for the life of the query.
   */
  public final Variables variables;

  /**
   * Each Input must be non-null, even for a variable the caller wants to leave out; an absent
   * Input, not null, is what makes Variables omit that key. Example: an absent year with defined
   * sort and childIds yields a variable map holding only sort and childIds.
   */
  public ChildEvaluationsQuery(Input<Integer> year, Input<SortOrder> sort,
      Input<List<String>> childIds) {
    // The checks run before Variables is built, because Variables reads the defined flag of each
    // wrapper and would fail with a bare NullPointerException on a null one instead of these
    // messages.
    Utils.checkNotNull(year, "year == null");
    Utils.checkNotNull(sort, "sort == null");
    Utils.checkNotNull(childIds, "childIds == null");
    variables = new Variables(year, sort, childIds);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersist, boolean withDocument, ScalarTypeAdapters adapters) {
    return OperationRequestBodyComposer.compose(this, autoPersist, withDocument, adapters);
  }

  @Override
  public Response<ChildEvaluationsQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<ChildEvaluationsQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<ChildEvaluationsQuery.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<ChildEvaluationsQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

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
    return "c6253f94c3db99c86339cf970f186e436a56d93c31afd63683ae8ef1d86df574";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public ChildEvaluationsQuery.Data wrapData(ChildEvaluationsQuery.Data data) {
    return data;
  }

  @Override
  public ChildEvaluationsQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<ChildEvaluationsQuery.Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @SuppressWarnings("unchecked")
  public static class ChildEvaluation {
    /**
     * Descriptors in the order the marshaller writes and the Mapper reads; both address them by
     * index, so inserting a field means shifting every later index in both places. The false on
     * __typename marks it non-nullable, matching the constructor check.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("userId", "userId", null, true, Collections.emptyList()),
      ResponseField.forInt("classId", "classId", null, true, Collections.emptyList()),
      ResponseField.forString("className", "className", null, true, Collections.emptyList()),
      ResponseField.forList("learningEvaluations", "learningEvaluations", null, true, Collections.emptyList())
    };

    public final String __typename;

    public final String userId;

    public final Integer classId;

    public final String className;

    public final List<LearningEvaluation> learningEvaluations;

    /**
     * Cached toString text; null means not built yet. Two threads may both build it, but they
     * produce the same text from the same final fields, so the race costs only repeated work.
     */
    public transient volatile String $toString;

    /**
     * Cached hash, meaningful only once $hashCodeMemoized is true; a separate flag is needed
     * because zero is a possible real hash and cannot mark the not-yet-computed state.
     */
    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * The list is stored as the caller passes it; because toString and hashCode are cached after
     * first use, a list changed afterwards would leave those cached values stale, so callers must
     * treat it as fixed once passed in.
     */
    public ChildEvaluation(String __typename, String userId,
        Integer classId, String className,
        List<LearningEvaluation> learningEvaluations) {
      // Rejects a missing __typename at once; equals and hashCode call methods on it without a
      // null check and rely on this.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.userId = userId;
      this.classId = classId;
      this.className = className;
      this.learningEvaluations = learningEvaluations;
    }

    @Override
    public String toString() {
      if (this.$toString == null) {
        this.$toString = "ChildEvaluation{"
          + "__typename=" + this.__typename + ", "
          + "userId=" + this.userId + ", "
          + "classId=" + this.classId + ", "
          + "className=" + this.className + ", "
          + "learningEvaluations=" + this.learningEvaluations
          + "}";
      }
      return this.$toString;
    }

    @Override
    public boolean equals(Object o) {
      // The identity check returns early when an object is compared with itself, skipping the
      // field comparisons.
      if (o == this) {
        return true;
      }
      if (o instanceof ChildEvaluation) {
        ChildEvaluation that = (ChildEvaluation) o;
        // __typename is compared directly because the constructor rejects null; each optional
        // field is compared null-safely, so two nulls match, while a null against a value does
        // not.
        return this.__typename.equals(that.__typename)
         && (this.userId == null ? that.userId == null : this.userId.equals(that.userId))
         && (this.classId == null ? that.classId == null : this.classId.equals(that.classId))
         && (this.className == null ? that.className == null : this.className.equals(that.className))
         && (this.learningEvaluations == null ? that.learningEvaluations == null : this.learningEvaluations.equals(that.learningEvaluations));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Combines field hashes left to right as h = (h * 1000003) ^ fieldHash, where a null field
      // contributes 0 and int overflow wraps silently. Example: with every optional field null and
      // a __typename hash of T, the result is (1000003 ^ T) * 1000003 * 1000003 * 1000003 *
      // 1000003, since xor with 0 changes nothing.
      if (!this.$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (userId == null) ? 0 : userId.hashCode();
        h *= 1000003;
        h ^= (classId == null) ? 0 : classId.hashCode();
        h *= 1000003;
        h ^= (className == null) ? 0 : className.hashCode();
        h *= 1000003;
        h ^= (learningEvaluations == null) ? 0 : learningEvaluations.hashCode();
        // The hash is stored before the flag is set; both fields are volatile, so a thread that
        // sees the flag true also sees the stored hash.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Returns a new marshaller on each call; it writes in $responseFields order using the same
     * descriptors that Mapper.map reads with.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], userId);
          writer.writeInt($responseFields[2], classId);
          writer.writeString($responseFields[3], className);
          // Each list element is written through its own marshaller; a null element is passed on
          // as a null object rather than skipped, which keeps list positions.
          writer.writeList($responseFields[4], learningEvaluations, new ResponseWriter.ListWriter<LearningEvaluation>() {
            @Override
            public void write(List<? extends LearningEvaluation> items, ResponseWriter.ListItemWriter listItemWriter) {
              for (LearningEvaluation item : items) {
                listItemWriter.writeObject(item != null ? item.marshaller() : null);
              }
            }
          });
        }
      };
    }

    /**
     * Turns one object of the childEvaluations list into a ChildEvaluation; the nested mapper
     * field is created once per Mapper and reused for every learning evaluation in the list.
     */
    public static final class Mapper implements ResponseFieldMapper<ChildEvaluation> {
      public final LearningEvaluation.Mapper learningEvaluationFieldMapper = new LearningEvaluation.Mapper();

      @Override
      public ChildEvaluation map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String userId = reader.readString($responseFields[1]);
        final Integer classId = reader.readInt($responseFields[2]);
        final String className = reader.readString($responseFields[3]);
        // The ListReader is called per element. Each element is read as an object and handed to
        // the shared LearningEvaluation mapper, so depth is handled by the chain of mapper fields
        // and not by recursion inside one method.
        final List<LearningEvaluation> learningEvaluations = reader.readList($responseFields[4], new ResponseReader.ListReader<LearningEvaluation>() {
          @Override
          public LearningEvaluation read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<LearningEvaluation>() {
              @Override
              public LearningEvaluation read(ResponseReader reader) {
                return learningEvaluationFieldMapper.map(reader);
              }
            });
          }
        });
        // If the reply lacks __typename, the constructor throws here instead of returning a
        // partial object.
        return new ChildEvaluation(__typename, userId, classId, className, learningEvaluations);
      }
    }
  }

  @SuppressWarnings("unchecked")
  public static class LearningEvaluation {
    /**
     * The last entry is built with forCustomType, which is why the marshaller and Mapper cast it
     * to ResponseField.CustomTypeField; moving a plain entry into that slot would make those casts
     * throw ClassCastException.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forInt("checklistId", "checklistId", null, true, Collections.emptyList()),
      ResponseField.forList("learningEvaluationItems", "learningEvaluationItems", null, true, Collections.emptyList()),
      ResponseField.forObject("checklist", "checklist", null, true, Collections.emptyList()),
      ResponseField.forObject("checklistAssign", "checklistAssign", null, true, Collections.emptyList()),
      ResponseField.forInt("unread", "unread", null, true, Collections.emptyList()),
      ResponseField.forCustomType("evaluatedAt", "evaluatedAt", null, true, CustomType.NAIVEDATETIME, Collections.emptyList())
    };

    public final String __typename;

    public final Integer checklistId;

    public final List<LearningEvaluationItem> learningEvaluationItems;

    public final Checklist checklist;

    public final ChecklistAssign checklistAssign;

    public final Integer unread;

    /**
     * Filled from the NAIVEDATETIME custom scalar; the Mapper casts whatever the configured
     * adapter returns to java.util.Date.
     */
    public final Date evaluatedAt;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public LearningEvaluation(String __typename, Integer checklistId,
        List<LearningEvaluationItem> learningEvaluationItems,
        Checklist checklist, ChecklistAssign checklistAssign,
        Integer unread, Date evaluatedAt) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.checklistId = checklistId;
      this.learningEvaluationItems = learningEvaluationItems;
      this.checklist = checklist;
      this.checklistAssign = checklistAssign;
      this.unread = unread;
      this.evaluatedAt = evaluatedAt;
    }

    @Override
    public String toString() {
      if (this.$toString == null) {
        this.$toString = "LearningEvaluation{"
          + "__typename=" + this.__typename + ", "
          + "checklistId=" + this.checklistId + ", "
          + "learningEvaluationItems=" + this.learningEvaluationItems + ", "
          + "checklist=" + this.checklist + ", "
          + "checklistAssign=" + this.checklistAssign + ", "
          + "unread=" + this.unread + ", "
          + "evaluatedAt=" + this.evaluatedAt
          + "}";
      }
      return this.$toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof LearningEvaluation) {
        LearningEvaluation that = (LearningEvaluation) o;
        return this.__typename.equals(that.__typename)
         && (this.checklistId == null ? that.checklistId == null : this.checklistId.equals(that.checklistId))
         && (this.learningEvaluationItems == null ? that.learningEvaluationItems == null : this.learningEvaluationItems.equals(that.learningEvaluationItems))
         && (this.checklist == null ? that.checklist == null : this.checklist.equals(that.checklist))
         && (this.checklistAssign == null ? that.checklistAssign == null : this.checklistAssign.equals(that.checklistAssign))
         && (this.unread == null ? that.unread == null : this.unread.equals(that.unread))
         && (this.evaluatedAt == null ? that.evaluatedAt == null : this.evaluatedAt.equals(that.evaluatedAt));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The same scheme as ChildEvaluation over seven fields; the nested checklist and
      // checklistAssign contribute their own cached hashes, so the deep computation is paid once
      // per object. Example: with every optional field null, h = (1000003 ^ T) multiplied six more
      // times by 1000003.
      if (!this.$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (checklistId == null) ? 0 : checklistId.hashCode();
        h *= 1000003;
        h ^= (learningEvaluationItems == null) ? 0 : learningEvaluationItems.hashCode();
        h *= 1000003;
        h ^= (checklist == null) ? 0 : checklist.hashCode();
        h *= 1000003;
        h ^= (checklistAssign == null) ? 0 : checklistAssign.hashCode();
        h *= 1000003;
        h ^= (unread == null) ? 0 : unread.hashCode();
        h *= 1000003;
        h ^= (evaluatedAt == null) ? 0 : evaluatedAt.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], checklistId);
          // Evaluation items are written one by one through their own marshallers, and null items
          // are passed through as null objects.
          writer.writeList($responseFields[2], learningEvaluationItems, new ResponseWriter.ListWriter<LearningEvaluationItem>() {
            @Override
            public void write(List<? extends LearningEvaluationItem> items, ResponseWriter.ListItemWriter listItemWriter) {
              for (LearningEvaluationItem item : items) {
                listItemWriter.writeObject(item != null ? item.marshaller() : null);
              }
            }
          });
          // Nested objects are written through their own marshallers; a null one is handed to
          // writeObject as null rather than skipped.
          writer.writeObject($responseFields[3], checklist != null ? checklist.marshaller() : null);
          writer.writeObject($responseFields[4], checklistAssign != null ? checklistAssign.marshaller() : null);
          writer.writeInt($responseFields[5], unread);
          // Hands the Date to writeCustom, which formats it with the adapter registered for the
          // descriptor's custom type.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[6], evaluatedAt);
        }
      };
    }

    /**
     * Holds one mapper per nested type so that list items and sub-objects reuse them; these
     * mappers keep no per-call state, so nothing carries over from one item to the next.
     */
    public static final class Mapper implements ResponseFieldMapper<LearningEvaluation> {
      public final LearningEvaluationItem.Mapper learningEvaluationItemFieldMapper = new LearningEvaluationItem.Mapper();

      public final Checklist.Mapper checklistFieldMapper = new Checklist.Mapper();

      public final ChecklistAssign.Mapper checklistAssignFieldMapper = new ChecklistAssign.Mapper();

      @Override
      public LearningEvaluation map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Integer checklistId = reader.readInt($responseFields[1]);
        // The items list is read element by element with the shared item mapper.
        final List<LearningEvaluationItem> learningEvaluationItems = reader.readList($responseFields[2], new ResponseReader.ListReader<LearningEvaluationItem>() {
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
        // Sub-objects are read by passing a callback that delegates to the matching nested mapper.
        final Checklist checklist = reader.readObject($responseFields[3], new ResponseReader.ObjectReader<Checklist>() {
          @Override
          public Checklist read(ResponseReader reader) {
            return checklistFieldMapper.map(reader);
          }
        });
        // This mapper itself holds the RegularPeriod and FixedPeriod mappers, so this one call
        // reaches two levels deeper into the reply.
        final ChecklistAssign checklistAssign = reader.readObject($responseFields[4], new ResponseReader.ObjectReader<ChecklistAssign>() {
          @Override
          public ChecklistAssign read(ResponseReader reader) {
            return checklistAssignFieldMapper.map(reader);
          }
        });
        final Integer unread = reader.readInt($responseFields[5]);
        // The cast assumes the NAIVEDATETIME adapter yields a java.util.Date; an adapter producing
        // another type makes this line throw ClassCastException.
        final Date evaluatedAt = (Date) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[6]);
        return new LearningEvaluation(__typename, checklistId, learningEvaluationItems, checklist, checklistAssign, unread, evaluatedAt);
      }
    }
  }

  @SuppressWarnings("unchecked")
  public static class LearningEvaluationItem {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forInt("id", "id", null, true, Collections.emptyList()),
      ResponseField.forString("label", "label", null, true, Collections.emptyList())
    };

    public final String __typename;

    public final Integer id;

    public final String label;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public LearningEvaluationItem(String __typename, Integer id,
        String label) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.label = label;
    }

    @Override
    public String toString() {
      if (this.$toString == null) {
        this.$toString = "LearningEvaluationItem{"
          + "__typename=" + this.__typename + ", "
          + "id=" + this.id + ", "
          + "label=" + this.label
          + "}";
      }
      return this.$toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof LearningEvaluationItem) {
        LearningEvaluationItem that = (LearningEvaluationItem) o;
        return this.__typename.equals(that.__typename)
         && (this.id == null ? that.id == null : this.id.equals(that.id))
         && (this.label == null ? that.label == null : this.label.equals(that.label));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Three-field form of the shared hash: with id and label null, h = (1000003 ^ T) * 1000003 *
      // 1000003.
      if (!this.$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (label == null) ? 0 : label.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], id);
          writer.writeString($responseFields[2], label);
        }
      };
    }

    /**
     * A flat mapper with no nested types, so it needs no mapper fields.
     */
    public static final class Mapper implements ResponseFieldMapper<LearningEvaluationItem> {
      @Override
      public LearningEvaluationItem map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Integer id = reader.readInt($responseFields[1]);
        final String label = reader.readString($responseFields[2]);
        return new LearningEvaluationItem(__typename, id, label);
      }
    }
  }

  @SuppressWarnings("unchecked")
  public static class Checklist {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.emptyList())
    };

    public final String __typename;

    public final String name;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Checklist(String __typename, String name) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.name = name;
    }

    @Override
    public String toString() {
      if (this.$toString == null) {
        this.$toString = "Checklist{"
          + "__typename=" + this.__typename + ", "
          + "name=" + this.name
          + "}";
      }
      return this.$toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Checklist) {
        Checklist that = (Checklist) o;
        return this.__typename.equals(that.__typename)
         && (this.name == null ? that.name == null : this.name.equals(that.name));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Two-field form of the shared hash: with name null, the result is (1000003 ^ T) * 1000003.
      if (!this.$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], name);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Checklist> {
      @Override
      public Checklist map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String name = reader.readString($responseFields[1]);
        return new Checklist(__typename, name);
      }
    }
  }

  @SuppressWarnings("unchecked")
  public static class ChecklistAssign {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("evaluationPeriodType", "evaluationPeriodType", null, true, Collections.emptyList()),
      ResponseField.forObject("regularPeriod", "regularPeriod", null, true, Collections.emptyList()),
      ResponseField.forList("fixedPeriods", "fixedPeriods", null, true, Collections.emptyList())
    };

    public final String __typename;

    /**
     * Held as an enum here, but written and read on the wire as its raw string value.
     */
    public final EvaluationPeriodType evaluationPeriodType;

    public final RegularPeriod regularPeriod;

    public final List<FixedPeriod> fixedPeriods;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public ChecklistAssign(String __typename,
        EvaluationPeriodType evaluationPeriodType,
        RegularPeriod regularPeriod, List<FixedPeriod> fixedPeriods) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.evaluationPeriodType = evaluationPeriodType;
      this.regularPeriod = regularPeriod;
      this.fixedPeriods = fixedPeriods;
    }

    @Override
    public String toString() {
      if (this.$toString == null) {
        this.$toString = "ChecklistAssign{"
          + "__typename=" + this.__typename + ", "
          + "evaluationPeriodType=" + this.evaluationPeriodType + ", "
          + "regularPeriod=" + this.regularPeriod + ", "
          + "fixedPeriods=" + this.fixedPeriods
          + "}";
      }
      return this.$toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ChecklistAssign) {
        ChecklistAssign that = (ChecklistAssign) o;
        return this.__typename.equals(that.__typename)
         && (this.evaluationPeriodType == null ? that.evaluationPeriodType == null : this.evaluationPeriodType.equals(that.evaluationPeriodType))
         && (this.regularPeriod == null ? that.regularPeriod == null : this.regularPeriod.equals(that.regularPeriod))
         && (this.fixedPeriods == null ? that.fixedPeriods == null : this.fixedPeriods.equals(that.fixedPeriods));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // With every optional field null, h = (1000003 ^ T) multiplied three more times by 1000003.
      if (!this.$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (evaluationPeriodType == null) ? 0 : evaluationPeriodType.hashCode();
        h *= 1000003;
        h ^= (regularPeriod == null) ? 0 : regularPeriod.hashCode();
        h *= 1000003;
        h ^= (fixedPeriods == null) ? 0 : fixedPeriods.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The enum goes out as its rawValue string, the reverse of the safeValueOf conversion in
          // Mapper; a null enum is written as a null string.
          writer.writeString($responseFields[1], evaluationPeriodType != null ? evaluationPeriodType.rawValue() : null);
          writer.writeObject($responseFields[2], regularPeriod != null ? regularPeriod.marshaller() : null);
          writer.writeList($responseFields[3], fixedPeriods, new ResponseWriter.ListWriter<FixedPeriod>() {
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

    public static final class Mapper implements ResponseFieldMapper<ChecklistAssign> {
      public final RegularPeriod.Mapper regularPeriodFieldMapper = new RegularPeriod.Mapper();

      public final FixedPeriod.Mapper fixedPeriodFieldMapper = new FixedPeriod.Mapper();

      @Override
      public ChecklistAssign map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The string is read first and converted only when non-null, so a missing value leaves
        // evaluationPeriodType null instead of passing null to safeValueOf.
        final String evaluationPeriodTypeValue = reader.readString($responseFields[1]);
        final EvaluationPeriodType evaluationPeriodType = evaluationPeriodTypeValue != null ? EvaluationPeriodType.safeValueOf(evaluationPeriodTypeValue) : null;
        final RegularPeriod regularPeriod = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<RegularPeriod>() {
          @Override
          public RegularPeriod read(ResponseReader reader) {
            return regularPeriodFieldMapper.map(reader);
          }
        });
        // Fixed periods are read element by element through the shared fixedPeriodFieldMapper, the
        // same pattern as the other lists.
        final List<FixedPeriod> fixedPeriods = reader.readList($responseFields[3], new ResponseReader.ListReader<FixedPeriod>() {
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
        return new ChecklistAssign(__typename, evaluationPeriodType, regularPeriod, fixedPeriods);
      }
    }
  }

  @SuppressWarnings("unchecked")
  public static class RegularPeriod {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("schedule", "schedule", null, true, Collections.emptyList()),
      ResponseField.forString("dayOfWeek", "dayOfWeek", null, true, Collections.emptyList()),
      ResponseField.forString("dayOfMonth", "dayOfMonth", null, true, Collections.emptyList()),
      ResponseField.forString("publishDate", "publishDate", null, true, Collections.emptyList()),
      ResponseField.forCustomType("publishTime", "publishTime", null, true, CustomType.TIME, Collections.emptyList())
    };

    public final String __typename;

    public final Schedule schedule;

    public final DayOfWeek dayOfWeek;

    public final DayOfMonth dayOfMonth;

    public final String publishDate;

    public final LocalTime publishTime;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public RegularPeriod(String __typename, Schedule schedule,
        DayOfWeek dayOfWeek, DayOfMonth dayOfMonth,
        String publishDate, LocalTime publishTime) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.schedule = schedule;
      this.dayOfWeek = dayOfWeek;
      this.dayOfMonth = dayOfMonth;
      this.publishDate = publishDate;
      this.publishTime = publishTime;
    }

    @Override
    public String toString() {
      if (this.$toString == null) {
        this.$toString = "RegularPeriod{"
          + "__typename=" + this.__typename + ", "
          + "schedule=" + this.schedule + ", "
          + "dayOfWeek=" + this.dayOfWeek + ", "
          + "dayOfMonth=" + this.dayOfMonth + ", "
          + "publishDate=" + this.publishDate + ", "
          + "publishTime=" + this.publishTime
          + "}";
      }
      return this.$toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof RegularPeriod) {
        RegularPeriod that = (RegularPeriod) o;
        return this.__typename.equals(that.__typename)
         && (this.schedule == null ? that.schedule == null : this.schedule.equals(that.schedule))
         && (this.dayOfWeek == null ? that.dayOfWeek == null : this.dayOfWeek.equals(that.dayOfWeek))
         && (this.dayOfMonth == null ? that.dayOfMonth == null : this.dayOfMonth.equals(that.dayOfMonth))
         && (this.publishDate == null ? that.publishDate == null : this.publishDate.equals(that.publishDate))
         && (this.publishTime == null ? that.publishTime == null : this.publishTime.equals(that.publishTime));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // With every optional field null, h = (1000003 ^ T) multiplied five more times by 1000003.
      if (!this.$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (schedule == null) ? 0 : schedule.hashCode();
        h *= 1000003;
        h ^= (dayOfWeek == null) ? 0 : dayOfWeek.hashCode();
        h *= 1000003;
        h ^= (dayOfMonth == null) ? 0 : dayOfMonth.hashCode();
        h *= 1000003;
        h ^= (publishDate == null) ? 0 : publishDate.hashCode();
        h *= 1000003;
        h ^= (publishTime == null) ? 0 : publishTime.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Each of the three enums is written back as its raw string, or as null when unset.
          writer.writeString($responseFields[1], schedule != null ? schedule.rawValue() : null);
          writer.writeString($responseFields[2], dayOfWeek != null ? dayOfWeek.rawValue() : null);
          writer.writeString($responseFields[3], dayOfMonth != null ? dayOfMonth.rawValue() : null);
          writer.writeString($responseFields[4], publishDate);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[5], publishTime);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<RegularPeriod> {
      @Override
      public RegularPeriod map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The same null-guarded pattern is used for each enum: read the raw string, then convert
        // only if present.
        final String scheduleValue = reader.readString($responseFields[1]);
        final Schedule schedule = scheduleValue != null ? Schedule.safeValueOf(scheduleValue) : null;
        final String dayOfWeekValue = reader.readString($responseFields[2]);
        final DayOfWeek dayOfWeek = dayOfWeekValue != null ? DayOfWeek.safeValueOf(dayOfWeekValue) : null;
        final String dayOfMonthValue = reader.readString($responseFields[3]);
        final DayOfMonth dayOfMonth = dayOfMonthValue != null ? DayOfMonth.safeValueOf(dayOfMonthValue) : null;
        final String publishDate = reader.readString($responseFields[4]);
        // Relies on the TIME adapter returning org.threeten.bp.LocalTime; any other type fails
        // this cast with ClassCastException.
        final LocalTime publishTime = (LocalTime) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[5]);
        return new RegularPeriod(__typename, schedule, dayOfWeek, dayOfMonth, publishDate, publishTime);
      }
    }
  }

  @SuppressWarnings("unchecked")
  public static class FixedPeriod {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.emptyList()),
      ResponseField.forCustomType("from", "from", null, true, CustomType.DATE, Collections.emptyList()),
      ResponseField.forCustomType("until", "until", null, true, CustomType.DATE, Collections.emptyList()),
      ResponseField.forCustomType("publishDate", "publishDate", null, true, CustomType.DATE, Collections.emptyList()),
      ResponseField.forCustomType("publishTime", "publishTime", null, true, CustomType.TIME, Collections.emptyList())
    };

    public final String __typename;

    public final String name;

    /**
     * java.util.Date is mutable and the field keeps the reference it was given, so changing that
     * Date later would alter equals results while the cached hash stays as first computed; treat
     * it as read-only.
     */
    public final Date from;

    public final Date until;

    public final Date publishDate;

    public final LocalTime publishTime;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public FixedPeriod(String __typename, String name, Date from,
        Date until, Date publishDate, LocalTime publishTime) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.name = name;
      this.from = from;
      this.until = until;
      this.publishDate = publishDate;
      this.publishTime = publishTime;
    }

    @Override
    public String toString() {
      if (this.$toString == null) {
        this.$toString = "FixedPeriod{"
          + "__typename=" + this.__typename + ", "
          + "name=" + this.name + ", "
          + "from=" + this.from + ", "
          + "until=" + this.until + ", "
          + "publishDate=" + this.publishDate + ", "
          + "publishTime=" + this.publishTime
          + "}";
      }
      return this.$toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof FixedPeriod) {
        FixedPeriod that = (FixedPeriod) o;
        return this.__typename.equals(that.__typename)
         && (this.name == null ? that.name == null : this.name.equals(that.name))
         && (this.from == null ? that.from == null : this.from.equals(that.from))
         && (this.until == null ? that.until == null : this.until.equals(that.until))
         && (this.publishDate == null ? that.publishDate == null : this.publishDate.equals(that.publishDate))
         && (this.publishTime == null ? that.publishTime == null : this.publishTime.equals(that.publishTime));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // With every optional field null, h = (1000003 ^ T) multiplied five more times by 1000003.
      if (!this.$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= (from == null) ? 0 : from.hashCode();
        h *= 1000003;
        h ^= (until == null) ? 0 : until.hashCode();
        h *= 1000003;
        h ^= (publishDate == null) ? 0 : publishDate.hashCode();
        h *= 1000003;
        h ^= (publishTime == null) ? 0 : publishTime.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], name);
          // Each custom write needs the CustomTypeField cast because these four entries were built
          // with forCustomType; the entry's own type selects the adapter that formats the value.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], from);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[3], until);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[4], publishDate);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[5], publishTime);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<FixedPeriod> {
      @Override
      public FixedPeriod map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String name = reader.readString($responseFields[1]);
        // The Date and LocalTime casts rely on the DATE and TIME adapters; a DATE adapter that
        // returns anything other than java.util.Date throws here.
        final Date from = (Date) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
        final Date until = (Date) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[3]);
        final Date publishDate = (Date) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[4]);
        final LocalTime publishTime = (LocalTime) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[5]);
        return new FixedPeriod(__typename, name, from, until, publishDate, publishTime);
      }
    }
  }

  @SuppressWarnings("unchecked")
  public static class Data implements Operation.Data {
    /**
     * Assigned in the static block because the field's argument map has to be assembled before its
     * descriptor can be built.
     */
    public static final ResponseField[] $responseFields;

    static {
      // Each argument of childEvaluations is bound to the query variable of the same name.
      Map<String, Object> arguments = new LinkedHashMap<>(3);
      // Arguments are described as small kind/variableName maps rather than literal values, so the
      // descriptor refers to the request's variables. The maps are insertion-ordered and wrapped
      // unmodifiable, so this shared static descriptor cannot be changed after class load.
      Map<String, Object> yearArgument = new LinkedHashMap<>(2);
      yearArgument.put("kind", "Variable");
      yearArgument.put("variableName", "year");
      arguments.put("year", Collections.unmodifiableMap(yearArgument));
      Map<String, Object> sortArgument = new LinkedHashMap<>(2);
      sortArgument.put("kind", "Variable");
      sortArgument.put("variableName", "sort");
      arguments.put("sort", Collections.unmodifiableMap(sortArgument));
      Map<String, Object> childIdsArgument = new LinkedHashMap<>(2);
      childIdsArgument.put("kind", "Variable");
      childIdsArgument.put("variableName", "childIds");
      arguments.put("childIds", Collections.unmodifiableMap(childIdsArgument));
      // The single entry is marked nullable, matching the Data constructor, which accepts a null
      // list.
      $responseFields = new ResponseField[] {
        ResponseField.forList("childEvaluations", "childEvaluations", Collections.unmodifiableMap(arguments), true, Collections.emptyList())
      };
    }

    public final List<ChildEvaluation> childEvaluations;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * There is no null check, unlike the nested types, because the only field here is optional.
     */
    public Data(List<ChildEvaluation> childEvaluations) {
      this.childEvaluations = childEvaluations;
    }

    @Override
    public String toString() {
      if (this.$toString == null) {
        this.$toString = "Data{"
          + "childEvaluations=" + this.childEvaluations
          + "}";
      }
      return this.$toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return (this.childEvaluations == null ? that.childEvaluations == null : this.childEvaluations.equals(that.childEvaluations));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // With a null list the result is 1 * 1000003 ^ 0 = 1000003.
      if (!this.$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (childEvaluations == null) ? 0 : childEvaluations.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the root list; each child is marshalled in turn down the object tree through
          // the marshallers of the nested classes.
          writer.writeList($responseFields[0], childEvaluations, new ResponseWriter.ListWriter<ChildEvaluation>() {
            @Override
            public void write(List<? extends ChildEvaluation> items, ResponseWriter.ListItemWriter listItemWriter) {
              for (ChildEvaluation item : items) {
                listItemWriter.writeObject(item != null ? item.marshaller() : null);
              }
            }
          });
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Top of the mapper chain: building this field builds ChildEvaluation.Mapper, which in turn
       * builds the evaluation, item, checklist and period mappers, all once per Data.Mapper.
       */
      public final ChildEvaluation.Mapper childEvaluationFieldMapper = new ChildEvaluation.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        final List<ChildEvaluation> childEvaluations = reader.readList($responseFields[0], new ResponseReader.ListReader<ChildEvaluation>() {
          @Override
          public ChildEvaluation read(ResponseReader.ListItemReader listItemReader) {
            // Each element is read as an object and passed to the shared ChildEvaluation mapper,
            // which descends into that child's evaluations.
            return listItemReader.readObject(new ResponseReader.ObjectReader<ChildEvaluation>() {
              @Override
              public ChildEvaluation read(ResponseReader reader) {
                return childEvaluationFieldMapper.map(reader);
              }
            });
          }
        });
        return new Data(childEvaluations);
      }
    }
  }

  /**
   * Holds the three optional query variables and exposes them both as a map and as a marshaller
   * that writes them into the request body.
   */
  public static final class Variables extends Operation.Variables {
    public final Input<Integer> year;

    public final Input<SortOrder> sort;

    public final Input<List<String>> childIds;

    /**
     * Filled only in the constructor; insertion order puts the keys in year, sort, childIds order,
     * and transient leaves the map out of Java serialisation.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * Reads defined on every argument, so a null Input throws NullPointerException here; the query
     * constructor checks for null before calling this.
     */
    public Variables(Input<Integer> year, Input<SortOrder> sort,
        Input<List<String>> childIds) {
      this.year = year;
      this.sort = sort;
      this.childIds = childIds;
      // Only defined inputs become keys, and a defined input holding null still adds its key with
      // a null value. Example: year defined as null, sort absent and childIds defined as ["a"]
      // give {year=null, childIds=[a]}.
      if (year.defined) {
        valueMap.put("year", year.value);
      }
      if (sort.defined) {
        valueMap.put("sort", sort.value);
      }
      if (childIds.defined) {
        valueMap.put("childIds", childIds.value);
      }
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view over the same map, so callers cannot add or remove variables.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Mirrors valueMap: absent inputs are not written at all, while a defined null is
          // written as an explicit null, so the two cases produce different request bodies.
          if (year.defined) {
            writer.writeInt("year", year.value);
          }
          if (sort.defined) {
            // The sort enum is sent as its rawValue string; a defined null sort is written as
            // null.
            writer.writeString("sort", sort.value != null ? sort.value.rawValue() : null);
          }
          if (childIds.defined) {
            // A null list is passed as a null writer, giving an explicit null. Otherwise the
            // anonymous writer walks the list when the InputFieldWriter calls it, passing each
            // element, including any null, to writeString.
            writer.writeList("childIds", childIds.value != null ? new InputFieldWriter.ListWriter() {
              @Override
              public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                for (String $item : childIds.value) {
                  listItemWriter.writeString($item);
                }
              }
            } : null);
          }
        }
      };
    }
  }
}
