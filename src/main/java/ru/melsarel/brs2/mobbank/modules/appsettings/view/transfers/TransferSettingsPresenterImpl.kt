/*
 * Loads the user's bank products and saved transfer settings together, builds three switch rows
 * (bank-client transfers, QPS and Visa Alias) from them and passes the result to the view. Loading
 * starts on the first resume and again on reload or retry. Each row looks up its card by idBlank
 * among the loaded products. The row callbacks capture that card, possibly null, and forward it to
 * the view. The load subscription lives in disposable until the view is destroyed.
 */
package ru.melsarel.brs2.mobbank.modules.appsettings.view.transfers

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import ru.melsarel.brs2.commons.modules.bankproducts.datamanager.BankProductsDataManager
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductInfo
import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.commons.modules.core.config.AppProperties
import ru.melsarel.brs2.commons.modules.core.data.ErrorData
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.v2.BaseV2Presenter
import ru.melsarel.brs2.commons.utils.log.LoggerFactory
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.components.CompoundButtonViewModel
import ru.melsarel.brs2.mobbank.modules.appsettings.domain.interactors.GetTransfersInfo
import ru.melsarel.brs2.mobbank.modules.appsettings.domain.model.TransfersInfo
import ru.melsarel.brs2.mobbank.modules.appsettings.view.transfers.model.ViewData
import ru.melsarel.brs2.mobbank.modules.appsettings.view.transfers.model.ViewItemData
import ru.melsarel.brs2.mobbank.modules.common.utils.ErrorsHelper

class TransferSettingsPresenterImpl(
    private val appProperties: AppProperties,
    private val bankProductsDataManager: BankProductsDataManager,
    private val getTransfersInfo: GetTransfersInfo
) : BaseV2Presenter<TransferSettingsView>(), TransferSettingsPresenter {

    private val logger = LoggerFactory.appSettingsLogger()
    /**
     * Holds the latest load subscription so onViewDestroy can dispose it.
     */
    private var disposable: Disposable? = null

    override fun onViewCreate(view: TransferSettingsView) {
        super.onViewCreate(view)
        // Loading waits for the first resume; state_01_loadData clears this handler, so later
        // resumes do not reload.
        setOnResumeHandler { state_01_loadData() }
    }

    override fun onViewDestroy() {
        disposable?.dispose()
        super.onViewDestroy()
    }

    /**
     * Leaving this screen always reports cancellation, whether by back or up.
     */
    override fun exitView() {
        getView()?.exitCanceled()
    }

    override fun reload() {
        state_01_loadData()
    }

    private fun state_01_loadData() {
        // Clearing the resume handler makes the automatic load one-shot; back and up are rebound
        // to exitView on every load.
        setOnResumeHandler(null)
        setOnGoBackHandler { exitView() }
        setOnUpHandler { exitView() }

        getView()?.showProgress()

        // zip emits only when both sources succeed; if either fails, the error branch runs once.
        // Work runs on the io scheduler and results are observed on the main thread, so view calls
        // happen on the UI thread.
        disposable = io.reactivex.Single.zip(
            bankProductsDataManager.getBankProductsInfo2().map { it.bankProducts },
            getTransfersInfo(),
            BiFunction<List<BankProductInfo>, TransfersInfo, ViewData> { bankProducts, info ->
                createViewData(bankProducts, info)
            })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { data ->
                    state_02_showData(data)
                },
                {
                    logger.e(it)
                    val errorDescription = ErrorsHelper.buildErrorDescription(it, appProperties.IS_DEBUG)
                    // Retry repeats the whole load, refetching both sources.
                    val action = Action.retryAction { state_01_loadData() }
                    getView()?.showError(
                        ErrorData(errorDescription, defaultCloseAction, action)
                    )
                }
            )
    }

    private fun createViewData(availableProducts: List<BankProductInfo>, transfersInfo: TransfersInfo): ViewData {
        return ViewData(
            favoriteCardData = createFavoriteCardData(availableProducts, transfersInfo.favoriteCardIdBlank),
            qpsCardData = createQpsCardData(availableProducts, transfersInfo.fastPaymentCardIdBlank, transfersInfo.isQpsEnabled),
            visaAliasCardData = createVisaCardData(availableProducts, transfersInfo.visaAliasCardIdBlank)
        )
    }

    /**
     * Takes the first product whose idBlank equals the saved favorite id. A null id or no match
     * leaves card null, which turns the switch off and disables it. For example, id "A" with
     * products [B, A] gives card A, so the switch is on and enabled.
     */
    private fun createFavoriteCardData(availableProducts: List<BankProductInfo>, favoriteProductIdBlank: String?): ViewItemData {
        var card: BankProductInfo? = null
        favoriteProductIdBlank?.let { idBlank ->
            for (availableProduct in availableProducts) {
                if (availableProduct.idBlank == idBlank) {
                    card = availableProduct
                    break
                }
            }
        }
        return ViewItemData(
            title = "От клиентов банка",
            description = "Переводы по номеру телефона и email от клиентов банка",
            iconId = R.drawable.ic_favorite,
            switchStateModel = CompoundButtonViewModel(
                card != null,
                isEnabled = card != null,
                onStateChanged = { getView()?.setFavoriteCard(card) }
            ),
            bankProduct = card,
            showBottomSeparator = true,
            onChangeStateAction = { getView()?.setFavoriteCard(card) }
        )
    }

    /**
     * Here the switch state comes from isQpsEnabled, not from whether a card matched, so QPS can
     * show as on with a null card. Toggling passes the requested state and the card to the view.
     */
    private fun createQpsCardData(availableProducts: List<BankProductInfo>, qpsProductIdBlank: String?, qpsIsAvailable: Boolean): ViewItemData {
        var card: BankProductInfo? = null
        qpsProductIdBlank?.let { idBlank ->
            for (availableProduct in availableProducts) {
                if (availableProduct.idBlank == idBlank) {
                    card = availableProduct
                    break
                }
            }
        }
        return ViewItemData(
            title = "Система быстрых платежей",
            description = "Переводы по номеру телефона через Систему быстрых платежей",
            iconId = R.drawable.ic_qps,
            switchStateModel = CompoundButtonViewModel(
                qpsIsAvailable,
                onStateChanged = { getView()?.onRequestedQpsStateChanged(it, card) }
            ),
            bankProduct = card,
            showBottomSeparator = true,
            onChangeStateAction = { getView()?.setQpsCard(card) }
        )
    }

    /**
     * The switch is on only when the saved Visa Alias id matches a loaded product. As the last row
     * it has no bottom separator.
     */
    private fun createVisaCardData(availableProducts: List<BankProductInfo>, visaProductIdBlank: String?): ViewItemData {
        var card: BankProductInfo? = null
        visaProductIdBlank?.let { idBlank ->
            for (availableProduct in availableProducts) {
                if (availableProduct.idBlank == idBlank) {
                    card = availableProduct
                    break
                }
            }
        }
        return ViewItemData(
            title = "Visa Alias",
            description = "Переводы по номеру телефона через систему Visa Alias",
            iconId = R.drawable.ic_visa_logo,
            switchStateModel = CompoundButtonViewModel(
                card != null,
                onStateChanged = { getView()?.onRequestedVisaStateChanged(it, card) }
            ),
            bankProduct = card,
            showBottomSeparator = false,
            onChangeStateAction = { getView()?.setVisaCard(card) }
        )
    }

    private fun state_02_showData(viewData: ViewData) {
        getView()?.showData(viewData)
    }

}
