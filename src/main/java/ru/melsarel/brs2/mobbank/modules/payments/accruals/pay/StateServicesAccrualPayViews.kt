package ru.melsarel.brs2.mobbank.modules.payments.accruals.pay

import android.app.Activity
import ru.melsarel.brs2.mobbank.modules.bankproducts.selector.BankProductSelector
import ru.melsarel.brs2.mobbank.modules.common.components.AmountEnterPanel
import ru.melsarel.brs2.mobbank.R

// The custom views of layout activity_state_services_accrual_pay.xml that the screen reads by the synthetic names (the
// kotlinx.android.synthetic stand-in for activity_state_services_accrual_pay leaves them out: their classes are staged).
internal val Activity.amountEnterPanel: AmountEnterPanel get() = findViewById(R.id.amountEnterPanel)
internal val Activity.sourceProductSelector: BankProductSelector get() = findViewById(R.id.sourceProductSelector)
