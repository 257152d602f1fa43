/*
 * Sub-kinds of activity whose raw strings equal their constant names, with $UNKNOWN as the
 * catch-all for strings this enum does not list.
 */
package unnamed;

import java.lang.String;

public enum ActivitySubKind {
  BOTTLE("BOTTLE"),

  DIAPER("DIAPER"),

  DIAPER_AND_SHOWER("DIAPER_AND_SHOWER"),

  INVENTORY("INVENTORY"),

  LATCH_ON("LATCH_ON"),

  MEDICAL_INSTRUCTION("MEDICAL_INSTRUCTION"),

  MEDICINE("MEDICINE"),

  MENU("MENU"),

  NAP("NAP"),

  NOTE("NOTE"),

  PEE("PEE"),

  POOP("POOP"),

  SHOWER("SHOWER"),

  SLEEP("SLEEP"),

  SOLID("SOLID"),

  TEMPERATURE("TEMPERATURE"),

  VACCINATION("VACCINATION"),

  WEIGHT_AND_HEIGHT("WEIGHT_AND_HEIGHT"),

  /**
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  ActivitySubKind(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  /**
   * Returns the first constant whose raw value equals the argument exactly: "SLEEP" gives SLEEP,
   * while "Sleep" or null gives $UNKNOWN.
   */
  public static ActivitySubKind safeValueOf(String rawValue) {
    for (ActivitySubKind enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return ActivitySubKind.$UNKNOWN;
  }
}
