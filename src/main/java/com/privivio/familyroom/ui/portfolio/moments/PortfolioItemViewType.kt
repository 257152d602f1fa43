/*
 * Declares two item kinds, MOMENTS and EMPTY.
 */
package com.privivio.familyroom.ui.portfolio.moments

enum class PortfolioItemViewType {
    MOMENTS, EMPTY
}
