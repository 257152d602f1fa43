/*
 * Models one GraphQL fragment on the Broadcast type as Java values. FRAGMENT_DEFINITION holds the
 * selection text, each class's FIELDS array describes its selected fields, and BroadcastDetail and
 * its nested classes hold the selected values in final fields. Data comes in through Mapper.map,
 * which reads a ResponseReader in FIELDS order and hands each nested object or list item to a
 * child mapper. Data goes back out through marshaller(), which writes the same fields to a
 * ResponseWriter at the same indices. Every class caches its hashCode and toString in volatile
 * fields after first use. Within a class, FIELDS order, constructor, mapper, marshaller, equals,
 * hashCode and toString have to change together.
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
 * Top-level value for one fragment result. As a GraphqlFragment it exposes marshaller(), and its
 * Mapper is how a response becomes an instance. Each nested type repeats the same pattern: FIELDS,
 * constructor, marshaller, equals, hashCode, toString and Mapper.
 */
public class BroadcastDetail implements GraphqlFragment {
  /**
   * Read-only descriptors addressed by position. The marshaller and Mapper both refer to entries
   * as FIELDS[0] through FIELDS[16], so the array order is the contract between writing and
   * reading. The fourth factory argument is the optional flag. Only __typename and id pass false,
   * which matches the two null checks in the constructor.
   */
  public static final ResponseField[] FIELDS;

  static {
    // Entry order mirrors the constructor parameters, from __typename at index 0 to school at
    // index 16. Inserting an entry shifts every later index used by marshal and map. The
    // CustomTypeField casts on entries 1, 3 and 4 hold only while those positions are
    // forCustomType entries; otherwise they throw ClassCastException.
    FIELDS = new ResponseField[] {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()), ResponseField.forBoolean("isRead", "isRead", null, true, Collections.emptyList()), ResponseField.forCustomType("createdAt", "createdAt", null, true, CustomType.DATETIME, Collections.emptyList()), ResponseField.forCustomType("deletedAt", "deletedAt", null, true, CustomType.DATETIME, Collections.emptyList()), ResponseField.forString("subject", "subject", null, true, Collections.emptyList()), ResponseField.forObject("createdBy", "createdBy", null, true, Collections.emptyList()), ResponseField.forString("body", "body", null, true, Collections.emptyList()), ResponseField.forList("attachments", "attachments", null, true, Collections.emptyList()), ResponseField.forString("deadline", "deadline", null, true, Collections.emptyList()), ResponseField.forList("fixedResponses", "fixedResponses", null, true, Collections.emptyList()), ResponseField.forBoolean("allowTextResponse", "allowTextResponse", null, true, Collections.emptyList()), ResponseField.forObject("response", "response", null, true, Collections.emptyList()), ResponseField.forBoolean("responseParentVisibility", "responseParentVisibility", null, true, Collections.emptyList()), ResponseField.forList("results", "results", null, true, Collections.emptyList()), ResponseField.forList("students", "students", null, true, Collections.emptyList()), ResponseField.forObject("school", "school", null, true, Collections.emptyList())};
  }

  /**
   * GraphQL text of the fragment whose result this class holds. Nested selections map to nested
   * classes: createdBy to CreatedBy, attachments to Attachment2, fixedResponses to FixedResponse,
   * response to Response2, results to Result, students to Student2, and the top-level school to
   * SchoolRef. Inside response, createdBy and attachments map to CreatedByRef and
   * AttachmentSummary. Below students, studentClassLevels maps to StudentClassLevel and its school
   * to School. A field added here is only read once it also gets a FIELDS entry, a Java field and
   * a line in the mapper.
   */
  public static final String FRAGMENT_DEFINITION = "fragment BroadcastDetail on Broadcast {\n"
      + "  __typename\n"
      + "  id\n"
      + "  isRead\n"
      + "  createdAt\n"
      + "  deletedAt\n"
      + "  subject\n"
      + "  createdBy {\n"
      + "    __typename\n"
      + "    name\n"
      + "    profileImageUrl\n"
      + "    role\n"
      + "  }\n"
      + "  body\n"
      + "  attachments {\n"
      + "    __typename\n"
      + "    id\n"
      + "    name\n"
      + "    source\n"
      + "    hlsVideo\n"
      + "    thumbnail\n"
      + "    status\n"
      + "    type\n"
      + "    order\n"
      + "  }\n"
      + "  deadline\n"
      + "  fixedResponses {\n"
      + "    __typename\n"
      + "    id\n"
      + "    text\n"
      + "  }\n"
      + "  allowTextResponse\n"
      + "  response {\n"
      + "    __typename\n"
      + "    fixedResponse\n"
      + "    body\n"
      + "    createdBy {\n"
      + "      __typename\n"
      + "      name\n"
      + "    }\n"
      + "    createdAt\n"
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
      + "  responseParentVisibility\n"
      + "  results {\n"
      + "    __typename\n"
      + "    id\n"
      + "    text\n"
      + "    count\n"
      + "  }\n"
      + "  students {\n"
      + "    __typename\n"
      + "    name\n"
      + "    profileThumbnailUrl\n"
      + "    studentClassLevels {\n"
      + "      __typename\n"
      + "      name\n"
      + "      school {\n"
      + "        __typename\n"
      + "        id\n"
      + "      }\n"
      + "    }\n"
      + "  }\n"
      + "  school {\n"
      + "    __typename\n"
      + "    id\n"
      + "  }\n"
      + "}";

  /**
   * Nullable list taken from FIELDS[8]. Its elements may also be null, because the marshaller
   * checks each item before asking it for a marshaller.
   */
  public final List<Attachment2> attachments;

  public final Boolean allowTextResponse;

  public final String body;

  public final CreatedBy createdBy;

  /**
   * Produced by the adapter for CustomType.DATETIME. The Mapper casts the custom value straight to
   * DateWrapper, so that adapter has to yield one. deletedAt follows the same rule.
   */
  public final DateWrapper createdAt;

  public final DateWrapper deletedAt;

  /**
   * Read with readString rather than as a DATETIME custom type, so it keeps the response text
   * exactly as sent, with no date conversion.
   */
  public final String deadline;

  /**
   * Nullable list of choices. Unlike most top-level fields, each FixedResponse element requires
   * both an int id and a non-null text.
   */
  public final List<FixedResponse> fixedResponses;

  /**
   * Required: the constructor rejects null. The Mapper obtains it by casting the CustomType.ID
   * custom value to String.
   */
  public final String id;

  public final Boolean isRead;

  public final List<Result> results;

  /**
   * Nested object from FIELDS[12]. It may be null, and equals, hashCode and marshal each handle
   * that case explicitly.
   */
  public final Response2 response;

  public final SchoolRef school;

  public final Boolean responseParentVisibility;

  public final List<Student2> students;

  public final String subject;

  public final String typename;

  /**
   * Text built lazily by toString. It is volatile so a string built on one thread is seen whole by
   * others, and transient so it stays out of any Java serialization.
   */
  public volatile transient String cachedString;

  /**
   * Cached result of hashCode. It is meaningful only once hashCodeComputed is true.
   */
  public volatile transient int cachedHashCode;

  /**
   * Set only after cachedHashCode is written. Both are volatile, so a thread that reads true here
   * also sees the stored hash. Two threads may both compute the hash first; the computation is
   * deterministic, so both store the same value.
   */
  public volatile transient boolean hashCodeComputed;

  /**
   * Stores references as given, without copying any list. Only typename and id are checked for
   * null; every other argument may be null. hashCode and toString are cached on first use, so
   * lists handed in are expected to stay unchanged afterwards.
   */
  public BroadcastDetail(String typename, String id, Boolean isRead, DateWrapper createdAt, DateWrapper deletedAt, String subject, CreatedBy createdBy, String body, List<Attachment2> attachments, String deadline, List<FixedResponse> fixedResponses, Boolean allowTextResponse, Response2 response, Boolean responseParentVisibility, List<Result> results, List<Student2> students, SchoolRef school) {
    super();
    // A null __typename fails here with the message "__typename == null". The id check just below
    // serves the same purpose. Together they let equals and hashCode call methods on typename and
    // id without null checks.
    Utils.checkNotNull(typename, "__typename == null");
    this.typename = typename;
    Utils.checkNotNull(id, "id == null");
    this.id = id;
    this.isRead = isRead;
    this.createdAt = createdAt;
    this.deletedAt = deletedAt;
    this.subject = subject;
    this.createdBy = createdBy;
    this.body = body;
    this.attachments = attachments;
    this.deadline = deadline;
    this.fixedResponses = fixedResponses;
    this.allowTextResponse = allowTextResponse;
    this.response = response;
    this.responseParentVisibility = responseParentVisibility;
    this.results = results;
    this.students = students;
    this.school = school;
  }

  @Override
  public ResponseFieldMarshaller marshaller() {
    // Returns a fresh anonymous marshaller on each call, which reads this instance's final fields
    // when marshal runs. Fields are written in FIELDS order, each with the writer method that
    // matches how its entry was built: string, boolean, custom, object or list.
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString(FIELDS[0], typename);
        // The cast holds because FIELDS[1] was made with forCustomType. The writer then serializes
        // id through the ID custom type, as it does for the two DATETIME fields below.
        writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], id);
        writer.writeBoolean(FIELDS[2], isRead);
        writer.writeCustom((ResponseField.CustomTypeField) FIELDS[3], createdAt);
        writer.writeCustom((ResponseField.CustomTypeField) FIELDS[4], deletedAt);
        writer.writeString(FIELDS[5], subject);
        // A null nested object is written as null. Otherwise the child's own marshaller writes its
        // fields under this key, and children recurse the same way down to leaf types.
        writer.writeObject(FIELDS[6], createdBy != null ? createdBy.marshaller() : null);
        writer.writeString(FIELDS[7], body);
        // The ListWriter callback receives the list items and writes each one as an object through
        // that item's marshaller. The same shape repeats below for fixedResponses, results and
        // students.
        writer.writeList(FIELDS[8], attachments, new ResponseWriter.ListWriter<Attachment2>() {
          @Override
          public void write(List<? extends Attachment2> items, ResponseWriter.ListItemWriter listItemWriter) {
            for (Attachment2 item : items) {
              // Per-item null check: a null element becomes a null entry in the written list
              // instead of throwing NullPointerException.
              listItemWriter.writeObject(item != null ? item.marshaller() : null);
            }
          }
        });
        writer.writeString(FIELDS[9], deadline);
        writer.writeList(FIELDS[10], fixedResponses, new ResponseWriter.ListWriter<FixedResponse>() {
          @Override
          public void write(List<? extends FixedResponse> items, ResponseWriter.ListItemWriter listItemWriter) {
            for (FixedResponse item : items) {
              listItemWriter.writeObject(item != null ? item.marshaller() : null);
            }
          }
        });
        writer.writeBoolean(FIELDS[11], allowTextResponse);
        // response writes its own nested createdBy and attachments list through Response2's
        // marshaller.
        writer.writeObject(FIELDS[12], response != null ? response.marshaller() : null);
        writer.writeBoolean(FIELDS[13], responseParentVisibility);
        writer.writeList(FIELDS[14], results, new ResponseWriter.ListWriter<Result>() {
          @Override
          public void write(List<? extends Result> items, ResponseWriter.ListItemWriter listItemWriter) {
            for (Result item : items) {
              listItemWriter.writeObject(item != null ? item.marshaller() : null);
            }
          }
        });
        writer.writeList(FIELDS[15], students, new ResponseWriter.ListWriter<Student2>() {
          @Override
          public void write(List<? extends Student2> items, ResponseWriter.ListItemWriter listItemWriter) {
            for (Student2 item : items) {
              listItemWriter.writeObject(item != null ? item.marshaller() : null);
            }
          }
        });
        // Last field written. At this top level the type is SchoolRef, not the School class used
        // under students.
        writer.writeObject(FIELDS[16], school != null ? school.marshaller() : null);
      }
    };
  }

  @Override
  public boolean equals(Object object) {
    // Identity short-circuit, so an instance is always equal to itself without comparing 17
    // fields.
    if (object == this) {
      return true;
    }
    // instanceof is false for null, so equals(null) falls through to the final return false.
    if (object instanceof BroadcastDetail) {
      BroadcastDetail other = (BroadcastDetail) object;
      // typename and id are non-null by construction, so they are compared directly. Every later
      // field uses the null-safe pattern "a == null ? b == null : a.equals(b)", and the first
      // mismatch drops out to return false. Lists compare with List.equals, so element order
      // counts: the same attachments in a different order make two instances unequal.
      if (typename.equals(other.typename) && id.equals(other.id)) {
        if (isRead == null ? other.isRead == null : isRead.equals(other.isRead)) {
          if (createdAt == null ? other.createdAt == null : createdAt.equals(other.createdAt)) {
            if (deletedAt == null ? other.deletedAt == null : deletedAt.equals(other.deletedAt)) {
              if (subject == null ? other.subject == null : subject.equals(other.subject)) {
                if (createdBy == null ? other.createdBy == null : createdBy.equals(other.createdBy)) {
                  if (body == null ? other.body == null : body.equals(other.body)) {
                    if (attachments == null ? other.attachments == null : attachments.equals(other.attachments)) {
                      if (deadline == null ? other.deadline == null : deadline.equals(other.deadline)) {
                        if (fixedResponses == null ? other.fixedResponses == null : fixedResponses.equals(other.fixedResponses)) {
                          if (allowTextResponse == null ? other.allowTextResponse == null : allowTextResponse.equals(other.allowTextResponse)) {
                            if (response == null ? other.response == null : response.equals(other.response)) {
                              if (responseParentVisibility == null ? other.responseParentVisibility == null : responseParentVisibility.equals(other.responseParentVisibility)) {
                                if (results == null ? other.results == null : results.equals(other.results)) {
                                  if (students == null ? other.students == null : students.equals(other.students)) {
                                    if (school == null ? other.school == null : school.equals(other.school)) {
                                      return true;
                                    }
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
      return false;
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Computed once and then served from cachedHashCode. Every field that equals compares also
    // feeds the hash, in the same order, so equal instances always get equal hashes.
    if (!hashCodeComputed) {
      // Starts from the two non-null fields. After that, each further field is folded in as hash =
      // (hash ^ fieldHash) * 1000003. int multiplication wraps on overflow without error, so large
      // intermediate values are expected.
      int hash = ((typename.hashCode() ^ 0xF4243) * 1000003 ^ id.hashCode()) * 1000003;
      // object is reused as a scratch reference for each field in turn. nullHash is the 0 used as
      // the starting value for the last field.
      Object object = isRead;
      int nullHash = 0;
      int fieldHash;
      if (object == null) {
        fieldHash = 0;
      } else {
        fieldHash = object.hashCode();
      }
      // A null field contributes 0. For example, Boolean.FALSE.hashCode() is 1237 and
      // Boolean.TRUE.hashCode() is 1231. So isRead = false XORs 1237 into hash before the
      // multiply, true XORs 1231, and null leaves hash unchanged before multiplying by 1000003.
      hash = (hash ^ fieldHash) * 1000003;
      object = createdAt;
      if (object == null) {
        fieldHash = 0;
      } else {
        fieldHash = object.hashCode();
      }
      hash = (hash ^ fieldHash) * 1000003;
      object = deletedAt;
      if (object == null) {
        fieldHash = 0;
      } else {
        fieldHash = object.hashCode();
      }
      hash = (hash ^ fieldHash) * 1000003;
      object = subject;
      if (object == null) {
        fieldHash = 0;
      } else {
        fieldHash = object.hashCode();
      }
      hash = (hash ^ fieldHash) * 1000003;
      object = createdBy;
      if (object == null) {
        fieldHash = 0;
      } else {
        fieldHash = object.hashCode();
      }
      hash = (hash ^ fieldHash) * 1000003;
      object = body;
      if (object == null) {
        fieldHash = 0;
      } else {
        fieldHash = object.hashCode();
      }
      hash = (hash ^ fieldHash) * 1000003;
      // List.hashCode is derived from the element hashes in order, so this step also reaches into
      // every Attachment2's own cached hash.
      object = attachments;
      if (object == null) {
        fieldHash = 0;
      } else {
        fieldHash = object.hashCode();
      }
      hash = (hash ^ fieldHash) * 1000003;
      object = deadline;
      if (object == null) {
        fieldHash = 0;
      } else {
        fieldHash = object.hashCode();
      }
      hash = (hash ^ fieldHash) * 1000003;
      object = fixedResponses;
      if (object == null) {
        fieldHash = 0;
      } else {
        fieldHash = object.hashCode();
      }
      hash = (hash ^ fieldHash) * 1000003;
      object = allowTextResponse;
      if (object == null) {
        fieldHash = 0;
      } else {
        fieldHash = object.hashCode();
      }
      hash = (hash ^ fieldHash) * 1000003;
      object = response;
      if (object == null) {
        fieldHash = 0;
      } else {
        fieldHash = object.hashCode();
      }
      hash = (hash ^ fieldHash) * 1000003;
      object = responseParentVisibility;
      if (object == null) {
        fieldHash = 0;
      } else {
        fieldHash = object.hashCode();
      }
      hash = (hash ^ fieldHash) * 1000003;
      object = results;
      if (object == null) {
        fieldHash = 0;
      } else {
        fieldHash = object.hashCode();
      }
      hash = (hash ^ fieldHash) * 1000003;
      object = students;
      if (object == null) {
        fieldHash = 0;
      } else {
        fieldHash = object.hashCode();
      }
      hash = (hash ^ fieldHash) * 1000003;
      object = school;
      // The last field starts from nullHash and is XORed in with no trailing multiply. The result
      // goes straight into the cache.
      fieldHash = nullHash;
      if (object != null) {
        fieldHash = object.hashCode();
      }
      // Write order matters here. cachedHashCode must be stored before hashCodeComputed becomes
      // true, or a reader on another thread could see the flag and return the default 0.
      cachedHashCode = hash ^ fieldHash;
      hashCodeComputed = true;
    }
    return cachedHashCode;
  }

  @Override
  public String toString() {
    // Built on first call and reused afterwards. Two racing threads build equal strings, and
    // either result may be kept. Nested objects appear through their own cached toString, and null
    // fields print as "null" via StringBuilder.append.
    if (cachedString == null) {
      StringBuilder stringBuilder = new StringBuilder("BroadcastDetail{__typename=");
      stringBuilder.append(typename);
      stringBuilder.append(", id=");
      stringBuilder.append(id);
      stringBuilder.append(", isRead=");
      stringBuilder.append(isRead);
      stringBuilder.append(", createdAt=");
      stringBuilder.append(createdAt);
      stringBuilder.append(", deletedAt=");
      stringBuilder.append(deletedAt);
      stringBuilder.append(", subject=");
      stringBuilder.append(subject);
      stringBuilder.append(", createdBy=");
      stringBuilder.append(createdBy);
      stringBuilder.append(", body=");
      stringBuilder.append(body);
      stringBuilder.append(", attachments=");
      stringBuilder.append(attachments);
      stringBuilder.append(", deadline=");
      stringBuilder.append(deadline);
      stringBuilder.append(", fixedResponses=");
      stringBuilder.append(fixedResponses);
      stringBuilder.append(", allowTextResponse=");
      stringBuilder.append(allowTextResponse);
      stringBuilder.append(", response=");
      stringBuilder.append(response);
      stringBuilder.append(", responseParentVisibility=");
      stringBuilder.append(responseParentVisibility);
      stringBuilder.append(", results=");
      stringBuilder.append(results);
      stringBuilder.append(", students=");
      stringBuilder.append(students);
      stringBuilder.append(", school=");
      stringBuilder.append(school);
      stringBuilder.append("}");
      cachedString = stringBuilder.toString();
    }
    return cachedString;
  }

  /**
   * Element type of Response2.attachments, with the same nine fields and logic as Attachment2,
   * which serves the top-level attachments list. equals checks with instanceof against its own
   * class, so an AttachmentSummary and an Attachment2 are never equal even when every value
   * matches.
   */
  public static class AttachmentSummary {
    public static final ResponseField[] FIELDS;

    static {
      // Only __typename is required. id is an optional ID custom type and order an optional int,
      // which is why order is an Integer and the constructor checks typename alone.
      FIELDS = new ResponseField[] {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forCustomType("id", "id", null, true, CustomType.ID, Collections.emptyList()), ResponseField.forString("name", "name", null, true, Collections.emptyList()), ResponseField.forString("source", "source", null, true, Collections.emptyList()), ResponseField.forString("hlsVideo", "hlsVideo", null, true, Collections.emptyList()), ResponseField.forString("thumbnail", "thumbnail", null, true, Collections.emptyList()), ResponseField.forString("status", "status", null, true, Collections.emptyList()), ResponseField.forString("type", "type", null, true, Collections.emptyList()), ResponseField.forInt("order", "order", null, true, Collections.emptyList())};
    }

    public final String id;

    public final String name;

    /**
     * Enum parsed from the raw status string by the Mapper. marshal turns it back into a string
     * with rawValue.
     */
    public final AttachmentStatus status;

    public final AttachmentType2 type;

    public final String source;

    public final String hlsVideo;

    public final String thumbnail;

    public final String typename;

    public final Integer order;

    public volatile transient String cachedString;

    public volatile transient int cachedHashCode;

    public volatile transient boolean hashCodeComputed;

    /**
     * Only typename is null-checked. Every other argument, including id, may be null, and equals
     * and hashCode treat each of them null-safely.
     */
    public AttachmentSummary(String typename, String id, String name, String source, String hlsVideo, String thumbnail, AttachmentStatus status, AttachmentType2 type, Integer order) {
      super();
      Utils.checkNotNull(typename, "__typename == null");
      this.typename = typename;
      this.id = id;
      this.name = name;
      this.source = source;
      this.hlsVideo = hlsVideo;
      this.thumbnail = thumbnail;
      this.status = status;
      this.type = type;
      this.order = order;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], id);
          writer.writeString(FIELDS[2], name);
          writer.writeString(FIELDS[3], source);
          writer.writeString(FIELDS[4], hlsVideo);
          writer.writeString(FIELDS[5], thumbnail);
          // status and type are held as enums but written as their raw strings. This matches the
          // mapper, which reads the same indices with readString before converting.
          writer.writeString(FIELDS[6], status != null ? status.rawValue() : null);
          writer.writeString(FIELDS[7], type != null ? type.rawValue() : null);
          writer.writeInt(FIELDS[8], order);
        }
      };
    }

    @Override
    public boolean equals(Object object) {
      if (object == this) {
        return true;
      }
      if (object instanceof AttachmentSummary) {
        AttachmentSummary other = (AttachmentSummary) object;
        // typename is non-null by construction, so only the following fields need the null-safe
        // comparison.
        if (typename.equals(other.typename)) {
          if (id == null ? other.id == null : id.equals(other.id)) {
            if (name == null ? other.name == null : name.equals(other.name)) {
              if (source == null ? other.source == null : source.equals(other.source)) {
                if (hlsVideo == null ? other.hlsVideo == null : hlsVideo.equals(other.hlsVideo)) {
                  if (thumbnail == null ? other.thumbnail == null : thumbnail.equals(other.thumbnail)) {
                    if (status == null ? other.status == null : status.equals(other.status)) {
                      if (type == null ? other.type == null : type.equals(other.type)) {
                        if (order == null ? other.order == null : order.equals(other.order)) {
                          return true;
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
        return false;
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        // Only typename is guaranteed non-null here, so the hash starts from typename alone and
        // folds id in like any other nullable field.
        int hash = (typename.hashCode() ^ 0xF4243) * 1000003;
        Object object = id;
        int nullHash = 0;
        int fieldHash;
        if (object == null) {
          fieldHash = 0;
        } else {
          fieldHash = object.hashCode();
        }
        hash = (hash ^ fieldHash) * 1000003;
        object = name;
        if (object == null) {
          fieldHash = 0;
        } else {
          fieldHash = object.hashCode();
        }
        hash = (hash ^ fieldHash) * 1000003;
        object = source;
        if (object == null) {
          fieldHash = 0;
        } else {
          fieldHash = object.hashCode();
        }
        hash = (hash ^ fieldHash) * 1000003;
        object = hlsVideo;
        if (object == null) {
          fieldHash = 0;
        } else {
          fieldHash = object.hashCode();
        }
        hash = (hash ^ fieldHash) * 1000003;
        object = thumbnail;
        if (object == null) {
          fieldHash = 0;
        } else {
          fieldHash = object.hashCode();
        }
        hash = (hash ^ fieldHash) * 1000003;
        object = status;
        if (object == null) {
          fieldHash = 0;
        } else {
          fieldHash = object.hashCode();
        }
        hash = (hash ^ fieldHash) * 1000003;
        object = type;
        if (object == null) {
          fieldHash = 0;
        } else {
          fieldHash = object.hashCode();
        }
        hash = (hash ^ fieldHash) * 1000003;
        // Integer.hashCode is the value itself, so an order of 0 and a null order both contribute
        // 0 here. equals still tells them apart; the only effect is an equal hash for unequal
        // objects.
        object = order;
        fieldHash = nullHash;
        if (object != null) {
          fieldHash = object.hashCode();
        }
        cachedHashCode = hash ^ fieldHash;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      // Same lazy, build-once scheme as BroadcastDetail.toString, with the closing brace appended
      // in the final chain.
      if (cachedString == null) {
        StringBuilder stringBuilder = new StringBuilder("Attachment1{__typename=");
        stringBuilder.append(typename);
        stringBuilder.append(", id=");
        stringBuilder.append(id);
        stringBuilder.append(", name=");
        stringBuilder.append(name);
        stringBuilder.append(", source=");
        stringBuilder.append(source);
        stringBuilder.append(", hlsVideo=");
        stringBuilder.append(hlsVideo);
        stringBuilder.append(", thumbnail=");
        stringBuilder.append(thumbnail);
        stringBuilder.append(", status=");
        stringBuilder.append(status);
        stringBuilder.append(", type=");
        stringBuilder.append(type);
        stringBuilder.append(", order=");
        cachedString = stringBuilder.append(order).append("}").toString();
      }
      return cachedString;
    }

    /**
     * Stateless mapper: map keeps nothing between calls, so one instance can map any number of
     * attachment objects.
     */
    public static final class Mapper implements ResponseFieldMapper<AttachmentSummary> {
      public Mapper() {
        super();
      }

      @Override
      public BroadcastDetail.AttachmentSummary map(ResponseReader responseReader) {
        // Reads each field in FIELDS order and passes the values to the constructor in the same
        // order. A null __typename in the response makes that constructor call fail.
        ResponseField[] fields = BroadcastDetail.AttachmentSummary.FIELDS;
        String typename = responseReader.readString(fields[0]);
        // The cast requires the adapter for CustomType.ID to produce a String. Any other type
        // throws ClassCastException here.
        String id = (String) responseReader.readCustomType((ResponseField.CustomTypeField) fields[1]);
        String name = responseReader.readString(fields[2]);
        String source = responseReader.readString(fields[3]);
        String hlsVideo = responseReader.readString(fields[4]);
        String thumbnail = responseReader.readString(fields[5]);
        String statusValue = responseReader.readString(fields[6]);
        // A null raw status stays null without calling safeValueOf. Non-null text is converted
        // through AttachmentStatus.safeValueOf. type follows the same rule with AttachmentType2.
        AttachmentStatus status = statusValue != null ? AttachmentStatus.safeValueOf(statusValue) : null;
        String typeValue = responseReader.readString(fields[7]);
        AttachmentType2 type = typeValue != null ? AttachmentType2.safeValueOf(typeValue) : null;
        Integer order = responseReader.readInt(fields[8]);
        return new BroadcastDetail.AttachmentSummary(typename, id, name, source, hlsVideo, thumbnail, status, type, order);
      }
    }
  }

  /**
   * Element type of the top-level attachments list. It is a structural copy of AttachmentSummary
   * with its own FIELDS array, so editing one class leaves the other unchanged.
   */
  public static class Attachment2 {
    public static final ResponseField[] FIELDS;

    static {
      FIELDS = new ResponseField[] {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forCustomType("id", "id", null, true, CustomType.ID, Collections.emptyList()), ResponseField.forString("name", "name", null, true, Collections.emptyList()), ResponseField.forString("source", "source", null, true, Collections.emptyList()), ResponseField.forString("hlsVideo", "hlsVideo", null, true, Collections.emptyList()), ResponseField.forString("thumbnail", "thumbnail", null, true, Collections.emptyList()), ResponseField.forString("status", "status", null, true, Collections.emptyList()), ResponseField.forString("type", "type", null, true, Collections.emptyList()), ResponseField.forInt("order", "order", null, true, Collections.emptyList())};
    }

    public final String id;

    public final String name;

    public final AttachmentStatus status;

    public final AttachmentType2 type;

    public final String source;

    public final String hlsVideo;

    public final String thumbnail;

    public final String typename;

    public final Integer order;

    public volatile transient String cachedString;

    public volatile transient int cachedHashCode;

    public volatile transient boolean hashCodeComputed;

    /**
     * Only typename is checked. The other eight values are stored as given and may be null.
     */
    public Attachment2(String typename, String id, String name, String source, String hlsVideo, String thumbnail, AttachmentStatus status, AttachmentType2 type, Integer order) {
      super();
      Utils.checkNotNull(typename, "__typename == null");
      this.typename = typename;
      this.id = id;
      this.name = name;
      this.source = source;
      this.hlsVideo = hlsVideo;
      this.thumbnail = thumbnail;
      this.status = status;
      this.type = type;
      this.order = order;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], id);
          writer.writeString(FIELDS[2], name);
          writer.writeString(FIELDS[3], source);
          writer.writeString(FIELDS[4], hlsVideo);
          writer.writeString(FIELDS[5], thumbnail);
          // Enum fields go out as their raw strings, keeping what is written in step with what
          // Mapper.map reads back.
          writer.writeString(FIELDS[6], status != null ? status.rawValue() : null);
          writer.writeString(FIELDS[7], type != null ? type.rawValue() : null);
          writer.writeInt(FIELDS[8], order);
        }
      };
    }

    @Override
    public boolean equals(Object object) {
      if (object == this) {
        return true;
      }
      // Exact class check: an AttachmentSummary holding the same values is not equal to this.
      if (object instanceof Attachment2) {
        Attachment2 other = (Attachment2) object;
        if (typename.equals(other.typename)) {
          if (id == null ? other.id == null : id.equals(other.id)) {
            if (name == null ? other.name == null : name.equals(other.name)) {
              if (source == null ? other.source == null : source.equals(other.source)) {
                if (hlsVideo == null ? other.hlsVideo == null : hlsVideo.equals(other.hlsVideo)) {
                  if (thumbnail == null ? other.thumbnail == null : thumbnail.equals(other.thumbnail)) {
                    if (status == null ? other.status == null : status.equals(other.status)) {
                      if (type == null ? other.type == null : type.equals(other.type)) {
                        if (order == null ? other.order == null : order.equals(other.order)) {
                          return true;
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
        return false;
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        // Same formula as AttachmentSummary.hashCode, so an Attachment2 and an AttachmentSummary
        // with equal values hash alike while still comparing unequal.
        int hash = (typename.hashCode() ^ 0xF4243) * 1000003;
        Object object = id;
        int nullHash = 0;
        int fieldHash;
        if (object == null) {
          fieldHash = 0;
        } else {
          fieldHash = object.hashCode();
        }
        hash = (hash ^ fieldHash) * 1000003;
        object = name;
        if (object == null) {
          fieldHash = 0;
        } else {
          fieldHash = object.hashCode();
        }
        hash = (hash ^ fieldHash) * 1000003;
        object = source;
        if (object == null) {
          fieldHash = 0;
        } else {
          fieldHash = object.hashCode();
        }
        hash = (hash ^ fieldHash) * 1000003;
        object = hlsVideo;
        if (object == null) {
          fieldHash = 0;
        } else {
          fieldHash = object.hashCode();
        }
        hash = (hash ^ fieldHash) * 1000003;
        object = thumbnail;
        if (object == null) {
          fieldHash = 0;
        } else {
          fieldHash = object.hashCode();
        }
        hash = (hash ^ fieldHash) * 1000003;
        object = status;
        if (object == null) {
          fieldHash = 0;
        } else {
          fieldHash = object.hashCode();
        }
        hash = (hash ^ fieldHash) * 1000003;
        object = type;
        if (object == null) {
          fieldHash = 0;
        } else {
          fieldHash = object.hashCode();
        }
        hash = (hash ^ fieldHash) * 1000003;
        object = order;
        fieldHash = nullHash;
        if (object != null) {
          fieldHash = object.hashCode();
        }
        cachedHashCode = hash ^ fieldHash;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedString == null) {
        StringBuilder stringBuilder = new StringBuilder("Attachment{__typename=");
        stringBuilder.append(typename);
        stringBuilder.append(", id=");
        stringBuilder.append(id);
        stringBuilder.append(", name=");
        stringBuilder.append(name);
        stringBuilder.append(", source=");
        stringBuilder.append(source);
        stringBuilder.append(", hlsVideo=");
        stringBuilder.append(hlsVideo);
        stringBuilder.append(", thumbnail=");
        stringBuilder.append(thumbnail);
        stringBuilder.append(", status=");
        stringBuilder.append(status);
        stringBuilder.append(", type=");
        stringBuilder.append(type);
        stringBuilder.append(", order=");
        cachedString = stringBuilder.append(order).append("}").toString();
      }
      return cachedString;
    }

    public static final class Mapper implements ResponseFieldMapper<Attachment2> {
      public Mapper() {
        super();
      }

      @Override
      public BroadcastDetail.Attachment2 map(ResponseReader responseReader) {
        // Reads through Attachment2.FIELDS, not AttachmentSummary.FIELDS, even though the entries
        // have the same names and types.
        ResponseField[] fields = BroadcastDetail.Attachment2.FIELDS;
        String typename = responseReader.readString(fields[0]);
        String id = (String) responseReader.readCustomType((ResponseField.CustomTypeField) fields[1]);
        String name = responseReader.readString(fields[2]);
        String source = responseReader.readString(fields[3]);
        String hlsVideo = responseReader.readString(fields[4]);
        String thumbnail = responseReader.readString(fields[5]);
        String statusValue = responseReader.readString(fields[6]);
        // A null raw value stays null. Non-null text goes through safeValueOf for the status and
        // type enums.
        AttachmentStatus status = statusValue != null ? AttachmentStatus.safeValueOf(statusValue) : null;
        String typeValue = responseReader.readString(fields[7]);
        AttachmentType2 type = typeValue != null ? AttachmentType2.safeValueOf(typeValue) : null;
        Integer order = responseReader.readInt(fields[8]);
        return new BroadcastDetail.Attachment2(typename, id, name, source, hlsVideo, thumbnail, status, type, order);
      }
    }
  }

  /**
   * Value of the top-level createdBy selection: a required typename plus nullable name,
   * profileImageUrl and role strings.
   */
  public static class CreatedBy {
    public static final ResponseField[] FIELDS;

    static {
      FIELDS = new ResponseField[] {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("name", "name", null, true, Collections.emptyList()), ResponseField.forString("profileImageUrl", "profileImageUrl", null, true, Collections.emptyList()), ResponseField.forString("role", "role", null, true, Collections.emptyList())};
    }

    public final String name;

    public final String profileImageUrl;

    public final String role;

    public final String typename;

    public volatile transient String cachedString;

    public volatile transient int cachedHashCode;

    public volatile transient boolean hashCodeComputed;

    /**
     * Only typename is checked. name, profileImageUrl and role may each be null.
     */
    public CreatedBy(String typename, String name, String profileImageUrl, String role) {
      super();
      Utils.checkNotNull(typename, "__typename == null");
      this.typename = typename;
      this.name = name;
      this.profileImageUrl = profileImageUrl;
      this.role = role;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // All four fields are strings, so each goes through writeString at its FIELDS index.
          writer.writeString(FIELDS[0], typename);
          writer.writeString(FIELDS[1], name);
          writer.writeString(FIELDS[2], profileImageUrl);
          writer.writeString(FIELDS[3], role);
        }
      };
    }

    @Override
    public boolean equals(Object object) {
      if (object == this) {
        return true;
      }
      if (object instanceof CreatedBy) {
        CreatedBy other = (CreatedBy) object;
        if (typename.equals(other.typename)) {
          if (name == null ? other.name == null : name.equals(other.name)) {
            if (profileImageUrl == null ? other.profileImageUrl == null : profileImageUrl.equals(other.profileImageUrl)) {
              if (role == null ? other.role == null : role.equals(other.role)) {
                return true;
              }
            }
          }
        }
        return false;
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        // Worked case: if name, profileImageUrl and role are all null, every XOR adds 0. The
        // result is then (typename.hashCode() ^ 0xF4243) multiplied by 1000003 three times, with
        // int wrap-around.
        int hash = (typename.hashCode() ^ 0xF4243) * 1000003;
        Object object = name;
        int nullHash = 0;
        int fieldHash;
        if (object == null) {
          fieldHash = 0;
        } else {
          fieldHash = object.hashCode();
        }
        hash = (hash ^ fieldHash) * 1000003;
        object = profileImageUrl;
        if (object == null) {
          fieldHash = 0;
        } else {
          fieldHash = object.hashCode();
        }
        hash = (hash ^ fieldHash) * 1000003;
        object = role;
        fieldHash = nullHash;
        if (object != null) {
          fieldHash = object.hashCode();
        }
        cachedHashCode = hash ^ fieldHash;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedString == null) {
        StringBuilder stringBuilder = new StringBuilder("CreatedBy{__typename=");
        stringBuilder.append(typename);
        stringBuilder.append(", name=");
        stringBuilder.append(name);
        stringBuilder.append(", profileImageUrl=");
        stringBuilder.append(profileImageUrl);
        stringBuilder.append(", role=");
        cachedString = stringBuilder.append(role).append("}").toString();
      }
      return cachedString;
    }

    public static final class Mapper implements ResponseFieldMapper<CreatedBy> {
      public Mapper() {
        super();
      }

      @Override
      public BroadcastDetail.CreatedBy map(ResponseReader responseReader) {
        // Four plain string reads in FIELDS order. No custom types or nested readers are involved.
        ResponseField[] fields = BroadcastDetail.CreatedBy.FIELDS;
        String typename = responseReader.readString(fields[0]);
        String name = responseReader.readString(fields[1]);
        String profileImageUrl = responseReader.readString(fields[2]);
        String role = responseReader.readString(fields[3]);
        return new BroadcastDetail.CreatedBy(typename, name, profileImageUrl, role);
      }
    }
  }

  /**
   * The narrower createdBy selection used inside Response2: a typename and a nullable name only.
   * It is a separate class from CreatedBy, so the two never compare equal.
   */
  public static class CreatedByRef {
    public static final ResponseField[] FIELDS;

    static {
      FIELDS = new ResponseField[] {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("name", "name", null, true, Collections.emptyList())};
    }

    public final String name;

    public final String typename;

    public volatile transient String cachedString;

    public volatile transient int cachedHashCode;

    public volatile transient boolean hashCodeComputed;

    public CreatedByRef(String typename, String name) {
      super();
      Utils.checkNotNull(typename, "__typename == null");
      this.typename = typename;
      this.name = name;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeString(FIELDS[1], name);
        }
      };
    }

    @Override
    public boolean equals(Object object) {
      if (object == this) {
        return true;
      }
      if (object instanceof CreatedByRef) {
        CreatedByRef other = (CreatedByRef) object;
        // typename is compared directly because the constructor already rejected null; name uses
        // the null-safe form.
        if (typename.equals(other.typename)) {
          if (name == null ? other.name == null : name.equals(other.name)) {
            return true;
          }
        }
        return false;
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        // With a single nullable field, name is XORed in with no further multiply. A null name
        // gives exactly (typename.hashCode() ^ 0xF4243) * 1000003.
        int hash = (typename.hashCode() ^ 0xF4243) * 1000003;
        Object object = name;
        int fieldHash;
        if (object == null) {
          fieldHash = 0;
        } else {
          fieldHash = object.hashCode();
        }
        cachedHashCode = hash ^ fieldHash;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedString == null) {
        StringBuilder stringBuilder = new StringBuilder("CreatedBy1{__typename=");
        stringBuilder.append(typename);
        stringBuilder.append(", name=");
        cachedString = stringBuilder.append(name).append("}").toString();
      }
      return cachedString;
    }

    public static final class Mapper implements ResponseFieldMapper<CreatedByRef> {
      public Mapper() {
        super();
      }

      @Override
      public BroadcastDetail.CreatedByRef map(ResponseReader responseReader) {
        // Two string reads. The instance is created only after both are read, so a null typename
        // fails in the constructor.
        ResponseField[] fields = BroadcastDetail.CreatedByRef.FIELDS;
        String typename = responseReader.readString(fields[0]);
        String name = responseReader.readString(fields[1]);
        return new BroadcastDetail.CreatedByRef(typename, name);
      }
    }
  }

  /**
   * Element of the top-level fixedResponses list. id is a primitive int and text is required.
   */
  public static class FixedResponse {
    public static final ResponseField[] FIELDS;

    static {
      // Both id and text are marked non-optional. That is why id can be an int and text is
      // null-checked in the constructor.
      FIELDS = new ResponseField[] {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forInt("id", "id", null, false, Collections.emptyList()), ResponseField.forString("text", "text", null, false, Collections.emptyList())};
    }

    public final int id;

    public final String text;

    public final String typename;

    public volatile transient String cachedString;

    public volatile transient int cachedHashCode;

    public volatile transient boolean hashCodeComputed;

    /**
     * Two null checks: typename and text. id needs none, being primitive.
     */
    public FixedResponse(String typename, int id, String text) {
      super();
      Utils.checkNotNull(typename, "__typename == null");
      this.typename = typename;
      this.id = id;
      Utils.checkNotNull(text, "text == null");
      this.text = text;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // writeInt takes the int autoboxed. It is never null here, unlike the optional Integer
          // fields elsewhere.
          writer.writeInt(FIELDS[1], id);
          writer.writeString(FIELDS[2], text);
        }
      };
    }

    @Override
    public boolean equals(Object object) {
      if (object == this) {
        return true;
      }
      if (object instanceof FixedResponse) {
        FixedResponse other = (FixedResponse) object;
        if (typename.equals(other.typename)) {
          // id is primitive, so == compares it. text is known to be non-null, so it is compared
          // directly without a null guard.
          if (id == other.id && text.equals(other.text)) {
            return true;
          }
        }
        return false;
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        // Java precedence multiplies before XOR, so this is ((typename.hashCode() ^ 0xF4243) *
        // 1000003) ^ id. For example, two choices with the same typename whose ids are 1 and 2
        // differ here by XOR 3 before the next step.
        cachedHashCode = (typename.hashCode() ^ 0xF4243) * 1000003 ^ id;
        // Multiplies by 1000003 and XORs in text.hashCode(). cachedHashCode briefly holds the
        // intermediate value, but no caller returns it, because hashCodeComputed is still false
        // until the next line.
        cachedHashCode = (cachedHashCode * 1000003 ^ text.hashCode());
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedString == null) {
        StringBuilder stringBuilder = new StringBuilder("FixedResponse{__typename=");
        stringBuilder.append(typename);
        stringBuilder.append(", id=");
        stringBuilder.append(id);
        stringBuilder.append(", text=");
        cachedString = stringBuilder.append(text).append("}").toString();
      }
      return cachedString;
    }

    public static final class Mapper implements ResponseFieldMapper<FixedResponse> {
      public Mapper() {
        super();
      }

      @Override
      public BroadcastDetail.FixedResponse map(ResponseReader responseReader) {
        ResponseField[] fields = BroadcastDetail.FixedResponse.FIELDS;
        String typename = responseReader.readString(fields[0]);
        // readInt yields a boxed Integer that is unboxed into an int here. The field is declared
        // required; a missing value would show up as a NullPointerException at this assignment.
        int id = responseReader.readInt(fields[1]);
        String text = responseReader.readString(fields[2]);
        return new BroadcastDetail.FixedResponse(typename, id, text);
      }
    }
  }

  /**
   * Value of the response selection. It holds an optional Integer fixedResponse, body text, a
   * CreatedByRef, a DATETIME createdAt and a list of AttachmentSummary, all nullable apart from
   * typename.
   */
  public static class Response2 {
    public static final ResponseField[] FIELDS;

    static {
      // Entry 3 is an object and entry 5 a list. So marshal uses writeObject and writeList for
      // them, and the mapper uses readObject and readList.
      FIELDS = new ResponseField[] {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forInt("fixedResponse", "fixedResponse", null, true, Collections.emptyList()), ResponseField.forString("body", "body", null, true, Collections.emptyList()), ResponseField.forObject("createdBy", "createdBy", null, true, Collections.emptyList()), ResponseField.forCustomType("createdAt", "createdAt", null, true, CustomType.DATETIME, Collections.emptyList()), ResponseField.forList("attachments", "attachments", null, true, Collections.emptyList())};
    }

    public final List<AttachmentSummary> attachments;

    public final String body;

    public final CreatedByRef createdBy;

    public final DateWrapper createdAt;

    /**
     * Integer rather than int because FIELDS marks it optional. Its hash contribution is its
     * value, or 0 when null.
     */
    public final Integer fixedResponse;

    public final String typename;

    public volatile transient String cachedString;

    public volatile transient int cachedHashCode;

    public volatile transient boolean hashCodeComputed;

    /**
     * Only typename is checked. The nested createdBy and attachments are stored as given.
     */
    public Response2(String typename, Integer fixedResponse, String body, CreatedByRef createdBy, DateWrapper createdAt, List<AttachmentSummary> attachments) {
      super();
      Utils.checkNotNull(typename, "__typename == null");
      this.typename = typename;
      this.fixedResponse = fixedResponse;
      this.body = body;
      this.createdBy = createdBy;
      this.createdAt = createdAt;
      this.attachments = attachments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeInt(FIELDS[1], fixedResponse);
          writer.writeString(FIELDS[2], body);
          // The nested creator writes through CreatedByRef's marshaller, which emits only typename
          // and name.
          writer.writeObject(FIELDS[3], createdBy != null ? createdBy.marshaller() : null);
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[4], createdAt);
          // Same per-item pattern as the top-level lists, using each AttachmentSummary's
          // marshaller and writing null elements as null.
          writer.writeList(FIELDS[5], attachments, new ResponseWriter.ListWriter<AttachmentSummary>() {
            @Override
            public void write(List<? extends AttachmentSummary> items, ResponseWriter.ListItemWriter listItemWriter) {
              for (AttachmentSummary item : items) {
                listItemWriter.writeObject(item != null ? item.marshaller() : null);
              }
            }
          });
        }
      };
    }

    @Override
    public boolean equals(Object object) {
      if (object == this) {
        return true;
      }
      if (object instanceof Response2) {
        Response2 other = (Response2) object;
        if (typename.equals(other.typename)) {
          if (fixedResponse == null ? other.fixedResponse == null : fixedResponse.equals(other.fixedResponse)) {
            if (body == null ? other.body == null : body.equals(other.body)) {
              if (createdBy == null ? other.createdBy == null : createdBy.equals(other.createdBy)) {
                if (createdAt == null ? other.createdAt == null : createdAt.equals(other.createdAt)) {
                  if (attachments == null ? other.attachments == null : attachments.equals(other.attachments)) {
                    return true;
                  }
                }
              }
            }
          }
        }
        return false;
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        // Starts from typename alone. Each nullable field is then folded in with the
        // XOR-then-multiply step, and attachments is XORed last.
        int hash = (typename.hashCode() ^ 0xF4243) * 1000003;
        Object object = fixedResponse;
        int nullHash = 0;
        int fieldHash;
        if (object == null) {
          fieldHash = 0;
        } else {
          fieldHash = object.hashCode();
        }
        hash = (hash ^ fieldHash) * 1000003;
        object = body;
        if (object == null) {
          fieldHash = 0;
        } else {
          fieldHash = object.hashCode();
        }
        hash = (hash ^ fieldHash) * 1000003;
        object = createdBy;
        if (object == null) {
          fieldHash = 0;
        } else {
          fieldHash = object.hashCode();
        }
        hash = (hash ^ fieldHash) * 1000003;
        object = createdAt;
        if (object == null) {
          fieldHash = 0;
        } else {
          fieldHash = object.hashCode();
        }
        hash = (hash ^ fieldHash) * 1000003;
        object = attachments;
        fieldHash = nullHash;
        if (object != null) {
          fieldHash = object.hashCode();
        }
        cachedHashCode = hash ^ fieldHash;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedString == null) {
        StringBuilder stringBuilder = new StringBuilder("Response{__typename=");
        stringBuilder.append(typename);
        stringBuilder.append(", fixedResponse=");
        stringBuilder.append(fixedResponse);
        stringBuilder.append(", body=");
        stringBuilder.append(body);
        stringBuilder.append(", createdBy=");
        stringBuilder.append(createdBy);
        stringBuilder.append(", createdAt=");
        stringBuilder.append(createdAt);
        stringBuilder.append(", attachments=");
        cachedString = stringBuilder.append(attachments).append("}").toString();
      }
      return cachedString;
    }

    /**
     * Holds one child mapper per nested type. They are created once in the constructor and reused
     * on every map call, so mapping many responses allocates no new child mappers.
     */
    public static final class Mapper implements ResponseFieldMapper<Response2> {
      public final CreatedByRef.Mapper createdByMapper;

      public final AttachmentSummary.Mapper attachmentSummaryMapper;

      /**
       * Both children must exist before map runs, because the anonymous readers in map reach them
       * through this enclosing instance.
       */
      public Mapper() {
        super();
        createdByMapper = new CreatedByRef.Mapper();
        attachmentSummaryMapper = new AttachmentSummary.Mapper();
      }

      @Override
      public BroadcastDetail.Response2 map(ResponseReader responseReader) {
        ResponseField[] fields = BroadcastDetail.Response2.FIELDS;
        String typename = responseReader.readString(fields[0]);
        Integer fixedResponse = responseReader.readInt(fields[1]);
        String body = responseReader.readString(fields[2]);
        // The anonymous ObjectReader gets a reader positioned on the createdBy object. It
        // delegates to createdByMapper, which reads CreatedByRef.FIELDS from it.
        CreatedByRef createdBy = responseReader.readObject(fields[3], new ResponseReader.ObjectReader<CreatedByRef>() {

          @Override
          public BroadcastDetail.CreatedByRef read(ResponseReader responseReader) {
            return createdByMapper.map(responseReader);
          }
        });
        // The cast requires the DATETIME adapter to produce a DateWrapper, as for the top-level
        // timestamps.
        DateWrapper createdAt = (DateWrapper) responseReader.readCustomType((ResponseField.CustomTypeField) fields[4]);
        // For each list element, the ListReader asks the item reader to read one object. The
        // `this` passed to ResponseAttachmentItemReader is the anonymous ListReader itself.
        List<AttachmentSummary> attachments = responseReader.readList(fields[5], new ResponseReader.ListReader<AttachmentSummary>() {

          @Override
          public BroadcastDetail.AttachmentSummary read(ResponseReader.ListItemReader listItemReader) {
            return (BroadcastDetail.AttachmentSummary) listItemReader.readObject(new ResponseAttachmentItemReader(this));
          }
        });
        return new BroadcastDetail.Response2(typename, fixedResponse, body, createdBy, createdAt, attachments);
      }

      /**
       * Inner, non-static class, so it can reach attachmentSummaryMapper of the enclosing Mapper.
       * It keeps the list reader it was created with, and read delegates to that mapper.
       */
      public final class ResponseAttachmentItemReader implements ResponseReader.ObjectReader<AttachmentSummary> {
        public final ResponseReader.ListReader<AttachmentSummary> listReader;

        public ResponseAttachmentItemReader(ResponseReader.ListReader<AttachmentSummary> listReader) {
          this.listReader = listReader;
        }

        @Override
        public BroadcastDetail.AttachmentSummary read(ResponseReader responseReader) {
          return attachmentSummaryMapper.map(responseReader);
        }
      }
    }
  }

  /**
   * Element of the results list. All four fields are required, with id and count as primitive ints
   * and text null-checked.
   */
  public static class Result {
    public static final ResponseField[] FIELDS;

    static {
      // No entry is optional, so the Mapper reads id and count straight into ints.
      FIELDS = new ResponseField[] {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forInt("id", "id", null, false, Collections.emptyList()), ResponseField.forString("text", "text", null, false, Collections.emptyList()), ResponseField.forInt("count", "count", null, false, Collections.emptyList())};
    }

    public final int count;

    public final int id;

    public final String text;

    public final String typename;

    public volatile transient String cachedString;

    public volatile transient int cachedHashCode;

    public volatile transient boolean hashCodeComputed;

    public Result(String typename, int id, String text, int count) {
      super();
      Utils.checkNotNull(typename, "__typename == null");
      this.typename = typename;
      this.id = id;
      Utils.checkNotNull(text, "text == null");
      this.text = text;
      this.count = count;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeInt(FIELDS[1], id);
          writer.writeString(FIELDS[2], text);
          writer.writeInt(FIELDS[3], count);
        }
      };
    }

    @Override
    public boolean equals(Object object) {
      if (object == this) {
        return true;
      }
      if (object instanceof Result) {
        Result other = (Result) object;
        if (typename.equals(other.typename)) {
          // Each comparison is nested, so a mismatch at any level falls through to return false.
          if (id == other.id) {
            if (text.equals(other.text)) {
              if (count == other.count) {
                return true;
              }
            }
          }
        }
        return false;
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        // Worked case: two results differing only in count, 4 versus 5, match at every step up to
        // the final XOR. Count is XORed last without a trailing multiply, so their hashes differ
        // by exactly XOR 1.
        int hash = (typename.hashCode() ^ 0xF4243) * 1000003;
        // Folds in id and then text with the same XOR-then-multiply step used elsewhere. text
        // needs no null check because the constructor rejected null.
        hash = ((hash ^ id) * 1000003 ^ text.hashCode()) * 1000003;
        cachedHashCode = hash ^ count;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedString == null) {
        StringBuilder stringBuilder = new StringBuilder("Result{__typename=");
        stringBuilder.append(typename);
        stringBuilder.append(", id=");
        stringBuilder.append(id);
        stringBuilder.append(", text=");
        stringBuilder.append(text);
        stringBuilder.append(", count=");
        cachedString = stringBuilder.append(count).append("}").toString();
      }
      return cachedString;
    }

    public static final class Mapper implements ResponseFieldMapper<Result> {
      public Mapper() {
        super();
      }

      @Override
      public BroadcastDetail.Result map(ResponseReader responseReader) {
        ResponseField[] fields = BroadcastDetail.Result.FIELDS;
        String typename = responseReader.readString(fields[0]);
        int id = responseReader.readInt(fields[1]);
        String text = responseReader.readString(fields[2]);
        // Like id, count is unboxed from readInt. A missing value would raise NullPointerException
        // here instead of creating a Result.
        int count = responseReader.readInt(fields[3]);
        return new BroadcastDetail.Result(typename, id, text, count);
      }
    }
  }

  /**
   * Element of the students list. It carries nullable name and profileThumbnailUrl strings and a
   * nullable list of StudentClassLevel, each of which nests a School.
   */
  public static class Student2 {
    public static final ResponseField[] FIELDS;

    static {
      FIELDS = new ResponseField[] {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("name", "name", null, true, Collections.emptyList()), ResponseField.forString("profileThumbnailUrl", "profileThumbnailUrl", null, true, Collections.emptyList()), ResponseField.forList("studentClassLevels", "studentClassLevels", null, true, Collections.emptyList())};
    }

    public final String name;

    public final String profileThumbnailUrl;

    public final List<StudentClassLevel> studentClassLevels;

    public final String typename;

    public volatile transient String cachedString;

    public volatile transient int cachedHashCode;

    public volatile transient boolean hashCodeComputed;

    public Student2(String typename, String name, String profileThumbnailUrl, List<StudentClassLevel> studentClassLevels) {
      super();
      Utils.checkNotNull(typename, "__typename == null");
      this.typename = typename;
      this.name = name;
      this.profileThumbnailUrl = profileThumbnailUrl;
      this.studentClassLevels = studentClassLevels;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeString(FIELDS[1], name);
          writer.writeString(FIELDS[2], profileThumbnailUrl);
          // Each class level writes itself through its own marshaller, which in turn writes its
          // school. A student's output therefore nests three levels deep.
          writer.writeList(FIELDS[3], studentClassLevels, new ResponseWriter.ListWriter<StudentClassLevel>() {
            @Override
            public void write(List<? extends StudentClassLevel> items, ResponseWriter.ListItemWriter listItemWriter) {
              for (StudentClassLevel item : items) {
                listItemWriter.writeObject(item != null ? item.marshaller() : null);
              }
            }
          });
        }
      };
    }

    @Override
    public boolean equals(Object object) {
      if (object == this) {
        return true;
      }
      if (object instanceof Student2) {
        Student2 other = (Student2) object;
        if (typename.equals(other.typename)) {
          if (name == null ? other.name == null : name.equals(other.name)) {
            if (profileThumbnailUrl == null ? other.profileThumbnailUrl == null : profileThumbnailUrl.equals(other.profileThumbnailUrl)) {
              if (studentClassLevels == null ? other.studentClassLevels == null : studentClassLevels.equals(other.studentClassLevels)) {
                return true;
              }
            }
          }
        }
        return false;
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int hash = (typename.hashCode() ^ 0xF4243) * 1000003;
        Object object = name;
        int nullHash = 0;
        int fieldHash;
        if (object == null) {
          fieldHash = 0;
        } else {
          fieldHash = object.hashCode();
        }
        hash = (hash ^ fieldHash) * 1000003;
        object = profileThumbnailUrl;
        if (object == null) {
          fieldHash = 0;
        } else {
          fieldHash = object.hashCode();
        }
        hash = (hash ^ fieldHash) * 1000003;
        // The list is last, so it is XORed in without a trailing multiply. Its List.hashCode
        // reaches each StudentClassLevel's cached hash.
        object = studentClassLevels;
        fieldHash = nullHash;
        if (object != null) {
          fieldHash = object.hashCode();
        }
        cachedHashCode = hash ^ fieldHash;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedString == null) {
        StringBuilder stringBuilder = new StringBuilder("Student{__typename=");
        stringBuilder.append(typename);
        stringBuilder.append(", name=");
        stringBuilder.append(name);
        stringBuilder.append(", profileThumbnailUrl=");
        stringBuilder.append(profileThumbnailUrl);
        stringBuilder.append(", studentClassLevels=");
        cachedString = stringBuilder.append(studentClassLevels).append("}").toString();
      }
      return cachedString;
    }

    /**
     * Mapper chain: Student2.Mapper owns a StudentClassLevel.Mapper, which owns a School.Mapper.
     * All are created when this mapper is constructed.
     */
    public static final class Mapper implements ResponseFieldMapper<Student2> {
      public final StudentClassLevel.Mapper studentClassLevelMapper;

      public Mapper() {
        super();
        studentClassLevelMapper = new StudentClassLevel.Mapper();
      }

      @Override
      public BroadcastDetail.Student2 map(ResponseReader responseReader) {
        ResponseField[] fields = BroadcastDetail.Student2.FIELDS;
        String typename = responseReader.readString(fields[0]);
        String name = responseReader.readString(fields[1]);
        String profileThumbnailUrl = responseReader.readString(fields[2]);
        // Same list pattern as in Response2.Mapper. Each element is read as an object by
        // StudentClassLevelItemReader, which hands it to studentClassLevelMapper.
        List<StudentClassLevel> studentClassLevels = responseReader.readList(fields[3], new ResponseReader.ListReader<StudentClassLevel>() {

          @Override
          public BroadcastDetail.StudentClassLevel read(ResponseReader.ListItemReader listItemReader) {
            return (BroadcastDetail.StudentClassLevel) listItemReader.readObject(new StudentClassLevelItemReader(this));
          }
        });
        return new BroadcastDetail.Student2(typename, name, profileThumbnailUrl, studentClassLevels);
      }

      /**
       * Inner class adapting studentClassLevelMapper to ObjectReader for one list element. It
       * stores the list reader it was built for.
       */
      public final class StudentClassLevelItemReader implements ResponseReader.ObjectReader<StudentClassLevel> {
        public final ResponseReader.ListReader<StudentClassLevel> listReader;

        public StudentClassLevelItemReader(ResponseReader.ListReader<StudentClassLevel> listReader) {
          this.listReader = listReader;
        }

        @Override
        public BroadcastDetail.StudentClassLevel read(ResponseReader responseReader) {
          return studentClassLevelMapper.map(responseReader);
        }
      }
    }
  }

  /**
   * Value for one entry of studentClassLevels: a nullable name and a nullable nested School.
   */
  public static class StudentClassLevel {
    public static final ResponseField[] FIELDS;

    static {
      FIELDS = new ResponseField[] {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("name", "name", null, true, Collections.emptyList()), ResponseField.forObject("school", "school", null, true, Collections.emptyList())};
    }

    public final String name;

    public final School school;

    public final String typename;

    public volatile transient String cachedString;

    public volatile transient int cachedHashCode;

    public volatile transient boolean hashCodeComputed;

    public StudentClassLevel(String typename, String name, School school) {
      super();
      Utils.checkNotNull(typename, "__typename == null");
      this.typename = typename;
      this.name = name;
      this.school = school;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeString(FIELDS[1], name);
          // A null school is written as null; otherwise School's marshaller writes typename and
          // id.
          writer.writeObject(FIELDS[2], school != null ? school.marshaller() : null);
        }
      };
    }

    @Override
    public boolean equals(Object object) {
      if (object == this) {
        return true;
      }
      if (object instanceof StudentClassLevel) {
        StudentClassLevel other = (StudentClassLevel) object;
        if (typename.equals(other.typename)) {
          if (name == null ? other.name == null : name.equals(other.name)) {
            if (school == null ? other.school == null : school.equals(other.school)) {
              return true;
            }
          }
        }
        return false;
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        // Starts from typename, folds name in with a multiply, then XORs school last with no
        // trailing multiply.
        int hash = (typename.hashCode() ^ 0xF4243) * 1000003;
        Object object = name;
        int nullHash = 0;
        int fieldHash;
        if (object == null) {
          fieldHash = 0;
        } else {
          fieldHash = object.hashCode();
        }
        hash = (hash ^ fieldHash) * 1000003;
        object = school;
        fieldHash = nullHash;
        if (object != null) {
          fieldHash = object.hashCode();
        }
        cachedHashCode = hash ^ fieldHash;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedString == null) {
        StringBuilder stringBuilder = new StringBuilder("StudentClassLevel{__typename=");
        stringBuilder.append(typename);
        stringBuilder.append(", name=");
        stringBuilder.append(name);
        stringBuilder.append(", school=");
        stringBuilder.append(school);
        stringBuilder.append("}");
        cachedString = stringBuilder.toString();
      }
      return cachedString;
    }

    /**
     * Owns the School mapper used for every class level it maps, created once in the constructor.
     */
    public static final class Mapper implements ResponseFieldMapper<StudentClassLevel> {
      public final School.Mapper schoolMapper;

      public Mapper() {
        super();
        schoolMapper = new School.Mapper();
      }

      @Override
      public BroadcastDetail.StudentClassLevel map(ResponseReader responseReader) {
        ResponseField[] fields = BroadcastDetail.StudentClassLevel.FIELDS;
        String typename = responseReader.readString(fields[0]);
        String name = responseReader.readString(fields[1]);
        // The anonymous ObjectReader delegates to schoolMapper with a reader positioned on the
        // school object.
        School school = responseReader.readObject(fields[2], new ResponseReader.ObjectReader<School>() {

          @Override
          public BroadcastDetail.School read(ResponseReader responseReader) {
            return schoolMapper.map(responseReader);
          }
        });
        return new BroadcastDetail.StudentClassLevel(typename, name, school);
      }
    }
  }

  /**
   * School nested inside StudentClassLevel. It has the same fields and hash formula as SchoolRef,
   * but the two are separate classes and never equal to each other.
   */
  public static class School {
    public static final ResponseField[] FIELDS;

    static {
      FIELDS = new ResponseField[] {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forInt("id", "id", null, false, Collections.emptyList())};
    }

    public final int id;

    public final String typename;

    public volatile transient String cachedString;

    public volatile transient int cachedHashCode;

    public volatile transient boolean hashCodeComputed;

    public School(String typename, int id) {
      super();
      Utils.checkNotNull(typename, "__typename == null");
      this.typename = typename;
      this.id = id;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeInt(FIELDS[1], id);
        }
      };
    }

    @Override
    public boolean equals(Object object) {
      if (object == this) {
        return true;
      }
      if (object instanceof School) {
        School other = (School) object;
        if (typename.equals(other.typename)) {
          if (id == other.id) {
            return true;
          }
        }
        return false;
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        // Precedence gives ((typename.hashCode() ^ 0xF4243) * 1000003) ^ id. For example, with
        // equal typename, ids 1 and 2 produce hashes that differ by exactly XOR 3.
        cachedHashCode = (typename.hashCode() ^ 0xF4243) * 1000003 ^ id;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedString == null) {
        StringBuilder stringBuilder = new StringBuilder("School{__typename=");
        stringBuilder.append(typename);
        stringBuilder.append(", id=");
        cachedString = stringBuilder.append(id).append("}").toString();
      }
      return cachedString;
    }

    public static final class Mapper implements ResponseFieldMapper<School> {
      public Mapper() {
        super();
      }

      @Override
      public BroadcastDetail.School map(ResponseReader responseReader) {
        ResponseField[] fields = BroadcastDetail.School.FIELDS;
        String typename = responseReader.readString(fields[0]);
        // id is required and unboxed from readInt. A missing value throws NullPointerException
        // here.
        int id = responseReader.readInt(fields[1]);
        return new BroadcastDetail.School(typename, id);
      }
    }
  }

  /**
   * The top-level school value, read by BroadcastDetail.Mapper through schoolRefMapper. School,
   * not this class, is used under students.
   */
  public static class SchoolRef {
    public static final ResponseField[] FIELDS;

    static {
      FIELDS = new ResponseField[] {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forInt("id", "id", null, false, Collections.emptyList())};
    }

    public final int id;

    public final String typename;

    public volatile transient String cachedString;

    public volatile transient int cachedHashCode;

    public volatile transient boolean hashCodeComputed;

    public SchoolRef(String typename, int id) {
      super();
      Utils.checkNotNull(typename, "__typename == null");
      this.typename = typename;
      this.id = id;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeInt(FIELDS[1], id);
        }
      };
    }

    @Override
    public boolean equals(Object object) {
      if (object == this) {
        return true;
      }
      if (object instanceof SchoolRef) {
        SchoolRef other = (SchoolRef) object;
        if (typename.equals(other.typename)) {
          if (id == other.id) {
            return true;
          }
        }
        return false;
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        // Same formula as School.hashCode. Equal-valued School and SchoolRef instances hash alike
        // but still compare unequal, since equals checks the class.
        cachedHashCode = (typename.hashCode() ^ 0xF4243) * 1000003 ^ id;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedString == null) {
        StringBuilder stringBuilder = new StringBuilder("School1{__typename=");
        stringBuilder.append(typename);
        stringBuilder.append(", id=");
        cachedString = stringBuilder.append(id).append("}").toString();
      }
      return cachedString;
    }

    public static final class Mapper implements ResponseFieldMapper<SchoolRef> {
      public Mapper() {
        super();
      }

      @Override
      public BroadcastDetail.SchoolRef map(ResponseReader responseReader) {
        ResponseField[] fields = BroadcastDetail.SchoolRef.FIELDS;
        String typename = responseReader.readString(fields[0]);
        int id = responseReader.readInt(fields[1]);
        return new BroadcastDetail.SchoolRef(typename, id);
      }
    }
  }

  /**
   * Entry point that turns a ResponseReader positioned on a Broadcast object into a
   * BroadcastDetail. It owns one child mapper per nested type at the top level. Response2.Mapper
   * and Student2.Mapper build their own children in turn.
   */
  public static final class Mapper implements ResponseFieldMapper<BroadcastDetail> {
    public final CreatedBy.Mapper createdByMapper;

    public final Attachment2.Mapper attachmentMapper;

    public final FixedResponse.Mapper fixedResponseMapper;

    public final Response2.Mapper responseMapper;

    public final Result.Mapper resultMapper;

    public final Student2.Mapper studentMapper;

    public final SchoolRef.Mapper schoolRefMapper;

    /**
     * Every child mapper exists before any map call, so the same Mapper can map many responses in
     * a row without rebuilding them.
     */
    public Mapper() {
      super();
      createdByMapper = new CreatedBy.Mapper();
      attachmentMapper = new Attachment2.Mapper();
      fixedResponseMapper = new FixedResponse.Mapper();
      responseMapper = new Response2.Mapper();
      resultMapper = new Result.Mapper();
      studentMapper = new Student2.Mapper();
      schoolRefMapper = new SchoolRef.Mapper();
    }

    @Override
    public BroadcastDetail map(ResponseReader responseReader) {
      // Reads all 17 fields strictly in FIELDS order, each with the reader method that matches its
      // entry, then passes them to the constructor. A null __typename or id in the response makes
      // that call fail rather than return a partial object.
      ResponseField[] fields = BroadcastDetail.FIELDS;
      String typename = responseReader.readString(fields[0]);
      // The ID adapter must yield a String, or this cast throws ClassCastException.
      String id = (String) responseReader.readCustomType((ResponseField.CustomTypeField) fields[1]);
      Boolean isRead = responseReader.readBoolean(fields[2]);
      // createdAt and deletedAt come from the DATETIME adapter and are cast to DateWrapper, the
      // type the fields and marshaller expect.
      DateWrapper createdAt = (DateWrapper) responseReader.readCustomType((ResponseField.CustomTypeField) fields[3]);
      DateWrapper deletedAt = (DateWrapper) responseReader.readCustomType((ResponseField.CustomTypeField) fields[4]);
      String subject = responseReader.readString(fields[5]);
      // The anonymous ObjectReader delegates to createdByMapper, which reads the four CreatedBy
      // fields from the nested reader.
      CreatedBy createdBy = responseReader.readObject(fields[6], new ResponseReader.ObjectReader<CreatedBy>() {

        @Override
        public BroadcastDetail.CreatedBy read(ResponseReader responseReader) {
          return createdByMapper.map(responseReader);
        }
      });
      String body = responseReader.readString(fields[7]);
      // Each list element goes through an AttachmentItemReader to attachmentMapper.
      // fixedResponses, results and students below follow the same two-step pattern with their own
      // item readers.
      List<Attachment2> attachments = responseReader.readList(fields[8], new ResponseReader.ListReader<Attachment2>() {

        @Override
        public BroadcastDetail.Attachment2 read(ResponseReader.ListItemReader listItemReader) {
          return (BroadcastDetail.Attachment2) listItemReader.readObject(new AttachmentItemReader(this));
        }
      });
      // A plain string read, with no DATETIME conversion, unlike createdAt.
      String deadline = responseReader.readString(fields[9]);
      List<FixedResponse> fixedResponses = responseReader.readList(fields[10], new ResponseReader.ListReader<FixedResponse>() {

        @Override
        public BroadcastDetail.FixedResponse read(ResponseReader.ListItemReader listItemReader) {
          return (BroadcastDetail.FixedResponse) listItemReader.readObject(new FixedResponseItemReader(this));
        }
      });
      Boolean allowTextResponse = responseReader.readBoolean(fields[11]);
      // response is mapped by responseMapper, whose own children read the CreatedByRef and
      // AttachmentSummary values nested under it.
      Response2 response = responseReader.readObject(fields[12], new ResponseReader.ObjectReader<Response2>() {

        @Override
        public BroadcastDetail.Response2 read(ResponseReader responseReader) {
          return responseMapper.map(responseReader);
        }
      });
      Boolean responseParentVisibility = responseReader.readBoolean(fields[13]);
      List<Result> results = responseReader.readList(fields[14], new ResponseReader.ListReader<Result>() {

        @Override
        public BroadcastDetail.Result read(ResponseReader.ListItemReader listItemReader) {
          return (BroadcastDetail.Result) listItemReader.readObject(new ResultItemReader(this));
        }
      });
      List<Student2> students = responseReader.readList(fields[15], new ResponseReader.ListReader<Student2>() {

        @Override
        public BroadcastDetail.Student2 read(ResponseReader.ListItemReader listItemReader) {
          return (BroadcastDetail.Student2) listItemReader.readObject(new StudentItemReader(this));
        }
      });
      // The top-level school uses SchoolRef.Mapper, distinct from the School mapper reached
      // through students.
      SchoolRef school = responseReader.readObject(fields[16], new ResponseReader.ObjectReader<SchoolRef>() {

        @Override
        public BroadcastDetail.SchoolRef read(ResponseReader responseReader) {
          return schoolRefMapper.map(responseReader);
        }
      });
      // Argument order must match the constructor signature. Several neighbours share a type:
      // isRead, allowTextResponse and responseParentVisibility are Boolean, and subject, body and
      // deadline are String. Swapping two of them would compile without complaint.
      return new BroadcastDetail(typename, id, isRead, createdAt, deletedAt, subject, createdBy, body, attachments, deadline, fixedResponses, allowTextResponse, response, responseParentVisibility, results, students, school);
    }

    /**
     * Inner class adapting attachmentMapper to the ObjectReader interface for one list element.
     * The stored listReader is the anonymous ListReader that created it.
     */
    public final class AttachmentItemReader implements ResponseReader.ObjectReader<Attachment2> {
      public final ResponseReader.ListReader<Attachment2> listReader;

      public AttachmentItemReader(ResponseReader.ListReader<Attachment2> listReader) {
        this.listReader = listReader;
      }

      @Override
      public BroadcastDetail.Attachment2 read(ResponseReader responseReader) {
        return attachmentMapper.map(responseReader);
      }
    }

    /**
     * Same adapter shape for fixedResponses; read delegates to fixedResponseMapper.
     */
    public final class FixedResponseItemReader implements ResponseReader.ObjectReader<FixedResponse> {
      public final ResponseReader.ListReader<FixedResponse> listReader;

      public FixedResponseItemReader(ResponseReader.ListReader<FixedResponse> listReader) {
        this.listReader = listReader;
      }

      @Override
      public BroadcastDetail.FixedResponse read(ResponseReader responseReader) {
        return fixedResponseMapper.map(responseReader);
      }
    }

    /**
     * Same adapter shape for results; read delegates to resultMapper.
     */
    public final class ResultItemReader implements ResponseReader.ObjectReader<Result> {
      public final ResponseReader.ListReader<Result> listReader;

      public ResultItemReader(ResponseReader.ListReader<Result> listReader) {
        this.listReader = listReader;
      }

      @Override
      public BroadcastDetail.Result read(ResponseReader responseReader) {
        return resultMapper.map(responseReader);
      }
    }

    /**
     * Same adapter shape for students. read delegates to studentMapper, which descends into class
     * levels and schools.
     */
    public final class StudentItemReader implements ResponseReader.ObjectReader<Student2> {
      public final ResponseReader.ListReader<Student2> listReader;

      public StudentItemReader(ResponseReader.ListReader<Student2> listReader) {
        this.listReader = listReader;
      }

      @Override
      public BroadcastDetail.Student2 read(ResponseReader responseReader) {
        return studentMapper.map(responseReader);
      }
    }
  }
}
