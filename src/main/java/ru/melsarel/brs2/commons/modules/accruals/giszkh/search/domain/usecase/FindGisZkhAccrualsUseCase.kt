/*
 * Drives the accrual search screen. The entered value is validated, then searched through the
 * repository away from the main thread, and each result becomes a call on the Output view. Init
 * shows the entry form. A search shows progress, then one of four states: accruals, an empty
 * notice, a subscription notice or an error. The running request is kept in one field so destroy
 * can cancel it, and a selected accrual goes straight to the output to pay and exit.
 */
package ru.melsarel.brs2.commons.modules.accruals.giszkh.search.domain.usecase

import java.util.concurrent.TimeUnit

import ru.melsarel.brs2.commons.modules.accruals.core.domain.model.GisElsValidator
import ru.melsarel.brs2.commons.modules.accruals.core.domain.model.accruals.GisZkhAccrualInfo
import ru.melsarel.brs2.commons.modules.accruals.core.domain.usecase.subscriptions.ClearSubscriptions
import ru.melsarel.brs2.commons.modules.accruals.giszkh.search.domain.model.GisZkhSearchResult
import ru.melsarel.brs2.commons.modules.accruals.giszkh.search.domain.repository.GisZkhAccrualsSearchRepository
import ru.melsarel.brs2.commons.modules.accruals.giszkh.search.domain.usecase.FindGisZkhAccrualsUseCaseContract.Input
import ru.melsarel.brs2.commons.modules.accruals.giszkh.search.domain.usecase.FindGisZkhAccrualsUseCaseContract.Output
import ru.melsarel.brs2.commons.modules.core.config.AppProperties
import ru.melsarel.brs2.commons.modules.core.data.ErrorData
import ru.melsarel.brs2.commons.modules.core.usecase.BaseUseCase
import ru.melsarel.brs2.commons.utils.log.Logger
import ru.melsarel.brs2.commons.utils.log.LoggerFactory
import ru.melsarel.brs2.mobbank.modules.common.utils.ErrorsHelper

import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class FindGisZkhAccrualsUseCase(
    private val repository: GisZkhAccrualsSearchRepository,
    private val appProperties: AppProperties,
    private val clearSubscriptions: ClearSubscriptions,
) : BaseUseCase<Output>(), Input {

    /**
     * Holds the most recent search request, replaced on each search and cancelled by destroy so
     * that no result reaches the output afterwards.
     */
    private var subscription: Subscription? = null

    private val logger: Logger = LoggerFactory.accrualsLogger()

    override fun init(useCaseOutput: Output) {
        super.init(useCaseOutput)
        // Runs after the base init, which receives this output, and then shows the entry form.
        useCaseOutput.showEnterDataView()
    }

    override fun destroy() {
        subscription?.unsubscribe()
    }

    override fun onEisValueEntered(elsValue: String) {
        logger.d("onEisValueEntered: $elsValue")
        // A value with validation errors never reaches the repository; only a value without errors
        // starts a search.
        val result = GisElsValidator.validate(elsValue, "ELS")
        if(result.hasErrors()) {
            logger.d("... show validation error")
            useCaseOutput.showValidationError(result)
        } else {
            findAccruals(elsValue)
        }
    }

    override fun onAccrualSelected(gisZkhAccrualInfo: GisZkhAccrualInfo) {
        logger.d("onAccrualSelected: $gisZkhAccrualInfo")
        useCaseOutput.payAccrualAndExit(gisZkhAccrualInfo)
    }

    private fun findAccruals(elsValue: String) {
        logger.d("findAccruals: $elsValue")
        useCaseOutput.showProgress()
        // The 250 ms delay postpones each successful result before it is handled; work is
        // subscribed on the io scheduler and results are delivered on the Android main thread.
        subscription = repository.findAccruals(elsValue)
            .delay(250L, TimeUnit.MILLISECONDS)
            .doOnSuccess {
                // Clearing is started without waiting for it, so the search result is handled
                // whether or not the clearing finishes.
                if (it is GisZkhSearchResult.NewSubscriptionCreated) {
                    // очищаем подписки, т.к. на сервере была создана новая подписка
                    clearSubscriptions().subscribe()
                }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // An Error variant arrives as a normal value and is shown the same way as a stream
                // error, but it is not logged.
                when (it) {
                    is GisZkhSearchResult.Error -> {
                        useCaseOutput.showError(
                            ErrorData(ErrorsHelper.buildErrorDescription(it.exception, appProperties.IS_DEBUG))
                        )
                    }
                    is GisZkhSearchResult.Success -> {
                        // отфильтровываем показываемые начисления
                        val actualAccruals = it.accruals.filter { accrual -> accrual.status.isVisible() }
                        // For example, 5 loaded accruals with 2 not visible log loaded 5 and kept
                        // 3, and those 3 are then shown.
                        if(actualAccruals.size !=  it.accruals.size) {
                            logger.d("ЧАСТЬ начислений ОТФИЛЬТРОВАНА")
                            logger.d("Загружено: ${it.accruals.size}, оставлено: ${actualAccruals.size}")
                        }
                        // If every loaded accrual is hidden, or none were loaded, the screen shows
                        // the no-new-accruals state instead of an empty list.
                        if (actualAccruals.isEmpty()) {
                            useCaseOutput.showNoNewAccruals()
                        } else {
                            useCaseOutput.showAccruals(actualAccruals)
                        }
                    }
                    is GisZkhSearchResult.NewSubscriptionCreated -> {
                        useCaseOutput.showNoAccrualsNewSubscriptionCreated()
                    }
                }
            }, {
                // Failures of the request stream itself are logged and then shown, with the
                // description built using the IS_DEBUG flag.
                logger.e(it)
                useCaseOutput.showError(
                    ErrorData(ErrorsHelper.buildErrorDescription(it, appProperties.IS_DEBUG))
                )
            })
    }
}
