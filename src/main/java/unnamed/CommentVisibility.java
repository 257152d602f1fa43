/*
 * Visibility states for a comment, each holding its wire string; CommentFilter and CommentInput
 * send rawValue(), and safeValueOf maps strings back.
 */
package unnamed;

import java.lang.String;

public enum CommentVisibility {
  SHOW("SHOW"),

  HIDE("HIDE"),

  /**
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  CommentVisibility(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  /**
   * A null or unrecognised string returns $UNKNOWN rather than throwing.
   */
  public static CommentVisibility safeValueOf(String rawValue) {
    for (CommentVisibility enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return CommentVisibility.$UNKNOWN;
  }
}
