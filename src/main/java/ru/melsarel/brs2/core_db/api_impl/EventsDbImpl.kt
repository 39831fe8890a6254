/*
 * Provides an injectable EventsDb with no members and no dependencies.
 */
package ru.melsarel.brs2.core_db.api_impl

import javax.inject.Inject

import ru.melsarel.brs2.api.EventsDb

class EventsDbImpl @Inject constructor(
) : EventsDb
