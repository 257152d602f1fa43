/*
 * Gives argument-free NavDirections for this screen's three navigation actions, each wrapping one
 * action id.
 */
package com.privivio.familyroom.ui.fees.cashlessmy.bulkpayment

import com.privivio.familyroom.beta.R
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

/**
 * The private constructor means only the companion factories are used; each returns an
 * ActionOnlyNavDirections with no arguments.
 */
public class BulkPaymentMyFragmentDirections private constructor() {
  public companion object {
    public fun actionNavigateToBulkPayment(): NavDirections =
        ActionOnlyNavDirections(R.id.actionNavigateToBulkPayment)

    public fun actionNavigateToBankList(): NavDirections =
        ActionOnlyNavDirections(R.id.actionNavigateToBankList)

    public fun actionNavigateToConfirmationFromBulkPayment(): NavDirections =
        ActionOnlyNavDirections(R.id.actionNavigateToConfirmationFromBulkPayment)
  }
}
