package unnamed;

import java.lang.String;

/**
 * What a push notification points at (its target type).
 * Keep the declaration order: ui/main/MainModels.kt maps the constants by ordinal.
 */
public enum TimelineType {
  PORTFOLIO("PORTFOLIO"),

  EVALUATION("EVALUATION"),

  NEWEVALUATION("NEWEVALUATION"),

  CHECKIN("CHECKIN"),

  EVENT("EVENT"),

  MESSAGE("MESSAGE"),

  CONVERSATION("CONVERSATION"),

  BULLETIN("BULLETIN"),

  WEIGHTHEIGHT("WEIGHTHEIGHT"),

  EVERYDAYHEALTH("EVERYDAYHEALTH"),

  FEES("FEES"),

  CASHLESSPAYMENT("CASHLESSPAYMENT"),

  MOMENT("MOMENT"),

  GOAL("GOAL"),

  COMMUNICATION("COMMUNICATION"),

  BROADCAST("BROADCAST"),

  SURVEY("SURVEY"),

  DOCUMENTS("DOCUMENTS"),

  STORY("STORY"),

  STORYCOMMENT("STORYCOMMENT"),

  TIMETABLE("TIMETABLE"),

  /**
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  TimelineType(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  public static TimelineType safeValueOf(String rawValue) {
    for (TimelineType enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return TimelineType.$UNKNOWN;
  }
}
