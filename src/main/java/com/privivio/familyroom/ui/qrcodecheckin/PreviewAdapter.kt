/*
 * Shows a check-in preview as a RecyclerView list with a header row, a check-in banner followed by
 * its student rows, and a check-out banner followed by its student rows. The four index fields
 * mark which item positions hold each section's students. Avatar taps and a banner's select-all
 * button flip the `selected` flag on PreviewStudent items. Neither works while the other section
 * has a selected student; disPrompt is called instead, so only one section can hold selections.
 * Each banner recounts its section whenever it is bound and reports the count through
 * OnClickListener, and the record-list methods turn the selected students into
 * StudentCheckInRecordType values.
 */
package com.privivio.familyroom.ui.qrcodecheckin

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.privivio.familyroom.beta.R
import kotlinx.android.synthetic.main.item_preview_check_in_out.view.*
import kotlinx.android.synthetic.main.item_preview_header.view.*
import kotlinx.android.synthetic.main.item_preview_student.view.*
import timber.log.Timber
import com.apollographql.apollo.api.internal.Utils
import com.apollographql.apollo.api.Input
import unnamed.ItemAdapter
import unnamed.StudentCheckInRecordType
import unnamed.loadAvatar
import unnamed.loadImage

class PreviewAdapter(val onClickListener: OnClickListener) : ItemAdapter<PreviewModels>() {
  /**
   * checkInStart until checkInEnd is a half-open range of item positions holding only
   * PreviewStudent items, because every subList over it casts each element to PreviewStudent. The
   * banner is expected at checkInStart - 1, since student taps rebind that position. Both start at
   * zero, which gives an empty range.
   */
  internal var checkInStart = 0
  internal var checkInEnd = 0
  /**
   * Same half-open range rule as the check-in pair, for the check-out students; the check-out
   * banner is expected at checkOutStart - 1.
   */
  internal var checkOutStart = 0
  internal var checkOutEnd = 0

  /**
   * Each model subtype maps to its own view type; onCreateItemView turns the same view types back
   * into row views.
   */
  override fun getItemViewType(position: Int): Int = when {
    items[position] is PreviewHeader -> PreviewItem.HEADER.viewType
    items[position] is PreviewCheckIn -> PreviewItem.CHECK_IN.viewType
    items[position] is PreviewStudent -> PreviewItem.CHILD.viewType
    items[position] is PreviewCheckOut -> PreviewItem.CHECK_OUT.viewType
    else -> super.getItemViewType(position)
  }

  /**
   * An empty range gives false. The other section checks this before allowing a selection.
   */
  fun hasCheckInSelected(): Boolean = items
      .subList(checkInStart, checkInEnd)
      .any {
        (it as PreviewStudent).selected
      }

  fun hasCheckOutSelected(): Boolean = items
      .subList(checkOutStart, checkOutEnd)
      .any {
        (it as PreviewStudent).selected
      }

  /**
   * A positive range length means the section has students; for example, start 2 and end 5 gives 3
   * students.
   */
  fun needToCheckIn(): Boolean = (checkInEnd - checkInStart) > 0

  fun needToCheckOut(): Boolean = (checkOutEnd - checkOutStart) > 0

  /**
   * Dispatches on the view class built by onCreateItemView; a view of any other class is left
   * unbound.
   */
  override fun onBindItemView(view: View, position: Int) {
    when (view) {
      is HeaderItemView -> view.apply {
        bind(items[position] as PreviewHeader)
      }
      is CheckInItemView -> view.apply {
        bind(items[position] as PreviewCheckIn, items, this@PreviewAdapter, position, onClickListener)
      }
      is StudentItemView -> view.apply {
        bind(items[position] as PreviewStudent, this@PreviewAdapter, position, onClickListener)
      }
      is CheckOutItemView -> view.apply {
        bind(items[position] as PreviewCheckOut, items, this@PreviewAdapter, position, onClickListener)
      }
    }
  }

  /**
   * Unknown view types fall back to a student row.
   */
  override fun onCreateItemView(parent: ViewGroup, viewType: Int): View = when (viewType) {
    PreviewItem.HEADER.viewType -> HeaderItemView(parent.context)
    PreviewItem.CHECK_IN.viewType -> CheckInItemView(parent.context)
    PreviewItem.CHILD.viewType -> StudentItemView(parent.context)
    PreviewItem.CHECK_OUT.viewType -> CheckOutItemView(parent.context)
    else -> StudentItemView(parent.context)
  }

  /**
   * For each selected check-in student, the student's class levels are narrowed to those whose id
   * is in classIds, and the one at classIndex is picked. If the class levels are null, or
   * classIndex falls outside the narrowed list, mapNotNull drops the student. Example: 3 levels
   * with 2 in classIds; classIndex 1 gives the second of those two, and classIndex 2 omits the
   * student.
   */
  fun studentCheckInRecordTypeList(): List<StudentCheckInRecordType> {
    return items
        .subList(checkInStart, checkInEnd)
        .map {
          it as PreviewStudent
        }
        .filter {
          it.selected
        }
        .mapNotNull { student ->
          student.student.studentClassLevels?.filter {
            student.classIds.contains(it.id)
          }?.getOrNull(student.classIndex)?.let { classLevel ->
            val classLevelId = classLevel.id
            val studentId = "${student.student.id}"
            // Input.fromNullable carries a null remark or temperature as an absent value instead
            // of failing.
            val remark = Input.fromNullable(student.remarks?.remarks)
            val temp = Input.fromNullable(student.temp?.temp)
            Utils.__checkNotNull(studentId, "studentId == null")
            StudentCheckInRecordType(studentId, classLevelId, temp, remark)
          }
        }
  }

  /**
   * Same steps as studentCheckInRecordTypeList, run over the check-out range, and it yields the
   * same record type.
   */
  fun studentCheckOutRecordTypeList(): List<StudentCheckInRecordType> {
    return items
        .subList(checkOutStart, checkOutEnd)
        .map {
          it as PreviewStudent
        }
        .filter {
          it.selected
        }
        .mapNotNull { student ->
          student.student.studentClassLevels?.filter {
            student.classIds.contains(it.id)
          }?.getOrNull(student.classIndex)?.let { classLevel ->
            val classLevelId = classLevel.id
            val studentId = "${student.student.id}"
            val remark = Input.fromNullable(student.remarks?.remarks)
            val temp = Input.fromNullable(student.temp?.temp)
            Utils.__checkNotNull(studentId, "studentId == null")
            StudentCheckInRecordType(studentId, classLevelId, temp, remark)
          }
        }
  }

  /**
   * Banner rows call the two count methods on every bind. disPrompt receives the message shown
   * when a selection would mix the two sections.
   */
  interface OnClickListener {
    fun onCheckInSelected(count: Int)
    fun onCheckOutSelected(count: Int)
    fun disPrompt(message: String)
  }

  /**
   * Header row; bind only loads the header's image url into the photo view.
   */
  class HeaderItemView(context: Context) : FrameLayout(context) {
    init {
      LayoutInflater.from(context).inflate(R.layout.item_preview_header, this, true)
      layoutParams = RecyclerView.LayoutParams(
          ViewGroup.LayoutParams.MATCH_PARENT,
          ViewGroup.LayoutParams.WRAP_CONTENT
      )
    }

    fun bind(previewHeader: PreviewHeader) {
      imageViewPhoto.loadImage(previewHeader.url)
    }
  }

  /**
   * Banner for the check-in section, using the layout it shares with the check-out banner.
   */
  class CheckInItemView(context: Context) : FrameLayout(context) {
    init {
      LayoutInflater.from(context).inflate(R.layout.item_preview_check_in_out, this, true)
      layoutParams = RecyclerView.LayoutParams(
          ViewGroup.LayoutParams.MATCH_PARENT,
          ViewGroup.LayoutParams.WRAP_CONTENT
      )
    }

    fun bind(previewCheckIn: PreviewCheckIn,
             items: List<PreviewModels>,
             previewAdapter: PreviewAdapter,
             position: Int,
             onClickListener: PreviewAdapter.OnClickListener
    ) {
      textViewCheckInOut.text = previewCheckIn.checkIn
      // Counts the selected students in the section to set the toggle. For example, 3 of 4
      // selected gives 3 < 4, so the button reads select-all and is unselected; 4 of 4 gives
      // deselect-all. An empty range gives 0 < 0, which shows deselect-all.
      val size = items
        .subList(previewAdapter.checkInStart, previewAdapter.checkInEnd)
        .filter {
          (it as PreviewStudent).selected
        }.size
      Timber.d("size = $size")
      // Runs on every bind, so the listener gets a fresh count each time a student tap rebinds
      // this banner.
      onClickListener.onCheckInSelected(size)
      if (size < (previewAdapter.checkInEnd - previewAdapter.checkInStart)) {
        textViewSelectAll.isSelected = false
        textViewSelectAll.text = resources.getText(R.string.select_all)
      } else {
        textViewSelectAll.isSelected = true
        textViewSelectAll.text = resources.getText(R.string.deselect_all)
      }
      // Select-all is refused while any check-out student is selected.
      textViewSelectAll.setOnClickListener {
        if (previewAdapter.hasCheckOutSelected()) {
          val message = resources.getString(R.string.at_the_same_time)
          onClickListener.disPrompt(message)
          return@setOnClickListener
        }
        // The button's new state is copied to every check-in student, so all become selected or
        // all unselected. Then rows are rebound starting at the banner's position.
        it.isSelected = !it.isSelected
        items
            .subList(previewAdapter.checkInStart, previewAdapter.checkInEnd)
            .forEach {
              (it as PreviewStudent).selected = textViewSelectAll.isSelected
            }
        previewAdapter.notifyItemRangeChanged(
            previewAdapter.checkInStart - 1,
            previewAdapter.checkInEnd - 1
        )
      }
    }
  }

  /**
   * Row for one student, with avatar selection, class choice, temperature and remarks.
   */
  class StudentItemView(context: Context) : FrameLayout(context) {
    init {
      LayoutInflater.from(context).inflate(R.layout.item_preview_student, this, true)
      layoutParams = RecyclerView.LayoutParams(
          ViewGroup.LayoutParams.MATCH_PARENT,
          ViewGroup.LayoutParams.WRAP_CONTENT
      )
    }

    /**
     * These initializers run after the init block above, so the inflated temperature view exists
     * here. They save its as-inflated text, selection and drawables so that a recycled row can be
     * reset when the next student has no temperature.
     */
    private val defaultTempText: CharSequence? = textViewTemp.text
    private val defaultTempSelected = textViewTemp.isSelected
    private val defaultTempDrawables = textViewTemp.compoundDrawablesRelative

    /**
     * Builds one class label. The labels act like a radio group: tapping the selected label does
     * nothing, and tapping another selects it, deselects its siblings and stores its child index
     * in classIndex. The check drawable is added only when there is more than one class.
     */
    private fun createTextViewClazz(
        text: String?,
        size: Int?,
        student: PreviewStudent,
        onClickListener: PreviewAdapter.OnClickListener
    ) =
        TextView(context).apply {
          this.text = text
          setTextColor(resources.getColor(R.color.warm_grey_three))
          gravity = Gravity.CENTER_VERTICAL
          setOnClickListener {
            if (this.isSelected) return@setOnClickListener
            this.isSelected = !this.isSelected
            // only one class of the row stays selected
            this@StudentItemView.linearLayout.children.forEach {
              if (this != it && it.isSelected) {
                it.isSelected = !it.isSelected
              }
            }
            // Child order matches the order of the filtered class-level list that bind adds, so
            // this index is the same one the record-list methods use with getOrNull.
            this@StudentItemView.linearLayout.children.forEachIndexed { index, view ->
              if (view.isSelected) {
                student.classIndex = index
              }
            }
          }
          if ((size ?: 0) > 1) {
            setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.drawable.selector_check,
                0, 0, 0
            )
            compoundDrawablePadding = resources.getDimensionPixelSize(R.dimen.material_baseline_grid_1x)
          }
        }

    fun bind(
        previewStudent: PreviewStudent,
        previewAdapter: PreviewAdapter,
        position: Int,
        onClickListener: PreviewAdapter.OnClickListener) {
      imageViewAvatar.loadAvatar(previewStudent.student.profileImageUrl)
      // The first when refuses a tap on a check-in row while check-out students are selected, and
      // the reverse; positions outside both ranges toggle freely.
      imageViewAvatar.setOnClickListener {
        when {
          position in previewAdapter.checkInStart until previewAdapter.checkInEnd -> {
            if (previewAdapter.hasCheckOutSelected()) {
              val message = resources.getString(R.string.at_the_same_time)
              onClickListener.disPrompt(message)
              return@setOnClickListener
            }
          }
          position in previewAdapter.checkOutStart until previewAdapter.checkOutEnd -> {
            if (previewAdapter.hasCheckInSelected()) {
              val message = resources.getString(R.string.at_the_same_time)
              onClickListener.disPrompt(message)
              return@setOnClickListener
            }
          }
        }
        // After the toggle, the banner at start - 1 is rebound so it recounts and reports the new
        // number through the listener.
        previewStudent.selected = !previewStudent.selected
        imageViewSelected.visibility = if (previewStudent.selected) View.VISIBLE else View.GONE
        when {
          position in previewAdapter.checkInStart until previewAdapter.checkInEnd -> {
            previewAdapter.notifyItemChanged(previewAdapter.checkInStart - 1)
          }
          position in previewAdapter.checkOutStart until previewAdapter.checkOutEnd -> {
            previewAdapter.notifyItemChanged(previewAdapter.checkOutStart - 1)
          }
        }
      }
      imageViewSelected.visibility = if (previewStudent.selected) View.VISIBLE else View.GONE
      textViewName.text = previewStudent.student.name
      // Labels are rebuilt on each bind because a recycled row still holds the previous student's
      // children. They are added only for positions inside one of the two ranges.
      linearLayout.apply {
        if (childCount > 0) {
          removeAllViews()
        }
        when {
          position in previewAdapter.checkInStart until previewAdapter.checkInEnd -> {
            previewStudent.student.studentClassLevels?.filter {
              previewStudent.classIds.contains(it.id)
            }?.run {
              val size = this.size
              forEachIndexed { index, classes ->
                addView(createTextViewClazz(
                    text = classes.name,
                    size = size,
                    student = previewStudent,
                    onClickListener = onClickListener
                ).apply {
                  // The stored classIndex restores the choice; if it is out of range, no label
                  // starts selected.
                  isSelected = index == previewStudent.classIndex
                })
              }
            }
          }
          position in previewAdapter.checkOutStart until previewAdapter.checkOutEnd -> {
            Timber.d("position in checkOutStart until checkOutEnd")
            previewStudent.student.studentClassLevels?.filter {
              previewStudent.classIds.contains(it.id)
            }?.run {
              val size = this.size
              forEachIndexed { index, classes ->
                addView(createTextViewClazz(
                    text = classes.name,
                    size = size,
                    student = previewStudent,
                    onClickListener = onClickListener
                ).apply {
                  isSelected = index == previewStudent.classIndex
                })
              }
            }
          }
        }
      }
      // A present temperature is shown with °C, selected, and without drawables. Otherwise the
      // saved defaults are put back so a reused row shows no stale value.
      previewStudent.temp?.let {
        textViewTemp.apply {
          text = String.format("%s°C", it.temp)
          isSelected = true
          setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        }
      } ?: textViewTemp.apply {
        text = defaultTempText
        isSelected = defaultTempSelected
        setCompoundDrawablesRelativeWithIntrinsicBounds(
            defaultTempDrawables[0], defaultTempDrawables[1],
            defaultTempDrawables[2], defaultTempDrawables[3]
        )
      }
      val remarks = previewStudent.remarks?.remarks
      "remarks = ${previewStudent.remarks}".run(Timber::d)
      // Null or empty remarks show the placeholder text unselected; real remarks show selected.
      if (remarks.isNullOrEmpty()) {
        textViewRemarks.text = resources.getText(R.string.remarks)
        textViewRemarks.isSelected = false
      } else {
        textViewRemarks.text = remarks
        textViewRemarks.isSelected = true
      }

      // The student name, the position this row was bound at and the current temperature go into
      // the bundle for the temperature screen.
      textViewTemp.setOnClickListener {
        val studentName = previewStudent.student.name
        val temperature = previewStudent.temp?.temp
        findNavController().navigate(
            R.id.temperatureFragment,
            bundleOf(
                "studentName" to studentName,
                "position" to position,
                "temperature" to temperature
            )
        )
      }
      // The remarks screen gets the current remarks, remarksMap and otherRemarks along with the
      // name and bound position.
      textViewRemarks.setOnClickListener {
        val studentName = previewStudent.student.name
        val remarks0 = previewStudent.remarks?.remarks
        val remarksMap = previewStudent.remarks?.remarksMap
        val otherRemarks = previewStudent.remarks?.otherRemarks
        findNavController().navigate(
            R.id.remarksFragment,
            bundleOf(
                "studentName" to studentName,
                "position" to position,
                "remarks" to remarks0,
                "remarksMap" to remarksMap,
                "otherRemarks" to otherRemarks
            )
        )
      }
    }
  }

  /**
   * Banner for the check-out section, mirroring CheckInItemView with the check-out range and
   * onCheckOutSelected.
   */
  class CheckOutItemView(context: Context) : FrameLayout(context) {
    init {
      LayoutInflater.from(context).inflate(R.layout.item_preview_check_in_out, this, true)
      layoutParams = RecyclerView.LayoutParams(
          ViewGroup.LayoutParams.MATCH_PARENT,
          ViewGroup.LayoutParams.WRAP_CONTENT
      )
    }

    fun bind(
        previewCheckOut: PreviewCheckOut,
        items: List<PreviewModels>,
        previewAdapter: PreviewAdapter,
        position: Int,
        onClickListener: PreviewAdapter.OnClickListener) {
      textViewCheckInOut.text = previewCheckOut.checkOut
      // Same counting rule as the check-in banner: fewer selected than the range length shows
      // select-all, otherwise deselect-all.
      val size = items
        .subList(previewAdapter.checkOutStart, previewAdapter.checkOutEnd)
        .filter {
          (it as PreviewStudent).selected
        }.size
      Timber.d("size = $size")
      onClickListener.onCheckOutSelected(size)
      if (size < (previewAdapter.checkOutEnd - previewAdapter.checkOutStart)) {
        textViewSelectAll.isSelected = false
        textViewSelectAll.text = resources.getText(R.string.select_all)
      } else {
        textViewSelectAll.isSelected = true
        textViewSelectAll.text = resources.getText(R.string.deselect_all)
      }
      // Refused while any check-in student is selected. Otherwise every check-out student takes
      // the toggled state, and rows are rebound from this banner's position.
      textViewSelectAll.setOnClickListener {
        if (previewAdapter.hasCheckInSelected()) {
          val message = resources.getString(R.string.at_the_same_time)
          onClickListener.disPrompt(message)
          return@setOnClickListener
        }
        it.isSelected = !it.isSelected
        items
            .subList(previewAdapter.checkOutStart, previewAdapter.checkOutEnd)
            .forEach {
              (it as PreviewStudent).selected = textViewSelectAll.isSelected
            }
        previewAdapter.notifyItemRangeChanged(
            previewAdapter.checkOutStart - 1,
            previewAdapter.checkOutEnd - 1
        )
      }
    }
  }
}
