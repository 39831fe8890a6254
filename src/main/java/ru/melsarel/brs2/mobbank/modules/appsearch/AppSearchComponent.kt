/*
 * Component contract whose single method injects dependencies into the app search activity.
 */
package ru.melsarel.brs2.mobbank.modules.appsearch

import ru.melsarel.brs2.mobbank.modules.appsearch.ui.AppSearchActivity

interface AppSearchComponent {
  fun inject(activity: AppSearchActivity)
}
