/*
 * Holds a location fix together with its capture moment and three region flags. The fix becomes
 * stale one hour after the moment. The flags pick the bank phone kind. Equality and hashCode cover
 * all six fields, so two fixes taken at different moments differ.
 */
package ru.melsarel.brs2.commons.modules.geo.domain

import java.util.concurrent.TimeUnit

import ru.melsarel.brs2.commons.modules.bankinfo.bankinfo.domain.BankPhoneKind

class LastKnownLocationInfo(
	private val latitude: Double,
	private val longitude: Double,
	private val moment: Long,
	private val isInMoskow: Boolean,
	private val isInSanktPetersburg: Boolean,
	private val isInRussia: Boolean
) {

	val isExpired: Boolean
		get() {
			// The moment is measured against System.currentTimeMillis, so it must be epoch
			// milliseconds. The fix expires only strictly after one hour has passed.
			val millis = (System.currentTimeMillis() - moment)
			return millis > EXPIRATION_PERIOD_MSEC
		}

	override fun toString(): String {
		return "$latitude $longitude $isInMoskow $isInSanktPetersburg $isInRussia"
	}

	fun getPhoneKind(): BankPhoneKind {
		// The first true flag wins in the order Moscow, Saint Petersburg, Russia. A fix flagged
		// both Moscow and Russia therefore gives MOSCOW, and no flags give FOREIGN.
		return if (isInMoskow) {
			BankPhoneKind.MOSCOW
		} else if (isInSanktPetersburg) {
			BankPhoneKind.SPB
		} else if (isInRussia) {
			BankPhoneKind.RUSSIA
		} else {
			BankPhoneKind.FOREIGN
		}
	}

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is LastKnownLocationInfo) return false
		return latitude.compareTo(other.latitude) == 0 &&
			longitude.compareTo(other.longitude) == 0 &&
			moment == other.moment &&
			isInMoskow == other.isInMoskow &&
			isInSanktPetersburg == other.isInSanktPetersburg &&
			isInRussia == other.isInRussia
	}

	/**
	 * Mixes the same six fields that equals compares, using multiplier 31, so equal objects always
	 * hash equally.
	 */
	override fun hashCode(): Int {
		var result = latitude.hashCode()
		result = 31 * result + longitude.hashCode()
		result = 31 * result + moment.hashCode()
		result = 31 * result + (if (isInMoskow) 1 else 0)
		result = 31 * result + (if (isInSanktPetersburg) 1 else 0)
		result = 31 * result + (if (isInRussia) 1 else 0)
		return result
	}

	companion object {
		private val EXPIRATION_PERIOD_MSEC = TimeUnit.HOURS.toMillis(1)
	}
}
