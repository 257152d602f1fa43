/*
 * A memberless interface that other types can share as a common marker.
 */
package com.privivio.familyroom.ui.everydayhealth.create

interface CreateActivityModels
