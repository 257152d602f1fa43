// Stand-in for sticky-layoutmanager (com.github.qiujayen:sticky-layoutmanager): a replacement for a library not served here.
// An adapter says which of its positions are headers that stay at the top while their section shows.
package com.jay.widget

interface StickyHeaders {
    fun isStickyHeader(position: Int): Boolean
}
