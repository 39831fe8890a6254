package ru.melsarel.brs2.feature_payments_help.model.accruals

/**
 * Requisites of a housing (GIS) accrual. Like GisAccrualRequisitesDTO it maps no field, since
 * nothing in the app reads them yet.
 */
class GisAccrualRequisitesModel
