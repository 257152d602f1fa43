package com.privivio.familyroom.ui.main

import kotlinx.coroutines.CoroutineScope
import timber.log.Timber
import com.apollographql.apollo.coroutines.toDeferred
import unnamed.NotificationServiceEnum
import unnamed.RegisterForNotificationMutation
import com.github.michaelbull.retry.policy.binaryExponentialBackoff
import com.github.michaelbull.retry.policy.limitAttempts
import com.github.michaelbull.retry.policy.plus
import com.github.michaelbull.retry.retry

class MainViewModelRegisterForNotificationClosure(
    private val pair: Pair<NotificationServiceEnum, String>,
    private val viewModel: MainViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        retry(
            (
                limitAttempts(5) +
                binaryExponentialBackoff(100L, 5000L)
            )
        ) {
            Timber.d("registerForNotification() called with notificationServiceEnum = ${pair.first} string = ${pair.second}")
            RegisterForNotificationMutation(
                pair.second,
                "android",
                pair.first
            ).let {
                viewModel.apolloClient.mutate(it).toDeferred()
            }.await()
        }
    }
}
