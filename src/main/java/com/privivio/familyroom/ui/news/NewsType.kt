/*
 * Lists the kinds of news entry, each paired with the icon and label resources that NewsItem puts
 * on its type label.
 */
package com.privivio.familyroom.ui.news

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.privivio.familyroom.beta.R

/**
 * Several constants share both icon and label (the three portfolio kinds, check-in and check-out,
 * and the evaluation kinds), so the label alone cannot tell them apart. WEIGHT_HEIGHT,
 * COMMUNICATION and SURVEYREMIND use the same icon but have different labels.
 */
enum class NewsType(@DrawableRes val icon: Int, @StringRes val text: Int) {
    PORTFOLIO(R.drawable.selector_news_type_portfolio, R.string.portfolio),
    STORY_EXPORTED(R.drawable.selector_news_type_portfolio, R.string.portfolio),
    STORY_PUBLISHED(R.drawable.selector_news_type_portfolio, R.string.portfolio),
    CHECK_IN(R.drawable.selector_news_type_check_in_out, R.string.check_in_and_out),
    CHECK_OUT(R.drawable.selector_news_type_check_in_out, R.string.check_in_and_out),
    HEALTH(R.drawable.selector_news_type_health, R.string.health),
    FEES(R.drawable.selector_news_type_fees, R.string.fees),
    EVALUATION(R.drawable.selector_news_type_evaluation, R.string.evaluation),
    EVALUATION_FINALIZED(R.drawable.selector_news_type_evaluation, R.string.evaluation),
    NEW_EVALUATION(R.drawable.selector_news_type_evaluation, R.string.evaluation),
    GOALS(R.drawable.selector_news_type_goals, R.string.goals),
    EVENTS(R.drawable.selector_news_type_events, R.string.events),
    DOCUMENTS(R.drawable.selector_news_type_documents, R.string.documents),
    BULLETINS(R.drawable.selector_news_type_bulletins, R.string.bulletins),
    WEIGHT_HEIGHT(R.drawable.selector_news_type_weight_height, R.string.weight_and_height),
    COMMUNICATION(R.drawable.selector_news_type_weight_height, R.string.communications),
    SURVEYREMIND(R.drawable.selector_news_type_weight_height, R.string.surveys),
    TIMETABLE(R.drawable.ic_timetable, R.string.timetable);
}
