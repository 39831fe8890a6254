/*
 * Presenter for making one of the user's cards the favourite card. It loads candidate cards, then
 * either lets the user pick one or uses the card id passed in by the view. It then sends a prepare
 * request, asks the user to confirm through ConfirmationHelper, and sends an execute request with
 * the confirmation values. Loading, prepare and execute share one subscription, and each step
 * cancels the previous request before it starts. Back and up handlers are reassigned at every
 * stage, so what back does depends on how far the flow has got.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.favouritecard.ui

import java.util.Date

import ru.melsarel.brs2.commons.modules.auth.datamanager.SessionManager
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductInfo
import ru.melsarel.brs2.commons.modules.common.confirmoperation.ConfirmOperationData
import ru.melsarel.brs2.commons.modules.common.confirmoperation.ConfirmOperationParams
import ru.melsarel.brs2.commons.modules.common.confirmoperation.ConfirmOperationResult
import ru.melsarel.brs2.commons.modules.common.confirmoperation.ConfirmationHelper
import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.commons.modules.core.config.AppProperties
import ru.melsarel.brs2.commons.modules.core.constants.isWrongConfirmationValueError
import ru.melsarel.brs2.commons.modules.core.domain.DetailItem
import ru.melsarel.brs2.commons.modules.core.domain.add
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.BasePresenter
import ru.melsarel.brs2.commons.modules.core.utils.DateUtils
import ru.melsarel.brs2.commons.modules.favouritecard.domain.usecases.GetFavouriteCardCandidatesUseCase
import ru.melsarel.brs2.commons.modules.favouritecard.domain.usecases.SetFavouriteCardExecuteUseCase
import ru.melsarel.brs2.commons.modules.favouritecard.domain.usecases.SetFavouriteCardPrepareUseCase
import ru.melsarel.brs2.mobbank.modules.common.utils.ErrorsHelper
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.SetFavoriteCardDocument

import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

import timber.log.Timber

class SetFavouriteCardPresenterImpl(
    private val appProperties: AppProperties,
    private val sessionManager: SessionManager,
    private val getCandidatesUseCase: GetFavouriteCardCandidatesUseCase,
    private val prepareUseCase: SetFavouriteCardPrepareUseCase,
    private val executeUseCase: SetFavouriteCardExecuteUseCase
) : BasePresenter<SetFavouriteCardView>(), SetFavouriteCardPresenter {

    /**
     * Card the operation acts on: onCandidatesLoaded sets a default, onSourceSelected overrides it
     * with the user's pick, and prepare, execute and buildOperationInfo read it.
     */
    private var selectedBankProduct: BankProductInfo? = null
    private var shouldShowActiveFavCard = false

    /**
     * Holds only the latest request, so a result from a superseded load, prepare or execute is
     * never delivered.
     */
    private var subscription: Subscription? = null

    /**
     * An empty string means no predefined card, which hasPredefinedCard checks; a non-empty id may
     * skip the card list entirely.
     */
    private var predefinedCardId: String = ""
    /**
     * Filled by the prepare request; its confirm type, operation type and id drive the
     * confirmation step.
     */
    private var prepareResult = SetFavoriteCardDocument()
    private var executeResult = SetFavoriteCardDocument()

    override fun onViewCreate(view: SetFavouriteCardView) {
        super.onViewCreate(view)
        // A null id from the view becomes an empty string, so the flow behaves as if no card was
        // preselected.
        predefinedCardId = view.getCardIdBlank().orEmpty()
        shouldShowActiveFavCard = view.shouldIncludeActiveFacCard()
        // Loading starts on resume rather than here; loadCandidates clears this handler, so the
        // load runs only once.
        setOnResumeHandler { loadCandidates() }

    }

    override fun onViewDestroy(isFinishing: Boolean) {
        // Cancels any pending request so its callbacks cannot reach a destroyed view.
        subscription?.unsubscribe()
        super.onViewDestroy(isFinishing)
    }

    private val closeAction = Action("Закрыть") { exitView() }

    override fun exitView() {
        view?.exitFail()
    }

    override fun onSourceSelected(bankProductInfo: BankProductInfo) {
        selectedBankProduct = bankProductInfo
    }

    override fun onConfirmed() {
        if (selectedBankProduct == null) {
            view?.showError(text = "Ошибка приложения, не выбрана карта", closeAction = closeAction)
            return
        }
        // Stops here when the chosen card is already the favourite, so no request is sent that
        // would change nothing.
        if (selectedBankProduct!!.isFavoriteCard()) {
            view?.showToast(message = "Карта уже установлена в качестве любимой")
            return
        }
        prepare()
    }

    private fun loadCandidates() {
        // Clears the resume handler so later resumes do not reload the list and reset the user's
        // selection.
        setOnResumeHandler(null)
        setOnGoBackHandler({ exitView() })
        setOnUpHandler({ exitView() })
        view?.showProgress()

        subscription?.unsubscribe()
        val params = GetFavouriteCardCandidatesUseCase.Params(shouldShowActiveFavCard)
        subscription = getCandidatesUseCase.invoke(params).run {
            subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ source -> onCandidatesLoaded(source) },
                    { error ->
                        Timber.e(error)
                        // How much detail the error text includes depends on
                        // appProperties.IS_DEBUG.
                        val errorText = ErrorsHelper.buildErrorDescription(error, appProperties.IS_DEBUG)
                        view?.showError(text = errorText, closeAction = closeAction)
                    })
        }
    }

    private fun showEnterDataPanel() {
        subscription?.unsubscribe()
        setOnGoBackHandler({ exitView() })
        view?.showDataPanel()
    }

    private fun hasPredefinedCard() = predefinedCardId.isNotEmpty()

    private fun onCandidatesLoaded(source: List<BankProductInfo>) {
        setOnGoBackHandler({ exitView() })
        setOnUpHandler({ exitView() })
        if (source.isEmpty()) {
            view?.showError("Отсутствуют счета, необходимые для выполнения операции", closeAction)
            return
        }
        // Prefers the card whose idBlank equals the predefined id and otherwise falls back to the
        // first candidate; for example, a predefined id of "42" that is not in the list selects
        // the first item.
        selectedBankProduct = if (hasPredefinedCard()) {
            source.find { it.idBlank == predefinedCardId } ?: source.firstOrNull()
        } else {
            source.firstOrNull()
        }
        if (selectedBankProduct == null) {
            view?.showError("Выбранная карта не найдена.", closeAction)
            return
        }

        // With no predefined card, or with shouldShowActiveFavCard set, the list is shown with the
        // selection marked. Only a predefined card without that flag goes straight to prepare,
        // with no selection screen.
        if (!hasPredefinedCard() || shouldShowActiveFavCard) {
            view?.showBankProducts(source, selectedBankProduct!!)
            showEnterDataPanel()
            return
        }

        prepare()
    }

    private fun prepare() {
        // When no selection screen was shown, back leaves the screen; otherwise back returns to
        // the card data panel.
        setOnGoBackHandler(if (hasPredefinedCard() && !shouldShowActiveFavCard) ::exitView else ::showEnterDataPanel)
        setOnUpHandler({ exitView() })

        // Resets both documents so confirmation cannot use values left over from an earlier
        // attempt.
        prepareResult = SetFavoriteCardDocument()
        executeResult = SetFavoriteCardDocument()

        view?.showProgress()

        subscription?.unsubscribe()
        // Without a selected card, an empty id is sent.
        subscription = prepareUseCase.execute(SetFavouriteCardPrepareUseCase.Params(selectedBankProduct?.idBlank.orEmpty()))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    prepareResult = it
                    confirmOperation()
                }, { error ->
                    onPrepareError(error)
                }
            )
    }

    private fun onPrepareError(error: Throwable) {
        Timber.e(error)
        // Retry reruns prepare directly when a card was predefined; otherwise it returns the user
        // to the data panel to choose again.
        val repeatAction = if (hasPredefinedCard()) Action("Повторить") { prepare() } else Action("Повторить") { showEnterDataPanel() }
        view?.showError(ErrorsHelper.buildErrorDescription(error, appProperties.IS_DEBUG), closeAction, repeatAction)
    }

    private fun confirmOperation() {
        val confirmParams = ConfirmOperationParams(
            title = "Любимая карта",
            buttonCaption = "Продолжить",
            login = sessionManager.sessionLogin(),
            detailItems = buildOperationInfo(withDateTime = false)
        )
        // Confirmation data comes from the prepare document; a null operation type or id becomes
        // an empty string.
        val confirmData = ConfirmOperationData(
            prepareResult.getConfirmType(),
            prepareResult.operationType.orEmpty(),
            prepareResult.id.orEmpty(),
            confirmParams
        )

        // ::execute receives the confirmation result. The final lambda returns to the same place
        // as the back handler set in prepare: it exits for a predefined card without the list, and
        // otherwise shows the data panel.
        ConfirmationHelper.confirm(
            view,
            confirmData,
            ::execute,
            {
                if (hasPredefinedCard() && !shouldShowActiveFavCard) {
                    exitView()
                } else {
                    showEnterDataPanel()
                }
            }
        )
    }

    private fun execute(apinResult: ConfirmOperationResult) {
        // While execute is in flight, back and up only show a toast, so the user cannot leave
        // mid-request.
        setOnGoBackHandler({ view?.showToast("Пожалуйста дождитесь выполнения запроса") })
        setOnUpHandler({ view?.showToast("Пожалуйста дождитесь выполнения запроса") })
        view?.showProgress()

        // Opened from card detail, the use case is asked to UPDATE_DATA; otherwise, or when the
        // view is null, it uses INVALIDATE_DATA.
        val handleResultKind = if (view?.isFromCardDetail() == true) {
            SetFavouriteCardExecuteUseCase.HandleResultKind.UPDATE_DATA
        } else {
            SetFavouriteCardExecuteUseCase.HandleResultKind.INVALIDATE_DATA
        }

        subscription?.unsubscribe()
        subscription = executeUseCase.execute(
            SetFavouriteCardExecuteUseCase.Params(
                apinResult.getAPINValue(),
                apinResult.getOTPValue(),
                apinResult.getOperationId(),
                selectedBankProduct?.idBlank.orEmpty(),
                handleResultKind
            )
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { document -> onExecuteCompleted(document) },
                { error -> onExecuteError(error) }
            )
    }

    private fun onExecuteCompleted(document: SetFavoriteCardDocument) {
        // After success, both back and up finish the screen with a success result.
        setOnGoBackHandler({ view?.exitSuccess() })
        setOnUpHandler({ view?.exitSuccess() })
        executeResult = document

        view?.showSuccess(buildOperationInfo(true))
    }

    private fun onExecuteError(error: Throwable) {
        Timber.e(error)
        val repeatAction = if (hasPredefinedCard()) Action("Повторить") { prepare() } else Action("Повторить") { showEnterDataPanel() }
        // Back after an execute error depends only on hasPredefinedCard: it reruns prepare, or
        // shows the data panel.
        setOnGoBackHandler(if (hasPredefinedCard()) ::prepare else ::showEnterDataPanel)
        setOnUpHandler({ exitView() })
        val errorActions = ArrayList<Action>()

        // Only a wrong confirmation value error adds the action that opens the operation
        // confirmation settings.
        if (isWrongConfirmationValueError(error)) {
            errorActions.add(Action.showOperationConfirmationAction { view?.showOperationConfirmSettings() })
        }
        view?.showError(ErrorsHelper.buildErrorDescription(error, appProperties.IS_DEBUG), closeAction, repeatAction, errorActions)

    }

    /**
     * Builds the detail rows. Confirmation calls it without a timestamp; the success screen calls
     * it with the current date and time.
     */
    private fun buildOperationInfo(withDateTime: Boolean): List<DetailItem> {
        return ArrayList<DetailItem>().apply {
            add("", CONFIRM_WARNING_MESSAGE)
            if (withDateTime) add("Дата и время совершения операции", DateUtils.formatDateTimeSimple(Date()))
            // The product name and account number share one row, split by a line break.
            add("Новая любимая карта", (selectedBankProduct?.productName + '\n' + selectedBankProduct?.accountNumber))
            val cardNumber = selectedBankProduct?.maskedCardNumber
            // Adds the card number row only when the masked number is non-null and non-empty.
            cardNumber?.takeIf { it.isNotEmpty() }?.let { add("Номер карты", it) }
        }
    }

    companion object {
        /**
         * Shown as the first detail row with an empty title, both on confirmation and on the
         * success screen.
         */
        private const val CONFIRM_WARNING_MESSAGE = "Внимание! Все переводы от других клиентов Банка по номеру телефона / e-mail теперь будут начисляться на выбранную карту."
    }
}
