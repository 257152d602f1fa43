package unnamed

import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import android.graphics.drawable.Drawable

// Pictures from the network or from resources, loaded with Glide.

private fun RequestBuilder<Drawable>.withPlaceholder(@DrawableRes placeholder: Int?): RequestBuilder<Drawable> =
    if (placeholder != null && placeholder != 0) placeholder(placeholder).error(placeholder) else this

/** Loads [url] into the view, showing [placeHolder] while loading and when there is no picture. */
fun ImageView.loadImage(url: String?, @DrawableRes placeHolder: Int? = null) {
    Glide.with(this).load(url).withPlaceholder(placeHolder).into(this)
}

/** Same as [loadImage]. */
fun ImageView.loadImageUrl(url: String?, @DrawableRes placeholder: Int? = null) = loadImage(url, placeholder)

/** Same as [loadImage]. */
fun ImageView.loadImageWithPlaceholder(url: String?, @DrawableRes placeholder: Int? = null) = loadImage(url, placeholder)

/** Loads [url]; shows [errorRes] while loading and when it fails. */
fun ImageView.loadImageWithPlaceholderAndError(url: String?, @DrawableRes errorRes: Int) = loadImage(url, errorRes)

/** A person's picture, cropped to a circle; the view keeps its own picture when there is none. */
fun ImageView.loadAvatar(url: String?, gender: String? = null) {
    Glide.with(this).load(url).circleCrop().withPlaceholder(avatarPlaceholder(gender)).into(this)
}

/** Same as [loadAvatar]. */
fun ImageView.loadProfileImage(url: String?, gender: String? = null) = loadAvatar(url, gender)

/** Placeholder drawables named placeholder_&lt;gender&gt; (e.g. placeholder_female), if the app has them. */
private fun ImageView.avatarPlaceholder(gender: String?): Int? {
    val name = gender?.lowercase()?.takeIf { it.isNotBlank() } ?: return null
    return resources.getIdentifier("placeholder_$name", "drawable", context.packageName).takeIf { it != 0 }
}

/** Loads the drawable resource [res] (nothing for null). */
fun ImageView.loadDrawableResource(@DrawableRes res: Int?) {
    if (res == null || res == 0) {
        setImageDrawable(null)
    } else {
        Glide.with(this).load(res).into(this)
    }
}

/** Loads the drawable resource [res]. */
fun ImageView.loadImageResource(@DrawableRes res: Int) = loadDrawableResource(res)
