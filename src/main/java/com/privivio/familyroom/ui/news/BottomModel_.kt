package com.privivio.familyroom.ui.news

import android.view.View
import com.airbnb.epoxy.EpoxyModel
import com.privivio.familyroom.beta.R

/** Builder of the rounded bottom edge under the banner carousel (see [bottom]). */
interface BottomModelBuilder {
    fun id(id: CharSequence?): BottomModelBuilder
}

/** The rounded bottom edge under the banner carousel. */
class BottomModel_ : EpoxyModel<View>(), BottomModelBuilder {
    override fun getDefaultLayout(): Int = R.layout.news_bottom

    override fun id(id: CharSequence?): BottomModel_ {
        super.id(id)
        return this
    }
}
