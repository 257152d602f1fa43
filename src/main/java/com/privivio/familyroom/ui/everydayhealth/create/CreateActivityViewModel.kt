/*
 * Collects a health activity entered on a form, sends it to the GraphQL backend and uploads its
 * attached media to object storage. The screen writes each choice into the mutable fields,
 * directly or through the getters and setters at the end. createActivity then reads them, folds
 * them into one ActivityInfo, a start and end time and a media list, and sends
 * CreateActivityMutation through Apollo and RxJava, with the response handled by callbacks on the
 * main thread. uploadFiles compresses and uploads pending files one at a time in a coroutine, to
 * S3 or, after fetching temporary credentials, to Alibaba OSS, chosen by the stored API country.
 * Rx subscriptions share one CompositeDisposable that is disposed when the ViewModel is cleared.
 */
package com.privivio.familyroom.ui.everydayhealth.create

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider
import com.alibaba.sdk.android.oss.model.ObjectMetadata
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.coroutines.toDeferred
import com.apollographql.apollo.rx2.Rx2Apollo
import com.privivio.familyroom.data.aliyun.AliCloudConstants
import com.privivio.familyroom.data.amazon.AmazonConstants
import com.privivio.familyroom.data.network.APICountry
import com.privivio.familyroom.data.preferences.AppPreferences
import com.privivio.familyroom.ui.everydayhealth.ActivityType
import com.privivio.familyroom.ui.everydayhealth.Student
import com.privivio.familyroom.ui.everydayhealth.toActivityInfoColor
import com.privivio.familyroom.ui.everydayhealth.toActivityInfoFeedType
import com.privivio.familyroom.ui.everydayhealth.toActivityInfoInventory
import com.privivio.familyroom.ui.everydayhealth.toActivityInfoMedicine
import com.privivio.familyroom.ui.everydayhealth.toActivityInfoSide
import com.privivio.familyroom.ui.everydayhealth.toActivityInfoTexture
import com.privivio.familyroom.ui.everydayhealth.toActivitySubType
import com.privivio.familyroom.ui.everydayhealth.toActivityType
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import io.sentry.Sentry
import java.io.File
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.threeten.bp.DateTimeUtils
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import timber.log.Timber
import unnamed.ActivityInfo
import id.zelory.compressor.Compressor
import unnamed.CreateActivityMutation
import unnamed.DateFormatUtils
import unnamed.Dose
import unnamed.DoseUnit
import unnamed.Duration
import unnamed.DurationUnit
import unnamed.FamilyMemberQuery
import unnamed.Frequency
import unnamed.FrequencyUnit
import unnamed.GetStsMutation
import unnamed.Height
import unnamed.HeightUnit
import unnamed.Inventory
import unnamed.Media
import unnamed.RemoveMediaMutation
import unnamed.Resource
import unnamed.Temperature
import unnamed.TemperatureUnit
import unnamed.Volume
import unnamed.VolumeUnit
import unnamed.Weight
import unnamed.WeightUnit
import unnamed.withActivityAndStartTime
import unnamed.mediaType
import unnamed.mimeType
import unnamed.toActivityMediaTypeEnum

/**
 * Holds the form state for one create or edit session. The injected clients are used here but
 * never closed or replaced here, except that the OSS client's credential provider is swapped by
 * getSts.
 */
class CreateActivityViewModel(
    private val appPreferences: AppPreferences,
    internal val apolloClient: ApolloClient,
    private val transferUtility: TransferUtility,
    private val oSSClient: OSSClient,
    internal val compressor: Compressor,
) : ViewModel() {
    /**
     * Set synchronously from preferences by loadFamilyMember; assigning value requires the main
     * thread, so that method must be called from it.
     */
    @JvmField internal val familyMemberLiveData = MutableLiveData<FamilyMemberQuery.FamilyMember>()
    /**
     * Exposed through getCreateActivityResponseLiveData so the screen can observe the outcome of
     * the create call.
     */
    @JvmField internal val createActivityResponseLiveData = MutableLiveData<Resource<List<CreateActivityMutation.CreateActivity>>>()

    /**
     * Null and an empty list both lead to an empty child id list in the mutation.
     */
    @JvmField internal var selectedStudents: List<Student>? = null

    @JvmField internal var selectedStartTime = StartTime(Date()) // current date
    /**
     * When set, this replaces any end time that createActivity derives from a medicine duration.
     */
    @JvmField internal var selectedEndTime: Date? = null
    @JvmField internal var details: String? = null
    /**
     * Mixes files already on the server (fromServer) with new local ones; only the local ones
     * become Media inputs, and setFiles replaces the whole list.
     */
    @JvmField internal var files: MutableList<UploadProgressFile> = ArrayList()

    @JvmField internal var selectedActivityType: ActivityType? = null
    /**
     * The unit defaults below are sent only alongside their matching value, except the dose unit,
     * which every HEAL activity sends even when no dose was entered.
     */
    @JvmField internal var selectedActivityInfoDoseUnit = DoseUnit.ML
    @JvmField internal var selectedActivityInfoTemperatureUnit = TemperatureUnit.C
    @JvmField internal var selectedActivityInfoFrequencyList = FrequencyUnit.DAILY
    @JvmField internal var selectedActivityInfoDurationList = DurationUnit.DAYS
    @JvmField internal var selectedActivityInfoWeightList = WeightUnit.KG
    @JvmField internal var selectedActivityInfoHeightList = HeightUnit.CM

    /**
     * A null value means the user entered nothing; the weight and temperature checks in
     * createActivity use these nulls to decide which info block to build.
     */
    @JvmField internal var selectedActivityInfoDose: Double? = null
    @JvmField internal var selectedActivityInfoName: String? = null
    @JvmField internal var selectedActivityInfoPurpose: String? = null
    @JvmField internal var selectedActivityInfoTemperature: Double? = null
    @JvmField internal var selectedActivityInfoWeight: Double? = null
    @JvmField internal var selectedActivityInfoHeight: Double? = null
    @JvmField internal var selectedActivityInfoVolume: Double? = null
    /**
     * Read only when the chosen activity type has an inventory; with a null quantity the inventory
     * block is skipped entirely.
     */
    @JvmField internal var selectedActivityInfoQuantity: Int? = null
    @JvmField internal var selectedActivityInfoFrequency: Int? = null
    @JvmField internal var selectedActivityInfoDuration: Int? = null
    @JvmField internal var selectedActivityInfoVolumeUnit = VolumeUnit.ML
    /**
     * Any non-null string, even an empty one, replaces the sub-type and feed-type info built
     * earlier in createActivity.
     */
    @JvmField internal var selectedActivityInfoServings: String? = null

    /**
     * Every Rx subscription made here is added so that onCleared can dispose it; once disposed,
     * anything added later is disposed immediately.
     */
    internal val compositeDisposable = CompositeDisposable()

    fun loadFamilyMember() {
        familyMemberLiveData.value = appPreferences.getFamilyMember()
    }

    /**
     * Builds the mutation from the current field values and subscribes to it; each call sends a
     * new request, so two taps produce two activities.
     */
    fun createActivity() {
        // The transaction is handed to the first and third subscribe callbacks; this method never
        // finishes it itself.
        val transaction = Sentry.startTransaction("health_create", "task")
        with(selectedActivityType) {
            // Safe calls are needed because the receiver of with is the nullable selected type.
            Timber.d("${this?.subType}")
            Timber.d("${this?.feedType}")
            Timber.d("$selectedActivityInfoVolume")
            Timber.d("$selectedActivityInfoVolumeUnit")
            Timber.d("$selectedActivityType")
            Timber.d("$selectedStartTime")
        }
        // Everything that builds and sends the mutation runs inside this callback, using the
        // activity type and start time it receives.
        withActivityAndStartTime(selectedActivityType, selectedStartTime) { activityType, startTime ->
            val childIds = selectedStudents?.map {
                it.id
            }?.toMutableList() ?: arrayListOf()

            val activityTypeInput = activityType.toActivityType()

            // Formatted from the start time the callback received, not read again from
            // selectedStartTime.
            val eventTime = DateFormatUtils.format(startTime.date)

            // Stays absent unless a HEAL activity has a duration; selectedEndTime still wins over
            // it below.
            var endTime: Input<String> = Input.absent()

            // Absent when the type has no sub-type, so the request omits the field instead of
            // sending an explicit null.
            val subTypeInput =
                if (activityType.subType != null) Input.fromNullable(activityType.subType?.toActivitySubType()) else Input.absent()

            // Each matching block below replaces the activity info built before it
            var activityInfoInput: Input<ActivityInfo> = Input.absent()

            // Sends only colour and texture, at the first and fourteenth positions of
            // ActivityInfo's seventeen arguments; either may be an explicit null.
            activityType.subType?.let { subType ->
                val texture1 = Input.fromNullable(subType.texture?.toActivityInfoTexture())
                val colour1 = Input.fromNullable(subType.color?.toActivityInfoColor())
                activityInfoInput = Input.fromNullable(
                    ActivityInfo(
                        colour1, Input.absent(), Input.absent(), Input.absent(),
                        Input.absent(), Input.absent(), Input.absent(), Input.absent(),
                        Input.absent(), Input.absent(), Input.absent(), Input.absent(),
                        Input.absent(), texture1, Input.absent(), Input.absent(),
                        Input.absent()
                    )
                )
            }

            // The feed type is always sent, while volume is sent only when a volume was entered,
            // paired with the current volume unit.
            activityType.feedType?.let { feedType ->
                val volume = if (selectedActivityInfoVolume != null) Input.fromNullable(
                    Volume(
                        Input.fromNullable(selectedActivityInfoVolumeUnit),
                        Input.fromNullable(selectedActivityInfoVolume)
                    )
                ) else Input.absent()
                val feedtype = Input.fromNullable(feedType.toActivityInfoFeedType())
                activityInfoInput = Input.fromNullable(
                    ActivityInfo(
                        Input.absent(), Input.absent(), Input.absent(), Input.absent(),
                        feedtype, Input.absent(), Input.absent(), Input.absent(),
                        Input.absent(), Input.absent(), Input.absent(), Input.absent(),
                        Input.absent(), Input.absent(), volume, Input.absent(),
                        Input.absent()
                    )
                )
            }

            // Checked by field value rather than by activity type, so leftover servings text from
            // an earlier selection still applies.
            selectedActivityInfoServings?.let { selectedServings ->
                val servings = Input.fromNullable(selectedServings)
                activityInfoInput = Input.fromNullable(
                    ActivityInfo(
                        Input.absent(), Input.absent(), Input.absent(), Input.absent(),
                        Input.absent(), servings, Input.absent(), Input.absent(),
                        Input.absent(), Input.absent(), Input.absent(), Input.absent(),
                        Input.absent(), Input.absent(), Input.absent(), Input.absent(),
                        Input.absent()
                    )
                )
            }

            // Sends only the side, at the twelfth position.
            activityType.side?.let { activitySide ->
                val side = Input.fromNullable(activitySide.toActivityInfoSide())
                activityInfoInput = Input.fromNullable(
                    ActivityInfo(
                        Input.absent(), Input.absent(), Input.absent(), Input.absent(),
                        Input.absent(), Input.absent(), Input.absent(), Input.absent(),
                        Input.absent(), Input.absent(), Input.absent(), side,
                        Input.absent(), Input.absent(), Input.absent(), Input.absent(),
                        Input.absent()
                    )
                )
            }

            // An inventory type with no quantity leaves whatever info an earlier block produced.
            activityType.inventory?.let { activityInventory ->
                val quantity = selectedActivityInfoQuantity
                if (quantity != null) {
                    val inventory = Input.fromNullable(
                        Inventory(
                            Input.fromNullable(activityInventory.toActivityInfoInventory()),
                            Input.fromNullable(quantity)
                        )
                    )
                    activityInfoInput = Input.fromNullable(
                        ActivityInfo(
                            Input.absent(), Input.absent(), Input.absent(), Input.absent(),
                            Input.absent(), Input.absent(), Input.absent(), Input.absent(),
                            Input.absent(), Input.absent(), Input.absent(), Input.absent(),
                            Input.absent(), Input.absent(), Input.absent(), Input.absent(),
                            inventory
                        )
                    )
                }
            }

            // HEAL collects medicine fields from several inputs at once; dose, name and purpose
            // are sent even when null, as explicit nulls.
            if (activityType == ActivityType.HEAL) {
                val dose = Input.fromNullable(
                    Dose(
                        Input.fromNullable(selectedActivityInfoDoseUnit),
                        Input.fromNullable(selectedActivityInfoDose)
                    )
                )
                val name = Input.fromNullable(selectedActivityInfoName)
                val purpose = Input.fromNullable(selectedActivityInfoPurpose)
                // Absent when the type carries no medicine, rather than an explicit null.
                val medicine = activityType.medicine?.let { Input.fromNullable(it.toActivityInfoMedicine()) } ?: Input.absent()

                // Frequency and duration are each sent only when their count is set, paired with
                // the chosen unit.
                val frequency = if (selectedActivityInfoFrequency != null) Input.fromNullable(
                    Frequency(
                        Input.fromNullable(selectedActivityInfoFrequencyList),
                        Input.fromNullable(selectedActivityInfoFrequency)
                    )
                ) else Input.absent()

                val duration = if (selectedActivityInfoDuration != null) Input.fromNullable(
                    Duration(
                        Input.fromNullable(selectedActivityInfoDurationList),
                        Input.fromNullable(selectedActivityInfoDuration)
                    )
                ) else Input.absent()

                // Derives an end time by adding the duration to the start in the device's time
                // zone.
                if (selectedActivityInfoDuration != null) {
                    // Converts to a local date-time so calendar arithmetic works in wall-clock
                    // terms; a start at 09:00 plus 3 WEEKS ends 21 days later at 09:00 local time.
                    val currentDate = DateTimeUtils.toInstant(startTime.date).atZone(ZoneId.systemDefault()).toLocalDateTime()
                    // The elvis default only satisfies the nullable type; the enclosing check
                    // already guarantees a value.
                    val durationValue = (selectedActivityInfoDuration ?: 0).toLong()

                    // plusMonths and plusYears clamp to the last valid day, so the 31st plus one
                    // month in a 30-day month lands on the 30th; any other unit leaves the end
                    // equal to the start.
                    val newTime = when (selectedActivityInfoDurationList) {
                        DurationUnit.DAYS -> currentDate.plusDays(durationValue)
                        DurationUnit.WEEKS -> currentDate.plusWeeks(durationValue)
                        DurationUnit.MONTHS -> currentDate.plusMonths(durationValue)
                        DurationUnit.YEARS -> currentDate.plusYears(durationValue)
                        else -> currentDate
                    }

                    // Converts back through the system zone, so the end keeps the same local clock
                    // time even across a daylight-saving change.
                    val endTimeDate =
                        DateTimeUtils.toDate(ZonedDateTime.of(newTime, ZoneId.systemDefault()).toInstant())

                    endTime = Input.fromNullable(DateFormatUtils.format(endTimeDate))
                }

                activityInfoInput = Input.fromNullable(
                    ActivityInfo(
                        Input.absent(), dose, Input.absent(), duration,
                        Input.absent(), Input.absent(), frequency, Input.absent(),
                        medicine, name, purpose, Input.absent(),
                        Input.absent(), Input.absent(), Input.absent(), Input.absent(),
                        Input.absent()
                    )
                )
            }

            // Weight decides the block; height is sent alongside even when null, as a Height with
            // a null value.
            if (selectedActivityInfoWeight != null) {
                val weight = Input.fromNullable(
                    Weight(
                        Input.fromNullable(selectedActivityInfoWeightList),
                        Input.fromNullable(selectedActivityInfoWeight)
                    )
                )
                // The height unit is sent even when no height was entered.
                val height = Input.fromNullable(
                    Height(
                        Input.fromNullable(selectedActivityInfoHeightList),
                        Input.fromNullable(selectedActivityInfoHeight)
                    )
                )
                activityInfoInput = Input.fromNullable(
                    ActivityInfo(
                        Input.absent(), Input.absent(), Input.absent(), Input.absent(),
                        Input.absent(), Input.absent(), Input.absent(), height,
                        Input.absent(), Input.absent(), Input.absent(), Input.absent(),
                        Input.absent(), Input.absent(), Input.absent(), weight,
                        Input.absent()
                    )
                )
            }

            // Checked last, so temperature wins: with both weight and temperature entered, only
            // the temperature is sent.
            if (selectedActivityInfoTemperature != null) {
                val temperature = Input.fromNullable(
                    Temperature(
                        Input.fromNullable(selectedActivityInfoTemperatureUnit),
                        Input.fromNullable(selectedActivityInfoTemperature)
                    )
                )
                activityInfoInput = Input.fromNullable(
                    ActivityInfo(
                        Input.absent(), Input.absent(), Input.absent(), Input.absent(),
                        Input.absent(), Input.absent(), Input.absent(), Input.absent(),
                        Input.absent(), Input.absent(), Input.absent(), Input.absent(),
                        temperature, Input.absent(), Input.absent(), Input.absent(),
                        Input.absent()
                    )
                )
            }

            // The user's explicit end time overrides the one derived from a duration; with
            // neither, the field is omitted.
            val endTimeInput =
                if (selectedEndTime != null) Input.fromNullable(DateFormatUtils.format(selectedEndTime!!)) else endTime

            // Only new local files are listed; an empty list is sent as absent so the server does
            // not receive an empty media array.
            val mediaList = mediaInputs()
            val mediaInputs =
                if (mediaList.isNotEmpty()) Input.fromNullable(mediaList) else Input.absent()
            // Null details are omitted rather than sent as an explicit null.
            val details = if (details == null) Input.absent() else Input.fromNullable(details)
            // Arguments are positional and must follow the mutation's constructor order; eventTime
            // and childIds are the only values that are always present.
            val mutation = CreateActivityMutation(
                childIds,
                activityTypeInput,
                subTypeInput,
                activityInfoInput,
                details,
                mediaInputs,
                eventTime,
                endTimeInput
            )

            // The request runs on the IO scheduler while the callbacks are delivered on the main
            // thread.
            val observable = Rx2Apollo.from(apolloClient.mutate(mutation))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

            // RxKotlin's subscribeBy takes onError, onComplete and onNext in that order, so the
            // first callback handles errors, the second completion and the third each response.
            compositeDisposable.add(
                observable.subscribeBy(
                    CreateActivityViewModelCreateActivityClosure1x13(this, transaction),
                    CreateActivityViewModelCreateActivityClosure1x14,
                    CreateActivityViewModelCreateActivityClosure1x15(this, transaction)
                )
            )
        }
    }

    /**
     * Uses the same selected type and start time as createActivity; the closure receives the ids
     * of the activities to change and the Sentry transaction.
     */
    fun updateActivity(activityIds: Array<String>) {
        val transaction = Sentry.startTransaction("health_update", "task")
        withActivityAndStartTime(
            selectedActivityType,
            selectedStartTime,
            CreateActivityViewModelUpdateActivityClosure(activityIds, this, transaction)
        )
    }

    /**
     * Compress the new files and upload them to the storage of the current API country
     */
    fun uploadFiles() {
        // Keeps the files rejected by the first predicate and accepted by the other two; the list
        // is built eagerly, so later edits to files do not affect this run.
        val filesToUpload = files.asSequence()
            .filterNot(CreateActivityViewModelUploadFilesFilesToUploadClosure)
            .filter(CreateActivityViewModelUploadFilesFilesToUploadClosure2)
            .filter(CreateActivityViewModelUploadFilesFilesToUploadClosure3)
            .toList()
        // Nothing to send, so no coroutine is launched and no credentials are fetched.
        if (filesToUpload.isEmpty()) {
            return
        }


        // Runs on viewModelScope, so clearing the ViewModel cancels any uploads still pending in
        // the loop.
        viewModelScope.launch {
            // Any API country other than these two uploads nothing, since the when has no else
            // branch.
            when (appPreferences.getApiCountry()) {
                APICountry.SINGAPORE -> {
                    // Each file is compressed and then uploaded before the next one starts,
                    // because both calls are made in sequence within one coroutine.
                    filesToUpload.forEach {
                        compressImage(it)
                        uploadFilesAmazon(it)
                    }
                }
                APICountry.CHINA -> {
                    // Called once before the loop so the OSS client holds fresh credentials before
                    // any putObject; uploadFiles ignores its result, so a failure leaves the
                    // client's existing provider in place.
                    getSts()
                    filesToUpload.forEach {
                        compressImage(it)
                        uploadFilesAliyun(it)
                    }
                }
            }
        }
    }

    /**
     * Suspends until the closure has run on the IO dispatcher, so the upload that follows sees its
     * result.
     */
    private suspend fun compressImage(file: UploadProgressFile) {
        withContext(Dispatchers.IO, CreateActivityViewModelCompressImageClosure2(file, this))
    }

    /**
     * Returns null when the response carries no credential; otherwise the block's value is Unit,
     * so callers can only tell a missing credential apart.
     */
    private suspend fun getSts() = withContext(Dispatchers.IO) {
        Timber.d("getSts() called on Thread [${Thread.currentThread().name}]")
        try {
            // Awaits the Apollo call as a Deferred instead of subscribing through Rx.
            val response = apolloClient.mutate(GetStsMutation()).toDeferred().await()
            // A missing data, sts or credential object at any level ends the call without touching
            // the client.
            val sts = response.data()?.sts()?.alicloudCredential() ?: return@withContext null

            // Builds a temporary-token provider from the three values the backend returned.
            val credentialProvider = OSSStsTokenCredentialProvider(
                sts.accessKeyId(),
                sts.accessKeySecret(),
                sts.securityToken()
            )
            Timber.d("accessKeyId = [${sts.accessKeyId()}]")

            oSSClient.updateCredentialProvider(credentialProvider)

        } catch (throwable: Throwable) {
            // Any failure, including a network error, is logged and swallowed, so the caller
            // carries on.
            Timber.d("error with message ${throwable.message}")
        }
    }

    /**
     * putObject blocks until the upload ends, so it is kept on the IO dispatcher.
     */
    private suspend fun uploadFilesAliyun(file: UploadProgressFile) = withContext(Dispatchers.IO) {
        try {
            val metadata = ObjectMetadata()
            // The header asks OSS to store the object with a public-read ACL.
            metadata.setHeader("x-oss-object-acl", "public-read")
            // Targets the bucket for the current endpoint mode, under the file's key, which is the
            // same key mediaInputs sends with the mutation.
            val request = PutObjectRequest(
                AliCloudConstants.bucketEverydayHealth(appPreferences.getEndpointMode()),
                file.key,
                file.path(),
                metadata
            )
            // Set before the request starts, so the flag is already true if the upload later
            // fails.
            file.uploadInProgress = true
            // Progress is forwarded to the file's own callback, if one is attached; with none,
            // progress is dropped.
            request.progressCallback = OSSProgressCallback<PutObjectRequest> { request, currentSize, totalSize ->
               file.oSSProgressCallback?.onProgress(request, currentSize, totalSize)
            }

            Timber.d("uploadFilesAliyun start on Thread [${Thread.currentThread().name}]")
            // Only ClientException and ServiceException are caught below; any other throwable
            // propagates to the coroutine in uploadFiles.
            oSSClient.putObject(request)
            Timber.d("uploadFiles() called with: uploadProgressFile = [$file], mineType=${file.file?.mimeType}")

        } catch (clientException: ClientException) {
            // Each error is reported to both of the file's listeners; the transfer listener gets
            // id 0 because OSS uploads have no transfer id.
            file.ossExceptionCallback?.clientException(clientException)
            file.transferListener?.onError(0, clientException)

        } catch (serviceException: ServiceException) {
            file.ossExceptionCallback?.serviceException(serviceException)
            file.transferListener?.onError(0, serviceException)
        }
    }

    /**
     * Not a suspend function: TransferUtility starts the transfer and returns at once, so the loop
     * in uploadFiles moves on before this upload finishes.
     */
    private fun uploadFilesAmazon(file: UploadProgressFile) {
        // The Sentry transaction is passed to the transfer listener, which alone can finish it.
        val trace = Sentry.startTransaction("health_upload_file_amz", "task")
        val metadata = com.amazonaws.services.s3.model.ObjectMetadata()
        // Requires file.file to be non-null; otherwise the force-unwrap throws before the upload
        // starts.
        metadata.contentType = file.file!!.mimeType

        file.uploadInProgress = true
        // Uploads to the bucket for the current endpoint mode under the file's key, with the
        // listener receiving the file and the trace.
        transferUtility.upload(
            AmazonConstants.bucketEverydayHealth(appPreferences.getEndpointMode()),
            file.key,
            File(file.path()),
            metadata
        ).setTransferListener(CreateActivityViewModelUploadFilesAmazonClosure(file, trace))
    }

    /**
     * Detaches one server-side file from the given activities, identified by the file's identifier
     * converted to a string.
     */
    fun removeMedia(activityIds: Array<String>, uploadProgressFile: UploadProgressFile) {
        val observable =
            Rx2Apollo.from(apolloClient.mutate(RemoveMediaMutation(activityIds.toList(), uploadProgressFile.fileIdentfierId.toString())))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        // As in createActivity, the three callbacks are onError, onComplete and onNext, in that
        // order.
        compositeDisposable.add(
            observable.subscribeBy(
                CreateActivityViewModelRemoveMediaClosure,
                CreateActivityViewModelRemoveMediaClosure2,
                CreateActivityViewModelRemoveMediaClosure3
            )
        )
    }

    /**
     * Turns each new local file into a Media input carrying only its media type and storage key.
     */
    internal fun mediaInputs(): List<Media> {
        // Server files are skipped because they are already attached; the first two Media fields
        // are always absent.
        return files
            .filterNot { it.fromServer }
            .map { file ->
                Media(
                    Input.absent(),
                    Input.absent(),
                    Input.fromNullable(file.file?.mediaType?.toActivityMediaTypeEnum()),
                    Input.fromNullable(file.key)
                )
            }
    }

    /**
     * The closure receives the activity ids and this ViewModel and runs on the IO dispatcher
     * within viewModelScope.
     */
    fun delete(activityIds: Array<String>) {
        viewModelScope.launch(Dispatchers.IO, block = CreateActivityViewModelDeleteClosure(activityIds, this))
    }

    override fun onCleared() {
        Timber.d("onCleared() called")
        // Disposing cancels any create or remove-media request still in flight, so its callbacks
        // never run.
        compositeDisposable.dispose()
        super.onCleared()
    }

    internal fun getFamilyMemberLiveData() = familyMemberLiveData

    internal fun getCreateActivityResponseLiveData() = createActivityResponseLiveData

    /**
     * Returns the live list, not a copy, so changes made by the caller show up in later uploads
     * and mutations.
     */
    internal fun getFiles() = files

    /**
     * Copies into a new mutable list, so later changes to the caller's list do not reach this
     * ViewModel.
     */
    internal fun setFiles(files: List<UploadProgressFile>) {
        this.files = files.toMutableList()
    }

    /**
     * The start time is held as a StartTime wrapper; createActivity reads its date field.
     */
    internal fun getSelectedStartTime() = selectedStartTime

    internal fun setSelectedStartTime(selectedStartTime: StartTime) {
        this.selectedStartTime = selectedStartTime
    }

    internal fun getSelectedEndTime() = selectedEndTime

    internal fun setSelectedEndTime(selectedEndTime: Date?) {
        this.selectedEndTime = selectedEndTime
    }

    internal fun getDetails() = details

    internal fun setDetails(details: String?) {
        this.details = details
    }

    internal fun getSelectedActivityType() = selectedActivityType

    internal fun setSelectedActivityType(selectedActivityType: ActivityType?) {
        this.selectedActivityType = selectedActivityType
    }

    internal fun getSelectedActivityInfoDoseUnit() = selectedActivityInfoDoseUnit

    internal fun setSelectedActivityInfoDoseUnit(selectedActivityInfoDoseUnit: DoseUnit) {
        this.selectedActivityInfoDoseUnit = selectedActivityInfoDoseUnit
    }

    internal fun getSelectedActivityInfoTemperatureUnit() = selectedActivityInfoTemperatureUnit

    internal fun setSelectedActivityInfoTemperatureUnit(selectedActivityInfoTemperatureUnit: TemperatureUnit) {
        this.selectedActivityInfoTemperatureUnit = selectedActivityInfoTemperatureUnit
    }

    internal fun getSelectedActivityInfoFrequencyList() = selectedActivityInfoFrequencyList

    internal fun setSelectedActivityInfoFrequencyList(selectedActivityInfoFrequencyList: FrequencyUnit) {
        this.selectedActivityInfoFrequencyList = selectedActivityInfoFrequencyList
    }

    internal fun getSelectedActivityInfoDurationList() = selectedActivityInfoDurationList

    internal fun setSelectedActivityInfoDurationList(selectedActivityInfoDurationList: DurationUnit) {
        this.selectedActivityInfoDurationList = selectedActivityInfoDurationList
    }

    internal fun getSelectedActivityInfoWeightList() = selectedActivityInfoWeightList

    internal fun setSelectedActivityInfoWeightList(selectedActivityInfoWeightList: WeightUnit) {
        this.selectedActivityInfoWeightList = selectedActivityInfoWeightList
    }

    internal fun getSelectedActivityInfoHeightList() = selectedActivityInfoHeightList

    internal fun setSelectedActivityInfoHeightList(selectedActivityInfoHeightList: HeightUnit) {
        this.selectedActivityInfoHeightList = selectedActivityInfoHeightList
    }

    internal fun getSelectedActivityInfoDose() = selectedActivityInfoDose

    internal fun setSelectedActivityInfoDose(selectedActivityInfoDose: Double?) {
        this.selectedActivityInfoDose = selectedActivityInfoDose
    }

    internal fun getSelectedActivityInfoTemperature() = selectedActivityInfoTemperature

    internal fun setSelectedActivityInfoTemperature(selectedActivityInfoTemperature: Double?) {
        this.selectedActivityInfoTemperature = selectedActivityInfoTemperature
    }

    internal fun getSelectedActivityInfoWeight() = selectedActivityInfoWeight

    internal fun setSelectedActivityInfoWeight(selectedActivityInfoWeight: Double?) {
        this.selectedActivityInfoWeight = selectedActivityInfoWeight
    }

    internal fun getSelectedActivityInfoHeight() = selectedActivityInfoHeight

    internal fun setSelectedActivityInfoHeight(selectedActivityInfoHeight: Double?) {
        this.selectedActivityInfoHeight = selectedActivityInfoHeight
    }

    internal fun getSelectedActivityInfoVolume() = selectedActivityInfoVolume

    internal fun setSelectedActivityInfoVolume(selectedActivityInfoVolume: Double?) {
        this.selectedActivityInfoVolume = selectedActivityInfoVolume
    }

    internal fun getSelectedActivityInfoQuantity() = selectedActivityInfoQuantity

    internal fun setSelectedActivityInfoQuantity(selectedActivityInfoQuantity: Int?) {
        this.selectedActivityInfoQuantity = selectedActivityInfoQuantity
    }

    internal fun getSelectedActivityInfoFrequency() = selectedActivityInfoFrequency

    internal fun setSelectedActivityInfoFrequency(selectedActivityInfoFrequency: Int?) {
        this.selectedActivityInfoFrequency = selectedActivityInfoFrequency
    }

    internal fun getSelectedActivityInfoDuration() = selectedActivityInfoDuration

    internal fun setSelectedActivityInfoDuration(selectedActivityInfoDuration: Int?) {
        this.selectedActivityInfoDuration = selectedActivityInfoDuration
    }

    internal fun getSelectedActivityInfoName() = selectedActivityInfoName

    internal fun setSelectedActivityInfoName(selectedActivityInfoName: String?) {
        this.selectedActivityInfoName = selectedActivityInfoName
    }

    internal fun getSelectedActivityInfoPurpose() = selectedActivityInfoPurpose

    internal fun setSelectedActivityInfoPurpose(selectedActivityInfoPurpose: String?) {
        this.selectedActivityInfoPurpose = selectedActivityInfoPurpose
    }

    internal fun getSelectedActivityInfoServings() = selectedActivityInfoServings

    internal fun setSelectedActivityInfoServings(selectedActivityInfoServings: String?) {
        this.selectedActivityInfoServings = selectedActivityInfoServings
    }

    internal fun getSelectedActivityInfoVolumeUnit() = selectedActivityInfoVolumeUnit

    internal fun setSelectedActivityInfoVolumeUnit(selectedActivityInfoVolumeUnit: VolumeUnit) {
        this.selectedActivityInfoVolumeUnit = selectedActivityInfoVolumeUnit
    }

    internal fun getSelectedStudents(): List<Student>? = selectedStudents

    internal fun setSelectedStudents(selectedStudents: List<Student>?) {
        this.selectedStudents = selectedStudents
    }
}
