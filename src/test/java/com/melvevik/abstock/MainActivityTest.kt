/*
 * Checks the home screen after sign-in. It covers the user's name and id in the header, menus that
 * open the indent and receipt screens or refuse without permission, the pending material receipt
 * list with its swipe refresh, and logout. Receipts are posted to TestServer before home opens, so
 * the list has rows to show.
 */
package com.melvevik.abstock

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.LocalDate
import java.time.format.DateTimeFormatter

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Before
    fun startServer() = TestServer.restart()

    /**
     * Finds a home menu entry by its exact title. single fails if that title is missing or
     * repeated.
     */
    private fun menu(home: MainActivity, title: String): TextView =
        rows(home.findViewById(R.id.rvHomeMenus)).map { it.findViewById<TextView>(R.id.tvMenuTitle) }.single { it.text == title }

    private fun receiptRows(home: MainActivity) = rows(home.findViewById(R.id.rvMrList))

    @Test
    fun homeShowsTheUserAndOpensPermittedMenus() {
        val home = open<MainActivity>(signIn("admin", "admin@123"))
        assertEquals("Asha Verma", home.findViewById<TextView>(R.id.tvTitle).text.toString())
        assertEquals("admin", home.findViewById<TextView>(R.id.tvSubTitle).text.toString())
        // compoundDrawables[1] is the top drawable, so each of these menus shows an icon above its
        // title.
        assertNotNull(menu(home, "Indents").compoundDrawables[1])
        assertNotNull(menu(home, "Material Receipts").compoundDrawables[1])

        menu(home, "Indents").performClick()
        assertEquals(CategoryListActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
        menu(home, "Material Receipts").performClick()
        assertEquals(VendorListActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
    }

    @Test
    fun menuWithoutPermissionIsRefused() {
        // Admin logs out first, so the next sign-in is as indenter, whose permissions don't
        // include material receipts.
        open<MainActivity>(signIn("admin", "admin@123")).findViewById<View>(R.id.ivLogout).performClick()
        val home = open<MainActivity>(signIn("indenter", "indent@123"))
        menu(home, "Material Receipts").performClick()
        assertEquals("Not permitted!", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(home).nextStartedActivity)
    }

    @Test
    fun pendingReceiptsAreListedRefreshedWithoutDoublesAndOpened() {
        // Receipts are posted for users 1 and 2, and only the one for user 1 (admin) may be
        // listed.
        TestServer.postReceipt(1, "INV-1")
        TestServer.postReceipt(2, "INV-OTHER")
        val home = open<MainActivity>(signIn("admin", "admin@123"))
        waitFor("the pending receipts") { receiptRows(home).isNotEmpty() }
        val shown = texts(receiptRows(home).single())
        val today = LocalDate.now().format(DateTimeFormatter.ofPattern("dd/MM/yyyy"))
        // The dd/MM/yyyy date must match today, since the receipt was created moments ago.
        assertTrue(shown.containsAll(listOf("Shree Paper Mart", "3", "INV-1", "1500", today)))

        // This third receipt, also for admin, should appear only after a refresh.
        TestServer.postReceipt(1, "INV-2")
        // The refresh listener is private to SwipeRefreshLayout, so it is read from mListener by
        // reflection. It is then called twice in a row to cause overlapping refreshes.
        val refresh = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        val onRefresh = refresh.get(home.findViewById(R.id.srlRvContainer)) as SwipeRefreshLayout.OnRefreshListener
        onRefresh.onRefresh()
        onRefresh.onRefresh()
        waitFor("the refreshed receipts") { receiptRows(home).size >= 2 }
        // The sleep and looper drain give a late second refresh time to add its rows. The list
        // must still hold each invoice once, in order.
        Thread.sleep(500)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(listOf("INV-1", "INV-2"), receiptRows(home).map { it.findViewById<TextView>(R.id.tvInvoiceNo).text.toString() })

        receiptRows(home)[1].performClick()
        val items = shadowOf(home).nextStartedActivity
        assertEquals(NewMaterialReceiptItemsActivity::class.java.name, items.component!!.className)
        // The second row is the third receipt posted, so its MRId is 3. Opening it also finishes
        // home.
        assertEquals(3, items.getIntExtra("MRId", 0))
        assertTrue(home.isFinishing)
    }

    @Test
    fun logoutClearsTheUserAndClosesHome() {
        val home = open<MainActivity>(signIn("admin", "admin@123"))
        home.findViewById<View>(R.id.ivLogout).performClick()
        val user = RuntimeEnvironment.getApplication().getSharedPreferences("abstock_user", Context.MODE_PRIVATE)
        // Logout empties the user preferences entirely, not just the Id.
        assertTrue(user.all.isEmpty())
        assertTrue(home.isFinishing)
    }
}
