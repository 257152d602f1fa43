/*
 * Holds a list position together with a temperature kept as text.
 */
package com.privivio.familyroom.ui.qrcodecheckin

data class Temp(val position: Int, val temp: String)
