/*
 * Lets the user pick a temperature from two radio groups, whole degrees and tenths, and hands the
 * choice back to the previous screen. The arguments supply a student name, an optional starting
 * temperature and a list position. A starting value preselects the matching buttons, and a missing
 * one falls back to 36.0. Two int fields mirror the current selection: initialization fills them
 * first, and the group listeners update them after that. Submitting formats them into a string,
 * posts it with the position to the activity-scoped view model, and pops the back stack.
 */
package com.privivio.familyroom.ui.qrcodecheckin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.privivio.familyroom.beta.R
import com.privivio.familyroom.data.preferences.AppPreferences
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class TemperatureFragment : Hilt_TemperatureFragment() {

    @Inject
    lateinit var appPreferences: AppPreferences

    /**
     * Scoped to the activity, so the screen that opened this fragment can still observe the posted
     * result after this one is popped.
     */
    private val qrCodeCheckInViewModel: QRCodeCheckInViewModel by activityViewModels()

    /**
     * Raw starting temperature from the arguments; initUI reads it, so initArguments must run
     * first.
     */
    private var temperature: String? = null
    /**
     * Current whole-degree and tenth selections, combined only in onSubmit.
     */
    private var temperatureDigit: Int? = null
    private var temperatureDecimal: Int? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_temperature, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Order matters: initUI reads the field that initArguments sets, and it checks buttons
        // before any listener exists, so initUI also sets the fields itself.
        initArguments()
        initUI()
        initListeners()
    }

    private fun initArguments() {
        temperature = arguments?.getString("temperature")
    }

    private fun initListeners() {
        // Each radio button's tag holds its value as a numeric string; the checked button's tag is
        // parsed into the matching field.
        view?.findViewById<RadioGroup>(R.id.radioGroupDigit)!!.setOnCheckedChangeListener { _, id ->
            temperatureDigit = (view?.findViewById<RadioGroup>(R.id.radioGroupDigit)!!.findViewById<RadioButton>(id).tag as String).toInt()
        }
        view?.findViewById<RadioGroup>(R.id.radioGroupDecimal)!!.setOnCheckedChangeListener { _, id ->
            temperatureDecimal = (view?.findViewById<RadioGroup>(R.id.radioGroupDecimal)!!.findViewById<RadioButton>(id).tag as String).toInt()
        }

        view?.findViewById<Button>(R.id.buttonSubmit)!!.setOnClickListener {
            onSubmit()
        }
    }

    /**
     * Splits the value into whole degrees and tenths: 37.5 gives digit 37 and decimal (375.0 % 10)
     * = 5.
     */
    private fun initSelected(temp: Double) {
        val digit = temp.toInt()
        val decimal = ((temp * 10) % 10).toInt()
        // The fields are set directly because no listener is attached yet; a digit outside 35–41
        // stays in the field even though no button gets checked.
        temperatureDigit = digit
        temperatureDecimal = decimal

        when (digit) {
            35 -> view?.findViewById<RadioGroup>(R.id.radioGroupDigit)!!
                .check(R.id.radio_button_digit_35)
            36 -> view?.findViewById<RadioGroup>(R.id.radioGroupDigit)!!
                .check(R.id.radio_button_digit_36)
            37 -> view?.findViewById<RadioGroup>(R.id.radioGroupDigit)!!
                .check(R.id.radio_button_digit_37)
            38 -> view?.findViewById<RadioGroup>(R.id.radioGroupDigit)!!
                .check(R.id.radio_button_digit_38)
            39 -> view?.findViewById<RadioGroup>(R.id.radioGroupDigit)!!
                .check(R.id.radio_button_digit_39)
            40 -> view?.findViewById<RadioGroup>(R.id.radioGroupDigit)!!
                .check(R.id.radio_button_digit_40)
            41 -> view?.findViewById<RadioGroup>(R.id.radioGroupDigit)!!
                .check(R.id.radio_button_digit_41)
        }
        when (decimal) {
            0 -> view?.findViewById<RadioGroup>(R.id.radioGroupDecimal)!!
                .check(R.id.radio_button_decimal_0)
            1 -> view?.findViewById<RadioGroup>(R.id.radioGroupDecimal)!!
                .check(R.id.radio_button_decimal_1)
            2 -> view?.findViewById<RadioGroup>(R.id.radioGroupDecimal)!!
                .check(R.id.radio_button_decimal_2)
            3 -> view?.findViewById<RadioGroup>(R.id.radioGroupDecimal)!!
                .check(R.id.radio_button_decimal_3)
            4 -> view?.findViewById<RadioGroup>(R.id.radioGroupDecimal)!!
                .check(R.id.radio_button_decimal_4)
            5 -> view?.findViewById<RadioGroup>(R.id.radioGroupDecimal)!!
                .check(R.id.radio_button_decimal_5)
            6 -> view?.findViewById<RadioGroup>(R.id.radioGroupDecimal)!!
                .check(R.id.radio_button_decimal_6)
            7 -> view?.findViewById<RadioGroup>(R.id.radioGroupDecimal)!!
                .check(R.id.radio_button_decimal_7)
            8 -> view?.findViewById<RadioGroup>(R.id.radioGroupDecimal)!!
                .check(R.id.radio_button_decimal_8)
            9 -> view?.findViewById<RadioGroup>(R.id.radioGroupDecimal)!!
                .check(R.id.radio_button_decimal_9)
        }
    }

    private fun initUI() {
        view?.findViewById<TextView>(R.id.textViewStudentName)!!.text = arguments?.getString("studentName")
        // A null or empty starting temperature defaults the selection to 36.0, and the field
        // values are read back from those buttons' tags.
        if (temperature.isNullOrEmpty()) {
            view?.findViewById<RadioGroup>(R.id.radioGroupDigit)!!
                .check(R.id.radio_button_digit_36)
            view?.findViewById<RadioGroup>(R.id.radioGroupDecimal)!!
                .check(R.id.radio_button_decimal_0)
            temperatureDigit = (view?.findViewById<RadioGroup>(R.id.radioGroupDigit)!!.findViewById<RadioButton>(R.id.radio_button_digit_36).tag as String).toInt()
            temperatureDecimal = (view?.findViewById<RadioGroup>(R.id.radioGroupDecimal)!!.findViewById<RadioButton>(R.id.radio_button_decimal_0).tag as String).toInt()
        } else {
            initSelected(temperature!!.toDouble())
        }
    }

    private fun onSubmit() {
        // Formats the selection as whole.tenth, e.g. 37 and 5 give "37.5", and returns the
        // position from the arguments alongside it.
        qrCodeCheckInViewModel.temperatureLiveData.value =
            Temp(arguments?.getInt("position")!!, String.format("%d.%d", temperatureDigit, temperatureDecimal))
        // Returns to the previous destination; the result travels only through the shared view
        // model.
        findNavController().popBackStack()
    }

}
