/*
 * Describes one detail row: value is required, while title, link, checkbox and extra value default
 * to null.
 */
package ru.melsarel.brs2.feature_events.domain.model

import ru.melsarel.brs2.utils.help_data.TextData

data class DetailItem(
    val title: TextData? = null,
    val value: TextData,
    val link: String? = null,
    val checkBox: CheckBox? = null,
    val additionalValue: String? = null
)
