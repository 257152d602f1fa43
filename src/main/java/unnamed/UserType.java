/*
 * Maps raw user-type strings from responses to constants, falling back to $UNKNOWN.
 */
package unnamed;

import java.lang.String;

public enum UserType {
  PARENT("PARENT"),

  TEACHER("TEACHER"),

  /**
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  UserType(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  /**
   * Scans values() in order; null or unmatched input yields $UNKNOWN.
   */
  public static UserType safeValueOf(String rawValue) {
    for (UserType enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return UserType.$UNKNOWN;
  }
}
