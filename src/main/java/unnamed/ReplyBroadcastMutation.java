/*
 * Defines the ReplyBroadcast GraphQL mutation for the Apollo client. The constructor checks the
 * five arguments and packs them into Variables, whose marshaller writes the required id plus each
 * defined optional argument into the body built by composeRequestBody. A response is parsed
 * through SimpleOperationResponseParser, which drives Data.Mapper, then ReplyBroadcast.Mapper,
 * then Broadcast.Mapper; Broadcast.Mapper hands the same reader to Fragments.Mapper to build the
 * BroadcastDetail fragment. Each response class keeps final fields, caches its toString and
 * hashCode in transient volatile fields, and has a marshaller that writes its fields back out in
 * the order its mapper reads them.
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

public final class ReplyBroadcastMutation implements Mutation<ReplyBroadcastMutation.Data, ReplyBroadcastMutation.Data, ReplyBroadcastMutation.Variables> {
  /**
   * Fixed identifier returned by operationId(); OperationRequestBodyComposer receives the whole
   * operation and, depending on the autoPersistQueries and withQueryDocument flags, can send it
   * with or without the query text.
   */
  public static final String OPERATION_ID = "4c9ee52f28016ad81ce0cb19f93a7ace7c98618ab674ea9580b577de56e10854";

  /**
   * Request text, minified once when the class loads; everything selected under broadcast comes
   * from the BroadcastDetail fragment, which Broadcast.Fragments parses through
   * BroadcastDetail.Mapper rather than through fields of Broadcast itself.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation ReplyBroadcast($communicationId: ID!, $body: String, $fixedResponse: Int, $attachments: [CommunicationAttachmentInput], $replyVersion: ReplyVersion) {\n"
    + "  replyBroadcast(communicationId: $communicationId, body: $body, fixedResponse: $fixedResponse, attachments: $attachments, replyVersion: $replyVersion) {\n"
    + "    __typename\n"
    + "    broadcast {\n"
    + "      __typename\n"
    + "      ...BroadcastDetail\n"
    + "    }\n"
    + "  }\n"
    + "}\n"
    + "fragment BroadcastDetail on Broadcast {\n"
    + "  __typename\n"
    + "  id\n"
    + "  isRead\n"
    + "  createdAt\n"
    + "  deletedAt\n"
    + "  subject\n"
    + "  createdBy {\n"
    + "    __typename\n"
    + "    name\n"
    + "    profileImageUrl\n"
    + "    role\n"
    + "  }\n"
    + "  body\n"
    + "  attachments {\n"
    + "    __typename\n"
    + "    id\n"
    + "    name\n"
    + "    source\n"
    + "    hlsVideo\n"
    + "    thumbnail\n"
    + "    status\n"
    + "    type\n"
    + "    order\n"
    + "  }\n"
    + "  deadline\n"
    + "  fixedResponses {\n"
    + "    __typename\n"
    + "    id\n"
    + "    text\n"
    + "  }\n"
    + "  allowTextResponse\n"
    + "  response {\n"
    + "    __typename\n"
    + "    fixedResponse\n"
    + "    body\n"
    + "    createdBy {\n"
    + "      __typename\n"
    + "      name\n"
    + "    }\n"
    + "    createdAt\n"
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
    + "  }\n"
    + "  responseParentVisibility\n"
    + "  results {\n"
    + "    __typename\n"
    + "    id\n"
    + "    text\n"
    + "    count\n"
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
    + "  school {\n"
    + "    __typename\n"
    + "    id\n"
    + "  }\n"
    + "}"
  );

  /**
   * Shared name object returned by name(); its value matches the operation name in the query text.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "ReplyBroadcast";
    }
  };

  /**
   * Built once by the constructor and never replaced, so every request body composed from this
   * instance carries the same argument values.
   */
  public final ReplyBroadcastMutation.Variables variables;

  /**
   * Only the Input wrappers are null-checked, not their contents: an absent Input leaves that
   * argument out of the request, while a defined Input holding null sends an explicit null;
   * communicationId is a plain String because the document declares it ID!.
   */
  public ReplyBroadcastMutation(String communicationId, Input<String> body, Input<Integer> fixedResponse, Input<List<CommunicationAttachmentInput>> attachments, Input<ReplyVersion> replyVersion) {
    Utils.checkNotNull(communicationId, "communicationId == null");
    Utils.checkNotNull(body, "body == null");
    Utils.checkNotNull(fixedResponse, "fixedResponse == null");
    Utils.checkNotNull(attachments, "attachments == null");
    Utils.checkNotNull(replyVersion, "replyVersion == null");
    variables = new ReplyBroadcastMutation.Variables(communicationId, body, fixedResponse, attachments, replyVersion);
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
  public ReplyBroadcastMutation.Data wrapData(ReplyBroadcastMutation.Data data) {
    return data;
  }

  @Override
  public ReplyBroadcastMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<ReplyBroadcastMutation.Data> responseFieldMapper() {
    // A new mapper per call, so no parsing state is shared between responses.
    return new Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<ReplyBroadcastMutation.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The ByteString and no-adapter overloads all funnel into this method, so response parsing is
    // set in one place, with ScalarTypeAdapters.DEFAULT used whenever the caller passes no
    // adapters.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<ReplyBroadcastMutation.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into a fresh Buffer so they can be read as a BufferedSource by the overload
    // above.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<ReplyBroadcastMutation.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<ReplyBroadcastMutation.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Passes autoPersistQueries false and withQueryDocument true, so the full query text is sent;
    // the three-argument overload lets callers choose both flags.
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
   * Argument holder for one request; the public fields keep the Input wrappers, while valueMap and
   * the marshaller expose only what will actually be sent.
   */
  public static final class Variables extends Operation.Variables {
    public final String communicationId;

    public final Input<String> body;

    public final Input<Integer> fixedResponse;

    public final Input<List<CommunicationAttachmentInput>> attachments;

    public final Input<ReplyVersion> replyVersion;

    /**
     * Filled once in the constructor in declaration order; communicationId is always a key, and
     * each optional argument becomes a key only when its Input is defined, so a defined null
     * appears as a key mapped to null.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String communicationId, Input<String> body, Input<Integer> fixedResponse, Input<List<CommunicationAttachmentInput>> attachments, Input<ReplyVersion> replyVersion) {
      this.communicationId = communicationId;
      this.body = body;
      this.fixedResponse = fixedResponse;
      this.attachments = attachments;
      this.replyVersion = replyVersion;
      // communicationId goes in unconditionally because it is required; the four checks below
      // decide presence only by the defined flag, not by whether the value is null.
      this.valueMap.put("communicationId", communicationId);
      if (body.defined) {
        this.valueMap.put("body", body.value);
      }
      if (fixedResponse.defined) {
        this.valueMap.put("fixedResponse", fixedResponse.value);
      }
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

    public Input<String> body() {
      return body;
    }

    public Input<Integer> fixedResponse() {
      return fixedResponse;
    }

    public Input<List<CommunicationAttachmentInput>> attachments() {
      return attachments;
    }

    public Input<ReplyVersion> replyVersion() {
      return replyVersion;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view, so callers can read the variables but cannot add or remove any
      // through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // communicationId goes through the custom-scalar path with CustomType.ID, so whatever
          // adapter the ScalarTypeAdapters hold for that type converts it; the remaining arguments
          // use the built-in writers.
          writer.writeCustom("communicationId", CustomType.ID, communicationId);
          if (body.defined) {
            writer.writeString("body", body.value);
          }
          if (fixedResponse.defined) {
            writer.writeInt("fixedResponse", fixedResponse.value);
          }
          if (attachments.defined) {
            // A defined list writes each element through that element's own marshaller and keeps
            // null elements as null entries, while a defined null list is written as null instead
            // of being skipped; for example, a list of an attachment and a null gives two entries,
            // the second null.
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
            // The enum goes out as its raw string, so V2 is written as "V2"; a defined null is
            // written as an explicit null.
            writer.writeString("replyVersion", replyVersion.value != null ? replyVersion.value.rawValue() : null);
          }
        }
      };
    }
  }

  /**
   * Root of a parsed response; replyBroadcast may be null because its field is declared optional.
   */
  public static class Data implements Operation.Data {
    /**
     * The single root field names all five arguments by variable reference rather than by value,
     * so they are resolved against the operation's Variables; the true flag marks the field
     * optional.
     */
    public static final ResponseField[] FIELDS = {
      ResponseField.forObject("replyBroadcast", "replyBroadcast", new UnmodifiableMapBuilder<String, Object>(5)
        .put("communicationId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "communicationId")
          .build())
        .put("body", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "body")
          .build())
        .put("fixedResponse", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "fixedResponse")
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

    public final ReplyBroadcast replyBroadcast;

    /**
     * Cached text built on the first toString call; building it once is enough because every field
     * of this class is final.
     */
    public transient volatile String $toString;

    public transient volatile int $hashCode;

    /**
     * Set only after $hashCode is stored; with both fields volatile, a thread that sees true also
     * sees the stored hash, and two threads racing only compute the same value twice.
     */
    public transient volatile boolean $hashCodeMemoized;

    public Data(ReplyBroadcast replyBroadcast) {
      this.replyBroadcast = replyBroadcast;
    }

    public ReplyBroadcast replyBroadcast() {
      return this.replyBroadcast;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes null for the field when replyBroadcast is null, mirroring what the mapper
          // accepts.
          writer.writeObject(FIELDS[0], replyBroadcast != null ? replyBroadcast.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "replyBroadcast=" + replyBroadcast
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
        // Null-safe comparison so two Data objects with no replyBroadcast count as equal.
        return ((this.replyBroadcast == null) ? (that.replyBroadcast == null) : this.replyBroadcast.equals(that.replyBroadcast));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Seeds h with 1, multiplies by 1000003, then XORs in the field hash; a null replyBroadcast
      // contributes 0, so such a Data hashes to 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (replyBroadcast == null) ? 0 : replyBroadcast.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * One nested mapper per Data.Mapper, reused for every read.
       */
      final ReplyBroadcast.Mapper replyBroadcastFieldMapper = new ReplyBroadcast.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject yields null when the response holds null for replyBroadcast, and the nested
        // mapper is then not called.
        final ReplyBroadcast replyBroadcast = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<ReplyBroadcast>() {
          @Override
          public ReplyBroadcast read(ResponseReader reader) {
            return replyBroadcastFieldMapper.map(reader);
          }
        });
        return new Data(replyBroadcast);
      }
    }
  }

  /**
   * Mutation payload: __typename is required and the constructor rejects null, while broadcast may
   * be null.
   */
  public static class ReplyBroadcast {
    public static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("broadcast", "broadcast", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String typename;

    public final Broadcast broadcast;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public ReplyBroadcast(String typename, Broadcast broadcast) {
      // checkNotNull rejects a missing __typename, so a response lacking it makes parsing fail at
      // this point.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.broadcast = broadcast;
    }

    public String __typename() {
      return this.typename;
    }

    public Broadcast broadcast() {
      return this.broadcast;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeObject(FIELDS[1], broadcast != null ? broadcast.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ReplyBroadcast{"
          + "__typename=" + typename + ", "
          + "broadcast=" + broadcast
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ReplyBroadcast) {
        ReplyBroadcast that = (ReplyBroadcast) o;
        // typename is dereferenced directly because the constructor guarantees it is not null;
        // broadcast needs the null-safe check.
        return this.typename.equals(that.typename)
           && ((this.broadcast == null) ? (that.broadcast == null) : this.broadcast.equals(that.broadcast));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same scheme as Data.hashCode but with two fields, each folded in after another multiply by
      // 1000003, with int overflow wrapping.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (broadcast == null) ? 0 : broadcast.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<ReplyBroadcast> {
      final Broadcast.Mapper broadcastFieldMapper = new Broadcast.Mapper();

      @Override
      public ReplyBroadcast map(ResponseReader reader) {
        // Fields are read in FIELDS order: the type name first, then the nested broadcast object.
        final String typename = reader.readString(FIELDS[0]);
        final Broadcast broadcast = reader.readObject(FIELDS[1], new ResponseReader.ObjectReader<Broadcast>() {
          @Override
          public Broadcast read(ResponseReader reader) {
            return broadcastFieldMapper.map(reader);
          }
        });
        return new ReplyBroadcast(typename, broadcast);
      }
    }
  }

  /**
   * Broadcast object whose only own field is __typename; everything else arrives through the
   * BroadcastDetail fragment held in Fragments, which must not be null.
   */
  public static class Broadcast {
    public static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final String typename;

    public final Fragments fragments;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Broadcast(String typename, Fragments fragments) {
      // Both arguments are required, so equals and hashCode below can dereference them without
      // checks.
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
          // Fragment fields are written into the same object as __typename rather than into a
          // nested one, matching how Broadcast.Mapper reads both from one reader.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Broadcast{"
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
      if (o instanceof Broadcast) {
        Broadcast that = (Broadcast) o;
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
     * Holder for the fragments spread into Broadcast; here only BroadcastDetail, which is
     * required.
     */
    public static class Fragments {
      public final BroadcastDetail broadcastDetail;

      public transient volatile String $toString;

      public transient volatile int $hashCode;

      public transient volatile boolean $hashCodeMemoized;

      public Fragments(BroadcastDetail broadcastDetail) {
        this.broadcastDetail = Utils.checkNotNull(broadcastDetail, "broadcastDetail == null");
      }

      public BroadcastDetail broadcastDetail() {
        return this.broadcastDetail;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment emits the fragment's fields inline in the current object.
            writer.writeFragment(broadcastDetail.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "broadcastDetail=" + broadcastDetail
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
          return this.broadcastDetail.equals(that.broadcastDetail);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          // One field, so for a detail hash d the result is 1000003 XOR d.
          h ^= broadcastDetail.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * Fragment pseudo-field keyed on __typename with no conditions; readFragment receives it
         * to read the fragment's fields from the current object.
         */
        static final ResponseField[] FIELDS = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final BroadcastDetail.Mapper broadcastDetailFieldMapper = new BroadcastDetail.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // Reads from the same reader that holds the Broadcast object, not from a nested one.
          final BroadcastDetail broadcastDetail = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<BroadcastDetail>() {
            @Override
            public BroadcastDetail read(ResponseReader reader) {
              return broadcastDetailFieldMapper.map(reader);
            }
          });
          // If readFragment yields null, the Fragments constructor rejects it, so parsing this
          // Broadcast fails instead of producing an object without its detail.
          return new Fragments(broadcastDetail);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Broadcast> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Broadcast map(ResponseReader reader) {
        // Reads __typename first and then hands the same reader to the fragments mapper, since the
        // fragment's fields sit in this same response object.
        final String typename = reader.readString(FIELDS[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Broadcast(typename, fragments);
      }
    }
  }
}
