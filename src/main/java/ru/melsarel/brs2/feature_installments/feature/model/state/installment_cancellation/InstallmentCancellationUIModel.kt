package ru.melsarel.brs2.feature_installments.feature.model.state.installment_cancellation

import ru.melsarel.brs2.feature_installments.R
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.ui_base.Item

/**
 *
 * Base class of element in the installment cancellation list
 *
 */
sealed class InstallmentCancellationUIModel : Item {

    /**
     * Header element
     *
     * @property title Text of header
     */
    data class Header(
        val title: TextData
    ): InstallmentCancellationUIModel()

    /**
     * Hint element
     *
     * @property title Text of hint
     */
    data class Hint(
        val title: TextData = R.string.cancellation_description.toTextData()
    ): InstallmentCancellationUIModel()

    /**
     * requisites element
     *
     * @property title Title requisites
     * @property value Value requisites
     * @property isBalance The line contains the amount of the product
     * @property dividerVisible Should the divider be shown
     */
    data class CancellationInfo(
        val title: TextData,
        val value: TextData,
        val isBalance: Boolean = false,
        val dividerVisible: Boolean = true
    ) : InstallmentCancellationUIModel()

    /**
     * Switch element
     *
     * @property active Value is switch
     */
    data class Switch(
        val active: Boolean = false
    ) : InstallmentCancellationUIModel()

    /**
     * Button element
     *
     * @property title Text on button
     * @property isEnabled Enabled button or no
     */
    data class Button(
        val title: TextData = R.string.cancel_action.toTextData(),
        val isEnabled: Boolean = false
    ) : InstallmentCancellationUIModel()
}
