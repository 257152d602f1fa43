/*
 * GraphQL query for activity logs. It takes a list of activity ids and carries the query document,
 * operation id and name used to build request bodies. Responses are parsed into a tree: Data holds
 * Activities, each Activity holds Entries, and each Entry holds a Creator, a Person and a
 * DateInfo. Each nested type keeps a $responseFields array that its Mapper reads and its
 * marshaller writes by position, so both depend on that order. Request composing and all four
 * parse overloads go through Apollo's composer and SimpleOperationResponseParser with this
 * operation's mapper.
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
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

public final class ActivitiesLog implements Query<ActivitiesLog.Data, ActivitiesLog.Data, ActivitiesLog.Variables> {
  /**
   * Returned by operationId(). The request composer can send it alongside the document, or instead
   * of it when persisted queries are used, so it has to stay paired with QUERY_DOCUMENT.
   */
  public static final String OPERATION_ID = "95f05ecaa85e9c0522fbb4817ea79b63a96425f7cbfda5c817a8a1a844903124";

  /**
   * Minifying removes the indentation and line breaks before the text is sent. Every field
   * selected here must match a field that the Mappers below read. created is read as a single
   * object, while edited and viewed are read as lists.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query ActivityLogs($activityIds: [String]!) {\n"
    + "  activityLogs(activityIds: $activityIds) {\n"
    + "    __typename\n"
    + "    activityId\n"
    + "    created {\n"
    + "      __typename\n"
    + "      creator {\n"
    + "        __typename\n"
    + "        name\n"
    + "        profileThumbnail\n"
    + "      }\n"
    + "      person {\n"
    + "        __typename\n"
    + "        name\n"
    + "        profileImageUrl\n"
    + "      }\n"
    + "      count\n"
    + "      date {\n"
    + "        __typename\n"
    + "        date\n"
    + "      }\n"
    + "    }\n"
    + "    edited {\n"
    + "      __typename\n"
    + "      creator {\n"
    + "        __typename\n"
    + "        name\n"
    + "        profileThumbnail\n"
    + "      }\n"
    + "      person {\n"
    + "        __typename\n"
    + "        name\n"
    + "        profileImageUrl\n"
    + "      }\n"
    + "      count\n"
    + "      date {\n"
    + "        __typename\n"
    + "        date\n"
    + "      }\n"
    + "    }\n"
    + "    viewed {\n"
    + "      __typename\n"
    + "      creator {\n"
    + "        __typename\n"
    + "        name\n"
    + "        profileThumbnail\n"
    + "      }\n"
    + "      person {\n"
    + "        __typename\n"
    + "        name\n"
    + "        profileImageUrl\n"
    + "      }\n"
    + "      count\n"
    + "      date {\n"
    + "        __typename\n"
    + "        date\n"
    + "      }\n"
    + "    }\n"
    + "  }\n"
    + "}"
  );

  /**
   * Reports "ActivityLogs", the operation name in the query text, rather than the class name.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "ActivityLogs";
    }
  };

  /**
   * Built once in the constructor and returned unchanged by variables().
   */
  public final ActivitiesLog.Variables variables;

  public ActivitiesLog(List<String> activityIds) {
    // A null list fails at once with the message shown. An empty list is accepted and sent as an
    // empty array.
    Utils.checkNotNull(activityIds, "activityIds == null");
    variables = new ActivitiesLog.Variables(activityIds);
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
  public ActivitiesLog.Data wrapData(ActivitiesLog.Data data) {
    // Data is both the raw and the wrapped type here, so it is returned as is.
    return data;
  }

  @Override
  public ActivitiesLog.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<ActivitiesLog.Data> responseFieldMapper() {
    // A new mapper is made on each call. It holds only child mappers and no parsed state.
    return new Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<ActivitiesLog.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // All four parse overloads end here. ByteString input is first copied into a Buffer, and the
    // overloads without adapters use ScalarTypeAdapters.DEFAULT.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<ActivitiesLog.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Writing the bytes into a fresh Buffer lets a ByteString take the same streaming path as a
    // source.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<ActivitiesLog.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<ActivitiesLog.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // false turns off automatic persisted queries and true includes the query text, so the body
    // carries the full document.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    // This overload lets the caller choose both flags instead of the fixed false/true used by the
    // others.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  public static final class Variables extends Operation.Variables {
    /**
     * Holds the same list reference that valueMap stores and that the marshaller writes.
     */
    private final List<String> activityIds;

    /**
     * transient keeps the map out of Java serialization. LinkedHashMap keeps variables in
     * insertion order.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(List<String> activityIds) {
      this.activityIds = activityIds;
      // The key must match the $activityIds name in the query text, or the server gets no value
      // for it. For example, ids a1 and a2 give {"activityIds": ["a1","a2"]}.
      this.valueMap.put("activityIds", activityIds);
    }

    public List<String> activityIds() {
      return activityIds;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view of the map, but the list inside it is the same object passed
      // to the constructor.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // A null list is written as null. Otherwise each id is written in order as a string
          // item.
          writer.writeList("activityIds", activityIds != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (String $item : activityIds) {
                listItemWriter.writeString($item);
              }
            }
          } : null);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The single root field takes its activityIds argument from a variable reference, not from a
     * literal value. The field is marked nullable.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forList("activityLogs", "activityLogs", new UnmodifiableMapBuilder<String, Object>(1)
          .put("activityIds", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "activityIds")
            .build())
          .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Null when the server returns no activityLogs field or a null value.
     */
    public final List<Activity> activityLogs;

    public Data(List<Activity> activityLogs) {
      this.activityLogs = activityLogs;
    }

    public List<Activity> activityLogs() {
      return this.activityLogs;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Each element is written through its own marshaller, so the output keeps the shape the
          // mapper reads back.
          writer.writeList($responseFields[0], activityLogs, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((Activity) item).marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      return "Data{"
        + "activityLogs=" + activityLogs
        + "}";
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once and reused for every element of the list.
       */
      final Activity.Mapper activityFieldMapper = new Activity.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // Each list item is read as an object and mapped by the Activity mapper. The result
        // follows the server's order.
        final List<Activity> activityLogs = reader.readList($responseFields[0], new ResponseReader.ListReader<Activity>() {
          @Override
          public Activity read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Activity>() {
              @Override
              public Activity read(ResponseReader reader) {
                return activityFieldMapper.map(reader);
              }
            });
          }
        });
        return new Data(activityLogs);
      }
    }
  }

  public static class Activity {
    /**
     * The array indexes are fixed: 0 __typename, 1 activityId, 2 created, 3 edited, 4 viewed. Only
     * __typename is marked non-nullable. created is an object field, while edited and viewed are
     * list fields.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("activityId", "activityId", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("created", "created", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("edited", "edited", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("viewed", "viewed", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final String activityId;

    public final Entry created;

    public final List<Entry> edited;

    public final List<Entry> viewed;

    public Activity(String __typename, String activityId, Entry created, List<Entry> edited, List<Entry> viewed) {
      // A missing __typename throws here through checkNotNull, while the other fields may be null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.activityId = activityId;
      this.created = created;
      this.edited = edited;
      this.viewed = viewed;
    }

    public String __typename() {
      return this.__typename;
    }

    public String activityId() {
      return this.activityId;
    }

    public Entry created() {
      return this.created;
    }

    public List<Entry> edited() {
      return this.edited;
    }

    public List<Entry> viewed() {
      return this.viewed;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], activityId);
          // A null created object is written as null instead of calling its marshaller.
          writer.writeObject($responseFields[2], created != null ? created.marshaller() : null);
          // edited and viewed are written the same way, with each Entry marshalling itself.
          writer.writeList($responseFields[3], edited, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((Entry) item).marshaller());
              }
            }
          });
          writer.writeList($responseFields[4], viewed, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((Entry) item).marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      return "Activity{"
        + "__typename=" + __typename
        + ", activityId=" + activityId
        + ", created=" + created
        + ", edited=" + edited
        + ", viewed=" + viewed
        + "}";
    }

    public static final class Mapper implements ResponseFieldMapper<Activity> {
      /**
       * created, edited and viewed share one Entry shape, so a single mapper serves all three.
       */
      final Entry.Mapper entryFieldMapper = new Entry.Mapper();

      @Override
      public Activity map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String activityId = reader.readString($responseFields[1]);
        // created is read as a single object, unlike the two lists that follow.
        final Entry created = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<Entry>() {
          @Override
          public Entry read(ResponseReader reader) {
            return entryFieldMapper.map(reader);
          }
        });
        // Each list item is read as an object through the shared Entry mapper.
        final List<Entry> edited = reader.readList($responseFields[3], new ResponseReader.ListReader<Entry>() {
          @Override
          public Entry read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Entry>() {
              @Override
              public Entry read(ResponseReader reader) {
                return entryFieldMapper.map(reader);
              }
            });
          }
        });
        final List<Entry> viewed = reader.readList($responseFields[4], new ResponseReader.ListReader<Entry>() {
          @Override
          public Entry read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Entry>() {
              @Override
              public Entry read(ResponseReader reader) {
                return entryFieldMapper.map(reader);
              }
            });
          }
        });
        // The constructor argument order must match the field order above, or values land in the
        // wrong fields.
        return new Activity(__typename, activityId, created, edited, viewed);
      }
    }
  }

  public static class Entry {
    /**
     * The indexes are: 0 __typename, 1 creator, 2 person, 3 count, 4 date. Only __typename is
     * non-nullable.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("creator", "creator", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("person", "person", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("count", "count", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("date", "date", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final Creator creator;

    public final Person person;

    /**
     * A boxed Integer, so a missing count stays null instead of becoming 0.
     */
    public final Integer count;

    public final DateInfo date;

    public Entry(String __typename, Creator creator, Person person, Integer count, DateInfo date) {
      // As in Activity, a missing __typename fails here while the other fields may be null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.creator = creator;
      this.person = person;
      this.count = count;
      this.date = date;
    }

    public String __typename() {
      return this.__typename;
    }

    public Creator creator() {
      return this.creator;
    }

    public Person person() {
      return this.person;
    }

    public Integer count() {
      return this.count;
    }

    public DateInfo date() {
      return this.date;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeObject($responseFields[1], creator != null ? creator.marshaller() : null);
          writer.writeObject($responseFields[2], person != null ? person.marshaller() : null);
          // writeInt takes the boxed value, so a null count is written as null.
          writer.writeInt($responseFields[3], count);
          writer.writeObject($responseFields[4], date != null ? date.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      return "Entry{"
        + "__typename=" + __typename
        + ", creator=" + creator
        + ", person=" + person
        + ", count=" + count
        + ", date=" + date
        + "}";
    }

    public static final class Mapper implements ResponseFieldMapper<Entry> {
      /**
       * One mapper for each nested object type, created once per Entry mapper and reused for every
       * entry.
       */
      final Creator.Mapper creatorFieldMapper = new Creator.Mapper();

      final DateInfo.Mapper dateInfoFieldMapper = new DateInfo.Mapper();

      final Person.Mapper personFieldMapper = new Person.Mapper();

      @Override
      public Entry map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Creator creator = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Creator>() {
          @Override
          public Creator read(ResponseReader reader) {
            return creatorFieldMapper.map(reader);
          }
        });
        final Person person = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<Person>() {
          @Override
          public Person read(ResponseReader reader) {
            return personFieldMapper.map(reader);
          }
        });
        // readInt returns null when the field is absent or null.
        final Integer count = reader.readInt($responseFields[3]);
        final DateInfo date = reader.readObject($responseFields[4], new ResponseReader.ObjectReader<DateInfo>() {
          @Override
          public DateInfo read(ResponseReader reader) {
            return dateInfoFieldMapper.map(reader);
          }
        });
        // Assembles the entry in constructor order: type name, creator, person, count, date.
        return new Entry(__typename, creator, person, count, date);
      }
    }
  }

  public static class Creator {
    /**
     * Creator selects profileThumbnail, while Person selects profileImageUrl, so the two types are
     * not interchangeable even though both have a name.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("profileThumbnail", "profileThumbnail", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final String name;

    public final String profileThumbnail;

    public Creator(String __typename, String name, String profileThumbnail) {
      // __typename is required, while name and profileThumbnail may be null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.name = name;
      this.profileThumbnail = profileThumbnail;
    }

    public String __typename() {
      return this.__typename;
    }

    public String name() {
      return this.name;
    }

    public String profileThumbnail() {
      return this.profileThumbnail;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], name);
          writer.writeString($responseFields[2], profileThumbnail);
        }
      };
    }

    @Override
    public String toString() {
      return "Creator{"
        + "__typename=" + __typename
        + ", name=" + name
        + ", profileThumbnail=" + profileThumbnail
        + "}";
    }

    public static final class Mapper implements ResponseFieldMapper<Creator> {
      @Override
      public Creator map(ResponseReader reader) {
        // Read in $responseFields order. A missing name or thumbnail gives null.
        final String __typename = reader.readString($responseFields[0]);
        final String name = reader.readString($responseFields[1]);
        final String profileThumbnail = reader.readString($responseFields[2]);
        return new Creator(__typename, name, profileThumbnail);
      }
    }
  }

  public static class Person {
    /**
     * The indexes are: 0 __typename, 1 name, 2 profileImageUrl. Only __typename is non-nullable.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("profileImageUrl", "profileImageUrl", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final String name;

    public final String profileImageUrl;

    public Person(String __typename, String name, String profileImageUrl) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.name = name;
      this.profileImageUrl = profileImageUrl;
    }

    public String __typename() {
      return this.__typename;
    }

    public String name() {
      return this.name;
    }

    public String profileImageUrl() {
      return this.profileImageUrl;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], name);
          writer.writeString($responseFields[2], profileImageUrl);
        }
      };
    }

    @Override
    public String toString() {
      return "Person{"
        + "__typename=" + __typename
        + ", name=" + name
        + ", profileImageUrl=" + profileImageUrl
        + "}";
    }

    public static final class Mapper implements ResponseFieldMapper<Person> {
      @Override
      public Person map(ResponseReader reader) {
        // Read in array order and passed to the constructor in the same order.
        final String __typename = reader.readString($responseFields[0]);
        final String name = reader.readString($responseFields[1]);
        final String profileImageUrl = reader.readString($responseFields[2]);
        return new Person(__typename, name, profileImageUrl);
      }
    }
  }

  public static class DateInfo {
    /**
     * date is a custom scalar. How its value becomes a java.util.Date depends on the adapter
     * registered for CustomType.EXNAIVEDATETIME in the ScalarTypeAdapters given to parse.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("date", "date", null, true, CustomType.EXNAIVEDATETIME, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final Date date;

    public DateInfo(String __typename, Date date) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // May be null when the server sends no date.
      this.date = date;
    }

    public String __typename() {
      return this.__typename;
    }

    public Date date() {
      return this.date;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The cast is needed because writeCustom takes a CustomTypeField, and element 1 was
          // built with forCustomType.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], date);
        }
      };
    }

    @Override
    public String toString() {
      return "DateInfo{"
        + "__typename=" + __typename
        + ", date=" + date
        + "}";
    }

    public static final class Mapper implements ResponseFieldMapper<DateInfo> {
      @Override
      public DateInfo map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Uses the same cast. The registered adapter turns the raw value into a Date, and a null
        // value gives null.
        final Date date = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        return new DateInfo(__typename, date);
      }
    }
  }
}
