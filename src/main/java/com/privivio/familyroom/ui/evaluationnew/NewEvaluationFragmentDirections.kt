/*
 * Builds the navigation directions used to leave the evaluation screen. Each action pairs a
 * navigation action id with an argument Bundle that the navigation component reads when it
 * navigates. The export PDF and invalid email actions carry no arguments. The detail action packs
 * an evaluation id, and the filter action packs a filter result. Callers get every action through
 * the companion factory functions.
 */
package com.privivio.familyroom.ui.evaluationnew

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.privivio.familyroom.beta.R
import com.privivio.familyroom.ui.evaluationnew.filter.FilterResult
import java.io.Serializable

class NewEvaluationFragmentDirections private constructor() {
  /**
   * The default of -1 is passed through unchanged, so navigating without an id still stores -1
   * under "learningEvaluationId".
   */
  data class ActionNavigateToNewEvaluationDetail(
    public val learningEvaluationId: Int = -1
  ) : NavDirections {
    override fun getActionId(): Int = R.id.actionNavigateToNewEvaluationDetail

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putInt("learningEvaluationId", this.learningEvaluationId)
      return result
    }
  }

  data class ActionNavigateToNewEvaluationFilter(
    public val FilterResult: FilterResult
  ) : NavDirections {
    override fun getActionId(): Int = R.id.actionNavigateToNewEvaluationFilter

    override fun getArguments(): Bundle {
      val result = Bundle()
      // The check runs on the runtime class of the value. Parcelable is tried before Serializable,
      // so a class that implements both is stored as a Parcelable. A class that implements neither
      // throws at the moment the arguments are built.
      if (Parcelable::class.java.isAssignableFrom(this.FilterResult::class.java)) {
        result.putParcelable("FilterResult", this.FilterResult as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(this.FilterResult::class.java)) {
        result.putSerializable("FilterResult", this.FilterResult as Serializable)
      } else {
        throw UnsupportedOperationException(this.FilterResult::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  companion object {
    fun actionNavigateToExportPdf(): NavDirections = ActionOnlyNavDirections(R.id.actionNavigateToExportPdf)

    fun actionNavigateToInvalidEmail(): NavDirections = ActionOnlyNavDirections(R.id.actionNavigateToInvalidEmail)

    public fun actionNavigateToNewEvaluationDetail(learningEvaluationId: Int = -1):
        NavDirections = ActionNavigateToNewEvaluationDetail(learningEvaluationId)

    /**
     * The parameter name is also the Bundle key, so the receiving side must read "FilterResult"
     * with this exact capitalisation.
     */
    public fun actionNavigateToNewEvaluationFilter(FilterResult: FilterResult):
        NavDirections = ActionNavigateToNewEvaluationFilter(FilterResult)
  }
}
