package com.privivio.familyroom.ui.portfolio.stories.details.block.helper

import unnamed.CommentResponse
import unnamed.FourUsersQuery
import unnamed.LittleStoryCommentQuery
import unnamed.ParentResponse

/** A story's comments and the users who wrote them (loaded together with the story). */
data class NewParentCommentDataClass(
    val parentData: FourUsersQuery.Data?,
    val commentData: LittleStoryCommentQuery.Data?
)

/** The comment authors: id, name and avatar of each user. */
fun FourUsersQuery.Data.parentComments(): List<ParentResponse.Parent>? =
    users?.filterNotNull()?.map { ParentResponse.Parent(it.id, it.name, it.avatar) }

/** The comments, in the server's order. */
fun LittleStoryCommentQuery.Data.commentList(): CommentResponse? =
    comments?.edges?.let { edges ->
        CommentResponse(edges.mapNotNull { it?.node }.map { CommentResponse.Item(it.content, it.updatedAt, it.userId) })
    }
