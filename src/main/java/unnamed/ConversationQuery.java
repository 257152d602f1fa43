/*
 * Represents one GraphQL query that loads a single conversation by its id and maps the JSON reply
 * into immutable objects. The caller supplies the id, which is stored in Variables and marshalled
 * as the query's ID variable; the request body is then composed from this operation and
 * QUERY_DOCUMENT. For a reply, every parse overload hands this operation to
 * SimpleOperationResponseParser. That parser starts from responseFieldMapper() and descends
 * through Data.Mapper, Conversation.Mapper and Fragments.Mapper to the ConversationDetail fragment
 * mapper. Each model class also has a marshaller that writes the same tree back through a
 * ResponseWriter, in the order in which the mappers read it.
 */
package unnamed;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.Query;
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

public final class ConversationQuery implements Query<ConversationQuery.Data, ConversationQuery.Data, ConversationQuery.Variables> {
  /**
   * Constant returned unchanged by operationId(). Nothing in this class derives it from
   * QUERY_DOCUMENT, so editing the document text leaves it as it is.
   */
  public static final String OPERATION_ID = "e2883e78ce9f585b66e98887cbeb90517bcc3229cea2d8b33ee3e920b2d71256";

  /**
   * Minified once, at class load. The query selects only __typename and the ConversationDetail
   * fragment, so every conversation field named in the fragment reaches this class only through
   * Conversation.Fragments.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query Conversation($id: ID!) {\n"
    + "  conversation(id: $id) {\n"
    + "    __typename\n"
    + "    ...ConversationDetail\n"
    + "  }\n"
    + "}\n"
    + "fragment ConversationDetail on Conversation {\n"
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
    + "}"
  );

  /**
   * The name reported for this operation; it matches the name that follows the query keyword in
   * QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "Conversation";
    }
  };

  /**
   * Built once in the constructor, and exposed both directly and through variables().
   */
  public final ConversationQuery.Variables variables;

  public ConversationQuery(String id) {
    // The id is checked before Variables is built because the document declares it as ID!, a
    // required argument.
    Utils.checkNotNull(id, "id == null");
    variables = new ConversationQuery.Variables(id);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public ConversationQuery.Data wrapData(ConversationQuery.Data data) {
    return data;
  }

  @Override
  public ConversationQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<ConversationQuery.Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<ConversationQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<ConversationQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<ConversationQuery.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<ConversationQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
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

  /**
   * Holds the single id variable. valueMap is filled once in the package-private constructor, so
   * only ConversationQuery creates instances, and valueMap() hands out a read-only view of it.
   */
  public static final class Variables extends Operation.Variables {
    public final String id;

    /**
     * An insertion-ordered map from variable name to value; being transient keeps it out of Java
     * serialization.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String id) {
      this.id = id;
      this.valueMap.put("id", id);
    }

    public String id() {
      return id;
    }

    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // The id goes through the custom-scalar path keyed by CustomType.ID, matching the ID!
          // type in the document, rather than being written as a plain string.
          writer.writeCustom("id", CustomType.ID, id);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The single root field is conversation, and its id argument is bound to the variable named id
     * rather than to a literal value. The true flag marks the field as optional, so a reply may
     * carry a null conversation.
     */
    public static final ResponseField[] FIELDS = {
      ResponseField.forObject("conversation", "conversation", new UnmodifiableMapBuilder<String, Object>(1)
        .put("id", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "id")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    public final Conversation conversation;

    /**
     * Lazily filled caches for toString and hashCode; they stay correct because conversation is
     * final.
     */
    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Data(Conversation conversation) {
      this.conversation = conversation;
    }

    public Conversation conversation() {
      return this.conversation;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null conversation is written as a null object, without calling any marshaller.
          writer.writeObject(FIELDS[0], conversation != null ? conversation.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "conversation=" + conversation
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
        // Null-aware comparison: two Data objects whose conversations are both null are equal.
        return ((this.conversation == null) ? (that.conversation == null) : this.conversation.equals(that.conversation));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // A null conversation contributes 0, so that Data hashes to (1 * 1000003) ^ 0 = 1000003.
        h ^= (conversation == null) ? 0 : conversation.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the conversation object and hands its contents to one reused Conversation.Mapper;
     * whatever readObject returns, null included, becomes Data.conversation.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      final Conversation.Mapper conversationFieldMapper = new Conversation.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        final Conversation conversation = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<Conversation>() {
          @Override
          public Conversation read(ResponseReader reader) {
            return conversationFieldMapper.map(reader);
          }
        });
        return new Data(conversation);
      }
    }
  }

  public static class Conversation {
    /**
     * FIELDS[0] is the __typename that the mapper reads and the marshaller writes; its false flag
     * marks the field as non-optional.
     */
    public static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final String typename;

    public final Fragments fragments;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Conversation(String typename, Fragments fragments) {
      // Both parts are required, so a reply that lacks __typename or the fragment fails here in
      // Utils.checkNotNull rather than producing a partial object.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public String __typename() {
      return this.typename;
    }

    public Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // The fragment's fields go into the same writer right after __typename, which flattens
          // the fragment into the conversation object instead of nesting it.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Conversation{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Conversation) {
        Conversation that = (Conversation) o;
        // No null guards are needed because the constructor rejects a null typename or null
        // fragments.
        return this.typename.equals(that.typename)
           && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same fold as Data's hash, but with two terms. After typename, h is multiplied by 1000003
      // again, wrapping on int overflow, before the fragments hash is XORed in.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds the single fragment spread on Conversation; its ConversationDetail must not be null.
     */
    public static class Fragments {
      public final ConversationDetail conversationDetail;

      public transient volatile String $toString;

      public transient volatile int $hashCode;

      public transient volatile boolean $hashCodeMemoized;

      public Fragments(ConversationDetail conversationDetail) {
        this.conversationDetail = Utils.checkNotNull(conversationDetail, "conversationDetail == null");
      }

      public ConversationDetail conversationDetail() {
        return this.conversationDetail;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment lets the fragment's own marshaller write its fields at the current
            // object's level.
            writer.writeFragment(conversationDetail.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "conversationDetail=" + conversationDetail
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.conversationDetail.equals(that.conversationDetail);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= conversationDetail.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * A fragment entry keyed on __typename with no conditions, passed to readFragment as the
         * field under which the fragment is read.
         */
        static final ResponseField[] FIELDS = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final ConversationDetail.ConversationDetailMapper conversationDetailFieldMapper = new ConversationDetail.ConversationDetailMapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // The fragment is read from the same object that the enclosing Conversation.Mapper is
          // reading; if it comes back null, the Fragments constructor throws.
          final ConversationDetail conversationDetail = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<ConversationDetail>() {
            @Override
            public ConversationDetail read(ResponseReader reader) {
              return conversationDetailFieldMapper.map(reader);
            }
          });
          return new Fragments(conversationDetail);
        }
      }
    }

    /**
     * Reads __typename first and then the fragment from the same reader, in the same order in
     * which Conversation's marshaller writes them.
     */
    public static final class Mapper implements ResponseFieldMapper<Conversation> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Conversation map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Conversation(typename, fragments);
      }
    }
  }
}
