/*
 * A function object that builds a new TaggedChildPortfolioAlbumAdapter from the captured Context
 * each time it is invoked.
 */
package com.privivio.familyroom.ui.portfolio.album

import android.content.Context

class PortfolioAlbumAdapterPortfolioAlbumItemViewTaggedChildAdapterClosure2(
    private val context: Context
): () -> TaggedChildPortfolioAlbumAdapter {
    override fun invoke(): TaggedChildPortfolioAlbumAdapter {
        return TaggedChildPortfolioAlbumAdapter(context)
    }
}
