/*
 * Maps four texture strings, CREAMY, FIRM, HARD and WATERY, to constants, with $UNKNOWN for values
 * not listed.
 */
package unnamed;

import java.lang.String;

public enum StoolTexture {
  CREAMY("CREAMY"),

  FIRM("FIRM"),

  HARD("HARD"),

  WATERY("WATERY"),

  /**
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  StoolTexture(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  /**
   * Unlike Enum.valueOf, this never throws; unmatched or null input returns $UNKNOWN.
   */
  public static StoolTexture safeValueOf(String rawValue) {
    for (StoolTexture enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return StoolTexture.$UNKNOWN;
  }
}
