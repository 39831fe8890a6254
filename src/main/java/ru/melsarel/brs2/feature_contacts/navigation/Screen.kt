/*
 * Builds Cicerone fragment screens for the contacts flow, each wrapping a fragment's newInstance
 * call in a FragmentScreen with a fixed key.
 */
package ru.melsarel.brs2.feature_contacts.navigation

import com.github.terrakok.cicerone.androidx.FragmentScreen
import ru.melsarel.brs2.feature_contacts.model.ContactsModel
import ru.melsarel.brs2.feature_contacts.ui.ContactsFragment
import ru.melsarel.brs2.feature_contacts.ui.ContactsInputType
import ru.melsarel.brs2.feature_contacts.ui.SetPhoneNumberFragment
import ru.melsarel.brs2.utils.general_models.models.ProductId
import ru.melsarel.brs2.utils.help_data.TextData

object Screen {
    /**
     * A call with no arguments, or with only inputType, resolves to this overload, since it leaves
     * fewer defaults unfilled.
     */
    fun ContactsScreen(
        inputType: ContactsInputType = ContactsInputType.RequestPhoneNumber
    ) = FragmentScreen(
        key = "ContactsScreen",
    ) {
        // Runs when the router creates the fragment, not when the screen object is built.
        ContactsFragment.newInstance(inputType)
    }

    /**
     * Its key differs from the overload above, so the two count as distinct screens.
     */
    fun ContactsScreen(
        inputType: ContactsInputType = ContactsInputType.RequestPhoneNumber,
        contacts: List<ContactsModel>? = null,
        productId: ProductId? = null
    ) = FragmentScreen(
        key = "ContactsListFragment"
    ) {
        ContactsFragment.newInstance(inputType, contacts, productId)
    }

    fun SetPhoneNumberScreen(
        requestKey: String,
        resultKey: String,
        phone: String,
        title: TextData?
    ) = FragmentScreen(
        key = "SetPhoneNumberScreen"
    ) {
        // All four arguments pass unchanged to the fragment, and title may be null.
        SetPhoneNumberFragment.newInstance(requestKey, resultKey, phone, title)
    }
}
