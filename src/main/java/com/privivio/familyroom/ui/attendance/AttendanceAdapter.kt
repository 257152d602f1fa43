/*
 * Lists monthly attendance summaries as cards showing the school, the student's photo, total days,
 * average hours in school and a pie chart of present, absent and late counts. The ItemAdapter base
 * class holds the items and serves loader rows. This adapter builds a CheckInOutItemView for each
 * item row and a progress layout for the loader row. Binding rebuilds the chart data from scratch
 * each time, so a recycled card shows only the slices of the summary now bound to it.
 */
package com.privivio.familyroom.ui.attendance

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.privivio.familyroom.beta.R
import kotlinx.android.synthetic.main.item_attendance.view.*
import java.text.DateFormatSymbols
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale
import unnamed.AttendanceSummariesQuery.AttendanceSummary as Summary
import unnamed.AttendanceStatus
import com.github.mikephil.charting.utils.Utils
import androidx.core.content.ContextCompat
import unnamed.ItemAdapter
import com.github.mikephil.charting.formatter.PercentFormatter
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import unnamed.formatHours
import unnamed.loadImage

class AttendanceAdapter(
  val context: Context
) : ItemAdapter<Summary>() {
  /**
   * Views of any other class, such as the loader view, are left unbound.
   */
  override fun onBindItemView(view: View, position: Int) {
    (view as? CheckInOutItemView)?.bind(items[position])
  }

  override fun onCreateItemView(parent: ViewGroup, viewType: Int): View {
    return CheckInOutItemView(context)
  }

  override fun onCreateLoaderView(parent: ViewGroup, viewType: Int): View {
    return LayoutInflater.from(context)
      .inflate(R.layout.view_progress, parent, false)
  }

  /**
   * Card for one summary: it inflates item_attendance into itself, and the synthetic view
   * properties used below resolve against that layout.
   */
  class CheckInOutItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
  ) : RelativeLayout(context, attrs, defStyleAttr) {
    init {
      LayoutInflater.from(context).inflate(R.layout.item_attendance, this, true)
      // The view is built without a parent, so these params make each card fill the list's width
      // and wrap its own height.
      this.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    private fun initPieChart(attendanceSummary: Summary) {
      val entries: java.util.ArrayList<PieEntry> = ArrayList()
      val colors: java.util.ArrayList<Int> = ArrayList()

      // Only the first record of each status is used, and a missing record or null count adds no
      // slice. Entries and colors are appended together, so slice i always gets color i.
      attendanceSummary.records?.firstOrNull { it.status == AttendanceStatus.PRESENT }?.let { record ->
        record.count?.let { count ->
          entries.add(PieEntry(count.toFloat(), context.getString(R.string.present)))
          colors.add(ContextCompat.getColor(context, R.color.material_color_light_blue_500))
        }
      }
      attendanceSummary.records?.firstOrNull { it.status == AttendanceStatus.ABSENT }?.let { record ->
        record.count?.let { count ->
          entries.add(PieEntry(count.toFloat(), context.getString(R.string.absent)))
          colors.add(ContextCompat.getColor(context, R.color.material_color_orange_500))
        }
      }
      attendanceSummary.records?.firstOrNull { it.status == AttendanceStatus.LATE }?.let { record ->
        record.count?.let { count ->
          entries.add(PieEntry(count.toFloat(), context.getString(R.string.late)))
          colors.add(ContextCompat.getColor(context, R.color.material_color_grey_500))
        }
      }

      val dataSet = PieDataSet(entries, "")
      dataSet.sliceSpace = Utils.convertDpToPixel(3f)
      dataSet.selectionShift = Utils.convertDpToPixel(14f)
      dataSet.valueTextColor = Color.WHITE
      dataSet.valueFormatter = PercentFormatter()
      dataSet.colors = colors

      pieChartAttendance.data = PieData(dataSet)
      pieChartAttendance.setEntryLabelTextSize(14f)
      // Percent mode shows each slice's share of the total. For example, counts of 18, 2 and 1
      // make 21 days and show about 85.7, 9.5 and 4.8 percent.
      pieChartAttendance.setUsePercentValues(true)
      pieChartAttendance.description.isEnabled = false
      pieChartAttendance.legend.yOffset = Utils.convertDpToPixel(14f)

      // The month is 1-based, so 3 reads index 2, March in an English locale. A null or
      // out-of-range month gives an empty name.
      val monthName = attendanceSummary.month?.let { DateFormatSymbols().months.getOrNull(it - 1) } ?: ""
      val year = attendanceSummary.year ?: 1970
      // A year other than the current one gives the year, " - " and the month name, while the
      // current year gives the month alone. A null year falls back to 1970, so that case always
      // shows the year.
      var dateStr = if (year != Calendar.getInstance().get(Calendar.YEAR)) { "${year}${" - "}${monthName}" } else { monthName }

      pieChartAttendance.centerText = String.format(Locale.US, context.getString(R.string.attendance_summary), dateStr)
      pieChartAttendance.setCenterTextSize(14f)
      pieChartAttendance.isRotationEnabled = false

      // Forces a redraw so the new data replaces what the recycled chart last showed.
      pieChartAttendance.invalidate()
    }

    fun bind(attendanceSummary: Summary) {
      textViewSchool.text = attendanceSummary.school?.name
      letterIconSchool.letter = attendanceSummary.school?.name

      textViewTotalDays.text = String.format(Locale.US, context.getString(R.string.total_days), attendanceSummary.totalDays)

      initPieChart(attendanceSummary)

      attendanceSummary.student?.profileImageUrl?.let { url ->
        imageViewStudentProfileImage.loadImage(url, R.drawable.placeholder_student_female)
      }

      // A null average counts as 0 hours, and toInt drops any fraction, so 7.9 hours would reach
      // formatHours as 7.
      textViewAverageHoursInSchool.text = String.format(Locale.US, context.getString(R.string.average_hours_in_school), formatHours((attendanceSummary.averageHours?.toInt() ?: 0) , context))
    }
  }
}
