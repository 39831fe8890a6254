package ru.melsarel.brs2.mobbank.modules.payments.recurringpayment.recurring

import android.app.Activity
import ru.melsarel.brs2.mobbank.modules.common.confirmoperation.ui.confirmationview.OperationConfirmationView
import ru.melsarel.brs2.mobbank.R

// The custom views of layout activity_create_recurring_payment.xml that the screen reads by the synthetic names (the
// kotlinx.android.synthetic stand-in for activity_create_recurring_payment leaves them out: their classes are staged).
internal val Activity.operationConfirmationView: OperationConfirmationView get() = findViewById(R.id.operationConfirmationView)
