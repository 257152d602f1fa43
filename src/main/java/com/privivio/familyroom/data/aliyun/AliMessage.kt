/*
 * Holds one message as eleven non-null strings, with the unread count and ids also kept as text.
 */
package com.privivio.familyroom.data.aliyun

data class AliMessage(
    val action: String,
    val inboxUnreadCount: String,
    val msg: String,
    val type: String,
    val targetType: String,
    val title: String,
    val conversationId: String,
    val messageId: String,
    val communicationType: String,
    val communicationId: String,
    val targetId: String,
)
