/*
 * Supplies a new TaggedChildAdapter, built on the stored context, each time it is invoked as a
 * no-argument function.
 */
package com.privivio.familyroom.ui.portfolio.moments

import android.content.Context
import kotlin.jvm.internal.Lambda
import com.privivio.familyroom.ui.portfolio.moments.MomentsAdapter.PortfolioItemView.TaggedChildAdapter

class TaggedChildAdapterProvider(private val context: Context) :
    Lambda<TaggedChildAdapter>(0), Function0<TaggedChildAdapter> {
    override fun invoke(): TaggedChildAdapter {
        return TaggedChildAdapter(context)
    }
}
