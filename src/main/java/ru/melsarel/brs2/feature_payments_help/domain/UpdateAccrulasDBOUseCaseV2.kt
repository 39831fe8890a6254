/*
 * Removes one accrual from the locally stored subscription accruals. run reads them from
 * PaymentsDb and rebuilds each matching category's list without entries whose number matches. It
 * writes the result back only when the matching category lost entries. The flow emits one Unit at
 * the end, whether or not anything was stored.
 */
package ru.melsarel.brs2.feature_payments_help.domain

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.melsarel.brs2.api.PaymentsDb
import ru.melsarel.brs2.api.PrefsManager
import ru.melsarel.brs2.core_db.model.payments.AccrualDBO
import ru.melsarel.brs2.core_db.model.payments.CategoryAccrualsDBO
import ru.melsarel.brs2.utils.use_case.UseCaseFlowV2

class UpdateAccrulasDBOUseCaseV2 @Inject constructor(
    private val paymentsDb: PaymentsDb,
    private val prefsManager: PrefsManager
) : UseCaseFlowV2<UpdateAccrulasDBOUseCaseV2.Params, Unit>() {
    // Drops the accrual with the given number from its category and, if one was removed,
    // stores the accruals back with the total count reduced by one
    override suspend fun run(params: Params): Flow<Unit> = flow {
        // When no accruals are stored, nothing is written and the flow still emits.
        paymentsDb.getSubscriptionAccruals()?.let {
            var changed = false
            val categoryAccruals =
                ArrayList<CategoryAccrualsDBO>(it.categoryAccruals.size)
            it.categoryAccruals.forEach { category ->
                var categoryData = category
                if (category.categoryId == params.categoryId){
                    val newAccruals = ArrayList<AccrualDBO>()
                    category.accruals.forEach { accruals ->
                        if (accruals.number != params.number)
                            newAccruals.add(accruals)
                    }
                    // Example: a matching category holding 3 accruals, one numbered params.number,
                    // keeps 2, so changed becomes true; with no matching number the sizes stay
                    // equal and nothing is saved.
                    changed = newAccruals.size != category.accruals.size
                    categoryData = categoryData.copy(accruals = newAccruals)
                }
                categoryAccruals.add(categoryData)
            }
            var accruals = it.copy(categoryAccruals= categoryAccruals)
            if (changed) {
                // accrualsCount is lowered by one, and the whole rebuilt object is saved back
                // through addSubscriptionAccruals.
                accruals = accruals.copy(accrualsCount = accruals.accrualsCount -1)
                paymentsDb.addSubscriptionAccruals(accruals)
            }
        }
        emit(Unit)
    }
    class Params(
        val categoryId: Int,
        val number: String
    )
}
