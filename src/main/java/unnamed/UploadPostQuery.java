/*
 * Describes a GraphQL query that takes a school id and returns an uploadPostParam object of eight
 * strings: __typename, two buckets, two endpoints, a key prefix, a check host and a region. The
 * query builds Variables from the id, and the Variables marshaller writes it into the body
 * composed by composeRequestBody. Replies pass through the parse overloads into the library
 * parser, which uses Data.Mapper; that mapper hands the nested object to UploadPostParam.Mapper.
 * Data and UploadPostParam have only final data fields and cache toString and hashCode in
 * transient volatile fields.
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
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

public final class UploadPostQuery implements Query<UploadPostQuery.Data, UploadPostQuery.Data, UploadPostQuery.Variables> {
  /**
   * Constant identifier returned by operationId(); nothing here computes it from QUERY_DOCUMENT.
   */
  public static final String OPERATION_ID = "f049bb02291f602bca276519be25cf9ed36b8dc05d891fca9a785864cd17a800";

  /**
   * Minified once at class initialization; the selection lists the same fields in the same order
   * as UploadPostParam.FIELDS, and $schoolId must match the key the Variables marshaller writes.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query UploadPost($schoolId: Int!) {\n"
    + "  uploadPostParam(schoolId: $schoolId) {\n"
    + "    __typename\n"
    + "    awsBucket\n"
    + "    aliBucket\n"
    + "    awsEndpoint\n"
    + "    aliEndpoint\n"
    + "    keyPrefix\n"
    + "    checkHost\n"
    + "    region\n"
    + "  }\n"
    + "}"
  );

  /**
   * Name reported by name(); it matches the operation name in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "UploadPost";
    }
  };

  public final UploadPostQuery.Variables variables;

  /**
   * schoolId is a primitive int, so it needs no null check; any int, including 0 or a negative
   * value, is accepted.
   */
  public UploadPostQuery(int schoolId) {
    variables = new UploadPostQuery.Variables(schoolId);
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
  public UploadPostQuery.Data wrapData(UploadPostQuery.Data data) {
    return data;
  }

  @Override
  public UploadPostQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<UploadPostQuery.Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<UploadPostQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<UploadPostQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Wraps the bytes in an okio Buffer so the stream overload can read them.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<UploadPostQuery.Data> parse(BufferedSource source) throws IOException {
    // Uses the default scalar adapters when none are given.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<UploadPostQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Defaults: automatic persisted queries off and the query text included in the body.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    // Passes both flags to the composer unchanged; the other two overloads fix them at false and
    // true.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Carries the single argument both as a typed int and as an ordered map keyed by its GraphQL
   * variable name.
   */
  public static final class Variables extends Operation.Variables {
    public final int schoolId;

    /**
     * Transient, so Java serialization skips it; LinkedHashMap keeps insertion order.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(int schoolId) {
      this.schoolId = schoolId;
      // Autoboxes the int to Integer; the key must equal the $schoolId variable name in
      // QUERY_DOCUMENT.
      this.valueMap.put("schoolId", schoolId);
    }

    public int schoolId() {
      return schoolId;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view over the map, so callers cannot change the stored variable.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeInt("schoolId", schoolId);
        }
      };
    }
  }

  /**
   * Top-level result: a single uploadPostParam object, which may be null because FIELDS marks it
   * optional and the constructor accepts null.
   */
  public static class Data implements Operation.Data {
    /**
     * One object field whose schoolId argument points to the operation variable schoolId; the
     * marshaller and Mapper both reach it as index 0.
     */
    public static final ResponseField[] FIELDS = {
      ResponseField.forObject("uploadPostParam", "uploadPostParam", new UnmodifiableMapBuilder<String, Object>(1)
        .put("schoolId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "schoolId")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    public final UploadPostParam uploadPostParam;

    /**
     * Lazily filled caches; the data field is final, so once set they stay correct.
     */
    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Data(UploadPostParam uploadPostParam) {
      this.uploadPostParam = uploadPostParam;
    }

    public UploadPostParam uploadPostParam() {
      return this.uploadPostParam;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null object is written as null rather than calling marshaller() on it.
          writer.writeObject(FIELDS[0], uploadPostParam != null ? uploadPostParam.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Built on first use and reused; racing first calls build equal strings, so either result
      // may be kept.
      if ($toString == null) {
        $toString = "Data{"
          + "uploadPostParam=" + uploadPostParam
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
        // Null-aware comparison of the single field; beyond that, equality rests on
        // UploadPostParam.equals.
        return ((this.uploadPostParam == null) ? (that.uploadPostParam == null) : this.uploadPostParam.equals(that.uploadPostParam));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Example: a null uploadPostParam hashes to 1 * 1000003 ^ 0 = 1000003; otherwise the nested
      // hash is XORed into 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (uploadPostParam == null) ? 0 : uploadPostParam.hashCode();
        // The hash is written before the flag, so a thread that reads the flag as true also reads
        // the stored hash.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created with this mapper and reused for every map call; UploadPostParam.Mapper holds no
       * state of its own.
       */
      final UploadPostParam.Mapper uploadPostParamFieldMapper = new UploadPostParam.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The object reader delegates to the nested mapper, which reads the eight fields of
        // UploadPostParam from the nested reader.
        final UploadPostParam uploadPostParam = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<UploadPostParam>() {
          @Override
          public UploadPostParam read(ResponseReader reader) {
            return uploadPostParamFieldMapper.map(reader);
          }
        });
        return new Data(uploadPostParam);
      }
    }
  }

  /**
   * The eight string fields of uploadPostParam; only __typename is required, and the other seven
   * may be null.
   */
  public static class UploadPostParam {
    /**
     * Order matters: Mapper and marshaller refer to these by index, 0 for __typename up to 7 for
     * region, so inserting or reordering entries shifts every field.
     */
    public static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("awsBucket", "awsBucket", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("aliBucket", "aliBucket", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("awsEndpoint", "awsEndpoint", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("aliEndpoint", "aliEndpoint", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("keyPrefix", "keyPrefix", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("checkHost", "checkHost", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("region", "region", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String typename;

    public final String awsBucket;

    public final String aliBucket;

    public final String awsEndpoint;

    public final String aliEndpoint;

    public final String keyPrefix;

    public final String checkHost;

    public final String region;

    /**
     * Caches for toString and hashCode; all data fields are final, so a cached value stays valid.
     */
    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public UploadPostParam(String typename, String awsBucket, String aliBucket, String awsEndpoint, String aliEndpoint, String keyPrefix, String checkHost, String region) {
      // A null __typename throws here; every other field accepts null.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.awsBucket = awsBucket;
      this.aliBucket = aliBucket;
      this.awsEndpoint = awsEndpoint;
      this.aliEndpoint = aliEndpoint;
      this.keyPrefix = keyPrefix;
      this.checkHost = checkHost;
      this.region = region;
    }

    public String __typename() {
      return this.typename;
    }

    public String awsBucket() {
      return this.awsBucket;
    }

    public String aliBucket() {
      return this.aliBucket;
    }

    public String awsEndpoint() {
      return this.awsEndpoint;
    }

    public String aliEndpoint() {
      return this.aliEndpoint;
    }

    public String keyPrefix() {
      return this.keyPrefix;
    }

    public String checkHost() {
      return this.checkHost;
    }

    public String region() {
      return this.region;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes in FIELDS index order, each value paired with its own descriptor.
          writer.writeString(FIELDS[0], typename);
          writer.writeString(FIELDS[1], awsBucket);
          writer.writeString(FIELDS[2], aliBucket);
          writer.writeString(FIELDS[3], awsEndpoint);
          writer.writeString(FIELDS[4], aliEndpoint);
          writer.writeString(FIELDS[5], keyPrefix);
          writer.writeString(FIELDS[6], checkHost);
          writer.writeString(FIELDS[7], region);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Built once and reused; null fields appear as the text null.
        $toString = "UploadPostParam{"
          + "__typename=" + typename + ", "
          + "awsBucket=" + awsBucket + ", "
          + "aliBucket=" + aliBucket + ", "
          + "awsEndpoint=" + awsEndpoint + ", "
          + "aliEndpoint=" + aliEndpoint + ", "
          + "keyPrefix=" + keyPrefix + ", "
          + "checkHost=" + checkHost + ", "
          + "region=" + region
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UploadPostParam) {
        UploadPostParam that = (UploadPostParam) o;
        // typename needs no null check since the constructor forbids null; the other seven fields
        // compare null-aware.
        return this.typename.equals(that.typename)
           && ((this.awsBucket == null) ? (that.awsBucket == null) : this.awsBucket.equals(that.awsBucket))
           && ((this.aliBucket == null) ? (that.aliBucket == null) : this.aliBucket.equals(that.aliBucket))
           && ((this.awsEndpoint == null) ? (that.awsEndpoint == null) : this.awsEndpoint.equals(that.awsEndpoint))
           && ((this.aliEndpoint == null) ? (that.aliEndpoint == null) : this.aliEndpoint.equals(that.aliEndpoint))
           && ((this.keyPrefix == null) ? (that.keyPrefix == null) : this.keyPrefix.equals(that.keyPrefix))
           && ((this.checkHost == null) ? (that.checkHost == null) : this.checkHost.equals(that.checkHost))
           && ((this.region == null) ? (that.region == null) : this.region.equals(that.region));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Each step multiplies the running value by 1000003, with int overflow wrapping, and XORs in
      // the next field's hash, null counting as 0; every field that equals compares is included.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (awsBucket == null) ? 0 : awsBucket.hashCode();
        h *= 1000003;
        h ^= (aliBucket == null) ? 0 : aliBucket.hashCode();
        h *= 1000003;
        h ^= (awsEndpoint == null) ? 0 : awsEndpoint.hashCode();
        h *= 1000003;
        h ^= (aliEndpoint == null) ? 0 : aliEndpoint.hashCode();
        h *= 1000003;
        h ^= (keyPrefix == null) ? 0 : keyPrefix.hashCode();
        h *= 1000003;
        h ^= (checkHost == null) ? 0 : checkHost.hashCode();
        h *= 1000003;
        h ^= (region == null) ? 0 : region.hashCode();
        // Hash stored before the flag, so a reader that sees the flag true also sees this value.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<UploadPostParam> {
      @Override
      public UploadPostParam map(ResponseReader reader) {
        // Reads indexes 0 to 7 in FIELDS order, and the constructor takes its arguments in the
        // same order, so FIELDS, these reads and the constructor must change together.
        final String typename = reader.readString(FIELDS[0]);
        final String awsBucket = reader.readString(FIELDS[1]);
        final String aliBucket = reader.readString(FIELDS[2]);
        final String awsEndpoint = reader.readString(FIELDS[3]);
        final String aliEndpoint = reader.readString(FIELDS[4]);
        final String keyPrefix = reader.readString(FIELDS[5]);
        final String checkHost = reader.readString(FIELDS[6]);
        final String region = reader.readString(FIELDS[7]);
        return new UploadPostParam(typename, awsBucket, aliBucket, awsEndpoint, aliEndpoint, keyPrefix, checkHost, region);
      }
    }
  }
}
