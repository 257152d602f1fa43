package unnamed;

import java.lang.String;

public enum TemperatureUnit {
  C("C"),

  F("F"),

  /**
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  TemperatureUnit(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  public static TemperatureUnit safeValueOf(String rawValue) {
    for (TemperatureUnit enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return TemperatureUnit.$UNKNOWN;
  }
}
