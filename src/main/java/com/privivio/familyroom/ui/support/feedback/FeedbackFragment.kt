/*
 * Shows a feedback form in which the chosen star count sets the rating label, the prompts and a
 * grid of categories, and then submits the rating, a note, the picked categories and device
 * details. onViewCreated builds six Rating entries indexed by star count and wires up the rating
 * bar, the grid and the submit button. Submitting sets the fragment's create-feedback LiveData to
 * loading, looks up the device name asynchronously, then calls the view model. The observer
 * registered in onCreate reacts to that LiveData: it shows the spinner, reports errors, or on
 * success refreshes the activity's family member and opens the thank-you screen.
 */
package com.privivio.familyroom.ui.support.feedback

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.privivio.familyroom.App
import com.privivio.familyroom.beta.R
import com.privivio.familyroom.ui.main.MainViewModel
import com.privivio.familyroom.ui.support.feedback.thankyou.ThankYouFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.android.synthetic.main.fragment_feedback.*
import me.zhanghai.android.materialratingbar.MaterialRatingBar
import timber.log.Timber
import kotlin.math.roundToInt
import unnamed.ChoiceMode
import unnamed.CreateFeedbackMutation
import com.jaredrummler.android.device.DeviceName
import unnamed.FeedbackCategory
import unnamed.Resource
import unnamed.ResourceStatus

@AndroidEntryPoint
class FeedbackFragment : Hilt_FeedbackFragment() {
    /**
     * Indexed by star count 0–5 and filled once per onViewCreated by initRatingModels, which must
     * run before initUi because initUi reads an entry right away.
     */
    private val feedbackRatings = mutableListOf<Rating>()
    /**
     * Starts at 5, so the form first shows the five-star texts and categories. Submit overwrites
     * it, and the thank-you screen receives it.
     */
    private var rating = 5

    /**
     * Lazy because requireContext only works once the fragment is attached, which is not yet true
     * while fields are being initialized.
     */
    private val adapter by lazy { FeedbackAdapter(requireContext()) }

    /**
     * Scoped to the activity, so the family-member reload on success reaches state shared with
     * other screens; viewModel below belongs to this fragment only.
     */
    private val mainViewModel: MainViewModel by activityViewModels()
    private val viewModel: FeedbackViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        Timber.d("onCreate() called with: savedInstanceState = $savedInstanceState")
        super.onCreate(savedInstanceState)

        // Uses the fragment as lifecycle owner, so it observes from creation rather than from view
        // creation; the handlers still touch views, which only exist after onCreateView.
        viewModel.createFeedbackLiveData.observe(this) { observeCreateFeedback(it) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        Timber.d("onCreateView() called with: inflater = $inflater, container = $container, savedInstanceState = $savedInstanceState")
        return inflater.inflate(R.layout.fragment_feedback, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Timber.d("onViewCreated() called with: view = $view, savedInstanceState = $savedInstanceState")
        super.onViewCreated(view, savedInstanceState)

        initRatingModels()
        initUi()
    }

    private fun initRatingModels() {
        val ratingOneStar = listOf(
                SectionFeedback(R.drawable.ic_feedback_1_star_1st, R.string.app_doesnt_work, FeedbackCategory.APP_NOT_WORK),
                SectionFeedback(R.drawable.ic_feedback_1_star_2nd, R.string.cant_find_what_i_want, FeedbackCategory.CANT_FIND_WHAT_I_WANT),
                SectionFeedback(R.drawable.ic_feedback_1_star_3rd, R.string.too_slow, FeedbackCategory.TOO_SLOW),
                SectionFeedback(R.drawable.ic_feedback_1_star_4th, R.string.poor_service, FeedbackCategory.POOR_SERVICE)
        )

        val ratingThreeStar = listOf(
                SectionFeedback(R.drawable.ic_feedback_3_star_1st, R.string.improve_interface, FeedbackCategory.IMPROVE_INTERFACE),
                SectionFeedback(R.drawable.ic_feedback_3_star_2nd, R.string.better_speed, FeedbackCategory.BETTER_SPEED),
                SectionFeedback(R.drawable.ic_feedback_3_star_3rd, R.string.more_useful_feature, FeedbackCategory.MORE_USEFUL_FEATURES),
                SectionFeedback(R.drawable.ic_feedback_3_star_4th, R.string.improve_our_service, FeedbackCategory.IMPROVE_SERVICE)
        )

        val ratingFourStar = listOf(
                SectionFeedback(R.drawable.ic_feedback_4_star_1st, R.string.beautiful_interface, FeedbackCategory.BEAUTIFUL_INTERFACE),
                SectionFeedback(R.drawable.ic_feedback_4_star_2nd, R.string.useful_features, FeedbackCategory.USEFUL_FEATURES),
                SectionFeedback(R.drawable.ic_feedback_4_star_3rd, R.string.reliable_app, FeedbackCategory.RELIABLE_APP),
                SectionFeedback(R.drawable.ic_feedback_4_star_4th, R.string.wonderful_service, FeedbackCategory.WONDERFUL_SERVICE)
        )

        // The list position equals the star count. Entry 0 is the unrated prompt with style 0 and
        // no note section. Entries 1 and 2 share the one-star categories, and 4 and 5 share the
        // four-star categories and prompts.
        val ratings = listOf(
                //Initial value
                Rating(getString(R.string.click_a_star_to_rate), 0, false),

                //Rating one star
                Rating(
                        getString(R.string.terrible),
                        Typeface.BOLD, true,
                        getString(R.string.what_went_wrong),
                        getString(R.string.we_are_sorry), ratingOneStar
                ),

                //Rating two star
                Rating(
                        getString(R.string.poor),
                        Typeface.BOLD, true,
                        getString(R.string.what_went_wrong),
                        getString(R.string.we_are_sorry), ratingOneStar
                ),

                //Rating 3 star
                Rating(
                        getString(R.string.average),
                        Typeface.BOLD,
                        true,
                        getString(R.string.what_can_we_do_better),
                        getString(R.string.share_with_us), ratingThreeStar
                ),

                //rating 4 star
                Rating(
                        getString(R.string.good),
                        Typeface.BOLD,
                        true,
                        getString(R.string.love_us_show_us_some_love),
                        getString(R.string.write_us_a_lovely_letter), ratingFourStar
                ),

                //rating 5 star
                Rating(
                        getString(R.string.excellent),
                        Typeface.BOLD,
                        true,
                        getString(R.string.love_us_show_us_some_love),
                        getString(R.string.write_us_a_lovely_letter), ratingFourStar
                ))

        feedbackRatings.addAll(ratings)
    }

    private fun initUi() {
        // The float rate is truncated before indexing, so 3.5 stars shows entry 3. Selections are
        // cleared because the grid has just been refilled with a different category set.
        requireView().findViewById<MaterialRatingBar>(R.id.materialRatingBar).setOnRatingChangeListener { ratingBarRate, rate ->
            updatePerRating(feedbackRatings[rate.toInt()])
            adapter.clearSelectedItemViews()
        }

        requireView().findViewById<RecyclerView>(R.id.recyclerViewFeedback).apply {
            // Two columns, so the four categories of each rating sit in a 2×2 grid.
            layoutManager = GridLayoutManager(context, 2)
            adapter = this@FeedbackFragment.adapter
        }

        // Several categories can be selected at once; submit sends every item whose isSelected is
        // true.
        adapter.choiceMode = ChoiceMode.MULTIPLE

        requireView().findViewById<Button>(R.id.buttonSubmitFeedback).setOnClickListener {
            // Disabled at once so repeated taps cannot send duplicate requests. Only the ERROR
            // branch of observeCreateFeedback turns it back on.
            it.isEnabled = false

            // Rounded here rather than truncated as in the change listener, so 3.5 stars is sent
            // as 4.
            rating = requireView().findViewById<MaterialRatingBar>(R.id.materialRatingBar).rating.roundToInt()
            val feedbackNote = requireView().findViewById<EditText>(R.id.editTextNote).text.toString()
            // Keeps the feedbackItem of each selected grid entry; with nothing selected an empty
            // list is sent.
            val selectedFeedbackItems = adapter.getItems().filter { sectionFeedback ->
                sectionFeedback.isSelected
            }.map { sectionFeedback ->
                sectionFeedback.feedbackItem
            }

            // Posted before the device lookup so the observer swaps in the progress bar while the
            // asynchronous request is still pending.
            viewModel.createFeedbackLiveData.value = Resource(ResourceStatus.LOADING, null, null)

            // Device details are sent along with the feedback
            DeviceName.with(App.getInstance().applicationContext).request { javaMapInfo, exception ->
                val model = "${javaMapInfo.marketName} ${javaMapInfo.manufacturer} " +
                        "\nmodel: ${javaMapInfo.model} " +
                        "\ncodeName: ${javaMapInfo.codename} " +
                        "\ndeviceName: ${javaMapInfo.name}"

                // Runs inside the DeviceName callback, so the request to the view model starts
                // only after the device description string has been built.
                viewModel.createFeedback(rating, feedbackNote, selectedFeedbackItems, model, "3.20.233")
            }
        }

        // Initial display uses the default rating of 5 rather than reading the bar's value.
        updatePerRating(feedbackRatings[rating])
        adapter.clearSelectedItemViews()
    }

    private fun navigateToThankYouFragment() {
        // Passes the submitted rating under ThankYouFragment.KEY_RATING for the next screen to
        // read.
        findNavController().navigate(
                R.id.thankYouFragment,
                bundleOf(ThankYouFragment.KEY_RATING to rating)
        )
    }

    private fun observeCreateFeedback(familyMemberResource: Resource<out CreateFeedbackMutation.Data>?) {
        Timber.d("observeFamilyMember() called with: familyMemberResource = \$familyMemberResource")

        // A null resource makes the status null, which falls into the empty else branch and
        // changes nothing.
        when (familyMemberResource?.status) {
            ResourceStatus.SUCCESS -> {
                mainViewModel.loadFamilyMember()

                // Removes this form from the back stack before navigating, so pressing back from
                // the thank-you screen does not come back to the submitted form.
                findNavController().popBackStack()
                navigateToThankYouFragment()
            }

            ResourceStatus.ERROR -> {
                // Brings the form back so the user can edit it and retry with the re-enabled
                // button.
                updateLoadingUI(false)
                view?.findViewById<Button>(R.id.buttonSubmitFeedback)?.isEnabled = true

                // Falls back to a fixed text when the error carries no message; the toast is
                // skipped when the fragment is detached.
                val message = familyMemberResource?.message ?: "Unknown Error"
                activity?.let { Toast.makeText(it, message, Toast.LENGTH_SHORT).apply { show() } }
            }

            ResourceStatus.LOADING -> {
                updateLoadingUI(true)
            }
            else -> { }
        }
    }

    private fun updateLoadingUI(isLoading: Boolean) {
        // The scroll view and the progress bar are always toggled opposite to each other, so
        // exactly one of them is visible.
        scrollView.isVisible = !isLoading
        progressBar.isVisible = isLoading
    }

    private fun updatePerRating(ratingItem: Rating) {
        textViewRating.text = ratingItem.ratingText
        // With a null typeface, the style (BOLD, or 0 for the unrated entry) is applied to the
        // default typeface.
        textViewRating.setTypeface(null, ratingItem.typeFace)

        linearLayoutFeedbackNote.isVisible = ratingItem.isShowNote
        textViewFeedbackHeader.text = ratingItem.feedbackHeaderText
        textViewNoteHeader.text = ratingItem.noteHeaderText

        // Replaces the grid contents with this rating's four categories; callers clear the old
        // selections afterwards.
        adapter.setItems(ratingItem.sectionFeedback)
    }
}
