/*
 * Builds navigation Screen objects for the contacts feature. Other modules can open the address
 * book, a contacts list for transfers, or a phone-entry screen without touching the feature's UI
 * classes.
 */
package ru.melsarel.brs2.feature_contacts_api

import com.github.terrakok.cicerone.Screen
import ru.melsarel.brs2.feature_contacts.model.ContactsModel
import ru.melsarel.brs2.feature_contacts.ui.ContactsInputType
import ru.melsarel.brs2.utils.general_models.models.ProductId
import ru.melsarel.brs2.utils.help_data.TextData

interface ContactsStarter {
    /**
     * @param inputType - тип ввода, по умолчанию ввод номера телефона [ContactsInputType.RequestPhoneNumber]
     * @return [Screen] - входная точка в экран "Контакты" (адресная книга)
     */
    fun ContactsScreen(inputType: ContactsInputType = ContactsInputType.RequestPhoneNumber): Screen

    fun ContactsForTransferScreen(): Screen

    /**
     * This variant can also take a prepared contacts list and a product id. Both default to null,
     * so callers may omit them.
     */
    fun ContactsScreen(
        inputType: ContactsInputType = ContactsInputType.RequestPhoneNumber,
        contacts: List<ContactsModel>? = null,
        productId: ProductId? = null
    ): Screen

    /**
     * Both keys and the starting phone value are required. Only the title is optional.
     */
    fun SetPhoneNumberScreen(
        requestKey: String,
        resultKey: String,
        phone: String,
        title: TextData? = null
    ): Screen
}
