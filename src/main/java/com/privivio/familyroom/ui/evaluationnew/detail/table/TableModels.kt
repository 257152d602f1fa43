package com.privivio.familyroom.ui.evaluationnew.detail.table

fun Iterable<Cell>.isRemarkExist(): Boolean {
    this.forEach {
        if (it.text != null) {
            return true
        }
    }
    return false
}
