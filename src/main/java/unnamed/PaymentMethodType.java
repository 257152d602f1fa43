/*
 * Payment method kinds as GraphQL enum values, each holding its raw string.
 */
package unnamed;

import java.lang.String;

public enum PaymentMethodType {
  CREDIT_CARD("CREDIT_CARD"),

  E_WALLET("E_WALLET"),

  ONLINE_BANKING("ONLINE_BANKING"),

  /**
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  PaymentMethodType(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  /**
   * Linear search: any unmatched string, null included, gives $UNKNOWN instead of an exception.
   */
  public static PaymentMethodType safeValueOf(String rawValue) {
    for (PaymentMethodType enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return PaymentMethodType.$UNKNOWN;
  }
}
