/*
 * Hosts the main screen: a toolbar, bottom navigation and a navigation host that starts on a
 * placeholder until the family member is known. onCreate wires the toolbar, navigation and
 * LiveData observers, reads notification extras, then starts the view-model loads. leaveStart runs
 * once, using either cached preferences or the first non-loading family-member result. It chooses
 * the landing page or the check-in/out screen and routes any notification held in
 * pendingNotification. Notifications from intents and from the foreground LiveData both end in
 * routeNotification, which selects a bottom tab and then a detail destination. A dated web popup
 * is shown until closed, and a logout signal from preferences ends the session.
 */
package com.privivio.familyroom.ui.main

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController
import com.bumptech.glide.Glide
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.privivio.familyroom.beta.R
import com.privivio.familyroom.data.preferences.AppPreferences
import com.privivio.familyroom.data.preferences.PreferenceSubscription
import com.privivio.familyroom.ui.login.NewLoginActivity
import com.privivio.familyroom.ui.qrcodecheckin.QRCodeCheckInActivity
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import timber.log.Timber
import unnamed.AppAnalytics
import unnamed.AppNotificationType
import unnamed.FamilyMemberQuery
import unnamed.LiveDataHolder
import unnamed.Resource
import unnamed.ResourceStatus
import unnamed.SpecialEventsPopupQuery
import unnamed.TimelineType

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    companion object {
        /**
         * Extra keys shared by getIntent and readNotificationExtras.
         */
        private const val APP_NOTIFICATION_TYPE = "appNotificationType"
        private const val TARGET_ID = "target_id"
        private const val TIMELINES = "timelines"

        fun getIntent(
            context: Context,
            appNotificationType: String? = null,
            targetId: String? = null,
            timelines: String? = null
        ): Intent =
            Intent(context, MainActivity::class.java).apply {
                // Clearing the task leaves this activity as the only one in a new task.
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                // Only non-null values become extras; readNotificationExtras treats a missing type
                // as no notification.
                appNotificationType?.let { putExtra(APP_NOTIFICATION_TYPE, it) }
                targetId?.let { putExtra(TARGET_ID, it) }
                timelines?.let { putExtra(TIMELINES, it) }
            }
    }

    @Inject
    lateinit var appPreferences: AppPreferences

    @Inject
    lateinit var preferenceSubscription: PreferenceSubscription

    @Inject
    lateinit var analytics: AppAnalytics

    @Inject
    lateinit var crashlytics: FirebaseCrashlytics

    @Inject
    lateinit var gson: Gson

    /**
     * Created lazily on first access, from the store and factory providers built on this activity.
     */
    val viewModel: MainViewModel by ViewModelLazy(
        MainViewModel::class,
        ViewModelStoreProvider(this),
        DefaultViewModelFactoryProvider(this)
    )

    /**
     * Looked up on every access rather than cached. initNavigation hides it on each destination
     * other than portfolio.
     */
    val imageViewSettings: ImageView
        get() = findViewById(R.id.imageViewSettings)

    private val toolbar: Toolbar by lazy { findViewById(R.id.toolbar) }

    private val bottomNavigationView: BottomNavigationView by lazy { findViewById(R.id.bottomNavigationView) }

    private val imageViewSelectedStudentProfileImage: ShapeableImageView by lazy {
        findViewById(R.id.imageViewSelectedStudentProfileImage)
    }

    /**
     * Looks up the host fragment, so its first use must come after setContentView in onCreate.
     */
    private val navController: NavController by lazy {
        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
    }

    /**
     * Top-level destinations, which show no up arrow in the toolbar; the placeholder is one of
     * them.
     */
    private val appBarConfiguration by lazy {
        AppBarConfiguration(
            setOf(
                R.id.dummyFragment,
                R.id.newsFragment,
                R.id.portfolioFragment,
                R.id.checkInAndOutFragment,
                R.id.inboxFragment,
                R.id.timeTableFragment,
                R.id.moreFragment
            )
        )
    }

    // the first screen is chosen once the family member is known (landing page or check-in/out)
    private var startLeft = false

    // a notification that was opened before the first screen was chosen
    private var pendingNotification: ForeGroundNotificationData? = null

    /**
     * The order matters: the observers and navigation must exist before leaveStart and routing
     * run, and the loads come after so their results reach the observers.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        Timber.d("onCreate() called with: savedInstanceState = [$savedInstanceState]")
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        initToolbar()
        initNavigation()
        initObservers()

        // Skipped on recreation, so the launch intent is not routed a second time.
        if (savedInstanceState == null) {
            readNotificationExtras(intent)
        }

        // A cached family member lets leaveStart choose the first screen at once. The later
        // network result is then ignored because of startLeft.
        appPreferences.getFamilyMember()?.let { leaveStart(it) }

        viewModel.loadFamilyMember()
        viewModel.loadNewNotifications()
        viewModel.loadInboxUnreadCountLiveData()
        viewModel.loadSurveyUnreadCountLiveData()
        viewModel.sendLanguagePreference()
        viewModel.loadSpecialPopup()

        // Messaging setup runs only when isGlobal is true. It runs in lifecycleScope with the
        // given exception handler, so it ends with the activity's lifecycle.
        if (appPreferences.isGlobal()) {
            lifecycleScope.launch(InitFirebaseMessagingExceptionHandler(CoroutineExceptionHandler)) {
                initFirebaseMessaging()
            }
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // A new intent without a notification type does nothing.
        intent?.let { readNotificationExtras(it) }
    }

    /**
     * Tries up navigation through the controller first, respecting the top-level set, and falls
     * back to the default.
     */
    override fun onSupportNavigateUp(): Boolean =
        navController.navigateUp(appBarConfiguration) || super.onSupportNavigateUp()

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_main_qr_check_in, menu)
        return true
    }

    // QR check-in at the school gate, on the Check In/Out tab when a child's school shows it
    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // Visible only on check-in/out when at least one student has a school whose params set
        // showQrCheckin to true. For example, two students whose schools leave it null hide the
        // item. This is recomputed on every invalidateOptionsMenu call, including each destination
        // change.
        menu.findItem(R.id.menuQrCheckIn).isVisible = navController.currentDestination?.id == R.id.checkInAndOutFragment &&
            viewModel.familyMember?.students.orEmpty().any { student -> student.schools.orEmpty().any { it?.params?.showQrCheckin == true } }
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId != R.id.menuQrCheckIn) return super.onOptionsItemSelected(item)
        // Passes the whole current family member to the check-in screen as a JSON string.
        startActivity(QRCodeCheckInActivity.getIntent(this, gson.toJson(viewModel.familyMember)))
        return true
    }

    override fun onBackPressed() {
        val popup = findViewById<View>(R.id.frameLayoutPopup)
        // Back closes an open popup first, which also marks it as shown, instead of leaving the
        // screen.
        if (popup.visibility == View.VISIBLE) {
            closeSpecialPopup()
        } else {
            super.onBackPressed()
        }
    }

    private fun initToolbar() {
        setSupportActionBar(toolbar)

        imageViewSelectedStudentProfileImage.setOnClickListener {
            showStudentPicker()
        }
    }

    private fun initNavigation() {
        // Ties the bottom tabs to navController, so selecting a tab navigates to the destination
        // with the same id; routeNotification relies on this when it sets selectedItemId.
        bottomNavigationView.setupWithNavController(navController)
        setupActionBarWithNavController(navController, appBarConfiguration)

        navController.addOnDestinationChangedListener { _, destination, _ ->
            Timber.d("destination = ${destination.label}")
            // Re-runs onPrepareOptionsMenu so the QR item follows the new destination.
            invalidateOptionsMenu()
            // Only hides the settings image; nothing in this class shows it again.
            if (destination.id != R.id.portfolioFragment) {
                imageViewSettings.visibility = View.GONE
            }
        }
    }

    private fun initObservers() {
        viewModel.familyMemberLiveData.observe(this) { resource ->
            observeFamilyMember(resource)
        }
        viewModel.selectedStudentListLiveData.observe(this) { studentList ->
            observeSelectedStudentList(studentList)
        }
        // A dot badge on More whenever the list of new notifications is not empty.
        viewModel.newNotificationsLiveData.observe(this) { notifications ->
            bottomNavigationView.getOrCreateBadge(R.id.moreFragment).isVisible = notifications.isNotEmpty()
        }
        viewModel.foregroundNotificationLiveData.observe(this) { notification ->
            observeForegroundNotification(notification)
        }
        viewModel.specialPopupLiveData.observe(this) { popup ->
            observeSpecialPopup(popup)
        }
        // A null resource or null data counts as 0, which hides the badge; a count of 5 shows the
        // number 5.
        LiveDataHolder.inboxUnreadCountLiveData().observe(this) { resource ->
            val count = resource?.data ?: 0
            bottomNavigationView.getOrCreateBadge(R.id.inboxFragment).apply {
                number = count
                isVisible = count > 0
            }
        }
        preferenceSubscription.logOut.observe(this) { logOut ->
            if (logOut == true && !isFinishing) {
                logOut()
            }
        }
    }

    private fun observeFamilyMember(resource: Resource<FamilyMemberQuery.FamilyMember>) {
        Timber.d("observeFamilyMember() called with: status = ${resource.status}")

        // Crash reports get the family member id only on success with a non-null id.
        if (resource.status == ResourceStatus.SUCCESS) {
            resource.data?.id?.let { crashlytics.setUserId(it) }
        }
        // Both success and error choose the first screen. On error the data may be null, which
        // leads to check-in/out.
        if (resource.status != ResourceStatus.LOADING) {
            leaveStart(resource.data)
        }
    }

    private fun leaveStart(familyMember: FamilyMemberQuery.FamilyMember?) {
        // Runs once per activity instance, so later results cannot change the tabs or the start
        // screen.
        if (startLeft) return
        startLeft = true

        val landingPage = familyMember?.enableLandingPage == true
        // The news check stops the item from being added twice, for example when the tabs already
        // hold it.
        if (landingPage && bottomNavigationView.menu.findItem(R.id.newsFragment) == null) {
            // the landing page takes the timetable's place: it has a timetable shortcut
            bottomNavigationView.menu.removeItem(R.id.timeTableFragment)
            bottomNavigationView.menu
                .add(Menu.NONE, R.id.newsFragment, 0, R.string.main_title_news)
                .setIcon(android.R.drawable.ic_menu_view)
        }

        // Replaces only the placeholder; if another destination is already current, it stays.
        if (navController.currentDestination?.id == R.id.dummyFragment) {
            // The chosen screen is also made the graph's start destination, not just navigated to.
            navController.graph.startDestination =
                if (landingPage) R.id.newsFragment else R.id.checkInAndOutFragment
            navController.navigate(
                if (landingPage) R.id.action_dummyFragment_to_newsFragment
                else R.id.action_dummyFragment_to_checkInAndOutFragment
            )
        }

        // Cleared before routing, so the held notification is routed once.
        pendingNotification?.let {
            pendingNotification = null
            routeNotification(it)
        }
    }

    private fun observeSelectedStudentList(studentList: List<FamilyMemberQuery.Student2>?) {
        // A single selected student shows that student's image and name. No student or several
        // students show the placeholder and the all-children label.
        val student = studentList?.singleOrNull()
        Glide.with(this)
            .load(student?.profileImageUrl)
            .placeholder(android.R.drawable.ic_menu_myplaces)
            .error(android.R.drawable.ic_menu_myplaces)
            .circleCrop()
            .into(imageViewSelectedStudentProfileImage)
        imageViewSelectedStudentProfileImage.contentDescription =
            student?.name ?: getString(R.string.main_all_children)
    }

    private fun showStudentPicker() {
        val students = viewModel.familyMember?.students.orEmpty()
        // With no students there is nothing to pick, so no dialog opens.
        if (students.isEmpty()) return

        // Index 0 means all children, so a pick of `which` maps to students[which - 1]. With two
        // students, which = 2 selects the second.
        val names = listOf(getString(R.string.main_all_children)) + students.map { it.name.orEmpty() }
        MaterialAlertDialogBuilder(this)
            .setTitle(R.string.main_select_child)
            .setItems(names.toTypedArray()) { _, which ->
                viewModel.selectStudents(if (which == 0) students else listOf(students[which - 1]))
            }
            .show()
    }

    private fun readNotificationExtras(intent: Intent) {
        // Without a type this is not a notification, and nothing else runs.
        val type = intent.getStringExtra(APP_NOTIFICATION_TYPE) ?: return
        val targetId = intent.getStringExtra(TARGET_ID).orEmpty()
        val timelines = intent.getStringExtra(TIMELINES).orEmpty()
        Timber.d("readNotificationExtras() called with type = $type targetId = $targetId")

        // The event is logged only when timelines is present; routing happens either way.
        if (timelines.isNotEmpty()) {
            viewModel.loggingNotificationEvent(timelines, type, targetId)
        }

        val notification = ForeGroundNotificationData(type, timelines, targetId)
        // Until the first screen is chosen, the notification waits in pendingNotification for
        // leaveStart. A second one arriving before then replaces the first.
        if (startLeft) {
            routeNotification(notification)
        } else {
            pendingNotification = notification
        }
    }

    private fun observeForegroundNotification(notification: ForeGroundNotificationData) {
        Timber.d("observeForegroundNotification() called with: notification = $notification")

        if (notification.timelines.isNotEmpty()) {
            viewModel.loggingNotificationEvent(notification.timelines, notification.type, notification.targetId)
        }
        // Each foreground notification also refreshes the inbox unread count that drives the
        // badge.
        viewModel.loadInboxUnreadCountLiveData()

        // Routing waits for the user to tap the action. The snackbar is anchored above the bottom
        // navigation.
        Snackbar.make(findViewById(R.id.nav_host_fragment), R.string.main_new_notification, Snackbar.LENGTH_LONG)
            .setAnchorView(bottomNavigationView)
            .setAction(R.string.main_view) { routeNotification(notification) }
            .show()
    }

    private fun routeNotification(notification: ForeGroundNotificationData) {
        // The type is uppercased in the root locale and must equal a TimelineType name. An unknown
        // type returns before the analytics event is logged.
        val timelineType = try {
            TimelineType.valueOf(notification.type.uppercase(Locale.ROOT))
        } catch (e: IllegalArgumentException) {
            Timber.d("routeNotification: unknown type ${notification.type}")
            return
        }
        analytics.logEvent("notification_opened", mapOf("type" to notification.type))

        val menu = bottomNavigationView.menu
        // The tab depends on whether the bulletins and fees tabs exist in the menu. When the
        // mapping throws NoWhenBranchMatchedException, routing stops here.
        val bottomNavigationId = try {
            timelineType.toBottomNavigationPosition(
                hasBulletins = menu.findItem(R.id.bulletinsFragment) != null,
                hasFees = menu.findItem(R.id.feesFragment) != null
            )
        } catch (e: NoWhenBranchMatchedException) {
            Timber.d("routeNotification: no screen for ${notification.type}")
            return
        }
        // If the tab is in the menu, selecting it lets the bottom navigation navigate; otherwise
        // the id is navigated to directly.
        if (menu.findItem(bottomNavigationId) != null) {
            bottomNavigationView.selectedItemId = bottomNavigationId
        } else {
            navController.navigate(bottomNavigationId)
        }

        // A type with no detail destination, or one equal to the tab, stops at the tab.
        val destinationId = timelineType.toNavigationFragmentId() ?: return
        if (destinationId == bottomNavigationId) return
        navController.navigate(destinationId, notificationArguments(destinationId, notification))
    }

    private fun notificationArguments(destinationId: Int, notification: ForeGroundNotificationData): Bundle =
        when (destinationId) {
            // the extras that CommunicationActivity reads
            R.id.communicationActivity -> {
                // The uppercased type is matched against AppNotificationType names, and any type
                // that does not match becomes COMMUNICATION.
                val appNotificationType = AppNotificationType.values()
                    .firstOrNull { it.name == notification.type.uppercase(Locale.ROOT) }
                    ?: AppNotificationType.COMMUNICATION
                // A broadcast sends the target as broadcast_id; any other type sends it as
                // conversation_id.
                bundleOf(
                    "app_notification_type" to appNotificationType,
                    (if (appNotificationType == AppNotificationType.BROADCAST) "broadcast_id" else "conversation_id") to notification.targetId
                )
            }
            // A target id that is not an integer becomes -1: "42" gives 42 and "abc" gives -1.
            R.id.storyDetailsFragment -> bundleOf("story_detail_id" to (notification.targetId.toIntOrNull() ?: -1))
            else -> bundleOf("target_id" to notification.targetId)
        }

    private fun observeSpecialPopup(popup: SpecialEventsPopupQuery.SpecialEventsPopup) {
        // Once the popup has been closed, the preference stops it from showing again.
        if (appPreferences.isUserPopupShowed()) return

        // yyyy-MM-dd strings sort in date order. So isValidFor compares the first ten characters
        // of from and until with today as plain strings, with both ends inclusive.
        val today = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())
        // Items that fail to parse are skipped and the first valid one is shown; if none is valid,
        // no popup appears.
        val data = popup.items.orEmpty()
            .mapNotNull { item ->
                try {
                    gson.fromJson(item, SpecialPopUpData::class.java)
                } catch (e: Exception) {
                    Timber.d("special popup item: ${e.localizedMessage}")
                    null
                }
            }
            .firstOrNull { isValidFor(it, today) }
            ?: return

        showSpecialPopup(data)
    }

    private fun isValidFor(data: SpecialPopUpData, today: String): Boolean =
        try {
            // The URL only has to start with "http", which also admits "https".
            data.from.take(10) <= today && today <= data.until.take(10) && data.url.startsWith("http")
        } catch (e: NullPointerException) {
            // a field missing from the JSON
            false
        }

    @SuppressLint("SetJavaScriptEnabled")
    private fun showSpecialPopup(data: SpecialPopUpData) {
        Timber.d("showSpecialPopup() called with: data = $data")

        val webView = findViewById<WebView>(R.id.webViewPopup)
        // The page is loaded in this WebView with JavaScript on and PopupWebViewClient as its
        // client.
        webView.settings.javaScriptEnabled = true
        webView.webViewClient = PopupWebViewClient()
        webView.loadUrl(data.url)

        findViewById<View>(R.id.imageButtonClosePopup).setOnClickListener {
            closeSpecialPopup()
        }
        // The frame is made visible only after the close listener is set.
        findViewById<View>(R.id.frameLayoutPopup).visibility = View.VISIBLE

        analytics.logEvent("special_popup", mapOf("type" to data.type, "url" to data.url))
    }

    private fun closeSpecialPopup() {
        findViewById<View>(R.id.frameLayoutPopup).visibility = View.GONE
        // The popup is marked as shown on close, not on display, so a popup that is never closed
        // can appear again on a later start.
        appPreferences.setUserPopupShowed(true)
    }

    private fun logOut() {
        Timber.d("logOut() called")

        // Stored preferences are cleared before login opens. The flags clear the task, and finish
        // ends this activity.
        appPreferences.clearAll()
        startActivity(
            NewLoginActivity.getIntent(this)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        )
        finish()
    }
}
