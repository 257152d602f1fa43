/*
 * Holds the immutable response models for one broadcast item and every object its selection
 * reaches: school, content, the inner broadcast record, and that record's sender, attachments,
 * reply and recipients. Each class keeps a FIELDS array. Its Mapper reads those positions and its
 * marshaller writes them in the same order, so an index and its field must stay in step. Parent
 * mappers hand nested objects and list items to child mappers held as fields, and marshallers walk
 * the same tree back out. Every class requires a non-null typename, leaves the other fields
 * nullable and caches its string form and hash code on first use.
 */
package unnamed;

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
 * Selection set of one item of the broadcast list (BroadcastsQuery): the item with its school and
 * {@code content.broadcast} (what the list row shows).
 */
public final class BroadcastData {
  /**
   * Private so this holder of nested types cannot be instantiated.
   */
  private BroadcastData() {
  }

  public static class Broadcast {
    /**
     * Order is load-bearing: map and marshal use FIELDS[0] to FIELDS[3] for typename, id, school
     * and content. Only __typename has the optional flag false, and id uses the ID custom scalar.
     */
    public static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("school", "school", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("content", "content", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String typename;

    public final String id;

    public final School school;

    public final Content content;

    /**
     * Lazily cached toString; transient keeps it out of serialization and volatile publishes it to
     * other threads.
     */
    public transient volatile String $toString;

    public transient volatile int $hashCode;

    /**
     * Guards $hashCode, because 0 is a legitimate hash value and cannot mark "not yet computed" by
     * itself.
     */
    public transient volatile boolean $hashCodeMemoized;

    public Broadcast(String typename, String id, School school, Content content) {
      // typename is the only required value; a null fails here with the given message, and
      // equals() and hashCode() rely on this to dereference it without a check.
      this.typename = Utils.checkNotNull(typename, "typename == null");
      this.id = id;
      this.school = school;
      this.content = content;
    }

    public String typename() {
      return this.typename;
    }

    public String id() {
      return this.id;
    }

    public School school() {
      return this.school;
    }

    public Content content() {
      return this.content;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // The cast holds because forCustomType built index 1, and writeCustom needs the
          // CustomTypeField subtype to find the scalar adapter.
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], id);
          // Nested objects are written through their own marshaller, or as null when absent.
          writer.writeObject(FIELDS[2], school != null ? school.marshaller() : null);
          writer.writeObject(FIELDS[3], content != null ? content.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Concatenation calls the nested objects' toString, which cache in turn, so later calls
      // reuse every level.
      if ($toString == null) {
        $toString = "Broadcast{"
          + "typename=" + typename
          + ", id=" + id
          + ", school=" + school
          + ", content=" + content
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Broadcast) {
        Broadcast that = (Broadcast) o;
        // typename is compared without a null check because the constructor guarantees it;
        // instanceof lets an instance of a subclass with equal fields compare equal too.
        return this.typename.equals(that.typename)
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
         && ((this.school == null) ? (that.school == null) : this.school.equals(that.school))
         && ((this.content == null) ? (that.content == null) : this.content.equals(that.content));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Each field is mixed in as h = h * 1000003 ^ fieldHash, starting from 1, with null
        // counting as 0; int overflow simply wraps.
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (school == null) ? 0 : school.hashCode();
        h *= 1000003;
        h ^= (content == null) ? 0 : content.hashCode();
        // The hash is written before the flag, so any thread that reads the flag as true also
        // reads the finished hash.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Broadcast> {
      /**
       * Child mappers are created with this mapper and reused for every broadcast it maps.
       */
      final School.Mapper schoolFieldMapper = new School.Mapper();

      final Content.Mapper contentFieldMapper = new Content.Mapper();

      @Override
      public Broadcast map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // The ID scalar goes through the registered adapter and must come back as a String for
        // this assignment to succeed.
        final String id = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
        // The inner reader runs only for a present school value and maps it with the shared
        // School.Mapper; an absent school leaves null.
        final School school = reader.readObject(FIELDS[2], new ResponseReader.ObjectReader<School>() {
          @Override
          public School read(ResponseReader reader) {
            return schoolFieldMapper.map(reader);
          }
        });
        final Content content = reader.readObject(FIELDS[3], new ResponseReader.ObjectReader<Content>() {
          @Override
          public Content read(ResponseReader reader) {
            return contentFieldMapper.map(reader);
          }
        });
        return new Broadcast(typename, id, school, content);
      }
    }
  }

  public static class School {
    /**
     * typename, an Int id and a name; unlike Broadcast.id, this id is a plain Int rather than the
     * ID custom scalar.
     */
    public static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("id", "id", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String typename;

    /**
     * Boxed so an absent id stays null instead of becoming 0.
     */
    public final Integer id;

    public final String name;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public School(String typename, Integer id, String name) {
      // As in every class here, only typename is checked; id and name may be null.
      this.typename = Utils.checkNotNull(typename, "typename == null");
      this.id = id;
      this.name = name;
    }

    public String typename() {
      return this.typename;
    }

    public Integer id() {
      return this.id;
    }

    public String name() {
      return this.name;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // writeInt takes the boxed value, so a null id is written out as null.
          writer.writeInt(FIELDS[1], id);
          writer.writeString(FIELDS[2], name);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "School{"
          + "typename=" + typename
          + ", id=" + id
          + ", name=" + name
          + "}";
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
        return this.typename.equals(that.typename)
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // Example with id 7 and a null name: after the typename step, h becomes h * 1000003 ^ 7
        // and then h * 1000003 ^ 0, since Integer.hashCode(7) is 7.
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<School> {
      @Override
      public School map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // Read as an Int, so it yields an Integer or null when the response has no id.
        final Integer id = reader.readInt(FIELDS[1]);
        final String name = reader.readString(FIELDS[2]);
        return new School(typename, id, name);
      }
    }
  }

  public static class Content {
    /**
     * Two fields: typename, and at index 1 the nested Broadcast1 record.
     */
    public static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("broadcast", "broadcast", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String typename;

    public final Broadcast1 broadcast;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Content(String typename, Broadcast1 broadcast) {
      // A null typename fails here, before the Content is built.
      this.typename = Utils.checkNotNull(typename, "typename == null");
      this.broadcast = broadcast;
    }

    public String typename() {
      return this.typename;
    }

    public Broadcast1 broadcast() {
      return this.broadcast;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // Delegates to Broadcast1's marshaller, which writes twelve fields including both lists.
          writer.writeObject(FIELDS[1], broadcast != null ? broadcast.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Content{"
          + "typename=" + typename
          + ", broadcast=" + broadcast
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Content) {
        Content that = (Content) o;
        // Null-safe on broadcast, so two contents with the same typename and no broadcast compare
        // equal.
        return this.typename.equals(that.typename)
         && ((this.broadcast == null) ? (that.broadcast == null) : this.broadcast.equals(that.broadcast));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // Two mixing steps: typename, then broadcast or 0 when absent.
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (broadcast == null) ? 0 : broadcast.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Content> {
      /**
       * One Broadcast1.Mapper per Content.Mapper; it in turn holds the mappers for sender,
       * attachments, reply and recipients.
       */
      final Broadcast1.Mapper broadcastFieldMapper = new Broadcast1.Mapper();

      @Override
      public Content map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // The nested broadcast record is mapped only when present; otherwise Content keeps null.
        final Broadcast1 broadcast = reader.readObject(FIELDS[1], new ResponseReader.ObjectReader<Broadcast1>() {
          @Override
          public Broadcast1 read(ResponseReader reader) {
            return broadcastFieldMapper.map(reader);
          }
        });
        return new Content(typename, broadcast);
      }
    }
  }

  public static class Broadcast1 {
    /**
     * Twelve fields, indexed 0 to 11 by both map and marshal: typename, id, isRead, deletedAt,
     * createdAt, sender, subject, message, attachments, replyByDate, reply, recipients. deletedAt
     * and createdAt use the DATETIME custom scalar, while replyByDate is a plain string.
     */
    public static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("isRead", "isRead", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("deletedAt", "deletedAt", null, true, CustomType.DATETIME, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("createdAt", "createdAt", null, true, CustomType.DATETIME, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("sender", "sender", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("subject", "subject", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("message", "message", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("attachments", "attachments", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("replyByDate", "replyByDate", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("reply", "reply", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("recipients", "recipients", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String typename;

    public final String id;

    /**
     * Boxed so a missing isRead stays null, distinct from false.
     */
    public final Boolean isRead;

    /**
     * Produced by the DATETIME adapter; null when the response has no value.
     */
    public final DateWrapper deletedAt;

    public final DateWrapper createdAt;

    public final Sender sender;

    public final String subject;

    public final String message;

    /**
     * marshal writes any null entry in this list as a null object rather than calling marshaller()
     * on it.
     */
    public final List<Attachment> attachments;

    /**
     * Kept as raw text; no date adapter is applied to this field.
     */
    public final String replyByDate;

    public final Reply reply;

    /**
     * Held as given, like attachments, and compared and hashed with List semantics.
     */
    public final List<Recipient> recipients;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Broadcast1(String typename, String id, Boolean isRead, DateWrapper deletedAt, DateWrapper createdAt, Sender sender, String subject, String message, List<Attachment> attachments, String replyByDate, Reply reply, List<Recipient> recipients) {
      // Only typename is checked; all eleven other fields may be null.
      this.typename = Utils.checkNotNull(typename, "typename == null");
      this.id = id;
      this.isRead = isRead;
      this.deletedAt = deletedAt;
      this.createdAt = createdAt;
      this.sender = sender;
      this.subject = subject;
      this.message = message;
      this.attachments = attachments;
      this.replyByDate = replyByDate;
      this.reply = reply;
      // Both lists are kept by reference, so the cached hash and string reflect their contents at
      // first use; they must not change after construction.
      this.recipients = recipients;
    }

    public String typename() {
      return this.typename;
    }

    public String id() {
      return this.id;
    }

    public Boolean isRead() {
      return this.isRead;
    }

    public DateWrapper deletedAt() {
      return this.deletedAt;
    }

    public DateWrapper createdAt() {
      return this.createdAt;
    }

    public Sender sender() {
      return this.sender;
    }

    public String subject() {
      return this.subject;
    }

    public String message() {
      return this.message;
    }

    public List<Attachment> attachments() {
      return this.attachments;
    }

    public String replyByDate() {
      return this.replyByDate;
    }

    public Reply reply() {
      return this.reply;
    }

    public List<Recipient> recipients() {
      return this.recipients;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], id);
          // writeBoolean takes the boxed value, so a null isRead is written as null.
          writer.writeBoolean(FIELDS[2], isRead);
          // Both timestamps go back out through the DATETIME adapter via the custom-type fields at
          // indexes 3 and 4.
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[3], deletedAt);
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[4], createdAt);
          writer.writeObject(FIELDS[5], sender != null ? sender.marshaller() : null);
          writer.writeString(FIELDS[6], subject);
          writer.writeString(FIELDS[7], message);
          // The ListWriter receives the whole list and writes each attachment in order with its
          // own marshaller.
          writer.writeList(FIELDS[8], attachments, new ResponseWriter.ListWriter<Attachment>() {
            @Override
            public void write(List<? extends Attachment> items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Attachment item : items) {
                listItemWriter.writeObject(item != null ? item.marshaller() : null);
              }
            }
          });
          // Written as a plain string, unlike the two DATETIME fields above.
          writer.writeString(FIELDS[9], replyByDate);
          writer.writeObject(FIELDS[10], reply != null ? reply.marshaller() : null);
          // Same pattern as attachments: entries go out in list order, and null entries are
          // written as null objects.
          writer.writeList(FIELDS[11], recipients, new ResponseWriter.ListWriter<Recipient>() {
            @Override
            public void write(List<? extends Recipient> items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Recipient item : items) {
                listItemWriter.writeObject(item != null ? item.marshaller() : null);
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Broadcast1{"
          + "typename=" + typename
          + ", id=" + id
          + ", isRead=" + isRead
          + ", deletedAt=" + deletedAt
          + ", createdAt=" + createdAt
          + ", sender=" + sender
          + ", subject=" + subject
          + ", message=" + message
          + ", attachments=" + attachments
          + ", replyByDate=" + replyByDate
          + ", reply=" + reply
          + ", recipients=" + recipients
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Broadcast1) {
        Broadcast1 that = (Broadcast1) o;
        // All twelve fields take part; lists compare with List.equals, so the same elements in a
        // different order are not equal.
        return this.typename.equals(that.typename)
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
         && ((this.isRead == null) ? (that.isRead == null) : this.isRead.equals(that.isRead))
         && ((this.deletedAt == null) ? (that.deletedAt == null) : this.deletedAt.equals(that.deletedAt))
         && ((this.createdAt == null) ? (that.createdAt == null) : this.createdAt.equals(that.createdAt))
         && ((this.sender == null) ? (that.sender == null) : this.sender.equals(that.sender))
         && ((this.subject == null) ? (that.subject == null) : this.subject.equals(that.subject))
         && ((this.message == null) ? (that.message == null) : this.message.equals(that.message))
         && ((this.attachments == null) ? (that.attachments == null) : this.attachments.equals(that.attachments))
         && ((this.replyByDate == null) ? (that.replyByDate == null) : this.replyByDate.equals(that.replyByDate))
         && ((this.reply == null) ? (that.reply == null) : this.reply.equals(that.reply))
         && ((this.recipients == null) ? (that.recipients == null) : this.recipients.equals(that.recipients));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // Twelve mixing steps in field order; with every nullable field null, each step after
        // typename just multiplies by 1000003 and xors 0.
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (isRead == null) ? 0 : isRead.hashCode();
        h *= 1000003;
        h ^= (deletedAt == null) ? 0 : deletedAt.hashCode();
        h *= 1000003;
        h ^= (createdAt == null) ? 0 : createdAt.hashCode();
        h *= 1000003;
        h ^= (sender == null) ? 0 : sender.hashCode();
        h *= 1000003;
        h ^= (subject == null) ? 0 : subject.hashCode();
        h *= 1000003;
        h ^= (message == null) ? 0 : message.hashCode();
        h *= 1000003;
        h ^= (attachments == null) ? 0 : attachments.hashCode();
        h *= 1000003;
        h ^= (replyByDate == null) ? 0 : replyByDate.hashCode();
        h *= 1000003;
        h ^= (reply == null) ? 0 : reply.hashCode();
        h *= 1000003;
        h ^= (recipients == null) ? 0 : recipients.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Broadcast1> {
      /**
       * The four child mappers are shared across every item of both lists, so one
       * Attachment.Mapper maps all attachments of a broadcast.
       */
      final Sender.Mapper senderFieldMapper = new Sender.Mapper();

      final Attachment.Mapper attachmentsFieldMapper = new Attachment.Mapper();

      final Reply.Mapper replyFieldMapper = new Reply.Mapper();

      final Recipient.Mapper recipientsFieldMapper = new Recipient.Mapper();

      @Override
      public Broadcast1 map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final String id = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
        final Boolean isRead = reader.readBoolean(FIELDS[2]);
        // The DATETIME adapter must yield a DateWrapper for these two assignments to succeed.
        final DateWrapper deletedAt = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[3]);
        final DateWrapper createdAt = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[4]);
        final Sender sender = reader.readObject(FIELDS[5], new ResponseReader.ObjectReader<Sender>() {
          @Override
          public Sender read(ResponseReader reader) {
            return senderFieldMapper.map(reader);
          }
        });
        final String subject = reader.readString(FIELDS[6]);
        final String message = reader.readString(FIELDS[7]);
        // Each list entry is read as an object and mapped by the shared Attachment.Mapper.
        final List<Attachment> attachments = reader.readList(FIELDS[8], new ResponseReader.ListReader<Attachment>() {
          @Override
          public Attachment read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Attachment>() {
              @Override
              public Attachment read(ResponseReader reader) {
                return attachmentsFieldMapper.map(reader);
              }
            });
          }
        });
        final String replyByDate = reader.readString(FIELDS[9]);
        // An absent reply leaves null; a present one is mapped by the shared Reply.Mapper.
        final Reply reply = reader.readObject(FIELDS[10], new ResponseReader.ObjectReader<Reply>() {
          @Override
          public Reply read(ResponseReader reader) {
            return replyFieldMapper.map(reader);
          }
        });
        // Recipients follow the same path as attachments, each entry mapped by the shared
        // Recipient.Mapper.
        final List<Recipient> recipients = reader.readList(FIELDS[11], new ResponseReader.ListReader<Recipient>() {
          @Override
          public Recipient read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Recipient>() {
              @Override
              public Recipient read(ResponseReader reader) {
                return recipientsFieldMapper.map(reader);
              }
            });
          }
        });
        // Twelve positional arguments must line up with the constructor's parameter order.
        return new Broadcast1(typename, id, isRead, deletedAt, createdAt, sender, subject, message, attachments, replyByDate, reply, recipients);
      }
    }
  }

  public static class Sender {
    /**
     * Only typename and the sender's name are selected.
     */
    public static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String typename;

    public final String name;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Sender(String typename, String name) {
      // A null typename fails here; name may be null.
      this.typename = Utils.checkNotNull(typename, "typename == null");
      this.name = name;
    }

    public String typename() {
      return this.typename;
    }

    public String name() {
      return this.name;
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
    public String toString() {
      if ($toString == null) {
        $toString = "Sender{"
          + "typename=" + typename
          + ", name=" + name
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Sender) {
        Sender that = (Sender) o;
        return this.typename.equals(that.typename)
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // Example with a null name: h = (1 * 1000003 ^ typename.hashCode()) * 1000003 ^ 0.
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Sender> {
      @Override
      public Sender map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final String name = reader.readString(FIELDS[1]);
        return new Sender(typename, name);
      }
    }
  }

  public static class Attachment {
    /**
     * type is read and written as a string but held as AttachmentType2.
     */
    public static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("type", "type", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("title", "title", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("fileName", "fileName", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String typename;

    /**
     * Null when the response has no type; otherwise the value AttachmentType2.safeValueOf returns
     * for the raw string.
     */
    public final AttachmentType2 type;

    public final String title;

    public final String fileName;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Attachment(String typename, AttachmentType2 type, String title, String fileName) {
      this.typename = Utils.checkNotNull(typename, "typename == null");
      this.type = type;
      this.title = title;
      this.fileName = fileName;
    }

    public String typename() {
      return this.typename;
    }

    public AttachmentType2 type() {
      return this.type;
    }

    public String title() {
      return this.title;
    }

    public String fileName() {
      return this.fileName;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // Converts back to the enum's raw string; a null type is written as null.
          writer.writeString(FIELDS[1], type != null ? type.rawValue() : null);
          writer.writeString(FIELDS[2], title);
          writer.writeString(FIELDS[3], fileName);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Attachment{"
          + "typename=" + typename
          + ", type=" + type
          + ", title=" + title
          + ", fileName=" + fileName
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Attachment) {
        Attachment that = (Attachment) o;
        // type is compared with equals on the AttachmentType2 value, not on the raw string.
        return this.typename.equals(that.typename)
         && ((this.type == null) ? (that.type == null) : this.type.equals(that.type))
         && ((this.title == null) ? (that.title == null) : this.title.equals(that.title))
         && ((this.fileName == null) ? (that.fileName == null) : this.fileName.equals(that.fileName));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (type == null) ? 0 : type.hashCode();
        h *= 1000003;
        h ^= (title == null) ? 0 : title.hashCode();
        h *= 1000003;
        h ^= (fileName == null) ? 0 : fileName.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Attachment> {
      @Override
      public Attachment map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final String typeStr = reader.readString(FIELDS[1]);
        // A null string stays null instead of reaching safeValueOf, so an absent type remains
        // null.
        final AttachmentType2 type = typeStr != null ? AttachmentType2.safeValueOf(typeStr) : null;
        final String title = reader.readString(FIELDS[2]);
        final String fileName = reader.readString(FIELDS[3]);
        return new Attachment(typename, type, title, fileName);
      }
    }
  }

  public static class Reply {
    /**
     * Three string fields: typename, recipientId and replyText; recipientId is a plain string, not
     * the ID custom scalar.
     */
    public static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("recipientId", "recipientId", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("replyText", "replyText", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String typename;

    public final String recipientId;

    public final String replyText;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Reply(String typename, String recipientId, String replyText) {
      // Only typename is required; a reply without text keeps replyText null.
      this.typename = Utils.checkNotNull(typename, "typename == null");
      this.recipientId = recipientId;
      this.replyText = replyText;
    }

    public String typename() {
      return this.typename;
    }

    public String recipientId() {
      return this.recipientId;
    }

    public String replyText() {
      return this.replyText;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeString(FIELDS[1], recipientId);
          writer.writeString(FIELDS[2], replyText);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Reply{"
          + "typename=" + typename
          + ", recipientId=" + recipientId
          + ", replyText=" + replyText
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Reply) {
        Reply that = (Reply) o;
        // Two replies are equal when typename, recipientId and replyText all match, nulls matching
        // nulls.
        return this.typename.equals(that.typename)
         && ((this.recipientId == null) ? (that.recipientId == null) : this.recipientId.equals(that.recipientId))
         && ((this.replyText == null) ? (that.replyText == null) : this.replyText.equals(that.replyText));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // Three mixing steps: typename, then recipientId and replyText, each 0 when null.
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (recipientId == null) ? 0 : recipientId.hashCode();
        h *= 1000003;
        h ^= (replyText == null) ? 0 : replyText.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Reply> {
      @Override
      public Reply map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final String recipientId = reader.readString(FIELDS[1]);
        // Fields are read in FIELDS order 0 to 2, the same order marshal writes them.
        final String replyText = reader.readString(FIELDS[2]);
        return new Reply(typename, recipientId, replyText);
      }
    }
  }

  public static class Recipient {
    /**
     * Same shape as School except that id is read and written as a string rather than an Int.
     */
    public static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("id", "id", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String typename;

    public final String id;

    public final String name;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Recipient(String typename, String id, String name) {
      // As elsewhere, only typename is checked; id and name may be null.
      this.typename = Utils.checkNotNull(typename, "typename == null");
      this.id = id;
      this.name = name;
    }

    public String typename() {
      return this.typename;
    }

    public String id() {
      return this.id;
    }

    public String name() {
      return this.name;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeString(FIELDS[1], id);
          writer.writeString(FIELDS[2], name);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Recipient{"
          + "typename=" + typename
          + ", id=" + id
          + ", name=" + name
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Recipient) {
        Recipient that = (Recipient) o;
        // Null-safe on id and name, so two recipients with only a matching typename compare equal.
        return this.typename.equals(that.typename)
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Same three-step mix as School, with the id's string hash in place of the Integer hash.
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Recipient> {
      @Override
      public Recipient map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // Read with readString, so the id stays a String and never passes through a custom scalar
        // adapter.
        final String id = reader.readString(FIELDS[1]);
        final String name = reader.readString(FIELDS[2]);
        return new Recipient(typename, id, name);
      }
    }
  }
}
