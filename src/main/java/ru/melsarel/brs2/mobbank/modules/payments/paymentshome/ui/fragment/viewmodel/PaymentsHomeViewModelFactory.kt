/*
 * Builds the payments home screen's view model from three injected lookups: PaymentsHomeViewModel
 * receives the menu item source plus the contact and contractor phone lookups.
 */
package ru.melsarel.brs2.mobbank.modules.payments.paymentshome.ui.fragment.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.melsarel.brs2.commons.modules.payments.contractors.domain.interactors.FindContractorByPhoneNumber
import ru.melsarel.brs2.mobbank.modules.contactlist.domain.interactors.load.FindContactItemByPhone
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.usecase.updateMenuItems.ShowPaymentMenuItems

class PaymentsHomeViewModelFactory(
    private val showHomeMenuItems: ShowPaymentMenuItems,
    private val findContactItemByPhone: FindContactItemByPhone,
    private val findContractorByPhone: FindContractorByPhoneNumber,
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = PaymentsHomeViewModel(
        showHomeMenuItems,
        findContactItemByPhone,
        findContractorByPhone
    ) as T
}
