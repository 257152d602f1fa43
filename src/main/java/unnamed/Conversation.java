/*
 * Models one conversation record of a GraphQL fragment as a tree of immutable value objects: the
 * conversation itself plus nested types for its creator, school, messages, each message's
 * attachments, absence and medical-instruction requests and author, the linked students, and other
 * parents with their students. Mapper reads a ResponseReader into this tree, handing each nested
 * object or list item to the matching nested mapper. Every type's marshaller() writes the same
 * fields back out through a ResponseWriter. Each type pairs its values with a static fields array,
 * and both directions pick entries from it by index. equals, hashCode and toString compare or
 * print every field, and the last two cache their result on the instance.
 */
package unnamed;

import com.apollographql.apollo.api.GraphqlFragment;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;
import com.privivio.familyroom.common.apollo.DateWrapper;

import java.util.Collections;
import java.util.List;

/**
 * The top-level fragment model. Instances come from Mapper.map or from the constructor, and none
 * of the fields can be reassigned after construction.
 */
public class Conversation implements GraphqlFragment {
  /**
   * Field descriptors in response order: marshal() and Mapper.map both address them by index, so
   * an entry's position must match the code that uses it. The fourth argument is the optional
   * flag, and it is false only for __typename and id. That is why the constructor rejects null for
   * just those two. forCustomType entries tie a field to a scalar adapter keyed by CustomType, and
   * the writer and reader cast them to CustomTypeField to use it.
   */
  public static final ResponseField[] fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("createdBy", "createdBy", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("school", "school", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("createdAt", "createdAt", null, true, CustomType.DATETIME, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("subject", "subject", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("sentiment", "sentiment", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("subjectCategory", "subjectCategory", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("subjectType", "subjectType", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("subjectTopic", "subjectTopic", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("unreadCount", "unreadCount", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("absenceRequestStatus", "absenceRequestStatus", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("medicalRequestStatus", "medicalRequestStatus", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("messages", "messages", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("students", "students", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("otherParents", "otherParents", null, true, Collections.<ResponseField.Condition>emptyList())
  };

  /**
   * GraphQL text of the fragment. Each selection set mirrors the fields arrays of the nested
   * types: createdBy selects the seven StaffMember fields, school the four School fields, and each
   * message's createdBy only id and name, which are the MessageCreator fields. Adding a field to a
   * model means adding it here too, or the server will not send it back.
   */
  public static final String FRAGMENT_DEFINITION = "fragment Conversation on Conversation {\n"
      + "  __typename\n"
      + "  id\n"
      + "  createdBy {\n"
      + "    __typename\n"
      + "    id\n"
      + "    profileThumbnailUrl\n"
      + "    gender\n"
      + "    name\n"
      + "    role\n"
      + "    title\n"
      + "  }\n"
      + "  school {\n"
      + "    __typename\n"
      + "    id\n"
      + "    name\n"
      + "    colorId\n"
      + "  }\n"
      + "  createdAt\n"
      + "  subject\n"
      + "  sentiment\n"
      + "  subjectCategory\n"
      + "  subjectType\n"
      + "  subjectTopic\n"
      + "  unreadCount\n"
      + "  absenceRequestStatus\n"
      + "  medicalRequestStatus\n"
      + "  messages {\n"
      + "    __typename\n"
      + "    createdAt\n"
      + "    deletedAt\n"
      + "    body\n"
      + "    messageMetadata\n"
      + "    messageType\n"
      + "    requestAbsence {\n"
      + "      __typename\n"
      + "      childIds\n"
      + "      startDate\n"
      + "      endDate\n"
      + "    }\n"
      + "    requestMedicalInstruction {\n"
      + "      __typename\n"
      + "      childId\n"
      + "      startDate\n"
      + "      endDate\n"
      + "    }\n"
      + "    createdBy {\n"
      + "      __typename\n"
      + "      id\n"
      + "      name\n"
      + "    }\n"
      + "    attachments {\n"
      + "      __typename\n"
      + "      id\n"
      + "      name\n"
      + "      source\n"
      + "      hlsVideo\n"
      + "      thumbnail\n"
      + "      status\n"
      + "      type\n"
      + "      order\n"
      + "    }\n"
      + "  }\n"
      + "  students {\n"
      + "    __typename\n"
      + "    id\n"
      + "  }\n"
      + "  otherParents {\n"
      + "    __typename\n"
      + "    otherStudents {\n"
      + "      __typename\n"
      + "      id\n"
      + "      name\n"
      + "      profileThumbnailUrl\n"
      + "    }\n"
      + "    students {\n"
      + "      __typename\n"
      + "      name\n"
      + "      profileThumbnailUrl\n"
      + "    }\n"
      + "  }\n"
      + "}";

  /**
   * Never null; the constructor enforces it, so equals and hashCode call methods on it without a
   * null check.
   */
  public final String __typename;

  /**
   * Read through the CustomType.ID adapter but held as a String. Like __typename it is required,
   * so it is never null either.
   */
  public final String id;

  /**
   * Null when the response carries no creator. marshal() then writes a null object instead of
   * calling marshaller() on it.
   */
  public final StaffMember createdBy;

  public final School school;

  public final DateWrapper createdAt;

  public final String subject;

  /**
   * The four subject and sentiment values are kept as enum constants parsed from the response
   * strings. marshal() turns them back into strings with rawValue().
   */
  public final Sentiment sentiment;

  public final SubjectCategory subjectCategory;

  public final SubjectType subjectType;

  public final SubjectTopic subjectTopic;

  /**
   * Boxed so that an absent count (null) stays distinct from a count of zero. writeInt and readInt
   * pass the Integer straight through.
   */
  public final Integer unreadCount;

  /**
   * Uses the same enum type as medicalRequestStatus, so both statuses parse their raw strings
   * through MedicalRequestStatus.safeValueOf.
   */
  public final MedicalRequestStatus absenceRequestStatus;

  public final MedicalRequestStatus medicalRequestStatus;

  /**
   * The list itself may be null, and so may single elements. marshal() and Mapper both check each
   * item for null before touching it.
   */
  public final List<Message2> messages;

  public final List<Student2> students;

  public final List<OtherParent> otherParents;

  /**
   * Lazily built result of toString(). It is transient, so it is left out of serialization, and
   * volatile, so a string built on one thread is seen by others.
   */
  public transient volatile String $toString;

  /**
   * Cached result of hashCode(). It is only meaningful once $hashCodeMemoized is true, because 0
   * could also be a real hash.
   */
  public transient volatile int $hashCode;

  /**
   * Set after $hashCode has been written. Because both are volatile, a thread that reads true also
   * sees the stored hash.
   */
  public transient volatile boolean $hashCodeMemoized;

  /**
   * Takes all sixteen values in the order of the fields array and stores the list references as
   * given. The cached hash and string stay valid only while those lists are left unchanged.
   */
  public Conversation(String __typename, String id, StaffMember createdBy, School school,
                      DateWrapper createdAt, String subject, Sentiment sentiment,
                      SubjectCategory subjectCategory, SubjectType subjectType,
                      SubjectTopic subjectTopic, Integer unreadCount,
                      MedicalRequestStatus absenceRequestStatus,
                      MedicalRequestStatus medicalRequestStatus, List<Message2> messages,
                      List<Student2> students, List<OtherParent> otherParents) {
    // Utils.checkNotNull throws with the given message when the value is null. The required fields
    // therefore fail at construction time, not later inside equals or hashCode.
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.id = Utils.checkNotNull(id, "id == null");
    // The remaining fields are optional in the schema and are stored without checks; null is a
    // normal value for each of them.
    this.createdBy = createdBy;
    this.school = school;
    this.createdAt = createdAt;
    this.subject = subject;
    this.sentiment = sentiment;
    this.subjectCategory = subjectCategory;
    this.subjectType = subjectType;
    this.subjectTopic = subjectTopic;
    this.unreadCount = unreadCount;
    this.absenceRequestStatus = absenceRequestStatus;
    this.medicalRequestStatus = medicalRequestStatus;
    this.messages = messages;
    this.students = students;
    this.otherParents = otherParents;
  }

  @Override
  public ResponseFieldMarshaller marshaller() {
    // A new marshaller is returned on each call. It reads the final fields of this instance when
    // marshal() runs, so it always writes this object's current values.
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        // The writes follow the fields array index by index. Each descriptor must be paired with
        // the value of the same name, or a value would be written under another key.
        writer.writeString(fields[0], __typename);
        // The id descriptor was built with forCustomType, so the cast holds and the writer can
        // encode the value through the CustomType.ID adapter.
        writer.writeCustom((ResponseField.CustomTypeField) fields[1], id);
        // Nested objects are written by handing over their own marshaller. The writer then runs it
        // inside the createdBy object, which keeps the output shaped like the fragment's
        // selection.
        writer.writeObject(fields[2], createdBy != null ? createdBy.marshaller() : null);
        writer.writeObject(fields[3], school != null ? school.marshaller() : null);
        writer.writeCustom((ResponseField.CustomTypeField) fields[4], createdAt);
        writer.writeString(fields[5], subject);
        // Enums go out as their raw string. A null enum becomes a null string rather than a call
        // on null.
        writer.writeString(fields[6], sentiment != null ? sentiment.rawValue() : null);
        writer.writeString(fields[7], subjectCategory != null ? subjectCategory.rawValue() : null);
        writer.writeString(fields[8], subjectType != null ? subjectType.rawValue() : null);
        writer.writeString(fields[9], subjectTopic != null ? subjectTopic.rawValue() : null);
        // unreadCount is an Integer, so a null count is passed on as null and not unboxed.
        writer.writeInt(fields[10], unreadCount);
        writer.writeString(fields[11], absenceRequestStatus != null ? absenceRequestStatus.rawValue() : null);
        writer.writeString(fields[12], medicalRequestStatus != null ? medicalRequestStatus.rawValue() : null);
        // The ListWriter callback is where the elements get written. Each message is written as a
        // nested object through its own marshaller.
        writer.writeList(fields[13], messages, new ResponseWriter.ListWriter<Message2>() {
          @Override
          public void write(List<? extends Message2> items, ResponseWriter.ListItemWriter listItemWriter) {
            for (Message2 item : items) {
              // A null element is written as a null object, so its place in the list is kept: a
              // list of three with a null in the middle still writes three entries.
              listItemWriter.writeObject(item != null ? item.marshaller() : null);
            }
          }
        });
        writer.writeList(fields[14], students, new ResponseWriter.ListWriter<Student2>() {
          @Override
          public void write(List<? extends Student2> items, ResponseWriter.ListItemWriter listItemWriter) {
            for (Student2 item : items) {
              listItemWriter.writeObject(item != null ? item.marshaller() : null);
            }
          }
        });
        writer.writeList(fields[15], otherParents, new ResponseWriter.ListWriter<OtherParent>() {
          @Override
          public void write(List<? extends OtherParent> items, ResponseWriter.ListItemWriter listItemWriter) {
            for (OtherParent item : items) {
              listItemWriter.writeObject(item != null ? item.marshaller() : null);
            }
          }
        });
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    // Same reference short-circuits to true without comparing sixteen fields.
    if (o == this) {
      return true;
    }

    if (o instanceof Conversation) {
      Conversation that = (Conversation) o;
      // __typename and id are compared directly because the constructor never lets them be null.
      // Every other field treats two nulls as equal and one null as different. The lists use
      // List.equals, which matches element by element in order, so [a, b] and [b, a] differ.
      return this.__typename.equals(that.__typename)
          && this.id.equals(that.id)
          && (this.createdBy == null ? that.createdBy == null : this.createdBy.equals(that.createdBy))
          && (this.school == null ? that.school == null : this.school.equals(that.school))
          && (this.createdAt == null ? that.createdAt == null : this.createdAt.equals(that.createdAt))
          && (this.subject == null ? that.subject == null : this.subject.equals(that.subject))
          && (this.sentiment == null ? that.sentiment == null : this.sentiment.equals(that.sentiment))
          && (this.subjectCategory == null ? that.subjectCategory == null : this.subjectCategory.equals(that.subjectCategory))
          && (this.subjectType == null ? that.subjectType == null : this.subjectType.equals(that.subjectType))
          && (this.subjectTopic == null ? that.subjectTopic == null : this.subjectTopic.equals(that.subjectTopic))
          && (this.unreadCount == null ? that.unreadCount == null : this.unreadCount.equals(that.unreadCount))
          && (this.absenceRequestStatus == null ? that.absenceRequestStatus == null : this.absenceRequestStatus.equals(that.absenceRequestStatus))
          && (this.medicalRequestStatus == null ? that.medicalRequestStatus == null : this.medicalRequestStatus.equals(that.medicalRequestStatus))
          && (this.messages == null ? that.messages == null : this.messages.equals(that.messages))
          && (this.students == null ? that.students == null : this.students.equals(that.students))
          && (this.otherParents == null ? that.otherParents == null : this.otherParents.equals(that.otherParents));
    }
    // Non-Conversation arguments, including null, are never equal.
    return false;
  }

  @Override
  public int hashCode() {
    // The hash is computed only once; later calls return the cached value. If two threads race
    // here, both compute the same number, so the only cost is repeated work.
    if (!$hashCodeMemoized) {
      // Each field is folded in as h = h * 1000003, then h ^= fieldHash, with int overflow
      // wrapping silently. Starting from 1, the first round gives 1000003 ^ hash(__typename); a
      // type name hashing to 5 would give 1000006. The field order matters, so swapping two fields
      // would change the result.
      int h = 1;
      h *= 1000003;
      h ^= this.__typename.hashCode();
      h *= 1000003;
      h ^= this.id.hashCode();
      h *= 1000003;
      // A null optional field contributes 0. The hash of null therefore matches a value whose hash
      // is 0, and equals is what tells them apart.
      h ^= (createdBy == null) ? 0 : createdBy.hashCode();
      h *= 1000003;
      h ^= (school == null) ? 0 : school.hashCode();
      h *= 1000003;
      h ^= (createdAt == null) ? 0 : createdAt.hashCode();
      h *= 1000003;
      h ^= (subject == null) ? 0 : subject.hashCode();
      h *= 1000003;
      h ^= (sentiment == null) ? 0 : sentiment.hashCode();
      h *= 1000003;
      h ^= (subjectCategory == null) ? 0 : subjectCategory.hashCode();
      h *= 1000003;
      h ^= (subjectType == null) ? 0 : subjectType.hashCode();
      h *= 1000003;
      h ^= (subjectTopic == null) ? 0 : subjectTopic.hashCode();
      h *= 1000003;
      h ^= (unreadCount == null) ? 0 : unreadCount.hashCode();
      h *= 1000003;
      h ^= (absenceRequestStatus == null) ? 0 : absenceRequestStatus.hashCode();
      h *= 1000003;
      h ^= (medicalRequestStatus == null) ? 0 : medicalRequestStatus.hashCode();
      h *= 1000003;
      h ^= (messages == null) ? 0 : messages.hashCode();
      h *= 1000003;
      h ^= (students == null) ? 0 : students.hashCode();
      h *= 1000003;
      h ^= (otherParents == null) ? 0 : otherParents.hashCode();
      // The hash is stored before the flag is set. In the reverse order another thread could see
      // the flag and read an unset 0.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  @Override
  public String toString() {
    // Built on first call and reused after that. The text is fixed once cached, since all fields
    // are final.
    if ($toString == null) {
      // Null fields print as "null" through string concatenation, and lists print through their
      // own toString, so nested objects show up in full.
      $toString = "Conversation{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "createdBy=" + createdBy + ", "
          + "school=" + school + ", "
          + "createdAt=" + createdAt + ", "
          + "subject=" + subject + ", "
          + "sentiment=" + sentiment + ", "
          + "subjectCategory=" + subjectCategory + ", "
          + "subjectType=" + subjectType + ", "
          + "subjectTopic=" + subjectTopic + ", "
          + "unreadCount=" + unreadCount + ", "
          + "absenceRequestStatus=" + absenceRequestStatus + ", "
          + "medicalRequestStatus=" + medicalRequestStatus + ", "
          + "messages=" + messages + ", "
          + "students=" + students + ", "
          + "otherParents=" + otherParents
          + "}";
    }
    return $toString;
  }

  /**
   * One entry of the conversation's otherParents list: only its type name and two lists of
   * students, with no identifying field of its own.
   */
  public static class OtherParent {
    /**
     * Both lists are optional; only __typename is marked required.
     */
    public static final ResponseField[] fields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forList("otherStudents", "otherStudents", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forList("students", "students", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final List<OtherStudent> otherStudents;

    public final List<StudentSummary> students;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked. Either list may be null, which is distinct from an empty list in
     * equals and in the hash, where null adds 0.
     */
    public OtherParent(String __typename, List<OtherStudent> otherStudents,
                       List<StudentSummary> students) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.otherStudents = otherStudents;
      this.students = students;
    }

    /**
     * Writes the type name, then both lists. Each element is written as a nested object through
     * its own marshaller, and null elements are written as null.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(fields[0], __typename);
          // otherStudents elements use OtherStudent.marshaller(), which writes four fields
          // including id.
          writer.writeList(fields[1], otherStudents, new ResponseWriter.ListWriter<OtherStudent>() {
            @Override
            public void write(List<? extends OtherStudent> items, ResponseWriter.ListItemWriter listItemWriter) {
              for (OtherStudent item : items) {
                listItemWriter.writeObject(item != null ? item.marshaller() : null);
              }
            }
          });
          // students elements use StudentSummary.marshaller(), which writes no id.
          writer.writeList(fields[2], students, new ResponseWriter.ListWriter<StudentSummary>() {
            @Override
            public void write(List<? extends StudentSummary> items, ResponseWriter.ListItemWriter listItemWriter) {
              for (StudentSummary item : items) {
                listItemWriter.writeObject(item != null ? item.marshaller() : null);
              }
            }
          });
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }

      // Equal only to another OtherParent whose type name and both lists match. The lists are
      // compared in order, element by element.
      if (o instanceof OtherParent) {
        OtherParent that = (OtherParent) o;
        return this.__typename.equals(that.__typename)
            && (this.otherStudents == null ? that.otherStudents == null : this.otherStudents.equals(that.otherStudents))
            && (this.students == null ? that.students == null : this.students.equals(that.students));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same 1000003 multiply-then-xor fold as the outer class, over three fields, cached after
      // the first call.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (otherStudents == null) ? 0 : otherStudents.hashCode();
        h *= 1000003;
        h ^= (students == null) ? 0 : students.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      // Cached on first use; nested students print through their own toString.
      if ($toString == null) {
        $toString = "OtherParent{"
            + "__typename=" + __typename + ", "
            + "otherStudents=" + otherStudents + ", "
            + "students=" + students
            + "}";
      }
      return $toString;
    }

    /**
     * Builds an OtherParent from one object in the response. It holds one mapper per nested type
     * and reuses them for every list element.
     */
    public static final class OtherParentMapper implements ResponseFieldMapper<OtherParent> {
      /**
       * The child mappers keep no state between calls, so one instance can serve every element of
       * every list this mapper reads.
       */
      public final OtherStudent.OtherStudentMapper otherStudentFieldMapper = new OtherStudent.OtherStudentMapper();

      public final StudentSummary.StudentSummaryMapper studentFieldMapper = new StudentSummary.StudentSummaryMapper();

      @Override
      public OtherParent map(ResponseReader reader) {
        // Read by index, in step with the fields array. A null here would make the constructor at
        // the end throw.
        final String __typename = reader.readString(fields[0]);
        // readList calls the ListReader once per element; each element is an object, so it reads
        // that object and passes it to the OtherStudent mapper.
        final List<OtherStudent> otherStudents = reader.readList(fields[1], new ResponseReader.ListReader<OtherStudent>() {
          @Override
          public OtherStudent read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<OtherStudent>() {
              @Override
              public OtherStudent read(ResponseReader reader) {
                return otherStudentFieldMapper.map(reader);
              }
            });
          }
        });
        // The second list uses StudentSummary, whose fields differ from OtherStudent: name and
        // thumbnail only, with no id.
        final List<StudentSummary> students = reader.readList(fields[2], new ResponseReader.ListReader<StudentSummary>() {
          @Override
          public StudentSummary read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<StudentSummary>() {
              @Override
              public StudentSummary read(ResponseReader reader) {
                return studentFieldMapper.map(reader);
              }
            });
          }
        });
        // The constructor checks the type name; the lists are passed through as read.
        return new OtherParent(__typename, otherStudents, students);
      }
    }
  }

  /**
   * A short student entry inside OtherParent.students, carrying just a name and a thumbnail URL
   * besides the type name.
   */
  public static class StudentSummary {
    /**
     * Three entries; only __typename is required.
     */
    public static final ResponseField[] fields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("profileThumbnailUrl", "profileThumbnailUrl", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final String name;

    public final String profileThumbnailUrl;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * A null name or thumbnail is kept as null; only the type name is checked.
     */
    public StudentSummary(String __typename, String name, String profileThumbnailUrl) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.name = name;
      this.profileThumbnailUrl = profileThumbnailUrl;
    }

    /**
     * Writes the three strings by index, in array order.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(fields[0], __typename);
          writer.writeString(fields[1], name);
          writer.writeString(fields[2], profileThumbnailUrl);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }

      // Equal when the type name matches and each optional string is either null on both sides or
      // equal.
      if (o instanceof StudentSummary) {
        StudentSummary that = (StudentSummary) o;
        return this.__typename.equals(that.__typename)
            && (this.name == null ? that.name == null : this.name.equals(that.name))
            && (this.profileThumbnailUrl == null ? that.profileThumbnailUrl == null : this.profileThumbnailUrl.equals(that.profileThumbnailUrl));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Three rounds of the multiply-then-xor fold, cached after the first call.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= (profileThumbnailUrl == null) ? 0 : profileThumbnailUrl.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      // Built once. The text starts with the literal prefix below, not with this class's name.
      if ($toString == null) {
        $toString = "Student1{"
            + "__typename=" + __typename + ", "
            + "name=" + name + ", "
            + "profileThumbnailUrl=" + profileThumbnailUrl
            + "}";
      }
      return $toString;
    }

    /**
     * Reads the three strings and builds the value; it keeps no state, so OtherParentMapper shares
     * one instance across all elements.
     */
    public static final class StudentSummaryMapper implements ResponseFieldMapper<StudentSummary> {
      @Override
      public StudentSummary map(ResponseReader reader) {
        final String __typename = reader.readString(fields[0]);
        final String name = reader.readString(fields[1]);
        final String profileThumbnailUrl = reader.readString(fields[2]);
        return new StudentSummary(__typename, name, profileThumbnailUrl);
      }
    }
  }

  /**
   * A student entry in OtherParent.otherStudents. It adds an id to the StudentSummary fields, and
   * that id is read and written as a plain string rather than through a custom type.
   */
  public static class OtherStudent {
    /**
     * Four entries, all optional except __typename. id is declared with forString here, unlike the
     * custom-type ids of other models.
     */
    public static final ResponseField[] fields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("id", "id", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("profileThumbnailUrl", "profileThumbnailUrl", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final String id;

    public final String name;

    public final String profileThumbnailUrl;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Only the type name may not be null.
     */
    public OtherStudent(String __typename, String id, String name, String profileThumbnailUrl) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.name = name;
      this.profileThumbnailUrl = profileThumbnailUrl;
    }

    /**
     * Writes the four strings in array order with plain writeString calls.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(fields[0], __typename);
          writer.writeString(fields[1], id);
          writer.writeString(fields[2], name);
          writer.writeString(fields[3], profileThumbnailUrl);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }

      // All four fields take part; the optional three use the null-aware comparison.
      if (o instanceof OtherStudent) {
        OtherStudent that = (OtherStudent) o;
        return this.__typename.equals(that.__typename)
            && (this.id == null ? that.id == null : this.id.equals(that.id))
            && (this.name == null ? that.name == null : this.name.equals(that.name))
            && (this.profileThumbnailUrl == null ? that.profileThumbnailUrl == null : this.profileThumbnailUrl.equals(that.profileThumbnailUrl));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Four rounds of the fold. With a null id, name and thumbnail, only the type name's hash
      // affects the result, mixed through three more multiplications.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= (profileThumbnailUrl == null) ? 0 : profileThumbnailUrl.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      // Cached on first use.
      if ($toString == null) {
        $toString = "OtherStudent{"
            + "__typename=" + __typename + ", "
            + "id=" + id + ", "
            + "name=" + name + ", "
            + "profileThumbnailUrl=" + profileThumbnailUrl
            + "}";
      }
      return $toString;
    }

    /**
     * Reads the four strings in array order and builds the value; no state, so it can be shared.
     */
    public static final class OtherStudentMapper implements ResponseFieldMapper<OtherStudent> {
      @Override
      public OtherStudent map(ResponseReader reader) {
        final String __typename = reader.readString(fields[0]);
        final String id = reader.readString(fields[1]);
        final String name = reader.readString(fields[2]);
        final String profileThumbnailUrl = reader.readString(fields[3]);
        return new OtherStudent(__typename, id, name, profileThumbnailUrl);
      }
    }
  }

  /**
   * An absence request attached to a message: the ids of the children involved and a start and end
   * date.
   */
  public static class RequestAbsence {
    /**
     * childIds is a list of strings. The start and end dates are plain strings, with no date
     * adapter.
     */
    public static final ResponseField[] fields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forList("childIds", "childIds", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("startDate", "startDate", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("endDate", "endDate", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final List<String> childIds;

    public final String startDate;

    public final String endDate;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * The list reference is stored as given, and so is each optional value.
     */
    public RequestAbsence(String __typename, List<String> childIds, String startDate,
                          String endDate) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.childIds = childIds;
      this.startDate = startDate;
      this.endDate = endDate;
    }

    /**
     * Writes the type name, the id list and the two dates in array order.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(fields[0], __typename);
          // Each child id is written as a bare string list item, not as an object.
          writer.writeList(fields[1], childIds, new ResponseWriter.ListWriter<String>() {
            @Override
            public void write(List<? extends String> items, ResponseWriter.ListItemWriter listItemWriter) {
              // A null child id is passed to writeString as is; the loop does not skip it.
              for (String item : items) {
                listItemWriter.writeString(item);
              }
            }
          });
          writer.writeString(fields[2], startDate);
          writer.writeString(fields[3], endDate);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }

      if (o instanceof RequestAbsence) {
        RequestAbsence that = (RequestAbsence) o;
        // List equality is order-sensitive, so the same children in a different order make two
        // requests unequal.
        return this.__typename.equals(that.__typename)
            && (this.childIds == null ? that.childIds == null : this.childIds.equals(that.childIds))
            && (this.startDate == null ? that.startDate == null : this.startDate.equals(that.startDate))
            && (this.endDate == null ? that.endDate == null : this.endDate.equals(that.endDate));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Four rounds of the fold; the list contributes List.hashCode, which depends on element
      // order.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        // Changing the list after the hash is cached would leave $hashCode stale, so the list
        // should be treated as fixed.
        h ^= (childIds == null) ? 0 : childIds.hashCode();
        h *= 1000003;
        h ^= (startDate == null) ? 0 : startDate.hashCode();
        h *= 1000003;
        h ^= (endDate == null) ? 0 : endDate.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      // Cached on first use; childIds prints through the list's own toString.
      if ($toString == null) {
        $toString = "RequestAbsence{"
            + "__typename=" + __typename + ", "
            + "childIds=" + childIds + ", "
            + "startDate=" + startDate + ", "
            + "endDate=" + endDate
            + "}";
      }
      return $toString;
    }

    /**
     * Builds a RequestAbsence from the nested object read by MessageMapper.
     */
    public static final class RequestAbsenceMapper implements ResponseFieldMapper<RequestAbsence> {
      @Override
      public RequestAbsence map(ResponseReader reader) {
        final String __typename = reader.readString(fields[0]);
        // Each list element is read as a plain string.
        final List<String> childIds = reader.readList(fields[1], new ResponseReader.ListReader<String>() {
          @Override
          public String read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readString();
          }
        });
        // The dates stay as the raw strings from the response; no parsing is done.
        final String startDate = reader.readString(fields[2]);
        final String endDate = reader.readString(fields[3]);
        return new RequestAbsence(__typename, childIds, startDate, endDate);
      }
    }
  }

  /**
   * The author of one message, holding an id and a name only. It is smaller than StaffMember,
   * which is what the fragment selects for the conversation's creator.
   */
  public static class MessageCreator {
    /**
     * id is a custom ID type here, unlike OtherStudent and Student2, which read their ids as plain
     * strings.
     */
    public static final ResponseField[] fields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forCustomType("id", "id", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final String id;

    public final String name;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Only the type name is checked; id and name may be null.
     */
    public MessageCreator(String __typename, String id, String name) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.name = name;
    }

    /**
     * Three writes in array order; the id goes through the custom-type path.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(fields[0], __typename);
          // The cast matches the forCustomType descriptor at index 1, so the writer encodes id
          // with the CustomType.ID adapter.
          writer.writeCustom((ResponseField.CustomTypeField) fields[1], id);
          writer.writeString(fields[2], name);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }

      // Type name plus the two optional strings decide equality.
      if (o instanceof MessageCreator) {
        MessageCreator that = (MessageCreator) o;
        return this.__typename.equals(that.__typename)
            && (this.id == null ? that.id == null : this.id.equals(that.id))
            && (this.name == null ? that.name == null : this.name.equals(that.name));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Three rounds of the fold, cached after the first call.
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

    @Override
    public String toString() {
      // Built once. The prefix below is the literal label this class prints.
      if ($toString == null) {
        $toString = "CreatedBy1{"
            + "__typename=" + __typename + ", "
            + "id=" + id + ", "
            + "name=" + name
            + "}";
      }
      return $toString;
    }

    /**
     * Builds a MessageCreator for MessageMapper's createdBy field.
     */
    public static final class MessageCreatorMapper implements ResponseFieldMapper<MessageCreator> {
      @Override
      public MessageCreator map(ResponseReader reader) {
        final String __typename = reader.readString(fields[0]);
        // readCustomType returns the adapter's decoded value, and the assignment takes it as a
        // String.
        final String id = reader.readCustomType((ResponseField.CustomTypeField) fields[1]);
        final String name = reader.readString(fields[2]);
        return new MessageCreator(__typename, id, name);
      }
    }
  }

  /**
   * The creator of the conversation, with a thumbnail URL, gender, name, role and title in
   * addition to the id.
   */
  public static class StaffMember {
    /**
     * Seven entries in the order the fragment selects them; only __typename is required.
     */
    public static final ResponseField[] fields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forCustomType("id", "id", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("profileThumbnailUrl", "profileThumbnailUrl", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("gender", "gender", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("role", "role", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("title", "title", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final String id;

    public final String profileThumbnailUrl;

    public final String gender;

    public final String name;

    public final String role;

    public final String title;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Arguments follow the fields array order; only the type name is checked.
     */
    public StaffMember(String __typename, String id, String profileThumbnailUrl, String gender,
                       String name, String role, String title) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.profileThumbnailUrl = profileThumbnailUrl;
      this.gender = gender;
      this.name = name;
      this.role = role;
      this.title = title;
    }

    /**
     * Writes all seven values by index, with id through the custom-type path and the rest as plain
     * strings.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(fields[0], __typename);
          writer.writeCustom((ResponseField.CustomTypeField) fields[1], id);
          writer.writeString(fields[2], profileThumbnailUrl);
          writer.writeString(fields[3], gender);
          writer.writeString(fields[4], name);
          writer.writeString(fields[5], role);
          writer.writeString(fields[6], title);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }

      // Equal when the type name and all six optional strings match, each null-aware.
      if (o instanceof StaffMember) {
        StaffMember that = (StaffMember) o;
        return this.__typename.equals(that.__typename)
            && (this.id == null ? that.id == null : this.id.equals(that.id))
            && (this.profileThumbnailUrl == null ? that.profileThumbnailUrl == null : this.profileThumbnailUrl.equals(that.profileThumbnailUrl))
            && (this.gender == null ? that.gender == null : this.gender.equals(that.gender))
            && (this.name == null ? that.name == null : this.name.equals(that.name))
            && (this.role == null ? that.role == null : this.role.equals(that.role))
            && (this.title == null ? that.title == null : this.title.equals(that.title));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Seven rounds of the fold, cached after the first call.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (profileThumbnailUrl == null) ? 0 : profileThumbnailUrl.hashCode();
        h *= 1000003;
        h ^= (gender == null) ? 0 : gender.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= (role == null) ? 0 : role.hashCode();
        h *= 1000003;
        h ^= (title == null) ? 0 : title.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      // Built once; the literal prefix below is what this class prints.
      if ($toString == null) {
        $toString = "CreatedBy{"
            + "__typename=" + __typename + ", "
            + "id=" + id + ", "
            + "profileThumbnailUrl=" + profileThumbnailUrl + ", "
            + "gender=" + gender + ", "
            + "name=" + name + ", "
            + "role=" + role + ", "
            + "title=" + title
            + "}";
      }
      return $toString;
    }

    /**
     * Builds a StaffMember for Mapper's createdBy field.
     */
    public static final class StaffMemberMapper implements ResponseFieldMapper<StaffMember> {
      @Override
      public StaffMember map(ResponseReader reader) {
        final String __typename = reader.readString(fields[0]);
        // id comes through the CustomType.ID adapter, as in MessageCreator.
        final String id = reader.readCustomType((ResponseField.CustomTypeField) fields[1]);
        final String profileThumbnailUrl = reader.readString(fields[2]);
        final String gender = reader.readString(fields[3]);
        final String name = reader.readString(fields[4]);
        final String role = reader.readString(fields[5]);
        final String title = reader.readString(fields[6]);
        return new StaffMember(__typename, id, profileThumbnailUrl, gender, name, role, title);
      }
    }
  }

  /**
   * A medical-instruction request attached to a message: one child id and a start and end date,
   * all plain strings.
   */
  public static class RequestMedicalInstruction {
    /**
     * Four entries; unlike RequestAbsence this holds a single childId string, not a list.
     */
    public static final ResponseField[] fields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("childId", "childId", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("startDate", "startDate", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("endDate", "endDate", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final String childId;

    public final String startDate;

    public final String endDate;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Only the type name is checked.
     */
    public RequestMedicalInstruction(String __typename, String childId, String startDate,
                                     String endDate) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.childId = childId;
      this.startDate = startDate;
      this.endDate = endDate;
    }

    /**
     * Writes the four strings in array order.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(fields[0], __typename);
          writer.writeString(fields[1], childId);
          writer.writeString(fields[2], startDate);
          writer.writeString(fields[3], endDate);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }

      // The three optional strings are compared null-aware.
      if (o instanceof RequestMedicalInstruction) {
        RequestMedicalInstruction that = (RequestMedicalInstruction) o;
        return this.__typename.equals(that.__typename)
            && (this.childId == null ? that.childId == null : this.childId.equals(that.childId))
            && (this.startDate == null ? that.startDate == null : this.startDate.equals(that.startDate))
            && (this.endDate == null ? that.endDate == null : this.endDate.equals(that.endDate));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Four rounds of the fold, cached after the first call.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (childId == null) ? 0 : childId.hashCode();
        h *= 1000003;
        h ^= (startDate == null) ? 0 : startDate.hashCode();
        h *= 1000003;
        h ^= (endDate == null) ? 0 : endDate.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      // Cached on first use.
      if ($toString == null) {
        $toString = "RequestMedicalInstruction{"
            + "__typename=" + __typename + ", "
            + "childId=" + childId + ", "
            + "startDate=" + startDate + ", "
            + "endDate=" + endDate
            + "}";
      }
      return $toString;
    }

    /**
     * Reads the four strings by index and builds the value; it keeps no state.
     */
    public static final class RequestMedicalInstructionMapper implements ResponseFieldMapper<RequestMedicalInstruction> {
      @Override
      public RequestMedicalInstruction map(ResponseReader reader) {
        final String __typename = reader.readString(fields[0]);
        final String childId = reader.readString(fields[1]);
        final String startDate = reader.readString(fields[2]);
        final String endDate = reader.readString(fields[3]);
        return new RequestMedicalInstruction(__typename, childId, startDate, endDate);
      }
    }
  }

  /**
   * The school a conversation belongs to. Its id is an int, not a string.
   */
  public static class School {
    /**
     * id is declared with forInt and is required, as is __typename; name and colorId are optional.
     */
    public static final ResponseField[] fields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forInt("id", "id", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forInt("colorId", "colorId", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    /**
     * A primitive int, so it can never be null; equality uses == and the hash uses the value
     * directly.
     */
    public final int id;

    public final String name;

    /**
     * Boxed, so a missing color stays null rather than becoming 0.
     */
    public final Integer colorId;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked for null; id has no null to check.
     */
    public School(String __typename, int id, String name, Integer colorId) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.name = name;
      this.colorId = colorId;
    }

    /**
     * Writes the four fields in array order.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(fields[0], __typename);
          // The int id is boxed to an Integer here; colorId below is already boxed and may be
          // null.
          writer.writeInt(fields[1], id);
          writer.writeString(fields[2], name);
          writer.writeInt(fields[3], colorId);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }

      if (o instanceof School) {
        School that = (School) o;
        // id is compared with ==, since it is primitive; the other fields follow the usual
        // null-aware pattern.
        return this.__typename.equals(that.__typename)
            && this.id == that.id
            && (this.name == null ? that.name == null : this.name.equals(that.name))
            && (this.colorId == null ? that.colorId == null : this.colorId.equals(that.colorId));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Four rounds of the fold, cached after the first call.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        // The id is mixed in as its own value: an id of 7 flips the low three bits of the running
        // hash before the next multiply.
        h ^= this.id;
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= (colorId == null) ? 0 : colorId.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      // Cached on first use; id prints as a number.
      if ($toString == null) {
        $toString = "School{"
            + "__typename=" + __typename + ", "
            + "id=" + id + ", "
            + "name=" + name + ", "
            + "colorId=" + colorId
            + "}";
      }
      return $toString;
    }

    /**
     * Builds a School for Mapper's school field.
     */
    public static final class SchoolMapper implements ResponseFieldMapper<School> {
      @Override
      public School map(ResponseReader reader) {
        final String __typename = reader.readString(fields[0]);
        // readInt returns an Integer, which is unboxed into the int. The response must therefore
        // carry id, or the unboxing throws NullPointerException.
        final int id = reader.readInt(fields[1]);
        final String name = reader.readString(fields[2]);
        // colorId stays boxed, so a missing value is kept as null.
        final Integer colorId = reader.readInt(fields[3]);
        return new School(__typename, id, name, colorId);
      }
    }
  }

  /**
   * One message in a conversation: timestamps, body, metadata, a type, and optional absence or
   * medical request objects, an author, and a list of attachments.
   */
  public static class Message2 {
    /**
     * Ten entries in response order; only __typename is required. Index 6 onward are the nested
     * objects and the attachment list.
     */
    public static final ResponseField[] fields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forCustomType("createdAt", "createdAt", null, true, CustomType.DATETIME, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forCustomType("deletedAt", "deletedAt", null, true, CustomType.DATETIME, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("body", "body", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("messageMetadata", "messageMetadata", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("messageType", "messageType", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forObject("requestAbsence", "requestAbsence", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forObject("requestMedicalInstruction", "requestMedicalInstruction", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forObject("createdBy", "createdBy", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forList("attachments", "attachments", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    /**
     * createdAt and deletedAt use the DATETIME custom type, and MessageMapper casts the decoded
     * value to DateWrapper. A null deletedAt means the response carried none.
     */
    public final DateWrapper createdAt;

    public final DateWrapper deletedAt;

    public final String body;

    public final String messageMetadata;

    /**
     * Parsed from its raw string by MessageType.safeValueOf; null when the response has no type.
     */
    public final MessageType messageType;

    /**
     * The absence and medical request objects are each optional, so a message can carry either,
     * both, or neither.
     */
    public final RequestAbsence requestAbsence;

    public final RequestMedicalInstruction requestMedicalInstruction;

    public final MessageCreator createdBy;

    public final List<Attachment2> attachments;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Arguments follow the fields array order; only the type name is checked.
     */
    public Message2(String __typename, DateWrapper createdAt, DateWrapper deletedAt, String body,
                    String messageMetadata, MessageType messageType,
                    RequestAbsence requestAbsence,
                    RequestMedicalInstruction requestMedicalInstruction, MessageCreator createdBy,
                    List<Attachment2> attachments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.createdAt = createdAt;
      this.deletedAt = deletedAt;
      this.body = body;
      this.messageMetadata = messageMetadata;
      this.messageType = messageType;
      this.requestAbsence = requestAbsence;
      this.requestMedicalInstruction = requestMedicalInstruction;
      this.createdBy = createdBy;
      this.attachments = attachments;
    }

    /**
     * Writes scalars first, then the three nested objects through their own marshallers, then the
     * attachment list.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(fields[0], __typename);
          // Both timestamps go through the custom-type path so the DATETIME adapter can encode the
          // DateWrapper values.
          writer.writeCustom((ResponseField.CustomTypeField) fields[1], createdAt);
          writer.writeCustom((ResponseField.CustomTypeField) fields[2], deletedAt);
          writer.writeString(fields[3], body);
          writer.writeString(fields[4], messageMetadata);
          // The enum is written as its raw string, and null is written as null.
          writer.writeString(fields[5], messageType != null ? messageType.rawValue() : null);
          // A missing request object is written as null, and its marshaller is never asked for.
          writer.writeObject(fields[6], requestAbsence != null ? requestAbsence.marshaller() : null);
          writer.writeObject(fields[7], requestMedicalInstruction != null ? requestMedicalInstruction.marshaller() : null);
          writer.writeObject(fields[8], createdBy != null ? createdBy.marshaller() : null);
          // Each attachment is written as a nested object, and null elements keep their place as
          // null entries.
          writer.writeList(fields[9], attachments, new ResponseWriter.ListWriter<Attachment2>() {
            @Override
            public void write(List<? extends Attachment2> items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Attachment2 item : items) {
                listItemWriter.writeObject(item != null ? item.marshaller() : null);
              }
            }
          });
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }

      if (o instanceof Message2) {
        Message2 that = (Message2) o;
        // All ten fields take part. Nested objects and the attachment list compare through their
        // own equals, so two messages are equal only if their whole subtrees match.
        return this.__typename.equals(that.__typename)
            && (this.createdAt == null ? that.createdAt == null : this.createdAt.equals(that.createdAt))
            && (this.deletedAt == null ? that.deletedAt == null : this.deletedAt.equals(that.deletedAt))
            && (this.body == null ? that.body == null : this.body.equals(that.body))
            && (this.messageMetadata == null ? that.messageMetadata == null : this.messageMetadata.equals(that.messageMetadata))
            && (this.messageType == null ? that.messageType == null : this.messageType.equals(that.messageType))
            && (this.requestAbsence == null ? that.requestAbsence == null : this.requestAbsence.equals(that.requestAbsence))
            && (this.requestMedicalInstruction == null ? that.requestMedicalInstruction == null : this.requestMedicalInstruction.equals(that.requestMedicalInstruction))
            && (this.createdBy == null ? that.createdBy == null : this.createdBy.equals(that.createdBy))
            && (this.attachments == null ? that.attachments == null : this.attachments.equals(that.attachments));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Ten rounds of the fold. Nested objects contribute their own cached hashes, so computing
      // this once also fills their caches.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (createdAt == null) ? 0 : createdAt.hashCode();
        h *= 1000003;
        h ^= (deletedAt == null) ? 0 : deletedAt.hashCode();
        h *= 1000003;
        h ^= (body == null) ? 0 : body.hashCode();
        h *= 1000003;
        h ^= (messageMetadata == null) ? 0 : messageMetadata.hashCode();
        h *= 1000003;
        h ^= (messageType == null) ? 0 : messageType.hashCode();
        h *= 1000003;
        h ^= (requestAbsence == null) ? 0 : requestAbsence.hashCode();
        h *= 1000003;
        h ^= (requestMedicalInstruction == null) ? 0 : requestMedicalInstruction.hashCode();
        h *= 1000003;
        h ^= (createdBy == null) ? 0 : createdBy.hashCode();
        h *= 1000003;
        h ^= (attachments == null) ? 0 : attachments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      // Cached on first use; nested objects and attachments print through their own toString.
      if ($toString == null) {
        $toString = "Message{"
            + "__typename=" + __typename + ", "
            + "createdAt=" + createdAt + ", "
            + "deletedAt=" + deletedAt + ", "
            + "body=" + body + ", "
            + "messageMetadata=" + messageMetadata + ", "
            + "messageType=" + messageType + ", "
            + "requestAbsence=" + requestAbsence + ", "
            + "requestMedicalInstruction=" + requestMedicalInstruction + ", "
            + "createdBy=" + createdBy + ", "
            + "attachments=" + attachments
            + "}";
      }
      return $toString;
    }

    /**
     * Builds a Message2 from one list element of the conversation's messages. It holds one mapper
     * per nested type, reused for every message.
     */
    public static final class MessageMapper implements ResponseFieldMapper<Message2> {
      /**
       * Four child mappers, created once per MessageMapper. Mapper keeps a single MessageMapper,
       * so all messages in a response share them.
       */
      public final RequestAbsence.RequestAbsenceMapper requestAbsenceFieldMapper = new RequestAbsence.RequestAbsenceMapper();

      public final RequestMedicalInstruction.RequestMedicalInstructionMapper requestMedicalInstructionFieldMapper = new RequestMedicalInstruction.RequestMedicalInstructionMapper();

      public final MessageCreator.MessageCreatorMapper createdByFieldMapper = new MessageCreator.MessageCreatorMapper();

      public final Attachment2.AttachmentMapper attachmentFieldMapper = new Attachment2.AttachmentMapper();

      /**
       * Reads the fields in array order, converts the raw type string to an enum, then reads the
       * three nested objects and the attachment list.
       */
      @Override
      public Message2 map(ResponseReader reader) {
        final String __typename = reader.readString(fields[0]);
        // readCustomType returns what the DATETIME adapter produced; the cast assumes that is a
        // DateWrapper.
        final DateWrapper createdAt = (DateWrapper) reader.readCustomType((ResponseField.CustomTypeField) fields[1]);
        final DateWrapper deletedAt = (DateWrapper) reader.readCustomType((ResponseField.CustomTypeField) fields[2]);
        final String body = reader.readString(fields[3]);
        final String messageMetadata = reader.readString(fields[4]);
        // Read as a string first, so an absent value can stay null instead of being passed to the
        // enum conversion.
        final String messageTypeStr = reader.readString(fields[5]);
        // Only a non-null string reaches MessageType.safeValueOf.
        final MessageType messageType = messageTypeStr != null ? MessageType.safeValueOf(messageTypeStr) : null;
        // readObject hands the ObjectReader a reader for the nested requestAbsence object, and the
        // shared mapper builds it from that reader.
        final RequestAbsence requestAbsence = reader.readObject(fields[6], new ResponseReader.ObjectReader<RequestAbsence>() {
          @Override
          public RequestAbsence read(ResponseReader reader) {
            return requestAbsenceFieldMapper.map(reader);
          }
        });
        final RequestMedicalInstruction requestMedicalInstruction = reader.readObject(fields[7], new ResponseReader.ObjectReader<RequestMedicalInstruction>() {
          @Override
          public RequestMedicalInstruction read(ResponseReader reader) {
            return requestMedicalInstructionFieldMapper.map(reader);
          }
        });
        final MessageCreator createdBy = reader.readObject(fields[8], new ResponseReader.ObjectReader<MessageCreator>() {
          @Override
          public MessageCreator read(ResponseReader reader) {
            return createdByFieldMapper.map(reader);
          }
        });
        // Each attachment element is an object, so the ListReader reads one object per element and
        // passes it to the shared AttachmentMapper.
        final List<Attachment2> attachments = reader.readList(fields[9], new ResponseReader.ListReader<Attachment2>() {
          @Override
          public Attachment2 read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Attachment2>() {
              @Override
              public Attachment2 read(ResponseReader reader) {
                return attachmentFieldMapper.map(reader);
              }
            });
          }
        });
        // The constructor checks the type name; everything else is stored as read.
        return new Message2(__typename, createdAt, deletedAt, body, messageMetadata, messageType, requestAbsence, requestMedicalInstruction, createdBy, attachments);
      }
    }
  }

  /**
   * One file attached to a message: id, name, source, an HLS video string, a thumbnail, a status
   * and type as enums, and a sort order.
   */
  public static class Attachment2 {
    /**
     * Nine entries; only __typename is required. The id uses the custom ID type, and order is an
     * int field.
     */
    public static final ResponseField[] fields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forCustomType("id", "id", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("source", "source", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("hlsVideo", "hlsVideo", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("thumbnail", "thumbnail", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("status", "status", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("type", "type", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forInt("order", "order", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final String id;

    public final String name;

    public final String source;

    public final String hlsVideo;

    public final String thumbnail;

    /**
     * Parsed by AttachmentStatus.safeValueOf when the raw string is present, and written back as
     * rawValue().
     */
    public final AttachmentStatus status;

    public final AttachmentType2 type;

    /**
     * Boxed so a missing order stays null; writeInt and readInt pass it through unboxed.
     */
    public final Integer order;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Arguments follow the fields array order; only the type name is checked.
     */
    public Attachment2(String __typename, String id, String name, String source, String hlsVideo,
                       String thumbnail, AttachmentStatus status, AttachmentType2 type,
                       Integer order) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.name = name;
      this.source = source;
      this.hlsVideo = hlsVideo;
      this.thumbnail = thumbnail;
      this.status = status;
      this.type = type;
      this.order = order;
    }

    /**
     * Writes all nine fields by index: id through the custom-type path, the two enums as raw
     * strings, and order as an int.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(fields[0], __typename);
          writer.writeCustom((ResponseField.CustomTypeField) fields[1], id);
          writer.writeString(fields[2], name);
          writer.writeString(fields[3], source);
          writer.writeString(fields[4], hlsVideo);
          writer.writeString(fields[5], thumbnail);
          // Each enum becomes its raw string, or null when absent.
          writer.writeString(fields[6], status != null ? status.rawValue() : null);
          writer.writeString(fields[7], type != null ? type.rawValue() : null);
          writer.writeInt(fields[8], order);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }

      // All nine fields take part, each optional one null-aware.
      if (o instanceof Attachment2) {
        Attachment2 that = (Attachment2) o;
        return this.__typename.equals(that.__typename)
            && (this.id == null ? that.id == null : this.id.equals(that.id))
            && (this.name == null ? that.name == null : this.name.equals(that.name))
            && (this.source == null ? that.source == null : this.source.equals(that.source))
            && (this.hlsVideo == null ? that.hlsVideo == null : this.hlsVideo.equals(that.hlsVideo))
            && (this.thumbnail == null ? that.thumbnail == null : this.thumbnail.equals(that.thumbnail))
            && (this.status == null ? that.status == null : this.status.equals(that.status))
            && (this.type == null ? that.type == null : this.type.equals(that.type))
            && (this.order == null ? that.order == null : this.order.equals(that.order));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Nine rounds of the fold, cached after the first call.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= (source == null) ? 0 : source.hashCode();
        h *= 1000003;
        h ^= (hlsVideo == null) ? 0 : hlsVideo.hashCode();
        h *= 1000003;
        h ^= (thumbnail == null) ? 0 : thumbnail.hashCode();
        h *= 1000003;
        h ^= (status == null) ? 0 : status.hashCode();
        h *= 1000003;
        h ^= (type == null) ? 0 : type.hashCode();
        h *= 1000003;
        h ^= (order == null) ? 0 : order.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      // Cached on first use; the enums print through their own toString.
      if ($toString == null) {
        $toString = "Attachment{"
            + "__typename=" + __typename + ", "
            + "id=" + id + ", "
            + "name=" + name + ", "
            + "source=" + source + ", "
            + "hlsVideo=" + hlsVideo + ", "
            + "thumbnail=" + thumbnail + ", "
            + "status=" + status + ", "
            + "type=" + type + ", "
            + "order=" + order
            + "}";
      }
      return $toString;
    }

    /**
     * Builds an Attachment2 for MessageMapper's attachment list. It keeps no state, so one
     * instance serves every attachment.
     */
    public static final class AttachmentMapper implements ResponseFieldMapper<Attachment2> {
      @Override
      public Attachment2 map(ResponseReader reader) {
        final String __typename = reader.readString(fields[0]);
        // id is decoded by the CustomType.ID adapter and taken as a String.
        final String id = reader.readCustomType((ResponseField.CustomTypeField) fields[1]);
        final String name = reader.readString(fields[2]);
        final String source = reader.readString(fields[3]);
        final String hlsVideo = reader.readString(fields[4]);
        final String thumbnail = reader.readString(fields[5]);
        final String statusStr = reader.readString(fields[6]);
        // The raw status string is converted only when present, and a missing status stays null.
        final AttachmentStatus status = statusStr != null ? AttachmentStatus.safeValueOf(statusStr) : null;
        final String typeStr = reader.readString(fields[7]);
        final AttachmentType2 type = typeStr != null ? AttachmentType2.safeValueOf(typeStr) : null;
        // order is kept boxed, so an absent value is null rather than 0.
        final Integer order = reader.readInt(fields[8]);
        return new Attachment2(__typename, id, name, source, hlsVideo, thumbnail, status, type, order);
      }
    }
  }

  /**
   * A student linked to the conversation, holding only an id, which is read and written as a plain
   * string.
   */
  public static class Student2 {
    /**
     * Two entries; __typename is required and id is optional.
     */
    public static final ResponseField[] fields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("id", "id", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final String id;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Only the type name is checked.
     */
    public Student2(String __typename, String id) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
    }

    /**
     * Writes the type name and id as plain strings.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(fields[0], __typename);
          writer.writeString(fields[1], id);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }

      if (o instanceof Student2) {
        Student2 that = (Student2) o;
        // The type name and the null-aware id decide equality.
        return this.__typename.equals(that.__typename)
            && (this.id == null ? that.id == null : this.id.equals(that.id));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Two rounds of the fold: 1000003 ^ hash(__typename), then times 1000003 (wrapping), then
      // xor the id's hash, or 0 when id is null.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      // Cached on first use.
      if ($toString == null) {
        $toString = "Student{"
            + "__typename=" + __typename + ", "
            + "id=" + id
            + "}";
      }
      return $toString;
    }

    /**
     * Builds a Student2 for Mapper's students list; it keeps no state.
     */
    public static final class StudentMapper implements ResponseFieldMapper<Student2> {
      @Override
      public Student2 map(ResponseReader reader) {
        final String __typename = reader.readString(fields[0]);
        final String id = reader.readString(fields[1]);
        return new Student2(__typename, id);
      }
    }
  }

  /**
   * Entry point for reading a Conversation. It holds one child mapper per nested type and reuses
   * them for every object and list element in the response.
   */
  public static final class Mapper implements ResponseFieldMapper<Conversation> {
    /**
     * These mappers keep no state, so a single Mapper can be reused across calls.
     */
    public final StaffMember.StaffMemberMapper createdByFieldMapper = new StaffMember.StaffMemberMapper();

    public final School.SchoolMapper schoolFieldMapper = new School.SchoolMapper();

    public final Message2.MessageMapper messageFieldMapper = new Message2.MessageMapper();

    public final Student2.StudentMapper studentFieldMapper = new Student2.StudentMapper();

    public final OtherParent.OtherParentMapper otherParentFieldMapper = new OtherParent.OtherParentMapper();

    /**
     * Reads the sixteen fields in the order of the fields array. Strings for enum fields are
     * converted only when present, and nested objects and lists are passed to the child mappers.
     */
    @Override
    public Conversation map(ResponseReader reader) {
      // A null type name here, or a null id below, makes the constructor at the end throw.
      final String __typename = reader.readString(fields[0]);
      // id is decoded by the CustomType.ID adapter and taken as a String.
      final String id = reader.readCustomType((ResponseField.CustomTypeField) fields[1]);
      // readObject gives the ObjectReader a reader scoped to the nested createdBy object, which
      // the StaffMember mapper turns into a value.
      final StaffMember createdBy = reader.readObject(fields[2], new ResponseReader.ObjectReader<StaffMember>() {
        @Override
        public StaffMember read(ResponseReader reader) {
          return createdByFieldMapper.map(reader);
        }
      });
      final School school = reader.readObject(fields[3], new ResponseReader.ObjectReader<School>() {
        @Override
        public School read(ResponseReader reader) {
          return schoolFieldMapper.map(reader);
        }
      });
      // The DATETIME adapter's result is cast to DateWrapper, matching the field type.
      final DateWrapper createdAt = (DateWrapper) reader.readCustomType((ResponseField.CustomTypeField) fields[4]);
      final String subject = reader.readString(fields[5]);
      // Each enum-backed field is read as a raw string first. A missing string stays null and
      // never reaches safeValueOf.
      final String sentimentStr = reader.readString(fields[6]);
      // Only a non-null string is converted through Sentiment.safeValueOf; the three subject
      // fields below follow the same pattern.
      final Sentiment sentiment = sentimentStr != null ? Sentiment.safeValueOf(sentimentStr) : null;
      final String subjectCategoryStr = reader.readString(fields[7]);
      final SubjectCategory subjectCategory = subjectCategoryStr != null ? SubjectCategory.safeValueOf(subjectCategoryStr) : null;
      final String subjectTypeStr = reader.readString(fields[8]);
      final SubjectType subjectType = subjectTypeStr != null ? SubjectType.safeValueOf(subjectTypeStr) : null;
      final String subjectTopicStr = reader.readString(fields[9]);
      final SubjectTopic subjectTopic = subjectTopicStr != null ? SubjectTopic.safeValueOf(subjectTopicStr) : null;
      // readInt yields an Integer, so an absent count is null and not 0.
      final Integer unreadCount = reader.readInt(fields[10]);
      final String absenceRequestStatusStr = reader.readString(fields[11]);
      // Both request statuses convert through MedicalRequestStatus.safeValueOf, matching the type
      // of both fields.
      final MedicalRequestStatus absenceRequestStatus = absenceRequestStatusStr != null ? MedicalRequestStatus.safeValueOf(absenceRequestStatusStr) : null;
      final String medicalRequestStatusStr = reader.readString(fields[12]);
      final MedicalRequestStatus medicalRequestStatus = medicalRequestStatusStr != null ? MedicalRequestStatus.safeValueOf(medicalRequestStatusStr) : null;
      // Each message is an object in the list; the ListReader reads it and passes it to the shared
      // MessageMapper, which in turn reads its attachments and nested requests.
      final List<Message2> messages = reader.readList(fields[13], new ResponseReader.ListReader<Message2>() {
        @Override
        public Message2 read(ResponseReader.ListItemReader listItemReader) {
          // readObject supplies a reader for this one list element, so the message mapper sees
          // that element's fields and nothing else.
          return listItemReader.readObject(new ResponseReader.ObjectReader<Message2>() {
            @Override
            public Message2 read(ResponseReader reader) {
              return messageFieldMapper.map(reader);
            }
          });
        }
      });
      final List<Student2> students = reader.readList(fields[14], new ResponseReader.ListReader<Student2>() {
        @Override
        public Student2 read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readObject(new ResponseReader.ObjectReader<Student2>() {
            @Override
            public Student2 read(ResponseReader reader) {
              return studentFieldMapper.map(reader);
            }
          });
        }
      });
      final List<OtherParent> otherParents = reader.readList(fields[15], new ResponseReader.ListReader<OtherParent>() {
        @Override
        public OtherParent read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readObject(new ResponseReader.ObjectReader<OtherParent>() {
            @Override
            public OtherParent read(ResponseReader reader) {
              return otherParentFieldMapper.map(reader);
            }
          });
        }
      });
      // Values go to the constructor in fields array order, which is where the two required fields
      // are checked.
      return new Conversation(__typename, id, createdBy, school, createdAt, subject, sentiment, subjectCategory, subjectType, subjectTopic, unreadCount, absenceRequestStatus, medicalRequestStatus, messages, students, otherParents);
    }
  }
}
