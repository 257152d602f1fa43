package com.privivio.familyroom.ui.everydayhealth.create

import timber.log.Timber

import unnamed.ResourceStatus
import unnamed.Resource
import unnamed.ah6
import unnamed.UpdateActivityMutation
import unnamed.s60
import unnamed.wj6

class CreateActivityViewModelUpdateActivityClosure1x17(
    private val model: CreateActivityViewModel,
    private val transaction: ah6
) : (s60<UpdateActivityMutation.Data>) -> Unit {
    override fun invoke(response: s60<UpdateActivityMutation.Data>) {
        Timber.d("CreateActivitiesMutation onNext() called with: response = [$response]")

        if (response.b()) {
            val messageError = response.c?.map { it.a }?.joinToString()
            model.createActivityResponseLiveData.j(
                Resource(
                    status = ResourceStatus.ERROR,
                    data = null,
                    message = messageError
                )
            )

            transaction.a(wj6.INTERNAL_ERROR)
            transaction.g()
        }

        response.b?.let {
            transaction.apply {
                if (it.updatedActivity != null) {
                    model.createActivityResponseLiveData.j(
                        Resource(
                            status = ResourceStatus.SUCCESS,
                            data = null,
                            message = null
                        )
                    )

                    g()
                }
            }
        }
    }
}
