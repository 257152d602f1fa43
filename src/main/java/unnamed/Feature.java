/*
 * Maps wire strings to the feature constants that serve as feedback items. safeValueOf turns any
 * unmatched or null string into $UNKNOWN instead of throwing.
 */
package unnamed;

public enum Feature implements FeedbackItem {
  LANDING_PAGE("LANDING_PAGE"),

  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  Feature(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  public static Feature safeValueOf(String rawValue) {
    for (Feature enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return Feature.$UNKNOWN;
  }
}
