/*
 * Lists subject types with raw strings matching their names and converts raw strings back to
 * constants.
 */
package unnamed;

import java.lang.String;

public enum SubjectType {
  COMPLIMENT("COMPLIMENT"),

  CONCERN("CONCERN"),

  QUESTION("QUESTION"),

  /**
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  SubjectType(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  /**
   * Any string that matches no raw value exactly, or null, returns $UNKNOWN.
   */
  public static SubjectType safeValueOf(String rawValue) {
    for (SubjectType enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return SubjectType.$UNKNOWN;
  }
}
