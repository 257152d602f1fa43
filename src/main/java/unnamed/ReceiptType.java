/*
 * Receipt type constants paired with raw strings. safeValueOf scans values() for an exact,
 * case-sensitive match and falls back to $UNKNOWN for null or unknown input, so it never throws.
 */
package unnamed;

import java.lang.String;

public enum ReceiptType {
  ALL("ALL"),

  PAYMENT("PAYMENT"),

  REFUND("REFUND"),

  /**
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  ReceiptType(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  public static ReceiptType safeValueOf(String rawValue) {
    for (ReceiptType enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return ReceiptType.$UNKNOWN;
  }
}
