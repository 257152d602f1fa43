/*
 * Maps server status text to a constant. $UNKNOWN is its sole constant, so every input, known or
 * not, resolves to $UNKNOWN.
 */
package unnamed;

import java.lang.String;

public enum AttachmentStatus {
  /**
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  AttachmentStatus(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  /**
   * The match is case-sensitive, and null input yields $UNKNOWN because rawValue is never null.
   */
  public static AttachmentStatus safeValueOf(String rawValue) {
    for (AttachmentStatus enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return AttachmentStatus.$UNKNOWN;
  }
}
