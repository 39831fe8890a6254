package ru.melsarel.brs2.commons.modules.geo.domain

/**
 * Стратегия построения кластера Poi's объектов
 */
abstract class BasePoiClusterStrategyImpl : PoiClusterStrategy {

    override fun buildClusteredList(orderedPoiList: List<Poi>): List<Poi> {
        // Cluster info is cleared first so clusters from a previous call do not leak into this
        // one; the result is re-sorted because clustering can change the order.
        return buildResultList(createClusters(orderedPoiList.map(::clearClusterInfo)))
                .sortedWith(Poi.DISTANCE_AND_TYPE_COMPARATOR)
    }

    /**
     * Проверяет принадлежность poi-объекта poi-кластеру
     * @param newPoi новый poi-объект
     * @param existingPoiCluster существующий poi-кластер
     */
    protected abstract fun checkForCluster(newPoi: Poi, existingPoiCluster: Poi)

    protected abstract fun buildResultList(resultPois: List<Poi>): List<Poi>

    protected abstract fun createClusters(sortedPoi: List<Poi>): List<Poi>

    protected abstract fun clearClusterInfo(poi: Poi): Poi
}
