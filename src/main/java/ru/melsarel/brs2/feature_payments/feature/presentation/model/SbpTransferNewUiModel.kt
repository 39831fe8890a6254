/*
 * List item pairing an id with contact state, which defaults to an empty ContactsState().
 */
package ru.melsarel.brs2.feature_payments.feature.presentation.model

import ru.melsarel.brs2.utils.ui_base.Item

data class SbpTransferNewUiModel(
    val id: String,
    val contacts: ContactsState = ContactsState(),
) : Item
