/*
 * Builds a home feed screen from a user timeline, turning timeline items into Epoxy models: one
 * top banner, any time-valid special banners, news rows and a set of shortcut tiles. Data flows
 * from NewsViewModel and the activity-scoped MainViewModel into LiveData observers, and a
 * successful timeline load triggers an Epoxy model rebuild on the recycler view. Each timeline
 * item carries a JSON event snapshot that is parsed with Gson, then used to pick the child, the
 * school branding and the model type. Scrolling to the bottom loads further pages, and
 * pull-to-refresh and each distinct family member value reload the timeline.
 */
package com.privivio.familyroom.ui.news

import android.os.Bundle
import android.view.View
import android.view.ViewConfiguration
import android.widget.Toast
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.distinctUntilChanged
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.airbnb.epoxy.EpoxyModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.privivio.familyroom.App
import com.privivio.familyroom.beta.R
import com.privivio.familyroom.data.network.EventSnapshot
import com.privivio.familyroom.data.preferences.AppPreferences
import com.privivio.familyroom.beta.databinding.NewsFragmentBinding
import com.privivio.familyroom.ui.main.MainViewModel
import com.zhuinden.fragmentviewbindingdelegatekt.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.threeten.bp.Instant
import org.threeten.bp.ZoneOffset
import timber.log.Timber
import unnamed.FamilyMemberQuery
import unnamed.ResourceStatus
import unnamed.Resource
import unnamed.UserTimelineQuery
import org.threeten.bp.DateTimeUtils

@AndroidEntryPoint
class NewsFragment : Hilt_NewsFragment(R.layout.news_fragment) {
    /**
     * Scoped to the hosting activity, so family member data and shortcut flags are shared with
     * other screens; the timeline view model below is scoped to this fragment alone.
     */
    internal val mainViewModel: MainViewModel by activityViewModels()
    internal val viewModel: NewsViewModel by viewModels()
    private val binding by viewBinding(NewsFragmentBinding::bind)

    @Inject
    lateinit var appPreferences: AppPreferences

    @Inject
    lateinit var gson: Gson

    /**
     * Set to true by generateBannerModels only when the first timeline item was turned into the
     * top banner, and reset to false before each attempt.
     */
    var ignoreTheFirstOne = false

    var bannerId = "top banner"

    /**
     * Returns the top banner from the first timeline item (unless App.debugEnabled is set),
     * followed by the special banners stored in preferences that are valid now. The list order is
     * the order the models are added.
     */
    fun generateBannerModels(): List<EpoxyModel<View>> {
        val models = mutableListOf<EpoxyModel<View>>()

        // Collects every school of every student in the family member, keeping duplicates; null
        // when there is no family member or no student list.
        val represent = mainViewModel.familyMember.let { familyMember ->
            familyMember?.students?.let { students ->
                buildList {
                    students.forEach {
                        val schools = it.schools ?: emptyList()
                        addAll(schools)
                    }
                }

            }
        }

        // With two schools, one with a logo and one with neither logo nor banner, noBranding and
        // withBranding are both false. An empty school list makes both true, since all and none
        // hold on an empty list, while a null list gives noBranding true and withBranding false.
        val noBranding =
            represent.isNullOrEmpty() || represent.all { (it.branding?.logo.isNullOrBlank() && it.branding?.banner.isNullOrBlank()) }
        val withBranding = represent?.none { (it.branding?.logo.isNullOrBlank() && it.branding?.banner.isNullOrBlank()) } ?: false

        Timber.d("noBranding = $noBranding")
        Timber.d("withBranding = $withBranding")


        var traceId: UserTimelineQuery.Item? = null
        // When the debug flag is set it is cleared here, so only this build skips the timeline
        // banner and the next build shows it again.
        if (App.debugEnabled) {
            App.debugEnabled = false
        } else {
            //Banner
            ignoreTheFirstOne = false
            // Only the first timeline item can become the banner. traceId keeps it so that the
            // special banners below can take their school branding from its snapshot.
            viewModel.userTimelineList.take(1).mapNotNull {
                traceId = it

                convertToEpoxyModel(
                    noBranding = noBranding,
                    withBranding = withBranding,
                    represent = represent,
                    item = it)
            }.apply {
                if (this.isNotEmpty()) {
                    ignoreTheFirstOne = true
                }
                models.addAll(this)
            }
        }


        //Special Banner
        appPreferences.getSpecialBanner()?.apply {
            // Each stored item is a JSON string holding one SpecialBannerData. The index feeds the
            // model id, so banners at different positions get different ids.
            for ((index, item) in this.items.orEmpty().withIndex()) {
                val specialBannerData = gson.fromJson(item, SpecialBannerData::class.java)

                // A malformed snapshot is caught and treated as null. With no timeline banner,
                // traceId is null, the snapshot stays null and no school branding is applied.
                val snapshot: EventSnapshot? = try {
                    gson.fromJson(traceId?.eventSnapshot, object : TypeToken<EventSnapshot>() {}.type)
                } catch (e: Throwable) {
                    null
                }

                val brandingData = Branding(noBranding, withBranding)

                // The snapshot schoolId is a string; one that does not parse as an Int yields
                // null, matches no school and leaves the logo and banner unset.
                represent?.firstOrNull { snapshot?.schoolId?.toIntOrNull() == it.id }?.let {
                    brandingData.logo = it.branding?.logo
                    brandingData.banner = it.branding?.banner
                }

                // Banners outside their valid from/until window, as judged by the view model, are
                // skipped.
                val validShow =
                    viewModel.isBannerAndPopUpValidForShow(specialBannerData.valid.from, specialBannerData.valid.until)
                if (validShow) {
                    models.add(SpecialBanner(specialBannerData.content,
                        specialBannerData.button,
                        requireContext(),
                        specialBannerData.background,
                        specialBannerData.icon,
                        brandingData
                    ).id("TeacherBanner", index.toLong()))
                }
            }
        }

        return models
    }

    /**
     * Maps one timeline item to a banner model chosen by its type string, with unknown types
     * falling back to a generic banner. Every branch uses an id derived from the item's string
     * form.
     */
    private fun convertToEpoxyModel(
        noBranding: Boolean,
        withBranding: Boolean,
        represent: List<FamilyMemberQuery.School>?,
        item: UserTimelineQuery.Item,
    ): EpoxyModel<View> {
        // Finds the entry in the view model's fourUsersList whose childId matches this item; null
        // when no entry matches.
        val fourUsers = viewModel.fourUsersList.find { it.childId == item.childId }
        val title = item.title
        val date = item.createdAt?.let {
            // Going through UTC and back to an Instant keeps the same moment, so the Date holds
            // the same epoch milliseconds as createdAt.
            DateTimeUtils.toDate(Instant.ofEpochMilli(it.time).atZone(ZoneOffset.UTC).toInstant())
        }
        val type = item.type
        // A snapshot that fails to parse is treated as null, so every field read from it below
        // falls back to null.
        val snapshot: EventSnapshot? = try {
            gson.fromJson(item.eventSnapshot, object : TypeToken<EventSnapshot>() {}.type)
        } catch (e: Throwable) {
            null
        }

        val familyMember = appPreferences.getFamilyMember()

        // The child id in the snapshot takes priority over the item's own childId; null when no
        // student of the stored family member matches.
        val user = familyMember?.students?.firstOrNull {
            it.id == (snapshot?.childId ?: item.childId)
        }

        val brandingData = Branding(noBranding, withBranding)

        // Branding starts from the two family-wide flags, and the logo and banner are filled in
        // only when the snapshot names one of the collected schools.
        represent?.firstOrNull { snapshot?.schoolId?.toIntOrNull() == it.id }?.let {
            brandingData.logo = it.branding?.logo
            brandingData.banner = it.branding?.banner
        }

        return when (type) {
            "checkIn" -> {
                BannerCheckIn(
                    image = if (snapshot?.checkinUrl.isNullOrBlank()) {
                        snapshot?.checkinThumb
                    } else snapshot?.checkinUrl,
                    childName = snapshot?.msgParams?.childName,
                    eventDate = date,
                    rawCheckInDate = snapshot?.msgParams?.rawCheckInDate,
                    branding = brandingData,
                    listener = NewsFragmentGenerateBannerModelsConvertToEpoxyModelClosure5(this, snapshot)
                ).id(item.toString())
            }
            "checkOut" -> {
                // Uses the same image fallback as check-in and reads the date from the snapshot's
                // rawCheckInDate field.
                BannerCheckOut(
                    image = if (snapshot?.checkinUrl.isNullOrBlank()) snapshot?.checkinThumb else snapshot?.checkinUrl,
                    childName = snapshot?.msgParams?.childName,
                    eventDate = date,
                    rawCheckOutDate = snapshot?.msgParams?.rawCheckInDate,
                    branding = brandingData,
                    listener = NewsFragmentGenerateBannerModelsConvertToEpoxyModelClosure6(this, snapshot)
                ).id(item.toString())
            }
            "portfolio" -> {
                BannerPortfolio(
                    eventDescription = title,
                    eventSnapshot = snapshot,
                    branding = brandingData,
                    listener = NewsFragmentGenerateBannerModelsConvertToEpoxyModelClosure7(this, snapshot)
                ).id(item.toString())
            }
            "story_published" -> {
                BannerStoryPublished(
                    body = title,
                    eventSnapshot = snapshot,
                    branding = brandingData,
                    clickHandler = NewsFragmentGenerateBannerModelsConvertToEpoxyModelClosure9(snapshot, fourUsers, date, this)
                ).id(item.toString())
            }
            "story_exported" -> {
                BannerStoryExported(
                    user = user,
                    fourUsers = fourUsers,
                    eventSnapshot = snapshot,
                    date = date,
                    branding = brandingData
                ).id(item.toString())
            }
            "bulletin" -> {
                // The generic banner's numeric type separates its cases: bulletin 103, fees and
                // unknown types 104, goals 101, documents 102, timetable 107, finalized
                // evaluations 106.
                BannerGeneric(
                    type = 103,
                    title = type,
                    body = snapshot,
                    date = date,
                    user = user,
                    fourUsers = fourUsers,
                    branding = brandingData
                ).id(item.toString())
            }
            "event" -> {
                BannerEvents(
                    eventSnapshot = snapshot,
                    eventDate = date,
                    child = user,
                    user = fourUsers,
                    branding = brandingData,
                    listener = NewsFragmentGenerateBannerModelsConvertToEpoxyModelClosure4(this)
                ).id(item.toString())
            }
            "fees" -> {
                BannerGeneric(
                    type = 104,
                    title = type,
                    body = snapshot,
                    date = date,
                    user = user,
                    fourUsers = fourUsers,
                    branding = brandingData
                ).id(item.toString())
            }
            "goals" -> {
                BannerGeneric(
                    type = 101,
                    title = type,
                    body = snapshot,
                    date = date,
                    user = user,
                    fourUsers = fourUsers,
                    branding = brandingData
                ).id(item.toString())
            }
            "documents" -> {
                BannerGeneric(
                    type = 102,
                    title = type,
                    body = snapshot,
                    date = date,
                    user = user,
                    fourUsers = fourUsers,
                    branding = brandingData
                ).id(item.toString())
            }
            "everydayHealth" -> {
                BannerHealth(
                    child = user,
                    user = fourUsers,
                    eventType = type,
                    eventSnapshot = snapshot,
                    eventDate = date,
                    branding = brandingData,
                    listener = NewsFragmentGenerateBannerModelsConvertToEpoxyModelClosure8(this, snapshot)
                ).id(item.toString())
            }
            "lfr_timetable_published" -> {
                // Arguments are positional here. The child is the first student who attends a
                // school whose id, as a string, equals the snapshot's schoolId, and the item title
                // is passed as an extra last argument.
                BannerGeneric(
                    107,
                    type,
                    snapshot,
                    date,
                    appPreferences.getFamilyMember()?.students?.firstOrNull { student ->
                        student.schools?.any { it.id.toString() == snapshot?.schoolId } ?: false
                    },
                    fourUsers,
                    brandingData,
                    title
                ).id(item.toString())
            }
            "evaluation" -> {
                BannerGeneric(
                    type = if (snapshot?.evaluationType == "goal") 101 else 100,
                    title = type,
                    body = snapshot,
                    date = date,
                    user = user,
                    fourUsers = fourUsers,
                    branding = brandingData
                ).id(item.toString())
            }
            "evaluation_finalized" -> {
                BannerGeneric(
                    type = 106,
                    title = type,
                    body = snapshot,
                    date = date,
                    user = user,
                    fourUsers = fourUsers,
                    branding = brandingData,
                    clickHandler = NewsFragmentGenerateBannerModelsConvertToEpoxyModelClosure3(this, snapshot)
                ).id(item.toString())
            }
            else -> {
                BannerGeneric(
                    type = 104,
                    title = type,
                    body = snapshot,
                    date = date,
                    user = user,
                    fourUsers = fourUsers,
                    branding = brandingData
                ).id(item.toString())
            }
        }

    }

    /**
     * Maps one timeline item to a single NewsItem row. The type string selects a NewsType and, for
     * some types, a click action. Some branches also write a child name into the parsed snapshot
     * before it is handed to the row.
     */
    fun generateNewsModels(item: UserTimelineQuery.Item): EpoxyModel<View> {
        val snapshot: EventSnapshot? = try {
            gson.fromJson(item.eventSnapshot, object : TypeToken<EventSnapshot>() {}.type)
        } catch (e: Throwable) {
            null
        }

        // A null title becomes an empty description rather than null.
        val title = item.title.orEmpty()
        val type = item.type
        val date = item.createdAt?.let {
            DateTimeUtils.toDate(Instant.ofEpochMilli(it.time).atZone(ZoneOffset.UTC).toInstant())
        }

        // Stays null for every type that does not assign it, so those rows get no click action.
        var clickHandler: (() -> Unit)? = null

        val newsType = when (type) {
            "evaluation" -> {
                if (snapshot?.evaluationType == "goal") {
                    NewsType.GOALS
                } else {
                    NewsType.EVALUATION
                }
            }
            "newEvaluation" -> NewsType.NEW_EVALUATION
            "portfolio" -> {
                clickHandler = NewsFragmentGenerateNewsModelsNewsTypeClosure(this, snapshot)
                NewsType.PORTFOLIO
            }
            "story_published" -> {
                clickHandler = NewsFragmentGenerateNewsModelsNewsTypeClosure4(this, snapshot, date, item)
                NewsType.STORY_PUBLISHED
            }

            "checkIn" -> NewsType.CHECK_IN
            "checkOut" -> NewsType.CHECK_OUT
            "story_exported" -> {
                val fourUsers = viewModel.fourUsersList.find { it.childId == item.childId }
                val user = appPreferences.getFamilyMember()?.students?.firstOrNull {
                    it.id == (snapshot?.childId ?: item.childId)
                }

                // Overwrites the snapshot's child name, preferring the family member's student
                // name and falling back to the fourUsers entry; both missing gives null.
                snapshot?.childName = user?.name ?: fourUsers?.name

                NewsType.STORY_EXPORTED
            }
            "everydayHealth" -> {
                clickHandler = NewsFragmentGenerateNewsModelsNewsTypeClosure2(this, snapshot)
                NewsType.HEALTH
            }
            "event" -> NewsType.EVENTS
            "bulletin" -> NewsType.BULLETINS
            "weightAndHeight" -> NewsType.WEIGHT_HEIGHT
            "fees" -> NewsType.FEES
            "surveyRemind" -> NewsType.SURVEYREMIND
            "goals" -> NewsType.GOALS
            "lfr_timetable_published" -> {
                // Picks the first student attending the school named by the snapshot's schoolId;
                // the student's name becomes the snapshot's child name.
                val user = appPreferences.getFamilyMember()?.students?.firstOrNull { student ->
                    student.schools?.any { it?.id.toString() == snapshot?.schoolId } ?: false
                }

                snapshot?.childName = user?.name

                NewsType.TIMETABLE
            }
            "evaluation_finalized" -> {
                clickHandler = NewsFragmentGenerateNewsModelsNewsTypeClosure3(this, snapshot)
                NewsType.EVALUATION_FINALIZED
            }
            "documents" -> NewsType.DOCUMENTS
            "communication" -> NewsType.COMMUNICATION
            else -> NewsType.CHECK_IN
        }
        return NewsItem(newsType = newsType,
            eventDescription = title,
            eventSnapshot = snapshot,
            eventDate = date,
            action = clickHandler).id(item.toString())
    }

    /**
     * Builds the shortcut tiles in display order. The talk-to-school and absence tiles share one
     * flag, the medical tile needs that flag and its own, and the timetable tile is always added
     * last.
     */
    fun generateShortcutModels(): List<EpoxyModel<View>> {
        val models = mutableListOf<EpoxyModel<View>>()

        if (mainViewModel.showStartConversationShortcut()) {
            models.add(ShortcutItem(shortcutType = ShortcutType.TALK_TO_SCHOOL, action = NewsFragmentGenerateShortcutModelsTalkToSchoolClosure(this)).id("Tak to School"))
            models.add(ShortcutItem(shortcutType = ShortcutType.REQUEST_FOR_ABSENCE,
                action = NewsFragmentGenerateShortcutModelsRequestForAbsenceClosure(this)).id("Request for Absence"))
        }
        if (mainViewModel.showStartConversationShortcut() && mainViewModel.showMedicalInstructionShortcut()) {
            models.add(ShortcutItem(shortcutType = ShortcutType.MEDICAL_INSTRUCTION,
                action = NewsFragmentGenerateShortcutModelsMedicalInstructionClosure(this)).id("Medical Instruction"))
        }
        if (mainViewModel.showHealthUpdateShortcut()) {
            models.add(ShortcutItem(shortcutType = ShortcutType.HEALTH_UPDATE, action = NewsFragmentGenerateShortcutModelsHealthUpdateClosure(this)).id("Health Update"))
        }
        models.add(ShortcutItem(shortcutType = ShortcutType.TIMETABLE, action = NewsFragmentGenerateShortcutModelsTimetableClosure(this)).id("Timetable"))

        return models
    }

    private fun initObservers() {
        // Both observers use the view lifecycle, so they stop when the view is destroyed and are
        // registered again with each new view.
        viewModel.userTimelineLiveData.observe(viewLifecycleOwner, ::observeUserTimeline)
        // distinctUntilChanged drops repeated equal family member values, so an unchanged value
        // does not trigger another timeline request.
        mainViewModel.familyMemberLiveData.distinctUntilChanged().observe(viewLifecycleOwner, ::observeFamilyMember)
    }

    private fun initUI() {
        binding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.userTimeline()
        }
        // Removing the item animator means rebuilt models appear without change animations.
        binding.recyclerView.itemAnimator = null
        binding.nestedScrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { view, _, scrollY, _, _ ->
            when {
                // The scroll-to-top button shows once the scroll offset passes the touch slop and
                // hides again near the top.
                scrollY > ViewConfiguration.getTouchSlop() -> {
                    binding.fabScrollToTop.show()
                }
                else -> {
                    binding.fabScrollToTop.hide()
                }
            }

            // The bottom is reached when the offset equals the content height minus the viewport
            // height; for example, 3000 px of content in a 1800 px viewport is at the bottom when
            // scrollY is 1200.
            if (scrollY == view.getChildAt(0).measuredHeight - view.measuredHeight) {
                Timber.d("load more = ${viewModel.page}")

                // Below page 14 the next page loads automatically behind a spinner. From page 14
                // on, the spinner is hidden and the load-more button is shown, and loading waits
                // for a tap.
                val hasMore = viewModel.page < 14
                binding.progressBar.root.visibility = if (hasMore) View.VISIBLE else View.GONE
                binding.buttonLoadMore.visibility = if (hasMore) View.GONE else View.VISIBLE

                if (hasMore) {
                    viewModel.userTimeline(loadMore = true)
                }
            }
        })
        binding.fabScrollToTop.setOnClickListener {
            binding.nestedScrollView.smoothScrollTo(0, 0, 250)
        }
        // A manual load-more request passes perPage = true, unlike the automatic one triggered by
        // scrolling.
        binding.buttonLoadMore.setOnClickListener {
            binding.progressBar.root.visibility = View.VISIBLE
            binding.buttonLoadMore.visibility = View.GONE
            viewModel.userTimeline(loadMore = true, perPage = true)
        }
    }

    /**
     * Any distinct family member emission, whatever its status or data, reloads the timeline from
     * the start.
     */
    private fun observeFamilyMember(y: Resource<FamilyMemberQuery.FamilyMember?>) {
        viewModel.userTimeline()
    }

    /**
     * The refresh spinner shows while a load is in progress unless the resource data is true.
     */
    private fun observeUserTimeline(y: Resource<Boolean>) {
        (view?.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout) as SwipeRefreshLayout).isRefreshing =
            y.isLoading() && y.data != true
        when (y.status) {
            ResourceStatus.SUCCESS -> {
                // The model build runs inside this try, so an exception thrown by withModels here
                // shows a generic toast instead of crashing.
                try {
                    binding.recyclerView.withModels(NewsFragmentObserveUserTimelineClosure(y, this))
                } catch (e: Exception) {
                    Toast.makeText(context, "Something went wrong.", Toast.LENGTH_SHORT).show()
                }
            }
            // The message "try again" swaps the spinner for the load-more button so that the user
            // can retry. Any other message is shown as a toast, and a null message does nothing.
            ResourceStatus.ERROR -> y.message?.let {
                if (it == "try again") {
                    binding.progressBar.root.visibility = View.GONE
                    binding.buttonLoadMore.visibility = View.VISIBLE
                } else {
                    activity?.let { activity ->
                        Toast.makeText(activity, it, Toast.LENGTH_SHORT).show()
                    }
                }
            }
            else -> Unit
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Observers are registered before the listeners are set up, and both need the view, so they
     * run here rather than in onCreate.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initObservers()
        initUI()
    }

    companion object {
        fun newInstance(): NewsFragment = NewsFragment()
    }
}
