/*
 * Subclassing TypeToken keeps the nullable activity list type at runtime, so Gson can deserialize
 * JSON into that list.
 */
package com.privivio.familyroom.ui.everydayhealth.create

import com.google.gson.reflect.TypeToken
import unnamed.ActivitiesQuery

class CreateActivityActivityInitExtrasInlinedFromJsonClosure: TypeToken<List<ActivitiesQuery.Activity?>?>()
