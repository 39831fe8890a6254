package ru.melsarel.brs2.rest_api.model.accruals


/**
 * Requisites of a housing (GIS) accrual. Nothing in the app reads them from this object yet, so
 * no field is mapped; Moshi skips the keys of the payload.
 */
class GisAccrualRequisitesDTO
