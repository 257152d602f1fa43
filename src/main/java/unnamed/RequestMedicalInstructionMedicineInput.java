/*
 * Input object carrying eight optional medicine fields, written into GraphQL variables by its
 * marshaller. Every field is an Input wrapper so three states stay apart: absent fields are
 * skipped, defined nulls are written as explicit nulls, and defined values are written normally.
 * Instances are normally made through Builder, whose fields all start absent and whose setters
 * each replace one wrapper before build() passes them to the constructor. equals and hashCode
 * compare the wrappers, not only the values.
 */
package unnamed;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;
import java.io.IOException;
import java.util.List;

public final class RequestMedicalInstructionMedicineInput implements InputType {
  private final Input<DoseInput> dose;

  private final Input<String> name;

  private final Input<String> purpose;

  private final Input<FrequencyInput> frequency;

  private final Input<List<String>> times;

  private final Input<MedicineForm> medicineType;

  private final Input<String> startDate;

  private final Input<String> endDate;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  /**
   * The constructor does no null checks; Builder starts every field as absent and its Input
   * setters reject null wrappers, so an instance from build() holds only non-null wrappers.
   */
  public RequestMedicalInstructionMedicineInput(Input<DoseInput> dose, Input<String> name, Input<String> purpose, Input<FrequencyInput> frequency, Input<List<String>> times, Input<MedicineForm> medicineType, Input<String> startDate, Input<String> endDate) {
    this.dose = dose;
    this.name = name;
    this.purpose = purpose;
    this.frequency = frequency;
    this.times = times;
    this.medicineType = medicineType;
    this.startDate = startDate;
    this.endDate = endDate;
  }

  /**
   * Accessors unwrap the value, so an absent field and a field set to null both read as null here;
   * only the marshaller tells them apart.
   */
  public DoseInput dose() {
    return this.dose.value;
  }

  public String name() {
    return this.name.value;
  }

  public String purpose() {
    return this.purpose.value;
  }

  public FrequencyInput frequency() {
    return this.frequency.value;
  }

  public List<String> times() {
    return this.times.value;
  }

  public MedicineForm medicineType() {
    return this.medicineType.value;
  }

  public String startDate() {
    return this.startDate.value;
  }

  public String endDate() {
    return this.endDate.value;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Fields are written in declaration order, each only when its wrapper is defined; dose and
        // frequency delegate to their own marshallers, and a null value is written as an explicit
        // null.
        if (dose.defined) {
          writer.writeObject("dose", dose.value != null ? dose.value.marshaller() : null);
        }
        if (name.defined) {
          writer.writeString("name", name.value);
        }
        if (purpose.defined) {
          writer.writeString("purpose", purpose.value);
        }
        if (frequency.defined) {
          writer.writeObject("frequency", frequency.value != null ? frequency.value.marshaller() : null);
        }
        if (times.defined) {
          // Example: times ["08:00", "20:00"] writes a two-item string list, an empty list writes
          // an empty list, and a defined null writes null.
          writer.writeList("times", times.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (String $item : times.value) {
                listItemWriter.writeString($item);
              }
            }
          } : null);
        }
        if (medicineType.defined) {
          // The enum goes out as its raw string value, or as an explicit null.
          writer.writeString("medicineType", medicineType.value != null ? medicineType.value.rawValue() : null);
        }
        if (startDate.defined) {
          writer.writeString("startDate", startDate.value);
        }
        if (endDate.defined) {
          writer.writeString("endDate", endDate.value);
        }
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RequestMedicalInstructionMedicineInput) {
      RequestMedicalInstructionMedicineInput that = (RequestMedicalInstructionMedicineInput) o;
      // Compares the wrappers field by field, so the result depends on Input's own equality rather
      // than on the unwrapped values alone.
      return this.dose.equals(that.dose) && this.name.equals(that.name) && this.purpose.equals(that.purpose) && this.frequency.equals(that.frequency) && this.times.equals(that.times) && this.medicineType.equals(that.medicineType) && this.startDate.equals(that.startDate) && this.endDate.equals(that.endDate);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds in each of the eight wrapper hashes after multiplying by 1000003, with int overflow
    // wrapping, and caches the result after the first call.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= dose.hashCode();
      h *= 1000003;
      h ^= name.hashCode();
      h *= 1000003;
      h ^= purpose.hashCode();
      h *= 1000003;
      h ^= frequency.hashCode();
      h *= 1000003;
      h ^= times.hashCode();
      h *= 1000003;
      h ^= medicineType.hashCode();
      h *= 1000003;
      h ^= startDate.hashCode();
      h *= 1000003;
      h ^= endDate.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static final class Builder {
    /**
     * Every field starts absent, so a field never set is left out of the request entirely.
     */
    private Input<DoseInput> dose = Input.absent();

    private Input<String> name = Input.absent();

    private Input<String> purpose = Input.absent();

    private Input<FrequencyInput> frequency = Input.absent();

    private Input<List<String>> times = Input.absent();

    private Input<MedicineForm> medicineType = Input.absent();

    private Input<String> startDate = Input.absent();

    private Input<String> endDate = Input.absent();

    Builder() {
    }

    public Builder dose(DoseInput dose) {
      // fromNullable marks the field as defined even for null, so dose(null) sends an explicit
      // null; to leave the field out, keep the default or pass an absent Input to doseInput.
      this.dose = Input.fromNullable(dose);
      return this;
    }

    public Builder doseInput(Input<DoseInput> dose) {
      // Takes a ready wrapper so the caller can choose absent or defined, and rejects a null
      // wrapper; each field below follows the same pair of plain and Input setters.
      this.dose = Utils.checkNotNull(dose, "dose == null");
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

    public Builder frequency(FrequencyInput frequency) {
      this.frequency = Input.fromNullable(frequency);
      return this;
    }

    public Builder frequencyInput(Input<FrequencyInput> frequency) {
      this.frequency = Utils.checkNotNull(frequency, "frequency == null");
      return this;
    }

    public Builder times(List<String> times) {
      this.times = Input.fromNullable(times);
      return this;
    }

    public Builder timesInput(Input<List<String>> times) {
      this.times = Utils.checkNotNull(times, "times == null");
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

    public Builder startDate(String startDate) {
      this.startDate = Input.fromNullable(startDate);
      return this;
    }

    public Builder startDateInput(Input<String> startDate) {
      this.startDate = Utils.checkNotNull(startDate, "startDate == null");
      return this;
    }

    public Builder endDate(String endDate) {
      this.endDate = Input.fromNullable(endDate);
      return this;
    }

    public Builder endDateInput(Input<String> endDate) {
      this.endDate = Utils.checkNotNull(endDate, "endDate == null");
      return this;
    }

    public RequestMedicalInstructionMedicineInput build() {
      // Can be called without any setter; every field is then absent and the marshaller writes no
      // fields at all.
      return new RequestMedicalInstructionMedicineInput(dose, name, purpose, frequency, times, medicineType, startDate, endDate);
    }
  }
}
