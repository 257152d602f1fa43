/*
 * Shows one portfolio album as a scrolling list: an album header item followed by one item per
 * file, built from whatever album the view model publishes. onCreate reads the launch extras,
 * starts a load for the album and the selected students, wires the list and pull-to-refresh, and
 * then rebuilds the whole list each time the album LiveData emits. Adapter callbacks send likes
 * and unlikes to the view model, open image or video viewers with the family member JSON passed
 * along, and show report or block dialogs. fileId picks a file to scroll to until a
 * pull-to-refresh clears it.
 */
package com.privivio.familyroom.ui.portfolio.album

import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spanned
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.StyleSpan
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.privivio.familyroom.beta.R
import com.privivio.familyroom.ui.common.ImageViewActivity
import com.privivio.familyroom.ui.common.VideoViewActivity
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_portfolio_album.*
import timber.log.Timber
import unnamed.AlbumQuery
import androidx.appcompat.app.AlertDialog
import unnamed.AppAnalytics as Analytics
import unnamed.FamilyMemberQuery
import unnamed.SpacingItemDecoration
import unnamed.dpToPx

@AndroidEntryPoint
class PortfolioAlbumActivity : Hilt_PortfolioAlbumActivity(), PortfolioAlbumAdapter.OnItemClickListener {
    /**
     * Filled by initExtras as an empty string when the extra is missing, and passed to every load
     * and album like or unlike.
     */
    private lateinit var albumId: String
    private lateinit var albumTitle: String

    private var childDetails: List<ChildDetails>? = null

    /**
     * Id of the file to scroll to after a load; null when none was given or after a
     * pull-to-refresh.
     */
    private var fileId: String? = null

    /**
     * Null when the launching intent carried no students, and passed as-is to every load.
     */
    private var selectedStudentIds: List<String>? = null

    private val linearLayoutManager: LinearLayoutManager by lazy { LinearLayoutManager(this) }

    /**
     * The activity is passed both as context and as the item click listener, which routes the
     * adapter callbacks below back here.
     */
    private val adapter: PortfolioAlbumAdapter by lazy { PortfolioAlbumAdapter(this, this) }

    private val viewModel: PortfolioAlbumViewModel by viewModels()

    /**
     * Raw JSON string, possibly null; parsed once for the adapter but forwarded unparsed to the
     * image and video viewers.
     */
    private fun getFamilyMemberString() = intent.getStringExtra(FAMILY_MEMBER)

    /**
     * Runs on every album emission and replaces the adapter contents; a null album stops the
     * spinners but leaves the current list untouched.
     */
    private fun initAlbum(album: AlbumQuery.Album?) {
        Timber.d("initAlbum() called with: album = [$album]")

        // Spinners are cleared before the null check so that an empty result also ends the
        // refresh.
        swipeRefreshLayout.isRefreshing = false
        progressBar.visibility = View.GONE

        album?.let {
            // Header item built from the album itself; it is inserted at index 0 only after the
            // file items are sorted, so it always stays first.
            val albumPortfolioAlbumItem = PortfolioAlbumItem(album)
            // Only files whose creation date has already passed (or is unknown) are shown
            val files = album.files
                ?.filter { file ->
                    Timber.d("createdAt = ${file.createdAt}")
                    file.createdAt?.date?.before(Calendar.getInstance().time) ?: true
                }
            // The files list can repeat the same id, one entry per tagged student, so each
            // distinct id becomes one item that gathers comments and children from every entry
            // with that id.
            val portfolioAlbumItems = files
                ?.let { filteredFiles ->
                    filteredFiles.distinctBy { it.id }
                        .map { fileItem ->
                            Timber.d("child name details $fileItem")
                            val builder = SpannableStringBuilder()

                            // After distinctBy, filtering by id leaves at most one entry, so the
                            // bold heading is appended at most once and learning areas come from
                            // the first entry with that id.
                            filteredFiles.distinctBy { it.id }
                                .filter { it.id == fileItem.id }
                                .filter { !it.mediaLearningAreas.isNullOrEmpty() }
                                .map {
                                    val totalLearningAreas = getString(R.string.learning_areas)
                                    val bss = StyleSpan(Typeface.BOLD)
                                    // start is taken before appending so the bold span covers
                                    // exactly the heading and its newline; with an empty builder
                                    // and a heading of length 3 the span is 0..3.
                                    var start = builder.length
                                    val needToBoldSubString = "#$totalLearningAreas\n"
                                    builder.append(needToBoldSubString)
                                    builder.setSpan(
                                        bss,
                                        start,
                                        builder.length,
                                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                                    )
                                    it
                                }
                                .forEach {
                                    it.mediaLearningAreas?.forEach { mediaLearningArea ->
                                        with(builder) {
                                            append("${mediaLearningArea.name}\n")
                                        }
                                    }
                                }

                            // Copies the builder into an immutable spanned string for the item.
                            val learningAreas = SpannedString(builder)

                            // Not deduplicated: each entry with this id that has tagged or next
                            // comments gives its own ChildComment.
                            val comments = filteredFiles.filter { it.id == fileItem.id }
                                .filter {
                                    !(it.taggedComments.isNullOrEmpty() && it.nextComments.isNullOrEmpty())
                                }.map { fileItem ->
                                    ChildComment(
                                        fileItem.student?.name,
                                        fileItem.student?.profileThumbnailUrl,
                                        fileItem.taggedComments,
                                        fileItem.nextComments
                                    )
                                }
                            // One ChildDetails per entry with this id; the student fields can each
                            // be null.
                            val childNames = filteredFiles.filter { it.id == fileItem.id }.map { child ->
                                ChildDetails(
                                    child.student?.name,
                                    child.student?.profileThumbnailUrl,
                                    child.student?.id
                                )
                            }
                            PortfolioAlbumItem(fileItem, learningAreas, comments, childNames)
                        }.sortedByDescending {
                            it.createdAt
                        }.toMutableList()
                } ?: mutableListOf()

            portfolioAlbumItems.add(0, albumPortfolioAlbumItem)

            adapter.setItems(portfolioAlbumItems)

            // Matching uses contains on the item id, not equality; the found index plus one is
            // used, so a match at index 3 scrolls to 4 and no match gives -1 + 1 = 0, the top.
            fileId?.let { fid ->
                val position = portfolioAlbumItems.indexOfFirst {
                    it.id?.contains(fid) == true
                } + 1

                Timber.d("scrollToPositionWithOffset() called with position: $position")
                linearLayoutManager.scrollToPosition(position)
            }
        }
    }

    /**
     * Must run after super.onCreate because it uses the injected gson; a missing family member
     * string makes Gson return null for the adapter.
     */
    private fun initExtras() {
        albumId = intent.getStringExtra(EXTRA_ALBUM_ID).orEmpty()
        albumTitle = intent.getStringExtra(EXTRA_ALBUM_TITLE).orEmpty()
        fileId = intent.getStringExtra(EXTRA_FILE_ID)
        selectedStudentIds = intent.getStringArrayListExtra(SELECTED_STUDENT_IDS)
        adapter.familyMember = gson.fromJson(getFamilyMemberString(), FamilyMemberQuery.FamilyMember::class.java)

        Timber.d(
            "initExtras() called with: albumId = [$albumId], " +
                "studentIds = [$selectedStudentIds]"
        )
    }

    private fun initToolbar() {
        setSupportActionBar(toolbar)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    /**
     * Needs albumTitle, so it runs after initExtras.
     */
    private fun initUi() {
        recyclerView.layoutManager = linearLayoutManager
        recyclerView.adapter = adapter
        recyclerView.addItemDecoration(SpacingItemDecoration(8.dpToPx))

        title = albumTitle

        swipeRefreshLayout.setOnRefreshListener {
            // Cleared so that a manual reload does not jump back to the originally requested file.
            fileId = null

            viewModel.load(
                albumId = albumId,
                studentIds = selectedStudentIds
            )
        }
    }

    // region LifeCycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_portfolio_album)

        initToolbar()
        // albumId is lateinit, so the extras must be read before the first load or the property
        // access throws.
        initExtras()

        viewModel.load(
            albumId = albumId,
            studentIds = selectedStudentIds
        )

        initUi()

        // Each emission rebuilds the list through initAlbum; LiveData also redelivers the latest
        // album when the activity becomes active again.
        viewModel.albumLiveData.observe(this) {
            initAlbum(it)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // Home acts as back, and the item is still passed to the superclass, whose result
                // is returned.
                onBackPressed()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    // endregion

    override fun imageView(url: String, title: String?, view: View) {
        // Starts the viewer with a shared-element transition from the tapped view, matched by the
        // transition name string.
        startActivity(
            ImageViewActivity.getIntent(this, url, title, getFamilyMemberString()),
            ActivityOptions.makeSceneTransitionAnimation(
                this,
                view,
                getString(R.string.transition)
            ).toBundle()
        )
    }

    override fun likeAlbum() {
        viewModel.likeAlbum(albumId)
    }

    override fun likePhoto(mediaId: String) {
        viewModel.likePhoto(mediaId)
    }

    /**
     * The which index follows the order of the items array: 0 reports the user, 1 blocks the user,
     * 2 reports the post. Each confirmation only dismisses, shows a toast and finishes this
     * activity; nothing is sent through the view model here.
     */
    override fun more() {
        val items = arrayOf(
            getString(R.string.report_this_user),
            getString(R.string.block_this_user),
            getString(R.string.report_this_post)
        )

        AlertDialog.Builder(this)
            .setItems(items) { _, which ->
                when (which) {
                    0 -> {
                        AlertDialog.Builder(this)
                            .setTitle(R.string.report_this_user)
                            .setMessage(R.string.report_this_user_to_ll)
                            .setNegativeButton(R.string.cancel) { dialog, _ ->
                                dialog.dismiss()
                            }
                            .setPositiveButton(R.string.report) { dialog, _ ->
                                dialog.dismiss()

                                Toast.makeText(this, R.string.report_sent_out, Toast.LENGTH_SHORT).show()
                                finish()
                            }
                            .show()
                    }

                    1 -> {
                        AlertDialog.Builder(this)
                            .setTitle(R.string.block_this_user)
                            .setMessage(R.string.block_this_user_from_you)
                            .setNegativeButton(R.string.cancel) { dialog, _ ->
                                dialog.dismiss()
                            }
                            .setPositiveButton(R.string.block) { dialog, _ ->
                                dialog.dismiss()

                                Toast.makeText(
                                    this,
                                    R.string.the_request_has_been_sent_to_ll,
                                    Toast.LENGTH_SHORT
                                ).show()
                                finish()
                            }
                            .show()
                    }

                    2 -> {
                        AlertDialog.Builder(this)
                            .setTitle(R.string.report_this_post)
                            .setMessage(R.string.report_this_post_to_ll)
                            .setNegativeButton(R.string.cancel) { dialog, _ ->
                                dialog.dismiss()
                            }
                            .setPositiveButton(R.string.report) { dialog, _ ->
                                dialog.dismiss()

                                Toast.makeText(this, R.string.report_sent_out, Toast.LENGTH_SHORT).show()
                                finish()
                            }
                            .show()
                    }
                }
            }
            .show()
    }

    override fun unlikeAlbum() {
        viewModel.unlikeAlbum(albumId)
    }

    override fun unlikePhoto(mediaId: String) {
        viewModel.unlikePhoto(mediaId)
    }

    /**
     * videoUrl is preferred and sourceUrl is the fallback, and the same chosen value fills both
     * URL arguments.
     */
    override fun videoView(videoUrl: String?, sourceUrl: String?) {
        startActivity(
            VideoViewActivity.getIntent(
                this,
                videoUrl ?: sourceUrl,
                videoUrl ?: sourceUrl,
                getFamilyMemberString()
            )
        )
    }

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var gson: Gson

    companion object {
        private const val EXTRA_ALBUM_ID = "album_id"
        private const val EXTRA_ALBUM_TITLE = "album_title"
        private const val EXTRA_FILE_ID = "file_id"
        private const val FAMILY_MEMBER = "family_member"
        private const val SELECTED_STUDENT_IDS = "selected_student_ids"

        /**
         * A null students list adds no ids extra, so the activity loads with null student ids;
         * students with null ids are dropped, and the family member extra is omitted when null.
         */
        fun getIntent(
            context: Context,
            albumId: String?,
            albumTitle: String?,
            fileId: String?,
            students: List<FamilyMemberQuery.Student2>?,
            familyMember: String?
        ) = Intent(context, PortfolioAlbumActivity::class.java).apply {
            putExtra(EXTRA_ALBUM_ID, albumId)
            putExtra(EXTRA_ALBUM_TITLE, albumTitle)
            putExtra(EXTRA_FILE_ID, fileId)
            students?.mapNotNull { it.id }?.let {
                putStringArrayListExtra(SELECTED_STUDENT_IDS, ArrayList(it))
            }
            familyMember?.let {
                putExtra(FAMILY_MEMBER, it)
            }
        }
    }
}
