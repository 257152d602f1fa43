/*
 * Receipt status constants that each carry their wire string. safeValueOf matches a string exactly
 * and case-sensitively, so "ok", null or any unlisted text gives $UNKNOWN rather than an
 * exception.
 */
package unnamed;

import java.lang.String;

public enum ReceiptStatus {
  ALL("ALL"),

  CANCELLED("CANCELLED"),

  OK("OK"),

  /**
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  ReceiptStatus(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  public static ReceiptStatus safeValueOf(String rawValue) {
    for (ReceiptStatus enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return ReceiptStatus.$UNKNOWN;
  }
}
