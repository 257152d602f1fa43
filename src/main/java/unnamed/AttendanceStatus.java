/*
 * Attendance state of a record, which Record.Mapper in AttendanceSummariesQuery reads from server
 * text through safeValueOf.
 */
package unnamed;

public enum AttendanceStatus {
  PRESENT("PRESENT"),

  ABSENT("ABSENT"),

  LATE("LATE"),

  /**
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  AttendanceStatus(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  /**
   * Case-sensitive: "LATE" gives LATE, while "late" or null gives $UNKNOWN, never an exception.
   */
  public static AttendanceStatus safeValueOf(String rawValue) {
    for (AttendanceStatus enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return AttendanceStatus.$UNKNOWN;
  }
}
