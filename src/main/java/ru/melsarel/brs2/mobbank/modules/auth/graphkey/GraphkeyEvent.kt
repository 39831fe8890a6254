/*
 * Base type for the events published on a presenter's subject.
 */
package ru.melsarel.brs2.mobbank.modules.auth.graphkey

open class GraphkeyEvent
