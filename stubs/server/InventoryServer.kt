/*
 * Stand-in for the app's inventory REST server (fshelpers/Urls.kt), which can't be had here: a small
 * working replacement that serves the thirteen endpoints the app calls, with the paths, keys and
 * answers that the app's code reads and sends. Users, permissions, categories, products, vendors and
 * locations come from data.json beside it; indents, receipts and their items are kept as posted.
 * See README.md, "stubs/".
 */
package stubs.server

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import org.json.JSONArray
import org.json.JSONObject
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit

class InventoryServer(dataFile: File, port: Int) {
    private val data = JSONObject(dataFile.readText())
    private val users = data.getJSONArray("users").objects()
    private val permissions = data.getJSONArray("permissions").objects()
    private val categories = data.getJSONArray("categories").objects()
    private val products = data.getJSONArray("products").objects()
    private val vendors = data.getJSONArray("vendors").objects()
    private val locations = data.getJSONArray("locations").objects()
    private val indents = mutableListOf<Map<String, String>>()
    private val receipts = mutableListOf<JSONObject>()
    private val items = mutableListOf<JSONObject>()

    private val server: HttpServer = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0).apply {
        createContext("/") { exchange -> answer(exchange) }
    }

    /** The address the app's BASE_URL is set to. */
    val baseUrl get() = "http://127.0.0.1:${server.address.port}/"

    fun start() = server.start()

    fun stop() = server.stop(0)

    private fun answer(exchange: HttpExchange) {
        val path = exchange.requestURI.path.trim('/')
        val query = form(exchange.requestURI.rawQuery)
        val body = form(exchange.requestBody.readBytes().toString(Charsets.UTF_8))
        val answer = when (exchange.requestMethod + " " + path) {
            "GET api/AppLogin/GetSignin" -> signIn(query["userid"], query["pass"])
            "GET api/AppLogin/GetUserPermissions" ->
                permissions.filter { it.getString("UserId") == query["userid"] }.ifEmpty { null }?.let { JSONArray(it) } ?: "1"
            "GET api/AppIndent/GetCategoryList" -> JSONArray(categories)
            "GET api/AppIndent/GetProductList" -> JSONArray(products.filter { it.getInt("CatId").toString() == query["catid"] })
            "POST api/AppIndent/PostNewIndent" -> newIndent(body)
            "GET api/AppMaterialReceipt/GetVendors" -> JSONArray(vendors)
            "GET api/AppMaterialReceipt/GetPendingMaterialReceipts" ->
                JSONArray(receipts.filter { it.getInt("GeneratedById").toString() == query["userid"] && it.getInt("MrStt") == -1 })
            "GET api/AppMaterialReceipt/GetMrLocation" -> JSONArray(locations)
            "POST api/AppMaterialReceipt/PostMaterialReceipt" -> newReceipt(body)
            "GET api/AppMaterialReceipt/GetProductList" -> JSONArray(products)
            "POST api/AppMaterialReceipt/PostAddMrItem" -> newItem(body)
            "GET api/AppMaterialReceipt/GetMrItemsList" -> JSONArray(items.filter { it.getInt("MRId").toString() == query["id"] })
            "POST api/AppMaterialReceipt/PostFinishMr" -> finish(body)
            else -> null
        }
        val bytes = (answer ?: "Not found").toString().toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(if (answer == null) 404 else 200, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    /** The user whose UserId and UserPassword match, or "1". */
    private fun signIn(userId: String?, password: String?): Any =
        users.firstOrNull { it.getString("UserId") == userId && it.getString("UserPassword") == password } ?: "1"

    /** "2" once the indent is kept; "1" for an unknown user or product, or a quantity or requirement that isn't valid. */
    private fun newIndent(form: Map<String, String>): String {
        val valid = user(form["indentbyid"]) != null && product(form["itemid"]) != null &&
            (form["qtyreq"]?.toDoubleOrNull() ?: 0.0) > 0 && form["requirementid"] in setOf("1", "2")
        if (!valid) return "1"
        indents.add(form)
        return "2"
    }

    /** The created receipt, open (MrStt -1); "0" for an unknown vendor, user or location, or an amount that isn't a number. */
    private fun newReceipt(form: Map<String, String>): Any {
        val vendor = vendors.firstOrNull { it.getInt("VenderId").toString() == form["venderid"] }
        val user = user(form["generatedbyid"])
        val location = locations.firstOrNull { it.getInt("WorkplaceId").toString() == form["mrlocationid"] }
        val bundle = form["bundle"]?.toIntOrNull()
        val amounts = listOf("billamount", "trolleyfare", "loadingcharge", "freight").all { form[it]?.toDoubleOrNull() != null }
        if (vendor == null || user == null || location == null || bundle == null || !amounts ||
            form["freightstatus"] !in setOf("0", "1")) return "0"
        val now = LocalDateTime.now().truncatedTo(ChronoUnit.SECONDS)
        val year = if (now.monthValue >= 4) now.year else now.year - 1
        val financialYear = "$year-${(year + 1) % 100}"
        val id = receipts.size + 1
        val receipt = JSONObject()
            .put("MRId", id).put("SerialNo", id).put("MrNo", "MR/$financialYear/$id")
            .put("EntryDate", now.format(DateTimeFormatter.ISO_LOCAL_DATE_TIME))
            .put("EntryTime", now.toLocalTime().toString())
            .put("VenderId", vendor.getInt("VenderId")).put("VenderName", vendor.getString("VendorName"))
            .put("Address", form["address"].orEmpty()).put("GSTIN", vendor.getString("GSTIN"))
            .put("Transport", form["transport"].orEmpty()).put("LrNo", form["lrno"].orEmpty()).put("BdlOrPkg", "")
            .put("InvoiceNo", form["invoiceno"].orEmpty()).put("InvoiceDate", form["invoicedate"].orEmpty())
            .put("SlipOrChallanNo", form["sliporchallanno"].orEmpty())
            .put("SlipOrChallanDate", form["sliporchallandate"].orEmpty())
            .put("BillAmount", form["billamount"]).put("TrolleyFare", form["trolleyfare"])
            .put("LoadingOrUnloadingCharge", form["loadingcharge"])
            .put("GeneratedById", user.getInt("Id")).put("GeneratedByName", user.getString("UserName"))
            .put("FinancialYear", financialYear).put("MrRemark", "").put("MrStt", -1).put("PONo", form["pono"].orEmpty())
            .put("MrLocationId", location.getInt("WorkplaceId")).put("MrLocationName", location.getString("WorkplaceName"))
            .put("Bundle", bundle).put("Freight", form["freight"]).put("FreightStatus", form["freightstatus"]!!.toInt())
        receipts.add(receipt)
        return receipt
    }

    /** The added item; "1" for an unknown or finished receipt, an unknown product or user, or a field that isn't valid. */
    private fun newItem(form: Map<String, String>): Any {
        val receipt = receipt(form["MRId"])
        val product = product(form["ProductId"])
        val user = user(form["GeneratedById"])
        val quantity = form["Quantity"]?.toIntOrNull() ?: 0
        val feedback = form["QualityFeedbackId"]?.toIntOrNull() ?: 0
        if (receipt == null || receipt.getInt("MrStt") != -1 || product == null || user == null || quantity <= 0 ||
            feedback !in 1..4 || form["PrintFlag"] !in setOf("0", "1")) return "1"
        val now = LocalDateTime.now().truncatedTo(ChronoUnit.SECONDS)
        val id = items.size + 1
        val price = product.getString("Price")
        val item = JSONObject()
            .put("MRItemId", id).put("MRId", receipt.getInt("MRId")).put("MrNo", receipt.getString("MrNo"))
            .put("PropductId", product.getInt("ProductId")).put("PropductName", product.getString("ProductName"))
            .put("Remark", "").put("Quantity", quantity).put("Amount", price)
            .put("TotalAmount", "%.2f".format(price.toDouble() * quantity))
            .put("BdlOrPkg", form["BdlOrPkg"].orEmpty()).put("QualityFeedbackId", feedback)
            .put("QualityFeedback", QUALITY_FEEDBACK[feedback - 1]).put("QualityRemark", form["QualityRemark"].orEmpty())
            .put("FeedbackImageUrl", form["FeedbackImage"].orEmpty())
            .put("TransferDate", now.toLocalDate().toString()).put("TransferTime", now.toLocalTime().toString())
            .put("WorkplaceId", receipt.getInt("MrLocationId")).put("GodownId", 0).put("GodownName", "")
            .put("WorkplaceName", receipt.getString("MrLocationName")).put("TransferStatus", 0)
            .put("GeneratedById", user.getInt("Id")).put("GeneratedByName", user.getString("UserName"))
            .put("FinancialYear", receipt.getString("FinancialYear")).put("Remaining", quantity)
            .put("From", receipt.getString("VenderName")).put("Barcode", "").put("Batch", product.getString("BatchFirstCharacter") + id)
            .put("ExpDate", "").put("MfgDate", "").put("Price", price).put("PrintFlag", form["PrintFlag"]!!.toInt())
            .put("ProductDescription", form["ProductDescription"].orEmpty()).put("Unit", product.getString("Unit"))
            .put("UnitId", 0).put("OurCost", price).put("UpdateStatus", 0).put("UpdatedById", 0).put("UpdatedByName", "")
        items.add(item)
        return item
    }

    /** "1" once an open receipt with items is finished; "0" for an unknown, empty or finished one. */
    private fun finish(form: Map<String, String>): String {
        val receipt = receipt(form["mrid"])
        if (receipt == null || receipt.getInt("MrStt") != -1 || user(form["userid"]) == null ||
            items.none { it.getInt("MRId") == receipt.getInt("MRId") }) return "0"
        receipt.put("MrStt", 1)
        return "1"
    }

    private fun user(id: String?) = users.firstOrNull { it.getInt("Id").toString() == id }

    private fun product(id: String?) = products.firstOrNull { it.getInt("ProductId").toString() == id }

    private fun receipt(id: String?) = receipts.firstOrNull { it.getInt("MRId").toString() == id }

    private fun JSONArray.objects() = (0 until length()).map { getJSONObject(it) }

    private fun form(text: String?): Map<String, String> = text.orEmpty().split('&').filter { it.isNotEmpty() }
        .associate { it.substringBefore('=').decode() to it.substringAfter('=', "").decode() }

    private fun String.decode() = URLDecoder.decode(this, "UTF-8")

    companion object {
        private val QUALITY_FEEDBACK = listOf("As per requirement", "Below the standard", "Very poor", "Waiting for remark")
    }
}

/** Serves until stopped: arguments [port] [data file], by default 8080 and stubs/server/data.json. */
fun main(args: Array<String>) {
    val server = InventoryServer(File(args.getOrElse(1) { "stubs/server/data.json" }), args.getOrElse(0) { "8080" }.toInt())
    server.start()
    println("Inventory server at ${server.baseUrl}; run the app with -Dabstock.baseUrl=${server.baseUrl}")
}
