/*
 * Empty marker interface that gives the fee data classes one shared supertype.
 */
package com.privivio.familyroom.ui.fees.pcf

interface FeeModel
