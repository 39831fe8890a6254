/*
 * Groups points sharing one location under a root point. Each member links back through
 * multiTypePoiCluster, and a point already in a cluster is rejected with an exception. The cluster
 * copies the root's distance and distance category, so it sorts like the root.
 */
package ru.melsarel.brs2.commons.modules.geo.domain

class MultiTypePoiCluster(root: Poi) : PoiCluster(root) {

	override val poiType: PoiType
		get() {
			return PoiType.MULTI_TYPE_CLUSTER
		}

	init {
		if (root.multiTypePoiCluster != null) {
			throw IllegalStateException("Объект root уже входит в MultiTypePoiCluster: $root")
		}
		root.multiTypePoiCluster = this
		distance = root.distance
		distanceCategory = root.distanceCategory
	}

	fun add(poi: Poi) {
		if (poi.multiTypePoiCluster != null) {
			throw IllegalStateException("Объект уже входит в MultiTypePoiCluster $poi / $root")
		}
		poi.multiTypePoiCluster = this
		items.add(poi)
	}

	/**
	 * A candidate is accepted only if it is unclustered and has the same distance from the user
	 * and the same location as the root.
	 */
	fun isPoiValidForCluster(poi: Poi): Boolean {
		return if (root.isAtSameDistanceFromUser(poi) && poi.multiTypePoiCluster == null) {
			root.isAtSameLocation(poi)
		} else false
	}

	override val mapViewIconIdValue: Int
		get() {
			// Uses the shop marker when the root is a Discount, otherwise the generic cluster
			// marker.
			return if (root is Discount) R.drawable.ic_map_marker_shop_dims_24
			else R.drawable.ic_map_marker_cluster_24
		}

	override val listViewIconIdValue: Int
		get() {
			return R.drawable.ic_cluster_list_24
		}
}
