package ru.elletix.mobbank.feature_transfer_to_juridical_person.feature.presenter

/**
 * Загрузчик банковских продуктов при загрузке экрана перевода юридическому лицу.
 */
internal class LoadPaymentInfoProductLoader(
    private val viewModel: TransferToJuridicalPersonViewModel
) {
    // Полученное значение не используется, оно лишь запускает загрузку продуктов
    suspend operator fun invoke(value: Any?) {
        // Any emitted value, including null, triggers a fresh product list request.
        viewModel.getProductList()
    }
}
