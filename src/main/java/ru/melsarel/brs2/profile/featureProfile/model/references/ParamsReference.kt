package ru.melsarel.brs2.profile.featureProfile.model.references

enum class ParamsReference(val value: String) {
    DATE_FROM("datefrom"),
    DATE_TO("dateto"),
    DATE_CURRENT("datecurrent"),
    DATE_ALL("dateall");

    companion object {
        /**
         * Returns the constant whose value matches exactly, or null if none does; for example,
         * "dateto" gives DATE_TO.
         */
        fun contains(value: String): ParamsReference? {
            return values().find { it.value == value }
        }
    }
}
