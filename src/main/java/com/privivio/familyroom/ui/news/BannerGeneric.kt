/*
 * Binds one news event to a generic carousel banner. It applies branding, loads an avatar, picks a
 * title and subtitle from the event, tints the card and formats the date. Two keys drive it: the
 * numeric type chooses the click destination and the background colour, while the eventType string
 * chooses the texts. A click on the content first runs the optional listener and then navigates.
 */
package com.privivio.familyroom.ui.news

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.navigation.findNavController
import com.privivio.familyroom.beta.R
import unnamed.FourUsersQuery
import com.privivio.familyroom.data.network.EventSnapshot
import unnamed.FamilyMemberQuery
import com.privivio.familyroom.beta.databinding.NewsBannerGenericBinding
import unnamed.ViewBindingKotlinModel
import unnamed.AppUtils
import unnamed.DateFormatUtils
import unnamed.formatDate
import java.util.Date
import timber.log.Timber

data class BannerGeneric(
    val type: Int,
    val eventType: String?,
    val eventSnapshot: EventSnapshot?,
    val eventDate: Date?,
    val child: FamilyMemberQuery.Student2?,
    val user: FourUsersQuery.Item?,
    val branding: Branding,
    val eventDescription: String? = null,
    val listener: (() -> Unit)? = null
) : ViewBindingKotlinModel<NewsBannerGenericBinding>(R.layout.news_banner_generic), ICarouselItem {
    /**
     * Maps its arguments by position: title becomes eventType, body becomes eventSnapshot, user
     * becomes child and fourUsers becomes user. eventDescription is left null.
     */
    constructor(
        type: Int, title: String?, body: EventSnapshot?, date: Date?, user: FamilyMemberQuery.Student2?,
        fourUsers: FourUsersQuery.Item?, branding: Branding, clickHandler: (() -> Unit)? = null
    ) : this(type, title, body, date, user, fourUsers, branding, null, clickHandler)

    /**
     * Runs on every bind, so the click listener and all texts are set again each time.
     */
    override fun NewsBannerGenericBinding.bind() {
        handleBranding(includeBranding, branding)

        layoutContent.setOnClickListener {
            // The listener runs before the type check, so it also fires for type codes that have
            // no destination; any code other than 100–104 or 107 only invokes the listener.
            listener?.invoke()

            // Opens the screen that matches the banner type
            when (type) {
                103 -> {
                    it.findNavController().navigate(R.id.bulletinsFragment)
                }
                102 -> {
                    it.findNavController().navigate(R.id.documentsFragment)
                }
                100 -> {
                    // target_id is null when the snapshot or its checklistId is missing; the
                    // bundle is passed along even then.
                    val bundle = bundleOf("target_id" to eventSnapshot?.checklistId)

                    it.findNavController().navigate(R.id.evaluationFragment, bundle)
                }
                101 -> {
                    val bundle = bundleOf("target_id" to eventSnapshot?.checklistId)

                    it.findNavController().navigate(R.id.goalsFragment, bundle)
                }
                104 -> {
                    it.findNavController().navigate(R.id.feesFragment)
                }
                107 -> {
                    it.findNavController().navigate(R.id.timeTableFragment)
                }
            }
        }

        val context = textViewTitle.context

        // Prefers the user's profile image and falls back to the child's when user or its image is
        // null.
        AppUtils.loadImage(imageView, user?.profileImage ?: child?.profileImageUrl)

        val texts = when (eventType) {
            "bulletin" -> {
                Pair(
                    context.getString(
                        R.string.uploaded_a_bulletin_for,
                        eventSnapshot?.msgParams?.schoolName,
                        eventSnapshot?.msgParams?.className
                    ),
                    eventSnapshot?.msgParams?.bulletinTitle
                )
            }
            "fees" -> {
                Pair(
                    context.getString(
                        if (eventSnapshot?.msgParams?.subtype == "feesReceipt") {
                            R.string.issued_an_receipt_for
                        } else {
                            R.string.issued_an_invoice_for
                        },
                        eventSnapshot?.msgParams?.schoolName,
                        eventSnapshot?.childName
                    ),
                    eventSnapshot?.feeItems?.firstOrNull()?.description ?: eventSnapshot?.msgParams?.itemNo
                )
            }
            "evaluation_finalized" -> {
                Pair(
                    context.getString(
                        R.string.updated_a_checklist_for,
                        eventSnapshot?.teacherName,
                        eventSnapshot?.childName
                    ),
                    eventSnapshot?.checklistName
                )
            }
            "evaluation" -> {
                val text = if (eventSnapshot?.evaluationType == "goal") {
                    // eventSnapshot is smart-cast to non-null here, because the comparison with
                    // "goal" can only succeed when it exists.
                    context
                        .getString(
                            R.string.updated_goals_for,
                            eventSnapshot.teacherName,
                            eventSnapshot.childName
                        )
                } else {
                    context
                        .getString(
                            R.string.updated_a_checklist_for,
                            eventSnapshot?.teacherName,
                            eventSnapshot?.childName
                        )
                }

                Pair(text, eventSnapshot?.title)
            }
            "lfr_timetable_published" -> {
                Timber.d("timetable $eventSnapshot")
                // Shifts the month down by one before getMonthName, so a month of 3 is passed as
                // 2; a missing month leaves the month argument null.
                val month = eventSnapshot?.month?.toInt()?.minus(1)

                Pair(
                    context.getString(
                        R.string.published_new_timetable,
                        eventSnapshot?.schoolName.orEmpty(),
                        child?.name.orEmpty()
                    ),
                    context.getString(
                        R.string.updated_new_timetable,
                        eventSnapshot?.className,
                        month?.let { DateFormatUtils.getMonthName(it) },
                    )
                )
            }
            else -> {
                // Unrecognised event types get an empty title and subtitle, but the card is still
                // tinted and dated.
                Pair("", "")
            }
        }

        // The first element is the title text, although it is destructured as date.
        val (date, subTitle) = texts
        // The title is parsed as HTML in compact mode, so markup in the string resources is
        // rendered.
        textViewTitle.text = HtmlCompat.fromHtml(date, HtmlCompat.FROM_HTML_MODE_COMPACT)
        cardView.setCardBackgroundColor(ContextCompat.getColor(cardView.context, type.toNewsBackgroundColor()))
        textViewSubtitle.text = subTitle

        if (eventType == "lfr_timetable_published") {
            // For timetables the date line holds both the full and the short form of eventDate;
            // other types show only the full form.
            textViewDate.text =
                context.getString(
                    R.string.timetable_published_date,
                    eventDate?.formatDate (textViewDate.context),
                    eventDate?.formatShortDate()
                )
        } else {
            // A null eventDate leaves this text null.
            textViewDate.text = eventDate?.formatDate(textViewDate.context)
        }
    }
}
