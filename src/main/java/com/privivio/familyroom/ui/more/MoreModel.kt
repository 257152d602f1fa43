/*
 * Declares a marker interface with no members, usable as a shared type tag.
 */
package com.privivio.familyroom.ui.more

interface MoreModel
