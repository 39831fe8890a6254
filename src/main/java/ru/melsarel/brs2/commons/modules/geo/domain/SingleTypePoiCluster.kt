/*
 * Cluster of points of the same kind as its root, linked in both directions through each member's
 * singleTypePoiCluster field.
 */
package ru.melsarel.brs2.commons.modules.geo.domain

class SingleTypePoiCluster(root: Poi) : PoiCluster(root) {

    override val poiType: PoiType

    /**
     * Registering on the root first means a second cluster built for the same root throws.
     * Distance values are copied from the root.
     */
    init {

        if(root.singleTypePoiCluster != null) throw IllegalStateException("Объект root уже входит в SingleTypePoiCluster")
        root.singleTypePoiCluster = this
        this.distance = root.distance
        this.distanceCategory = root.distanceCategory
        this.poiType = PoiType.SINGLE_TYPE_CLUSTER
    }

    /**
     * Throws rather than skipping, so the strategy calls isPoiValidForCluster first.
     */
    fun add(poi: Poi){
        if(poi.singleTypePoiCluster != null) throw IllegalStateException("Объект root уже входит в SingleTypePoiCluster")
        if(!poi.isSameKind(root)) throw IllegalStateException("Тип объекта отличается от типа root-объекта")
        poi.singleTypePoiCluster = this
        items.add(poi)
    }

    fun isPoiValidForCluster(poi: Poi): Boolean
            = poi.isSameKind(root)
            && root.isAtSameDistanceFromUser(poi)
            && poi.singleTypePoiCluster == null
            && root.isAtSameLocation(poi)



    override val listViewIconIdValue: Int get() = root.listViewIconId
    /**
     * The map pin depends on whether the root is a Discount.
     */
    override val mapViewIconIdValue: Int get() = if (root is Discount) R.drawable.ic_pin_cluster_discount else R.drawable.ic_pin_cluster_bank


}
