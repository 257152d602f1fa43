/*
 * Maps the server's inventory item names to constants, with $UNKNOWN for any name not listed here.
 */
package unnamed;

import java.lang.String;

public enum InventoryItem {
  DIAPERS("DIAPERS"),

  WET_TISSUE("WET_TISSUE"),

  PLASTIC_BAG("PLASTIC_BAG"),

  CLOTHES("CLOTHES"),

  MILK_BOTTLE("MILK_BOTTLE"),

  MILK_POWDER("MILK_POWDER"),

  /**
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  InventoryItem(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  public static InventoryItem safeValueOf(String rawValue) {
    // Exact, case-sensitive match on rawValue. A null or unlisted string returns $UNKNOWN.
    for (InventoryItem enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return InventoryItem.$UNKNOWN;
  }
}
