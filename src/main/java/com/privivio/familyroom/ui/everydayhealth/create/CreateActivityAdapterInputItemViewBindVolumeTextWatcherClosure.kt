/*
 * Passes each edit of a text field on to the activity's volume selection as the field's full
 * current text; the before and after callbacks do nothing.
 */
package com.privivio.familyroom.ui.everydayhealth.create

import android.text.Editable
import android.text.TextWatcher

class CreateActivityAdapterInputItemViewBindVolumeTextWatcherClosure(
  private val activity: CreateActivityActivity
) : TextWatcher {

  override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
  }

  override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    activity.selectActivityInfoVolume(s.toString())
  }

  override fun afterTextChanged(s: Editable?) {
  }
}
