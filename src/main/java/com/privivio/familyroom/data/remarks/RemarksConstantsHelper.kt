/*
 * Turns a comma-joined string of English remark titles into a localized comma-joined string. It
 * splits the input and rewrites the dash-style late pick up names into their bracketed forms. It
 * then looks up each title's position in the English arrays of RemarksConstants and takes the
 * string at that position from the matching resource array.
 */
package com.privivio.familyroom.data.remarks

import android.content.Context
import android.text.TextUtils
import com.privivio.familyroom.beta.R

object RemarksConstantsHelper {
    fun localizedRemarks(context: Context, remarksJoinedString: String?): String? {
        // A null input is returned as null and never reaches the resource lookups.
        if (remarksJoinedString == null) {
            return remarksJoinedString
        }

        // Splits on commas and any spaces around them, then drops trailing empty pieces. For
        // example, "Cough , Dengue," becomes ["Cough", "Dengue"].
        val remarks = remarksJoinedString
            .split("\\s*,\\s*".toRegex())
            .dropLastWhile { it.isEmpty() }
            .toMutableList()

        // Replace request-style late pick up names with their misc title form
        if (remarks.contains(RemarksConstants.LATE_PICK_UP_SLIGHTLY_REQUEST)) {
            // remove drops only the first match and add appends, so the rewritten entry moves to
            // the end. For example, "Late Pick Up - Slightly, Cough" becomes Cough followed by
            // Late Pick Up (Slightly).
            remarks.remove(RemarksConstants.LATE_PICK_UP_SLIGHTLY_REQUEST)
            remarks.add(RemarksConstants.LATE_PICK_UP_SLIGHTLY)
        }
        if (remarks.contains(RemarksConstants.LATE_PICK_UP_MODERATE_REQUEST)) {
            remarks.remove(RemarksConstants.LATE_PICK_UP_MODERATE_REQUEST)
            remarks.add(RemarksConstants.LATE_PICK_UP_MODERATE)
        }
        if (remarks.contains(RemarksConstants.LATE_PICK_UP_EXTREMELY_REQUEST)) {
            remarks.remove(RemarksConstants.LATE_PICK_UP_EXTREMELY_REQUEST)
            remarks.add(RemarksConstants.LATE_PICK_UP_EXTREMELY)
        }

        val remarksList = ArrayList<String>()

        // Titles are checked against the visual health, illness and misc arrays in that order, and
        // the first match wins. A title found in none of them is kept unchanged.
        for (remark in remarks) {
            val index = RemarksConstants.visualHealthCheckTitles.indexOf(remark)
            if (index != -1) {
                // The resource array must have at least as many entries, in the same order, as its
                // English array, or the index reads past its end or picks the wrong text.
                remarksList.add(context.resources.getStringArray(R.array.visual_health_check_titles)[index])
            } else {
                val index2 = RemarksConstants.illnessTitles.indexOf(remark)
                if (index2 != -1) {
                    remarksList.add(context.resources.getStringArray(R.array.illness_titles)[index2])
                } else {
                    val index3 = RemarksConstants.miscTitles.indexOf(remark)
                    if (index3 != -1) {
                        remarksList.add(context.resources.getStringArray(R.array.misc_titles)[index3])
                    } else {
                        remarksList.add(remark)
                    }
                }
            }
        }

        return TextUtils.join(", ", remarksList)
    }
}
