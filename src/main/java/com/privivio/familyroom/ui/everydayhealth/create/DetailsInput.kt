/*
 * A CreateActivityModels entry holding a details string that can be reassigned in place.
 */
package com.privivio.familyroom.ui.everydayhealth.create

data class DetailsInput(
  var details: String
) : CreateActivityModels
