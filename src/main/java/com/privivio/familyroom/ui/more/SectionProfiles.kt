/*
 * MoreModel entry that wraps one family member from FamilyMemberQuery.
 */
package com.privivio.familyroom.ui.more

import unnamed.FamilyMemberQuery

data class SectionProfiles constructor(val familyMember: FamilyMemberQuery.FamilyMember) : MoreModel
