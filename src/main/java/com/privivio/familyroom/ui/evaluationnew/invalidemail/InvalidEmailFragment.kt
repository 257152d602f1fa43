/*
 * Shows the invalid-email screen with two buttons. One button goes back up the navigation stack.
 * The other opens the company website in an external viewer, picking the global or the regional
 * address from the injected AppPreferences. Hilt injects the preferences before the view is
 * created, so the click handlers can use them.
 */
package com.privivio.familyroom.ui.evaluationnew.invalidemail

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.privivio.familyroom.beta.R
import com.privivio.familyroom.data.preferences.AppPreferences
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class InvalidEmailFragment: Hilt_InvalidEmailFragment() {
  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    // The container is not attached here because the fragment manager adds the view itself.
    return inflater.inflate(R.layout.fragment_invalid_email, container, false)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Runs after the view exists, since initUi looks up buttons through requireView.
    initUi()
  }

  /** Variables  */
  @Inject lateinit var appPreferences: AppPreferences

  /** Init UIs  */
  private fun initUi() {
    requireView().findViewById<Button>(R.id.buttonDonePdf).setOnClickListener {
      NavHostFragment.findNavController(this).navigateUp()
    }

    requireView().findViewById<Button>(R.id.buttonGotoWebsite).setOnClickListener {
      // isGlobal decides which of the two site addresses is opened.
      val url = if (appPreferences.isGlobal()) "https://www.company.example" else "https://cn.company.example"
      Intent(Intent.ACTION_VIEW).apply { data = Uri.parse(url) }.also { startActivity(it) }
    }

  }
}
