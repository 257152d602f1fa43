/*
 * Enumerates subject categories, each paired with a raw string identical to its constant name, and
 * converts such strings back to constants.
 */
package unnamed;

import java.lang.String;

public enum SubjectCategory {
  ADMIN("ADMIN"),

  ATTENDANCE("ATTENDANCE"),

  FEES("FEES"),

  HEALTH("HEALTH"),

  LEARNING("LEARNING"),

  OTHERS("OTHERS"),

  SAFETY("SAFETY"),

  /**
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  SubjectCategory(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  /**
   * Exact, case-sensitive scan over all constants; null or unmatched input returns $UNKNOWN.
   */
  public static SubjectCategory safeValueOf(String rawValue) {
    for (SubjectCategory enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return SubjectCategory.$UNKNOWN;
  }
}
