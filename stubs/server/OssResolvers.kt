// Stand-in for Aliyun OSS, the upload service of the app's parents in mainland China (and the Singapore fallback when S3
// is unreachable), which cannot be had here: objects put by the Aliyun OSS Android SDK, signed ("OSS <AccessKeyId>:
// <signature>", x-oss-security-token) with credentials this server issues (generateStsToken, getAliyunToken, and
// CheckInResolvers' sts), are stored and served back at /<bucket>/<key>. The app's OSS clients reach it through their
// endpoint and configuration (AliCloudConstants: this server while familyroom.server is set). With an IP endpoint the
// SDK 2.9.5 puts an object at "//<key>", the bucket only in the signed resource "/<bucket>/<key>" (so the bucket is the one
// of seed_uploads.json's ossBuckets the signature names), and goes through this server as a proxy (the JDK's HTTP server
// refuses a request path "//..."; a proxy's request names the whole address).
package stubs.server

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import graphql.schema.DataFetchingEnvironment
import graphql.schema.idl.RuntimeWiring
import java.security.MessageDigest
import java.time.Instant
import java.util.Base64
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

object OssResolvers : Resolvers {
    override fun wire(wiring: RuntimeWiring.Builder, store: Store) {
        fun token(env: DataFetchingEnvironment) = env.caller().member().let { UploadResolvers.issue(store) }.let {
            mapOf("accessKeyId" to it.accessKeyId, "accessKeySecret" to it.secretKey, "securityToken" to it.sessionToken, "exp" to it.expiration.toString())
        }
        wiring.type("Query") { type -> type.dataFetcher("getAliyunToken") { env -> token(env) } }
        wiring.type("Mutation") { type -> type.dataFetcher("generateStsToken") { env -> mapOf("credentials" to token(env)) } }
    }

    /** Adds OSS to [http] at its root: the paths no other context takes. */
    fun serve(http: HttpServer, store: Store) {
        http.createContext("/") { exchange -> UploadResolvers.reply(exchange) { oss(exchange, store) } }
    }

    /** PUT //<key> stores the object in the bucket its signature (by issued credentials) names; GET /<bucket>/<key> serves it. */
    private fun oss(exchange: HttpExchange, store: Store): UploadResolvers.Answer {
        val path = exchange.requestURI.path.trimStart('/')
        return when (exchange.requestMethod) {
            "GET" -> UploadResolvers.uploads(store).objects[path]?.takeIf { it.bucket in UploadResolvers.seed.ossBuckets }?.let { UploadResolvers.Answer(200, it.bytes, it.contentType ?: "application/octet-stream") }
                ?: UploadResolvers.s3Error(404, "NoSuchKey", "The specified key does not exist.")
            "PUT" -> {
                val headers = exchange.requestHeaders
                val (keyId, signature) = headers.getFirst("Authorization").orEmpty().removePrefix("OSS ").split(':').plus("").take(2)
                val credential = UploadResolvers.uploads(store).credentials.firstOrNull { it.accessKeyId == keyId }
                if (credential == null || credential.sessionToken != headers.getFirst("x-oss-security-token") || credential.expiration < Instant.now()) {
                    return UploadResolvers.s3Error(403, "InvalidAccessKeyId", "The OSS Access Key Id you provided does not exist in our records.")
                }
                // signed: VERB, Content-MD5, Content-Type, Date, the x-oss- headers, then the resource /<bucket>/<key>
                val ossHeaders = headers.filterKeys { it.lowercase().startsWith("x-oss-") }.map { (name, values) -> "${name.lowercase()}:${values.first()}\n" }.sorted()
                val signed = listOf("PUT", headers.getFirst("Content-MD5").orEmpty(), headers.getFirst("Content-Type").orEmpty(), headers.getFirst("Date").orEmpty())
                    .joinToString("\n", postfix = "\n") + ossHeaders.joinToString("")
                val mac = Mac.getInstance("HmacSHA1").apply { init(SecretKeySpec(credential.secretKey.toByteArray(), "HmacSHA1")) }
                val bucket = UploadResolvers.seed.ossBuckets.firstOrNull { Base64.getEncoder().encodeToString(mac.doFinal("$signed/$it/$path".toByteArray())) == signature }
                    ?: return UploadResolvers.s3Error(403, "SignatureDoesNotMatch", "The request signature we calculated does not match the signature you provided.")
                val bytes = exchange.requestBody.readBytes()
                UploadResolvers.uploads(store).objects["$bucket/$path"] = StoredObject(bucket, path, bytes, headers.getFirst("Content-Type"), "${store.url}/$bucket/$path")
                val etag = MessageDigest.getInstance("MD5").digest(bytes).joinToString("") { "%02X".format(it) }
                UploadResolvers.Answer(200, ByteArray(0), "application/xml", mapOf("ETag" to "\"$etag\"", "x-oss-request-id" to etag))
            }
            else -> UploadResolvers.s3Error(405, "MethodNotAllowed", "The specified method is not allowed against this resource.")
        }
    }
}
