/*
 * Shows the inbox list and drives InboxViewModel's paging from the screen. The first page loads
 * when the view is created, and loads again on pull-to-refresh or when a conversation screen
 * returns RESULT_OK. Scrolling near the end sets the view model's isLoadMore and asks for the next
 * page. That flag is shared state: observeInbox reads it to decide whether a SUCCESS result
 * replaces the list or is appended to it, and clears it once the page settles. A freshly loaded
 * first page with nothing unread sets the preference that hides the conversation red dot.
 */
package com.privivio.familyroom.ui.inbox

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.createViewModelLazy
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.privivio.familyroom.beta.R
import com.privivio.familyroom.data.preferences.AppPreferences
import com.privivio.familyroom.data.preferences.PreferenceSubscription
import com.privivio.familyroom.ui.inbox.communication.CommunicationActivity
import com.privivio.familyroom.ui.main.MainViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber
import unnamed.Resource
import unnamed.ResourceStatus
import unnamed.addItems
import unnamed.addOnLoadMoreListener

/**
 * The conversations tab of the inbox (J1): conversations and moments with unread badges, request status chips
 * and attachment labels; pull to refresh, more on scroll; a tap opens the item in [CommunicationActivity].
 */
@AndroidEntryPoint
class InboxFragment : Hilt_InboxFragment() {

    @Inject
    lateinit var appPreferences: AppPreferences

    @Inject
    lateinit var preferenceSubscription: PreferenceSubscription

    private val viewModel: InboxViewModel by createViewModelLazy(
        InboxViewModel::class,
        InboxFragmentSpecialInlinedViewModelsDefaultClosure2(InboxFragmentSpecialInlinedViewModelsDefaultClosure(this)),
        null
    )

    /**
     * Used in this file only to reload the inbox unread count after a conversation screen reports
     * RESULT_OK.
     */
    private val mainViewModel: MainViewModel by createViewModelLazy(
        MainViewModel::class,
        InboxFragmentSpecialInlinedActivityViewModelsDefaultClosure(this),
        InboxFragmentSpecialInlinedActivityViewModelsDefaultClosure2(this)
    )

    /**
     * Lazy because it needs requireContext() and the injected appPreferences, so it must not be
     * touched before the fragment is attached. The click handler passes only the row position, and
     * openItem looks the row up again.
     */
    private val adapter: InboxAdapter by lazy {
        InboxAdapter(requireContext(), appPreferences.getFamilyMember()).apply {
            setOnClick { _, position -> openItem(position) }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_inbox, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<RecyclerView>(R.id.recyclerViewInbox).run {
            layoutManager = LinearLayoutManager(context)
            adapter = this@InboxFragment.adapter
            addItemDecoration(DividerItemDecoration(context, LinearLayoutManager.VERTICAL))
            val hasAllItems = InboxFragmentOnViewCreatedClosure2x3(viewModel)
            // Both lambdas are handed to addOnLoadMoreListener as conditions. The first is true
            // while the adapter shows its loading state or the live data is still LOADING. The
            // second is true once hasAllItems.get() returns true.
            addOnLoadMoreListener(5, { this@InboxFragment.adapter.isLoading || viewModel.inboxLiveData.value?.isLoading() == true }, { hasAllItems.get() == true }) {
                // isLoadMore must be set before inbox() runs: it makes the view model advance the
                // offset by LIMIT and tells observeInbox to append the page.
                viewModel.isLoadMore = true
                this@InboxFragment.adapter.setLoading(true)
                viewModel.inbox()
            }
        }

        view.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayoutInbox).setOnRefreshListener {
            viewModel.refresh()
        }

        // Bound to viewLifecycleOwner, so the observer goes away with the view and is re-added
        // when the view is recreated.
        viewModel.inboxLiveData.observe(viewLifecycleOwner) { observeInbox(it) }

        // Runs on every view creation, so returning to the tab always restarts from the first
        // page.
        viewModel.refresh()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Reacts only to results of activities started by openItem. Cancelled or other results
        // leave the list as it is.
        if (requestCode == REQUEST_CODE_COMMUNICATION && resultCode == Activity.RESULT_OK) {
            mainViewModel.loadInboxUnreadCountLiveData()
            viewModel.refresh()
        }
    }

    private fun openItem(position: Int) {
        // A position that no longer exists, for example after the list was replaced, is ignored.
        val holder = adapter.items.getOrNull(position) ?: return
        Timber.d("openItem() called with: position = $position")

        // A conversation wins over a moment. A moment opens only if the view model holds its
        // MomentItem from a loaded page, so a tap on a row from the cached list does nothing until
        // a page arrives.
        val intent = when {
            holder.conversation != null -> CommunicationActivity.getIntent(requireContext(), holder.conversation)
            holder.moment != null -> viewModel.momentItem(holder.moment)?.let { CommunicationActivity.getIntent(requireContext(), it) }
            else -> null
        } ?: return

        // The badge is cleared locally before the activity starts, so the row redraws without it
        // at once; the server state is picked up by the refresh on RESULT_OK.
        holder.resetBadge = true
        adapter.notifyItemChanged(position)
        startActivityForResult(intent, REQUEST_CODE_COMMUNICATION)
    }

    private fun observeInbox(resource: Resource<List<InboxHolder>>) {
        // Skips updates that arrive when no view exists.
        val view = view ?: return
        val swipeRefreshLayout = view.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayoutInbox)

        when (resource.status) {
            ResourceStatus.LOADING -> {
                // Next-page loads show only the adapter's loading state, never the swipe spinner.
                // The cached first page carried by LOADING fills the list only when it is empty,
                // so it never overwrites rows already shown.
                if (!viewModel.isLoadMore) {
                    swipeRefreshLayout.isRefreshing = true
                    resource.data?.takeIf { adapter.items.isEmpty() }?.let { adapter.setItems(it) }
                }
            }
            ResourceStatus.ERROR -> {
                // Clears both loading indicators and the paging flag, so the next scroll can try
                // the same page again.
                swipeRefreshLayout.isRefreshing = false
                adapter.setLoading(false)
                viewModel.isLoadMore = false
                Toast.makeText(requireContext(), resource.message ?: getString(R.string.error), Toast.LENGTH_SHORT).show()
            }
            ResourceStatus.SUCCESS -> {
                swipeRefreshLayout.isRefreshing = false
                val holders = resource.data ?: emptyList()
                // Appends for a next page. Otherwise the whole list is replaced, which includes
                // the single empty-marker holder the view model sends for an empty first page.
                if (viewModel.isLoadMore) {
                    adapter.setLoading(false)
                    adapter.addItems(holders)
                    viewModel.isLoadMore = false
                } else {
                    adapter.setItems(holders)
                    // Decided only on a first page. An empty inbox yields just the empty marker,
                    // which has no unread conversation or moment, so the red dot is hidden.
                    if (!viewModel.hasUnread(holders)) {
                        preferenceSubscription.hideRedDotConversation.value = true
                    }
                }
            }
        }
    }

    companion object {
        const val REQUEST_CODE_COMMUNICATION = 1

        fun newInstance(): InboxFragment = InboxFragment()
    }
}
