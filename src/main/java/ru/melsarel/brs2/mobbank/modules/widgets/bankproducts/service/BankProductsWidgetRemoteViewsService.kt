package ru.melsarel.brs2.mobbank.modules.widgets.bankproducts.service

import android.content.Intent
import android.widget.RemoteViewsService

/**
 * Hands the bank products widget's list its rows: the factory reads the products from the
 * intent's JSON extra (BankProductWidgetViewUpdater sets it).
 */
class BankProductsWidgetRemoteViewsService : RemoteViewsService() {
    override fun onGetViewFactory(intent: Intent): RemoteViewsFactory =
        BankProductsRemoteViewsFactory(applicationContext, intent)
}
