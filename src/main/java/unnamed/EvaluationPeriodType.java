/*
 * Maps the raw period type string of an evaluation to FIXED or REGULAR, and anything else to
 * $UNKNOWN.
 */
package unnamed;

import java.lang.String;

public enum EvaluationPeriodType {
  FIXED("FIXED"),

  REGULAR("REGULAR"),

  /**
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  EvaluationPeriodType(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  /**
   * Scans values() in order; null and differently cased strings return $UNKNOWN rather than
   * throwing.
   */
  public static EvaluationPeriodType safeValueOf(String rawValue) {
    for (EvaluationPeriodType enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return EvaluationPeriodType.$UNKNOWN;
  }
}
