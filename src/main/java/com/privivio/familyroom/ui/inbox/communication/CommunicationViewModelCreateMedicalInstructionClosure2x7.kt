/*
 * Handles each result of the instruction request: it logs the resource, closes the tracing
 * transaction and publishes the resource through the view model's LiveData.
 */
package com.privivio.familyroom.ui.inbox.communication

import timber.log.Timber
import unnamed.RequestMedicalInstructionMutation
import unnamed.Resource
import io.sentry.ITransaction

class CommunicationViewModelCreateMedicalInstructionClosure2x7(
  private val transaction: ITransaction,
  private val model: CommunicationViewModel
) : (Resource<RequestMedicalInstructionMutation.RequestMedicalInstructionPayload>) -> Unit {
  override fun invoke(it: Resource<RequestMedicalInstructionMutation.RequestMedicalInstructionPayload>) {
    Timber.d("RequestMedicalInstructionMutation onNext() called with: response = [${it}]")
    // The transaction finishes first, so its timing leaves out the observer work that setValue
    // triggers.
    transaction.finish()
    // setValue delivers to observers synchronously and is allowed only on the main thread.
    model.createMedicalInstructionLiveData.value = it
  }
}
