/*
 * Maps the raw strings ML and OZ to volume unit constants. safeValueOf matches exactly and
 * case-sensitively, and any other string, including null, gives $UNKNOWN instead of throwing.
 */
package unnamed;

import java.lang.String;

public enum VolumeUnit {
  ML("ML"),

  OZ("OZ"),

  /**
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  VolumeUnit(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  public static VolumeUnit safeValueOf(String rawValue) {
    for (VolumeUnit enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return VolumeUnit.$UNKNOWN;
  }
}
