package com.melvevik.abstock

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.sun.net.httpserver.HttpServer
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.server.InventoryServer
import java.io.File
import java.net.HttpURLConnection
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.net.URL
import java.net.URLEncoder

/**
 * Starts the server replacement in stubs/ afresh on one port for the whole run, the one that
 * Urls.BASE_URL is pointed at through the "abstock.baseUrl" property.
 */
object TestServer {
    private val port = ServerSocket(0).use { it.localPort }
    private var server: InventoryServer? = null
    private var fake: HttpServer? = null

    fun restart() {
        server?.stop()
        fake?.stop(0)
        fake = null
        server = InventoryServer(File("stubs/server/data.json"), port).also { it.start() }
        System.setProperty("abstock.baseUrl", server!!.baseUrl)
    }

    /** Posts a form to the server as the app would, and returns its answer. */
    fun post(path: String, form: Map<String, String>): String {
        val connection = URL(server!!.baseUrl + path).openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.outputStream.use { out ->
            out.write(form.entries.joinToString("&") { it.key + "=" + URLEncoder.encode(it.value, "UTF-8") }.toByteArray())
        }
        return connection.inputStream.use { it.readBytes().toString(Charsets.UTF_8) }
    }

    fun get(path: String): String = URL(server!!.baseUrl + path).readText()

    /**
     * Puts a server in the replacement's place that answers each path with the body given for it
     * and every other path with an empty body: answers the replacement never gives.
     */
    fun answerWith(vararg bodies: Pair<String, String>) {
        server?.stop()
        server = null
        fake?.stop(0)
        fake = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0).apply {
            createContext("/") { exchange ->
                val bytes = bodies.toMap()[exchange.requestURI.path.trim('/')].orEmpty().toByteArray()
                exchange.sendResponseHeaders(200, if (bytes.isEmpty()) -1 else bytes.size.toLong())
                exchange.responseBody.use { it.write(bytes) }
            }
            start()
        }
    }

    /** Creates an open receipt from vendor 1 at location 1 for the user with this Id. */
    fun postReceipt(userId: Int, invoiceNo: String): String = post("api/AppMaterialReceipt/PostMaterialReceipt", mapOf(
        "venderid" to "1", "vendername" to "Shree Paper Mart", "address" to "12 Market Road", "gstin" to "07AAACS1234A1Z5",
        "generatedbyid" to "$userId", "generatedbyname" to "", "transport" to "Road", "lrno" to "LR1", "pono" to "PO1",
        "invoiceno" to invoiceNo, "invoicedate" to "01/12/2026", "sliporchallanno" to "S1", "sliporchallandate" to "01/12/2026",
        "billamount" to "1500", "trolleyfare" to "50", "loadingcharge" to "20", "mrlocationid" to "1", "bundle" to "3",
        "freight" to "100", "freightstatus" to "1"))
}

/** Runs the main looper, where Volley delivers its answers, until the condition holds. */
fun waitFor(what: String, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 15_000
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        check(System.currentTimeMillis() < end) { "Timed out waiting for $what" }
        Thread.sleep(20)
    }
}

/** Starts the activity that an intent names, as the system would. */
@Suppress("UNCHECKED_CAST")
fun <T : Activity> open(intent: Intent): T =
    Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<T>, intent).setup().get()

/** Every text shown in a view tree. */
fun texts(view: View): List<String> = when (view) {
    is TextView -> listOf(view.text.toString())
    is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}

fun latestDialog(): Dialog = ShadowDialog.getLatestDialog()

fun dialogTexts(): List<String> = texts(latestDialog().window!!.decorView)

/** Waits for an alert, taps one of its buttons and returns the texts it showed. */
fun answerAlert(button: Int = DialogInterface.BUTTON_POSITIVE): List<String> {
    waitFor("an alert") { latestDialog() is AlertDialog && latestDialog().isShowing }
    val shown = dialogTexts()
    (latestDialog() as AlertDialog).getButton(button).performClick()
    shadowOf(Looper.getMainLooper()).idle()
    return shown
}

/** The rows of a list, laid out 360 px wide and tall enough for all of them. */
fun rows(list: RecyclerView): List<View> {
    list.measure(View.MeasureSpec.makeMeasureSpec(360, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
    list.layout(0, 0, 360, 4000)
    return (0 until list.childCount).map { list.getChildAt(it) }
}

/** Opens the sign-in screen, types the pair and taps sign-in. */
fun tapSignIn(userId: String, password: String): LoginActivity {
    val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
    login.findViewById<TextView>(R.id.etUsername).text = userId
    login.findViewById<TextView>(R.id.etPassword).text = password
    login.findViewById<View>(R.id.btnSignin).performClick()
    return login
}

/** Signs in and returns the intent that opens home. */
fun signIn(userId: String, password: String): Intent {
    val login = tapSignIn(userId, password)
    waitFor("home to open") { login.isFinishing }
    val home = shadowOf(login).nextStartedActivity
    assertEquals(MainActivity::class.java.name, home.component!!.className)
    return home
}
