/*
 * Maps raw medicine form strings to constants. Unlike Enum.valueOf, safeValueOf never throws: it
 * returns $UNKNOWN for null, for a different case such as "tablet", or for any unlisted form.
 */
package unnamed;

import java.lang.String;

public enum MedicineForm {
  CREAM("CREAM"),

  DROPLET("DROPLET"),

  LIQUID("LIQUID"),

  SPRAY("SPRAY"),

  TABLET("TABLET"),

  /**
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  MedicineForm(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  public static MedicineForm safeValueOf(String rawValue) {
    for (MedicineForm enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return MedicineForm.$UNKNOWN;
  }
}
