/*
 * Supplies FirebaseAnalytics for the application context, the type AnalyticsHelper takes.
 */
package ru.melsarel.brs2.commons.modules.analytics.injection

import com.google.firebase.analytics.FirebaseAnalytics

import ru.melsarel.brs2.commons.BaseApplication

object AnalyticsModule {

    fun provideFirebaseAnalytics(app: BaseApplication): FirebaseAnalytics = FirebaseAnalytics.getInstance(app.applicationContext)

}
