package unnamed;

import java.lang.String;

/**
 * How the user identifies at login (PasswordLogin, CodeLogin, GetCode, ForgotPassword)
 */
public enum IdentityType {
  EMAIL("EMAIL"),

  PHONE("PHONE"),

  /**
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  IdentityType(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  public static IdentityType safeValueOf(String rawValue) {
    for (IdentityType enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return IdentityType.$UNKNOWN;
  }
}
