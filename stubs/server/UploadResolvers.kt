// Stand-in for the upload services the app uses, which cannot be had here: Amazon S3 (objects put by the AWS Android
// SDK, path-style, their signed aws-chunked bodies included; each is served back at its address), Amazon Cognito
// Identity (GetId and GetCredentialsForIdentity, as CognitoCachingCredentialsProvider calls them) and the main API's
// getAwsToken, each answering with credentials this server issues (CheckInResolvers' sts too); S3 takes only those.
// The AWS SDK reaches it through the system property com.amazonaws.regions.RegionUtils.fileOverride naming the regions
// file written here (regionsFile): s3 and cognito-identity in ap-southeast-1 at 127.0.0.1:PORT/s3 and /cognito-identity
// (an IP host: S3 addresses buckets by path, /s3/<bucket>/<key>). Buckets (ossBuckets: Aliyun OSS's, OssResolvers) and identity pools: seed_uploads.json.
package stubs.server

import com.google.gson.Gson
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import graphql.schema.idl.RuntimeWiring
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.InputStream
import java.security.MessageDigest
import java.time.Instant
import java.util.Collections
import java.util.UUID
import java.util.WeakHashMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

class StoredObject(val bucket: String, val key: String, val bytes: ByteArray, val contentType: String?, val url: String)

data class IssuedCredential(val accessKeyId: String, val secretKey: String, val sessionToken: String, val expiration: Instant)

data class UploadSeed(val buckets: List<String> = emptyList(), val identityPools: List<String> = emptyList(), val ossBuckets: List<String> = emptyList())

class Uploads {
    /** Objects by "bucket/key". */
    val objects: MutableMap<String, StoredObject> = ConcurrentHashMap()
    val credentials = CopyOnWriteArrayList<IssuedCredential>()
    /** Cognito identities issued by GetId. */
    val identities: MutableSet<String> = ConcurrentHashMap.newKeySet()
}

object UploadResolvers : Resolvers {
    private const val REGION = "ap-southeast-1"
    val seed: UploadSeed by lazy { Gson().fromJson(File("stubs/server/seed_uploads.json").readText(), UploadSeed::class.java) }
    private val byStore: MutableMap<Store, Uploads> = Collections.synchronizedMap(WeakHashMap())
    private val regionsFiles: MutableMap<Store, File> = Collections.synchronizedMap(WeakHashMap())
    private val gson = Gson()

    fun uploads(store: Store): Uploads = byStore.getOrPut(store) { Uploads() }

    /** The regions file that points the AWS SDK at [store]'s server (the value of RegionUtils.fileOverride). */
    fun regionsFile(store: Store): File = regionsFiles.getValue(store)

    /** The attachments sent with a message ({name, order, type, key, extension, bucket}) as the inbox answers them,
     *  each at the address its upload is served at (an attachment that was not uploaded is refused). */
    fun attachments(store: Store, sent: List<Map<String, Any?>>?): List<Map<String, Any?>> = sent.orEmpty().map { a ->
        val url = uploads(store).objects["${a["bucket"]}/${a["key"]}"]?.url ?: throw ApiError("${a["name"]} was not uploaded", 400)
        mapOf("id" to a["key"], "name" to a["name"], "source" to url, "thumbnail" to url, "type" to a["type"], "order" to a["order"])
    }

    /** The address the upload of [key] (in any bucket) is served at; an object that was not uploaded is refused. */
    fun url(store: Store, key: String): String = uploads(store).objects.values.firstOrNull { it.key == key }?.url ?: throw ApiError("$key was not uploaded", 400)

    /** New temporary credentials, valid for an hour. */
    fun issue(store: Store): IssuedCredential = IssuedCredential(
        "ASIA" + UUID.randomUUID().toString().replace("-", "").take(16).uppercase(), UUID.randomUUID().toString(),
        UUID.randomUUID().toString(), Instant.now().plusSeconds(3600)
    ).also { uploads(store).credentials.add(it) }

    override fun wire(wiring: RuntimeWiring.Builder, store: Store) {
        wiring.type("Query") { type ->
            type.dataFetcher("getAwsToken") { env ->
                env.caller().member()
                issue(store).let { mapOf("accessKeyId" to it.accessKeyId, "secretAccessKey" to it.secretKey, "sessionToken" to it.sessionToken, "exp" to it.expiration.toString()) }
            }
        }
    }

    /** Adds the S3 and Cognito Identity endpoints to [http] and writes the regions file naming them. */
    fun serve(http: HttpServer, store: Store) {
        http.createContext("/s3/") { exchange -> reply(exchange) { s3(exchange, store) } }
        http.createContext("/cognito-identity") { exchange -> reply(exchange) { cognito(exchange, store) } }
        val host = "127.0.0.1:${http.address.port}"
        regionsFiles[store] = File.createTempFile("stub-regions", ".xml").apply {
            deleteOnExit()
            writeText(
                "<XML><Regions><Region><Name>$REGION</Name><Domain>amazonaws.com</Domain>" +
                    listOf("s3", "cognito-identity").joinToString("") { "<Endpoint><ServiceName>$it</ServiceName><Http>true</Http><Https>false</Https><Hostname>$host/$it</Hostname></Endpoint>" } +
                    "</Region></Regions></XML>"
            )
        }
    }

    class Answer(val status: Int, val body: ByteArray, val contentType: String, val headers: Map<String, String> = emptyMap())

    fun reply(exchange: HttpExchange, answer: () -> Answer) {
        val a = answer()
        a.headers.forEach { (name, value) -> exchange.responseHeaders.add(name, value) }
        exchange.responseHeaders.add("Content-Type", a.contentType)
        exchange.sendResponseHeaders(a.status, if (a.body.isEmpty()) -1 else a.body.size.toLong())
        exchange.responseBody.use { it.write(a.body) }
    }

    fun s3Error(status: Int, code: String, message: String) =
        Answer(status, "<Error><Code>$code</Code><Message>$message</Message></Error>".toByteArray(), "application/xml")

    /** PUT /s3/<bucket>/<key> stores the object (signed by issued credentials); GET serves it back. */
    private fun s3(exchange: HttpExchange, store: Store): Answer {
        val path = exchange.requestURI.path.removePrefix("/s3/")
        val bucket = path.substringBefore('/')
        val key = path.substringAfter('/', "")
        if (bucket !in seed.buckets) return s3Error(404, "NoSuchBucket", "The specified bucket does not exist")
        return when (exchange.requestMethod) {
            "GET" -> uploads(store).objects["$bucket/$key"]?.let { Answer(200, it.bytes, it.contentType ?: "application/octet-stream") }
                ?: s3Error(404, "NoSuchKey", "The specified key does not exist.")
            "PUT" -> {
                val headers = exchange.requestHeaders
                val keyId = headers.getFirst("Authorization")?.substringAfter("Credential=", "")?.substringBefore('/')
                val credential = uploads(store).credentials.firstOrNull { it.accessKeyId == keyId }
                if (credential == null || credential.sessionToken != headers.getFirst("x-amz-security-token") || credential.expiration < Instant.now()) {
                    return s3Error(403, "InvalidAccessKeyId", "The AWS Access Key Id you provided does not exist in our records.")
                }
                val raw = exchange.requestBody.readBytes()
                val bytes = if (headers.getFirst("x-amz-content-sha256")?.startsWith("STREAMING-") == true) unchunk(raw.inputStream()) else raw
                val url = "http://${headers.getFirst("Host")}${exchange.requestURI.path}"
                uploads(store).objects["$bucket/$key"] = StoredObject(bucket, key, bytes, headers.getFirst("Content-Type"), url)
                val etag = MessageDigest.getInstance("MD5").digest(bytes).joinToString("") { "%02x".format(it) }
                Answer(200, ByteArray(0), "application/xml", mapOf("ETag" to "\"$etag\""))
            }
            else -> s3Error(405, "MethodNotAllowed", "The specified method is not allowed against this resource.")
        }
    }

    /** The data of an aws-chunked body: chunks of "<hex size>;chunk-signature=<signature>\r\n<data>\r\n", ending with size 0. */
    private fun unchunk(body: InputStream): ByteArray {
        val out = ByteArrayOutputStream()
        fun line(): String = generateSequence { body.read().takeIf { it >= 0 } }.takeWhile { it != '\n'.code }.map { it.toChar() }.joinToString("").trimEnd('\r')
        while (true) {
            val size = line().substringBefore(';').trim().toInt(16)
            if (size == 0) return out.toByteArray()
            out.write(body.readNBytes(size))
            line()
        }
    }

    /** Cognito Identity's JSON API (X-Amz-Target AWSCognitoIdentityService.<operation>): GetId, GetCredentialsForIdentity. */
    private fun cognito(exchange: HttpExchange, store: Store): Answer {
        @Suppress("UNCHECKED_CAST")
        val request = gson.fromJson(exchange.requestBody.reader().readText(), Map::class.java) as Map<String, Any?>
        fun json(status: Int, body: Any) = Answer(status, gson.toJson(body).toByteArray(), "application/x-amz-json-1.1")
        fun error(type: String, message: String) = json(400, mapOf("__type" to type, "message" to message))
        return when (exchange.requestHeaders.getFirst("X-Amz-Target")?.substringAfter('.')) {
            "GetId" -> if (request["IdentityPoolId"] !in seed.identityPools) error("ResourceNotFoundException", "IdentityPool not found")
            else json(200, mapOf("IdentityId" to "$REGION:${UUID.randomUUID()}").also { uploads(store).identities.add(it.values.single()) })
            "GetCredentialsForIdentity" -> {
                val identityId = request["IdentityId"] as? String
                if (identityId !in uploads(store).identities) return error("ResourceNotFoundException", "Identity not found")
                val c = issue(store)
                json(200, mapOf("IdentityId" to identityId, "Credentials" to mapOf(
                    "AccessKeyId" to c.accessKeyId, "SecretKey" to c.secretKey, "SessionToken" to c.sessionToken, "Expiration" to c.expiration.epochSecond
                )))
            }
            else -> error("UnknownOperationException", "Unknown operation")
        }
    }
}
