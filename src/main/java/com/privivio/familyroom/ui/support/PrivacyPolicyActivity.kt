/*
 * Shows either the privacy policy or the terms of use as HTML in textView. A boolean extra picks
 * which one and defaults to the policy. When CountryGuesser.isChina() is false the HTML comes from
 * a raw resource, and when it is true it comes from a string resource.
 */
package com.privivio.familyroom.ui.support

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.privivio.familyroom.beta.R
import com.privivio.familyroom.data.country.CountryGuesser
import kotlinx.android.synthetic.main.activity_privacy_policy.*
import unnamed.HtmlHelper

class PrivacyPolicyActivity : AppCompatActivity() {

    private var isPrivacyPolicy: Boolean = true
    private var content: String = ""

    private fun initExtras() {
        intent.let { intent ->
            isPrivacyPolicy = intent.getBooleanExtra(
                EXTRA_PRIVACY_POLICY,
                true
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_privacy_policy)

        initExtras()

        // Both branches assign content before setHtml runs, so the empty default is never
        // rendered.
        when(CountryGuesser.isChina()) {
            false -> {
                val rawResourceId: Int = if (isPrivacyPolicy) R.raw.policy else R.raw.terms
                // use closes the stream once the whole file has been read into one String.
                content = resources.openRawResource(rawResourceId)
                    .bufferedReader().use { it.readText() }
            }
            true -> {
                content = if(isPrivacyPolicy) getString(R.string.privacy_policy_content) else getString(R.string.terms_of_use_content)
            }
        }
        HtmlHelper.from(this).setHtml(textView, content)
    }

    companion object {
        const val EXTRA_PRIVACY_POLICY = "privacy_policy"

        fun intent(context: Context, privacyPolicy: Boolean = true) = Intent(context, PrivacyPolicyActivity::class.java).apply {
            putExtra(
                EXTRA_PRIVACY_POLICY,
                privacyPolicy
            )
        }
    }
}
