/*
 * Maps raw evaluation score type strings to constants. Each known constant's rawValue is its own
 * name, and a string the enum lacks becomes $UNKNOWN instead of failing.
 */
package unnamed;

import java.lang.String;

public enum EvaluationScoreType {
  AVERAGE_ABSOLUTE("AVERAGE_ABSOLUTE"),

  AVERAGE_RANGE("AVERAGE_RANGE"),

  PERFORMANCE_STAR("PERFORMANCE_STAR"),

  WEIGHTAGE_ABSOLUTE("WEIGHTAGE_ABSOLUTE"),

  WEIGHTAGE_RANGE("WEIGHTAGE_RANGE"),

  /**
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  EvaluationScoreType(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  /**
   * Case-sensitive, so average_range matches nothing and yields $UNKNOWN.
   */
  public static EvaluationScoreType safeValueOf(String rawValue) {
    for (EvaluationScoreType enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return EvaluationScoreType.$UNKNOWN;
  }
}
