/*
 * Holds the state behind choosing a conversation subject: the family member read from preferences
 * and published through live data, the list of schools, and the selected school id, which starts
 * at -1. The disposable container is cleared when the view model is cleared.
 */
package com.privivio.familyroom.ui.inbox.create

import com.privivio.familyroom.data.preferences.AppPreferences
import timber.log.Timber
import io.reactivex.disposables.CompositeDisposable
import unnamed.FamilyMemberQuery
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class CreateConversationSubjectViewModel(
    private val appPreferences: AppPreferences
): ViewModel() {

    internal val familyMemberLiveData = MutableLiveData<FamilyMemberQuery.FamilyMember>()
    private val compositeDisposable = CompositeDisposable()
    var selectedSchoolId: Int = -1
    val schools: MutableList<School> = mutableListOf()

    fun loadFamilyMember() {
        familyMemberLiveData.setValue(appPreferences.getFamilyMember())
    }

    override fun onCleared() {
        Timber.d("onCleared() called")

        compositeDisposable.clear()
        super.onCleared()
    }

    // Falls back to the first school's setting when the selected school is not in the list.
    fun showMedicalInstruction(): Boolean {
        // For example, selectedSchoolId 7 with a single school (id 3, flag true) yields true from
        // the first school, while an empty list yields false.
        return schools
            .firstOrNull { school -> school.id == selectedSchoolId }
            ?.showMedicalInstruction
            ?: (schools.firstOrNull()?.showMedicalInstruction ?: false)
    }
}
