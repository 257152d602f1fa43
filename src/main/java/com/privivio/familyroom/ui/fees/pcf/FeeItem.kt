/*
 * Enum whose two entries each carry an integer view type: NON_PCF is 1 and PCF is 2.
 */
package com.privivio.familyroom.ui.fees.pcf

enum class FeeItem(val viewType: Int) {
    NON_PCF(1), PCF(2)
}
