/*
 * Builds the FourUsers request, which selects the same users(ids) field twice. The first
 * selection, users, takes name, avatar and title; the second, under the alias items, takes
 * childId, name and profileImage. Both selections share one optional ids list variable, so both
 * result lists come from the same argument. The reply flows through SimpleOperationResponseParser
 * into Data.Mapper, which reads users with User.Mapper and then items with Item.Mapper. Data, User
 * and Item cache toString and hashCode in volatile fields and compare field by field, treating a
 * null field as equal only to null.
 */
package unnamed;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

public final class FourUsersQuery implements Query<FourUsersQuery.Data, FourUsersQuery.Data, FourUsersQuery.Variables> {
  public static final String OPERATION_ID = "d31e7632030f43f85558977b236ed8755eac2b8c179c213b011ce280f2c15ca5";

  /**
   * The items alias gives the second selection its own response key. Without it, the two users
   * selections would share one key and be merged into a single list.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query FourUsers($ids: [String]) {\n"
    + "  users(ids: $ids) {\n"
    + "    __typename\n"
    + "    id\n"
    + "    name\n"
    + "    avatar\n"
    + "    title\n"
    + "  }\n"
    + "  items: users(ids: $ids) {\n"
    + "    __typename\n"
    + "    id\n"
    + "    childId\n"
    + "    name\n"
    + "    profileImage\n"
    + "  }\n"
    + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "FourUsers";
    }
  };

  public final FourUsersQuery.Variables variables;

  /**
   * ids must be non-null. Pass Input.absent() to omit the variable, or Input.fromNullable(null) to
   * send null.
   */
  public FourUsersQuery(Input<List<String>> ids) {
    Utils.checkNotNull(ids, "ids == null");
    variables = new FourUsersQuery.Variables(ids);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * The raw and wrapped result types are the same, so the reply passes through unchanged.
   */
  @Override
  public FourUsersQuery.Data wrapData(FourUsersQuery.Data data) {
    return data;
  }

  @Override
  public FourUsersQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<FourUsersQuery.Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * All parse overloads end here. The ByteString forms are wrapped in an okio Buffer first, and
   * the forms without adapters use ScalarTypeAdapters.DEFAULT.
   */
  @Override
  public Response<FourUsersQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<FourUsersQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<FourUsersQuery.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<FourUsersQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // The default body carries the full query text and no persisted-query hash (autoPersistQueries
    // false, withQueryDocument true).
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  public static final class Variables extends Operation.Variables {
    public final Input<List<String>> ids;

    /**
     * Insertion-ordered map that valueMap() exposes read-only. transient keeps it out of Java
     * serialization.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(Input<List<String>> ids) {
      this.ids = ids;
      // An absent Input leaves the key out, while a defined Input with a null list stores an
      // explicit null.
      if (ids.defined) {
        this.valueMap.put("ids", ids.value);
      }
    }

    public Input<List<String>> ids() {
      return ids;
    }

    @Override
    public Map<String, Object> valueMap() {
      // A read-only view over the live map, not a copy.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          if (ids.defined) {
            // Writes null when the defined list is null. Otherwise each id is written as a string,
            // in list order, and undefined ids produce no key at all.
            writer.writeList("ids", ids.value != null ? new InputFieldWriter.ListWriter() {
              @Override
              public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                for (String $item : ids.value) {
                  listItemWriter.writeString($item);
                }
              }
            } : null);
          }
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Both entries name the schema field users with the same ids argument; only the response key,
     * users or items, tells them apart. The indices 0 and 1 must stay in step with Mapper and the
     * marshaller. true marks each list as nullable.
     */
    public static final ResponseField[] FIELDS = {
      ResponseField.forList("users", "users", new UnmodifiableMapBuilder<String, Object>(1)
        .put("ids", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "ids")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("items", "users", new UnmodifiableMapBuilder<String, Object>(1)
        .put("ids", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "ids")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    public final List<User> users;

    public final List<Item> items;

    /**
     * Caches that toString and hashCode fill on first use. volatile makes a value written by one
     * thread visible to others, and transient keeps them out of serialization.
     */
    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Data(List<User> users, List<Item> items) {
      this.users = users;
      this.items = items;
    }

    public List<User> users() {
      return this.users;
    }

    public List<Item> items() {
      return this.items;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Inside this ListWriter, the parameter items is the users list being written, and it
          // shadows the Data field of the same name.
          writer.writeList(FIELDS[0], users, new ResponseWriter.ListWriter<User>() {
            @Override
            public void write(List<? extends User> items, ResponseWriter.ListItemWriter listItemWriter) {
              for (User item : items) {
                listItemWriter.writeObject(item != null ? item.marshaller() : null);
              }
            }
          });
          // The second list goes under the items key. Each element is written through Item's
          // marshaller, and a null element becomes a null object.
          writer.writeList(FIELDS[1], items, new ResponseWriter.ListWriter<Item>() {
            @Override
            public void write(List<? extends Item> items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Item item : items) {
                listItemWriter.writeObject(item != null ? item.marshaller() : null);
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      // The cached string reflects the lists as they were at the first call. Concurrent first
      // calls build identical text.
      if ($toString == null) {
        $toString = "Data{"
          + "users=" + users + ", "
          + "items=" + items
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // Null-aware comparison of both lists. Elements are compared through User.equals and
        // Item.equals, and order matters.
        return ((this.users == null) ? (that.users == null) : this.users.equals(that.users))
           && ((this.items == null) ? (that.items == null) : this.items.equals(that.items));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Multiply then XOR for each field, with int overflow wrapping. If both lists are null, the
      // hash is 1000003 * 1000003, which wraps from 1000006000009 to -721379959. The flag is
      // written after $hashCode, so a thread that reads true also sees the hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (users == null) ? 0 : users.hashCode();
        h *= 1000003;
        h ^= (items == null) ? 0 : items.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Each child mapper is created once and reused for every element of its list.
       */
      final User.Mapper usersFieldMapper = new User.Mapper();

      final Item.Mapper itemsFieldMapper = new Item.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // Reads users before items. Each list is found by its response key, and each object
        // element goes through the matching child mapper.
        final List<User> users = reader.readList(FIELDS[0], new ResponseReader.ListReader<User>() {
          @Override
          public User read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<User>() {
              @Override
              public User read(ResponseReader reader) {
                return usersFieldMapper.map(reader);
              }
            });
          }
        });
        final List<Item> items = reader.readList(FIELDS[1], new ResponseReader.ListReader<Item>() {
          @Override
          public Item read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Item>() {
              @Override
              public Item read(ResponseReader reader) {
                return itemsFieldMapper.map(reader);
              }
            });
          }
        });
        return new Data(users, items);
      }
    }
  }

  public static class User {
    /**
     * __typename is non-optional; id, name, avatar and title may be null.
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

    public User(String typename, String id, String name, String avatar, String title) {
      // A response element without __typename fails here during mapping.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.id = id;
      this.name = name;
      this.avatar = avatar;
      this.title = title;
    }

    public String __typename() {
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
      if ($toString == null) {
        $toString = "User{"
          + "__typename=" + typename + ", "
          + "id=" + id + ", "
          + "name=" + name + ", "
          + "avatar=" + avatar + ", "
          + "title=" + title
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof User) {
        User that = (User) o;
        // typename is compared directly because the constructor guarantees it is non-null. Every
        // other field uses a null-aware check.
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
      // Five multiply-then-XOR rounds, one per field; a null field contributes 0. Because the flag
      // is written after $hashCode, a thread that sees true also sees the stored hash.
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

    public static final class Mapper implements ResponseFieldMapper<User> {
      @Override
      public User map(ResponseReader reader) {
        // Reads in FIELDS order, so a change to the array's order must be mirrored here and in the
        // marshaller.
        final String typename = reader.readString(FIELDS[0]);
        final String id = reader.readString(FIELDS[1]);
        final String name = reader.readString(FIELDS[2]);
        final String avatar = reader.readString(FIELDS[3]);
        final String title = reader.readString(FIELDS[4]);
        return new User(typename, id, name, avatar, title);
      }
    }
  }

  public static class Item {
    /**
     * childId and profileImage exist only in this aliased selection. Only __typename is
     * non-optional.
     */
    public static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("id", "id", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("childId", "childId", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("profileImage", "profileImage", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String typename;

    public final String id;

    public final String childId;

    public final String name;

    public final String profileImage;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Item(String typename, String id, String childId, String name, String profileImage) {
      // A null __typename is rejected, so equals and hashCode can call typename without a null
      // check.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.id = id;
      this.childId = childId;
      this.name = name;
      this.profileImage = profileImage;
    }

    public String __typename() {
      return this.typename;
    }

    public String id() {
      return this.id;
    }

    public String childId() {
      return this.childId;
    }

    public String name() {
      return this.name;
    }

    public String profileImage() {
      return this.profileImage;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeString(FIELDS[1], id);
          writer.writeString(FIELDS[2], childId);
          writer.writeString(FIELDS[3], name);
          writer.writeString(FIELDS[4], profileImage);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Item{"
          + "__typename=" + typename + ", "
          + "id=" + id + ", "
          + "childId=" + childId + ", "
          + "name=" + name + ", "
          + "profileImage=" + profileImage
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Item) {
        Item that = (Item) o;
        // Field-by-field comparison. typename is compared directly because the constructor rules
        // out null.
        return this.typename.equals(that.typename)
           && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
           && ((this.childId == null) ? (that.childId == null) : this.childId.equals(that.childId))
           && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
           && ((this.profileImage == null) ? (that.profileImage == null) : this.profileImage.equals(that.profileImage));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Uses the same multiply-then-XOR mix over five fields. For example, with every field but
      // typename null, the hash is (1000003 ^ typename.hashCode()) multiplied by 1000003 four
      // times, with int wrapping.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (childId == null) ? 0 : childId.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= (profileImage == null) ? 0 : profileImage.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Item> {
      @Override
      public Item map(ResponseReader reader) {
        // Read order follows FIELDS, and each value is looked up under its response name in this
        // items element.
        final String typename = reader.readString(FIELDS[0]);
        final String id = reader.readString(FIELDS[1]);
        final String childId = reader.readString(FIELDS[2]);
        final String name = reader.readString(FIELDS[3]);
        final String profileImage = reader.readString(FIELDS[4]);
        return new Item(typename, id, childId, name, profileImage);
      }
    }
  }
}
