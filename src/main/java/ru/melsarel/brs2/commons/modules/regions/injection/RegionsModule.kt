/*
 * Exposes RegionsDaoImpl as the RegionsDao dependency by returning the given instance unchanged.
 */
package ru.melsarel.brs2.commons.modules.regions.injection

import ru.melsarel.brs2.commons.modules.regions.data.RegionsDao
import ru.melsarel.brs2.commons.modules.regions.data.RegionsDaoImpl

class RegionsModule {

    fun provideDao(impl: RegionsDaoImpl): RegionsDao = impl
}
