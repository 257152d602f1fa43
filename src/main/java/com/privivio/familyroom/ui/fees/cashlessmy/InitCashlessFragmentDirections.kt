/*
 * Builds the navigation directions for this start screen, wrapping the bulk payment and bank list
 * action ids in NavDirections without arguments.
 */
package com.privivio.familyroom.ui.fees.cashlessmy

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.privivio.familyroom.beta.R

class InitCashlessFragmentDirections private constructor() {
  companion object {
    fun actionNavigateToBulkPayment(): NavDirections =
        ActionOnlyNavDirections(R.id.actionNavigateToBulkPayment)

    fun actionNavigateToBankList(): NavDirections =
        ActionOnlyNavDirections(R.id.actionNavigateToBankList)
  }
}
