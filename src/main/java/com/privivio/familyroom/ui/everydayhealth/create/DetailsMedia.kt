/*
 * A CreateActivityModels entry whose name defaults to its simple class name, DetailsMedia.
 */
package com.privivio.familyroom.ui.everydayhealth.create

data class DetailsMedia(
  val name: String = DetailsMedia::class.java.simpleName
) : CreateActivityModels
