/*
 * Assigns each search category a fixed position: conversations 0, broadcasts 1, surveys 2.
 */
package com.privivio.familyroom.ui.newinbox.search

enum class SearchPosition(val position : Int) {
  SURVEYS(2),
  BROADCASTS(1),
  CONVERSATIONS(0)
}
