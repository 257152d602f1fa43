/*
 * Fills and places the popup shown when a point on the growth line chart is selected: the value
 * with its unit, the nearest percentile band, the child's age at the reading and the reading date.
 * refreshContent drives the work: it collects the data sets labelled "percentile", picks the entry
 * on them closest in y to the selected point, then finds which data set holds that entry and uses
 * its color for the text and the percentile title. The reading behind the point is the entry's
 * data or, failing that, a search by value. draw then shifts the popup so it stays inside the
 * chart.
 */
package com.privivio.familyroom.ui.weightandheight.graph

import android.content.Context
import android.graphics.Canvas
import android.widget.TextView
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.github.mikephil.charting.utils.Utils
import com.privivio.familyroom.beta.R
import com.privivio.familyroom.data.percentile.Category
import com.privivio.familyroom.data.percentile.PercentileModel
import com.privivio.familyroom.ui.weightandheight.WeightAndHeightModel
import org.threeten.bp.LocalDate
import org.threeten.bp.Period
import timber.log.Timber
import unnamed.DateFormatUtils
import unnamed.DateFormatter
import unnamed.parse
import unnamed.WeightAndHeightReadingsQuery
import unnamed.formatFloat
import unnamed.formatPeriod

class RecordMarkerView(
    context: Context,
    layoutResource: Int,
    var chart: LineChart,
    var weightAndHeightModel: WeightAndHeightModel,
    var percentileModel: PercentileModel
) : MarkerView(context, layoutResource) {

    /**
     * The search compares floats for equality against the field for the current category, so two
     * readings with the same value give the first one, and a null readings list gives null.
     */
    private fun findWeightHeightRecord(selectedEntry: Entry) =
        selectedEntry.data as? WeightAndHeightReadingsQuery.WeightHeightReading ?: when (percentileModel.category) {
            Category.HEIGHT -> weightAndHeightModel.weightAndHeightReadings?.firstOrNull { it.height?.toFloat() == selectedEntry.y }
            Category.WEIGHT -> weightAndHeightModel.weightAndHeightReadings?.firstOrNull { it.weight?.toFloat() == selectedEntry.y }
            Category.BMI -> weightAndHeightModel.weightAndHeightReadings?.firstOrNull { it.bmi?.toFloat() == selectedEntry.y }
        }

    private fun findNearestPercentileEntry(
        list: List<ILineDataSet>,
        selectedEntry: Entry
    ): Entry? {
        val x = selectedEntry.x
        Timber.d("x = $x")
        val y = selectedEntry.y
        Timber.d("y = $y")

        // Each percentile set gives the entry nearest the selected x, so the candidates are the
        // band values at that point.
        val xEntries = list.map { it.getEntryForXValue(x, y) }
        Timber.d("xEntries = $xEntries")

        // The loop replaces the result only when a candidate is strictly closer in y, so ties keep
        // the earlier set; e.g. y 12 against candidates 10, 13 and 15 gives diffs 2, 1 and 3 and
        // picks 13.
        var result = xEntries.lastOrNull()

        var smallestDiff = Math.abs(xEntries.lastOrNull()?.y ?: (0f - y))

        xEntries.forEach { entry ->
            val diff = Math.abs(entry.y - y)
            if (diff < smallestDiff) {
                result = entry
                smallestDiff = diff
            }
        }
        return result
    }

    /**
     * Keeps chart order; with no set labelled "percentile" the nearest entry is null and the color
     * and percentile steps are skipped.
     */
    private fun findPercentileLineDateSet(): List<ILineDataSet> =
        chart.data.dataSets
            .fold(arrayListOf<ILineDataSet>()) { acc, set ->
                acc.also {
                    if (set.label == "percentile")
                        acc.add(set)
                }
            }

    // Flips the marker to the other side of the point once it is past the chart's middle
    override fun draw(canvas: Canvas, posX: Float, posY: Float) {
        var newX = posX
        var newY = posY
        // E.g. a chart 800 wide and posX 500, past 400, draws the popup with its right edge on the
        // point.
        if (posX > chart.width / 2)
            newX -= width

        if (posY > chart.height / 2)
            newY -= height

        super.draw(canvas, newX, newY)
    }

    override fun refreshContent(entry: Entry?, highlight: Highlight?) {
        val suffix = when (percentileModel.category) {
            Category.HEIGHT -> context.getString(R.string.cm)
            Category.WEIGHT -> context.getString(R.string.kg)
            Category.BMI -> ""
        }

        findViewById<TextView>(R.id.textViewValue).text =
            when (percentileModel.category) {
                // Only BMI is rounded to one decimal; a null entry prints as "null".
                Category.BMI -> "${entry?.y?.let { formatFloat(it, 1) }} $suffix"
                else -> "${entry?.y} $suffix"
            }

        entry?.let { selectedEntry ->
            findNearestPercentileEntry(findPercentileLineDateSet(), selectedEntry)?.let { findEntry ->

                val colorNearestEntry = chart.lineData!!
                    .dataSets
                    .find { set ->
                        (0 until set.entryCount).any { entryIndex ->
                            val entry = set.getEntryForXValue(findEntry.x, findEntry.y)

                            entry?.let {
                                it.data === findEntry.data &&
                                        Math.abs(it.x - findEntry.x) <= Utils.FLOAT_EPSILON &&
                                        Math.abs(it.y - findEntry.y) <= Utils.FLOAT_EPSILON

                            } ?: false
                        }
                    }!!
                    .color

                // When no percentile matches the color, the percentile text keeps its earlier
                // value, though both texts are still recolored below.
                colorNearestEntry
                    .let { Percentile.valueOf(it, context) }
                    ?.title
                    ?.let { context.getString(it) }
                    ?.let { findViewById<TextView>(R.id.textViewPercentile).text = it }

                colorNearestEntry.let {
                    findViewById<TextView>(R.id.textViewPercentile).setTextColor(it)
                    findViewById<TextView>(R.id.textViewValue).setTextColor(it)
                }
            }

            // The reading is looked up here and again for the date, giving the same result both
            // times.
            val relativeAge = calculateRelativeAge(findWeightHeightRecord(selectedEntry))

            findViewById<TextView>(R.id.textViewAge).text = relativeAge
            findViewById<TextView>(R.id.textViewAge).text =
                context.getString(R.string.at_age, relativeAge)

            findViewById<TextView>(R.id.textViewDate).text = context.getString(
                R.string.on_createdAt,
                findWeightHeightRecord(selectedEntry)?.createdAt?.date?.let { DateFormatUtils.format(it, context) }
            )
        }

        // Called after the texts are set, so the library measures and lays out the popup with the
        // new content.
        super.refreshContent(entry, highlight)
    }

    private fun calculateRelativeAge(
        record: WeightAndHeightReadingsQuery.WeightHeightReading?
    ): String {
        val dob = record?.student?.dob?.let { DateFormatter.parse(it) }?.let { DateFormatUtils.toLocalDate(it) }
        val createdAt = record?.createdAt?.date?.let { DateFormatUtils.toLocalDate(it) }

        // A missing birth date or reading date falls back to today, so with both missing the age
        // is a zero period.
        val period = Period.between(dob ?: LocalDate.now(), createdAt ?: LocalDate.now())

        return formatPeriod(period, context)
    }
}
