/*
 * Completion callback that writes one fixed debug message and has no other effect.
 */
package com.privivio.familyroom.ui.inbox.communication

import timber.log.Timber

object CommunicationViewModelCreateMedicalInstructionClosure2x6 : () -> Unit {
  override fun invoke() {
    Timber.d("RequestMedicalInstructionMutation onComplete() called")
  }
}
