// Stand-in for Skeleton (com.ethanhua:skeleton): a replacement for a library not served here.
// Placeholder rows shown while the real content loads; hide() brings the content back.
package com.ethanhua.skeleton

interface SkeletonScreen {
    fun hide()
}
