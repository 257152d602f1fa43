/*
 * GraphQL input value with four optional fields (id, order, type, url), each kept as an Apollo
 * Input so that unset differs from set to null. Builder fills the Inputs, and marshaller writes
 * only the ones that were set, so a caller can send an explicit null for one field while leaving
 * another out.
 */
package unnamed;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;
import java.io.IOException;

public final class ActivityMediaInput implements InputType {
  private final Input<String> id;

  private final Input<Integer> order;

  private final Input<MediaType2> type;

  private final Input<String> url;

  /**
   * Cache for hashCode; the fields are final, so any thread that computes it again gets the same
   * value.
   */
  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  public ActivityMediaInput(Input<String> id, Input<Integer> order, Input<MediaType2> type, Input<String> url) {
    this.id = id;
    this.order = order;
    this.type = type;
    this.url = url;
  }

  public String id() {
    return this.id.value;
  }

  public Integer order() {
    return this.order.value;
  }

  public MediaType2 type() {
    return this.type.value;
  }

  public String url() {
    return this.url.value;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Absent fields are skipped entirely; a defined field whose value is null is written as an
        // explicit null.
        if (id.defined) {
          writer.writeString("id", id.value);
        }
        if (order.defined) {
          writer.writeInt("order", order.value);
        }
        if (type.defined) {
          // Enums are sent as their raw string; a null type is written as null.
          writer.writeString("type", type.value != null ? type.value.rawValue() : null);
        }
        if (url.defined) {
          writer.writeString("url", url.value);
        }
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ActivityMediaInput) {
      ActivityMediaInput that = (ActivityMediaInput) o;
      return this.id.equals(that.id) && this.order.equals(that.order) && this.type.equals(that.type) && this.url.equals(that.url);
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      // Multiply-then-xor per field: after this step h is 1000003 ^ id.hashCode(), and it is
      // multiplied again before order is mixed in.
      h *= 1000003;
      h ^= id.hashCode();
      h *= 1000003;
      h ^= order.hashCode();
      h *= 1000003;
      h ^= type.hashCode();
      h *= 1000003;
      h ^= url.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * Every field starts absent and build makes no checks, so a build with no setter calls gives an
   * input that marshals to an empty object.
   */
  public static final class Builder {
    private Input<String> id = Input.absent();

    private Input<Integer> order = Input.absent();

    private Input<MediaType2> type = Input.absent();

    private Input<String> url = Input.absent();

    Builder() {
    }

    /**
     * Plain setters wrap with Input.fromNullable, so passing null marks the field as set to null.
     */
    public Builder id(String id) {
      this.id = Input.fromNullable(id);
      return this;
    }

    /**
     * The *Input setters take a ready Input, e.g. Input.absent() to unset a field again; a null
     * Input itself is rejected.
     */
    public Builder idInput(Input<String> id) {
      this.id = Utils.checkNotNull(id, "id == null");
      return this;
    }

    public Builder order(Integer order) {
      this.order = Input.fromNullable(order);
      return this;
    }

    public Builder orderInput(Input<Integer> order) {
      this.order = Utils.checkNotNull(order, "order == null");
      return this;
    }

    public Builder type(MediaType2 type) {
      this.type = Input.fromNullable(type);
      return this;
    }

    public Builder typeInput(Input<MediaType2> type) {
      this.type = Utils.checkNotNull(type, "type == null");
      return this;
    }

    public Builder url(String url) {
      this.url = Input.fromNullable(url);
      return this;
    }

    public Builder urlInput(Input<String> url) {
      this.url = Utils.checkNotNull(url, "url == null");
      return this;
    }

    public ActivityMediaInput build() {
      return new ActivityMediaInput(id, order, type, url);
    }
  }
}
