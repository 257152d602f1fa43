/*
 * Declares a view-binding model for the news divider layout whose bind sets nothing, so the layout
 * appears exactly as inflated.
 */
package com.privivio.familyroom.ui.news

import com.privivio.familyroom.beta.R
import com.privivio.familyroom.beta.databinding.ItemNewsDividerBinding
import unnamed.ViewBindingKotlinModel

class Divider : ViewBindingKotlinModel<ItemNewsDividerBinding>(R.layout.item_news_divider) {
    override fun ItemNewsDividerBinding.bind() {
    }
}
