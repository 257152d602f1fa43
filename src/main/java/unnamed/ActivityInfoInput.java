/*
 * Holds the optional fields of a GraphQL input object for the Apollo client and serializes them
 * into a request. Each of the seventeen fields is an Input wrapper, which keeps a field that was
 * left out (absent) apart from one that was set, possibly to null. Values enter through the nested
 * Builder, whose wrappers all start absent, and build passes them to the constructor; after that
 * the object never changes. marshaller writes only the defined fields, in a fixed order, and
 * equals and hashCode compare the wrappers field by field.
 */
package unnamed;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;
import java.io.IOException;

public final class ActivityInfoInput implements InputType {
  /**
   * An enum-like field sent as its raw string rather than as a nested object; the same holds for
   * feedType, medicineType, side and texture.
   */
  private final Input<ColorValue> color;

  private final Input<DoseInput> dose;

  /**
   * The only numeric field; marshal passes its Integer straight to writeInt, so an explicit null
   * is sent unchanged.
   */
  private final Input<Integer> doseCount;

  private final Input<DurationInput> duration;

  private final Input<FeedType> feedType;

  private final Input<String> foodServings;

  private final Input<FrequencyInput> frequency;

  private final Input<HeightInput> height;

  private final Input<MedicineForm> medicineType;

  private final Input<String> name;

  private final Input<String> purpose;

  private final Input<BreastSide> side;

  private final Input<TemperatureInput> temperature;

  private final Input<StoolTexture> texture;

  private final Input<VolumeInput> volume;

  private final Input<WeightInput> weight;

  private final Input<InventoryInput> inventory;

  /**
   * Holds the cached result of hashCode and is valid only after $hashCodeMemoized is set. hashCode
   * writes this field before the flag, and both are volatile, so a thread that reads the flag as
   * true also sees the stored hash. Two racing threads may both compute it, but they store the
   * same number because every field is final.
   */
  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  /**
   * Stores the wrappers as given, with no null checks, so a null wrapper would make the matching
   * accessor, marshal, equals and hashCode throw NullPointerException. The Builder avoids this by
   * starting every field at Input.absent() and null-checking the wrappers passed to the *Input
   * setters.
   */
  public ActivityInfoInput(Input<ColorValue> color, Input<DoseInput> dose, Input<Integer> doseCount, Input<DurationInput> duration, Input<FeedType> feedType, Input<String> foodServings, Input<FrequencyInput> frequency, Input<HeightInput> height, Input<MedicineForm> medicineType, Input<String> name, Input<String> purpose, Input<BreastSide> side, Input<TemperatureInput> temperature, Input<StoolTexture> texture, Input<VolumeInput> volume, Input<WeightInput> weight, Input<InventoryInput> inventory) {
    this.color = color;
    this.dose = dose;
    this.doseCount = doseCount;
    this.duration = duration;
    this.feedType = feedType;
    this.foodServings = foodServings;
    this.frequency = frequency;
    this.height = height;
    this.medicineType = medicineType;
    this.name = name;
    this.purpose = purpose;
    this.side = side;
    this.temperature = temperature;
    this.texture = texture;
    this.volume = volume;
    this.weight = weight;
    this.inventory = inventory;
  }

  /**
   * Unwraps the value, so it returns null both when color was never set and when it was explicitly
   * set to null. Only the private wrapper tells these two cases apart, and every accessor below
   * works the same way.
   */
  public ColorValue color() {
    return this.color.value;
  }

  public DoseInput dose() {
    return this.dose.value;
  }

  public Integer doseCount() {
    return this.doseCount.value;
  }

  public DurationInput duration() {
    return this.duration.value;
  }

  public FeedType feedType() {
    return this.feedType.value;
  }

  public String foodServings() {
    return this.foodServings.value;
  }

  public FrequencyInput frequency() {
    return this.frequency.value;
  }

  public HeightInput height() {
    return this.height.value;
  }

  public MedicineForm medicineType() {
    return this.medicineType.value;
  }

  public String name() {
    return this.name.value;
  }

  public String purpose() {
    return this.purpose.value;
  }

  public BreastSide side() {
    return this.side.value;
  }

  public TemperatureInput temperature() {
    return this.temperature.value;
  }

  public StoolTexture texture() {
    return this.texture.value;
  }

  public VolumeInput volume() {
    return this.volume.value;
  }

  public WeightInput weight() {
    return this.weight.value;
  }

  public InventoryInput inventory() {
    return this.inventory.value;
  }

  /**
   * The way in from outside the package, since the Builder constructor is package-private. A fresh
   * builder has every field absent, so calling build() at once gives an object whose marshal
   * writes nothing.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Returns a new anonymous marshaller on each call. It reads this object's final fields when
   * marshal runs, so all marshallers of one object write the same output.
   */
  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Checks defined, not value: an absent field writes no key at all, while a field set to
        // null writes the key with a null value. For example, builder().color(null).build() writes
        // color: null, but builder().build() leaves color out.
        if (color.defined) {
          writer.writeString("color", color.value != null ? color.value.rawValue() : null);
        }
        if (dose.defined) {
          // Nested input objects are written through their own marshallers, which the writer calls
          // to fill a sub-object; a null value writes null instead.
          writer.writeObject("dose", dose.value != null ? dose.value.marshaller() : null);
        }
        if (doseCount.defined) {
          writer.writeInt("doseCount", doseCount.value);
        }
        if (duration.defined) {
          writer.writeObject("duration", duration.value != null ? duration.value.marshaller() : null);
        }
        if (feedType.defined) {
          writer.writeString("feedType", feedType.value != null ? feedType.value.rawValue() : null);
        }
        // Plain string fields such as foodServings, name and purpose are written as they are, with
        // no conversion.
        if (foodServings.defined) {
          writer.writeString("foodServings", foodServings.value);
        }
        if (frequency.defined) {
          writer.writeObject("frequency", frequency.value != null ? frequency.value.marshaller() : null);
        }
        if (height.defined) {
          writer.writeObject("height", height.value != null ? height.value.marshaller() : null);
        }
        if (medicineType.defined) {
          writer.writeString("medicineType", medicineType.value != null ? medicineType.value.rawValue() : null);
        }
        if (name.defined) {
          writer.writeString("name", name.value);
        }
        if (purpose.defined) {
          writer.writeString("purpose", purpose.value);
        }
        if (side.defined) {
          writer.writeString("side", side.value != null ? side.value.rawValue() : null);
        }
        if (temperature.defined) {
          writer.writeObject("temperature", temperature.value != null ? temperature.value.marshaller() : null);
        }
        if (texture.defined) {
          writer.writeString("texture", texture.value != null ? texture.value.rawValue() : null);
        }
        if (volume.defined) {
          writer.writeObject("volume", volume.value != null ? volume.value.marshaller() : null);
        }
        if (weight.defined) {
          writer.writeObject("weight", weight.value != null ? weight.value.marshaller() : null);
        }
        // Keys are written in declaration order, with inventory last. Reordering these blocks
        // changes the order of keys in the output but not which keys appear.
        if (inventory.defined) {
          writer.writeObject("inventory", inventory.value != null ? inventory.value.marshaller() : null);
        }
      }
    };
  }

  /**
   * Compares all seventeen wrappers with their own equals and stops at the first mismatch. Any
   * object that is not an ActivityInfoInput, including null, fails the instanceof test and is
   * unequal.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ActivityInfoInput) {
      ActivityInfoInput that = (ActivityInfoInput) o;
      return this.color.equals(that.color) && this.dose.equals(that.dose) && this.doseCount.equals(that.doseCount) && this.duration.equals(that.duration) && this.feedType.equals(that.feedType) && this.foodServings.equals(that.foodServings) && this.frequency.equals(that.frequency) && this.height.equals(that.height) && this.medicineType.equals(that.medicineType) && this.name.equals(that.name) && this.purpose.equals(that.purpose) && this.side.equals(that.side) && this.temperature.equals(that.temperature) && this.texture.equals(that.texture) && this.volume.equals(that.volume) && this.weight.equals(that.weight) && this.inventory.equals(that.inventory);
    }
    return false;
  }

  /**
   * Normally computed once per object. Starting from 1, for each field in declaration order the
   * running value is multiplied by 1000003 and XORed with that wrapper's hash, and int overflow
   * wraps silently. After the first field the value is 1000003 XOR the hash of color, and the same
   * step repeats for the other sixteen fields. These are the same fields equals compares, so equal
   * objects get equal hashes.
   */
  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= color.hashCode();
      h *= 1000003;
      h ^= dose.hashCode();
      h *= 1000003;
      h ^= doseCount.hashCode();
      h *= 1000003;
      h ^= duration.hashCode();
      h *= 1000003;
      h ^= feedType.hashCode();
      h *= 1000003;
      h ^= foodServings.hashCode();
      h *= 1000003;
      h ^= frequency.hashCode();
      h *= 1000003;
      h ^= height.hashCode();
      h *= 1000003;
      h ^= medicineType.hashCode();
      h *= 1000003;
      h ^= name.hashCode();
      h *= 1000003;
      h ^= purpose.hashCode();
      h *= 1000003;
      h ^= side.hashCode();
      h *= 1000003;
      h ^= temperature.hashCode();
      h *= 1000003;
      h ^= texture.hashCode();
      h *= 1000003;
      h ^= volume.hashCode();
      h *= 1000003;
      h ^= weight.hashCode();
      h *= 1000003;
      h ^= inventory.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * A mutable, unsynchronized collector for the seventeen wrappers. Each field has two setters,
   * one taking a plain value and one taking a ready-made Input, and both return this for chaining.
   */
  public static final class Builder {
    /**
     * Absent by default, so a field that no setter touches is left out of the marshalled output.
     */
    private Input<ColorValue> color = Input.absent();

    private Input<DoseInput> dose = Input.absent();

    private Input<Integer> doseCount = Input.absent();

    private Input<DurationInput> duration = Input.absent();

    private Input<FeedType> feedType = Input.absent();

    private Input<String> foodServings = Input.absent();

    private Input<FrequencyInput> frequency = Input.absent();

    private Input<HeightInput> height = Input.absent();

    private Input<MedicineForm> medicineType = Input.absent();

    private Input<String> name = Input.absent();

    private Input<String> purpose = Input.absent();

    private Input<BreastSide> side = Input.absent();

    private Input<TemperatureInput> temperature = Input.absent();

    private Input<StoolTexture> texture = Input.absent();

    private Input<VolumeInput> volume = Input.absent();

    private Input<WeightInput> weight = Input.absent();

    private Input<InventoryInput> inventory = Input.absent();

    /**
     * Package-private, so code outside this package can get a builder only through
     * ActivityInfoInput.builder().
     */
    Builder() {
    }

    /**
     * Wraps the value with Input.fromNullable, which marks the field defined even when color is
     * null. Calling color(null) therefore sends an explicit null instead of leaving the key out.
     */
    public Builder color(ColorValue color) {
      this.color = Input.fromNullable(color);
      return this;
    }

    /**
     * Takes the caller's wrapper as it is, which is the way to put a field back to absent, for
     * example colorInput(Input.absent()). A null wrapper is rejected by checkNotNull with the
     * message shown.
     */
    public Builder colorInput(Input<ColorValue> color) {
      this.color = Utils.checkNotNull(color, "color == null");
      return this;
    }

    public Builder dose(DoseInput dose) {
      this.dose = Input.fromNullable(dose);
      return this;
    }

    public Builder doseInput(Input<DoseInput> dose) {
      this.dose = Utils.checkNotNull(dose, "dose == null");
      return this;
    }

    /**
     * Takes an Integer, not an int, so null is accepted and becomes an explicit null rather than a
     * default of zero.
     */
    public Builder doseCount(Integer doseCount) {
      this.doseCount = Input.fromNullable(doseCount);
      return this;
    }

    public Builder doseCountInput(Input<Integer> doseCount) {
      this.doseCount = Utils.checkNotNull(doseCount, "doseCount == null");
      return this;
    }

    public Builder duration(DurationInput duration) {
      this.duration = Input.fromNullable(duration);
      return this;
    }

    public Builder durationInput(Input<DurationInput> duration) {
      this.duration = Utils.checkNotNull(duration, "duration == null");
      return this;
    }

    public Builder feedType(FeedType feedType) {
      this.feedType = Input.fromNullable(feedType);
      return this;
    }

    public Builder feedTypeInput(Input<FeedType> feedType) {
      this.feedType = Utils.checkNotNull(feedType, "feedType == null");
      return this;
    }

    public Builder foodServings(String foodServings) {
      this.foodServings = Input.fromNullable(foodServings);
      return this;
    }

    public Builder foodServingsInput(Input<String> foodServings) {
      this.foodServings = Utils.checkNotNull(foodServings, "foodServings == null");
      return this;
    }

    public Builder frequency(FrequencyInput frequency) {
      this.frequency = Input.fromNullable(frequency);
      return this;
    }

    public Builder frequencyInput(Input<FrequencyInput> frequency) {
      this.frequency = Utils.checkNotNull(frequency, "frequency == null");
      return this;
    }

    public Builder height(HeightInput height) {
      this.height = Input.fromNullable(height);
      return this;
    }

    public Builder heightInput(Input<HeightInput> height) {
      this.height = Utils.checkNotNull(height, "height == null");
      return this;
    }

    public Builder medicineType(MedicineForm medicineType) {
      this.medicineType = Input.fromNullable(medicineType);
      return this;
    }

    public Builder medicineTypeInput(Input<MedicineForm> medicineType) {
      this.medicineType = Utils.checkNotNull(medicineType, "medicineType == null");
      return this;
    }

    public Builder name(String name) {
      this.name = Input.fromNullable(name);
      return this;
    }

    public Builder nameInput(Input<String> name) {
      this.name = Utils.checkNotNull(name, "name == null");
      return this;
    }

    public Builder purpose(String purpose) {
      this.purpose = Input.fromNullable(purpose);
      return this;
    }

    public Builder purposeInput(Input<String> purpose) {
      this.purpose = Utils.checkNotNull(purpose, "purpose == null");
      return this;
    }

    /**
     * Either setter for a field replaces the wrapper set earlier, so the last call for that field
     * wins.
     */
    public Builder side(BreastSide side) {
      this.side = Input.fromNullable(side);
      return this;
    }

    public Builder sideInput(Input<BreastSide> side) {
      this.side = Utils.checkNotNull(side, "side == null");
      return this;
    }

    public Builder temperature(TemperatureInput temperature) {
      this.temperature = Input.fromNullable(temperature);
      return this;
    }

    public Builder temperatureInput(Input<TemperatureInput> temperature) {
      this.temperature = Utils.checkNotNull(temperature, "temperature == null");
      return this;
    }

    public Builder texture(StoolTexture texture) {
      this.texture = Input.fromNullable(texture);
      return this;
    }

    public Builder textureInput(Input<StoolTexture> texture) {
      this.texture = Utils.checkNotNull(texture, "texture == null");
      return this;
    }

    public Builder volume(VolumeInput volume) {
      this.volume = Input.fromNullable(volume);
      return this;
    }

    public Builder volumeInput(Input<VolumeInput> volume) {
      this.volume = Utils.checkNotNull(volume, "volume == null");
      return this;
    }

    public Builder weight(WeightInput weight) {
      this.weight = Input.fromNullable(weight);
      return this;
    }

    public Builder weightInput(Input<WeightInput> weight) {
      this.weight = Utils.checkNotNull(weight, "weight == null");
      return this;
    }

    public Builder inventory(InventoryInput inventory) {
      this.inventory = Input.fromNullable(inventory);
      return this;
    }

    public Builder inventoryInput(Input<InventoryInput> inventory) {
      this.inventory = Utils.checkNotNull(inventory, "inventory == null");
      return this;
    }

    /**
     * Hands the current wrapper references to a new object. The setters assign new wrappers
     * instead of changing the old ones, so later calls on this builder don't alter objects already
     * built, and one builder can produce several variants.
     */
    public ActivityInfoInput build() {
      return new ActivityInfoInput(color, dose, doseCount, duration, feedType, foodServings, frequency, height, medicineType, name, purpose, side, temperature, texture, volume, weight, inventory);
    }
  }
}
