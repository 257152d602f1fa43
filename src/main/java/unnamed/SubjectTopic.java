/*
 * Enumerates subject topics, each with a raw string equal to its name, and turns raw strings back
 * into constants.
 */
package unnamed;

import java.lang.String;

public enum SubjectTopic {
  REQUEST_ABSENCE("REQUEST_ABSENCE"),

  REQUEST_MEDICAL_INSTRUCTION("REQUEST_MEDICAL_INSTRUCTION"),

  /**
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  SubjectTopic(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  /**
   * Linear, case-sensitive match; for example "request_absence" or null gives $UNKNOWN.
   */
  public static SubjectTopic safeValueOf(String rawValue) {
    for (SubjectTopic enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return SubjectTopic.$UNKNOWN;
  }
}
