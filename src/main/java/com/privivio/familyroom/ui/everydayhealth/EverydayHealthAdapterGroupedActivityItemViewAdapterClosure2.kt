/*
 * Function object that, on each call, creates a StudentProfileImageAdapter as an inner instance of
 * the stored GroupedActivityItemView, so the adapter is tied to that view, using the stored
 * context.
 */
package com.privivio.familyroom.ui.everydayhealth

import android.content.Context
import com.privivio.familyroom.ui.everydayhealth.EverydayHealthAdapter.GroupedActivityItemView
import com.privivio.familyroom.ui.everydayhealth.EverydayHealthAdapter.GroupedActivityItemView.StudentProfileImageAdapter

class EverydayHealthAdapterGroupedActivityItemViewAdapterClosure2(
    private val view: GroupedActivityItemView,
    private val context: Context,
) : () -> StudentProfileImageAdapter {
    override fun invoke() = view.StudentProfileImageAdapter(context)
}
