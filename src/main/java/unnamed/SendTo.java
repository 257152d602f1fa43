/*
 * Maps the raw strings PARENT and STUDENT to constants, with $UNKNOWN as the fallback for any
 * other value.
 */
package unnamed;

import java.lang.String;

public enum SendTo {
  PARENT("PARENT"),

  STUDENT("STUDENT"),

  /**
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  SendTo(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  /**
   * Scans values() in order; a null or unmatched string falls through the loop and returns
   * $UNKNOWN.
   */
  public static SendTo safeValueOf(String rawValue) {
    for (SendTo enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return SendTo.$UNKNOWN;
  }
}
