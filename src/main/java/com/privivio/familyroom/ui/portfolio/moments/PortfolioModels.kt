/*
 * Empty marker interface that PortfolioDTO implements as a shared supertype.
 */
package com.privivio.familyroom.ui.portfolio.moments

interface PortfolioModels
