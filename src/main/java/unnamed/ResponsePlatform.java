/*
 * Maps the strings APP and WEB to constants. safeValueOf matches exactly and case-sensitively,
 * returning $UNKNOWN for null or unmatched input.
 */
package unnamed;

import java.lang.String;

public enum ResponsePlatform {
  APP("APP"),

  WEB("WEB"),

  /**
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  ResponsePlatform(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  public static ResponsePlatform safeValueOf(String rawValue) {
    for (ResponsePlatform enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return ResponsePlatform.$UNKNOWN;
  }
}
