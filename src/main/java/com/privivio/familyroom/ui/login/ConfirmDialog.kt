/*
 * Shows a modal asking the user to confirm they have read the privacy policy and terms of use. The
 * message text is built from string resources, with a clickable span over each document title.
 * Close only dismisses. Confirm first calls `readAndAgree` on the given fragment and then
 * dismisses. If the fragment is null, Confirm just dismisses.
 */
package com.privivio.familyroom.ui.login

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView
import com.privivio.familyroom.beta.R
import unnamed.PrivacyPolicySpan
import unnamed.TermsOfUseSpan

class ConfirmDialog(
    context: Context,
    val fragment: PasswordLoginFragment?
) : Dialog(context) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // `requestWindowFeature` has to be called before `setContentView`. Calling it afterwards
        // throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_confirm)
        // Makes the dialog full width with a height that fits its content. The window exists once
        // the content is set.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        findViewById<TextView>(R.id.textView).apply {
            val spannableStringBuilder = SpannableStringBuilder()

            spannableStringBuilder.append(context.getString(R.string.i_have_read_and_agree))

            // Kotlin evaluates arguments left to right, so the start is the length before the
            // title is appended and the end is the length after. For example, with a 20-character
            // prefix and a 14-character title, the span covers 20 to 34.
            spannableStringBuilder.setSpan(
                PrivacyPolicySpan(this),
                spannableStringBuilder.length,
                spannableStringBuilder.append(context.getString(R.string.privacy_policy)).length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )

            spannableStringBuilder.append(context.getString(R.string.and))

            // Uses the same start-then-append trick, so the span covers only the terms-of-use
            // text, after the connecting word.
            spannableStringBuilder.setSpan(
                TermsOfUseSpan(this),
                spannableStringBuilder.length,
                spannableStringBuilder.append(context.getString(R.string.terms_of_use)).length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )

            SpannedString(spannableStringBuilder).also {
                text = it
            }

            // Clicks on the spans only reach them with `LinkMovementMethod` set. The transparent
            // highlight hides the colour shown while a link is pressed.
            movementMethod = LinkMovementMethod.getInstance()
            highlightColor = Color.TRANSPARENT
        }

        findViewById<ImageButton>(R.id.imageButtonClose).setOnClickListener {
            // The `isShowing` guard stops a tap that arrives after dismissal from acting twice.
            if (isShowing) {
                dismiss()
            }
        }

        findViewById<Button>(R.id.buttonConfirm).setOnClickListener {
            if (isShowing) {
                fragment?.readAndAgree()
                dismiss()
            }
        }
    }
}
