package com.privivio.common.ui

import androidx.appcompat.app.AppCompatActivity

/**
 * Stands for the full-screen media activity of the shared `com.privivio.common` module, which is absent from these
 * sources: only the class that the app's component injects (it has no injected fields).
 */
class MediaFullscreenActivity : AppCompatActivity()
