// Stand-in for Aliyun push (com.aliyun.ams:alicloud-android-push): a replacement for a library not served here.
// The activity a tapped system notification opens: it hands the notification's title, summary and extras
// (intent extras "title", "summary", "extraMap" as a JSON object string) to onSysNoticeOpened().
package com.alibaba.sdk.android.push

import android.app.Activity
import android.os.Bundle

abstract class AndroidPopupActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val intent = intent ?: return
        onSysNoticeOpened(
            intent.getStringExtra(MessageReceiver.EXTRA_TITLE) ?: "",
            intent.getStringExtra(MessageReceiver.EXTRA_SUMMARY) ?: "",
            MessageReceiver.toMap(intent.getStringExtra(MessageReceiver.EXTRA_MAP) ?: "{}")
        )
    }

    protected abstract fun onSysNoticeOpened(title: String, summary: String, extMap: MutableMap<String, String>)
}
