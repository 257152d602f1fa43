// Stand-in for Album (com.yanzhenjie:album): a replacement for a library not served here.
// Receives what the user picked.
package com.yanzhenjie.album

fun interface Action<T> {
    fun onAction(result: T)
}
