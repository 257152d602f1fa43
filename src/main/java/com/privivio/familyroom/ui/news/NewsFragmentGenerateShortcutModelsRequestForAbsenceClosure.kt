/*
 * Shortcut click action that opens conversation subject creation marked as a request-for-absence
 * shortcut.
 */
package com.privivio.familyroom.ui.news

import android.content.Intent

import com.privivio.familyroom.ui.inbox.create.CreateConversationSubjectActivity

import kotlin.jvm.internal.Lambda

class NewsFragmentGenerateShortcutModelsRequestForAbsenceClosure(private val fragment: NewsFragment) :
    Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        // requireContext throws if the fragment is detached, so this must run only while attached.
        val intent = Intent(
            fragment.requireContext(),
            CreateConversationSubjectActivity::class.java
        )
        intent.putExtra("ShortcutType", ShortcutType.REQUEST_FOR_ABSENCE)
        fragment.startActivity(intent)
    }
}
