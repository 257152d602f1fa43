// Stand-in for Album (com.yanzhenjie:album): a replacement for a library not served here (the served 2.1.3 is
// built on the pre-AndroidX support library). A picked photo or video: its path, size in bytes and type.
package com.yanzhenjie.album

class AlbumFile(val path: String, val size: Long, val type: Int) {
    companion object {
        const val TYPE_IMAGE = 1
        const val TYPE_VIDEO = 2
    }
}
