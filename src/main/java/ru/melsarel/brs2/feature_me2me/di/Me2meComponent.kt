/*
 * Builds the me2me graph from Me2meDependencies and Me2meBindModule, exposes it as Me2meApi and
 * injects both fragments, all under Me2meScope.
 */
package ru.melsarel.brs2.feature_me2me.di

import dagger.Component

import ru.melsarel.brs2.feature_me2me.ui.Me2meBankFragment
import ru.melsarel.brs2.feature_me2me.ui.Me2meFragment
import ru.melsarel.brs2.feature_me2me_api.Me2meApi

@Component(
    dependencies = [Me2meDependencies::class],
    modules = [Me2meBindModule::class]
)
@Me2meScope
interface Me2meComponent : Me2meApi {

    companion object {
        /**
         * Each call builds a new component, so scoped objects are shared only among users of that
         * same returned instance.
         */
        fun initAndGet(me2meDependencies: Me2meDependencies) = DaggerMe2meComponent
            .builder()
            .me2meDependencies(me2meDependencies)
            .build()
    }

    fun inject(me2meBankFragment: Me2meBankFragment)
    fun inject(me2meFragment: Me2meFragment)
}
