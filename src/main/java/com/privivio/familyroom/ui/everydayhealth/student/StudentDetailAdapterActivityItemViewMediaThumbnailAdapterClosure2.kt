/*
 * A Function0 that builds a new StudentDetailAdapter.ActivityItemView.MediaThumbnailAdapter from
 * the stored context on each invoke call.
 */
package com.privivio.familyroom.ui.everydayhealth.student

import android.content.Context

class StudentDetailAdapterActivityItemViewMediaThumbnailAdapterClosure2 constructor(
    private val context: Context
) : Function0<StudentDetailAdapter.ActivityItemView.MediaThumbnailAdapter> {
    override fun invoke(): StudentDetailAdapter.ActivityItemView.MediaThumbnailAdapter =
        StudentDetailAdapter.ActivityItemView.MediaThumbnailAdapter(context)
}
