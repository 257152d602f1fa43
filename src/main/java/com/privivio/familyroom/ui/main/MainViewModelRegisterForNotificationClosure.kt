package com.privivio.familyroom.ui.main

import kotlinx.coroutines.CoroutineScope
import timber.log.Timber
import unnamed.CallAdapters
import unnamed.NotificationServiceEnum
import unnamed.RegisterForNotificationMutation
import unnamed.RetryPolicies
import unnamed.RetryRunner

class MainViewModelRegisterForNotificationClosure(
    private val pair: Pair<NotificationServiceEnum, String>,
    private val viewModel: MainViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        RetryRunner.retry(
            RetryPolicies.combine(
                RetryPolicies.limitAttempts(5),
                RetryPolicies.backoff(100L, 5000L)
            )
        ) {
            Timber.d("registerForNotification() called with notificationServiceEnum = ${pair.first} string = ${pair.second}")
            RegisterForNotificationMutation(
                pair.second,
                "android",
                pair.first
            ).let {
                CallAdapters.toDeferred(viewModel.apolloClient.mutate(it))
            }.await()
        }
    }
}
