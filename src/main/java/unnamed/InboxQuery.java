/*
 * Builds the "Inbox" GraphQL query and parses its answer with the Apollo library. The constructor
 * stores limit and offset in Variables, and composeRequestBody sends them with the query text,
 * which passes the same two values to both conversations and moments. On the way back, parse hands
 * the response to Data.Mapper, which reads two nullable lists. A Conversation holds only its type
 * name, and its content comes from the shared Conversation fragment model. A Moment reads its own
 * fields, its nested CreatedBy and School, and then the Moment fragment from the same object. Each
 * mapper reads fields in the order of its FIELDS array, and each marshaller writes them back in
 * that order.
 */
package unnamed;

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
 * The inbox list (ui/inbox InboxViewModel): one page of the member's conversations and one page of moments
 * (short school messages), both newest first.
 */
public final class InboxQuery implements Query<InboxQuery.Data, InboxQuery.Data, InboxQuery.Variables> {
  public static final String OPERATION_ID = "0a1ec71ef3d1a74d2a77d1da3290a61ed75e26ae62a99b24d1832480b14b6d05";

  /**
   * Minified once, when the class loads. The two fragment definitions at its end must stay in the
   * text, or the ...Conversation and ...Moment spreads have nothing to resolve to. What it selects
   * is all the mappers below can find: if a field that a mapper reads is dropped here, it comes
   * back null, and for a required field that makes the parse fail.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query Inbox($limit: Int!, $offset: Int!) {\n"
    + "  conversations(limit: $limit, offset: $offset) {\n"
    + "    __typename\n"
    + "    ...Conversation\n"
    + "  }\n"
    + "  moments(limit: $limit, offset: $offset) {\n"
    + "    __typename\n"
    + "    id\n"
    + "    isViewed\n"
    + "    body\n"
    + "    createdAt\n"
    + "    createdBy {\n"
    + "      __typename\n"
    + "      name\n"
    + "      avatarUrl\n"
    + "      gender\n"
    + "    }\n"
    + "    school {\n"
    + "      __typename\n"
    + "      id\n"
    + "    }\n"
    + "    ...Moment\n"
    + "  }\n"
    + "}\n"
    + "fragment Conversation on Conversation {\n"
    + "  __typename\n"
    + "  id\n"
    + "  createdBy {\n"
    + "    __typename\n"
    + "    id\n"
    + "    profileThumbnailUrl\n"
    + "    gender\n"
    + "    name\n"
    + "    role\n"
    + "    title\n"
    + "  }\n"
    + "  school {\n"
    + "    __typename\n"
    + "    id\n"
    + "    name\n"
    + "    colorId\n"
    + "  }\n"
    + "  createdAt\n"
    + "  subject\n"
    + "  sentiment\n"
    + "  subjectCategory\n"
    + "  subjectType\n"
    + "  subjectTopic\n"
    + "  unreadCount\n"
    + "  absenceRequestStatus\n"
    + "  medicalRequestStatus\n"
    + "  messages {\n"
    + "    __typename\n"
    + "    createdAt\n"
    + "    deletedAt\n"
    + "    body\n"
    + "    messageMetadata\n"
    + "    messageType\n"
    + "    requestAbsence {\n"
    + "      __typename\n"
    + "      childIds\n"
    + "      startDate\n"
    + "      endDate\n"
    + "    }\n"
    + "    requestMedicalInstruction {\n"
    + "      __typename\n"
    + "      childId\n"
    + "      startDate\n"
    + "      endDate\n"
    + "    }\n"
    + "    createdBy {\n"
    + "      __typename\n"
    + "      id\n"
    + "      name\n"
    + "    }\n"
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
    + "  students {\n"
    + "    __typename\n"
    + "    id\n"
    + "  }\n"
    + "  otherParents {\n"
    + "    __typename\n"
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
    + "}\n"
    + "fragment Moment on Moment {\n"
    + "  __typename\n"
    + "  isRead\n"
    + "  author {\n"
    + "    __typename\n"
    + "    name\n"
    + "  }\n"
    + "  createdAt\n"
    + "  body\n"
    + "}"
  );

  /**
   * Gives back "Inbox", the same operation name the query text declares.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "Inbox";
    }
  };

  public final InboxQuery.Variables variables;

  /**
   * Both values go into one Variables object and are used by both lists, so the two pages move
   * together. For example, new InboxQuery(20, 40) asks conversations and moments each with limit
   * 20 and offset 40.
   */
  public InboxQuery(int limit, int offset) {
    variables = new InboxQuery.Variables(limit, offset);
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
  public InboxQuery.Data wrapData(InboxQuery.Data data) {
    return data;
  }

  @Override
  public InboxQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<InboxQuery.Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<InboxQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Every parse overload ends up here. The ByteString forms wrap the bytes in a Buffer first,
    // and the forms without adapters pass ScalarTypeAdapters.DEFAULT.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<InboxQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<InboxQuery.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<InboxQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // The arguments are autoPersistQueries false and withQueryDocument true, in the order the
    // three-flag overload below names them. So this overload and the next one always send the full
    // query text.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    // Lets the caller pick both flags, for example to send a request without the query text.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * The query's two Int variables, fixed once they are built; the constructor is package-private,
   * so InboxQuery's constructor is the way to make one.
   */
  public static final class Variables extends Operation.Variables {
    public final int limit;

    public final int offset;

    /**
     * Filled once in the constructor and never changed afterwards. The linked map keeps limit
     * ahead of offset, and transient leaves it out of Java serialization.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(int limit, int offset) {
      this.limit = limit;
      this.offset = offset;
      this.valueMap.put("limit", limit);
      this.valueMap.put("offset", offset);
    }

    public int limit() {
      return limit;
    }

    public int offset() {
      return offset;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view of the map, so callers cannot add or replace variables through
      // it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Writes both values as Int variables under the names the query text declares; renaming
      // $limit or $offset there means renaming them here too.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeInt("limit", limit);
          writer.writeInt("offset", offset);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Both lists are nullable (the true argument). Their limit and offset arguments are references
     * to variables by name, not fixed numbers, so the library resolves them from the request's
     * variables. The mapper and the marshaller use index 0 for conversations and index 1 for
     * moments.
     */
    public static final ResponseField[] FIELDS = {
      ResponseField.forList("conversations", "conversations", new UnmodifiableMapBuilder<String, Object>(2)
        .put("limit", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "limit")
          .build())
        .put("offset", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "offset")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("moments", "moments", new UnmodifiableMapBuilder<String, Object>(2)
        .put("limit", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "limit")
          .build())
        .put("offset", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "offset")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    public final List<Conversation> conversations;

    public final List<Moment> moments;

    /**
     * Cache for toString(). Volatile makes a filled value visible to other threads, and if two
     * threads race, the same string is simply built twice.
     */
    public transient volatile String $toString;

    public Data(List<Conversation> conversations, List<Moment> moments) {
      this.conversations = conversations;
      this.moments = moments;
    }

    public List<Conversation> conversations() {
      return this.conversations;
    }

    public List<Moment> moments() {
      return this.moments;
    }

    public ResponseFieldMarshaller marshaller() {
      // Writes both lists back in the shape of the response; a null item is written as a null
      // object, not skipped.
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeList(FIELDS[0], conversations, new ResponseWriter.ListWriter<Conversation>() {
            @Override
            public void write(List<? extends Conversation> items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Conversation item : items) {
                listItemWriter.writeObject(item != null ? item.marshaller() : null);
              }
            }
          });
          writer.writeList(FIELDS[1], moments, new ResponseWriter.ListWriter<Moment>() {
            @Override
            public void write(List<? extends Moment> items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Moment item : items) {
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
        // Built on the first call and reused after that, since the fields are final.
        $toString = "Data{"
          + "conversations=" + conversations + ", "
          + "moments=" + moments
          + "}";
      }
      return $toString;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Both item mappers are built once per Data.Mapper and reused for every item in the list.
       */
      final Conversation.Mapper conversationFieldMapper = new Conversation.Mapper();

      final Moment.Mapper momentFieldMapper = new Moment.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // If the conversations key is missing or null, the result is a null list, which Data keeps
        // as is; callers must check it before iterating.
        final List<Conversation> conversations = reader.readList(FIELDS[0], new ResponseReader.ListReader<Conversation>() {
          @Override
          public Conversation read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Conversation>() {
              @Override
              public Conversation read(ResponseReader reader) {
                return conversationFieldMapper.map(reader);
              }
            });
          }
        });
        // Moments are read the same way and can also come back as a null list.
        final List<Moment> moments = reader.readList(FIELDS[1], new ResponseReader.ListReader<Moment>() {
          @Override
          public Moment read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Moment>() {
              @Override
              public Moment read(ResponseReader reader) {
                return momentFieldMapper.map(reader);
              }
            });
          }
        });
        return new Data(conversations, moments);
      }
    }
  }

  /**
   * Holds only __typename. Every conversation field comes through the Conversation fragment, which
   * is read from the same JSON object.
   */
  public static class Conversation {
    public static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final String typename;

    public final Fragments fragments;

    public transient volatile String $toString;

    public Conversation(String typename, Fragments fragments) {
      // A missing __typename or fragment throws at this point, and that stops parsing the whole
      // response.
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
          // The fragment's fields are written into the same object right after __typename,
          // matching the way Mapper reads them.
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

    /**
     * Holds the shared Conversation model, which is parsed by that class's own mapper.
     */
    public static class Fragments {
      public final unnamed.Conversation conversation;

      public Fragments(unnamed.Conversation conversation) {
        this.conversation = Utils.checkNotNull(conversation, "conversation == null");
      }

      public unnamed.Conversation conversation() {
        return this.conversation;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(conversation.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        return "Fragments{conversation=" + conversation + "}";
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * A fragment field keyed on __typename: the fragment is read from the enclosing object
         * itself, not from a nested key.
         */
        static final ResponseField[] FIELDS = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final unnamed.Conversation.Mapper conversationFieldMapper = new unnamed.Conversation.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // The reader passed in still points at the conversation object, so the fragment mapper
          // sees every field the fragment selects.
          final unnamed.Conversation conversation = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<unnamed.Conversation>() {
            @Override
            public unnamed.Conversation read(ResponseReader reader) {
              return conversationFieldMapper.map(reader);
            }
          });
          return new Fragments(conversation);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Conversation> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Conversation map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // Runs after __typename on the same reader; the fragment fields are read from this
        // conversation's object.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Conversation(typename, fragments);
      }
    }
  }

  /** A moment as the inbox opens it (CommunicationActivity.getIntent(context, MomentItem)). */
  public static class Moment {
    public static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("isViewed", "isViewed", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("body", "body", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("createdAt", "createdAt", null, true, CustomType.DATETIME, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("createdBy", "createdBy", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("school", "school", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final String typename;

    public final String id;

    public final Boolean isViewed;

    public final String body;

    public final DateWrapper createdAt;

    public final CreatedBy createdBy;

    public final School school;

    public final Fragments fragments;

    public transient volatile String $toString;

    public Moment(String typename, String id, Boolean isViewed, String body, DateWrapper createdAt,
        CreatedBy createdBy, School school, Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      // Only __typename, id and fragments are required. If the server leaves out a moment's id,
      // the whole parse fails, while a missing body, date, author or school just stays null.
      this.id = Utils.checkNotNull(id, "id == null");
      this.isViewed = isViewed;
      this.body = body;
      this.createdAt = createdAt;
      this.createdBy = createdBy;
      this.school = school;
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public String __typename() {
      return this.typename;
    }

    public String id() {
      return this.id;
    }

    public Boolean isViewed() {
      return this.isViewed;
    }

    public String body() {
      return this.body;
    }

    public DateWrapper createdAt() {
      return this.createdAt;
    }

    public CreatedBy createdBy() {
      return this.createdBy;
    }

    public School school() {
      return this.school;
    }

    public Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // These casts work because FIELDS[1] and FIELDS[4] were built with forCustomType;
          // putting other field kinds at those indexes would make them throw ClassCastException.
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], id);
          writer.writeBoolean(FIELDS[2], isViewed);
          writer.writeString(FIELDS[3], body);
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[4], createdAt);
          writer.writeObject(FIELDS[5], createdBy != null ? createdBy.marshaller() : null);
          writer.writeObject(FIELDS[6], school != null ? school.marshaller() : null);
          // The fragment is written last, into the same object, after the direct fields.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Moment{"
          + "__typename=" + typename + ", "
          + "id=" + id + ", "
          + "isViewed=" + isViewed + ", "
          + "body=" + body + ", "
          + "createdAt=" + createdAt + ", "
          + "createdBy=" + createdBy + ", "
          + "school=" + school + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    /**
     * Holds the shared Moment model. It selects isRead and author, alongside the isViewed and
     * createdBy fields that the query selects directly.
     */
    public static class Fragments {
      public final unnamed.Moment moment;

      public Fragments(unnamed.Moment moment) {
        this.moment = Utils.checkNotNull(moment, "moment == null");
      }

      public unnamed.Moment moment() {
        return this.moment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(moment.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        return "Fragments{moment=" + moment + "}";
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * Like the conversation fragment, this is read from the moment's own object under its
         * __typename key.
         */
        static final ResponseField[] FIELDS = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final unnamed.Moment.Mapper momentFieldMapper = new unnamed.Moment.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          final unnamed.Moment moment = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<unnamed.Moment>() {
            @Override
            public unnamed.Moment read(ResponseReader reader) {
              return momentFieldMapper.map(reader);
            }
          });
          return new Fragments(moment);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Moment> {
      final CreatedBy.Mapper createdByFieldMapper = new CreatedBy.Mapper();

      final School.Mapper schoolFieldMapper = new School.Mapper();

      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Moment map(ResponseReader reader) {
        // Reads the direct fields first, in FIELDS order, and then the fragment, which reads body
        // and createdAt again from the same object.
        final String typename = reader.readString(FIELDS[0]);
        final String id = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
        final Boolean isViewed = reader.readBoolean(FIELDS[2]);
        final String body = reader.readString(FIELDS[3]);
        final DateWrapper createdAt = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[4]);
        // If createdBy or school is absent or null, the result is null, and the nested mapper is
        // used only for an object that is present.
        final CreatedBy createdBy = reader.readObject(FIELDS[5], new ResponseReader.ObjectReader<CreatedBy>() {
          @Override
          public CreatedBy read(ResponseReader reader) {
            return createdByFieldMapper.map(reader);
          }
        });
        final School school = reader.readObject(FIELDS[6], new ResponseReader.ObjectReader<School>() {
          @Override
          public School read(ResponseReader reader) {
            return schoolFieldMapper.map(reader);
          }
        });
        // Runs on the same reader as the direct fields, so a moment with no fragment data fails
        // the checkNotNull in the constructor.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Moment(typename, id, isViewed, body, createdAt, createdBy, school, fragments);
      }
    }
  }

  /**
   * The author of a moment as the query selects it directly. Only __typename is required; name,
   * avatarUrl and gender may each be null.
   */
  public static class CreatedBy {
    public static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("avatarUrl", "avatarUrl", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("gender", "gender", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String typename;

    public final String name;

    public final String avatarUrl;

    public final String gender;

    public CreatedBy(String typename, String name, String avatarUrl, String gender) {
      // The other three fields are not checked, so a nameless author still parses.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.name = name;
      this.avatarUrl = avatarUrl;
      this.gender = gender;
    }

    public String __typename() {
      return this.typename;
    }

    public String name() {
      return this.name;
    }

    public String avatarUrl() {
      return this.avatarUrl;
    }

    public String gender() {
      return this.gender;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeString(FIELDS[1], name);
          writer.writeString(FIELDS[2], avatarUrl);
          writer.writeString(FIELDS[3], gender);
        }
      };
    }

    @Override
    public String toString() {
      // Builds the text on every call; unlike Data, Conversation and Moment, there is no cached
      // copy.
      return "CreatedBy{__typename=" + typename + ", name=" + name + ", avatarUrl=" + avatarUrl + ", gender=" + gender + "}";
    }

    public static final class Mapper implements ResponseFieldMapper<CreatedBy> {
      @Override
      public CreatedBy map(ResponseReader reader) {
        // Reads in FIELDS order, each field by its own key, so a missing key gives null rather
        // than an error, except for __typename.
        final String typename = reader.readString(FIELDS[0]);
        final String name = reader.readString(FIELDS[1]);
        final String avatarUrl = reader.readString(FIELDS[2]);
        final String gender = reader.readString(FIELDS[3]);
        return new CreatedBy(typename, name, avatarUrl, gender);
      }
    }
  }

  /**
   * A moment's school, reduced to its id. Here id is a plain nullable Int, not the ID custom type
   * used for Moment.id.
   */
  public static class School {
    public static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("id", "id", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String typename;

    public final Integer id;

    public School(String typename, Integer id) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.id = id;
    }

    public String __typename() {
      return this.typename;
    }

    public Integer id() {
      return this.id;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // writeInt takes the boxed value, so a null id is written as null rather than unboxed.
          writer.writeInt(FIELDS[1], id);
        }
      };
    }

    @Override
    public String toString() {
      return "School{__typename=" + typename + ", id=" + id + "}";
    }

    public static final class Mapper implements ResponseFieldMapper<School> {
      @Override
      public School map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // A missing id gives null; nothing here falls back to zero.
        final Integer id = reader.readInt(FIELDS[1]);
        return new School(typename, id);
      }
    }
  }
}
