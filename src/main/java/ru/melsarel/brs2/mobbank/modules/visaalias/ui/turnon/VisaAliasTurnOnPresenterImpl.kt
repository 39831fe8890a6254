/*
 * Drives a screen that turns on a visa alias for a card in three stages. On the first resume, init
 * loads data through the use case. onConfirmed prepares the operation and hands it to
 * ConfirmationHelper, and the confirmed result goes to execute. Each stage replaces one shared
 * subscription after unsubscribing the previous one, so only the latest request can update the
 * view. Back and up handlers are reassigned at each stage: they return to the data panel, block
 * with a toast while executing, or exit after success.
 */
package ru.melsarel.brs2.mobbank.modules.visaalias.ui.turnon

import java.util.concurrent.TimeUnit

import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductInfo
import ru.melsarel.brs2.commons.modules.common.confirmoperation.ConfirmOperationData
import ru.melsarel.brs2.commons.modules.common.confirmoperation.ConfirmOperationResult
import ru.melsarel.brs2.commons.modules.common.confirmoperation.ConfirmationHelper
import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.commons.modules.core.config.AppProperties
import ru.melsarel.brs2.commons.modules.core.constants.isWrongConfirmationValueError
import ru.melsarel.brs2.commons.modules.core.exceptions.ServerResultException
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.BasePresenter
import ru.melsarel.brs2.commons.modules.visaalias.domain.usecase.VisaAliasTurnOnUseCase
import ru.melsarel.brs2.mobbank.modules.common.utils.ErrorsHelper
import ru.melsarel.brs2.mobbank.modules.visaalias.ui.turnon.model.ViewMode

import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

import timber.log.Timber

class VisaAliasTurnOnPresenterImpl(val appProperties: AppProperties, private val useCase: VisaAliasTurnOnUseCase) :
    BasePresenter<VisaAliasTurnOnView>(), VisaAliasTurnOnPresenter {

    /**
     * Shared close action reused by the prepare and execute error dialogs; it exits the view.
     */
    private val closeAction = Action("Закрыть", action = { exitView() })

    /**
     * Holds the in-flight request; each new request and onViewDestroy cancel it.
     */
    private var subscription: Subscription? = null

    override fun onViewCreate(view: VisaAliasTurnOnView) {
        super.onViewCreate(view)
        // Loading waits for resume, and init clears this handler, so data loads once rather than
        // on every resume.
        setOnResumeHandler { init() }
    }

    override fun exitView() {
        view?.exit()
    }

    override fun onViewDestroy(finishing: Boolean) {
        // Cancelled before the base teardown so no callback reaches a view being destroyed.
        subscription?.unsubscribe()
        super.onViewDestroy(finishing)
    }

    private fun init() {
        setOnResumeHandler(null)

        // Without an attached view there is nothing to show, so the screen exits instead of
        // loading.
        val view = this.view ?: run {
            exitView()
            return
        }

        val idBlank = view.idBlank
        val viewMode = view.viewMode ?: run {
            Timber.w("viewMode is null, exit")
            exitView()
            return
        }

        // Only SELECTED_ONLY requires a card id; other modes may load with an empty idBlank.
        if (idBlank.isNullOrEmpty() && viewMode == ViewMode.SELECTED_ONLY) {
            Timber.w("idBlank is null or empty, exit")
            exitView()
            return
        }

        this.view?.showProgress()

        subscription?.unsubscribe()
        subscription = useCase
            .init(idBlank, viewMode)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    this.view?.showData(it)
                },
                {
                    Timber.e(it)
                    val errorDescription = ErrorsHelper.buildErrorDescription(it, appProperties.IS_DEBUG)
                    this.view?.showError(errorDescription, Action.closeAction { exitView() })
                }
            )
    }

    /**
     * Returns from the confirmation or error stages to the data panel. It cancels any pending
     * request, restores exit on back and up, and clears the resume handler so init does not
     * reload.
     */
    private fun showEnterDataPanel() {
        subscription?.unsubscribe()
        setOnGoBackHandler { exitView() }
        setOnUpHandler { exitView() }

        setOnResumeHandler(null)
        this.view?.showDataPanel()
    }

    override fun onCardSelected(bankProductInfo: BankProductInfo) {
        useCase.onCardSelected(bankProductInfo)
    }

    override fun onConfirmed() {
        // In SELECTED_WITH_CANDIDATES mode, confirming the card selected at start (source idBlank
        // equal to initiallySelectedCardId) only shows a toast. A null initial id never matches,
        // so confirmation proceeds.
        useCase.data.let { data ->
            if (data.viewMode == ViewMode.SELECTED_WITH_CANDIDATES
                && data.initiallySelectedCardId != null
                && data.initiallySelectedCardId == data.source?.idBlank) {
                view?.showToast("Данная карта уже подключена")
                return
            }
        }
        // While preparing, back returns to the data panel but up leaves the screen.
        setOnGoBackHandler { showEnterDataPanel() }
        setOnUpHandler { exitView() }
        view?.showProgress()

        subscription?.unsubscribe()
        // Prepared data reaches confirm on the main thread after a 250 ms delay.
        subscription = useCase
            .prepare()
            .subscribeOn(Schedulers.io())
            .delay(250, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                ::confirm,
                {
                    Timber.e(it)
                    var action: Action? = null
                    // Retry returns to the data panel rather than re-sending prepare.
                    if (it.isRepeatSupported()) {
                        action = Action("Повторить", action = { showEnterDataPanel() })
                    }
                    val errorDescription = ErrorsHelper.buildErrorDescription(it, appProperties.IS_DEBUG)
                    this.view?.showError(errorDescription, closeAction, action)
                }
            )
    }

    // Server statuses for which no retry action is offered
    private fun Throwable.isRepeatSupported(): Boolean =
        when (this) {
            is ServerResultException -> {
                when (serverResult.status) {
                    3441, 3442, 3440 -> false
                    else -> true
                }
            }
            else -> {
                // Any error other than ServerResultException allows a retry.
                true
            }
        }

    /**
     * A confirmed result proceeds to execute; the other callback goes back to the data panel.
     */
    private fun confirm(data: ConfirmOperationData) {
        ConfirmationHelper.confirm(
            view,
            data,
            { result ->
                execute(result)
            },
            { showEnterDataPanel() })
    }

    private fun execute(result: ConfirmOperationResult) {
        // While the request runs, back and up only show a wait toast, so the user cannot leave
        // mid-operation.
        setOnGoBackHandler { view?.showToast("Пожалуйста дождитесь выполнения запроса") }
        setOnUpHandler { view?.showToast("Пожалуйста дождитесь выполнения запроса") }

        view?.showProgress()

        subscription?.unsubscribe()
        subscription = useCase
            .execute(result)
            .delay(250, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // After success, both back and up exit the screen.
                setOnGoBackHandler { exitView() }
                setOnUpHandler { exitView() }
                view?.showSuccess(it)
            },
                {
                    Timber.e(it)
                    // On failure, back and the retry action both return to the data panel, where
                    // the user confirms again.
                    setOnGoBackHandler { showEnterDataPanel() }
                    setOnUpHandler { exitView() }
                    val errorDescription = ErrorsHelper.buildErrorDescription(it, appProperties.IS_DEBUG)

                    val action = Action.retryAction { showEnterDataPanel() }

                    val extraActions: MutableList<Action> = mutableListOf()

                    // A wrong confirmation value adds an action that opens the operation
                    // confirmation settings.
                    if (it.isWrongConfirmationValueError()) {
                        extraActions.add(
                            Action.showOperationConfirmationAction {
                                view?.showOperationConfirmSettings()
                            }
                        )
                    }

                    view?.showError(errorDescription, closeAction, action,
                        extraActions)
                }
            )
    }

}
