/*
 * Merges points at the same location into MultiTypePoiCluster objects by setting each point's
 * multiTypePoiCluster link in place. buildResultList then reads those links, so it must run after
 * createClusters. It returns unclustered points plus one cluster entry per root.
 */
package ru.melsarel.brs2.commons.modules.geo.domain

class MultiTypeClusterStrategy : BasePoiClusterStrategyImpl() {
	override fun clearClusterInfo(poi: Poi): Poi {
		poi.multiTypePoiCluster = null
		return poi
	}

	override fun createClusters(poiList: List<Poi>): List<Poi> {
		for (poi in poiList) {
			val candidates = PoiCluster.getMultiTypeClusterCandidates(poi, poiList)
			for (candidate in candidates) {
				checkForCluster(poi, candidate)
			}
		}
		return poiList
	}

	/**
	 * Covers four cases. If both are clustered, nothing happens. If only one is clustered, the
	 * other joins that cluster when valid. If neither is clustered, a new cluster rooted at poi is
	 * formed when the two share a location, because the constructor links poi.
	 */
	override fun checkForCluster(poi: Poi, candidate: Poi) {
		val poiCluster = poi.multiTypePoiCluster
		val candidateCluster = candidate.multiTypePoiCluster

		if (poiCluster != null && candidateCluster != null) {
			return
		}
		if (poiCluster != null && candidateCluster == null) {
			if (poiCluster.isPoiValidForCluster(candidate)) {
				poiCluster.add(candidate)
			}
			return
		}
		if (poiCluster == null && candidateCluster != null) {
			if (candidateCluster.isPoiValidForCluster(poi)) {
				candidateCluster.add(poi)
			}
			return
		}
		if (poi.isAtSameLocation(candidate)) {
			MultiTypePoiCluster(poi).add(candidate)
		}
	}

	override fun buildResultList(poiList: List<Poi>): List<Poi> {
		val rootsOnly: MutableList<Poi> = ArrayList()
		for (poi in poiList) {
			// Keeps unclustered points and cluster roots, then swaps each root for its cluster.
			// Co-located points A (the root), B and C therefore yield one cluster entry.
			if (poi.multiTypePoiCluster == null || poi.multiTypePoiCluster!!.isRoot(poi)) {
				rootsOnly.add(poi)
			}
		}

		val result = ArrayList<Poi>(rootsOnly.size)
		for (poi in rootsOnly) {
			result.add(if (poi.multiTypePoiCluster != null) poi.multiTypePoiCluster!! else poi)
		}
		return result
	}
}
