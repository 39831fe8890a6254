/*
 * Activity extensions that reach the hosting application as BrsMobileApp.
 */
package ru.melsarel.brs2.mobbank.functions

import android.app.Activity
import ru.melsarel.brs2.commons.modules.core.injection.components.AppComponent
import ru.melsarel.brs2.mobbank.BrsMobileApp

/**
 * Unchecked cast, so it throws if the application is another class.
 */
fun Activity.brsMobileApplication(): BrsMobileApp {
    return this.application as BrsMobileApp
}

fun Activity.appComponent(): AppComponent {
    return (this.application as BrsMobileApp).appComponent
}
