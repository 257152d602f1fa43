/*
 * A marker annotation kept only in source, so it is dropped at compile time and has no members.
 */
package com.privivio.familyroom.ui.evaluationnew.detail

@Retention(AnnotationRetention.SOURCE)
annotation class PeriodType
