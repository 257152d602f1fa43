// Stand-in for androidx.databinding:viewbinding (the interface every generated view binding implements):
// a replacement for a library not served here (androidx.databinding:viewbinding did not resolve).
// Compiled before the Kotlin sources (pom: stub-classes), as served libraries refer to it from their class files.
package androidx.viewbinding;

import android.view.View;

/** A view binding: holds the views of one layout; getRoot() is the layout's root view. */
public interface ViewBinding {
  View getRoot();
}
