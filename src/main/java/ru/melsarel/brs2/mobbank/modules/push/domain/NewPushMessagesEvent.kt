/*
 * Event type with no payload, since its Void parameter carries no data.
 */
package ru.melsarel.brs2.mobbank.modules.push.domain

import ru.melsarel.brs2.commons.modules.core.events.Event

class NewPushMessagesEvent : Event<Void>()
