package com.privivio.familyroom.data.searchconversation

import unnamed.JsonFieldName

data class MessageBody(
    @JsonFieldName("assigneeClass")
    val assigneeClass: AssigneeClass? = null,
    @JsonFieldName("assigneeUser")
    val assigneeUser: AssigneeUser? = null,
    @JsonFieldName("conversationParentStudents")
    val conversationParentStudents: List<ConversationParentStudent>? = null,
    @JsonFieldName("conversationParents")
    val conversationParents: List<ConversationParent>? = null,
    @JsonFieldName("created")
    val created: String? = null,
    @JsonFieldName("messages")
    val messages: List<Message>? = null,
    @JsonFieldName("id")
    val id: String? = null,
    @JsonFieldName("metadata")
    val metadata: String? = null,
    @JsonFieldName("schoolId")
    val schoolId: String? = null,
    @JsonFieldName("sentiment")
    val sentiment: String? = null,
    @JsonFieldName("status")
    val status: String? = null,
    @JsonFieldName("subject")
    val subject: String? = null,
    @JsonFieldName("subjectCategory")
    val subjectCategory: String? = null,
    @JsonFieldName("subjectTopic")
    val subjectTopic: String? = null,
    @JsonFieldName("subjectType")
    val subjectType: String? = null,
    @JsonFieldName("updated")
    val updated: String? = null,
    @JsonFieldName("userId")
    val createdBy: String? = null
)
