package ru.melsarel.brs2.mobbank.modules.offers.ui.cardrequest

import com.google.gson.reflect.TypeToken
import ru.melsarel.brs2.commons.modules.geo.domain.Office

/**
 * Type token for parsing JSON into an [Office].
 */
class OfficeTypeToken : TypeToken<Office>()
