// Stand-in for androidx.databinding:viewbinding (the interface every generated view binding implements):
// a replacement for a library not served here (androidx.databinding:viewbinding did not resolve).
package androidx.viewbinding

import android.view.View

/** A view binding: holds the views of one layout; [root] (`getRoot()` in Java) is the layout's root view. */
interface ViewBinding {
    val root: View
}
