/*
 * Integer view-type ids that tell apart the rows of the QR-code fees list.
 */
package com.privivio.familyroom.ui.fees.qrcode

const val HEADER_ITEM_TYPE = 1

const val QR_CODE_ITEM_TYPE = 2

const val BANK_ITEM_TYPE = 3

const val BANK_ITEM_HEADER_TYPE = 4
