/*
 * Sends a parent's reply to a broadcast in the background. The companion builds a one-time request
 * that needs a network connection and carries the communication id, an optional body, an optional
 * fixed response and JSON attachments. doWork reads these back, turns each into an Apollo input
 * and blocks on ReplyBroadcastMutation. After a response it deletes the repository entry keyed by
 * this work's id and pushes any returned broadcast detail into the shared subject. A Sentry
 * transaction spans each run and is finished on every exit path. Unknown-host errors fail the
 * work, and other exceptions ask WorkManager to retry.
 */
package com.privivio.familyroom.data.communicationreply.worker

import android.content.Context
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Input as ApolloInput
import com.google.gson.reflect.TypeToken
import com.privivio.familyroom.data.communicationreply.CommunicationAttachment
import com.privivio.familyroom.data.communicationreply.CommunicationReplyRepository
import com.privivio.familyroom.data.communicationreply.toInput
import io.sentry.Sentry
import java.net.UnknownHostException
import timber.log.Timber
import unnamed.BroadcastDetail
import com.google.firebase.crashlytics.FirebaseCrashlytics
import unnamed.GsonProvider
import com.apollographql.apollo.rx2.Rx2Apollo
import unnamed.ReplyBroadcastMutation
import io.reactivex.subjects.PublishSubject
import unnamed.ReplyVersion

/**
 * The constructor takes more than Context and WorkerParameters, so WorkManager's default
 * reflective factory cannot create it and a custom WorkerFactory must supply these dependencies.
 */
class BroadcastReplyWorker(
    appContext: Context,
    workerParams: WorkerParameters,
    private val apolloClient: ApolloClient,
    private val communicationReplyRepository: CommunicationReplyRepository,
    private val broadcastReplySubscription: PublishSubject<BroadcastDetail>,
    private val crashlytics: FirebaseCrashlytics
) : Worker(appContext, workerParams) {
    override fun doWork(): Result {
        val transaction = Sentry.startTransaction("ParentReplyBroadcast", "task")

        val communicationId = inputData.getString(EXTRA_COMMUNICATION_ID).orEmpty()
        val body = inputData.getString(EXTRA_BODY)
        // Reads the raw map so a missing key has no int default. A missing key or a non-Int value
        // yields -1, which means no fixed response, so a caller who passes -1 also gets an absent
        // field.
        val fixedResponse = inputData.keyValueMap[EXTRA_FIXED_RESPONSE] as? Int ?: -1
        val attachmentsString = inputData.getString(EXTRA_ATTACHMENTS)
        Timber.d(
            "doWork() called with: communicationId = $communicationId, body = $body, fixedResponse = $fixedResponse, attachmentsString = $attachmentsString"
        )

        return try {
            val inputBody =
                if (body != null) ApolloInput.fromNullable(body) else ApolloInput.absent()
            val inputFixedResponse =
                if (fixedResponse != -1) ApolloInput.fromNullable(fixedResponse) else ApolloInput.absent()
            // Malformed JSON does not fail the work. The parse error becomes null and then an
            // empty list, so "not json" sends an empty attachment list, while a missing key leaves
            // the field absent.
            val inputAttachments = if (attachmentsString != null) {
                ApolloInput.fromNullable(
                    runCatching {
                        GsonProvider.gson().fromJson<List<CommunicationAttachment>>(
                            attachmentsString,
                            object : TypeToken<List<CommunicationAttachment>>() {}.type
                        )
                    }.getOrNull()
                        .orEmpty()
                        .toInput()
                )
            } else ApolloInput.absent()
            val inputReplyVersion = ApolloInput.fromNullable(ReplyVersion.V2)
            val mutation = ReplyBroadcastMutation(
                communicationId,
                inputBody,
                inputFixedResponse,
                inputAttachments,
                inputReplyVersion
            )
            // Blocks the worker thread until the first emission; a failed request surfaces as an
            // exception and lands in one of the catch blocks.
            val response = Rx2Apollo.from(apolloClient.mutate(mutation))
                .blockingFirst()
            Timber.d("ReplyBroadcastMutation onNext() called with: response = $response")
            // Removes the repository entry keyed by this work request's id, and only after the
            // mutation has returned.
            communicationReplyRepository.delete(id)

            // Only a non-null broadcast detail is emitted; a response without data leaves
            // subscribers untouched, but the work still succeeds.
            response.data()?.replyBroadcast()?.broadcast()?.fragments()?.broadcastDetail()
                ?.let(broadcastReplySubscription::onNext)

            transaction.finish()

            Result.success()
        } catch (it: UnknownHostException) {
            // An unresolvable host is recorded and reported as failure, so WorkManager does not
            // run this request again.
            crashlytics.recordException(it)
            Timber.e(it, it.localizedMessage)
            transaction.finish()

            Result.failure()
        } catch (it: Exception) {
            crashlytics.recordException(it)
            Timber.e(it, it.localizedMessage)
            transaction.finish()

            // Any other exception, including parse or request errors from the blocking call,
            // returns retry, so WorkManager reschedules the request under its backoff policy.
            Result.retry()
        }
    }

    companion object {
        private const val EXTRA_COMMUNICATION_ID = "communication_id"
        private const val EXTRA_BODY = "body"
        private const val EXTRA_FIXED_RESPONSE = "fixed_response"
        private const val EXTRA_ATTACHMENTS = "attachments"

        /**
         * Null arguments are simply not written, which doWork treats as absent. The CONNECTED
         * constraint keeps the request from starting offline, and the shared CommunicationReply
         * tag lets both reply workers be queried or cancelled together.
         */
        fun getOneTimeWorkRequest(
            communicationId: String,
            body: String?,
            fixedResponse: Int?,
            attachments: List<CommunicationAttachment>?
        ): OneTimeWorkRequest {
            val constraint = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()
            val data = Data.Builder()
                .apply {
                    putString(EXTRA_COMMUNICATION_ID, communicationId)
                    body?.let { putString(EXTRA_BODY, it) }
                    fixedResponse?.let { putInt(EXTRA_FIXED_RESPONSE, it) }
                    // Attachments travel as a Gson JSON string because Data holds only primitive
                    // values, strings and their arrays; doWork parses them back with a matching
                    // TypeToken.
                    attachments?.let { putString(EXTRA_ATTACHMENTS, GsonProvider.gson().toJson(it)) }
                }
                .build()

            return OneTimeWorkRequestBuilder<BroadcastReplyWorker>()
                .addTag("CommunicationReply")
                .setConstraints(constraint)
                .setInputData(data)
                .build()
        }
    }
}
