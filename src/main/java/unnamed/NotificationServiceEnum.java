package unnamed;

import java.lang.String;

/**
 * Push service a device token belongs to (RegisterForNotification)
 */
public enum NotificationServiceEnum {
  FIREBASE("FIREBASE"),

  ALIYUN("ALIYUN"),

  /**
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  NotificationServiceEnum(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  public static NotificationServiceEnum safeValueOf(String rawValue) {
    for (NotificationServiceEnum enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return NotificationServiceEnum.$UNKNOWN;
  }
}
