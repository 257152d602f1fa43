/*
 * Reads a QR code from a live camera preview and decodes it as a JWT. It then checks that the
 * stored family member has a child in the token's school and that the current time lies between
 * the token's start and end times. If both checks pass, it asks for camera permission, opens
 * CameraActivity for a result, and sends that result, the school id and the raw token to the
 * preview screen. CaptureHelper is built in onViewCreated, driven by the lifecycle callbacks, and
 * reports each scan to onResultCallback. A rejected scan shows a dialog, and closing that dialog
 * restarts decoding.
 */
package com.privivio.familyroom.ui.qrcodecheckin

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.auth0.android.jwt.DecodeException
import com.king.zxing.ViewfinderView
import com.privivio.familyroom.beta.R
import com.privivio.familyroom.data.preferences.AppPreferences
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import javax.inject.Inject
import timber.log.Timber
import unnamed.makeToast
import com.king.zxing.CaptureHelper
import unnamed.FamilyMemberQuery
import com.auth0.android.jwt.JWT
import com.tbruyelle.rxpermissions2.RxPermissions
import com.king.zxing.OnCaptureCallback

@AndroidEntryPoint
class QRCodeFragment : Hilt_QRCodeFragment(), OnCaptureCallback {

    companion object {
        /**
         * onActivityResult matches this code to recognise the return from CameraActivity.
         */
        private const val REQUEST_CODE_CAMERA = 1
    }

    @Inject
    lateinit var appPreferences: AppPreferences

    private val qrCodeCheckInViewModel: QRCodeCheckInViewModel by activityViewModels()

    private var captureHelper: CaptureHelper? = null

    /**
     * Holds the raw text of the latest scan, set before any check, so a rejected scan still
     * overwrites it.
     */
    private var schoolQRCodeToken: String? = null
    /**
     * Set only after both checks in onResultCallback pass, then passed on to the preview screen.
     */
    private var schoolId: Int? = null

    /**
     * Loaded once in onCreate; when null, the school count is 0 and every scan is rejected as
     * having no children there.
     */
    private var familyMember: FamilyMemberQuery.FamilyMember? = null

    private lateinit var rxPermissions: RxPermissions

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Timber.d("onCreate() called()")

        familyMember = appPreferences.getFamilyMember()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        Timber.d("QRCodeFragment onCreateView()")
        return inflater.inflate(R.layout.fragment_qrcode, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        captureHelper = CaptureHelper(
            this,
            this.view?.findViewById<View>(R.id.surfaceView) as SurfaceView?,
            this.view?.findViewById<View>(R.id.viewfinderView) as ViewfinderView?,
            null
        ).also {
            // With continuous scan off, decoding stops after one result and resumes only through
            // restartPreviewAndDecode in showAlertDialog.
            it.setContinuousScan(false)
            it.setResultCallback(this)
        }

        rxPermissions = RxPermissions(requireActivity())
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Runs after onViewCreated, so the helper built there already exists when it receives this
        // lifecycle call.
        captureHelper?.onCreate()
    }

    override fun onResume() {
        super.onResume()

        captureHelper?.onResume()
    }

    override fun onPause() {
        super.onPause()

        captureHelper?.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()

        captureHelper?.onDestroy()
    }

    private fun showAlertDialog(f: String) {
        val builder = AlertDialog.Builder(requireContext())
        builder.setTitle(getString(R.string.hint))
        builder.setMessage(f).setOnDismissListener {
            // Closing the dialog in any way resumes scanning so the user can try another code.
            captureHelper?.handler?.restartPreviewAndDecode()
        }
        builder.create().show()
    }

    @SuppressLint("CheckResult")
    override fun onResultCallback(result: String?): Boolean {
        Timber.d("result = $result")

        schoolQRCodeToken = result

        try {
            val jwt = JWT(result.toString())
            Timber.d("jwt = $jwt")
            // The claim is read as text and parsed, so "12" gives 12; a missing claim becomes the
            // text "null", whose toInt throws the NumberFormatException caught below.
            val schoolId = jwt.getClaim("schoolId").asString().toString().toInt()
            val startTimeDate = jwt.getClaim("startTime").asDate()
            val endTimeDate = jwt.getClaim("endTime").asDate()
            Timber.d("schoolId = $schoolId")
            Timber.d("startTime = $startTimeDate")
            Timber.d("endTime = $endTimeDate")

            // Number of the member's children enrolled in the scanned school
            val students = familyMember
                ?.students
                ?.filterNotNull()
            // Joins every child's school list into one list and drops children whose school list
            // is null.
            val schools = students
                ?.mapNotNull { it.schools }
                ?.flatten()
            // Counts matching entries, not distinct children, so two children both in school 12
            // give 2; any count above 0 passes.
            val count = schools?.filter { it.id == schoolId }?.size ?: 0

            Timber.d("count = $count")

            if (count <= 0) {
                Timber.d("onResultCallback() with no children in This school")
                showAlertDialog(getString(R.string.you_do_not_have_children_in_this_school))
                return true
            }

            val now = Calendar.getInstance().time
            // Both bounds are exclusive: a scan exactly at startTime or endTime counts as expired.
            if (!now.after(startTimeDate) || !now.before(endTimeDate)) {
                Timber.d("onResultCallback() with QR code expired")
                showAlertDialog(getString(R.string.check_in_time_expired))
                return true
            }

            this.schoolId = schoolId

            // The permission subscription is kept in the activity-scoped view model's
            // compositeDisposable rather than in this fragment.
            qrCodeCheckInViewModel.compositeDisposable.add(
                rxPermissions.request(Manifest.permission.CAMERA)
                    .subscribe { granted ->
                        if (granted) {
                            startActivityForResult(CameraActivity.getIntent(requireContext()), REQUEST_CODE_CAMERA)
                        } else {
                            activity?.makeToast("Denied")
                        }
                    }
            )

        } catch (ex: DecodeException) {
            Timber.d(ex.toString())
            // A scan whose text is not a decodable JWT ends here, and its message is shown in the
            // dialog.
            showAlertDialog(ex.localizedMessage ?: ex.toString())
        } catch (ex: NumberFormatException) {
            Timber.d(ex.toString())
            showAlertDialog(ex.localizedMessage ?: ex.toString())
        }

        // Every path that does not throw, including both caught exceptions, returns true.
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (REQUEST_CODE_CAMERA == requestCode && resultCode == Activity.RESULT_OK) {
            // Only a successful camera request gets this far; the "result" extra may be null and
            // is forwarded unchanged.
            val result = data?.getStringExtra("result")

            findNavController().navigate(R.id.previewFragment, bundleOf(
                "result" to result,
                "schoolId" to schoolId,
                "schoolQRCodeToken" to schoolQRCodeToken
            ))
        }
    }
}
