/*
 * Event carrying the hash of a pattern that was entered twice and matched during registration.
 */
package ru.melsarel.brs2.mobbank.modules.auth.graphkey

class GraphKeyEnteredEvent(val hash: String) : GraphkeyEvent()
