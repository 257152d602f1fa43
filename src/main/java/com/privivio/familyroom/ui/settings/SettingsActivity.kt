/*
 * Shows the settings screen, which has a list of notification switches, password-change and
 * log-out rows, a language picker and a version label. onCreate builds the views, asks
 * SettingsViewModel to load, then observes four LiveData streams. Each settings result rewrites
 * the state held on the SettingsPosition entries and hands those entries back to SettingsAdapter.
 * Choosing a language stores it, sets the locale through Lingver and restarts the app from
 * MainActivity. Logging out clears local data via Cleaner and opens the login screen as a fresh
 * task, whether the call succeeds or fails.
 */
package com.privivio.familyroom.ui.settings

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.privivio.familyroom.beta.BuildConfig
import com.privivio.familyroom.beta.R
import com.privivio.familyroom.data.network.endpointModeName
import com.privivio.familyroom.data.preferences.AppPreferences
import com.privivio.familyroom.ui.login.NewLoginActivity
import com.privivio.familyroom.ui.main.MainActivity
import com.privivio.familyroom.ui.settings.backdoor.BackdoorActivity
import com.privivio.familyroom.ui.settings.changepassword.ChangePasswordActivity
import com.privivio.familyroom.ui.settings.language.LanguageSpinnerAdapter
import com.privivio.familyroom.ui.settings.language.UiModelLanguage
import com.skydoves.powerspinner.PowerSpinnerView
import com.yariksoffice.lingver.Lingver
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber
import unnamed.AppUtils
import unnamed.Cleaner
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import androidx.recyclerview.widget.DividerItemDecoration
import unnamed.LogOutMutation
import unnamed.Resource
import unnamed.ResourceStatus
import unnamed.NotificationPreferencesQuery
import unnamed.UpdateNotificationPreferencesMutation
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
class SettingsActivity : Hilt_SettingsActivity() {
    private lateinit var settingsAdapter: SettingsAdapter

    private val viewModel: SettingsViewModel by viewModels()

    @Inject
    lateinit var appPreferences: AppPreferences

    @Inject
    lateinit var cleaner: Cleaner

    /**
     * Counts taps on the version label since the tap listener was set up. It reaches 11 on the tap
     * that sets backdoorActivated.
     */
    private var counter = 0

    private val languageSpinner: LanguageSpinnerAdapter by lazy {
        LanguageSpinnerAdapter(
            findViewById(R.id.powerSpinnerLanguage),
        )
    }
    /**
     * Order matters here. updateSpinnerSelection turns a language code into an index in this list,
     * and index 0 (English) is the fallback.
     */
    private val languageList: List<UiModelLanguage> by lazy {
        listOf(
            UiModelLanguage("en", "SG", getString(R.string.english)),
            UiModelLanguage("th", "TH", getString(R.string.thai)),
            UiModelLanguage("vi", "VN", getString(R.string.vietnamese)),
            UiModelLanguage("zh", "CN", getString(R.string.chinese)),
            UiModelLanguage("ms", "MY", getString(R.string.malay)),
        )
    }
    /**
     * When false, the spinner's selection listener shows no restart dialog. It is lowered only
     * around a reselection made by code after the user cancels.
     */
    private var isShowDialog = true

    override fun onCreate(savedInstanceState: Bundle?) {
        Timber.d("onCreate() called with: savedInstanceState = $savedInstanceState")
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_settings)

        // initUi reads appPreferences for the version label, so it must follow super.onCreate,
        // where Hilt injects the fields.
        initUi()

        viewModel.load()

        // settingsAdapter is lateinit and the observers below use it, so initSettings must run
        // before they are registered.
        initSettings()

        viewModel.settingsLiveData.observe(this) { data ->
            observeSettings(data)
        }
        viewModel.settingsUpdateLiveData.observe(this) { data ->
            observeSettingsUpdate(data)
        }
        viewModel.logOutLiveData.observe(this) { data ->
            observeLogOut(data)
        }
        viewModel.settingsErrorLiveData.observe(this) { message ->
            // The switches go back to their last saved state
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
            // Resetting from the SettingsPosition entries redraws each row from the isChecked
            // value last stored on them by observeSettings or observeSettingsUpdate.
            settingsAdapter.setItems(SettingsPosition.values().toList())
        }
    }

    override fun onResume() {
        super.onResume()
        // Tapping the version label is switched off just before BackdoorActivity opens. Turning it
        // back on here lets taps work again after returning.
        findViewById<TextView>(R.id.textViewVersion).isClickable = true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar up arrow acts like back. super is still called and its result returned.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    private fun initUi() {
        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        title = getString(R.string.settings)

        // Release builds show the version name followed by a trailing space. Any other build type
        // appends the type and the endpoint mode, e.g. a debug build of 1.2 shows "1.2 debug
        // build, " followed by endpointModeName's text.
        findViewById<TextView>(R.id.textViewVersion).text =
            "${BuildConfig.VERSION_NAME} ${if (BuildConfig.BUILD_TYPE == "release") "" else "${BuildConfig.BUILD_TYPE} build, ${endpointModeName(appPreferences.endpointMode)}"}"

        initLanguageSpinner()

        initBackdoor()
    }

    private fun changeLanguage(language: String, country: String) {
        appPreferences.selectedLanguage = language
        Lingver.getInstance().setLocale(this, language, country)
        restart()
    }

    private fun restart() {
        // CLEAR_TASK together with NEW_TASK drops every activity in the task, so all screens are
        // rebuilt under the new locale, not only this one.
        startActivity(Intent(this, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK.or(Intent.FLAG_ACTIVITY_NEW_TASK)))
    }

    private fun initBackdoor() {
        // Taps are only handled if the signed-in member's username contains the matching text
        // after its first "@" (the whole username if there is no "@"), ignoring case. A null
        // member or username leaves the label without a listener.
        counter = 0

        // Only accounts whose e-mail domain matches can unlock the backdoor by tapping the version text
        if (appPreferences.familyMember?.username?.substringAfter("@")?.contains("examplecorp", true) == true) {
            findViewById<TextView>(R.id.textViewVersion).setOnClickListener {
                counter++
                if (counter > 10) {
                    counter = 0
                    appPreferences.backdoorActivated = true
                    Toast.makeText(
                        this,
                        "You have activated backdoor! Press one more time to access it.",
                        Toast.LENGTH_SHORT,
                    ).show()
                } else {
                    if (appPreferences.backdoorActivated) {
                        // While clicks are off, further taps do nothing until onResume turns them
                        // back on.
                        findViewById<TextView>(R.id.textViewVersion).isClickable = false
                        startActivity(Intent(this, BackdoorActivity::class.java))
                    } else {
                        Toast.makeText(
                            this,
                            "You are now ${11 - counter} steps away from activating backdoor 😱",
                            Toast.LENGTH_SHORT,
                        ).show()
                    }
                }
            }
        }
    }

    private fun initLanguageSpinner() {
        val view = findViewById<PowerSpinnerView>(R.id.powerSpinnerLanguage)
        view.setSpinnerAdapter(languageSpinner)
        // Marks the first entry selected before any items are set. updateSpinnerSelection then
        // replaces it with the saved or device language.
        view.getSpinnerAdapter<UiModelLanguage>().notifyItemSelected(0)
        view.lifecycleOwner = this
        view.setItems(languageList)
        // This is called before the listener is attached, so the first selection cannot open the
        // restart dialog.
        updateSpinnerSelection()
        view.setOnSpinnerItemSelectedListener<UiModelLanguage> { _, _, _, uiModelLanguage ->
            if (isShowDialog) {
                MaterialAlertDialogBuilder(view.context)
                    .setMessage(R.string.the_app_will_restart)
                    .setPositiveButton(R.string.change) { _, _ ->
                        changeLanguage(uiModelLanguage.language, uiModelLanguage.country)
                    }
                    .setNegativeButton(R.string.cancel) { _, _ ->
                        updateSpinnerSelection(false)
                        // The reselection above ran with isShowDialog false, so the listener
                        // opened no second dialog. Only now is the flag raised again.
                        this.isShowDialog = true
                        view.dismiss()
                    }
                    .show()
            }
        }
    }

    private fun initSettings() {
        settingsAdapter = SettingsAdapter(this, viewModel)
        findViewById<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = settingsAdapter
            addItemDecoration(DividerItemDecoration(context, RecyclerView.VERTICAL))
        }

        // values() yields the entries in declaration order, so adapter positions follow that
        // order.
        val settingsList = SettingsPosition.values().toList()
        settingsAdapter.setItems(settingsList)
        settingsAdapter.setOnClick { _, position ->
            when (settingsAdapter.items[position] as SettingsPosition) {
                SettingsPosition.CHANGE_PASSWORD -> {
                    startActivity(ChangePasswordActivity.getIntent(this))
                }

                SettingsPosition.LOG_OUT -> {
                    logOut()
                }

                else -> {}
            }
        }
    }

    private fun logOut() {
        // Log-out starts only after the user confirms. Cancel just closes the dialog.
        AlertDialog.Builder(this)
            .setTitle(R.string.log_out)
            .setMessage(R.string.log_out_message)
            .setNegativeButton(R.string.cancel) { _, _ ->
            }
            .setPositiveButton(R.string.log_out) { _, _ ->
                viewModel.logOut()
            }.show()
    }

    private fun observeLogOut(data: Resource<LogOutMutation.LogOut>) {
        when (data.status) {
            ResourceStatus.LOADING -> {
                AppUtils.showLoading(this)
            }

            // SUCCESS and ERROR end the session locally in the same way, so a failed server
            // log-out still clears data and returns to login.
            ResourceStatus.SUCCESS -> {
                AppUtils.dismissLoading(this, false)
                lifecycleScope.launch(SettingsActivityObserveLogOutInlinedCoroutineExceptionHandlerClosure(CoroutineExceptionHandler.Key)) {
                    // launch starts a child on the IO dispatcher and returns without waiting. The
                    // clear and the navigation below carry on in lifecycleScope.
                    launch(Dispatchers.IO, block = SettingsActivityObserveLogOutClosure2x1(this@SettingsActivity))
                    cleaner.performClear()
                    val intent = NewLoginActivity.getIntent(this@SettingsActivity)
                    // These flags remove this activity and any others in the task, so back cannot
                    // return to signed-in screens.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK.or(Intent.FLAG_ACTIVITY_NEW_TASK))
                    startActivity(intent)
                    finish()
                }
            }
            ResourceStatus.ERROR -> {
                AppUtils.dismissLoading(this, false)
                lifecycleScope.launch(SettingsActivityObserveLogOutInlinedCoroutineExceptionHandlerClosure(CoroutineExceptionHandler.Key)) {
                    launch(Dispatchers.IO, block = SettingsActivityObserveLogOutClosure2x1(this@SettingsActivity))
                    cleaner.performClear()
                    val intent = NewLoginActivity.getIntent(this@SettingsActivity)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK.or(Intent.FLAG_ACTIVITY_NEW_TASK))
                    startActivity(intent)
                    finish()
                }
            }
            else -> {}
        }
    }

    private fun observeSettings(data: NotificationPreferencesQuery.NotificationPreferences?) {
        val settingsList = SettingsPosition.values().toList()
        settingsList.forEach {
            // These flags live on the shared SettingsPosition entries. loaded is set on every
            // entry, while rows with no preference field keep their earlier isChecked through
            // return@forEach.
            it.loaded = true
            it.isChecked = when (it) {
                // A null result turns every notification switch off.
                SettingsPosition.LEARNING_JOURNEY_MOMENTS -> data?.portfolio ?: false
                SettingsPosition.CHILD_CHECK_IN_OUT -> data?.checkInOut ?: false
                SettingsPosition.MESSAGE_FROM_SCHOOL -> data?.messages ?: false
                SettingsPosition.SCHOOL_BULLETINS -> data?.bulletins ?: false
                SettingsPosition.EVERYDAY_HEALTH_UPDATES -> data?.everydayHealth ?: false
                else -> return@forEach
            }
        }
        settingsAdapter.setItems(settingsList)
    }

    private fun observeSettingsUpdate(data: UpdateNotificationPreferencesMutation.UpdateNotificationPreferences?) {
        val settingsList = SettingsPosition.values().toList()
        settingsList.forEach {
            // Uses the same mapping as observeSettings, but sets updated instead of loaded.
            it.updated = true
            it.isChecked = when (it) {
                SettingsPosition.LEARNING_JOURNEY_MOMENTS -> data?.portfolio ?: false
                SettingsPosition.CHILD_CHECK_IN_OUT -> data?.checkInOut ?: false
                SettingsPosition.MESSAGE_FROM_SCHOOL -> data?.messages ?: false
                SettingsPosition.SCHOOL_BULLETINS -> data?.bulletins ?: false
                SettingsPosition.EVERYDAY_HEALTH_UPDATES -> data?.everydayHealth ?: false
                else -> return@forEach
            }
        }

        settingsAdapter.setItems(settingsList)
    }

    private fun updateSpinnerSelection(isShowDialog: Boolean = true) {
        // Device languages outside the five offered fall back to English, e.g. French maps to
        // "en".
        val language = when (Locale.getDefault().language) {
            "en" -> "en"
            "th" -> "th"
            "vi" -> "vi"
            "zh" -> "zh"
            "ms" -> "ms"
            else -> "en"
        }
        // A stored choice wins over the device language. With "vi" stored the index is 2, and a
        // stored code not in languageList gives -1, which is shown as index 0.
        val selectedLanguage = appPreferences.selectedLanguage ?: language
        val selected =
            languageList.indexOfFirst { it.language == selectedLanguage }
        // The flag is set before notifyItemSelected, so the listener sees the new value if that
        // call triggers it.
        this.isShowDialog = isShowDialog
        findViewById<PowerSpinnerView>(R.id.powerSpinnerLanguage).getSpinnerAdapter<UiModelLanguage>()
            .notifyItemSelected(if (selected > -1) selected else 0)
    }

    companion object {
        /**
         * Builds the intent that opens this screen. It carries no extras.
         */
        fun getIntent(context: Context) = Intent(context, SettingsActivity::class.java)
    }
}
