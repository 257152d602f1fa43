/*
 * Builds the ConversationReply GraphQL mutation request and turns its JSON reply into typed
 * objects. The constructor checks four arguments and packs them into Variables. Variables'
 * marshaller writes them into the request body that OperationRequestBodyComposer builds next to
 * the minified query text. On the way back, parse hands the response to
 * SimpleOperationResponseParser, which drives Data.Mapper, then ReplyConversation.Mapper, then
 * Conversation.Mapper and Fragments.Mapper, building the tree from the leaves up. Each response
 * class can also write itself back into response form through its FIELDS descriptors, and caches
 * toString and hashCode in volatile fields after first use.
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

public final class ConversationReplyMutation implements Mutation<ConversationReplyMutation.Data, ConversationReplyMutation.Data, ConversationReplyMutation.Variables> {
  public static final String OPERATION_ID = "f2c2961c44f3b3620d7b78759492c3ef5b8e189adbbecbcf078bebb4c6fbfdff";

  /**
   * Minified once when the class loads. The ConversationDetail fragment lists the conversation
   * fields the server returns. This class itself models only __typename and the fragment wrapper;
   * the fragment's fields are read through ConversationDetail.ConversationDetailMapper.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation ConversationReply($communicationId: ID!, $body: String!, $attachments: [CommunicationAttachmentInput], $replyVersion: ReplyVersion) {\n"
    + "  replyConversation(communicationId: $communicationId, body: $body, attachments: $attachments, replyVersion: $replyVersion) {\n"
    + "    __typename\n"
    + "    conversation {\n"
    + "      __typename\n"
    + "      ...ConversationDetail\n"
    + "    }\n"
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
   * A single anonymous constant, so name() returns the same instance on every call. Its string
   * matches the operation name in the query text.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "ConversationReply";
    }
  };

  /**
   * Set once in the constructor and never replaced; variables() returns it.
   */
  public final ConversationReplyMutation.Variables variables;

  /**
   * communicationId and body are required strings. attachments and replyVersion are Input
   * wrappers: the wrapper itself must be non-null, but it may be absent (left out of the request)
   * or hold a value, including null. Any null argument stops construction before Variables is
   * built.
   */
  public ConversationReplyMutation(String communicationId, String body, Input<List<CommunicationAttachmentInput>> attachments, Input<ReplyVersion> replyVersion) {
    Utils.checkNotNull(communicationId, "communicationId == null");
    Utils.checkNotNull(body, "body == null");
    Utils.checkNotNull(attachments, "attachments == null");
    Utils.checkNotNull(replyVersion, "replyVersion == null");
    variables = new ConversationReplyMutation.Variables(communicationId, body, attachments, replyVersion);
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
  public ConversationReplyMutation.Data wrapData(ConversationReplyMutation.Data data) {
    return data;
  }

  @Override
  public ConversationReplyMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<ConversationReplyMutation.Data> responseFieldMapper() {
    // Returns a fresh mapper on each call; that mapper creates its nested mappers once, in its own
    // field initializers.
    return new Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<ConversationReplyMutation.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Main parsing path. The other three overloads end here, either by wrapping a ByteString in an
    // okio Buffer or by supplying ScalarTypeAdapters.DEFAULT.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<ConversationReplyMutation.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into a new Buffer so they can be read as a BufferedSource by the overload
    // above.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<ConversationReplyMutation.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<ConversationReplyMutation.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Asks for the full query document without automatic persisted queries. The no-argument
    // overload below does the same with the default scalar adapters.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    // Passes the caller's flags straight through, unlike the two overloads above, which fix them
    // at false and true.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Holds the mutation arguments in two forms: typed fields for callers, and an ordered map for
   * code that reads variables by name.
   */
  public static final class Variables extends Operation.Variables {
    public final String communicationId;

    public final String body;

    public final Input<List<CommunicationAttachmentInput>> attachments;

    public final Input<ReplyVersion> replyVersion;

    /**
     * Insertion-ordered, so entries follow the order communicationId, body, attachments,
     * replyVersion. It is transient, so it is not serialized with the object.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String communicationId, String body, Input<List<CommunicationAttachmentInput>> attachments, Input<ReplyVersion> replyVersion) {
      this.communicationId = communicationId;
      this.body = body;
      this.attachments = attachments;
      this.replyVersion = replyVersion;
      this.valueMap.put("communicationId", communicationId);
      this.valueMap.put("body", body);
      // Only defined Inputs get an entry. Input.absent() leaves the key out entirely, while an
      // Input holding null adds the key with a null value, so the two cases stay distinct. For
      // example, absent attachments with a set replyVersion gives three keys.
      if (attachments.defined) {
        this.valueMap.put("attachments", attachments.value);
      }
      if (replyVersion.defined) {
        this.valueMap.put("replyVersion", replyVersion.value);
      }
    }

    public String communicationId() {
      return communicationId;
    }

    public String body() {
      return body;
    }

    public Input<List<CommunicationAttachmentInput>> attachments() {
      return attachments;
    }

    public Input<ReplyVersion> replyVersion() {
      return replyVersion;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view over the live map; callers cannot add or remove entries through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // The ID goes through writeCustom with CustomType.ID rather than writeString, so the
          // scalar adapter for that custom type decides its JSON form.
          writer.writeCustom("communicationId", CustomType.ID, communicationId);
          writer.writeString("body", body);
          // Same rule as the value map. An undefined Input writes nothing, and a defined Input
          // holding a null list writes an explicit null. Otherwise each element is written as a
          // nested input object, and null elements are written as null items.
          if (attachments.defined) {
            writer.writeList("attachments", attachments.value != null ? new InputFieldWriter.ListWriter() {
              @Override
              public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                for (CommunicationAttachmentInput $item : attachments.value) {
                  listItemWriter.writeObject($item != null ? $item.marshaller() : null);
                }
              }
            } : null);
          }
          if (replyVersion.defined) {
            // The enum is sent as its raw string; a defined but null value writes null.
            writer.writeString("replyVersion", replyVersion.value != null ? replyVersion.value.rawValue() : null);
          }
        }
      };
    }
  }

  /**
   * Root of the response tree. It holds the single replyConversation field, which may be null.
   */
  public static class Data implements Operation.Data {
    /**
     * Describes replyConversation as an optional object. Its four arguments are marked as
     * references to the operation variables of the same names, not literal values. Both the mapper
     * and the marshaller go through FIELDS[0].
     */
    public static final ResponseField[] FIELDS = {
      ResponseField.forObject("replyConversation", "replyConversation", new UnmodifiableMapBuilder<String, Object>(4)
        .put("communicationId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "communicationId")
          .build())
        .put("body", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "body")
          .build())
        .put("attachments", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "attachments")
          .build())
        .put("replyVersion", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "replyVersion")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    public final ReplyConversation replyConversation;

    /**
     * Caches for toString and hashCode. They are volatile so a value stored by one thread is seen
     * by others; if two threads race, both compute the same result from the final fields.
     */
    public transient volatile String $toString;

    public transient volatile int $hashCode;

    /**
     * A separate flag is needed because 0 is a valid hash and cannot mark an empty cache.
     */
    public transient volatile boolean $hashCodeMemoized;

    public Data(ReplyConversation replyConversation) {
      this.replyConversation = replyConversation;
    }

    public ReplyConversation replyConversation() {
      return this.replyConversation;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null replyConversation is written as null instead of calling its marshaller.
          writer.writeObject(FIELDS[0], replyConversation != null ? replyConversation.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "replyConversation=" + replyConversation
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
        // Equality depends only on replyConversation, and two null values count as equal.
        return ((this.replyConversation == null) ? (that.replyConversation == null) : this.replyConversation.equals(that.replyConversation));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Starts at 1 and multiplies by 1000003 before mixing in the field. With a null
        // replyConversation the result is (1 * 1000003) ^ 0 = 1000003.
        int h = 1;
        h *= 1000003;
        h ^= (replyConversation == null) ? 0 : replyConversation.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final ReplyConversation.Mapper replyConversationFieldMapper = new ReplyConversation.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject hands the anonymous reader a reader for the nested replyConversation object,
        // and the reply mapper builds it from there.
        final ReplyConversation replyConversation = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<ReplyConversation>() {
          @Override
          public ReplyConversation read(ResponseReader reader) {
            return replyConversationFieldMapper.map(reader);
          }
        });
        return new Data(replyConversation);
      }
    }
  }

  /**
   * Payload of the mutation: a required __typename string and an optional conversation object.
   */
  public static class ReplyConversation {
    /**
     * Order matters: the marshaller and the mapper use FIELDS[0] for __typename and FIELDS[1] for
     * conversation. The false and true flags mark them required and optional.
     */
    public static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("conversation", "conversation", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String typename;

    public final Conversation conversation;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public ReplyConversation(String typename, Conversation conversation) {
      // __typename is rejected when null; conversation may be null.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.conversation = conversation;
    }

    public String __typename() {
      return this.typename;
    }

    public Conversation conversation() {
      return this.conversation;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeObject(FIELDS[1], conversation != null ? conversation.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ReplyConversation{"
          + "__typename=" + typename + ", "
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
      if (o instanceof ReplyConversation) {
        ReplyConversation that = (ReplyConversation) o;
        // typename is never null after the constructor check, so equals is called on it directly.
        return this.typename.equals(that.typename)
           && ((this.conversation == null) ? (that.conversation == null) : this.conversation.equals(that.conversation));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // Folds two fields in order: h = ((1 * 1000003) ^ typenameHash) * 1000003 ^
        // conversationHash, using 0 for a null conversation.
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (conversation == null) ? 0 : conversation.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<ReplyConversation> {
      final Conversation.Mapper conversationFieldMapper = new Conversation.Mapper();

      @Override
      public ReplyConversation map(ResponseReader reader) {
        // Reads __typename before conversation, following the FIELDS order.
        final String typename = reader.readString(FIELDS[0]);
        final Conversation conversation = reader.readObject(FIELDS[1], new ResponseReader.ObjectReader<Conversation>() {
          @Override
          public Conversation read(ResponseReader reader) {
            return conversationFieldMapper.map(reader);
          }
        });
        return new ReplyConversation(typename, conversation);
      }
    }
  }

  /**
   * Conversation object whose fields, apart from __typename, arrive through the ConversationDetail
   * fragment held in Fragments.
   */
  public static class Conversation {
    /**
     * Only FIELDS[0] is read or written by this class; the fragment's fields are handled by
     * Fragments and ConversationDetail.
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
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      // Both parts are required, so a Conversation always carries its fragment data.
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
          // The fragment writes its fields into this same writer. They land at the same level as
          // __typename, not in a nested object.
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
        return this.typename.equals(that.typename)
           && this.fragments.equals(that.fragments);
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
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Groups the fragments spread into the conversation; here there is only ConversationDetail.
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
            // writeFragment lets the fragment's own marshaller add its fields to the current
            // object.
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
         * Fragment descriptor passed to readFragment; it is separate from the outer
         * Conversation.FIELDS.
         */
        static final ResponseField[] FIELDS = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final ConversationDetail.ConversationDetailMapper conversationDetailFieldMapper = new ConversationDetail.ConversationDetailMapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // readFragment runs the ConversationDetail mapper against the same conversation object,
          // so the fragment's fields are read from where __typename was read. A null result fails
          // the check in the Fragments constructor.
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

    public static final class Mapper implements ResponseFieldMapper<Conversation> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Conversation map(ResponseReader reader) {
        // fragmentsFieldMapper gets this same reader, not a nested one, because the fragment's
        // fields sit beside __typename in the conversation object.
        final String typename = reader.readString(FIELDS[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Conversation(typename, fragments);
      }
    }
  }
}
