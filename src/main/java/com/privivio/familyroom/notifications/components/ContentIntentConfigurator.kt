package com.privivio.familyroom.notifications.components

import android.app.PendingIntent
import android.content.Context
import android.os.Build
import com.privivio.familyroom.ui.init.InitActivity
import io.karn.notify.entities.Payload.Meta

class ContentIntentConfigurator(
  private val context: Context,
  private val targetType: String?,
  private val communicationId: String?,
) : (Meta) -> Unit {
  override fun invoke(meta: Meta) {
    val pendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      PendingIntent.getActivity(
        context,
        0,
        InitActivity.getIntent(context, targetType, communicationId),
        PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
      )
    } else {
      PendingIntent.getActivity(
        context,
        0,
        InitActivity.getIntent(context, targetType, communicationId),
        PendingIntent.FLAG_UPDATE_CURRENT
      )
    }

    meta.clickIntent = pendingIntent
  }
}
