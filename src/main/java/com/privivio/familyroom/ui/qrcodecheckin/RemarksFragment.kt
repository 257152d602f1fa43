/*
 * Hosts the remarks picker. It lays the adapter out in a four-column grid, seeds it with the
 * selections and free text passed in its arguments, and on submit hands the result back through
 * the activity-scoped QRCodeCheckInViewModel before leaving the screen.
 */
package com.privivio.familyroom.ui.qrcodecheckin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.privivio.familyroom.beta.R
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.android.synthetic.main.fragment_remarks.*

@AndroidEntryPoint
class RemarksFragment : Hilt_RemarksFragment() {

    // Lazy, so requireContext() is only called once the fragment is attached; the same adapter and
    // its selections are kept for the fragment's lifetime.
    private val remarksAdapter by lazy {
        RemarksAdapter(requireContext())
    }

    private val qrCodeCheckInViewModel: QRCodeCheckInViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_remarks, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initRecyclerView()
        initListeners()
    }

    private fun initListeners() {
        buttonSubmit.setOnClickListener {
            onSubmit()
        }
    }

    private fun initRecyclerView() {
        val layoutManager = GridLayoutManager(requireContext(), 4)
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            // Headers and the input row fill all 4 spans; tiles take 1 span, giving four tiles per
            // row.
            override fun getSpanSize(position: Int): Int {
                return when (remarksAdapter.getItemViewType(position)) {
                    0 -> 4
                    1 -> 4
                    2 -> 1
                    else -> 4
                }
            }
        }

        // Change animations are disabled right after this, so a tapped tile repaints in place on
        // notifyItemChanged instead of cross-fading.
        recyclerView.layoutManager = layoutManager
        (recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        // Prior selections are copied in before the adapter is attached, so the first bind already
        // highlights them.
        val remarksMap = arguments?.get("remarksMap") as? MutableMap<String, String>
        remarksMap?.let { remarksAdapter.remarksMap.putAll(it) }

        arguments?.getString("otherRemarks")?.let { remarksAdapter.otherRemarks = it }
        recyclerView.adapter = remarksAdapter
    }

    private fun onSubmit() {
        // getFinalRemarks runs before remarksMap and otherRemarks are read, because named
        // arguments are evaluated in written order. The map passed on therefore already holds the
        // Other Findings entry and the reordered late pick-up key. If the arguments bundle is
        // missing, the !! throws.
        qrCodeCheckInViewModel.remarksLiveData.value = Remarks(
            position = arguments?.getInt("position")!!,
            remarks = remarksAdapter.getFinalRemarks(),
            remarksMap = remarksAdapter.remarksMap,
            otherRemarks = remarksAdapter.otherRemarks
        )
        findNavController().popBackStack()
    }
}
