/*
 * Shows a paged list of stories in a RecyclerView, filled from StoriesViewModel's
 * littleStoriesLiveData. A swipe refresh or a filter refresh resets the endless scroll listener
 * and reloads with refresh = true. Reaching the end of the list shows a progress footer and asks
 * for the next page. A tap on the like button calls likeStory, and the like response then updates
 * hasLiked and likeCount on the matching item. storyList mirrors itemAdapter, so its indices are
 * used as adapter positions, and the two must always change together.
 */
package com.privivio.familyroom.ui.portfolio.stories

import unnamed.isError
import unnamed.isSuccess
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.privivio.familyroom.beta.R
import com.privivio.familyroom.data.preferences.AppPreferences
import com.privivio.familyroom.ui.inbox.communication.Attachment
import com.privivio.familyroom.ui.main.MainActivity
import com.privivio.familyroom.ui.main.MainViewModel
import com.privivio.familyroom.ui.portfolio.stories.details.block.data.BlockType
import com.privivio.familyroom.ui.portfolio.stories.details.block.data.MediaData
import com.privivio.familyroom.ui.portfolio.stories.details.filter.SettingsFragment
import com.privivio.familyroom.ui.portfolio.stories.details.settings.StoryDetailSetting
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_stories.*
import timber.log.Timber
import com.mikepenz.fastadapter.listeners.ClickEventHook
import com.mikepenz.fastadapter.scroll.EndlessRecyclerOnScrollListener
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.adapters.ItemAdapter
import unnamed.Resource
import unnamed.ResourceStatus

@AndroidEntryPoint
class StoriesFragment : Hilt_StoriesFragment() {

    /**
     * Stories come first in fastAdapter and the footer adapter follows, so the progress item
     * always sits below the last story.
     */
    val itemAdapter = ItemAdapter<BindingStoryItem>()
    val footerAdapter = ItemAdapter<ProgressItem>()
    val fastAdapter = FastAdapter.with(listOf(itemAdapter, footerAdapter))

    /**
     * Replaced on refresh and appended to on each page, in step with itemAdapter, because the like
     * observer turns indexOf results in this list into adapter positions.
     */
    private var storyList = mutableListOf<BindingStoryItem>()
    private var storyIsLiked = false
    /**
     * Id of the story whose like button was tapped last; the like observer uses it when the
     * response carries no likeStory.
     */
    private var storyId = 0

    private lateinit var endlessRecyclerOnScrollListener: EndlessRecyclerOnScrollListener

    private lateinit var mActivity: MainActivity

    private val storiesViewModel: StoriesViewModel by activityViewModels()
    private val mainViewModel: MainViewModel by activityViewModels()

    @Inject
    lateinit var appPreferences: AppPreferences

    /**
     * The host must be a MainActivity, because onViewCreated reads mActivity and a lateinit field
     * that was never set throws on access.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is MainActivity) {
            mActivity = context
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        Timber.d(
            "onCreateView() called " +
                "with: inflater = [$inflater], " +
                "container = [$container], " +
                "savedInstanceState = [$savedInstanceState]"
        )

        return inflater.inflate(R.layout.fragment_stories, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Timber.d(
            "onViewCreated() called " +
                "with: view = [$view], savedInstanceState = [$savedInstanceState]"
        )
        super.onViewCreated(view, savedInstanceState)

        // setup recyclerView
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = fastAdapter

        // set listener for like button
        fastAdapter.addEventHook(object : ClickEventHook<BindingStoryItem>() {
            override fun onBind(viewHolder: RecyclerView.ViewHolder): View? {
                return viewHolder.itemView.findViewById<ImageButton>(R.id.imageButtonLike)
            }

            override fun onClick(v: View, position: Int, fastAdapter: FastAdapter<BindingStoryItem>, item: BindingStoryItem) {
                // The item's current hasLiked is passed on as it was before the tap. Both hasLiked
                // and the stored family member must be non-null, or the !! throws.
                this@StoriesFragment.storyIsLiked = item.hasLiked!!
                storyId = item.id

                storiesViewModel.likeStory(item.id, appPreferences.familyMember?.id!!, storyIsLiked)
            }
        })

        // set listener for more button
        fastAdapter.addEventHook(object : ClickEventHook<BindingStoryItem>() {
            override fun onBind(viewHolder: RecyclerView.ViewHolder): View? {
                return viewHolder.itemView.findViewById<ImageButton>(R.id.imageButtonMore)
            }

            override fun onClick(v: View, position: Int, fastAdapter: FastAdapter<BindingStoryItem>, item: BindingStoryItem) {
                // Collects one Attachment per file of each IMAGE block and skips all other block
                // types. For example, two image blocks with 2 and 3 files give 5 attachments.
                val imageList = mutableListOf<Attachment>()
                item.content?.forEach { block ->
                    when (block.type) {
                        BlockType.IMAGE -> {
                            (block.data as MediaData).file.forEach { file -> imageList.add(Attachment(block.id, block.data as MediaData, file)) }
                        }
                        else -> {
                        }
                    }
                }
                // The dialog gets the story id and the collected images through its arguments
                // bundle, with is_comment set to false.
                StoryDetailSetting().apply {
                    arguments = Bundle().apply {
                        putBoolean("is_comment", false)
                        putInt("story_detail_id", item.id)
                        putParcelableArray("image_list", imageList.toTypedArray())
                    }
                }.show(mActivity.supportFragmentManager, null)
            }
        })

        // reset scroll listener
        resetEndless()

        // setup button to open the filter settings
        mActivity.imageViewSettings.setOnClickListener {
            // The settings dialog receives this fragment itself as its constructor argument.
            val settingsFragment = SettingsFragment(this)
            settingsFragment.show(mActivity.supportFragmentManager, null)
        }

        // setup swipe refresh layout
        swipeRefreshLayout.setOnRefreshListener {
            // A fresh listener is needed so its page counting starts over before the first page is
            // requested again.
            resetEndless()
            storiesViewModel.getLittleStories(refresh = true)
        }

        // set text on empty view layout
        includeEmptyView.findViewById<TextView>(R.id.textViewMessage)
            .text = getString(R.string.there_is_no_story_at_the_moment)

        // The data is a pair of the loaded stories and a flag that tells a full refresh apart from
        // an appended page.
        storiesViewModel.littleStoriesLiveData.observe(
            viewLifecycleOwner,
            { y ->
                swipeRefreshLayout.isRefreshing = y.isLoading()
                // The footer is cleared on every emission, so the progress item added by
                // onLoadMore goes away once a page arrives or the request fails.
                footerAdapter.clear()

                if (y.isSuccess()) {
                    y.data?.let { (stories, isRefresh) ->
                        if (isRefresh) {
                            // A refresh replaces both the list and the adapter contents.
                            // ViewSwitcher child 1 is the empty view, shown only when the
                            // refreshed list has no stories.
                            storyList = stories?.toMutableList() ?: mutableListOf()
                            itemAdapter.set(storyList)
                            viewSwitcher.displayedChild = if (storyList.isEmpty()) 1 else 0
                        } else {
                            // An appended page is added to storyList and itemAdapter alike to keep
                            // their indices aligned. An empty page does not switch to the empty
                            // view.
                            storyList.addAll(stories?.toMutableList() ?: mutableListOf())
                            itemAdapter.add(stories?.toMutableList() ?: mutableListOf())
                        }
                    }
                } else if (y.isError()) {
                    // The toast is shown only when the error has a message and the fragment is
                    // still attached to an activity.
                    y.message?.let {
                        activity?.let {
                            Toast.makeText(activity, y.message, Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            }
        )

        storiesViewModel.likeStoryLiveData.observe(viewLifecycleOwner, { y ->
            if (y.isSuccess()) {
                y.data?.let {
                    // A non-null likeStory is treated as a like. Its string id is matched against
                    // each item's id. For example, likeStory.id "42" matches story 42, which gets
                    // hasLiked = true and a likeCount going from 5 to 6.
                    if (it.likeStory != null) {
                        val likeStory = storyList.find { it.id.toString() == y.data?.likeStory?.id } ?: return@let
                        itemAdapter.getAdapterItem(storyList.indexOf(likeStory)).hasLiked = true
                        itemAdapter.getAdapterItem(storyList.indexOf(likeStory)).likeCount = itemAdapter.getAdapterItem(storyList.indexOf(likeStory)).likeCount?.plus(1)
                        fastAdapter.notifyAdapterItemChanged(storyList.indexOf(likeStory))
                    } else {
                        // With no likeStory the response counts as an unlike, so the story is
                        // found by the storyId remembered at the tap and its likeCount drops by
                        // one. If no story matches, return@let leaves the list unchanged.
                        val likeStory = storyList.find { itemId ->
                            itemId.id == storyId
                        } ?: return@let
                        itemAdapter.getAdapterItem(storyList.indexOf(likeStory)).hasLiked = false
                        itemAdapter.getAdapterItem(storyList.indexOf(likeStory)).likeCount = itemAdapter.getAdapterItem(storyList.indexOf(likeStory)).likeCount?.minus(1)
                        fastAdapter.notifyAdapterItemChanged(storyList.indexOf(likeStory))
                    }
                }
            } else {
                if (y.isError()) {
                    // Every error on a like request shows the same fixed message, whatever its
                    // cause.
                    Toast.makeText(context, "Something went wrong!!", Toast.LENGTH_LONG)
                        .show()
                }
            }
        })

        // when the selected family member changes, update the organisation ids and reload stories
        mainViewModel.familyMemberLiveData.observe(
            viewLifecycleOwner,
            { y ->

                storiesViewModel.organisationIds = y.data?.students
                    ?.map { student ->
                        student?.schools ?: emptyList()
                    }?.flatten()
                    ?.map { school ->
                        school?.id
                    }
                    ?.filterNotNull()

                // Setting a LOADING resource directly runs the stories observer before the request
                // returns. This path does not call resetEndless, unlike the swipe and filter
                // refreshes.
                storiesViewModel.littleStoriesLiveData.value = Resource(ResourceStatus.LOADING, null, null)
                storiesViewModel.getLittleStories(refresh = true)
            }
        )
    }

    /**
     * Does the same as a swipe refresh and also publishes a LOADING resource first.
     */
    fun refreshWithFilters() {
        resetEndless()
        storiesViewModel.littleStoriesLiveData.value = Resource(ResourceStatus.LOADING, null, null)
        storiesViewModel.getLittleStories(refresh = true)
    }

    /**
     * The listener is bound to footerAdapter, and onLoadMore asks for the next page without
     * refresh, so the result is appended.
     */
    private fun resetEndless() {
        endlessRecyclerOnScrollListener =
            object : EndlessRecyclerOnScrollListener(footerAdapter) {
                override fun onLoadMore(currentPage: Int) {
                    Timber.d("currentPage = $currentPage")

                    footerAdapter.clear()
                    // clear before add keeps at most one progress item in the footer.
                    footerAdapter.add(ProgressItem())

                    storiesViewModel.getLittleStories()
                }
            }
        // Every scroll listener is removed, so the previous endless listener, with its old page
        // count, cannot fire alongside the new one.
        recyclerView.clearOnScrollListeners()

        recyclerView.addOnScrollListener(endlessRecyclerOnScrollListener)
    }

    companion object {
        /**
         * The simple class name, usable as a tag for this fragment.
         */
        val TAG: String = StoriesFragment::class.java.simpleName

        /**
         * Creates the fragment with no arguments.
         */
        fun newInstance() = StoriesFragment()
    }
}
