/*
 * Builds the news feed into an Epoxy controller: a banner carousel, a bottom rounded-corner model,
 * an optional shortcut section, and then the user's timeline grouped by day, newest day first. It
 * takes the banner models, shortcut models, timeline list and per-item news models from the
 * fragment, and it can replace the fragment's bannerId. The resource's data flag marks a load-more
 * pass, and on that pass the existing banner id is kept.
 */
package com.privivio.familyroom.ui.news

import android.text.format.DateUtils
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.CarouselModel_
import com.airbnb.epoxy.EpoxyController
import com.privivio.familyroom.beta.R
import unnamed.Resource
import java.time.Instant
import java.time.ZoneId
import timber.log.Timber

class NewsFragmentObserveUserTimelineClosure(
    val resource: Resource<Boolean>,
    val fragment: NewsFragment
) : (EpoxyController) -> Unit {
    override fun invoke(p1: EpoxyController) {
        // In Epoxy's Carousel.Padding the arguments are left, top, right and bottom padding
        // followed by the spacing between items, all given here as dimension resources.
        val padding = Carousel.Padding.resource(
            R.dimen.material_baseline_grid_2x,
            R.dimen.material_baseline_grid_1x,
            R.dimen.material_baseline_grid_2x,
            R.dimen.material_baseline_grid_3x,
            R.dimen.material_baseline_grid_2x
        )
        Timber.d("loadingmore = ${resource.data}")
        // A null or false flag counts as a fresh load. The banner then gets a new timestamped id,
        // so Epoxy treats it as a new model instead of a changed one. When the flag is true, the
        // old id is reused and the banner carousel is kept.
        if (resource.data != true) {
            fragment.bannerId = "top banner ${System.currentTimeMillis()}"
        }
        CarouselIndicatorModel()
            .id(fragment.bannerId)
            .models(fragment.generateBannerModels())
            .padding(padding)
            .numViewsToShowOnScreen(1f)
            .addTo(p1)

        BottomModel_()
            .id("bottom rounded corner")
            .addTo(p1)

        // The title and the shortcut carousel are added only when at least one shortcut model
        // exists. With an empty list, neither is added.
        fragment.generateShortcutModels()
            .takeIf { it.isNotEmpty() }
            ?.also {
                BlueTitle(fragment.getString(R.string.easier_communication))
                    .id("easier communication")
                    .addTo(p1)

                p1.add(
                    CarouselModel_().apply {
                        id("Shortcut Carousel")
                        models(it)
                        padding(
                            Carousel.Padding.dp(16, 8, 16, 38, 8),
                        )
                        onBind { _, view, _ ->
                            view.setBackgroundColor(
                                ContextCompat.getColor(
                                    fragment.requireContext(),
                                    R.color.white_three
                                )
                            )
                        }
                    }
                )
            }

        // When ignoreTheFirstOne is set, the first timeline entry is left out of the feed. An
        // empty list stays empty.
        val userTimelineList =
            if (fragment.ignoreTheFirstOne) {
                fragment.viewModel.userTimelineList.drop(1)
            } else {
                fragment.viewModel.userTimelineList
            }

        userTimelineList
            .groupBy {
                // Since Singapore is UTC+8, moving back 8 hours and then reading the Singapore
                // date gives the item's UTC calendar day. For example, 07:00 Singapore time is
                // 23:00 UTC, so it falls into the previous day's group. Items with a null
                // createdAt share a null key.
                it.createdAt?.let { date ->
                    // Shift back 8 hours, then take the calendar day in Singapore time
                    val localDateInSG = Instant.ofEpochMilli(date.time - (8 * 60 * 60 * 1000))
                        .atZone(ZoneId.of("Asia/Singapore"))

                    // The LocalDate becomes midnight of that day in the device's default zone.
                    // That millisecond value is both the group key and the value passed to the
                    // DateUtils checks below.
                    java.sql.Date.valueOf(localDateInSG.toLocalDate()).time
                }
            }
            .entries
            .sortedByDescending { it.key }
            .forEach { entry ->
                entry.key?.let {
                    // The header's text and its id are worked out in the same way, so the id
                    // equals the shown label. The null-key group sorts last under
                    // sortedByDescending and gets no header, although its items are still added.
                    GreyTitle(
                        when {
                            DateUtils.isToday(it) -> {
                                fragment.getString(R.string.today)
                            }
                            // If adding one day to the key lands on today, the key is yesterday.
                            DateUtils.isToday(it + DateUtils.DAY_IN_MILLIS) -> {
                                fragment.getString(R.string.yesterday)
                            }
                            else -> {
                                val dateFlags =
                                    DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_SHOW_YEAR or DateUtils.FORMAT_SHOW_WEEKDAY
                                DateUtils.formatDateTime(fragment.context, it, dateFlags)
                            }
                        }
                    )
                        .id(
                            when {
                                DateUtils.isToday(it) -> {
                                    fragment.getString(R.string.today)
                                }
                                DateUtils.isToday(it + DateUtils.DAY_IN_MILLIS) -> {
                                    fragment.getString(R.string.yesterday)
                                }
                                else -> {
                                    val dateFlags =
                                        DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_SHOW_YEAR or DateUtils.FORMAT_SHOW_WEEKDAY
                                    DateUtils.formatDateTime(fragment.context, it, dateFlags)
                                }
                            }
                        )
                        .addTo(p1)
                }

                // A divider goes before every item except the first in its day group. Its id joins
                // the key and the index so that ids stay unique across groups.
                entry.value.forEachIndexed { index, timelineItem ->
                    Divider().id("divider ${entry.key} $index").addIf(index > 0, p1)
                    // When generateNewsModels returns null for an item, that item adds nothing.
                    fragment.generateNewsModels(timelineItem)?.addTo(p1)
                }
            }
    }
}
