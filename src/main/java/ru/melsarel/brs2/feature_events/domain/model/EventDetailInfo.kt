/*
 * Holds the detail data for one event: its action type, optional title, detail rows and flags for
 * repeating, printing, templates and regular payments.
 */
package ru.melsarel.brs2.feature_events.domain.model

import ru.melsarel.brs2.utils.help_data.TextData

/**
 * Only name and supportDynamicRequest may be null; customAction defaults to null and the last
 * three flags to false.
 */
data class EventDetailInfo(
    val actionType: ActionType,
    val name: TextData?,
    val supportDynamicRequest: Boolean?,
    val items: List<DetailItem>,
    val isRepeatable : Boolean,
    val printable : Boolean,
    val customAction: CustomEventAction? = null,
    val templateAllowed: Boolean = false,
    /**
     * Доступен ли регулярный платеж
     */
    val availableRegularPayment: Boolean = false,
    val regularAvailable: Boolean = false,

    )
