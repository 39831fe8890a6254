/*
 * Exposes the regions data manager's region list load as an invokable use case, returning its
 * Single unchanged without mapping or error handling.
 */
package ru.melsarel.brs2.commons.modules.discountsandgifts.domain.usecases.regions

import ru.melsarel.brs2.commons.modules.regions.datamanager.RegionsDataManager
import ru.melsarel.brs2.commons.modules.regions.domain.Region

import rx.Single

class LoadRegions(
	private val regionsDataManager: RegionsDataManager,
) {
	operator fun invoke(): Single<List<Region>> {
		return regionsDataManager.loadRegions()
	}
}
