/*
 * Maps dose unit strings from the server to constants whose rawValue equals their name.
 */
package unnamed;

import java.lang.String;

public enum DoseUnit {
  MG("MG"),

  ML("ML"),

  OZ("OZ"),

  PUFF("PUFF"),

  DROP("DROP"),

  TABLET("TABLET"),

  /**
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  DoseUnit(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  /**
   * The match is exact and case-sensitive: "mg" or null yields $UNKNOWN instead of the exception
   * valueOf would throw.
   */
  public static DoseUnit safeValueOf(String rawValue) {
    for (DoseUnit enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return DoseUnit.$UNKNOWN;
  }
}
