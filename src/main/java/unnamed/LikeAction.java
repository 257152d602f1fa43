/*
 * Maps the like and unlike action names to constants, with $UNKNOWN for any other string.
 */
package unnamed;

import java.lang.String;

public enum LikeAction {
  LIKE("LIKE"),

  UNLIKE("UNLIKE"),

  /**
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  LikeAction(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  public static LikeAction safeValueOf(String rawValue) {
    // Case-sensitive match; null or unknown input returns $UNKNOWN.
    for (LikeAction enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return LikeAction.$UNKNOWN;
  }
}
