/*
 * Dialog button listener that ignores both the click and the pressed button index.
 */
package com.privivio.familyroom.ui.evaluationnew

import android.content.DialogInterface

object NewEvaluationFragmentOnActivityCreatedClosure2x1 : DialogInterface.OnClickListener {
  override fun onClick(dialog: DialogInterface, which: Int) {
    // Intentionally does nothing.
  }
}
