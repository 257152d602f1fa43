/*
 * Models one conversation as read from a GraphQL response: the outer class holds the
 * conversation's own fields, and each nested static class models one object shape selected by
 * FRAGMENT_DEFINITION, from messages and their attachments and request details down to medicine
 * doses. Reading runs top-down: ConversationDetailMapper pulls each field from a ResponseReader in
 * FIELDS order, passes each nested object or list element to the matching nested mapper, and
 * builds values through constructors that reject a null __typename (and a null id for the
 * conversation and for each message). Writing runs the other way: each marshaller() emits its
 * fields by the same FIELDS indexes and calls the marshallers of its children. Every class
 * compares field by field, with null matching only null. Every class also caches its hashCode and
 * toString in volatile transient fields after the first call.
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
import java.util.Map;

// Response model of the conversation detail fragment, with its nested types and their mappers.
public class ConversationDetail implements GraphqlFragment {
    /**
     * Sixteen response fields, in the exact order the marshaller writes them and
     * ConversationDetailMapper reads them. Both address entries by array index, so inserting or
     * reordering an entry shifts every later index; the marshaller, the mapper and the
     * constructor's parameter order must all change with it. The fourth argument marks a field
     * optional. Only __typename and id pass false, which matches the two null checks in the
     * constructor. Entries 1 and 3 are custom scalars (ID and DATETIME), so they go through
     * readCustomType and writeCustom instead of the plain string calls.
     */
    public static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map)null, false, Collections.emptyList()), ResponseField.forCustomType("id", "id", (Map)null, false, CustomType.ID, Collections.emptyList()), ResponseField.forString("status", "status", (Map)null, true, Collections.emptyList()), ResponseField.forCustomType("createdAt", "createdAt", (Map)null, true, CustomType.DATETIME, Collections.emptyList()), ResponseField.forString("subject", "subject", (Map)null, true, Collections.emptyList()), ResponseField.forString("sentiment", "sentiment", (Map)null, true, Collections.emptyList()), ResponseField.forString("subjectCategory", "subjectCategory", (Map)null, true, Collections.emptyList()), ResponseField.forString("subjectType", "subjectType", (Map)null, true, Collections.emptyList()), ResponseField.forString("subjectTopic", "subjectTopic", (Map)null, true, Collections.emptyList()), ResponseField.forString("medicalRequestStatus", "medicalRequestStatus", (Map)null, true, Collections.emptyList()), ResponseField.forList("messages", "messages", (Map)null, true, Collections.emptyList()), ResponseField.forList("students", "students", (Map)null, true, Collections.emptyList()), ResponseField.forList("familyRecipients", "familyRecipients", (Map)null, true, Collections.emptyList()), ResponseField.forObject("createdBy", "createdBy", (Map)null, true, Collections.emptyList()), ResponseField.forList("otherParents", "otherParents", (Map)null, true, Collections.emptyList()), ResponseField.forObject("school", "school", (Map)null, true, Collections.emptyList())};
    /**
     * GraphQL text of the selection this class models, and the response must have this shape for
     * the FIELDS arrays to line up. Nested braces map to nested classes. The messages block maps
     * to Message2, with Attachment2, CreatedBy, RequestAbsence and RequestMedicalInstruction;
     * RequestMedicalInstruction holds Medicine, which holds Dose, Duration and Frequency.
     * Top-level students map to Student2 with StudentClassLevel and School, familyRecipients to
     * FamilyRecipient with Student1, and otherParents to OtherParent with OtherStudent and
     * Student22. The top-level createdBy maps to CreatedBy1 and school to School1. Adding a field
     * means editing this text and the matching FIELDS array together.
     */
    public static final String FRAGMENT_DEFINITION = "fragment ConversationDetail on Conversation {\n"
        + "  __typename\n"
        + "  id\n"
        + "  status\n"
        + "  createdAt\n"
        + "  subject\n"
        + "  sentiment\n"
        + "  subjectCategory\n"
        + "  subjectType\n"
        + "  subjectTopic\n"
        + "  medicalRequestStatus\n"
        + "  messages {\n"
        + "    __typename\n"
        + "    id\n"
        + "    isRead\n"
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
        + "    createdAt\n"
        + "    createdBy {\n"
        + "      __typename\n"
        + "      id\n"
        + "      name\n"
        + "      title\n"
        + "    }\n"
        + "    body\n"
        + "    messageMetadata\n"
        + "    deletedAt\n"
        + "    lastEditedAt\n"
        + "    requestAbsence {\n"
        + "      __typename\n"
        + "      childIds\n"
        + "      reason\n"
        + "      startDate\n"
        + "      endDate\n"
        + "      remarks\n"
        + "    }\n"
        + "    requestMedicalInstruction {\n"
        + "      __typename\n"
        + "      childId\n"
        + "      remarks\n"
        + "      startDate\n"
        + "      endDate\n"
        + "      startDateLocal\n"
        + "      endDateLocal\n"
        + "      attachments\n"
        + "      medicines {\n"
        + "        __typename\n"
        + "        dose {\n"
        + "          __typename\n"
        + "          unit\n"
        + "          value\n"
        + "        }\n"
        + "        name\n"
        + "        purpose\n"
        + "        duration {\n"
        + "          __typename\n"
        + "          unit\n"
        + "          value\n"
        + "        }\n"
        + "        frequency {\n"
        + "          __typename\n"
        + "          unit\n"
        + "          value\n"
        + "        }\n"
        + "        medicineType\n"
        + "        startDate\n"
        + "        endDate\n"
        + "        times\n"
        + "      }\n"
        + "    }\n"
        + "    messageType\n"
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
        + "  familyRecipients {\n"
        + "    __typename\n"
        + "    name\n"
        + "    profileThumbnailUrl\n"
        + "    students {\n"
        + "      __typename\n"
        + "      id\n"
        + "      relationship\n"
        + "    }\n"
        + "  }\n"
        + "  createdBy {\n"
        + "    __typename\n"
        + "    id\n"
        + "    name\n"
        + "    profileThumbnailUrl\n"
        + "    role\n"
        + "    title\n"
        + "  }\n"
        + "  otherParents {\n"
        + "    __typename\n"
        + "    id\n"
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
        + "  school {\n"
        + "    __typename\n"
        + "    id\n"
        + "  }\n"
        + "}";
    /**
     * Never null once constructed: the constructor rejects null, and equals and hashCode call
     * methods on it without a guard.
     */
    public final String typename;
    /**
     * Read through the ID custom scalar and cast to String by the mapper. Like typename, it is
     * required and cannot be null after construction.
     */
    public final String id;
    /**
     * Null when the response carried no status. Otherwise it holds whatever
     * ConversationStatus.safeValueOf returned for the raw string, and the marshaller turns it back
     * with rawValue().
     */
    public final ConversationStatus status;
    /**
     * Produced by the DATETIME custom scalar adapter and cast to DateWrapper in the mapper; the
     * marshaller hands it back to writeCustom unchanged.
     */
    public final DateWrapper createdAt;
    public final String subject;
    /**
     * Like status, this field and the four after it are enum-typed values that are null exactly
     * when the raw response string was null. They are written back through rawValue().
     */
    public final Sentiment sentiment;
    public final SubjectCategory subjectCategory;
    public final SubjectType subjectType;
    public final SubjectTopic subjectTopic;
    public final MedicalRequestStatus medicalRequestStatus;
    /**
     * Stored as the list passed in, with no copy made here. The list may be null and may contain
     * null elements, which the marshaller writes as null objects. Changing the list after hashCode
     * or toString has run leaves their cached results out of step with what equals would compute.
     */
    public final List<Message2> messages;
    /**
     * Elements are the Student2 shape, which carries studentClassLevels. The students inside
     * OtherParent use the smaller Student22 shape instead.
     */
    public final List<Student2> students;
    /**
     * Each FamilyRecipient lists its linked students as Student1 entries, each with an id and
     * relationship.
     */
    public final List<FamilyRecipient> familyRecipients;
    /**
     * The conversation's author uses CreatedBy1, which carries profileThumbnailUrl and role on top
     * of the id, name and title that the per-message CreatedBy holds.
     */
    public final CreatedBy1 createdBy;
    /**
     * Each OtherParent carries two student lists of different shapes, OtherStudent and Student22.
     */
    public final List<OtherParent> otherParents;
    /**
     * School1 stores its id as a primitive int, so a present school carries a numeric id. The
     * school itself may be null.
     */
    public final School1 school;
    /**
     * Filled lazily by toString. It is transient so serialization leaves it out, and volatile so a
     * string built by one thread is visible to others. If two threads race, both build equal
     * strings, because every data field is final.
     */
    public transient volatile String cachedToString;
    /**
     * Meaningful only after hashCodeComputed is true. Zero is a possible hash value, so a separate
     * flag marks the cache as filled instead of testing this field against zero.
     */
    public transient volatile int cachedHashCode;
    /**
     * Set after cachedHashCode is stored. Because both fields are volatile, a thread that reads
     * true here also sees the stored hash.
     */
    public transient volatile boolean hashCodeComputed;

    /**
     * Takes every field in FIELDS order. Only typename and id are checked; every other argument
     * may be null and is stored as given, with no copying and no check of list contents.
     */
    public ConversationDetail(String typename, String id, ConversationStatus status, DateWrapper createdAt, String subject, Sentiment sentiment, SubjectCategory subjectCategory, SubjectType subjectType, SubjectTopic subjectTopic, MedicalRequestStatus medicalRequestStatus, List<Message2> messages, List<Student2> students, List<FamilyRecipient> familyRecipients, CreatedBy1 createdBy, List<OtherParent> otherParents, School1 school) {
        // The check runs before the assignment, so no instance can exist with a null typename or
        // id. equals and hashCode dereference both fields on that basis. Utils.checkNotNull throws
        // with the given message.
        Utils.checkNotNull(typename, "__typename == null");
        this.typename = typename;
        Utils.checkNotNull(id, "id == null");
        this.id = id;
        this.status = status;
        this.createdAt = createdAt;
        this.subject = subject;
        this.sentiment = sentiment;
        this.subjectCategory = subjectCategory;
        this.subjectType = subjectType;
        this.subjectTopic = subjectTopic;
        this.medicalRequestStatus = medicalRequestStatus;
        this.messages = messages;
        this.students = students;
        this.familyRecipients = familyRecipients;
        this.createdBy = createdBy;
        this.otherParents = otherParents;
        this.school = school;
    }

    /**
     * Returns a new marshaller on each call, which writes this object's fields into a
     * ResponseWriter in the same index order the mapper reads them. It reads this instance's final
     * fields, so every call writes the values fixed at construction.
     */
    @Override
    public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
            @Override
            public void marshal(ResponseWriter writer) {
                // The typename is written as a plain string, mirroring readString in the mapper.
                writer.writeString(FIELDS[0], typename);
                // writeCustom takes the CustomTypeField subtype, hence the cast. The cast holds
                // only while FIELDS[1] and FIELDS[3] are built with forCustomType.
                writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], id);
                // Enums go out as their rawValue(), the inverse of safeValueOf in the mapper, and
                // a null enum writes a null string. The same pattern repeats for the five enum
                // fields below.
                writer.writeString(FIELDS[2], status != null ? status.rawValue() : null);
                writer.writeCustom((ResponseField.CustomTypeField) FIELDS[3], createdAt);
                writer.writeString(FIELDS[4], subject);
                writer.writeString(FIELDS[5], sentiment != null ? sentiment.rawValue() : null);
                writer.writeString(FIELDS[6], subjectCategory != null ? subjectCategory.rawValue() : null);
                writer.writeString(FIELDS[7], subjectType != null ? subjectType.rawValue() : null);
                writer.writeString(FIELDS[8], subjectTopic != null ? subjectTopic.rawValue() : null);
                writer.writeString(FIELDS[9], medicalRequestStatus != null ? medicalRequestStatus.rawValue() : null);
                // Each element is written through its own marshaller(). A null element is written
                // as a null object rather than skipped, so positions in the written list match the
                // stored list.
                writer.writeList(FIELDS[10], messages, new ResponseWriter.ListWriter<Message2>() {
                    @Override
                    public void write(List<? extends Message2> items, ResponseWriter.ListItemWriter listItemWriter) {
                        for (Message2 item : items) {
                            listItemWriter.writeObject(item != null ? item.marshaller() : null);
                        }
                    }
                });
                // Student2 elements, written one by one the same way as messages, including null
                // elements.
                writer.writeList(FIELDS[11], students, new ResponseWriter.ListWriter<Student2>() {
                    @Override
                    public void write(List<? extends Student2> items, ResponseWriter.ListItemWriter listItemWriter) {
                        for (Student2 item : items) {
                            listItemWriter.writeObject(item != null ? item.marshaller() : null);
                        }
                    }
                });
                // FamilyRecipient elements; each one's marshaller in turn writes its Student1
                // list.
                writer.writeList(FIELDS[12], familyRecipients, new ResponseWriter.ListWriter<FamilyRecipient>() {
                    @Override
                    public void write(List<? extends FamilyRecipient> items, ResponseWriter.ListItemWriter listItemWriter) {
                        for (FamilyRecipient item : items) {
                            listItemWriter.writeObject(item != null ? item.marshaller() : null);
                        }
                    }
                });
                // A single object field: a null author writes a null object in place of calling
                // marshaller() on null.
                writer.writeObject(FIELDS[13], createdBy != null ? createdBy.marshaller() : null);
                // OtherParent elements; each writes its own two nested student lists.
                writer.writeList(FIELDS[14], otherParents, new ResponseWriter.ListWriter<OtherParent>() {
                    @Override
                    public void write(List<? extends OtherParent> items, ResponseWriter.ListItemWriter listItemWriter) {
                        for (OtherParent item : items) {
                            listItemWriter.writeObject(item != null ? item.marshaller() : null);
                        }
                    }
                });
                // Written last, matching the last FIELDS entry and the last read in the mapper.
                writer.writeObject(FIELDS[15], school != null ? school.marshaller() : null);
            }
        };
    }

    /**
     * Equal only to another ConversationDetail whose sixteen data fields all match. The cache
     * fields are ignored, so an object whose hash is already cached still equals a freshly built
     * copy.
     */
    @Override
    public boolean equals(Object o) {
        if(o == this) {
            return true;
        } else if(o instanceof ConversationDetail) {
            ConversationDetail that = (ConversationDetail)o;
            // typename and id are compared without null guards because the constructor never lets
            // them be null. If either differs, control skips the block and falls through to return
            // false.
            if(this.typename.equals(that.typename) && this.id.equals(that.id)) {
                // A labeled block: any differing field breaks out of it to the shared return false
                // below, and only the check on the last field can return true.
                mismatch: {
                    // Each optional field follows the same rule: null matches only null, and
                    // otherwise the field's own equals decides. For example, status null on one
                    // side and set on the other breaks out as a mismatch.
                    if(this.status == null) {
                        if(that.status != null) {
                            break mismatch;
                        }
                    } else if(!this.status.equals(that.status)) {
                        break mismatch;
                    }

                    // DateWrapper equality comes from that class's own equals, so two timestamps
                    // count as equal only as that method defines it.
                    if(this.createdAt == null) {
                        if(that.createdAt != null) {
                            break mismatch;
                        }
                    } else if(!this.createdAt.equals(that.createdAt)) {
                        break mismatch;
                    }

                    if(this.subject == null) {
                        if(that.subject != null) {
                            break mismatch;
                        }
                    } else if(!this.subject.equals(that.subject)) {
                        break mismatch;
                    }

                    if(this.sentiment == null) {
                        if(that.sentiment != null) {
                            break mismatch;
                        }
                    } else if(!this.sentiment.equals(that.sentiment)) {
                        break mismatch;
                    }

                    if(this.subjectCategory == null) {
                        if(that.subjectCategory != null) {
                            break mismatch;
                        }
                    } else if(!this.subjectCategory.equals(that.subjectCategory)) {
                        break mismatch;
                    }

                    if(this.subjectType == null) {
                        if(that.subjectType != null) {
                            break mismatch;
                        }
                    } else if(!this.subjectType.equals(that.subjectType)) {
                        break mismatch;
                    }

                    if(this.subjectTopic == null) {
                        if(that.subjectTopic != null) {
                            break mismatch;
                        }
                    } else if(!this.subjectTopic.equals(that.subjectTopic)) {
                        break mismatch;
                    }

                    if(this.medicalRequestStatus == null) {
                        if(that.medicalRequestStatus != null) {
                            break mismatch;
                        }
                    } else if(!this.medicalRequestStatus.equals(that.medicalRequestStatus)) {
                        break mismatch;
                    }

                    // List fields use List.equals, which compares sizes and then elements in order
                    // using their equals. Element equality is therefore decided by the nested
                    // classes below, and the same messages in a different order make two
                    // conversations unequal.
                    if(this.messages == null) {
                        if(that.messages != null) {
                            break mismatch;
                        }
                    } else if(!this.messages.equals(that.messages)) {
                        break mismatch;
                    }

                    if(this.students == null) {
                        if(that.students != null) {
                            break mismatch;
                        }
                    } else if(!this.students.equals(that.students)) {
                        break mismatch;
                    }

                    if(this.familyRecipients == null) {
                        if(that.familyRecipients != null) {
                            break mismatch;
                        }
                    } else if(!this.familyRecipients.equals(that.familyRecipients)) {
                        break mismatch;
                    }

                    // createdBy and school are single objects whose nested equals compare all of
                    // their fields in turn.
                    if(this.createdBy == null) {
                        if(that.createdBy != null) {
                            break mismatch;
                        }
                    } else if(!this.createdBy.equals(that.createdBy)) {
                        break mismatch;
                    }

                    if(this.otherParents == null) {
                        if(that.otherParents != null) {
                            break mismatch;
                        }
                    } else if(!this.otherParents.equals(that.otherParents)) {
                        break mismatch;
                    }

                    // The final field is the only exit that returns true, and reaching it means
                    // every earlier field matched. A new field must be compared before this point,
                    // or equals will ignore it.
                    if(this.school == null) {
                        if(that.school == null) {
                            return true;
                        }
                    } else if(this.school.equals(that.school)) {
                        return true;
                    }
                }
            }

            // Reached after any break out of the mismatch block, or when typename or id differ.
            return false;
        } else {
            // Null, and objects of any other class (the nested classes here included), are never
            // equal to a ConversationDetail.
            return false;
        }
    }

    /**
     * Folds the fields in declaration order using the multiplier 1000003 and XOR, and lets int
     * multiplication wrap on overflow. A null field contributes 0, so its step reduces to a
     * multiplication. Equal objects get equal hashes because both methods read the same fields
     * with the same null rule.
     */
    @Override
    public int hashCode() {
        // The first call computes and stores the hash; later calls return the stored value without
        // reading the fields again.
        if(!this.hashCodeComputed) {
            int result = 1;
            // Expanded, each step is result = result * 1000003 ^ field.hashCode(), starting from
            // 1. This line covers the first two fields, typename and id, with no null check
            // because both are non-null by construction.
            result = (result * 1000003 ^ this.typename.hashCode()) * 1000003 ^ this.id.hashCode();
            // From here on, each line XORs one field and then applies the multiplication for the
            // next step at its end. The computed value is the same as the expanded chain.
            result = (result * 1000003 ^ (this.status == null?0:this.status.hashCode())) * 1000003;
            result = (result ^ (this.createdAt == null?0:this.createdAt.hashCode())) * 1000003;
            result = (result ^ (this.subject == null?0:this.subject.hashCode())) * 1000003;
            result = (result ^ (this.sentiment == null?0:this.sentiment.hashCode())) * 1000003;
            result = (result ^ (this.subjectCategory == null?0:this.subjectCategory.hashCode())) * 1000003;
            result = (result ^ (this.subjectType == null?0:this.subjectType.hashCode())) * 1000003;
            result = (result ^ (this.subjectTopic == null?0:this.subjectTopic.hashCode())) * 1000003;
            result = (result ^ (this.medicalRequestStatus == null?0:this.medicalRequestStatus.hashCode())) * 1000003;
            // List.hashCode combines element hashes in order, so this reaches into each message's
            // own cached hash.
            result = (result ^ (this.messages == null?0:this.messages.hashCode())) * 1000003;
            result = (result ^ (this.students == null?0:this.students.hashCode())) * 1000003;
            result = (result ^ (this.familyRecipients == null?0:this.familyRecipients.hashCode())) * 1000003;
            result = (result ^ (this.createdBy == null?0:this.createdBy.hashCode())) * 1000003;
            result = (result ^ (this.otherParents == null?0:this.otherParents.hashCode())) * 1000003;
            // The last field is XORed with no multiplication after it, which ends the expanded
            // chain.
            result ^= this.school == null?0:this.school.hashCode();
            // The hash is stored before the flag is set, so a reader that sees the flag also sees
            // the value.
            this.cachedHashCode = result;
            this.hashCodeComputed = true;
        }

        return this.cachedHashCode;
    }

    /**
     * Builds a one-line description of every field, including nested objects and lists through
     * their own toString, and keeps it for later calls. Nested toString results are cached as
     * well, so each object in a deep conversation is formatted once.
     */
    @Override
    public String toString() {
        // Null means the string has not been built yet. The built string is never null, because
        // concatenation always yields a String.
        if(this.cachedToString == null) {
            this.cachedToString = "ConversationDetail{__typename=" + this.typename + ", id=" + this.id + ", status=" + this.status + ", createdAt=" + this.createdAt + ", subject=" + this.subject + ", sentiment=" + this.sentiment + ", subjectCategory=" + this.subjectCategory + ", subjectType=" + this.subjectType + ", subjectTopic=" + this.subjectTopic + ", medicalRequestStatus=" + this.medicalRequestStatus + ", messages=" + this.messages + ", students=" + this.students + ", familyRecipients=" + this.familyRecipients + ", createdBy=" + this.createdBy + ", otherParents=" + this.otherParents + ", school=" + this.school + "}";
        }

        return this.cachedToString;
    }

    /**
     * Builds a ConversationDetail from a ResponseReader positioned at a conversation object. It
     * holds one nested mapper per object field and per list-of-object field. Each is created once
     * with this mapper and reused for every element, which works because those mappers keep no
     * per-call state.
     */
    public static final class ConversationDetailMapper implements ResponseFieldMapper<ConversationDetail> {
        /**
         * Used for every message element in every map call; the anonymous readers below reach it
         * through ConversationDetailMapper.this.
         */
        public final Message2.MessageMapper messageMapper = new Message2.MessageMapper();
        public final Student2.StudentMapper studentMapper = new Student2.StudentMapper();
        public final FamilyRecipient.FamilyRecipientMapper familyRecipientMapper = new FamilyRecipient.FamilyRecipientMapper();
        public final CreatedBy1.CreatedBy1Mapper createdByMapper = new CreatedBy1.CreatedBy1Mapper();
        public final OtherParent.OtherParentMapper otherParentMapper = new OtherParent.OtherParentMapper();
        public final School1.School1Mapper schoolMapper = new School1.School1Mapper();

        @Override
        public ConversationDetail map(ResponseReader reader) {
            // Reads follow FIELDS index order, the same order the marshaller writes in and the
            // constructor takes its parameters.
            ResponseField[] fields = ConversationDetail.FIELDS;
            // A missing __typename reads as null, and the constructor then throws. A malformed
            // response therefore fails during mapping and never produces a partial object.
            String typename = reader.readString(fields[0]);
            // The ID adapter's result is cast to String. An adapter that returned some other type
            // would raise ClassCastException here.
            String id = (String)reader.readCustomType((ResponseField.CustomTypeField)fields[1]);
            String statusValue = reader.readString(fields[2]);
            // safeValueOf is called only for a non-null raw string; a null raw value stays null.
            // For example, a response without a status yields status == null, and marshalling then
            // writes null back.
            ConversationStatus status = statusValue != null?ConversationStatus.safeValueOf(statusValue):null;
            // Cast to DateWrapper, so the adapter registered for DATETIME must produce that type.
            DateWrapper createdAt = (DateWrapper)reader.readCustomType((ResponseField.CustomTypeField)fields[3]);
            String subject = reader.readString(fields[4]);
            String sentimentValue = reader.readString(fields[5]);
            // Sentiment and the four enum fields after it follow the same read-string, then
            // convert-if-non-null pattern as status.
            Sentiment sentiment = sentimentValue != null?Sentiment.safeValueOf(sentimentValue):null;
            String subjectCategoryValue = reader.readString(fields[6]);
            SubjectCategory subjectCategory = subjectCategoryValue != null?SubjectCategory.safeValueOf(subjectCategoryValue):null;
            String subjectTypeValue = reader.readString(fields[7]);
            SubjectType subjectType = subjectTypeValue != null?SubjectType.safeValueOf(subjectTypeValue):null;
            String subjectTopicValue = reader.readString(fields[8]);
            SubjectTopic subjectTopic = subjectTopicValue != null?SubjectTopic.safeValueOf(subjectTopicValue):null;
            String medicalRequestStatusValue = reader.readString(fields[9]);
            MedicalRequestStatus medicalRequestStatus = medicalRequestStatusValue != null?MedicalRequestStatus.safeValueOf(medicalRequestStatusValue):null;
            // readList calls the ListReader once per element. Each element is read as an object
            // and passed to the shared messageMapper, so the resulting list mirrors the response
            // array element by element.
            List<Message2> messages = reader.readList(fields[10], new ResponseReader.ListReader<Message2>() {
                @Override
                public Message2 read(ResponseReader.ListItemReader listItemReader) {
                    return (Message2)listItemReader.readObject(new ResponseReader.ObjectReader<Message2>() {
                        @Override
                        public Message2 read(ResponseReader objectReader) {
                            return ConversationDetailMapper.this.messageMapper.map(objectReader);
                        }
                    });
                }
            });
            // Same two-level reader pattern as messages, with studentMapper building each Student2
            // and, through it, each student's class levels.
            List<Student2> students = reader.readList(fields[11], new ResponseReader.ListReader<Student2>() {
                @Override
                public Student2 read(ResponseReader.ListItemReader listItemReader) {
                    return (Student2)listItemReader.readObject(new ResponseReader.ObjectReader<Student2>() {
                        @Override
                        public Student2 read(ResponseReader objectReader) {
                            return ConversationDetailMapper.this.studentMapper.map(objectReader);
                        }
                    });
                }
            });
            // Each recipient is built by familyRecipientMapper, which reads the recipient's own
            // Student1 list.
            List<FamilyRecipient> familyRecipients = reader.readList(fields[12], new ResponseReader.ListReader<FamilyRecipient>() {
                @Override
                public FamilyRecipient read(ResponseReader.ListItemReader listItemReader) {
                    return (FamilyRecipient)listItemReader.readObject(new ResponseReader.ObjectReader<FamilyRecipient>() {
                        @Override
                        public FamilyRecipient read(ResponseReader objectReader) {
                            return ConversationDetailMapper.this.familyRecipientMapper.map(objectReader);
                        }
                    });
                }
            });
            // A single nested object: readObject passes a reader for that object to
            // createdByMapper, and the cast narrows the result to CreatedBy1.
            CreatedBy1 createdBy = (CreatedBy1)reader.readObject(fields[13], new ResponseReader.ObjectReader<CreatedBy1>() {
                @Override
                public CreatedBy1 read(ResponseReader objectReader) {
                    return ConversationDetailMapper.this.createdByMapper.map(objectReader);
                }
            });
            // otherParentMapper builds each OtherParent together with both of its nested student
            // lists.
            List<OtherParent> otherParents = reader.readList(fields[14], new ResponseReader.ListReader<OtherParent>() {
                @Override
                public OtherParent read(ResponseReader.ListItemReader listItemReader) {
                    return (OtherParent)listItemReader.readObject(new ResponseReader.ObjectReader<OtherParent>() {
                        @Override
                        public OtherParent read(ResponseReader objectReader) {
                            return ConversationDetailMapper.this.otherParentMapper.map(objectReader);
                        }
                    });
                }
            });
            // The school object goes to schoolMapper, whose int unboxing needs a non-null id in
            // the response.
            School1 school = (School1)reader.readObject(fields[15], new ResponseReader.ObjectReader<School1>() {
                @Override
                public School1 read(ResponseReader objectReader) {
                    return ConversationDetailMapper.this.schoolMapper.map(objectReader);
                }
            });
            // All sixteen values go to the constructor in FIELDS order; the constructor performs
            // the only validation.
            return new ConversationDetail(typename, id, status, createdAt, subject, sentiment, subjectCategory, subjectType, subjectTopic, medicalRequestStatus, messages, students, familyRecipients, createdBy, otherParents, school);
        }
    }

    /**
     * The conversation's school: a required typename and a required integer id, with the same
     * caching, equality and marshalling pattern as the outer class.
     */
    public static class School1 {
        /**
         * Both fields are non-optional. id uses forInt and is stored as a primitive, so a built
         * instance cannot hold a missing id.
         */
        public static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map)null, false, Collections.emptyList()), ResponseField.forInt("id", "id", (Map)null, false, Collections.emptyList())};
        public final String typename;
        /**
         * Compared with == and mixed into the hash as its own int value.
         */
        public final int id;
        public transient volatile String cachedToString;
        public transient volatile int cachedHashCode;
        public transient volatile boolean hashCodeComputed;

        /**
         * Only typename is checked, because the primitive id cannot be null.
         */
        public School1(String typename, int id) {
            Utils.checkNotNull(typename, "__typename == null");
            this.typename = typename;
            this.id = id;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    // The int is boxed automatically for writeInt.
                    writer.writeInt(FIELDS[1], id);
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            if(o == this) {
                return true;
            } else if(o instanceof School1) {
                School1 that = (School1)o;
                // typename is non-null by construction, so equals can be called on it directly;
                // the primitive ids are compared with ==.
                return this.typename.equals(that.typename) && this.id == that.id;
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            if(!this.hashCodeComputed) {
                int result = 1;
                // For School1("S", 5): "S".hashCode() is 83, and 1 * 1000003 ^ 83 gives 999952.
                // Multiplying by 1000003 wraps to -772380112, and XOR with 5 gives -772380107.
                result = (result * 1000003 ^ this.typename.hashCode()) * 1000003 ^ this.id;
                this.cachedHashCode = result;
                this.hashCodeComputed = true;
            }

            return this.cachedHashCode;
        }

        @Override
        public String toString() {
            // Built once; School1("S", 5) gives School1{__typename=S, id=5}.
            if(this.cachedToString == null) {
                this.cachedToString = "School1{__typename=" + this.typename + ", id=" + this.id + "}";
            }

            return this.cachedToString;
        }

        /**
         * Reads typename and id in FIELDS order and builds the value; it keeps no state between
         * calls.
         */
        public static final class School1Mapper implements ResponseFieldMapper<School1> {
            @Override
            public School1 map(ResponseReader reader) {
                ResponseField[] fields = School1.FIELDS;
                String typename = reader.readString(fields[0]);
                // intValue() unboxes the Integer from readInt. A null id in the response throws
                // NullPointerException here, before the constructor runs.
                int id = reader.readInt(fields[1]).intValue();
                return new School1(typename, id);
            }
        }
    }

    /**
     * Student shape nested under OtherParent, with only a name and a thumbnail besides typename.
     * With no id to tell entries apart, two entries with the same typename, name and thumbnail are
     * equal.
     */
    public static class Student22 {
        /**
         * Only __typename is required; name and profileThumbnailUrl are optional strings.
         */
        public static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map)null, false, Collections.emptyList()), ResponseField.forString("name", "name", (Map)null, true, Collections.emptyList()), ResponseField.forString("profileThumbnailUrl", "profileThumbnailUrl", (Map)null, true, Collections.emptyList())};
        public final String typename;
        public final String name;
        public final String profileThumbnailUrl;
        public transient volatile String cachedToString;
        public transient volatile int cachedHashCode;
        public transient volatile boolean hashCodeComputed;

        /**
         * name and profileThumbnailUrl may be null; only typename is checked.
         */
        public Student22(String typename, String name, String profileThumbnailUrl) {
            Utils.checkNotNull(typename, "__typename == null");
            this.typename = typename;
            this.name = name;
            this.profileThumbnailUrl = profileThumbnailUrl;
        }

        /**
         * Writes the three strings in FIELDS order.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    writer.writeString(FIELDS[1], name);
                    writer.writeString(FIELDS[2], profileThumbnailUrl);
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            if(o == this) {
                return true;
            } else if(o instanceof Student22) {
                Student22 that = (Student22)o;
                // Each nullable field uses the same conditional: null equals only null, and
                // otherwise String.equals decides.
                return this.typename.equals(that.typename) && (this.name == null?that.name == null:this.name.equals(that.name)) && (this.profileThumbnailUrl == null?that.profileThumbnailUrl == null:this.profileThumbnailUrl.equals(that.profileThumbnailUrl));
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            if(!this.hashCodeComputed) {
                int result = 1;
                // The same multiply-and-XOR chain as the outer class over three fields; a null
                // name or thumbnail contributes 0.
                result = (result * 1000003 ^ this.typename.hashCode()) * 1000003;
                result = (result ^ (this.name == null?0:this.name.hashCode())) * 1000003;
                result ^= this.profileThumbnailUrl == null?0:this.profileThumbnailUrl.hashCode();
                this.cachedHashCode = result;
                this.hashCodeComputed = true;
            }

            return this.cachedHashCode;
        }

        @Override
        public String toString() {
            if(this.cachedToString == null) {
                // Output begins with the label Student2{; an entry with typename T and nothing
                // else prints Student2{__typename=T, name=null, profileThumbnailUrl=null}.
                this.cachedToString = "Student2{__typename=" + this.typename + ", name=" + this.name + ", profileThumbnailUrl=" + this.profileThumbnailUrl + "}";
            }

            return this.cachedToString;
        }

        /**
         * Builds a Student22 from three string reads.
         */
        public static final class Student2Mapper implements ResponseFieldMapper<Student22> {
            @Override
            public Student22 map(ResponseReader reader) {
                ResponseField[] fields = Student22.FIELDS;
                // Java evaluates arguments left to right, so the reads inside this call happen in
                // FIELDS order even though they are written inline.
                return new Student22(reader.readString(fields[0]), reader.readString(fields[1]), reader.readString(fields[2]));
            }
        }
    }

    /**
     * Student linked to another parent. Its id is an optional plain string read with readString,
     * not the ID custom scalar that CreatedBy1 uses.
     */
    public static class OtherStudent {
        /**
         * Only __typename is required; id, name and profileThumbnailUrl may be absent.
         */
        public static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map)null, false, Collections.emptyList()), ResponseField.forString("id", "id", (Map)null, true, Collections.emptyList()), ResponseField.forString("name", "name", (Map)null, true, Collections.emptyList()), ResponseField.forString("profileThumbnailUrl", "profileThumbnailUrl", (Map)null, true, Collections.emptyList())};
        public final String typename;
        public final String id;
        public final String name;
        public final String profileThumbnailUrl;
        public transient volatile String cachedToString;
        public transient volatile int cachedHashCode;
        public transient volatile boolean hashCodeComputed;

        /**
         * Stores the four values; only typename is checked.
         */
        public OtherStudent(String typename, String id, String name, String profileThumbnailUrl) {
            Utils.checkNotNull(typename, "__typename == null");
            this.typename = typename;
            this.id = id;
            this.name = name;
            this.profileThumbnailUrl = profileThumbnailUrl;
        }

        /**
         * id goes out through writeString, matching its forString entry, not writeCustom.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    writer.writeString(FIELDS[1], id);
                    writer.writeString(FIELDS[2], name);
                    writer.writeString(FIELDS[3], profileThumbnailUrl);
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            if(o == this) {
                return true;
            } else if(o instanceof OtherStudent) {
                OtherStudent that = (OtherStudent)o;
                // Four comparisons chained with &&, which stop at the first mismatch; the nullable
                // fields use the null-matches-null rule.
                return this.typename.equals(that.typename) && (this.id == null?that.id == null:this.id.equals(that.id)) && (this.name == null?that.name == null:this.name.equals(that.name)) && (this.profileThumbnailUrl == null?that.profileThumbnailUrl == null:this.profileThumbnailUrl.equals(that.profileThumbnailUrl));
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            if(!this.hashCodeComputed) {
                int result = 1;
                // Chain over typename, id, name and thumbnail, with 0 standing in for each null.
                result = (result * 1000003 ^ this.typename.hashCode()) * 1000003;
                result = (result ^ (this.id == null?0:this.id.hashCode())) * 1000003;
                result = (result ^ (this.name == null?0:this.name.hashCode())) * 1000003;
                result ^= this.profileThumbnailUrl == null?0:this.profileThumbnailUrl.hashCode();
                this.cachedHashCode = result;
                this.hashCodeComputed = true;
            }

            return this.cachedHashCode;
        }

        @Override
        public String toString() {
            if(this.cachedToString == null) {
                // Built once, then returned on later calls.
                this.cachedToString = "OtherStudent{__typename=" + this.typename + ", id=" + this.id + ", name=" + this.name + ", profileThumbnailUrl=" + this.profileThumbnailUrl + "}";
            }

            return this.cachedToString;
        }

        /**
         * Builds an OtherStudent from four string reads.
         */
        public static final class OtherStudentMapper implements ResponseFieldMapper<OtherStudent> {
            @Override
            public OtherStudent map(ResponseReader reader) {
                ResponseField[] fields = OtherStudent.FIELDS;
                // Arguments are evaluated left to right, which keeps the reads in FIELDS order.
                return new OtherStudent(reader.readString(fields[0]), reader.readString(fields[1]), reader.readString(fields[2]), reader.readString(fields[3]));
            }
        }
    }

    /**
     * Another parent in the conversation, with an optional id and two student lists: otherStudents
     * holds OtherStudent entries and students holds Student22 entries.
     */
    public static class OtherParent {
        /**
         * Both lists are optional, so either can be null in a built object.
         */
        public static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map)null, false, Collections.emptyList()), ResponseField.forString("id", "id", (Map)null, true, Collections.emptyList()), ResponseField.forList("otherStudents", "otherStudents", (Map)null, true, Collections.emptyList()), ResponseField.forList("students", "students", (Map)null, true, Collections.emptyList())};
        public final String typename;
        public final String id;
        public final List<OtherStudent> otherStudents;
        public final List<Student22> students;
        public transient volatile String cachedToString;
        public transient volatile int cachedHashCode;
        public transient volatile boolean hashCodeComputed;

        /**
         * Both lists are stored as given, without copying.
         */
        public OtherParent(String typename, String id, List<OtherStudent> otherStudents, List<Student22> students) {
            Utils.checkNotNull(typename, "__typename == null");
            this.typename = typename;
            this.id = id;
            this.otherStudents = otherStudents;
            this.students = students;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    writer.writeString(FIELDS[1], id);
                    // Each OtherStudent element is written through its marshaller, and a null
                    // element as a null object.
                    writer.writeList(FIELDS[2], otherStudents, new ResponseWriter.ListWriter<OtherStudent>() {
                        @Override
                        public void write(List<? extends OtherStudent> items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (OtherStudent item : items) {
                                listItemWriter.writeObject(item != null ? item.marshaller() : null);
                            }
                        }
                    });
                    // The second list is written the same way, with Student22 elements.
                    writer.writeList(FIELDS[3], students, new ResponseWriter.ListWriter<Student22>() {
                        @Override
                        public void write(List<? extends Student22> items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (Student22 item : items) {
                                listItemWriter.writeObject(item != null ? item.marshaller() : null);
                            }
                        }
                    });
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            if(o == this) {
                return true;
            } else if(o instanceof OtherParent) {
                OtherParent that = (OtherParent)o;
                // List fields use List.equals, so both student lists must match element by element
                // and in order.
                return this.typename.equals(that.typename) && (this.id == null?that.id == null:this.id.equals(that.id)) && (this.otherStudents == null?that.otherStudents == null:this.otherStudents.equals(that.otherStudents)) && (this.students == null?that.students == null:this.students.equals(that.students));
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            if(!this.hashCodeComputed) {
                int result = 1;
                result = (result * 1000003 ^ this.typename.hashCode()) * 1000003;
                result = (result ^ (this.id == null?0:this.id.hashCode())) * 1000003;
                // List.hashCode folds in each element's cached hash.
                result = (result ^ (this.otherStudents == null?0:this.otherStudents.hashCode())) * 1000003;
                result ^= this.students == null?0:this.students.hashCode();
                this.cachedHashCode = result;
                this.hashCodeComputed = true;
            }

            return this.cachedHashCode;
        }

        @Override
        public String toString() {
            if(this.cachedToString == null) {
                // Embeds both lists through their own toString, which formats each element.
                this.cachedToString = "OtherParent{__typename=" + this.typename + ", id=" + this.id + ", otherStudents=" + this.otherStudents + ", students=" + this.students + "}";
            }

            return this.cachedToString;
        }

        /**
         * Holds one mapper for each element type, reused for every element of every OtherParent it
         * reads.
         */
        public static final class OtherParentMapper implements ResponseFieldMapper<OtherParent> {
            public final OtherStudent.OtherStudentMapper otherStudentMapper = new OtherStudent.OtherStudentMapper();
            public final Student22.Student2Mapper studentMapper = new Student22.Student2Mapper();

            @Override
            public OtherParent map(ResponseReader reader) {
                ResponseField[] fields = OtherParent.FIELDS;
                // typename and id are read first, in FIELDS order, before the two lists.
                String typename = reader.readString(fields[0]);
                String id = reader.readString(fields[1]);
                // Each otherStudents element is read as an object and built by otherStudentMapper.
                List<OtherStudent> otherStudents = reader.readList(fields[2], new ResponseReader.ListReader<OtherStudent>() {
                    @Override
                    public OtherStudent read(ResponseReader.ListItemReader listItemReader) {
                        return (OtherStudent)listItemReader.readObject(new ResponseReader.ObjectReader<OtherStudent>() {
                            @Override
                            public OtherStudent read(ResponseReader objectReader) {
                                return OtherParentMapper.this.otherStudentMapper.map(objectReader);
                            }
                        });
                    }
                });
                // Each students element is built by studentMapper into the smaller Student22
                // shape.
                List<Student22> students = reader.readList(fields[3], new ResponseReader.ListReader<Student22>() {
                    @Override
                    public Student22 read(ResponseReader.ListItemReader listItemReader) {
                        return (Student22)listItemReader.readObject(new ResponseReader.ObjectReader<Student22>() {
                            @Override
                            public Student22 read(ResponseReader objectReader) {
                                return OtherParentMapper.this.studentMapper.map(objectReader);
                            }
                        });
                    }
                });
                // Only typename is validated, by the constructor.
                return new OtherParent(typename, id, otherStudents, students);
            }
        }
    }

    /**
     * The conversation's author: a required typename plus an optional ID-typed id, name,
     * profileThumbnailUrl, role and title.
     */
    public static class CreatedBy1 {
        /**
         * id is an optional ID custom scalar here, unlike Message2's id, which is required.
         */
        public static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map)null, false, Collections.emptyList()), ResponseField.forCustomType("id", "id", (Map)null, true, CustomType.ID, Collections.emptyList()), ResponseField.forString("name", "name", (Map)null, true, Collections.emptyList()), ResponseField.forString("profileThumbnailUrl", "profileThumbnailUrl", (Map)null, true, Collections.emptyList()), ResponseField.forString("role", "role", (Map)null, true, Collections.emptyList()), ResponseField.forString("title", "title", (Map)null, true, Collections.emptyList())};
        public final String typename;
        public final String id;
        public final String name;
        public final String profileThumbnailUrl;
        public final String role;
        public final String title;
        public transient volatile String cachedToString;
        public transient volatile int cachedHashCode;
        public transient volatile boolean hashCodeComputed;

        /**
         * Six values in FIELDS order; only typename is checked.
         */
        public CreatedBy1(String typename, String id, String name, String profileThumbnailUrl, String role, String title) {
            Utils.checkNotNull(typename, "__typename == null");
            this.typename = typename;
            this.id = id;
            this.name = name;
            this.profileThumbnailUrl = profileThumbnailUrl;
            this.role = role;
            this.title = title;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    // The cast to CustomTypeField is needed for writeCustom, and it holds only
                    // while FIELDS[1] is built with forCustomType.
                    writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], id);
                    writer.writeString(FIELDS[2], name);
                    writer.writeString(FIELDS[3], profileThumbnailUrl);
                    // role is a plain string in this class, not an enum, so its value is written
                    // back exactly as it was read.
                    writer.writeString(FIELDS[4], role);
                    writer.writeString(FIELDS[5], title);
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            if(o == this) {
                return true;
            } else if(o instanceof CreatedBy1) {
                CreatedBy1 that = (CreatedBy1)o;
                // Six comparisons; the five nullable ones use the null-matches-null rule.
                return this.typename.equals(that.typename) && (this.id == null?that.id == null:this.id.equals(that.id)) && (this.name == null?that.name == null:this.name.equals(that.name)) && (this.profileThumbnailUrl == null?that.profileThumbnailUrl == null:this.profileThumbnailUrl.equals(that.profileThumbnailUrl)) && (this.role == null?that.role == null:this.role.equals(that.role)) && (this.title == null?that.title == null:this.title.equals(that.title));
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            if(!this.hashCodeComputed) {
                int result = 1;
                // Multiply-and-XOR chain over the six fields in declaration order.
                result = (result * 1000003 ^ this.typename.hashCode()) * 1000003;
                result = (result ^ (this.id == null?0:this.id.hashCode())) * 1000003;
                result = (result ^ (this.name == null?0:this.name.hashCode())) * 1000003;
                result = (result ^ (this.profileThumbnailUrl == null?0:this.profileThumbnailUrl.hashCode())) * 1000003;
                result = (result ^ (this.role == null?0:this.role.hashCode())) * 1000003;
                result ^= this.title == null?0:this.title.hashCode();
                this.cachedHashCode = result;
                this.hashCodeComputed = true;
            }

            return this.cachedHashCode;
        }

        @Override
        public String toString() {
            if(this.cachedToString == null) {
                // Built once, then returned on later calls.
                this.cachedToString = "CreatedBy1{__typename=" + this.typename + ", id=" + this.id + ", name=" + this.name + ", profileThumbnailUrl=" + this.profileThumbnailUrl + ", role=" + this.role + ", title=" + this.title + "}";
            }

            return this.cachedToString;
        }

        /**
         * Builds a CreatedBy1 from six reads, one of them a custom type.
         */
        public static final class CreatedBy1Mapper implements ResponseFieldMapper<CreatedBy1> {
            @Override
            public CreatedBy1 map(ResponseReader reader) {
                ResponseField[] fields = CreatedBy1.FIELDS;
                // Arguments are evaluated left to right, so the reads run in FIELDS order. The id
                // read is cast to String, so the ID adapter must yield a String.
                return new CreatedBy1(reader.readString(fields[0]), (String)reader.readCustomType((ResponseField.CustomTypeField)fields[1]), reader.readString(fields[2]), reader.readString(fields[3]), reader.readString(fields[4]), reader.readString(fields[5]));
            }
        }
    }

    /**
     * Link from a family recipient to a student: an optional id and an optional relationship
     * string.
     */
    public static class Student1 {
        /**
         * Both id and relationship are optional plain strings.
         */
        public static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map)null, false, Collections.emptyList()), ResponseField.forString("id", "id", (Map)null, true, Collections.emptyList()), ResponseField.forString("relationship", "relationship", (Map)null, true, Collections.emptyList())};
        public final String typename;
        public final String id;
        public final String relationship;
        public transient volatile String cachedToString;
        public transient volatile int cachedHashCode;
        public transient volatile boolean hashCodeComputed;

        /**
         * Stores id and relationship as given; only typename is checked.
         */
        public Student1(String typename, String id, String relationship) {
            Utils.checkNotNull(typename, "__typename == null");
            this.typename = typename;
            this.id = id;
            this.relationship = relationship;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Three strings written in FIELDS order.
                    writer.writeString(FIELDS[0], typename);
                    writer.writeString(FIELDS[1], id);
                    writer.writeString(FIELDS[2], relationship);
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            if(o == this) {
                return true;
            } else if(o instanceof Student1) {
                Student1 that = (Student1)o;
                // Null matches only null for id and relationship; typename is compared directly.
                return this.typename.equals(that.typename) && (this.id == null?that.id == null:this.id.equals(that.id)) && (this.relationship == null?that.relationship == null:this.relationship.equals(that.relationship));
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            if(!this.hashCodeComputed) {
                int result = 1;
                // Chain over typename, id and relationship.
                result = (result * 1000003 ^ this.typename.hashCode()) * 1000003;
                result = (result ^ (this.id == null?0:this.id.hashCode())) * 1000003;
                result ^= this.relationship == null?0:this.relationship.hashCode();
                this.cachedHashCode = result;
                this.hashCodeComputed = true;
            }

            return this.cachedHashCode;
        }

        @Override
        public String toString() {
            if(this.cachedToString == null) {
                // Built once, then returned on later calls.
                this.cachedToString = "Student1{__typename=" + this.typename + ", id=" + this.id + ", relationship=" + this.relationship + "}";
            }

            return this.cachedToString;
        }

        /**
         * Builds a Student1 from three string reads.
         */
        public static final class Student1Mapper implements ResponseFieldMapper<Student1> {
            @Override
            public Student1 map(ResponseReader reader) {
                ResponseField[] fields = Student1.FIELDS;
                // Reads run left to right, matching FIELDS order.
                return new Student1(reader.readString(fields[0]), reader.readString(fields[1]), reader.readString(fields[2]));
            }
        }
    }

    /**
     * A family member addressed by the conversation, with an optional name and thumbnail and a
     * list of linked students.
     */
    public static class FamilyRecipient {
        /**
         * Only __typename is required; students is an optional list.
         */
        public static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map)null, false, Collections.emptyList()), ResponseField.forString("name", "name", (Map)null, true, Collections.emptyList()), ResponseField.forString("profileThumbnailUrl", "profileThumbnailUrl", (Map)null, true, Collections.emptyList()), ResponseField.forList("students", "students", (Map)null, true, Collections.emptyList())};
        public final String typename;
        public final String name;
        public final String profileThumbnailUrl;
        public final List<Student1> students;
        public transient volatile String cachedToString;
        public transient volatile int cachedHashCode;
        public transient volatile boolean hashCodeComputed;

        /**
         * The students list is stored as given.
         */
        public FamilyRecipient(String typename, String name, String profileThumbnailUrl, List<Student1> students) {
            Utils.checkNotNull(typename, "__typename == null");
            this.typename = typename;
            this.name = name;
            this.profileThumbnailUrl = profileThumbnailUrl;
            this.students = students;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    writer.writeString(FIELDS[1], name);
                    writer.writeString(FIELDS[2], profileThumbnailUrl);
                    // Each Student1 is written through its marshaller, and a null element as a
                    // null object.
                    writer.writeList(FIELDS[3], students, new ResponseWriter.ListWriter<Student1>() {
                        @Override
                        public void write(List<? extends Student1> items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (Student1 item : items) {
                                listItemWriter.writeObject(item != null ? item.marshaller() : null);
                            }
                        }
                    });
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            if(o == this) {
                return true;
            } else if(o instanceof FamilyRecipient) {
                FamilyRecipient that = (FamilyRecipient)o;
                // The students list is compared with List.equals, so element order counts.
                return this.typename.equals(that.typename) && (this.name == null?that.name == null:this.name.equals(that.name)) && (this.profileThumbnailUrl == null?that.profileThumbnailUrl == null:this.profileThumbnailUrl.equals(that.profileThumbnailUrl)) && (this.students == null?that.students == null:this.students.equals(that.students));
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            if(!this.hashCodeComputed) {
                int result = 1;
                result = (result * 1000003 ^ this.typename.hashCode()) * 1000003;
                result = (result ^ (this.name == null?0:this.name.hashCode())) * 1000003;
                result = (result ^ (this.profileThumbnailUrl == null?0:this.profileThumbnailUrl.hashCode())) * 1000003;
                // The list hash comes last and is not followed by a multiplication.
                result ^= this.students == null?0:this.students.hashCode();
                this.cachedHashCode = result;
                this.hashCodeComputed = true;
            }

            return this.cachedHashCode;
        }

        @Override
        public String toString() {
            if(this.cachedToString == null) {
                // Includes the student list's text, built from each element's cached toString.
                this.cachedToString = "FamilyRecipient{__typename=" + this.typename + ", name=" + this.name + ", profileThumbnailUrl=" + this.profileThumbnailUrl + ", students=" + this.students + "}";
            }

            return this.cachedToString;
        }

        /**
         * Holds a Student1 mapper, reused for every element of every recipient this mapper reads.
         */
        public static final class FamilyRecipientMapper implements ResponseFieldMapper<FamilyRecipient> {
            public final Student1.Student1Mapper studentMapper = new Student1.Student1Mapper();

            @Override
            public FamilyRecipient map(ResponseReader reader) {
                ResponseField[] fields = FamilyRecipient.FIELDS;
                // The three scalar fields are read before the list, in FIELDS order.
                String typename = reader.readString(fields[0]);
                String name = reader.readString(fields[1]);
                String profileThumbnailUrl = reader.readString(fields[2]);
                // Each element is read as an object and built by studentMapper.
                List<Student1> students = reader.readList(fields[3], new ResponseReader.ListReader<Student1>() {
                    @Override
                    public Student1 read(ResponseReader.ListItemReader listItemReader) {
                        return (Student1)listItemReader.readObject(new ResponseReader.ObjectReader<Student1>() {
                            @Override
                            public Student1 read(ResponseReader objectReader) {
                                return FamilyRecipientMapper.this.studentMapper.map(objectReader);
                            }
                        });
                    }
                });
                // Only typename is validated, by the constructor.
                return new FamilyRecipient(typename, name, profileThumbnailUrl, students);
            }
        }
    }

    /**
     * School reference nested in StudentClassLevel. It has the same fields as School1 but is a
     * separate class, so a School and a School1 are never equal: each equals tests instanceof
     * against its own class.
     */
    public static class School {
        /**
         * Both fields required, and id is an int.
         */
        public static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map)null, false, Collections.emptyList()), ResponseField.forInt("id", "id", (Map)null, false, Collections.emptyList())};
        public final String typename;
        public final int id;
        public transient volatile String cachedToString;
        public transient volatile int cachedHashCode;
        public transient volatile boolean hashCodeComputed;

        /**
         * Only typename is checked; the primitive id cannot be null.
         */
        public School(String typename, int id) {
            Utils.checkNotNull(typename, "__typename == null");
            this.typename = typename;
            this.id = id;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    // The int is boxed automatically for writeInt.
                    writer.writeInt(FIELDS[1], id);
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            if(o == this) {
                return true;
            } else if(o instanceof School) {
                School that = (School)o;
                // typename compared with equals, the primitive id with ==.
                return this.typename.equals(that.typename) && this.id == that.id;
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            if(!this.hashCodeComputed) {
                int result = 1;
                // Same computation as School1, so School("S", 5) also hashes to -772380107.
                result = (result * 1000003 ^ this.typename.hashCode()) * 1000003 ^ this.id;
                this.cachedHashCode = result;
                this.hashCodeComputed = true;
            }

            return this.cachedHashCode;
        }

        @Override
        public String toString() {
            if(this.cachedToString == null) {
                // School("S", 5) gives School{__typename=S, id=5}.
                this.cachedToString = "School{__typename=" + this.typename + ", id=" + this.id + "}";
            }

            return this.cachedToString;
        }

        /**
         * Reads typename then id and builds the value.
         */
        public static final class SchoolMapper implements ResponseFieldMapper<School> {
            @Override
            public School map(ResponseReader reader) {
                ResponseField[] fields = School.FIELDS;
                String typename = reader.readString(fields[0]);
                // Unboxing with intValue() throws NullPointerException if the response holds a
                // null id.
                int id = reader.readInt(fields[1]).intValue();
                return new School(typename, id);
            }
        }
    }

    /**
     * One class level of a student: an optional name and an optional School.
     */
    public static class StudentClassLevel {
        /**
         * The school entry is read as a nested object.
         */
        public static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map)null, false, Collections.emptyList()), ResponseField.forString("name", "name", (Map)null, true, Collections.emptyList()), ResponseField.forObject("school", "school", (Map)null, true, Collections.emptyList())};
        public final String typename;
        public final String name;
        public final School school;
        public transient volatile String cachedToString;
        public transient volatile int cachedHashCode;
        public transient volatile boolean hashCodeComputed;

        /**
         * school may be null; only typename is checked.
         */
        public StudentClassLevel(String typename, String name, School school) {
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
                    // A null school writes a null object instead of calling marshaller() on null.
                    writer.writeObject(FIELDS[2], school != null ? school.marshaller() : null);
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            if(o == this) {
                return true;
            } else if(o instanceof StudentClassLevel) {
                StudentClassLevel that = (StudentClassLevel)o;
                // School equality compares both of its fields, so level equality extends to the
                // school's typename and id.
                return this.typename.equals(that.typename) && (this.name == null?that.name == null:this.name.equals(that.name)) && (this.school == null?that.school == null:this.school.equals(that.school));
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            if(!this.hashCodeComputed) {
                int result = 1;
                result = (result * 1000003 ^ this.typename.hashCode()) * 1000003;
                result = (result ^ (this.name == null?0:this.name.hashCode())) * 1000003;
                // The school's own cached hash is folded in last.
                result ^= this.school == null?0:this.school.hashCode();
                this.cachedHashCode = result;
                this.hashCodeComputed = true;
            }

            return this.cachedHashCode;
        }

        @Override
        public String toString() {
            if(this.cachedToString == null) {
                // Embeds the school's toString, or null when there is no school.
                this.cachedToString = "StudentClassLevel{__typename=" + this.typename + ", name=" + this.name + ", school=" + this.school + "}";
            }

            return this.cachedToString;
        }

        /**
         * Holds a SchoolMapper, reused for every level this mapper reads.
         */
        public static final class StudentClassLevelMapper implements ResponseFieldMapper<StudentClassLevel> {
            public final School.SchoolMapper schoolMapper = new School.SchoolMapper();

            @Override
            public StudentClassLevel map(ResponseReader reader) {
                ResponseField[] fields = StudentClassLevel.FIELDS;
                // Arguments run left to right: typename, then name, then the school object, whose
                // reader goes to schoolMapper.
                return new StudentClassLevel(reader.readString(fields[0]), reader.readString(fields[1]), (School)reader.readObject(fields[2], new ResponseReader.ObjectReader<School>() {
                    @Override
                    public School read(ResponseReader objectReader) {
                        return StudentClassLevelMapper.this.schoolMapper.map(objectReader);
                    }
                }));
            }
        }
    }

    /**
     * Student shape of the conversation's top-level students list, carrying a list of class levels
     * with their schools.
     */
    public static class Student2 {
        /**
         * Only __typename is required; studentClassLevels is an optional list.
         */
        public static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map)null, false, Collections.emptyList()), ResponseField.forString("name", "name", (Map)null, true, Collections.emptyList()), ResponseField.forString("profileThumbnailUrl", "profileThumbnailUrl", (Map)null, true, Collections.emptyList()), ResponseField.forList("studentClassLevels", "studentClassLevels", (Map)null, true, Collections.emptyList())};
        public final String typename;
        public final String name;
        public final String profileThumbnailUrl;
        public final List<StudentClassLevel> studentClassLevels;
        public transient volatile String cachedToString;
        public transient volatile int cachedHashCode;
        public transient volatile boolean hashCodeComputed;

        /**
         * studentClassLevels is stored as given.
         */
        public Student2(String typename, String name, String profileThumbnailUrl, List<StudentClassLevel> studentClassLevels) {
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
                    // Each level is written through its marshaller, and each level writes its
                    // school.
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
        public boolean equals(Object o) {
            if(o == this) {
                return true;
            } else if(o instanceof Student2) {
                Student2 that = (Student2)o;
                // Class levels are compared with List.equals, so order counts.
                return this.typename.equals(that.typename) && (this.name == null?that.name == null:this.name.equals(that.name)) && (this.profileThumbnailUrl == null?that.profileThumbnailUrl == null:this.profileThumbnailUrl.equals(that.profileThumbnailUrl)) && (this.studentClassLevels == null?that.studentClassLevels == null:this.studentClassLevels.equals(that.studentClassLevels));
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            if(!this.hashCodeComputed) {
                int result = 1;
                result = (result * 1000003 ^ this.typename.hashCode()) * 1000003;
                result = (result ^ (this.name == null?0:this.name.hashCode())) * 1000003;
                result = (result ^ (this.profileThumbnailUrl == null?0:this.profileThumbnailUrl.hashCode())) * 1000003;
                // The level list hash is folded in last, with no multiplication after it.
                result ^= this.studentClassLevels == null?0:this.studentClassLevels.hashCode();
                this.cachedHashCode = result;
                this.hashCodeComputed = true;
            }

            return this.cachedHashCode;
        }

        @Override
        public String toString() {
            if(this.cachedToString == null) {
                // Output begins with the label Student{.
                this.cachedToString = "Student{__typename=" + this.typename + ", name=" + this.name + ", profileThumbnailUrl=" + this.profileThumbnailUrl + ", studentClassLevels=" + this.studentClassLevels + "}";
            }

            return this.cachedToString;
        }

        /**
         * Holds a StudentClassLevelMapper, which in turn holds a SchoolMapper, so one
         * StudentMapper builds all three layers.
         */
        public static final class StudentMapper implements ResponseFieldMapper<Student2> {
            public final StudentClassLevel.StudentClassLevelMapper studentClassLevelMapper = new StudentClassLevel.StudentClassLevelMapper();

            @Override
            public Student2 map(ResponseReader reader) {
                ResponseField[] fields = Student2.FIELDS;
                // Scalar fields are read first, in FIELDS order, before the level list.
                String typename = reader.readString(fields[0]);
                String name = reader.readString(fields[1]);
                String profileThumbnailUrl = reader.readString(fields[2]);
                // Each level is read as an object and built by studentClassLevelMapper.
                List<StudentClassLevel> studentClassLevels = reader.readList(fields[3], new ResponseReader.ListReader<StudentClassLevel>() {
                    @Override
                    public StudentClassLevel read(ResponseReader.ListItemReader listItemReader) {
                        return (StudentClassLevel)listItemReader.readObject(new ResponseReader.ObjectReader<StudentClassLevel>() {
                            @Override
                            public StudentClassLevel read(ResponseReader objectReader) {
                                return StudentMapper.this.studentClassLevelMapper.map(objectReader);
                            }
                        });
                    }
                });
                return new Student2(typename, name, profileThumbnailUrl, studentClassLevels);
            }
        }
    }

    /**
     * How often a medicine is given: a FrequencyUnit and an optional Integer count.
     */
    public static class Frequency {
        /**
         * unit is read as a string and turned into FrequencyUnit by the mapper; value is an
         * optional int.
         */
        public static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map)null, false, Collections.emptyList()), ResponseField.forString("unit", "unit", (Map)null, true, Collections.emptyList()), ResponseField.forInt("value", "value", (Map)null, true, Collections.emptyList())};
        public final String typename;
        public final FrequencyUnit unit;
        /**
         * Boxed Integer, so an absent value stays null instead of becoming 0.
         */
        public final Integer value;
        public transient volatile String cachedToString;
        public transient volatile int cachedHashCode;
        public transient volatile boolean hashCodeComputed;

        /**
         * unit and value may be null; only typename is checked.
         */
        public Frequency(String typename, FrequencyUnit unit, Integer value) {
            Utils.checkNotNull(typename, "__typename == null");
            this.typename = typename;
            this.unit = unit;
            this.value = value;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    // rawValue() sends the unit back in the string form safeValueOf read it from.
                    writer.writeString(FIELDS[1], unit != null ? unit.rawValue() : null);
                    // Passes the Integer, possibly null, straight to writeInt.
                    writer.writeInt(FIELDS[2], value);
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            if(o == this) {
                return true;
            } else if(o instanceof Frequency) {
                Frequency that = (Frequency)o;
                // Integer.equals compares numeric values, so a value of 3 on both sides matches.
                return this.typename.equals(that.typename) && (this.unit == null?that.unit == null:this.unit.equals(that.unit)) && (this.value == null?that.value == null:this.value.equals(that.value));
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            if(!this.hashCodeComputed) {
                int result = 1;
                result = (result * 1000003 ^ this.typename.hashCode()) * 1000003;
                result = (result ^ (this.unit == null?0:this.unit.hashCode())) * 1000003;
                // Integer.hashCode is the value itself, so a value of 3 contributes 3 to this
                // final XOR, and a null value contributes 0.
                result ^= this.value == null?0:this.value.hashCode();
                this.cachedHashCode = result;
                this.hashCodeComputed = true;
            }

            return this.cachedHashCode;
        }

        @Override
        public String toString() {
            if(this.cachedToString == null) {
                // Built once, then returned on later calls.
                this.cachedToString = "Frequency{__typename=" + this.typename + ", unit=" + this.unit + ", value=" + this.value + "}";
            }

            return this.cachedToString;
        }

        /**
         * Builds a Frequency from typename, unit and value, in FIELDS order.
         */
        public static final class FrequencyMapper implements ResponseFieldMapper<Frequency> {
            @Override
            public Frequency map(ResponseReader reader) {
                ResponseField[] fields = Frequency.FIELDS;
                String typename = reader.readString(fields[0]);
                String unitValue = reader.readString(fields[1]);
                // safeValueOf is called only for a non-null raw string.
                FrequencyUnit unit = unitValue != null? FrequencyUnit.safeValueOf(unitValue):null;
                // Kept as Integer with no unboxing, so a missing value stays null, unlike the int
                // ids of School and School1.
                Integer value = reader.readInt(fields[2]);
                return new Frequency(typename, unit, value);
            }
        }
    }

    /**
     * How long a medicine is given: a DurationUnit and an optional Integer. It has the same layout
     * as Frequency but is a separate type, so the two are never equal.
     */
    public static class Duration {
        /**
         * The same three-entry layout as Frequency.
         */
        public static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map)null, false, Collections.emptyList()), ResponseField.forString("unit", "unit", (Map)null, true, Collections.emptyList()), ResponseField.forInt("value", "value", (Map)null, true, Collections.emptyList())};
        public final String typename;
        public final DurationUnit unit;
        public final Integer value;
        public transient volatile String cachedToString;
        public transient volatile int cachedHashCode;
        public transient volatile boolean hashCodeComputed;

        /**
         * unit and value may be null.
         */
        public Duration(String typename, DurationUnit unit, Integer value) {
            Utils.checkNotNull(typename, "__typename == null");
            this.typename = typename;
            this.unit = unit;
            this.value = value;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    // Unit written as its raw string form.
                    writer.writeString(FIELDS[1], unit != null ? unit.rawValue() : null);
                    writer.writeInt(FIELDS[2], value);
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            if(o == this) {
                return true;
            } else if(o instanceof Duration) {
                Duration that = (Duration)o;
                // Null matches only null for unit and value.
                return this.typename.equals(that.typename) && (this.unit == null?that.unit == null:this.unit.equals(that.unit)) && (this.value == null?that.value == null:this.value.equals(that.value));
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            if(!this.hashCodeComputed) {
                int result = 1;
                result = (result * 1000003 ^ this.typename.hashCode()) * 1000003;
                result = (result ^ (this.unit == null?0:this.unit.hashCode())) * 1000003;
                // A null value contributes 0 to the final XOR.
                result ^= this.value == null?0:this.value.hashCode();
                this.cachedHashCode = result;
                this.hashCodeComputed = true;
            }

            return this.cachedHashCode;
        }

        @Override
        public String toString() {
            if(this.cachedToString == null) {
                // Built once, then returned on later calls.
                this.cachedToString = "Duration{__typename=" + this.typename + ", unit=" + this.unit + ", value=" + this.value + "}";
            }

            return this.cachedToString;
        }

        /**
         * Builds a Duration from three reads in FIELDS order.
         */
        public static final class DurationMapper implements ResponseFieldMapper<Duration> {
            @Override
            public Duration map(ResponseReader reader) {
                ResponseField[] fields = Duration.FIELDS;
                String typename = reader.readString(fields[0]);
                String unitValue = reader.readString(fields[1]);
                // Converts the raw unit only when present.
                DurationUnit unit = unitValue != null? DurationUnit.safeValueOf(unitValue):null;
                // Stays null when the response holds no value.
                Integer value = reader.readInt(fields[2]);
                return new Duration(typename, unit, value);
            }
        }
    }

    /**
     * Amount of one dose: a DoseUnit and an optional Double, so fractional amounts are kept.
     */
    public static class Dose {
        /**
         * value uses forDouble, so it is read and written as a double.
         */
        public static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map)null, false, Collections.emptyList()), ResponseField.forString("unit", "unit", (Map)null, true, Collections.emptyList()), ResponseField.forDouble("value", "value", (Map)null, true, Collections.emptyList())};
        public final String typename;
        public final DoseUnit unit;
        /**
         * Boxed Double, so an absent value stays null.
         */
        public final Double value;
        public transient volatile String cachedToString;
        public transient volatile int cachedHashCode;
        public transient volatile boolean hashCodeComputed;

        /**
         * unit and value may be null.
         */
        public Dose(String typename, DoseUnit unit, Double value) {
            Utils.checkNotNull(typename, "__typename == null");
            this.typename = typename;
            this.unit = unit;
            this.value = value;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    writer.writeString(FIELDS[1], unit != null ? unit.rawValue() : null);
                    // Passes the Double, possibly null, to writeDouble.
                    writer.writeDouble(FIELDS[2], value);
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            if(o == this) {
                return true;
            } else if(o instanceof Dose) {
                Dose that = (Dose)o;
                // Double.equals compares bit patterns: NaN equals NaN, while 0.0 and -0.0 are
                // unequal, and hashCode below follows the same rule.
                return this.typename.equals(that.typename) && (this.unit == null?that.unit == null:this.unit.equals(that.unit)) && (this.value == null?that.value == null:this.value.equals(that.value));
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            if(!this.hashCodeComputed) {
                int result = 1;
                result = (result * 1000003 ^ this.typename.hashCode()) * 1000003;
                result = (result ^ (this.unit == null?0:this.unit.hashCode())) * 1000003;
                // Double.hashCode derives from the value's bits, so 0.0 and -0.0 hash differently,
                // in line with equals.
                result ^= this.value == null?0:this.value.hashCode();
                this.cachedHashCode = result;
                this.hashCodeComputed = true;
            }

            return this.cachedHashCode;
        }

        @Override
        public String toString() {
            if(this.cachedToString == null) {
                // Built once, then returned on later calls.
                this.cachedToString = "Dose{__typename=" + this.typename + ", unit=" + this.unit + ", value=" + this.value + "}";
            }

            return this.cachedToString;
        }

        /**
         * Builds a Dose from three reads in FIELDS order.
         */
        public static final class DoseMapper implements ResponseFieldMapper<Dose> {
            @Override
            public Dose map(ResponseReader reader) {
                ResponseField[] fields = Dose.FIELDS;
                String typename = reader.readString(fields[0]);
                String unitValue = reader.readString(fields[1]);
                DoseUnit unit = unitValue != null? DoseUnit.safeValueOf(unitValue):null;
                // readDouble returns a Double, stored as is.
                Double value = reader.readDouble(fields[2]);
                return new Dose(typename, unit, value);
            }
        }
    }

    /**
     * One medicine in a medical instruction: dose, duration and frequency as nested objects, plus
     * name, purpose, a MedicineForm type, start and end date strings, and a list of time strings.
     */
    public static class Medicine {
        /**
         * Ten entries. dose, duration and frequency are nested objects; medicineType is an enum
         * read as a string; startDate and endDate are plain strings; times is a list of strings.
         * Only __typename is required.
         */
        public static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map)null, false, Collections.emptyList()), ResponseField.forObject("dose", "dose", (Map)null, true, Collections.emptyList()), ResponseField.forString("name", "name", (Map)null, true, Collections.emptyList()), ResponseField.forString("purpose", "purpose", (Map)null, true, Collections.emptyList()), ResponseField.forObject("duration", "duration", (Map)null, true, Collections.emptyList()), ResponseField.forObject("frequency", "frequency", (Map)null, true, Collections.emptyList()), ResponseField.forString("medicineType", "medicineType", (Map)null, true, Collections.emptyList()), ResponseField.forString("startDate", "startDate", (Map)null, true, Collections.emptyList()), ResponseField.forString("endDate", "endDate", (Map)null, true, Collections.emptyList()), ResponseField.forList("times", "times", (Map)null, true, Collections.emptyList())};
        public final String typename;
        public final Dose dose;
        public final String name;
        public final String purpose;
        public final Duration duration;
        public final Frequency frequency;
        /**
         * Null exactly when the raw medicineType string was null.
         */
        public final MedicineForm medicineType;
        /**
         * Kept as the raw string; no date parsing happens in this class.
         */
        public final String startDate;
        public final String endDate;
        /**
         * Stored as given; elements are plain strings.
         */
        public final List<String> times;
        public transient volatile String cachedToString;
        public transient volatile int cachedHashCode;
        public transient volatile boolean hashCodeComputed;

        /**
         * Ten values in FIELDS order; only typename is checked.
         */
        public Medicine(String typename, Dose dose, String name, String purpose, Duration duration, Frequency frequency, MedicineForm medicineType, String startDate, String endDate, List<String> times) {
            Utils.checkNotNull(typename, "__typename == null");
            this.typename = typename;
            this.dose = dose;
            this.name = name;
            this.purpose = purpose;
            this.duration = duration;
            this.frequency = frequency;
            this.medicineType = medicineType;
            this.startDate = startDate;
            this.endDate = endDate;
            this.times = times;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    // Nested objects are written through their marshallers, and a null one as a
                    // null object.
                    writer.writeObject(FIELDS[1], dose != null ? dose.marshaller() : null);
                    writer.writeString(FIELDS[2], name);
                    writer.writeString(FIELDS[3], purpose);
                    writer.writeObject(FIELDS[4], duration != null ? duration.marshaller() : null);
                    writer.writeObject(FIELDS[5], frequency != null ? frequency.marshaller() : null);
                    // The enum goes out as its raw string.
                    writer.writeString(FIELDS[6], medicineType != null ? medicineType.rawValue() : null);
                    writer.writeString(FIELDS[7], startDate);
                    writer.writeString(FIELDS[8], endDate);
                    // Each time string is written as a list item in stored order.
                    writer.writeList(FIELDS[9], times, new ResponseWriter.ListWriter<String>() {
                        @Override
                        public void write(List<? extends String> items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (String item : items) {
                                listItemWriter.writeString(item);
                            }
                        }
                    });
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            if(o == this) {
                return true;
            } else if(o instanceof Medicine) {
                Medicine that = (Medicine)o;
                // Ten comparisons chained with &&, stopping at the first mismatch. The nested
                // dose, duration and frequency use their own equals, and times uses List.equals.
                return this.typename.equals(that.typename) && (this.dose == null?that.dose == null:this.dose.equals(that.dose)) && (this.name == null?that.name == null:this.name.equals(that.name)) && (this.purpose == null?that.purpose == null:this.purpose.equals(that.purpose)) && (this.duration == null?that.duration == null:this.duration.equals(that.duration)) && (this.frequency == null?that.frequency == null:this.frequency.equals(that.frequency)) && (this.medicineType == null?that.medicineType == null:this.medicineType.equals(that.medicineType)) && (this.startDate == null?that.startDate == null:this.startDate.equals(that.startDate)) && (this.endDate == null?that.endDate == null:this.endDate.equals(that.endDate)) && (this.times == null?that.times == null:this.times.equals(that.times));
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            if(!this.hashCodeComputed) {
                int result = 1;
                // Chain over all ten fields in declaration order, with 0 for each null.
                result = (result * 1000003 ^ this.typename.hashCode()) * 1000003;
                result = (result ^ (this.dose == null?0:this.dose.hashCode())) * 1000003;
                result = (result ^ (this.name == null?0:this.name.hashCode())) * 1000003;
                result = (result ^ (this.purpose == null?0:this.purpose.hashCode())) * 1000003;
                result = (result ^ (this.duration == null?0:this.duration.hashCode())) * 1000003;
                result = (result ^ (this.frequency == null?0:this.frequency.hashCode())) * 1000003;
                result = (result ^ (this.medicineType == null?0:this.medicineType.hashCode())) * 1000003;
                result = (result ^ (this.startDate == null?0:this.startDate.hashCode())) * 1000003;
                result = (result ^ (this.endDate == null?0:this.endDate.hashCode())) * 1000003;
                // times is folded in last, with no multiplication after it.
                result ^= this.times == null?0:this.times.hashCode();
                this.cachedHashCode = result;
                this.hashCodeComputed = true;
            }

            return this.cachedHashCode;
        }

        @Override
        public String toString() {
            if(this.cachedToString == null) {
                // Embeds the nested values' cached strings.
                this.cachedToString = "Medicine{__typename=" + this.typename + ", dose=" + this.dose + ", name=" + this.name + ", purpose=" + this.purpose + ", duration=" + this.duration + ", frequency=" + this.frequency + ", medicineType=" + this.medicineType + ", startDate=" + this.startDate + ", endDate=" + this.endDate + ", times=" + this.times + "}";
            }

            return this.cachedToString;
        }

        /**
         * Holds one mapper per nested object type, reused for every medicine this mapper reads.
         */
        public static final class MedicineMapper implements ResponseFieldMapper<Medicine> {
            public final Dose.DoseMapper doseMapper = new Dose.DoseMapper();
            public final Duration.DurationMapper durationMapper = new Duration.DurationMapper();
            public final Frequency.FrequencyMapper frequencyMapper = new Frequency.FrequencyMapper();

            @Override
            public Medicine map(ResponseReader reader) {
                ResponseField[] fields = Medicine.FIELDS;
                // Reads follow FIELDS order, with the three object reads interleaved among the
                // string reads.
                String typename = reader.readString(fields[0]);
                // The nested reader for dose goes to doseMapper, and the result is cast to Dose.
                Dose dose = (Dose)reader.readObject(fields[1], new ResponseReader.ObjectReader<Dose>() {
                    @Override
                    public Dose read(ResponseReader objectReader) {
                        return MedicineMapper.this.doseMapper.map(objectReader);
                    }
                });
                String name = reader.readString(fields[2]);
                String purpose = reader.readString(fields[3]);
                // Same pattern for duration, using durationMapper.
                Duration duration = (Duration)reader.readObject(fields[4], new ResponseReader.ObjectReader<Duration>() {
                    @Override
                    public Duration read(ResponseReader objectReader) {
                        return MedicineMapper.this.durationMapper.map(objectReader);
                    }
                });
                // Same pattern for frequency, using frequencyMapper.
                Frequency frequency = (Frequency)reader.readObject(fields[5], new ResponseReader.ObjectReader<Frequency>() {
                    @Override
                    public Frequency read(ResponseReader objectReader) {
                        return MedicineMapper.this.frequencyMapper.map(objectReader);
                    }
                });
                String medicineTypeValue = reader.readString(fields[6]);
                // Converted only when the raw string is present.
                MedicineForm medicineType = medicineTypeValue != null? MedicineForm.safeValueOf(medicineTypeValue):null;
                String startDate = reader.readString(fields[7]);
                String endDate = reader.readString(fields[8]);
                // Each element is read directly as a string; no nested mapper is needed.
                List<String> times = reader.readList(fields[9], new ResponseReader.ListReader<String>() {
                    @Override
                    public String read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readString();
                    }
                });
                // Only typename is validated, by the constructor.
                return new Medicine(typename, dose, name, purpose, duration, frequency, medicineType, startDate, endDate, times);
            }
        }
    }

    /**
     * Absence request attached to a message: a list of child id strings, an AbsenceReason, start
     * and end date strings, and remarks.
     */
    public static class RequestAbsence {
        /**
         * childIds is a list of strings; reason is an enum read as a string; only __typename is
         * required.
         */
        public static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map)null, false, Collections.emptyList()), ResponseField.forList("childIds", "childIds", (Map)null, true, Collections.emptyList()), ResponseField.forString("reason", "reason", (Map)null, true, Collections.emptyList()), ResponseField.forString("startDate", "startDate", (Map)null, true, Collections.emptyList()), ResponseField.forString("endDate", "endDate", (Map)null, true, Collections.emptyList()), ResponseField.forString("remarks", "remarks", (Map)null, true, Collections.emptyList())};
        public final String typename;
        /**
         * Stored as given; elements are plain id strings.
         */
        public final List<String> childIds;
        /**
         * Null exactly when the raw reason string was null.
         */
        public final AbsenceReason reason;
        public final String startDate;
        public final String endDate;
        public final String remarks;
        public transient volatile String cachedToString;
        public transient volatile int cachedHashCode;
        public transient volatile boolean hashCodeComputed;

        /**
         * Six values in FIELDS order; only typename is checked.
         */
        public RequestAbsence(String typename, List<String> childIds, AbsenceReason reason, String startDate, String endDate, String remarks) {
            Utils.checkNotNull(typename, "__typename == null");
            this.typename = typename;
            this.childIds = childIds;
            this.reason = reason;
            this.startDate = startDate;
            this.endDate = endDate;
            this.remarks = remarks;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    // Each child id is written as a list item in stored order.
                    writer.writeList(FIELDS[1], childIds, new ResponseWriter.ListWriter<String>() {
                        @Override
                        public void write(List<? extends String> items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (String item : items) {
                                listItemWriter.writeString(item);
                            }
                        }
                    });
                    // The reason goes out as its raw string.
                    writer.writeString(FIELDS[2], reason != null ? reason.rawValue() : null);
                    writer.writeString(FIELDS[3], startDate);
                    writer.writeString(FIELDS[4], endDate);
                    writer.writeString(FIELDS[5], remarks);
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            if(o == this) {
                return true;
            } else if(o instanceof RequestAbsence) {
                RequestAbsence that = (RequestAbsence)o;
                // childIds is compared with List.equals, so the same ids in a different order do
                // not match.
                return this.typename.equals(that.typename) && (this.childIds == null?that.childIds == null:this.childIds.equals(that.childIds)) && (this.reason == null?that.reason == null:this.reason.equals(that.reason)) && (this.startDate == null?that.startDate == null:this.startDate.equals(that.startDate)) && (this.endDate == null?that.endDate == null:this.endDate.equals(that.endDate)) && (this.remarks == null?that.remarks == null:this.remarks.equals(that.remarks));
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            if(!this.hashCodeComputed) {
                int result = 1;
                result = (result * 1000003 ^ this.typename.hashCode()) * 1000003;
                // childIds is hashed through List.hashCode, which depends on element order.
                result = (result ^ (this.childIds == null?0:this.childIds.hashCode())) * 1000003;
                result = (result ^ (this.reason == null?0:this.reason.hashCode())) * 1000003;
                result = (result ^ (this.startDate == null?0:this.startDate.hashCode())) * 1000003;
                result = (result ^ (this.endDate == null?0:this.endDate.hashCode())) * 1000003;
                result ^= this.remarks == null?0:this.remarks.hashCode();
                this.cachedHashCode = result;
                this.hashCodeComputed = true;
            }

            return this.cachedHashCode;
        }

        @Override
        public String toString() {
            if(this.cachedToString == null) {
                // Built once, then returned on later calls.
                this.cachedToString = "RequestAbsence{__typename=" + this.typename + ", childIds=" + this.childIds + ", reason=" + this.reason + ", startDate=" + this.startDate + ", endDate=" + this.endDate + ", remarks=" + this.remarks + "}";
            }

            return this.cachedToString;
        }

        /**
         * Builds a RequestAbsence from six reads in FIELDS order.
         */
        public static final class RequestAbsenceMapper implements ResponseFieldMapper<RequestAbsence> {
            @Override
            public RequestAbsence map(ResponseReader reader) {
                ResponseField[] fields = RequestAbsence.FIELDS;
                String typename = reader.readString(fields[0]);
                // Each child id is read directly as a string.
                List<String> childIds = reader.readList(fields[1], new ResponseReader.ListReader<String>() {
                    @Override
                    public String read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readString();
                    }
                });
                String reasonValue = reader.readString(fields[2]);
                // Converted only when the raw reason is present.
                AbsenceReason reason = reasonValue != null? AbsenceReason.safeValueOf(reasonValue):null;
                String startDate = reader.readString(fields[3]);
                String endDate = reader.readString(fields[4]);
                String remarks = reader.readString(fields[5]);
                // Only typename is validated, by the constructor.
                return new RequestAbsence(typename, childIds, reason, startDate, endDate, remarks);
            }
        }
    }

    /**
     * Medical instruction request attached to a message: child id, remarks, two pairs of date
     * strings, an attachments string and a list of medicines.
     */
    public static class RequestMedicalInstruction {
        /**
         * Nine entries, all optional except __typename. attachments is a single string entry here,
         * and medicines is a list of objects.
         */
        public static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map)null, false, Collections.emptyList()), ResponseField.forString("childId", "childId", (Map)null, true, Collections.emptyList()), ResponseField.forString("remarks", "remarks", (Map)null, true, Collections.emptyList()), ResponseField.forString("startDate", "startDate", (Map)null, true, Collections.emptyList()), ResponseField.forString("endDate", "endDate", (Map)null, true, Collections.emptyList()), ResponseField.forString("startDateLocal", "startDateLocal", (Map)null, true, Collections.emptyList()), ResponseField.forString("endDateLocal", "endDateLocal", (Map)null, true, Collections.emptyList()), ResponseField.forString("attachments", "attachments", (Map)null, true, Collections.emptyList()), ResponseField.forList("medicines", "medicines", (Map)null, true, Collections.emptyList())};
        public final String typename;
        public final String childId;
        public final String remarks;
        public final String startDate;
        public final String endDate;
        public final String startDateLocal;
        public final String endDateLocal;
        /**
         * One string, not a list, unlike Message2.attachments, which is a list of Attachment2.
         */
        public final String attachments;
        /**
         * Each Medicine carries its own nested dose, duration and frequency.
         */
        public final List<Medicine> medicines;
        public transient volatile String cachedToString;
        public transient volatile int cachedHashCode;
        public transient volatile boolean hashCodeComputed;

        /**
         * Nine values in FIELDS order; only typename is checked.
         */
        public RequestMedicalInstruction(String typename, String childId, String remarks, String startDate, String endDate, String startDateLocal, String endDateLocal, String attachments, List<Medicine> medicines) {
            Utils.checkNotNull(typename, "__typename == null");
            this.typename = typename;
            this.childId = childId;
            this.remarks = remarks;
            this.startDate = startDate;
            this.endDate = endDate;
            this.startDateLocal = startDateLocal;
            this.endDateLocal = endDateLocal;
            this.attachments = attachments;
            this.medicines = medicines;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Eight strings are written before the medicines list, in FIELDS order.
                    writer.writeString(FIELDS[0], typename);
                    writer.writeString(FIELDS[1], childId);
                    writer.writeString(FIELDS[2], remarks);
                    writer.writeString(FIELDS[3], startDate);
                    writer.writeString(FIELDS[4], endDate);
                    writer.writeString(FIELDS[5], startDateLocal);
                    writer.writeString(FIELDS[6], endDateLocal);
                    writer.writeString(FIELDS[7], attachments);
                    // Each medicine is written through its marshaller, which in turn writes its
                    // nested objects.
                    writer.writeList(FIELDS[8], medicines, new ResponseWriter.ListWriter<Medicine>() {
                        @Override
                        public void write(List<? extends Medicine> items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (Medicine item : items) {
                                listItemWriter.writeObject(item != null ? item.marshaller() : null);
                            }
                        }
                    });
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            if(o == this) {
                return true;
            } else if(o instanceof RequestMedicalInstruction) {
                RequestMedicalInstruction that = (RequestMedicalInstruction)o;
                // Nine comparisons chained with &&; medicines is compared element by element with
                // List.equals.
                return this.typename.equals(that.typename) && (this.childId == null?that.childId == null:this.childId.equals(that.childId)) && (this.remarks == null?that.remarks == null:this.remarks.equals(that.remarks)) && (this.startDate == null?that.startDate == null:this.startDate.equals(that.startDate)) && (this.endDate == null?that.endDate == null:this.endDate.equals(that.endDate)) && (this.startDateLocal == null?that.startDateLocal == null:this.startDateLocal.equals(that.startDateLocal)) && (this.endDateLocal == null?that.endDateLocal == null:this.endDateLocal.equals(that.endDateLocal)) && (this.attachments == null?that.attachments == null:this.attachments.equals(that.attachments)) && (this.medicines == null?that.medicines == null:this.medicines.equals(that.medicines));
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            if(!this.hashCodeComputed) {
                int result = 1;
                // Chain over all nine fields, with medicines folded in last.
                result = (result * 1000003 ^ this.typename.hashCode()) * 1000003;
                result = (result ^ (this.childId == null?0:this.childId.hashCode())) * 1000003;
                result = (result ^ (this.remarks == null?0:this.remarks.hashCode())) * 1000003;
                result = (result ^ (this.startDate == null?0:this.startDate.hashCode())) * 1000003;
                result = (result ^ (this.endDate == null?0:this.endDate.hashCode())) * 1000003;
                result = (result ^ (this.startDateLocal == null?0:this.startDateLocal.hashCode())) * 1000003;
                result = (result ^ (this.endDateLocal == null?0:this.endDateLocal.hashCode())) * 1000003;
                result = (result ^ (this.attachments == null?0:this.attachments.hashCode())) * 1000003;
                result ^= this.medicines == null?0:this.medicines.hashCode();
                this.cachedHashCode = result;
                this.hashCodeComputed = true;
            }

            return this.cachedHashCode;
        }

        @Override
        public String toString() {
            if(this.cachedToString == null) {
                // Embeds each medicine's cached string through the list's toString.
                this.cachedToString = "RequestMedicalInstruction{__typename=" + this.typename + ", childId=" + this.childId + ", remarks=" + this.remarks + ", startDate=" + this.startDate + ", endDate=" + this.endDate + ", startDateLocal=" + this.startDateLocal + ", endDateLocal=" + this.endDateLocal + ", attachments=" + this.attachments + ", medicines=" + this.medicines + "}";
            }

            return this.cachedToString;
        }

        /**
         * Holds a MedicineMapper, which in turn holds the mappers for dose, duration and
         * frequency.
         */
        public static final class RequestMedicalInstructionMapper implements ResponseFieldMapper<RequestMedicalInstruction> {
            public final Medicine.MedicineMapper medicineMapper = new Medicine.MedicineMapper();

            @Override
            public RequestMedicalInstruction map(ResponseReader reader) {
                ResponseField[] fields = RequestMedicalInstruction.FIELDS;
                // The eight string fields are read first, in FIELDS order.
                String typename = reader.readString(fields[0]);
                String childId = reader.readString(fields[1]);
                String remarks = reader.readString(fields[2]);
                String startDate = reader.readString(fields[3]);
                String endDate = reader.readString(fields[4]);
                String startDateLocal = reader.readString(fields[5]);
                String endDateLocal = reader.readString(fields[6]);
                String attachments = reader.readString(fields[7]);
                // Each medicine is read as an object and built by medicineMapper.
                List<Medicine> medicines = reader.readList(fields[8], new ResponseReader.ListReader<Medicine>() {
                    @Override
                    public Medicine read(ResponseReader.ListItemReader listItemReader) {
                        return (Medicine)listItemReader.readObject(new ResponseReader.ObjectReader<Medicine>() {
                            @Override
                            public Medicine read(ResponseReader objectReader) {
                                return RequestMedicalInstructionMapper.this.medicineMapper.map(objectReader);
                            }
                        });
                    }
                });
                // Only typename is validated, by the constructor.
                return new RequestMedicalInstruction(typename, childId, remarks, startDate, endDate, startDateLocal, endDateLocal, attachments, medicines);
            }
        }
    }

    /**
     * Author of a single message: an optional ID-typed id, a name and a title. It has fewer fields
     * than CreatedBy1 and never equals a CreatedBy1, since equals tests instanceof against its own
     * class.
     */
    public static class CreatedBy {
        /**
         * Four entries; id is an optional ID custom scalar.
         */
        public static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map)null, false, Collections.emptyList()), ResponseField.forCustomType("id", "id", (Map)null, true, CustomType.ID, Collections.emptyList()), ResponseField.forString("name", "name", (Map)null, true, Collections.emptyList()), ResponseField.forString("title", "title", (Map)null, true, Collections.emptyList())};
        public final String typename;
        public final String id;
        public final String name;
        public final String title;
        public transient volatile String cachedToString;
        public transient volatile int cachedHashCode;
        public transient volatile boolean hashCodeComputed;

        /**
         * Four values in FIELDS order; only typename is checked.
         */
        public CreatedBy(String typename, String id, String name, String title) {
            Utils.checkNotNull(typename, "__typename == null");
            this.typename = typename;
            this.id = id;
            this.name = name;
            this.title = title;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    // The cast to CustomTypeField holds only while FIELDS[1] is built with
                    // forCustomType.
                    writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], id);
                    writer.writeString(FIELDS[2], name);
                    writer.writeString(FIELDS[3], title);
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            if(o == this) {
                return true;
            } else if(o instanceof CreatedBy) {
                CreatedBy that = (CreatedBy)o;
                // Null matches only null for id, name and title.
                return this.typename.equals(that.typename) && (this.id == null?that.id == null:this.id.equals(that.id)) && (this.name == null?that.name == null:this.name.equals(that.name)) && (this.title == null?that.title == null:this.title.equals(that.title));
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            if(!this.hashCodeComputed) {
                int result = 1;
                // Chain over the four fields in declaration order.
                result = (result * 1000003 ^ this.typename.hashCode()) * 1000003;
                result = (result ^ (this.id == null?0:this.id.hashCode())) * 1000003;
                result = (result ^ (this.name == null?0:this.name.hashCode())) * 1000003;
                result ^= this.title == null?0:this.title.hashCode();
                this.cachedHashCode = result;
                this.hashCodeComputed = true;
            }

            return this.cachedHashCode;
        }

        @Override
        public String toString() {
            if(this.cachedToString == null) {
                // Built once, then returned on later calls.
                this.cachedToString = "CreatedBy{__typename=" + this.typename + ", id=" + this.id + ", name=" + this.name + ", title=" + this.title + "}";
            }

            return this.cachedToString;
        }

        /**
         * Builds a CreatedBy from four reads.
         */
        public static final class CreatedByMapper implements ResponseFieldMapper<CreatedBy> {
            @Override
            public CreatedBy map(ResponseReader reader) {
                ResponseField[] fields = CreatedBy.FIELDS;
                // Arguments are evaluated left to right, keeping the reads in FIELDS order. The id
                // is cast to String.
                return new CreatedBy(reader.readString(fields[0]), (String)reader.readCustomType((ResponseField.CustomTypeField)fields[1]), reader.readString(fields[2]), reader.readString(fields[3]));
            }
        }
    }

    /**
     * One message in the conversation: a required ID, an optional read flag, attachments, author,
     * body and metadata, three timestamps, and optional absence and medical-instruction requests
     * with a message type.
     */
    public static class Message2 {
        /**
         * Thirteen entries. __typename and id are required, and id is the ID custom scalar.
         * createdAt, deletedAt and lastEditedAt are DATETIME custom scalars; requestAbsence and
         * requestMedicalInstruction are nested objects.
         */
        public static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map)null, false, Collections.emptyList()), ResponseField.forCustomType("id", "id", (Map)null, false, CustomType.ID, Collections.emptyList()), ResponseField.forBoolean("isRead", "isRead", (Map)null, true, Collections.emptyList()), ResponseField.forList("attachments", "attachments", (Map)null, true, Collections.emptyList()), ResponseField.forCustomType("createdAt", "createdAt", (Map)null, true, CustomType.DATETIME, Collections.emptyList()), ResponseField.forObject("createdBy", "createdBy", (Map)null, true, Collections.emptyList()), ResponseField.forString("body", "body", (Map)null, true, Collections.emptyList()), ResponseField.forString("messageMetadata", "messageMetadata", (Map)null, true, Collections.emptyList()), ResponseField.forCustomType("deletedAt", "deletedAt", (Map)null, true, CustomType.DATETIME, Collections.emptyList()), ResponseField.forCustomType("lastEditedAt", "lastEditedAt", (Map)null, true, CustomType.DATETIME, Collections.emptyList()), ResponseField.forObject("requestAbsence", "requestAbsence", (Map)null, true, Collections.emptyList()), ResponseField.forObject("requestMedicalInstruction", "requestMedicalInstruction", (Map)null, true, Collections.emptyList()), ResponseField.forString("messageType", "messageType", (Map)null, true, Collections.emptyList())};
        public final String typename;
        /**
         * Never null after construction, so equals and hashCode use it without a guard.
         */
        public final String id;
        /**
         * Boxed Boolean with three states. Null, true and false are all distinct in equals and in
         * hashCode.
         */
        public final Boolean isRead;
        /**
         * Each element is an Attachment2; the list and its elements may be null.
         */
        public final List<Attachment2> attachments;
        public final DateWrapper createdAt;
        public final CreatedBy createdBy;
        public final String body;
        public final String messageMetadata;
        /**
         * Null when the response held no value; otherwise a DateWrapper from the DATETIME adapter.
         */
        public final DateWrapper deletedAt;
        public final DateWrapper lastEditedAt;
        /**
         * Holds an absence request when the message carries one; null otherwise.
         */
        public final RequestAbsence requestAbsence;
        /**
         * Holds a medical instruction request when the message carries one; null otherwise.
         */
        public final RequestMedicalInstruction requestMedicalInstruction;
        /**
         * Null exactly when the raw messageType string was null.
         */
        public final MessageType messageType;
        public transient volatile String cachedToString;
        public transient volatile int cachedHashCode;
        public transient volatile boolean hashCodeComputed;

        /**
         * Thirteen values in FIELDS order. typename and id are checked and the rest may be null.
         */
        public Message2(String typename, String id, Boolean isRead, List<Attachment2> attachments, DateWrapper createdAt, CreatedBy createdBy, String body, String messageMetadata, DateWrapper deletedAt, DateWrapper lastEditedAt, RequestAbsence requestAbsence, RequestMedicalInstruction requestMedicalInstruction, MessageType messageType) {
            Utils.checkNotNull(typename, "__typename == null");
            this.typename = typename;
            // Like the conversation's id, a message id is required, and this check turns a
            // response without one into an exception during mapping.
            Utils.checkNotNull(id, "id == null");
            this.id = id;
            this.isRead = isRead;
            this.attachments = attachments;
            this.createdAt = createdAt;
            this.createdBy = createdBy;
            this.body = body;
            this.messageMetadata = messageMetadata;
            this.deletedAt = deletedAt;
            this.lastEditedAt = lastEditedAt;
            this.requestAbsence = requestAbsence;
            this.requestMedicalInstruction = requestMedicalInstruction;
            this.messageType = messageType;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    // writeCustom sends the id back through the ID custom type.
                    writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], id);
                    // Passes the Boolean, possibly null, to writeBoolean.
                    writer.writeBoolean(FIELDS[2], isRead);
                    // Each attachment is written through its marshaller, and a null element as a
                    // null object.
                    writer.writeList(FIELDS[3], attachments, new ResponseWriter.ListWriter<Attachment2>() {
                        @Override
                        public void write(List<? extends Attachment2> items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (Attachment2 item : items) {
                                listItemWriter.writeObject(item != null ? item.marshaller() : null);
                            }
                        }
                    });
                    // The three DATETIME fields are written with writeCustom at indexes 4, 8 and
                    // 9.
                    writer.writeCustom((ResponseField.CustomTypeField) FIELDS[4], createdAt);
                    writer.writeObject(FIELDS[5], createdBy != null ? createdBy.marshaller() : null);
                    writer.writeString(FIELDS[6], body);
                    writer.writeString(FIELDS[7], messageMetadata);
                    writer.writeCustom((ResponseField.CustomTypeField) FIELDS[8], deletedAt);
                    writer.writeCustom((ResponseField.CustomTypeField) FIELDS[9], lastEditedAt);
                    // The request objects are written only when present; otherwise a null object
                    // goes out.
                    writer.writeObject(FIELDS[10], requestAbsence != null ? requestAbsence.marshaller() : null);
                    writer.writeObject(FIELDS[11], requestMedicalInstruction != null ? requestMedicalInstruction.marshaller() : null);
                    // The message type goes out as its raw string.
                    writer.writeString(FIELDS[12], messageType != null ? messageType.rawValue() : null);
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            if(o == this) {
                return true;
            } else if(o instanceof Message2) {
                Message2 that = (Message2)o;
                // typename and id are compared without null guards because both are non-null by
                // construction. The remaining eleven fields use the null-matches-null rule,
                // stopping at the first mismatch.
                return this.typename.equals(that.typename) && this.id.equals(that.id) && (this.isRead == null?that.isRead == null:this.isRead.equals(that.isRead)) && (this.attachments == null?that.attachments == null:this.attachments.equals(that.attachments)) && (this.createdAt == null?that.createdAt == null:this.createdAt.equals(that.createdAt)) && (this.createdBy == null?that.createdBy == null:this.createdBy.equals(that.createdBy)) && (this.body == null?that.body == null:this.body.equals(that.body)) && (this.messageMetadata == null?that.messageMetadata == null:this.messageMetadata.equals(that.messageMetadata)) && (this.deletedAt == null?that.deletedAt == null:this.deletedAt.equals(that.deletedAt)) && (this.lastEditedAt == null?that.lastEditedAt == null:this.lastEditedAt.equals(that.lastEditedAt)) && (this.requestAbsence == null?that.requestAbsence == null:this.requestAbsence.equals(that.requestAbsence)) && (this.requestMedicalInstruction == null?that.requestMedicalInstruction == null:this.requestMedicalInstruction.equals(that.requestMedicalInstruction)) && (this.messageType == null?that.messageType == null:this.messageType.equals(that.messageType));
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            if(!this.hashCodeComputed) {
                int result = 1;
                // Covers the first two steps of the chain, typename and id, with no null check.
                result = (result * 1000003 ^ this.typename.hashCode()) * 1000003 ^ this.id.hashCode();
                // Boolean.hashCode gives 1231 for true and 1237 for false, and null contributes 0,
                // so the three states hash differently.
                result = (result * 1000003 ^ (this.isRead == null?0:this.isRead.hashCode())) * 1000003;
                result = (result ^ (this.attachments == null?0:this.attachments.hashCode())) * 1000003;
                result = (result ^ (this.createdAt == null?0:this.createdAt.hashCode())) * 1000003;
                result = (result ^ (this.createdBy == null?0:this.createdBy.hashCode())) * 1000003;
                result = (result ^ (this.body == null?0:this.body.hashCode())) * 1000003;
                result = (result ^ (this.messageMetadata == null?0:this.messageMetadata.hashCode())) * 1000003;
                result = (result ^ (this.deletedAt == null?0:this.deletedAt.hashCode())) * 1000003;
                result = (result ^ (this.lastEditedAt == null?0:this.lastEditedAt.hashCode())) * 1000003;
                result = (result ^ (this.requestAbsence == null?0:this.requestAbsence.hashCode())) * 1000003;
                result = (result ^ (this.requestMedicalInstruction == null?0:this.requestMedicalInstruction.hashCode())) * 1000003;
                // messageType is folded in last, with no multiplication after it.
                result ^= this.messageType == null?0:this.messageType.hashCode();
                this.cachedHashCode = result;
                this.hashCodeComputed = true;
            }

            return this.cachedHashCode;
        }

        @Override
        public String toString() {
            if(this.cachedToString == null) {
                // Output begins with the label Message{ and embeds the nested values' cached
                // strings.
                this.cachedToString = "Message{__typename=" + this.typename + ", id=" + this.id + ", isRead=" + this.isRead + ", attachments=" + this.attachments + ", createdAt=" + this.createdAt + ", createdBy=" + this.createdBy + ", body=" + this.body + ", messageMetadata=" + this.messageMetadata + ", deletedAt=" + this.deletedAt + ", lastEditedAt=" + this.lastEditedAt + ", requestAbsence=" + this.requestAbsence + ", requestMedicalInstruction=" + this.requestMedicalInstruction + ", messageType=" + this.messageType + "}";
            }

            return this.cachedToString;
        }

        /**
         * Holds one mapper per nested object type, each reused for every message this mapper
         * reads.
         */
        public static final class MessageMapper implements ResponseFieldMapper<Message2> {
            public final Attachment2.AttachmentMapper attachmentMapper = new Attachment2.AttachmentMapper();
            public final CreatedBy.CreatedByMapper createdByMapper = new CreatedBy.CreatedByMapper();
            public final RequestAbsence.RequestAbsenceMapper requestAbsenceMapper = new RequestAbsence.RequestAbsenceMapper();
            public final RequestMedicalInstruction.RequestMedicalInstructionMapper requestMedicalInstructionMapper = new RequestMedicalInstruction.RequestMedicalInstructionMapper();

            @Override
            public Message2 map(ResponseReader reader) {
                ResponseField[] fields = Message2.FIELDS;
                // Reads follow FIELDS order across all thirteen entries.
                String typename = reader.readString(fields[0]);
                // The ID adapter's result is cast to String.
                String id = (String)reader.readCustomType((ResponseField.CustomTypeField)fields[1]);
                // readBoolean returns a Boolean, so a missing flag stays null.
                Boolean isRead = reader.readBoolean(fields[2]);
                // Each attachment is read as an object and built by attachmentMapper.
                List<Attachment2> attachments = reader.readList(fields[3], new ResponseReader.ListReader<Attachment2>() {
                    @Override
                    public Attachment2 read(ResponseReader.ListItemReader listItemReader) {
                        return (Attachment2)listItemReader.readObject(new ResponseReader.ObjectReader<Attachment2>() {
                            @Override
                            public Attachment2 read(ResponseReader objectReader) {
                                return MessageMapper.this.attachmentMapper.map(objectReader);
                            }
                        });
                    }
                });
                // Each DATETIME read is cast to DateWrapper, so the registered adapter must
                // produce that type.
                DateWrapper createdAt = (DateWrapper)reader.readCustomType((ResponseField.CustomTypeField)fields[4]);
                // The nested reader for the author goes to createdByMapper.
                CreatedBy createdBy = (CreatedBy)reader.readObject(fields[5], new ResponseReader.ObjectReader<CreatedBy>() {
                    @Override
                    public CreatedBy read(ResponseReader objectReader) {
                        return MessageMapper.this.createdByMapper.map(objectReader);
                    }
                });
                String body = reader.readString(fields[6]);
                String messageMetadata = reader.readString(fields[7]);
                // deletedAt and lastEditedAt are read the same way as createdAt and stay null when
                // absent.
                DateWrapper deletedAt = (DateWrapper)reader.readCustomType((ResponseField.CustomTypeField)fields[8]);
                DateWrapper lastEditedAt = (DateWrapper)reader.readCustomType((ResponseField.CustomTypeField)fields[9]);
                // requestAbsenceMapper runs only through readObject's callback for this field.
                RequestAbsence requestAbsence = (RequestAbsence)reader.readObject(fields[10], new ResponseReader.ObjectReader<RequestAbsence>() {
                    @Override
                    public RequestAbsence read(ResponseReader objectReader) {
                        return MessageMapper.this.requestAbsenceMapper.map(objectReader);
                    }
                });
                // requestMedicalInstructionMapper builds the instruction and its medicines.
                RequestMedicalInstruction requestMedicalInstruction = (RequestMedicalInstruction)reader.readObject(fields[11], new ResponseReader.ObjectReader<RequestMedicalInstruction>() {
                    @Override
                    public RequestMedicalInstruction read(ResponseReader objectReader) {
                        return MessageMapper.this.requestMedicalInstructionMapper.map(objectReader);
                    }
                });
                String messageTypeValue = reader.readString(fields[12]);
                // safeValueOf runs only for a non-null raw string.
                MessageType messageType = messageTypeValue != null? MessageType.safeValueOf(messageTypeValue):null;
                // typename and id are validated by the constructor.
                return new Message2(typename, id, isRead, attachments, createdAt, createdBy, body, messageMetadata, deletedAt, lastEditedAt, requestAbsence, requestMedicalInstruction, messageType);
            }
        }
    }

    /**
     * One attachment on a message: an optional ID-typed id, name, source, hlsVideo and thumbnail
     * strings, an AttachmentStatus, an AttachmentType2 and an optional Integer order.
     */
    public static class Attachment2 {
        /**
         * Nine entries. id is an optional ID custom scalar, status and type are enums read as
         * strings, and order is an optional int. Only __typename is required.
         */
        public static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map)null, false, Collections.emptyList()), ResponseField.forCustomType("id", "id", (Map)null, true, CustomType.ID, Collections.emptyList()), ResponseField.forString("name", "name", (Map)null, true, Collections.emptyList()), ResponseField.forString("source", "source", (Map)null, true, Collections.emptyList()), ResponseField.forString("hlsVideo", "hlsVideo", (Map)null, true, Collections.emptyList()), ResponseField.forString("thumbnail", "thumbnail", (Map)null, true, Collections.emptyList()), ResponseField.forString("status", "status", (Map)null, true, Collections.emptyList()), ResponseField.forString("type", "type", (Map)null, true, Collections.emptyList()), ResponseField.forInt("order", "order", (Map)null, true, Collections.emptyList())};
        public final String typename;
        public final String id;
        public final String name;
        public final String source;
        public final String hlsVideo;
        public final String thumbnail;
        /**
         * Null exactly when the raw status string was null.
         */
        public final AttachmentStatus status;
        /**
         * Null exactly when the raw type string was null.
         */
        public final AttachmentType2 type;
        /**
         * Boxed Integer, so a missing order stays null instead of 0.
         */
        public final Integer order;
        public transient volatile String cachedToString;
        public transient volatile int cachedHashCode;
        public transient volatile boolean hashCodeComputed;

        /**
         * Nine values in FIELDS order; only typename is checked.
         */
        public Attachment2(String typename, String id, String name, String source, String hlsVideo, String thumbnail, AttachmentStatus status, AttachmentType2 type, Integer order) {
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
                    // writeCustom sends the optional id through the ID custom type.
                    writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], id);
                    writer.writeString(FIELDS[2], name);
                    writer.writeString(FIELDS[3], source);
                    writer.writeString(FIELDS[4], hlsVideo);
                    writer.writeString(FIELDS[5], thumbnail);
                    // status and type go out as their raw strings, or null when unset.
                    writer.writeString(FIELDS[6], status != null ? status.rawValue() : null);
                    writer.writeString(FIELDS[7], type != null ? type.rawValue() : null);
                    // Passes the Integer order, possibly null, to writeInt.
                    writer.writeInt(FIELDS[8], order);
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            if(o == this) {
                return true;
            } else if(o instanceof Attachment2) {
                Attachment2 that = (Attachment2)o;
                // Nine comparisons chained with &&; each nullable field follows the
                // null-matches-null rule.
                return this.typename.equals(that.typename) && (this.id == null?that.id == null:this.id.equals(that.id)) && (this.name == null?that.name == null:this.name.equals(that.name)) && (this.source == null?that.source == null:this.source.equals(that.source)) && (this.hlsVideo == null?that.hlsVideo == null:this.hlsVideo.equals(that.hlsVideo)) && (this.thumbnail == null?that.thumbnail == null:this.thumbnail.equals(that.thumbnail)) && (this.status == null?that.status == null:this.status.equals(that.status)) && (this.type == null?that.type == null:this.type.equals(that.type)) && (this.order == null?that.order == null:this.order.equals(that.order));
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            if(!this.hashCodeComputed) {
                int result = 1;
                // Chain over all nine fields in declaration order.
                result = (result * 1000003 ^ this.typename.hashCode()) * 1000003;
                result = (result ^ (this.id == null?0:this.id.hashCode())) * 1000003;
                result = (result ^ (this.name == null?0:this.name.hashCode())) * 1000003;
                result = (result ^ (this.source == null?0:this.source.hashCode())) * 1000003;
                result = (result ^ (this.hlsVideo == null?0:this.hlsVideo.hashCode())) * 1000003;
                result = (result ^ (this.thumbnail == null?0:this.thumbnail.hashCode())) * 1000003;
                result = (result ^ (this.status == null?0:this.status.hashCode())) * 1000003;
                result = (result ^ (this.type == null?0:this.type.hashCode())) * 1000003;
                // Integer.hashCode is the value itself, so an order of 2 contributes 2 to the
                // final XOR.
                result ^= this.order == null?0:this.order.hashCode();
                this.cachedHashCode = result;
                this.hashCodeComputed = true;
            }

            return this.cachedHashCode;
        }

        @Override
        public String toString() {
            if(this.cachedToString == null) {
                // Output begins with the label Attachment{.
                this.cachedToString = "Attachment{__typename=" + this.typename + ", id=" + this.id + ", name=" + this.name + ", source=" + this.source + ", hlsVideo=" + this.hlsVideo + ", thumbnail=" + this.thumbnail + ", status=" + this.status + ", type=" + this.type + ", order=" + this.order + "}";
            }

            return this.cachedToString;
        }

        /**
         * Builds an Attachment2 from nine reads in FIELDS order; it keeps no state between calls.
         */
        public static final class AttachmentMapper implements ResponseFieldMapper<Attachment2> {
            @Override
            public Attachment2 map(ResponseReader reader) {
                ResponseField[] fields = Attachment2.FIELDS;
                String typename = reader.readString(fields[0]);
                // The id is cast to String, so the ID adapter must yield a String.
                String id = (String)reader.readCustomType((ResponseField.CustomTypeField)fields[1]);
                String name = reader.readString(fields[2]);
                String source = reader.readString(fields[3]);
                String hlsVideo = reader.readString(fields[4]);
                String thumbnail = reader.readString(fields[5]);
                String statusValue = reader.readString(fields[6]);
                // Converted only when the raw status string is present.
                AttachmentStatus status = statusValue != null? AttachmentStatus.safeValueOf(statusValue):null;
                String typeValue = reader.readString(fields[7]);
                // Converted only when the raw type string is present.
                AttachmentType2 type = typeValue != null? AttachmentType2.safeValueOf(typeValue):null;
                // Kept as Integer with no unboxing, so a missing order stays null.
                Integer order = reader.readInt(fields[8]);
                // Only typename is validated, by the constructor.
                return new Attachment2(typename, id, name, source, hlsVideo, thumbnail, status, type, order);
            }
        }
    }
}
