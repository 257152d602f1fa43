/*
 * Shows a pull-to-refresh list of bulletins for the students picked in the activity-wide
 * MainViewModel. When that selection changes, it is stored in BulletinsViewModel and a query
 * starts. Each result reaches initBulletins, which reorders it and hands it to the adapter.
 * Tapping a row opens PdfViewActivity for a result, and an OK result reloads both the list and the
 * inbox unread count. The view must exist whenever load or initBulletins runs, because both reach
 * views through requireView().
 */
package com.privivio.familyroom.ui.bulletins

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import unnamed.BulletinsQuery
import unnamed.FamilyMemberQuery
import com.privivio.familyroom.beta.R
import com.privivio.familyroom.ui.common.PdfViewActivity
import com.privivio.familyroom.ui.main.MainViewModel
import timber.log.Timber

class BulletinsFragment: Hilt_BulletinsFragment() {
    companion object {
        val TAG: String = BulletinsFragment::class.java.simpleName

        fun newInstance(): BulletinsFragment {
            return BulletinsFragment()
        }

        private const val MARK_VIEWED_REFRESH_CODE = 1
    }

    /**
     * Lazy because requireContext() only works once the fragment is attached; it is first touched
     * in onViewCreated.
     */
    private val adapter by lazy { BulletinsAdapter(requireContext()) }

    /**
     * Scoped to the activity, so the student selection and inbox count are shared with the
     * activity's other screens.
     */
    private val mainViewModel: MainViewModel by activityViewModels()
    private val viewModel: BulletinsViewModel by viewModels()

    private fun initBulletins(bulletins: List<BulletinsQuery.Bulletin>?) {
        Timber.d("initBulletins() called with: bulletins = [$bulletins]")

        // Both indicators stop on every emission, including an empty or null list.
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing = false
        requireView().findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE

        // Bulletins of type 1 are listed first
        val bulletinsType1 = bulletins?.filter {
            it.type == 1
        }.orEmpty()

        val bulletinsNotType1 = bulletins?.filter {
            it.type != 1
        }.orEmpty()

        // Each filter keeps its input order, so types [2, 1, 3, 1] become [1, 1, 2, 3]; a null
        // list becomes an empty one through orEmpty.
        adapter.items = (bulletinsType1 + bulletinsNotType1).toMutableList()
    }

    private fun initSelectedStudentList(studentList: List<FamilyMemberQuery.Student2>?) {
        Timber.d("initSelectedStudentList() called with: studentList = [$studentList]")

        // Set before load so the query sends this selection's ids.
        viewModel.selectedStudentList = studentList

        load()
    }

    private fun load() {
        // Hidden again by initBulletins when the view model publishes data.
        requireView().findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE

        viewModel.load()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A result with any other code or status reloads nothing. The reload goes straight to the
        // view model, so no progress bar is shown for it.
        if (resultCode == Activity.RESULT_OK && requestCode == MARK_VIEWED_REFRESH_CODE) {
            viewModel.load()

            mainViewModel.loadInboxUnreadCountLiveData()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        Timber.d("onCreate() called with: savedInstanceState = [$savedInstanceState]")
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_bulletins, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<RecyclerView>(R.id.recyclerView).let { recyclerView ->
            val linearLayoutManager = LinearLayoutManager(recyclerView.context)
            recyclerView.layoutManager = linearLayoutManager
            recyclerView.adapter = adapter
            // The divider follows the layout manager's orientation, which is vertical by default.
            recyclerView.addItemDecoration(DividerItemDecoration(recyclerView.context, linearLayoutManager.orientation))
        }

        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).setOnRefreshListener {
            load()
        }

        // Tied to viewLifecycleOwner, so the observer is dropped with the view. When the view is
        // rebuilt, LiveData delivers its current value again, and that starts a fresh load.
        mainViewModel.selectedStudentListLiveData.observe(viewLifecycleOwner) { studentList ->
            initSelectedStudentList(studentList)
        }

        viewModel.bulletinsLiveData.observe(viewLifecycleOwner) { bulletins ->
            initBulletins(bulletins)
        }

        // The request code returned here is the one onActivityResult checks. The cast expects a
        // Bulletin at that position.
        adapter.setOnClick { _, position ->
            val item = adapter.items[position] as BulletinsQuery.Bulletin

            startActivityForResult(
                    PdfViewActivity.getIntent(
                            requireContext(),
                            item
                    ),
                    MARK_VIEWED_REFRESH_CODE
            )
        }
    }
}
