/*
 * Supplies the SIP feature's navigation from one Cicerone instance owned by this module, so the
 * scoped router and navigator holder share the same command queue.
 */
package ru.elletix.feature_sip.feature.di

import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.NavigatorHolder
import com.github.terrakok.cicerone.Router
import dagger.Module
import dagger.Provides

@Module
class SipNavModule {

    private val cicerone = Cicerone.create()

    @Provides
    @SipScope
    fun provideNavigatorHolder(): NavigatorHolder {
        return cicerone.getNavigatorHolder()
    }

    @Provides
    @SipRouter
    @SipScope
    fun provideRouter(): Router {
        return cicerone.router
    }

}
