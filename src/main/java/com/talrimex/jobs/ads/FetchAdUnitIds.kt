/*
 * Downloads a JSON object of ad unit ids from the app's server and saves it as one JSON string in
 * shared preferences. A connectivity check runs first on the calling thread; only if it passes
 * does an IO-dispatcher coroutine make the blocking request, parse and save. The call returns at
 * once with no result or callback, and any failure is only logged, leaving earlier saved data as
 * it was.
 */
package com.talrimex.jobs.ads

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.util.Log

import com.google.gson.Gson
import com.talrimex.jobs.helper.RetrofitClient

import java.io.IOException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import okhttp3.OkHttpClient
import okhttp3.Request

import org.json.JSONException
import org.json.JSONObject

object FetchAdUnitIds {
    private const val TAG = "FetchAdUnitIds"
    /**
     * Built once, when the object is first used, from the Retrofit client's base URL.
     */
    private val API_URL = RetrofitClient.baseUrl + "ad_unit_ids.php"

    // Function to check if internet is available
    private fun isNetworkAvailable(context: Context): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network: Network = connectivityManager.activeNetwork ?: return false
        val networkCapabilities: NetworkCapabilities = connectivityManager.getNetworkCapabilities(network) ?: return false

        // Only a network with Wi-Fi, cellular or Ethernet transport counts; no active network, or
        // one with none of these, skips the fetch.
        return networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
    }

    // Function to fetch and save Ad Unit IDs from API (with internet check)
    fun fetchAndSaveAdUnitIds(context: Context) {
        if (!isNetworkAvailable(context)) {
            Log.w(TAG, "Network is not available. Skipping ad unit IDs fetch.")
            return // Exit the function if there's no internet connection
        }

        CoroutineScope(Dispatchers.IO).launch {
            try {
                val client = OkHttpClient()
                val request = Request.Builder().url(API_URL).build()

                // Execute the request and get the response
                val response = client.newCall(request).execute()

                // Each return@use leaves only this block, skipping the save and the success log,
                // while the response is still closed.
                response.use { // Automatically closes the response
                    if (!response.isSuccessful) {
                        Log.e(TAG, "HTTP request failed with code: ${response.code}")
                        return@use
                    }

                    val responseData = response.body?.string()
                    if (responseData.isNullOrEmpty()) {
                        Log.e(TAG, "Response is empty, failed to fetch Ad Unit IDs")
                        return@use
                    }

                    // Parse the JSON response and save the data
                    val adUnitIds = JSONObject(responseData)
                    val adUnitIdsMap: MutableMap<String, String> = mutableMapOf()

                    // Every value is read as a string, so the saved map is a flat string-to-string
                    // map keyed as in the server response.
                    adUnitIds.keys().forEach { key ->
                        adUnitIdsMap[key] = adUnitIds.getString(key)
                    }

                    // Save the Ad Unit IDs in SharedPreferences
                    val sharedPref = context.getSharedPreferences("AdUnitPrefs", Context.MODE_PRIVATE)
                    // The whole map goes under one key, replacing any earlier set; apply writes it
                    // asynchronously.
                    with(sharedPref.edit()) {
                        putString("adUnitData", Gson().toJson(adUnitIdsMap)) // Save the map as JSON
                        apply()
                    }
                    Log.d(TAG, "Ad Unit IDs successfully fetched and saved")
                }
            } catch (e: IOException) {
                // IO errors, then JSON errors such as a body that is not a JSON object, then
                // anything else are caught, so no exception escapes the coroutine.
                Log.e(TAG, "Network error fetching ad unit IDs: ${e.message}", e)
            } catch (e: JSONException) {
                Log.e(TAG, "JSON parsing error: ${e.message}", e)
            } catch (e: Exception) {
                Log.e(TAG, "Unexpected error fetching ad unit IDs: ${e.message}", e)
            }
        }
    }

}
