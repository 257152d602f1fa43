package unnamed;

import com.apollographql.apollo.api.GraphqlFragment;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/** The timetable of one class on the asked date: the class, the asker's children in it, and its lessons. */
public class TimetableData implements GraphqlFragment {
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forInt("classId", "classId", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("className", "className", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forList("children", "children", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forList("entries", "entries", null, true, Collections.<ResponseField.Condition>emptyList())
  };

  public static final String FRAGMENT_DEFINITION = "fragment TimetableData on Timetable {\n"
      + "  __typename\n"
      + "  classId\n"
      + "  className\n"
      + "  children {\n"
      + "    __typename\n"
      + "    id\n"
      + "    name\n"
      + "    profileImageUrl\n"
      + "  }\n"
      + "  entries {\n"
      + "    __typename\n"
      + "    id\n"
      + "    date\n"
      + "    startTime\n"
      + "    endTime\n"
      + "    subject\n"
      + "    description\n"
      + "    teacherName\n"
      + "    resourceLink\n"
      + "  }\n"
      + "}";

  public final String __typename;

  public final Integer classId;

  public final String className;

  public final List<Child> children;

  public final List<Entry> entries;

  public TimetableData(String __typename, Integer classId, String className, List<Child> children,
      List<Entry> entries) {
    this.__typename = __typename;
    this.classId = classId;
    this.className = className;
    this.children = children;
    this.entries = entries;
  }

  public String __typename() {
    return this.__typename;
  }

  public Integer classId() {
    return this.classId;
  }

  public String className() {
    return this.className;
  }

  public List<Child> children() {
    return this.children;
  }

  public List<Entry> entries() {
    return this.entries;
  }

  @Override
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeInt($responseFields[1], classId);
        writer.writeString($responseFields[2], className);
        writer.writeList($responseFields[3], children, new ResponseWriter.ListWriter<Child>() {
          @Override
          public void write(List<? extends Child> items, ResponseWriter.ListItemWriter listItemWriter) {
            for (Child item : items) {
              listItemWriter.writeObject(item != null ? item.marshaller() : null);
            }
          }
        });
        writer.writeList($responseFields[4], entries, new ResponseWriter.ListWriter<Entry>() {
          @Override
          public void write(List<? extends Entry> items, ResponseWriter.ListItemWriter listItemWriter) {
            for (Entry item : items) {
              listItemWriter.writeObject(item != null ? item.marshaller() : null);
            }
          }
        });
      }
    };
  }

  @Override
  public String toString() {
    return "TimetableData{__typename=" + __typename + ", classId=" + classId + ", className=" + className
      + ", children=" + children + ", entries=" + entries + "}";
  }

  public static final class Mapper implements ResponseFieldMapper<TimetableData> {
    final Child.Mapper childFieldMapper = new Child.Mapper();

    final Entry.Mapper entryFieldMapper = new Entry.Mapper();

    @Override
    public TimetableData map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      final Integer classId = reader.readInt($responseFields[1]);
      final String className = reader.readString($responseFields[2]);
      final List<Child> children = reader.readList($responseFields[3], new ResponseReader.ListReader<Child>() {
        @Override
        public Child read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readObject(new ResponseReader.ObjectReader<Child>() {
            @Override
            public Child read(ResponseReader reader) {
              return childFieldMapper.map(reader);
            }
          });
        }
      });
      final List<Entry> entries = reader.readList($responseFields[4], new ResponseReader.ListReader<Entry>() {
        @Override
        public Entry read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readObject(new ResponseReader.ObjectReader<Entry>() {
            @Override
            public Entry read(ResponseReader reader) {
              return entryFieldMapper.map(reader);
            }
          });
        }
      });
      return new TimetableData(__typename, classId, className, children, entries);
    }
  }

  public static class Child {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("id", "id", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("profileImageUrl", "profileImageUrl", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final String id;

    public final String name;

    public final String profileImageUrl;

    public Child(String __typename, String id, String name, String profileImageUrl) {
      this.__typename = __typename;
      this.id = id;
      this.name = name;
      this.profileImageUrl = profileImageUrl;
    }

    public String id() {
      return this.id;
    }

    public String name() {
      return this.name;
    }

    public String profileImageUrl() {
      return this.profileImageUrl;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], id);
          writer.writeString($responseFields[2], name);
          writer.writeString($responseFields[3], profileImageUrl);
        }
      };
    }

    @Override
    public String toString() {
      return "Child{__typename=" + __typename + ", id=" + id + ", name=" + name + ", profileImageUrl=" + profileImageUrl + "}";
    }

    public static final class Mapper implements ResponseFieldMapper<Child> {
      @Override
      public Child map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = reader.readString($responseFields[1]);
        final String name = reader.readString($responseFields[2]);
        final String profileImageUrl = reader.readString($responseFields[3]);
        return new Child(__typename, id, name, profileImageUrl);
      }
    }
  }

  public static class Entry {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("id", "id", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("date", "date", null, true, CustomType.DATE, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("startTime", "startTime", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("endTime", "endTime", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("subject", "subject", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("description", "description", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("teacherName", "teacherName", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("resourceLink", "resourceLink", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final Integer id;

    public final Date date;

    public final String startTime;

    public final String endTime;

    public final String subject;

    public final String description;

    public final String teacherName;

    public final String resourceLink;

    public Entry(String __typename, Integer id, Date date, String startTime, String endTime, String subject,
        String description, String teacherName, String resourceLink) {
      this.__typename = __typename;
      this.id = id;
      this.date = date;
      this.startTime = startTime;
      this.endTime = endTime;
      this.subject = subject;
      this.description = description;
      this.teacherName = teacherName;
      this.resourceLink = resourceLink;
    }

    public Integer id() {
      return this.id;
    }

    public Date date() {
      return this.date;
    }

    public String startTime() {
      return this.startTime;
    }

    public String endTime() {
      return this.endTime;
    }

    public String subject() {
      return this.subject;
    }

    public String description() {
      return this.description;
    }

    public String teacherName() {
      return this.teacherName;
    }

    public String resourceLink() {
      return this.resourceLink;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], id);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], date);
          writer.writeString($responseFields[3], startTime);
          writer.writeString($responseFields[4], endTime);
          writer.writeString($responseFields[5], subject);
          writer.writeString($responseFields[6], description);
          writer.writeString($responseFields[7], teacherName);
          writer.writeString($responseFields[8], resourceLink);
        }
      };
    }

    @Override
    public String toString() {
      return "Entry{__typename=" + __typename + ", id=" + id + ", date=" + date + ", startTime=" + startTime
        + ", endTime=" + endTime + ", subject=" + subject + ", description=" + description
        + ", teacherName=" + teacherName + ", resourceLink=" + resourceLink + "}";
    }

    public static final class Mapper implements ResponseFieldMapper<Entry> {
      @Override
      public Entry map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Integer id = reader.readInt($responseFields[1]);
        final Date date = (Date) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
        final String startTime = reader.readString($responseFields[3]);
        final String endTime = reader.readString($responseFields[4]);
        final String subject = reader.readString($responseFields[5]);
        final String description = reader.readString($responseFields[6]);
        final String teacherName = reader.readString($responseFields[7]);
        final String resourceLink = reader.readString($responseFields[8]);
        return new Entry(__typename, id, date, startTime, endTime, subject, description, teacherName, resourceLink);
      }
    }
  }
}
