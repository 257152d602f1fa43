/*
 * Keeps the app's local state in one private SharedPreferences file: flags, numbers, enum names,
 * and Gson-encoded JSON for query results, credentials and cached lists. Each accessor reads or
 * writes one key directly, with no in-memory copy held by this class, so separate calls share
 * state only through the file. Object getters decode JSON on every call. Most return null when the
 * key is absent or the text fails to decode, but the attendance, portfolio and user-credential
 * getters let errors reach the caller. Most writes commit synchronously, and clearAll wipes
 * everything except the API country.
 */
package com.privivio.familyroom.data.preferences

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.privivio.familyroom.beta.BuildConfig
import com.privivio.familyroom.data.applifecycle.AppLifecycleState
import com.privivio.familyroom.data.network.APICountry
import com.privivio.familyroom.ui.inbox.InboxHolder
import timber.log.Timber
import unnamed.AppNotificationType
import unnamed.AttendanceQuery
import unnamed.CredentialsQuery
import unnamed.FamilyMemberQuery
import unnamed.GetAliyunTokenQuery
import unnamed.GetAwsTokenQuery
import unnamed.PortfolioQuery
import unnamed.SpecialEventsBannerQuery
import unnamed.SpecialEventsPopupQuery
import org.threeten.bp.Instant
import org.threeten.bp.ZoneId
import unnamed.UploadPostQuery
import org.threeten.bp.ZonedDateTime
import java.util.Locale

/**
 * The Gson instance passed in encodes and decodes every stored object, so its configuration
 * decides the JSON format of all cached values.
 */
class AppPreferences(context: Context, val gson: Gson) {

    /**
     * Opened once in MODE_PRIVATE under a fixed name; every method below reads and writes this one
     * instance.
     */
    private val sharedPreferences = context.getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE)

    /**
     * Defaults to false when the key was never written; clearAll sets it to true after wiping.
     */
    fun getDidLogOut() = sharedPreferences.getBoolean(KEY_DID_LOG_OUT, false)

    fun setDidLogOut(value: Boolean) {
        // commit = true makes the write synchronous, so the flag is on disk before the call
        // returns.
        sharedPreferences.edit(commit = true) {
            putBoolean(KEY_DID_LOG_OUT, value)
        }
    }

    /**
     * Defaults to false, and clearAll removes it like any other key.
     */
    fun getBackdoorActivated() = sharedPreferences.getBoolean(KEY_BACKDOOR, false)

    fun setBackdoorActivated(value: Boolean) {
        sharedPreferences.edit {
            putBoolean(KEY_BACKDOOR, value)
            commit()
        }
    }

    /**
     * Falls back to SINGAPORE when no country was saved; a stored name that matches no APICountry
     * constant makes valueOf throw IllegalArgumentException.
     */
    fun getApiCountry() = APICountry.valueOf(sharedPreferences.getString(KEY_API_COUNTRY, APICountry.SINGAPORE.name)!!)

    fun getToken(): String? = sharedPreferences.getString(KEY_TOKEN, null)

    /**
     * True only for SINGAPORE, so any other country, such as CHINA after setForceChina(true),
     * reports false.
     */
    fun isGlobal() = getApiCountry() == APICountry.SINGAPORE

    // Only honoured outside release builds
    fun getForceChina() = (BuildConfig.FLAVOR == "release").let { isProd ->
        if (!isProd && sharedPreferences.contains(KEY_DEBUG_FORCE_CHINA)) sharedPreferences.getBoolean(KEY_DEBUG_FORCE_CHINA, false) else null
    }

    /**
     * Builds one key per notification type by appending the lowercased enum name, so a constant
     * named EVENT would map to key_new_notification_event.
     */
    private fun getKeyForNotification(appNotificationType: AppNotificationType) = "${KEY_NEW_NOTIFICATION}_${appNotificationType.name.lowercase(Locale.getDefault())}"

    /**
     * Returns null both when nothing was saved and when the stored JSON cannot be decoded. Because
     * setCredentials(null) stores the JSON text null, which Gson decodes back to null, a cleared
     * value also reads as null. The Aliyun, AWS, banner and popup getters below follow the same
     * pattern.
     */
    fun getCredentials(): CredentialsQuery.Credentials? {
        val credentials = sharedPreferences.getString(CREDENTIALS, null) ?: return null

        return runCatching { gson.fromJson<CredentialsQuery.Credentials>(credentials, object : TypeToken<CredentialsQuery.Credentials>() {}.type) }
            .getOrNull()
    }

    fun getGetAliyunToken(): GetAliyunTokenQuery.GetAliyunToken? {
        val token = sharedPreferences.getString(GET_ALIYUN_TOKEN, null) ?: return null

        return runCatching { gson.fromJson<GetAliyunTokenQuery.GetAliyunToken>(token, object : TypeToken<GetAliyunTokenQuery.GetAliyunToken>() {}.type) }
            .getOrNull()
    }

    fun getGetAwsToken(): GetAwsTokenQuery.GetAwsToken? {
        val token = sharedPreferences.getString(GET_AWS_TOKEN, null) ?: return null

        return runCatching { gson.fromJson<GetAwsTokenQuery.GetAwsToken>(token, object : TypeToken<GetAwsTokenQuery.GetAwsToken>() {}.type) }
            .getOrNull()
    }

    fun getSpecialBanner(): SpecialEventsBannerQuery.SpecialEventsBanner? {
        val output = sharedPreferences.getString(SPECIAL_EVENTS_BANNER, null) ?: return null

        return runCatching { gson.fromJson<SpecialEventsBannerQuery.SpecialEventsBanner>(output, object : TypeToken<SpecialEventsBannerQuery.SpecialEventsBanner>() {}.type) }
            .getOrNull()
    }

    fun getSpecialPopup(): SpecialEventsPopupQuery.SpecialEventsPopup? {
        val output = sharedPreferences.getString(SPECIAL_EVENTS_POPUP, null) ?: return null

        return runCatching { gson.fromJson<SpecialEventsPopupQuery.SpecialEventsPopup>(output, object : TypeToken<SpecialEventsPopupQuery.SpecialEventsPopup>() {}.type) }
            .getOrNull()
    }

    /**
     * Reads 0 when no school id has been saved.
     */
    fun getChildSchoolId(): Int = sharedPreferences.getInt(CHILD_SCHOOL_ID, 0)

    fun getNetworkType(): String? = sharedPreferences.getString(NETWORK_TYPE, null)

    fun getSelectedLanguage(): String? = sharedPreferences.getString(SELECTED_LANGUAGE, null)

    /**
     * Checks presence only; saveLanguagePreferenceSent always stores true.
     */
    fun isLanguagePreferenceSent() = sharedPreferences.contains(KEY_LANGUAGE_PREFERENCE_SENT)

    fun saveLanguagePreferenceSent() = sharedPreferences.edit()
        .putBoolean(KEY_LANGUAGE_PREFERENCE_SENT, true)
        .commit()

    /**
     * Returns the stored JSON text unparsed, which may be text written by updateFamilyMember
     * rather than by setFamilyMember.
     */
    fun familyMemberRaw(): String? = sharedPreferences.getString(KEY_FAMILY_MEMBER, null)

    /**
     * Gson returns null for a null string, so an absent key gives null; malformed JSON is caught
     * and also gives null.
     */
    fun getFamilyMember(): FamilyMemberQuery.FamilyMember? {
        return try {
            gson.fromJson(familyMemberRaw(), FamilyMemberQuery.FamilyMember::class.java)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Unlike getInbox, this getter has no exception handling. An absent key gives null, but
     * malformed JSON throws from Gson to the caller. The same holds for getCheckInOutInitial and
     * getPortfolio.
     */
    fun getCheckInOut(): List<AttendanceQuery.Attendance>? {
        val listType = object : TypeToken<List<AttendanceQuery.Attendance>>() {}.type
        return gson.fromJson(sharedPreferences.getString(KEY_CHECK_IN_OUT, null), listType)
    }

    fun getCheckInOutInitial(): List<AttendanceQuery.Attendance>? {
        val listType = object : TypeToken<List<AttendanceQuery.Attendance>>() {}.type
        return gson.fromJson(sharedPreferences.getString(KEY_CHECK_IN_OUT_INITIAL, null), listType)
    }

    fun getPortfolio(): List<PortfolioQuery.Portfolio>? {
        val listType = object : TypeToken<List<PortfolioQuery.Portfolio>>() {}.type
        return gson.fromJson(sharedPreferences.getString(KEY_PORTFOLIO, null), listType)
    }

    /**
     * Wrapped in runCatching, so a malformed inbox cache reads as null instead of throwing.
     */
    fun getInbox(): List<InboxHolder>? {
        val listType = object : TypeToken<List<InboxHolder>>() {}.type
        return runCatching { gson.fromJson<List<InboxHolder>>(sharedPreferences.getString(KEY_INBOX, null), listType) }
            .getOrNull()
    }

    /**
     * When nothing was saved, the default depends on the build flavor: release, preprod and every
     * other flavor each get their own constant. setEndpointMode overrides it.
     */
    fun getEndpointMode(): Int = sharedPreferences.getInt(DEBUG_ENDPOINT_MODE, if (BuildConfig.FLAVOR == "release") 99 else if (BuildConfig.FLAVOR == "preprod") 88 else 77)

    fun setApiCountry(value: APICountry) = sharedPreferences.edit(commit = true) {
        putString(KEY_API_COUNTRY, value.name)
    }

    /**
     * Stores the enum name; getAppLifecycleState turns it back with valueOf and defaults to
     * BACKGROUND.
     */
    fun setAppLifecycleState(lifecycleState: AppLifecycleState) = sharedPreferences.edit(commit = true) {
        putString(KEY_APP_LIFECYCLE_STATE, lifecycleState.name)
    }

    /**
     * A null value is stored as false, so after setForceChina(null) getForceChina returns false
     * rather than null outside release builds. The country is then switched in a second commit:
     * true selects CHINA, while false or null selects SINGAPORE.
     */
    fun setForceChina(value: Boolean?) {
        sharedPreferences.edit(commit = true) {
            putBoolean(KEY_DEBUG_FORCE_CHINA, value ?: false)
        }
        setApiCountry(if (value == true) APICountry.CHINA else APICountry.SINGAPORE)
    }

    /**
     * gson.toJson(null) yields the text null, so passing null overwrites the key rather than
     * removing it.
     */
    fun setCredentials(value: CredentialsQuery.Credentials?) {
        val output = gson.toJson(value)
        sharedPreferences.edit().putString(CREDENTIALS, output).commit()
    }

    fun setGetAliyunToken(value: GetAliyunTokenQuery.GetAliyunToken?) {
        val output = gson.toJson(value)
        sharedPreferences.edit().putString(GET_ALIYUN_TOKEN, output).commit()
    }

    fun setGetAwsToken(value: GetAwsTokenQuery.GetAwsToken?) {
        val output = gson.toJson(value)
        sharedPreferences.edit().putString(GET_AWS_TOKEN, output).commit()
    }

    fun setSpecialBanner(value: SpecialEventsBannerQuery.SpecialEventsBanner?) = sharedPreferences.edit(commit = true) { putString(SPECIAL_EVENTS_BANNER, gson.toJson(value)) }

    fun setSpecialPopup(value: SpecialEventsPopupQuery.SpecialEventsPopup?) = sharedPreferences.edit(commit = true) { putString(SPECIAL_EVENTS_POPUP, gson.toJson(value)) }

    fun setChildSchoolId(value: Int) = sharedPreferences.edit(commit = true) { putInt(CHILD_SCHOOL_ID, value) }

    fun setNetworkType(value: String?) = sharedPreferences.edit(commit = true) { putString(NETWORK_TYPE, value) }

    /**
     * Without commit = true, the edit helper applies asynchronously. The language reaches disk
     * after the call returns, though getSelectedLanguage sees the new value at once.
     */
    fun setSelectedLanguage(value: String?) = sharedPreferences.edit { putString(SELECTED_LANGUAGE, value) }

    fun setToken(value: String?) = sharedPreferences.edit(commit = true) {
        putString(KEY_TOKEN, value)
    }

    fun setFamilyMember(value: FamilyMemberQuery.FamilyMember?) = sharedPreferences.edit(commit = true) { putString(KEY_FAMILY_MEMBER, gson.toJson(value)) }

    /**
     * Stores the string as given, without parsing; getFamilyMember later returns null if it is not
     * valid FamilyMember JSON.
     */
    fun updateFamilyMember(value: String) = sharedPreferences.edit(commit = true) { putString(KEY_FAMILY_MEMBER, value) }

    fun setCheckInOut(value: List<AttendanceQuery.Attendance>?) = sharedPreferences.edit(commit = true) { putString(KEY_CHECK_IN_OUT, gson.toJson(value)) }

    fun setCheckInOutInitial(value: List<AttendanceQuery.Attendance>?) = sharedPreferences.edit(commit = true) { putString(KEY_CHECK_IN_OUT_INITIAL, gson.toJson(value)) }

    fun setPortfolio(value: List<PortfolioQuery.Portfolio>?) = sharedPreferences.edit(commit = true) { putString(KEY_PORTFOLIO, gson.toJson(value)) }

    fun setInbox(value: List<InboxHolder>?) = sharedPreferences.edit(commit = true) { putString(KEY_INBOX, gson.toJson(value)) }

    /**
     * Uses apply, so the value is written to disk in the background.
     */
    fun setEndpointMode(value: Int) = sharedPreferences.edit().putInt(DEBUG_ENDPOINT_MODE, value).apply()

    /**
     * Reads the country before clearing, because clear() removes its key and getApiCountry would
     * then fall back to SINGAPORE. Everything else is removed, including tokens, the ten-year
     * token flag, notification flags and debug overrides. didLogOut is then set to true.
     */
    fun clearAll() {
        val apiCountry = getApiCountry()
        sharedPreferences.edit()
            .clear()
            .commit()
        setApiCountry(apiCountry)
        setDidLogOut(true)
    }

    /**
     * Marks a type as pending. clearNewNotification removes the key rather than writing false, and
     * both build the same derived key.
     */
    fun saveNewNotification(appNotificationType: AppNotificationType) = sharedPreferences.edit(commit = true) {
        putBoolean(getKeyForNotification(appNotificationType), true)
    }

    fun clearNewNotification(appNotificationType: AppNotificationType) = sharedPreferences.edit(commit = true) {
        remove(getKeyForNotification(appNotificationType))
    }

    /**
     * Walks every AppNotificationType in declaration order and keeps those whose flag is true. The
     * result therefore follows enum order and is empty when none are pending.
     */
    fun loadNewNotifications(): List<AppNotificationType> {
        val notifications = mutableListOf<AppNotificationType>()

        AppNotificationType.values()
            .forEach { appNotificationType ->
                if (sharedPreferences.getBoolean(getKeyForNotification(appNotificationType), false)) {
                    notifications.add(appNotificationType)
                }
            }

        return notifications
    }

    /**
     * Parses exp as an ISO-8601 instant and presents it in the GMT zone. The result is null when
     * credentials or exp are missing, while text that Instant.parse rejects throws
     * DateTimeParseException to the caller. The Aliyun and AWS expiry helpers below do the same.
     */
    fun credentialsExpiration() = getCredentials()?.exp
        ?.let { expiry ->
            ZonedDateTime.ofInstant(Instant.parse(expiry), ZoneId.of("GMT"))
        }

    fun getAliyunTokenExpiration() = getGetAliyunToken()?.exp
        ?.let { expiry ->
            ZonedDateTime.ofInstant(Instant.parse(expiry), ZoneId.of("GMT"))
        }

    fun getAwsTokenExpiration() = getGetAwsToken()?.exp
        ?.let { expiry ->
            ZonedDateTime.ofInstant(Instant.parse(expiry), ZoneId.of("GMT"))
        }

    /**
     * Saves the user credentials and flags that they use a ten-year token.
     */
    fun saveUserCredentialsWithTenYearToken(credentials: UserCredentials) = sharedPreferences.edit(commit = true) {
        // Both keys are written in one commit, so the credentials and the ten-year flag land
        // together.
        putString(KEY_USER_CREDENTIALS, gson.toJson(credentials))
        putBoolean(KEY_TEN_YEAR_TOKEN, true)
    }

    /**
     * Tests only that the key exists. Nothing here writes it as false, and it is removed only by
     * clearAll.
     */
    fun tenYearTokenExists() = sharedPreferences.contains(KEY_TEN_YEAR_TOKEN)

    /**
     * Returns true only when the key exists, the JSON decodes, the access token is non-blank, and
     * the refresh token is non-null and non-blank. A null refresh token makes the safe call yield
     * null, and null == true is false.
     */
    fun userCredentialsExist(): Boolean {
        var exists = false
        if (sharedPreferences.contains(KEY_USER_CREDENTIALS)) {
            try {
                exists = loadUserCredentials()
                    .let { userCredentials ->
                        userCredentials.accessToken.isNotBlank() && userCredentials.refreshToken?.isNotBlank() == true
                    }
            } catch (e: Exception) {
                // Any decode or null failure is logged at debug level and leaves the result false.
                Timber.d("e ${e.localizedMessage}")
            }
        }
        return exists
    }

    /**
     * Unlike the other object getters, this one neither checks the key nor catches errors. An
     * absent key or malformed JSON therefore ends in an exception, which userCredentialsExist
     * guards against by checking contains first and catching.
     */
    fun loadUserCredentials(): UserCredentials = gson.fromJson(sharedPreferences.getString(KEY_USER_CREDENTIALS, null), UserCredentials::class.java)

    /**
     * Defaults to BACKGROUND when no state was saved.
     */
    fun getAppLifecycleState() = AppLifecycleState.valueOf(sharedPreferences.getString(KEY_APP_LIFECYCLE_STATE, AppLifecycleState.BACKGROUND.name)!!)

    /**
     * Keeps one flag per contact, keyed by the contact profile id, so id 42 uses
     * key_start_conversation_requested_42.
     */
    fun saveStartConversationRequested(contactProfileId: Int) {
        sharedPreferences.edit(commit = true) {
            putBoolean(getKeyForStartConversationRequested(contactProfileId), true)
        }
    }

    /**
     * Removes the key instead of writing false; loadStartConversationRequested then reads its
     * false default.
     */
    fun clearStartConversationRequested(contactProfileId: Int) {
        sharedPreferences.edit(commit = true) {
            remove(getKeyForStartConversationRequested(contactProfileId))
        }
    }

    fun loadStartConversationRequested(contactProfileId: Int) = sharedPreferences.getBoolean(getKeyForStartConversationRequested(contactProfileId), false)

    private fun getKeyForStartConversationRequested(contactProfileId: Int) = "${KEY_START_CONVERSATION_REQUESTED}_$contactProfileId"

    private fun getKeyForUploadPostParam(contactProfileId: Int) = "${KEY_UPLOAD_POST_PARAM}_$contactProfileId"

    /**
     * Saves one parameter per contact id, written with apply so the call returns before the disk
     * write.
     */
    fun saveUploadPostParam(contactProfileId: Int, uploadPostParam: UploadPostQuery.UploadPostParam) {
        val output = gson.toJson(uploadPostParam)
        sharedPreferences.edit().putString(getKeyForUploadPostParam(contactProfileId), output).apply()
    }

    /**
     * Null when nothing was saved for this contact or the stored JSON fails to decode.
     */
    fun loadUploadPostParam(contactProfileId: Int): UploadPostQuery.UploadPostParam? {
        val uploadPostParam = sharedPreferences.getString(getKeyForUploadPostParam(contactProfileId), null) ?: return null

        return runCatching { gson.fromJson<UploadPostQuery.UploadPostParam>(uploadPostParam, object : TypeToken<UploadPostQuery.UploadPostParam>() {}.type) }
            .getOrNull()
    }

    fun setPhoneNumberLoginActivated(value: Boolean) = sharedPreferences.edit(commit = true) { putBoolean(KEY_PHONE_NUMBER_LOGIN, value) }

    /**
     * Reads the current value and defaults to false, whereas isPhoneNumberLoginFetch only records
     * whether the key existed when this object was constructed.
     */
    fun isPhoneNumberLoginActivated() = sharedPreferences.getBoolean(KEY_PHONE_NUMBER_LOGIN, false)

    fun setUserEventRead(value: Boolean) = sharedPreferences.edit(commit = true) { putBoolean(IS_USER_EVENT_READ, value) }

    /**
     * Defaults to true, so an event counts as read until setUserEventRead(false) is called.
     */
    fun isUserEventRead() = sharedPreferences.getBoolean(IS_USER_EVENT_READ, true)

    fun setUserCheckInRead(value: Boolean) = sharedPreferences.edit(commit = true) { putBoolean(IS_USER_CHECK_IN_READ, value) }

    /**
     * Also defaults to true, like isUserEventRead.
     */
    fun isUserCheckInRead() = sharedPreferences.getBoolean(IS_USER_CHECK_IN_READ, true)

    fun setUserPopupShowed(value: Boolean) = sharedPreferences.edit(commit = true) { putBoolean(IS_USER_POPUP_SHOWED, value) }

    /**
     * Defaults to false, unlike the two read flags above.
     */
    fun isUserPopupShowed() = sharedPreferences.getBoolean(IS_USER_POPUP_SHOWED, false)

    fun setShowLearningStory(value: Boolean) = sharedPreferences.edit(commit = true) { putBoolean(IS_SHOW_LEARNING_STORY, value) }

    fun isShowLearningStory() = sharedPreferences.getBoolean(IS_SHOW_LEARNING_STORY, false)

    companion object {
        // The file name; changing it would leave every value already saved under the old name
        // unread.
        private const val SHARED_PREFERENCES_NAME = "com.privivio.familyroom.preferences.AppPreferences"

        private const val KEY_USER_CREDENTIALS = "user_credentials"
        private const val KEY_DID_LOG_OUT = "did_log_out"
        private const val KEY_BACKDOOR = "backdoor"
        private const val KEY_TEN_YEAR_TOKEN = "ten_year_token"
        private const val KEY_APP_LIFECYCLE_STATE = "app_lifecycle_state"

        private const val KEY_API_COUNTRY = "api_country"

        private const val KEY_DEBUG_FORCE_CHINA = "debug_force_china"
        private const val DEBUG_ENDPOINT_MODE = "debug_endpoint_mode"

        // These key constants are public, unlike the private ones around them, so code outside
        // this class can refer to them.
        const val CREDENTIALS = "credentials"
        const val GET_ALIYUN_TOKEN = "get_aliyun_token"
        const val GET_AWS_TOKEN = "get_aws_token"
        const val SPECIAL_EVENTS_BANNER = "special_events_banner"
        const val SPECIAL_EVENTS_POPUP = "special_events_popup"
        const val CHILD_SCHOOL_ID = "child_school_id"
        const val NETWORK_TYPE = "network_type"
        const val SELECTED_LANGUAGE = "selected_language"
        const val IS_USER_EVENT_READ = "is_user_event_read"
        const val IS_USER_CHECK_IN_READ = "is_user_check_in_read"
        const val IS_USER_POPUP_SHOWED = "user_popup_showed"
        const val IS_SHOW_LEARNING_STORY = "learning_story"

        // Prefix for the per-type notification flags built by getKeyForNotification.
        private const val KEY_NEW_NOTIFICATION = "key_new_notification"

        private const val KEY_START_CONVERSATION_REQUESTED = "key_start_conversation_requested"
        private const val KEY_UPLOAD_POST_PARAM = "key_upload_post_param"

        private const val KEY_TOKEN = "token"
        private const val KEY_PHONE_NUMBER_LOGIN = "phone_number_login"
        private const val KEY_LANGUAGE_PREFERENCE_SENT = "language_preference_sent"

        // Family Member
        private const val KEY_FAMILY_MEMBER = "family_member"

        // Check In Out
        private const val KEY_CHECK_IN_OUT = "check_in_out"

        private const val KEY_CHECK_IN_OUT_INITIAL = "check_in_out_initial"

        // Portfolio
        private const val KEY_PORTFOLIO = "portfolio"

        // Inbox
        private const val KEY_INBOX = "inbox"
    }

    // Read once when the preferences are created
    val isPhoneNumberLoginFetch: Boolean = sharedPreferences.contains(KEY_PHONE_NUMBER_LOGIN)

    // Property forms of the accessors above: most callers read and write the preferences as properties.
    @get:JvmName("familyMemberProperty") val familyMember get() = getFamilyMember()
    /**
     * Each getter needs a JvmName because its default JVM name, such as getEndpointMode or
     * isGlobal, would clash with the function of the same signature above.
     */
    @get:JvmName("endpointModeProperty") val endpointMode get() = getEndpointMode()
    @get:JvmName("forceChinaProperty") val forceChina get() = getForceChina()
    @get:JvmName("isGlobalProperty") val isGlobal get() = isGlobal()
    @get:JvmName("networkTypeProperty") val networkType get() = getNetworkType()
    @get:JvmName("appLifecycleStateProperty") val appLifecycleState get() = getAppLifecycleState()
    @get:JvmName("isPhoneNumberLoginActivatedProperty") val isPhoneNumberLoginActivated get() = isPhoneNumberLoginActivated()
    @get:JvmName("awsTokenExpirationProperty") val awsTokenExpiration get() = getAwsTokenExpiration()
    @get:JvmName("aliyunTokenExpirationProperty") val aliyunTokenExpiration get() = getAliyunTokenExpiration()

    /**
     * Both accessors are renamed to avoid the same clash; the setter delegates to setApiCountry,
     * which commits synchronously.
     */
    @get:JvmName("apiCountryProperty") @set:JvmName("apiCountryProperty")
    var apiCountry: APICountry
        get() = getApiCountry()
        set(value) { setApiCountry(value) }

    @get:JvmName("didLogOutProperty") @set:JvmName("didLogOutProperty")
    var didLogOut: Boolean
        get() = getDidLogOut()
        set(value) = setDidLogOut(value)

    @get:JvmName("backdoorActivatedProperty") @set:JvmName("backdoorActivatedProperty")
    var backdoorActivated: Boolean
        get() = getBackdoorActivated()
        set(value) = setBackdoorActivated(value)

    @get:JvmName("tokenProperty") @set:JvmName("tokenProperty")
    var token: String?
        get() = getToken()
        set(value) = setToken(value)

    @get:JvmName("credentialsProperty") @set:JvmName("credentialsProperty")
    var credentials: CredentialsQuery.Credentials?
        get() = getCredentials()
        set(value) = setCredentials(value)

    /**
     * The property is named getAliyunToken, so its default getter would be getGetAliyunToken, the
     * name of the function above; the JvmName avoids that clash.
     */
    @get:JvmName("getAliyunTokenProperty") @set:JvmName("getAliyunTokenProperty")
    var getAliyunToken: GetAliyunTokenQuery.GetAliyunToken?
        get() = getGetAliyunToken()
        set(value) = setGetAliyunToken(value)

    @get:JvmName("getAwsTokenProperty") @set:JvmName("getAwsTokenProperty")
    var getAwsToken: GetAwsTokenQuery.GetAwsToken?
        get() = getGetAwsToken()
        set(value) = setGetAwsToken(value)

    @get:JvmName("specialBannerProperty") @set:JvmName("specialBannerProperty")
    var specialBanner: SpecialEventsBannerQuery.SpecialEventsBanner?
        get() = getSpecialBanner()
        set(value) = setSpecialBanner(value)

    @get:JvmName("childSchoolIdProperty") @set:JvmName("childSchoolIdProperty")
    var childSchoolId: Int
        get() = getChildSchoolId()
        set(value) = setChildSchoolId(value)

    @get:JvmName("selectedLanguageProperty") @set:JvmName("selectedLanguageProperty")
    var selectedLanguage: String?
        get() = getSelectedLanguage()
        set(value) = setSelectedLanguage(value)

    @get:JvmName("portfolioProperty") @set:JvmName("portfolioProperty")
    var portfolio: List<PortfolioQuery.Portfolio>?
        get() = getPortfolio()
        set(value) = setPortfolio(value)
}
