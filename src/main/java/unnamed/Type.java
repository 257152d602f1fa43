package unnamed;

/**
 * Region of the Aliyun OSS token (GetAliyunTokenQuery)
 */
public enum Type {
  GLOBAL("GLOBAL"),

  /**
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  Type(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  public static Type safeValueOf(String rawValue) {
    for (Type enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return Type.$UNKNOWN;
  }
}
