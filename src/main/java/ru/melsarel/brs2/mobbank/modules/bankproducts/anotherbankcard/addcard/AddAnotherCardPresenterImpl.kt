/*
 * Presenter for adding a card of another bank. The view reports each field edit, the presenter
 * stores it, and onConfirmed validates the stored values and sends them to
 * AnotherBankCardDataManager. Number edits also start a card info lookup by prefix, whose result
 * the view shows or hides. Two subscriptions are held, one for the add request and one for the
 * lookup; a new request cancels the older one of its kind, and exitView cancels both.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.anotherbankcard.addcard

import javax.inject.Inject

import ru.melsarel.brs2.commons.modules.auth.datamanager.SessionManager
import ru.melsarel.brs2.commons.modules.bankproducts.LuhnCardNumberValidate
import ru.melsarel.brs2.commons.modules.bankproducts.datamanager.AnotherBankCardDataManager
import ru.melsarel.brs2.commons.modules.bankproducts.datamanager.BankProductsDataManager
import ru.melsarel.brs2.commons.modules.bankproducts.datamanager.ExternalCardInfoDataManager
import ru.melsarel.brs2.commons.modules.bankproducts.domain.detailbuilder.ExternalCardInfo
import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.commons.modules.core.config.AppProperties
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.BasePresenter
import ru.melsarel.brs2.mobbank.modules.common.utils.ErrorsHelper

import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

import timber.log.Timber

class AddAnotherCardPresenterImpl @Inject constructor(
    private val anotherBankCardDataManager: AnotherBankCardDataManager,
    private val bankProductsDataManager: BankProductsDataManager,
    private val externalCardInfoDataManager: ExternalCardInfoDataManager,
    private val sessionManager: SessionManager,
    private val appProperties: AppProperties
) : BasePresenter<AddAnotherCardView>(), AddAnotherCardPresenter {

    /**
     * The latest values reported by the view; isDataValid and addCard read only these.
     */
    private var cardNumber = ""
    private var expiryDate = ""
    private var cardName = ""

    private var subscription: Subscription? = null
    private var cardInfoSubscription: Subscription? = null

    /**
     * Unsubscribing first keeps a late result from reaching a view that is closing.
     */
    override fun exitView() {
        subscription?.unsubscribe()
        cardInfoSubscription?.unsubscribe()
        view?.exit()
    }

    override fun onBack() {
        exitView()
    }

    override fun onUp() {
        exitView()
    }

    /**
     * Built once per presenter and used as the close button of the error panel.
     */
    private val CLOSE_ACTION = Action("Закрыть") { exitView() }

    /**
     * The bank of the card is looked up by its first six digits; a shorter number hides the info.
     */
    override fun onCardNumberChanged(newValue: String) {
        // Computed before cardNumber is replaced, so it compares the old and new first six digits.
        // For example, 41111 then 411111 starts a lookup, while 411111 then 4111112 keeps the
        // prefix and starts none.
        val prefixChanged = newValue.take(CARD_PREFIX_LENGTH) != cardNumber.take(CARD_PREFIX_LENGTH)
        cardNumber = newValue
        // The pending lookup is cancelled as well, so a late answer cannot show the info again.
        if (newValue.length < CARD_PREFIX_LENGTH) {
            cardInfoSubscription?.unsubscribe()
            view?.hideCardInfo()
            return
        }
        if (!prefixChanged) return

        cardInfoSubscription?.unsubscribe()
        // Only the prefix is sent. The lookup runs on the io scheduler and answers on the main
        // thread; an ExternalCardInfo.NULL result and an error both hide the info.
        cardInfoSubscription = externalCardInfoDataManager.getExternalCardInfo(newValue.take(CARD_PREFIX_LENGTH))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ cardInfo ->
                if (cardInfo == ExternalCardInfo.NULL) view?.hideCardInfo() else view?.showCardInfo(cardInfo)
            }, {
                Timber.e(it, "AddAnotherCardPresenterImpl/getExternalCardInfo ${it.message}")
                view?.hideCardInfo()
            })
    }

    override fun onExpiryDateChanged(newValue: String) {
        expiryDate = newValue
    }

    override fun onCardNameChanged(newValue: String) {
        cardName = newValue
    }

    /**
     * Errors from an earlier attempt are cleared first. Invalid data stops here with the field
     * errors shown and no request sent.
     */
    override fun onConfirmed() {
        view?.clearErrors()
        if (!isDataValid()) return

        sessionManager.updateUiActivity()
        view?.showProgress()

        // A repeated tap cancels any add request still running, so only the latest result reaches
        // the view.
        subscription?.unsubscribe()
        subscription = anotherBankCardDataManager.addCard(cardNumber, expiryDate, cardName)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ newCard ->
                // Cached product data does not list the new card yet, so it is invalidated.
                bankProductsDataManager.invalidateData()
                view?.showCompletedSuccessfully(newCard)
            }, {
                Timber.e(it, "AddAnotherCardPresenterImpl/addCard ${it.message}")
                // Retry runs onConfirmed again, which revalidates the current values before
                // sending.
                val retryAction = Action("Повторить") { onConfirmed() }
                val errorMessage = ErrorsHelper.buildErrorDescription(it, appProperties.IS_DEBUG)
                view?.showError(errorMessage, retryAction, CLOSE_ACTION)
            })
    }

    /**
     * Every field is checked, so all wrong fields show their errors at once.
     */
    private fun isDataValid(): Boolean {
        var isValid = true
        // A length outside 12 to 19 or a failed Luhn check marks the number wrong, for example 16
        // digits with a wrong check digit.
        if (cardNumber.length !in 12..19 || !LuhnCardNumberValidate.isValid(cardNumber)) {
            view?.showCardNumberError("Номер карты указан неверно")
            isValid = false
        }
        // CardExpiryTextWatcher formats the date as MM/YY.
        if (expiryDate.length != EXPIRY_DATE_LENGTH) {
            view?.showExpiryDateError("Укажите срок действия в формате ММ/ГГ")
            isValid = false
        }
        if (cardName.isEmpty()) {
            view?.showCardNameError("Укажите название карты")
            isValid = false
        }
        return isValid
    }

    companion object {
        private const val CARD_PREFIX_LENGTH = 6
        private const val EXPIRY_DATE_LENGTH = 5
    }
}
