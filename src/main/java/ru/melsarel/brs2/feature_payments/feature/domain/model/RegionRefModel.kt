/*
 * Describes a region by id, display text and kladr string, with one shared all-regions entry.
 */
package ru.melsarel.brs2.feature_payments.feature.domain.model

import ru.melsarel.brs2.feature_payments.R
import ru.melsarel.brs2.utils.help_data.TextData

data class RegionRefModel(
   val id: Int,
   val name: TextData,
   val kladr: String
){
   companion object {
      const val ALL_REGIONS_ID = -1
      /**
       * Returns the same instance on each call, with id -1 and an empty kladr.
       */
      val allRegions get() = AllRegions
      private val AllRegions = RegionRefModel(
         id = ALL_REGIONS_ID,
         name = TextData.set(R.string.all_regions),
         kladr = ""
      )
   }
}
