/*
 * Wraps special banner data so it can sit among check-in models.
 */
package com.privivio.familyroom.ui.checkinandout

import com.privivio.familyroom.ui.news.SpecialBannerData

data class sectionBanner(val teacherBannerDetail: SpecialBannerData) : CheckInModel
