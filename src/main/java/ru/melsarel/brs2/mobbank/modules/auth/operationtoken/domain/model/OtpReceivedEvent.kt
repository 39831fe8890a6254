/*
 * Event that carries a received OTP code as its String payload.
 */
package ru.melsarel.brs2.mobbank.modules.auth.operationtoken.domain.model

import ru.melsarel.brs2.commons.modules.core.events.Event

class OtpReceivedEvent(otpCode: String) : Event<String>(otpCode)
