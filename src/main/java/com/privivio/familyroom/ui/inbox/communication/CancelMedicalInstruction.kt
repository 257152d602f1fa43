/*
 * A CommunicationModel whose title is a string resource id that defaults to the cancel-instruction
 * text.
 */
package com.privivio.familyroom.ui.inbox.communication

import androidx.annotation.StringRes
import com.privivio.familyroom.beta.R

data class CancelMedicalInstruction(@StringRes val titleResId: Int = R.string.cancel_this_instruction): CommunicationModel
