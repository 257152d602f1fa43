/*
 * Handles each remove-media mutation response by logging the whole response at debug level; it
 * changes no view model or LiveData state.
 */
package com.privivio.familyroom.ui.everydayhealth.create

import timber.log.Timber

import com.apollographql.apollo.api.Response
import unnamed.RemoveMediaMutation as DeleteMediasMutation

object CreateActivityViewModelRemoveMediaClosure3 : (Response<DeleteMediasMutation.Data>) -> Unit {
    override fun invoke(response: Response<DeleteMediasMutation.Data>) {
        Timber.d("DeleteMediasMutation onNext() called with: response = [$response]")

        response.data?.deleted?.let {
        }
    }
}
