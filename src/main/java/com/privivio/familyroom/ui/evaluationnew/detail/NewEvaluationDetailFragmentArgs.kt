/*
 * Passes the learning evaluation id to a destination through a Bundle under the key
 * "learningEvaluationId": toBundle writes it and fromBundle reads it back, with -1 standing for no
 * id.
 */
package com.privivio.familyroom.ui.evaluationnew.detail

import android.os.Bundle
import androidx.navigation.NavArgs

data class NewEvaluationDetailFragmentArgs(
  val learningEvaluationId: Int = -1
) : NavArgs {
  @Suppress("CanBeVal", "LocalVariableName")
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): NewEvaluationDetailFragmentArgs {
      bundle.classLoader = NewEvaluationDetailFragmentArgs::class.java.classLoader
      val __learningEvaluationId : Int
      // A bundle without the key gives -1, the same value as the constructor default.
      if (bundle.containsKey("learningEvaluationId")) {
        __learningEvaluationId = bundle.getInt("learningEvaluationId")
      } else {
        __learningEvaluationId = -1
      }
      return NewEvaluationDetailFragmentArgs(__learningEvaluationId)
    }
  }

  fun toBundle(): Bundle {
    val __outBundle = Bundle()
    __outBundle.putInt("learningEvaluationId", this.learningEvaluationId)
    return __outBundle
  }
}
