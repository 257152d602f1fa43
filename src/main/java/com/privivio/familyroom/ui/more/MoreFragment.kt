package com.privivio.familyroom.ui.more

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.createViewModelLazy
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.privivio.familyroom.beta.R
import com.privivio.familyroom.data.preferences.AppPreferences
import com.privivio.familyroom.data.preferences.PreferenceSubscription
import com.privivio.familyroom.ui.main.MainViewModel
import com.privivio.familyroom.ui.news.SpecialBannerData
import com.privivio.familyroom.ui.settings.SettingsActivity
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject
import timber.log.Timber
import unnamed.AppNotificationType
import unnamed.FamilyMemberQuery
import unnamed.ResourceStatus

@AndroidEntryPoint
class MoreFragment : Hilt_MoreFragment(), MoreAdapter.OnMoreAdapterListener {

    @Inject
    lateinit var preferenceSubscription: PreferenceSubscription

    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var appPreferences: AppPreferences

    private val mainViewModel: MainViewModel by createViewModelLazy(
        MainViewModel::class,
        MoreFragmentSpecialInlinedActivityViewModelsDefaultClosure(this),
        MoreFragmentSpecialInlinedActivityViewModelsDefaultClosure2(this)
    )

    private val viewModel: MoreViewModel by createViewModelLazy(
        MoreViewModel::class,
        MoreFragmentSpecialInlinedActivityViewModelsDefaultClosure3(this),
        MoreFragmentSpecialInlinedActivityViewModelsDefaultClosure4(this)
    )

    private val adapter by lazy { MoreAdapter(requireContext(), this) }

    private var familyMember: FamilyMemberQuery.FamilyMember? = null
    private var banner: SpecialBannerData? = null
    private var feesOutstanding = 0.0
    private var pcfOutstanding = 0.0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_more, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = adapter
        adapter.setOnClick { _, position ->
            (adapter.items[position] as? ScreenIconTitle)?.let { onScreenClick(it) }
        }

        mainViewModel.familyMemberLiveData.observe(viewLifecycleOwner) {
            if (it.status == ResourceStatus.SUCCESS) {
                familyMember = it.data
                render()
            }
        }
        mainViewModel.selectedStudentListLiveData.observe(viewLifecycleOwner) {
            if (viewModel.initialSelectedStudentList == null) {
                viewModel.initialSelectedStudentList = it
            }
            viewModel.selectedStudentList = it
            feesOutstanding = 0.0
            pcfOutstanding = 0.0
            viewModel.loadFeeAccounts()
            render()
        }
        viewModel.feeAccountsLiveData.observe(viewLifecycleOwner) { accounts ->
            feesOutstanding = accounts.sumOf { account ->
                account.outstandingInvoices?.sumOf { it.unpaidAmount ?: 0.0 } ?: 0.0
            }
            render()
        }
        viewModel.allPcfInvoiceAndReceiptLiveData.observe(viewLifecycleOwner) {
            if (it.status == ResourceStatus.SUCCESS) {
                pcfOutstanding = it.data?.sumOf { invoice -> invoice.outstandingAmount ?: 0.0 } ?: 0.0
                render()
            }
        }
        viewModel.userBannerLiveData.observe(viewLifecycleOwner) {
            if (it.status == ResourceStatus.SUCCESS) {
                banner = it.data?.items
                    ?.mapNotNull { item -> runCatching { gson.fromJson(item, SpecialBannerData::class.java) }.getOrNull() }
                    ?.firstOrNull { data -> viewModel.isBannerAndPopUpValidForShow(data.valid.from, data.valid.until) == 1 }
                render()
            }
        }
        preferenceSubscription.showRedDotMore.observe(viewLifecycleOwner) { render() }

        val storedBanner = appPreferences.specialBanner
        if (storedBanner == null) {
            viewModel.getUsersBanner()
        } else {
            banner = storedBanner.items
                ?.mapNotNull { item -> runCatching { gson.fromJson(item, SpecialBannerData::class.java) }.getOrNull() }
                ?.firstOrNull { data -> viewModel.isBannerAndPopUpValidForShow(data.valid.from, data.valid.until) == 1 }
        }
        render()
    }

    override fun onResume() {
        super.onResume()
        render()
    }

    private fun schoolParams(): List<FamilyMemberQuery.Params> =
        (viewModel.selectedStudentList ?: familyMember?.students.orEmpty())
            .flatMap { it.schools.orEmpty() }
            .filter { it.active != false }
            .mapNotNull { it.params }

    private fun render() {
        if (view == null) return
        val member = familyMember
        val newNotifications = appPreferences.loadNewNotifications()
        val params = schoolParams()
        val models = mutableListOf<MoreModel>()

        if (member != null && !member.students.isNullOrEmpty()) {
            models.add(SectionProfiles(member))
            models.add(SectionFooter(R.color.more_section_footer))
        }
        banner?.let {
            models.add(SectionBanner(it))
            models.add(SectionSpacing(Unit))
        }

        models.add(SectionHeader(R.string.more_section_school))
        models.add(ScreenIconTitle(R.drawable.ic_more_home, R.string.main_title_news))
        models.add(
            ScreenIconTitle(
                R.drawable.selector_news_type_bulletins, R.string.bulletins,
                newNotifications.contains(AppNotificationType.BULLETIN)
            )
        )
        if (params.isEmpty() || params.any { it.showTimetable == true }) {
            models.add(ScreenIconTitle(R.drawable.ic_timetable, R.string.timetable))
        }
        if (params.isEmpty() || params.any { it.showFees == true }) {
            val outstanding = feesOutstanding + pcfOutstanding
            models.add(
                ScreenIconTitle(
                    R.drawable.selector_news_type_fees, R.string.fees,
                    newNotifications.contains(AppNotificationType.FEES) || newNotifications.contains(AppNotificationType.CASHLESSPAYMENT),
                    if (outstanding > 0) String.format(Locale.US, "$%.2f", outstanding) else ""
                )
            )
        }
        models.add(ScreenIconTitle(R.drawable.selector_news_type_documents, R.string.documents))
        models.add(ScreenIconTitle(R.drawable.ic_more_attendance, R.string.main_title_attendance))
        models.add(
            ScreenIconTitle(
                R.drawable.selector_news_type_evaluation, R.string.evaluation,
                newNotifications.contains(AppNotificationType.EVALUATION)
            )
        )
        models.add(
            ScreenIconTitle(
                R.drawable.selector_news_type_events, R.string.events,
                newNotifications.contains(AppNotificationType.EVENT)
            )
        )
        models.add(SectionFooter(R.color.more_section_footer))

        models.add(SectionHeader(R.string.more_section_child))
        if (params.isEmpty() || params.any { it.showEverydayHealth == true }) {
            models.add(
                ScreenIconTitle(
                    R.drawable.selector_news_type_health, R.string.main_title_everyday_health,
                    newNotifications.contains(AppNotificationType.EVERYDAYHEALTH)
                )
            )
        }
        models.add(
            ScreenIconTitle(
                R.drawable.selector_news_type_weight_height, R.string.weight_and_height,
                newNotifications.contains(AppNotificationType.WEIGHTHEIGHT)
            )
        )
        if (params.isEmpty() || params.any { it.showGoals == true }) {
            models.add(
                ScreenIconTitle(
                    R.drawable.selector_news_type_goals, R.string.goals,
                    newNotifications.contains(AppNotificationType.GOAL)
                )
            )
        }
        models.add(SectionFooter(R.color.more_section_footer))

        models.add(SectionHeader(R.string.more_section_app))
        if (member?.enableLandingPage == true) {
            models.add(ScreenIconTitle(R.drawable.ic_more_switch, R.string.switch_back))
            models.add(ScreenIconTitle(R.drawable.ic_more_switch, R.string.share_feedback))
        } else if (member != null) {
            models.add(ScreenIconTitle(R.drawable.ic_more_switch, R.string.more_try_landing_page))
        }
        models.add(ScreenIconTitle(R.drawable.ic_more_support, R.string.main_title_support))
        models.add(ScreenIconTitle(R.drawable.ic_more_settings, R.string.settings))
        models.add(SectionSpacing(Unit))

        adapter.items = models
    }

    private fun onScreenClick(item: ScreenIconTitle) {
        val navController = findNavController()
        Timber.d("onScreenClick() called with: item = [$item]")
        when (item.title) {
            R.string.main_title_news -> navController.navigate(R.id.newsFragment)
            R.string.bulletins -> navController.navigate(R.id.bulletinsFragment)
            R.string.timetable -> navController.navigate(R.id.timeTableFragment)
            R.string.fees -> navController.navigate(R.id.feesFragment)
            R.string.documents -> navController.navigate(R.id.documentsFragment)
            R.string.main_title_attendance -> navController.navigate(R.id.attendanceFragment)
            R.string.evaluation -> navController.navigate(MoreFragmentDirections.actionNavigateToNewEvaluation())
            R.string.events -> navController.navigate(R.id.eventsFragment)
            R.string.main_title_everyday_health -> navController.navigate(R.id.everydayHealthFragment)
            R.string.weight_and_height -> navController.navigate(R.id.weightAndHeightFragment)
            R.string.goals -> navController.navigate(R.id.goalsFragment)
            R.string.switch_back -> navController.navigate(
                R.id.landingPageFeedbackFragment,
                bundleOf(LandingPageFeedbackFragment.PAGE_MODE to LandingPageFeedbackFragment.SWITCH_BACK)
            )
            R.string.share_feedback -> navController.navigate(
                R.id.landingPageFeedbackFragment,
                bundleOf(LandingPageFeedbackFragment.PAGE_MODE to LandingPageFeedbackFragment.SHARE_FEEDBACK)
            )
            R.string.more_try_landing_page -> startActivity(SwitchNowActivity.getIntent(requireContext()))
            R.string.main_title_support -> navController.navigate(R.id.supportFragment)
            R.string.settings -> startActivity(SettingsActivity.getIntent(requireContext()))
        }
    }

    override fun onStudentProfileClick(student: FamilyMemberQuery.Student2) {
        mainViewModel.selectStudents(listOf(student))
    }
}
