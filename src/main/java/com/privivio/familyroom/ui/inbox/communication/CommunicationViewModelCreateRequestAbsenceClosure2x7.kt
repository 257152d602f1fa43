/*
 * Handles each absence request result: it logs the resource, finishes the tracing transaction and
 * then sets it on the view model's LiveData.
 */
package com.privivio.familyroom.ui.inbox.communication

import timber.log.Timber
import unnamed.RequestAbsenceMutation
import unnamed.Resource
import io.sentry.ITransaction

class CommunicationViewModelCreateRequestAbsenceClosure2x7(
  private val transaction: ITransaction,
  private val model: CommunicationViewModel
) : (Resource<RequestAbsenceMutation.RequestAbsencePayload>) -> Unit {
  override fun invoke(it: Resource<RequestAbsenceMutation.RequestAbsencePayload>) {
    Timber.d("RequestAbsenceMutation onNext() called with: resource = [${it}]")
    transaction.finish()
    // setValue notifies observers at once and must be called on the main thread.
    model.createRequestAbsenceLiveData.value = it
  }
}
