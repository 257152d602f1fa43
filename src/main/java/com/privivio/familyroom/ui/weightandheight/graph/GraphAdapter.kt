/*
 * Renders a horizontally scrolling set of growth charts, one page per PercentileModel, each
 * drawing that model's percentile curves together with the child's own weight, height or BMI
 * readings. GraphAdapter sizes each page and hands the model, the context and the shared
 * WeightAndHeightModel to ViewHolder.bind. bind sets the title text, builds the chart's LineData,
 * styles the chart, attaches a RecordMarkerView and redraws. Curve points and reading points both
 * store an age in days divided by 30 as x. Each page then keeps only the readings whose x falls in
 * the band chosen by its adapter position.
 */
package com.privivio.familyroom.ui.weightandheight.graph

import android.content.Context
import android.graphics.Point
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.privivio.familyroom.beta.R
import com.privivio.familyroom.data.percentile.Category
import com.privivio.familyroom.data.percentile.Gender
import com.privivio.familyroom.data.percentile.PercentileModel
import com.privivio.familyroom.ui.weightandheight.WeightAndHeightModel
import unnamed.AppUtils
import unnamed.dpToPx
import unnamed.WeightAndHeightReadingsQuery.WeightHeightReading as WeightAndHeightReading
import unnamed.toLocalDate
import org.threeten.bp.LocalDate
import org.threeten.bp.temporal.ChronoUnit

/**
 * Every page shares the same WeightAndHeightModel, so each chart is built from the full reading
 * list and filtered per page.
 */
class GraphAdapter(val context: Context, private val percentileList: List<PercentileModel>, private val weightAndHeightModel: WeightAndHeightModel) :
    RecyclerView.Adapter<GraphAdapter.ViewHolder>(){
    override fun getItemCount(): Int {
        return percentileList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(percentileList[position], context, weightAndHeightModel)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_student_graph_child, parent, false)
        val outMetrics = Point()
        val display = view.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        display.defaultDisplay.getSize(outMetrics);
        // Each page is 85% of the display width, so part of the next page stays visible; for
        // example, a 1080 px wide display gives 918 px pages.
        view.layoutParams.width = outMetrics.x * 85 / 100
        (view.layoutParams as ViewGroup.MarginLayoutParams).rightMargin = dpToPx(8)
        return ViewHolder(view)
    }

    class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {

        /**
         * When the range ends at 2 or less it is shown in months, so an ageRange of 0..2 reads as
         * 0 to 24 with the months label. Both ends are truncated to Int before that
         * multiplication.
         */
        private fun initGraphTitle(view: View, model: PercentileModel, context: Context) {
            var startSub = model.ageRange.start.toInt()
            var endSub = model.ageRange.end.toInt()
            var textSub = context.getString(R.string.years_title)

            if (endSub <= 2) {
                startSub *= 12
                endSub *= 12
                textSub = context.getString(R.string.months_title)
            }

            val titleText = when (model.category) {
                Category.HEIGHT -> context.getString(R.string.height)
                Category.WEIGHT -> context.getString(R.string.weight)
                Category.BMI -> context.getString(R.string.bmi)
            }

            val gender = when (model.gender) {
                Gender.MALE -> context.getString(R.string.boy).capitalize()
                Gender.FEMALE -> context.getString(R.string.girl).capitalize()
            }

            view.findViewById<TextView>(R.id.textViewGraphTitle).text = context.getString(R.string.graph_title,titleText)
            view.findViewById<TextView>(R.id.textViewGraphSubTitle).text = context.getString(R.string.graph_title_sub, gender,startSub.toString(),endSub.toString(), textSub)
        }

        /**
         * Builds one line per percentile column, a marker dot at the start of each line, and one
         * single-point set per reading. The data sets are ordered as percentile lines, then the
         * readings kept for this page, then the start dots. model.days must not be empty, because
         * days[0].data sets the number of percentile lines.
         */
        private fun initLineData(model: PercentileModel, weightAndHeightModel: WeightAndHeightModel, context: Context): LineData {
            // Percentile
            val percentileLineDataSet = model.days[0].data.mapIndexed { index, _ ->
                initLineDataPrepareLineDataSet(model, context, index)
            }.toMutableList()

            // Small Circle
            val smallCircle = model.days[0].data.mapIndexed { index, _ ->
                initLineDataPrepareLineDataSetCircle(model, context, index)
            }

            // Record
            val recordData = weightAndHeightModel.weightAndHeightReadings?.map {
                initLineDataPrepareRecordLineDataSet(model.category, context, it, model.gender)
            }?.toMutableList() ?: mutableListOf()

            // Keep only the records whose age (in months) falls into this page's range
            val recordDataPrepare = when(adapterPosition) {
                0 -> recordData.filter { it.getEntryForIndex(0).x < 24.34 }
                1 -> recordData.filter { it.getEntryForIndex(0).x > 24.34 && it.getEntryForIndex(0).x < 61.87 }
                2 -> recordData.filter { it.getEntryForIndex(0).x > 61.87 && it.getEntryForIndex(0).x < 85.4 }
                else -> recordData
            }

            // Combine all data sets
            val list = percentileLineDataSet.apply {
                addAll(recordDataPrepare)
                addAll(smallCircle)
            }

            return LineData(list.toList())
        }

        /**
         * Divides each x by 30, so a reading 365 days after birth plots at about 12.17. listY must
         * be at least as long as listX.
         */
        private fun initLineDataPrepareEntries(listX: List<Float>, listY: List<Float>): List<Entry> {
            return listX.mapIndexed { index, fl ->
                Entry(fl / 30, listY[index])
            }
        }

        /**
         * One curve across all days for a single percentile column: x is each day's value and y is
         * that day's entry at index. The line colour comes from the Percentile entry at the same
         * index, so there must be at least as many Percentile values as columns.
         */
        private fun initLineDataPrepareLineDataSet(model: PercentileModel, context: Context, index: Int): LineDataSet {
            val xValue = model.days.map {
                it.value.toFloat()
            }
            val yValue = model.days.map {
                it.data[index].toFloat()
            }
            val entries = initLineDataPrepareEntries(xValue, yValue)
            return LineDataSet(entries, "percentile").apply {
                color = ContextCompat.getColor(context, Percentile.values()[index].color)
                setCircleColor(ContextCompat.getColor(context, R.color.albumTransparent))
                setDrawValues(false)
                setDrawCircles(false)
                setDrawHighlightIndicators(false)
            }
        }

        /**
         * A single point at the first day of the same column. Its hole uses the line colour, so
         * the circle is drawn filled in that colour.
         */
        private fun initLineDataPrepareLineDataSetCircle(model: PercentileModel, context: Context, index: Int): LineDataSet {
            val xValue = listOf(model.days[0].value.toFloat())
            val yValue = listOf(model.days[0].data[index].toFloat())
            val entries = initLineDataPrepareEntries(xValue, yValue)
            return LineDataSet(entries, "").apply {
                color = ContextCompat.getColor(context, Percentile.values()[index].color)
                setCircleColor(ContextCompat.getColor(context, R.color.albumTransparent))
                circleRadius = 8f
                setDrawCircles(true)
                setCircleHoleColor(color)
                setDrawCircleHole(true)
                circleHoleColor = color
                setDrawValues(false)
                setDrawHighlightIndicators(false)
            }
        }

        /**
         * Turns one reading into a one-point data set.
         */
        private fun initLineDataPrepareRecordLineDataSet(category: Category, context: Context, value: WeightAndHeightReading, gender: Gender): LineDataSet {
            val xValue = listOf(
                when (category) {
                    Category.WEIGHT, Category.HEIGHT -> {
                        // x is the number of days from the student's date of birth to the
                        // reading's creation date. If either is null, the point falls at x = 0.
                        if (value.student?.dob != null && value.createdAt != null) {
                            ChronoUnit.DAYS.between(LocalDate.parse(value.student?.dob), value.createdAt?.date?.toLocalDate()).toFloat()
                        } else 0f
                    }

                    Category.BMI -> {
                        if (value.student?.dob != null && value.createdAt != null) {
                            ChronoUnit.DAYS.between(LocalDate.parse(value.student?.dob), value.createdAt?.date?.toLocalDate()).toFloat()
                        } else 0f
                    }
                }
            )

            val yValue = listOf(
                when (category) {
                    Category.HEIGHT -> {
                        // A missing measurement is plotted as 0 rather than skipped.
                        value.height?.toFloat() ?: 0f
                    }

                    Category.WEIGHT -> value.weight?.toFloat() ?: 0f
                    Category.BMI -> value.bmi?.toFloat() ?: 0f
                }
            )

            // each record point carries its reading, so a tap shows that reading's age and date
            val entries = initLineDataPrepareEntries(xValue, yValue).onEach { it.data = value }
            return LineDataSet(entries, "record").apply {

                // Any gender other than MALE takes the girl colour.
                val color = if (gender == Gender.MALE) {
                    ContextCompat.getColor(context, R.color.student_detail_gender_boy)
                } else {
                    ContextCompat.getColor(context, R.color.student_detail_gender_girl)
                }
                this.color = color
                setCircleColor(ContextCompat.getColor(context, R.color.albumTransparent))
                circleRadius = 8f
                setDrawCircles(true)
                setCircleHoleColor(color)
                setDrawCircleHole(true)
                circleHoleColor = color
                // Unlike the percentile sets, readings show their y value as a label beside the
                // point.
                setDrawValues(true)
                setDrawHighlightIndicators(false)
            }
        }

        private fun stylingChart(chart: LineChart, context: Context, gender: Gender) {
            // disable scaling and dragging
            chart.setScaleEnabled(false)
            chart.setPinchZoom(false)
            chart.isDragEnabled = false
            chart.isDoubleTapToZoomEnabled = false
            // Tapping stays enabled while zoom and drag are off, so a tap highlights a point and
            // shows the marker.
            chart.isHighlightPerTapEnabled = true

            // background color
            val bgColor = if (gender == Gender.MALE) {
                R.color.student_detail_banner_background_boy
            } else {
                R.color.student_detail_banner_background_girl
            }
            chart.setDrawGridBackground(true)
            chart.setGridBackgroundColor(ContextCompat.getColor(context, bgColor))

            val description = Description()
            // An empty Description stops the chart from drawing its default description text.
            description.text = ""
            chart.description = description
            chart.legend.isEnabled = false

            //modify the xAxis (bottom X axis)
            val xAxis = chart.xAxis
            xAxis.position = XAxis.XAxisPosition.BOTTOM
            xAxis.setDrawAxisLine(true)
            xAxis.axisLineWidth = 2f
            xAxis.textColor = ContextCompat.getColor(context, R.color.material_color_white)

            //modify the leftAxis (left Y axis)
            val leftAxis = chart.axisLeft
            leftAxis.setDrawAxisLine(true)
            leftAxis.axisLineWidth = 2f

            // The left axis always starts at 0, even when every value is far above it.
            leftAxis.axisMinimum = 0f
            leftAxis.textColor = ContextCompat.getColor(context, R.color.material_color_white)

            chart.axisRight.isEnabled = false
        }

        /**
         * The data is set before styling and the marker is attached before the closing invalidate,
         * so the chart draws once with everything in place. Each call rebuilds the data from
         * scratch, which matters because RecyclerView recycles ViewHolders.
         */
        fun bind(item: PercentileModel, context: Context, weightAndHeightModel: WeightAndHeightModel) {

            initGraphTitle(itemView, item, context)

            itemView.findViewById<LineChart>(R.id.lineChart).data = initLineData(item, weightAndHeightModel, context)

            stylingChart(itemView.findViewById(R.id.lineChart), context, item.gender)

            itemView.findViewById<LineChart>(R.id.lineChart).marker = RecordMarkerView(
                context, R.layout.item_student_graph_marker_view, itemView.findViewById(R.id.lineChart),
                weightAndHeightModel, item
            )

            itemView.findViewById<LineChart>(R.id.lineChart).invalidate()

        }
    }
}
