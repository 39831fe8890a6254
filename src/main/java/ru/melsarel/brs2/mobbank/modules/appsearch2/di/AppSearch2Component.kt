/*
 * Dagger subcomponent that injects dependencies into AppSearch2Activity.
 */
package ru.melsarel.brs2.mobbank.modules.appsearch2.di

import dagger.Subcomponent

import ru.melsarel.brs2.mobbank.modules.appsearch2.ui.AppSearch2Activity

@Subcomponent
interface AppSearch2Component {

    fun inject(activity: AppSearch2Activity)

}
