/*
 * Shows the users who liked a story as rows of item_family_like, one row per item, each with the
 * user's avatar (R.drawable.sample_profile is passed along with it) and the user's name.
 */
package com.privivio.familyroom.ui.portfolio.stories.familylike

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.privivio.familyroom.beta.R
import unnamed.FourUsersQuery
import unnamed.ItemAdapter
import unnamed.loadImage

/** The rows of the story's likers: avatar and name. */
class FamilyLikeAdapter : ItemAdapter<FourUsersQuery.User>() {

    /**
     * Not attached here, because the RecyclerView adds the row itself.
     */
    override fun onCreateItemView(parent: ViewGroup, viewType: Int): View =
        LayoutInflater.from(parent.context).inflate(R.layout.item_family_like, parent, false)

    override fun onBindItemView(view: View, position: Int) {
        val user = items[position]
        view.findViewById<ImageView>(R.id.imageViewFamilyLikeAvatar).loadImage(user.avatar, R.drawable.sample_profile)
        view.findViewById<TextView>(R.id.textViewFamilyLikeName).text = user.name
    }
}
