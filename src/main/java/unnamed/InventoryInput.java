/*
 * Holds the two optional fields of an inventory input, an item kind and an integer. When Apollo
 * serializes variables, only the fields that were set are written. The Builder starts both fields
 * absent. Its plain setters mark a field as set even with null, while its Input setters take an
 * Input the caller built. Equality and a memoized hash cover both wrappers.
 */
package unnamed;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;
import java.io.IOException;

public final class InventoryInput implements InputType {
  private final Input<InventoryItem> unit;

  private final Input<Integer> value;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  public InventoryInput(Input<InventoryItem> unit, Input<Integer> value) {
    this.unit = unit;
    this.value = value;
  }

  public InventoryItem unit() {
    // Returns null both when the field is absent and when it was set to null; the two cases look
    // the same here.
    return this.unit.value;
  }

  public Integer value() {
    return this.value.value;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // An absent field is left out. A defined null unit is written as an explicit null;
        // otherwise its rawValue string is written.
        if (unit.defined) {
          writer.writeString("unit", unit.value != null ? unit.value.rawValue() : null);
        }
        if (value.defined) {
          writer.writeInt("value", value.value);
        }
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof InventoryInput) {
      InventoryInput that = (InventoryInput) o;
      return this.unit.equals(that.unit) && this.value.equals(that.value);
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      // With wrapper hashes u and v the result is ((1000003 ^ u) * 1000003) ^ v, and int overflow
      // wraps around.
      h *= 1000003;
      h ^= unit.hashCode();
      h *= 1000003;
      h ^= value.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static final class Builder {
    private Input<InventoryItem> unit = Input.absent();

    private Input<Integer> value = Input.absent();

    Builder() {
    }

    public Builder unit(InventoryItem unit) {
      // fromNullable marks the field defined even for null, so the marshaller then sends an
      // explicit null.
      this.unit = Input.fromNullable(unit);
      return this;
    }

    public Builder unitInput(Input<InventoryItem> unit) {
      // Throws on a null Input; Input.absent() is the way to leave the field out.
      this.unit = Utils.checkNotNull(unit, "unit == null");
      return this;
    }

    public Builder value(Integer value) {
      this.value = Input.fromNullable(value);
      return this;
    }

    public Builder valueInput(Input<Integer> value) {
      this.value = Utils.checkNotNull(value, "value == null");
      return this;
    }

    public InventoryInput build() {
      return new InventoryInput(unit, value);
    }
  }
}
