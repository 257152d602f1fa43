/*
 * Shows the settings list in a RecyclerView, with a header view per category and a row view per
 * SettingsPosition. The base SectionedAdapter picks which positions are headers and calls the
 * create and bind hooks here. Rows read the mutable flags on their enum entry to set switch,
 * progress bar and colour. A touch toggle disables the switch, shows the progress bar and passes
 * the change to SettingsViewModel.updateNotification. A later bind turns the switch back on only
 * when loaded or updated is true.
 */
package com.privivio.familyroom.ui.settings

import android.content.Context
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.privivio.familyroom.beta.R
import unnamed.SectionedAdapter

/**
 * The lambda gives each entry's category as its section key.
 */
class SettingsAdapter(
    val context: Context,
    private val viewModel: SettingsViewModel
) : SectionedAdapter<Int, SettingsPosition>({ it.category }) {

    // Only SettingsItemView rows are bound; any other view is left untouched.
    override fun onBindItemView(view: View, position: Int): Unit =
        when (view) {
            is SettingsItemView -> view.bind(items[position], viewModel)
            else -> Unit
        }

    // When sectionAt returns null, the header is not bound at all.
    override fun onBindSectionItemView(sectionView: View, position: Int) {
        sectionAt(position)?.let {
            when (sectionView) {
                is SettingsSectionItemView -> sectionView.bind(it)
                else -> Unit
            }
        }
    }

    // Rows and headers are built in code from the adapter's context; parent and viewType are not
    // used.
    override fun onCreateItemView(parent: ViewGroup, viewType: Int): View =
        SettingsItemView(context)

    override fun onCreateSectionItemView(parent: ViewGroup, viewType: Int): View =
        SettingsSectionItemView(context)

    class SettingsItemView(context: Context) : RelativeLayout(context) {
        init {
            LayoutInflater.from(context).inflate(R.layout.item_settings, this, true)
            // Inflate attaches the layout as children, so these params are what make the row fill
            // the list width and wrap its height.
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }

        fun bind(settings: SettingsPosition, viewModel: SettingsViewModel) {
            findViewById<TextView>(R.id.textViewSetting).text = context.getString(settings.title)

            // Switch and progress bar appear only for category 1, the notification entries;
            // CHANGE_PASSWORD (2) and LOG_OUT (3) hide both.
            findViewById<ProgressBar>(R.id.progressBar).visibility =
                    if (settings.category == SettingsPosition.LEARNING_JOURNEY_MOMENTS.category) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }

            findViewById<SwitchCompat>(R.id.switchSwitch).visibility =
                    if (settings.category == SettingsPosition.LEARNING_JOURNEY_MOMENTS.category) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }

            // Setting isChecked can fire the listener left from an earlier bind of a recycled
            // view; that listener's isPressed check keeps it from calling the view model.
            when (settings.loaded) {
                true -> {
                    findViewById<SwitchCompat>(R.id.switchSwitch).isChecked = settings.isChecked
                    findViewById<SwitchCompat>(R.id.switchSwitch).isEnabled = true
                    findViewById<ProgressBar>(R.id.progressBar).visibility = View.INVISIBLE
                }
                else -> Unit
            }

            // updated re-enables the switch without touching isChecked, so it keeps the state the
            // user tapped.
            when (settings.updated) {
                true -> {
                    findViewById<SwitchCompat>(R.id.switchSwitch).isEnabled = true
                    findViewById<ProgressBar>(R.id.progressBar).visibility = View.INVISIBLE
                }
                else -> Unit
            }

            findViewById<SwitchCompat>(R.id.switchSwitch).setOnCheckedChangeListener { button, isChecked ->
                if (button.isPressed) {
                    findViewById<SwitchCompat>(R.id.switchSwitch).isEnabled = false
                    findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE
                    viewModel.updateNotification(
                        settings = settings,
                        isChecked = isChecked
                    )
                }
            }

            // Only the EVERYDAY_HEALTH_UPDATES row shows the help-centre block.
            findViewById<LinearLayout>(R.id.linearLayoutHelpCenter).visibility =
                    when (settings) {
                        SettingsPosition.EVERYDAY_HEALTH_UPDATES -> View.VISIBLE
                        else -> View.GONE
                    }

            // The text is parsed as HTML, and with LinkMovementMethod set below, links in it
            // respond to taps; this runs for every row, even where the block is hidden.
            findViewById<TextView>(R.id.textViewHelpCenter).text = Html.fromHtml(
                context.getString(R.string.notifications_help_center)
            )

            findViewById<TextView>(R.id.textViewHelpCenter).isClickable = true

            findViewById<TextView>(R.id.textViewHelpCenter).movementMethod =
                LinkMovementMethod.getInstance()

            val red =
                ContextCompat.getColor(context, R.color.material_color_red_600)

            val defaultTextColor =
                ContextCompat.getColor(context, R.color.material_typography_primary_text_color_dark)

            // Colour is set on each bind, so a recycled row that showed LOG_OUT in red gets the
            // default colour back.
            findViewById<TextView>(R.id.textViewSetting).setTextColor(
                when (settings.category) {
                    SettingsPosition.LOG_OUT.category -> red
                    else -> defaultTextColor
                }
            )
        }
    }

    class SettingsSectionItemView(context: Context) : RelativeLayout(context) {
        init {
            LayoutInflater.from(context)
                .inflate(R.layout.item_settings_section, this, true)
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }

        /**
         * Only category 1 gets a header title; every other category hides the title view.
         */
        fun bind(category: Int) {
            when (category) {
                SettingsPosition.LEARNING_JOURNEY_MOMENTS.category -> findViewById<TextView>(R.id.textViewSection).text =
                        context.getString(R.string.notifications)
                else -> findViewById<TextView>(R.id.textViewSection).visibility =
                        View.GONE
            }
        }
    }
}
