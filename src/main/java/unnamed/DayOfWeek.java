/*
 * Holds only the $UNKNOWN constant, so safeValueOf returns it for any string.
 */
package unnamed;

import java.lang.String;

public enum DayOfWeek {
  /**
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  DayOfWeek(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  public static DayOfWeek safeValueOf(String rawValue) {
    // The comparison calls equals on the constant's own string, so a null argument just fails to
    // match.
    for (DayOfWeek enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return DayOfWeek.$UNKNOWN;
  }
}
