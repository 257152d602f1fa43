/*
 * Maps the server's conversation status strings to constants. safeValueOf compares each constant's
 * raw string in declaration order and returns $UNKNOWN for any unmatched or null input.
 */
package unnamed;

import java.lang.String;

public enum ConversationStatus {
  OPEN("OPEN"),

  /**
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  ConversationStatus(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  public static ConversationStatus safeValueOf(String rawValue) {
    for (ConversationStatus enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return ConversationStatus.$UNKNOWN;
  }
}
