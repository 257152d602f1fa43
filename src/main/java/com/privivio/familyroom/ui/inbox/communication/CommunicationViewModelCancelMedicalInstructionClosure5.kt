/*
 * Handles each cancel result: it logs the response, finishes the tracing transaction, then stores
 * the response in the view model's cancel LiveData for observers.
 */
package com.privivio.familyroom.ui.inbox.communication

import timber.log.Timber
import unnamed.CancelMedicalInstructionMutation
import unnamed.Resource
import io.sentry.ITransaction

class CommunicationViewModelCancelMedicalInstructionClosure5(
  private val transaction: ITransaction,
  private val model: CommunicationViewModel
) : (Any?) -> Unit {
  override fun invoke(response: Any?) {
    Timber.d("RequestMedicalInstructionMutation onNext() called with: response = [${response}]")
    transaction.finish()
    // Only the Resource class is checked at runtime because the type argument is erased, so a
    // payload of the wrong type fails later, where observers read it.
    @Suppress("UNCHECKED_CAST")
    model.cancelMedicalInstructionLiveData.value =
      response as Resource<CancelMedicalInstructionMutation.CancelMedicalInstruction>
  }
}
