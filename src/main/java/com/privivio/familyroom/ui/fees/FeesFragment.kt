/*
 * Shows each selected student's fees as one list of non-PCF fee-account sections and PCF invoice
 * sections. Student selection comes from the activity-scoped MainViewModel and starts loads
 * through FeesViewModel. The two result streams are cached in nonPcfSchoolList and pcfSchoolList,
 * and initData rebuilds the adapter list from both caches. Adapter clicks open the QR-code or
 * cashless payment screens. Observers touch synthetic view references, so they are bound to
 * viewLifecycleOwner and run only while the view exists.
 */
package com.privivio.familyroom.ui.fees

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.privivio.familyroom.beta.R
import com.privivio.familyroom.data.preferences.AppPreferences
import com.privivio.familyroom.ui.fees.cashlessmy.CashlessMalaysiaActivity
import com.privivio.familyroom.ui.fees.cashlessmy.MultiChildInfoModel
import com.privivio.familyroom.ui.fees.cashlessmy.SingleChildInfoModel
import com.privivio.familyroom.ui.fees.pcf.FeeModel
import com.privivio.familyroom.ui.fees.pcf.NonPcfSchoolSection
import com.privivio.familyroom.ui.fees.pcf.PcfInvoice
import com.privivio.familyroom.ui.fees.pcf.PcfSchoolSection
import com.privivio.familyroom.ui.fees.qrcode.QRCodeActivity
import com.privivio.familyroom.ui.main.MainViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.android.synthetic.main.fragment_fees.*
import timber.log.Timber
import unnamed.FamilyMemberQuery
import unnamed.FeeAccountsQuery
import unnamed.Resource
import unnamed.ResourceStatus
import javax.inject.Inject

@AndroidEntryPoint
class FeesFragment : Hilt_FeesFragment() {

    /**
     * Fragment-scoped for load state; mainViewModel is activity-scoped, so the selected students
     * and notifications are shared with the host activity.
     */
    private val viewModel: FeesViewModel by viewModels()
    private val mainViewModel: MainViewModel by activityViewModels()

    @Inject
    lateinit var appPreferences: AppPreferences

    @Inject
    lateinit var gson: Gson

    /**
     * Caches of the latest SUCCESS data from each stream; they stay null until then and are read
     * only by initData.
     */
    private var nonPcfSchoolList: List<FeeAccountsQuery.FeeAccount>? = null
    private var pcfSchoolList: MutableList<PcfInvoice>? = null

    /**
     * Each callback only starts an activity. The two Malaysia variants differ in the model type
     * and in the trailing int they pass to getIntent.
     */
    private val adapterListener: FeesAdapter.OnItemClickListener =
        object : FeesAdapter.OnItemClickListener {
            override fun paymentSg(billId: Int) {
                startActivity(
                    QRCodeActivity.getIntent(requireContext(), billId)
                )
            }

            override fun singleChildPaymentMy(
                studentItem: SingleChildInfoModel
            ) {
                startActivity(
                    CashlessMalaysiaActivity.getIntent(
                        requireContext(),
                        studentItem,
                        11
                    )
                )
            }

            override fun multiChildPaymentMy(
                studentList: MultiChildInfoModel
            ) {
                startActivity(
                    CashlessMalaysiaActivity.getIntent(
                        requireContext(),
                        studentList,
                        22
                    )
                )
            }
        }

    /**
     * Lazy because requireContext() throws before the fragment is attached; it is first touched in
     * onViewCreated.
     */
    private val adapter: FeesAdapter by lazy { FeesAdapter(requireContext(), adapterListener, gson) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return inflater.inflate(R.layout.fragment_fees, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        progressBar.visibility = View.GONE
        with(recyclerView) {
            layoutManager = LinearLayoutManager(context)
            adapter = this@FeesFragment.adapter
        }

        // Pull-to-refresh only calls loadNonPcfInvoice; the refresh spinner is cleared inside the
        // observers.
        swipeRefreshLayout.setOnRefreshListener {
            viewModel.loadNonPcfInvoice()
        }

        // GOT_CHANGES is a process-wide flag; while it is true, every view creation reloads, and
        // nothing in this class resets it.
        if (GOT_CHANGES) {
            viewModel.loadNonPcfInvoice()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Registered against viewLifecycleOwner so the observers are removed when the view is
        // destroyed, before the synthetic views go stale.
        mainViewModel.selectedStudentListLiveData.observe(
            viewLifecycleOwner,
            ::observeSelectedStudentList
        )
        viewModel.feeAccountsLiveData.observe(viewLifecycleOwner, ::observeItems)
        viewModel.allPcfInvoiceAndReceiptLiveData.observe(viewLifecycleOwner, ::observePcfItems)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        Timber.d("onCreate() called with: savedInstanceState = [$savedInstanceState]")
        super.onCreate(savedInstanceState)
    }

    /**
     * A null resource or status falls through to the null branch and does nothing.
     */
    private fun observeItems(y: Resource<List<FeeAccountsQuery.FeeAccount>>?) {
        when (y?.status) {
            ResourceStatus.LOADING -> {
                progressBar.visibility = View.VISIBLE
            }
            ResourceStatus.SUCCESS -> {
                nonPcfSchoolList = (y.data)
                progressBar.visibility = View.GONE

                // On SUCCESS the list is rebuilt here only when
                // geStudentListBaseOnSchoolType(true) is null or empty; otherwise the rebuild is
                // left to observePcfItems.
                val schoolListNonPcf =
                    viewModel.geStudentListBaseOnSchoolType(true)
                if (schoolListNonPcf.isNullOrEmpty()) {
                    swipeRefreshLayout.isRefreshing = false
                    progressBar.visibility = View.GONE
                    mainViewModel.loadNewNotifications()
                    initData()
                }
            }
            ResourceStatus.ERROR -> {
                progressBar.visibility = View.GONE
                // Kotlin's nullable toString() yields the text "null" when no message is present.
                val message = y.message.toString()
                activity?.let { Toast.makeText(it, message, Toast.LENGTH_SHORT).show() }
            }
            null -> Unit
        }
    }

    /**
     * The progress bar is shown on SUCCESS too; initData hides it again as its first visible step.
     */
    private fun observePcfItems(y: Resource<List<PcfInvoice>>) {
        when (y.status) {
            ResourceStatus.LOADING -> {
                swipeRefreshLayout.isRefreshing = false
                progressBar.visibility = View.VISIBLE
            }
            ResourceStatus.SUCCESS -> {
                swipeRefreshLayout.isRefreshing = false
                progressBar.visibility = View.VISIBLE
                mainViewModel.loadNewNotifications()
                pcfSchoolList = y.data as MutableList<PcfInvoice>?
                initData()
            }
            ResourceStatus.ERROR -> {
                swipeRefreshLayout.isRefreshing = false
                progressBar.visibility = View.GONE
            }
        }
    }

    /**
     * The first emission is kept as the fallback used whenever a later emission is null or empty.
     */
    private fun observeSelectedStudentList(list: List<FamilyMemberQuery.Student2>?) {
        if (viewModel.initialSelectedStudentList == null) {
            viewModel.initialSelectedStudentList = list
        }

        val list = if (list.isNullOrEmpty()) {
            viewModel.initialSelectedStudentList
        } else {
            list
        }

        val listSize = list?.size
        val selectedStudentListSize = viewModel.selectedStudentList?.size

        val listFirstId = list?.firstOrNull()?.id
        val selectedStudentListFirstId = viewModel.selectedStudentList?.firstOrNull()?.id

        // A change is detected only by size and first id. [A,B] then [A,C] counts as unchanged, so
        // no reload; [A] then [A,B] differs in size, so it reloads. On the first call the stored
        // list is null, so a non-empty list always reloads.
        val isBothListDifferent = if (listSize == selectedStudentListSize) {
            listFirstId != selectedStudentListFirstId
        } else {
            true
        }

        if (isBothListDifferent) {
            viewModel.selectedStudentList = list
            viewModel.loadNonPcfInvoice()
        }
    }

    /**
     * For each selected student, the non-PCF entries are appended first and then the PCF entries.
     * A placeholder section(false) is added only when both the student list for that type and its
     * cache are empty. Otherwise, one section is added per cached item whose student or child id
     * matches; a student with no match gets no section of that type. Example: two students with
     * nothing on either side produce four placeholders.
     */
    private fun initData() {
        val resultList = mutableListOf<FeeModel>()
        val nonPcfStudentList =
            viewModel.geStudentListBaseOnSchoolType(false)
        val pcfStudentList = viewModel.geStudentListBaseOnSchoolType(true)

        progressBar.visibility = View.GONE
        viewModel.selectedStudentList?.forEach { studentInfo ->
            val nonPcfSchoolList = nonPcfSchoolList
            // The !! makes geStudentListBaseOnSchoolType returning null a thrown exception, so it
            // must return a list here.
            if (nonPcfStudentList!!.isEmpty() && (nonPcfSchoolList.isNullOrEmpty())) {
                resultList.add(NonPcfSchoolSection(false))
            } else {
                nonPcfSchoolList
                    ?.filter { it.student?.id == studentInfo.id }
                    ?.forEach { schoolList ->
                        resultList.add(
                            NonPcfSchoolSection(
                                true,
                                schoolList
                            )
                        )
                    }
            }

            val pcfSchoolList = pcfSchoolList
            if (pcfStudentList!!.isEmpty() && (pcfSchoolList.isNullOrEmpty())) {
                resultList.add(PcfSchoolSection(false))
            } else {
                pcfSchoolList
                    ?.filter { it.childId == studentInfo.id }
                    ?.forEach { pcfSchool ->
                        resultList.add(
                            PcfSchoolSection(
                                true,
                                pcfSchool
                            )
                        )
                    }
            }
        }

        // A read-only copy is handed over, so later changes to resultList cannot affect the
        // adapter.
        adapter.setItems(resultList.toList())
    }

    companion object {

        /**
         * This static mutable flag is read in onViewCreated to force a reload.
         */
        var GOT_CHANGES = false
    }
}
