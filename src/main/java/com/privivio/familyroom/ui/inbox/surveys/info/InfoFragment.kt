/*
 * Lists the items produced by the activity-scoped SurveyDetailViewModel's fourUsersQuery and maps
 * each Resource state onto a progress bar, the list or a toast. onViewCreated sets up the
 * RecyclerView, subscribes to the LiveData for the view's lifetime, then starts the query, and
 * each result reaches observeFourUsersQuery. The adapter accepts any FastAdapter item type, so one
 * list can mix different row kinds.
 */
package com.privivio.familyroom.ui.inbox.surveys.info

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.privivio.familyroom.beta.R
import com.privivio.familyroom.ui.inbox.surveys.SurveyDetailViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.android.synthetic.main.fragment_info.*
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.adapters.ItemAdapter
import unnamed.Resource
import unnamed.ResourceStatus

@AndroidEntryPoint
class InfoFragment : Hilt_InfoFragment() {


    /**
     * Scoped to the host activity, so this fragment shares one view model instance with every
     * other fragment of that activity that uses activityViewModels.
     */
    private val viewModel: SurveyDetailViewModel by activityViewModels()

    val itemAdapter = ItemAdapter<IItem<out RecyclerView.ViewHolder>>()
    /**
     * fastAdapter draws whatever itemAdapter holds, so the rows are changed only through
     * itemAdapter.
     */
    val fastAdapter = FastAdapter.with(itemAdapter)

    private fun observeFourUsersQuery(resource: Resource<List<IItem<*>>>) {
        when (resource.status) {
            ResourceStatus.LOADING -> {
                progressBar.visibility = View.VISIBLE
            }
            ResourceStatus.SUCCESS -> {
                progressBar.visibility = View.GONE

                // A null payload becomes an empty list, which clears any rows left from an earlier
                // success.
                itemAdapter.setNewList(resource.data ?: ArrayList(), false)
            }
            ResourceStatus.ERROR -> {
                progressBar.visibility = View.GONE

                // On error the previous rows stay; a toast appears only when there is a message
                // and the fragment is still attached to an activity.
                resource.message?.let { message ->
                    activity?.let { Toast.makeText(it, message, Toast.LENGTH_SHORT).show() }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_info, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The host activity's title is replaced each time this view is created.
        activity?.title = getString(R.string.info)

        recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = fastAdapter
            addItemDecoration(
                DividerItemDecoration(context, LinearLayoutManager.VERTICAL)
            )
        }

        // Bound to viewLifecycleOwner, so updates stop once the view is destroyed and progressBar
        // is never touched without a view.
        viewModel.fourUsersQueryLiveData.observe(viewLifecycleOwner) { resource ->
            observeFourUsersQuery(resource)
        }

        // The observer is registered first, and the query runs on every view creation, so coming
        // back to this fragment queries again.
        viewModel.fourUsersQuery()
    }
}
