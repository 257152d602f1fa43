// Stand-in for Album (com.yanzhenjie:album): a replacement for a library not served here.
// Starts picking from the device's photos and videos.
package com.yanzhenjie.album.api.choice

import android.content.Context
import com.yanzhenjie.album.api.AlbumMultipleWrapper

class AlbumChoice(private val context: Context) {
    /** Lets the user pick several photos/videos. */
    fun multipleChoice(): AlbumMultipleWrapper = AlbumMultipleWrapper(context)
}
