/*
 * Error callback for sharing that shows the throwable's string in a short toast on the main
 * thread.
 */
package com.privivio.familyroom.ui.common

import android.widget.Toast

class ImageViewActivityShareClosure2x2(private val activity: ImageViewActivity) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        activity.runOnUiThread {
            Toast.makeText(activity, throwable.toString(), Toast.LENGTH_SHORT).show()
        }
    }
}
