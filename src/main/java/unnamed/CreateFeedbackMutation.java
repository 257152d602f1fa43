/*
 * Defines the CreateFeedback GraphQL mutation. Its constructor takes two required arguments, a
 * list of feedback items and an overall rating, plus six optional strings wrapped in Input, and
 * stores them all in Variables. Variables keeps two views of the same values in step: valueMap for
 * lookups and a marshaller that writes the request variables, and both skip any Input that is not
 * defined. OperationRequestBodyComposer builds request bodies from this object. Every parse
 * overload ends in SimpleOperationResponseParser, which reads the createFeedback object through
 * Data.Mapper and CreateFeedback.Mapper using the positional FIELDS arrays.
 */
package unnamed;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.Mutation;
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

public final class CreateFeedbackMutation implements Mutation<CreateFeedbackMutation.Data, CreateFeedbackMutation.Data, CreateFeedbackMutation.Variables> {
  public static final String OPERATION_ID = "39dba07008aa6afffd4b9bd8259ed1ddb6c9e875a423925e3b5c9ad5969f9d7c";

  /**
   * The document declares feedbackItems as a non-null list of non-null items and overallRating as
   * a non-null Int. This is why the constructor takes those two directly instead of through Input.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation CreateFeedback($feedbackItems: [FeedbackItem!]!, $overallRating: Int!, $note: String, $sdkVersion: String, $phoneVersion: String, $appVersion: String, $languageCode: String, $countryCode: String) {\n"
    + "  createFeedback(feedbackItems: $feedbackItems, overallRating: $overallRating, note: $note, sdkVersion: $sdkVersion, phoneVersion: $phoneVersion, appVersion: $appVersion, languageCode: $languageCode, countryCode: $countryCode) {\n"
    + "    __typename\n"
    + "    id\n"
    + "  }\n"
    + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "CreateFeedback";
    }
  };

  private final CreateFeedbackMutation.Variables variables;

  /**
   * Every argument must be non-null, including each Input wrapper; the six optional values signal
   * presence through Input rather than through null. For example, an absent Input for note drops
   * the note variable entirely, while a defined Input holding null sends note as an explicit null.
   */
  public CreateFeedbackMutation(List<FeedbackItem> feedbackItems, Integer overallRating, Input<String> note, Input<String> sdkVersion, Input<String> phoneVersion, Input<String> appVersion, Input<String> languageCode, Input<String> countryCode) {
    Utils.checkNotNull(feedbackItems, "feedbackItems == null");
    Utils.checkNotNull(overallRating, "overallRating == null");
    Utils.checkNotNull(note, "note == null");
    Utils.checkNotNull(sdkVersion, "sdkVersion == null");
    Utils.checkNotNull(phoneVersion, "phoneVersion == null");
    Utils.checkNotNull(appVersion, "appVersion == null");
    Utils.checkNotNull(languageCode, "languageCode == null");
    Utils.checkNotNull(countryCode, "countryCode == null");
    variables = new CreateFeedbackMutation.Variables(feedbackItems, overallRating, note, sdkVersion, phoneVersion, appVersion, languageCode, countryCode);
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
   * Data is both the raw and the wrapped type, so the parsed result passes through unchanged.
   */
  @Override
  public CreateFeedbackMutation.Data wrapData(CreateFeedbackMutation.Data data) {
    return data;
  }

  @Override
  public CreateFeedbackMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<CreateFeedbackMutation.Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<CreateFeedbackMutation.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // All four parse overloads end here. The parser pulls a new Data.Mapper from
    // responseFieldMapper() for each parse.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<CreateFeedbackMutation.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The bytes are written into a new okio Buffer and handed to the source-based overload.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<CreateFeedbackMutation.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<CreateFeedbackMutation.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // These defaults include QUERY_DOCUMENT and ask for no persisted-query handling.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    // Here the caller chooses both flags; the other two composeRequestBody overloads fix them to
    // false and true.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  public static final class Variables extends Operation.Variables {
    private final List<FeedbackItem> feedbackItems;

    private final Integer overallRating;

    private final Input<String> note;

    private final Input<String> sdkVersion;

    private final Input<String> phoneVersion;

    private final Input<String> appVersion;

    private final Input<String> languageCode;

    private final Input<String> countryCode;

    /**
     * Keys appear in the order the constructor puts them: feedbackItems, overallRating, then
     * whichever optional values are defined, in declaration order.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(List<FeedbackItem> feedbackItems, Integer overallRating, Input<String> note, Input<String> sdkVersion, Input<String> phoneVersion, Input<String> appVersion, Input<String> languageCode, Input<String> countryCode) {
      this.feedbackItems = feedbackItems;
      // The two required values go in unconditionally; the enclosing constructor has already
      // rejected null for both.
      this.valueMap.put("feedbackItems", feedbackItems);
      this.overallRating = overallRating;
      this.valueMap.put("overallRating", overallRating);
      this.note = note;
      // Each optional value is added only when its Input is defined. For example, with only
      // appVersion defined, the map holds three keys: feedbackItems, overallRating and appVersion.
      if (note.defined) {
        this.valueMap.put("note", note.value);
      }
      this.sdkVersion = sdkVersion;
      if (sdkVersion.defined) {
        this.valueMap.put("sdkVersion", sdkVersion.value);
      }
      this.phoneVersion = phoneVersion;
      if (phoneVersion.defined) {
        this.valueMap.put("phoneVersion", phoneVersion.value);
      }
      this.appVersion = appVersion;
      if (appVersion.defined) {
        this.valueMap.put("appVersion", appVersion.value);
      }
      this.languageCode = languageCode;
      if (languageCode.defined) {
        this.valueMap.put("languageCode", languageCode.value);
      }
      this.countryCode = countryCode;
      if (countryCode.defined) {
        this.valueMap.put("countryCode", countryCode.value);
      }
    }

    public List<FeedbackItem> feedbackItems() {
      return feedbackItems;
    }

    public Integer overallRating() {
      return overallRating;
    }

    public Input<String> note() {
      return note;
    }

    public Input<String> sdkVersion() {
      return sdkVersion;
    }

    public Input<String> phoneVersion() {
      return phoneVersion;
    }

    public Input<String> appVersion() {
      return appVersion;
    }

    public Input<String> languageCode() {
      return languageCode;
    }

    public Input<String> countryCode() {
      return countryCode;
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
          // The list is always written, and each item goes out as its rawValue() string in list
          // order, so an empty list is sent with no items instead of being left out.
          writer.writeList("feedbackItems", new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (FeedbackItem $item : feedbackItems) {
                listItemWriter.writeString($item.rawValue());
              }
            }
          });
          // overallRating is written without any check, because it is a required variable in the
          // document.
          writer.writeInt("overallRating", overallRating);
          // Each optional string follows the same rule as valueMap: it is skipped when undefined
          // and written, even as null, when defined.
          if (note.defined) {
            writer.writeString("note", note.value);
          }
          if (sdkVersion.defined) {
            writer.writeString("sdkVersion", sdkVersion.value);
          }
          if (phoneVersion.defined) {
            writer.writeString("phoneVersion", phoneVersion.value);
          }
          if (appVersion.defined) {
            writer.writeString("appVersion", appVersion.value);
          }
          if (languageCode.defined) {
            writer.writeString("languageCode", languageCode.value);
          }
          if (countryCode.defined) {
            writer.writeString("countryCode", countryCode.value);
          }
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The argument map binds each of the eight createFeedback arguments to the operation variable
     * of the same name. The trailing true marks the result field as nullable, so createFeedback
     * may come back null.
     */
    public static final ResponseField[] FIELDS = {
      ResponseField.forObject("createFeedback", "createFeedback", new UnmodifiableMapBuilder<String, Object>(8)
        .put("feedbackItems", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "feedbackItems")
          .build())
        .put("overallRating", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "overallRating")
          .build())
        .put("note", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "note")
          .build())
        .put("sdkVersion", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "sdkVersion")
          .build())
        .put("phoneVersion", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "phoneVersion")
          .build())
        .put("appVersion", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "appVersion")
          .build())
        .put("languageCode", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "languageCode")
          .build())
        .put("countryCode", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "countryCode")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    public final CreateFeedback createFeedback;

    /**
     * Filled lazily by toString. The text is built only from a final field, so threads that race
     * on the null check compute the same string, and the last write wins without changing the
     * result.
     */
    public transient volatile String $toString;

    public Data(CreateFeedback createFeedback) {
      this.createFeedback = createFeedback;
    }

    public CreateFeedback createFeedback() {
      return this.createFeedback;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes null for the field when there is no result object, which matches its nullable
          // declaration.
          writer.writeObject(FIELDS[0], createFeedback != null ? createFeedback.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "createFeedback=" + createFeedback
          + "}";
      }
      return $toString;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final CreateFeedback.Mapper createFeedbackFieldMapper = new CreateFeedback.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // Reads FIELDS[0] and delegates the nested object to the single CreateFeedback.Mapper that
        // this Mapper holds. A null result becomes Data.createFeedback as is.
        final CreateFeedback createFeedback = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<CreateFeedback>() {
          @Override
          public CreateFeedback read(ResponseReader reader) {
            return createFeedbackFieldMapper.map(reader);
          }
        });
        return new Data(createFeedback);
      }
    }
  }

  public static class CreateFeedback {
    /**
     * Both fields are plain strings addressed by position: index 0 is __typename and index 1 is
     * id. The marshaller and the Mapper use these indices in the same order.
     */
    public static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("id", "id", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String typename;

    public final String id;

    public transient volatile String $toString;

    public CreateFeedback(String typename, String id) {
      this.typename = typename;
      this.id = id;
    }

    public String __typename() {
      return this.typename;
    }

    public String id() {
      return this.id;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeString(FIELDS[1], id);
        }
      };
    }

    @Override
    public String toString() {
      // Computed once from the two final fields and then reused; the volatile field makes a string
      // built by one thread visible to others.
      if ($toString == null) {
        $toString = "CreateFeedback{"
          + "__typename=" + typename + ", "
          + "id=" + id
          + "}";
      }
      return $toString;
    }

    public static final class Mapper implements ResponseFieldMapper<CreateFeedback> {
      @Override
      public CreateFeedback map(ResponseReader reader) {
        // Reads in FIELDS order, the same order the marshaller writes, so marshalling a mapped
        // object reproduces the fields it was read from.
        final String typename = reader.readString(FIELDS[0]);
        final String id = reader.readString(FIELDS[1]);
        return new CreateFeedback(typename, id);
      }
    }
  }
}
