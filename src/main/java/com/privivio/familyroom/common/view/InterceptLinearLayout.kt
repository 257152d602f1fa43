/*
 * A LinearLayout that, while disabled, takes every touch away from its children and dims itself to
 * 60% opacity.
 */
package com.privivio.familyroom.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.LinearLayout

class InterceptLinearLayout(context: Context, attributeSet: AttributeSet?) : LinearLayout(context, attributeSet, 0) {
  override fun onInterceptTouchEvent(event: MotionEvent?): Boolean {
    return if (isEnabled) {
      super.onInterceptTouchEvent(event)
    } else {
      // Returning true routes the gesture to this layout's own onTouchEvent, so children never
      // receive it.
      true
    }
  }

  override fun setEnabled(enabled: Boolean) {
    super.setEnabled(enabled)
    alpha = if (enabled) 1f else 0.6f
  }
}
