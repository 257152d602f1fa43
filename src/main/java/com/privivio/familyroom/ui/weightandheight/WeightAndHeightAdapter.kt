/*
 * Renders a student's weight-and-height screen as a RecyclerView list of different rows: a summary
 * card, a table of past readings, and height, weight and BMI percentile graphs. Each item's
 * weightAndHeightItem value becomes a view type through its enum ordinal. onCreateItemView builds
 * the matching custom view, and onBindItemView hands the item to that view's bind method.
 * Percentiles are filtered twice: by category when a graph view is created, and by the student's
 * gender when it is bound. The summary card compares the first and last entries of the student's
 * height-weight readings.
 */
package com.privivio.familyroom.ui.weightandheight

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TableRow
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.privivio.familyroom.beta.R
import com.privivio.familyroom.data.percentile.Category
import com.privivio.familyroom.data.percentile.PercentileModel
import com.privivio.familyroom.ui.everydayhealth.student.Gender
import com.privivio.familyroom.ui.everydayhealth.student.asGender
import com.privivio.familyroom.ui.weightandheight.graph.GraphAdapter
import com.privivio.familyroom.ui.weightandheight.table.HealthTableAdapter
import com.yarolegovich.discretescrollview.DiscreteScrollView
import de.hdodenhof.circleimageview.CircleImageView
import java.util.Date
import java.util.concurrent.atomic.AtomicReference
import kotlin.math.absoluteValue
import org.threeten.bp.DateTimeException
import org.threeten.bp.Duration
import org.threeten.bp.LocalDate
import org.threeten.bp.Period
import org.threeten.bp.temporal.ChronoField
import org.threeten.bp.temporal.ChronoUnit
import unnamed.DateFormatter
import unnamed.dateFormat
import unnamed.parse
import unnamed.ItemAdapter
import unnamed.WeightAndHeightReadingsQuery.HeightWeightReading
import unnamed.formatDate
import unnamed.formatDecimal
import unnamed.formatDecimalFloat
import unnamed.formatDob
import unnamed.ifBothNotNull
import unnamed.loadImage
import unnamed.periodToString
import unnamed.toLocalDate
import unnamed.toLocalDateTime

/**
 * Holds the context and the full percentile list that every graph row draws from; rows receive
 * per-category subsets rather than this list.
 */
class WeightAndHeightAdapter(
        val context: Context,
        private val percentileList: List<PercentileModel>
) : ItemAdapter<WeightAndHeightModel>() {
    /**
     * Keeps only entries of the given category, in their original order. It runs once for each
     * graph view created, so each GraphItemView owns its own subset.
     */
    private fun percentileByCategory(category: Category): List<PercentileModel> {
        return percentileList.filter { percentileModel -> percentileModel.category == category }.toList()
    }

    /**
     * The view type is the enum ordinal, and onCreateItemView matches on the same ordinals, so
     * both stay consistent if the enum is reordered. Because this when is an expression over the
     * enum, a new enum entry will not compile until it gets a branch here.
     */
    override fun getItemViewType(position: Int) =
            when (items[position].weightAndHeightItem) {
                WeightAndHeightItem.STUDENT_DETAIL -> WeightAndHeightItem.STUDENT_DETAIL.ordinal
                WeightAndHeightItem.HEALTH_HISTORY -> WeightAndHeightItem.HEALTH_HISTORY.ordinal
                WeightAndHeightItem.GRAPH_HEIGHT -> WeightAndHeightItem.GRAPH_HEIGHT.ordinal
                WeightAndHeightItem.GRAPH_WEIGHT -> WeightAndHeightItem.GRAPH_WEIGHT.ordinal
                WeightAndHeightItem.GRAPH_BMI -> WeightAndHeightItem.GRAPH_BMI.ordinal
            }

    /**
     * Dispatches on the view's runtime class; a view of any other class is left unbound without
     * error.
     */
    override fun onBindItemView(view: View, position: Int) {
        when (view) {
            is SummaryItemView -> view.bind(items[position])
            is HealthTableItemView -> view.bind(items[position])
            is GraphItemView -> view.bind(items[position])
        }
    }

    /**
     * Any unrecognised view type falls back to a summary view rather than failing.
     */
    override fun onCreateItemView(parent: ViewGroup, viewType: Int): View =
            when (viewType) {
                WeightAndHeightItem.STUDENT_DETAIL.ordinal -> SummaryItemView(context)
                WeightAndHeightItem.HEALTH_HISTORY.ordinal -> HealthTableItemView(context)
                // For example, a GRAPH_HEIGHT row gets only Category.HEIGHT percentiles; the male
                // or female subset is chosen later in GraphItemView.bind.
                WeightAndHeightItem.GRAPH_HEIGHT.ordinal -> GraphItemView(context, percentileByCategory(Category.HEIGHT))
                WeightAndHeightItem.GRAPH_WEIGHT.ordinal -> GraphItemView(context, percentileByCategory(Category.WEIGHT))
                WeightAndHeightItem.GRAPH_BMI.ordinal -> GraphItemView(context, percentileByCategory(Category.BMI))
                else -> SummaryItemView(context)
            }

    /**
     * The layout is inflated with attachToRoot set to true, so the inflated views become children
     * of this RelativeLayout and its findViewById calls can reach them.
     */
    internal class SummaryItemView(context: Context) : RelativeLayout(context) {
        init {
            LayoutInflater
                    .from(context)
                    .inflate(R.layout.item_student_detail_student, this, true)
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }

        @SuppressLint("SetTextI18n", "SimpleDateFormat")
        private fun calculateHeightDifference(newHeightWeightReading: HeightWeightReading, oldHeightWeightReading: HeightWeightReading, differenceString: String?) {
            val newHeight = newHeightWeightReading.height
            val oldHeight = oldHeightWeightReading.height
            val differeneInString = context.getString(R.string.cm)
            // If either reading lacks a height, the difference is null, and the differences
            // template then receives a null phrase.
            val difference = if (newHeight != null && oldHeight != null) newHeight - oldHeight else null
            val differenceType = when {
                difference != null && difference.toDouble() > 0 -> context.getString(R.string.grown, difference.toDouble().absoluteValue.formatDecimal(1), differeneInString)
                difference != null && difference.toDouble() < 0.0 -> context.getString(R.string.shrunk, difference.toDouble().absoluteValue.formatDecimal(1), differeneInString)
                difference != null -> context.getString(R.string.stayed_the_same)
                else -> null
            }
            // The differences template combines the change phrase with the time-span text built in
            // bind; either argument may be null.
            findViewById<TextView>(R.id.textViewHeightDifference).text = context.getString(R.string.differences, differenceType, differenceString)
        }

        @SuppressLint("SetTextI18n")
        private fun calculateWeightDifference(newHeightWeightReading: HeightWeightReading, oldHeightWeightReading: HeightWeightReading, differenceString: String?) {
            val newWeight = newHeightWeightReading.weight
            val oldWeight = oldHeightWeightReading.weight
            val differeneInString = context.getString(R.string.kg)
            val difference = if (newWeight != null && oldWeight != null) newWeight - oldWeight else null
            val differenceType = when {
                difference != null && difference.toDouble() > 0 -> context.getString(R.string.increased, difference.toDouble().absoluteValue.formatDecimal(1), differeneInString)
                difference != null && difference.toDouble() < 0.0 -> context.getString(R.string.reduced, difference.toDouble().absoluteValue.formatDecimal(1), differeneInString)
                difference != null -> context.getString(R.string.stayed_the_same)
                else -> null
            }
            findViewById<TextView>(R.id.textViewWeightDifference).text = context.getString(R.string.differences, differenceType, differenceString)
        }

        @SuppressLint("SetTextI18n")
        private fun initBmiUIMiniCard(newHeightWeightReading: HeightWeightReading, oldHeightWeightReading: HeightWeightReading, differenceString: String?) {
            newHeightWeightReading.bmi.ifBothNotNull(oldHeightWeightReading.bmi) { bmi, oldBmi ->
                val difference = (bmi.toFloat() - oldBmi.toFloat())
                when {
                    difference > 0.0f -> {
                        findViewById<TextView>(R.id.textViewBMIDifference).text = context.getString(R.string.increased, (difference.absoluteValue.formatDecimalFloat(1)), "")
                    }
                    difference < 0 -> {
                        findViewById<TextView>(R.id.textViewBMIDifference).text = context.getString(R.string.reduced, (difference.absoluteValue.formatDecimalFloat(1)), "")
                    }
                    else -> findViewById<TextView>(R.id.textViewBMIDifference).text = context.getString(R.string.stayed_the_same)
                }

                // Reads back the direction phrase written just above and wraps it in the
                // differences template, so this must run after the when.
                findViewById<TextView>(R.id.textViewBMIDifference).text =
                        context.getString(R.string.differences, findViewById<TextView>(R.id.textViewBMIDifference).text.toString(), differenceString)
            }

            // The value and date are only overwritten when the newest reading has a BMI. Otherwise
            // the not-measured text and empty date set earlier in bind remain. String.format uses
            // the default locale, so the decimal separator follows the device.
            newHeightWeightReading.bmi?.let { bmi ->
                findViewById<TextView>(R.id.textViewBmiValue).text = String.format("%.1f", bmi)
                findViewById<TextView>(R.id.textViewBmiDate).text = newHeightWeightReading.readAt?.let {
                    val dateString = DateFormatter.parse(it)
                    dateString.formatDate(context)
                }
            }
        }

        @SuppressLint("SimpleDateFormat")
        fun relativeDateString(myDate: Date, oldDate: Date): String {
            // The argument order (old, then new) makes the period positive when myDate is the
            // later date.
            val y = Period.between(oldDate.toLocalDate(), myDate.toLocalDate())

            val timeDifference = y.periodToString(context)

            // The fallback depends on periodToString returning exactly the same localized unknown
            // string, since the check compares text.
            return if (timeDifference == context.getString(R.string.unknown)) {
                val time1 = oldDate.toLocalDateTime()
                val time2 = myDate.toLocalDateTime()
                // Whole seconds between the two times, with the nanosecond remainder adjusted to the same sign
                var difference = ChronoUnit.SECONDS.between(time1, time2)
                var difference2 = 0L
                // Nanoseconds are only combined when both date-times support NANO_OF_SECOND. If
                // either lookup throws, the values computed so far are kept.
                if (time1.isSupported(ChronoField.NANO_OF_SECOND) && time2.isSupported(ChronoField.NANO_OF_SECOND)) {
                    try {
                        val nanos1 = time1.getLong(ChronoField.NANO_OF_SECOND)
                        val nanos2 = time2.getLong(ChronoField.NANO_OF_SECOND)
                        difference2 = nanos2 - nanos1
                        // SECONDS.between truncates to whole seconds, so the nanosecond part must
                        // borrow a second to match its sign. Example: from .800 s to 5.200 s gives
                        // 4 seconds and -600,000,000 ns, adjusted to +400,000,000, for a total of
                        // 4.4 s.
                        if (difference > 0 && difference2 < 0) {
                            difference2 += 1_000_000_000
                        } else if (difference < 0 && difference2 > 0) {
                            difference2 -= 1_000_000_000
                        } else if (difference == 0L && difference2 != 0L) {
                            try {
                                val adjust = time2.with(ChronoField.NANO_OF_SECOND, nanos1)
                                difference = time1.until(adjust, ChronoUnit.SECONDS)
                            } catch (ex: DateTimeException) {
                            } catch (ex: ArithmeticException) {
                            }
                        }
                    } catch (ex: DateTimeException) {
                    } catch (ex: ArithmeticException) {
                    }
                }

                // Duration.ofSeconds normalizes a negative nanosecond adjustment into the seconds
                // field.
                val d = Duration.ofSeconds(difference, difference2)

                // toHours truncates. Example: 2 h 35 m 10 s gives hours 2 and minutes 35 (from
                // minusHours(2)), while 45 m gives no hour text and minutes 45.
                val hours = d.toHours()
                val hoursString = when {
                    hours == 0L -> ""
                    else -> hours.toString() + " " + context.getString(R.string.hour)
                }

                val minutes = when {
                    hours == 0L -> d.toMinutes()
                    else -> d.minusHours(hours).toMinutes()
                }
                context.getString(R.string.in_time, hoursString + (minutes.toString() + " " + context.getString(R.string.minutes)))
            } else {

                // A usable period text is wrapped directly in the in_time template.
                context.getString(R.string.in_time, timeDifference)
            }
        }

        @SuppressLint("SetTextI18n")
        fun bind(item: WeightAndHeightModel) {
            item.activitySummary?.let { activitySummaryData ->
                val student = activitySummaryData.student
                // The color when below is an expression, so it must cover every Gender value;
                // adding one requires a branch there.
                val genderType = student?.gender.asGender()
                when (genderType) {
                    Gender.MALE -> findViewById<ImageView>(R.id.imageViewStudentBanner).background = ContextCompat.getDrawable(context, R.drawable.background_wave_bottom_boy)
                    Gender.FEMALE -> findViewById<ImageView>(R.id.imageViewStudentBanner).background = ContextCompat.getDrawable(context, R.drawable.background_wave_bottom_girl)
                }

                // The profile URL may be null and is passed to loadImage as is.
                findViewById<CircleImageView>(R.id.imageViewStudentProfileImage).loadImage(student?.profileImageUrl)
                findViewById<CircleImageView>(R.id.imageViewStudentIsSick).visibility = if (student?.isSick == true) View.VISIBLE else View.GONE
                findViewById<TextView>(R.id.textViewStudentName).text = student?.name
                val color = when (genderType) {
                    Gender.MALE -> ContextCompat.getColor(context, R.color.student_detail_gender_boy)
                    Gender.FEMALE -> ContextCompat.getColor(context, R.color.student_detail_gender_girl)
                }
                findViewById<TextView>(R.id.textViewStudentGender).setTextColor(color)
                when (genderType) {
                    Gender.MALE -> {
                        findViewById<TextView>(R.id.textViewStudentGender).text =
                                context.getString(R.string.boy).capitalize()
                    }
                    Gender.FEMALE -> {
                        findViewById<TextView>(R.id.textViewStudentGender).text =
                                context.getString(R.string.girl).capitalize()
                    }
                }

                val dobString = student?.dob

                // With no dob, both the age and dob fields are hidden.
                if (dobString == null) {
                    findViewById<TextView>(R.id.textViewStudentCurrentAge).visibility = View.GONE
                    findViewById<TextView>(R.id.textViewStudentDob).visibility = View.GONE
                } else {
                    // An unparseable dob falls back to today, so the period below is zero. A dob
                    // six years and three months back yields a Period of 6 years 3 months.
                    val dob = try {
                        LocalDate.parse(dobString)
                    } catch (e: Exception) {
                        LocalDate.now()
                    }
                    val period = Period.between(dob, LocalDate.now())

                    findViewById<TextView>(R.id.textViewStudentCurrentAge).text = period.periodToString(context)
                    findViewById<TextView>(R.id.textViewStudentDob).text = context.getString(R.string.dob, dateFormat.parse(dobString)!!.formatDob(context))
                }

                // The gender color set above also tints the height, weight and BMI headings.
                findViewById<TextView>(R.id.textViewHeight).setTextColor(color)
                findViewById<TextView>(R.id.textViewHeightValue).text = context.getString(R.string.not_measured)
                findViewById<TextView>(R.id.textViewHeightDate).text = ""

                findViewById<TextView>(R.id.textViewWeight).setTextColor(color)
                findViewById<TextView>(R.id.textViewWeightValue).text = context.getString(R.string.not_measured)
                findViewById<TextView>(R.id.textViewWeightDate).text = ""

                findViewById<TextView>(R.id.textViewBmiValue).text = context.getString(R.string.not_measured)
                findViewById<TextView>(R.id.textViewBmiDate).text = ""
                findViewById<TextView>(R.id.textViewBmi).setTextColor(color)

                // A null readings list leaves the reset values in place, and an empty list does
                // the same through firstOrNull.
                activitySummaryData.heightWeightReadings?.let {
                    it.firstOrNull()?.let { newHeightWeight ->
                        findViewById<TableRow>(R.id.linearLayoutBmi).visibility = View.VISIBLE

                        newHeightWeight.height?.let { height ->
                            findViewById<TextView>(R.id.textViewHeightValue).text = height.toString() + " " + context.getString(R.string.cm)
                            findViewById<TextView>(R.id.textViewHeightDate).text = newHeightWeight.readAt?.let {
                                DateFormatter.parse(it).formatDate(context)
                            }
                        }
                        newHeightWeight.weight?.let { weight ->
                            findViewById<TextView>(R.id.textViewWeightValue).text = weight.toString() + " " + context.getString(R.string.kg)
                            findViewById<TextView>(R.id.textViewWeightDate).text = newHeightWeight.readAt?.let {
                                DateFormatter.parse(it).formatDate(context)
                            }
                        }

                        // The list is non-empty here, so lastOrNull finds an element. With a
                        // single reading, old and new are the same object, and every difference
                        // reports no change.
                        it.lastOrNull()?.let { oldHeightWeight ->
                            val dateString = AtomicReference<String?>()
                            // The closure receives the holder and this view; the difference text
                            // comes only from what it stores.
                            newHeightWeight.createdAt.ifBothNotNull(
                                    oldHeightWeight.createdAt,
                                    WeightAndHeightAdapterSummaryItemViewBindClosure1x1x3x1(dateString, this)
                            )
                            // These reads must follow the ifBothNotNull call so they see any value
                            // the closure stored.
                            calculateHeightDifference(newHeightWeight, oldHeightWeight, dateString.get())
                            calculateWeightDifference(newHeightWeight, oldHeightWeight, dateString.get())
                            initBmiUIMiniCard(newHeightWeight, oldHeightWeight, dateString.get())
                        }
                    }
                }
            }
        }
    }

    /**
     * Shows past readings in a nested list, with a header button that switches a column between
     * age and date.
     */
    internal class HealthTableItemView(context: Context) : RelativeLayout(context) {
        init {
            LayoutInflater
                    .from(context)
                    .inflate(R.layout.item_student_health_history, this, true)
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }

        /**
         * The current mode is derived from the header text. If it reads Age, it switches to date
         * and passes false to the adapter; otherwise it switches back. notifyDataSetChanged
         * redraws every row in the new mode. The toggle is not written back to the bound item.
         */
        private fun switchAgeDate(adapter: HealthTableAdapter) {
            val isShownState: Boolean = if (findViewById<TextView>(R.id.textViewAgeDate).text == context.getString(R.string.Age)) {
                findViewById<TextView>(R.id.textViewAgeDate).text = context.getString(R.string.date)
                false
            } else {
                findViewById<TextView>(R.id.textViewAgeDate).text = context.getString(R.string.Age)
                true
            }
            adapter.isAgeShown = isShownState
            adapter.notifyDataSetChanged()
        }

        fun bind(item: WeightAndHeightModel) {
            // A new table adapter is created on every bind, and the click listener below captures
            // this instance.
            val adapter = HealthTableAdapter(context)

            findViewById<RecyclerView>(R.id.recyclerViewChild).apply {
                layoutManager = LinearLayoutManager(context)

                // Stable IDs must be set before the adapter is attached, because RecyclerView
                // rejects changing them once observers are registered.
                adapter.setHasStableIds(true)
                this.adapter = adapter

                setHasFixedSize(true)
                setItemViewCacheSize(10)
            }

            // The header initially follows item.isAgeShown: true shows Age, and false or null
            // shows date.
            findViewById<TextView>(R.id.textViewAgeDate).text = when (item.isAgeShown) {
                true -> context.getString(R.string.Age)
                else -> context.getString(R.string.date)
            }

            val myDrawable = findViewById<Button>(R.id.buttonAgeDate)
            // The raw gender string is compared with "male", unlike the summary card which uses
            // asGender. Null or any other value gets the default swap icon.
            myDrawable.background = when (item.activitySummary?.student?.gender) {
                "male" -> context.getDrawable(R.drawable.ic_swap_blue)
                else -> context.getDrawable(R.drawable.ic_swap)
            }
            myDrawable.setOnClickListener {
                switchAgeDate(adapter)
            }

            // Items are assigned after the adapter is attached, and null readings become an empty
            // list.
            adapter.items = item.weightAndHeightReadings ?: arrayListOf()
        }
    }

    /**
     * Receives percentiles already narrowed to one category. The row is laid out with MATCH_PARENT
     * height, unlike the other rows, which wrap their content.
     */
    internal class GraphItemView(context: Context, private val percentileList: List<PercentileModel>) : RelativeLayout(context) {
        init {
            LayoutInflater
                    .from(context)
                    .inflate(R.layout.item_student_graph, this, true)
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }

        fun bind(item: WeightAndHeightModel) {
            // Keeps entries whose gender enum name, lowercased, equals the student's gender
            // string. A null or differently spelled gender leaves the list empty. toLowerCase uses
            // the default locale.
            val filterPercentile = percentileList.filter { percentileModel ->
                percentileModel.gender.name.toLowerCase() == item.activitySummary?.student?.gender
            }.toList()

            // Each bind builds a new graph adapter that receives the whole item together with the
            // gender-matched percentiles.
            val adapter = GraphAdapter(context, filterPercentile, item)

            findViewById<DiscreteScrollView>(R.id.discreteScrollView).apply {
                // This is set before the adapter is assigned, because the stable-ID setting cannot
                // change once the adapter is attached.
                adapter.setHasStableIds(false)
                this.adapter = adapter

                setHasFixedSize(true)
            }
        }
    }
}
