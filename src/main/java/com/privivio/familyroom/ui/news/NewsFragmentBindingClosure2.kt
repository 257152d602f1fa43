/*
 * Supplies NewsFragmentBinding.bind as a singleton one-argument function, letting callers that
 * take a View-to-binding function build the news screen's view binding.
 */
package com.privivio.familyroom.ui.news

import android.view.View

import kotlin.jvm.internal.FunctionReferenceImpl

import com.privivio.familyroom.beta.databinding.NewsFragmentBinding

object NewsFragmentBindingClosure2 : FunctionReferenceImpl(
    1,
    NewsFragmentBinding::class.java,
    "bind",
    "bind(Landroid/view/View;)Lcom/privivio/familyroom/databinding/NewsFragmentBinding;",
    0
), Function1<View, Any?> {
    override fun invoke(p0: View): NewsFragmentBinding = NewsFragmentBinding.bind(p0)
}
