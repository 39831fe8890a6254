/*
 * Holds immutable UI state whose fields all have defaults, so a no-argument instance starts not
 * loading, unchecked, with the button disabled and unnamed.
 */
package ru.melsarel.brs2.feature_security_settings.feature.model.state.email_notification

import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.help_data.TextData

data class EmailNotificationUiModel(
    val isLoading: Boolean = false,
    val isChecked: Boolean = false,

    val amount: ProductBalance = ProductBalance.ZERO,
    val amountVisibility: Boolean = false,

    val buttonIsEnable: Boolean = false,
    val buttonName: TextData = TextData.empty
)
