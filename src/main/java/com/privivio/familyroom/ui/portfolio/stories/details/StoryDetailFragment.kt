/*
 * Shows one story's detail screen: it reads the story id and author details from the fragment
 * arguments, asks StoryDetailViewModel to load the story, and renders the result as a vertical
 * list through a FastItemAdapter. The view model's story LiveData drives
 * observeGetLittleStoriesDetail, which rebuilds the whole list through toUiItems. The like
 * LiveData drives observeLikeStory, which flips the local storyIsLiked flag and rewrites the like
 * button and count label in place. A bottom sheet posts comments through the view model after
 * rejecting blank text, and swipe-to-refresh reloads with the refresh flag set. onViewCreated
 * relies on onAttach having stored a MainActivity host.
 */
package com.privivio.familyroom.ui.portfolio.stories.details

import unnamed.isError
import unnamed.isSuccess
import javax.inject.Inject
import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.privivio.familyroom.beta.R
import com.privivio.familyroom.data.preferences.AppPreferences
import com.privivio.familyroom.ui.inbox.UploadFile
import com.privivio.familyroom.ui.inbox.communication.MediaThumbnailAdapter
import com.privivio.familyroom.ui.inbox.communication.PageMode
import com.privivio.familyroom.ui.main.MainActivity
import com.privivio.familyroom.ui.portfolio.stories.details.block.helper.NewParentCommentDataClass
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber
import unnamed.AlbumPickerBuilder
import unnamed.AppUtils
import unnamed.setLiked
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.adapters.FastItemAdapter
import com.mikepenz.fastadapter.IItem
import unnamed.LikeStoryData
import com.mikepenz.fastadapter.listeners.OnCreateViewHolderListenerImpl
import unnamed.Resource
import unnamed.LittleStoryDetailQuery
import com.mikepenz.fastadapter.IItemVHFactory

@AndroidEntryPoint
class StoryDetailFragment : Hilt_StoryDetailFragment() {

    companion object {
        val TAG: String = StoryDetailFragment::class.java.simpleName

        fun newInstance() = StoryDetailFragment()
    }

    /**
     * Scoped to this fragment by viewModels(), so a reload after a configuration change goes to
     * the same instance.
     */
    private val viewModel: StoryDetailViewModel by viewModels()
    @Inject
    lateinit var appPreferences: AppPreferences

    private lateinit var mActivity: MainActivity

    /**
     * The next five fields are filled by initArguments before the first load, and mapToUIModel
     * passes the author fields to toUiItems.
     */
    private var storyID: Int = 0
    private var storyIsLiked: Boolean = false
    private var userName: String = ""
    private var userImage: String = ""
    private var publishedDate: String = ""

    private var pageMode = PageMode.NORMAL

    /**
     * Lazy because requireContext() only works once the fragment is attached, and because
     * mediaThumbnailCallbacks is initialised below this property and would not yet be set during
     * construction.
     */
    private val mediaThumbnailAdapter: MediaThumbnailAdapter by lazy {
        MediaThumbnailAdapter(requireContext(), mediaThumbnailCallbacks)
    }

    private val mediaThumbnailCallbacks = object : MediaThumbnailAdapter.Callbacks {
        override fun removeMedia(uploadFile: UploadFile, position: Int) {
            // Builds a new list without the removed file and assigns it back, instead of mutating
            // the adapter's current list.
            mediaThumbnailAdapter.items.toMutableList().also {
                it.remove(uploadFile)
                mediaThumbnailAdapter.items = it
            }

            deletePendingUpload(uploadFile, position)
        }
    }

    /**
     * A single adapter holds every row of the detail list, whatever its item type.
     */
    private val fastAdapter = FastItemAdapter<IItem<out RecyclerView.ViewHolder>>()

    private fun deletePendingUpload(
        file: UploadFile,
        position: Int
    ) {
        Timber.d("deletePendingUpload")
        // Only NORMAL mode reacts; other modes leave the sheet as it is.
        when (pageMode) {
            PageMode.NORMAL -> {
                // The sheet stays visible while any thumbnail remains; removing the last one makes
                // itemCount 0 and hides it.
                requireView().findViewById<View>(R.id.includeBottomSheetMediaInputStoryDetail).isVisible =
                    mediaThumbnailAdapter.itemCount > 0
            }
            else -> {
            }
        }
    }

    private fun handleReturnedFiles(returnValue: List<UploadFile>) {
        // NORMAL mode appends the picked files to the thumbnail strip at once; any other mode
        // hands them to addPendingUpload.
        when (pageMode) {
            PageMode.NORMAL -> startUpload(returnValue)
            else -> addPendingUpload(returnValue.toMutableList())
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // mActivity is assigned only for a MainActivity host; onViewCreated and mapToUIModel read
        // it.
        if (context is MainActivity) mActivity = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.fragment_story_detail, container, false
        )
    }

    private fun initArguments() {
        // A missing bundle or key gives id 0. For the strings, calling toString() on a null
        // String? yields the text "null", not an empty string.
        storyID = arguments?.getInt("story_detail_id") ?: 0
        userName = arguments?.getString("user_name").toString()
        userImage = arguments?.getString("user_profile_image").toString()
        publishedDate = arguments?.getString("story_detail_published_at").toString()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Timber.d("onViewCreated() called with: view = [$view], savedInstanceState = [$savedInstanceState]")
        super.onViewCreated(view, savedInstanceState)
        // Arguments must be read first, because the load below and the like click both use
        // storyID.
        initArguments()

        initCommentLayout()

        // The first load passes false; only the swipe gesture passes true.
        viewModel.load(storyID, false)

        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayoutStoryDetail)
            .setOnRefreshListener { viewModel.load(storyID, true) }

        mActivity.imageViewSettings.isVisible = false

        requireView().findViewById<RecyclerView>(R.id.rvStoryDetail).layoutManager =
            LinearLayoutManager(
                context, LinearLayoutManager.VERTICAL, false
            )
        requireView().findViewById<RecyclerView>(
            R.id.rvStoryDetail
        ).adapter = fastAdapter

        // The like listener is attached when each reaction holder is created, not on every bind.
        // It reads storyIsLiked at click time, so it always sends the current state.
        fastAdapter.onCreateViewHolderListener = (object : OnCreateViewHolderListenerImpl<IItem<out RecyclerView.ViewHolder>>() {
            override fun onPreCreateViewHolder(
                fastAdapter: FastAdapter<IItem<out RecyclerView.ViewHolder>>,
                parent: ViewGroup,
                viewType: Int,
                itemVHFactory: IItemVHFactory<*>
            ): RecyclerView.ViewHolder {
                val vh = super.onPreCreateViewHolder(fastAdapter, parent, viewType, itemVHFactory)
                if (vh is StoryDetailReaction.ViewHolder) {
                    vh.position
                    vh.view.findViewById<ImageButton>(R.id.imgBtnStoryDetailLike)
                        .setOnClickListener {
                            // If no family member is stored, the click returns early and nothing
                            // is sent.
                            viewModel.likeStory(
                                storyID,
                                appPreferences.getFamilyMember()?.id ?: return@setOnClickListener,
                                storyIsLiked
                            )
                        }
                }
                return vh
            }
        })

        // Both observers are tied to viewLifecycleOwner, so they stop delivering once the view is
        // destroyed.
        viewModel.storyDetailLiveData
            .observe(viewLifecycleOwner) {
                observeGetLittleStoriesDetail(it)
            }

        viewModel.likeStoryLiveData
            .observe(viewLifecycleOwner) {
                observeLikeStory(it)
            }
    }

    private fun initCommentLayout() {

        // PUT ADD COMMENT
        requireView().findViewById<View>(R.id.includeViewBottomSheetStoryDetail)
            .findViewById<ImageButton>(R.id.imageButtonAddAttachment).isGone = true

        requireView().findViewById<View>(R.id.includeViewBottomSheetStoryDetail)
            .findViewById<EditText>(R.id.editTextBody)
            .hint = requireContext().getString(R.string.write_a_comment)

        requireView().findViewById<View>(R.id.includeViewBottomSheetStoryDetail)
            .findViewById<ImageButton>(R.id.imageButtonReply)
            .setOnClickListener {

                // Text made only of whitespace counts as empty; for example, "   " shows the alert
                // and sends nothing.
                if (requireView().findViewById<View>(R.id.includeViewBottomSheetStoryDetail)
                        .findViewById<EditText>(
                            R.id.editTextBody
                        ).text.trim().isEmpty()
                ) {
                    val dialog = AlertDialog.Builder(requireContext())
                    dialog.setTitle(R.string.alert)
                    dialog.setMessage(R.string.alert_empty_string)
                    dialog.setPositiveButton(R.string.ok) { _, _ -> }
                    dialog.show()
                } else {
                    // The comment is sent untrimmed, and the field is cleared right after the
                    // request is made.
                    viewModel.addNewComment(
                        storyID, requireView().findViewById<View>(
                            R.id.includeViewBottomSheetStoryDetail
                        ).findViewById<EditText>(R.id.editTextBody).text.toString()
                    )

                    requireView().findViewById<View>(R.id.includeViewBottomSheetStoryDetail)
                        .findViewById<EditText>(R.id.editTextBody).text.clear()
                }
            }

        requireView().findViewById<View>(R.id.includeViewBottomSheetStoryDetail)
            .findViewById<ImageButton>(
                R.id.imageButtonAddAttachment
            ).setOnClickListener { launchAlbumPicker() }

        // PUT MEDIA THUMBNAILS
        requireView().findViewById<View>(R.id.includeBottomSheetMediaInputStoryDetail)
            .findViewById<RecyclerView>(R.id.recyclerViewMediaThumbnail).adapter =
            mediaThumbnailAdapter
    }

    private fun launchAlbumPicker() {
        // Each picked item is wrapped in an UploadFile, and the list is routed through
        // handleReturnedFiles according to pageMode.
        AlbumPickerBuilder(context).build().apply {
            onSelected = { selection ->
                val uploadFiles = selection
                    .map { item -> UploadFile(item) }

                handleReturnedFiles(
                    uploadFiles
                )
            }
            show()
        }
    }

    private fun addPendingUpload(selection: List<UploadFile>) {
    }

    private fun startUpload(selection: List<UploadFile>) {
        // New thumbnails go after the existing ones, at position itemCount.
        mediaThumbnailAdapter.addItems(
            selection.toMutableList(), mediaThumbnailAdapter.itemCount
        )
        // Visibility follows this selection, so an empty selection hides the sheet.
        requireView().findViewById<View>(R.id.includeBottomSheetMediaInputStoryDetail).isVisible =
            selection.isNotEmpty()
    }

    /**
     * The first part of the pair is the story query result and the second holds the comment data;
     * both are passed unchanged to toUiItems.
     */
    private fun mapToUIModel(wk: Pair<LittleStoryDetailQuery.Data?, NewParentCommentDataClass>) {
        val navController = findNavController()
        val nestedScrollView =
            requireView().findViewById<NestedScrollView>(R.id.nestedScrollViewStory)

        // Seeds the like state from the server's hasLiked value. Later toggles in observeLikeStory
        // start from this value.
        storyIsLiked = wk.first?.littleStory?.hasLiked!!

        // set replaces the whole list, so every load or refresh rebuilds all rows.
        fastAdapter.set(
            toUiItems(
                requireActivity(),
                navController,
                nestedScrollView,
                mActivity,
                wk,
                userName,
                userImage,
                publishedDate,
                appPreferences
            )
        )

        // Only an explicit false hides the comment bar; a null story or null flag leaves it shown.
        if (wk.first?.littleStory?.commentEnabled == false) {
            requireView().findViewById<ConstraintLayout>(R.id.llBottomViewAddComment).isGone = true
        }

    }

    private fun observeGetLittleStoriesDetail(y: Resource<Pair<LittleStoryDetailQuery.Data?, NewParentCommentDataClass>>) {
        when {
            y.isSuccess -> {
                // Any exception while mapping the data is logged and swallowed, so the screen
                // keeps its previous rows.
                try {
                    requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayoutStoryDetail).isRefreshing =
                        false

                    // Null data still stops the spinner but leaves the list untouched.
                    y.data?.let {
                        mapToUIModel(it)
                    }

                } catch (e: Exception) {
                    Timber.d("exception story ${e.localizedMessage}")
                }
            }
            y.isError -> {
                // On error the spinner stops and the message is toasted; the current rows stay.
                requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayoutStoryDetail).isRefreshing =
                    false

                Toast.makeText(context, y.message, Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun observeLikeStory(y: Resource<LikeStoryData.Data?>) {
        when {
            y.isSuccess -> {

                // The state is flipped locally, not re-fetched, and only when the response carries
                // data.
                if (y.data != null) {
                    storyIsLiked = !storyIsLiked
                    AppUtils.setLiked(
                        requireView().findViewById(R.id.imgBtnStoryDetailLike),
                        storyIsLiked
                    )

                    val tvLikeCount = requireView().findViewById<TextView>(
                        R.id.tvLikeCount
                    )

                    // The shown count is the first word of the like label
                    var likeCount = tvLikeCount.text.toString().split(" ")[0].toInt()
                    // For example, if the first word is "3" and the story is now unliked, the
                    // count becomes 2.
                    likeCount = if (storyIsLiked) likeCount + 1 else likeCount - 1

                    // 0 shows the plain like text, 1 the single form, and any other value the
                    // formatted plural with the number; for example, 2 gives
                    // story_detail_like_multiple with "2".
                    when (likeCount) {
                        0 -> {
                            tvLikeCount.text = requireContext().getString(R.string.story_detail_like)
                        }
                        1 -> {
                            tvLikeCount.text =
                                requireContext().getString(R.string.story_detail_like_single)
                        }
                        else -> {
                            tvLikeCount.text =
                                requireContext().getString(
                                    R.string.story_detail_like_multiple, likeCount.toString()
                                )
                        }
                    }
                }


            }
            // An error only shows a toast; storyIsLiked and the label keep their previous values.
            y.isError -> {
                Toast.makeText(context, y.message, Toast.LENGTH_SHORT).show()
            }
        }
    }
}
