/*
 * A marker annotation with no members that is retained and readable at runtime.
 */
package com.privivio.familyroom.ui.inbox.create

@Retention(AnnotationRetention.RUNTIME)
annotation class SubjectTopicAdapter
