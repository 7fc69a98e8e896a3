/*
 * Walks the material receipt screens under Robolectric. Choosing a vendor opens the new receipt
 * form, which checks its fields and creates a receipt. The items screen then adds products picked
 * from a chooser dialog, and the item list filters items and finishes the receipt. Receipts and
 * items are either created through the screens or posted straight to TestServer beforehand, then
 * reached from home as a user would.
 */
package com.melvevik.abstock

import android.app.Dialog
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MaterialReceiptTest {
    @Before
    fun startServer() = TestServer.restart()

    private fun text(activity: android.app.Activity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    /**
     * Sets each id's EditText to its value in the order given, so many form fields can be filled
     * in one call.
     */
    private fun fill(activity: android.app.Activity, vararg fields: Pair<Int, String>) =
        fields.forEach { (id, value) -> activity.findViewById<EditText>(id).setText(value) }

    /** The first pending receipt, opened from home as a user would. */
    private fun openPendingReceipt(): NewMaterialReceiptItemsActivity {
        val home = open<MainActivity>(signIn("admin", "admin@123"))
        waitFor("the pending receipts") { rows(home.findViewById(R.id.rvMrList)).isNotEmpty() }
        rows(home.findViewById(R.id.rvMrList))[0].performClick()
        // The type given to open comes from the return type, NewMaterialReceiptItemsActivity.
        return open(shadowOf(home).nextStartedActivity)
    }

    private fun openVendorForm(): NewMaterialReceiptActivity {
        val home = open<MainActivity>(signIn("admin", "admin@123"))
        // Index 1 is the second home menu, the one that opens the vendor list.
        rows(home.findViewById(R.id.rvHomeMenus))[1].findViewById<View>(R.id.tvMenuTitle).performClick()
        val vendors = open<VendorListActivity>(shadowOf(home).nextStartedActivity)
        waitFor("the vendors") { rows(vendors.findViewById(R.id.rvList)).size == 2 }
        // The lower-case "kumar" still narrows the two vendors to one, so the vendor search
        // ignores case.
        vendors.findViewById<SearchView>(R.id.svSearch).setQuery("kumar", false)
        assertEquals(listOf("Kumar Hardware Co"), rows(vendors.findViewById(R.id.rvList)).flatMap { texts(it) })

        rows(vendors.findViewById(R.id.rvList)).single().performClick()
        // The form may start asynchronously after the tap. peekNextStartedActivity checks for it
        // without consuming it, so nextStartedActivity can still take it afterwards.
        waitFor("the receipt form") { shadowOf(vendors).peekNextStartedActivity() != null }
        return open(shadowOf(vendors).nextStartedActivity)
    }

    @Test
    fun vendorChosenOpensTheFormWithItsDetails() {
        val form = openVendorForm()
        // Vendor details arrive asynchronously, so only the name is polled; once it is shown,
        // GSTIN and address are compared directly.
        waitFor("the vendor details") { text(form, R.id.tvVendorName) == "Kumar Hardware Co" }
        assertEquals("09AAACK5678B1Z2", text(form, R.id.tvGSTN))
        assertEquals("45 Industrial Area", text(form, R.id.tvAddress))
    }

    @Test
    fun receiptFormChecksItsFieldsAndCreatesTheReceipt() {
        val form = openVendorForm()
        val submit = form.findViewById<View>(R.id.btnSubmit)
        submit.performClick()
        // An empty form stops at its first check, transport.
        assertEquals("Transport is required.", form.findViewById<EditText>(R.id.etTransport).error)

        // With these filled, location is the next missing field reported, ahead of bundle and
        // freight.
        fill(form, R.id.etTransport to "Road", R.id.etLRNo to "LR-7", R.id.etPONo to "PO-9", R.id.etInvoiceNo to "INV-77",
            R.id.etInvoiceDate to "10/12/2026", R.id.etSlipChallanNo to "SC-1", R.id.etSlipChallanDate to "11/12/2026",
            R.id.etBillAmount to "2400", R.id.etTrolleyFare to "40", R.id.etLoadingUnloadingCharge to "25")
        submit.performClick()
        assertEquals("Location is required", form.findViewById<EditText>(R.id.spnLocation).error)

        val location = form.findViewById<AutoCompleteTextView>(R.id.spnLocation)
        // Locations load asynchronously into the dropdown. Passing false to setText sets the
        // second location without filtering or opening the dropdown.
        waitFor("the locations") { location.adapter?.count == 2 }
        location.setText(location.adapter.getItem(1).toString(), false)
        fill(form, R.id.etBundle to "4.5", R.id.etFreight to "120")
        form.findViewById<AutoCompleteTextView>(R.id.spnFreightStatus).setText("Paid", false)
        // Bundle is 4.5 at this point. Two alerts are answered in turn, and the second must report
        // a failure.
        submit.performClick()
        answerAlert()
        assertTrue("Fail" in answerAlert())

        fill(form, R.id.etBundle to "4")
        // postReceipt's answer, with Bundle set to null, is made the server's reply to the form.
        // The form must then show its fields again (llRow8 visible) and stay open instead of
        // moving on.
        TestServer.answerWith("api/AppMaterialReceipt/PostMaterialReceipt" to
            JSONObject(TestServer.postReceipt(1, "INV-0")).put("Bundle", JSONObject.NULL).toString())
        submit.performClick()
        answerAlert()
        waitFor("the form back") { form.findViewById<View>(R.id.llRow8).visibility == View.VISIBLE }
        assertFalse(form.isFinishing)

        // After the restart the same submit succeeds and opens the items screen with the new
        // receipt's vendor, MR number and invoice.
        TestServer.restart()
        submit.performClick()
        answerAlert()
        waitFor("the items screen") { form.isFinishing }
        assertEquals("Created successfully!", ShadowToast.getTextOfLatestToast())
        val items = open<NewMaterialReceiptItemsActivity>(shadowOf(form).nextStartedActivity)
        assertEquals("Kumar Hardware Co", text(items, R.id.tvVendorName))
        // The MR number is a four-digit year, a dash, two more digits and id 1, the first receipt
        // since the restart.
        assertTrue(text(items, R.id.tvMrNo).matches(Regex("MR No.: MR/\\d{4}-\\d{2}/1")))
        assertEquals("Invoice No.: INV-77", text(items, R.id.tvInvoiceNo))
    }

    @Test
    fun itemIsAddedFromTheProductChooser() {
        TestServer.postReceipt(1, "INV-1")
        val items = openPendingReceipt()
        val product = items.findViewById<EditText>(R.id.etProductName)
        val submit = items.findViewById<View>(R.id.btnSubmit)
        // Opening the chooser and cancelling it leaves the product empty, so submit flags it.
        product.performClick()
        latestDialog().findViewById<View>(R.id.btnCancel).performClick()
        submit.performClick()
        assertEquals("Product Name is required.", product.error)

        product.performClick()
        val chooser: Dialog = latestDialog()
        // The chooser lists four products. Submitting with none selected only shows a toast.
        waitFor("the products") { rows(chooser.findViewById(R.id.rvProductList)).size == 4 }
        chooser.findViewById<View>(R.id.btnSubmit).performClick()
        assertEquals("Choose product from list", ShadowToast.getTextOfLatestToast())

        // The lower-case "hinge" narrows the list to one row. Selecting it and submitting closes
        // the chooser and writes the name into the field.
        chooser.findViewById<SearchView>(R.id.svSearch).setQuery("hinge", false)
        val found = rows(chooser.findViewById(R.id.rvProductList))
        assertEquals(listOf("Steel Hinge"), found.flatMap { texts(it) })
        found.single().performClick()
        chooser.findViewById<View>(R.id.btnSubmit).performClick()
        assertEquals("Steel Hinge", product.text.toString())
        assertFalse(chooser.isShowing)

        fill(items, R.id.etBdlOrPkg to "2 Bdl")
        // Fields are added one at a time to show the order of checks: quantity is reported before
        // quality remark.
        submit.performClick()
        assertEquals("Quantity is required.", items.findViewById<EditText>(R.id.etQty).error)
        // Quantity 0 gets past the screen's checks, since the next error is the quality remark. It
        // is refused only when sent, through the failure alert.
        fill(items, R.id.etQty to "0", R.id.spnPrintLabel to "Yes", R.id.spnQualityFeedback to "As per requirement")
        submit.performClick()
        assertEquals("Quality Remark is required", items.findViewById<EditText>(R.id.etQualityRemark).error)
        fill(items, R.id.etQualityRemark to "Good finish", R.id.etDescription to "Brass, 4 inch")
        submit.performClick()
        assertTrue("Fail" in answerAlert())

        fill(items, R.id.etQty to "10")
        submit.performClick()
        waitFor("the item to be added") { ShadowToast.getTextOfLatestToast() == "Added successfully!" }
        // A successful add clears the product and quantity so another item can be entered.
        assertEquals("", product.text.toString())
        assertEquals("", text(items, R.id.etQty))
    }

    @Test
    fun itemsAreListedAndTheReceiptFinished() {
        TestServer.postReceipt(1, "INV-1")
        // Two items for receipt 1 are posted directly, with product ids 1 and 3, before the items
        // screen opens.
        TestServer.post("api/AppMaterialReceipt/PostAddMrItem", mapOf("MRId" to "1", "ProductId" to "1", "GeneratedById" to "1",
            "Quantity" to "5", "QualityFeedbackId" to "1", "PrintFlag" to "0", "BdlOrPkg" to "1 Pkg"))
        TestServer.post("api/AppMaterialReceipt/PostAddMrItem", mapOf("MRId" to "1", "ProductId" to "3", "GeneratedById" to "1",
            "Quantity" to "8", "QualityFeedbackId" to "2", "PrintFlag" to "1", "BdlOrPkg" to "2 Bdl"))
        val items = openPendingReceipt()
        items.findViewById<View>(R.id.btnViewAndFinish).performClick()
        val list = open<MrItemListActivity>(shadowOf(items).nextStartedActivity)
        assertTrue(items.isFinishing)
        val finish = list.findViewById<View>(R.id.btnFinish)
        // Finish becomes visible only once the items have loaded, so its visibility serves as the
        // wait condition.
        waitFor("the items") { finish.visibility == View.VISIBLE }
        val names = { rows(list.findViewById(R.id.rvList)).map { it.findViewById<TextView>(R.id.tvProductName).text.toString() } }
        // The list shows the two posted items by product name, in the order they were posted.
        assertEquals(listOf("A4 Paper Ream", "Steel Hinge"), names())
        list.findViewById<SearchView>(R.id.svSearch).setQuery("steel", false)
        assertEquals(listOf("Steel Hinge"), names())

        finish.performClick()
        answerAlert()
        waitFor("the receipt to be finished") { ShadowToast.getTextOfLatestToast() == "Finished successfully!" }
        // Once finished, the button is hidden and the receipt no longer appears among user 1's
        // pending receipts.
        assertEquals(View.INVISIBLE, finish.visibility)
        assertEquals("[]", TestServer.get("api/AppMaterialReceipt/GetPendingMaterialReceipts/?userid=1"))

        list.findViewById<View>(R.id.ivBack).performClick()
        // Back from the item list starts home rather than only closing the screen.
        assertEquals(MainActivity::class.java.name, shadowOf(list).nextStartedActivity.component!!.className)
    }

    @Test
    fun searchStillWorksAfterAnUnreadableItemRow() {
        TestServer.postReceipt(1, "INV-1")
        TestServer.post("api/AppMaterialReceipt/PostAddMrItem", mapOf("MRId" to "1", "ProductId" to "3", "GeneratedById" to "1",
            "Quantity" to "8", "QualityFeedbackId" to "2", "PrintFlag" to "1", "BdlOrPkg" to "2 Bdl"))
        val items = openPendingReceipt()
        // A row holding only MRItemId is appended to the real item list, and the server is made to
        // return it.
        val rows = JSONArray(TestServer.get("api/AppMaterialReceipt/GetMrItemsList/?id=1")).put(JSONObject().put("MRItemId", 2))
        TestServer.answerWith("api/AppMaterialReceipt/GetMrItemsList" to rows.toString())
        items.findViewById<View>(R.id.btnViewAndFinish).performClick()
        val list = open<MrItemListActivity>(shadowOf(items).nextStartedActivity)
        waitFor("the list") { list.findViewById<View>(R.id.progressBar).visibility == View.INVISIBLE }
        list.findViewById<SearchView>(R.id.svSearch).setQuery("steel", false)
        // Loading ends with the progress bar hidden, searching runs without crashing, and the
        // finish button is left invisible.
        assertEquals(View.INVISIBLE, list.findViewById<View>(R.id.btnFinish).visibility)
    }

    @Test
    fun finishIsOfferedOnlyForAReceiptWithItems() {
        TestServer.postReceipt(1, "INV-1")
        val items = openPendingReceipt()
        items.findViewById<View>(R.id.btnViewAndFinish).performClick()
        val list = open<MrItemListActivity>(shadowOf(items).nextStartedActivity)
        // With no items, loading ends with the progress bar hidden and finish is never shown.
        waitFor("the empty list") { list.findViewById<View>(R.id.progressBar).visibility == View.INVISIBLE }
        assertEquals(View.INVISIBLE, list.findViewById<View>(R.id.btnFinish).visibility)
    }
}
