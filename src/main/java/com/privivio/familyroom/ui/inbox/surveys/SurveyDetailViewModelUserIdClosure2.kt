/*
 * Supplies the id of the family member stored in AppPreferences, or null when getFamilyMember
 * returns null.
 */
package com.privivio.familyroom.ui.inbox.surveys

import com.privivio.familyroom.data.preferences.AppPreferences

class SurveyDetailViewModelUserIdClosure2(private val appPreferences: AppPreferences) : () -> String? {
    override operator fun invoke(): String? = appPreferences.getFamilyMember()?.id
}
