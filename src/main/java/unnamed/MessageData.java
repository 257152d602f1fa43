/*
 * Groups one nested Message selection of type name, body, creation time and message type, which is
 * read from and written to GraphQL responses. MessageData itself cannot be instantiated. Its
 * nested Message is a separate class from the top-level Message fragment despite the shared simple
 * name. Mapper and the marshaller both go through FIELDS by index: the creation time passes
 * through the DATETIME custom scalar adapter, and the message type converts between its raw string
 * and MessageType.
 */
package unnamed;

import com.apollographql.apollo.api.ResponseField;
import com.privivio.familyroom.common.apollo.DateWrapper;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;
import java.util.Collections;

/** Selection set `message { body createdAt messageType }` shared by the inbox operations. */
public final class MessageData {
  /**
   * Private, so the class only serves as a namespace for Message.
   */
  private MessageData() {
  }

  public static class Message {
    /**
     * The marshaller and Mapper rely on this index order: 0 type name, 1 body, 2 creation time, 3
     * message type. Only the type name is non-optional.
     */
    public static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("body", "body", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("createdAt", "createdAt", null, true, CustomType.DATETIME, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("messageType", "messageType", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * The Java name drops the underscores, but the response key is still __typename, as FIELDS[0]
     * shows.
     */
    public final String typename;

    public final String body;

    public final DateWrapper createdAt;

    public final MessageType messageType;

    public Message(String typename, String body, DateWrapper createdAt, MessageType messageType) {
      this.typename = Utils.checkNotNull(typename, "typename == null");
      this.body = body;
      this.createdAt = createdAt;
      this.messageType = messageType;
    }

    public String typename() {
      return this.typename;
    }

    public String body() {
      return this.body;
    }

    public DateWrapper createdAt() {
      return this.createdAt;
    }

    public MessageType messageType() {
      return this.messageType;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeString(FIELDS[1], body);
          // The cast holds because FIELDS[2] is built by forCustomType, and writeCustom requires a
          // CustomTypeField.
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[2], createdAt);
          // Writes the enum's raw string, or null when no type was read. A $UNKNOWN value writes
          // the string $UNKNOWN.
          writer.writeString(FIELDS[3], messageType != null ? messageType.rawValue() : null);
        }
      };
    }

    @Override
    public String toString() {
      return "Message{"
        + "__typename=" + typename + ", "
        + "body=" + body + ", "
        + "createdAt=" + createdAt + ", "
        + "messageType=" + messageType
        + "}";
    }

    public static final class Mapper implements ResponseFieldMapper<Message> {
      @Override
      public Message map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final String body = reader.readString(FIELDS[1]);
        final DateWrapper createdAt = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[2]);
        final String messageTypeStr = reader.readString(FIELDS[3]);
        // A null string stays null, while any unrecognised string becomes MessageType.$UNKNOWN, so
        // an unlisted value does not make parsing fail.
        final MessageType messageType = messageTypeStr != null ? MessageType.safeValueOf(messageTypeStr) : null;
        return new Message(typename, body, createdAt, messageType);
      }
    }
  }
}
