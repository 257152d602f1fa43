/*
 * Holds the display data for one portfolio album entry, which is either the album itself or one of
 * its files. The two secondary constructors map the album and file query models onto one flat set
 * of nullable fields. Comments, like state and like count are var so they can be updated after
 * construction.
 */
package com.privivio.familyroom.ui.portfolio.album

import android.text.Spanned
import java.util.Date
import unnamed.AlbumQuery
import unnamed.MediaType

/**
 * File-only fields default to null, so an item built from an album has no media type, URLs,
 * comments or student.
 */
data class PortfolioAlbumItem(
    val id: String?,
    val title: String?,
    val authorThumbnailUrl: String?,
    val authorGender: String?,
    val authorName: String?,
    val school: String?,
    val classroom: String?,
    val createdAt: Date?,
    val description: String?,
    val mediaType: MediaType? = null,
    val thumbnail: AlbumQuery.Thumbnail? = null,
    val sourceUrl: String? = null,
    val videoUrl: String? = null,
    var individualChildCommentsSpanned: Spanned? = null,
    var hasLiked: Boolean? = null,
    var likeCount: Int? = null,
    val studentId: String? = null,
    val childComments: List<ChildComment>? = null,
    val taggedStudentName: List<ChildDetails>? = null
) {
    /**
     * Builds the album entry. Its id stays null, and a missing creator, school or class leaves the
     * matching fields null.
     */
    constructor(
        album: AlbumQuery.Album
    ): this(
        id = null,
        title = album.title,
        authorThumbnailUrl = album.createdBy?.profileThumbnailUrl,
        authorGender = album.createdBy?.gender,
        authorName = album.createdBy?.name,
        school = album.school?.name,
        classroom = album.class_?.name,
        createdAt = album.createdAt?.date,
        description = album.description,
        hasLiked = album.hasLiked,
        likeCount = album.likeCount
    )

    /**
     * Builds one file entry with no title, using the caption as its description. mediaType is
     * matched by enum name, and valueOf throws if no MediaType constant has that name.
     */
    constructor(
        file: AlbumQuery.File2,
        individualChildComments: Spanned,
        childComments: List<ChildComment>?,
        taggedStudentName: List<ChildDetails>?,
    ): this(
        id = file.id,
        title = null,
        authorThumbnailUrl = file.createdBy?.profileThumbnailUrl,
        authorGender = file.createdBy?.gender,
        authorName = file.createdBy?.name,
        school = file.school?.name,
        classroom = file.classInfo?.name,
        createdAt = file.createdAt?.date,
        description = file.caption,
        mediaType = file.type?.let { MediaType.valueOf(it.name) },
        thumbnail = file.thumbnail,
        sourceUrl = file.sourceUrl,
        videoUrl = file.videoUrl,
        individualChildCommentsSpanned = individualChildComments,
        hasLiked = file.hasLiked,
        likeCount = file.likeCount,
        studentId = file.student?.id,
        childComments = childComments,
        taggedStudentName = taggedStudentName
    )
}
