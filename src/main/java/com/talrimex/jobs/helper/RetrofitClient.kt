package com.talrimex.jobs.helper

import com.google.gson.annotations.SerializedName
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Url

/**
 * The one Retrofit client of the app's server. The server's address is the JVM system property
 * "jobs.server" (default: the app's own server), read when the client is first used.
 */
object RetrofitClient {
    const val SERVER_PROPERTY = "jobs.server"

    val baseUrl: String
        get() = System.getProperty(SERVER_PROPERTY, "https://api.example/")

    private val api: JobsApi by lazy {
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(JobsApi::class.java)
    }

    fun getInstance(): JobsApi = api
}

interface JobsApi {
    @GET("jobs.php")
    suspend fun getJobs(): JobResponse

    /**
     * apiLink is the full address of one job, as a push message carries it.
     */
    @GET
    suspend fun getJobByApiLink(@Url apiLink: String): JobResponse

    @GET("app_version.php")
    suspend fun getAppVersion(): AppVersionResponse
}

data class AppVersionResponse(
    @SerializedName("latestVersion")
    val latestVersion: Int,
    @SerializedName("forceUpdate")
    val forceUpdate: Boolean
)
