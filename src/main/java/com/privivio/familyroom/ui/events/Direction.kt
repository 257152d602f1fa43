/*
 * Lists four direction values, NONE, LEFT, RIGHT and VERTICAL, with no behaviour.
 */
package com.privivio.familyroom.ui.events

enum class Direction {
    NONE, LEFT, RIGHT, VERTICAL
}
