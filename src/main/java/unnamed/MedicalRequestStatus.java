/*
 * Turns raw request status strings into constants. safeValueOf returns the constant whose rawValue
 * equals the input exactly. Null, lowercase text or an unlisted status yields $UNKNOWN instead of
 * throwing.
 */
package unnamed;

import java.lang.String;

public enum MedicalRequestStatus {
  APPROVED("APPROVED"),

  CANCELED("CANCELED"),

  CANCEL_PENDING("CANCEL_PENDING"),

  PENDING("PENDING"),

  REJECTED("REJECTED"),

  /**
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  MedicalRequestStatus(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  public static MedicalRequestStatus safeValueOf(String rawValue) {
    for (MedicalRequestStatus enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return MedicalRequestStatus.$UNKNOWN;
  }
}
