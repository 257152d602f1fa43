/*
 * Wraps a list of children as a multi-item list entry whose view type is always 2.
 */
package com.privivio.familyroom.ui.inbox.communication.medicalinstruction

import com.chad.library.adapter.base.entity.MultiItemEntity
import unnamed.FamilyMemberQuery

class SelectChildren(
    val children: List<FamilyMemberQuery.Student2>,
) : MultiItemEntity {
    override fun getItemType(): Int = 2
}
