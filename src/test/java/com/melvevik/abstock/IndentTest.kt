/*
 * Drives the indent flow from sign-in to a saved indent under Robolectric. It signs in as admin,
 * opens the first home menu, picks the Hardware category, narrows its products with the search box
 * and raises an indent for one of them through the save dialog. Each screen is opened from the
 * intent the previous screen started, so the clicks must happen in this order.
 */
package com.melvevik.abstock

import android.app.Dialog
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class IndentTest {
    /**
     * Called before each test. The test below counts exactly two categories and two Hardware
     * products, so it relies on TestServer starting again from its initial data.
     */
    @Before
    fun startServer() = TestServer.restart()

    /**
     * Reads the English product names in display order. It is used both to check the loaded list
     * and to see which rows the search filter leaves.
     */
    private fun names(list: IndentProductListActivity) =
        rows(list.findViewById(R.id.rvList)).map { it.findViewById<TextView>(R.id.tvProductEnName).text.toString() }

    @Test
    fun indentIsRaisedForAProductOfACategory() {
        val home = open<MainActivity>(signIn("admin", "admin@123"))
        rows(home.findViewById(R.id.rvHomeMenus))[0].findViewById<TextView>(R.id.tvMenuTitle).performClick()
        val categories = open<CategoryListActivity>(shadowOf(home).nextStartedActivity)
        // Categories load asynchronously, so the test polls until both are shown before picking
        // one by its only text.
        waitFor("the categories") { rows(categories.findViewById(R.id.rvCategotyList)).size == 2 }
        val hardware = rows(categories.findViewById(R.id.rvCategotyList)).single { texts(it) == listOf("Hardware") }

        hardware.performClick()
        val products = open<IndentProductListActivity>(shadowOf(categories).nextStartedActivity)
        // The product list's subtitle carries the name of the category that was tapped.
        assertEquals("Hardware", products.findViewById<TextView>(R.id.tvSubTitle).text.toString())
        waitFor("the products") { names(products).isNotEmpty() }
        assertEquals(listOf("Steel Hinge", "Wood Screw Pack"), names(products))

        val search = products.findViewById<SearchView>(R.id.svSearch)
        // The upper-case query still matches "Wood Screw Pack", so the filter ignores case.
        // Passing false to setQuery only changes the text without submitting it.
        search.setQuery("SCREW", false)
        assertEquals(listOf("Wood Screw Pack"), names(products))
        search.setQuery("nothing like it", false)
        // A query that matches nothing shows a toast as well as emptying the list.
        assertEquals("No Data found", ShadowToast.getTextOfLatestToast())
        assertEquals(emptyList<String>(), names(products))
        // Narrowing back to one row lets single() below pick the screw pack.
        search.setQuery("SCREW", false)

        rows(products.findViewById(R.id.rvList)).single().performClick()
        val dialog: Dialog = latestDialog()
        assertEquals("Wood Screw Pack", dialog.findViewById<TextView>(R.id.tvSelectedProduct).text.toString())
        assertEquals("Asha Verma", dialog.findViewById<TextView>(R.id.tvUserId).text.toString())
        assertEquals("admin", dialog.findViewById<TextView>(R.id.tvUserName).text.toString())

        val save = dialog.findViewById<TextView>(R.id.btnReset)
        // The first save is tried with requirement type and quantity still empty. The button is
        // disabled while the request runs, the failure alert follows, and the dialog stays open
        // with the button enabled again for a retry.
        save.performClick()
        assertFalse(save.isEnabled)
        assertTrue("Indent not saved. Please try again" in answerAlert())
        assertTrue(dialog.isShowing)
        assertTrue(save.isEnabled)

        // The requirement type is filled as plain text. With "Very Urgent" and quantity 12 the
        // save succeeds and the dialog closes.
        dialog.findViewById<EditText>(R.id.spnRequirementType).setText("Very Urgent")
        dialog.findViewById<EditText>(R.id.etQuantity).setText("12")
        dialog.findViewById<EditText>(R.id.etRemark).setText("For the new racks")
        save.performClick()
        assertTrue("Indent saved successfully" in answerAlert())
        assertFalse(dialog.isShowing)
    }
}
