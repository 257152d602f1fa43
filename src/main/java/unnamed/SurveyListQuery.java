/*
 * Defines one GraphQL query that fetches a paged survey list, filtered by child, page and year,
 * and turns its JSON response into immutable nested value objects. A caller builds SurveyListQuery
 * from five Input variables. Apollo then calls composeRequestBody to serialize the document and
 * the Variables, and calls parse to read the reply. Parsing goes down a chain of Mapper objects
 * (Data → SurveyList → Meta and Data1 → SurveyResponse, SurveyCampaign, Student → Class), each
 * reading fields by index from its class's static $responseFields array. Each value class has a
 * marshaller that writes the same fields back in the same order, and memoizes its toString and
 * hashCode.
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
 * Query whose raw data type and wrapped data type are both Data, so no conversion step sits
 * between parsing and the caller's result.
 */
public final class SurveyListQuery implements Query<SurveyListQuery.Data, SurveyListQuery.Data, SurveyListQuery.Variables> {
  /**
   * Constant identifier handed back by operationId(). It is passed through as is and never
   * computed from QUERY_DOCUMENT at runtime, so editing the document does not update it.
   */
  public static final String OPERATION_ID = "9dc01a42141451e3e7b31795436c333a3f20467ad7d50ca782bf9af661f304bb";

  /**
   * Minified once, at class load. Every field selected here must have a matching entry in some
   * nested class's $responseFields, because the mappers read the response only through those
   * entries.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query SurveyList($childId:String, $limit:Int, $offset:Int, $page:Int, $year:Int) {\n  surveyList(childId:$childId, limit:$limit, offset:$offset, page:$page, year:$year) {\n    __typename\n    meta {\n      __typename\n      total\n      page\n      limit\n    }\n    data {\n      __typename\n      insertedAt\n      startDate\n      endDate\n      surveyCode\n      canSubmit\n      surveyResponse {\n        __typename\n        childId\n        classIds\n        completedAt\n      }\n      surveyCampaign {\n        __typename\n        id\n        userId\n        name\n        description\n        organisationId\n        sendTo\n        updatedAt\n        userId\n      }\n      students {\n        __typename\n        childId\n        classes {\n          __typename\n          name\n        }\n      }\n    }\n  }\n}");

  /**
   * Anonymous constant, so name() returns the same instance on every call.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "SurveyList";
    }
  };

  /**
   * Built once in the constructor and returned by variables(), so the query's variables cannot
   * change after construction.
   */
  public final SurveyListQuery.Variables wrappedVariables;

  /**
   * Every parameter is an Input wrapper rather than a raw value. To leave a variable out of the
   * request, pass Input.absent(). To send an explicit null, pass a defined Input holding null.
   */
  public SurveyListQuery(Input<String> childId, Input<Integer> limit,
      Input<Integer> offset, Input<Integer> page,
      Input<Integer> year) {
    // These checks reject a null wrapper, not a null value. A defined Input whose value is null
    // passes, while passing Java null throws a NullPointerException carrying the given message.
    Utils.checkNotNull(childId, "childId == null");
    Utils.checkNotNull(limit, "limit == null");
    Utils.checkNotNull(offset, "offset == null");
    Utils.checkNotNull(page, "page == null");
    Utils.checkNotNull(year, "year == null");
    wrappedVariables = new SurveyListQuery.Variables(childId, limit, offset, page, year);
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
  public Data wrapData(Data data) {
    return data;
  }

  @Override
  public SurveyListQuery.Variables variables() {
    return wrappedVariables;
  }

  @Override
  public ResponseFieldMapper<SurveyListQuery.Data> responseFieldMapper() {
    return new SurveyListQuery.Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries,
      boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public Response<Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Wraps the bytes in an okio Buffer so the BufferedSource overload can do the actual parsing.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<Data> parse(BufferedSource source) throws IOException {
    // Falls back to ScalarTypeAdapters.DEFAULT, so any custom scalar adapters the caller has
    // registered are not used on this path.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Fixed flags: persisted-query mode off and the query document included, so the body is always
    // self-contained.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    // Same as the overload above, but with default scalar adapters.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Root of the response tree: holds the single surveyList field read from the response's data
   * object.
   */
  public static class Data implements Operation.Data {
    /**
     * A single entry, filled in by the static block below. The marshaller and the Mapper both use
     * index 0 to reach it.
     */
    public static final ResponseField[] $responseFields;

    static {
      ResponseField[] fields = new ResponseField[1];
      // LinkedHashMap keeps the arguments in the order of the query's argument list: childId,
      // limit, offset, page, year.
      Map<String, Object> arguments = new LinkedHashMap<>(5);
      Map<String, Object> childIdArgument = new LinkedHashMap<>(2);
      // A "Variable" kind plus a variableName tells Apollo to take this argument's value from the
      // operation variable of that name, rather than from a literal.
      childIdArgument.put("kind", "Variable");
      childIdArgument.put("variableName", "childId");
      arguments.put("childId", Collections.unmodifiableMap(childIdArgument));
      Map<String, Object> limitArgument = new LinkedHashMap<>(2);
      limitArgument.put("kind", "Variable");
      limitArgument.put("variableName", "limit");
      arguments.put("limit", Collections.unmodifiableMap(limitArgument));
      Map<String, Object> offsetArgument = new LinkedHashMap<>(2);
      offsetArgument.put("kind", "Variable");
      offsetArgument.put("variableName", "offset");
      arguments.put("offset", Collections.unmodifiableMap(offsetArgument));
      Map<String, Object> pageArgument = new LinkedHashMap<>(2);
      pageArgument.put("kind", "Variable");
      pageArgument.put("variableName", "page");
      arguments.put("page", Collections.unmodifiableMap(pageArgument));
      Map<String, Object> yearArgument = new LinkedHashMap<>(2);
      yearArgument.put("kind", "Variable");
      yearArgument.put("variableName", "year");
      arguments.put("year", Collections.unmodifiableMap(yearArgument));
      // The fourth argument, true, marks surveyList as optional, so a JSON null is accepted and
      // stored as a null field instead of raising an error.
      fields[0] = ResponseField.forObject("surveyList", "surveyList", Collections.unmodifiableMap(arguments), true, Collections.emptyList());
      $responseFields = fields;
    }

    /**
     * May be null when the server returns null for surveyList.
     */
    public final SurveyList surveyList;

    /**
     * Lazily built cache for toString(). It is transient, so it is not serialized, and volatile,
     * so other threads see it once it is set.
     */
    public transient volatile String $toString;

    /**
     * Cached hash value. It is meaningful only once $hashCodeMemoized is true.
     */
    public transient volatile int $hashCode;

    /**
     * Set after $hashCode is written, so a reader that sees true also sees the stored hash.
     */
    public transient volatile boolean $hashCodeMemoized;

    public Data(SurveyList surveyList) {
      this.surveyList = surveyList;
    }

    @Override
    public String toString() {
      // Built once, on first call. Because it is cached, later changes inside nested mutable
      // objects do not show in the string.
      if ($toString == null) {
        $toString = "Data{"
          + "surveyList=" + surveyList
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
        // Null-safe comparison: two Data objects with null surveyList are equal.
        return ((this.surveyList == null) ? (that.surveyList == null) : this.surveyList.equals(that.surveyList));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same multiply-then-xor pattern as the other classes, here with a single field. With
      // surveyList null the result is 1 × 1000003 ^ 0 = 1000003. The multiplications may overflow
      // and wrap in int arithmetic, which is harmless for a hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (surveyList == null) ? 0 : surveyList.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null surveyList is written as a JSON null. Otherwise the child's own marshaller
          // writes its fields.
          writer.writeObject($responseFields[0], surveyList != null ? surveyList.marshaller() : null);
        }
      };
    }

    /**
     * Declared with the raw ResponseFieldMapper type, so map returns Object and callers receive
     * Data only through the generic Query binding.
     */
    public static final class Mapper implements ResponseFieldMapper {
      /**
       * Child mapper created once per Data.Mapper and reused for each call to map.
       */
      public final SurveyList.Mapper surveyListFieldMapper = new SurveyList.Mapper();

      @Override
      public Object map(ResponseReader reader) {
        // readObject calls the ObjectReader only when the field holds a JSON object. Otherwise
        // surveyList stays null.
        final SurveyList surveyList = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<SurveyList>() {
          @Override
          public SurveyList read(ResponseReader reader) {
            return surveyListFieldMapper.map(reader);
          }
        });
        return new Data(surveyList);
      }
    }
  }

  /**
   * Paging block of the list response: total count, current page and page size, each nullable.
   */
  public static class Meta {
    /**
     * The entry order here defines the indices used by both marshaller() and Mapper.map(). Reorder
     * an entry and both must change with it. Only __typename is marked non-optional.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forInt("total", "total", null, true, Collections.emptyList()),
      ResponseField.forInt("page", "page", null, true, Collections.emptyList()),
      ResponseField.forInt("limit", "limit", null, true, Collections.emptyList())
    };

    public final String __typename;

    public final Integer total;

    public final Integer page;

    public final Integer limit;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Meta(String __typename, Integer total, Integer page,
        Integer limit) {
      // __typename is the one required field. A response that lacks it makes construction throw
      // before any object exists.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.total = total;
      this.page = page;
      this.limit = limit;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Meta{"
          + "__typename=" + __typename + ", "
          + "total=" + total + ", "
          + "page=" + page + ", "
          + "limit=" + limit
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Meta) {
        Meta that = (Meta) o;
        // __typename is compared directly because the constructor guarantees it is non-null. The
        // numeric fields use null-safe comparison.
        return this.__typename.equals(that.__typename)
         && ((this.total == null) ? (that.total == null) : this.total.equals(that.total))
         && ((this.page == null) ? (that.page == null) : this.page.equals(that.page))
         && ((this.limit == null) ? (that.limit == null) : this.limit.equals(that.limit));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The hash folds in four values. It starts at 1; each step multiplies the running value by
      // 1000003 and then xors in the next field's hash, using 0 for a null field. For example,
      // with __typename hash T and all three Integers null, the result is ((((1000003 ^ T) ×
      // 1000003) × 1000003) × 1000003), wrapping on overflow.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (total == null) ? 0 : total.hashCode();
        h *= 1000003;
        h ^= (page == null) ? 0 : page.hashCode();
        h *= 1000003;
        h ^= (limit == null) ? 0 : limit.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the fields in $responseFields order. writeInt passes a null Integer through as
          // a JSON null.
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], total);
          writer.writeInt($responseFields[2], page);
          writer.writeInt($responseFields[3], limit);
        }
      };
    }

    /**
     * Stateless, since Meta has no nested objects, so one instance can map any number of Meta
     * objects.
     */
    public static final class Mapper implements ResponseFieldMapper<Meta> {
      @Override
      public Meta map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Integer total = reader.readInt($responseFields[1]);
        final Integer page = reader.readInt($responseFields[2]);
        final Integer limit = reader.readInt($responseFields[3]);
        return new Meta(__typename, total, page, limit);
      }
    }
  }

  /**
   * Value of the surveyList field: a type name, the paging Meta, and the list of survey entries.
   */
  public static class SurveyList {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forObject("meta", "meta", null, true, Collections.emptyList()),
      ResponseField.forList("data", "data", null, true, Collections.emptyList())
    };

    public final String __typename;

    public final Meta meta;

    /**
     * Null if the server sent null. Individual elements may also be null, because the list reader
     * stores whatever each item reader returns.
     */
    public final List<Data1> data;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public SurveyList(String __typename, Meta meta,
        List<Data1> data) {
      // Keeps the list reference as given. The list is not copied, so the caller who supplied it
      // can still change it.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.meta = meta;
      this.data = data;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "SurveyList{"
          + "__typename=" + __typename + ", "
          + "meta=" + meta + ", "
          + "data=" + data
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SurveyList) {
        SurveyList that = (SurveyList) o;
        return this.__typename.equals(that.__typename)
         && ((this.meta == null) ? (that.meta == null) : this.meta.equals(that.meta))
         && ((this.data == null) ? (that.data == null) : this.data.equals(that.data));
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
        h ^= (meta == null) ? 0 : meta.hashCode();
        h *= 1000003;
        h ^= (data == null) ? 0 : data.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeObject($responseFields[1], meta != null ? meta.marshaller() : null);
          // Writes each element through a ListItemWriter. A null list is handed to writeList
          // unchanged.
          writer.writeList($responseFields[2], data, new ResponseWriter.ListWriter<Data1>() {
            @Override
            public void write(List<? extends Data1> items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Data1 item : items) {
                // A null element becomes a JSON null in the array, so the positions of the
                // elements are kept.
                listItemWriter.writeObject(item != null ? item.marshaller() : null);
              }
            }
          });
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<SurveyList> {
      /**
       * Child mappers are fields so that mapping a long data list reuses one Data1.Mapper instead
       * of creating one per element.
       */
      public final Meta.Mapper metaFieldMapper = new Meta.Mapper();

      public final Data1.Mapper data1FieldMapper = new Data1.Mapper();

      @Override
      public SurveyList map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Meta meta = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Meta>() {
          @Override
          public Meta read(ResponseReader reader) {
            return metaFieldMapper.map(reader);
          }
        });
        // readList calls the ListReader once for each array element, and each element is then read
        // as an object by data1FieldMapper.
        final List<Data1> data = reader.readList($responseFields[2], new ResponseReader.ListReader<Data1>() {
          @Override
          public Data1 read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Data1>() {
              @Override
              public Data1 read(ResponseReader reader) {
                return data1FieldMapper.map(reader);
              }
            });
          }
        });
        return new SurveyList(__typename, meta, data);
      }
    }
  }

  /**
   * One survey entry in the list: timing fields, submit flag, the child's response, the campaign,
   * and the students concerned.
   */
  public static class Data1 {
    /**
     * insertedAt, startDate and endDate are custom scalar fields. Their values go through whatever
     * adapter the ScalarTypeAdapters given to parse holds for that CustomType, and the mapper
     * casts the result to Date.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forCustomType("insertedAt", "insertedAt", null, true, CustomType.NAIVEDATETIME, Collections.emptyList()),
      ResponseField.forCustomType("startDate", "startDate", null, true, CustomType.DATE, Collections.emptyList()),
      ResponseField.forCustomType("endDate", "endDate", null, true, CustomType.DATE, Collections.emptyList()),
      ResponseField.forString("surveyCode", "surveyCode", null, true, Collections.emptyList()),
      ResponseField.forBoolean("canSubmit", "canSubmit", null, true, Collections.emptyList()),
      ResponseField.forObject("surveyResponse", "surveyResponse", null, true, Collections.emptyList()),
      ResponseField.forObject("surveyCampaign", "surveyCampaign", null, true, Collections.emptyList()),
      ResponseField.forList("students", "students", null, true, Collections.emptyList())
    };

    public final String __typename;

    /**
     * Holds whatever Date the registered custom-type adapter produced for this field.
     */
    public final Date insertedAt;

    public final Date startDate;

    public final Date endDate;

    public final String surveyCode;

    /**
     * A boxed Boolean, so three states are possible: true, false, and null when the server omits
     * or nulls the field.
     */
    public final Boolean canSubmit;

    public final SurveyResponse surveyResponse;

    public final SurveyCampaign surveyCampaign;

    public final List<Student> students;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Data1(String __typename, Date insertedAt, Date startDate,
        Date endDate, String surveyCode, Boolean canSubmit,
        SurveyResponse surveyResponse, SurveyCampaign surveyCampaign,
        List<Student> students) {
      // Only __typename is enforced. All other arguments may be null, matching their optional
      // entries in $responseFields.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.insertedAt = insertedAt;
      this.startDate = startDate;
      this.endDate = endDate;
      this.surveyCode = surveyCode;
      this.canSubmit = canSubmit;
      this.surveyResponse = surveyResponse;
      this.surveyCampaign = surveyCampaign;
      this.students = students;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data1{"
          + "__typename=" + __typename + ", "
          + "insertedAt=" + insertedAt + ", "
          + "startDate=" + startDate + ", "
          + "endDate=" + endDate + ", "
          + "surveyCode=" + surveyCode + ", "
          + "canSubmit=" + canSubmit + ", "
          + "surveyResponse=" + surveyResponse + ", "
          + "surveyCampaign=" + surveyCampaign + ", "
          + "students=" + students
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data1) {
        Data1 that = (Data1) o;
        return this.__typename.equals(that.__typename)
         && ((this.insertedAt == null) ? (that.insertedAt == null) : this.insertedAt.equals(that.insertedAt))
         && ((this.startDate == null) ? (that.startDate == null) : this.startDate.equals(that.startDate))
         && ((this.endDate == null) ? (that.endDate == null) : this.endDate.equals(that.endDate))
         && ((this.surveyCode == null) ? (that.surveyCode == null) : this.surveyCode.equals(that.surveyCode))
         && ((this.canSubmit == null) ? (that.canSubmit == null) : this.canSubmit.equals(that.canSubmit))
         && ((this.surveyResponse == null) ? (that.surveyResponse == null) : this.surveyResponse.equals(that.surveyResponse))
         && ((this.surveyCampaign == null) ? (that.surveyCampaign == null) : this.surveyCampaign.equals(that.surveyCampaign))
         && ((this.students == null) ? (that.students == null) : this.students.equals(that.students));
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
        h ^= (insertedAt == null) ? 0 : insertedAt.hashCode();
        h *= 1000003;
        h ^= (startDate == null) ? 0 : startDate.hashCode();
        h *= 1000003;
        h ^= (endDate == null) ? 0 : endDate.hashCode();
        h *= 1000003;
        h ^= (surveyCode == null) ? 0 : surveyCode.hashCode();
        h *= 1000003;
        h ^= (canSubmit == null) ? 0 : canSubmit.hashCode();
        h *= 1000003;
        h ^= (surveyResponse == null) ? 0 : surveyResponse.hashCode();
        h *= 1000003;
        h ^= (surveyCampaign == null) ? 0 : surveyCampaign.hashCode();
        h *= 1000003;
        h ^= (students == null) ? 0 : students.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The cast succeeds because $responseFields[1] to [3] were built with forCustomType.
          // Changing one of those entries to another factory would break it at runtime.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], insertedAt);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], startDate);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[3], endDate);
          writer.writeString($responseFields[4], surveyCode);
          writer.writeBoolean($responseFields[5], canSubmit);
          writer.writeObject($responseFields[6], surveyResponse != null ? surveyResponse.marshaller() : null);
          writer.writeObject($responseFields[7], surveyCampaign != null ? surveyCampaign.marshaller() : null);
          writer.writeList($responseFields[8], students, new ResponseWriter.ListWriter<Student>() {
            @Override
            public void write(List<? extends Student> items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Student item : items) {
                listItemWriter.writeObject(item != null ? item.marshaller() : null);
              }
            }
          });
        }
      };
    }

    /**
     * One child mapper per nested type, created with this mapper and shared by every Data1 that it
     * maps.
     */
    public static final class Mapper implements ResponseFieldMapper<Data1> {
      public final SurveyResponse.Mapper surveyResponseFieldMapper = new SurveyResponse.Mapper();

      public final SurveyCampaign.Mapper surveyCampaignFieldMapper = new SurveyCampaign.Mapper();

      public final Student.Mapper studentFieldMapper = new Student.Mapper();

      @Override
      public Data1 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Unchecked cast: if the adapter for this custom type yields something other than a Date,
        // this line throws a ClassCastException while parsing.
        final Date insertedAt = (Date) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final Date startDate = (Date) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
        final Date endDate = (Date) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[3]);
        final String surveyCode = reader.readString($responseFields[4]);
        final Boolean canSubmit = reader.readBoolean($responseFields[5]);
        final SurveyResponse surveyResponse = reader.readObject($responseFields[6], new ResponseReader.ObjectReader<SurveyResponse>() {
          @Override
          public SurveyResponse read(ResponseReader reader) {
            return surveyResponseFieldMapper.map(reader);
          }
        });
        final SurveyCampaign surveyCampaign = reader.readObject($responseFields[7], new ResponseReader.ObjectReader<SurveyCampaign>() {
          @Override
          public SurveyCampaign read(ResponseReader reader) {
            return surveyCampaignFieldMapper.map(reader);
          }
        });
        // Each students element is mapped by the shared studentFieldMapper. A JSON null element is
        // stored as null in the list.
        final List<Student> students = reader.readList($responseFields[8], new ResponseReader.ListReader<Student>() {
          @Override
          public Student read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Student>() {
              @Override
              public Student read(ResponseReader reader) {
                return studentFieldMapper.map(reader);
              }
            });
          }
        });
        return new Data1(__typename, insertedAt, startDate, endDate, surveyCode, canSubmit, surveyResponse, surveyCampaign, students);
      }
    }
  }

  /**
   * The child's submission for a survey: who submitted it, the class IDs involved, and when it was
   * completed.
   */
  public static class SurveyResponse {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("childId", "childId", null, true, Collections.emptyList()),
      ResponseField.forList("classIds", "classIds", null, true, Collections.emptyList()),
      ResponseField.forCustomType("completedAt", "completedAt", null, true, CustomType.NAIVEDATETIME, Collections.emptyList())
    };

    public final String __typename;

    public final String childId;

    /**
     * List of Integer IDs read one by one with readInt. A JSON null element stays null in the
     * list.
     */
    public final List<Integer> classIds;

    public final Date completedAt;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public SurveyResponse(String __typename, String childId,
        List<Integer> classIds, Date completedAt) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.childId = childId;
      this.classIds = classIds;
      this.completedAt = completedAt;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "SurveyResponse{"
          + "__typename=" + __typename + ", "
          + "childId=" + childId + ", "
          + "classIds=" + classIds + ", "
          + "completedAt=" + completedAt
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
         && ((this.childId == null) ? (that.childId == null) : this.childId.equals(that.childId))
         && ((this.classIds == null) ? (that.classIds == null) : this.classIds.equals(that.classIds))
         && ((this.completedAt == null) ? (that.completedAt == null) : this.completedAt.equals(that.completedAt));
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
        h ^= (childId == null) ? 0 : childId.hashCode();
        h *= 1000003;
        h ^= (classIds == null) ? 0 : classIds.hashCode();
        h *= 1000003;
        h ^= (completedAt == null) ? 0 : completedAt.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], childId);
          // Scalar list, so each element is written with writeInt rather than through an object
          // marshaller.
          writer.writeList($responseFields[2], classIds, new ResponseWriter.ListWriter<Integer>() {
            @Override
            public void write(List<? extends Integer> items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Integer item : items) {
                // A null Integer here is written as a JSON null element.
                listItemWriter.writeInt(item);
              }
            }
          });
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[3], completedAt);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<SurveyResponse> {
      @Override
      public SurveyResponse map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String childId = reader.readString($responseFields[1]);
        // The ListReader returns the item's Integer directly, without any nested object mapping.
        final List<Integer> classIds = reader.readList($responseFields[2], new ResponseReader.ListReader<Integer>() {
          @Override
          public Integer read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readInt();
          }
        });
        final Date completedAt = (Date) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[3]);
        return new SurveyResponse(__typename, childId, classIds, completedAt);
      }
    }
  }

  /**
   * The campaign the survey belongs to: ids, name, description, organisation and audience setting.
   */
  public static class SurveyCampaign {
    /**
     * sendTo is declared as a plain string field. The conversion to and from the SendTo type
     * happens only in the Mapper and the marshaller.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forInt("id", "id", null, true, Collections.emptyList()),
      ResponseField.forString("userId", "userId", null, true, Collections.emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.emptyList()),
      ResponseField.forString("description", "description", null, true, Collections.emptyList()),
      ResponseField.forInt("organisationId", "organisationId", null, true, Collections.emptyList()),
      ResponseField.forString("sendTo", "sendTo", null, true, Collections.emptyList()),
      ResponseField.forCustomType("updatedAt", "updatedAt", null, true, CustomType.NAIVEDATETIME, Collections.emptyList())
    };

    public final String __typename;

    public final Integer id;

    public final String userId;

    public final String name;

    public final String description;

    public final Integer organisationId;

    /**
     * Typed form of the sendTo string. Mapper.map builds it from the raw text, and marshaller()
     * turns it back with rawValue().
     */
    public final SendTo sendTo;

    public final Date updatedAt;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public SurveyCampaign(String __typename, Integer id,
        String userId, String name, String description,
        Integer organisationId, SendTo sendTo, Date updatedAt) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.userId = userId;
      this.name = name;
      this.description = description;
      this.organisationId = organisationId;
      this.sendTo = sendTo;
      this.updatedAt = updatedAt;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "SurveyCampaign{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "userId=" + userId + ", "
          + "name=" + name + ", "
          + "description=" + description + ", "
          + "organisationId=" + organisationId + ", "
          + "sendTo=" + sendTo + ", "
          + "updatedAt=" + updatedAt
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
        // All eight fields take part. Two campaigns equal in id but differing in any other field
        // are not equal.
        return this.__typename.equals(that.__typename)
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
         && ((this.userId == null) ? (that.userId == null) : this.userId.equals(that.userId))
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
         && ((this.description == null) ? (that.description == null) : this.description.equals(that.description))
         && ((this.organisationId == null) ? (that.organisationId == null) : this.organisationId.equals(that.organisationId))
         && ((this.sendTo == null) ? (that.sendTo == null) : this.sendTo.equals(that.sendTo))
         && ((this.updatedAt == null) ? (that.updatedAt == null) : this.updatedAt.equals(that.updatedAt));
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
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (userId == null) ? 0 : userId.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= (description == null) ? 0 : description.hashCode();
        h *= 1000003;
        h ^= (organisationId == null) ? 0 : organisationId.hashCode();
        h *= 1000003;
        h ^= (sendTo == null) ? 0 : sendTo.hashCode();
        h *= 1000003;
        h ^= (updatedAt == null) ? 0 : updatedAt.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], id);
          writer.writeString($responseFields[2], userId);
          writer.writeString($responseFields[3], name);
          writer.writeString($responseFields[4], description);
          writer.writeInt($responseFields[5], organisationId);
          // Writes the raw string form. A null sendTo is written as a JSON null.
          writer.writeString($responseFields[6], sendTo != null ? sendTo.rawValue() : null);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[7], updatedAt);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<SurveyCampaign> {
      @Override
      public SurveyCampaign map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Integer id = reader.readInt($responseFields[1]);
        final String userId = reader.readString($responseFields[2]);
        final String name = reader.readString($responseFields[3]);
        final String description = reader.readString($responseFields[4]);
        final Integer organisationId = reader.readInt($responseFields[5]);
        final String sendTo = reader.readString($responseFields[6]);
        final Date updatedAt = (Date) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[7]);
        // Raw sendTo text is converted with SendTo.safeValueOf only when it is non-null. A missing
        // or null value stays null without calling that method.
        return new SurveyCampaign(__typename, id, userId, name, description, organisationId, sendTo != null ? SendTo.safeValueOf(sendTo) : null, updatedAt);
      }
    }
  }

  /**
   * A student covered by the survey entry: the child ID and the classes the child belongs to.
   */
  public static class Student {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("childId", "childId", null, true, Collections.emptyList()),
      ResponseField.forList("classes", "classes", null, true, Collections.emptyList())
    };

    public final String __typename;

    public final String childId;

    /**
     * Inside SurveyListQuery, Class means the nested type below, not java.lang.Class, so referring
     * to the JDK type here needs its full name.
     */
    public final List<Class> classes;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Student(String __typename, String childId,
        List<Class> classes) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.childId = childId;
      this.classes = classes;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Student{"
          + "__typename=" + __typename + ", "
          + "childId=" + childId + ", "
          + "classes=" + classes
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Student) {
        Student that = (Student) o;
        return this.__typename.equals(that.__typename)
         && ((this.childId == null) ? (that.childId == null) : this.childId.equals(that.childId))
         && ((this.classes == null) ? (that.classes == null) : this.classes.equals(that.classes));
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
        h ^= (childId == null) ? 0 : childId.hashCode();
        h *= 1000003;
        h ^= (classes == null) ? 0 : classes.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], childId);
          // Each class object is written through its own marshaller. Null elements are written as
          // JSON null.
          writer.writeList($responseFields[2], classes, new ResponseWriter.ListWriter<Class>() {
            @Override
            public void write(List<? extends Class> items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Class item : items) {
                listItemWriter.writeObject(item != null ? item.marshaller() : null);
              }
            }
          });
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Student> {
      /**
       * Shared Class.Mapper, reused for every element of every classes list that this
       * Student.Mapper reads.
       */
      public final Class.Mapper classFieldMapper = new Class.Mapper();

      @Override
      public Student map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String childId = reader.readString($responseFields[1]);
        final List<Class> classes = reader.readList($responseFields[2], new ResponseReader.ListReader<Class>() {
          @Override
          public Class read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Class>() {
              @Override
              public Class read(ResponseReader reader) {
                return classFieldMapper.map(reader);
              }
            });
          }
        });
        return new Student(__typename, childId, classes);
      }
    }
  }

  /**
   * Leaf object of the tree, holding only a type name and a class name, so its Mapper needs no
   * child mappers.
   */
  public static class Class {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.emptyList())
    };

    public final String __typename;

    public final String name;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * name may be null, but __typename may not. The same rule holds in every response class here.
     */
    public Class(String __typename, String name) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.name = name;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Class{"
          + "__typename=" + __typename + ", "
          + "name=" + name
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Class) {
        Class that = (Class) o;
        return this.__typename.equals(that.__typename)
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name));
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
        // For two fields, the hash is ((1000003 ^ hash(__typename)) × 1000003) ^ hash(name), with
        // 0 used for a null name.
        h ^= (name == null) ? 0 : name.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], name);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Class> {
      @Override
      public Class map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String name = reader.readString($responseFields[1]);
        return new Class(__typename, name);
      }
    }
  }

  /**
   * Holds the five Input variables and exposes the defined ones both as a map and through a
   * marshaller that writes the request's variables object.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * Filled only by the constructor. It is transient, so it is excluded from serialization, and
     * valueMap() exposes it through a read-only view.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public final Input<String> childId;

    public final Input<Integer> limit;

    public final Input<Integer> offset;

    public final Input<Integer> page;

    public final Input<Integer> year;

    /**
     * Example: childId = absent, limit = fromNullable(10) and year = fromNullable(null), with the
     * rest absent, give valueMap {limit=10, year=null}. The key year is present with a null value,
     * while childId does not appear at all.
     */
    public Variables(Input<String> childId, Input<Integer> limit,
        Input<Integer> offset, Input<Integer> page,
        Input<Integer> year) {
      this.childId = childId;
      this.limit = limit;
      this.offset = offset;
      this.page = page;
      this.year = year;
      // only variables that were explicitly set are sent
      if (childId.defined) {
        this.valueMap.put("childId", childId.value);
      }
      if (limit.defined) {
        this.valueMap.put("limit", limit.value);
      }
      if (offset.defined) {
        this.valueMap.put("offset", offset.value);
      }
      if (page.defined) {
        this.valueMap.put("page", page.value);
      }
      if (year.defined) {
        this.valueMap.put("year", year.value);
      }
    }

    @Override
    public Map<String, Object> valueMap() {
      // The read-only view still reflects the backing map, but nothing changes that map after
      // construction.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Each call to marshal re-reads the Input fields and writes only the defined ones, in the
      // same order as valueMap. A defined Input holding null is written as an explicit null.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Same defined check as in the constructor, so the JSON variables and valueMap always
          // cover the same keys.
          if (childId.defined) {
            writer.writeString("childId", childId.value);
          }
          if (limit.defined) {
            writer.writeInt("limit", limit.value);
          }
          if (offset.defined) {
            writer.writeInt("offset", offset.value);
          }
          if (page.defined) {
            writer.writeInt("page", page.value);
          }
          if (year.defined) {
            writer.writeInt("year", year.value);
          }
        }
      };
    }
  }
}
