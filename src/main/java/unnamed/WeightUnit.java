/*
 * Maps the raw strings KG and LBS to weight unit constants. safeValueOf matches exactly and
 * case-sensitively, and any other string, including null, gives $UNKNOWN instead of throwing.
 */
package unnamed;

import java.lang.String;

public enum WeightUnit {
  KG("KG"),

  LBS("LBS"),

  /**
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  WeightUnit(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  public static WeightUnit safeValueOf(String rawValue) {
    for (WeightUnit enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return WeightUnit.$UNKNOWN;
  }
}
