package com.talrimex.jobs.helper

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Looks the key up in the ad-unit map that FetchAdUnitIds saved (prefs "AdUnitPrefs", key
 * "adUnitData"); defaultValue when nothing is saved or the map lacks the key.
 */
fun getAdUnitId(context: Context, key: String, defaultValue: String): String {
    val json = context.getSharedPreferences("AdUnitPrefs", Context.MODE_PRIVATE)
        .getString("adUnitData", null) ?: return defaultValue
    val type = object : TypeToken<Map<String, String>>() {}.type
    val adUnits: Map<String, String>? = Gson().fromJson(json, type)
    return adUnits?.get(key) ?: defaultValue
}
