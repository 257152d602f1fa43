package com.privivio.familyroom.ui.newinbox.broadcast

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.createViewModelLazy
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.privivio.familyroom.beta.R
import com.privivio.familyroom.data.preferences.AppPreferences
import com.privivio.familyroom.data.preferences.PreferenceSubscription
import com.privivio.familyroom.ui.inbox.BroadcastHolders
import com.privivio.familyroom.ui.inbox.communication.CommunicationActivity
import com.privivio.familyroom.ui.main.MainViewModel
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import timber.log.Timber
import unnamed.BroadcastDetail
import unnamed.FamilyMemberQuery
import unnamed.Resource
import unnamed.ResourceStatus
import unnamed.addItems
import unnamed.addOnLoadMoreListener

/**
 * The broadcast list of the new inbox (J3): 20 at a time, for the selected child (or all children),
 * pull to refresh, unread badges; a tap opens the broadcast in [CommunicationActivity].
 */
@AndroidEntryPoint
class BroadcastFragment : Hilt_BroadcastFragment() {

    @Inject
    lateinit var broadcastReplySubscription: PublishSubject<BroadcastDetail>

    @Inject
    lateinit var appPreferences: AppPreferences

    @Inject
    lateinit var preferenceSubscription: PreferenceSubscription

    private val viewModel: BroadcastViewModel by createViewModelLazy(
        BroadcastViewModel::class,
        OwnerViewModelStoreProducer(FragmentProducer(this)),
        null
    )

    private val mainViewModel: MainViewModel by createViewModelLazy(
        MainViewModel::class,
        ActivityViewModelStoreProducer(this),
        ActivityViewModelFactoryProducer(this)
    )

    private val adapter: BroadcastAdapter by lazy {
        BroadcastAdapter(requireContext(), appPreferences.familyMember).apply {
            setOnClick { _, position -> openBroadcast(position) }
        }
    }

    private val compositeDisposable = CompositeDisposable()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_broadcast, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<RecyclerView>(R.id.recyclerViewBroadcast).run {
            layoutManager = LinearLayoutManager(context)
            adapter = this@BroadcastFragment.adapter
            addItemDecoration(DividerItemDecoration(context, LinearLayoutManager.VERTICAL))
            addOnLoadMoreListener(
                5,
                this@BroadcastFragment.adapter::isLoading,
                viewModel::hasAllItems
            ) {
                viewModel.isLoadMore = true
                this@BroadcastFragment.adapter.setLoading(true)
                viewModel.broadcasts()
            }
        }

        view.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayoutBroadcast).setOnRefreshListener {
            refresh()
        }

        viewModel.broadcastLiveData.observe(viewLifecycleOwner) {
            observeBroadcasts(it)
        }

        mainViewModel.selectedStudentListLiveData.observe(viewLifecycleOwner) {
            observeSelectedStudentList(it)
        }

        broadcastReplySubscription
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { Timber.e(it, "broadcastReplySubscription onError()") },
                onNext = { refresh() }
            )
            .addTo(compositeDisposable)

        if (mainViewModel.selectedStudentListLiveData.value == null) {
            refresh()
        }
    }

    override fun onDestroyView() {
        compositeDisposable.clear()
        super.onDestroyView()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == REQUEST_CODE_BROADCAST && resultCode == Activity.RESULT_OK) {
            mainViewModel.loadInboxUnreadCountLiveData()
            refresh()
        }
    }

    private fun refresh() {
        viewModel.isLoadMore = false
        viewModel.hasAllItems = false
        viewModel.broadcasts()
    }

    private fun openBroadcast(position: Int) {
        val holder = adapter.items.getOrNull(position) ?: return
        val broadcast = holder.broadcast ?: return

        holder.resetBadge = true
        adapter.notifyItemChanged(position)

        startActivityForResult(
            CommunicationActivity.getIntent(requireContext(), broadcast),
            REQUEST_CODE_BROADCAST
        )
    }

    private fun observeSelectedStudentList(studentList: List<FamilyMemberQuery.Student2>?) {
        Timber.d("observeSelectedStudentList() called with: studentList = $studentList")

        viewModel.selectedStudentList = studentList
        viewModel.singleSelectedStudent = studentList?.singleOrNull()?.id
        refresh()
    }

    private fun observeBroadcasts(resource: Resource<List<BroadcastHolders>>) {
        val view = view ?: return
        val swipeRefreshLayout = view.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayoutBroadcast)
        val emptyView = view.findViewById<TextView>(R.id.textViewBroadcastEmpty)

        when (resource.status) {
            ResourceStatus.LOADING -> {
                if (!viewModel.isLoadMore) {
                    swipeRefreshLayout.isRefreshing = true
                }
            }
            ResourceStatus.ERROR -> {
                swipeRefreshLayout.isRefreshing = false
                adapter.setLoading(false)
                viewModel.isLoadMore = false
                Toast.makeText(requireContext(), resource.message ?: getString(R.string.error), Toast.LENGTH_SHORT).show()
            }
            ResourceStatus.SUCCESS -> {
                swipeRefreshLayout.isRefreshing = false
                val broadcasts = resource.data ?: emptyList()
                if (viewModel.isLoadMore) {
                    adapter.setLoading(false)
                    adapter.addItems(broadcasts)
                    viewModel.isLoadMore = false
                } else {
                    adapter.setItems(broadcasts)
                    emptyView.visibility = if (broadcasts.isEmpty()) View.VISIBLE else View.GONE
                    preferenceSubscription.hideRedDotBroadcast.value = true
                }
            }
        }
    }

    companion object {
        const val REQUEST_CODE_BROADCAST = 1

        fun newInstance(): BroadcastFragment = BroadcastFragment()
    }
}
