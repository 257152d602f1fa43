/*
 * Immutable value holding a name, profile, comments and nextComments, each of which may be null.
 */
package com.privivio.familyroom.ui.portfolio.album

data class ChildComment(val name: String?, val profile: String?, val comments: String?, val nextComments: String?)
