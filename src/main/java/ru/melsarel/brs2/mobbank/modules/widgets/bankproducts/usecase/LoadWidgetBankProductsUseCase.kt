/*
 * Supplies the bank products widget with a list of BankProductWidgetDto, taken either from stored
 * data or from the server. loadBankProducts is the entry point: when stored data is expired or a
 * reload is forced, it first validates or restores the session and only then loads from the
 * server, and otherwise it reads stored products. Both paths keep only products matching
 * BANK_PRODUCTS_FILTER before converting them.
 */
package ru.melsarel.brs2.mobbank.modules.widgets.bankproducts.usecase

import ru.melsarel.brs2.commons.modules.auth.domain.usecases.UserSessionUseCase
import ru.melsarel.brs2.commons.modules.bankproducts.datamanager.BankProductsDataManager
import ru.melsarel.brs2.mobbank.modules.widgets.bankproducts.BankProductWidgetDto
import ru.melsarel.brs2.mobbank.modules.widgets.bankproducts.BankProductsWidgetConstants
import rx.Single
import timber.log.Timber

class LoadWidgetBankProductsUseCase(
    private val userSessionUseCase: UserSessionUseCase,
    private val bankProductsDataManager: BankProductsDataManager,
) {
    fun loadBankProducts(forceLoad: Boolean): Single<List<BankProductWidgetDto>> {
        // A true forceLoad goes to the server even when stored data is still fresh.
        return if (bankProductsDataManager.isStoredDataExpired() || forceLoad) {
            // If session validation fails, its error reaches the subscriber and no server request
            // is made.
            userSessionUseCase.validateAndRestoreSession("BankProductsWidget")
                .andThen(Single.defer { loadBankProductsFromServer() })
        } else {
            loadStoredBankProducts()
        }
    }

    private fun loadStoredBankProducts(): Single<List<BankProductWidgetDto>> {
        // The log line runs on each subscription, not when this method is called.
        return bankProductsDataManager.getStoredBankProducts()
            .doOnSubscribe { Timber.d("BANK PRODUCTS (WIDGET): loadStoredBankProducts") }
            .map { it.filter { value -> value.matches(BankProductsWidgetConstants.BANK_PRODUCTS_FILTER) } }
            .map { bankProductDtoList -> bankProductDtoList.map { BankProductWidgetDto.create(it) } }
    }

    /**
     * The login is read from the session when this method is called, which loadBankProducts
     * defers until validateAndRestoreSession has completed; without a session an empty login
     * is sent.
     */
    private fun loadBankProductsFromServer(): Single<List<BankProductWidgetDto>> {
        // Unlike the stored path, each filtered product first passes through
        // createBankProductInfo, and that result is what BankProductWidgetDto.create receives.
        return bankProductsDataManager.loadBankProductsFromServer(
                userSessionUseCase.session?.login ?: "",
                "widget",
        )
            .map { it.bankProducts }
            .doOnSubscribe { Timber.d("BANK PRODUCTS (WIDGET): loadBankProductsFromServer") }
            .map { it.filter { value -> value.matches(BankProductsWidgetConstants.BANK_PRODUCTS_FILTER) } }
            .map { bankProductDtoList -> bankProductDtoList.map { value -> value.createBankProductInfo() } }
            .map { bankProductInfoList -> bankProductInfoList.map { BankProductWidgetDto.create(it) } }
    }
}
