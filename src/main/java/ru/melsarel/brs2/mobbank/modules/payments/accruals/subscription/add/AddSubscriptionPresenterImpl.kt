/*
 * Drives the add-subscription screen. When the view is created, it reads the screen parameters
 * into an OperationData. On confirmation it rebuilds the parameter values, validates them and, if
 * they are valid, sends the add-subscription request on an IO thread. The result arrives on the
 * main thread, where it shows a success message or closes the screen with RESULT_OK, or shows an
 * error with close and retry actions. The one held Subscription is cancelled when the view is
 * destroyed.
 */
package ru.melsarel.brs2.mobbank.modules.payments.accruals.subscription.add

import android.app.Activity
import android.content.Context
import java.util.concurrent.TimeUnit
import ru.melsarel.brs2.commons.modules.accruals.core.domain.usecase.subscriptions.AddSubscription
import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.commons.modules.core.config.AppProperties
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.BasePresenter
import ru.melsarel.brs2.utils.contacts.contacts_utils.PhoneNumberHelper
import ru.melsarel.brs2.commons.modules.payments.contractors.domain.ContractorParamValue
import ru.melsarel.brs2.commons.modules.payments.contractors.domain.ContractorParameter
import ru.melsarel.brs2.commons.modules.payments.contractors.domain.ContractorType
import ru.melsarel.brs2.mobbank.modules.common.utils.ErrorsHelper
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import timber.log.Timber

/**
 * Реализация пресентера добавления подписки.
 */
class AddSubscriptionPresenterImpl(private val appProperties: AppProperties, private val addSubscription: AddSubscription, private val context: Context) : BasePresenter<AddSubscriptionView>(), AddSubscriptionPresenter {

    /**
     * Set only in onViewCreate. onConfirmed and execute read it, so calling them before a
     * successful onViewCreate throws on the uninitialized lateinit property.
     */
    private lateinit var data: OperationData;

    private var subscription: Subscription? = null

    /**
     * При создании view выводим параметры поставщика, отсортированные по порядку.
     */
    override fun onViewCreate(view: AddSubscriptionView) {
        super.onViewCreate(view)
        val params = view.getScreenParams()
        // Without screen parameters there is nothing to show, so the screen closes and data stays
        // unset.
        if (params == null) {
            Timber.d("... params is null, exit")
            view.exit()
            return
        }
        this.data = OperationData(
                params.contractor,
                params.params
        )
        view.showParams(params.contractor, data.paramValues.values.toList().sortedBy { it.contractorParameter.order })
    }

    override fun onViewDestroy(isFinishing: Boolean) {
        // Unsubscribing keeps a pending request from calling back into a destroyed view.
        subscription?.run {
            unsubscribe()
        }
        super.onViewDestroy(isFinishing)
    }

    override fun exitView() {
        getView()?.exit()
    }

    /**
     * Передаем введенные данные. Если все ок, добавляем подписку.
     */
    override fun onConfirmed(paramValues: MutableMap<ContractorParameter, String?>) {
        this.buildPaymentDataContractorParamValues(paramValues)
        val errors = data.validate()
        getView()?.clearErrors()
        if (errors.hasErrors()) {
            getView()?.showErrors(errors)
        } else {
            execute()
        }
    }

    /**
     * Преодбразуем список значение параметров в DTO.
     */
    private fun buildPaymentDataContractorParamValues(paramValues: Map<ContractorParameter, String?>) {
        // Clearing first means the map holds only the values from the latest confirmation, so
        // parameters not passed this time are dropped.
        data.paramValues.clear()
        for ((k, v) in paramValues) {
            // Only the server value goes through phone formatting, and only for phone parameters.
            // The display value keeps the text as typed, and both are trimmed.
            val value = if (k.isPhone()) PhoneNumberHelper.formatPhoneNumber(v) else v
            data.paramValues[k] = ContractorParamValue(contractorParameter = k, displayValue = v?.trim(), serverValue = value?.trim())
        }
    }

    /**
     * Выполняем запрос добавления подписки. Если все успешно, показываем сообщение или закрываем экран.
     */
    private fun execute() {
        getView()?.showProgress()
        // contractor.id must be non-null here, or the !! operator throws before any request is
        // made. The 250 ms delay holds back the result before it reaches the view.
        this.subscription = addSubscription.invoke(data.contractor.id!!, data.buildParamValues())
                .delay(250, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (data.contractor.ist(ContractorType.GIS_ZKH)) {
                        getView()?.showSuccess(title = "Подписка добавлена",
                                message = context.getString(2131886313),
                                Action.closeAction { getView()?.exit(Activity.RESULT_OK) })
                    } else {
                        getView()?.exit(Activity.RESULT_OK)
                    }
                }, { throwable ->
                    Timber.e(throwable)
                    val error = ErrorsHelper.buildErrorDescription(throwable, appProperties.IS_DEBUG)
                    // Retry only brings the data panel back so the user can confirm again. It does
                    // not resend the request by itself.
                    getView()?.showError(error, Action.closeAction { exitView() }, Action.retryAction { getView()?.showDataPanel() })
                })
    }
}
