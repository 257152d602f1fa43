/*
 * Defines a GraphQL query with no variables that fetches one nullable banner object with its
 * typename and list of item strings, using the Apollo runtime. The query object supplies its id,
 * minified document and name to Apollo. It builds request bodies through
 * OperationRequestBodyComposer and parses responses through SimpleOperationResponseParser, which
 * drives Data.Mapper. Data.Mapper hands the nested banner object to Banner.Mapper, so parsing
 * flows from the top-level Data down to Banner. Data caches its string form and hash code after
 * first use.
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
import java.util.List;
import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

public final class BannerQuery implements Query<BannerQuery.Data, BannerQuery.Data, Operation.Variables> {
  /**
   * Returned unchanged by operationId(); the request body composer can send it in place of the
   * document when automatic persisted queries are turned on.
   */
  public static final String OPERATION_ID = "df5e21fe5829bcc15bdf9397349c91e9dbfe08c6310ab4bc5dc81d3beb927fc7";

  /**
   * Minified once at class load, so the newlines and indentation in the literal below never reach
   * a request body.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query Banner {\n"
    + "  banner {\n"
    + "    __typename\n"
    + "    items\n"
    + "  }\n"
    + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "Banner";
    }
  };

  /**
   * Always Operation.EMPTY_VARIABLES because the query takes no arguments; variables() hands out
   * this same instance.
   */
  public final Operation.Variables variables;

  public BannerQuery() {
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

  @Override
  public BannerQuery.Data wrapData(BannerQuery.Data data) {
    // Data is both the raw and the wrapped type in this query's generic signature, so the value
    // passes through as is.
    return data;
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<BannerQuery.Data> responseFieldMapper() {
    // A new mapper is built on each call, and its nested Banner.Mapper lives only as long as that
    // mapper.
    return new Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<BannerQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Reads the JSON response from the source, maps its data object through responseFieldMapper()
    // and converts custom scalars with the given adapters.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<BannerQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an okio Buffer so that the BufferedSource overload does the actual
    // parsing.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<BannerQuery.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<BannerQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Automatic persisted queries are off and the query document is included, the same flags the
    // no-argument overload uses with the default adapters.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    // Both flags pass straight to the composer; the other two overloads fix them at false and
    // true.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  public static class Data implements Operation.Data {
    /**
     * The single entry is the banner object, marked optional with no arguments or conditions; map
     * and marshal both address it as FIELDS[0].
     */
    public static final ResponseField[] FIELDS = {
      ResponseField.forObject("banner", "banner", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final Banner banner;

    /**
     * Cached toString result: transient keeps it out of serialized form, and volatile lets a value
     * built by one thread be seen by others.
     */
    public transient volatile String $toString;

    public transient volatile int $hashCode;

    /**
     * Separate flag because 0 is a valid hash and cannot itself mean "not yet computed".
     */
    public transient volatile boolean $hashCodeMemoized;

    public Data(Banner banner) {
      this.banner = banner;
    }

    public Banner banner() {
      return this.banner;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null banner is written as a null object rather than calling marshaller() on it.
          writer.writeObject(FIELDS[0], banner != null ? banner.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Built once on first call; two threads racing here both build the same text because banner
      // is final.
      if ($toString == null) {
        $toString = "Data{"
          + "banner=" + banner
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
        // Null-safe: two Data instances whose banners are both null compare equal.
        return ((this.banner == null) ? (that.banner == null) : this.banner.equals(that.banner));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (banner == null) ? 0 : banner.hashCode();
        // The hash is stored before the flag is set; with both fields volatile, a thread that sees
        // the flag true also sees the hash. Example: with a null banner, h = 1 * 1000003 ^ 0 =
        // 1000003.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused for every banner read through it.
       */
      final Banner.Mapper bannerFieldMapper = new Banner.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The inner reader runs only when the response holds a banner value; otherwise banner is
        // null and the resulting Data carries null.
        final Banner banner = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<Banner>() {
          @Override
          public Banner read(ResponseReader reader) {
            return bannerFieldMapper.map(reader);
          }
        });
        return new Data(banner);
      }
    }
  }

  /** The banner has the shape of {@link SpecialEventsBannerQuery.SpecialEventsBanner}, which is how the app stores it. */
  public static class Banner extends SpecialEventsBannerQuery.SpecialEventsBanner {
    /**
     * Holds the items list exactly as passed to the constructor; banners() returns that same
     * reference.
     */
    public final List<String> banners;

    public Banner(String typename, List<String> items) {
      super(typename, items);
      this.banners = items;
    }

    public List<String> banners() {
      return this.banners;
    }

    public static final class Mapper implements ResponseFieldMapper<Banner> {
      @Override
      public Banner map(ResponseReader reader) {
        // FIELDS resolves to the array Banner inherits through its superclass, since Data.FIELDS
        // is not in scope here; index 0 supplies the typename and index 1 the item list.
        final String typename = reader.readString(FIELDS[0]);
        final List<String> items = reader.readList(FIELDS[1], new ResponseReader.ListReader<String>() {
          @Override
          public String read(ResponseReader.ListItemReader listItemReader) {
            // Each list entry is read as a plain string, matching the items selection in the query
            // document, which has no sub-fields.
            return listItemReader.readString();
          }
        });
        return new Banner(typename, items);
      }
    }
  }
}
