/*
 * Holds the input object for a check-in or check-out request and turns it into request JSON
 * through its marshaller. The three reference fields must not be null: the constructor throws
 * NullPointerException for any of them, so equals, hashCode and the marshaller use them without
 * null checks. hashCode is computed once and cached. equals compares all four fields, so equal
 * objects get equal hashes.
 */
package unnamed;

import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;
import java.io.IOException;
import java.util.List;

/**
 * What a QR check-in / check-out sends (CheckInOutMutation): when, the uploaded photo's URL, the children's
 * records and whether it is a retry.
 */
public final class QrCodePayloadInput implements InputType {
  private final String checkInDateTime;

  private final String checkInImageUrl;

  private final List<StudentCheckInRecordType> studentCheckInRecordTypeList;

  private final boolean retry;

  /**
   * Cache for hashCode(). Both fields are volatile, so other threads see the written values, and
   * threads that race simply compute the same number.
   */
  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  public QrCodePayloadInput(String checkInDateTime, String checkInImageUrl,
      List<StudentCheckInRecordType> studentCheckInRecordTypeList, boolean retry) {
    this.checkInDateTime = Utils.checkNotNull(checkInDateTime, "checkInDateTime == null");
    this.checkInImageUrl = Utils.checkNotNull(checkInImageUrl, "checkInImageUrl == null");
    this.studentCheckInRecordTypeList = Utils.checkNotNull(studentCheckInRecordTypeList, "studentCheckInRecordTypeList == null");
    this.retry = retry;
  }

  public String checkInDateTime() {
    return this.checkInDateTime;
  }

  public String checkInImageUrl() {
    return this.checkInImageUrl;
  }

  public List<StudentCheckInRecordType> studentCheckInRecordTypeList() {
    return this.studentCheckInRecordTypeList;
  }

  public boolean retry() {
    return this.retry;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeString("checkInDateTime", checkInDateTime);
        writer.writeString("checkInImageUrl", checkInImageUrl);
        writer.writeList("studentCheckInRecordTypeList", new InputFieldWriter.ListWriter() {
          @Override
          public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
            // Each record goes out as a nested object through its own marshaller, and a null
            // element is written as a null object.
            for (StudentCheckInRecordType $item : studentCheckInRecordTypeList) {
              listItemWriter.writeObject($item != null ? $item.marshaller() : null);
            }
          }
        });
        writer.writeBoolean("retry", retry);
      }
    };
  }

  /**
   * Mixes the fields by repeated multiply-by-1000003 and XOR. The result is stored on first call
   * and is not refreshed if the list passed to the constructor changes later.
   */
  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= checkInDateTime.hashCode();
      h *= 1000003;
      h ^= checkInImageUrl.hashCode();
      h *= 1000003;
      h ^= studentCheckInRecordTypeList.hashCode();
      h *= 1000003;
      // Boolean.hashCode gives 1231 for true and 1237 for false.
      h ^= Boolean.valueOf(retry).hashCode();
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
    // instanceof is false for null, so equals(null) returns false.
    if (o instanceof QrCodePayloadInput) {
      QrCodePayloadInput that = (QrCodePayloadInput) o;
      return this.checkInDateTime.equals(that.checkInDateTime)
        && this.checkInImageUrl.equals(that.checkInImageUrl)
        && this.studentCheckInRecordTypeList.equals(that.studentCheckInRecordTypeList)
        && this.retry == that.retry;
    }
    return false;
  }

  @Override
  public String toString() {
    return "QrCodePayloadInput{"
      + "checkInDateTime=" + checkInDateTime + ", "
      + "checkInImageUrl=" + checkInImageUrl + ", "
      + "studentCheckInRecordTypeList=" + studentCheckInRecordTypeList + ", "
      + "retry=" + retry
      + "}";
  }
}
