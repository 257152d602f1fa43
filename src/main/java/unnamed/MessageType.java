/*
 * Maps raw message type strings to constants that cover absence requests, medical requests and
 * their cancellation steps, and plain messages. safeValueOf compares rawValue exactly, so null, a
 * lowercase name or any unlisted type returns $UNKNOWN instead of throwing.
 */
package unnamed;

import java.lang.String;

public enum MessageType {
  ABSENCE_APPROVE("ABSENCE_APPROVE"),

  ABSENCE_REJECT("ABSENCE_REJECT"),

  ABSENCE_REQUEST("ABSENCE_REQUEST"),

  MEDICAL_APPROVE("MEDICAL_APPROVE"),

  MEDICAL_CANCEL("MEDICAL_CANCEL"),

  MEDICAL_CANCEL_APPROVE("MEDICAL_CANCEL_APPROVE"),

  MEDICAL_CANCEL_REJECT("MEDICAL_CANCEL_REJECT"),

  MEDICAL_CANCEL_REQUEST("MEDICAL_CANCEL_REQUEST"),

  MEDICAL_REJECT("MEDICAL_REJECT"),

  MEDICAL_REQUEST("MEDICAL_REQUEST"),

  MESSAGE("MESSAGE"),

  /**
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  MessageType(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  public static MessageType safeValueOf(String rawValue) {
    for (MessageType enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return MessageType.$UNKNOWN;
  }
}
