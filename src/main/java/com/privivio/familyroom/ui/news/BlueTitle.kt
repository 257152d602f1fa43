package com.privivio.familyroom.ui.news

import com.privivio.familyroom.beta.R
import com.privivio.familyroom.beta.databinding.NewsBlueTitleBinding
import unnamed.ViewBindingKotlinModel

data class BlueTitle(
    val title: String
) : ViewBindingKotlinModel<NewsBlueTitleBinding>(R.layout.news_blue_title) {
    override fun NewsBlueTitleBinding.bind() {
        textView.text = title
    }
}
