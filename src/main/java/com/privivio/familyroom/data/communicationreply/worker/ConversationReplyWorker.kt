/*
 * Sends a parent's reply within a conversation in the background. The companion packs the
 * communication id, the body and JSON attachments into a one-time request that needs a network
 * connection. doWork rebuilds the Apollo inputs, blocks on ConversationReplyMutation and checks
 * the response. A response with errors and no conversation is turned into an exception so the work
 * retries. Otherwise it deletes the repository entry keyed by this work's id and pushes any
 * returned conversation detail into the shared subject. A Sentry transaction is finished on each
 * exit path.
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
import unnamed.ConversationDetail
import unnamed.ConversationReplyMutation
import unnamed.GsonProvider
import com.apollographql.apollo.rx2.Rx2Apollo
import io.reactivex.subjects.PublishSubject
import unnamed.ReplyVersion

class ConversationReplyWorker(
    appContext: Context,
    workerParams: WorkerParameters,
    private val apolloClient: ApolloClient,
    private val communicationReplyRepository: CommunicationReplyRepository,
    private val conversationReplySubscription: PublishSubject<ConversationDetail>
) : Worker(appContext, workerParams) {
    override fun doWork(): Result {
        val transaction = Sentry.startTransaction("ParentReplyConversation", "task")

        val communicationId = inputData.getString(EXTRA_COMMUNICATION_ID).orEmpty()
        // Here the body is a plain required mutation argument, so a missing key is sent as an
        // empty string rather than left absent.
        val body = inputData.getString(EXTRA_BODY).orEmpty()
        val attachmentsString = inputData.getString(EXTRA_ATTACHMENTS)
        Timber.d(
            "doWork() called with: communicationId = $communicationId, body = $body, attachmentsString = $attachmentsString"
        )

        return try {
            // Unparsable JSON becomes an empty attachment list, while a missing key leaves the
            // field absent.
            val inputAttachments = if (attachmentsString != null) {
                ApolloInput.fromNullable(
                    runCatching {
                        GsonProvider.gson()
                            .fromJson<List<CommunicationAttachment>>(attachmentsString, object : TypeToken<List<CommunicationAttachment>>() {}.type)
                    }.getOrNull().orEmpty().toInput()
                )
            } else ApolloInput.absent()
            val inputReplyVersion = ApolloInput.fromNullable(ReplyVersion.V2)
            val mutation = ConversationReplyMutation(communicationId, body, inputAttachments, inputReplyVersion)
            val response = Rx2Apollo.from(apolloClient.mutate(mutation))
                .blockingFirst()
            Timber.d("ReplyConversationMutation onNext() called with: response = $response")
            // Errors alone do not fail the reply. If there are errors but a conversation is
            // returned, the work still succeeds; errors with no conversation throw, reach the
            // generic catch and return retry.
            if (response.hasErrors() && response.data()?.replyConversation()?.conversation() == null) {
                throw IllegalStateException("ReplyConversationMutation returned errors: ${response.errors()}")
            }
            // The entry keyed by this work request's id is removed only after the response has
            // passed the check above.
            communicationReplyRepository.delete(id)

            response.data()?.replyConversation()?.conversation()?.fragments()?.conversationDetail()
                ?.let(conversationReplySubscription::onNext)

            transaction.finish()

            Result.success()
        } catch (it: UnknownHostException) {
            // An unknown host fails the work instead of retrying it.
            Timber.d("reply conversation worker = (${it.localizedMessage})")
            transaction.finish()

            Result.failure()
        } catch (it: Exception) {
            // Every other exception is logged as an error and returns retry, including the
            // IllegalStateException thrown above.
            Timber.e(it, it.localizedMessage)

            transaction.finish()

            Result.retry()
        }
    }

    companion object {
        private const val EXTRA_COMMUNICATION_ID = "communication_id"
        private const val EXTRA_BODY = "body"
        private const val EXTRA_ATTACHMENTS = "attachments"

        /**
         * body is non-null and always written. Attachments are written only when given, so the
         * worker can tell an omitted list from an empty one.
         */
        fun getOneTimeWorkRequest(
            communicationId: String,
            body: String,
            attachments: List<CommunicationAttachment>?
        ): OneTimeWorkRequest {
            val constraint = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()
            val data = Data.Builder()
                .apply {
                    putString(EXTRA_COMMUNICATION_ID, communicationId)
                    putString(EXTRA_BODY, body)
                    attachments?.let {
                        putString(EXTRA_ATTACHMENTS, GsonProvider.gson().toJson(it))
                    }
                }
                .build()

            return OneTimeWorkRequestBuilder<ConversationReplyWorker>()
                .addTag("CommunicationReply")
                .setConstraints(constraint)
                .setInputData(data)
                .build()
        }
    }
}
