/*
 * Wraps a DesignsDTO payload in a single response property for deserialization.
 */
package ru.melsarel.brs2.rest_api.model.designs.response

import ru.melsarel.brs2.rest_api.model.designs.DesignsDTO

data class ResponseAllDesignsByCard(val response: DesignsDTO)
