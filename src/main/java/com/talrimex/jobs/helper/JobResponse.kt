/*
 * Wraps the JSON body whose "jobs" array Gson maps to JobModel items.
 */
package com.talrimex.jobs.helper

import com.google.gson.annotations.SerializedName

data class JobResponse(
    @SerializedName("jobs")
    val jobs: List<JobModel>
)
