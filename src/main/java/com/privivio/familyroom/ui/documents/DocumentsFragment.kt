/*
 * Lists a student's documents newest first and opens a tapped one in PdfViewActivity. The
 * activity-scoped MainViewModel publishes the selected students. Each emission stores them in this
 * fragment's DocumentsViewModel and starts a load. The documents LiveData then fills the adapter,
 * stops both spinners and toggles the empty label. Pull-to-refresh reruns the load with the stored
 * selection.
 */
package com.privivio.familyroom.ui.documents

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.privivio.familyroom.beta.R
import com.privivio.familyroom.ui.common.PdfViewActivity
import com.privivio.familyroom.ui.main.MainViewModel
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber
import unnamed.FamilyMemberQuery
import unnamed.StudentDocumentsQuery

@AndroidEntryPoint
class DocumentsFragment : Hilt_DocumentsFragment() {
    companion object {
        val TAG: String = DocumentsFragment::class.java.simpleName

        fun newInstance(): DocumentsFragment {
            return DocumentsFragment()
        }
    }

    /**
     * Lazy because requireContext needs an attached fragment; the adapter is first built in
     * onViewCreated.
     */
    private val adapter by lazy { DocumentsAdapter(requireContext()) }

    private val mainViewModel: MainViewModel by activityViewModels()
    private val viewModel: DocumentsViewModel by viewModels()

    private fun initDocuments(documents: List<StudentDocumentsQuery.Document>?) {
        Timber.d("initDocuments() called with: documents = [$documents]")

        // Both spinners stop on every result, including a null one.
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing = false
        requireView().findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE

        // Newest documents first
        val sorted = documents.orEmpty().sortedByDescending { it.createdAt }
        adapter.items = sorted

        requireView().findViewById<TextView>(R.id.textViewNoData).visibility =
                if (sorted.isEmpty()) View.VISIBLE else View.GONE
    }

    private fun initSelectedStudentList(studentList: List<FamilyMemberQuery.Student2>?) {
        Timber.d("initSelectedStudentList() called with: studentList = [$studentList]")

        // Stored so that later refreshes reuse this selection.
        viewModel.selectedStudentList = studentList

        load()
    }

    private fun load() {
        requireView().findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE

        viewModel.load()
    }

    private fun openDocument(document: StudentDocumentsQuery.Document) {
        startActivity(PdfViewActivity.getIntent(requireContext(), document))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_documents, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<RecyclerView>(R.id.recyclerView).let { recyclerView ->
            val linearLayoutManager = LinearLayoutManager(recyclerView.context)
            recyclerView.layoutManager = linearLayoutManager
            recyclerView.adapter = adapter
            recyclerView.addItemDecoration(DividerItemDecoration(recyclerView.context, linearLayoutManager.orientation))
        }

        view.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).setOnRefreshListener {
            load()
        }

        // LiveData delivers its current value when observed, so an existing selection triggers a
        // load immediately; the viewLifecycleOwner scope stops delivery when the view is
        // destroyed.
        mainViewModel.selectedStudentListLiveData.observe(viewLifecycleOwner) { studentList ->
            initSelectedStudentList(studentList)
        }

        viewModel.documentsLiveData.observe(viewLifecycleOwner) { documents ->
            initDocuments(documents)
        }

        // The position indexes the adapter's current items, which initDocuments replaces with the
        // sorted list.
        adapter.setOnClick { _, position ->
            openDocument(adapter.items[position])
        }
    }
}
