/*
 * Wraps an activity as a no-argument function that returns the activity's default view model
 * factory each time it is invoked.
 */
package com.privivio.familyroom.ui.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultViewModelFactoryProvider(private val activity: ComponentActivity) :
    () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
