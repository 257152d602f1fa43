/*
 * Plays one video in a VideoView with a MediaController. It starts playback as soon as the player
 * is prepared and hides the spinner on prepare or error. The url extra is used when present, and
 * the second extra only when url is null. getIntent writes the same keys.
 */
package com.privivio.familyroom.ui.common

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.MediaController
import android.widget.ProgressBar
import android.widget.Toast
import android.widget.VideoView
import com.google.gson.Gson
import com.privivio.familyroom.beta.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import okhttp3.OkHttpClient
import timber.log.Timber
import unnamed.AppAnalytics

@AndroidEntryPoint
class VideoViewActivity : Hilt_VideoViewActivity() {

    @Inject
    lateinit var analytics: AppAnalytics

    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var okHttpClient: OkHttpClient

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_video_view)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // The HLS stream is played when there is one, the original file otherwise.
        val url = intent.getStringExtra(EXTRA_URL) ?: intent.getStringExtra(EXTRA_SECOND)
        // The elvis operator only skips null, so an empty url extra with a valid second extra
        // still ends here and closes the screen.
        if (url.isNullOrBlank()) {
            Toast.makeText(this, R.string.something_went_wrong, Toast.LENGTH_SHORT).show()
            finish()
            return
        }
        analytics.logEvent("video_view", mapOf("url" to url))

        val progressBar = findViewById<ProgressBar>(R.id.progressBar)
        val videoView = findViewById<VideoView>(R.id.videoView)
        // Anchored to the video so the playback controls appear over it.
        val controller = MediaController(this)
        controller.setAnchorView(videoView)
        videoView.setMediaController(controller)
        videoView.setOnPreparedListener {
            progressBar.visibility = View.GONE
            videoView.start()
        }
        // Returning true marks the error as handled, so VideoView shows no dialog of its own and
        // only the toast appears.
        videoView.setOnErrorListener { _, what, extra ->
            Timber.e("video error $what $extra")
            progressBar.visibility = View.GONE
            Toast.makeText(this, R.string.something_went_wrong, Toast.LENGTH_SHORT).show()
            true
        }
        // Both listeners are set before this call, which starts asynchronous preparation, so
        // neither callback can be missed.
        videoView.setVideoURI(Uri.parse(url))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        const val EXTRA_URL = "url"
        const val EXTRA_SECOND = "second"
        const val EXTRA_FAMILY_MEMBER = "family_member"

        fun getIntent(
            context: Context,
            url: String?,
            second: String?,
            familyMemberJson: String? = null
        ): Intent = Intent(context, VideoViewActivity::class.java).apply {
            putExtra(EXTRA_URL, url)
            putExtra(EXTRA_SECOND, second)
            putExtra(EXTRA_FAMILY_MEMBER, familyMemberJson)
        }
    }
}
