/*
 * Holds an optional family member as one of the create-activity models.
 */
package com.privivio.familyroom.ui.everydayhealth.create

import unnamed.FamilyMemberQuery

data class CarriedOutBy(
        val user: FamilyMemberQuery.FamilyMember?
): CreateActivityModels
