/*
 * Marker type with no fields, sent as an event when a payment finishes.
 */
package com.privivio.familyroom.ui.upgrade

class PaymentCompletedEvent
