/*
 * Turns raw duration unit strings into constants, with $UNKNOWN for any string outside DAYS,
 * MONTHS, WEEKS and YEARS.
 */
package unnamed;

import java.lang.String;

public enum DurationUnit {
  DAYS("DAYS"),

  MONTHS("MONTHS"),

  WEEKS("WEEKS"),

  YEARS("YEARS"),

  /**
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  DurationUnit(String rawValue) {
    this.rawValue = rawValue;
  }

  /**
   * The exact string the server uses, identical to the constant name.
   */
  public String rawValue() {
    return rawValue;
  }

  public static DurationUnit safeValueOf(String rawValue) {
    for (DurationUnit enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return DurationUnit.$UNKNOWN;
  }
}
