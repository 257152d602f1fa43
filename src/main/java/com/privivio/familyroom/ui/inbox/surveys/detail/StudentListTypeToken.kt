package com.privivio.familyroom.ui.inbox.surveys.detail

import com.privivio.familyroom.ui.inbox.StudentHolder
import unnamed.rl3

class StudentListTypeToken : rl3<List<StudentHolder>>()
