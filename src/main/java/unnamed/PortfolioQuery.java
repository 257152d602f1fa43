package unnamed;

import com.privivio.familyroom.common.apollo.DateWrapper;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class PortfolioQuery implements r60 {
  public static final String OPERATION_ID = "d34bcc47873fdfe442a73459a0b58eb91a05d5e533475a13ebcc084f414ea66d";

    public static final String QUERY_DOCUMENT = l70.a("query Portfolio($studentIds: [String], $studentId: String, $schoolIds: [Int], $schoolId: Int, $classIds: [Int], $classId: Int, $offset: Int, $limit: Int, $learingAreaId: String, $mediaType: MediaType) {\n"
      + "  portfolio(studentIds: $studentIds, studentId: $studentId, schoolIds: $schoolIds, schoolId: $schoolId, classIds: $classIds, classId: $classId, offset: $offset, limit: $limit, learingAreaId: $learingAreaId, mediaType: $mediaType) {\n"
      + "    __typename\n"
      + "    album {\n"
      + "      __typename\n"
      + "      id\n"
      + "      title\n"
      + "      hasLiked\n"
      + "      likeCount\n"
      + "    }\n"
      + "    createdAt\n"
      + "    createdBy {\n"
      + "      __typename\n"
      + "      name\n"
      + "      profileThumbnailUrl\n"
      + "      gender\n"
      + "    }\n"
      + "    school {\n"
      + "      __typename\n"
      + "      name\n"
      + "    }\n"
      + "    class {\n"
      + "      __typename\n"
      + "      name\n"
      + "    }\n"
      + "    caption\n"
      + "    files {\n"
      + "      __typename\n"
      + "      id\n"
      + "      thumbnail {\n"
      + "        __typename\n"
      + "        url\n"
      + "      }\n"
      + "      type\n"
      + "      caption\n"
      + "      tagged_comments\n"
      + "      taggedComments\n"
      + "      nextComments\n"
      + "      student {\n"
      + "        __typename\n"
      + "        name\n"
      + "        profileImageUrl\n"
      + "        dob\n"
      + "        id\n"
      + "      }\n"
      + "    }\n"
      + "  }\n"
      + "}");

    public static final q60 OPERATION_NAME = new q60() {
      @Override public String name() {
        return "Portfolio";
      }
    };

  public final PortfolioQuery.Variables variables;

  public PortfolioQuery(m60<List<String>> studentIds, m60<String> studentId,
      m60<List<Integer>> schoolIds, m60<Integer> schoolId,
      m60<List<Integer>> classIds, m60<Integer> classId,
      m60<Integer> offset, m60<Integer> limit,
      m60<String> learingAreaId, m60<MediaType> mediaType) {
    p70.a(studentIds, "studentIds == null");
    p70.a(studentId, "studentId == null");
    p70.a(schoolIds, "schoolIds == null");
    p70.a(schoolId, "schoolId == null");
    p70.a(classIds, "classIds == null");
    p70.a(classId, "classId == null");
    p70.a(offset, "offset == null");
    p70.a(limit, "limit == null");
    p70.a(learingAreaId, "learingAreaId == null");
    p70.a(mediaType, "mediaType == null");
    variables = new PortfolioQuery.Variables(studentIds, studentId, schoolIds, schoolId, classIds, classId, offset, limit, learingAreaId, mediaType);
  }

  @Override
  public yv6 a(boolean autoPersistQueries, boolean withQueryDocument, unnamed.b scalarTypeAdapters) {
    return i70.a(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public String b() {
    return OPERATION_ID;
  }

  @Override
  public String d() {
    return QUERY_DOCUMENT;
  }

  @Override
  public Object e(p60.a data) {
    return (Data2) data;
  }

  @Override
  public p60.b f() {
    return variables;
  }

  @Override
  public n70<Data2> c() {
    return new Data2.Mapper();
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

    public final m60<String> learingAreaInput;

    public final m60<MediaType> mediaType;

    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(m60<List<String>> studentIds, m60<String> studentId,
        m60<List<Integer>> schoolIds, m60<Integer> schoolId,
        m60<List<Integer>> classIds, m60<Integer> classId,
        m60<Integer> offset, m60<Integer> limit,
        m60<String> learingAreaInput, m60<MediaType> mediaType) {
      this.studentIds = studentIds;
      this.studentId = studentId;
      this.schoolIds = schoolIds;
      this.schoolId = schoolId;
      this.classIds = classIds;
      this.classId = classId;
      this.offset = offset;
      this.limit = limit;
      this.learingAreaInput = learingAreaInput;
      this.mediaType = mediaType;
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
      if (learingAreaInput.b) {
        this.valueMap.put("learingAreaId", learingAreaInput.a);
      }
      if (mediaType.b) {
        this.valueMap.put("mediaType", mediaType.a);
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
          if (Variables.this.studentIds.b) {
            writer.d("studentIds", Variables.this.studentIds.a != null ? new h70.b() {
              @Override
              public void a(h70.a listItemWriter) throws IOException {
                for (String $item : Variables.this.studentIds.a) {
                  listItemWriter.d($item);
                }
              }
            } : null);
          }
          if (Variables.this.studentId.b) {
            writer.f("studentId", Variables.this.studentId.a);
          }
          if (Variables.this.schoolIds.b) {
            writer.d("schoolIds", Variables.this.schoolIds.a != null ? new h70.b() {
              @Override
              public void a(h70.a listItemWriter) throws IOException {
                for (Integer $item : Variables.this.schoolIds.a) {
                  listItemWriter.a($item);
                }
              }
            } : null);
          }
          if (Variables.this.schoolId.b) {
            writer.a("schoolId", Variables.this.schoolId.a);
          }
          if (Variables.this.classIds.b) {
            writer.d("classIds", Variables.this.classIds.a != null ? new h70.b() {
              @Override
              public void a(h70.a listItemWriter) throws IOException {
                for (Integer $item : Variables.this.classIds.a) {
                  listItemWriter.a($item);
                }
              }
            } : null);
          }
          if (Variables.this.classId.b) {
            writer.a("classId", Variables.this.classId.a);
          }
          if (Variables.this.offset.b) {
            writer.a("offset", Variables.this.offset.a);
          }
          if (Variables.this.limit.b) {
            writer.a("limit", Variables.this.limit.a);
          }
          if (Variables.this.learingAreaInput.b) {
            writer.f("learingAreaId", Variables.this.learingAreaInput.a);
          }
          if (Variables.this.mediaType.b) {
            writer.f("mediaType", Variables.this.mediaType.a != null ? Variables.this.mediaType.a.rawValue() : null);
          }
        }
      };
    }
  }

    public static class Data2 implements p60.a {
      public static final t60[] FIELDS;

      // The portfolio field takes every query variable as an argument of the same name
      static {
        t60[] fields = new t60[1];
        Map<String, Object> arguments = new LinkedHashMap<>(10);
        Map<String, Object> studentIdsVariable = new LinkedHashMap<>(2);
        studentIdsVariable.put("kind", "Variable");
        studentIdsVariable.put("variableName", "studentIds");
        arguments.put("studentIds", Collections.unmodifiableMap(studentIdsVariable));
        Map<String, Object> studentIdVariable = new LinkedHashMap<>(2);
        studentIdVariable.put("kind", "Variable");
        studentIdVariable.put("variableName", "studentId");
        arguments.put("studentId", Collections.unmodifiableMap(studentIdVariable));
        Map<String, Object> schoolIdsVariable = new LinkedHashMap<>(2);
        schoolIdsVariable.put("kind", "Variable");
        schoolIdsVariable.put("variableName", "schoolIds");
        arguments.put("schoolIds", Collections.unmodifiableMap(schoolIdsVariable));
        Map<String, Object> schoolIdVariable = new LinkedHashMap<>(2);
        schoolIdVariable.put("kind", "Variable");
        schoolIdVariable.put("variableName", "schoolId");
        arguments.put("schoolId", Collections.unmodifiableMap(schoolIdVariable));
        Map<String, Object> classIdsVariable = new LinkedHashMap<>(2);
        classIdsVariable.put("kind", "Variable");
        classIdsVariable.put("variableName", "classIds");
        arguments.put("classIds", Collections.unmodifiableMap(classIdsVariable));
        Map<String, Object> classIdVariable = new LinkedHashMap<>(2);
        classIdVariable.put("kind", "Variable");
        classIdVariable.put("variableName", "classId");
        arguments.put("classId", Collections.unmodifiableMap(classIdVariable));
        Map<String, Object> offsetVariable = new LinkedHashMap<>(2);
        offsetVariable.put("kind", "Variable");
        offsetVariable.put("variableName", "offset");
        arguments.put("offset", Collections.unmodifiableMap(offsetVariable));
        Map<String, Object> limitVariable = new LinkedHashMap<>(2);
        limitVariable.put("kind", "Variable");
        limitVariable.put("variableName", "limit");
        arguments.put("limit", Collections.unmodifiableMap(limitVariable));
        Map<String, Object> learingAreaIdVariable = new LinkedHashMap<>(2);
        learingAreaIdVariable.put("kind", "Variable");
        learingAreaIdVariable.put("variableName", "learingAreaId");
        arguments.put("learingAreaId", Collections.unmodifiableMap(learingAreaIdVariable));
        Map<String, Object> mediaTypeVariable = new LinkedHashMap<>(2);
        mediaTypeVariable.put("kind", "Variable");
        mediaTypeVariable.put("variableName", "mediaType");
        arguments.put("mediaType", Collections.unmodifiableMap(mediaTypeVariable));
        fields[0] = t60.f("portfolio", "portfolio", Collections.unmodifiableMap(arguments), true, Collections.emptyList());
        FIELDS = fields;
      }

      public final List<Portfolio> portfolio;

      public transient volatile String $toString;

      public transient volatile int $hashCode;

      public transient volatile boolean $hashCodeMemoized;

      public Data2(List<Portfolio> portfolio) {
        this.portfolio = portfolio;
      }

      @Override
      public String toString() {
        if ($toString == null) {
          StringBuilder builder = new StringBuilder("Data{");
          builder.append("portfolio=").append(portfolio);
          $toString = builder.append("}").toString();
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Data2) {
          Data2 that = (Data2) o;
          return ((this.portfolio == null) ? (that.portfolio == null) : this.portfolio.equals(that.portfolio));
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= (portfolio == null) ? 0 : portfolio.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements n70<Data2> {
        public final Portfolio.Mapper portfolioFieldMapper = new Portfolio.Mapper();

        @Override
        public Data2 a(o70 reader) {
          final List<Portfolio> portfolio = reader.a(FIELDS[0], new o70.b() {
            @Override
            public Object a(o70.a listItemReader) {
              return listItemReader.c(new o70.c() {
                @Override
                public Object a(o70 reader) {
                  return portfolioFieldMapper.a(reader);
                }
              });
            }
          });
          return new Data2(portfolio);
        }
      }
    }

    public static class Portfolio {
        public static final t60[] FIELDS = new t60[] {
        t60.h("__typename", "__typename", null, false, Collections.emptyList()),
        t60.g("album", "album", null, true, Collections.emptyList()),
        t60.b("createdAt", "createdAt", null, true, CustomType.DATETIME, Collections.emptyList()),
        t60.g("createdBy", "createdBy", null, true, Collections.emptyList()),
        t60.g("school", "school", null, true, Collections.emptyList()),
        t60.g("class", "class", null, true, Collections.emptyList()),
        t60.h("caption", "caption", null, true, Collections.emptyList()),
        t60.f("files", "files", null, true, Collections.emptyList())
      };

      public final String __typename;

      public final Album album;

      public final DateWrapper createdAt;

      public final CreatedBy createdBy;

      public final School school;

      public final Class_ class_;

      public final String caption;

      public final List<File> files;

      public transient volatile String $toString;

      public transient volatile int $hashCode;

      public transient volatile boolean $hashCodeMemoized;

      public Portfolio(String __typename, Album album,
          DateWrapper createdAt, CreatedBy createdBy, School school,
          Class_ class_, String caption, List<File> files) {
        p70.a(__typename, "__typename == null");
        this.__typename = __typename;
        this.album = album;
        this.createdAt = createdAt;
        this.createdBy = createdBy;
        this.school = school;
        this.class_ = class_;
        this.caption = caption;
        this.files = files;
      }

      @Override
      public String toString() {
        if ($toString == null) {
          StringBuilder builder = new StringBuilder("Portfolio{");
          builder.append("__typename=").append(__typename).append(", ");
          builder.append("album=").append(album).append(", ");
          builder.append("createdAt=").append(createdAt).append(", ");
          builder.append("createdBy=").append(createdBy).append(", ");
          builder.append("school=").append(school).append(", ");
          builder.append("class_=").append(class_).append(", ");
          builder.append("caption=").append(caption).append(", ");
          builder.append("files=").append(files);
          $toString = builder.append("}").toString();
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Portfolio) {
          Portfolio that = (Portfolio) o;
          return this.__typename.equals(that.__typename)
           && ((this.album == null) ? (that.album == null) : this.album.equals(that.album))
           && ((this.createdAt == null) ? (that.createdAt == null) : this.createdAt.equals(that.createdAt))
           && ((this.createdBy == null) ? (that.createdBy == null) : this.createdBy.equals(that.createdBy))
           && ((this.school == null) ? (that.school == null) : this.school.equals(that.school))
           && ((this.class_ == null) ? (that.class_ == null) : this.class_.equals(that.class_))
           && ((this.caption == null) ? (that.caption == null) : this.caption.equals(that.caption))
           && ((this.files == null) ? (that.files == null) : this.files.equals(that.files));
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
          h ^= (album == null) ? 0 : album.hashCode();
          h *= 1000003;
          h ^= (createdAt == null) ? 0 : createdAt.hashCode();
          h *= 1000003;
          h ^= (createdBy == null) ? 0 : createdBy.hashCode();
          h *= 1000003;
          h ^= (school == null) ? 0 : school.hashCode();
          h *= 1000003;
          h ^= (class_ == null) ? 0 : class_.hashCode();
          h *= 1000003;
          h ^= (caption == null) ? 0 : caption.hashCode();
          h *= 1000003;
          h ^= (files == null) ? 0 : files.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements n70<Portfolio> {
        public final Album.Mapper albumFieldMapper = new Album.Mapper();

        public final CreatedBy.Mapper createdByFieldMapper = new CreatedBy.Mapper();

        public final School.Mapper schoolFieldMapper = new School.Mapper();

        public final Class_.Mapper classFieldMapper = new Class_.Mapper();

        public final File.Mapper fileFieldMapper = new File.Mapper();

        @Override
        public Portfolio a(o70 reader) {
          final String __typename = reader.h(FIELDS[0]);
          final Album album = (Album) reader.e(FIELDS[1], new o70.c() {
            @Override
            public Object a(o70 reader) {
              return albumFieldMapper.a(reader);
            }
          });
          final DateWrapper createdAt = (DateWrapper) reader.b((t60.c) FIELDS[2]);
          final CreatedBy createdBy = (CreatedBy) reader.e(FIELDS[3], new o70.c() {
            @Override
            public Object a(o70 reader) {
              return createdByFieldMapper.a(reader);
            }
          });
          final School school = (School) reader.e(FIELDS[4], new o70.c() {
            @Override
            public Object a(o70 reader) {
              return schoolFieldMapper.a(reader);
            }
          });
          final Class_ class_ = (Class_) reader.e(FIELDS[5], new o70.c() {
            @Override
            public Object a(o70 reader) {
              return classFieldMapper.a(reader);
            }
          });
          final String caption = reader.h(FIELDS[6]);
          final List<File> files = reader.a(FIELDS[7], new o70.b() {
            @Override
            public Object a(o70.a listItemReader) {
              return (File) listItemReader.c(new o70.c() {
                @Override
                public Object a(o70 reader) {
                  return fileFieldMapper.a(reader);
                }
              });
            }
          });
          return new Portfolio(__typename, album, createdAt, createdBy, school, class_, caption, files);
        }
      }
    }

    public static class Album {
        public static final t60[] FIELDS = new t60[] {
        t60.h("__typename", "__typename", null, false, Collections.emptyList()),
        t60.b("id", "id", null, true, CustomType.ID, Collections.emptyList()),
        t60.h("title", "title", null, true, Collections.emptyList()),
        t60.a("hasLiked", "hasLiked", null, true, Collections.emptyList()),
        t60.e("likeCount", "likeCount", null, true, Collections.emptyList())
      };

      public final String __typename;

      public final String id;

      public final String title;

      public final Boolean hasLiked;

      public final Integer likeCount;

      public transient volatile String $toString;

      public transient volatile int $hashCode;

      public transient volatile boolean $hashCodeMemoized;

      public Album(String __typename, String id, String title,
          Boolean hasLiked, Integer likeCount) {
        p70.a(__typename, "__typename == null");
        this.__typename = __typename;
        this.id = id;
        this.title = title;
        this.hasLiked = hasLiked;
        this.likeCount = likeCount;
      }

      @Override
      public String toString() {
        if ($toString == null) {
          StringBuilder builder = new StringBuilder("Album{");
          builder.append("__typename=").append(__typename).append(", ");
          builder.append("id=").append(id).append(", ");
          builder.append("title=").append(title).append(", ");
          builder.append("hasLiked=").append(hasLiked).append(", ");
          builder.append("likeCount=").append(likeCount);
          $toString = builder.append("}").toString();
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Album) {
          Album that = (Album) o;
          return this.__typename.equals(that.__typename)
           && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
           && ((this.title == null) ? (that.title == null) : this.title.equals(that.title))
           && ((this.hasLiked == null) ? (that.hasLiked == null) : this.hasLiked.equals(that.hasLiked))
           && ((this.likeCount == null) ? (that.likeCount == null) : this.likeCount.equals(that.likeCount));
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
          h ^= (title == null) ? 0 : title.hashCode();
          h *= 1000003;
          h ^= (hasLiked == null) ? 0 : hasLiked.hashCode();
          h *= 1000003;
          h ^= (likeCount == null) ? 0 : likeCount.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements n70<Album> {
        @Override
        public Album a(o70 reader) {
          final String __typename = reader.h(FIELDS[0]);
          final String id = (String) reader.b((t60.c) FIELDS[1]);
          final String title = reader.h(FIELDS[2]);
          final Boolean hasLiked = reader.f(FIELDS[3]);
          final Integer likeCount = reader.c(FIELDS[4]);
          return new Album(__typename, id, title, hasLiked, likeCount);
        }
      }
    }

    public static class CreatedBy {
        public static final t60[] FIELDS = new t60[] {
        t60.h("__typename", "__typename", null, false, Collections.emptyList()),
        t60.h("name", "name", null, true, Collections.emptyList()),
        t60.h("profileThumbnailUrl", "profileThumbnailUrl", null, true, Collections.emptyList()),
        t60.h("gender", "gender", null, true, Collections.emptyList())
      };

      public final String __typename;

      public final String name;

      public final String profileThumbnailUrl;

      public final String gender;

      public transient volatile String $toString;

      public transient volatile int $hashCode;

      public transient volatile boolean $hashCodeMemoized;

      public CreatedBy(String __typename, String name,
          String profileThumbnailUrl, String gender) {
        p70.a(__typename, "__typename == null");
        this.__typename = __typename;
        this.name = name;
        this.profileThumbnailUrl = profileThumbnailUrl;
        this.gender = gender;
      }

      @Override
      public String toString() {
        if ($toString == null) {
          StringBuilder builder = new StringBuilder("CreatedBy{");
          builder.append("__typename=").append(__typename).append(", ");
          builder.append("name=").append(name).append(", ");
          builder.append("profileThumbnailUrl=").append(profileThumbnailUrl).append(", ");
          builder.append("gender=").append(gender);
          $toString = builder.append("}").toString();
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof CreatedBy) {
          CreatedBy that = (CreatedBy) o;
          return this.__typename.equals(that.__typename)
           && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
           && ((this.profileThumbnailUrl == null) ? (that.profileThumbnailUrl == null) : this.profileThumbnailUrl.equals(that.profileThumbnailUrl))
           && ((this.gender == null) ? (that.gender == null) : this.gender.equals(that.gender));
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
          h ^= (name == null) ? 0 : name.hashCode();
          h *= 1000003;
          h ^= (profileThumbnailUrl == null) ? 0 : profileThumbnailUrl.hashCode();
          h *= 1000003;
          h ^= (gender == null) ? 0 : gender.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements n70<CreatedBy> {
        @Override
        public CreatedBy a(o70 reader) {
          final String __typename = reader.h(FIELDS[0]);
          final String name = reader.h(FIELDS[1]);
          final String profileThumbnailUrl = reader.h(FIELDS[2]);
          final String gender = reader.h(FIELDS[3]);
          return new CreatedBy(__typename, name, profileThumbnailUrl, gender);
        }
      }
    }

    public static class School {
        public static final t60[] FIELDS = new t60[] {
        t60.h("__typename", "__typename", null, false, Collections.emptyList()),
        t60.h("name", "name", null, true, Collections.emptyList())
      };

      public final String __typename;

      public final String name;

      public transient volatile String $toString;

      public transient volatile int $hashCode;

      public transient volatile boolean $hashCodeMemoized;

      public School(String __typename, String name) {
        p70.a(__typename, "__typename == null");
        this.__typename = __typename;
        this.name = name;
      }

      @Override
      public String toString() {
        if ($toString == null) {
          StringBuilder builder = new StringBuilder("School{");
          builder.append("__typename=").append(__typename).append(", ");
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
        if (o instanceof School) {
          School that = (School) o;
          return this.__typename.equals(that.__typename)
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
          h ^= (name == null) ? 0 : name.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements n70<School> {
        @Override
        public School a(o70 reader) {
          final String __typename = reader.h(FIELDS[0]);
          final String name = reader.h(FIELDS[1]);
          return new School(__typename, name);
        }
      }
    }

    public static class Class_ {
        public static final t60[] FIELDS = new t60[] {
        t60.h("__typename", "__typename", null, false, Collections.emptyList()),
        t60.h("name", "name", null, true, Collections.emptyList())
      };

      public final String __typename;

      public final String name;

      public transient volatile String $toString;

      public transient volatile int $hashCode;

      public transient volatile boolean $hashCodeMemoized;

      public Class_(String __typename, String name) {
        p70.a(__typename, "__typename == null");
        this.__typename = __typename;
        this.name = name;
      }

      @Override
      public String toString() {
        if ($toString == null) {
          StringBuilder builder = new StringBuilder("Class{");
          builder.append("__typename=").append(__typename).append(", ");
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
        if (o instanceof Class_) {
          Class_ that = (Class_) o;
          return this.__typename.equals(that.__typename)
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
          h ^= (name == null) ? 0 : name.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements n70<Class_> {
        @Override
        public Class_ a(o70 reader) {
          final String __typename = reader.h(FIELDS[0]);
          final String name = reader.h(FIELDS[1]);
          return new Class_(__typename, name);
        }
      }
    }

    public static class File {
        public static final t60[] FIELDS = new t60[] {
        t60.h("__typename", "__typename", null, false, Collections.emptyList()),
        t60.b("id", "id", null, false, CustomType.ID, Collections.emptyList()),
        t60.g("thumbnail", "thumbnail", null, true, Collections.emptyList()),
        t60.h("type", "type", null, true, Collections.emptyList()),
        t60.h("caption", "caption", null, true, Collections.emptyList()),
        t60.h("tagged_comments", "tagged_comments", null, true, Collections.emptyList()),
        t60.h("taggedComments", "taggedComments", null, true, Collections.emptyList()),
        t60.h("nextComments", "nextComments", null, true, Collections.emptyList()),
        t60.g("student", "student", null, true, Collections.emptyList())
      };

      public final String __typename;

      public final String id;

      public final Thumbnail thumbnail;

      public final MediaType type;

      public final String caption;

      public final String tagged_comments;

      public final String taggedComments;

      public final String nextComments;

      public final Student student;

      public transient volatile String $toString;

      public transient volatile int $hashCode;

      public transient volatile boolean $hashCodeMemoized;

      public File(String __typename, String id, Thumbnail thumbnail,
          MediaType type, String caption, String tagged_comments,
          String taggedComments, String nextComments,
          Student student) {
        p70.a(__typename, "__typename == null");
        this.__typename = __typename;
        p70.a(id, "id == null");
        this.id = id;
        this.thumbnail = thumbnail;
        this.type = type;
        this.caption = caption;
        this.tagged_comments = tagged_comments;
        this.taggedComments = taggedComments;
        this.nextComments = nextComments;
        this.student = student;
      }

      @Override
      public String toString() {
        if ($toString == null) {
          StringBuilder builder = new StringBuilder("File{");
          builder.append("__typename=").append(__typename).append(", ");
          builder.append("id=").append(id).append(", ");
          builder.append("thumbnail=").append(thumbnail).append(", ");
          builder.append("type=").append(type).append(", ");
          builder.append("caption=").append(caption).append(", ");
          builder.append("tagged_comments=").append(tagged_comments).append(", ");
          builder.append("taggedComments=").append(taggedComments).append(", ");
          builder.append("nextComments=").append(nextComments).append(", ");
          builder.append("student=").append(student);
          $toString = builder.append("}").toString();
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof File) {
          File that = (File) o;
          return this.__typename.equals(that.__typename)
           && this.id.equals(that.id)
           && ((this.thumbnail == null) ? (that.thumbnail == null) : this.thumbnail.equals(that.thumbnail))
           && ((this.type == null) ? (that.type == null) : this.type.equals(that.type))
           && ((this.caption == null) ? (that.caption == null) : this.caption.equals(that.caption))
           && ((this.tagged_comments == null) ? (that.tagged_comments == null) : this.tagged_comments.equals(that.tagged_comments))
           && ((this.taggedComments == null) ? (that.taggedComments == null) : this.taggedComments.equals(that.taggedComments))
           && ((this.nextComments == null) ? (that.nextComments == null) : this.nextComments.equals(that.nextComments))
           && ((this.student == null) ? (that.student == null) : this.student.equals(that.student));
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
          h ^= this.id.hashCode();
          h *= 1000003;
          h ^= (thumbnail == null) ? 0 : thumbnail.hashCode();
          h *= 1000003;
          h ^= (type == null) ? 0 : type.hashCode();
          h *= 1000003;
          h ^= (caption == null) ? 0 : caption.hashCode();
          h *= 1000003;
          h ^= (tagged_comments == null) ? 0 : tagged_comments.hashCode();
          h *= 1000003;
          h ^= (taggedComments == null) ? 0 : taggedComments.hashCode();
          h *= 1000003;
          h ^= (nextComments == null) ? 0 : nextComments.hashCode();
          h *= 1000003;
          h ^= (student == null) ? 0 : student.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements n70<File> {
        public final Thumbnail.Mapper thumbnailFieldMapper = new Thumbnail.Mapper();

        public final Student.Mapper studentFieldMapper = new Student.Mapper();

        @Override
        public File a(o70 reader) {
          final String __typename = reader.h(FIELDS[0]);
          final String id = (String) reader.b((t60.c) FIELDS[1]);
          final Thumbnail thumbnail = (Thumbnail) reader.e(FIELDS[2], new o70.c() {
            @Override
            public Object a(o70 reader) {
              return thumbnailFieldMapper.a(reader);
            }
          });
          final String typeStr = reader.h(FIELDS[3]);
          final MediaType type = typeStr != null ? MediaType.safeValueOf(typeStr) : null;
          final String caption = reader.h(FIELDS[4]);
          final String tagged_comments = reader.h(FIELDS[5]);
          final String taggedComments = reader.h(FIELDS[6]);
          final String nextComments = reader.h(FIELDS[7]);
          final Student student = (Student) reader.e(FIELDS[8], new o70.c() {
            @Override
            public Object a(o70 reader) {
              return studentFieldMapper.a(reader);
            }
          });
          return new File(__typename, id, thumbnail, type, caption, tagged_comments, taggedComments, nextComments, student);
        }
      }
    }

    public static class Thumbnail {
        public static final t60[] FIELDS = new t60[] {
        t60.h("__typename", "__typename", null, false, Collections.emptyList()),
        t60.h("url", "url", null, true, Collections.emptyList())
      };

      public final String __typename;

      public final String url;

      public transient volatile String $toString;

      public transient volatile int $hashCode;

      public transient volatile boolean $hashCodeMemoized;

      public Thumbnail(String __typename, String url) {
        p70.a(__typename, "__typename == null");
        this.__typename = __typename;
        this.url = url;
      }

      @Override
      public String toString() {
        if ($toString == null) {
          StringBuilder builder = new StringBuilder("Thumbnail{");
          builder.append("__typename=").append(__typename).append(", ");
          builder.append("url=").append(url);
          $toString = builder.append("}").toString();
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Thumbnail) {
          Thumbnail that = (Thumbnail) o;
          return this.__typename.equals(that.__typename)
           && ((this.url == null) ? (that.url == null) : this.url.equals(that.url));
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
          h ^= (url == null) ? 0 : url.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements n70<Thumbnail> {
        @Override
        public Thumbnail a(o70 reader) {
          final String __typename = reader.h(FIELDS[0]);
          final String url = reader.h(FIELDS[1]);
          return new Thumbnail(__typename, url);
        }
      }
    }

    public static class Student {
        public static final t60[] FIELDS = new t60[] {
        t60.h("__typename", "__typename", null, false, Collections.emptyList()),
        t60.h("name", "name", null, true, Collections.emptyList()),
        t60.h("profileImageUrl", "profileImageUrl", null, true, Collections.emptyList()),
        t60.h("dob", "dob", null, true, Collections.emptyList()),
        t60.h("id", "id", null, true, Collections.emptyList())
      };

      public final String __typename;

      public final String name;

      public final String profileImageUrl;

      public final String dob;

      public final String id;

      public transient volatile String $toString;

      public transient volatile int $hashCode;

      public transient volatile boolean $hashCodeMemoized;

      public Student(String __typename, String name,
          String profileImageUrl, String dob, String id) {
        p70.a(__typename, "__typename == null");
        this.__typename = __typename;
        this.name = name;
        this.profileImageUrl = profileImageUrl;
        this.dob = dob;
        this.id = id;
      }

      @Override
      public String toString() {
        if ($toString == null) {
          StringBuilder builder = new StringBuilder("Student{");
          builder.append("__typename=").append(__typename).append(", ");
          builder.append("name=").append(name).append(", ");
          builder.append("profileImageUrl=").append(profileImageUrl).append(", ");
          builder.append("dob=").append(dob).append(", ");
          builder.append("id=").append(id);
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
           && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
           && ((this.profileImageUrl == null) ? (that.profileImageUrl == null) : this.profileImageUrl.equals(that.profileImageUrl))
           && ((this.dob == null) ? (that.dob == null) : this.dob.equals(that.dob))
           && ((this.id == null) ? (that.id == null) : this.id.equals(that.id));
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
          h ^= (name == null) ? 0 : name.hashCode();
          h *= 1000003;
          h ^= (profileImageUrl == null) ? 0 : profileImageUrl.hashCode();
          h *= 1000003;
          h ^= (dob == null) ? 0 : dob.hashCode();
          h *= 1000003;
          h ^= (id == null) ? 0 : id.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements n70<Student> {
        @Override
        public Student a(o70 reader) {
          final String __typename = reader.h(FIELDS[0]);
          final String name = reader.h(FIELDS[1]);
          final String profileImageUrl = reader.h(FIELDS[2]);
          final String dob = reader.h(FIELDS[3]);
          final String id = reader.h(FIELDS[4]);
          return new Student(__typename, name, profileImageUrl, dob, id);
        }
      }
    }
}
