/*
 * Shows a camera preview whose shutter takes a snapshot picture, writes it to a uniquely named
 * file in app storage, and returns that file's absolute path in the "result" extra with RESULT_OK
 * before finishing. onCreate sets the layout and wires the view listeners. The camera view follows
 * this activity's lifecycle, and a granted permission request opens it if it is not already open.
 * Cancel finishes without setting a result, so the caller gets the default canceled result.
 */
package com.privivio.familyroom.ui.qrcodecheckin

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import androidx.appcompat.app.AppCompatActivity
import com.privivio.familyroom.beta.R
import java.io.File
import java.util.UUID
import kotlinx.android.synthetic.main.activity_camera.*
import timber.log.Timber
import com.otaliastudios.cameraview.CameraListener
import com.otaliastudios.cameraview.controls.Facing
import com.otaliastudios.cameraview.CameraUtils
import com.otaliastudios.cameraview.controls.Flash
import com.otaliastudios.cameraview.controls.Mode
import com.otaliastudios.cameraview.PictureResult

class CameraActivity : AppCompatActivity() {
    companion object {
        fun getIntent(context: Context): Intent {
            return Intent(context, CameraActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        Timber.d("onCreate() called with: savedInstanceState = [$savedInstanceState]")

        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_camera)

        initExtras()
        initUI()
    }

    private fun initExtras() {
    }

    private fun initUI() {
        // Binding the view to this activity's lifecycle lets it open and close the camera along
        // with the activity.
        cameraView.setLifecycleOwner(this)
        cameraView.addCameraListener(object : CameraListener() {
            override fun onPictureTaken(result: PictureResult) {
                // Pictures that arrive while video is recording are ignored, so only still
                // captures reach pictureResult.
                if (cameraView.isTakingVideo) return
                pictureResult(result)
            }
        })
        imageViewFlash.setOnClickListener {
            Timber.d("flash = ${cameraView.flash}")

            // Flash only changes on the back camera; taps while the front camera is active do
            // nothing.
            if (cameraView.facing == Facing.BACK) {
                when (cameraView.flash) {
                    Flash.ON -> {
                        cameraView.flash = Flash.OFF
                        imageViewFlash.setImageResource(R.drawable.ic_baseline_flash_off_24px)
                    }
                    Flash.OFF -> {
                        cameraView.flash = Flash.ON
                        imageViewFlash.setImageResource(R.drawable.ic_baseline_flash_on_24px)
                    }
                    else -> {
                        cameraView.flash = Flash.OFF
                        imageViewFlash.setImageResource(R.drawable.ic_baseline_flash_off_24px)
                    }
                }
            }
        }
        imageViewTake.setOnClickListener {
            // Taps in video mode, or while a capture is still running, are ignored so only one
            // snapshot is in flight at a time.
            if (cameraView.mode == Mode.VIDEO) {
                return@setOnClickListener
            }

            if (cameraView.isTakingPicture) {
                return@setOnClickListener
            }

            // The picture arrives later through onPictureTaken, which passes it to pictureResult.
            cameraView.takePictureSnapshot()
        }
        textViewCancel.setOnClickListener {
            finish()
        }
        imageViewFacing.setOnClickListener {
            // The camera is not switched during a capture.
            if (!cameraView.isTakingPicture && !cameraView.isTakingVideo) {
                when (cameraView.facing) {
                    Facing.BACK -> cameraView.facing = Facing.FRONT
                    Facing.FRONT -> cameraView.facing = Facing.BACK
                }
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // The camera opens only when every requested permission was granted (0 is the granted
        // code).
        if (grantResults.all { grantResult -> grantResult == 0 }) {
            if (!cameraView.isOpened) {
                cameraView.open()
            }
        }
    }

    private fun pictureResult(result: PictureResult) {
        // A random UUID name keeps each capture from overwriting an earlier file.
        val file = File(filesDir, "${UUID.randomUUID()}.png")

        // Writes the picture off the main thread and returns the saved path to the caller
        CameraUtils.writeToFile(result.data, file) { savedFile ->
            val intent = Intent()
            // The caller reads the path from this extra; it is null when no file came back from
            // the write.
            intent.putExtra("result", savedFile?.absolutePath)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }
}
