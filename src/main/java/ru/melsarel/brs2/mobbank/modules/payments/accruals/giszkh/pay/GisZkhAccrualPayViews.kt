package ru.melsarel.brs2.mobbank.modules.payments.accruals.giszkh.pay

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import ru.melsarel.brs2.mobbank.modules.bankproducts.selector.BankProductSelector
import ru.melsarel.brs2.mobbank.modules.common.components.AmountEnterPanel
import ru.melsarel.brs2.mobbank.modules.common.confirmoperation.ui.confirmationview.OperationConfirmationView
import ru.melsarel.brs2.mobbank.R

// The views of layout giszkh_accrual_pay_activity.xml that the screen reads by the synthetic names and the
// kotlinx.android.synthetic stand-in for giszkh_accrual_pay_activity leaves out (custom views whose classes are staged,
// and the panels).
internal val Activity.sourceProductSelector: BankProductSelector get() = findViewById(R.id.sourceProductSelector)
internal val Activity.operationConfirmationView: OperationConfirmationView get() = findViewById(R.id.operationConfirmationView)
internal val Activity.amountEnterPanel: AmountEnterPanel get() = findViewById(R.id.amountEnterPanel)
internal val Activity.feePanel: ViewGroup get() = findViewById(R.id.feePanel)
internal val Activity.progressPanel: View get() = findViewById(R.id.progressPanel)
internal val Activity.errorPanel: View get() = findViewById(R.id.errorPanel)
internal val Activity.successPanel: View get() = findViewById(R.id.successPanel)
