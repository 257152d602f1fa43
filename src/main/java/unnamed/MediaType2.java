/*
 * Does the same lookup as MediaType but with only PHOTO and VIDEO. Here "NOTE" falls through to
 * $UNKNOWN, as do null and any unmatched or differently cased string.
 */
package unnamed;

import java.lang.String;

public enum MediaType2 {
  PHOTO("PHOTO"),

  VIDEO("VIDEO"),

  /**
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  MediaType2(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  public static MediaType2 safeValueOf(String rawValue) {
    for (MediaType2 enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return MediaType2.$UNKNOWN;
  }
}
