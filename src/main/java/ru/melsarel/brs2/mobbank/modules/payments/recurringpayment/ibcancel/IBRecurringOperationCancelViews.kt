package ru.melsarel.brs2.mobbank.modules.payments.recurringpayment.ibcancel

import android.app.Activity
import ru.melsarel.brs2.mobbank.modules.common.confirmoperation.ui.confirmationview.OperationConfirmationView
import ru.melsarel.brs2.mobbank.R

// The custom view of layout activity_confirm_object_cancel.xml that the screen reads by the synthetic name (the
// kotlinx.android.synthetic stand-in for activity_confirm_object_cancel leaves it out: its class is staged).
internal val Activity.operationConfirmationView: OperationConfirmationView get() = findViewById(R.id.operationConfirmationView)
