/*
 * Switches the restore-access entry form between card, login and agreement modes, given the id of
 * the selected switcher view. Each call fades the change inside the enter-data panel. It then
 * shows the matching data panel, hides the other two and moves focus to that mode's input field.
 * Last, it tells the activity's presenter which RestoreMode was chosen. The activate-card button
 * is visible only in card mode.
 */
package ru.melsarel.brs2.mobbank.modules.auth.restoreaccess.v2.ui

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.transition.Fade
import androidx.transition.TransitionManager
import ru.melsarel.brs2.commons.modules.auth.restoreaccess.domain.model.RestoreAccessV2Data
import ru.melsarel.brs2.commons.modules.auth.restoreaccess.domain.model.RestoreMode
import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.mobbank.R
import rx.functions.Action1

internal class ModeSwitchAction<in T>(
        private val thisWith: View,
        private val activity: RestoreAccessV2Activity,
        private val restoreAccessData: RestoreAccessV2Data
) : Action1<Int> {
    /**
     * The argument is a view id matched against the three switcher ids; null or any other id
     * matches no branch, so no panel changes even though the transition has already begun.
     */
    override fun call(it: Int?) {
        // Starts the transition before any visibility change, so the transition framework can
        // record the panel's current state and fade it into the new one.
        TransitionManager.beginDelayedTransition(thisWith.findViewById<FrameLayout>(R.id.restoreEnterDataPanel), Fade())

        when (it) {
            R.id.cardNumberSwitcher -> {
                thisWith.findViewById<LinearLayout>(R.id.cardDataPanel).show()
                thisWith.findViewById<LinearLayout>(R.id.loginDataPanel).gone()
                thisWith.findViewById<LinearLayout>(R.id.agreementDataPanel).gone()
                thisWith.findViewById<Button>(R.id.activateCardButton).show()
                thisWith.findViewById<EditText>(R.id.cardNumberValue).requestFocus()
                activity.presenter.onRestoreModeSelected(RestoreMode.BY_CARD_NUMBER)
            }
            R.id.loginSwitcher -> {
                thisWith.findViewById<LinearLayout>(R.id.cardDataPanel).gone()
                thisWith.findViewById<LinearLayout>(R.id.loginDataPanel).show()
                thisWith.findViewById<LinearLayout>(R.id.agreementDataPanel).gone()
                thisWith.findViewById<Button>(R.id.activateCardButton).gone()
                thisWith.findViewById<EditText>(R.id.loginValue).requestFocus()
                activity.presenter.onRestoreModeSelected(RestoreMode.BY_LOGIN)
            }
            R.id.agreementNumberSwitcher -> {
                thisWith.findViewById<LinearLayout>(R.id.cardDataPanel).gone()
                thisWith.findViewById<LinearLayout>(R.id.loginDataPanel).gone()
                thisWith.findViewById<LinearLayout>(R.id.agreementDataPanel).show()
                thisWith.findViewById<Button>(R.id.activateCardButton).gone()
                thisWith.findViewById<EditText>(R.id.agreementValue).requestFocus()
                activity.presenter.onRestoreModeSelected(RestoreMode.BY_AGREEMENT)
            }
        }
    }
}
