// Stand-in for the Family Room fees services: on the main GraphQL API the children's fee accounts (balance =
// what their invoices still owe; siblings at the same school with a balance), Singapore PayNow (requestPayment
// answers the body the cashless service's REST `POST /payment/dbs/qr` turns into a QR image) and Malaysia QlicknPay
// (payment methods, payment requests for one child or several, cancelling them); the PCF GraphQL API (/pcf:
// invoices with receipts, misc receipts); and the QlicknPay page (/cashlessmy), an outside payment service whose
// stand-in is a plain page. A payment request marks its invoices as processing. Seeded from seed_fees.json,
// state per Store (per server).
package stubs.server

import com.google.gson.Gson
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpHandler
import graphql.schema.DataFetchingEnvironment
import graphql.schema.idl.RuntimeWiring
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.Base64
import java.util.Collections
import java.util.WeakHashMap
import java.util.concurrent.ConcurrentHashMap
import javax.imageio.ImageIO
import kotlin.math.abs
import kotlin.math.round

data class FeeInvoice(
    val id: Int = 0,
    val description: String? = null,
    val invoiceDate: String? = null,
    val amount: Double = 0.0,
    var paid: Double = 0.0,
    var processing: Double = 0.0
) {
    val unpaid: Double get() = amount - paid
}

data class FeeReceiptRecord(
    val description: String? = null,
    val paymentsTotal: Double = 0.0,
    val lastPaymentDate: String? = null,
    val hasCashlessPayments: Boolean = false,
    val hasCashlessPaymentsMY: Boolean = false
)

data class FeeAccountRecord(
    val id: Int = 0,
    val studentId: String = "",
    val schoolId: Int = 0,
    val depositTotal: Double = 0.0,
    val invoices: List<FeeInvoice> = emptyList(),
    val receipts: List<FeeReceiptRecord> = emptyList()
)

data class PaymentMethods(
    val onlineBanking: List<Map<String, String>> = emptyList(),
    val eWallet: List<Map<String, String>> = emptyList(),
    val creditCards: List<Map<String, String>> = emptyList()
)

data class FeesSeed(
    val feeAccounts: List<FeeAccountRecord> = emptyList(),
    val paymentMethods: PaymentMethods = PaymentMethods(),
    /** The QlicknPay fee per payment method: a flat amount, or a percentage for cards. */
    val qlicknPayFees: Map<String, Double> = emptyMap(),
    val pcfInvoices: List<Map<String, Any?>> = emptyList(),
    val miscReceipts: List<Map<String, Any?>> = emptyList()
)

/** A payment the family asked for: the invoices (by account) it pays and its amount. */
data class PaymentRequestRecord(val reference: String, val invoices: Map<Int, List<Int>>, val amount: Double)

class FeesState(seed: FeesSeed) {
    val accounts: List<FeeAccountRecord> = seed.feeAccounts.map { a -> a.copy(invoices = a.invoices.map { it.copy() }) }
    val requests: MutableMap<String, PaymentRequestRecord> = ConcurrentHashMap()
}

object FeesResolvers : Resolvers {
    val seed: FeesSeed by lazy {
        val file = listOf(File("stubs/server/seed_fees.json"), File("seed_fees.json")).firstOrNull { it.exists() }
        file?.let { Gson().fromJson(it.readText(), FeesSeed::class.java) } ?: FeesSeed()
    }
    private val states: MutableMap<Store, FeesState> = Collections.synchronizedMap(WeakHashMap())

    fun state(store: Store): FeesState = states.getOrPut(store) { FeesState(seed) }

    private fun money(value: Double) = "%.2f".format(value)

    override fun wire(wiring: RuntimeWiring.Builder, store: Store) {
        wiring.type("Query") { type ->
            type.dataFetcher("feeAccounts") { env ->
                val studentIds = env.arg<List<String>?>("studentIds")
                val schoolIds = env.arg<List<Int>?>("schoolIds")
                own(env, store).filter { (studentIds == null || it.studentId in studentIds) && (schoolIds == null || it.schoolId in schoolIds) }
                    .map { account(store, it) }
            }.dataFetcher("paymentMethodList") { env ->
                env.caller().member()
                store.school(env.arg("schoolId")) ?: throw ApiError("Unknown school", 404)
                seed.paymentMethods
            }.dataFetcher("requestPaymentMy") { env ->
                requestMy(env, store, mapOf(env.arg<Int>("feeAccountId") to env.arg("invoiceIds")))
            }
        }
        wiring.type("Mutation") { type ->
            type.dataFetcher("requestPayment") { env ->
                val request = request(env, store, "PN", mapOf(env.arg<Int>("feeAccountId") to env.arg("invoiceIds")))
                if (abs(request.amount - (env.arg<Any>("amount") as Number).toDouble()) > 0.005) {
                    throw ApiError("The amount does not match the invoices (${money(request.amount)})", 400)
                }
                mark(store, request)
                mapOf("body" to Gson().toJson(mapOf("reference" to request.reference, "amount" to money(request.amount), "currency" to "SGD")))
            }.dataFetcher("requestPaymentMultipleChild") { env ->
                @Suppress("UNCHECKED_CAST")
                val fmInvoices = env.arg<List<Map<String, Any?>>>("fmInvoices")
                    .associate { (it["fmAccountId"] as Number).toInt() to (it["invoiceIds"] as List<Number>).map { id -> id.toInt() } }
                requestMy(env, store, fmInvoices)
            }.dataFetcher("exitPaymentRequest") { env ->
                val ids = env.arg<List<Int>>("fmInvoiceIds")
                own(env, store).flatMap { it.invoices }.filter { it.id in ids }.forEach { it.processing = 0.0 }
                mapOf("success" to true)
            }
        }
    }

    /** The fee accounts of the caller's children. */
    private fun own(env: DataFetchingEnvironment, store: Store): List<FeeAccountRecord> {
        val member = env.caller().member()
        return state(store).accounts.filter { it.studentId in member.studentIds }
    }

    private fun invoice(store: Store, i: FeeInvoice) = mapOf(
        "id" to i.id, "items" to listOf(mapOf("id" to i.id, "description" to i.description)), "invoiceDate" to i.invoiceDate,
        "unpaidAmount" to i.unpaid, "pdfUrl" to store.files("/files/fees/invoice-${i.id}.pdf"), "processingAmount" to i.processing
    )

    private fun account(store: Store, a: FeeAccountRecord): Map<String, Any?> {
        val student = store.students.firstOrNull { it.id == a.studentId }
        val school = store.school(a.schoolId)
        val member = store.familyMembers.firstOrNull { a.studentId in it.studentIds }
        val siblings = state(store).accounts.filter { o ->
            o.id != a.id && o.schoolId == a.schoolId && member != null && o.studentId in member.studentIds && o.invoices.sumOf { it.unpaid } > 0
        }
        return mapOf(
            "id" to a.id,
            "student" to mapOf("id" to a.studentId, "profileThumbnailUrl" to student?.profileImageUrl, "name" to student?.name),
            "school" to mapOf("id" to a.schoolId, "name" to school?.name, "params" to mapOf(
                "cashlessPayment" to school?.params?.get("cashlessPayment"), "cashlessPaymentMY" to school?.params?.get("cashlessPaymentMY"),
                "showLittleCoin" to school?.params?.get("showLittleCoin")
            )),
            "balance" to a.invoices.sumOf { it.unpaid },
            "depositTotal" to a.depositTotal,
            "coinSummary" to null,
            "outstandingInvoices" to a.invoices.filter { it.unpaid > 0 }.map { invoice(store, it) },
            "receipts" to a.receipts.map { r ->
                mapOf(
                    "hasCashlessPayments" to r.hasCashlessPayments, "hasCashlessPaymentsMY" to r.hasCashlessPaymentsMY,
                    "items" to listOf(mapOf("description" to r.description)), "createdAt" to null, "paymentsTotal" to r.paymentsTotal,
                    "pdfUrl" to store.files("/files/fees/receipt-${a.id}.pdf"), "lastPaymentDate" to r.lastPaymentDate
                )
            },
            "otherStudents" to mapOf(
                "totalBalanceAmount" to siblings.sumOf { o -> o.invoices.sumOf { it.unpaid } },
                "students" to siblings.map { o ->
                    val sibling = store.students.firstOrNull { it.id == o.studentId }
                    val unpaid = o.invoices.filter { it.unpaid > 0 }
                    mapOf(
                        "balance" to unpaid.sumOf { it.unpaid }, "fmAccountId" to o.id, "id" to o.studentId, "name" to sibling?.name,
                        "outstandingInvoices" to unpaid.map { it.id }, "outstandingInvoiceDetails" to unpaid.map { invoice(store, it) },
                        "profileThumbnailUrl" to sibling?.profileImageUrl
                    )
                }
            )
        )
    }

    /** A payment of [invoices] (by fee account): each account the caller's, each invoice still owing. */
    private fun request(env: DataFetchingEnvironment, store: Store, prefix: String, invoices: Map<Int, List<Int>>, schoolId: Int? = null): PaymentRequestRecord {
        val accounts = own(env, store)
        if (invoices.values.all { it.isEmpty() }) throw ApiError("No invoices to pay", 400)
        var amount = 0.0
        invoices.forEach { (accountId, ids) ->
            val account = accounts.firstOrNull { it.id == accountId } ?: throw ApiError("Unknown fee account $accountId", 403)
            if (schoolId != null && account.schoolId != schoolId) throw ApiError("Fee account $accountId is not at school $schoolId", 400)
            ids.forEach { id ->
                val invoice = account.invoices.firstOrNull { it.id == id && it.unpaid > 0 } ?: throw ApiError("Invoice $id is not outstanding", 400)
                amount += invoice.unpaid
            }
        }
        val state = state(store)
        val reference = prefix + "-" + (1001 + state.requests.size)
        return PaymentRequestRecord(reference, invoices, round(amount * 100) / 100).also { state.requests[reference] = it }
    }

    /** The request's invoices are being paid: their unpaid amount is processing. */
    private fun mark(store: Store, request: PaymentRequestRecord) {
        state(store).accounts.filter { it.id in request.invoices.keys }.forEach { a ->
            a.invoices.filter { it.id in request.invoices.getValue(a.id) }.forEach { it.processing = it.unpaid }
        }
    }

    private fun requestMy(env: DataFetchingEnvironment, store: Store, invoices: Map<Int, List<Int>>): Map<String, Any?> {
        val method = env.arg<String>("paymentMethodType")
        val bankCode = env.arg<String>("bankCode")
        val banks = when (method) {
            "CREDIT_CARD" -> seed.paymentMethods.creditCards.map { it["code"] }
            "E_WALLET" -> seed.paymentMethods.eWallet.map { it["bankCode"] }
            else -> seed.paymentMethods.onlineBanking.map { it["bankCode"] }
        }
        if (bankCode !in banks) throw ApiError("Unknown $method bank $bankCode", 400)
        val request = request(env, store, "QP", invoices, env.arg("schoolId"))
        val rate = seed.qlicknPayFees[method] ?: 0.0
        val fee = if (method == "CREDIT_CARD") round(request.amount * rate) / 100 else rate
        mark(store, request)
        val params = mapOf("invoiceNo" to request.reference, "amount" to money(request.amount + fee), "bankCode" to bankCode, "method" to method)
        return mapOf(
            "paymentUrl" to "/cashlessmy",
            "paramsEncoded" to Base64.getEncoder().encodeToString(Gson().toJson(params).toByteArray()),
            "data" to mapOf(
                "invoiceNo" to request.reference, "invoiceAmount" to money(request.amount), "feeAmount" to money(fee),
                "totalAmount" to money(request.amount + fee)
            )
        )
    }

    /** The REST and web pages of the fees services, by path (StubServer.start mounts them). */
    fun rest(store: Store): Map<String, HttpHandler> = mapOf(
        "/payment/dbs/qr" to HttpHandler { exchange -> qr(store, exchange) },
        "/cashlessmy" to HttpHandler { exchange ->
            exchange.requestBody.readBytes()
            send(exchange, 200, "text/html; charset=utf-8", "<html><body><h1>QlicknPay (stand-in)</h1><p>Payment received.</p></body></html>".toByteArray())
        }
    )

    /** The PayNow QR code of a payment request body (from requestPayment), as a PNG image. */
    private fun qr(store: Store, exchange: HttpExchange) {
        @Suppress("UNCHECKED_CAST")
        val body = runCatching { Gson().fromJson(exchange.requestBody.reader().readText(), Map::class.java) as Map<String, Any?> }.getOrNull()
        val request = (body?.get("reference") as? String)?.let { state(store).requests[it] }
        if (exchange.requestMethod != "POST" || request == null) {
            return send(exchange, 404, "application/json", """{"message":"Unknown payment request"}""".toByteArray())
        }
        // This draws a 21×21 pattern from the bits of the reference's hash code, not a QR code
        // that can be scanned. The cashless service answers a real PayNow QR image.
        val image = BufferedImage(21, 21, BufferedImage.TYPE_INT_RGB)
        val bits = request.reference.hashCode()
        for (x in 0 until 21) for (y in 0 until 21) image.setRGB(x, y, if ((bits shr ((x * 21 + y) % 31)) and 1 == 1) 0 else 0xFFFFFF)
        val png = ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
        send(exchange, 200, "image/png", png)
    }

    private fun send(exchange: HttpExchange, status: Int, contentType: String, bytes: ByteArray) {
        exchange.responseHeaders.add("Content-Type", contentType)
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }
}

/** The PCF fees API (/pcf): a child's invoices (outstanding = what they still owe) and misc receipts. */
object PcfResolvers : Resolvers {
    override fun wire(wiring: RuntimeWiring.Builder, store: Store) {
        wiring.type("Query") { type ->
            type.dataFetcher("invoiceGroupByChildIds") { env ->
                children(env).let { ids -> FeesResolvers.seed.pcfInvoices.filter { it["childId"] in ids } }.map { group ->
                    @Suppress("UNCHECKED_CAST")
                    val owed = (group["invoices"] as List<Map<String, Any?>>).sumOf { (it["outstandingAmountFloat"] as? Number)?.toDouble() ?: 0.0 }
                    store.files(group) + mapOf("outstanding" to (if (owed > 0) "%.2f".format(owed) else "0.00"), "outstandingAmount" to owed)
                }
            }.dataFetcher("miscReceipts") { env ->
                children(env).let { ids -> FeesResolvers.seed.miscReceipts.filter { it["childId"] in ids } }.map { store.files(it) }
            }
        }
    }

    /** The filter's children that are the caller's (all the caller's children without a filter). */
    private fun children(env: DataFetchingEnvironment): List<String> {
        val own = env.caller().member().studentIds
        return env.arg<List<String>?>("filter")?.filter { it in own } ?: own
    }
}
