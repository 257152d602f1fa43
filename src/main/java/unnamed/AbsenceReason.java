/*
 * Absence reasons, each tied to its wire string. safeValueOf compares exactly and
 * case-sensitively, so "medical", an unknown string or null all give $UNKNOWN instead of throwing.
 */
package unnamed;

import java.lang.String;

public enum AbsenceReason {
  MEDICAL("MEDICAL"),

  OTHERS("OTHERS"),

  VACATION("VACATION"),

  /**
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  AbsenceReason(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  public static AbsenceReason safeValueOf(String rawValue) {
    for (AbsenceReason enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return AbsenceReason.$UNKNOWN;
  }
}
