/*
 * Maps the server's invoice status names to OUTSTANDING or PAID, with $UNKNOWN for anything else.
 */
package unnamed;

import java.lang.String;

public enum InvoiceStatus {
  OUTSTANDING("OUTSTANDING"),

  PAID("PAID"),

  /**
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  InvoiceStatus(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  public static InvoiceStatus safeValueOf(String rawValue) {
    // Case-sensitive match; null or an unlisted name falls through to $UNKNOWN.
    for (InvoiceStatus enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return InvoiceStatus.$UNKNOWN;
  }
}
