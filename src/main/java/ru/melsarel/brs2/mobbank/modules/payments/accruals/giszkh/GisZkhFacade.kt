package ru.melsarel.brs2.mobbank.modules.payments.accruals.giszkh

import android.os.Bundle
import ru.melsarel.brs2.commons.modules.accruals.core.domain.model.accruals.GisZkhAccrualInfo
import ru.melsarel.brs2.commons.modules.accruals.core.domain.model.accruals.GisZkhAccrualParcelableInfo
import ru.melsarel.brs2.commons.modules.core.IntentStarter
import ru.melsarel.brs2.commons.modules.payments.contractors.domain.giszkh.GisZkhSearchResultItem
import ru.melsarel.brs2.mobbank.modules.payments.accruals.giszkh.pay.GisZkhAccrualPayActivity
import ru.melsarel.brs2.mobbank.modules.payments.accruals.giszkh.search.GisZkhAccrualsSearchActivity

/**
 * Фасад запуска мастера поиска и оплаты начислений ГИС ЖКХ.
 */
object GisZkhFacade {

    /**
     * Запустить мастер поиска начислений.
     *
     * @param activityStarter стартер Activity
     * @param requestCode код запроса
     */
    fun searchGizZkhAccruals(activityStarter: IntentStarter, requestCode: Int, params: Bundle?, contractor: GisZkhSearchResultItem? = null) {
        // Contractor defaults to null, so the search can start without a preselected contractor.
        GisZkhAccrualsSearchActivity.start(activityStarter, requestCode, params, contractor)
    }

    /**
     * Запустить модуль оплаты для выбранного начисления выбранного
     * контрагента ГИС ЖКХ.
     *
     * @param activityStarter стартер Activity
     * @param requestCode код запроса
     * @param accrual начисление Контрагента ГИС ЖКХ
     */
    fun payAccrual(activityStarter: IntentStarter, requestCode: Int, params: Bundle?, accrual: GisZkhAccrualInfo) {
        // The accrual and a short form of its contractor are wrapped in a parcelable object so
        // they can be passed to the pay screen.
        val parcelableInfo = GisZkhAccrualParcelableInfo(accrual.accrual, accrual.contractor.toShortInfo())
        // The params bundle may be null and is passed through unchanged with the request code.
        GisZkhAccrualPayActivity.start(activityStarter, requestCode, params, parcelableInfo)
    }

}
