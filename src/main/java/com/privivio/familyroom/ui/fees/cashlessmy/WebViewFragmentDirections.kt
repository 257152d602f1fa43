/*
 * Creates argument-free navigation actions for leaving this screen, each wrapping a
 * navigation-graph action id in ActionOnlyNavDirections.
 */
package com.privivio.familyroom.ui.fees.cashlessmy

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.privivio.familyroom.beta.R

class WebViewFragmentDirections private constructor() {
  companion object {
    fun actionNavigateToBankList(): NavDirections =
      ActionOnlyNavDirections(R.id.actionNavigateToBankList)

    fun actionNavigateToBulkPayment(): NavDirections =
      ActionOnlyNavDirections(R.id.actionNavigateToBulkPayment)
  }
}
