/*
 * Shows a swipeable instruction tutorial for the QR code flow: each page has an instruction text
 * and a background drawable, and a page indicator sits at the bottom. onCreate inflates the layout
 * and then sets up the toolbar and the scroll view, in that order. The page adapter is created
 * lazily the first time initUI touches it. The activity listens for the adapter's Skip/Done button
 * and closes when it is pressed.
 */
package com.privivio.familyroom.ui.fees.qrcode.tutorial

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.privivio.familyroom.beta.R
import kotlinx.android.synthetic.main.activity_qrtutorial.*

class QRTutorialActivity : Hilt_QRTutorialActivity(), QRTutorialAdapter.QRTutorialAdapterListener {
    // The adapter pairs each instruction string with the drawable at the same index. Its page
    // count comes from the string array, so that array must not hold more entries than the three
    // drawables.
    private val adapter by lazy {
        val instructionArray = resources.getStringArray(R.array.tutorial_instructions)
        val imageIdArray = arrayOf(
            R.drawable.background_qr_tutorial_1,
            R.drawable.background_qr_tutorial_2,
            R.drawable.background_qr_tutorial_3
        )
        QRTutorialAdapter(this, instructionArray, imageIdArray, this)
    }

    private fun initToolbar() {
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = getString(R.string.instruction)
    }

    private fun initUI() {
        // Screen density turns the indicator's 4 and 10 dp sizes into pixels, for example 8 and 20
        // pixels at density 2.
        val scale = Resources.getSystem().displayMetrics.density

        discreteScrollViewTutorial.adapter = adapter

        discreteScrollViewTutorial.addItemDecoration(
            DiscreteScrollViewIndicator.Builder(discreteScrollViewTutorial)
                .setColorActive(ContextCompat.getColor(this, R.color.colorPrimary))
                .setColorInactive(
                    ContextCompat.getColor(this, R.color.material_color_grey_500)
                )
                .setIndicatorStrokeWidth(4 * scale)
                .setIndicatorItemPadding(scale * 10)
                .align(DiscreteScrollViewIndicator.Alignment.PARENT_BOTTOM)
        )
    }

    // setContentView must run before initToolbar and initUI, because both look up views in the
    // inflated layout.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_qrtutorial)
        initToolbar()
        initUI()
    }

    // The Up arrow acts like Back, and the result still comes from the superclass.
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    // Every page's Skip or Done button calls this, and either one ends the tutorial.
    override fun onSkipDonePressListener() {
        finish()
    }

    companion object {
        fun getIntent(context: Context): Intent {
            return Intent(context, QRTutorialActivity::class.java)
        }
    }
}
