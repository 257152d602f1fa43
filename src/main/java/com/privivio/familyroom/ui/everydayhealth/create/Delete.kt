/*
 * A CreateActivityModels entry whose name defaults to its simple class name, Delete.
 */
package com.privivio.familyroom.ui.everydayhealth.create

data class Delete(
  val name: String = Delete::class.java.simpleName
) : CreateActivityModels
