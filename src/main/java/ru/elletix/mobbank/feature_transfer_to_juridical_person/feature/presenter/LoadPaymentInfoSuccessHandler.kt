/*
 * On a successful payment-info load, ignores the loaded value and requests the product list.
 */
package ru.elletix.mobbank.feature_transfer_to_juridical_person.feature.presenter

internal class LoadPaymentInfoSuccessHandler(
    private val viewModel: TransferToJuridicalPersonByQrViewModel
) {

    operator fun invoke(value: Any?) {
        viewModel.getProductList()
    }
}
