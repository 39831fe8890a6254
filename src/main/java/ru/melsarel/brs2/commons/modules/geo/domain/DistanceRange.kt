/*
 * Buckets distances in metres into twenty ascending thresholds and formats distances as metres or
 * kilometres text.
 */
package ru.melsarel.brs2.commons.modules.geo.domain

object DistanceRange {
	private val distanceCategory = IntArray(20)

	init {
		distanceCategory[0] = 1000
		distanceCategory[1] = 2000
		distanceCategory[2] = 3000
		distanceCategory[3] = 5000
		distanceCategory[4] = 7000
		distanceCategory[5] = 10000
		distanceCategory[6] = 15000
		distanceCategory[7] = 20000
		distanceCategory[8] = 30000
		distanceCategory[9] = 50000
		distanceCategory[10] = 70000
		distanceCategory[11] = 100000
		distanceCategory[12] = 200000
		distanceCategory[13] = 300000
		distanceCategory[14] = 500000
		distanceCategory[15] = 1000000
		distanceCategory[16] = 5000000
		distanceCategory[17] = 10000000
		distanceCategory[18] = 50000000
		distanceCategory[19] = Int.MAX_VALUE
	}

	/**
	 * Returns the first threshold at or above the distance, so 2500 gives index 2 (3000). Because
	 * the last threshold is Int.MAX_VALUE, any larger value also lands on index 19.
	 */
	fun getDistanceCategoryIndex(distance: Float): Int {
		for (i in distanceCategory.indices) {
			if (distance <= distanceCategory[i]) {
				return i
			}
		}
		return distanceCategory.size - 1
	}

	/**
	 * Reports the upper bound of the bucket in kilometres, so 2500 gives 3.
	 */
	fun getCategoryMaxInKm(distance: Float): Int {
		val idx = getDistanceCategoryIndex(distance)
		return distanceCategory[idx] / 1000
	}

	/**
	 * Under 1000 only metres are shown, for example 800.0 gives "800 м.". Whole kilometres, or
	 * anything over 50 km, drop the metres, so 60400.0 gives "60 км.". Otherwise both parts are
	 * shown, so 2500.0 gives "2 км. 500 м.".
	 */
	fun distanceToString(distance: Double): String {
		val km = (distance / 1000).toInt()
		val m = (distance % 1000).toInt()
		val intDistance = m == 0.toInt()
		return if (distance < 1000) {
			"$m м."
		} else if (intDistance || km > 50) {
			"$km км."
		} else {
			"$km км. $m м."
		}
	}

	fun distanceToString(distance: Int): String {
		return distanceToString(distance.toDouble())
	}
}
