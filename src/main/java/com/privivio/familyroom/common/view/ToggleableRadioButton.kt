/*
 * A RadioButton that unchecks when tapped again by clearing its parent RadioGroup's selection.
 */
package com.privivio.familyroom.common.view

import android.content.Context
import android.util.AttributeSet
import android.widget.RadioButton
import android.widget.RadioGroup

class ToggleableRadioButton(context: Context, attributeSet: AttributeSet?): RadioButton(context, attributeSet, 0) {
  override fun toggle() {
    // Outside a RadioGroup the as? cast yields null, so a checked button stays checked.
    if (isChecked) (parent as? RadioGroup)?.clearCheck()
    else isChecked = true
  }
}
