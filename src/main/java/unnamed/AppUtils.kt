package unnamed

import android.app.Activity
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

/** Small helpers the screens share. */
object AppUtils {
    private const val LOADING_TAG = "unnamed.AppUtils.loading"

    /** Shows the loading overlay over [activity] (a spinner that keeps touches away from the screen). */
    fun showLoading(activity: Activity) = setLoading(activity, true)

    /** Shows the loading overlay over [activity] while [isLoading], and takes it away otherwise. */
    fun setLoading(activity: Activity, isLoading: Boolean) {
        val content = activity.findViewById<ViewGroup>(android.R.id.content) ?: return
        val overlay = content.findViewWithTag<View>(LOADING_TAG)
        if (!isLoading) {
            overlay?.let { content.removeView(it) }
            return
        }
        if (overlay != null) {
            return
        }
        content.addView(
            FrameLayout(activity).apply {
                tag = LOADING_TAG
                setBackgroundColor(Color.argb(64, 0, 0, 0))
                isClickable = true
                isFocusable = true
                addView(
                    ProgressBar(activity),
                    FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER)
                )
            },
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
    }

    /** Ends the loading state of [activity]: [isLoading] is the state to leave it in (callers pass false). */
    fun dismissLoading(activity: Activity, isLoading: Boolean) = setLoading(activity, isLoading)

    /** Shows the drawable [resId] in [view]. */
    fun loadImage(view: ImageView, @DrawableRes resId: Int) {
        view.setImageResource(resId)
    }

    /** Loads the image at [url] (a web address or a file path) into [view], with [placeholder] while loading or without an image. */
    fun loadImage(view: ImageView, url: String?, @DrawableRes placeholder: Int? = null) {
        val request = Glide.with(view).load(url)
        if (placeholder != null) {
            request.placeholder(placeholder).error(placeholder).into(view)
        } else {
            request.into(view)
        }
    }

    /** Loads the image at [url] into [view] with corners rounded by [cornerRadius] px, and [placeholder] meanwhile or without an image. */
    fun loadImage(view: ImageView, url: String?, @DrawableRes placeholder: Int, cornerRadius: Int) {
        val request = Glide.with(view).load(url).placeholder(placeholder).error(placeholder)
        if (cornerRadius > 0) {
            request.transform(RoundedCorners(cornerRadius)).into(view)
        } else {
            request.into(view)
        }
    }
}
