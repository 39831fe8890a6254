package ru.melsarel.brs2.mobbank.modules.investment.injection

import ru.melsarel.brs2.mobbank.modules.investment.InvestmentStartActivity
import ru.melsarel.brs2.mobbank.modules.investment.broker.BrokerTransferActivity

/**
 * Each screen that needs injection gets its own inject overload here.
 */
interface InvestmentComponent {
    fun inject(activity: InvestmentStartActivity)
    fun inject(activity: BrokerTransferActivity)
}
