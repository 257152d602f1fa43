/*
 * Maps raw server strings to constants, but $UNKNOWN is the only constant, so every value read
 * from a response becomes $UNKNOWN.
 */
package unnamed;

import java.lang.String;

public enum DayOfMonth {
  /**
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  DayOfMonth(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  /**
   * A null argument also falls through to $UNKNOWN.
   */
  public static DayOfMonth safeValueOf(String rawValue) {
    for (DayOfMonth enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return DayOfMonth.$UNKNOWN;
  }
}
