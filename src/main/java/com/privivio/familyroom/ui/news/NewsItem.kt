/*
 * Defines numeric news category codes and their background colours, the message shown when an item
 * of each news type has been edited, and NewsItem, a view-binding list item that renders one feed
 * entry. When NewsItem is bound, it sets a click that runs the optional action and then navigates
 * according to the news type. It also sets the type label and icon, shows either a plain
 * placeholder with the edited message (when disabled) or a loaded image with HTML-formatted text,
 * and shows or hides the calendar and download controls. setNews builds the text for each type
 * from event snapshot fields and the event date.
 */
package com.privivio.familyroom.ui.news

import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.core.text.parseAsHtml
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.navigation.findNavController
import com.google.android.material.shape.ShapeAppearanceModel
import com.privivio.familyroom.beta.R
import com.privivio.familyroom.beta.databinding.NewsItemBinding
import com.privivio.familyroom.data.network.EventSnapshot
import com.privivio.familyroom.ui.everydayhealth.ActivitySubType
import com.privivio.familyroom.ui.everydayhealth.ActivityType
import org.threeten.bp.Instant
import org.threeten.bp.ZoneOffset
import unnamed.DateFormats
import unnamed.ViewBindingItem
import unnamed.addToCalendar
import unnamed.formatDate
import unnamed.formatExpiry
import unnamed.loadImage
import unnamed.toDate
import java.util.Date
import java.util.Locale

const val GOALS = 101

const val FEES = 104

const val BULLETINS = 103

const val COMMUNICATION = 105

const val EVALUATION = 100

const val EVALUATION_FINALIZED = 106

const val TIMETABLE = 107

const val DOCUMENTS = 102

/**
 * Maps a category code to a colour resource. Codes not listed here, including COMMUNICATION and
 * TIMETABLE, fall back to colorPrimary.
 */
fun Int.toNewsBackgroundColor() = when (this) {
    EVALUATION, EVALUATION_FINALIZED -> R.color.very_light_pink
    GOALS -> R.color.off_white
    FEES -> R.color.ice
    DOCUMENTS, BULLETINS -> R.color.ice_blue
    else -> R.color.colorPrimary
}

/**
 * Gives the message resource shown in place of the news text while an item is disabled. Check-in
 * and check-out share one message, and all types not listed share the generic update message.
 */
fun NewsType.disableState() = when (this) {
    NewsType.CHECK_IN,
    NewsType.CHECK_OUT -> {
        R.string.this_check_in_has_been_edited
    }
    NewsType.FEES -> {
        R.string.this_invoice_has_been_edited
    }
    NewsType.PORTFOLIO -> {
        R.string.this_album_has_been_edited
    }
    else -> {
        R.string.this_update_has_been_edited
    }
}

/**
 * disable is the only mutable property, and bind reads it each time, so it has to be set before
 * the item is bound. As a data class, equality also compares the action lambda, and lambdas are
 * compared by reference.
 */
data class NewsItem constructor(
    val newsType: NewsType,
    val eventDescription: String,
    val eventSnapshot: EventSnapshot?,
    val eventDate: Date?,
    var disable: Boolean = false,
    val action: (() -> Unit)? = null,
    val childName: String? = null
) : ViewBindingItem<NewsItemBinding>(R.layout.news_item) {
    override fun NewsItemBinding.bind() {
        // The optional action always runs before any navigation. Six types have no navigation
        // branch and only run the action: STORY_EXPORTED, STORY_PUBLISHED, EVALUATION_FINALIZED,
        // NEW_EVALUATION, COMMUNICATION and SURVEYREMIND.
        root.setOnClickListener {
            action?.invoke()

            // The navigation controller is looked up from the clicked view, which has to sit
            // inside a navigation host; otherwise the lookup throws.
            val navController = it.findNavController()
            when (newsType) {
                // If the snapshot or its msgParams is null, target_id is put into the bundle as
                // null.
                NewsType.CHECK_IN, NewsType.CHECK_OUT -> navController.navigate(
                    R.id.checkInAndOutFragment,
                    bundleOf(
                        "target_id" to eventSnapshot?.msgParams?.attendanceRecordId
                    )
                )
                NewsType.HEALTH -> {
                    navController.navigate(R.id.everydayHealthFragment)
                }
                NewsType.PORTFOLIO -> {
                    navController.navigate(R.id.portfolioFragment)
                }
                NewsType.EVENTS -> {
                    navController.navigate(R.id.eventsFragment)
                }
                NewsType.BULLETINS -> {
                    navController.navigate(R.id.bulletinsFragment)
                }
                NewsType.FEES -> {
                    navController.navigate(R.id.feesFragment)
                }
                NewsType.DOCUMENTS -> {
                    navController.navigate(R.id.documentsFragment)
                }
                NewsType.EVALUATION -> {
                    // The evaluation and goals screens both get the snapshot's checklistId as
                    // target_id.
                    navController.navigate(
                        R.id.evaluationFragment, bundleOf(
                            "target_id" to eventSnapshot?.checklistId
                        )
                    )
                }
                NewsType.GOALS -> {
                    navController.navigate(
                        R.id.goalsFragment, bundleOf(
                            "target_id" to eventSnapshot?.checklistId
                        )
                    )
                }
                NewsType.TIMETABLE -> {
                    navController.navigate(R.id.timeTableFragment)
                }
                NewsType.WEIGHT_HEIGHT -> {
                    navController.navigate(R.id.weightAndHeightFragment)
                }
                else -> {
                }
            }
        }

        // The label's selected state follows disable, and so does the root's selected state
        // further down. Selector drawables and colours on these views can react to it.
        textViewType.isSelected = disable
        textViewType.setCompoundDrawablesRelativeWithIntrinsicBounds(
            newsType.icon,
            0,
            0,
            0
        )
        textViewType.text = textViewType.context.resources.getString(newsType.text)

        // The image view is visible only for portfolio, check-in, check-out and published-story
        // items. For every other type it is hidden, whatever the disabled state.
        val showImage = newsType in setOf(
            NewsType.PORTFOLIO,
            NewsType.CHECK_IN,
            NewsType.CHECK_OUT,
            NewsType.STORY_PUBLISHED
        )
        imageViewNews.isVisible = showImage
        kotlin.run {
            // A disabled item replaces the image with a flat colour block whose corner radius
            // matches the image corners, and shows the type's edited message in place of the news
            // text.
            if (disable) {
                val drawable = GradientDrawable()
                drawable.cornerRadius = imageViewNews.context.resources
                    .getDimension(R.dimen._10dp)
                drawable.setColor(
                    ContextCompat.getColor(
                        imageViewNews.context, R.color.not_snow_white
                    )
                )
                imageViewNews.setImageDrawable(drawable)

                textViewNews.text = with(textViewNews.context) {
                    resources.getString(newsType.disableState())
                }
            } else {
                // Check-in photo (or its thumbnail when the URL is blank), then the image, then the story image
                val checkinUrl = eventSnapshot?.let {
                    // If checkinUrl is blank and checkinThumb is null, the let yields null and the
                    // elvis chain moves on to imageUrl and then storyImage. A non-blank checkinUrl
                    // always takes priority.
                    val checkinUrlIsNullOrBlank = it.checkinUrl.isNullOrBlank()
                    when (checkinUrlIsNullOrBlank) {
                        true -> it.checkinThumb
                        false -> it.checkinUrl
                    }
                } ?: eventSnapshot?.imageUrl ?: eventSnapshot?.storyImage

                imageViewNews.loadImage(
                    checkinUrl, placeHolder = R.drawable.background_empty_checkin_photo
                )

                textViewNews.setNews(newsType)
            }
        }

        root.isSelected = disable

        kotlin.run {
            // These steps run on every bind, whatever the type or state: the dot is hidden, and
            // all image corners are reset to the same 10dp size.
            imageViewDot.isInvisible = true
            with(imageViewNews.context) {
                val builder: ShapeAppearanceModel.Builder =
                    imageViewNews.shapeAppearanceModel.toBuilder()

                builder.setAllCornerSizes(
                    resources
                        .getDimension(R.dimen._10dp)
                )

                imageViewNews.shapeAppearanceModel = builder.build()
            }
        }
        kotlin.run {
            buttonDownload.isGone = true
            textViewExpire.isGone = true
        }

        kotlin.run {
            // The calendar button is shown only for events. Its click passes the snapshot's event
            // title and the event date in milliseconds (either may be null) to addToCalendar.
            buttonDatePicker.isGone = newsType != NewsType.EVENTS
            buttonDatePicker.setOnClickListener {
                val context = buttonDatePicker.context
                context.addToCalendar(eventSnapshot?.eventTitle, eventDate?.time)
            }
        }

        kotlin.run {
            // The download button and expiry text are shown only for exported stories, which
            // overrides the hiding done just above.
            val showDownload = newsType == NewsType.STORY_EXPORTED
            buttonDownload.isGone = !showDownload
            textViewExpire.isGone = !showDownload

            // runCatching turns any parse failure, including one caused by a null exp, into a null
            // expiry instead of an exception.
            val expire = kotlin.runCatching {
                DateFormats.apiFormat
                    .parse(eventSnapshot?.exp)
            }.getOrNull()?.let {
                // The parsed moment is read as a UTC ZonedDateTime and turned back into a Date
                // through the toDate helper.
                Instant.ofEpochMilli(it.time).atZone(ZoneOffset.UTC).toDate()
            }

            val text = expire?.formatExpiry(root.context)

            textViewExpire.text = root.context.getString(R.string.expire, text.toString())

            buttonDownload.setOnClickListener {
                val intent = Intent(Intent.ACTION_VIEW)
                // The download click opens the snapshot's url in an external viewer through
                // ACTION_VIEW.
                intent.data = Uri.parse(eventSnapshot?.url)

                it.context.startActivity(intent)
            }
        }
    }

    /**
     * Chooses a format string for each type, fills it from the snapshot and event date, and parses
     * the result as compact HTML, so markup in the strings or in the inserted values is rendered.
     * Types without a branch (NEW_EVALUATION, DOCUMENTS, WEIGHT_HEIGHT, COMMUNICATION and
     * SURVEYREMIND) show eventDescription.
     */
    private fun TextView.setNews(type: NewsType) {
        text = when (type) {
            // Known activityClass values are checked first. Three values, sleep-msg, nap-msg and
            // nap_end, all give the nap message.
            NewsType.HEALTH -> when (eventSnapshot?.activityClass) {
                "bottle-msg" -> resources
                    .getString(R.string.just_had_a_bottle_of_formula_mile, eventSnapshot?.childName)
                "solid-msg" -> resources.getString(
                    R.string.has_just_been_fed,
                    eventSnapshot?.childName,
                    eventSnapshot?.remarks
                )
                "vaccination-msg" -> resources
                    .getString(R.string.just_got_a_vaccination_shot, eventSnapshot?.childName)
                "poop-msg" -> resources
                    .getString(R.string.just_made_a_poo_poo, eventSnapshot?.childName)
                "diaper-msg" -> resources
                    .getString(R.string.diaper_has_been_changed, eventSnapshot?.childName)
                "temperature-msg" -> resources
                    .getString(R.string.temperature_was_just_measured, eventSnapshot?.childName)
                "sleep-msg", "nap-msg", "nap_end" -> resources
                    .getString(R.string.is_having_a_nap, eventSnapshot?.childName)
                else -> {
                    // If the activity class is unrecognised, the subtype is upper-cased and
                    // matched to an ActivitySubType name. For example, "weight_and_height" becomes
                    // WEIGHT_AND_HEIGHT, and a name that does not match gives null rather than
                    // throwing.
                    when (eventSnapshot?.activitySubType?.toUpperCase(Locale.US)
                        ?.let { runCatching { ActivitySubType.valueOf(it) }.getOrNull() }) {
                        ActivitySubType.WEIGHT_AND_HEIGHT -> context
                            .getString(R.string.had_a_weight_and_height_update, eventSnapshot?.childName)
                        else -> {
                            // After that, the activity type is tried in the same way. If it is
                            // null or unknown, the text becomes empty.
                            eventSnapshot?.activityType?.let {
                                runCatching { ActivityType.valueOf(it.toUpperCase(Locale.US)) }.getOrNull()
                            }?.let { activityType ->
                                context.getString(
                                    R.string.has_a_activity_update,
                                    eventSnapshot?.childName,
                                    context.getString(activityType.nameResource)
                                )
                            } ?: ""
                        }
                    }
                }
            }
            // A subtype of "feesReceipt" selects the receipt wording, and any other value selects
            // the invoice wording. The item text is the first fee item's description, or itemNo if
            // there are no fee items or the description is null.
            NewsType.FEES -> resources.getString(
                when (eventSnapshot?.msgParams?.subtype) {
                    "feesReceipt" -> R.string.issued_an_receipt
                    else -> R.string.issued_an_invoice
                },
                eventSnapshot?.msgParams?.schoolName, eventSnapshot?.feeItems?.firstOrNull()
                    ?.description ?: eventSnapshot?.msgParams?.itemNo
            )
            NewsType.STORY_EXPORTED -> resources.getString(
                R.string.has_a_story_pdf_ready_for_download
            )
            NewsType.EVENTS -> resources.getString(
                R.string.created_an_event,
                eventSnapshot?.schoolName,
                eventSnapshot?.eventTitle,
                eventDate?.formatDate(context)
            )
            NewsType.PORTFOLIO -> resources.getString(
                R.string.uploaded_a_new_album,
                eventSnapshot?.teacherName,
                eventSnapshot?.albumName
            )
            NewsType.BULLETINS -> resources.getString(
                R.string.uploaded_a_bulletin,
                eventSnapshot?.msgParams?.schoolName,
                eventSnapshot?.msgParams?.bulletinTitle
            )
            NewsType.CHECK_IN -> resources.getString(
                R.string.checked_in_on,
                eventSnapshot?.msgParams?.childName,
                eventDate?.formatDate(context)
            )
            NewsType.CHECK_OUT -> resources.getString(
                R.string.checked_out_on,
                eventSnapshot?.msgParams?.childName,
                eventDate?.formatDate(context)
            )
            NewsType.STORY_PUBLISHED -> resources.getString(
                R.string.uploaded_a_new_story,
                eventSnapshot?.publisherName,
                eventSnapshot?.storyName
            )
            NewsType.EVALUATION -> resources.getString(
                R.string.updated_a_checklist_for,
                eventSnapshot?.teacherName,
                eventSnapshot?.childName
            )
            NewsType.GOALS -> resources.getString(
                R.string.updated_goals_for, eventSnapshot?.teacherName, eventSnapshot?.childName
            )
            NewsType.EVALUATION_FINALIZED -> resources.getString(
                R.string.updated_checklist,
                eventSnapshot?.teacherName,
                eventSnapshot?.childName,
                eventSnapshot?.title
            )
            NewsType.TIMETABLE -> resources.getString(
                R.string.published_new_timetable,
                eventSnapshot?.schoolName,
                eventSnapshot?.childName
            )
            else -> eventDescription
        }.parseAsHtml(HtmlCompat.FROM_HTML_MODE_COMPACT)
    }
}
