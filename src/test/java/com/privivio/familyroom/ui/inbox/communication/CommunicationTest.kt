package com.privivio.familyroom.ui.inbox.communication

import android.content.Context
import android.graphics.Bitmap
import com.privivio.familyroom.signInApp
import com.privivio.familyroom.ui.inbox.InboxViewModel_Factory
import com.privivio.familyroom.data.aliyun.AliCloudConstants
import com.privivio.familyroom.data.amazon.AmazonConstants
import com.privivio.familyroom.data.network.APICountry
import com.privivio.familyroom.ui.inbox.UploadFile
import com.yanzhenjie.album.AlbumFile
import java.io.File
import java.net.URL
import stubs.server.UploadResolvers
import unnamed.AttachmentType2
import android.net.ConnectivityManager
import android.view.View
import android.widget.EditText
import android.widget.RadioGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.work.ListenableWorker
import androidx.work.Worker
import androidx.work.WorkerParameters
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.foreground.ForegroundProcessor
import androidx.work.impl.utils.WorkForegroundUpdater
import androidx.work.impl.utils.WorkProgressUpdater
import com.privivio.familyroom.App
import com.privivio.familyroom.await
import com.privivio.familyroom.awaitResult
import com.privivio.familyroom.awaitText
import com.privivio.familyroom.awaitUntil
import com.privivio.familyroom.beta.R
import com.privivio.familyroom.data.network.APIConfig
import com.privivio.familyroom.signInApp
import com.privivio.familyroom.data.communicationreply.CommunicationReplyRepository
import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.privivio.familyroom.data.communicationreply.worker.BroadcastReplyWorker
import com.privivio.familyroom.data.communicationreply.worker.ConversationReplyWorker
import com.privivio.familyroom.shownViews
import com.privivio.familyroom.signedInClient
import com.privivio.familyroom.testPreferences
import io.reactivex.subjects.PublishSubject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.InboxConversationResolvers
import stubs.server.InboxDetailResolvers
import stubs.server.InboxRequestAbsence
import stubs.server.newInboxData
import com.apollographql.apollo.api.Input
import unnamed.AbsenceReason
import unnamed.DoseInput
import unnamed.DoseUnit
import unnamed.FrequencyInput
import unnamed.FrequencyUnit
import unnamed.MedicineForm
import unnamed.RequestMedicalInstructionMedicineInput
import stubs.server.StubServer
import unnamed.AppNotificationType
import unnamed.ApplicationComponent
import unnamed.BroadcastDetail
import unnamed.ConversationDetail
import unnamed.NotificationSubscription
import unnamed.ResourceStatus
import unnamed.Sentiment
import unnamed.SubjectCategory
import unnamed.SubjectTopic
import unnamed.SubjectType
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID
import java.util.concurrent.Executors

/** Jobs J6-J12 and J20 through CommunicationViewModel against the stand-in server: a conversation read and replied
 *  to, a broadcast read and answered, a moment viewed, a conversation, an absence request and a medical instruction
 *  started (cancelling one: InboxTest), the upload parameters of a school. WorkManager is offline here, so queued
 *  replies stay queued (the reply workers are run by the tests). */
@RunWith(RobolectricTestRunner::class)
class CommunicationTest {
    private val server = StubServer().start().also { it.signInApp() } // the uploader's clients: the app's, on the stand-in
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val component = ApplicationProvider.getApplicationContext<App>().generatedComponent() as ApplicationComponent
    private val repository = CommunicationReplyRepository(component.providesCommunicationReplyDaoProvider.get())
    private val replies = PublishSubject.create<ConversationDetail>()
    private val broadcastReplies = PublishSubject.create<BroadcastDetail>()
    private val preferences = testPreferences()
    private val viewModel = CommunicationViewModel_Factory.newInstance(
        component.providesUploadsContextProvider.get(), preferences, server.signedInClient(), NotificationSubscription(),
        repository, broadcastReplies, replies, component.mediaUploaderProvider.get(), context
    )
    private val background = Executors.newSingleThreadExecutor()

    init {
        shadowOf(context.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
    }

    /** Runs the worker that WorkManager queued under [workRequestId], as WorkManager would once online. */
    private fun runQueuedWork(workRequestId: String, worker: (WorkerParameters) -> Worker): ListenableWorker.Result {
        val workManager = WorkManagerImpl.getInstance(context)
        fun spec() = background.submit<androidx.work.Data?> { workManager.workDatabase.workSpecDao().getWorkSpec(workRequestId)?.input }.get()
        awaitUntil { spec() != null }
        val parameters = WorkerParameters(
            UUID.fromString(workRequestId), spec()!!, emptyList(), WorkerParameters.RuntimeExtras(), 0, background, workManager.workTaskExecutor,
            workManager.configuration.workerFactory, WorkProgressUpdater(workManager.workDatabase, workManager.workTaskExecutor),
            WorkForegroundUpdater(workManager.workDatabase, workManager.processor as ForegroundProcessor, workManager.workTaskExecutor)
        )
        return background.submit<ListenableWorker.Result> { worker(parameters).doWork() }.get()
    }

    @After
    fun stop() {
        System.clearProperty(APIConfig.SERVER_PROPERTY)
        background.shutdown()
        System.clearProperty(APIConfig.SERVER_PROPERTY)
        server.stop()
    }

    @Test
    fun aConversationIsReadAndAQueuedReplyIsDeliveredByTheReplyWorker() {
        // the reply stays queued in WorkManager until the worker is run here against the stand-in server
        viewModel.loadConversation("cv-7001")
        val detail = viewModel.conversationDetailLiveData.awaitResult()
        assertEquals(ResourceStatus.SUCCESS, detail.status)
        assertEquals(listOf(false, true), detail.data!!.messages.map { it.isRead }) // newest first

        viewModel.readMessages("cv-7001", detail.data!!.messages.first().id)
        val conversation = InboxConversationResolvers.data(server.store).conversations.first { it.id == "cv-7001" }
        awaitUntil { "fm-1001" in conversation.messages.last().readBy }
        assertTrue("fm-1001" in conversation.messages.last().readBy)

        viewModel.replyConversation("cv-7001", "Thank you!")
        val pending = viewModel.communicationReplies.single()
        assertEquals("Thank you!", pending.body)
        val delivered = replies.test()
        val result = runQueuedWork(pending.workRequestId) { ConversationReplyWorker(context, it, server.signedInClient(), repository, replies) }

        assertEquals(ListenableWorker.Result.success(), result)
        assertEquals("Thank you!", conversation.messages.last().body)
        assertEquals("Thank you!", delivered.values().single().messages.first().body)
        assertEquals(0, background.submit<Int> { repository.allByCommunicationId("cv-7001").size }.get())
    }

    @Test
    fun aReplyToAConversationTheServerDoesNotKnowStaysQueuedForARetry() {
        viewModel.replyConversation("cv-9999", "Are you there?")
        val pending = viewModel.communicationReplies.single()
        fun queued() = background.submit<List<String?>> { repository.allByCommunicationId("cv-9999").map { it.body } }.get()
        awaitUntil { queued().isNotEmpty() }

        val result = runQueuedWork(pending.workRequestId) { ConversationReplyWorker(context, it, server.signedInClient(), repository, replies) }

        assertEquals(ListenableWorker.Result.retry(), result)
        assertEquals(listOf("Are you there?"), queued())
    }

    @Test
    fun aReplyTypedOnTheConversationScreenIsSentWithTheSendButtonOnScreen() {
        // the conversation opened as a notification opens it; the send button must be within the window to be tapped
        server.signInApp()
        val screen = Robolectric.buildActivity(CommunicationActivity::class.java,
            CommunicationActivity.getIntent(context, "cv-7001", AppNotificationType.COMMUNICATION)).setup().get()
        awaitUntil { (screen.findViewById<RecyclerView>(R.id.recyclerView).adapter?.itemCount ?: 0) > 0 }
        screen.findViewById<EditText>(R.id.editTextBody).setText("See you at pickup")
        val send = screen.findViewById<View>(R.id.imageButtonReply)
        val at = IntArray(2).also { send.getLocationInWindow(it) }
        assertTrue(send.isShown && send.width > 0 && at[0] + send.width <= screen.window.decorView.width)

        send.performClick()

        fun queued() = background.submit<List<String>> { repository.allByCommunicationId("cv-7001").map { it.workRequestId } }.get()
        awaitUntil { queued().isNotEmpty() }
        runQueuedWork(queued().single()) { ConversationReplyWorker(context, it, server.signedInClient(), repository, replies) }
        val conversation = InboxConversationResolvers.data(server.store).conversations.first { it.id == "cv-7001" }
        assertEquals("See you at pickup", conversation.messages.last().body)
    }

    @Test
    @Config(qualifiers = "w360dp-h1100dp") // the results below the broadcast on screen
    fun aBroadcastIsReadAndAFixedResponseIsQueuedForTheReplyWorker() {
        viewModel.loadBroadcast("bc-7001")
        val broadcast = viewModel.broadcastDetailLiveData.await()!!
        assertEquals(listOf("Yes, Ethan will join", "No, Ethan will not join"), broadcast.fixedResponses.map { it.text })

        viewModel.readBroadcast("bc-7001")
        assertEquals(true, viewModel.broadcastDetailLiveData.await { it?.isRead == true }?.isRead)
        assertTrue(newInboxData(server.store).broadcasts.first { it.id == "bc-7001" }.read)

        viewModel.replyBroadcast("bc-7001", fixedResponse = 1)
        assertEquals(1, viewModel.communicationReplies.single().fixedResponse)
        fun queued() = background.submit<List<Int?>> { repository.allByCommunicationId("bc-7001").map { it.fixedResponse } }.get()
        awaitUntil { queued().isNotEmpty() }
        assertEquals(listOf(1), queued())

        val delivered = broadcastReplies.test()
        FirebaseApp.initializeApp(context)
        val result = runQueuedWork(viewModel.communicationReplies.single().workRequestId) {
            BroadcastReplyWorker(context, it, server.signedInClient(), repository, broadcastReplies, FirebaseCrashlytics.getInstance())
        }

        assertEquals(ListenableWorker.Result.success(), result)
        assertEquals(1, delivered.values().single().response?.fixedResponse)
        assertEquals(emptyList<Int?>(), queued())

        // the answered broadcast shows its results, texts readable, and the thank-you line
        val screen = Robolectric.buildActivity(CommunicationActivity::class.java, CommunicationActivity.getIntent(context, "bc-7001", AppNotificationType.BROADCAST)).setup().get()
        assertTrue(listOf("100.00%", "1 Yes, Ethan will join", context.getString(R.string.thanks_for_reply)).all { (awaitText(screen, it)?.height ?: 0) > 0 })

        // rows bound again, as when scrolled back or refreshed: one group of answers, and the results shown again
        val broadcastRow = shownViews(screen.window.decorView, CommunicationAdapter.BroadcastItemView::class.java).single()
        val resultsRow = shownViews(screen.window.decorView, CommunicationAdapter.BroadcastResultItemView::class.java).single()
        val items = ((broadcastRow.parent as RecyclerView).adapter as CommunicationAdapter).items
        broadcastRow.bind(items.filterIsInstance<Broadcast>().single())
        resultsRow.bind(items.filterIsInstance<BroadcastResult>().single().copy(isCurrentParentAnswer = false))
        resultsRow.bind(items.filterIsInstance<BroadcastResult>().single())
        assertEquals(1, shownViews(broadcastRow, RadioGroup::class.java).size)
        assertTrue(resultsRow.findViewById<View>(R.id.linearLayoutBroadcastResultsHolder).isShown)
    }

    @Test
    fun aNewConversationIsStartedAboutTheChosenChild() {
        viewModel.createConversation(3001, "Can Ethan bring his own snack?", "Snacks", Sentiment.HAPPY, SubjectType.QUESTION, SubjectCategory.OTHERS, listOf("st-2001"))

        val created = viewModel.createConversationLiveData.await()!!
        assertEquals(true, created.success)
        val conversation = InboxDetailResolvers.conversations(server.store).first { it.id == created.conversation!!.id }
        assertEquals(listOf("st-2001"), conversation.studentIds)
        assertEquals("Can Ethan bring his own snack?", conversation.messages.single().body)
        val inbox = InboxViewModel_Factory.newInstance(preferences, context, server.signedInClient(), NotificationSubscription()).apply { refresh() }
        assertTrue(inbox.inboxLiveData.awaitResult().data!!.any { it.conversation?.id == created.conversation!!.id }) // listed in the inbox
    }

    @Test
    fun anAbsenceRequestIsSentForTheChildrenAndDates() {
        val day = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        viewModel.createRequestAbsence(
            3001, "Absence", null, SubjectType.QUESTION, SubjectCategory.ATTENDANCE, SubjectTopic.REQUEST_ABSENCE,
            listOf("st-2001", "st-2002"), AbsenceReason.VACATION, day.parse("2026-12-14")!!, day.parse("2026-12-16")!!, "Family trip"
        )

        val result = viewModel.createRequestAbsenceLiveData.awaitResult()
        assertEquals(ResourceStatus.SUCCESS, result.status)
        val conversation = InboxDetailResolvers.conversations(server.store).first { it.id == result.data!!.conversation!!.id }
        assertEquals("PENDING", conversation.absenceRequestStatus)
        assertEquals(InboxRequestAbsence(listOf("st-2001", "st-2002"), "2026-12-14", "2026-12-16", "VACATION", "Family trip"), conversation.messages.single().requestAbsence)
        assertEquals(AbsenceReason.VACATION, result.data!!.conversation!!.messages!!.single()!!.requestAbsence!!.reason)
    }

    @Test
    fun staffAreAskedToGiveOneChildAMedicine() {
        val medicine = RequestMedicalInstructionMedicineInput(
            Input.fromNullable(DoseInput(Input.fromNullable(DoseUnit.ML), Input.fromNullable(5.0))), Input.fromNullable("Cough syrup"),
            Input.fromNullable("Cough"), Input.fromNullable(FrequencyInput(Input.fromNullable(FrequencyUnit.DAILY), Input.fromNullable(2))),
            Input.fromNullable(listOf("12:00", "16:00")), Input.fromNullable(MedicineForm.LIQUID), Input.fromNullable("2026-12-14"), Input.fromNullable("2026-12-15")
        )
        viewModel.createMedicalInstruction(
            3001, "Medicine", null, SubjectType.QUESTION, SubjectCategory.HEALTH, SubjectTopic.REQUEST_MEDICAL_INSTRUCTION,
            "st-2001", Date(), Date(), "After lunch", listOf(medicine)
        )

        val result = viewModel.createMedicalInstructionLiveData.awaitResult()
        assertEquals(ResourceStatus.SUCCESS, result.status)
        val request = InboxDetailResolvers.medicalInstructions(server.store)[result.data!!.conversation!!.id]!!
        assertEquals("st-2001", request.childId)
        assertEquals(listOf("Cough syrup"), request.medicines.map { it["name"] })
    }

    @Test
    fun openingAMomentMarksItViewed() {
        viewModel.markMomentViewed("mo-8001")

        val moment = InboxConversationResolvers.data(server.store).moments.first { it.id == "mo-8001" }
        awaitUntil { moment.viewed }
        assertTrue(moment.viewed)
    }

    @Test
    fun theUploadParametersOfTheSchoolAreFetchedCachedAndGivenToTheUploader() {
        viewModel.loadPostParam(3001)

        awaitUntil { viewModel.uploader.params != null }
        assertEquals("fr-uploads-sg", viewModel.uploader.params?.awsBucket)
        assertEquals("ap-southeast-1", preferences.loadUploadPostParam(3001)?.region)
        assertEquals(3001, preferences.childSchoolId)
    }

    /** A photo and a PDF picked for a reply are uploaded to S3 (the stand-in), sent with it, and delivered with both. */
    @Test
    fun aReplyWithAPhotoAndAPdfIsDeliveredWithBoth() = replyWithAPhotoAndAPdf(APICountry.SINGAPORE, AmazonConstants.bucket(preferences.endpointMode))

    private fun replyWithAPhotoAndAPdf(country: APICountry, bucket: String) {
        preferences.apiCountry = country
        val photo = File(context.filesDir, "lunch.png").apply { outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) } }
        val pdf = File(context.filesDir, "consent.pdf").apply { writeText("%PDF-1.4 consent form") }
        viewModel.uploadFiles(listOf(UploadFile(AlbumFile(photo.path, photo.length(), AlbumFile.TYPE_IMAGE)), UploadFile(pdf)))
        awaitUntil { viewModel.pendingUploadFiles.size == 2 }

        viewModel.replyConversation("cv-7001", "The form and a photo")
        val delivered = replies.test()
        runQueuedWork(viewModel.communicationReplies.single().workRequestId) { ConversationReplyWorker(context, it, server.signedInClient(), repository, replies) }

        val attachments = delivered.values().single().messages.first().attachments!!
        assertEquals(listOf(AttachmentType2.PHOTO, AttachmentType2.DOCUMENT), attachments.map { it.type })
        assertEquals("%PDF-1.4 consent form", URL(attachments[1].source).readText())
        assertTrue(UploadResolvers.uploads(server.store).objects.values.any { it.url == attachments[0].source && it.bucket == bucket })
    }

    @Test
    fun anAbsenceRequestIsStoredWithItsAttachment() {
        val letter = File(context.filesDir, "doctor-letter.pdf").apply { writeText("%PDF-1.4 medical certificate") }
        viewModel.pendingUploadFiles.add(UploadFile(letter))
        val day = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        viewModel.createRequestAbsence(
            3001, "Absence", null, SubjectType.QUESTION, SubjectCategory.ATTENDANCE, SubjectTopic.REQUEST_ABSENCE,
            listOf("st-2001"), AbsenceReason.MEDICAL, day.parse("2026-12-14")!!, day.parse("2026-12-15")!!, "Fever"
        )

        val result = viewModel.createRequestAbsenceLiveData.awaitResult()
        assertEquals(ResourceStatus.SUCCESS, result.status)
        val sent = InboxDetailResolvers.conversations(server.store).first { it.id == result.data!!.conversation!!.id }.messages.single().attachments.single()
        assertEquals("doctor-letter.pdf", sent["name"])
        assertEquals("%PDF-1.4 medical certificate", URL(sent["source"] as String).readText())
    }

    /** The same reply from a parent in China: both go to Aliyun OSS (the stand-in's). */
    @Test
    fun aReplyFromChinaWithAPhotoAndAPdfIsDeliveredWithBoth() = replyWithAPhotoAndAPdf(APICountry.CHINA, AliCloudConstants.bucket(preferences.endpointMode))
}
