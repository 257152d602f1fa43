/*
 * Wraps the one FilterResult navigation argument and moves it to and from a Bundle under the key
 * "FilterResult". toBundle stores it as a Parcelable or Serializable, depending on which interface
 * the FilterResult class implements. fromBundle reads it back and rejects a missing key or a null
 * value. Both directions throw UnsupportedOperationException when the class implements neither
 * interface.
 */
package com.privivio.familyroom.ui.evaluationnew.filter

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

data class NewEvaluationFilterFragmentArgs(
    val FilterResult: FilterResult
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a class implementing both interfaces is stored as a
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(FilterResult::class.java)) {
            result.putParcelable("FilterResult", this.FilterResult as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(FilterResult::class.java)) {
            result.putSerializable("FilterResult", this.FilterResult as Serializable)
        } else {
            throw UnsupportedOperationException(FilterResult::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NewEvaluationFilterFragmentArgs {
            // Setting the class loader lets a Parcelable stored in the bundle be rebuilt from this
            // app's classes when it is read.
            bundle.classLoader = NewEvaluationFilterFragmentArgs::class.java.classLoader
            val __filterResult : FilterResult?
            if (bundle.containsKey("FilterResult")) {
                if (Parcelable::class.java.isAssignableFrom(FilterResult::class.java) ||
                            Serializable::class.java.isAssignableFrom(FilterResult::class.java)) {
                    // The generic get returns the value however it was stored, so one cast covers
                    // both the Parcelable and the Serializable case.
                    __filterResult = bundle.get("FilterResult") as FilterResult?
                } else {
                    throw UnsupportedOperationException(FilterResult::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected here.
                if (__filterResult == null) {
                    throw IllegalArgumentException("Argument \"FilterResult\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"FilterResult\" is missing and does not have an android:defaultValue")
            }
            return NewEvaluationFilterFragmentArgs(__filterResult)
        }
    }
}
