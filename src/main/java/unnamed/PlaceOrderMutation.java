/*
 * Describes the PlaceOrder GraphQL mutation for the Apollo client. The constructor checks the
 * child list, plan id and total amount and packs them into Variables, whose marshaller writes them
 * into the request body from composeRequestBody. The reply goes through Data.Mapper and
 * PlaceOrder.Mapper into an immutable Data holding the nullable placeOrder result with its id,
 * status, paid flag and payment URL. Every parse overload funnels into
 * SimpleOperationResponseParser, using ScalarTypeAdapters.DEFAULT unless a caller passes adapters.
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

public final class PlaceOrderMutation implements Mutation<PlaceOrderMutation.Data, PlaceOrderMutation.Data, PlaceOrderMutation.Variables> {
  /**
   * Returned by operationId() to identify this operation to Apollo.
   */
  public static final String OPERATION_ID = "24425868d9ac38e60315ad2510bc762a0f043f7144d6d747d5ce35a6e95ef733";

  /**
   * Minified once when the class loads. The selected fields must stay in step with
   * PlaceOrder.FIELDS, which the mapper reads from the reply.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation PlaceOrder($children: [ChildIdInput!]!, $planId: Int!, $totalAmount: Float!) {\n"
    + "  placeOrder(children: $children, planId: $planId, totalAmount: $totalAmount) {\n"
    + "    __typename\n"
    + "    id\n"
    + "    status\n"
    + "    paid\n"
    + "    paymentUrl\n"
    + "  }\n"
    + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "PlaceOrder";
    }
  };

  private final PlaceOrderMutation.Variables variables;

  /**
   * All three are required, and a null argument throws NullPointerException here. children may be
   * empty, in which case it is sent as an empty list.
   */
  public PlaceOrderMutation(List<ChildIdInput> children, Integer planId, Double totalAmount) {
    Utils.checkNotNull(children, "children == null");
    Utils.checkNotNull(planId, "planId == null");
    Utils.checkNotNull(totalAmount, "totalAmount == null");
    variables = new PlaceOrderMutation.Variables(children, planId, totalAmount);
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
   * Response data and wrapped data are the same type, so the parsed value is returned unchanged.
   */
  @Override
  public PlaceOrderMutation.Data wrapData(PlaceOrderMutation.Data data) {
    return data;
  }

  @Override
  public PlaceOrderMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<PlaceOrderMutation.Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<PlaceOrderMutation.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  /**
   * Copies the bytes into an okio Buffer and parses through the BufferedSource overload.
   */
  @Override
  public Response<PlaceOrderMutation.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<PlaceOrderMutation.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Both adapter-less overloads fall back to ScalarTypeAdapters.DEFAULT.
   */
  @Override
  public Response<PlaceOrderMutation.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Sends the full query text without the automatic persisted query flag; the three-flag overload
   * lets a caller choose otherwise.
   */
  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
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
   * Keeps each argument both as a private field, which marshaller() writes, and in valueMap under
   * its GraphQL variable name.
   */
  public static final class Variables extends Operation.Variables {
    private final List<ChildIdInput> children;

    private final Integer planId;

    private final Double totalAmount;

    /**
     * Insertion-ordered as children, planId, totalAmount, matching the variable order in the
     * query. Being transient keeps it out of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * Package-private, so only the mutation's constructor builds it, after its null checks.
     */
    Variables(List<ChildIdInput> children, Integer planId, Double totalAmount) {
      this.children = children;
      this.valueMap.put("children", children);
      this.planId = planId;
      this.valueMap.put("planId", planId);
      this.totalAmount = totalAmount;
      this.valueMap.put("totalAmount", totalAmount);
    }

    public List<ChildIdInput> children() {
      return children;
    }

    public Integer planId() {
      return planId;
    }

    public Double totalAmount() {
      return totalAmount;
    }

    /**
     * Read-only view; callers cannot change the variables through it.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // children becomes a JSON array. Each ChildIdInput writes itself as an object through
          // its own marshaller, in list order, and an empty list yields an empty array.
          writer.writeList("children", new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (ChildIdInput $item : children) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
          // Boxed Integer and Double are passed as they are; the constructor's null checks ensure
          // both hold values.
          writer.writeInt("planId", planId);
          writer.writeDouble("totalAmount", totalAmount);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The single placeOrder field, whose arguments name the three operation variables. The true
     * flag marks the result as optional, so Data accepts a null placeOrder.
     */
    public static final ResponseField[] FIELDS = {
      ResponseField.forObject("placeOrder", "placeOrder", new UnmodifiableMapBuilder<String, Object>(3)
        .put("children", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "children")
          .build())
        .put("planId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "planId")
          .build())
        .put("totalAmount", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "totalAmount")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    public final PlaceOrder placeOrder;

    /**
     * Caches toString; placeOrder is final, so the cached text never goes stale.
     */
    public transient volatile String $toString;

    public Data(PlaceOrder placeOrder) {
      this.placeOrder = placeOrder;
    }

    public PlaceOrder placeOrder() {
      return this.placeOrder;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null placeOrder is written as null rather than calling its marshaller.
          writer.writeObject(FIELDS[0], placeOrder != null ? placeOrder.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "placeOrder=" + placeOrder
          + "}";
      }
      return $toString;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final PlaceOrder.Mapper placeOrderFieldMapper = new PlaceOrder.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The anonymous reader delegates to the PlaceOrder.Mapper held by this Data.Mapper. When
        // the reply has placeOrder as null, readObject returns null.
        final PlaceOrder placeOrder = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<PlaceOrder>() {
          @Override
          public PlaceOrder read(ResponseReader reader) {
            return placeOrderFieldMapper.map(reader);
          }
        });
        return new Data(placeOrder);
      }
    }
  }

  public static class PlaceOrder {
    /**
     * __typename is marked non-optional, while id, status, paid and paymentUrl may be null. paid
     * is read as a Boolean, not a String.
     */
    public static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("id", "id", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("status", "status", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("paid", "paid", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("paymentUrl", "paymentUrl", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String typename;

    public final String id;

    public final String status;

    /**
     * Boxed Boolean, so null stands for a reply without a paid value, as distinct from false.
     */
    public final Boolean paid;

    public final String paymentUrl;

    public transient volatile String $toString;

    /**
     * Takes every value as given, null included.
     */
    public PlaceOrder(String typename, String id, String status, Boolean paid, String paymentUrl) {
      this.typename = typename;
      this.id = id;
      this.status = status;
      this.paid = paid;
      this.paymentUrl = paymentUrl;
    }

    public String __typename() {
      return this.typename;
    }

    public String id() {
      return this.id;
    }

    public String status() {
      return this.status;
    }

    public Boolean paid() {
      return this.paid;
    }

    public String paymentUrl() {
      return this.paymentUrl;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the five fields in FIELDS order, with paid going through writeBoolean to match
          // its descriptor.
          writer.writeString(FIELDS[0], typename);
          writer.writeString(FIELDS[1], id);
          writer.writeString(FIELDS[2], status);
          writer.writeBoolean(FIELDS[3], paid);
          writer.writeString(FIELDS[4], paymentUrl);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Built on the first call and cached. For example, typename "Order", id "7", status null,
        // paid false and paymentUrl null give PlaceOrder{__typename=Order, id=7, status=null,
        // paid=false, paymentUrl=null}.
        $toString = "PlaceOrder{"
          + "__typename=" + typename + ", "
          + "id=" + id + ", "
          + "status=" + status + ", "
          + "paid=" + paid + ", "
          + "paymentUrl=" + paymentUrl
          + "}";
      }
      return $toString;
    }

    public static final class Mapper implements ResponseFieldMapper<PlaceOrder> {
      @Override
      public PlaceOrder map(ResponseReader reader) {
        // Reads in FIELDS order, paid with readBoolean, and builds the result from the values as
        // read.
        final String typename = reader.readString(FIELDS[0]);
        final String id = reader.readString(FIELDS[1]);
        final String status = reader.readString(FIELDS[2]);
        final Boolean paid = reader.readBoolean(FIELDS[3]);
        final String paymentUrl = reader.readString(FIELDS[4]);
        return new PlaceOrder(typename, id, status, paid, paymentUrl);
      }
    }
  }
}
