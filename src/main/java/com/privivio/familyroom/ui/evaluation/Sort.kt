/*
 * Declares class Sort with no fields, methods or behavior.
 */
package com.privivio.familyroom.ui.evaluation

class Sort {
}
