/*
 * Function object that builds a new FilterActivityAdapter for the stored context on each call.
 */
package com.privivio.familyroom.ui.everydayhealth

import android.content.Context
import com.privivio.familyroom.ui.everydayhealth.EverydayHealthAdapter.FilterActivityItemView.FilterActivityAdapter

class EverydayHealthAdapterFilterActivityItemViewAdapterClosure2(
    private val context: Context,
) : () -> FilterActivityAdapter {
    override fun invoke() = FilterActivityAdapter(context)
}
