/*
 * Holds one immutable GraphQL input value made of two required fields and two optional Input
 * fields. It gives value-based equality and a hash code that is computed once and then cached. Its
 * marshaller always writes the required fields and writes an optional one only if it is defined.
 */
package unnamed;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;
import java.io.IOException;

/**
 * One child's record in a QR check-in / check-out (QrCodePayloadInput): the child, the class, and the
 * optional temperature and remarks.
 */
public final class StudentCheckInRecordType implements InputType {
  private final String studentId;

  private final int classLevelId;

  private final Input<String> temperature;

  private final Input<String> remark;

  /**
   * Cache for hashCode(). All the fields it covers are final, so once computed the value never
   * needs to change.
   */
  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  public StudentCheckInRecordType(String studentId, int classLevelId, Input<String> temperature, Input<String> remark) {
    this.studentId = Utils.checkNotNull(studentId, "studentId == null");
    this.classLevelId = classLevelId;
    // The wrappers themselves must not be null. To leave temperature or remark out of the request,
    // pass Input.absent() rather than null.
    this.temperature = Utils.checkNotNull(temperature, "temperature == null");
    this.remark = Utils.checkNotNull(remark, "remark == null");
  }

  public String studentId() {
    return this.studentId;
  }

  public int classLevelId() {
    return this.classLevelId;
  }

  public String temperature() {
    return this.temperature.value;
  }

  public String remark() {
    return this.remark.value;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeString("studentId", studentId);
        writer.writeInt("classLevelId", classLevelId);
        // An absent temperature or remark is omitted from the request, while a defined null is
        // written as null.
        if (temperature.defined) {
          writer.writeString("temperature", temperature.value);
        }
        if (remark.defined) {
          writer.writeString("remark", remark.value);
        }
      }
    };
  }

  @Override
  public int hashCode() {
    // The hash is stored before the flag is set, and both are volatile, so a thread that sees the
    // flag also sees the hash. Threads that race simply compute the same value.
    if (!$hashCodeMemoized) {
      int h = 1;
      // Each field is folded in by multiplying by 1000003 and then XOR-ing its hash. For example,
      // the first step turns the starting 1 into 1000003 before studentId's hash is mixed in.
      h *= 1000003;
      h ^= studentId.hashCode();
      h *= 1000003;
      h ^= classLevelId;
      h *= 1000003;
      h ^= temperature.hashCode();
      h *= 1000003;
      h ^= remark.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof StudentCheckInRecordType) {
      StudentCheckInRecordType that = (StudentCheckInRecordType) o;
      // Compares the same four fields that hashCode() mixes, so equal records always hash alike.
      return this.studentId.equals(that.studentId)
        && this.classLevelId == that.classLevelId
        && this.temperature.equals(that.temperature)
        && this.remark.equals(that.remark);
    }
    return false;
  }

  @Override
  public String toString() {
    // Prints the unwrapped values, so an absent optional field and one set to null both appear as
    // null.
    return "StudentCheckInRecordType{"
      + "studentId=" + studentId + ", "
      + "classLevelId=" + classLevelId + ", "
      + "temperature=" + temperature.value + ", "
      + "remark=" + remark.value
      + "}";
  }
}
