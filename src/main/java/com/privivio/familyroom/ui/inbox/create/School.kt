/*
 * Flattens a fetched school record into an id, a name and two settings; a missing params block
 * leaves startConversation null but makes showMedicalInstruction false.
 */
package com.privivio.familyroom.ui.inbox.create

import unnamed.FamilyMemberQuery

data class School(
    val id: Int,
    val name: String?,
    val startConversation: Boolean?,
    val showMedicalInstruction: Boolean,
) {
    constructor(familyMemberQuerySchool: FamilyMemberQuery.School) : this(
        id = familyMemberQuerySchool.id,
        name = familyMemberQuerySchool.name,
        startConversation = familyMemberQuerySchool.params?.startConversation,
        showMedicalInstruction = familyMemberQuerySchool.params?.showMedicalInstruction ?: false
    )

    /**
     * A null name is rendered as the text "null".
     */
    override fun toString(): String {
        return name.toString()
    }
}
