/*
 * Defines one GraphQL mutation, updateFamilyMember, for the Apollo runtime. The operation object
 * holds the query text, a fixed operation id and one optional boolean variable, and hands
 * request-body building and response parsing to Apollo helper classes. Parsing runs top-down
 * through a chain of mappers: Data2.DataMapper reads the updateFamilyMember object, whose mapper
 * reads each student, whose mapper reads the schools and class levels, down to the params objects.
 * Each mapper builds an immutable value object from its class's static FIELDS table, and each
 * marshaller walks the same tree in the same field order to write values back out. Every value
 * class lazily caches its toString and hashCode results in transient volatile fields, and each
 * class below Data2 rejects a null __typename.
 */
package unnamed;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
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
import com.apollographql.apollo.api.internal.Utils;
import com.privivio.familyroom.common.apollo.DateWrapper;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

/**
 * Operation object handed to the Apollo client. Data2 fills both data type parameters, so wrapData
 * has nothing to convert, and variables are exposed through the generic Operation.Variables type.
 */
public final class UpdateFamilyMemberQuery implements Mutation<UpdateFamilyMemberQuery.Data2, UpdateFamilyMemberQuery.Data2, Operation.Variables> {
  /**
   * Query text sent to the server, minified once when the class loads. Its selection set must
   * match the FIELDS tables below field for field, because the mappers read responses only through
   * those tables. A field added here without a matching FIELDS entry is never read, and a FIELDS
   * entry missing from the query finds nothing in the response.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation UpdateFamilyMember($enableLandingPage: Boolean) {\n"
          + "  updateFamilyMember(enableLandingPage: $enableLandingPage) {\n"
          + "    __typename\n"
          + "    id\n"
          + "    name\n"
          + "    username\n"
          + "    profileImageUrl\n"
          + "    hasFeedbacked\n"
          + "    students {\n"
          + "      __typename\n"
          + "      id\n"
          + "      name\n"
          + "      profileImageUrl\n"
          + "      isSick\n"
          + "      relationship\n"
          + "      schools {\n"
          + "        __typename\n"
          + "        id\n"
          + "        active\n"
          + "        isWithdrawn\n"
          + "        name\n"
          + "        phone\n"
          + "        email\n"
          + "        params {\n"
          + "          __typename\n"
          + "          showGoals\n"
          + "          startConversation\n"
          + "          showEverydayHealth\n"
          + "          showMedicalInstruction\n"
          + "          showFees\n"
          + "          showQrCheckin\n"
          + "          cashlessPayment\n"
          + "        }\n"
          + "        safeEntryUrl\n"
          + "      }\n"
          + "      studentClassLevels {\n"
          + "        __typename\n"
          + "        id\n"
          + "        name\n"
          + "        beginDate\n"
          + "        endDate\n"
          + "        school {\n"
          + "          __typename\n"
          + "          id\n"
          + "          params {\n"
          + "            __typename\n"
          + "            showQrCheckin\n"
          + "          }\n"
          + "        }\n"
          + "      }\n"
          + "    }\n"
          + "    subscription {\n"
          + "      __typename\n"
          + "      premium\n"
          + "      startDate\n"
          + "      endDate\n"
          + "    }\n"
          + "    enableLandingPage\n"
          + "  }\n"
          + "}");

  /**
   * Single shared name object that name() returns for every instance. It reports the operation
   * name declared in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "UpdateFamilyMember";
    }
  };

  /**
   * Built once by the constructor and never replaced, so the variables this operation sends are
   * fixed for the life of the instance.
   */
  public final Variables variablesObject;

  /**
   * Takes an Apollo Input rather than a Boolean, so a caller can choose between leaving the
   * variable out (an absent Input) and sending it explicitly, including sending an explicit null.
   */
  public UpdateFamilyMemberQuery(Input<Boolean> enableLandingPage) {
    // A null Input object is rejected here with a NullPointerException carrying this message.
    // Leaving the variable out must be expressed with an absent Input instead.
    Utils.checkNotNull(enableLandingPage, "enableLandingPage == null");
    variablesObject = new Variables(enableLandingPage);
  }

  /**
   * Returns the same fixed identifier string for every instance, whatever the variables hold.
   */
  @Override public String operationId() {
    return "3c8603eb0da41501c7fe45457216b222ad4a16877633b71a746eddad0216d126";
  }

  @Override public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * Identity conversion: the operation's data type and the type exposed to callers are both Data2,
   * so the argument is returned as it is.
   */
  @Override public Data2 wrapData(Data2 data) {
    return (Data2) data;
  }

  @Override public Operation.Variables variables() {
    return variablesObject;
  }

  /**
   * Each call creates a fresh DataMapper, and that mapper creates its own nested mappers, so
   * mapper instances are never shared between two calls.
   */
  @Override public ResponseFieldMapper<Data2> responseFieldMapper() {
    return new Data2.DataMapper();
  }

  /**
   * Both flags and the scalar adapters go straight to the Apollo composer, which builds the
   * request body from this operation's query document, name and variables. The two shorter
   * overloads below fix the flags at false and true.
   */
  @Override
  public ByteString composeRequestBody(boolean firstFlag, boolean secondFlag, ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, firstFlag, secondFlag, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Same as the three-argument form, with the flags fixed at false and true.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    // Same as the overload above, but uses ScalarTypeAdapters.DEFAULT instead of caller-supplied
    // adapters.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Every parse overload ends here. SimpleOperationResponseParser reads the response from the
   * source and uses responseFieldMapper() to turn its data into a Data2 wrapped in a Response.
   */
  @Override
  public Response<Data2> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<Data2> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Wraps the bytes in an okio Buffer so the BufferedSource overload can read them. The buffer
    // is fresh for each call, so the caller's ByteString itself is left as it was.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<Data2> parse(BufferedSource source) throws IOException {
    // Uses the default scalar adapters, so Subscription's startDate and endDate are converted only
    // with what ScalarTypeAdapters.DEFAULT provides rather than with caller-supplied adapters.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<Data2> parse(ByteString byteString) throws IOException {
    // Same default-adapter path as the BufferedSource overload, reached through the
    // ByteString-with-adapters overload.
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Returns the shared OPERATION_NAME instance rather than a new object.
   */
  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Holds the single optional variable in two forms: valueMap for callers that inspect variables
   * as a map, and marshaller() for writing them into the request. Both use the same defined test,
   * so the two views always agree on whether the variable is present.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * Kept as the Input object itself, so marshaller() can repeat the defined check at write time.
     */
    public final Input<Boolean> enableLandingPage;

    /**
     * Filled only by the constructor and exposed read-only through valueMap(). As a transient
     * field it is left out of default Java serialization.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(Input<Boolean> enableLandingPage) {
      this.enableLandingPage = enableLandingPage;
      // An absent Input adds no key, which leaves the map empty. A defined Input adds the key even
      // when its value is null, so an explicit null reaches the server as a null value.
      if (enableLandingPage.defined) {
        this.valueMap.put("enableLandingPage", enableLandingPage.value);
      }
    }

    @Override public Map<String, Object> valueMap() {
      // Read-only view over the same map. Callers cannot add or remove variables through it, and
      // because nothing writes to the map after construction the view never changes.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // A new marshaller each call. It reads the enclosing instance's field when marshal runs, not
      // when the marshaller is created.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          Input<Boolean> enableLandingPage = Variables.this.enableLandingPage;
          // Mirrors the constructor's check. An absent Input writes nothing, while a defined Input
          // holding null passes null to writeBoolean.
          if (enableLandingPage.defined) {
            writer.writeBoolean("enableLandingPage", enableLandingPage.value);
          }
        }
      };
    }
  }

  /**
   * Root of a parsed result. It wraps the single updateFamilyMember object, which may be null
   * because FIELDS declares that field optional.
   */
  public static class Data2 implements Operation.Data {
    /**
     * Static table describing the one root field. It is filled in the static block because the
     * field's argument map must be built first.
     */
    public static final ResponseField[] FIELDS;

    static {
      Map<String, Object> argumentVariable = new LinkedHashMap<>(2);
      // The kind and variableName pair marks the argument value as a reference to the operation
      // variable enableLandingPage rather than a literal. The library then takes the value from
      // the operation's variables whenever it resolves this argument.
      argumentVariable.put("kind", "Variable");
      argumentVariable.put("variableName", "enableLandingPage");

      // Outer map keyed by the argument name as written in the mutation. Both maps are wrapped
      // unmodifiable, so the shared static table cannot be changed through them.
      Map<String, Object> arguments = new LinkedHashMap<>(1);
      arguments.put("enableLandingPage", Collections.unmodifiableMap(argumentVariable));

      // One entry: the updateFamilyMember object field, marked optional with the true flag and
      // with no conditions. Index 0 is what the marshaller and DataMapper use.
      FIELDS = new ResponseField[] {
        ResponseField.forObject("updateFamilyMember", "updateFamilyMember", Collections.unmodifiableMap(arguments), true, Collections.emptyList())
      };
    }

    /**
     * Null when the server returned null for the mutation field.
     */
    public final UpdateFamilyMember updateFamilyMember;

    /**
     * Lazily built by toString(). The field is volatile so text written by one thread is visible
     * to others, and because the object never changes, two threads racing to build it produce the
     * same string.
     */
    public transient volatile String cachedToString;

    /**
     * Holds the hash once hashCodeComputed is true. It is meaningless before that, since 0 is also
     * a valid hash.
     */
    public transient volatile int cachedHashCode;

    /**
     * Written after cachedHashCode. Under volatile ordering, a thread that reads this flag as true
     * also sees the hash stored before it.
     */
    public transient volatile boolean hashCodeComputed;

    /**
     * Stores the reference as given, with no copy and no null check.
     */
    public Data2(UpdateFamilyMember updateFamilyMember) {
      this.updateFamilyMember = updateFamilyMember;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes a null object when the root field is null instead of calling marshaller() on
          // it. The FIELDS entry supplies the response name the writer keys the value under.
          writer.writeObject(FIELDS[0], updateFamilyMember != null ? updateFamilyMember.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // The check and the assignment are not locked, so concurrent first calls may each build the
      // string. The result is the same either way, and the printed text starts with Data{ rather
      // than the class name.
      if (cachedToString == null) {
        cachedToString = new StringBuilder("Data{updateFamilyMember=").append(updateFamilyMember)
          .append("}").toString();
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data2) {
        Data2 that = (Data2) o;
        // Null-safe comparison: two roots whose updateFamilyMember is null are equal.
        return ((this.updateFamilyMember == null) ? (that.updateFamilyMember == null) : this.updateFamilyMember.equals(that.updateFamilyMember));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computed at most once per instance by the unlocked test below. A race recomputes the same
      // value, because every input field is final.
      if (!hashCodeComputed) {
        int h = 1;
        // Multiplying by 1000003 before each XOR makes field order matter. With updateFamilyMember
        // null: h = 1 * 1000003 = 1000003, XOR 0 leaves 1000003, and that value is cached and
        // returned.
        h *= 1000003;
        h ^= (updateFamilyMember == null) ? 0 : updateFamilyMember.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class DataMapper implements ResponseFieldMapper<Data2> {
      /**
       * Created once per DataMapper and reused for the object read in map().
       */
      public final UpdateFamilyMemberQuery.UpdateFamilyMember.UpdateFamilyMemberMapper updateFamilyMemberFieldMapper = new UpdateFamilyMemberQuery.UpdateFamilyMember.UpdateFamilyMemberMapper();
      @Override
      public Data2 map(ResponseReader reader) {
        // readObject calls this ObjectReader only when the response holds an object for the field.
        // For a JSON null it returns null without calling the nested mapper.
        final UpdateFamilyMember updateFamilyMember = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<UpdateFamilyMember>() {
          @Override
          public UpdateFamilyMember read(ResponseReader reader) {
            return updateFamilyMemberFieldMapper.map(reader);
          }
        });
        // A Data2 is returned even when updateFamilyMember is null, so callers must check the
        // field rather than the root.
        return new Data2(updateFamilyMember);
      }
    }
  }

  /**
   * Value object for the updateFamilyMember selection. Every field except __typename may be null,
   * matching the optional flags in FIELDS.
   */
  public static class UpdateFamilyMember {
    /**
     * The marshaller and the mapper below address these entries by index, so their order is a
     * contract: 0 __typename, 1 id, 2 name, 3 username, 4 profileImageUrl, 5 hasFeedbacked, 6
     * students, 7 subscription, 8 enableLandingPage. Inserting an entry shifts every later index,
     * and both users must be updated to match. Only __typename is marked non-optional, with the
     * false flag.
     */
    public static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("id", "id", null, true, Collections.emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.emptyList()),
      ResponseField.forString("username", "username", null, true, Collections.emptyList()),
      ResponseField.forString("profileImageUrl", "profileImageUrl", null, true, Collections.emptyList()),
      ResponseField.forBoolean("hasFeedbacked", "hasFeedbacked", null, true, Collections.emptyList()),
      ResponseField.forList("students", "students", null, true, Collections.emptyList()),
      ResponseField.forObject("subscription", "subscription", null, true, Collections.emptyList()),
      ResponseField.forBoolean("enableLandingPage", "enableLandingPage", null, true, Collections.emptyList())
    };

    /**
     * Never null; the constructor enforces this.
     */
    public final String __typename;

    public final String id;

    public final String name;

    public final String username;

    public final String profileImageUrl;

    public final Boolean hasFeedbacked;

    /**
     * Null when the server sent null. Elements of a non-null list may also be null; the marshaller
     * writes them as null entries.
     */
    public final List<Student2> students;

    public final Subscription subscription;

    /**
     * The server's value after the mutation ran. It may be null even when the request sent true or
     * false.
     */
    public final Boolean enableLandingPage;

    /**
     * Same lazy caching scheme as Data2, covering all nine fields.
     */
    public transient volatile String cachedToString;

    public transient volatile int cachedHashCode;

    public transient volatile boolean hashCodeComputed;

    /**
     * Stores every reference as given, including the students list, which is not copied. Changing
     * that list afterwards would leave the cached hash and string describing the old contents.
     */
    public UpdateFamilyMember(String __typename, String id, String name,
        String username, String profileImageUrl,
        Boolean hasFeedbacked, List<Student2> students,
        Subscription subscription, Boolean enableLandingPage) {
      // A null __typename throws NullPointerException with this message. The mapper hits this when
      // a response lacks the field.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.name = name;
      this.username = username;
      this.profileImageUrl = profileImageUrl;
      this.hasFeedbacked = hasFeedbacked;
      this.students = students;
      this.subscription = subscription;
      this.enableLandingPage = enableLandingPage;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes follow FIELDS index order. Each call passes the matching entry so the writer
          // knows the response name and type.
          writer.writeString(FIELDS[0], __typename);
          writer.writeString(FIELDS[1], id);
          writer.writeString(FIELDS[2], name);
          writer.writeString(FIELDS[3], username);
          writer.writeString(FIELDS[4], profileImageUrl);
          writer.writeBoolean(FIELDS[5], hasFeedbacked);
          // The ListWriter walks the elements in list order and delegates each one to that
          // element's own marshaller.
          writer.writeList(FIELDS[6], students, new ResponseWriter.ListWriter<Student2>() {
            @Override
            public void write(List<? extends Student2> items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Student2 item : items) {
                // A null element is written as a null entry rather than calling marshaller() on
                // it.
                listItemWriter.writeObject(item != null ? item.marshaller() : null);
              }
            }
          });
          // A missing subscription is written as an explicit null object.
          writer.writeObject(FIELDS[7], subscription != null ? subscription.marshaller() : null);
          writer.writeBoolean(FIELDS[8], enableLandingPage);
        }
      };
    }

    @Override
    public String toString() {
      // Unlocked lazy build like Data2's. A nested list prints through List.toString, which uses
      // each element's cached text.
      if (cachedToString == null) {
        cachedToString = new StringBuilder("UpdateFamilyMember{__typename=").append(__typename)
          .append(", id=").append(id)
          .append(", name=").append(name)
          .append(", username=").append(username)
          .append(", profileImageUrl=").append(profileImageUrl)
          .append(", hasFeedbacked=").append(hasFeedbacked)
          .append(", students=").append(students)
          .append(", subscription=").append(subscription)
          .append(", enableLandingPage=").append(enableLandingPage)
          .append("}").toString();
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UpdateFamilyMember) {
        UpdateFamilyMember that = (UpdateFamilyMember) o;
        // __typename is compared without a null check because the constructor guarantees it is
        // set. Lists compare element by element in order, so the same students in a different
        // order make two objects unequal.
        return this.__typename.equals(that.__typename)
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
         && ((this.username == null) ? (that.username == null) : this.username.equals(that.username))
         && ((this.profileImageUrl == null) ? (that.profileImageUrl == null) : this.profileImageUrl.equals(that.profileImageUrl))
         && ((this.hasFeedbacked == null) ? (that.hasFeedbacked == null) : this.hasFeedbacked.equals(that.hasFeedbacked))
         && ((this.students == null) ? (that.students == null) : this.students.equals(that.students))
         && ((this.subscription == null) ? (that.subscription == null) : this.subscription.equals(that.subscription))
         && ((this.enableLandingPage == null) ? (that.enableLandingPage == null) : this.enableLandingPage.equals(that.enableLandingPage));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same multiply-then-XOR scheme over all nine fields in FIELDS order. A null field
      // contributes 0, a Boolean contributes 1231 for true or 1237 for false, and the students
      // list contributes List.hashCode, which uses each element's cached hash.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= (username == null) ? 0 : username.hashCode();
        h *= 1000003;
        h ^= (profileImageUrl == null) ? 0 : profileImageUrl.hashCode();
        h *= 1000003;
        h ^= (hasFeedbacked == null) ? 0 : hasFeedbacked.hashCode();
        h *= 1000003;
        h ^= (students == null) ? 0 : students.hashCode();
        h *= 1000003;
        h ^= (subscription == null) ? 0 : subscription.hashCode();
        h *= 1000003;
        h ^= (enableLandingPage == null) ? 0 : enableLandingPage.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    /**
     * Turns one updateFamilyMember JSON object into an UpdateFamilyMember. Its nested mappers are
     * created once per instance and reused for every element.
     */
    public static final class UpdateFamilyMemberMapper implements ResponseFieldMapper<UpdateFamilyMember> {
      public final Student2.StudentMapper student2FieldMapper = new Student2.StudentMapper();

      public final Subscription.SubscriptionMapper subscriptionFieldMapper = new Subscription.SubscriptionMapper();

      @Override
      public UpdateFamilyMember map(ResponseReader reader) {
        // Fields are read in FIELDS order. A missing __typename comes back null here, and the
        // constructor call at the end then throws, after every other field has been read.
        final String __typename = reader.readString(FIELDS[0]);
        final String id = reader.readString(FIELDS[1]);
        final String name = reader.readString(FIELDS[2]);
        final String username = reader.readString(FIELDS[3]);
        final String profileImageUrl = reader.readString(FIELDS[4]);
        final Boolean hasFeedbacked = reader.readBoolean(FIELDS[5]);
        // readList calls this ListReader once per element. Each element is read as an object and
        // handed to the shared Student2 mapper.
        final List<Student2> students = reader.readList(FIELDS[6], new ResponseReader.ListReader<Student2>() {
          @Override
          public Student2 read(ResponseReader.ListItemReader reader) {
            return reader.readObject(new ResponseReader.ObjectReader<Student2>() {
              @Override
              public Student2 read(ResponseReader reader) {
                return student2FieldMapper.map(reader);
              }
            });
          }
        });
        // Returns null without calling the Subscription mapper when the response has null for
        // subscription.
        final Subscription subscription = reader.readObject(FIELDS[7], new ResponseReader.ObjectReader<Subscription>() {
          @Override
          public Subscription read(ResponseReader reader) {
            return subscriptionFieldMapper.map(reader);
          }
        });
        // Read last, matching its index in FIELDS and its position in the query.
        final Boolean enableLandingPage = reader.readBoolean(FIELDS[8]);
        // Argument order must match the constructor's parameter order, since several neighbours
        // share the same type and the compiler cannot catch a swap.
        return new UpdateFamilyMember(__typename, id, name, username, profileImageUrl, hasFeedbacked, students, subscription, enableLandingPage);
      }
    }
  }

  /**
   * Value object for one entry of the students list. schools uses the full School selection, while
   * studentClassLevels holds the smaller StudentClassLevel shape, whose school uses School1.
   */
  public static class Student2 {
    /**
     * Index order 0 to 7: __typename, id, name, profileImageUrl, isSick, relationship, schools,
     * studentClassLevels. The marshaller and StudentMapper both use these indices, so reordering
     * requires changing all three together.
     */
    public static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("id", "id", null, true, Collections.emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.emptyList()),
      ResponseField.forString("profileImageUrl", "profileImageUrl", null, true, Collections.emptyList()),
      ResponseField.forBoolean("isSick", "isSick", null, true, Collections.emptyList()),
      ResponseField.forString("relationship", "relationship", null, true, Collections.emptyList()),
      ResponseField.forList("schools", "schools", null, true, Collections.emptyList()),
      ResponseField.forList("studentClassLevels", "studentClassLevels", null, true, Collections.emptyList())
    };

    public final String __typename;

    public final String id;

    public final String name;

    public final String profileImageUrl;

    /**
     * Null when the server sent null; the class does not treat null as false.
     */
    public final Boolean isSick;

    public final String relationship;

    public final List<School> schools;

    public final List<StudentClassLevel> studentClassLevels;

    public transient volatile String cachedToString;

    public transient volatile int cachedHashCode;

    public transient volatile boolean hashCodeComputed;

    /**
     * Keeps both lists by reference without copying, so callers must not change them after
     * construction.
     */
    public Student2(String __typename, String id, String name,
        String profileImageUrl, Boolean isSick,
        String relationship, List<School> schools,
        List<StudentClassLevel> studentClassLevels) {
      // Rejects a null __typename with NullPointerException; every other field accepts null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.name = name;
      this.profileImageUrl = profileImageUrl;
      this.isSick = isSick;
      this.relationship = relationship;
      this.schools = schools;
      this.studentClassLevels = studentClassLevels;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          writer.writeString(FIELDS[1], id);
          writer.writeString(FIELDS[2], name);
          writer.writeString(FIELDS[3], profileImageUrl);
          writer.writeBoolean(FIELDS[4], isSick);
          writer.writeString(FIELDS[5], relationship);
          // Writes schools element by element in list order, passing null elements through as null
          // entries.
          writer.writeList(FIELDS[6], schools, new ResponseWriter.ListWriter<School>() {
            @Override
            public void write(List<? extends School> items, ResponseWriter.ListItemWriter listItemWriter) {
              for (School item : items) {
                listItemWriter.writeObject(item != null ? item.marshaller() : null);
              }
            }
          });
          // Same per-element pattern for studentClassLevels. Each element marshals its own nested
          // School1.
          writer.writeList(FIELDS[7], studentClassLevels, new ResponseWriter.ListWriter<StudentClassLevel>() {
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
    public String toString() {
      if (cachedToString == null) {
        // Printed text starts with Student{ rather than the class name. Nested lists print through
        // each element's cached toString.
        cachedToString = new StringBuilder("Student{__typename=").append(__typename)
          .append(", id=").append(id)
          .append(", name=").append(name)
          .append(", profileImageUrl=").append(profileImageUrl)
          .append(", isSick=").append(isSick)
          .append(", relationship=").append(relationship)
          .append(", schools=").append(schools)
          .append(", studentClassLevels=").append(studentClassLevels).append("}").toString();
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Student2) {
        Student2 that = (Student2) o;
        // Compares all eight fields in FIELDS order. List fields compare element by element with
        // order significant.
        return this.__typename.equals(that.__typename)
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
         && ((this.profileImageUrl == null) ? (that.profileImageUrl == null) : this.profileImageUrl.equals(that.profileImageUrl))
         && ((this.isSick == null) ? (that.isSick == null) : this.isSick.equals(that.isSick))
         && ((this.relationship == null) ? (that.relationship == null) : this.relationship.equals(that.relationship))
         && ((this.schools == null) ? (that.schools == null) : this.schools.equals(that.schools))
         && ((this.studentClassLevels == null) ? (that.studentClassLevels == null) : this.studentClassLevels.equals(that.studentClassLevels));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Eight-field multiply-then-XOR hash. A null list contributes 0, while an empty list
      // contributes List.hashCode of an empty list, which is 1, so the two hash differently.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= (profileImageUrl == null) ? 0 : profileImageUrl.hashCode();
        h *= 1000003;
        h ^= (isSick == null) ? 0 : isSick.hashCode();
        h *= 1000003;
        h ^= (relationship == null) ? 0 : relationship.hashCode();
        h *= 1000003;
        h ^= (schools == null) ? 0 : schools.hashCode();
        h *= 1000003;
        h ^= (studentClassLevels == null) ? 0 : studentClassLevels.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    /**
     * Owns one School mapper and one StudentClassLevel mapper. Both are reused for every element
     * of the two lists read by map().
     */
    public static final class StudentMapper implements ResponseFieldMapper<Student2> {
      public final School.SchoolMapper schoolFieldMapper = new School.SchoolMapper();

      public final StudentClassLevel.StudentClassLevelMapper studentClassLevelFieldMapper = new StudentClassLevel.StudentClassLevelMapper();

      @Override
      public Student2 map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final String id = reader.readString(FIELDS[1]);
        final String name = reader.readString(FIELDS[2]);
        final String profileImageUrl = reader.readString(FIELDS[3]);
        final Boolean isSick = reader.readBoolean(FIELDS[4]);
        final String relationship = reader.readString(FIELDS[5]);
        // Each element of schools is read as an object and built by the shared School mapper.
        final List<School> schools = reader.readList(FIELDS[6], new ResponseReader.ListReader<School>() {
          @Override
          public School read(ResponseReader.ListItemReader reader) {
            return reader.readObject(new ResponseReader.ObjectReader<School>() {
              @Override
              public School read(ResponseReader reader) {
                return schoolFieldMapper.map(reader);
              }
            });
          }
        });
        // Each class level is read as an object by the shared StudentClassLevel mapper, which in
        // turn builds its School1.
        final List<StudentClassLevel> studentClassLevels = reader.readList(FIELDS[7], new ResponseReader.ListReader<StudentClassLevel>() {
          @Override
          public StudentClassLevel read(ResponseReader.ListItemReader reader) {
            return reader.readObject(new ResponseReader.ObjectReader<StudentClassLevel>() {
              @Override
              public StudentClassLevel read(ResponseReader reader) {
                return studentClassLevelFieldMapper.map(reader);
              }
            });
          }
        });
        // Parameter order matches the constructor; relationship and the three string fields before
        // it are easy to swap silently.
        return new Student2(__typename, id, name, profileImageUrl, isSick, relationship, schools, studentClassLevels);
      }
    }
  }

  /**
   * Value object for the subscription selection: a premium flag plus start and end dates held as
   * DateWrapper values.
   */
  public static class Subscription {
    /**
     * startDate and endDate are declared as custom-scalar fields of CustomType.DATETIME. Reading
     * and writing them therefore goes through the ScalarTypeAdapters in use, not through plain
     * string reads.
     */
    public static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forBoolean("premium", "premium", null, true, Collections.emptyList()),
      ResponseField.forCustomType("startDate", "startDate", null, true, CustomType.DATETIME, Collections.emptyList()),
      ResponseField.forCustomType("endDate", "endDate", null, true, CustomType.DATETIME, Collections.emptyList())
    };

    public final String __typename;

    public final Boolean premium;

    /**
     * Null when the server sent null, in which case no adapter conversion is needed.
     */
    public final DateWrapper startDate;

    public final DateWrapper endDate;

    public transient volatile String cachedToString;

    public transient volatile int cachedHashCode;

    public transient volatile boolean hashCodeComputed;

    public Subscription(String __typename, Boolean premium,
        DateWrapper startDate, DateWrapper endDate) {
      // Rejects a null __typename with NullPointerException; the three data fields accept null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.premium = premium;
      this.startDate = startDate;
      this.endDate = endDate;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          writer.writeBoolean(FIELDS[1], premium);
          // The cast is needed because FIELDS is typed ResponseField[]. It holds because indices 2
          // and 3 are built with forCustomType, and it would fail if another kind of entry were
          // moved into those positions.
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[2], startDate);
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[3], endDate);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        // Dates print through DateWrapper's own toString.
        cachedToString = new StringBuilder("Subscription{__typename=").append(__typename)
          .append(", premium=").append(premium)
          .append(", startDate=").append(startDate)
          .append(", endDate=").append(endDate)
          .append("}").toString();
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Subscription) {
        Subscription that = (Subscription) o;
        // Dates compare with DateWrapper.equals, so two subscriptions are equal only if that
        // method treats their dates as equal.
        return this.__typename.equals(that.__typename)
         && ((this.premium == null) ? (that.premium == null) : this.premium.equals(that.premium))
         && ((this.startDate == null) ? (that.startDate == null) : this.startDate.equals(that.startDate))
         && ((this.endDate == null) ? (that.endDate == null) : this.endDate.equals(that.endDate));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Four-field multiply-then-XOR hash. Date hashes come from DateWrapper.hashCode.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (premium == null) ? 0 : premium.hashCode();
        h *= 1000003;
        h ^= (startDate == null) ? 0 : startDate.hashCode();
        h *= 1000003;
        h ^= (endDate == null) ? 0 : endDate.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    /**
     * Stateless mapper: it holds no nested mappers because Subscription has no object or list
     * children.
     */
    public static final class SubscriptionMapper implements ResponseFieldMapper<Subscription> {
      @Override
      public Subscription map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final Boolean premium = reader.readBoolean(FIELDS[1]);
        // readCustomType converts the raw value with the adapter registered for DATETIME, and the
        // result is assigned to DateWrapper. An adapter producing another type would fail here
        // with ClassCastException.
        final DateWrapper startDate = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[2]);
        final DateWrapper endDate = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[3]);
        return new Subscription(__typename, premium, startDate, endDate);
      }
    }
  }

  /**
   * Full school selection used inside students.schools. Unlike the other fields, id is a primitive
   * int, and FIELDS declares it non-optional.
   */
  public static class School {
    public static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forInt("id", "id", null, false, Collections.emptyList()),
      ResponseField.forBoolean("active", "active", null, true, Collections.emptyList()),
      ResponseField.forBoolean("isWithdrawn", "isWithdrawn", null, true, Collections.emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.emptyList()),
      ResponseField.forString("phone", "phone", null, true, Collections.emptyList()),
      ResponseField.forString("email", "email", null, true, Collections.emptyList()),
      ResponseField.forObject("params", "params", null, true, Collections.emptyList()),
      ResponseField.forString("safeEntryUrl", "safeEntryUrl", null, true, Collections.emptyList())
    };

    public final String __typename;

    /**
     * Primitive, so it cannot hold null and defaults nowhere: the value comes only from the
     * constructor.
     */
    public final int id;

    public final Boolean active;

    public final Boolean isWithdrawn;

    public final String name;

    public final String phone;

    public final String email;

    /**
     * Full params object; null when the server sent null.
     */
    public final Params params;

    public final String safeEntryUrl;

    public transient volatile String cachedToString;

    public transient volatile int cachedHashCode;

    public transient volatile boolean hashCodeComputed;

    public School(String __typename, int id, Boolean active,
        Boolean isWithdrawn, String name, String phone,
        String email, Params params, String safeEntryUrl) {
      // Rejects a null __typename with NullPointerException. id needs no check because a primitive
      // cannot be null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.active = active;
      this.isWithdrawn = isWithdrawn;
      this.name = name;
      this.phone = phone;
      this.email = email;
      this.params = params;
      this.safeEntryUrl = safeEntryUrl;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          // writeInt receives the primitive id boxed into an Integer, so the written value is
          // never null.
          writer.writeInt(FIELDS[1], id);
          writer.writeBoolean(FIELDS[2], active);
          writer.writeBoolean(FIELDS[3], isWithdrawn);
          writer.writeString(FIELDS[4], name);
          writer.writeString(FIELDS[5], phone);
          writer.writeString(FIELDS[6], email);
          // Writes an explicit null object when params is missing.
          writer.writeObject(FIELDS[7], params != null ? params.marshaller() : null);
          writer.writeString(FIELDS[8], safeEntryUrl);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = new StringBuilder("School{__typename=").append(__typename)
          .append(", id=").append(id)
          .append(", active=").append(active)
          .append(", isWithdrawn=").append(isWithdrawn)
          .append(", name=").append(name)
          .append(", phone=").append(phone)
          .append(", email=").append(email)
          .append(", params=").append(params)
          .append(", safeEntryUrl=").append(safeEntryUrl).append("}").toString();
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof School) {
        School that = (School) o;
        return this.__typename.equals(that.__typename)
         && this.id == that.id
         && ((this.active == null) ? (that.active == null) : this.active.equals(that.active))
         && ((this.isWithdrawn == null) ? (that.isWithdrawn == null) : this.isWithdrawn.equals(that.isWithdrawn))
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
         && ((this.phone == null) ? (that.phone == null) : this.phone.equals(that.phone))
         && ((this.email == null) ? (that.email == null) : this.email.equals(that.email))
         && ((this.params == null) ? (that.params == null) : this.params.equals(that.params))
         && ((this.safeEntryUrl == null) ? (that.safeEntryUrl == null) : this.safeEntryUrl.equals(that.safeEntryUrl));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        // The int id is XORed in directly rather than through a hashCode call. For an int that is
        // the same value Integer.hashCode gives: id 5 contributes 5.
        h ^= this.id;
        h *= 1000003;
        h ^= (active == null) ? 0 : active.hashCode();
        h *= 1000003;
        h ^= (isWithdrawn == null) ? 0 : isWithdrawn.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= (phone == null) ? 0 : phone.hashCode();
        h *= 1000003;
        h ^= (email == null) ? 0 : email.hashCode();
        h *= 1000003;
        h ^= (params == null) ? 0 : params.hashCode();
        h *= 1000003;
        h ^= (safeEntryUrl == null) ? 0 : safeEntryUrl.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    /**
     * Holds one Params mapper, reused for the params object of every school this mapper reads.
     */
    public static final class SchoolMapper implements ResponseFieldMapper<School> {
      public final Params.ParamsMapper paramsFieldMapper = new Params.ParamsMapper();

      @Override
      public School map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        // readInt returns an Integer, which is unboxed into int here. A null id in the response
        // would throw NullPointerException at this line.
        final int id = reader.readInt(FIELDS[1]);
        final Boolean active = reader.readBoolean(FIELDS[2]);
        final Boolean isWithdrawn = reader.readBoolean(FIELDS[3]);
        final String name = reader.readString(FIELDS[4]);
        final String phone = reader.readString(FIELDS[5]);
        final String email = reader.readString(FIELDS[6]);
        // Calls the Params mapper only when params is a non-null object in the response.
        final Params params = reader.readObject(FIELDS[7], new ResponseReader.ObjectReader<Params>() {
          @Override
          public Params read(ResponseReader reader) {
            return paramsFieldMapper.map(reader);
          }
        });
        final String safeEntryUrl = reader.readString(FIELDS[8]);
        return new School(__typename, id, active, isWithdrawn, name, phone, email, params, safeEntryUrl);
      }
    }
  }

  /**
   * Reduced school selection used under studentClassLevels.school: only __typename, id and params.
   * params is typed Params1 because that selection asks for showQrCheckin alone. The class stays
   * separate from School so each class matches its own selection set and FIELDS indices.
   */
  public static class School1 {
    public static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forInt("id", "id", null, false, Collections.emptyList()),
      ResponseField.forObject("params", "params", null, true, Collections.emptyList())
    };

    public final String __typename;

    public final int id;

    /**
     * Holds only showQrCheckin, unlike the full Params held by School.
     */
    public final Params1 params;

    public transient volatile String cachedToString;

    public transient volatile int cachedHashCode;

    public transient volatile boolean hashCodeComputed;

    public School1(String __typename, int id, Params1 params) {
      // Rejects a null __typename with NullPointerException; params may be null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.params = params;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          writer.writeInt(FIELDS[1], id);
          // Writes an explicit null when params is missing, otherwise delegates to Params1's
          // marshaller.
          writer.writeObject(FIELDS[2], params != null ? params.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = new StringBuilder("School1{__typename=").append(__typename)
          .append(", id=").append(id)
          .append(", params=").append(params)
          .append("}").toString();
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof School1) {
        School1 that = (School1) o;
        // id is compared by value with ==; params compare with Params1.equals.
        return this.__typename.equals(that.__typename)
         && this.id == that.id
         && ((this.params == null) ? (that.params == null) : this.params.equals(that.params));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        // As in School, the primitive id is XORed in as is.
        h ^= this.id;
        h *= 1000003;
        h ^= (params == null) ? 0 : params.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    /**
     * Holds one Params1 mapper, reused for every School1 this mapper reads.
     */
    public static final class School1Mapper implements ResponseFieldMapper<School1> {
      public final Params1.Params1Mapper params1FieldMapper = new Params1.Params1Mapper();

      @Override
      public School1 map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        // Same unboxing as School's mapper: a null id in the response throws NullPointerException
        // here.
        final int id = reader.readInt(FIELDS[1]);
        final Params1 params = reader.readObject(FIELDS[2], new ResponseReader.ObjectReader<Params1>() {
          @Override
          public Params1 read(ResponseReader reader) {
            return params1FieldMapper.map(reader);
          }
        });
        return new School1(__typename, id, params);
      }
    }
  }

  /**
   * One class-level entry of a student. beginDate and endDate are plain strings read with
   * readString, unlike Subscription's dates, which go through the DATETIME custom type, so their
   * text is kept exactly as received.
   */
  public static class StudentClassLevel {
    public static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forInt("id", "id", null, false, Collections.emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.emptyList()),
      ResponseField.forString("beginDate", "beginDate", null, true, Collections.emptyList()),
      ResponseField.forString("endDate", "endDate", null, true, Collections.emptyList()),
      ResponseField.forObject("school", "school", null, true, Collections.emptyList())
    };

    public final String __typename;

    public final int id;

    public final String name;

    public final String beginDate;

    public final String endDate;

    /**
     * Uses the reduced School1 shape, not School, matching the smaller selection under
     * studentClassLevels.
     */
    public final School1 school;

    public transient volatile String cachedToString;

    public transient volatile int cachedHashCode;

    public transient volatile boolean hashCodeComputed;

    public StudentClassLevel(String __typename, int id, String name,
        String beginDate, String endDate, School1 school) {
      // Rejects a null __typename with NullPointerException; the other reference fields accept
      // null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.name = name;
      this.beginDate = beginDate;
      this.endDate = endDate;
      this.school = school;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          writer.writeInt(FIELDS[1], id);
          writer.writeString(FIELDS[2], name);
          writer.writeString(FIELDS[3], beginDate);
          writer.writeString(FIELDS[4], endDate);
          // Writes an explicit null when school is missing, otherwise delegates to School1's
          // marshaller.
          writer.writeObject(FIELDS[5], school != null ? school.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = new StringBuilder("StudentClassLevel{__typename=").append(__typename)
          .append(", id=").append(id)
          .append(", name=").append(name)
          .append(", beginDate=").append(beginDate)
          .append(", endDate=").append(endDate)
          .append(", school=").append(school)
          .append("}").toString();
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof StudentClassLevel) {
        StudentClassLevel that = (StudentClassLevel) o;
        // Dates compare as strings, so the same instant written in two text forms makes two class
        // levels unequal.
        return this.__typename.equals(that.__typename)
         && this.id == that.id
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
         && ((this.beginDate == null) ? (that.beginDate == null) : this.beginDate.equals(that.beginDate))
         && ((this.endDate == null) ? (that.endDate == null) : this.endDate.equals(that.endDate))
         && ((this.school == null) ? (that.school == null) : this.school.equals(that.school));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        // The primitive id is XORed in directly, as in School and School1.
        h ^= this.id;
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= (beginDate == null) ? 0 : beginDate.hashCode();
        h *= 1000003;
        h ^= (endDate == null) ? 0 : endDate.hashCode();
        h *= 1000003;
        h ^= (school == null) ? 0 : school.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    /**
     * Holds one School1 mapper, reused for every class level this mapper reads.
     */
    public static final class StudentClassLevelMapper implements ResponseFieldMapper<StudentClassLevel> {
      public final School1.School1Mapper school1FieldMapper = new School1.School1Mapper();

      @Override
      public StudentClassLevel map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        // readInt result is unboxed into int here; a null id in the response throws
        // NullPointerException.
        final int id = reader.readInt(FIELDS[1]);
        final String name = reader.readString(FIELDS[2]);
        final String beginDate = reader.readString(FIELDS[3]);
        final String endDate = reader.readString(FIELDS[4]);
        // Calls the School1 mapper only when school is a non-null object in the response.
        final School1 school = reader.readObject(FIELDS[5], new ResponseReader.ObjectReader<School1>() {
          @Override
          public School1 read(ResponseReader reader) {
            return school1FieldMapper.map(reader);
          }
        });
        return new StudentClassLevel(__typename, id, name, beginDate, endDate, school);
      }
    }
  }

  /**
   * Reduced params selection under studentClassLevels.school: only __typename and showQrCheckin.
   * It is separate from Params because the fields differ.
   */
  public static class Params1 {
    public static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forBoolean("showQrCheckin", "showQrCheckin", null, true, Collections.emptyList())
    };

    public final String __typename;

    public final Boolean showQrCheckin;

    public transient volatile String cachedToString;

    public transient volatile int cachedHashCode;

    public transient volatile boolean hashCodeComputed;

    public Params1(String __typename, Boolean showQrCheckin) {
      // Rejects a null __typename with NullPointerException; showQrCheckin may be null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.showQrCheckin = showQrCheckin;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          // A null showQrCheckin is written as null rather than false.
          writer.writeBoolean(FIELDS[1], showQrCheckin);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = new StringBuilder("Params1{__typename=").append(__typename)
          .append(", showQrCheckin=").append(showQrCheckin)
          .append("}").toString();
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Params1) {
        Params1 that = (Params1) o;
        // Two instances are equal when both fields match, with two null flags counting as equal.
        return this.__typename.equals(that.__typename)
         && ((this.showQrCheckin == null) ? (that.showQrCheckin == null) : this.showQrCheckin.equals(that.showQrCheckin));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Two-field hash. With showQrCheckin true, the second step XORs in Boolean.TRUE's hash of
      // 1231.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (showQrCheckin == null) ? 0 : showQrCheckin.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    /**
     * Stateless mapper: Params1 has no object or list children.
     */
    public static final class Params1Mapper implements ResponseFieldMapper<Params1> {
      @Override
      public Params1 map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final Boolean showQrCheckin = reader.readBoolean(FIELDS[1]);
        return new Params1(__typename, showQrCheckin);
      }
    }
  }

  /**
   * Full params selection used by School: seven nullable flags. A null flag means the server sent
   * null, and the class never turns it into false.
   */
  public static class Params {
    /**
     * Index order 0 to 7: __typename, showGoals, startConversation, showEverydayHealth,
     * showMedicalInstruction, showFees, showQrCheckin, cashlessPayment. The marshaller and
     * ParamsMapper address entries by these indices.
     */
    public static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forBoolean("showGoals", "showGoals", null, true, Collections.emptyList()),
      ResponseField.forBoolean("startConversation", "startConversation", null, true, Collections.emptyList()),
      ResponseField.forBoolean("showEverydayHealth", "showEverydayHealth", null, true, Collections.emptyList()),
      ResponseField.forBoolean("showMedicalInstruction", "showMedicalInstruction", null, true, Collections.emptyList()),
      ResponseField.forBoolean("showFees", "showFees", null, true, Collections.emptyList()),
      ResponseField.forBoolean("showQrCheckin", "showQrCheckin", null, true, Collections.emptyList()),
      ResponseField.forBoolean("cashlessPayment", "cashlessPayment", null, true, Collections.emptyList())
    };

    public final String __typename;

    public final Boolean showGoals;

    public final Boolean startConversation;

    public final Boolean showEverydayHealth;

    public final Boolean showMedicalInstruction;

    public final Boolean showFees;

    public final Boolean showQrCheckin;

    public final Boolean cashlessPayment;

    public transient volatile String cachedToString;

    public transient volatile int cachedHashCode;

    public transient volatile boolean hashCodeComputed;

    public Params(String __typename, Boolean showGoals,
        Boolean startConversation, Boolean showEverydayHealth,
        Boolean showMedicalInstruction, Boolean showFees,
        Boolean showQrCheckin, Boolean cashlessPayment) {
      // Rejects a null __typename with NullPointerException; every flag accepts null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.showGoals = showGoals;
      this.startConversation = startConversation;
      this.showEverydayHealth = showEverydayHealth;
      this.showMedicalInstruction = showMedicalInstruction;
      this.showFees = showFees;
      this.showQrCheckin = showQrCheckin;
      this.cashlessPayment = cashlessPayment;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes all eight fields in FIELDS index order. Null flags are written as null.
          writer.writeString(FIELDS[0], __typename);
          writer.writeBoolean(FIELDS[1], showGoals);
          writer.writeBoolean(FIELDS[2], startConversation);
          writer.writeBoolean(FIELDS[3], showEverydayHealth);
          writer.writeBoolean(FIELDS[4], showMedicalInstruction);
          writer.writeBoolean(FIELDS[5], showFees);
          writer.writeBoolean(FIELDS[6], showQrCheckin);
          writer.writeBoolean(FIELDS[7], cashlessPayment);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        // Printed text lists every flag, showing null for flags the server left null.
        cachedToString = new StringBuilder("Params{__typename=").append(__typename)
          .append(", showGoals=").append(showGoals)
          .append(", startConversation=").append(startConversation)
          .append(", showEverydayHealth=").append(showEverydayHealth)
          .append(", showMedicalInstruction=").append(showMedicalInstruction)
          .append(", showFees=").append(showFees)
          .append(", showQrCheckin=").append(showQrCheckin)
          .append(", cashlessPayment=").append(cashlessPayment)
          .append("}").toString();
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Params) {
        Params that = (Params) o;
        // Compares all eight fields in order. Each Boolean is compared null-safely, so null and
        // false are unequal.
        return this.__typename.equals(that.__typename)
         && ((this.showGoals == null) ? (that.showGoals == null) : this.showGoals.equals(that.showGoals))
         && ((this.startConversation == null) ? (that.startConversation == null) : this.startConversation.equals(that.startConversation))
         && ((this.showEverydayHealth == null) ? (that.showEverydayHealth == null) : this.showEverydayHealth.equals(that.showEverydayHealth))
         && ((this.showMedicalInstruction == null) ? (that.showMedicalInstruction == null) : this.showMedicalInstruction.equals(that.showMedicalInstruction))
         && ((this.showFees == null) ? (that.showFees == null) : this.showFees.equals(that.showFees))
         && ((this.showQrCheckin == null) ? (that.showQrCheckin == null) : this.showQrCheckin.equals(that.showQrCheckin))
         && ((this.cashlessPayment == null) ? (that.cashlessPayment == null) : this.cashlessPayment.equals(that.cashlessPayment));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Eight-field multiply-then-XOR hash. Each flag contributes 0 for null, 1231 for true or
      // 1237 for false, so null and false hash differently.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (showGoals == null) ? 0 : showGoals.hashCode();
        h *= 1000003;
        h ^= (startConversation == null) ? 0 : startConversation.hashCode();
        h *= 1000003;
        h ^= (showEverydayHealth == null) ? 0 : showEverydayHealth.hashCode();
        h *= 1000003;
        h ^= (showMedicalInstruction == null) ? 0 : showMedicalInstruction.hashCode();
        h *= 1000003;
        h ^= (showFees == null) ? 0 : showFees.hashCode();
        h *= 1000003;
        h ^= (showQrCheckin == null) ? 0 : showQrCheckin.hashCode();
        h *= 1000003;
        h ^= (cashlessPayment == null) ? 0 : cashlessPayment.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    /**
     * Stateless mapper: it reads the eight fields in FIELDS order and builds one Params.
     */
    public static final class ParamsMapper implements ResponseFieldMapper<Params> {
      @Override
      public Params map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final Boolean showGoals = reader.readBoolean(FIELDS[1]);
        final Boolean startConversation = reader.readBoolean(FIELDS[2]);
        final Boolean showEverydayHealth = reader.readBoolean(FIELDS[3]);
        final Boolean showMedicalInstruction = reader.readBoolean(FIELDS[4]);
        final Boolean showFees = reader.readBoolean(FIELDS[5]);
        final Boolean showQrCheckin = reader.readBoolean(FIELDS[6]);
        final Boolean cashlessPayment = reader.readBoolean(FIELDS[7]);
        // Argument order must match the constructor exactly. All seven flags are Boolean, so a
        // swap would compile and silently exchange two settings.
        return new Params(__typename, showGoals, startConversation, showEverydayHealth, showMedicalInstruction, showFees, showQrCheckin, cashlessPayment);
      }
    }
  }
}
