/*
 * Shortcut click action that opens the create-activity screen for a result with request code 9,
 * which the fragment's result callback receives.
 */
package com.privivio.familyroom.ui.news

import com.privivio.familyroom.ui.everydayhealth.create.CreateActivityActivity

import kotlin.jvm.internal.Lambda

class NewsFragmentGenerateShortcutModelsHealthUpdateClosure(
    private val fragment: NewsFragment
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        fragment.startActivityForResult(
            CreateActivityActivity.getIntent(fragment.requireContext()),
            9
        )
    }
}
