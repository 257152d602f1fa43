/*
 * Height units as raw API strings, with $UNKNOWN for any value not listed.
 */
package unnamed;

import java.lang.String;

public enum HeightUnit {
  CM("CM"),

  IN("IN"),

  /**
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  HeightUnit(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  /**
   * Matching is exact and case-sensitive, so "cm" or null yields $UNKNOWN.
   */
  public static HeightUnit safeValueOf(String rawValue) {
    for (HeightUnit enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return HeightUnit.$UNKNOWN;
  }
}
