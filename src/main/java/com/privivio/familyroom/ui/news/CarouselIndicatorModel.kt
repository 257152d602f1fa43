/*
 * Extends Epoxy's carousel model to draw a pager indicator: the decoration is added on bind and
 * removed on unbind, so a recycled carousel does not keep it.
 */
package com.privivio.familyroom.ui.news

import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.CarouselModel_

class CarouselIndicatorModel : CarouselModel_() {

    val indicator = CirclePagerIndicatorDecoration()

    override fun bind(carousel: Carousel) {
        super.bind(carousel)
        carousel.addItemDecoration(indicator)
    }

    override fun unbind(carousel: Carousel) {
        super.unbind(carousel)
        carousel.removeItemDecoration(indicator)
    }
}
