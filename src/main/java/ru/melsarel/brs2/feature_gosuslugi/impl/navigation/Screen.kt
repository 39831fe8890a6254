/*
 * Builds a Cicerone FragmentScreen, keyed by the fixed name "GosuslugiScreen", whose creator makes
 * a GosuslugiFragment through newInstance with all arguments forwarded unchanged. Only type and
 * withoutUi are required; every other argument is nullable, so a caller fills just the fields its
 * flow has.
 */
package ru.melsarel.brs2.feature_gosuslugi.impl.navigation

import com.github.terrakok.cicerone.androidx.FragmentScreen
import java.io.File
import ru.melsarel.brs2.feature_gosuslugi.impl.ui.GosuslugiFragment
import ru.melsarel.brs2.utils.general_models.models.EsiaProductType

object Screen {
    /**
     * The creator lambda runs only when the router builds the fragment, so it keeps the argument
     * values given here until navigation.
     */
    fun GosuslugiScreen(
        type: EsiaProductType,
        suggestionId: Int?,
        sum: Int?,
        term: Int?,
        receiveNotifications: Boolean?,
        borrowerProtection: Boolean?,
        displayId: Int?,
        paymentSystem: String?,
        income: Int?,
        phoneNumber: String?,
        deliveryOffice: Int?,
        courierAddressIndex: Int?,
        codeEsia: String?,
        isClientIncomeConfirm: Boolean?,
        clientConfirmIncomeSum: Int?,
        inn: String?,
        email: String?,
        addressMatch: Int?,
        isOffical: Boolean?,
        isPawnRealtyOwner: Boolean?,
        egrnFileList: List<File>?,
        disclaimerConditions: Map<String, Boolean>?,
        contractAgree: Boolean?,
        insurance: String?,
        bkiAgree: Boolean?,
        withoutUi: Boolean
    ) = FragmentScreen("GosuslugiScreen") {
        // Arguments are passed by position, and several share a type (sum, term and income are all
        // Int?), so changing their order still compiles but sends values to the wrong parameters.
        GosuslugiFragment.newInstance(
            type,
            suggestionId,
            sum,
            term,
            receiveNotifications,
            borrowerProtection,
            displayId,
            paymentSystem,
            income,
            phoneNumber,
            deliveryOffice,
            courierAddressIndex,
            codeEsia,
            isClientIncomeConfirm,
            clientConfirmIncomeSum,
            inn,
            email,
            addressMatch,
            isOffical,
            isPawnRealtyOwner,
            egrnFileList,
            disclaimerConditions,
            contractAgree,
            insurance,
            bkiAgree,
            withoutUi
        )
    }
}
