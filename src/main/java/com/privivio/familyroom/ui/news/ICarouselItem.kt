/*
 * Fills a carousel card from optional branding. When branding opts out, the card is hidden.
 * Otherwise the card shows a banner or logo image, and when neither exists it shows a random
 * motivational quote on a themed colour card. Flipper child 0 is used for the image and child 1
 * for the quote.
 */
package com.privivio.familyroom.ui.news

import android.graphics.Color
import android.view.View
import com.privivio.familyroom.beta.R
import com.privivio.familyroom.beta.databinding.CarouselItemBinding
import unnamed.AppUtils

interface ICarouselItem {
    fun handleBranding(view: CarouselItemBinding, branding: Branding?) {
        // noBranding is checked first, so it wins when both flags are true.
        if (branding != null && branding.noBranding) {
            view.root.visibility = View.GONE
        } else if (branding != null && branding.withBranding) {
            view.root.visibility = View.VISIBLE
            view.viewFlipper.displayedChild = 0

            // The banner takes precedence, and the logo is loaded only when the banner is null.
            branding.banner?.let {
                AppUtils.loadImage(
                    view.imageViewBranding,
                    it
                )
            } ?: branding.logo?.let {
                AppUtils.loadImage(
                    view.imageViewBranding,
                    it
                )
            }
        } else {
            // Reached when branding is null or neither flag is set; the same banner-then-logo
            // order applies, plus a quote fallback.
            view.root.visibility = View.VISIBLE
            view.viewFlipper.displayedChild = 0

            (branding?.banner?.let {
                AppUtils.loadImage(view.imageViewBranding, it)
            } ?: branding?.logo?.let {
                AppUtils.loadImage(
                    view.imageViewBranding,
                    it
                )
            })
                ?: run {
                    // Runs when no banner or logo exists, including when branding is null.
                    view.viewFlipper.displayedChild = 1

                    val motivation = view.root.context.resources.getStringArray(R.array.motivational_quote)

                    // Pairing each quote with its index before shuffling picks one random quote
                    // while keeping its original position.
                    val motivationPairs = motivation.mapIndexed { index, s ->
                        Pair(index, s)
                    }.toMutableList().apply {
                        shuffle()
                    }

                    // An empty quote array makes first() throw NoSuchElementException.
                    val defaultTheme = motivationPairs.first()

                    // The quote's index picks the theme, for example quote 3 gets COLOR3. The
                    // array therefore needs at most 12 entries, or values() indexing throws.
                    val theme = THEME.values()[defaultTheme.first]
                    val themeBg = Color.parseColor(theme.bg)
                    val themeTextColor = Color.parseColor(theme.textColor)

                    view.cardView.setCardBackgroundColor(themeBg)
                    view.textView.text = defaultTheme.second
                    view.textView.setTextColor(themeTextColor)
                }
        }
    }

    /**
     * Colour pairs in #RRGGBB form for parseColor, indexed by quote position; later entries repeat
     * earlier pairs, e.g. COLOR5 equals COLOR0.
     */
    enum class THEME(val bg: String, val textColor: String) {
        COLOR0("#E5F7FD", "#66D4F4"),
        COLOR1("#FDF2E8", "#F69A4C"),
        COLOR2("#FDEBEE", "#FF9AA7"),
        COLOR3("#E7F7ED", "#41C16F"),
        COLOR4("#F2EBFD", "#C19DF7"),

        COLOR5("#E5F7FD", "#66D4F4"),
        COLOR6("#E5F7FD", "#66D4F4"),
        COLOR7("#FDF2E8", "#F69A4C"),
        COLOR8("#FDEBEE", "#FF9AA7"),
        COLOR9("#E7F7ED", "#41C16F"),
        COLOR10("#F2EBFD", "#C19DF7"),
        COLOR11("#E5F7FD", "#66D4F4"),
    }
}
