package com.talrimex.jobs.favorite

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.talrimex.jobs.helper.JobModel

/**
 * All favorites are stored as one JSON array string under "favorites_list". Every call reads and
 * rewrites the whole array.
 */
class FavoritesManager(context: Context) {
    private val sharedPreferences: SharedPreferences =
        context.getSharedPreferences("FavoriteJobs", Context.MODE_PRIVATE)
    private val gson = Gson()

    /**
     * Checks whether the job with the given id is a favorite
     */
    fun isFavorite(jobId: Int): Boolean {
        return getAllFavorites().any { it.id == jobId }
    }

    /**
     * Returns all favorite jobs as a list
     */
    fun getAllFavorites(): List<JobModel> {
        // A missing key gives "[]", so a fresh install returns an empty list.
        val jsonString = sharedPreferences.getString("favorites_list", "[]")
        // TypeToken keeps the List element type that erasure would otherwise lose.
        val type = object : TypeToken<List<JobModel>>() {}.type
        // fromJson returns null for input such as "null". The fallback keeps the result non-null.
        return gson.fromJson(jsonString, type) ?: emptyList()
    }

    /**
     * Adds a new job as a favorite
     */
    fun addFavorite(job: JobModel) {
        val currentFavorites = getAllFavorites().toMutableList()
        // Matched on id, so adding a job that is already stored does nothing and writes nothing.
        if (currentFavorites.none { it.id == job.id }) { // duplicate check
            currentFavorites.add(job)
            saveAllFavorites(currentFavorites)
        }
    }

    /**
     * Stores the whole favorite list
     */
    fun saveAllFavorites(jobs: List<JobModel>) {
        val json = gson.toJson(jobs)
        // apply writes to disk in the background, but later reads in this process see the new
        // value at once.
        sharedPreferences.edit().putString("favorites_list", json).apply()
    }

    /**
     * Removes a favorite by job id
     */
    fun removeFavorite(jobId: Int) {
        // Drops every entry with that id. An unknown id still rewrites the unchanged list.
        val currentFavorites = getAllFavorites().filter { it.id != jobId }
        saveAllFavorites(currentFavorites)
    }

    /**
     * Returns the number of favorites
     */
    fun getFavoriteCount(): Int {
        return getAllFavorites().size
    }
}
