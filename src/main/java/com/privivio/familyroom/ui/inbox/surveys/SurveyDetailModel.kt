/*
 * Marker type for survey detail rows; Description implements it.
 */
package com.privivio.familyroom.ui.inbox.surveys

interface SurveyDetailModel
