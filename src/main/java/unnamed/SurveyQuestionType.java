package unnamed;

import java.lang.String;

public enum SurveyQuestionType {
  CHECK_BOX("CHECK_BOX"),

  DATE("DATE"),

  DROPDOWN("DROPDOWN"),

  MULTIPLE_CHOICE("MULTIPLE_CHOICE"),

  PARAGRAPH("PARAGRAPH"),

  RATING("RATING"),

  SHORT_ANSWER("SHORT_ANSWER"),

  TIME("TIME"),

  /**
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  SurveyQuestionType(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  public static SurveyQuestionType safeValueOf(String rawValue) {
    for (SurveyQuestionType enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return SurveyQuestionType.$UNKNOWN;
  }
}
