// Stand-in for the Family Room servers, for tests and local runs: one HTTP server on 127.0.0.1 with
//   POST /graphql  the main GraphQL API (schema/main.graphqls)
//   POST /auth     the auth GraphQL API (schema/auth.graphqls)
//   POST /six      the SIX GraphQL API (schema/six.graphqls)
//   POST /timetable  the timetable GraphQL API (schema/timetable.graphqls)
//   POST /pcf      the PCF fees GraphQL API (schema/pcf.graphqls); POST /payment/dbs/qr, /cashlessmy  cashless REST (FeesResolvers.rest)
//   POST /notification/{id}  notification logging (REST; the body is stored)
//   GET /files/...  the files the seeds name (PDFs, photos: files/ beside the seed)
//   PUT/GET /s3/{bucket}/{key}, POST /cognito-identity  the upload services (UploadResolvers)
//   PUT /{key}, GET /{OSS bucket}/{key}  Aliyun OSS at the root (OssResolvers)
// GraphQL endpoints take the JSON body Apollo Android sends ({"operationName","variables","query"}) and answer
// {"data":...,"errors":[...]}. All data lives in [store], seeded from seed.json.
// Run: java -cp <test classpath> stubs.server.StubServerKt [port [seed.json]]
package stubs.server

import com.google.gson.GsonBuilder
import com.google.gson.ToNumberPolicy
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress

class StubServer(seed: File = File("stubs/server/seed.json"), schemaDir: File = File(seed.absoluteFile.parentFile, "schema")) {
    private val filesDir = File(seed.absoluteFile.parentFile, "files")
    val store: Store = Store.load(seed)

    /** The GraphQL APIs by path: to add an API, add its SDL file and a line here. */
    private val apis = mapOf(
        "/graphql" to GraphQLApi(File(schemaDir, "main.graphqls"), store, listOf(FamilyResolvers, InboxResolvers, CheckInResolvers, MoreResolvers, HealthResolvers, FeesResolvers, NewInboxResolvers, PortfolioResolvers, NewsBannerResolvers, InboxConversationResolvers, ChecklistEvaluationResolvers, RecordsResolvers, InboxDetailResolvers, UploadResolvers, OssResolvers)),
        "/auth" to GraphQLApi(File(schemaDir, "auth.graphqls"), store, listOf(AuthResolvers, MoreAuthResolvers)),
        "/six" to GraphQLApi(File(schemaDir, "six.graphqls"), store, listOf(SurveyResolvers, UserResolvers, NewsResolvers, NewInboxSixResolvers, StoryResolvers, EvaluationResolvers, InboxSurveyResolvers)),
        "/pcf" to GraphQLApi(File(schemaDir, "pcf.graphqls"), store, listOf(PcfResolvers)),
        "/timetable" to GraphQLApi(File(schemaDir, "timetable.graphqls"), store, listOf(TimetableResolvers))
    )

    private val gson = GsonBuilder().serializeNulls().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE) // lists element by element: Gson 2.8 cannot reflect on graphql-java's Collections.emptyList()/singletonList() under JDK 17
        .registerTypeHierarchyAdapter(Collection::class.java, com.google.gson.JsonSerializer<Collection<*>> { list, _, context -> com.google.gson.JsonArray().apply { list.forEach { add(context.serialize(it)) } } }).create()
    private var server: HttpServer? = null

    /** http://127.0.0.1:PORT, without a trailing slash. */
    val url: String
        get() = "http://127.0.0.1:" + (server ?: error("not started")).address.port

    fun start(port: Int = 0): StubServer {
        val http = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
        apis.forEach { (path, api) -> http.createContext(path) { exchange -> handle(exchange) { graphQL(exchange, api) } } }
        http.createContext("/notification/") { exchange -> handle(exchange) { notificationLog(exchange) } }
        http.createContext("/files/") { exchange -> file(exchange) }
        FeesResolvers.rest(store).forEach { (path, handler) -> http.createContext(path, handler) }
        UploadResolvers.serve(http, store) // S3 and Cognito Identity at /s3/, /cognito-identity (UploadResolvers.regionsFile)
        OssResolvers.serve(http, store) // Aliyun OSS at the root (AliCloudConstants.endpoint)
        http.start()
        server = http
        store.url = url
        return this
    }

    fun stop() {
        server?.stop(0)
        server = null
    }

    private fun graphQL(exchange: HttpExchange, api: GraphQLApi): Pair<Int, Any?> {
        if (exchange.requestMethod != "POST") return 405 to mapOf("errors" to listOf(mapOf("message" to "POST only")))
        @Suppress("UNCHECKED_CAST")
        val request = gson.fromJson(exchange.requestBody.reader().readText(), Map::class.java) as Map<String, Any?>?
            ?: return 400 to mapOf("errors" to listOf(mapOf("message" to "Empty body")))
        return 200 to api.execute(request, exchange.requestHeaders.getFirst("Authorization"))
    }

    private fun notificationLog(exchange: HttpExchange): Pair<Int, Any?> {
        if (exchange.requestMethod != "POST") return 405 to mapOf("message" to "POST only")
        val id = exchange.requestURI.path.removePrefix("/notification/").trim('/')
        if (id.isEmpty() || id.contains('/')) return 404 to mapOf("message" to "Not found")
        store.notificationLogs.add(NotificationLog(id, exchange.requestBody.reader().readText()))
        return 200 to mapOf("status" to "ok", "notificationId" to id)
    }

    /** A file of files/ by its path, with the type its extension names. */
    private fun file(exchange: HttpExchange) {
        val file = File(filesDir, exchange.requestURI.path.removePrefix("/files/"))
        if (exchange.requestMethod != "GET" || ".." in exchange.requestURI.path || !file.isFile) {
            exchange.sendResponseHeaders(404, -1)
            return exchange.close()
        }
        val type = mapOf("pdf" to "application/pdf", "jpg" to "image/jpeg", "png" to "image/png")[file.extension] ?: "application/octet-stream"
        exchange.responseHeaders.add("Content-Type", type)
        exchange.sendResponseHeaders(200, file.length())
        exchange.responseBody.use { file.inputStream().copyTo(it) }
    }

    private fun handle(exchange: HttpExchange, answer: () -> Pair<Int, Any?>) {
        val (status, body) = try {
            answer()
        } catch (e: Exception) {
            400 to mapOf("errors" to listOf(mapOf("message" to (e.message ?: e.toString()))))
        }
        val bytes = gson.toJson(body).toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }
}

fun main(args: Array<String>) {
    val seed = args.getOrNull(1)?.let { File(it) } ?: File("stubs/server/seed.json")
    val server = StubServer(seed).start(args.getOrNull(0)?.toInt() ?: 0)
    println("Family Room stub server at ${server.url} (/graphql, /auth, /six, /notification/{id})")
}
