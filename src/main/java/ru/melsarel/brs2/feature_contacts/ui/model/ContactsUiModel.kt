/*
 * Defines the rows a contacts list can show: User, Recent and Base contacts that each wrap a
 * ContactsModel, an EmptyList placeholder titled with the no_contacts string by default, and a Gap
 * separator.
 */
package ru.melsarel.brs2.feature_contacts.ui.model

import ru.melsarel.brs2.feature_contacts.R
import ru.melsarel.brs2.feature_contacts.model.ContactsModel
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.ui_base.Item

sealed class ContactsUiModel: Item {

    sealed class Contact: ContactsUiModel() {
        abstract val contact: ContactsModel

        data class User(override val contact: ContactsModel): Contact()

        data class Recent(override val contact: ContactsModel): Contact()

        data class Base(override val contact: ContactsModel): Contact()
    }

    data class EmptyList(val title: TextData = TextData.set(R.string.no_contacts)): ContactsUiModel()

    object Gap: ContactsUiModel()

}
