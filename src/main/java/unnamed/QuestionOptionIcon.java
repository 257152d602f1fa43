/*
 * Maps raw server strings to enum constants. Since $UNKNOWN is the only constant, safeValueOf
 * returns $UNKNOWN for every input, null included, without throwing.
 */
package unnamed;

import java.lang.String;

public enum QuestionOptionIcon {
  /**
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  QuestionOptionIcon(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  public static QuestionOptionIcon safeValueOf(String rawValue) {
    for (QuestionOptionIcon enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return QuestionOptionIcon.$UNKNOWN;
  }
}
