package com.privivio.familyroom.ui.more

import unnamed.FamilyMemberQuery
import unnamed.FeeAccountsQuery
import unnamed.InvoiceGroupByChildIdsQuery
import unnamed.MiscReceiptQuery
import com.privivio.familyroom.ui.fees.pcf.PcfInvoice as FeesPcfInvoice

// The More tab reads the GraphQL models through accessor calls (Apollo's Java codegen style); these classes
// expose public fields, so the accessors are given here.
internal fun FamilyMemberQuery.Student2.id(): String = id

internal fun FamilyMemberQuery.Student2.schools(): List<FamilyMemberQuery.School>? = schools

internal fun FamilyMemberQuery.School.isPcfSchool(): Boolean? = isPcfSchool

internal fun FeeAccountsQuery.Data.feeAccounts(): List<FeeAccountsQuery.FeeAccount>? = feeAccounts

internal fun InvoiceGroupByChildIdsQuery.InvoiceGroupByChildId.childId(): String? = childId

internal fun InvoiceGroupByChildIdsQuery.InvoiceGroupByChildId.schoolId(): Int = schoolId

internal fun InvoiceGroupByChildIdsQuery.InvoiceGroupByChildId.outstanding(): String? = outstanding

internal fun InvoiceGroupByChildIdsQuery.InvoiceGroupByChildId.outstandingAmount(): Double = outstandingAmount

internal fun InvoiceGroupByChildIdsQuery.InvoiceGroupByChildId.invoices(): List<InvoiceGroupByChildIdsQuery.Invoice>? = invoices

// A PCF school's invoices for one child, with the receipts paid for them, under the names the More tab uses.
internal fun PcfInvoice(
    isEstimate: String?,
    totalAmount: Double?,
    invoiceId: String?,
    schoolId: Int?,
    items: List<InvoiceGroupByChildIdsQuery.Invoice>,
    receiptItems: List<MiscReceiptQuery.MiscReceipt>?
): FeesPcfInvoice = FeesPcfInvoice(
    outstanding = isEstimate,
    outstandingAmount = totalAmount,
    childId = invoiceId,
    schoolId = schoolId,
    invoices = items,
    receipt = receiptItems
)
