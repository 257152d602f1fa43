/*
 * Gives the view model's uploader the upload parameters for a school. Saved preferences are read
 * first, and the GraphQL server is queried only when nothing is saved for that school. A server
 * result is saved and the school id recorded before use. The final value, which may be null, is
 * then logged and sent to Sentry as an info event.
 */
package com.privivio.familyroom.ui.inbox.communication

import com.apollographql.apollo.coroutines.toDeferred
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber
import io.sentry.SentryEvent
import io.sentry.SentryLevel
import io.sentry.Sentry
import io.sentry.protocol.Message
import unnamed.UploadPostQuery

class CommunicationViewModelLoadPostParamClosure2x1(
  private val model: CommunicationViewModel,
  private val schoolId: Int
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    // Cached params are used first; otherwise they are fetched and cached.
    val params = model.appPreferences.loadUploadPostParam(schoolId) ?: model.apolloClient.query(
      UploadPostQuery(schoolId)
    )
      .toDeferred()
      .await().data?.uploadPostParam.also {
        // A null server result is not saved, so the next call queries the server again.
        if (it != null) {
          model.appPreferences.saveUploadPostParam(schoolId, it)
          model.appPreferences.childSchoolId = schoolId
        }
      }

    // params is null when neither the saved preferences nor the server provide a value, and it is
    // assigned as is.
    model.uploader.params = params
    Timber.tag("Uploader").d("loadPostParam() called with $params")

    val logEvent = SentryEvent().apply {
      setTag("tag", "api.getUploadParams")
      message = Message().apply { message = "ParentGetUploadParams data $params" }
      level = SentryLevel.INFO
    }

    // An event is sent on every call, whether the parameters came from the cache or from the
    // server.
    Sentry.captureEvent(logEvent)
  }
}
