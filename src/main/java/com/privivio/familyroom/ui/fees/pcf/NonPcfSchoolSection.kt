/*
 * Fee model holding a required flag and an optional non-PCF fee account.
 */
package com.privivio.familyroom.ui.fees.pcf

import unnamed.FeeAccountsQuery

data class NonPcfSchoolSection(
    val isStudyNonPcfSchool: Boolean,
    val nonPcfSchoolFee: FeeAccountsQuery.FeeAccount? = null
) : FeeModel
