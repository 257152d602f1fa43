/*
 * Maps DAILY, MONTHLY and WEEKLY to constants. safeValueOf matches exactly and case-sensitively,
 * so null or "daily" gives $UNKNOWN.
 */
package unnamed;

import java.lang.String;

public enum Schedule {
  DAILY("DAILY"),

  MONTHLY("MONTHLY"),

  WEEKLY("WEEKLY"),

  /**
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  Schedule(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  public static Schedule safeValueOf(String rawValue) {
    for (Schedule enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return Schedule.$UNKNOWN;
  }
}
