/*
 * Holds the Moment fragment of a GraphQL response as an immutable value and converts it both ways.
 * Mapper reads each field from a ResponseReader in FIELDS order and builds a Moment, and
 * marshaller() writes the same fields back through a ResponseWriter. The nested Author type
 * follows the same pattern, and Moment's mapper and marshaller hand the author object to Author's.
 * Index n in every read and write means FIELDS[n], so FIELDS, FRAGMENT_DEFINITION and those calls
 * must stay aligned.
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
import java.lang.Boolean;
import java.lang.Object;
import java.lang.Override;
import java.lang.String;
import java.util.Collections;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class Moment implements GraphqlFragment {
  /**
   * Field descriptors in response order. Only __typename is declared non-optional (the false
   * flag), and the other four may be absent or null. Reordering this array shifts every FIELDS[n]
   * use in the marshaller and the mapper.
   */
  public static final ResponseField[] FIELDS = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forBoolean("isRead", "isRead", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("author", "author", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("createdAt", "createdAt", null, true, CustomType.DATETIME, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("body", "body", null, true, Collections.<ResponseField.Condition>emptyList())
  };

  /**
   * Fragment text that selects the same fields as FIELDS, plus the author's name that
   * Author.FIELDS describes.
   */
  public static final String FRAGMENT_DEFINITION = "fragment Moment on Moment {\n"
      + "  __typename\n"
      + "  isRead\n"
      + "  author {\n"
      + "    __typename\n"
      + "    name\n"
      + "  }\n"
      + "  createdAt\n"
      + "  body\n"
      + "}";

  public final @NotNull String __typename;

  public final @Nullable Boolean isRead;

  public final @Nullable Author author;

  public final @Nullable DateWrapper createdAt;

  public final @Nullable String body;

  /**
   * Caches for toString and hashCode. Transient keeps them out of serialization, and volatile lets
   * other threads see a finished value. Two threads may both compute it, but they get the same
   * result because every field is final.
   */
  private transient volatile String $toString;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  public Moment(@NotNull String __typename, @Nullable Boolean isRead, @Nullable Author author,
      @Nullable DateWrapper createdAt, @Nullable String body) {
    // __typename is the only required value, and a null here throws at construction, so equals and
    // hashCode call it without a null check.
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.isRead = isRead;
    this.author = author;
    this.createdAt = createdAt;
    this.body = body;
  }

  public @NotNull String __typename() {
    return this.__typename;
  }

  public @Nullable Boolean isRead() {
    return this.isRead;
  }

  public @Nullable Author author() {
    return this.author;
  }

  public @Nullable DateWrapper createdAt() {
    return this.createdAt;
  }

  public @Nullable String body() {
    return this.body;
  }

  @Override
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString(FIELDS[0], __typename);
        writer.writeBoolean(FIELDS[1], isRead);
        // A null author is written as a null object; otherwise Author's own marshaller writes the
        // nested __typename and name.
        writer.writeObject(FIELDS[2], author != null ? author.marshaller() : null);
        // The cast holds because FIELDS[3] was built with forCustomType, so the writer converts
        // the DateWrapper as a CustomType.DATETIME value.
        writer.writeCustom((ResponseField.CustomTypeField) FIELDS[3], createdAt);
        writer.writeString(FIELDS[4], body);
      }
    };
  }

  @Override
  public String toString() {
    // Built on the first call and then reused, so later calls return the same String instance.
    if ($toString == null) {
      $toString = "Moment{"
        + "__typename=" + __typename + ", "
        + "isRead=" + isRead + ", "
        + "author=" + author + ", "
        + "createdAt=" + createdAt + ", "
        + "body=" + body
        + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Moment) {
      Moment that = (Moment) o;
      // Nullable fields match when both are null or when equals says so. Author compares field by
      // field, so separately built but equal authors keep two Moments equal.
      return this.__typename.equals(that.__typename)
       && ((this.isRead == null) ? (that.isRead == null) : this.isRead.equals(that.isRead))
       && ((this.author == null) ? (that.author == null) : this.author.equals(that.author))
       && ((this.createdAt == null) ? (that.createdAt == null) : this.createdAt.equals(that.createdAt))
       && ((this.body == null) ? (that.body == null) : this.body.equals(that.body));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // A flag, not a zero check, marks the cache, so a hash that happens to be 0 is still computed
    // only once.
    if (!$hashCodeMemoized) {
      // Each step multiplies by 1000003 and XORs in the next field's hash, and int overflow wraps.
      // Null counts as 0 to match equals: isRead = false adds Boolean.FALSE.hashCode(), 1237, at
      // the second step, while isRead = null adds 0.
      int h = 1;
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      h ^= (isRead == null) ? 0 : isRead.hashCode();
      h *= 1000003;
      h ^= (author == null) ? 0 : author.hashCode();
      h *= 1000003;
      h ^= (createdAt == null) ? 0 : createdAt.hashCode();
      h *= 1000003;
      h ^= (body == null) ? 0 : body.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static final class Mapper implements ResponseFieldMapper<Moment> {
    /**
     * One Author mapper per Moment mapper, reused for every author object it reads.
     */
    final Author.Mapper authorFieldMapper = new Author.Mapper();

    @Override
    public Moment map(ResponseReader reader) {
      final String __typename = reader.readString(FIELDS[0]);
      final Boolean isRead = reader.readBoolean(FIELDS[1]);
      // The inner reader runs only when the author object is present; a missing or null author
      // stays null.
      final Author author = reader.readObject(FIELDS[2], new ResponseReader.ObjectReader<Author>() {
        @Override
        public Author read(ResponseReader reader) {
          return authorFieldMapper.map(reader);
        }
      });
      final DateWrapper createdAt = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[3]);
      final String body = reader.readString(FIELDS[4]);
      // A null __typename read above makes this constructor throw instead of producing a Moment.
      return new Moment(__typename, isRead, author, createdAt, body);
    }
  }

  /**
   * Value for the author object selected in FRAGMENT_DEFINITION, with the same FIELDS-indexed
   * reading and writing, caching and equality rules as Moment.
   */
  public static class Author {
    public static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final @NotNull String __typename;

    public final @Nullable String name;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Author(@NotNull String __typename, @Nullable String name) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.name = name;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable String name() {
      return this.name;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          writer.writeString(FIELDS[1], name);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Author{"
          + "__typename=" + __typename + ", "
          + "name=" + name
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Author) {
        Author that = (Author) o;
        return this.__typename.equals(that.__typename)
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same cached multiply-and-XOR scheme as Moment.hashCode, over __typename then name.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Author> {
      @Override
      public Author map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final String name = reader.readString(FIELDS[1]);
        return new Author(__typename, name);
      }
    }
  }
}
