/*
 * Activity kinds whose raw strings equal their constant names; safeValueOf maps a received string
 * back to a constant.
 */
package unnamed;

import java.lang.String;

public enum ActivityKind {
  FEED("FEED"),

  HEAL("HEAL"),

  HYGIENE("HYGIENE"),

  OTHER("OTHER"),

  POOP("POOP"),

  POTTY("POTTY"),

  REST("REST"),

  /**
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  ActivityKind(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  /**
   * Case-sensitive linear scan: "FEED" gives FEED, while "feed", null or any unlisted value gives
   * $UNKNOWN.
   */
  public static ActivityKind safeValueOf(String rawValue) {
    for (ActivityKind enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return ActivityKind.$UNKNOWN;
  }
}
