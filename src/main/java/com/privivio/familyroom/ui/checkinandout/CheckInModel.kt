/*
 * Marker interface with no members, so any class may implement it.
 */
package com.privivio.familyroom.ui.checkinandout

interface CheckInModel
