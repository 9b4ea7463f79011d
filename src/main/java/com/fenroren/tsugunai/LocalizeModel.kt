package com.fenroren.tsugunai

import org.json.JSONObject

/** The texts of the current language by key; a missing key shows as itself. */
class LocalizeModel(val texts: JSONObject) {
    fun getText(key: String): String = texts.optString(key, key)
}
