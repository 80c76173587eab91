// Stand-in for the app's server (it can't be had here): a small HTTP server on 127.0.0.1 that
// serves, from stubs/server/jobs.json, the jobs list, one job by its apiLink, the latest app
// version and the ad-unit map, and the circular image the jobs point at. "${base}" in the data
// file becomes this server's own address.
package com.talrimex.jobs.stubs

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File
import java.net.InetAddress
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer

class JobsServer private constructor(private val dataDir: File) {
    private val server = MockWebServer()

    /** While true, every request is answered with HTTP 500. */
    @Volatile var down = false
    @Volatile var jobs: List<JsonObject> = emptyList()
    @Volatile var latestVersion = 0
    @Volatile var forceUpdate = false
    @Volatile private var adUnits = JsonObject()

    val baseUrl: String get() = "http://127.0.0.1:${server.port}/"

    /** The address of one job, as a push message carries it. */
    fun apiLink(jobId: Int) = "${baseUrl}job.php?id=$jobId"

    /** Loads the data file again and brings the server back up. */
    fun reset() {
        val data = JsonParser.parseString(File(dataDir, "jobs.json").readText().replace("\${base}", baseUrl)).asJsonObject
        jobs = data.getAsJsonArray("jobs").map { it.asJsonObject }
        latestVersion = data.get("latestVersion").asInt
        forceUpdate = data.get("forceUpdate").asBoolean
        adUnits = data.getAsJsonObject("adUnits")
        down = false
    }

    private fun json(body: JsonObject) = MockResponse().setHeader("Content-Type", "application/json").setBody(body.toString())

    private fun jobList(list: List<JsonObject>) = JsonObject().apply { add("jobs", JsonArray().apply { list.forEach { add(it) } }) }

    private fun answer(request: RecordedRequest): MockResponse {
        if (down) return MockResponse().setResponseCode(500).setBody("server down")
        val url = request.requestUrl ?: return MockResponse().setResponseCode(400)
        return when (url.encodedPath) {
            "/jobs.php" -> json(jobList(jobs))
            "/job.php" -> json(jobList(jobs.filter { it.get("id").asInt.toString() == url.queryParameter("id") }))
            "/app_version.php" -> json(JsonObject().apply {
                addProperty("latestVersion", latestVersion)
                addProperty("forceUpdate", forceUpdate)
            })
            "/ad_unit_ids.php" -> json(adUnits)
            "/images/circular.png" -> MockResponse().setHeader("Content-Type", "image/png")
                .setBody(Buffer().write(File(dataDir, "circular.png").readBytes()))
            else -> MockResponse().setResponseCode(404)
        }
    }

    companion object {
        /** Starts a server on a free port of 127.0.0.1, serving the data in dataDir. */
        fun start(dataDir: File = File("stubs/server")): JobsServer = JobsServer(dataDir).apply {
            server.dispatcher = object : Dispatcher() {
                override fun dispatch(request: RecordedRequest) = answer(request)
            }
            server.start(InetAddress.getByName("127.0.0.1"), 0)
            reset()
        }
    }
}
