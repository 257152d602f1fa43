package com.privivio.familyroom.ui.everydayhealth.create

import com.google.gson.reflect.TypeToken
import unnamed.ActivityData

class CreateActivityActivityInitExtrasInlinedFromJsonClosure: TypeToken<List<ActivityData.ActivityRecord?>?>()
