/*
 * Binds one news shortcut card, taking its colour, title text and icon from the ShortcutType
 * resources, and runs the supplied action on a tap.
 */
package com.privivio.familyroom.ui.news

import androidx.core.content.ContextCompat
import com.privivio.familyroom.beta.R
import com.privivio.familyroom.beta.databinding.NewsShortcutItemBinding
import unnamed.ViewBindingItem

data class ShortcutItem(
    val shortcutType: ShortcutType,
    val action: () -> Unit
) : ViewBindingItem<NewsShortcutItemBinding>(R.layout.news_shortcut_item) {

    override fun NewsShortcutItemBinding.bind() {
        card.run {
            setCardBackgroundColor(ContextCompat.getColor(context, shortcutType.color))
            // Setting the listener replaces any earlier one, so a recycled view runs only this
            // item's action.
            setOnClickListener { action() }
        }

        title.run {
            text = context.getString(shortcutType.title)
        }

        icon.run {
            setImageResource(shortcutType.icon)
        }
    }

}
