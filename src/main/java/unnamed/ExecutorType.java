/*
 * Holds the executor kinds the server reports, each constant keeping the exact string it is sent
 * as.
 */
package unnamed;

import java.lang.String;

public enum ExecutorType {
  FAMILY("FAMILY"),

  SCHOOL("SCHOOL"),

  /**
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  ExecutorType(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  /**
   * Returns $UNKNOWN, not an exception, for null or unrecognised strings.
   */
  public static ExecutorType safeValueOf(String rawValue) {
    for (ExecutorType enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return ExecutorType.$UNKNOWN;
  }
}
