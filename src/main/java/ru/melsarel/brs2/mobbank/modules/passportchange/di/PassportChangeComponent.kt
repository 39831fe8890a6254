/*
 * Declares injection into PassportChangeActivity for a dependency graph to implement.
 */
package ru.melsarel.brs2.mobbank.modules.passportchange.di

import ru.melsarel.brs2.mobbank.modules.passportchange.ui.PassportChangeActivity

interface PassportChangeComponent {
    fun inject(activity: PassportChangeActivity)
}
