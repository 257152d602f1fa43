/*
 * Maps an index to the Student at that index in the classroom view's adapter.
 */
package com.privivio.familyroom.ui.everydayhealth.create

import com.privivio.familyroom.ui.everydayhealth.Student
import com.privivio.familyroom.ui.everydayhealth.create.CreateActivityAdapter.ClassroomItemView

class CreateActivityAdapterClassroomItemViewBindCheckForSelectAllDeselectAllSelectedStudentsClosure(
  private val view: ClassroomItemView,
) : (Int) -> Student {
  /**
   * view.adapter is read on each call, so the lookup follows whatever adapter the view holds at
   * that moment, and any non-Student entry causes a ClassCastException.
   */
  override fun invoke(index: Int) = view.adapter.items[index] as Student
}
