package ru.melsarel.brs2.rest_api.model.paging


/**
 * Paging data of a page response. Nothing in the app reads it, so no field is mapped.
 */
class PageableDTO
