/*
 * Reads the scan result, school id and school QR token from its arguments, keeps the family's
 * children who are enrolled at that school, and asks the shared QRCodeCheckInViewModel for their
 * attendance. The first successful attendance result builds the adapter's rows and the index
 * ranges of its two sections. Temperature and remarks results are written into the matching rows,
 * and the adapter reports selection counts back to drive the submit button. Submit sends the
 * selected section's records and finishes the activity on success.
 */
package com.privivio.familyroom.ui.qrcodecheckin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.privivio.familyroom.beta.R
import com.privivio.familyroom.data.checkin.CheckInOut
import com.privivio.familyroom.data.preferences.AppPreferences
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import timber.log.Timber
import unnamed.AttendanceQuery
import unnamed.CheckInOutMutation
import unnamed.FamilyMemberQuery
import unnamed.Resource
import unnamed.ResourceStatus

/**
 * The check-in preview after the photo: the photo, then the children of the scanned school split into
 * those to check in and those to check out (already checked in today and not out yet). The parent selects
 * children of one section (not both), a class per child, optionally a temperature and remarks, and submits.
 */
@AndroidEntryPoint
class PreviewFragment : Hilt_PreviewFragment(), PreviewAdapter.OnClickListener {

    /**
     * Injected during attach, so it is already set when onCreate reads the family member.
     */
    @Inject
    lateinit var appPreferences: AppPreferences

    private val qrCodeCheckInViewModel: QRCodeCheckInViewModel by activityViewModels()

    private val previewAdapter = PreviewAdapter(this)

    private var result: String? = null
    private var schoolId: Int? = null
    private var schoolQRCodeToken: String? = null
    private var students: List<FamilyMemberQuery.Student2> = emptyList()

    /**
     * Number of selected children in each section, as last reported by the adapter.
     */
    private var checkInCount = 0
    private var checkOutCount = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        result = arguments?.getString("result")
        // getInt gives 0, not null, when arguments exist but lack the key.
        schoolId = arguments?.getInt("schoolId")
        schoolQRCodeToken = arguments?.getString("schoolQRCodeToken")
        // Only children with a school whose id equals schoolId are kept, and children without
        // schools drop out.
        students = appPreferences.getFamilyMember()
            ?.students
            ?.filterNotNull()
            ?.filter { student -> student.schools?.any { it?.id == schoolId } == true }
            ?: emptyList()
        // Runs in onCreate, so recreating the view does not query again. Children with no id are
        // left out of the query.
        qrCodeCheckInViewModel.attendanceQuery(students.mapNotNull { it.id }, schoolId)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_preview, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = previewAdapter
        view.findViewById<Button>(R.id.buttonSubmit).setOnClickListener { onSubmit() }
        // With nothing selected yet, the button starts disabled and shows the check-in label.
        updateSubmitButton()

        qrCodeCheckInViewModel.attendanceQueryLiveData.observe(viewLifecycleOwner, this::observeAttendance)
        qrCodeCheckInViewModel.temperatureLiveData.observe(viewLifecycleOwner) { temp ->
            (previewAdapter.items.getOrNull(temp.position) as? PreviewStudent)?.let {
                it.temp = temp
                previewAdapter.notifyItemChanged(temp.position)
            }
        }
        qrCodeCheckInViewModel.remarksLiveData.observe(viewLifecycleOwner) { remarks ->
            (previewAdapter.items.getOrNull(remarks.position) as? PreviewStudent)?.let {
                it.remarks = remarks
                previewAdapter.notifyItemChanged(remarks.position)
            }
        }
        qrCodeCheckInViewModel.checkInOutLiveData.observe(viewLifecycleOwner, this::observeCheckInOut)
    }

    private fun observeAttendance(resource: Resource<AttendanceQuery.Data2?>) {
        val progressBar = view?.findViewById<ProgressBar>(R.id.progressBar)
        progressBar?.visibility = if (resource.status == ResourceStatus.LOADING) View.VISIBLE else View.GONE
        when (resource.status) {
            // Rows are built only once, so a repeated SUCCESS, such as the one redelivered after
            // the view is recreated, keeps the selections and the values already entered.
            ResourceStatus.SUCCESS -> if (previewAdapter.items.isEmpty()) {
                previewAdapter.items = buildItems(resource.data?.attendances?.filterNotNull() ?: emptyList())
            }
            ResourceStatus.ERROR -> disPrompt(resource.message ?: getString(R.string.error))
            ResourceStatus.LOADING -> Unit
        }
    }

    /** Header, then the check-in section and the check-out section, each a title row followed by its children. */
    private fun buildItems(attendances: List<AttendanceQuery.Attendance>): List<PreviewModels> {
        // Today's date in the device's default time zone, compared as a prefix of each attendance
        // date.
        val today = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(Date())
        // Checked in today and not out yet: the child is to be checked out, in the class of that check-in
        val openCheckIns = attendances.filter {
            it.date?.startsWith(today) == true && !it.checkInTime.isNullOrEmpty() && it.checkOutTime.isNullOrEmpty()
        }
        val toCheckIn = mutableListOf<PreviewStudent>()
        val toCheckOut = mutableListOf<PreviewStudent>()
        students.forEach { student ->
            val schoolClassIds = student.studentClassLevels
                ?.filterNotNull()
                ?.filter { it.school?.id == schoolId }
                ?.map { it.id }
                ?: emptyList()
            // The first open check-in for this child decides. With none, the child is to be
            // checked in with all of their classes at this school. With one, the child is to be
            // checked out in the class of that check-in, falling back to those school classes when
            // it names no class.
            val openCheckIn = openCheckIns.firstOrNull { it.student?.id == student.id }
            if (openCheckIn == null) {
                toCheckIn.add(PreviewStudent(student, classIds = schoolClassIds.toMutableList()))
            } else {
                val classIds = openCheckIn.clazz?.id?.let { mutableListOf(it) } ?: schoolClassIds.toMutableList()
                toCheckOut.add(PreviewStudent(student, classIds = classIds))
            }
        }

        // Ranges are half-open indexes into items. With two to check in and one to check out, the
        // rows are header, title, A, B, title, C, so check-in is 2..4 and check-out is 5..6. An
        // empty section gets an empty range at the current end.
        val items = mutableListOf<PreviewModels>(PreviewHeader(result))
        if (toCheckIn.isNotEmpty()) {
            items.add(PreviewCheckIn(getString(R.string.check_in)))
            previewAdapter.checkInStart = items.size
            items.addAll(toCheckIn)
            previewAdapter.checkInEnd = items.size
        } else {
            previewAdapter.checkInStart = items.size
            previewAdapter.checkInEnd = items.size
        }
        if (toCheckOut.isNotEmpty()) {
            items.add(PreviewCheckOut(getString(R.string.check_out)))
            previewAdapter.checkOutStart = items.size
            items.addAll(toCheckOut)
            previewAdapter.checkOutEnd = items.size
        } else {
            previewAdapter.checkOutStart = items.size
            previewAdapter.checkOutEnd = items.size
        }
        Timber.d("preview: ${toCheckIn.size} to check in, ${toCheckOut.size} to check out")
        return items
    }

    private fun observeCheckInOut(resource: Resource<CheckInOutMutation.CheckInOutResult?>) {
        val loading = resource.status == ResourceStatus.LOADING
        view?.findViewById<ProgressBar>(R.id.progressBar)?.visibility = if (loading) View.VISIBLE else View.GONE
        // Disabled while a request runs, and otherwise only when nothing is selected.
        view?.findViewById<Button>(R.id.buttonSubmit)?.isEnabled = !loading && (checkInCount + checkOutCount) > 0
        when (resource.status) {
            ResourceStatus.SUCCESS -> {
                val result = resource.data
                // Only an explicit false keeps the screen open with a dialog; true or missing data
                // counts as success and finishes the activity.
                if (result?.success == false) {
                    disPrompt(result.message ?: getString(R.string.error))
                } else {
                    Toast.makeText(requireContext(), result?.message ?: getString(R.string.check_in_success), Toast.LENGTH_SHORT).show()
                    activity?.finish()
                }
            }
            ResourceStatus.ERROR -> disPrompt(resource.message ?: getString(R.string.error))
            ResourceStatus.LOADING -> Unit
        }
    }

    private fun onSubmit() {
        // Without the scan result or the token, submit does nothing.
        val source = result ?: return
        val token = schoolQRCodeToken ?: return
        // Any check-in selection sends the check-in records; check-out records are sent only when
        // no check-in row is selected.
        val records = if (previewAdapter.hasCheckInSelected()) {
            previewAdapter.studentCheckInRecordTypeList()
        } else {
            previewAdapter.studentCheckOutRecordTypeList()
        }
        if (records.isEmpty()) return
        qrCodeCheckInViewModel.checkInOut(CheckInOut(source, records, false), token)
    }

    private fun updateSubmitButton() {
        val button = view?.findViewById<Button>(R.id.buttonSubmit) ?: return
        button.isEnabled = (checkInCount + checkOutCount) > 0
        // The check-out count takes priority over the check-in count for the label; with neither,
        // the plain check-in label shows.
        button.text = when {
            checkOutCount > 0 -> getString(R.string.check_out_count, checkOutCount)
            checkInCount > 0 -> getString(R.string.check_in_count, checkInCount)
            else -> getString(R.string.check_in)
        }
    }

    override fun onCheckInSelected(count: Int) {
        checkInCount = count
        updateSubmitButton()
    }

    override fun onCheckOutSelected(count: Int) {
        checkOutCount = count
        updateSubmitButton()
    }

    /**
     * The OK button has no listener, so it only dismisses the dialog.
     */
    override fun disPrompt(message: String) {
        AlertDialog.Builder(requireContext())
            .setTitle(getString(R.string.hint))
            .setMessage(message)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }
}
