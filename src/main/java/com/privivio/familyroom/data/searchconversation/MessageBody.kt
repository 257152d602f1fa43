/*
 * Gson reads one conversation record into this class: its assignees, the parents and students in
 * it, its messages, how its subject is classified, and its status. Timestamps, ids and metadata
 * are kept as raw strings and are not parsed.
 */
package com.privivio.familyroom.data.searchconversation

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so any key missing from the JSON is simply left
 * null. Note that the JSON key "userId" is stored in createdBy; there is no property named userId.
 */
data class MessageBody(
    @SerializedName("assigneeClass")
    val assigneeClass: AssigneeClass? = null,
    @SerializedName("assigneeUser")
    val assigneeUser: AssigneeUser? = null,
    @SerializedName("conversationParentStudents")
    val conversationParentStudents: List<ConversationParentStudent>? = null,
    @SerializedName("conversationParents")
    val conversationParents: List<ConversationParent>? = null,
    @SerializedName("created")
    val created: String? = null,
    @SerializedName("messages")
    val messages: List<Message>? = null,
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("metadata")
    val metadata: String? = null,
    @SerializedName("schoolId")
    val schoolId: String? = null,
    @SerializedName("sentiment")
    val sentiment: String? = null,
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("subject")
    val subject: String? = null,
    @SerializedName("subjectCategory")
    val subjectCategory: String? = null,
    @SerializedName("subjectTopic")
    val subjectTopic: String? = null,
    @SerializedName("subjectType")
    val subjectType: String? = null,
    @SerializedName("updated")
    val updated: String? = null,
    @SerializedName("userId")
    val createdBy: String? = null
)
