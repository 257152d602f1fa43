/*
 * Bottom sheet of two options for a story detail, set up by fragment arguments read in onCreate
 * before any view exists. With is_comment false, the first option asks the view model to print a
 * PDF and the second opens the attachment viewer. With is_comment true, the second option asks to
 * confirm a delete and the first swaps in an edit panel whose attach button opens an album picker.
 * Picked files pass through handleReturnedFiles into the thumbnail adapter, and removing a
 * thumbnail re-checks whether the media input stays visible. The PDF result comes back through
 * printPDFLiveData as a dialog or a toast.
 */
package com.privivio.familyroom.ui.portfolio.stories.details.settings

import unnamed.isError
import unnamed.isSuccess
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.privivio.familyroom.ui.inbox.UploadFile
import com.privivio.familyroom.ui.inbox.communication.Attachment
import com.privivio.familyroom.ui.inbox.communication.MediaThumbnailAdapter
import com.privivio.familyroom.ui.inbox.communication.PageMode
import com.privivio.familyroom.ui.inbox.communication.attachments.AttachmentsActivity
import com.privivio.familyroom.ui.portfolio.stories.details.StoryDetailViewModel
import dagger.hilt.android.AndroidEntryPoint
import unnamed.AlbumPickerBuilder
import unnamed.PrintPdfQuery
import unnamed.Resource

@AndroidEntryPoint
class StoryDetailSetting : Hilt_StoryDetailSetting() {

    /**
     * Defaults to comment mode; initArguments replaces it in onCreate, before onViewCreated reads
     * it.
     */
    private var isCommentSetting: Boolean = true
    /**
     * Holds the export dialog shown after the PDF print succeeds.
     */
    private var settingDialog: AlertDialog? = null
    /**
     * Replaced by the story_detail_id argument; Bundle.getInt gives 0 when that key is absent.
     */
    private var storyID = 0
    /**
     * Null when no image_list argument was passed; the share option gets a click listener only
     * when this is non-empty.
     */
    private var attachment : Array<Attachment>? = null
    /**
     * Chooses how picked and removed files are handled in handleReturnedFiles and
     * deletePendingUpload.
     */
    private var pageMode = PageMode.NORMAL

    /**
     * Lazy because requireContext throws before the fragment is attached, and because
     * mediaThumbnailCallbacks is declared below and would still be null during construction.
     */
    private val mediaThumbnailAdapter: MediaThumbnailAdapter by lazy {
        MediaThumbnailAdapter(requireContext(), mediaThumbnailCallbacks)
    }

    /**
     * The view model is scoped to this fragment, so it lives only as long as the sheet.
     */
    private val viewModel by viewModels<StoryDetailViewModel>()

    private val mediaThumbnailCallbacks = object : MediaThumbnailAdapter.Callbacks {
        // Builds a copy without the removed file and assigns it back to the adapter, then updates
        // the media input's visibility.
        override fun removeMedia(uploadFile: UploadFile, id: Int) {
            val items = mediaThumbnailAdapter.items.toMutableList()
            items.remove(uploadFile)
            mediaThumbnailAdapter.items = items
            deletePendingUpload(uploadFile, id)
        }
    }

    /**
     * OK closes both the alert and this bottom sheet.
     */
    private fun createDialog() = MaterialAlertDialogBuilder(requireActivity())
        .setTitle(context?.getString(com.privivio.familyroom.beta.R.string.export_pdf))
        .setMessage(getString(com.privivio.familyroom.beta.R.string.story_detail_export_alert))
        .setPositiveButton(com.privivio.familyroom.beta.R.string.ok) { dialog, _ ->
            dialog.dismiss()
            dismiss()
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Give them style!
        setStyle(STYLE_NORMAL, com.privivio.familyroom.beta.R.style.CustomBottomSheetDialogTheme)

        // Runs here so every field is set before onCreateView and onViewCreated.
        initArguments()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Get bottom sheet instance
        val dialog = super.onCreateDialog(savedInstanceState)
        // The bottom sheet container only exists once the dialog is shown, so the full-height
        // setup waits for the show event.
        dialog.setOnShowListener { dialog ->
            // Get bottom sheet dialog
            val bottomSheetDialog = dialog as BottomSheetDialog
            setupFullHeight(bottomSheetDialog)
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        //for add and comment setting
        return inflater.inflate(
            com.privivio.familyroom.beta.R.layout.bottom_sheet_setting,
            container,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!isCommentSetting) {
            // In export mode, back presses and outside taps no longer close the sheet; only Cancel
            // or the export dialog's OK do.
            setCancelable(false)
            //set view buat add
            requireView().findViewById<TextView>(com.privivio.familyroom.beta.R.id.tvStoryDetailSettingFirstOption).text =
                context?.getString(com.privivio.familyroom.beta.R.string.export_pdf)
            requireView().findViewById<TextView>(com.privivio.familyroom.beta.R.id.tvStoryDetailSettingSecondOption).text =
                context?.getString(com.privivio.familyroom.beta.R.string.share_media)

            requireView().findViewById<TextView>(com.privivio.familyroom.beta.R.id.tvStoryDetailSettingFirstOption)
                .setOnClickListener {
                    // The outcome arrives later through printPDFLiveData, which observePrintPDF
                    // handles.
                    viewModel.printPDF(storyID)
                }
            // With no attachments, the share option keeps its text but does nothing when tapped.
            if (!attachment.isNullOrEmpty()) {
                requireView().findViewById<TextView>(com.privivio.familyroom.beta.R.id.tvStoryDetailSettingSecondOption)
                    .setOnClickListener {
                        // The list was non-empty when this listener was attached, and nothing in
                        // this class reassigns it afterwards.
                        requireContext().startActivity(
                            AttachmentsActivity.getIntent(
                                requireContext(),
                                this.attachment!!.toList()
                            )
                        )
                    }
            }
        } else {
            //set view buat comment
            requireView().findViewById<TextView>(com.privivio.familyroom.beta.R.id.tvStoryDetailSettingSecondOption)
                .setTextColor(resources.getColor(com.privivio.familyroom.beta.R.color.red_bg))
            // Confirming only closes the alert and the sheet; nothing else is done here.
            requireView().findViewById<TextView>(com.privivio.familyroom.beta.R.id.tvStoryDetailSettingSecondOption)
                .setOnClickListener {
                    MaterialAlertDialogBuilder(requireActivity())
                        .setTitle(com.privivio.familyroom.beta.R.string.story_detail_delete_comment)
                        .setMessage(getString(com.privivio.familyroom.beta.R.string.story_detail_delete_alert))
                        .setPositiveButton(com.privivio.familyroom.beta.R.string.ok) { dialog, _ ->
                            dialog.dismiss()
                            dismiss()
                        }
                        .show()
                }

            requireView().findViewById<TextView>(com.privivio.familyroom.beta.R.id.tvStoryDetailSettingFirstOption)
                .setOnClickListener {
                    // Hides the option list and shows the edit panel and input row; the attach
                    // button listener is set again on each tap of this option.
                    requireView().findViewById<ConstraintLayout>(com.privivio.familyroom.beta.R.id.llBottomSheetSetting).visibility =
                        View.GONE
                    requireView().findViewById<ConstraintLayout>(com.privivio.familyroom.beta.R.id.llBottomSheetSettingEdit).visibility =
                        View.VISIBLE
                    requireView().findViewById<View>(com.privivio.familyroom.beta.R.id.includeViewBottomSheet).visibility =
                        View.VISIBLE
                    requireView().findViewById<View>(com.privivio.familyroom.beta.R.id.includeViewBottomSheet)
                        .findViewById<ImageButton>(com.privivio.familyroom.beta.R.id.imageButtonAddAttachment)
                        .setOnClickListener {
                            launchAlbumPicker()
                        }

                }

        }
        //cancel add or comment setting
        requireView().findViewById<TextView>(com.privivio.familyroom.beta.R.id.tvStoryDetailCancel)
            .setOnClickListener {
                dismiss()
            }

        // The thumbnail list gets its adapter in both modes, so picked files and removals have
        // somewhere to show.
        requireView().findViewById<View>(com.privivio.familyroom.beta.R.id.includeBottomSheetMediaInput)
            .findViewById<RecyclerView>(com.privivio.familyroom.beta.R.id.recyclerViewMediaThumbnail).apply {
                adapter = mediaThumbnailAdapter
            }

        // Observing with viewLifecycleOwner stops updates once the view is destroyed, even if the
        // fragment lives on.
        viewModel.printPDFLiveData.observe(viewLifecycleOwner, ::observePrintPDF)
    }

    private fun launchAlbumPicker() {
        AlbumPickerBuilder(context)
            .build()
            .apply {
                // Each picked item is wrapped in an UploadFile before routing.
                onResult = {
                    handleReturnedFiles(it.map(::UploadFile))
                }
            }
            .start()
    }

    private fun handleReturnedFiles(uploadFiles: List<UploadFile>) {
        when (pageMode) {
            PageMode.NORMAL -> {
                startUpload(uploadFiles)
            }
            else -> {
                addPendingUpload(uploadFiles.toMutableList())
            }
        }
    }

    private fun startUpload(uploadFiles: List<UploadFile>) {
        // Passing itemCount as the position appends the new files after any already shown.
        mediaThumbnailAdapter.addItems(uploadFiles.toMutableList(), mediaThumbnailAdapter.itemCount)

        with(requireView().findViewById<View>(com.privivio.familyroom.beta.R.id.includeBottomSheetMediaInput)) {
            // Visibility follows this batch alone, so an empty pick hides the input even if
            // earlier thumbnails remain.
            visibility = when (uploadFiles.isNotEmpty()) {
                true -> View.VISIBLE
                false -> View.GONE
            }
        }
    }

    private fun addPendingUpload(pendingUpload: List<UploadFile>) {
    }

    private fun deletePendingUpload(uploadFile: UploadFile, id: Int) {
        when (pageMode) {
            PageMode.NORMAL -> {
                // The input hides once the adapter is empty; for example, removing the only
                // thumbnail leaves itemCount 0, so it becomes GONE.
                requireView().findViewById<View>(com.privivio.familyroom.beta.R.id.includeBottomSheetMediaInput).visibility = when (mediaThumbnailAdapter.itemCount <= 0) {
                    true -> View.GONE
                    false -> View.VISIBLE
                }
            }
            else -> {}
        }
    }

    private fun initArguments() {
        // Missing arguments or a missing key both fall back to false, which means export mode.
        isCommentSetting = arguments?.getBoolean("is_comment", false) ?: false
        // Arguments must be set; a null Bundle makes the !! throw.
        storyID = arguments?.getInt("story_detail_id")!!
        // Unchecked cast of the parcelable array; it stays null when the key is absent.
        attachment = arguments?.getParcelableArray("image_list") as Array<Attachment>?
    }

    private fun setupFullHeight(bottomSheetDialog: BottomSheetDialog) {
        // design_bottom_sheet is the Material container that BottomSheetDialog wraps the content
        // in.
        val bottomSheet =
            bottomSheetDialog.findViewById<View>(com.privivio.familyroom.beta.R.id.design_bottom_sheet) as FrameLayout
        val behavior = BottomSheetBehavior.from(bottomSheet)
        val layoutParams = bottomSheet.layoutParams
        // Pins the container's height to its current measured height so the layout does not change
        // while expanding.
        layoutParams?.height = bottomSheet.height
        bottomSheet.layoutParams = layoutParams
        // Opens fully expanded rather than stopping at the peek height.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    private fun observePrintPDF(resource: Resource<PrintPdfQuery.Data>) {
        when {
            resource.isSuccess -> {
                // Needs both a successful resource and printPdf.success true; a null data or
                // payload falls through to the retry toast.
                if (resource.data?.printPdf?.success == true) {
                    settingDialog = createDialog().show()
                } else {
                    Toast.makeText(context, "Please try again later", Toast.LENGTH_SHORT)
                        .show()
                }
            }
            // A resource that is neither success nor error, such as one still in progress, matches
            // no branch and is ignored.
            resource.isError -> {
                Toast.makeText(context, resource.message, Toast.LENGTH_SHORT).show()
            }
        }
    }
}
