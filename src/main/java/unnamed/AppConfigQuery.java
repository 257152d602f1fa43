/*
 * Apollo query that takes no variables and asks for appConfig with three sub-objects of identical
 * shape: photo, video and doc. Requests are composed from the minified QUERY_DOCUMENT and the
 * operation id; responses go through SimpleOperationResponseParser, which calls Data.Mapper, which
 * calls AppConfig.Mapper, which calls one mapper per sub-object. Each nested class pairs a static
 * FIELDS array with a Mapper that reads by index and a marshaller that writes by the same indexes,
 * so the array order, the reads and the writes must stay in step. wrapData returns its argument,
 * so callers receive Data itself.
 */
package unnamed;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import com.apollographql.apollo.api.internal.Utils;
import java.io.IOException;
import java.util.Collections;
import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

/**
 * Where uploads go, per kind of file (Uploader.appConfigData): S3 and Aliyun buckets and endpoints, the key
 * prefix, the host whose reachability decides between S3 and Aliyun, and the S3 region.
 */
public final class AppConfigQuery implements Query<AppConfigQuery.Data, AppConfigQuery.Data, Operation.Variables> {
  /**
   * Identifier the server can match to this exact document when a request uses persisted queries
   * instead of sending the text; it belongs to QUERY_DOCUMENT, and the two go together.
   */
  public static final String OPERATION_ID = "957a0634da98618f82510adec65b37f1ec5287bfc99f43edd2de7f50e85f4015";

  /**
   * Minified once at class load. The selections here and the FIELDS arrays must list the same
   * names, because each mapper reads exactly its FIELDS entries from the response this document
   * produces.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query AppConfig {\n"
    + "  appConfig {\n"
    + "    __typename\n"
    + "    photo {\n"
    + "      __typename\n"
    + "      awsBucket\n"
    + "      aliBucket\n"
    + "      awsEndpoint\n"
    + "      aliEndpoint\n"
    + "      keyPrefix\n"
    + "      checkHost\n"
    + "      region\n"
    + "    }\n"
    + "    video {\n"
    + "      __typename\n"
    + "      awsBucket\n"
    + "      aliBucket\n"
    + "      awsEndpoint\n"
    + "      aliEndpoint\n"
    + "      keyPrefix\n"
    + "      checkHost\n"
    + "      region\n"
    + "    }\n"
    + "    doc {\n"
    + "      __typename\n"
    + "      awsBucket\n"
    + "      aliBucket\n"
    + "      awsEndpoint\n"
    + "      aliEndpoint\n"
    + "      keyPrefix\n"
    + "      checkHost\n"
    + "      region\n"
    + "    }\n"
    + "  }\n"
    + "}"
  );

  /**
   * Name reported for this operation; it matches the name after query in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "AppConfig";
    }
  };

  private final Operation.Variables variables;

  /**
   * No arguments: the document declares no variables, so the shared empty set is used.
   */
  public AppConfigQuery() {
    this.variables = Operation.EMPTY_VARIABLES;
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
   * Identity: the data type and the wrapped type are the same class here.
   */
  @Override
  public AppConfigQuery.Data wrapData(AppConfigQuery.Data data) {
    return data;
  }

  /**
   * Always the empty set given in the constructor.
   */
  @Override
  public Operation.Variables variables() {
    return variables;
  }

  /**
   * A fresh Data.Mapper, and so a fresh chain of nested mappers, is made on each call.
   */
  @Override
  public ResponseFieldMapper<AppConfigQuery.Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Main parse path; the other three overloads end here, filling in a Buffer or
   * ScalarTypeAdapters.DEFAULT.
   */
  @Override
  public Response<AppConfigQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<AppConfigQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into a new okio Buffer so the source-based overload can read them.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<AppConfigQuery.Data> parse(BufferedSource source) throws IOException {
    // DEFAULT adapters suffice here because every leaf field in this query is a String.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<AppConfigQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Keeps the caller's adapters but fixes the flags: no persisted-query id, and the full
    // document text included.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    // Same as above with DEFAULT adapters, so the no-argument call sends the full document without
    // asking for a persisted query.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    // Leaves both choices to the caller, e.g. (true, false) asks for a persisted query by id
    // without the document text.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Root of the result: holds the single appConfig field.
   */
  public static class Data implements Operation.Data {
    /**
     * appConfig is marked optional (the true argument), so a response without it still maps to a
     * Data whose appConfig is null.
     */
    public static final ResponseField[] FIELDS = {
      ResponseField.forObject("appConfig", "appConfig", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final AppConfig appConfig;

    public Data(AppConfig appConfig) {
      this.appConfig = appConfig;
    }

    public AppConfig appConfig() {
      return this.appConfig;
    }

    /**
     * Builds a new marshaller on each call; it captures this Data's appConfig and writes it back
     * in response shape.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null appConfig is written as null instead of calling a marshaller.
          writer.writeObject(FIELDS[0], appConfig != null ? appConfig.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Shows only appConfig, which in turn prints its three sub-objects.
      return "Data{appConfig=" + appConfig + "}";
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused for each map call.
       */
      final AppConfig.Mapper appConfigFieldMapper = new AppConfig.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // Reads the object at FIELDS[0] and hands the nested reader to AppConfig.Mapper.
        final AppConfig appConfig = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<AppConfig>() {
          @Override
          public AppConfig read(ResponseReader reader) {
            return appConfigFieldMapper.map(reader);
          }
        });
        return new Data(appConfig);
      }
    }
  }

  /**
   * The appConfig object: a required __typename plus the photo, video and doc settings, any of
   * which may be null.
   */
  public static class AppConfig {
    /**
     * Index order here fixes the order used by both marshaller and Mapper: 0 is __typename, 1
     * photo, 2 video, 3 doc; only __typename is non-optional.
     */
    public static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("photo", "photo", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("video", "video", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("doc", "doc", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Value of __typename from the response; never null once the constructor returns.
     */
    public final String typename;

    public final Photo photo;

    public final Video video;

    public final Doc doc;

    public AppConfig(String typename, Photo photo, Video video, Doc doc) {
      // A response missing __typename fails here with "__typename == null"; the three sub-objects
      // are stored as given, null included.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.photo = photo;
      this.video = video;
      this.doc = doc;
    }

    public String __typename() {
      return this.typename;
    }

    public Photo photo() {
      return this.photo;
    }

    public Video video() {
      return this.video;
    }

    public Doc doc() {
      return this.doc;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes in FIELDS order, each null sub-object as null.
          writer.writeString(FIELDS[0], typename);
          writer.writeObject(FIELDS[1], photo != null ? photo.marshaller() : null);
          writer.writeObject(FIELDS[2], video != null ? video.marshaller() : null);
          writer.writeObject(FIELDS[3], doc != null ? doc.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Leaves out __typename, unlike marshaller.
      return "AppConfig{photo=" + photo + ", video=" + video + ", doc=" + doc + "}";
    }

    public static final class Mapper implements ResponseFieldMapper<AppConfig> {
      /**
       * One mapper per sub-object, made once with this Mapper and shared by every map call.
       */
      final Photo.Mapper photoFieldMapper = new Photo.Mapper();

      final Video.Mapper videoFieldMapper = new Video.Mapper();

      final Doc.Mapper docFieldMapper = new Doc.Mapper();

      @Override
      public AppConfig map(ResponseReader reader) {
        // Reads __typename first, then each sub-object by its FIELDS index, handing the nested
        // reader to the matching mapper.
        final String typename = reader.readString(FIELDS[0]);
        final Photo photo = reader.readObject(FIELDS[1], new ResponseReader.ObjectReader<Photo>() {
          @Override
          public Photo read(ResponseReader reader) {
            return photoFieldMapper.map(reader);
          }
        });
        // Video and doc follow the same readObject pattern, each with its own index and mapper.
        final Video video = reader.readObject(FIELDS[2], new ResponseReader.ObjectReader<Video>() {
          @Override
          public Video read(ResponseReader reader) {
            return videoFieldMapper.map(reader);
          }
        });
        final Doc doc = reader.readObject(FIELDS[3], new ResponseReader.ObjectReader<Doc>() {
          @Override
          public Doc read(ResponseReader reader) {
            return docFieldMapper.map(reader);
          }
        });
        // The constructor applies the __typename check after all four reads.
        return new AppConfig(typename, photo, video, doc);
      }
    }
  }

  /**
   * Eight string fields; only __typename is required, and the seven settings may each be null.
   */
  public static class Photo {
    /**
     * Indexes 0 to 7 are __typename, awsBucket, aliBucket, awsEndpoint, aliEndpoint, keyPrefix,
     * checkHost and region; marshaller and Mapper both rely on this order.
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

    /**
     * Typename from the response; required, unlike the seven settings below.
     */
    public final String typename;

    public final String awsBucket;

    public final String aliBucket;

    public final String awsEndpoint;

    public final String aliEndpoint;

    public final String keyPrefix;

    public final String checkHost;

    public final String region;

    public Photo(String typename, String awsBucket, String aliBucket, String awsEndpoint, String aliEndpoint, String keyPrefix, String checkHost, String region) {
      // Fails with "__typename == null" when the typename is missing; the other seven values are
      // kept as given, null or not.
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

    /**
     * Each call returns a new marshaller over this object's final fields, so it can be used at any
     * time after construction.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes all eight strings by index, nulls included, so the written object has the same
          // keys as the photo selection in QUERY_DOCUMENT.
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
      // Lists the seven settings without __typename.
      return "Photo{"
        + "awsBucket=" + awsBucket + ", "
        + "aliBucket=" + aliBucket + ", "
        + "awsEndpoint=" + awsEndpoint + ", "
        + "aliEndpoint=" + aliEndpoint + ", "
        + "keyPrefix=" + keyPrefix + ", "
        + "checkHost=" + checkHost + ", "
        + "region=" + region
        + "}";
    }

    public static final class Mapper implements ResponseFieldMapper<Photo> {
      @Override
      public Photo map(ResponseReader reader) {
        // Reads the eight values in FIELDS order; e.g. FIELDS[5] yields keyPrefix and FIELDS[6]
        // checkHost.
        final String typename = reader.readString(FIELDS[0]);
        final String awsBucket = reader.readString(FIELDS[1]);
        final String aliBucket = reader.readString(FIELDS[2]);
        final String awsEndpoint = reader.readString(FIELDS[3]);
        final String aliEndpoint = reader.readString(FIELDS[4]);
        final String keyPrefix = reader.readString(FIELDS[5]);
        final String checkHost = reader.readString(FIELDS[6]);
        final String region = reader.readString(FIELDS[7]);
        // Arguments follow the constructor's order, which matches the reads above one for one.
        return new Photo(typename, awsBucket, aliBucket, awsEndpoint, aliEndpoint, keyPrefix, checkHost, region);
      }
    }
  }

  /**
   * Same eight fields, order and null rules as Photo, read from the video selection; a change to
   * that selection needs matching changes to FIELDS, fields, constructor, marshaller, toString and
   * Mapper here.
   */
  public static class Video {
    /**
     * Same index layout as Photo.FIELDS: 0 is __typename through 7 region.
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

    public Video(String typename, String awsBucket, String aliBucket, String awsEndpoint, String aliEndpoint, String keyPrefix, String checkHost, String region) {
      // Only the typename is checked; a response whose video settings are all null still yields a
      // Video.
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

    /**
     * Same writer as Photo's, over Video's fields.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Index-based writes: reordering FIELDS without these lines would write values under the
          // wrong keys.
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
      // Prints the settings but not __typename.
      return "Video{"
        + "awsBucket=" + awsBucket + ", "
        + "aliBucket=" + aliBucket + ", "
        + "awsEndpoint=" + awsEndpoint + ", "
        + "aliEndpoint=" + aliEndpoint + ", "
        + "keyPrefix=" + keyPrefix + ", "
        + "checkHost=" + checkHost + ", "
        + "region=" + region
        + "}";
    }

    public static final class Mapper implements ResponseFieldMapper<Video> {
      @Override
      public Video map(ResponseReader reader) {
        // Each read uses the index declared above; FIELDS[7] is region.
        final String typename = reader.readString(FIELDS[0]);
        final String awsBucket = reader.readString(FIELDS[1]);
        final String aliBucket = reader.readString(FIELDS[2]);
        final String awsEndpoint = reader.readString(FIELDS[3]);
        final String aliEndpoint = reader.readString(FIELDS[4]);
        final String keyPrefix = reader.readString(FIELDS[5]);
        final String checkHost = reader.readString(FIELDS[6]);
        final String region = reader.readString(FIELDS[7]);
        return new Video(typename, awsBucket, aliBucket, awsEndpoint, aliEndpoint, keyPrefix, checkHost, region);
      }
    }
  }

  /**
   * Document settings, with the same eight fields, order and rules as Photo and Video, read from
   * the doc selection.
   */
  public static class Doc {
    /**
     * Kept identical to the other two arrays so the three mappers read the same keys.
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

    public Doc(String typename, String awsBucket, String aliBucket, String awsEndpoint, String aliEndpoint, String keyPrefix, String checkHost, String region) {
      // A missing __typename throws here; nulls in the other seven fields are allowed.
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

    /**
     * New marshaller on each call, writing Doc's eight fields back in response shape.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the eight values by index, a null value as null.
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
      // Omits __typename, like the other two toString methods.
      return "Doc{"
        + "awsBucket=" + awsBucket + ", "
        + "aliBucket=" + aliBucket + ", "
        + "awsEndpoint=" + awsEndpoint + ", "
        + "aliEndpoint=" + aliEndpoint + ", "
        + "keyPrefix=" + keyPrefix + ", "
        + "checkHost=" + checkHost + ", "
        + "region=" + region
        + "}";
    }

    public static final class Mapper implements ResponseFieldMapper<Doc> {
      @Override
      public Doc map(ResponseReader reader) {
        // Reads all eight strings in FIELDS order before building the Doc.
        final String typename = reader.readString(FIELDS[0]);
        final String awsBucket = reader.readString(FIELDS[1]);
        final String aliBucket = reader.readString(FIELDS[2]);
        final String awsEndpoint = reader.readString(FIELDS[3]);
        final String aliEndpoint = reader.readString(FIELDS[4]);
        final String keyPrefix = reader.readString(FIELDS[5]);
        final String checkHost = reader.readString(FIELDS[6]);
        final String region = reader.readString(FIELDS[7]);
        // Positional arguments: swapping two of them would store, say, awsBucket in aliBucket
        // without any error, since all are Strings.
        return new Doc(typename, awsBucket, aliBucket, awsEndpoint, aliEndpoint, keyPrefix, checkHost, region);
      }
    }
  }
}
