/*
 * Sends a GraphQL query for one survey, looked up by its code, and maps the JSON reply onto a tree
 * of immutable value objects that can also be written back out. A caller builds the query with a
 * survey code, which Variables holds. composeRequestBody sends that code with the minified
 * document. The parse overloads hand the reply to Apollo's SimpleOperationResponseParser, which
 * builds the result through the mapper from responseFieldMapper(). Each nested class pairs a
 * FIELDS table with a Mapper that reads by index into that table and a marshaller that writes in
 * the same order, so the three must change together. Each response class caches its toString and
 * hashCode in volatile fields.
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
import com.apollographql.apollo.api.internal.Utils;
import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import java.io.IOException;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements Apollo's Query contract for one operation. It holds no mutable state beyond the
 * Variables built in the constructor, so one instance can be composed and parsed more than once.
 */
@SuppressWarnings("all")
public final class SurveyInfoQuery implements Query<SurveyInfoQuery.Data, SurveyInfoQuery.Data, SurveyInfoQuery.Variables> {
  /**
   * Returned unchanged by operationId(). Nothing in this class derives it from QUERY_DOCUMENT, so
   * editing the document leaves this value as it is.
   */
  public static final String OPERATION_ID = "1ded1d91028d9134a7e2857be3750c47d3bc7e4e5f02800679131e978e317c39";

  /**
   * Minified once, when the class loads. The selection here must match the FIELDS tables below
   * field for field, because each mapper asks the reader for the response names listed in its
   * table. The $surveyCode variable is declared non-null (String!), which is why the constructor
   * rejects null before building Variables.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query SurveyInfo($surveyCode: String!) {\n"
        + "  surveyInfo(surveyCode: $surveyCode) {\n"
        + "    __typename\n"
        + "    canSubmit\n"
        + "    surveyCode\n"
        + "    startDate\n"
        + "    endDate\n"
        + "    insertedAt\n"
        + "    surveyCampaign {\n"
        + "      __typename\n"
        + "      name\n"
        + "      description\n"
        + "      userId\n"
        + "      sendTo\n"
        + "    }\n"
        + "    surveyTemplates {\n"
        + "      __typename\n"
        + "      surveyQuestions {\n"
        + "        __typename\n"
        + "        order\n"
        + "        question {\n"
        + "          __typename\n"
        + "          id\n"
        + "          isRequired\n"
        + "          order\n"
        + "          questionType\n"
        + "          title\n"
        + "          media {\n"
        + "            __typename\n"
        + "            fileName\n"
        + "            url\n"
        + "          }\n"
        + "          questionOptions {\n"
        + "            __typename\n"
        + "            id\n"
        + "            order\n"
        + "            icon\n"
        + "            title\n"
        + "            value\n"
        + "            isOther\n"
        + "            media {\n"
        + "              __typename\n"
        + "              fileName\n"
        + "              url\n"
        + "            }\n"
        + "          }\n"
        + "        }\n"
        + "      }\n"
        + "    }\n"
        + "    surveyResponse {\n"
        + "      __typename\n"
        + "      completedAt\n"
        + "      childId\n"
        + "    }\n"
        + "    parentResponses {\n"
        + "      __typename\n"
        + "      surveyResponseDetails {\n"
        + "        __typename\n"
        + "        questionId\n"
        + "        responseValue\n"
        + "      }\n"
        + "      userId\n"
        + "      childId\n"
        + "      completedAt\n"
        + "      relationship\n"
        + "    }\n"
        + "  }\n"
        + "}"
  );

  /**
   * One shared instance, returned by name(). The string matches the operation name written after
   * the query keyword in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "SurveyInfo";
    }
  };

  /**
   * Built once in the constructor and never replaced. It is public and final, so callers reading
   * the field get the same instance that variables() returns.
   */
  public final SurveyInfoQuery.Variables variables;

  /**
   * Rejects a null survey code up front, because the document declares the variable as non-null.
   * Variables itself stores whatever it is given without checking.
   */
  public SurveyInfoQuery(final String surveyCode) {
    Utils.checkNotNull(surveyCode, "surveyCode == null");
    variables = new SurveyInfoQuery.Variables(surveyCode);
  }

  /**
   * Delegates to Apollo's composer and passes both flags through unchanged. The two shorter
   * overloads further down fix autoPersistQueries to false and withQueryDocument to true, so only
   * this form can turn persisted-query mode on.
   */
  @Override
  public ByteString composeRequestBody(final boolean autoPersistQueries, final boolean withQueryDocument,
      final ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Every parse overload ends here. The library parser reads the JSON from source and builds Data
   * with the mapper from responseFieldMapper(). scalarTypeAdapters decides what object each custom
   * date field becomes before the mappers cast it.
   */
  @Override
  public Response<SurveyInfoQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<SurveyInfoQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Writes the bytes into a fresh okio Buffer so the ByteString overloads share the
    // BufferedSource path above.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<SurveyInfoQuery.Data> parse(BufferedSource source) throws IOException {
    // Uses ScalarTypeAdapters.DEFAULT. If the adapters in use return anything other than
    // java.util.Date for the DATE or NAIVEDATETIME custom types, the (Date) casts in the mappers
    // throw ClassCastException.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<SurveyInfoQuery.Data> parse(ByteString byteString) throws IOException {
    // Chains through the ByteString overload with the default adapters, and from there into the
    // BufferedSource path.
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Same as the three-argument form with persisted-query mode off and the full document text
    // included.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    // Same fixed flags as the overload above, but with ScalarTypeAdapters.DEFAULT, so the custom
    // date values in the variables would go through the default adapters. This query's only
    // variable is a plain String.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public SurveyInfoQuery.Data wrapData(final SurveyInfoQuery.Data data) {
    // Returns its argument unchanged, because Data is both the raw and the wrapped result type of
    // this Query.
    return data;
  }

  @Override
  public SurveyInfoQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<SurveyInfoQuery.Data> responseFieldMapper() {
    // Returns a new DataMapper on each call. The mapper tree holds nothing but its child mappers,
    // so nothing carries over from one parse to the next.
    return new SurveyInfoQuery.Data.DataMapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  /**
   * Root of the result. It holds the single top-level surveyInfo object, which may be null because
   * FIELDS marks that field as optional.
   */
  public static class Data implements Operation.Data {
    /**
     * Filled by the static block below rather than inline, so the surveyCode argument map can be
     * built before the array is created.
     */
    public static final ResponseField[] FIELDS;

    static {
      // Argument map for surveyInfo. The nested map marks the value as a reference to the query
      // variable named in variableName, not as a literal. That name must stay "surveyCode" to
      // match the key put into Variables.valueMap and the $surveyCode declared in the document.
      Map<String, Object> arguments = new LinkedHashMap<>(1);
      Map<String, Object> surveyCodeArgument = new LinkedHashMap<>(2);
      surveyCodeArgument.put("kind", "Variable");
      surveyCodeArgument.put("variableName", "surveyCode");
      // Both maps are wrapped as unmodifiable before being published through the static FIELDS
      // array, so no caller can change the argument description that every Data parse shares.
      arguments.put("surveyCode", Collections.unmodifiableMap(surveyCodeArgument));
      FIELDS = new ResponseField[] {
          ResponseField.forObject("surveyInfo", "surveyInfo", Collections.unmodifiableMap(arguments), true, Collections.emptyList())
      };
    }

    public final SurveyInfoQuery.SurveyInfo surveyInfo;

    /**
     * Text cached on the first toString call. It is volatile so that a string written by one
     * thread is seen whole by others. Two threads racing on the first call only build the same
     * text twice.
     */
    public transient volatile String $toString;

    /**
     * The cached hash. It is read only once $hashCodeMemoized is true, and it is written before
     * that flag, so the volatile write of the flag makes the value visible to any thread that sees
     * the flag set.
     */
    public transient volatile int $hashCode;

    /**
     * A separate flag is needed because zero is a valid hash, so the hash field cannot mark "not
     * computed yet" on its own.
     */
    public transient volatile boolean $hashCodeMemoized;

    public Data(final SurveyInfoQuery.SurveyInfo surveyInfo) {
      this.surveyInfo = surveyInfo;
    }

    @Override
    public String toString() {
      // Computed once and then reused. If the nested objects were changed after the first call,
      // the cached text would no longer reflect them.
      if ($toString == null) {
        $toString = "Data{"
          + "surveyInfo=" + surveyInfo
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SurveyInfoQuery.Data) {
        SurveyInfoQuery.Data that = (SurveyInfoQuery.Data) o;
        // Null-aware comparison of the only field. Two Data objects that both hold a null
        // surveyInfo count as equal.
        return ((this.surveyInfo == null) ? (that.surveyInfo == null) : this.surveyInfo.equals(that.surveyInfo));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Multiply-then-xor, starting from 1. With surveyInfo null the result is 1 × 1000003 =
        // 1000003, then xor 0, which leaves 1000003. Any int overflow in later multiplications
        // wraps silently, which does no harm for a hash.
        int h = 1;
        h *= 1000003;
        h ^= (surveyInfo == null) ? 0 : surveyInfo.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      // Each call returns a new marshaller that captures this Data. A null surveyInfo is written
      // as null instead of calling marshaller() on it.
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject(FIELDS[0], surveyInfo != null ? surveyInfo.marshaller() : null);
        }
      };
    }

    /**
     * Reads the single root field by passing its object to one SurveyInfoMapper. That mapper is
     * created with this DataMapper and reused on every map call.
     */
    public static final class DataMapper implements ResponseFieldMapper<SurveyInfoQuery.Data> {
      final SurveyInfoQuery.SurveyInfo.SurveyInfoMapper surveyInfoFieldMapper = new SurveyInfoQuery.SurveyInfo.SurveyInfoMapper();

      @Override
      public SurveyInfoQuery.Data map(ResponseReader reader) {
        // The library calls the anonymous ObjectReader with a reader scoped to the surveyInfo
        // object. Inside it, the indexes into SurveyInfo.FIELDS apply, not the indexes into
        // Data.FIELDS.
        final SurveyInfoQuery.SurveyInfo surveyInfo = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<SurveyInfoQuery.SurveyInfo>() {
          @Override
          public SurveyInfoQuery.SurveyInfo read(ResponseReader reader) {
            return surveyInfoFieldMapper.map(reader);
          }
        });
        return new SurveyInfoQuery.Data(surveyInfo);
      }
    }
  }

  /**
   * One survey as returned by the server: a submit flag, its code, three dates, its campaign, a
   * list of templates, a single surveyResponse and a list of parentResponses.
   */
  public static class SurveyInfo {
    /**
     * The order here fixes the index used by the mapper and the marshaller: 0 __typename, 1
     * canSubmit, 2 surveyCode, 3 to 5 the three dates, 6 campaign, 7 templates, 8 surveyResponse,
     * 9 parentResponses. Only __typename is marked non-optional. startDate and endDate use the
     * DATE custom type, while insertedAt uses NAIVEDATETIME.
     */
    public static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forBoolean("canSubmit", "canSubmit", null, true, Collections.emptyList()),
      ResponseField.forString("surveyCode", "surveyCode", null, true, Collections.emptyList()),
      ResponseField.forCustomType("startDate", "startDate", null, true, CustomType.DATE, Collections.emptyList()),
      ResponseField.forCustomType("endDate", "endDate", null, true, CustomType.DATE, Collections.emptyList()),
      ResponseField.forCustomType("insertedAt", "insertedAt", null, true, CustomType.NAIVEDATETIME, Collections.emptyList()),
      ResponseField.forObject("surveyCampaign", "surveyCampaign", null, true, Collections.emptyList()),
      ResponseField.forList("surveyTemplates", "surveyTemplates", null, true, Collections.emptyList()),
      ResponseField.forObject("surveyResponse", "surveyResponse", null, true, Collections.emptyList()),
      ResponseField.forList("parentResponses", "parentResponses", null, true, Collections.emptyList())
    };

    /**
     * Never null once the object is built, because the constructor checks it. equals and hashCode
     * rely on this and call it without a null guard.
     */
    public final String __typename;

    /**
     * Boxed, so an absent value stays null and is not mistaken for false.
     */
    public final Boolean canSubmit;

    public final String surveyCode;

    /**
     * The Date objects are kept as received and are not copied. java.util.Date is mutable, so
     * changing one after the first hashCode or toString call leaves the cached values out of date.
     */
    public final Date startDate;

    public final Date endDate;

    public final Date insertedAt;

    public final SurveyCampaign surveyCampaign;

    /**
     * Kept by reference, not copied. It may hold null elements, which the marshaller writes back
     * as null. Mutating it after the first hashCode or toString call leaves the cached results
     * stale.
     */
    public final List<SurveyTemplate> surveyTemplates;

    public final SurveyResponse surveyResponse;

    public final List<ParentResponse> parentResponses;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked. Every other argument, null included, is stored exactly as
     * passed.
     */
    public SurveyInfo(final String __typename, final Boolean canSubmit,
        final String surveyCode, final Date startDate,
        final Date endDate, final Date insertedAt,
        final SurveyCampaign surveyCampaign,
        final List<SurveyTemplate> surveyTemplates,
        final SurveyResponse surveyResponse,
        final List<ParentResponse> parentResponses) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.canSubmit = canSubmit;
      this.surveyCode = surveyCode;
      this.startDate = startDate;
      this.endDate = endDate;
      this.insertedAt = insertedAt;
      this.surveyCampaign = surveyCampaign;
      this.surveyTemplates = surveyTemplates;
      this.surveyResponse = surveyResponse;
      this.parentResponses = parentResponses;
    }

    @Override
    public String toString() {
      // Built by concatenation, so the toString of each nested object and list runs here. Their
      // own cached strings fill in on this first call.
      if ($toString == null) {
        $toString = "SurveyInfo{"
          + "__typename=" + __typename + ", "
          + "canSubmit=" + canSubmit + ", "
          + "surveyCode=" + surveyCode + ", "
          + "startDate=" + startDate + ", "
          + "endDate=" + endDate + ", "
          + "insertedAt=" + insertedAt + ", "
          + "surveyCampaign=" + surveyCampaign + ", "
          + "surveyTemplates=" + surveyTemplates + ", "
          + "surveyResponse=" + surveyResponse + ", "
          + "parentResponses=" + parentResponses
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SurveyInfo) {
        SurveyInfo that = (SurveyInfo) o;
        // __typename is compared directly because the constructor guarantees it is not null. Every
        // other field uses the null-aware pattern. Lists are compared with List.equals, so two
        // surveys with the same templates in a different order are not equal.
        return this.__typename.equals(that.__typename)
         && ((this.canSubmit == null) ? (that.canSubmit == null) : this.canSubmit.equals(that.canSubmit))
         && ((this.surveyCode == null) ? (that.surveyCode == null) : this.surveyCode.equals(that.surveyCode))
         && ((this.startDate == null) ? (that.startDate == null) : this.startDate.equals(that.startDate))
         && ((this.endDate == null) ? (that.endDate == null) : this.endDate.equals(that.endDate))
         && ((this.insertedAt == null) ? (that.insertedAt == null) : this.insertedAt.equals(that.insertedAt))
         && ((this.surveyCampaign == null) ? (that.surveyCampaign == null) : this.surveyCampaign.equals(that.surveyCampaign))
         && ((this.surveyTemplates == null) ? (that.surveyTemplates == null) : this.surveyTemplates.equals(that.surveyTemplates))
         && ((this.surveyResponse == null) ? (that.surveyResponse == null) : this.surveyResponse.equals(that.surveyResponse))
         && ((this.parentResponses == null) ? (that.parentResponses == null) : this.parentResponses.equals(that.parentResponses));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Ten rounds of multiply-and-xor over the same ten fields that equals compares, which
        // keeps the two consistent. Field order matters: exchanging the values of startDate and
        // endDate gives a different hash.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (canSubmit == null) ? 0 : canSubmit.hashCode();
        h *= 1000003;
        h ^= (surveyCode == null) ? 0 : surveyCode.hashCode();
        h *= 1000003;
        h ^= (startDate == null) ? 0 : startDate.hashCode();
        h *= 1000003;
        h ^= (endDate == null) ? 0 : endDate.hashCode();
        h *= 1000003;
        h ^= (insertedAt == null) ? 0 : insertedAt.hashCode();
        h *= 1000003;
        h ^= (surveyCampaign == null) ? 0 : surveyCampaign.hashCode();
        h *= 1000003;
        h ^= (surveyTemplates == null) ? 0 : surveyTemplates.hashCode();
        h *= 1000003;
        h ^= (surveyResponse == null) ? 0 : surveyResponse.hashCode();
        h *= 1000003;
        h ^= (parentResponses == null) ? 0 : parentResponses.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Indexes must line up with FIELDS. The casts to CustomTypeField only hold because entries 3
     * to 5 were created with forCustomType; moving another kind of field into those slots would
     * make the cast fail when marshalling.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          writer.writeBoolean(FIELDS[1], canSubmit);
          writer.writeString(FIELDS[2], surveyCode);
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[3], startDate);
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[4], endDate);
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[5], insertedAt);
          writer.writeObject(FIELDS[6], surveyCampaign != null ? surveyCampaign.marshaller() : null);
          // The list is written one item at a time. Null items are written as explicit nulls, so
          // the written list keeps its length and positions.
          writer.writeList(FIELDS[7], surveyTemplates, new ResponseWriter.ListWriter<SurveyTemplate>() {
            @Override
            public void write(List<? extends SurveyTemplate> items, ResponseWriter.ListItemWriter listItemWriter) {
              for (SurveyTemplate item : items) {
                listItemWriter.writeObject(item != null ? item.marshaller() : null);
              }
            }
          });
          // Null surveyResponse is written as null without touching a marshaller, the same pattern
          // as the campaign above.
          writer.writeObject(FIELDS[8], surveyResponse != null ? surveyResponse.marshaller() : null);
          writer.writeList(FIELDS[9], parentResponses, new ResponseWriter.ListWriter<ParentResponse>() {
            @Override
            public void write(List<? extends ParentResponse> items, ResponseWriter.ListItemWriter listItemWriter) {
              for (ParentResponse item : items) {
                listItemWriter.writeObject(item != null ? item.marshaller() : null);
              }
            }
          });
        }
      };
    }

    /**
     * Holds one child mapper for each nested type and reuses it for every element. Mapping a list
     * of five templates calls the same SurveyTemplateMapper five times instead of creating five
     * mappers.
     */
    public static final class SurveyInfoMapper implements ResponseFieldMapper<SurveyInfoQuery.SurveyInfo> {
      final SurveyCampaign.SurveyCampaignMapper surveyCampaignFieldMapper = new SurveyCampaign.SurveyCampaignMapper();

      final SurveyTemplate.SurveyTemplateMapper surveyTemplateFieldMapper = new SurveyTemplate.SurveyTemplateMapper();

      final SurveyResponse.SurveyResponseMapper surveyResponseFieldMapper = new SurveyResponse.SurveyResponseMapper();

      final ParentResponse.ParentResponseMapper parentResponseFieldMapper = new ParentResponse.ParentResponseMapper();

      @Override
      public SurveyInfoQuery.SurveyInfo map(ResponseReader reader) {
        // Fields are read in FIELDS order by index, so renaming or reordering entries in the table
        // changes what each of these lines reads.
        final String __typename = reader.readString(FIELDS[0]);
        final Boolean canSubmit = reader.readBoolean(FIELDS[1]);
        final String surveyCode = reader.readString(FIELDS[2]);
        // The cast assumes the adapter for CustomType.DATE yields java.util.Date. Any other type
        // fails here with ClassCastException, before the constructor runs.
        final Date startDate = (Date) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[3]);
        final Date endDate = (Date) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[4]);
        // NAIVEDATETIME is also cast to Date, so the adapters must produce java.util.Date for both
        // custom types.
        final Date insertedAt = (Date) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[5]);
        final SurveyCampaign surveyCampaign = reader.readObject(FIELDS[6], new ResponseReader.ObjectReader<SurveyCampaign>() {
          @Override
          public SurveyCampaign read(ResponseReader reader) {
            return surveyCampaignFieldMapper.map(reader);
          }
        });
        // Each element of the list is read as an object and handed to the shared
        // SurveyTemplateMapper. The resulting list keeps the order of the reply.
        final List<SurveyTemplate> surveyTemplates = reader.readList(FIELDS[7], new ResponseReader.ListReader<SurveyTemplate>() {
          @Override
          public SurveyTemplate read(ResponseReader.ListItemReader reader) {
            return reader.readObject(new ResponseReader.ObjectReader<SurveyTemplate>() {
              @Override
              public SurveyTemplate read(ResponseReader reader) {
                return surveyTemplateFieldMapper.map(reader);
              }
            });
          }
        });
        final SurveyResponse surveyResponse = reader.readObject(FIELDS[8], new ResponseReader.ObjectReader<SurveyResponse>() {
          @Override
          public SurveyResponse read(ResponseReader reader) {
            return surveyResponseFieldMapper.map(reader);
          }
        });
        // Same element-by-element pattern as templates, using the shared ParentResponseMapper.
        final List<ParentResponse> parentResponses = reader.readList(FIELDS[9], new ResponseReader.ListReader<ParentResponse>() {
          @Override
          public ParentResponse read(ResponseReader.ListItemReader reader) {
            return reader.readObject(new ResponseReader.ObjectReader<ParentResponse>() {
              @Override
              public ParentResponse read(ResponseReader reader) {
                return parentResponseFieldMapper.map(reader);
              }
            });
          }
        });
        // Arguments are matched by position, not by name. Exchanging startDate and endDate here
        // would still compile, because both are Date.
        return new SurveyInfoQuery.SurveyInfo(__typename, canSubmit, surveyCode, startDate, endDate, insertedAt, surveyCampaign, surveyTemplates, surveyResponse, parentResponses);
      }
    }
  }

  /**
   * Campaign attached to a survey: name, description, a user id, and a sendTo value held as the
   * SendTo type rather than as a string.
   */
  public static class SurveyCampaign {
    public static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.emptyList()),
      ResponseField.forString("description", "description", null, true, Collections.emptyList()),
      ResponseField.forString("userId", "userId", null, true, Collections.emptyList()),
      ResponseField.forString("sendTo", "sendTo", null, true, Collections.emptyList())
    };

    public final String __typename;

    public final String name;

    public final String description;

    public final String userId;

    /**
     * Held as the typed value. On the wire it travels as the raw string that the marshaller
     * obtains from rawValue().
     */
    public final SendTo sendTo;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public SurveyCampaign(final String __typename, final String name,
        final String description, final String userId,
        final SendTo sendTo) {
      // Only __typename is checked; the four descriptive fields accept null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.name = name;
      this.description = description;
      this.userId = userId;
      this.sendTo = sendTo;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "SurveyCampaign{"
          + "__typename=" + __typename + ", "
          + "name=" + name + ", "
          + "description=" + description + ", "
          + "userId=" + userId + ", "
          + "sendTo=" + sendTo
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SurveyCampaign) {
        SurveyCampaign that = (SurveyCampaign) o;
        // The enum-typed sendTo is compared with equals like the strings, under the same
        // null-aware rule.
        return this.__typename.equals(that.__typename)
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
         && ((this.description == null) ? (that.description == null) : this.description.equals(that.description))
         && ((this.userId == null) ? (that.userId == null) : this.userId.equals(that.userId))
         && ((this.sendTo == null) ? (that.sendTo == null) : this.sendTo.equals(that.sendTo));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Five multiply-and-xor rounds. With every optional field null, the result depends only on
      // __typename's hash T: ((((1000003 ^ T) × 1000003) × 1000003) × 1000003) × 1000003, with
      // each xor of 0 leaving the value unchanged.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= (description == null) ? 0 : description.hashCode();
        h *= 1000003;
        h ^= (userId == null) ? 0 : userId.hashCode();
        h *= 1000003;
        h ^= (sendTo == null) ? 0 : sendTo.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          writer.writeString(FIELDS[1], name);
          writer.writeString(FIELDS[2], description);
          writer.writeString(FIELDS[3], userId);
          // Turns the typed value back into its raw string. A null sendTo stays null instead of
          // calling rawValue() on it.
          writer.writeString(FIELDS[4], sendTo != null ? sendTo.rawValue() : null);
        }
      };
    }

    /**
     * Reads four plain strings and one raw string. The raw string is converted separately before
     * the constructor is called.
     */
    public static final class SurveyCampaignMapper implements ResponseFieldMapper<SurveyInfoQuery.SurveyCampaign> {
      @Override
      public SurveyInfoQuery.SurveyCampaign map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final String name = reader.readString(FIELDS[1]);
        final String description = reader.readString(FIELDS[2]);
        final String userId = reader.readString(FIELDS[3]);
        final String sendToRaw = reader.readString(FIELDS[4]);
        // A null raw string skips the conversion and gives null. Any other string is handed to
        // SendTo.safeValueOf.
        final SendTo sendTo = sendToRaw == null ? null : SendTo.safeValueOf(sendToRaw);
        return new SurveyInfoQuery.SurveyCampaign(__typename, name, description, userId, sendTo);
      }
    }
  }

  /**
   * One template of the survey, holding its list of survey questions in reply order.
   */
  public static class SurveyTemplate {
    public static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forList("surveyQuestions", "surveyQuestions", null, true, Collections.emptyList())
    };

    public final String __typename;

    /**
     * May be null or may hold null elements. It is stored as passed and compared with List.equals,
     * so element order counts.
     */
    public final List<SurveyQuestion> surveyQuestions;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public SurveyTemplate(final String __typename,
        final List<SurveyQuestion> surveyQuestions) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.surveyQuestions = surveyQuestions;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "SurveyTemplate{"
          + "__typename=" + __typename + ", "
          + "surveyQuestions=" + surveyQuestions
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SurveyTemplate) {
        SurveyTemplate that = (SurveyTemplate) o;
        return this.__typename.equals(that.__typename)
         && ((this.surveyQuestions == null) ? (that.surveyQuestions == null) : this.surveyQuestions.equals(that.surveyQuestions));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        // Two rounds only. With surveyQuestions null the result is (1000003 ^ T) × 1000003, where
        // T is the hash of __typename.
        h ^= (surveyQuestions == null) ? 0 : surveyQuestions.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          // Writes each question through its own marshaller, keeping null elements as null so the
          // list keeps its positions.
          writer.writeList(FIELDS[1], surveyQuestions, new ResponseWriter.ListWriter<SurveyQuestion>() {
            @Override
            public void write(List<? extends SurveyQuestion> items, ResponseWriter.ListItemWriter listItemWriter) {
              for (SurveyQuestion item : items) {
                listItemWriter.writeObject(item != null ? item.marshaller() : null);
              }
            }
          });
        }
      };
    }

    public static final class SurveyTemplateMapper implements ResponseFieldMapper<SurveyInfoQuery.SurveyTemplate> {
      /**
       * One SurveyQuestionMapper, shared by every element of every surveyQuestions list this
       * mapper reads.
       */
      final SurveyQuestion.SurveyQuestionMapper surveyQuestionFieldMapper = new SurveyQuestion.SurveyQuestionMapper();

      @Override
      public SurveyInfoQuery.SurveyTemplate map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        // Each list item is read as a nested object, so the indexes into SurveyQuestion.FIELDS
        // apply inside the inner reader.
        final List<SurveyQuestion> surveyQuestions = reader.readList(FIELDS[1], new ResponseReader.ListReader<SurveyQuestion>() {
          @Override
          public SurveyQuestion read(ResponseReader.ListItemReader reader) {
            return reader.readObject(new ResponseReader.ObjectReader<SurveyQuestion>() {
              @Override
              public SurveyQuestion read(ResponseReader reader) {
                return surveyQuestionFieldMapper.map(reader);
              }
            });
          }
        });
        return new SurveyInfoQuery.SurveyTemplate(__typename, surveyQuestions);
      }
    }
  }

  /**
   * Links a template to one question and carries its own order value next to the question object.
   */
  public static class SurveyQuestion {
    public static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forInt("order", "order", null, true, Collections.emptyList()),
      ResponseField.forObject("question", "question", null, true, Collections.emptyList())
    };

    public final String __typename;

    /**
     * The position value sent for this entry of the template. Question has an order field of its
     * own, and nothing in this class sorts by either value.
     */
    public final Integer order;

    public final Question question;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public SurveyQuestion(final String __typename, final Integer order,
        final Question question) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.order = order;
      this.question = question;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "SurveyQuestion{"
          + "__typename=" + __typename + ", "
          + "order=" + order + ", "
          + "question=" + question
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SurveyQuestion) {
        SurveyQuestion that = (SurveyQuestion) o;
        // Compares the nested question with its own equals, so two entries are equal only when
        // their whole question trees match.
        return this.__typename.equals(that.__typename)
         && ((this.order == null) ? (that.order == null) : this.order.equals(that.order))
         && ((this.question == null) ? (that.question == null) : this.question.equals(that.question));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (order == null) ? 0 : order.hashCode();
        h *= 1000003;
        h ^= (question == null) ? 0 : question.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          // writeInt takes the boxed Integer, so a null order is passed through as is.
          writer.writeInt(FIELDS[1], order);
          writer.writeObject(FIELDS[2], question != null ? question.marshaller() : null);
        }
      };
    }

    public static final class SurveyQuestionMapper implements ResponseFieldMapper<SurveyInfoQuery.SurveyQuestion> {
      /**
       * Reused for every question read through this mapper.
       */
      final Question.QuestionMapper questionFieldMapper = new Question.QuestionMapper();

      @Override
      public SurveyInfoQuery.SurveyQuestion map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        // readInt returns a boxed Integer, so a missing order stays null.
        final Integer order = reader.readInt(FIELDS[1]);
        final Question question = reader.readObject(FIELDS[2], new ResponseReader.ObjectReader<Question>() {
          @Override
          public Question read(ResponseReader reader) {
            return questionFieldMapper.map(reader);
          }
        });
        return new SurveyInfoQuery.SurveyQuestion(__typename, order, question);
      }
    }
  }

  /**
   * A single question: id, a required flag, order, a typed question kind, title, optional media
   * and its list of options.
   */
  public static class Question {
    public static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forInt("id", "id", null, true, Collections.emptyList()),
      ResponseField.forBoolean("isRequired", "isRequired", null, true, Collections.emptyList()),
      ResponseField.forInt("order", "order", null, true, Collections.emptyList()),
      ResponseField.forString("questionType", "questionType", null, true, Collections.emptyList()),
      ResponseField.forString("title", "title", null, true, Collections.emptyList()),
      ResponseField.forObject("media", "media", null, true, Collections.emptyList()),
      ResponseField.forList("questionOptions", "questionOptions", null, true, Collections.emptyList())
    };

    public final String __typename;

    /**
     * Boxed Integer id, of the same type as SurveyResponseDetail.questionId.
     */
    public final Integer id;

    /**
     * Boxed, so null is kept apart from false.
     */
    public final Boolean isRequired;

    public final Integer order;

    /**
     * Held as SurveyQuestionType and written back through rawValue().
     */
    public final SurveyQuestionType questionType;

    public final String title;

    /**
     * Uses QuestionMedia, not OptionMedia. The two classes have the same fields, but an object of
     * one never equals an object of the other, because equals checks the class with instanceof.
     */
    public final QuestionMedia media;

    /**
     * Options as listed in the reply. The list is not sorted by their order field and is kept by
     * reference.
     */
    public final List<QuestionOption> questionOptions;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Question(final String __typename, final Integer id,
        final Boolean isRequired, final Integer order,
        final SurveyQuestionType questionType, final String title,
        final QuestionMedia media,
        final List<QuestionOption> questionOptions) {
      // Only __typename is required; the seven remaining values may each be null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.isRequired = isRequired;
      this.order = order;
      this.questionType = questionType;
      this.title = title;
      this.media = media;
      this.questionOptions = questionOptions;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Question{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "isRequired=" + isRequired + ", "
          + "order=" + order + ", "
          + "questionType=" + questionType + ", "
          + "title=" + title + ", "
          + "media=" + media + ", "
          + "questionOptions=" + questionOptions
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Question) {
        Question that = (Question) o;
        // Eight fields compared in FIELDS order, with the nested media and options lists compared
        // by their own equals.
        return this.__typename.equals(that.__typename)
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
         && ((this.isRequired == null) ? (that.isRequired == null) : this.isRequired.equals(that.isRequired))
         && ((this.order == null) ? (that.order == null) : this.order.equals(that.order))
         && ((this.questionType == null) ? (that.questionType == null) : this.questionType.equals(that.questionType))
         && ((this.title == null) ? (that.title == null) : this.title.equals(that.title))
         && ((this.media == null) ? (that.media == null) : this.media.equals(that.media))
         && ((this.questionOptions == null) ? (that.questionOptions == null) : this.questionOptions.equals(that.questionOptions));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Eight multiply-and-xor rounds. A Boolean contributes 1231 for true and 1237 for false,
        // and an Integer contributes its own value, so two questions that differ only in
        // isRequired hash differently.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (isRequired == null) ? 0 : isRequired.hashCode();
        h *= 1000003;
        h ^= (order == null) ? 0 : order.hashCode();
        h *= 1000003;
        h ^= (questionType == null) ? 0 : questionType.hashCode();
        h *= 1000003;
        h ^= (title == null) ? 0 : title.hashCode();
        h *= 1000003;
        h ^= (media == null) ? 0 : media.hashCode();
        h *= 1000003;
        h ^= (questionOptions == null) ? 0 : questionOptions.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Writes questionType as its raw string, then nests media and each option through their own
     * marshallers, in FIELDS index order.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          writer.writeInt(FIELDS[1], id);
          writer.writeBoolean(FIELDS[2], isRequired);
          writer.writeInt(FIELDS[3], order);
          writer.writeString(FIELDS[4], questionType != null ? questionType.rawValue() : null);
          writer.writeString(FIELDS[5], title);
          writer.writeObject(FIELDS[6], media != null ? media.marshaller() : null);
          writer.writeList(FIELDS[7], questionOptions, new ResponseWriter.ListWriter<QuestionOption>() {
            @Override
            public void write(List<? extends QuestionOption> items, ResponseWriter.ListItemWriter listItemWriter) {
              for (QuestionOption item : items) {
                listItemWriter.writeObject(item != null ? item.marshaller() : null);
              }
            }
          });
        }
      };
    }

    /**
     * Holds one mapper for the single media object and one for the options list, and reuses both
     * on every call.
     */
    public static final class QuestionMapper implements ResponseFieldMapper<SurveyInfoQuery.Question> {
      final QuestionMedia.QuestionMediaMapper questionMediaFieldMapper = new QuestionMedia.QuestionMediaMapper();

      final QuestionOption.QuestionOptionMapper questionOptionFieldMapper = new QuestionOption.QuestionOptionMapper();

      @Override
      public SurveyInfoQuery.Question map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final Integer id = reader.readInt(FIELDS[1]);
        final Boolean isRequired = reader.readBoolean(FIELDS[2]);
        final Integer order = reader.readInt(FIELDS[3]);
        // questionType arrives as a raw string and is converted on the next line.
        final String questionTypeRaw = reader.readString(FIELDS[4]);
        // A null raw value gives null without calling SurveyQuestionType.safeValueOf.
        final SurveyQuestionType questionType = questionTypeRaw == null ? null : SurveyQuestionType.safeValueOf(questionTypeRaw);
        final String title = reader.readString(FIELDS[5]);
        final QuestionMedia media = reader.readObject(FIELDS[6], new ResponseReader.ObjectReader<QuestionMedia>() {
          @Override
          public QuestionMedia read(ResponseReader reader) {
            return questionMediaFieldMapper.map(reader);
          }
        });
        final List<QuestionOption> questionOptions = reader.readList(FIELDS[7], new ResponseReader.ListReader<QuestionOption>() {
          @Override
          public QuestionOption read(ResponseReader.ListItemReader reader) {
            return reader.readObject(new ResponseReader.ObjectReader<QuestionOption>() {
              @Override
              public QuestionOption read(ResponseReader reader) {
                return questionOptionFieldMapper.map(reader);
              }
            });
          }
        });
        // Positional arguments: id and order are both Integer, so exchanging them here would
        // compile but store each value in the other field.
        return new SurveyInfoQuery.Question(__typename, id, isRequired, order, questionType, title, media, questionOptions);
      }
    }
  }

  /**
   * One selectable answer of a question: id, order, a typed icon, title, value, an isOther flag
   * and optional media.
   */
  public static class QuestionOption {
    public static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forInt("id", "id", null, true, Collections.emptyList()),
      ResponseField.forInt("order", "order", null, true, Collections.emptyList()),
      ResponseField.forString("icon", "icon", null, true, Collections.emptyList()),
      ResponseField.forString("title", "title", null, true, Collections.emptyList()),
      ResponseField.forString("value", "value", null, true, Collections.emptyList()),
      ResponseField.forBoolean("isOther", "isOther", null, true, Collections.emptyList()),
      ResponseField.forObject("media", "media", null, true, Collections.emptyList())
    };

    public final String __typename;

    public final Integer id;

    public final Integer order;

    /**
     * Held as QuestionOptionIcon and turned back into its raw string when marshalled.
     */
    public final QuestionOptionIcon icon;

    public final String title;

    /**
     * A separate string from title. The two are both String, which is why the constructor call
     * must keep them in order.
     */
    public final String value;

    /**
     * Boxed Boolean; null means the reply carried no value.
     */
    public final Boolean isOther;

    /**
     * Uses OptionMedia, not the QuestionMedia that Question uses.
     */
    public final OptionMedia media;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked; every other argument is stored as passed.
     */
    public QuestionOption(final String __typename, final Integer id,
        final Integer order, final QuestionOptionIcon icon,
        final String title, final String value, final Boolean isOther,
        final OptionMedia media) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.order = order;
      this.icon = icon;
      this.title = title;
      this.value = value;
      this.isOther = isOther;
      this.media = media;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "QuestionOption{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "order=" + order + ", "
          + "icon=" + icon + ", "
          + "title=" + title + ", "
          + "value=" + value + ", "
          + "isOther=" + isOther + ", "
          + "media=" + media
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof QuestionOption) {
        QuestionOption that = (QuestionOption) o;
        // All eight fields take part, including the nested media, which is compared with
        // OptionMedia.equals.
        return this.__typename.equals(that.__typename)
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
         && ((this.order == null) ? (that.order == null) : this.order.equals(that.order))
         && ((this.icon == null) ? (that.icon == null) : this.icon.equals(that.icon))
         && ((this.title == null) ? (that.title == null) : this.title.equals(that.title))
         && ((this.value == null) ? (that.value == null) : this.value.equals(that.value))
         && ((this.isOther == null) ? (that.isOther == null) : this.isOther.equals(that.isOther))
         && ((this.media == null) ? (that.media == null) : this.media.equals(that.media));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Eight rounds, matching the eight fields compared in equals.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (order == null) ? 0 : order.hashCode();
        h *= 1000003;
        h ^= (icon == null) ? 0 : icon.hashCode();
        h *= 1000003;
        h ^= (title == null) ? 0 : title.hashCode();
        h *= 1000003;
        h ^= (value == null) ? 0 : value.hashCode();
        h *= 1000003;
        h ^= (isOther == null) ? 0 : isOther.hashCode();
        h *= 1000003;
        h ^= (media == null) ? 0 : media.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          writer.writeInt(FIELDS[1], id);
          writer.writeInt(FIELDS[2], order);
          // A null icon is written as null, not converted.
          writer.writeString(FIELDS[3], icon != null ? icon.rawValue() : null);
          writer.writeString(FIELDS[4], title);
          writer.writeString(FIELDS[5], value);
          writer.writeBoolean(FIELDS[6], isOther);
          writer.writeObject(FIELDS[7], media != null ? media.marshaller() : null);
        }
      };
    }

    /**
     * One OptionMediaMapper, reused for the media object of every option read here.
     */
    public static final class QuestionOptionMapper implements ResponseFieldMapper<SurveyInfoQuery.QuestionOption> {
      final OptionMedia.OptionMediaMapper optionMediaFieldMapper = new OptionMedia.OptionMediaMapper();

      @Override
      public SurveyInfoQuery.QuestionOption map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final Integer id = reader.readInt(FIELDS[1]);
        final Integer order = reader.readInt(FIELDS[2]);
        final String iconRaw = reader.readString(FIELDS[3]);
        // A null raw icon gives null; any other string goes to QuestionOptionIcon.safeValueOf.
        final QuestionOptionIcon icon = iconRaw == null ? null : QuestionOptionIcon.safeValueOf(iconRaw);
        final String title = reader.readString(FIELDS[4]);
        final String value = reader.readString(FIELDS[5]);
        final Boolean isOther = reader.readBoolean(FIELDS[6]);
        final OptionMedia media = reader.readObject(FIELDS[7], new ResponseReader.ObjectReader<OptionMedia>() {
          @Override
          public OptionMedia read(ResponseReader reader) {
            return optionMediaFieldMapper.map(reader);
          }
        });
        // Positional arguments: id and order are both Integer, and title and value are both
        // String, so either pair could be exchanged here without a compile error.
        return new SurveyInfoQuery.QuestionOption(__typename, id, order, icon, title, value, isOther, media);
      }
    }
  }

  /**
   * Media attached to an option: a file name and a url, both kept as plain strings.
   */
  public static class OptionMedia {
    public static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("fileName", "fileName", null, true, Collections.emptyList()),
      ResponseField.forString("url", "url", null, true, Collections.emptyList())
    };

    public final String __typename;

    public final String fileName;

    public final String url;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public OptionMedia(final String __typename, final String fileName,
        final String url) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fileName = fileName;
      this.url = url;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Media1{"
          + "__typename=" + __typename + ", "
          + "fileName=" + fileName + ", "
          + "url=" + url
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof OptionMedia) {
        OptionMedia that = (OptionMedia) o;
        // The instanceof check means an OptionMedia is never equal to a QuestionMedia with the
        // same fields.
        return this.__typename.equals(that.__typename)
         && ((this.fileName == null) ? (that.fileName == null) : this.fileName.equals(that.fileName))
         && ((this.url == null) ? (that.url == null) : this.url.equals(that.url));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Three rounds. With fileName and url null the result is ((1000003 ^ T) × 1000003) ×
        // 1000003, where T is the hash of __typename.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (fileName == null) ? 0 : fileName.hashCode();
        h *= 1000003;
        h ^= (url == null) ? 0 : url.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          writer.writeString(FIELDS[1], fileName);
          writer.writeString(FIELDS[2], url);
        }
      };
    }

    /**
     * Reads three strings, with no nested objects or conversions.
     */
    public static final class OptionMediaMapper implements ResponseFieldMapper<SurveyInfoQuery.OptionMedia> {
      @Override
      public SurveyInfoQuery.OptionMedia map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final String fileName = reader.readString(FIELDS[1]);
        final String url = reader.readString(FIELDS[2]);
        return new SurveyInfoQuery.OptionMedia(__typename, fileName, url);
      }
    }
  }

  /**
   * Media attached to a question, with the same shape as OptionMedia but kept as a distinct type.
   */
  public static class QuestionMedia {
    public static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("fileName", "fileName", null, true, Collections.emptyList()),
      ResponseField.forString("url", "url", null, true, Collections.emptyList())
    };

    public final String __typename;

    public final String fileName;

    public final String url;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public QuestionMedia(final String __typename, final String fileName,
        final String url) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fileName = fileName;
      this.url = url;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Media{"
          + "__typename=" + __typename + ", "
          + "fileName=" + fileName + ", "
          + "url=" + url
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof QuestionMedia) {
        QuestionMedia that = (QuestionMedia) o;
        // Compares __typename directly, then fileName and url null-aware.
        return this.__typename.equals(that.__typename)
         && ((this.fileName == null) ? (that.fileName == null) : this.fileName.equals(that.fileName))
         && ((this.url == null) ? (that.url == null) : this.url.equals(that.url));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (fileName == null) ? 0 : fileName.hashCode();
        h *= 1000003;
        h ^= (url == null) ? 0 : url.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          writer.writeString(FIELDS[1], fileName);
          writer.writeString(FIELDS[2], url);
        }
      };
    }

    /**
     * Reads three strings, with no nested objects or conversions.
     */
    public static final class QuestionMediaMapper implements ResponseFieldMapper<SurveyInfoQuery.QuestionMedia> {
      @Override
      public SurveyInfoQuery.QuestionMedia map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final String fileName = reader.readString(FIELDS[1]);
        final String url = reader.readString(FIELDS[2]);
        return new SurveyInfoQuery.QuestionMedia(__typename, fileName, url);
      }
    }
  }

  /**
   * A single response record on the survey: when it was completed and the child id it refers to.
   */
  public static class SurveyResponse {
    /**
     * completedAt uses the NAIVEDATETIME custom type, so it passes through the same adapter as
     * SurveyInfo.insertedAt.
     */
    public static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forCustomType("completedAt", "completedAt", null, true, CustomType.NAIVEDATETIME, Collections.emptyList()),
      ResponseField.forString("childId", "childId", null, true, Collections.emptyList())
    };

    public final String __typename;

    /**
     * Null when the reply has no completion time. The Date is stored as received, not copied.
     */
    public final Date completedAt;

    public final String childId;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public SurveyResponse(final String __typename, final Date completedAt,
        final String childId) {
      // Only __typename is checked; both other fields may be null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.completedAt = completedAt;
      this.childId = childId;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "SurveyResponse{"
          + "__typename=" + __typename + ", "
          + "completedAt=" + completedAt + ", "
          + "childId=" + childId
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SurveyResponse) {
        SurveyResponse that = (SurveyResponse) o;
        return this.__typename.equals(that.__typename)
         && ((this.completedAt == null) ? (that.completedAt == null) : this.completedAt.equals(that.completedAt))
         && ((this.childId == null) ? (that.childId == null) : this.childId.equals(that.childId));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (completedAt == null) ? 0 : completedAt.hashCode();
        h *= 1000003;
        h ^= (childId == null) ? 0 : childId.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          // The cast holds because entry 1 was created with forCustomType.
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], completedAt);
          writer.writeString(FIELDS[2], childId);
        }
      };
    }

    public static final class SurveyResponseMapper implements ResponseFieldMapper<SurveyInfoQuery.SurveyResponse> {
      @Override
      public SurveyInfoQuery.SurveyResponse map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        // Cast to Date, so the NAIVEDATETIME adapter must return java.util.Date or this line
        // throws ClassCastException.
        final Date completedAt = (Date) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
        final String childId = reader.readString(FIELDS[2]);
        return new SurveyInfoQuery.SurveyResponse(__typename, completedAt, childId);
      }
    }
  }

  /**
   * One parent's response: its detail rows, the user and child ids, the completion time and a
   * relationship string.
   */
  public static class ParentResponse {
    public static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forList("surveyResponseDetails", "surveyResponseDetails", null, true, Collections.emptyList()),
      ResponseField.forString("userId", "userId", null, true, Collections.emptyList()),
      ResponseField.forString("childId", "childId", null, true, Collections.emptyList()),
      ResponseField.forCustomType("completedAt", "completedAt", null, true, CustomType.NAIVEDATETIME, Collections.emptyList()),
      ResponseField.forString("relationship", "relationship", null, true, Collections.emptyList())
    };

    public final String __typename;

    /**
     * The detail rows as listed in the reply, kept by reference and compared in order by equals.
     */
    public final List<SurveyResponseDetail> surveyResponseDetails;

    public final String userId;

    public final String childId;

    public final Date completedAt;

    public final String relationship;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public ParentResponse(final String __typename,
        final List<SurveyResponseDetail> surveyResponseDetails,
        final String userId, final String childId,
        final Date completedAt, final String relationship) {
      // Only __typename is checked; a null details list is stored as null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.surveyResponseDetails = surveyResponseDetails;
      this.userId = userId;
      this.childId = childId;
      this.completedAt = completedAt;
      this.relationship = relationship;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ParentResponse{"
          + "__typename=" + __typename + ", "
          + "surveyResponseDetails=" + surveyResponseDetails + ", "
          + "userId=" + userId + ", "
          + "childId=" + childId + ", "
          + "completedAt=" + completedAt + ", "
          + "relationship=" + relationship
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ParentResponse) {
        ParentResponse that = (ParentResponse) o;
        return this.__typename.equals(that.__typename)
         && ((this.surveyResponseDetails == null) ? (that.surveyResponseDetails == null) : this.surveyResponseDetails.equals(that.surveyResponseDetails))
         && ((this.userId == null) ? (that.userId == null) : this.userId.equals(that.userId))
         && ((this.childId == null) ? (that.childId == null) : this.childId.equals(that.childId))
         && ((this.completedAt == null) ? (that.completedAt == null) : this.completedAt.equals(that.completedAt))
         && ((this.relationship == null) ? (that.relationship == null) : this.relationship.equals(that.relationship));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (surveyResponseDetails == null) ? 0 : surveyResponseDetails.hashCode();
        h *= 1000003;
        h ^= (userId == null) ? 0 : userId.hashCode();
        h *= 1000003;
        h ^= (childId == null) ? 0 : childId.hashCode();
        h *= 1000003;
        h ^= (completedAt == null) ? 0 : completedAt.hashCode();
        h *= 1000003;
        h ^= (relationship == null) ? 0 : relationship.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          // Writes the details first, matching FIELDS index 1, and keeps null rows as nulls.
          writer.writeList(FIELDS[1], surveyResponseDetails, new ResponseWriter.ListWriter<SurveyResponseDetail>() {
            @Override
            public void write(List<? extends SurveyResponseDetail> items, ResponseWriter.ListItemWriter listItemWriter) {
              for (SurveyResponseDetail item : items) {
                listItemWriter.writeObject(item != null ? item.marshaller() : null);
              }
            }
          });
          writer.writeString(FIELDS[2], userId);
          writer.writeString(FIELDS[3], childId);
          // The cast holds because entry 4 was created with forCustomType.
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[4], completedAt);
          writer.writeString(FIELDS[5], relationship);
        }
      };
    }

    public static final class ParentResponseMapper implements ResponseFieldMapper<SurveyInfoQuery.ParentResponse> {
      /**
       * One detail mapper, reused for every row of every details list this mapper reads.
       */
      final SurveyResponseDetail.SurveyResponseDetailMapper surveyResponseDetailFieldMapper = new SurveyResponseDetail.SurveyResponseDetailMapper();

      @Override
      public SurveyInfoQuery.ParentResponse map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        // Each row is read as a nested object, so the indexes into SurveyResponseDetail.FIELDS
        // apply inside the inner reader.
        final List<SurveyResponseDetail> surveyResponseDetails = reader.readList(FIELDS[1], new ResponseReader.ListReader<SurveyResponseDetail>() {
          @Override
          public SurveyResponseDetail read(ResponseReader.ListItemReader reader) {
            return reader.readObject(new ResponseReader.ObjectReader<SurveyResponseDetail>() {
              @Override
              public SurveyResponseDetail read(ResponseReader reader) {
                return surveyResponseDetailFieldMapper.map(reader);
              }
            });
          }
        });
        final String userId = reader.readString(FIELDS[2]);
        final String childId = reader.readString(FIELDS[3]);
        // Cast to Date, under the same NAIVEDATETIME adapter rule as SurveyResponse.completedAt.
        final Date completedAt = (Date) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[4]);
        final String relationship = reader.readString(FIELDS[5]);
        // userId and childId are both String and sit next to each other, so their argument order
        // must match the constructor.
        return new SurveyInfoQuery.ParentResponse(__typename, surveyResponseDetails, userId, childId, completedAt, relationship);
      }
    }
  }

  /**
   * One answer row: the id of a question and the answer value as a string.
   */
  public static class SurveyResponseDetail {
    public static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forInt("questionId", "questionId", null, true, Collections.emptyList()),
      ResponseField.forString("responseValue", "responseValue", null, true, Collections.emptyList())
    };

    public final String __typename;

    /**
     * Boxed Integer of the same type as Question.id. Null when the reply carries no id.
     */
    public final Integer questionId;

    /**
     * Kept as the raw string. Nothing here parses it against the question's type or its options.
     */
    public final String responseValue;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public SurveyResponseDetail(final String __typename,
        final Integer questionId, final String responseValue) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.questionId = questionId;
      this.responseValue = responseValue;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "SurveyResponseDetail{"
          + "__typename=" + __typename + ", "
          + "questionId=" + questionId + ", "
          + "responseValue=" + responseValue
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SurveyResponseDetail) {
        SurveyResponseDetail that = (SurveyResponseDetail) o;
        return this.__typename.equals(that.__typename)
         && ((this.questionId == null) ? (that.questionId == null) : this.questionId.equals(that.questionId))
         && ((this.responseValue == null) ? (that.responseValue == null) : this.responseValue.equals(that.responseValue));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        // An Integer contributes its own value. For example, with questionId 7 and responseValue
        // null, the last two rounds are ((1000003 ^ T) × 1000003 ^ 7) × 1000003 ^ 0, where T is
        // the hash of __typename.
        h ^= (questionId == null) ? 0 : questionId.hashCode();
        h *= 1000003;
        h ^= (responseValue == null) ? 0 : responseValue.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          // A null questionId is passed through to the writer as null.
          writer.writeInt(FIELDS[1], questionId);
          writer.writeString(FIELDS[2], responseValue);
        }
      };
    }

    public static final class SurveyResponseDetailMapper implements ResponseFieldMapper<SurveyInfoQuery.SurveyResponseDetail> {
      @Override
      public SurveyInfoQuery.SurveyResponseDetail map(ResponseReader reader) {
        // Three direct reads with no custom types or nested objects, so no casts are needed.
        final String __typename = reader.readString(FIELDS[0]);
        final Integer questionId = reader.readInt(FIELDS[1]);
        final String responseValue = reader.readString(FIELDS[2]);
        return new SurveyInfoQuery.SurveyResponseDetail(__typename, questionId, responseValue);
      }
    }
  }

  /**
   * Holds the single query variable in two forms: valueMap for lookup by name, and a marshaller
   * that writes it into the request body.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * Filled once in the constructor. The transient modifier keeps it out of Java serialization. A
     * LinkedHashMap keeps insertion order, though with one entry that has no effect.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public final String surveyCode;

    /**
     * Performs no null check; the SurveyInfoQuery constructor does it before calling this. The map
     * key must equal the variable name in the document and the variableName in Data.FIELDS.
     */
    public Variables(final String surveyCode) {
      this.surveyCode = surveyCode;
      this.valueMap.put("surveyCode", surveyCode);
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view of the live map, so they can read the variable but cannot add
      // or remove entries.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(final InputFieldWriter writer) throws IOException {
          // Writes the variable under the same name used in the document. Any IOException from the
          // writer propagates to the caller of marshal.
          writer.writeString("surveyCode", surveyCode);
        }
      };
    }
  }
}
