/*
 * Shows one learning evaluation as a sticky-header list and lets the user switch to another
 * evaluation from a spinner in a header row. The navigation argument sets the ViewModel's id, and
 * then load() is called. Results come back through networkItemsLiveData as a Resource whose status
 * drives the swipe-refresh spinner, an error toast, or the mapping of the data pair into list
 * items. When a new evaluation is picked in the header spinner, the fragment changes the id, loads
 * again and sends a fragment result so the screen it came from can react.
 */
package com.privivio.familyroom.ui.evaluationnew.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.jay.widget.StickyHeadersLinearLayoutManager
import com.privivio.familyroom.beta.R
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber
import unnamed.FourUserInfoQuery
import unnamed.EvaluationDetailQuery
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.IItemVHFactory
import unnamed.Resource
import unnamed.ResourceStatus
import com.mikepenz.fastadapter.listeners.OnCreateViewHolderListenerImpl

@AndroidEntryPoint
class NewEvaluationDetailFragment : Hilt_NewEvaluationDetailFragment(),
    AdapterView.OnItemSelectedListener {

    companion object {
        /**
         * Request key for the empty fragment result sent when the selected evaluation changes.
         */
        const val DATE_CHANGED = "date_changed"
    }

    private val viewModel by viewModels<NewEvaluationDetailViewModel>()
    val args by navArgs<NewEvaluationDetailFragmentArgs>()

    /**
     * Assigned in initUi() from onViewCreated, which runs before onActivityCreated starts
     * observing, so observeItems() always finds it set.
     */
    private lateinit var fastItemAdapter: StickyHeaderAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?

    ) = inflater.inflate(R.layout.fragment_new_evaluation_detail, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run before load() so the ViewModel has the argument's id when it fetches.
        initArguments()
        initUi()

        viewModel.load()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Tied to viewLifecycleOwner, so updates stop when the view is destroyed and are not
        // delivered to a dead view.
        viewModel.networkItemsLiveData().observe(viewLifecycleOwner) {
            observeItems(it)
        }
    }

    private fun initArguments() {
        // Only a positive id is accepted. Zero or a negative id sends the user back up instead.
        if (args.learningEvaluationId > 0) {
            viewModel.id = args.learningEvaluationId
        } else {
            findNavController().navigateUp()
        }
    }

    private fun initUi() {
        fastItemAdapter = StickyHeaderAdapter()

        with(requireView()) {

            findViewById<RecyclerView>(R.id.recyclerViewChecklistDetail).apply {
                layoutManager = StickyHeadersLinearLayoutManager<StickyHeaderAdapter>(requireContext())
                adapter = fastItemAdapter
            }

            // The fragment is attached as the spinner listener when each header holder is created,
            // not on each bind, so every header holder gets it exactly once.
            fastItemAdapter.onCreateViewHolderListener = (object :
                OnCreateViewHolderListenerImpl<IItem<out RecyclerView.ViewHolder>>() {
                override fun onPreCreateViewHolder(
                    fastAdapter: FastAdapter<IItem<out RecyclerView.ViewHolder>>,
                    parent: ViewGroup,
                    i: Int,
                    itemVHFactory: IItemVHFactory<*>
                ): RecyclerView.ViewHolder {
                    return super.onPreCreateViewHolder(
                        fastAdapter,
                        parent,
                        i,
                        itemVHFactory
                    ).apply {
                        if (this is ChecklistRegularHeaderItem.ViewHolder) {
                            textViewPeriod.onItemSelectedListener = this@NewEvaluationDetailFragment
                        }
                    }
                }
            })

            // Pull-to-refresh reloads whichever id is current, including one picked in the
            // spinner.
            findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).setOnRefreshListener {
                viewModel.load()
            }
        }
    }

    private fun observeItems(
        response: Resource<Pair<EvaluationDetailQuery.Data2?, FourUserInfoQuery.Data?>>
    ) {
        Timber.d("observeItems() called with: response = $response")
        when (response.status) {
            ResourceStatus.LOADING -> {
                requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing =
                    true
            }
            ResourceStatus.ERROR -> {
                requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing =
                    false
                // A null message shows no toast, and no toast is shown either when the fragment is
                // detached from its activity.
                response.message?.run {
                    activity?.let {
                        Toast.makeText(it, this, Toast.LENGTH_SHORT).show()
                    }
                }
            }
            ResourceStatus.SUCCESS -> {
                requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing =
                    false
                // Null data only stops the spinner and leaves the current list as it was.
                // Otherwise the mapped items are stored in the ViewModel before they are shown.
                response.data?.run {
                    mapToUIModel(this).also { items ->
                        viewModel.uiItemsLiveData.setValue(items)
                        fastItemAdapter.set(items)
                    }
                }
            }
        }
    }

    private fun mapToUIModel(data: Pair<EvaluationDetailQuery.Data2?, FourUserInfoQuery.Data?>) =
        data.toUiItems(requireActivity(), viewModel.id)

    override fun onItemSelected(parent: AdapterView<*>?, v: View?, position: Int, id: Long) {
        // A selection that is not a LearningEvaluationItem falls back to id -1.
        val item: LearningEvaluationItem? = parent?.selectedItem as? LearningEvaluationItem
        Timber.d("onItemSelected = ${item?.id}")
        val newId = item?.id ?: -1
        // A selection equal to the current id does nothing, such as the one a Spinner reports when
        // it is first laid out, so rebinding the header does not start a reload.
        if (viewModel.id != newId) {
            viewModel.id = newId
            viewModel.load()
            setFragmentResult(DATE_CHANGED, bundleOf())
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
        Timber.d("onNothingSelected")
    }
}
