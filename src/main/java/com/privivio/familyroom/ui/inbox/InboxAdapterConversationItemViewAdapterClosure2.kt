/*
 * Zero-argument function object that builds a new ProfileAdapter for the captured context on each
 * call.
 */
package com.privivio.familyroom.ui.inbox

import android.content.Context
import kotlin.jvm.internal.Lambda

class InboxAdapterConversationItemViewAdapterClosure2 constructor(val context: Context) : Lambda<ProfileAdapter>(0), () -> ProfileAdapter {
    override operator fun invoke(): ProfileAdapter {
        return ProfileAdapter(context)
    }
}
