/*
 * Maps raw strings to LEFT or RIGHT; safeValueOf turns any other string, null included, into
 * $UNKNOWN instead of throwing.
 */
package unnamed;

import java.lang.String;

public enum BreastSide {
  LEFT("LEFT"),

  RIGHT("RIGHT"),

  /**
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  BreastSide(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  public static BreastSide safeValueOf(String rawValue) {
    for (BreastSide enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return BreastSide.$UNKNOWN;
  }
}
