/*
 * Fee model pairing an optional PcfInvoice with a nullable flag that defaults to true.
 */
package com.privivio.familyroom.ui.fees.pcf

data class PcfSchoolSection(
    val isStudyPcfSchool: Boolean? = true,
    val pcfSchoolFee: PcfInvoice? = null
) : FeeModel
