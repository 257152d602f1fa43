/*
 * Captures the generic type FamilyMemberQuery.FamilyMember so Gson can deserialize it.
 */
package com.privivio.familyroom.ui.common

import com.google.gson.reflect.TypeToken
import unnamed.FamilyMemberQuery

class ImageViewActivityGetFamilyMemberInlinedFromJsonClosure : TypeToken<FamilyMemberQuery.FamilyMember>()
