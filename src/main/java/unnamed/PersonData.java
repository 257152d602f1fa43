/*
 * Holds the person selection as an immutable value type. FIELDS fixes the five string fields and
 * their order, Mapper reads them from a response reader, and marshaller() writes them back through
 * the same descriptors. toString and hashCode are computed once and cached, which is sound because
 * every field is final.
 */
package unnamed;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;
import java.util.Collections;

/**
 * Selection set {@code { id name avatar title }} of a SIX user (FourUsersQuery.users): the author of a survey
 * in the new inbox's survey list.
 */
public final class PersonData {
  /**
   * No instances; the class only scopes Person.
   */
  private PersonData() {
  }

  public static class Person {
    /**
     * Only __typename is non-optional; the other four may be null, both in a reply and in Person.
     */
    public static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("id", "id", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("avatar", "avatar", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("title", "title", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String typename;

    public final String id;

    public final String name;

    public final String avatar;

    public final String title;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Person(String typename, String id, String name, String avatar, String title) {
      // Enforces the non-optional __typename. equals and hashCode call typename's methods without
      // a null check and depend on this.
      this.typename = Utils.checkNotNull(typename, "typename == null");
      this.id = id;
      this.name = name;
      this.avatar = avatar;
      this.title = title;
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

    public String avatar() {
      return this.avatar;
    }

    public String title() {
      return this.title;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeString(FIELDS[1], id);
          writer.writeString(FIELDS[2], name);
          writer.writeString(FIELDS[3], avatar);
          writer.writeString(FIELDS[4], title);
        }
      };
    }

    @Override
    public String toString() {
      // Built on first use and cached. With typename "User" and all other fields null, it reads
      // Person{typename=User, id=null, name=null, avatar=null, title=null}.
      if ($toString == null) {
        $toString = "Person{"
          + "typename=" + typename
          + ", id=" + id
          + ", name=" + name
          + ", avatar=" + avatar
          + ", title=" + title
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Person) {
        Person that = (Person) o;
        // Equal only when the typenames match and each nullable field is either null on both sides
        // or equal.
        return this.typename.equals(that.typename)
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
         && ((this.avatar == null) ? (that.avatar == null) : this.avatar.equals(that.avatar))
         && ((this.title == null) ? (that.title == null) : this.title.equals(that.title));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Multiplies by 1000003 and then XORs over the five fields in order, using 0 for each null,
      // so the result depends on field order. The volatile flag is set after the value, so a
      // thread that sees the flag also sees the hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= (avatar == null) ? 0 : avatar.hashCode();
        h *= 1000003;
        h ^= (title == null) ? 0 : title.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads all five strings in FIELDS order and builds a Person. A missing __typename makes the
     * constructor throw NullPointerException.
     */
    public static final class Mapper implements ResponseFieldMapper<Person> {
      @Override
      public Person map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final String id = reader.readString(FIELDS[1]);
        final String name = reader.readString(FIELDS[2]);
        final String avatar = reader.readString(FIELDS[3]);
        final String title = reader.readString(FIELDS[4]);
        return new Person(typename, id, name, avatar, title);
      }
    }
  }
}
