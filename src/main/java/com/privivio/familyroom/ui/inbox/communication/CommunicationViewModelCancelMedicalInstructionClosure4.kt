/*
 * Writes a fixed debug message when called as a completion callback; it changes no state.
 */
package com.privivio.familyroom.ui.inbox.communication

import timber.log.Timber

object CommunicationViewModelCancelMedicalInstructionClosure4 : () -> Unit {
  override fun invoke() {
    Timber.d("RequestMedicalInstructionMutation onComplete() called")
  }
}
