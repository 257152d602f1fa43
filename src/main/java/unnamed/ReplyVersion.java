/*
 * Maps the server's reply-version strings to constants; safeValueOf returns $UNKNOWN for any
 * unmatched string, including null, instead of throwing.
 */
package unnamed;

public enum ReplyVersion {
  V2("V2"),

  /**
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  ReplyVersion(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  public static ReplyVersion safeValueOf(String rawValue) {
    for (ReplyVersion enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return ReplyVersion.$UNKNOWN;
  }
}
