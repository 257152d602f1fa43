// Stand-in for Aliyun push (com.aliyun.ams:alicloud-android-push): a replacement for a library not served here.
// A message (not a notification) pushed to the app: its id, title and content.
package com.alibaba.sdk.android.push.notification

class CPushMessage(
    val messageId: String?,
    val title: String?,
    val content: String?
)
