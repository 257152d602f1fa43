package com.privivio.familyroom.data.network

import unnamed.e76
import unnamed.j57
import unnamed.l57
import unnamed.v57

interface ForgotPasswordAPI {

  @l57
  @v57("users/forgot_password")
  fun forgotPassword(
          @j57("email") email: String?,
          @j57("parents_only") parentsOnly: String?
  ): e76<ForgotPasswordResponse>
}
