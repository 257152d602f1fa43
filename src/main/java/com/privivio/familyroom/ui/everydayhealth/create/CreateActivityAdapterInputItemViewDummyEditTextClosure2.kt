package com.privivio.familyroom.ui.everydayhealth.create

import android.content.Context
import android.widget.EditText

/** A plain EditText whose input type, key listener and filters reset a recycled input row. */
class CreateActivityAdapterInputItemViewDummyEditTextClosure2(private val context: Context) : () -> EditText {
  override fun invoke() = EditText(context)
}
