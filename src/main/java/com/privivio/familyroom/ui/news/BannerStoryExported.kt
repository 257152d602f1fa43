package com.privivio.familyroom.ui.news

import android.content.Intent
import android.net.Uri
import androidx.core.view.isGone
import com.privivio.familyroom.beta.R
import com.privivio.familyroom.beta.databinding.NewsBannerStoryExportedBinding
import com.privivio.familyroom.data.network.EventSnapshot
import java.util.Date
import org.threeten.bp.Instant
import org.threeten.bp.ZoneOffset
import unnamed.DateFormats
import unnamed.FamilyMemberQuery
import unnamed.FourUsersQuery
import unnamed.ViewBindingKotlinModel
import unnamed.formatExpiry
import unnamed.loadProfileImage
import unnamed.toDate

data class BannerStoryExported(
    val user: FamilyMemberQuery.Student2?,
    val fourUsers: FourUsersQuery.Item?,
    val eventSnapshot: EventSnapshot?,
    val date: Date?,
    val branding: Branding
) : ViewBindingKotlinModel<NewsBannerStoryExportedBinding>(R.layout.news_banner_story_exported), ICarouselItem {
    override fun NewsBannerStoryExportedBinding.bind() {
        handleBranding(includeBranding, branding)

        imageView.loadProfileImage(user?.profileImageUrl ?: fourUsers?.profileImage)

        val childName = user?.name ?: fourUsers?.name ?: eventSnapshot?.childName
        val ready = textView.context.getString(R.string.has_a_story_pdf_ready_for_download)
        textView.text = if (childName.isNullOrBlank()) ready else "$childName: $ready"

        // The PDF link expires: the API gives the expiry in its own format
        val expire = kotlin.runCatching {
            DateFormats.apiFormat.parse(eventSnapshot?.exp)
        }.getOrNull()?.let {
            Instant.ofEpochMilli(it.time).atZone(ZoneOffset.UTC).toDate()
        }
        textViewExpire.isGone = expire == null
        textViewExpire.text = expire?.let { textViewExpire.context.getString(R.string.expire, it.formatExpiry(textViewExpire.context)) }

        buttonDownload.isGone = eventSnapshot?.url.isNullOrBlank()
        val open = { view: android.view.View ->
            eventSnapshot?.url?.takeIf { it.isNotBlank() }?.let {
                view.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it)))
            }
            Unit
        }
        buttonDownload.setOnClickListener { open(it) }
        container.setOnClickListener { open(it) }
    }
}
