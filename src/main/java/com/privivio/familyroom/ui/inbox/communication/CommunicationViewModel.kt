/*
 * Backs the inbox communication screen. It loads a conversation or a broadcast through GraphQL
 * queries, marks items read, and creates conversations, absence requests and medical instruction
 * requests. Replies are added at once to a local list, then stored and sent by queued WorkManager
 * jobs. Files go into pendingUploadFiles through uploadFiles, are turned into attachments by the
 * create and reply methods, and are cleared once used. Results reach the UI through LiveData
 * fields. Every Rx subscription goes into compositeDisposable and every ioScope coroutine runs
 * under job, and onCleared tears both down.
 */
package com.privivio.familyroom.ui.inbox.communication

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.work.ExistingWorkPolicy
import androidx.work.WorkManager
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.exception.ApolloNetworkException
import com.apollographql.apollo.rx2.Rx2Apollo
import com.privivio.familyroom.beta.R
import com.privivio.familyroom.common.apollo.DateWrapper
import com.privivio.familyroom.data.communicationreply.CommunicationAttachment
import com.privivio.familyroom.data.communicationreply.CommunicationReply
import com.privivio.familyroom.data.communicationreply.CommunicationReplyRepository
import com.privivio.familyroom.data.communicationreply.worker.BroadcastReplyWorker
import com.privivio.familyroom.data.communicationreply.worker.ConversationReplyWorker
import com.privivio.familyroom.data.preferences.AppPreferences
import com.privivio.familyroom.ui.inbox.UploadFile
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import io.sentry.Sentry
import io.sentry.SpanStatus
import unnamed.AbsenceReason
import unnamed.AttachmentUploadVersion
import unnamed.CommunicationAttachmentInput
import unnamed.BroadcastDetail
import unnamed.BroadcastQuery
import unnamed.CancelMedicalInstructionMutation
import unnamed.CancelMedicalInstructionMutation.CancelMedicalInstruction
import unnamed.ConversationDetail
import unnamed.ConversationQuery
import unnamed.CreateConversationMutation
import unnamed.CreateConversationMutation.CreateConversation
import unnamed.FamilyMemberQuery.FamilyMember
import unnamed.MarkMomentViewedMutation
import unnamed.RequestMedicalInstructionMedicineInput
import unnamed.ReadBroadcastMutation
import unnamed.ReadMessagesMutation
import unnamed.RequestAbsenceMutation
import unnamed.RequestAbsenceMutation.RequestAbsencePayload
import unnamed.RequestMedicalInstructionMutation
import unnamed.RequestMedicalInstructionMutation.RequestMedicalInstructionPayload
import unnamed.Resource
import unnamed.ResourceStatus
import unnamed.Sentiment
import unnamed.SingleLiveEvent
import unnamed.SubjectCategory
import unnamed.SubjectTopic
import unnamed.SubjectType
import unnamed.NotificationSubscription
import unnamed.Uploader
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber
import java.net.UnknownHostException
import java.util.Date

/**
 * The context is used only to look up the upload-failure string in createRequestAbsence. The
 * uploader uploads files before submission, and the two PublishSubjects deliver reply results that
 * initListeners matches against the open item.
 */
class CommunicationViewModel(
    private val workManager: WorkManager,
    val appPreferences: AppPreferences,
    val apolloClient: ApolloClient,
    private val notificationSubscription: NotificationSubscription,
    private val communicationReplyRepository: CommunicationReplyRepository,
    private val broadcastReplySubscription: PublishSubject<BroadcastDetail>,
    private val conversationReplySubscription: PublishSubject<ConversationDetail>,
    val uploader: Uploader,
    private val context: Context
) :
    ViewModel() {
    /**
     * Written with setValue by loadFamilyMember and with postValue by the notification listener in
     * initListeners, so it can be updated from any thread.
     */
    internal val familyMemberLiveData = MutableLiveData<FamilyMember>()
    /**
     * Holds the createConversation payload from the mutation response, or null when the response
     * has no data.
     */
    internal val createConversationLiveData = MutableLiveData<CreateConversation>()
    /**
     * Moves through LOADING and then SUCCESS or ERROR for each absence request, following the same
     * Resource pattern as the next two fields.
     */
    internal val createRequestAbsenceLiveData = MutableLiveData<Resource<RequestAbsencePayload>>()
    internal val createMedicalInstructionLiveData = MutableLiveData<Resource<RequestMedicalInstructionPayload>>()
    internal val cancelMedicalInstructionLiveData = MutableLiveData<Resource<CancelMedicalInstruction>>()
    /**
     * Set from loadBroadcast and readBroadcast, and reassigned to itself in replyBroadcast so
     * observers redraw with the updated communicationReplies.
     */
    internal val broadcastDetailLiveData = MutableLiveData<BroadcastDetail>()
    /**
     * Carries the loaded conversation, or an ERROR Resource with a message. replyConversation and
     * the conversation reply listener re-emit it.
     */
    internal val conversationDetailLiveData = MutableLiveData<Resource<ConversationDetail>>()
    /**
     * Emits a string resource id, once per event, when createMedicalInstruction finds a file that
     * did not upload.
     */
    internal var fileUploadFailedLiveData = SingleLiveEvent<Int>()

    /**
     * Replies queued on this device but not yet confirmed. The reply methods append to it,
     * loadBroadcast and loadConversation replace it from the repository, and a matching
     * conversation reply removes its head.
     */
    internal val communicationReplies = mutableListOf<CommunicationReply>()

    /**
     * Files uploaded through uploadFiles and waiting to be attached. Entries flagged deleted stay
     * in the list but are skipped when attachments are built. The list is cleared after a reply is
     * queued or a submission succeeds.
     */
    internal val pendingUploadFiles = mutableListOf<UploadFile>()

    /**
     * Set by initListeners. The conversation reply listener compares against the captured
     * parameter, not this field.
     */
    internal var conversationId: String? = ""
    internal var selectedDates: List<Date> = arrayListOf()

    /**
     * Parent of ioScope. onCleared cancels it, which cancels any repository insert or enqueue
     * still running from a reply method.
     */
    private val job = Job()
    private val ioScope = CoroutineScope(Dispatchers.IO + job)
    /**
     * Every Rx subscription in this class is added here so onCleared can dispose all of them
     * together.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Reloads the family member from preferences each time the communication notification stream
     * emits, for as long as the ViewModel lives.
     */
    init {
        notificationSubscription.communication.subscribeBy(
            onError = CommunicationViewModelClosure,
            onNext = {
                Timber.d("notificationSubscription.communication subscribeBy called")
                loadFamilyMember()
            }
        ).addTo(compositeDisposable)
    }

    /**
     * Sends the cancel mutation and reports LOADING, then SUCCESS or ERROR, through
     * cancelMedicalInstructionLiveData. GraphQL errors, an unsuccessful result and thrown
     * exceptions all become ERROR Resources.
     */
    fun cancelMedicalInstruction(communicationId: String, body: String) {
        Timber.d("createMedical() called")

        // Sentry transaction covering the request. Each branch below that ends the request
        // finishes it.
        val transaction = Sentry.startTransaction("inbox_cancel_medical_request", "task")

        val mutation = CancelMedicalInstructionMutation(communicationId, body)

        Timber.d("mutation = $mutation")

        compositeDisposable.add(
            Rx2Apollo.from(apolloClient.mutate(mutation)).subscribeOn(Schedulers.io())
                .map {
                    // Branch order matters: a response that carries errors is reported as ERROR
                    // even if its result also says success.
                    when {
                        it.hasErrors() -> {
                            Resource<CancelMedicalInstruction>(
                                ResourceStatus.ERROR,
                                data = null,
                                message = it.errors?.joinToString()
                            )
                        }

                        // Comparing with true covers a null data, a null result and a null
                        // success; all of them fall through to the else branch.
                        it.data?.result?.success == true -> {
                            transaction.finish()

                            // Neither value can be null here, because the condition above required
                            // result.success to be true.
                            val result = it.data!!.result!!
                            Resource<CancelMedicalInstruction>(ResourceStatus.SUCCESS, data = result, message = null)
                        }
                        else -> {
                            // Reached when the response has no errors but success is false or
                            // missing; the transaction is marked INTERNAL_ERROR before it
                            // finishes.
                            transaction.status = SpanStatus.INTERNAL_ERROR
                            transaction.finish()
                            Resource<CancelMedicalInstruction>(
                                ResourceStatus.ERROR,
                                data = null,
                                message = it.errors?.joinToString()
                            )
                        }
                    }
                }
                .onErrorReturn { throwable ->
                    transaction.finish()
                    // onErrorReturn turns a thrown exception, such as a network failure, into an
                    // ERROR value. The stream then emits normally instead of ending in onError.
                    Resource<CancelMedicalInstruction>(
                        ResourceStatus.ERROR,
                        data = null,
                        message = throwable.localizedMessage
                    )
                }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    // doOnSubscribe runs at subscribe time on the calling thread, so LOADING is
                    // posted before the request starts. Because it uses setValue, the method must
                    // be called on the main thread.
                    cancelMedicalInstructionLiveData.value = Resource(ResourceStatus.LOADING, null, null)
                }
                .subscribeBy(
                    onComplete = CommunicationViewModelCancelMedicalInstructionClosure4,
                    onNext = CommunicationViewModelCancelMedicalInstructionClosure5(transaction, this)
                )
        )
    }

    /**
     * Submits a new conversation with whatever is in pendingUploadFiles. Unlike the absence and
     * medical methods, it does not upload files or check isUploaded first.
     */
    fun createConversation(
        schoolId: Int,
        body: String,
        subject: String,
        sentiment: Sentiment?,
        subjectType: SubjectType,
        subjectCategory: SubjectCategory,
        childIds: List<String>
    ) {
        Timber.d("createConversation() called with: schoolId = [$schoolId], body = [$body], subject = [$subject], sentiment = [$sentiment], subjectType = [$subjectType], subjectCategory = [$subjectCategory], childIds = [$childIds]")


        val transaction = Sentry.startTransaction("ParentCreateNewConversation", "task")

        // Positions are counted after deleted files are removed. For files [a, b(deleted), c], a
        // gets 0 and c gets 1, so positions have no gaps.
        val attachments = pendingUploadFiles.filter { !it.deleted }.mapIndexed { i, it ->
            CommunicationAttachmentInput(
                Input.fromNullable(it.name),
                Input.fromNullable(i),
                Input.fromNullable(it.communicationAttachmentType),
                Input.fromNullable(it.key),
                Input.fromNullable(it.extension),
                Input.fromNullable(it.bucket)
            )
        }

        Timber.d("createConversation() attachments=$attachments")
        // Optional arguments are wrapped in Input.fromNullable, so a null sentiment is sent as an
        // explicit null rather than omitted.
        val mutation = CreateConversationMutation(
            schoolId,
            body,
            subject,
            Input.fromNullable(sentiment),
            subjectType,
            subjectCategory,
            Input.fromNullable(attachments),
            Input.fromNullable(AttachmentUploadVersion.V2),
            Input.fromNullable(childIds)
        )

        // Results are observed on the main thread, which lets onNext use setValue. Pending files
        // are cleared only when a response arrives, so a request that fails keeps them.
        compositeDisposable.add(
            Rx2Apollo.from(apolloClient.mutate(mutation))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onError = CommunicationViewModelCreateConversationClosure4(transaction),
                    onComplete = CommunicationViewModelCreateConversationClosure5,
                    onNext = {
                        Timber.d("CreateConversationMutation onNext() called with: response = [${it}]")
                        pendingUploadFiles.clear()
                        createConversationLiveData.value = it?.data?.createConversation
                        transaction.finish()
                    }
                )
        )
    }

    /**
     * Runs in viewModelScope on the main thread. It suspends while pending files upload, stops if
     * any non-deleted file failed, and otherwise sends the mutation and reports through
     * createMedicalInstructionLiveData.
     */
    fun createMedicalInstruction(
        schoolId: Int,
        subject: String,
        sentiment: Sentiment?,
        subjectType: SubjectType,
        subjectCategory: SubjectCategory,
        subjectTopic: SubjectTopic,
        childId: String,
        startDate: Date,
        endDate: Date,
        remarks: String?,
        medicines: List<RequestMedicalInstructionMedicineInput>
    ) {

        Timber.d("createMedical() called ${remarks}")

        val transaction = Sentry.startTransaction("inbox_create_medical_request", "task")

        viewModelScope.launch(
            context = CommunicationViewModelCreateMedicalInstructionInlinedCoroutineExceptionHandlerClosure(
                CoroutineExceptionHandler
            )
        ) {
            // LOADING is shown before the upload, so the spinner covers both the file transfer and
            // the mutation.
            createMedicalInstructionLiveData.value = Resource(ResourceStatus.LOADING, null, null)
            uploader.multiUpload(pendingUploadFiles)
            // Deleted files are ignored in this check. On failure only fileUploadFailedLiveData is
            // notified; createMedicalInstructionLiveData keeps its LOADING value and no mutation
            // is sent.
            if (pendingUploadFiles.filter { !it.deleted }.any { !it.isUploaded }) {
                fileUploadFailedLiveData.value = R.string.photo_upload_failed
                return@launch
            }

            // Built after the upload, so each file's key and bucket reflect its uploaded state.
            // Positions skip deleted files, as in createConversation.
            val attachments = pendingUploadFiles.filter { !it.deleted }.mapIndexed { i, it ->
                CommunicationAttachmentInput(
                    Input.fromNullable(it.name),
                    Input.fromNullable(i),
                    Input.fromNullable(it.communicationAttachmentType),
                    Input.fromNullable(it.key),
                    Input.fromNullable(it.extension),
                    Input.fromNullable(it.bucket)
                )
            }

            Timber.d("createConversation() attachments=$attachments")
            val mutation = RequestMedicalInstructionMutation(
                schoolId,
                subject,
                Input.fromNullable(sentiment),
                subjectType,
                subjectCategory,
                subjectTopic,
                Input.fromNullable(attachments),
                childId,
                DateWrapper(startDate),
                DateWrapper(endDate),
                Input.fromNullable(remarks),
                medicines,
                Input.fromNullable(AttachmentUploadVersion.V2)
            )

            // The Rx chain is added from inside the coroutine. Its subscription is therefore owned
            // by compositeDisposable, not by viewModelScope.
            compositeDisposable.add(
                Rx2Apollo.from(apolloClient.mutate(mutation))
                    .subscribeOn(Schedulers.io())
                    .map {
                        // Same decision order as cancelMedicalInstruction: GraphQL errors first,
                        // then the success flag, then everything else as an internal error.
                        when {
                            it.hasErrors() -> {
                                Resource<RequestMedicalInstructionPayload>(
                                    ResourceStatus.ERROR,
                                    data = null,
                                    message = it.errors?.joinToString()
                                )
                            }

                            it.data?.requestMedicalInstruction?.success == true -> {
                                // Pending files are cleared only on success, so after an ERROR the
                                // same attachments are still there for another try.
                                pendingUploadFiles.clear()

                                transaction.finish()

                                val result = it.data!!.requestMedicalInstruction!!
                                Resource<RequestMedicalInstructionPayload>(ResourceStatus.SUCCESS, data = result, message = null)
                            }
                            else -> {
                                transaction.status = SpanStatus.INTERNAL_ERROR
                                transaction.finish()
                                Resource<RequestMedicalInstructionPayload>(
                                    ResourceStatus.ERROR,
                                    data = null,
                                    message = it.errors?.joinToString()
                                )
                            }
                        }
                    }
                    .onErrorReturn { throwable ->
                        transaction.finish()
                        Resource<RequestMedicalInstructionPayload>(
                            ResourceStatus.ERROR,
                            data = null,
                            message = throwable.localizedMessage
                        )
                    }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy(
                        onComplete = CommunicationViewModelCreateMedicalInstructionClosure2x6,
                        onNext = CommunicationViewModelCreateMedicalInstructionClosure2x7(
                            transaction,
                            this@CommunicationViewModel
                        )
                    )
            )
        }
    }

    /**
     * Same flow as createMedicalInstruction, but an upload failure is reported as an ERROR
     * Resource on createRequestAbsenceLiveData, with the localized upload-failed string as its
     * message.
     */
    fun createRequestAbsence(
        schoolId: Int,
        subject: String,
        sentiment: Sentiment?,
        subjectType: SubjectType,
        subjectCategory: SubjectCategory,
        subjectTopic: SubjectTopic,
        childIds: List<String>,
        reason: AbsenceReason,
        startDate: Date,
        endDate: Date,
        remarks: String?
    ) {
        Timber.d("createRequestAbsence() called with: schoolId = $schoolId, subject = $subject, sentiment = $sentiment, subjectType = $subjectType, subjectCategory = $subjectCategory, subjectTopic = $subjectTopic, childIds = $childIds, reason = $reason, startDate = $startDate, endDate = $endDate, remarks = $remarks")

        val transaction = Sentry.startTransaction("inbox_create_absence_request", "task")
        viewModelScope.launch(
            context = CommunicationViewModelCreateRequestAbsenceInlinedCoroutineExceptionHandlerClosure(
                CoroutineExceptionHandler
            )
        ) {
            createRequestAbsenceLiveData.value = Resource(ResourceStatus.LOADING, null, null)
            uploader.multiUpload(pendingUploadFiles)
            // If any non-deleted file has isUploaded false, the request is abandoned before any
            // mutation is built.
            if (pendingUploadFiles.filter { !it.deleted }.any { !it.isUploaded }) {
                createRequestAbsenceLiveData.value =
                    Resource(ResourceStatus.ERROR, null, context.getString(R.string.photo_upload_failed))
                return@launch
            }
            val attachments = pendingUploadFiles.filter { !it.deleted }.mapIndexed { i, it ->
                CommunicationAttachmentInput(
                    Input.fromNullable(it.name),
                    Input.fromNullable(i),
                    Input.fromNullable(it.communicationAttachmentType),
                    Input.fromNullable(it.key),
                    Input.fromNullable(it.extension),
                    Input.fromNullable(it.bucket)
                )
            }

            Timber.d("createRequestAbsence() attachments=$attachments")
            // Unlike the medical request, the child ids and the reason are optional Inputs here,
            // and both dates are wrapped with a second argument of true.
            val mutation = RequestAbsenceMutation(
                schoolId,
                subject,
                Input.fromNullable(sentiment),
                subjectType,
                subjectCategory,
                Input.fromNullable(attachments),
                subjectTopic,
                Input.fromNullable(childIds),
                Input.fromNullable(reason),
                DateWrapper(startDate, true),
                DateWrapper(endDate, true),
                Input.fromNullable(remarks),
                Input.fromNullable(AttachmentUploadVersion.V2)
            )

            compositeDisposable.add(
                Rx2Apollo.from(apolloClient.mutate(mutation))
                    .subscribeOn(Schedulers.io())
                    .map {
                        when {
                            it.hasErrors() -> {
                                Resource<RequestAbsencePayload>(
                                    ResourceStatus.ERROR,
                                    data = null,
                                    message = it.errors?.joinToString()
                                )
                            }

                            // A true success flag clears pending files and finishes the
                            // transaction, both before the result reaches the main thread.
                            it.data?.requestAbsence?.success == true -> {
                                pendingUploadFiles.clear()

                                transaction.finish()

                                val result = it.data!!.requestAbsence!!
                                Resource<RequestAbsencePayload>(ResourceStatus.SUCCESS, data = result, message = null)
                            }
                            else -> {
                                transaction.status = SpanStatus.INTERNAL_ERROR
                                transaction.finish()
                                Resource<RequestAbsencePayload>(
                                    ResourceStatus.ERROR,
                                    data = null,
                                    message = it.errors?.joinToString()
                                )
                            }
                        }
                    }
                    .onErrorReturn { throwable ->
                        transaction.finish()
                        Resource<RequestAbsencePayload>(
                            ResourceStatus.ERROR,
                            data = null,
                            message = throwable.localizedMessage
                        )
                    }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy(
                        onComplete = CommunicationViewModelCreateRequestAbsenceClosure2x6,
                        onNext = CommunicationViewModelCreateRequestAbsenceClosure2x7(
                            transaction,
                            this@CommunicationViewModel
                        )
                    )
            )
        }
    }













    /**
     * Records the open conversation and subscribes to three streams. Each call adds three more
     * subscriptions to compositeDisposable, and none are removed before onCleared.
     */
    fun initListeners(familyMemberId: String?, conversationId: String?) {
        this.conversationId = conversationId

        // Uses postValue, which works from any thread, to refresh the family member from
        // preferences on every notification.
        compositeDisposable.add(notificationSubscription.communication.subscribeBy(
            onError = CommunicationViewModelInitListenersClosure,
            onNext = {
                Timber.d("notificationSubscription.communication() subscribeBy called with it = $it")
                familyMemberLiveData.postValue(appPreferences.getFamilyMember())
            }
        ))

        // Broadcast replies are handled by a closure that receives familyMemberId and this
        // ViewModel.
        compositeDisposable.add(broadcastReplySubscription.subscribeBy(
            onError = CommunicationViewModelInitListenersClosure3,
            onNext = CommunicationViewModelInitListenersClosure4(familyMemberId, this)
        ))


        // A reply detail for the open conversation is taken as confirming the oldest queued local
        // reply. For example, queued [r1, r2] plus one matching emission leaves [r2], and the new
        // detail is posted as SUCCESS.
        compositeDisposable.add(conversationReplySubscription.subscribeBy(
            onError = CommunicationViewModelInitListenersClosure5,
            onNext = {
                Timber.d("conversationReplySubscription subscribeBy called with it = $it")

                if (conversationId == it.id) {
                    // The size check prevents removeAt(0) from throwing IndexOutOfBoundsException
                    // when no local reply is queued.
                    if (communicationReplies.size > 0)
                        communicationReplies.removeAt(0)

                    conversationDetailLiveData.postValue(
                        Resource(
                            ResourceStatus.SUCCESS,
                            data = it,
                            message = null
                        )
                    )
                }
            }
        ))
    }

    /**
     * There is no observeOn, so onNext runs on an IO thread. That is why the repository read
     * happens there and the detail is posted rather than set. A missing broadcast posts null.
     */
    fun loadBroadcast(id: String) {
        Timber.d("loadBroadcast() called with: id = $id")

        val query = BroadcastQuery(id)

        compositeDisposable.add(
            Rx2Apollo.from(apolloClient.query(query))
                .subscribeOn(Schedulers.io())
                .subscribeBy(
                    onError = CommunicationViewModelLoadBroadcastClosure,
                    onComplete = CommunicationViewModelLoadBroadcastClosure2,
                    onNext = {
                        Timber.d("BroadcastQuery onNext() called with: response = [${it}]")
                        communicationReplies.clear()
                        communicationReplies.addAll(communicationReplyRepository.allByCommunicationId(id))

                        broadcastDetailLiveData.postValue(it.data?.broadcast?.fragments?.broadcastDetail)
                    }
                )
        )
    }

    /**
     * Loads the conversation and reports it through conversationDetailLiveData. Query failures,
     * and failures while reloading local replies, become ERROR Resources, and the transaction is
     * finished on both paths.
     */
    fun loadConversation(id: String) {
        val transaction = Sentry.startTransaction("ParentLoadConversation", "task")
        Timber.d("loadConversation() called with: id = $id")

        val query = ConversationQuery(id)

        compositeDisposable.add(
            Rx2Apollo.from(apolloClient.query(query))
                .subscribeOn(Schedulers.io())
                .subscribeBy(
                    onError = {
                        if (it is ApolloNetworkException) {
                            // Any ApolloNetworkException is reported with this fixed message,
                            // whatever its underlying cause.
                            conversationDetailLiveData.postValue(
                                Resource(ResourceStatus.ERROR, null, "Unknown host exception")
                            )
                        } else {
                            conversationDetailLiveData.postValue(
                                Resource(ResourceStatus.ERROR, null, it.localizedMessage)
                            )
                        }
                        transaction.finish()
                    },
                    onComplete = CommunicationViewModelLoadConversationClosure2,
                    onNext = {
                        Timber.d("ConversationQuery onNext() called with: response = [${it}]")
                        try {
                            // Local replies are reloaded before the detail is posted, so observers
                            // that render on the new value see the matching pending list.
                            communicationReplies.clear()
                            communicationReplies.addAll(communicationReplyRepository.allByCommunicationId(id))

                            conversationDetailLiveData.postValue(
                                Resource(
                                    ResourceStatus.SUCCESS,
                                    it.data?.conversation?.fragments?.conversationDetail,
                                    null
                                )
                            )
                        } catch (e : UnknownHostException) {
                            // UnknownHostException gets a fixed offline message. Any other
                            // exception from the repository read or the post uses its own
                            // localized message.
                            conversationDetailLiveData.postValue(
                                Resource(ResourceStatus.ERROR, null, "No Internet Connection")
                            )
                        } catch (e: Exception) {
                            conversationDetailLiveData.postValue(
                                Resource(ResourceStatus.ERROR, null, e.localizedMessage)
                            )
                        }
                        transaction.finish()
                    }
                )
        )
    }

    /**
     * Uses setValue, so it must run on the main thread.
     */
    fun loadFamilyMember() {
        familyMemberLiveData.value = appPreferences.getFamilyMember()
    }

    /**
     * Runs a closure on Dispatchers.IO for the given school id and finishes the Sentry transaction
     * after it returns. If the IO block throws, the rest is skipped and the coroutine exception
     * handler receives the error.
     */
    fun loadPostParam(schoolId: Int) {
        Timber.d("loadPostParam() called with: schoolId = ${schoolId}")
        val transaction = Sentry.startTransaction("ParentGetUploadPostParamCommunication", "task")
        viewModelScope.launch(
            context = CommunicationViewModelLoadPostParamInlinedCoroutineExceptionHandlerClosure(
                CoroutineExceptionHandler
            )
        ) {
            withContext(
                Dispatchers.IO,
                CommunicationViewModelLoadPostParamClosure2x1(this@CommunicationViewModel, schoolId)
            )
            uploader.compressor
            transaction.finish()
            Timber.tag("Uploader").d("loadPostParam() finished")
        }
    }

    /**
     * Sends the mutation without changing any LiveData; all three callbacks are separate closures.
     */
    fun markMomentViewed(id: String) {
        Timber.d("markMomentViewed() called with: id = [$id]")

        val mutation = MarkMomentViewedMutation(id)

        compositeDisposable.add(
            Rx2Apollo.from(apolloClient.mutate(mutation))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    CommunicationViewModelMarkMomentViewedClosure,
                    CommunicationViewModelMarkMomentViewedClosure2,
                    CommunicationViewModelMarkMomentViewedClosure3
                )
        )
    }

    /**
     * Cancels coroutines in ioScope and disposes every Rx subscription before the ViewModel goes
     * away. viewModelScope is cancelled by the framework.
     */
    override fun onCleared() {
        Timber.d("onCleared() called")
        job.cancel()

        compositeDisposable.dispose()
        super.onCleared()
    }

    /**
     * Replaces broadcastDetailLiveData with the broadcast returned by the mutation. A response
     * without it sets null.
     */
    fun readBroadcast(communicationId: String) {
        Timber.d("readBroadcast() called with: communicationId = [$communicationId]")

        val mutation = ReadBroadcastMutation(communicationId)

        compositeDisposable.add(
            Rx2Apollo.from(apolloClient.mutate(mutation))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onError = CommunicationViewModelReadBroadcastClosure,
                    onComplete = CommunicationViewModelReadBroadcastClosure2,
                    onNext = {
                        Timber.d("ReadBroadcastMutation onNext() called with: response = [${it}]")
                        broadcastDetailLiveData.value =
                            it.data?.readBroadcast?.broadcast?.fragments?.broadcastDetail
                    }
                )
        )
    }

    fun readMessages(communicationId: String, lastMessageId: String?) {
        Timber.d("readMessages() called with: communicationId = [$communicationId], lastMessageId = [$lastMessageId]")

        // Input.absent leaves the second argument out of the request. Input.fromNullable always
        // includes lastMessageId, sending an explicit null when it is null.
        val mutation = ReadMessagesMutation(communicationId, Input.absent(), Input.fromNullable(lastMessageId))

        compositeDisposable.add(
            Rx2Apollo.from(apolloClient.mutate(mutation))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    CommunicationViewModelReadMessagesClosure,
                    CommunicationViewModelReadMessagesClosure2,
                    CommunicationViewModelReadMessagesClosure3
                )
        )
    }

    /**
     * Adds the reply to the screen at once, then stores it and queues a worker to send it.
     */
    fun replyBroadcast(communicationId: String, body: String? = null, fixedResponse: Int? = null) {
        Timber.d("replyBroadcast() called with: communicationId = [$communicationId], body = [$body], fixedResponse = [$fixedResponse]")

        // Attachments come from non-deleted pending files at call time. Clearing the pending list
        // below does not change this list.
        val attachments = pendingUploadFiles.filter { !it.deleted }.map { CommunicationAttachment(it) }

        val workRequest =
            BroadcastReplyWorker.getOneTimeWorkRequest(communicationId, body, fixedResponse, attachments)

        // The work request's UUID becomes the reply id, tying the local record to the job that
        // sends it.
        val replyId = workRequest.id.toString()

        val reply = CommunicationReply(replyId, communicationId, body, fixedResponse, attachments)

        // Inserting at index size appends, so queued replies stay in submission order.
        communicationReplies.add(communicationReplies.size, reply)

        pendingUploadFiles.clear()

        // Reassigning the current value triggers observers so the appended reply appears before
        // any network call.
        broadcastDetailLiveData.value = broadcastDetailLiveData.value

        ioScope.launch {
            // Within the coroutine the insert runs before the enqueue, so the stored reply is
            // written before its worker is queued.
            communicationReplyRepository.insert(reply)

            // All replies share one unique work name with APPEND. Each new job is chained after
            // unfinished ones, so replies are sent one at a time in order.
            workManager.enqueueUniqueWork(
                "CommunicationReply",
                ExistingWorkPolicy.APPEND,
                workRequest
            )
        }
    }

    /**
     * Same optimistic flow as replyBroadcast, without a fixed response. Here the LiveData is
     * re-emitted after the coroutine is launched, without waiting for the insert or enqueue.
     */
    fun replyConversation(communicationId: String, body: String) {
        Timber.d("replyConversation() called with: communicationId = [$communicationId], body = [$body]")

        val attachments = pendingUploadFiles.filter { !it.deleted }.map { CommunicationAttachment(it) }

        val workRequest =
            ConversationReplyWorker.getOneTimeWorkRequest(communicationId, body, attachments)

        val replyId = workRequest.id.toString()

        val reply = CommunicationReply(
            replyId = replyId,
            communicationId = communicationId,
            message = body,
            attachments = attachments
        )

        communicationReplies.add(communicationReplies.size, reply)

        pendingUploadFiles.clear()

        ioScope.launch {
            communicationReplyRepository.insert(reply)

            workManager.enqueueUniqueWork(
                "CommunicationReply",
                ExistingWorkPolicy.APPEND,
                workRequest
            )
        }

        // Re-emits the current conversation so the newly appended local reply is drawn.
        conversationDetailLiveData.value = conversationDetailLiveData.value


        Timber.d("reply conversation success ${reply}")
    }




    /**
     * Uploads the given files, then appends all of them to pendingUploadFiles, including any whose
     * upload failed. The absence and medical methods re-upload and check isUploaded before use.
     */
    fun uploadFiles(files: List<UploadFile>) {
        viewModelScope.launch(
            context = CommunicationViewModelUploadFilesInlinedCoroutineExceptionHandlerClosure(
                CoroutineExceptionHandler
            )
        ) {
            // toList passes a new list, so the uploader works on a snapshot separate from the
            // caller's list.
            uploader.multiUpload(files.toList())
            pendingUploadFiles.addAll(files)
        }
    }
}
