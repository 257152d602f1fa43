/*
 * Maps raw server strings to MediaStatus. $UNKNOWN is the only constant, so safeValueOf returns
 * $UNKNOWN for every input, null included.
 */
package unnamed;

import java.lang.String;

public enum MediaStatus {
  /**
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  MediaStatus(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  public static MediaStatus safeValueOf(String rawValue) {
    for (MediaStatus enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return MediaStatus.$UNKNOWN;
  }
}
