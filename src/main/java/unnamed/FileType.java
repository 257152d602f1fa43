/*
 * Maps file kind wire strings (note, photo, video) to constants, falling back to $UNKNOWN for
 * anything else.
 */
package unnamed;

import java.lang.String;

public enum FileType {
  NOTE("NOTE"),

  PHOTO("PHOTO"),

  VIDEO("VIDEO"),

  /**
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  FileType(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  /**
   * Exact, case-sensitive lookup: "VIDEO" gives VIDEO, while "video" or null gives $UNKNOWN.
   */
  public static FileType safeValueOf(String rawValue) {
    for (FileType enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return FileType.$UNKNOWN;
  }
}
