/*
 * Builds the story detail header row as a FastAdapter binding item: it inflates
 * item_story_tag_header and fills the avatar, name and date from HeaderUIData. It also wires two
 * buttons. Back pops the navigation stack. Settings opens a StoryDetailSetting dialog on the
 * activity's fragment manager, passing the story id and the image list as arguments.
 */
package com.privivio.familyroom.ui.portfolio.stories.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.NavController
import com.privivio.familyroom.beta.R
import com.privivio.familyroom.ui.main.MainActivity
import com.privivio.familyroom.ui.portfolio.stories.details.settings.StoryDetailSetting
import com.privivio.familyroom.beta.databinding.ItemStoryTagHeaderBinding
import unnamed.loadImage
import com.mikepenz.fastadapter.binding.AbstractBindingItem

data class StoryDetailHeader(
    val navigation: NavController,
    val mActivity: MainActivity,
    val headerUIData: HeaderUIData,
) : AbstractBindingItem<ItemStoryTagHeaderBinding>() {
    /**
     * View type 1 tells this row apart from the other rows in the same adapter; the reaction row
     * uses 9.
     */
    override val type: Int = 1

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ItemStoryTagHeaderBinding {
        // The view is inflated with attachToRoot false because the RecyclerView adds the row view
        // itself.
        return ItemStoryTagHeaderBinding.bind(inflater.inflate(R.layout.item_story_tag_header, parent, false))
    }

    override fun bindView(binding: ItemStoryTagHeaderBinding, payloads: List<Any>) {
        binding.apply {
            btnBack.setOnClickListener {
                navigation.navigateUp()
            }
            btnSetting.setOnClickListener {
                StoryDetailSetting().also {
                    it.arguments =
                        Bundle().apply {
                            putBoolean("is_comment", false)
                            // The header must carry a story id by the time settings is tapped, or
                            // the non-null assertion throws.
                            putInt("story_detail_id", headerUIData.storyID!!)
                            // The list is copied into an array for the Bundle, which only compiles
                            // because Attachment is Parcelable.
                            putParcelableArray("image_list", headerUIData.imageList.toTypedArray())
                        }
                }.show(mActivity.supportFragmentManager, null)
            }
            imgViewChildAvatar.loadImage(headerUIData.userProfileImage)
            tvUserName.text = headerUIData.userName
            tvUpdatedAt.text = headerUIData.updatedAt
        }
    }
}
