/*
 * Request body that Moshi serializes as a single integer under the regionId key.
 */
package ru.melsarel.brs2.rest_api.model.payments.request

import com.squareup.moshi.Json

data class RequestSetPaymentHomeRegion(

        @Json(name = "regionId")
        val regionId: Int

)
