/*
 * Declares a marker annotation kept only in source, dropped at compile time.
 */
package com.privivio.familyroom.ui.news

@Retention(AnnotationRetention.SOURCE)
annotation class GenericType
