/*
 * Wraps any value in an Android Binder object exposed as t.
 */
package com.privivio.familyroom.ui.inbox

import android.os.Binder

class TBinder<out T>(val t: T) : Binder()
