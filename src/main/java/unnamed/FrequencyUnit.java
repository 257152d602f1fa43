/*
 * Maps raw frequency strings to enum constants and back, with $UNKNOWN catching any string that
 * matches no constant.
 */
package unnamed;

import java.lang.String;

public enum FrequencyUnit {
  DAILY("DAILY"),

  MONTHLY("MONTHLY"),

  WEEKLY("WEEKLY"),

  YEARLY("YEARLY"),

  /**
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  FrequencyUnit(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  /**
   * Linear scan over values(); a null argument or a case-different string such as "daily" falls
   * through to $UNKNOWN.
   */
  public static FrequencyUnit safeValueOf(String rawValue) {
    for (FrequencyUnit enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return FrequencyUnit.$UNKNOWN;
  }
}
