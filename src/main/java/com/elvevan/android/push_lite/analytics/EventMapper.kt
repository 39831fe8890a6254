/*
 * Turns an in-memory AnalyticsEvent into the EventDto used for transfer. Fields that every event
 * has are copied into a base DTO first, and then the event's subtype decides which extra section
 * is filled in. Nested models such as Mechanism are converted by private helpers.
 */
package com.elvevan.android.push_lite.analytics

import com.elvevan.android.push_lite.analytics.data.events.AnalyticsEvent
import com.elvevan.android.push_lite.analytics.data.events.ExceptionEvent
import com.elvevan.android.push_lite.analytics.data.events.Mechanism
import com.elvevan.android.push_lite.analytics.data.events.MessageEvent
import com.elvevan.android.push_lite.analytics.dto.event.EventDto
import com.elvevan.android.push_lite.analytics.dto.event.ExceptionDto
import com.elvevan.android.push_lite.analytics.dto.event.MechanismDto
import com.elvevan.android.push_lite.analytics.dto.event.SdkDto
import com.elvevan.android.push_lite.analytics.dto.event.UserDto
import com.elvevan.android.push_lite.analytics.dto.event.ValueDto

internal object EventMapper {

    private fun Mechanism.toMechanismDto(): MechanismDto {
        return MechanismDto(
            data = data,
            handled = handled,
            synthetic = synthetic,
            type = type
        )
    }

    /**
     * Environment and level are reduced to their string values. A null level or user stays null in
     * the DTO, and the sdk name and version are grouped into one SdkDto.
     */
    fun AnalyticsEvent.mapToEventDto(): EventDto {
        val eventDto = EventDto(
            environment = environment.string,
            extra = extra,
            level = level?.string,
            logger = logger,
            sdk = SdkDto(
                name = sdk,
                version = sdkVersion
            ),
            tags = tags,
            user = user?.let { UserDto(id = it.id) }
        )
        // Exception events get a one-element value list built from mechanism, type and value.
        // Message events get the message and a List copy of params. Any other subtype keeps only
        // the base fields.
        return when (this) {
            is ExceptionEvent -> {
                eventDto.copy(
                    exception = ExceptionDto(
                        mutableListOf(
                            ValueDto(
                                mechanism = mechanism?.toMechanismDto(),
                                type = type,
                                value = value
                            )
                        )
                    )
                )
            }
            is MessageEvent -> {
                eventDto.copy(
                    message = message,
                    params = params.toList()
                )
            }
            else -> eventDto
        }
    }
}
