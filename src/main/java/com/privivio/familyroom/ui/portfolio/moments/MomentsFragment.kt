/*
 * Shows a scrolling list of portfolio moments fed by two view-model streams: an initial page that
 * replaces the adapter's items and later pages that are appended to them. Every load goes through
 * populatePage, which sets adapter.isLoading and calls either load or loadMore. Each observer
 * clears that flag and the swipe spinner when a result arrives. A change in the activity-wide
 * selected student list is stored on the view model and triggers a full reload, and that stored
 * list is passed on whenever an album is opened.
 */
package com.privivio.familyroom.ui.portfolio.moments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.gson.Gson
import com.privivio.familyroom.beta.R
import com.privivio.familyroom.ui.main.MainViewModel
import com.privivio.familyroom.ui.portfolio.album.PortfolioAlbumActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber
import unnamed.FamilyMemberQuery
import unnamed.PortfolioQuery
import unnamed.Resource
import unnamed.ResourceStatus
import unnamed.SpacingItemDecoration
import unnamed.addItems
import unnamed.dpToPx
import unnamed.setupLoadMore

@AndroidEntryPoint
class MomentsFragment : Hilt_MomentsFragment() {
    private val viewModel: MomentsViewModel by viewModels()
    private val mainViewModel: MainViewModel by activityViewModels()

    @Inject
    lateinit var gson: Gson

    override fun onCreate(savedInstanceState: Bundle?) {
        Timber.d("onCreate() called with: savedInstanceState = [$savedInstanceState]")
        super.onCreate(savedInstanceState)
        // Registered in onCreate with the fragment as owner, so these observers follow the
        // fragment's lifecycle rather than each created view's.
        mainViewModel.familyMemberLiveData.observe(this, ::observeFamilyMember)
        mainViewModel.selectedStudentListLiveData.observe(this, ::observeSelectedStudentList)
        viewModel.portfoliosLiveInitialData.observe(this, ::observeItems)
        viewModel.portfoliosLiveData.observe(this, ::observeMoreItems)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        Timber.d("onCreateView() called with: inflater = [$inflater], container = [$container], savedInstanceState = [$savedInstanceState]")
        return inflater.inflate(R.layout.fragment_moments, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Timber.d("onViewCreated() called with: view = [$view], savedInstanceState = [$savedInstanceState]")
        super.onViewCreated(view, savedInstanceState)

        val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)

        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.itemAnimator = DefaultItemAnimator()
        recyclerView.adapter = adapter
        // Hands setupLoadMore a value of 5, the adapter's loading flag and the view model's
        // hasAllItems check. Its callback asks for the next page, not a reload.
        recyclerView.setupLoadMore(5, adapter::isLoading, viewModel::hasAllItems) {
            populatePage(false)
        }

        // Taps on items that are not PortfolioDTO, or whose portfolio has no album, do nothing.
        // The portfolio's first file, if there is one, becomes the file the album screen starts
        // on.
        adapter.setOnClick { _, pos ->
            val item = adapter.items[pos] as? PortfolioDTO
            val album = item?.portfolio?.album ?: return@setOnClick
            startActivity(
                PortfolioAlbumActivity.getIntent(
                    requireActivity(),
                    albumId = album.id,
                    albumTitle = album.title,
                    fileId = item.portfolio.files?.firstOrNull()?.id,
                    students = viewModel.selectedStudentList,
                    familyMember = gson.toJson(mainViewModel.familyMember)
                )
            )
        }

        // Looks the RecyclerView up again to add a spacing decoration of 8.dpToPx.
        view.findViewById<RecyclerView>(R.id.recyclerView).addItemDecoration(SpacingItemDecoration(8.dpToPx))
        view.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).setOnRefreshListener {
            populatePage(true)
        }

        view.findViewById<Button>(R.id.buttonRefresh).setOnClickListener {
            // Hides the empty view before reloading. observeItems shows it again if the refreshed
            // list comes back empty.
            view.findViewById<RelativeLayout>(R.id.relativeLayoutEmptyView).visibility = View.GONE
            populatePage(true)
        }
    }

    /**
     * Likes and unlikes go straight to the view model. viewCaptions opens the same album screen as
     * an item tap, but uses the id, title and thumbnail the adapter supplies.
     */
    private val itemClickListener = object : MomentsAdapter.OnItemClickListener {
        override fun likeAlbum(albumId: String) {
            viewModel.likeAlbum(albumId)
        }

        override fun unlikeAlbum(albumId: String) {
            viewModel.unlikeAlbum(albumId)
        }

        override fun viewCaptions(id: String?, title: String?, thumbnailId: String?) {
            startActivity(
                PortfolioAlbumActivity.getIntent(
                    requireActivity(),
                    albumId = id,
                    albumTitle = title,
                    fileId = thumbnailId,
                    students = viewModel.selectedStudentList,
                    familyMember = gson.toJson(mainViewModel.familyMember)
                )
            )
        }
    }

    /**
     * Built on first access, so requireActivity runs then rather than when the fragment object is
     * constructed.
     */
    private val adapter: MomentsAdapter by lazy {
        MomentsAdapter(requireActivity(), itemClickListener)
    }

    private fun observeFamilyMember(familyMember: Resource<FamilyMemberQuery.FamilyMember?>) {
        // Passes the member's data to the adapter, which is null when the resource carries none.
        adapter.familyMember = familyMember.data
    }

    private fun observeItems(portfoliosResource: Resource<List<PortfolioQuery.Portfolio>?>?) {
        Timber.d("observeItems() called with: portfoliosResource = \$portfoliosResource")
        // Cleared for every status, including loading and a null resource, so a further page can
        // be requested.
        adapter.isLoading = false
        view!!.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing = false

        // Every delivery of the initial page, whatever its status, also asks the main view model
        // to load new notifications.
        mainViewModel.loadNewNotifications()

        when (portfoliosResource?.status) {
            ResourceStatus.SUCCESS -> {
                // Each portfolio is wrapped with its album's liked flag and like count, read at
                // this point. For example, null data gives an empty list: the empty view is shown
                // and the adapter is given no items.
                val items = portfoliosResource.data?.toMutableList() ?: mutableListOf()
                view!!.findViewById<RelativeLayout>(R.id.relativeLayoutEmptyView).visibility =
                    if (items.isNotEmpty()) View.GONE else View.VISIBLE
                adapter.setItems(items.map { PortfolioDTO(it, it.album?.hasLiked, it.album?.likeCount) }.toMutableList())
            }
            ResourceStatus.ERROR -> {
                // On error the adapter keeps its current items. Only the empty view's visibility
                // follows whatever data the error carries.
                val message = portfoliosResource.message ?: "Unknown Error"
                activity?.let { Toast.makeText(it, message, Toast.LENGTH_SHORT).show() }
                val items = portfoliosResource.data?.toMutableList() ?: mutableListOf()
                view!!.findViewById<RelativeLayout>(R.id.relativeLayoutEmptyView).visibility =
                    if (items.isNotEmpty()) View.GONE else View.VISIBLE
            }
            else -> Unit
        }
    }

    private fun observeMoreItems(portfoliosResource: Resource<List<PortfolioQuery.Portfolio>?>?) {
        Timber.d("observeMoreItems() called with: portfoliosResource = \$portfoliosResource")
        adapter.isLoading = false
        view!!.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing = false

        when (portfoliosResource?.status) {
            ResourceStatus.SUCCESS -> {
                val items = portfoliosResource.data?.map {
                    PortfolioDTO(it, it.album?.hasLiked, it.album?.likeCount)
                }?.toMutableList() ?: mutableListOf()

                // Appends to the items already shown, so a null or empty page adds nothing.
                adapter.addItems(items)
            }
            ResourceStatus.ERROR -> {
                val message = portfoliosResource.message ?: "Unknown Error"
                activity?.let { Toast.makeText(it, message, Toast.LENGTH_SHORT).show() }
            }
            else -> Unit
        }
    }

    private fun observeSelectedStudentList(studentList: List<FamilyMemberQuery.Student2?>?) {
        Timber.d("observeSelectedStudentList() called with: studentList = $studentList")
        // Null entries are dropped, and a null list stays null.
        viewModel.selectedStudentList = studentList?.filterNotNull()
        // Every emission of the selected students starts a full reload, not a next-page load.
        populatePage(true)
    }

    private fun populatePage(reload: Boolean) {
        Timber.d("populatePage() called with: reload = $reload")
        // Set before the request. It is cleared only by observeItems and observeMoreItems.
        adapter.isLoading = true
        if (reload) {
            viewModel.load()
        } else {
            viewModel.loadMore()
        }
    }

    companion object {
        val TAG: String = MomentsFragment::class.java.simpleName

        fun newInstance(): MomentsFragment {
            return MomentsFragment()
        }
    }
}
