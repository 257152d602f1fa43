package com.privivio.familyroom.ui.inbox.communication

import timber.log.Timber
import unnamed.RequestMedicalInstructionMutation
import unnamed.Resource
import unnamed.Transaction

class CommunicationViewModelCreateMedicalInstructionClosure2x7(
  private val transaction: Transaction,
  private val model: CommunicationViewModel
) : (Resource<RequestMedicalInstructionMutation.RequestMedicalInstructionPayload>) -> Unit {
  override fun invoke(it: Resource<RequestMedicalInstructionMutation.RequestMedicalInstructionPayload>) {
    Timber.d("RequestMedicalInstructionMutation onNext() called with: response = [${it}]")
    transaction.close()
    model.createMedicalInstructionLiveData.value = it
  }
}
