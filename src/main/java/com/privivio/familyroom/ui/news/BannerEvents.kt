/*
 * Builds a carousel card for an upcoming event. The person shown is the child if present,
 * otherwise the user, for both the picture and the name. The card shows the event title and date,
 * and its add button passes that title and start time to a calendar helper.
 */
package com.privivio.familyroom.ui.news

import android.content.Context
import android.text.Spanned
import androidx.core.text.HtmlCompat
import com.privivio.familyroom.beta.R
import com.privivio.familyroom.data.network.EventSnapshot
import java.util.Date
import unnamed.AppUtils
import unnamed.DateFormatUtils
import unnamed.FamilyMemberQuery
import com.privivio.familyroom.beta.databinding.NewsBannerEventsBinding
import unnamed.FourUsersQuery
import unnamed.ViewBindingItem
import unnamed.addToCalendar
import unnamed.loadProfileImage

data class BannerEvents(
    val eventSnapshot: EventSnapshot?,
    val eventDate: Date?,
    val child: FamilyMemberQuery.Student2?,
    val user: FourUsersQuery.Item?,
    val branding: Branding,
    val listener: (() -> Unit)? = null
) :
    ViewBindingItem<NewsBannerEventsBinding>(R.layout.news_banner_events), ICarouselItem {

    override fun NewsBannerEventsBinding.bind() {
        handleBranding(includeBranding, branding)

        root.setOnClickListener { listener?.invoke() }

        imageView.apply {
            // The child's profile image takes priority; if it is null, the user's image is used.
            AppUtils.loadProfileImage(this, child?.profileImageUrl ?: user?.profileImage)
        }

        textView.apply {
            text = createDetailSpanned(context)
        }

        textViewTitle.apply {
            text = eventSnapshot?.eventTitle
        }

        textViewDate.apply {
            // The date is formatted with the detail view's context. A null date leaves the text
            // null.
            text = eventDate?.let { DateFormatUtils.formatDateTime(it, textView.context) }
        }

        buttonAdd.setOnClickListener {
            // Both arguments may be null when the snapshot or the date is missing. The start time
            // is given in epoch milliseconds.
            AppUtils.addToCalendar(
                buttonAdd.context,
                title = eventSnapshot?.eventTitle,
                beginTime = eventDate?.time
            )
        }
    }

    private fun createDetailSpanned(context: Context): Spanned {
        // The child's name is used when there is a child, otherwise the user's name.
        return HtmlCompat.fromHtml(
            context.getString(
                R.string.has_an_upcoming_event,
                child?.name ?: user?.name
            ),
            HtmlCompat.FROM_HTML_MODE_COMPACT
        )
    }
}
