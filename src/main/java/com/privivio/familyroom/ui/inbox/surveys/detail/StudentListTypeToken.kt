/*
 * Keeps the generic List<StudentHolder> type so Gson can build student lists.
 */
package com.privivio.familyroom.ui.inbox.surveys.detail

import com.privivio.familyroom.ui.inbox.StudentHolder
import com.google.gson.reflect.TypeToken

class StudentListTypeToken : TypeToken<List<StudentHolder>>()
