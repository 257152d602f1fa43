// Stand-in for NiceSpinner (com.github.arcadefire:nice-spinner): a replacement for a library not served here.
// Told which item the user picked from the drop-down.
package org.angmarch.views

import android.view.View

fun interface OnSpinnerItemSelectedListener {
    fun onItemSelected(parent: NiceSpinner, view: View?, position: Int, id: Long)
}
