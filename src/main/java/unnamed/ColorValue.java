/*
 * Colour constants that each keep the exact string exchanged on the wire, with safeValueOf turning
 * such strings back into constants.
 */
package unnamed;

import java.lang.String;

public enum ColorValue {
  BLACK("BLACK"),

  BROWN("BROWN"),

  GREEN("GREEN"),

  TAN("TAN"),

  YELLOW("YELLOW"),

  /**
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  ColorValue(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  /**
   * Scans every constant and compares its rawValue, so null or unmatched input yields $UNKNOWN
   * instead of throwing.
   */
  public static ColorValue safeValueOf(String rawValue) {
    for (ColorValue enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return ColorValue.$UNKNOWN;
  }
}
