/*
 * A Function0 that builds a new StudentDetailAdapter.FilterByItemView.FilterActivityAdapter from
 * the stored context on each invoke call.
 */
package com.privivio.familyroom.ui.everydayhealth.student

import android.content.Context

class StudentDetailAdapterFilterByItemViewAdapterClosure2 constructor(
    private val context: Context
) : Function0<StudentDetailAdapter.FilterByItemView.FilterActivityAdapter> {
    override fun invoke(): StudentDetailAdapter.FilterByItemView.FilterActivityAdapter =
        StudentDetailAdapter.FilterByItemView.FilterActivityAdapter(context)
}
