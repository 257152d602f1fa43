// Stand-in for Album (com.yanzhenjie:album): a replacement for a library not served here.
// The entry point: Album.album(context) starts a photo/video choice.
package com.yanzhenjie.album

import android.content.Context
import com.yanzhenjie.album.api.choice.AlbumChoice

object Album {
    @JvmStatic
    fun album(context: Context): AlbumChoice = AlbumChoice(context)
}
