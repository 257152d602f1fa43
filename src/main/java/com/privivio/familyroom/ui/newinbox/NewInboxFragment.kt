package com.privivio.familyroom.ui.newinbox

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.tabs.TabLayout
import com.privivio.familyroom.beta.R
import com.privivio.familyroom.data.preferences.PreferenceSubscription
import com.privivio.familyroom.ui.inbox.InboxFragment
import com.privivio.familyroom.ui.newinbox.broadcast.BroadcastFragment
import com.privivio.familyroom.ui.newinbox.search.SearchPosition
import com.privivio.familyroom.ui.newinbox.survey.SurveyFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber
import unnamed.LiveDataHolder
import unnamed.ResourceStatus
import unnamed.SurveyUnreadState

/**
 * The new inbox (J2): tabs Conversations (0), Broadcasts (1) and Surveys (2), each showing its list fragment,
 * with unread badges on the tabs, and a search button that opens the conversation search on the current tab.
 */
@AndroidEntryPoint
class NewInboxFragment : Hilt_NewInboxFragment() {

    @Inject
    lateinit var preferenceSubscription: PreferenceSubscription

    private val viewModel: NewInboxViewModel by viewModels()

    private val tabLayout: TabLayout
        get() = requireView().findViewById(R.id.tabLayoutNewInbox)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_new_inbox, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        tabLayout.apply {
            addTab(newTab().setText(R.string.conversations), false)
            addTab(newTab().setText(R.string.broadcasts), false)
            addTab(newTab().setText(R.string.surveys), false)
            addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    viewModel.selectTab(tab.position)
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                }

                override fun onTabReselected(tab: TabLayout.Tab) {
                }
            })
        }

        view.findViewById<ImageButton>(R.id.imageButtonSearch).setOnClickListener {
            val arguments = Bundle().apply {
                putInt(EXTRA_INBOX_CURRENT_TAB, viewModel.currentTabLiveData.value ?: SearchPosition.CONVERSATIONS.position)
            }
            findNavController().navigate(R.id.newInboxSearchFragment, arguments)
        }

        viewModel.currentTabLiveData.observe(viewLifecycleOwner) { position ->
            showTab(position)
        }

        LiveDataHolder.inboxUnreadCountLiveData().observe(viewLifecycleOwner) { resource ->
            if (resource?.status == ResourceStatus.SUCCESS) {
                setTabBadge(SearchPosition.CONVERSATIONS.position, resource.data ?: 0)
            }
        }

        SurveyUnreadState.liveData().observe(viewLifecycleOwner) { resource ->
            if (resource?.status == ResourceStatus.SUCCESS) {
                setTabBadge(SearchPosition.SURVEYS.position, resource.data?.surveyUnreadCount ?: 0)
            }
        }

        preferenceSubscription.hideRedDotConversation.observe(viewLifecycleOwner) { hide ->
            if (hide == true) setTabBadge(SearchPosition.CONVERSATIONS.position, 0)
        }

        preferenceSubscription.hideRedDotBroadcast.observe(viewLifecycleOwner) { hide ->
            if (hide == true) setTabBadge(SearchPosition.BROADCASTS.position, 0)
        }

        preferenceSubscription.hideRedDotSurvey.observe(viewLifecycleOwner) { hide ->
            if (hide == true) setTabBadge(SearchPosition.SURVEYS.position, 0)
        }

        viewModel.loadUnreadCounts()
    }

    private fun showTab(position: Int) {
        Timber.d("showTab() called with: position = $position")

        tabLayout.getTabAt(position)?.takeIf { !it.isSelected }?.select()

        val tag = "new_inbox_tab_$position"
        if (childFragmentManager.findFragmentByTag(tag)?.isVisible == true) {
            return
        }

        val fragment: Fragment = childFragmentManager.findFragmentByTag(tag) ?: when (position) {
            SearchPosition.BROADCASTS.position -> BroadcastFragment()
            SearchPosition.SURVEYS.position -> SurveyFragment()
            else -> InboxFragment()
        }

        childFragmentManager.beginTransaction()
            .replace(R.id.frameLayoutNewInbox, fragment, tag)
            .commit()
    }

    private fun setTabBadge(position: Int, count: Int) {
        val tab = tabLayout.getTabAt(position) ?: return
        if (count > 0) {
            tab.orCreateBadge.apply {
                backgroundColor = ContextCompat.getColor(requireContext(), R.color.material_color_light_blue_400)
                number = count
                isVisible = true
            }
        } else {
            tab.removeBadge()
        }
    }

    companion object {
        const val EXTRA_INBOX_CURRENT_TAB = "inbox_current_tab"

        fun newInstance(): NewInboxFragment = NewInboxFragment()
    }
}
