/*
 * Picks presenter implementations for the geo screens from the Kind fixed at construction: NEW
 * gives the V2 list and map presenters and OLD the V1 ones. Each provide method builds a new
 * presenter on every call, passing in the data manager it is handed.
 */
package ru.melsarel.brs2.mobbank.modules.geo.injection

import ru.melsarel.brs2.commons.modules.geo.datamanager.GeoDataManager
import ru.melsarel.brs2.commons.modules.geo.datamanager.GeoParamsStorage
import ru.melsarel.brs2.mobbank.modules.geo.dialogs.SubwayPoiListPresenter
import ru.melsarel.brs2.mobbank.modules.geo.dialogs.SubwayPoiListPresenterV2Impl
import ru.melsarel.brs2.mobbank.modules.geo.fragments.GeoListViewPresenter
import ru.melsarel.brs2.mobbank.modules.geo.fragments.GeoListViewPresenterV1Impl
import ru.melsarel.brs2.mobbank.modules.geo.fragments.GeoListViewPresenterV2Impl
import ru.melsarel.brs2.mobbank.modules.geo.fragments.MapViewPresenter
import ru.melsarel.brs2.mobbank.modules.geo.fragments.MapViewPresenterV1Impl
import ru.melsarel.brs2.mobbank.modules.geo.fragments.MapViewPresenterV2Impl
import ru.melsarel.brs2.mobbank.modules.geo.fragments.SubwayViewPresenter
import ru.melsarel.brs2.mobbank.modules.geo.fragments.SubwayViewPresenterImpl

/**
 * One module instance serves a single Kind, so every presenter it builds follows the same choice.
 */
class GeoObjectsPresentersModule(private val kind: Kind) {
    fun provideGeoListViewPresenter(
        geoDataManager: GeoDataManager
    ): GeoListViewPresenter {
        // Example: a module built with Kind.OLD returns a GeoListViewPresenterV1Impl wrapping the
        // given manager.
        return when(kind) {
            Kind.NEW -> GeoListViewPresenterV2Impl(geoDataManager)
            Kind.OLD -> GeoListViewPresenterV1Impl(geoDataManager)
        }
    }

    fun provideMapViewPresenter(
        geoDataManager: GeoDataManager
    ): MapViewPresenter {
        return when(kind) {
            Kind.NEW -> MapViewPresenterV2Impl(geoDataManager)
            Kind.OLD -> MapViewPresenterV1Impl(geoDataManager)
        }
    }

    /**
     * Ignores kind and is the only presenter here that also needs GeoParamsStorage.
     */
    fun provideSubwayViewPresenter(
        geoDataManager: GeoDataManager,
        geoParamsStorage: GeoParamsStorage
    ): SubwayViewPresenter {
        return SubwayViewPresenterImpl(geoDataManager, geoParamsStorage)
    }

    fun provideSubwayPoiListPresenter(
        geoDataManager: GeoDataManager
    ): SubwayPoiListPresenter {
        return when(kind) {
            Kind.NEW -> SubwayPoiListPresenterV2Impl(geoDataManager)
            Kind.OLD -> SubwayPoiListPresenterV2Impl(geoDataManager)
        }
    }

    /**
     * The when blocks list both values with no else, so a new value needs a branch in each one.
     */
    enum class Kind {
        NEW,
        OLD
    }

}
