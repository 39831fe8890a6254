/*
 * Implements ContactsStarter by turning each request into a FragmentScreen from the feature's
 * Screen factory. Code outside the feature can then open the contact list or the phone-entry sheet
 * without reaching into the feature. The class holds no state, and every method only forwards its
 * arguments. It has an empty injectable constructor.
 */
package ru.melsarel.brs2.feature_contacts.starter

import com.github.terrakok.cicerone.androidx.FragmentScreen
import javax.inject.Inject
import ru.melsarel.brs2.feature_contacts.model.ContactsModel
import ru.melsarel.brs2.feature_contacts.navigation.Screen
import ru.melsarel.brs2.feature_contacts.ui.ContactsInputType
import ru.melsarel.brs2.feature_contacts_api.ContactsStarter
import ru.melsarel.brs2.utils.general_models.models.ProductId
import ru.melsarel.brs2.utils.help_data.TextData

class ContactsStarterImpl @Inject constructor() : ContactsStarter {
    /**
     * Transfer preset: passes only the TransferByPhone input type and leaves every other screen
     * parameter to the Screen factory.
     */
    override fun ContactsForTransferScreen(): FragmentScreen {
        return Screen.ContactsScreen(
            inputType = ContactsInputType.TransferByPhone
        )
    }

    override fun SetPhoneNumberScreen(
        requestKey: String,
        resultKey: String,
        phone: String,
        title: TextData?
    ): FragmentScreen {
        return Screen.SetPhoneNumberScreen(
            requestKey = requestKey,
            resultKey = resultKey,
            phone = phone,
            title = title
        )
    }

    override fun ContactsScreen(inputType: ContactsInputType): FragmentScreen {
        return Screen.ContactsScreen(inputType)
    }

    /**
     * Overload for callers that already hold contacts or a product; both stay nullable and are
     * passed on unchanged.
     */
    override fun ContactsScreen(
        inputType: ContactsInputType,
        contacts: List<ContactsModel>?,
        productId: ProductId?
    ): FragmentScreen {
        return Screen.ContactsScreen(inputType, contacts, productId)
    }
}
