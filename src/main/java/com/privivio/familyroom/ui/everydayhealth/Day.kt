/*
 * Wraps a nullable date as one item of the EverydayHealthModels type.
 */
package com.privivio.familyroom.ui.everydayhealth

import java.util.Date

data class Day(val date: Date?) :
    EverydayHealthModels
