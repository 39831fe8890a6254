/*
 * Carries the login, password and unlock choices gathered for sign-in.
 */
package ru.melsarel.brs2.mobbank.modules.auth.login.model

import ru.melsarel.brs2.commons.modules.auth.domain.SessionUnlockKind

data class LoginData(
  val login: String,
  val password: String,
  val unlockKind: SessionUnlockKind,
  val useFingerprint: Boolean
) {

  companion object {
    /**
     * Empty placeholder with blank strings, NONE unlock kind and fingerprint off.
     */
    val NULL = LoginData("", "", SessionUnlockKind.NONE, false)
  }
}
