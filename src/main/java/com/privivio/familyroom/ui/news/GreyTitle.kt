/*
 * A data-class model for the grey news title layout: bind copies title into the text view, and
 * equality and hashing follow title.
 */
package com.privivio.familyroom.ui.news

import com.privivio.familyroom.beta.R
import com.privivio.familyroom.beta.databinding.NewsGrayTitleBinding
import unnamed.ViewBindingKotlinModel

data class GreyTitle(
    val title: String
) : ViewBindingKotlinModel<NewsGrayTitleBinding>(R.layout.news_gray_title) {
    override fun NewsGrayTitleBinding.bind() {
        textView.text = title
    }
}
