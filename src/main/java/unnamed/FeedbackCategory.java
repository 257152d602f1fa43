/*
 * Maps feedback category wire strings to constants that also act as FeedbackItem values through
 * rawValue(). Unmatched strings fall back to $UNKNOWN.
 */
package unnamed;

public enum FeedbackCategory implements FeedbackItem {
  APP_NOT_WORK("APP_NOT_WORK"),

  CANT_FIND_WHAT_I_WANT("CANT_FIND_WHAT_I_WANT"),

  TOO_SLOW("TOO_SLOW"),

  POOR_SERVICE("POOR_SERVICE"),

  IMPROVE_INTERFACE("IMPROVE_INTERFACE"),

  BETTER_SPEED("BETTER_SPEED"),

  MORE_USEFUL_FEATURES("MORE_USEFUL_FEATURES"),

  IMPROVE_SERVICE("IMPROVE_SERVICE"),

  BEAUTIFUL_INTERFACE("BEAUTIFUL_INTERFACE"),

  USEFUL_FEATURES("USEFUL_FEATURES"),

  RELIABLE_APP("RELIABLE_APP"),

  WONDERFUL_SERVICE("WONDERFUL_SERVICE"),

  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  FeedbackCategory(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  /**
   * Scans values() in declaration order and compares with String.equals, so null never matches and
   * returns $UNKNOWN. The string "$UNKNOWN" itself also maps to $UNKNOWN.
   */
  public static FeedbackCategory safeValueOf(String rawValue) {
    for (FeedbackCategory enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return FeedbackCategory.$UNKNOWN;
  }
}
