package unnamed

import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.annotation.LayoutRes
import androidx.viewbinding.ViewBinding
import com.airbnb.epoxy.EpoxyModel
import com.privivio.familyroom.beta.R
import java.lang.reflect.Method
import java.lang.reflect.ParameterizedType
import java.util.concurrent.ConcurrentHashMap

/**
 * Epoxy model bound through a view-binding class (the news feed's banners, rows and titles).
 * The binding class is the type argument [T]; its static `bind(View)` is looked up once per class
 * and the binding is kept in the view's tag, so [bind] runs on an existing binding when a view is reused.
 */
abstract class ViewBindingKotlinModel<T : ViewBinding>(
    @LayoutRes private val layoutRes: Int
) : EpoxyModel<View>() {

    abstract fun T.bind()

    override fun bind(view: View) {
        @Suppress("UNCHECKED_CAST")
        val binding = view.getTag(R.id.news_view_binding) as? T
            ?: (bindMethodOf(javaClass).invoke(null, view) as T).also {
                view.setTag(R.id.news_view_binding, it)
            }
        binding.bind()
    }

    override fun getDefaultLayout(): Int = layoutRes

    private companion object {
        val bindMethods = ConcurrentHashMap<Class<*>, Method>()

        fun bindMethodOf(modelClass: Class<*>): Method = bindMethods.getOrPut(modelClass) {
            var type: Class<*>? = modelClass
            var bindingClass: Class<*>? = null
            while (type != null && bindingClass == null) {
                val superType = type.genericSuperclass
                if (superType is ParameterizedType && superType.rawType == ViewBindingKotlinModel::class.java) {
                    bindingClass = superType.actualTypeArguments[0] as Class<*>
                }
                type = type.superclass
            }
            requireNotNull(bindingClass) { "No view-binding type on ${modelClass.name}" }
                .getDeclaredMethod("bind", View::class.java)
        }
    }
}

/** The news banners' names for [ViewBindingKotlinModel] (one class). */
typealias ViewBindingItem<T> = ViewBindingKotlinModel<T>

/** The news banners' names for [ViewBindingKotlinModel] (one class). */
typealias BindableItem<T> = ViewBindingKotlinModel<T>

/** `AppUtils.loadProfileImage(view, url)`: a profile picture with the avatar placeholder. */
fun AppUtils.loadProfileImage(view: ImageView, url: String?) = view.loadProfileImage(url)

/** `AppUtils.addToCalendar(context, title, beginTime)`: opens the calendar app on a new event. */
fun AppUtils.addToCalendar(context: Context, title: String?, beginTime: Long?) = context.addToCalendar(title, beginTime)
