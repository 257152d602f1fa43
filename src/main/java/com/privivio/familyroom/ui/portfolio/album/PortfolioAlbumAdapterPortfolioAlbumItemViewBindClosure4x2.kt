/*
 * A deferred action that fills a portfolio album item view: it binds the family member's display
 * name and the item's creation date, then loads the image at url into the file image view, with a
 * default drawable as fallback. It does nothing when isFirst is true.
 */
package com.privivio.familyroom.ui.portfolio.album

import android.widget.ImageView
import com.privivio.familyroom.beta.R
import unnamed.FamilyMemberQuery
import unnamed.bindMemberInfo
import unnamed.loadImage
import unnamed.toDisplayName

class PortfolioAlbumAdapterPortfolioAlbumItemViewBindClosure4x2(
    private val isFirst: Boolean,
    private val view: PortfolioAlbumAdapter.PortfolioAlbumItemView,
    private val familyMember: FamilyMemberQuery.FamilyMember?,
    private val portfolioAlbumItem: PortfolioAlbumItem,
    private val url: String
): () -> Unit {
    override fun invoke() {
        // The first item is skipped entirely, so only later items get member info and an image.
        if (!isFirst) {
            view.run {
                bindMemberInfo(
                    this,
                    familyMember?.toDisplayName(),
                    portfolioAlbumItem.createdAt
                )

                val imageViewFile: ImageView = findViewById(R.id.imageViewFile)

                imageViewFile.loadImage(
                    url,
                    view,
                    familyMember?.toDisplayName(),
                    portfolioAlbumItem.createdAt,
                    R.drawable.default_image
                )
            }
        }
    }
}
