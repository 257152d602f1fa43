/*
 * Marker annotation kept only in source; it is dropped at compile time.
 */
package com.privivio.familyroom.ui.evaluationnew.filter

@Retention(AnnotationRetention.SOURCE)
annotation class SortEvaluations
