/*
 * Holds payment request parameters with fixed Gson key names. Two secondary constructors build it
 * from either the RequestPaymentMy query result or the RequestPaymentMultipleChild mutation
 * result, copying the same fields. Both take the invoice ids from the caller rather than from the
 * response.
 */
package com.privivio.familyroom.ui.fees.qrcode

import com.google.gson.annotations.SerializedName
import unnamed.RequestPaymentMultipleChildMutation
import unnamed.RequestPaymentMyQuery

data class PaymentRequestParamsMyDTO(

    @SerializedName("invoiceNo")
    val invoiceNo: String?,
    @SerializedName("invoiceAmount")
    val invoiceAmount: String?,
    @SerializedName("feeAmount")
    val feeAmount: String?,
    @SerializedName("totalAmount")
    val totalAmount: String?,

    @SerializedName("paramsEncoded")
    val paramsEncoded: String?,

    @SerializedName("fmInvoiceIds")
    val fmInvoiceIds: List<Int>?
) {
    /**
     * Invoice number and amounts are read through the nullable data object, so a response without
     * data gives null for all four. paramsEncoded is read from the top level and can still be
     * present.
     */
    constructor(getPaymentRequestParamsMY: RequestPaymentMyQuery.RequestPaymentMy, fmInvoiceIds: List<Int>) : this(
        getPaymentRequestParamsMY.data?.invoiceNo,
        getPaymentRequestParamsMY.data?.invoiceAmount,
        getPaymentRequestParamsMY.data?.feeAmount,
        getPaymentRequestParamsMY.data?.totalAmount,

        getPaymentRequestParamsMY.paramsEncoded,

        fmInvoiceIds
    )

    /**
     * Same mapping as the query constructor, applied to the multiple-child mutation response type.
     */
    constructor(getPaymentRequestParamsMY: RequestPaymentMultipleChildMutation.RequestPaymentMultipleChild, fmInvoiceIds: List<Int>) : this(
        getPaymentRequestParamsMY.data?.invoiceNo,
        getPaymentRequestParamsMY.data?.invoiceAmount,
        getPaymentRequestParamsMY.data?.feeAmount,
        getPaymentRequestParamsMY.data?.totalAmount,

        getPaymentRequestParamsMY.paramsEncoded,

        fmInvoiceIds
    )
}
