/*
 * Marker annotation that exists only in source, discarded at compilation.
 */
package com.privivio.familyroom.ui.inbox

@Retention(AnnotationRetention.SOURCE)
annotation class SurveyStatus
