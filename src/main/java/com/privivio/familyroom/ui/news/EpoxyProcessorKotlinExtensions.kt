/*
 * Adds a builder-style helper that creates a BottomModel_, applies the initializer and adds it.
 */
package com.privivio.familyroom.ui.news

import com.airbnb.epoxy.EpoxyController

inline fun EpoxyController.bottom(modelInitializer: BottomModelBuilder.() -> Unit) = add(BottomModel_().apply(modelInitializer))
