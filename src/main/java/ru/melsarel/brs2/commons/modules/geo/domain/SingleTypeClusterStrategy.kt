/*
 * Groups points of the same kind that share a location into SingleTypePoiCluster objects.
 * createClusters pairs each point with candidates supplied by PoiCluster. checkForCluster then
 * joins or starts clusters and records membership in each Poi's singleTypePoiCluster field.
 * buildResultList collapses every cluster to a single entry, and clearClusterInfo resets that
 * field.
 */
package ru.melsarel.brs2.commons.modules.geo.domain

class SingleTypeClusterStrategy:BasePoiClusterStrategyImpl() {


    override fun clearClusterInfo(poi: Poi): Poi {
        poi.singleTypePoiCluster = null
        return poi
    }

    override fun createClusters(poiList: List<Poi>): List<Poi> {
        for (eachPoi in poiList) {
            for (eachCandidate in PoiCluster.getSingleTypeClusterCandidates(eachPoi, poiList)) {
                checkForCluster(eachPoi, eachCandidate)
            }
        }
        return poiList
    }

    /**
     * There are four cases. If both points are already clustered, nothing happens. If only one is
     * clustered, the other joins that cluster only when the cluster accepts it. If neither is
     * clustered and both share a location, a new cluster rooted at poi is started.
     */
    override fun checkForCluster(poi: Poi, candidate: Poi) {
        val poiSingleTypeCluster = poi.singleTypePoiCluster
        val candidateSingleTypeCluster = candidate.singleTypePoiCluster

        if (poiSingleTypeCluster != null && candidateSingleTypeCluster != null) {
            return
        }

        if (poiSingleTypeCluster != null && candidateSingleTypeCluster == null) {
            if (poiSingleTypeCluster.isPoiValidForCluster(candidate)) {
                poiSingleTypeCluster.add(candidate)
            }
            return
        }

        if (poiSingleTypeCluster == null && candidateSingleTypeCluster != null) {
            if (candidateSingleTypeCluster.isPoiValidForCluster(poi)) {
                candidateSingleTypeCluster.add(poi)
            }
            return
        }

        if (poi.isAtSameLocation(candidate)) {
            SingleTypePoiCluster(poi).add(candidate)
        }
    }

    /**
     * Drops non-root members and replaces each root with its cluster. For example, A and B at one
     * spot plus C elsewhere gives [cluster(A,B), C].
     */
    override fun buildResultList(poiList: List<Poi>): List<Poi> {
        return poiList
                .filter { poi ->
                    val cluster = poi.singleTypePoiCluster
                    cluster == null || cluster.isRoot(poi)
                }
                .map { singleItemClusterOrPoi -> singleItemClusterOrPoi.singleTypePoiCluster ?: singleItemClusterOrPoi }
    }

}
