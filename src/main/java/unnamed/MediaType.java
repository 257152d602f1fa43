/*
 * Maps the raw strings PHOTO, VIDEO and NOTE to constants. safeValueOf matches rawValue exactly
 * and by case, so "photo", null or any unlisted string gives $UNKNOWN.
 */
package unnamed;

import java.lang.String;

public enum MediaType {
  PHOTO("PHOTO"),

  VIDEO("VIDEO"),

  NOTE("NOTE"),

  /**
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  MediaType(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  public static MediaType safeValueOf(String rawValue) {
    for (MediaType enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return MediaType.$UNKNOWN;
  }
}
