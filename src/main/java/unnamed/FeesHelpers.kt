package unnamed

import android.widget.ImageView

// Shared members the fees screens call on the app's helper objects.

/** Runs [block] with [a] and [b] when both are not null; returns its result, or null. */
inline fun <A, B, R> AppUtils.safeLet(a: A?, b: B?, block: (A, B) -> R): R? =
    if (a != null && b != null) block(a, b) else null

/** Same as [safeLet]: the school info (student id, school id) when both are known. */
inline fun <A, B, R> AppUtils.fetchSchoolInfo(a: A?, b: B?, block: (A, B) -> R): R? = safeLet(a, b, block)

/** Loads [url] into [view] (see [AppUtils.loadImage]). */
fun loadImage(view: ImageView, url: String?) = AppUtils.loadImage(view, url)
