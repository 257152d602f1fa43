/*
 * Opens the screen for choosing a new conversation's subject as a separate activity, started from
 * the news fragment's context when invoked.
 */
package com.privivio.familyroom.ui.news

import android.content.Intent
import com.privivio.familyroom.ui.inbox.create.CreateConversationSubjectActivity

class NewsFragmentGenerateShortcutModelsTalkToSchoolClosure(private val fragment: NewsFragment) : () -> Unit {
    override fun invoke() {
        val i = Intent(fragment.requireContext(), CreateConversationSubjectActivity::class.java)
        fragment.startActivity(i)
    }
}
