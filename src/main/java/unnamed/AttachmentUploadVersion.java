/*
 * Maps an upload version string to a constant. "V2" is the one version it names, and anything else
 * becomes $UNKNOWN.
 */
package unnamed;

import java.lang.String;

public enum AttachmentUploadVersion {
  V2("V2"),

  /**
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  AttachmentUploadVersion(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  /**
   * Linear, case-sensitive scan of values(): "v2", "V3" or null all return $UNKNOWN.
   */
  public static AttachmentUploadVersion safeValueOf(String rawValue) {
    for (AttachmentUploadVersion enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return AttachmentUploadVersion.$UNKNOWN;
  }
}
