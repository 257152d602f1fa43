/*
 * Maps eight sentiment strings such as ANGRY or THANKFUL to constants whose raw value equals their
 * name, and falls back to $UNKNOWN for anything else.
 */
package unnamed;

import java.lang.String;

public enum Sentiment {
  ANGRY("ANGRY"),

  AWESOME("AWESOME"),

  DISAPPOINTED("DISAPPOINTED"),

  HAPPY("HAPPY"),

  RELAXED("RELAXED"),

  SAD("SAD"),

  THANKFUL("THANKFUL"),

  WORRIED("WORRIED"),

  /**
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  Sentiment(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  /**
   * Matching is exact and case-sensitive, so "happy" or null returns $UNKNOWN.
   */
  public static Sentiment safeValueOf(String rawValue) {
    for (Sentiment enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return Sentiment.$UNKNOWN;
  }
}
