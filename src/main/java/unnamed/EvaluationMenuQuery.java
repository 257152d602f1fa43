package unnamed;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class EvaluationMenuQuery implements r60 {
  public static final String QUERY_DOCUMENT = l70.a("query EvaluationMenu($studentIds: [String], $studentId: String, $schoolIds: [Int], $schoolId: Int, $classIds: [Int], $classId: Int, $offset: Int = 0, $limit: Int = 50, $type: String, $types: [String]) {\n"
      + "  evaluationMenu(studentIds: $studentIds, studentId: $studentId, schoolIds: $schoolIds, schoolId: $schoolId, classIds: $classIds, classId: $classId, offset: $offset, limit: $limit, type: $type, types: $types) {\n"
      + "    __typename\n"
      + "    id\n"
      + "    year\n"
      + "    term\n"
      + "    isAcadYear\n"
      + "    class {\n"
      + "      __typename\n"
      + "      id\n"
      + "      level\n"
      + "    }\n"
      + "    student {\n"
      + "      __typename\n"
      + "      id\n"
      + "      name\n"
      + "    }\n"
      + "    type\n"
      + "  }\n"
      + "}");

  public static final q60 OPERATION_NAME = new q60() {
    @Override
    public String name() {
      return "EvaluationMenu";
    }
  };

  public final Variables variables;

  public EvaluationMenuQuery(m60<List<String>> studentIds,
      m60<String> studentId, m60<List<Integer>> schoolIds,
      m60<Integer> schoolId, m60<List<Integer>> classIds,
      m60<Integer> classId, m60<Integer> offset, m60<Integer> limit,
      m60<String> type, m60<List<String>> types) {
    p70.a(studentIds, "studentIds == null");
    p70.a(studentId, "studentId == null");
    p70.a(schoolIds, "schoolIds == null");
    p70.a(schoolId, "schoolId == null");
    p70.a(classIds, "classIds == null");
    p70.a(classId, "classId == null");
    p70.a(offset, "offset == null");
    p70.a(limit, "limit == null");
    p70.a(type, "type == null");
    p70.a(types, "types == null");
    this.variables = new Variables(studentIds, studentId, schoolIds, schoolId, classIds, classId, offset, limit, type, types);
  }

  @Override
  public yv6 a(boolean firstFlag, boolean secondFlag, b settings) {
    return i70.a(this, firstFlag, secondFlag, settings);
  }

  @Override
  public String b() {
    return "8d2e5e1dff6250ea910bb2c8d8668e99516c528339ce2ffdd7da33160470b82f";
  }

  @Override
  public String d() {
    return QUERY_DOCUMENT;
  }

  @Override
  public Object e(p60.a data) {
    return (Data) data;
  }

  @Override
  public p60.b f() {
    return variables;
  }

  @Override
  public n70<Data> c() {
    return new Data.Mapper();
  }

  @Override
  public q60 name() {
    return OPERATION_NAME;
  }

  public static final class Variables extends p60.b {
    public final m60<List<String>> studentIds;

    public final m60<String> studentId;

    public final m60<List<Integer>> schoolIds;

    public final m60<Integer> schoolId;

    public final m60<List<Integer>> classIds;

    public final m60<Integer> classId;

    public final m60<Integer> offset;

    public final m60<Integer> limit;

    public final m60<String> type;

    public final m60<List<String>> types;

    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(m60<List<String>> studentIds, m60<String> studentId,
        m60<List<Integer>> schoolIds, m60<Integer> schoolId,
        m60<List<Integer>> classIds, m60<Integer> classId,
        m60<Integer> offset, m60<Integer> limit, m60<String> type,
        m60<List<String>> types) {
      this.studentIds = studentIds;
      this.studentId = studentId;
      this.schoolIds = schoolIds;
      this.schoolId = schoolId;
      this.classIds = classIds;
      this.classId = classId;
      this.offset = offset;
      this.limit = limit;
      this.type = type;
      this.types = types;
      if (studentIds.b) {
        this.valueMap.put("studentIds", studentIds.a);
      }
      if (studentId.b) {
        this.valueMap.put("studentId", studentId.a);
      }
      if (schoolIds.b) {
        this.valueMap.put("schoolIds", schoolIds.a);
      }
      if (schoolId.b) {
        this.valueMap.put("schoolId", schoolId.a);
      }
      if (classIds.b) {
        this.valueMap.put("classIds", classIds.a);
      }
      if (classId.b) {
        this.valueMap.put("classId", classId.a);
      }
      if (offset.b) {
        this.valueMap.put("offset", offset.a);
      }
      if (limit.b) {
        this.valueMap.put("limit", limit.a);
      }
      if (type.b) {
        this.valueMap.put("type", type.a);
      }
      if (types.b) {
        this.valueMap.put("types", types.a);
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
        @SuppressWarnings({"unchecked","rawtypes"})
        public void a(h70 writer) throws IOException {
          if (studentIds.b) {
            writer.d("studentIds", studentIds.a!=null?new h70.b() {
              @Override
              public void a(h70.a listItemWriter) throws IOException {
                for (String $item : studentIds.a) {
                  listItemWriter.d($item);
                }
              }
            }:null);
          }
          if (studentId.b) {
            writer.f("studentId", (String) studentId.a);
          }
          if (schoolIds.b) {
            writer.d("schoolIds", schoolIds.a!=null?new h70.b() {
              @Override
              public void a(h70.a listItemWriter) throws IOException {
                for (Integer $item : schoolIds.a) {
                  listItemWriter.a($item);
                }
              }
            }:null);
          }
          if (schoolId.b) {
            writer.a("schoolId", (Integer) schoolId.a);
          }
          if (classIds.b) {
            writer.d("classIds", classIds.a!=null?new h70.b() {
              @Override
              public void a(h70.a listItemWriter) throws IOException {
                for (Integer $item : classIds.a) {
                  listItemWriter.a($item);
                }
              }
            }:null);
          }
          if (classId.b) {
            writer.a("classId", (Integer) classId.a);
          }
          if (offset.b) {
            writer.a("offset", (Integer) offset.a);
          }
          if (limit.b) {
            writer.a("limit", (Integer) limit.a);
          }
          if (type.b) {
            writer.f("type", (String) type.a);
          }
          if (types.b) {
            writer.d("types", types.a!=null?new h70.b() {
              @Override
              public void a(h70.a listItemWriter) throws IOException {
                for (String $item : types.a) {
                  listItemWriter.d($item);
                }
              }
            }:null);
          }
        }
      };
    }
  }

  public static class Student {
    public static final t60[] $fields = {
      t60.h("__typename", "__typename", null, false, Collections.emptyList()),
      t60.h("id", "id", null, true, Collections.emptyList()),
      t60.h("name", "name", null, true, Collections.emptyList())
    };

    public final String __typename;

    public final String id;

    public final String name;

    public Student(String __typename, String id, String name) {
      p70.a(__typename, "__typename == null");
      this.__typename = __typename;
      this.id = id;
      this.name = name;
    }

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    @Override
    public String toString() {
      if ($toString == null) {
        StringBuilder builder = new StringBuilder("Student{");
        builder.append("__typename=").append(__typename).append(", ");
        builder.append("id=").append(id).append(", ");
        builder.append("name=").append(name);
        $toString = builder.append("}").toString();
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Student) {
        Student that = (Student) o;
        return this.__typename.equals(that.__typename)
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements n70<Student> {
      @Override
      public Student a(o70 reader) {
        final String __typename = reader.h($fields[0]);
        final String id = reader.h($fields[1]);
        final String name = reader.h($fields[2]);
        return new Student(__typename, id, name);
      }
    }
  }

  public static class SchoolClass {
    public static final t60[] $fields = {
      t60.h("__typename", "__typename", null, false, Collections.emptyList()),
      t60.e("id", "id", null, false, Collections.emptyList()),
      t60.h("level", "level", null, true, Collections.emptyList())
    };

    public final String __typename;

    public final int id;

    public final String level;

    public SchoolClass(String __typename, int id, String level) {
      p70.a(__typename, "__typename == null");
      this.__typename = __typename;
      this.id = id;
      this.level = level;
    }

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    @Override
    public String toString() {
      if ($toString == null) {
        StringBuilder builder = new StringBuilder("Class{");
        builder.append("__typename=").append(__typename).append(", ");
        builder.append("id=").append(id).append(", ");
        builder.append("level=").append(level);
        $toString = builder.append("}").toString();
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SchoolClass) {
        SchoolClass that = (SchoolClass) o;
        return this.__typename.equals(that.__typename)
         && this.id == that.id
         && ((this.level == null) ? (that.level == null) : this.level.equals(that.level));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.id;
        h *= 1000003;
        h ^= (level == null) ? 0 : level.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements n70<SchoolClass> {
      @Override
      public SchoolClass a(o70 reader) {
        final String __typename = reader.h($fields[0]);
        final int id = reader.c($fields[1]);
        final String level = reader.h($fields[2]);
        return new SchoolClass(__typename, id, level);
      }
    }
  }

  public static class EvaluationMenu {
    public static final t60[] $fields = {
      t60.h("__typename", "__typename", null, false, Collections.emptyList()),
      t60.e("id", "id", null, true, Collections.emptyList()),
      t60.e("year", "year", null, true, Collections.emptyList()),
      t60.h("term", "term", null, true, Collections.emptyList()),
      t60.a("isAcadYear", "isAcadYear", null, true, Collections.emptyList()),
      t60.g("class", "class", null, true, Collections.emptyList()),
      t60.g("student", "student", null, true, Collections.emptyList()),
      t60.h("type", "type", null, true, Collections.emptyList())
    };

    public final String __typename;

    public final Integer id;

    public final Integer year;

    public final String term;

    public final Boolean isAcadYear;

    public final SchoolClass schoolClass;

    public final Student student;

    public final String type;

    public EvaluationMenu(String __typename, Integer id, Integer year,
        String term, Boolean isAcadYear, SchoolClass schoolClass,
        Student student, String type) {
      p70.a(__typename, "__typename == null");
      this.__typename = __typename;
      this.id = id;
      this.year = year;
      this.term = term;
      this.isAcadYear = isAcadYear;
      this.schoolClass = schoolClass;
      this.student = student;
      this.type = type;
    }

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    @Override
    public String toString() {
      if ($toString == null) {
        StringBuilder builder = new StringBuilder("EvaluationMenu{");
        builder.append("__typename=").append(__typename).append(", ");
        builder.append("id=").append(id).append(", ");
        builder.append("year=").append(year).append(", ");
        builder.append("term=").append(term).append(", ");
        builder.append("isAcadYear=").append(isAcadYear).append(", ");
        builder.append("class_=").append(schoolClass).append(", ");
        builder.append("student=").append(student).append(", ");
        builder.append("type=").append(type);
        $toString = builder.append("}").toString();
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof EvaluationMenu) {
        EvaluationMenu that = (EvaluationMenu) o;
        return this.__typename.equals(that.__typename)
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
         && ((this.year == null) ? (that.year == null) : this.year.equals(that.year))
         && ((this.term == null) ? (that.term == null) : this.term.equals(that.term))
         && ((this.isAcadYear == null) ? (that.isAcadYear == null) : this.isAcadYear.equals(that.isAcadYear))
         && ((this.schoolClass == null) ? (that.schoolClass == null) : this.schoolClass.equals(that.schoolClass))
         && ((this.student == null) ? (that.student == null) : this.student.equals(that.student))
         && ((this.type == null) ? (that.type == null) : this.type.equals(that.type));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (year == null) ? 0 : year.hashCode();
        h *= 1000003;
        h ^= (term == null) ? 0 : term.hashCode();
        h *= 1000003;
        h ^= (isAcadYear == null) ? 0 : isAcadYear.hashCode();
        h *= 1000003;
        h ^= (schoolClass == null) ? 0 : schoolClass.hashCode();
        h *= 1000003;
        h ^= (student == null) ? 0 : student.hashCode();
        h *= 1000003;
        h ^= (type == null) ? 0 : type.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements n70<EvaluationMenu> {
      public final SchoolClass.Mapper classFieldMapper = new SchoolClass.Mapper();

      public final Student.Mapper studentFieldMapper = new Student.Mapper();

      @Override
      public EvaluationMenu a(o70 reader) {
        final String __typename = reader.h($fields[0]);
        final Integer id = reader.c($fields[1]);
        final Integer year = reader.c($fields[2]);
        final String term = reader.h($fields[3]);
        final Boolean isAcadYear = reader.f($fields[4]);
        final SchoolClass schoolClass = (SchoolClass) reader.e($fields[5], new o70.c() {
          @Override
          public Object a(o70 reader) {
            return classFieldMapper.a(reader);
          }
        });
        final Student student = (Student) reader.e($fields[6], new o70.c() {
          @Override
          public Object a(o70 reader) {
            return studentFieldMapper.a(reader);
          }
        });
        final String type = reader.h($fields[7]);
        return new EvaluationMenu(__typename, id, year, term, isAcadYear, schoolClass, student, type);
      }
    }
  }

  public static class Data implements p60.a {
    public static final t60[] $fields;

    static {
      // Each field argument is bound to the query variable of the same name.
      Map<String, Object> arguments = new LinkedHashMap<>(10);
      Map<String, Object> studentIdsArgument = new LinkedHashMap<>(2);
      studentIdsArgument.put("kind", "Variable");
      studentIdsArgument.put("variableName", "studentIds");
      arguments.put("studentIds", Collections.unmodifiableMap(studentIdsArgument));
      Map<String, Object> studentIdArgument = new LinkedHashMap<>(2);
      studentIdArgument.put("kind", "Variable");
      studentIdArgument.put("variableName", "studentId");
      arguments.put("studentId", Collections.unmodifiableMap(studentIdArgument));
      Map<String, Object> schoolIdsArgument = new LinkedHashMap<>(2);
      schoolIdsArgument.put("kind", "Variable");
      schoolIdsArgument.put("variableName", "schoolIds");
      arguments.put("schoolIds", Collections.unmodifiableMap(schoolIdsArgument));
      Map<String, Object> schoolIdArgument = new LinkedHashMap<>(2);
      schoolIdArgument.put("kind", "Variable");
      schoolIdArgument.put("variableName", "schoolId");
      arguments.put("schoolId", Collections.unmodifiableMap(schoolIdArgument));
      Map<String, Object> classIdsArgument = new LinkedHashMap<>(2);
      classIdsArgument.put("kind", "Variable");
      classIdsArgument.put("variableName", "classIds");
      arguments.put("classIds", Collections.unmodifiableMap(classIdsArgument));
      Map<String, Object> classIdArgument = new LinkedHashMap<>(2);
      classIdArgument.put("kind", "Variable");
      classIdArgument.put("variableName", "classId");
      arguments.put("classId", Collections.unmodifiableMap(classIdArgument));
      Map<String, Object> offsetArgument = new LinkedHashMap<>(2);
      offsetArgument.put("kind", "Variable");
      offsetArgument.put("variableName", "offset");
      arguments.put("offset", Collections.unmodifiableMap(offsetArgument));
      Map<String, Object> limitArgument = new LinkedHashMap<>(2);
      limitArgument.put("kind", "Variable");
      limitArgument.put("variableName", "limit");
      arguments.put("limit", Collections.unmodifiableMap(limitArgument));
      Map<String, Object> typeArgument = new LinkedHashMap<>(2);
      typeArgument.put("kind", "Variable");
      typeArgument.put("variableName", "type");
      arguments.put("type", Collections.unmodifiableMap(typeArgument));
      Map<String, Object> typesArgument = new LinkedHashMap<>(2);
      typesArgument.put("kind", "Variable");
      typesArgument.put("variableName", "types");
      arguments.put("types", Collections.unmodifiableMap(typesArgument));
      $fields = new t60[] {
        t60.f("evaluationMenu", "evaluationMenu", Collections.unmodifiableMap(arguments), true, Collections.emptyList())
      };
    }

    public final List<EvaluationMenu> evaluationMenus;

    public Data(List<EvaluationMenu> evaluationMenus) {
      this.evaluationMenus = evaluationMenus;
    }

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    @Override
    public String toString() {
      if ($toString == null) {
        StringBuilder builder = new StringBuilder("Data{");
        builder.append("evaluationMenu=").append(evaluationMenus);
        $toString = builder.append("}").toString();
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
        return ((this.evaluationMenus == null) ? (that.evaluationMenus == null) : this.evaluationMenus.equals(that.evaluationMenus));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (evaluationMenus == null) ? 0 : evaluationMenus.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements n70 {
      public final EvaluationMenu.Mapper evaluationMenuFieldMapper = new EvaluationMenu.Mapper();

      @Override
      public Object a(o70 reader) {
        final List<EvaluationMenu> evaluationMenus = reader.a($fields[0], new EvaluationMenuListReader(this));
        return new Data(evaluationMenus);
      }
    }
  }
}
