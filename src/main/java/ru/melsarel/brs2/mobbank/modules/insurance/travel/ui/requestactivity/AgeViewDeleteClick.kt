/*
 * Handles a delete click on a person's age row by posting onDeletePersonClick with the stored
 * index to the anchor view's handler instead of calling it at once.
 */
package ru.melsarel.brs2.mobbank.modules.insurance.travel.ui.requestactivity

import android.view.View

internal class AgeViewDeleteClick(
    private val anchor: View,
    private val activity: TravelInsuranceRequestActivity,
    private val index: Int,
    private val isEditable: Boolean,
    private val age: Int
) : (View) -> Unit {
    override fun invoke(view: View) {
        // The person is removed 150 ms after the click
        anchor.handler.postDelayed({ activity.onDeletePersonClick(index) }, 150)
    }
}
