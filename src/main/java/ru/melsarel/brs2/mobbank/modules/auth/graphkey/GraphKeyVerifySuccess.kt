/*
 * Event emitted when an entered pattern matches the expected hash.
 */
package ru.melsarel.brs2.mobbank.modules.auth.graphkey

class GraphKeyVerifySuccess : GraphkeyEvent()
