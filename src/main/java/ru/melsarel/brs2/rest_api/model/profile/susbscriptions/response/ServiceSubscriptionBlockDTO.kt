/*
 * Groups ServiceSubscriptionDTO entries into one block with its own id, label, image and order
 * number.
 */
package ru.melsarel.brs2.rest_api.model.profile.susbscriptions.response

import ru.melsarel.brs2.rest_api.model.general_DTO.ImageDTO

data class ServiceSubscriptionBlockDTO(
    val id: Int,
    val label: String,
    val order: Int,
    val image: ImageDTO,
    val subscriptions: List<ServiceSubscriptionDTO>

)
