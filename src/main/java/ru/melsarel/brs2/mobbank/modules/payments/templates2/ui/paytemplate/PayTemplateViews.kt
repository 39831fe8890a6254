package ru.melsarel.brs2.mobbank.modules.payments.templates2.ui.paytemplate

import android.app.Activity
import ru.melsarel.brs2.mobbank.modules.bankproducts.selector.BankProductSelector
import ru.melsarel.brs2.mobbank.modules.common.components.AmountEnterPanel
import ru.melsarel.brs2.mobbank.modules.common.confirmoperation.ui.confirmationview.OperationConfirmationView
import ru.melsarel.brs2.mobbank.R

// The custom views of layout activity_paytemplate2.xml that the screen reads by the synthetic names (the
// kotlinx.android.synthetic stand-in for activity_paytemplate2 leaves them out: their classes are staged).
internal val Activity.amountEnterPanel: AmountEnterPanel get() = findViewById(R.id.amountEnterPanel)
internal val Activity.sourceProductSelector: BankProductSelector get() = findViewById(R.id.sourceProductSelector)
internal val Activity.operationConfirmationView: OperationConfirmationView get() = findViewById(R.id.operationConfirmationView)
