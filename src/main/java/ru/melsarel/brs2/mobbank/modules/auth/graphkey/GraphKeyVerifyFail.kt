/*
 * Event emitted when pattern verification fails past the attempt limit.
 */
package ru.melsarel.brs2.mobbank.modules.auth.graphkey

class GraphKeyVerifyFail : GraphkeyEvent()
