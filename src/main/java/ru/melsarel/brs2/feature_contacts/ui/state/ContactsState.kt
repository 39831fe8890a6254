/*
 * Immutable screen state: an optional error wrapped in EventData, a loading flag that starts as
 * true, and the display rows, which start empty.
 */
package ru.melsarel.brs2.feature_contacts.ui.state

import ru.melsarel.brs2.feature_contacts.ui.model.ContactsUiModel
import ru.melsarel.brs2.utils.help_data.EventData
import ru.melsarel.brs2.utils.help_data.TextData

data class ContactsState(
    val error: EventData<TextData>? = null,
    val isLoading: Boolean = true,
    val contacts: List<ContactsUiModel> = emptyList()
)
