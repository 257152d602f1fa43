/*
 * Pairs a portfolio with mutable, nullable like state and like count.
 */
package com.privivio.familyroom.ui.portfolio.moments

import unnamed.PortfolioQuery

data class PortfolioDTO(
    val portfolio: PortfolioQuery.Portfolio,
    var hasLiked: Boolean?,
    var likeCount: Int?
) : PortfolioModels
