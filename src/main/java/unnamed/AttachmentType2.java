/*
 * Maps an attachment kind string such as "PHOTO" to its constant, with $UNKNOWN standing for any
 * text it doesn't list.
 */
package unnamed;

import java.lang.String;

public enum AttachmentType2 {
  DOCUMENT("DOCUMENT"),

  PHOTO("PHOTO"),

  VIDEO("VIDEO"),

  /**
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  AttachmentType2(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  /**
   * Exact, case-sensitive match: "photo" or null returns $UNKNOWN rather than throwing as
   * Enum.valueOf would.
   */
  public static AttachmentType2 safeValueOf(String rawValue) {
    for (AttachmentType2 enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return AttachmentType2.$UNKNOWN;
  }
}
