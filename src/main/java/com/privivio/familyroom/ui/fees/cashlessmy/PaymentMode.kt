/*
 * Marker annotation with no members, discarded after compilation.
 */
package com.privivio.familyroom.ui.fees.cashlessmy

@Retention(AnnotationRetention.SOURCE)
annotation class PaymentMode
