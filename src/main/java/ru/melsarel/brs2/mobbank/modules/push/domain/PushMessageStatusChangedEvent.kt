/*
 * Event type with no payload, built the same way as NewPushMessagesEvent.
 */
package ru.melsarel.brs2.mobbank.modules.push.domain

import ru.melsarel.brs2.commons.modules.core.events.Event

class PushMessageStatusChangedEvent : Event<Void>()
