package com.privivio.familyroom.ui.main

data class SpecialPopUpData(
    val from: String,
    val until: String,
    val url: String,
    val type: String
)
