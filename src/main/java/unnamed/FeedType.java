/*
 * Maps feeding-type wire strings to constants, with $UNKNOWN as the fallback for any string this
 * list does not contain.
 */
package unnamed;

import java.lang.String;

public enum FeedType {
  BREAST_MILK("BREAST_MILK"),

  FORMULA("FORMULA"),

  WATER("WATER"),

  /**
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  FeedType(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  /**
   * Exact, case-sensitive match: "FORMULA" gives FORMULA, while "formula" or null gives $UNKNOWN.
   */
  public static FeedType safeValueOf(String rawValue) {
    for (FeedType enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return FeedType.$UNKNOWN;
  }
}
