/*
 * Inflates the PDF export screen and wires its done button so that tapping it navigates up and
 * leaves this screen.
 */
package com.privivio.familyroom.ui.evaluationnew.exportpdf

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.navigation.fragment.findNavController
import com.privivio.familyroom.beta.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ExportPdfFragment : Hilt_ExportPdfFragment() {

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    return inflater.inflate(R.layout.fragment_export_pdf, container, false)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    initUi()
  }

  private fun initUi() {
    // This runs from onViewCreated, after onCreateView has returned the view, so view is set here;
    // the assertion throws if the layout lacks buttonDonePdf.
    view?.findViewById<Button>(R.id.buttonDonePdf)!!.setOnClickListener {
      findNavController().navigateUp()
    }
  }

}
