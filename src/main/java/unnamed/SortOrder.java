/*
 * Maps four sort keys, ALPHA_ASC, ALPHA_DESC, NEWEST and OLDEST, to constants, returning $UNKNOWN
 * for anything else.
 */
package unnamed;

import java.lang.String;

public enum SortOrder {
  ALPHA_ASC("ALPHA_ASC"),

  ALPHA_DESC("ALPHA_DESC"),

  NEWEST("NEWEST"),

  OLDEST("OLDEST"),

  /**
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  SortOrder(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  /**
   * Compares with String.equals, so a null or unlisted string gives $UNKNOWN instead of throwing
   * as Enum.valueOf would.
   */
  public static SortOrder safeValueOf(String rawValue) {
    for (SortOrder enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return SortOrder.$UNKNOWN;
  }
}
