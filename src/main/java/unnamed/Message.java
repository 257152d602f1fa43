/*
 * Holds one GraphQL fragment result with a required type name and two nullable strings. Mapper
 * reads it from a response and marshaller writes it back. Both walk FIELDS by index, so FIELDS,
 * FRAGMENT_DEFINITION, the constructor and both methods must keep the same order: __typename,
 * answeredAt, responseDueDate.
 */
package unnamed;

import com.apollographql.apollo.api.GraphqlFragment;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;
import java.lang.Override;
import java.lang.String;
import java.util.Collections;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/** A message that asks for a response by a date (ui/inbox InboxModel Message.responseStatus()). */
public class Message implements GraphqlFragment {
  /**
   * Only __typename is non-optional, as its false argument shows. answeredAt and responseDueDate
   * are read as plain strings, not custom scalars, so they arrive unparsed, exactly as sent.
   */
  public static final ResponseField[] FIELDS = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("answeredAt", "answeredAt", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("responseDueDate", "responseDueDate", null, true, Collections.<ResponseField.Condition>emptyList())
  };

  /**
   * The fragment text sent to the server. Its field list matches FIELDS.
   */
  public static final String FRAGMENT_DEFINITION = "fragment Message on Message {\n"
      + "  __typename\n"
      + "  answeredAt\n"
      + "  responseDueDate\n"
      + "}";

  public final @NotNull String __typename;

  public final @Nullable String answeredAt;

  public final @Nullable String responseDueDate;

  /**
   * A null __typename makes checkNotNull throw. Both date strings may be null.
   */
  public Message(@NotNull String __typename, @Nullable String answeredAt, @Nullable String responseDueDate) {
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.answeredAt = answeredAt;
    this.responseDueDate = responseDueDate;
  }

  public @NotNull String __typename() {
    return this.__typename;
  }

  public @Nullable String answeredAt() {
    return this.answeredAt;
  }

  public @Nullable String responseDueDate() {
    return this.responseDueDate;
  }

  @Override
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString(FIELDS[0], __typename);
        writer.writeString(FIELDS[1], answeredAt);
        writer.writeString(FIELDS[2], responseDueDate);
      }
    };
  }

  /**
   * Builds a new string on every call; nothing is cached here.
   */
  @Override
  public String toString() {
    return "Message{__typename=" + __typename + ", answeredAt=" + answeredAt + ", responseDueDate=" + responseDueDate + "}";
  }

  /**
   * Reads the three fields in FIELDS order and passes them to the constructor, so a response whose
   * __typename is null fails there.
   */
  public static final class Mapper implements ResponseFieldMapper<Message> {
    @Override
    public Message map(ResponseReader reader) {
      final String __typename = reader.readString(FIELDS[0]);
      final String answeredAt = reader.readString(FIELDS[1]);
      final String responseDueDate = reader.readString(FIELDS[2]);
      return new Message(__typename, answeredAt, responseDueDate);
    }
  }
}
