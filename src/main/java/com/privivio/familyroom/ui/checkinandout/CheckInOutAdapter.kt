/*
 * getItemViewType sorts each item into one of three row types. onCreateItemView builds the view
 * for that type, and onBindItemView casts the item to the class that view expects, so these three
 * must stay consistent. A check-in card fills several texts and two photos and holds its own
 * nested FastAdapter list of temperature records.
 */
package com.privivio.familyroom.ui.checkinandout

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.mikepenz.fastadapter.FastAdapter
import com.privivio.familyroom.beta.R
import unnamed.FamilyMemberQuery
import unnamed.ItemAdapter
import unnamed.dateFormat
import unnamed.format
import unnamed.loadAvatar
import unnamed.loadImage

/**
 * The check-in history: special banners, then one card per day and child (school and class, check-in and
 * check-out times with their photos, time in school, temperature records), or an empty row.
 * A tap on a photo goes to [OnItemClickListener.onCheckInOutClick] with the full picture's URL.
 */
class CheckInOutAdapter(
    private val activity: FragmentActivity,
    var familyMember: FamilyMemberQuery.FamilyMember?,
    private val listener: OnItemClickListener
) : ItemAdapter<CheckInModel>() {

    /**
     * The check-in photos here always pass null as paymentUrl.
     */
    interface OnItemClickListener {
        fun onCheckInOutClick(url: String, paymentUrl: String?, view: View)
    }

    /**
     * A CheckInWrapper becomes a card only when it is not empty and has a checkIn. An empty
     * wrapper, a wrapper with a null checkIn or any other item type gets the empty row, and
     * positions outside items use the base type.
     */
    override fun getItemViewType(position: Int): Int {
        val item = items.getOrNull(position) ?: return super.getItemViewType(position)
        return when {
            item is sectionBanner -> CheckInItem.SECTION_BANNER.viewType
            item is CheckInWrapper && !item.empty && item.checkIn != null -> CheckInItem.SECTION_CHEK_IN_OUT.viewType
            else -> CheckInItem.EMPTY.viewType
        }
    }

    override fun onCreateItemView(parent: ViewGroup, viewType: Int): View = when (viewType) {
        CheckInItem.SECTION_BANNER.viewType -> BannerItemView(parent.context)
        CheckInItem.SECTION_CHEK_IN_OUT.viewType -> CheckInOutItemView(parent.context)
        else -> EmptyItemView(parent.context)
    }

    /**
     * EmptyItemView has nothing to bind. The casts hold because a view is reused only for items of
     * its own view type, as chosen in getItemViewType.
     */
    override fun onBindItemView(view: View, position: Int) {
        val item = items[position]
        when (view) {
            is BannerItemView -> view.bind((item as sectionBanner))
            is CheckInOutItemView -> view.bind((item as CheckInWrapper), listener)
        }
    }

    class BannerItemView(context: Context) : FrameLayout(context) {
        init {
            LayoutInflater.from(context).inflate(R.layout.item_check_in_out_banner, this, true)
            // Built in code rather than inflated into the RecyclerView, so the row sets its own
            // RecyclerView layout params: full width, height of its content.
            layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }

        fun bind(banner: sectionBanner) {
            val data = banner.teacherBannerDetail
            // A banner with no content or no content title shows its name; a null description
            // leaves the text empty.
            findViewById<TextView>(R.id.textViewBannerTitle).text = data.content?.title ?: data.name
            findViewById<TextView>(R.id.textViewBannerDescription).text = data.content?.description
        }
    }

    class EmptyItemView(context: Context) : FrameLayout(context) {
        init {
            LayoutInflater.from(context).inflate(R.layout.item_check_in_out_empty, this, true)
            layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
    }

    inner class CheckInOutItemView(context: Context) : FrameLayout(context) {
        private val itemAdapter = CheckInOutAdapterCheckInOutItemViewItemAdapterClosure2()
        private val fastAdapter = FastAdapter.with(itemAdapter)

        init {
            LayoutInflater.from(context).inflate(R.layout.item_check_in_out, this, true)
            layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            findViewById<RecyclerView>(R.id.recyclerViewTemperature).apply {
                layoutManager = CheckInOutAdapterCheckInOutItemViewLinearLayoutManagerClosure(context)
                adapter = fastAdapter
            }
        }

        fun bind(wrapper: CheckInWrapper, listener: OnItemClickListener) {
            // onBindItemView only reaches this view for wrappers whose checkIn is non-null.
            val checkIn = wrapper.checkIn ?: return
            // A date that fails to parse, or parses to null, is shown as the raw string.
            findViewById<TextView>(R.id.textViewDate).text =
                checkIn.date?.let { runCatching { dateFormat.parse(it)!!.format(context) }.getOrNull() ?: it }
            findViewById<TextView>(R.id.textViewName).text = checkIn.student?.name
            findViewById<ImageView>(R.id.imageViewAvatar).loadAvatar(checkIn.student?.profileImageUrl)
            // Null names are dropped before joining: a class name alone is shown without the
            // separator, and neither name gives an empty line.
            findViewById<TextView>(R.id.textViewSchoolClass).text =
                listOfNotNull(checkIn.school?.name, checkIn.classInfo?.name).joinToString(" · ")
            findViewById<TextView>(R.id.textViewCheckInTime).text = checkIn.checkInTime ?: "-"
            findViewById<TextView>(R.id.textViewCheckOutTime).text = checkIn.checkOutTime ?: "-"
            // Splits minutes into hours and remainder: 135 gives 2 and 15 for the
            // check_in_duration string; no duration shows nothing.
            findViewById<TextView>(R.id.textViewDuration).text = checkIn.duration?.let { minutes ->
                context.getString(R.string.check_in_duration, minutes / 60, minutes % 60)
            } ?: ""
            bindPhoto(findViewById(R.id.imageViewCheckIn), checkIn.checkInThumbnailUrl, checkIn.checkInImageUrl, listener)
            bindPhoto(findViewById(R.id.imageViewCheckOut), checkIn.checkOutThumbnailUrl, checkIn.checkOutImageUrl, listener)

            val records = checkIn.records?.filterNotNull() ?: emptyList()
            itemAdapter.set(records.map { TemperatureItem(it) })
            findViewById<RecyclerView>(R.id.recyclerViewTemperature).visibility =
                if (records.isEmpty()) View.GONE else View.VISIBLE
        }

        /**
         * The view shows the thumbnail when there is one, and a tap passes the full picture, url
         * falling back to thumbnailUrl. A null or empty full URL hides the photo, so an empty url
         * hides it even when a thumbnail exists. The click listener is cleared while the photo is
         * hidden, so a recycled view does not open the previous item's picture.
         */
        private fun bindPhoto(imageView: ImageView, thumbnailUrl: String?, url: String?, listener: OnItemClickListener) {
            val full = url ?: thumbnailUrl
            if (full.isNullOrEmpty()) {
                imageView.visibility = View.GONE
                imageView.setOnClickListener(null)
            } else {
                imageView.visibility = View.VISIBLE
                imageView.loadImage(thumbnailUrl ?: url)
                imageView.setOnClickListener { listener.onCheckInOutClick(full, null, it) }
            }
        }
    }
}
