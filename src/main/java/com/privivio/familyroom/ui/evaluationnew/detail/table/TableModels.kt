/*
 * Reports whether any cell in the collection carries text.
 */
package com.privivio.familyroom.ui.evaluationnew.detail.table

val Iterable<Cell>.isRemarkExist: Boolean get() {
    this.forEach {
        if (it.text != null) {
            return true
        }
    }
    return false
}
