/*
 * Shows one image with Glide. The url extra loads as a thumbnail, and a network-URL second extra,
 * when present, loads as the full-size image. The screen title comes from the intent extras in a
 * fixed order of precedence. The share menu item downloads the full-size image with the injected
 * OkHttpClient into cacheDir/images on an IO coroutine, then hands the file to a callback object;
 * while that runs, the item is disabled and a loading indicator is shown. menuEnabled carries the
 * enabled state across to an options menu that may be created later. getIntent writes the same
 * extra keys that initUI reads.
 */
package com.privivio.familyroom.ui.common

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.webkit.URLUtil
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.privivio.familyroom.beta.R
import com.privivio.familyroom.data.preferences.AppPreferences
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import okhttp3.Request
import unnamed.AppAnalytics
import unnamed.AppUtils
import unnamed.FamilyMemberQuery

@AndroidEntryPoint
class ImageViewActivity : Hilt_ImageViewActivity() {

    @Inject
    lateinit var analytics: AppAnalytics

    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var appPreferences: AppPreferences

    @Inject
    lateinit var okHttpClient: OkHttpClient

    /**
     * url is the first extra (thumbnail source); imageUrl is what is loaded full-size, logged and
     * shared. initUI sets both, and they are equal when no network-URL second extra exists.
     */
    private var url: String = ""
    private var imageUrl: String = ""
    private var menuShare: MenuItem? = null
    /**
     * Remembered separately because setMenuItemsEnabled can run before the menu exists;
     * onCreateOptionsMenu applies it to the new item.
     */
    private var menuEnabled = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_image_view)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        initUI()
    }

    private fun getFamilyMember(): FamilyMemberQuery.FamilyMember? {
        // Returns null when the extra is absent or parsing throws for any reason, so the title
        // fallback chain simply moves on.
        val json = intent.getStringExtra(EXTRA_FAMILY_MEMBER) ?: return null
        return try {
            gson.fromJson<FamilyMemberQuery.FamilyMember>(json, ImageViewActivityGetFamilyMemberInlinedFromJsonClosure().type)
        } catch (e: Exception) {
            null
        }
    }

    private fun initUI() {
        url = intent.getStringExtra(EXTRA_URL) ?: ""
        val second = intent.getStringExtra(EXTRA_SECOND)
        // The second value is either the full-size image (the first one is then its thumbnail) or a title.
        imageUrl = if (second != null && URLUtil.isNetworkUrl(second)) second else url
        title = intent.getStringExtra(EXTRA_USER_NAME)
            ?: second?.takeUnless { URLUtil.isNetworkUrl(it) }
            ?: getFamilyMember()?.name
            ?: ""
        analytics.logEvent("image_view", mapOf("url" to imageUrl))

        val imageView = findViewById<ImageView>(R.id.imageView)
        // The thumbnail request shows url while imageUrl loads; with no full-size URL, both
        // requests point at the same address.
        Glide.with(this)
            .load(imageUrl)
            .thumbnail(Glide.with(this).load(url))
            .listener(ImageViewActivityInitUIClosure())
            .into(imageView)
    }

    /**
     * The item can still be null before the menu is inflated, so only the flag takes effect then.
     */
    fun setMenuItemsEnabled(enabled: Boolean) {
        menuEnabled = enabled
        menuShare?.isEnabled = enabled
    }

    private fun share() {
        setMenuItemsEnabled(false)
        AppUtils.setLoading(this, true)
        // The file name is guessed from imageUrl with image/jpeg as the fallback type, so a later
        // share of an image with the same name overwrites the earlier file.
        val dir = File(cacheDir, "images").apply { mkdirs() }
        val file = File(dir, URLUtil.guessFileName(imageUrl, null, "image/jpeg"))
        // execute() blocks, so the download runs on Dispatchers.IO rather than the main thread.
        lifecycleScope.launch(
            Dispatchers.IO + ImageViewActivityShareInlinedCoroutineExceptionHandlerClosure(CoroutineExceptionHandler.Key, this)
        ) {
            try {
                okHttpClient.newCall(Request.Builder().url(imageUrl).build()).execute().use { response ->
                    if (!response.isSuccessful) throw IllegalStateException("HTTP ${response.code}")
                    val body = response.body ?: throw IllegalStateException("Empty body")
                    body.byteStream().use { input -> file.outputStream().use { input.copyTo(it) } }
                }
                ImageViewActivityShareClosure2x1(this@ImageViewActivity, file).invoke()
            } catch (e: Exception) {
                // The coroutine is on an IO thread, so menu and loading UI changes are posted to
                // the main thread.
                runOnUiThread {
                    setMenuItemsEnabled(true)
                    AppUtils.setLoading(this@ImageViewActivity, false)
                }
                // The failure is also passed to a separate callback object after the UI has been
                // restored.
                ImageViewActivityShareClosure2x2(this@ImageViewActivity).invoke(e)
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_image_view, menu)
        menuShare = menu.findItem(R.id.action_share)
        menuShare?.isEnabled = menuEnabled
        return true
    }

    /**
     * Sharing logs its analytics event before the download starts, so the event is recorded even
     * if the download fails.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_share -> {
                analytics.logEvent("image_share", mapOf("url" to imageUrl))
                share()
                true
            }
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    companion object {
        const val EXTRA_URL = "url"
        const val EXTRA_SECOND = "second"
        const val EXTRA_FAMILY_MEMBER = "family_member"
        const val EXTRA_USER_NAME = "user_name"

        /**
         * Null optional arguments are stored as null extras, which getStringExtra reads back as
         * null, letting initUI's fallbacks apply.
         */
        fun getIntent(
            context: Context,
            url: String,
            second: String?,
            familyMemberJson: String? = null,
            userName: String? = null
        ): Intent = Intent(context, ImageViewActivity::class.java).apply {
            putExtra(EXTRA_URL, url)
            putExtra(EXTRA_SECOND, second)
            putExtra(EXTRA_FAMILY_MEMBER, familyMemberJson)
            putExtra(EXTRA_USER_NAME, userName)
        }
    }
}
