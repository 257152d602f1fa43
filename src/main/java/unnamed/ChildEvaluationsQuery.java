package unnamed;

import java.io.IOException;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ChildEvaluationsQuery implements r60<ChildEvaluationsQuery.Data, ChildEvaluationsQuery.Data, ChildEvaluationsQuery.Variables> {
  public static final String QUERY_DOCUMENT = l70.a("query ChildEvaluations($year: Int, $sort: SortEvaluationList, $childIds: [String]) {\n"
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

  public static final q60 OPERATION_NAME = new q60() {
    @Override
    public String name() {
      return "ChildEvaluations";
    }
  };

  public final Variables variables;

  public ChildEvaluationsQuery(m60<Integer> year, m60<SortOrder> sort,
      m60<List<String>> childIds) {
    p70.a(year, "year == null");
    p70.a(sort, "sort == null");
    p70.a(childIds, "childIds == null");
    variables = new Variables(year, sort, childIds);
  }

  @Override
  public yv6 a(boolean autoPersist, boolean withDocument, unnamed.b adapters) {
    return i70.a(this, autoPersist, withDocument, adapters);
  }

  @Override
  public String b() {
    return "c6253f94c3db99c86339cf970f186e436a56d93c31afd63683ae8ef1d86df574";
  }

  @Override
  public String d() {
    return QUERY_DOCUMENT;
  }

  @Override
  public ChildEvaluationsQuery.Data e(ChildEvaluationsQuery.Data data) {
    return data;
  }

  @Override
  public ChildEvaluationsQuery.Variables f() {
    return variables;
  }

  @Override
  public n70<ChildEvaluationsQuery.Data> c() {
    return new Data.Mapper();
  }

  @Override
  public q60 name() {
    return OPERATION_NAME;
  }

  @SuppressWarnings("unchecked")
  public static class ChildEvaluation {
    public static final t60[] $responseFields = {
      t60.h("__typename", "__typename", null, false, Collections.emptyList()),
      t60.h("userId", "userId", null, true, Collections.emptyList()),
      t60.e("classId", "classId", null, true, Collections.emptyList()),
      t60.h("className", "className", null, true, Collections.emptyList()),
      t60.f("learningEvaluations", "learningEvaluations", null, true, Collections.emptyList())
    };

    public final String __typename;

    public final String userId;

    public final Integer classId;

    public final String className;

    public final List<LearningEvaluation> learningEvaluations;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public ChildEvaluation(String __typename, String userId,
        Integer classId, String className,
        List<LearningEvaluation> learningEvaluations) {
      this.__typename = p70.a(__typename, "__typename == null");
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
      if (o == this) {
        return true;
      }
      if (o instanceof ChildEvaluation) {
        ChildEvaluation that = (ChildEvaluation) o;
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
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements n70<ChildEvaluation> {
      public final LearningEvaluation.Mapper learningEvaluationFieldMapper = new LearningEvaluation.Mapper();

      @Override
      public ChildEvaluation a(o70 reader) {
        final String __typename = reader.h($responseFields[0]);
        final String userId = reader.h($responseFields[1]);
        final Integer classId = reader.c($responseFields[2]);
        final String className = reader.h($responseFields[3]);
        final List<LearningEvaluation> learningEvaluations = reader.a($responseFields[4], new o70.b<LearningEvaluation>() {
          @Override
          public LearningEvaluation a(o70.a listItemReader) {
            return listItemReader.c(new o70.c<LearningEvaluation>() {
              @Override
              public LearningEvaluation a(o70 reader) {
                return learningEvaluationFieldMapper.a(reader);
              }
            });
          }
        });
        return new ChildEvaluation(__typename, userId, classId, className, learningEvaluations);
      }
    }
  }

  @SuppressWarnings("unchecked")
  public static class LearningEvaluation {
    public static final t60[] $responseFields = {
      t60.h("__typename", "__typename", null, false, Collections.emptyList()),
      t60.e("checklistId", "checklistId", null, true, Collections.emptyList()),
      t60.f("learningEvaluationItems", "learningEvaluationItems", null, true, Collections.emptyList()),
      t60.g("checklist", "checklist", null, true, Collections.emptyList()),
      t60.g("checklistAssign", "checklistAssign", null, true, Collections.emptyList()),
      t60.e("unread", "unread", null, true, Collections.emptyList()),
      t60.b("evaluatedAt", "evaluatedAt", null, true, CustomType.NAIVEDATETIME, Collections.emptyList())
    };

    public final String __typename;

    public final Integer checklistId;

    public final List<LearningEvaluationItem> learningEvaluationItems;

    public final Checklist checklist;

    public final ChecklistAssign checklistAssign;

    public final Integer unread;

    public final Date evaluatedAt;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public LearningEvaluation(String __typename, Integer checklistId,
        List<LearningEvaluationItem> learningEvaluationItems,
        Checklist checklist, ChecklistAssign checklistAssign,
        Integer unread, Date evaluatedAt) {
      this.__typename = p70.a(__typename, "__typename == null");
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

    public static final class Mapper implements n70<LearningEvaluation> {
      public final LearningEvaluationItem.Mapper learningEvaluationItemFieldMapper = new LearningEvaluationItem.Mapper();

      public final Checklist.Mapper checklistFieldMapper = new Checklist.Mapper();

      public final ChecklistAssign.Mapper checklistAssignFieldMapper = new ChecklistAssign.Mapper();

      @Override
      public LearningEvaluation a(o70 reader) {
        final String __typename = reader.h($responseFields[0]);
        final Integer checklistId = reader.c($responseFields[1]);
        final List<LearningEvaluationItem> learningEvaluationItems = reader.a($responseFields[2], new o70.b<LearningEvaluationItem>() {
          @Override
          public LearningEvaluationItem a(o70.a listItemReader) {
            return listItemReader.c(new o70.c<LearningEvaluationItem>() {
              @Override
              public LearningEvaluationItem a(o70 reader) {
                return learningEvaluationItemFieldMapper.a(reader);
              }
            });
          }
        });
        final Checklist checklist = reader.e($responseFields[3], new o70.c<Checklist>() {
          @Override
          public Checklist a(o70 reader) {
            return checklistFieldMapper.a(reader);
          }
        });
        final ChecklistAssign checklistAssign = reader.e($responseFields[4], new o70.c<ChecklistAssign>() {
          @Override
          public ChecklistAssign a(o70 reader) {
            return checklistAssignFieldMapper.a(reader);
          }
        });
        final Integer unread = reader.c($responseFields[5]);
        final Date evaluatedAt = (Date) reader.b((t60.c) $responseFields[6]);
        return new LearningEvaluation(__typename, checklistId, learningEvaluationItems, checklist, checklistAssign, unread, evaluatedAt);
      }
    }
  }

  @SuppressWarnings("unchecked")
  public static class LearningEvaluationItem {
    public static final t60[] $responseFields = {
      t60.h("__typename", "__typename", null, false, Collections.emptyList()),
      t60.e("id", "id", null, true, Collections.emptyList()),
      t60.h("label", "label", null, true, Collections.emptyList())
    };

    public final String __typename;

    public final Integer id;

    public final String label;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public LearningEvaluationItem(String __typename, Integer id,
        String label) {
      this.__typename = p70.a(__typename, "__typename == null");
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

    public static final class Mapper implements n70<LearningEvaluationItem> {
      @Override
      public LearningEvaluationItem a(o70 reader) {
        final String __typename = reader.h($responseFields[0]);
        final Integer id = reader.c($responseFields[1]);
        final String label = reader.h($responseFields[2]);
        return new LearningEvaluationItem(__typename, id, label);
      }
    }
  }

  @SuppressWarnings("unchecked")
  public static class Checklist {
    public static final t60[] $responseFields = {
      t60.h("__typename", "__typename", null, false, Collections.emptyList()),
      t60.h("name", "name", null, true, Collections.emptyList())
    };

    public final String __typename;

    public final String name;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Checklist(String __typename, String name) {
      this.__typename = p70.a(__typename, "__typename == null");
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

    public static final class Mapper implements n70<Checklist> {
      @Override
      public Checklist a(o70 reader) {
        final String __typename = reader.h($responseFields[0]);
        final String name = reader.h($responseFields[1]);
        return new Checklist(__typename, name);
      }
    }
  }

  @SuppressWarnings("unchecked")
  public static class ChecklistAssign {
    public static final t60[] $responseFields = {
      t60.h("__typename", "__typename", null, false, Collections.emptyList()),
      t60.h("evaluationPeriodType", "evaluationPeriodType", null, true, Collections.emptyList()),
      t60.g("regularPeriod", "regularPeriod", null, true, Collections.emptyList()),
      t60.f("fixedPeriods", "fixedPeriods", null, true, Collections.emptyList())
    };

    public final String __typename;

    public final EvaluationPeriodType evaluationPeriodType;

    public final RegularPeriod regularPeriod;

    public final List<FixedPeriod> fixedPeriods;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public ChecklistAssign(String __typename,
        EvaluationPeriodType evaluationPeriodType,
        RegularPeriod regularPeriod, List<FixedPeriod> fixedPeriods) {
      this.__typename = p70.a(__typename, "__typename == null");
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

    public static final class Mapper implements n70<ChecklistAssign> {
      public final RegularPeriod.Mapper regularPeriodFieldMapper = new RegularPeriod.Mapper();

      public final FixedPeriod.Mapper fixedPeriodFieldMapper = new FixedPeriod.Mapper();

      @Override
      public ChecklistAssign a(o70 reader) {
        final String __typename = reader.h($responseFields[0]);
        final String evaluationPeriodTypeValue = reader.h($responseFields[1]);
        final EvaluationPeriodType evaluationPeriodType = evaluationPeriodTypeValue != null ? EvaluationPeriodType.safeValueOf(evaluationPeriodTypeValue) : null;
        final RegularPeriod regularPeriod = reader.e($responseFields[2], new o70.c<RegularPeriod>() {
          @Override
          public RegularPeriod a(o70 reader) {
            return regularPeriodFieldMapper.a(reader);
          }
        });
        final List<FixedPeriod> fixedPeriods = reader.a($responseFields[3], new o70.b<FixedPeriod>() {
          @Override
          public FixedPeriod a(o70.a listItemReader) {
            return listItemReader.c(new o70.c<FixedPeriod>() {
              @Override
              public FixedPeriod a(o70 reader) {
                return fixedPeriodFieldMapper.a(reader);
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
    public static final t60[] $responseFields = {
      t60.h("__typename", "__typename", null, false, Collections.emptyList()),
      t60.h("schedule", "schedule", null, true, Collections.emptyList()),
      t60.h("dayOfWeek", "dayOfWeek", null, true, Collections.emptyList()),
      t60.h("dayOfMonth", "dayOfMonth", null, true, Collections.emptyList()),
      t60.h("publishDate", "publishDate", null, true, Collections.emptyList()),
      t60.b("publishTime", "publishTime", null, true, CustomType.TIME, Collections.emptyList())
    };

    public final String __typename;

    public final Schedule schedule;

    public final DayOfWeek dayOfWeek;

    public final DayOfMonth dayOfMonth;

    public final String publishDate;

    public final TimeOfDay publishTime;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public RegularPeriod(String __typename, Schedule schedule,
        DayOfWeek dayOfWeek, DayOfMonth dayOfMonth,
        String publishDate, TimeOfDay publishTime) {
      this.__typename = p70.a(__typename, "__typename == null");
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

    public static final class Mapper implements n70<RegularPeriod> {
      @Override
      public RegularPeriod a(o70 reader) {
        final String __typename = reader.h($responseFields[0]);
        final String scheduleValue = reader.h($responseFields[1]);
        final Schedule schedule = scheduleValue != null ? Schedule.safeValueOf(scheduleValue) : null;
        final String dayOfWeekValue = reader.h($responseFields[2]);
        final DayOfWeek dayOfWeek = dayOfWeekValue != null ? DayOfWeek.safeValueOf(dayOfWeekValue) : null;
        final String dayOfMonthValue = reader.h($responseFields[3]);
        final DayOfMonth dayOfMonth = dayOfMonthValue != null ? DayOfMonth.safeValueOf(dayOfMonthValue) : null;
        final String publishDate = reader.h($responseFields[4]);
        final TimeOfDay publishTime = (TimeOfDay) reader.b((t60.c) $responseFields[5]);
        return new RegularPeriod(__typename, schedule, dayOfWeek, dayOfMonth, publishDate, publishTime);
      }
    }
  }

  @SuppressWarnings("unchecked")
  public static class FixedPeriod {
    public static final t60[] $responseFields = {
      t60.h("__typename", "__typename", null, false, Collections.emptyList()),
      t60.h("name", "name", null, true, Collections.emptyList()),
      t60.b("from", "from", null, true, CustomType.DATE, Collections.emptyList()),
      t60.b("until", "until", null, true, CustomType.DATE, Collections.emptyList()),
      t60.b("publishDate", "publishDate", null, true, CustomType.DATE, Collections.emptyList()),
      t60.b("publishTime", "publishTime", null, true, CustomType.TIME, Collections.emptyList())
    };

    public final String __typename;

    public final String name;

    public final Date from;

    public final Date until;

    public final Date publishDate;

    public final TimeOfDay publishTime;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public FixedPeriod(String __typename, String name, Date from,
        Date until, Date publishDate, TimeOfDay publishTime) {
      this.__typename = p70.a(__typename, "__typename == null");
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

    public static final class Mapper implements n70<FixedPeriod> {
      @Override
      public FixedPeriod a(o70 reader) {
        final String __typename = reader.h($responseFields[0]);
        final String name = reader.h($responseFields[1]);
        final Date from = (Date) reader.b((t60.c) $responseFields[2]);
        final Date until = (Date) reader.b((t60.c) $responseFields[3]);
        final Date publishDate = (Date) reader.b((t60.c) $responseFields[4]);
        final TimeOfDay publishTime = (TimeOfDay) reader.b((t60.c) $responseFields[5]);
        return new FixedPeriod(__typename, name, from, until, publishDate, publishTime);
      }
    }
  }

  @SuppressWarnings("unchecked")
  public static class Data implements p60.a {
    public static final t60[] $responseFields;

    static {
      // Each argument of childEvaluations is bound to the query variable of the same name.
      Map<String, Object> arguments = new LinkedHashMap<>(3);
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
      $responseFields = new t60[] {
        t60.f("childEvaluations", "childEvaluations", Collections.unmodifiableMap(arguments), true, Collections.emptyList())
      };
    }

    public final List<ChildEvaluation> childEvaluations;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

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
      if (!this.$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (childEvaluations == null) ? 0 : childEvaluations.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements n70<Data> {
      public final ChildEvaluation.Mapper childEvaluationFieldMapper = new ChildEvaluation.Mapper();

      @Override
      public Data a(o70 reader) {
        final List<ChildEvaluation> childEvaluations = reader.a($responseFields[0], new o70.b<ChildEvaluation>() {
          @Override
          public ChildEvaluation a(o70.a listItemReader) {
            return listItemReader.c(new o70.c<ChildEvaluation>() {
              @Override
              public ChildEvaluation a(o70 reader) {
                return childEvaluationFieldMapper.a(reader);
              }
            });
          }
        });
        return new Data(childEvaluations);
      }
    }
  }

  public static final class Variables extends p60.b {
    public final m60<Integer> year;

    public final m60<SortOrder> sort;

    public final m60<List<String>> childIds;

    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(m60<Integer> year, m60<SortOrder> sort,
        m60<List<String>> childIds) {
      this.year = year;
      this.sort = sort;
      this.childIds = childIds;
      if (year.b) {
        valueMap.put("year", year.a);
      }
      if (sort.b) {
        valueMap.put("sort", sort.a);
      }
      if (childIds.b) {
        valueMap.put("childIds", childIds.a);
      }
    }

    @Override
    public Map<String, Object> c() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public g70 b() {
      return new g70() {
        @Override
        public void a(h70 writer) throws IOException {
          if (year.b) {
            writer.a("year", year.a);
          }
          if (sort.b) {
            writer.f("sort", sort.a != null ? sort.a.rawValue() : null);
          }
          if (childIds.b) {
            writer.d("childIds", childIds.a != null ? new h70.b() {
              @Override
              public void a(h70.a listItemWriter) throws IOException {
                for (String $item : childIds.a) {
                  listItemWriter.d($item);
                }
              }
            } : null);
          }
        }
      };
    }
  }
}
