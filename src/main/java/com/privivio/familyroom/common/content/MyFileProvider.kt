/*
 * A FileProvider subclass with no overrides, so FileProvider supplies all its behaviour.
 */
package com.privivio.familyroom.common.content

import androidx.core.content.FileProvider

class MyFileProvider: FileProvider()
