/*
 * Function object that creates a new, empty MutableLiveData holding a Resource of adapter items
 * each time it is invoked.
 */
package com.privivio.familyroom.ui.inbox.surveys

import androidx.lifecycle.MutableLiveData
import com.mikepenz.fastadapter.IItem
import unnamed.Resource

internal object SurveyDetailViewModelFourUsersQueryLiveDataClosure2 :
    () -> MutableLiveData<Resource<List<IItem<*>>>> {
    override operator fun invoke(): MutableLiveData<Resource<List<IItem<*>>>> = MutableLiveData()
}
