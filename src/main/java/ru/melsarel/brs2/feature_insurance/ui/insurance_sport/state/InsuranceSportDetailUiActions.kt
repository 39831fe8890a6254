/*
 * Actions for the sport insurance detail screen: None, or Toast carrying its message.
 */
package ru.melsarel.brs2.feature_insurance.ui.insurance_sport.state

import ru.melsarel.brs2.utils.help_data.TextData

sealed class InsuranceSportDetailUiActions {
    object None : InsuranceSportDetailUiActions()
    data class Toast(val message: TextData) : InsuranceSportDetailUiActions()
}
