/*
 * Converts raw evaluation type strings (one qualitative and two quantitative kinds) into
 * constants, keeping the raw text available through rawValue().
 */
package unnamed;

import java.lang.String;

public enum EvaluationType {
  QUALITATIVE_OBSERVATION("QUALITATIVE_OBSERVATION"),

  QUANTITATIVE_AVERAGE("QUANTITATIVE_AVERAGE"),

  QUANTITATIVE_WEIGHTAGE("QUANTITATIVE_WEIGHTAGE"),

  /**
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  EvaluationType(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  /**
   * Unmatched input, null included, returns $UNKNOWN, so callers get no exception here.
   */
  public static EvaluationType safeValueOf(String rawValue) {
    for (EvaluationType enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return EvaluationType.$UNKNOWN;
  }
}
