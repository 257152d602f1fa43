/*
 * A function object that maps every PortfolioAlbumItem to 0, ignoring its input.
 */
package com.privivio.familyroom.ui.portfolio.album

object PortfolioAlbumAdapterClosure: (PortfolioAlbumItem) -> Int {
    override fun invoke(it: PortfolioAlbumItem): Int {
        return 0
    }
}
