/*
 * Holds factory functions that wrap navigation action ids in NavDirections that carry no
 * arguments. The private constructor leaves the companion functions as the only way to use the
 * class.
 */
package com.privivio.familyroom.ui.fees.cashlessmy

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.privivio.familyroom.beta.R

class ConfirmationFragmentDirections private constructor() {
  companion object {
    fun actionNavigateToBankList(): NavDirections =
        ActionOnlyNavDirections(R.id.actionNavigateToBankList)

    fun actionNavigateToWebView(): NavDirections =
        ActionOnlyNavDirections(R.id.actionNavigateToWebView)

    fun actionNavigateToBulkPayment(): NavDirections =
        ActionOnlyNavDirections(R.id.actionNavigateToBulkPayment)
  }
}
