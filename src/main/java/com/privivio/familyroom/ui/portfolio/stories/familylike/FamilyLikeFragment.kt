/*
 * Bottom sheet that shows a like count at once from its arguments, then asks the shared
 * FamilyLikeViewModel for the liking users and fills the list as results arrive. The count text is
 * refreshed when the list loads, a failure shows as a toast, and the close label dismisses the
 * sheet.
 */
package com.privivio.familyroom.ui.portfolio.stories.familylike

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.privivio.familyroom.beta.R
import unnamed.ResourceStatus

/**
 * The families who liked a learning story (arguments `story_detail_id`, `story_like_count`), as a bottom
 * sheet over the story. Its ViewModel comes from the (Hilt) activity's factory.
 */
class FamilyLikeFragment : BottomSheetDialogFragment() {

    private val viewModel: FamilyLikeViewModel by activityViewModels()
    private val adapter = FamilyLikeAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the dialog is created, which is why it is in onCreate.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.bottom_sheet_family_like, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without arguments, or without the key, getInt yields 0, which means story 0 and the
        // plain "like" label.
        val storyId = arguments?.getInt("story_detail_id") ?: 0
        val likeCount = arguments?.getInt("story_like_count") ?: 0

        val textViewCount = view.findViewById<TextView>(R.id.tvFamilyLikeCount)
        showCount(textViewCount, likeCount)

        view.findViewById<RecyclerView>(R.id.rvFamilyLike).apply {
            layoutManager = LinearLayoutManager(context)
            // Qualified because inside apply a bare adapter refers to the RecyclerView's own
            // property.
            adapter = this@FamilyLikeFragment.adapter
        }
        view.findViewById<TextView>(R.id.tvFamilyLikeClose).setOnClickListener { dismiss() }

        viewModel.familyLikesLiveData.observe(viewLifecycleOwner) { resource ->
            view.findViewById<ProgressBar>(R.id.progressBarFamilyLike).visibility =
                if (resource.status == ResourceStatus.LOADING) View.VISIBLE else View.GONE
            when (resource.status) {
                ResourceStatus.SUCCESS -> {
                    val users = resource.data.orEmpty()
                    adapter.setItems(users)
                    // The larger of the passed count and the loaded list size wins: 3 passed and 5
                    // loaded shows 5, while 3 passed and 2 loaded keeps 3.
                    showCount(textViewCount, maxOf(likeCount, users.size))
                }
                ResourceStatus.ERROR -> Toast.makeText(context, resource.message, Toast.LENGTH_SHORT).show()
                else -> Unit
            }
        }
        // Called after observe. load posts LOADING at once, so a list left in the activity-wide
        // ViewModel from an earlier story is not the first value this observer receives.
        viewModel.load(storyId)
    }

    private fun showCount(textView: TextView, count: Int) {
        textView.text = when (count) {
            0 -> getString(R.string.story_detail_like)
            1 -> getString(R.string.story_detail_like_single)
            else -> getString(R.string.story_detail_like_multiple, count.toString())
        }
    }
}
