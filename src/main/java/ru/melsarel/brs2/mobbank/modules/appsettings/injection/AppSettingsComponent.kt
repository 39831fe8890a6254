/*
 * Lists the five settings activities that can receive field injection. Each inject overload
 * accepts exactly one activity type, so another settings screen needs its own overload here before
 * it can be injected. The call must happen before the activity reads any injected field.
 */
package ru.melsarel.brs2.mobbank.modules.appsettings.injection

import ru.melsarel.brs2.mobbank.modules.appsettings.view.appsettings.bankproducts.SortBankProductsActivity
import ru.melsarel.brs2.mobbank.modules.appsettings.view.main.MainSettingsActivity
import ru.melsarel.brs2.mobbank.modules.appsettings.view.security.SecuritySettingsActivity
import ru.melsarel.brs2.mobbank.modules.appsettings.view.transfers.TransferSettingsActivity
import ru.melsarel.brs2.mobbank.modules.appsettings.view.userdata.UserDataSettingsActivity

interface AppSettingsComponent {

    fun inject(activity: SortBankProductsActivity)

    fun inject(activity: MainSettingsActivity)

    fun inject(activity: SecuritySettingsActivity)

    fun inject(activity: TransferSettingsActivity)

    fun inject(activity: UserDataSettingsActivity)
}
