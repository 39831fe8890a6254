package ru.melsarel.brs2.commons.modules.accruals.giszkh.pay.domain.usecase.model

import ru.melsarel.brs2.commons.modules.accruals.core.domain.model.accruals.GisZkhAccrualParcelableInfo
import ru.melsarel.brs2.commons.modules.payments.BasePaymentData

/**
 * Payment data for one accrual; fee calculation can start immediately because nothing else has to
 * be filled in first.
 */
class GisZkhPaymentData(
    val accrualInfo: GisZkhAccrualParcelableInfo
) : BasePaymentData() {

    /**
     * Для платежей в ЖКХ стартовые данные для расчета комиссии всегда готовы
     */
    override fun isFeeCalcDataReady() = true

    companion object {

        /**
         * Placeholder instance built from the accrual NULL object, for use where a non-null value
         * is required before real data exists.
         */
        val NULL = GisZkhPaymentData(accrualInfo = GisZkhAccrualParcelableInfo.NULL)
    }
}
