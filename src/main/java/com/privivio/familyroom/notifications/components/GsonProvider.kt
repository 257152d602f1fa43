/*
 * Exposes the singleton Gson from the Hilt graph to code that fetches it through EntryPoints, as
 * the push popup activity does.
 */
package com.privivio.familyroom.notifications.components

import com.google.gson.Gson
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface GsonProvider {
  fun getGson(): Gson
}
