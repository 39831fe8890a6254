/*
 * Converts a TimeDTO into a TimeModel, copying all four fields unchanged, nulls included.
 */
package ru.melsarel.brs2.utils.general_models.models.time

import ru.melsarel.brs2.rest_api.model.general_DTO.TimeDTO

fun TimeDTO.toData() = TimeModel(
    hour = this.hour,
    minute = this.minute,
    second = this.second,
    nano = this.nano
)
