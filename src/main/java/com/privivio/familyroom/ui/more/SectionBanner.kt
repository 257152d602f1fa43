/*
 * MoreModel entry that carries nullable banner data of type SpecialBannerData.
 */
package com.privivio.familyroom.ui.more

import com.privivio.familyroom.ui.news.SpecialBannerData

data class SectionBanner constructor(val teacherBannerDetail: SpecialBannerData?) : MoreModel
