package ru.melsarel.brs2.commons.modules.geo.domain

/**
 * Построитель poi-кластеров
 */
object ClusterBuilder {

    /**
     * Строит кластеры стратегией для однотипных poi-объектов
     */
    fun buildSingleTypeClusterList(sortedPoiList: List<Poi>) =
            sortedPoiList.buildClusteredList(SingleTypeClusterStrategy())

    /**
     * Строит кластеры стратегией для poi-объектов разных типов
     */
    fun buildMultiTypeClusterList(sortedPoiList: List<Poi>) =
            sortedPoiList.buildClusteredList(MultiTypeClusterStrategy())

    /**
     * Each call gets a new strategy instance, so no state is shared between calls.
     */
    private fun List<Poi>.buildClusteredList(strategy: PoiClusterStrategy) =
            strategy.buildClusteredList(this)
}
