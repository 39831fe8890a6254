/*
 * Drives the accruals lookup panel on a contractor payment screen. It checks the entered parameter
 * values and shows the first error in a dialog; if none fail, it asks the use case for accruals
 * and shows the first new one. One subscription field holds the only running request: each search
 * or contractor change cancels the old one, and view destruction releases it. A found accrual is
 * written to the view's payment data. It is cleared when nothing is found or when the stored
 * accrual belongs to a different contractor.
 */
package ru.melsarel.brs2.mobbank.modules.payments.contractors.ui.activity

import ru.melsarel.brs2.commons.modules.accruals.core.domain.model.accruals.ContractorAccrualInfo
import ru.melsarel.brs2.commons.modules.accruals.core.domain.usecase.accruals.LoadAccrualsInfoForContractor
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.BasePresenter
import ru.melsarel.brs2.commons.modules.core.validation.ValidationResult
import ru.melsarel.brs2.commons.modules.payments.contractors.domain.Contractor
import ru.melsarel.brs2.commons.modules.payments.contractors.domain.ContractorParameter

import rx.Subscription
import rx.android.schedulers.AndroidSchedulers

import timber.log.Timber

class ContractorPaymentSearchAccrualsPresenterImpl(
    private val loadAccrualsInfoForContractor: LoadAccrualsInfoForContractor
) :
    BasePresenter<ContractorPaymentSearchAccrualsView>(),
    ContractorPaymentSearchAccrualsPresenter {

    /**
     * The single in-flight accruals request, replaced on each search so an older result cannot
     * overwrite a newer one.
     */
    private var subscription: Subscription? = null

    override fun onViewCreate(view: ContractorPaymentSearchAccrualsView) {
        super.onViewCreate(view)
        // The panel starts hidden and is shown only by onContractorChanged for contractors that
        // allow debt requests.
        view.accrualsHidePanel()
    }

    override fun onViewDestroy(isFinishing: Boolean) {
        // Cancelling here stops the search callbacks from running after the view is gone.
        subscription?.unsubscribe()
        subscription = null
        super.onViewDestroy(isFinishing)
    }
    
    override fun exitView() {
        view?.accrualsHidePanel()
    }

    override fun search(contractor: Contractor, paramValues: Map<ContractorParameter, String>) {
        val controlResults = validate(paramValues)
        if (controlResults.isNotEmpty()) {
            //Выдаём в диалоге первое попавшееся сообщение об ошибке
            val controlId = controlResults.first().controlMessages.keys.first()
            val controlMessage = controlResults.first().getControlError(controlId)
            // Maps the failing id back to its parameter for the title; first throws if no
            // parameter has that id.
            val parameterName = paramValues.map { it.key }.first { it.id == controlId }.title
            view?.accrualsShowErrorDialog("$parameterName: $controlMessage")
        } else {
            view?.accrualsShowProgress()

            // Drops any earlier request so only the latest search reaches the view.
            subscription?.unsubscribe()
            // A contractor with a null id is queried with an empty id.
            subscription = loadAccrualsInfoForContractor(contractor.id ?: "", buildParamsMap(paramValues))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onAccrualsSearchCompleted, this::onAccrualsSearchError)
        }
    }

    /**
     * Skips empty values and keys each remaining value by parameter name, so a parameter named
     * account with value 12 becomes "params[account]" to "12"; a null name gives "params[]".
     */
    private fun buildParamsMap(paramValues: Map<ContractorParameter, String>): Map<String, String> {
        val params = HashMap<String, String>()
        paramValues.filterValues { it.isNullOrEmpty().not() }
                .forEach { (parameter, paramValue) ->
                    params["params[" + (parameter.name ?: "") + "]"] = paramValue ?: ""
                }
        return params
    }

    /**
     * Checks every value against its own parameter and keeps only failing results, so an empty
     * list means all values passed.
     */
    private fun validate(paramValues: Map<ContractorParameter,String>): List<ValidationResult> {
        return paramValues
            .map { it.key to it.value }
            .map { it.first.validate(it.second ?: "", it.first.id) }
            .filter { it.hasErrors() }
    }

    override fun onContractorChanged() {
        subscription?.unsubscribe()
        subscription = null
        val selectedContractor = view?.selectedContractor
        // This is true only when a contractor is selected and it allows debt requests.
        if (selectedContractor?.isDebtRequestAllowed() == true) {
            view?.accrualsShowPanel()
            view?.accrualsShowStartMessage()
        } else {
            view?.accrualsHidePanel()
        }
        val accrualInfo = view?.paymentData?.accrualInfo
        // Clears a stored accrual from another contractor; when no contractor is selected and none
        // is stored, both ids are null and nothing changes.
        if (accrualInfo?.contractor?.id != selectedContractor?.id) {
            view?.paymentData?.accrualInfo = null
        }
    }

    private fun onAccrualsSearchCompleted(contractorAccrualsList: List<ContractorAccrualInfo>) {
        // Only accruals with a new status count, and the first of them is the one shown and
        // stored.
        val filteredAccrualsList = contractorAccrualsList
            .filter { accrualInfo -> accrualInfo.status.isNewAccrual() }
        if (filteredAccrualsList.isEmpty()) {
            view?.accrualsShowNotFound()
            view?.paymentData?.accrualInfo = null
        } else {
            val accrualInfo = filteredAccrualsList[0]
            view?.accrualsShowData(accrualInfo)
            view?.paymentData?.accrualInfo = accrualInfo
        }
    }

    /**
     * The stored accrual is left as it was.
     */
    private fun onAccrualsSearchError(error: Throwable) {
        Timber.e(error)
        view?.accrualsShowError()
    }

}
