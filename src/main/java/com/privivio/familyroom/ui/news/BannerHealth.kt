/*
 * A carousel item that shows one health activity event in the news banner layout. bind applies the
 * branding, routes taps on the container to the optional listener and loads a profile image. It
 * then fills the headline, activity label and icon from the event snapshot's activity type and
 * subtype. The subtype block runs after the type block, so a recognised subtype replaces the label
 * and icon the type set. The remarks text comes last: the remarks line followed by a date.
 */
package com.privivio.familyroom.ui.news

import android.content.Context
import androidx.core.text.buildSpannedString
import com.privivio.familyroom.beta.R
import com.privivio.familyroom.data.network.EventSnapshot
import com.privivio.familyroom.ui.everydayhealth.ActivitySubType
import com.privivio.familyroom.ui.everydayhealth.ActivityType
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import unnamed.BindableItem
import unnamed.FamilyMemberQuery
import com.privivio.familyroom.beta.databinding.NewsBannerHealthBinding
import unnamed.FourUsersQuery
import unnamed.format
import unnamed.loadImage
import unnamed.loadImageResource
import unnamed.styleText

data class BannerHealth(
        val child: FamilyMemberQuery.Student2?,
        val user: FourUsersQuery.Item?,
        val eventType: String?,
        val eventSnapshot: EventSnapshot?,
        val eventDate: Date?,
        val branding: Branding,
        val listener: (() -> Unit)? = null
) :
        BindableItem<NewsBannerHealthBinding>(R.layout.news_banner_health), ICarouselItem {

    /**
     * Builds the headline from the snapshot's child name (an empty string when it is missing) and
     * the localized name of the type, then styles it with styleText.
     */
    private fun createDetailSpanned(context: Context, type: ActivityType): CharSequence {
        val child = eventSnapshot?.childName ?: ""
        return context.getString(
            R.string.has_a_activity_update,
            child,
            context.getString(type.nameResource)
        ).styleText(63)
    }

    override fun NewsBannerHealthBinding.bind() {
        handleBranding(includeBranding, branding)

        container.setOnClickListener {
            listener?.invoke()
        }

        // The child's image is used first; the user's image is used when the child or its URL is
        // null.
        imageView.loadImage(child?.profileImageUrl ?: user?.profileImage)

        val context = textView.context

        eventSnapshot?.activityType?.let {
            // The name is matched against the enum constants after uppercasing with Locale.US, so
            // "poop" matches POOP. An unknown name leaves the let block without changing any view.
            val type = (ActivityType.values().firstOrNull { t -> t.name == it.uppercase(Locale.US) } ?: return@let).apply {
                textView.text = createDetailSpanned(textView.context, this)
            }
            // Only POOP sets the activity label and icon here; any other type leaves them as they
            // were.
            when (type) {
                ActivityType.POOP -> {
                    activityText.text = buildSpannedString {
                        appendLine(context.getString(type.nameResource))
                    }
                    civHealth.loadImageResource(type.imageResource)
                }
                else -> {
                }

            }
        }

        // A recognised subtype overwrites activityText and civHealth. WEIGHT_AND_HEIGHT also
        // replaces the headline written by the type block.
        eventSnapshot?.activitySubType?.let { it ->
            val subType = (ActivitySubType.values().firstOrNull { s -> s.name == it.uppercase(Locale.US) } ?: return@let).also { mType ->
                activityText.text = buildSpannedString {
                    appendLine(context.getString(mType.nameResource))
                }
                civHealth.loadImageResource(mType.imageResource)
            }

            when (subType) {
                ActivitySubType.WEIGHT_AND_HEIGHT -> {
                    textView.text = context.getString(
                        R.string.had_a_weight_and_height_update,
                        eventSnapshot?.childName ?: ""
                    ).styleText(63)
                }
                else -> {
                }
            }
        }


        // The remarks come first (an empty line when they are missing), then the parsed startTime
        // formatted for display. eventDate is used when startTime is absent, and no date is added
        // when both are missing.
        remarksText.text = buildSpannedString {
            appendLine(eventSnapshot?.remarks ?: "")

            (eventSnapshot?.startTime?.let {
                SimpleDateFormat(
                    "yyyy-MM-dd'T'HH:mm:ss",
                    Locale.ENGLISH
                ).parse(it)?.format(context)
            } ?: eventDate?.format(context))?.let {
                append(it)
            }
        }
    }
}
