/*
 * Gives callers one entry point for opening the auto-payment creation screen, passing the starter,
 * result code, options and prefilled parameters unchanged to CreateAutoPaymentActivity.show.
 */
package ru.melsarel.brs2.mobbank.modules.payments.autopayment

import android.os.Bundle
import ru.melsarel.brs2.commons.modules.core.IntentStarter
import ru.melsarel.brs2.mobbank.modules.payments.autopayment.create.CreateAutoPaymentActivity

object AutoPaymentsFacade {

    /**
     * Открывает экран создания автоплатежа с заполненными по умолчанию полями
     */
    fun createAutoPayment(
        intentStarter: IntentStarter,
        resultCode: Int,
        options: Bundle?,
        params: CreateAutoPaymentActivityParams
    ) {
        // Returns Unit, since whatever show returns becomes this function's own result.
        return CreateAutoPaymentActivity.show(intentStarter, resultCode, options, params)
    }

}
