/*
 * Adds product line items to an existing material receipt. onCreate rebuilds the receipt from
 * intent extras, fills the header views and queues a product list request that fills mList.
 * Tapping the product field opens a dialog that lists mList with a search filter and copies the
 * chosen product's name and tag back into the field. Submit checks every field with
 * CheckAllFields, then AddProductToMr posts the item and clears the form on success so another
 * item can follow. View-and-finish passes the same receipt extras on to MrItemListActivity and
 * closes this screen.
 */
package com.melvevik.abstock

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ArrayAdapter
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.melvevik.abstock.adapters.MrProductAdapter
import com.melvevik.abstock.databinding.ActivityNewMaterialReceiptItemsBinding
import com.melvevik.abstock.fshelpers.Urls
import com.melvevik.abstock.models.MrModel
import com.melvevik.abstock.models.MrProductModel
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale
import java.util.concurrent.Executors
import org.json.JSONArray
import org.json.JSONException

class NewMaterialReceiptItemsActivity : AppCompatActivity() {

    private lateinit var binding: ActivityNewMaterialReceiptItemsBinding

    /**
     * Built once in onCreate from the intent extras and read again by the header views, getParams
     * and the view-and-finish intent. A missing string extra becomes the text "null", because
     * toString on a null String? gives that, and a missing int extra becomes 0.
     */
    private lateinit var mrModel: MrModel

    /**
     * Assigned only in showDialog. filterList uses it, and filterList runs only from the dialog's
     * search view, so it is set by then.
     */
    private lateinit var adapter: MrProductAdapter
    /**
     * Starts empty and is filled only by LoadMrProductList's response listener, which appends rows
     * and never clears them. The list stays empty until that response arrives.
     */
    private var mList: ArrayList<MrProductModel> = arrayListOf()


    //Dialog
    private lateinit var rvProductList: RecyclerView
    /**
     * These dialog views are reassigned each time showDialog inflates a fresh dialog layout.
     */
    private lateinit var dialogProgressBar: ProgressBar
    private lateinit var svSearch: SearchView
    private lateinit var tvSelectedProduct: TextView

    /**
     * getParams turns these exact strings into ids 1 to 4. If an entry here is renamed without
     * changing the when block there, that choice sends an empty QualityFeedbackId.
     */
    var QualityFeedback: Array<String> =
        arrayOf("As per requirement", "Below the standard", "Very poor", "Waiting for remark")

    /**
     * getParams sends "0" for "No" and "1" for "Yes", and "0" for any other text.
     */
    var PrintFlag: Array<String> = arrayOf("No", "Yes")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNewMaterialReceiptItemsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        //Get get data
        mrModel = MrModel(
            intent.getIntExtra("MRId", 0),
            intent.getIntExtra("SerialNo", 0),
            intent.getStringExtra("MrNo").toString(),
            intent.getStringExtra("EntryDate").toString(),
            intent.getStringExtra("EntryTime").toString(),
            intent.getIntExtra("VenderId", 0),
            intent.getStringExtra("VenderName").toString(),
            intent.getStringExtra("Address").toString(),
            intent.getStringExtra("GSTIN").toString(),
            intent.getStringExtra("Transport").toString(),
            intent.getStringExtra("LrNo").toString(),
            intent.getStringExtra("BdlOrPkg").toString(),
            intent.getStringExtra("InvoiceNo").toString(),
            intent.getStringExtra("InvoiceDate").toString(),
            intent.getStringExtra("SlipOrChallanNo").toString(),
            intent.getStringExtra("SlipOrChallanDate").toString(),
            intent.getStringExtra("BillAmount").toString(),
            intent.getStringExtra("TrolleyFare").toString(),
            intent.getStringExtra("LoadingOrUnloadingCharge").toString(),
            intent.getIntExtra("GeneratedById", 0),
            intent.getStringExtra("GeneratedByName").toString(),
            intent.getStringExtra("FinancialYear").toString(),
            intent.getStringExtra("MrRemark").toString(),
            intent.getIntExtra("MrStt", 0),
            intent.getStringExtra("PONo").toString(),
            intent.getIntExtra("MrLocationId", 0),
            intent.getStringExtra("MrLocationName").toString(),
            intent.getIntExtra("Bundle", 0),
            intent.getStringExtra("Freight").toString(),
            intent.getIntExtra("FreightStatus", 0)
        )

        //Initialising dropdown
        var adapterQF: ArrayAdapter<String> =
            ArrayAdapter<String>(this, android.R.layout.simple_dropdown_item_1line, QualityFeedback)
        // The chosen entry becomes the view's text, which CheckAllFields and getParams read back
        // as a plain string.
        binding.spnQualityFeedback.setAdapter(adapterQF)

        var adapterPF: ArrayAdapter<String> =
            ArrayAdapter<String>(this, android.R.layout.simple_dropdown_item_1line, PrintFlag)
        binding.spnPrintLabel.setAdapter(adapterPF)

        //Text setup
        binding.progressBar.visibility = View.INVISIBLE
        // This is the idle state. Submit swaps it to show the progress bar and hide the buttons,
        // and every response path in AddProductToMr swaps it back.
        binding.llButtons.visibility = View.VISIBLE
        binding.tvTitle.text = "Material Receipt Items"
        binding.tvSubTitle.text = "Add Products"
        binding.tvVendorName.text = mrModel.venderName
        binding.tvGSTN.text = mrModel.GSTIN
        binding.tvAddress.text = mrModel.address
        // ISO_DATE_TIME needs both a date and a time part, such as yyyy-MM-ddTHH:mm:ss. A
        // date-only value, or the text "null" from a missing extra, throws DateTimeParseException
        // here and ends onCreate.
        var parsedDate =
            LocalDateTime.parse(mrModel.entryDate, DateTimeFormatter.ISO_DATE_TIME)
        // Keeps only the day, month and year of the parsed value and drops the time.
        var date = parsedDate.format(DateTimeFormatter.ofPattern("dd/MM/yyyy"))
        binding.tvMrNo.text = "MR No.: " + mrModel.mrNo
        binding.tvDate.text = "Date: " + date
        binding.tvInvoiceNo.text = "Invoice No.: " + mrModel.invoiceNo
        // The amount string is shown exactly as received, with no number formatting.
        binding.tvBillAmount.text = "Bill Amount: ₹" + mrModel.billAmount

        binding.ivBack.setOnClickListener {
            finish()
        }

        // Only the dialog sets this field's text and tag. The tag carries the product id that is
        // later sent.
        binding.etProductName.setOnClickListener {
            //Dialog Show Code
            showDialog()
        }


        binding.btnSubmit.setOnClickListener {
            // CheckAllFields stops at the first empty field, so the request is queued only when
            // every field is filled.
            if (CheckAllFields()) {

                binding.progressBar.visibility = View.VISIBLE
                // Hiding the buttons blocks a second submit while the request is pending. Every
                // listener in AddProductToMr shows them again.
                binding.llButtons.visibility = View.INVISIBLE

                // AddProductToMr runs on a new single thread. shutdown lets that one task finish,
                // then the thread ends, so each tap makes its own short-lived executor.
                val executor = Executors.newSingleThreadExecutor()
                executor.execute {
                    AddProductToMr()
                }
                executor.shutdown()
            }
        }

        // Uses the same extra keys that onCreate reads, so the next screen can rebuild the same
        // receipt. finish then removes this screen from the back stack.
        binding.btnViewAndFinish.setOnClickListener {
            //Go to MR items
            val intent = Intent(this, MrItemListActivity::class.java)
            intent.putExtra("MRId", mrModel.MRId)
            intent.putExtra("SerialNo", mrModel.serialNo)
            intent.putExtra("MrNo", mrModel.mrNo)
            intent.putExtra("EntryDate", mrModel.entryDate)
            intent.putExtra("EntryTime", mrModel.entryTime)
            intent.putExtra("VenderId", mrModel.venderId)
            intent.putExtra("VenderName", mrModel.venderName)
            intent.putExtra("Address", mrModel.address)
            intent.putExtra("GSTIN", mrModel.GSTIN)
            intent.putExtra("Transport", mrModel.transport)
            intent.putExtra("LrNo", mrModel.lrNo)
            intent.putExtra("BdlOrPkg", mrModel.bdlOrPkg)
            intent.putExtra("InvoiceNo", mrModel.invoiceNo)
            intent.putExtra("InvoiceDate", mrModel.invoiceDate)
            intent.putExtra("SlipOrChallanNo", mrModel.slipOrChallanNo)
            intent.putExtra("SlipOrChallanDate", mrModel.slipOrChallanDate)
            intent.putExtra("BillAmount", mrModel.billAmount)
            intent.putExtra("TrolleyFare", mrModel.trolleyFare)
            intent.putExtra("LoadingOrUnloadingCharge", mrModel.loadingOrUnloadingCharge)
            intent.putExtra("GeneratedById", mrModel.generatedById)
            intent.putExtra("GeneratedByName", mrModel.generatedByName)
            intent.putExtra("FinancialYear", mrModel.financialYear)
            intent.putExtra("MrRemark", mrModel.mrRemark)
            intent.putExtra("MrStt", mrModel.mrStt)
            intent.putExtra("PONo", mrModel.PONo)
            intent.putExtra("MrLocationId", mrModel.mrLocationId)
            intent.putExtra("MrLocationName", mrModel.mrLocationName)
            intent.putExtra("Bundle", mrModel.bundle)
            intent.putExtra("Freight", mrModel.freight)
            intent.putExtra("FreightStatus", mrModel.freightStatus)
            startActivity(intent)
            finish()
        }

        // The list is requested once for each onCreate. A dialog opened before the response
        // arrives shows mList as it stands at that moment.
        val executor = Executors.newSingleThreadExecutor()
        executor.execute {
            LoadMrProductList()
        }
        executor.shutdown()
    }

    /**
     * Keeps the rows whose productName contains the query, ignoring case under Locale.ROOT. For
     * example, "bolt" matches "Hex BOLT 10mm". An empty query matches every row, because every
     * string contains "", and a null query changes nothing.
     */
    private fun filterList(query: String?) {
        if (query != null) {
            val filteredList = ArrayList<MrProductModel>()
            for (i in mList) {
                if (i.productName.lowercase(Locale.ROOT).contains(query.lowercase(Locale.ROOT))) {
                    filteredList.add(i)
                }
            }
            // When nothing matches, the list is emptied and a toast is shown.
            if (filteredList.isEmpty()) {
                Toast.makeText(this, "No Data found", Toast.LENGTH_SHORT).show()
            }
            // Only the adapter gets the narrowed list and mList is left as it is, so clearing the
            // search brings back every row.
            adapter.setFilteredList(filteredList)
        }
    }


    /**
     * Sends a GET and reads the body as a JSON array of product objects. Each object must have all
     * 22 keys, because getInt and getString throw JSONException on a missing key. That exception
     * ends the loop, and the products added before it stay in mList.
     */
    fun LoadMrProductList() {
        val stringRequest = StringRequest(
            Request.Method.GET,
            Urls.GET_MR_PRODUCT_LIST_API,
            Response.Listener { response ->

                if (response.length > 0) {
                    try {
                        Log.d("Res: ", response)
                        // An empty body skips parsing and only hides the progress bar.
                        val jsonArr = JSONArray(response)
                        for (i in 0 until jsonArr.length()) {
                            val jsonObj = jsonArr.getJSONObject(i)
                            val ProductId = jsonObj.getInt("ProductId")
                            val CatId = jsonObj.getInt("CatId")
                            val ProductName = jsonObj.getString("ProductName")
                            val PicUrl = jsonObj.getString("PicUrl")
                            val ProductHiName = jsonObj.getString("ProductHiName")
                            val Category = jsonObj.getString("Category")
                            val Spec1 = jsonObj.getString("Spec1")
                            val Spec2 = jsonObj.getString("Spec2")
                            val Spec3 = jsonObj.getString("Spec3")
                            val Spec4 = jsonObj.getString("Spec4")
                            val Spec5 = jsonObj.getString("Spec5")
                            val Status = jsonObj.getInt("Status")
                            val Id = jsonObj.getInt("Id")
                            val Unit = jsonObj.getString("Unit")
                            val IsFg = jsonObj.getInt("IsFg")
                            val ProductNameAlias = jsonObj.getString("ProductNameAlias")
                            val LengthUnit = jsonObj.getString("LengthUnit")
                            val WidthUnit = jsonObj.getString("WidthUnit")
                            val BatchFirstCharacter = jsonObj.getString("BatchFirstCharacter")
                            val Gst = jsonObj.getString("Gst")
                            val Hsn = jsonObj.getString("Hsn")
                            val Price = jsonObj.getString("Price")

                            val mrProductModel = MrProductModel(
                                ProductId,
                                CatId,
                                ProductName,
                                PicUrl,
                                ProductHiName,
                                Category,
                                Spec1,
                                Spec2,
                                Spec3,
                                Spec4,
                                Spec5,
                                Status,
                                Id,
                                Unit,
                                IsFg,
                                ProductNameAlias,
                                LengthUnit,
                                WidthUnit,
                                BatchFirstCharacter,
                                Gst,
                                Hsn,
                                Price
                            )
                            // Rows are appended, so calling this a second time would list every
                            // product twice.
                            mList.add(mrProductModel)
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
                // The progress bar is hidden on both success and error. The rows appear only when
                // the dialog is opened.
                binding.progressBar.visibility = View.INVISIBLE
            },
            Response.ErrorListener {
                Log.d("Err: ", it.toString())
                binding.progressBar.visibility = View.INVISIBLE
            })
        MySingleton.getInstance(this).addToRequestQueue(stringRequest)
    }


    /**
     * Each call inflates a new dialog and builds a new adapter over mList, so the search text and
     * the selection start over every time.
     */
    private fun showDialog() {
        var width: Int = 0
        var height: Int = 0
        val v = LayoutInflater.from(this).inflate(R.layout.dialog_new_mr_product_list, null)
        rvProductList = v.findViewById<View>(R.id.rvProductList) as RecyclerView
        svSearch = v.findViewById<View>(R.id.svSearch) as SearchView
        dialogProgressBar = v.findViewById<View>(R.id.dialogProgressBar) as ProgressBar

        //Initialize
        tvSelectedProduct = v.findViewById<View>(R.id.tvSelectedProduct) as TextView
        // "na" is the marker for nothing chosen. The dialog's submit button refuses to continue
        // while tvSelectedProduct still holds it, and otherwise copies its text and tag into the
        // product field.
        tvSelectedProduct.text = "na"

        rvProductList.setHasFixedSize(true)
        rvProductList.layoutManager = LinearLayoutManager(this)
        adapter = MrProductAdapter(mList, tvSelectedProduct)
        rvProductList.adapter = adapter

        // Filtering runs on every change of the text. Returning false on submit leaves the submit
        // action to the SearchView's own handling.
        svSearch.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                filterList(newText)
                return true
            }
        })

        dialogProgressBar.visibility = View.INVISIBLE


        val d = Dialog(this)
        // Touching outside does not close the dialog, so it closes through its two buttons or the
        // back key.
        d.setCanceledOnTouchOutside(false)
        //This line is to make it transparent
        d.window!!.setBackgroundDrawableResource(android.R.color.transparent)

        v.findViewById<View>(R.id.btnSubmit).setOnClickListener {
            if (tvSelectedProduct.text.equals("na")) {
                Toast.makeText(v.context, "Choose product from list", Toast.LENGTH_SHORT).show()
            } else {
                binding.etProductName.setText(Editable.Factory.getInstance().newEditable(tvSelectedProduct.text))

                // This tag is what getParams later sends as ProductId.
                binding.etProductName.setTag(tvSelectedProduct.tag)
                d.dismiss()
            }
        }
        v.findViewById<View>(R.id.btnCancel).setOnClickListener {
            // CheckAllFields refuses this placeholder text like an empty field, so the tag that
            // it keeps from an earlier pick is not sent.
            binding.etProductName.setText(Editable.Factory.getInstance().newEditable("Choose product"))
            d.dismiss()
        }
        // Both sizes come from the screen width. For example, 1080 px gives a 972 px wide, 1728 px
        // tall dialog.
        width = (resources.displayMetrics.widthPixels * 0.9).toInt()
        height = (resources.displayMetrics.widthPixels * 1.6).toInt()

        d.setContentView(v)
        d.show()
        // The size is set after show, once the dialog's window holds its content.
        d.window!!.setLayout(width, height)
    }


    /**
     * POSTs one receipt item as form fields built by getParams. The listeners bring back the
     * buttons and decide between failure and success from the body text.
     */
    private fun AddProductToMr() {
        val stringRequest = object : StringRequest(Method.POST, Urls.POST_ADD_MR_ITEM_API,
            Response.Listener { response ->
                Log.d("NEW MR Response: ", response)
                if (response.length > 0) {
                    // A body of exactly "1" means the add failed. Any other non-empty body counts
                    // as success. An empty body only brings the buttons back.
                    if (response == "1") {
                        // The Ok button has an empty handler, so it only closes the alert. The
                        // form keeps its values so the user can submit again.
                        MaterialAlertDialogBuilder(this)
                            .setTitle("Fail").setMessage("Unable to add product. Please try again")
                            .setPositiveButton("Ok") { dialogInterface, i ->
                            }
                            .setCancelable(false)
                            .show()
                        binding.progressBar.visibility = View.INVISIBLE
                        binding.llButtons.visibility = View.VISIBLE
                    } else {
                        Toast.makeText(this, "Added successfully!", Toast.LENGTH_LONG).show()
                        binding.progressBar.visibility = View.INVISIBLE
                        binding.llButtons.visibility = View.VISIBLE

                        //Clear
                        binding.etProductName.text?.clear()
                        // The product name above is cleared but its tag is kept. The empty name
                        // fails CheckAllFields, so that old tag cannot be sent with the next item.
                        binding.etBdlOrPkg.text?.clear()
                        binding.etQty.text?.clear()
                        binding.spnPrintLabel.text?.clear()
                        binding.spnQualityFeedback.text?.clear()
                        // After the dropdown text is cleared, the hints are set again so the
                        // fields show their labels.
                        binding.tilPrintLabel.setHint("Print Label")
                        binding.tilQualityFeedback.setHint("Quality Feedback")
                        binding.etQualityRemark.text?.clear()
                        binding.etDescription.text?.clear()
                    }
                } else {
                    binding.progressBar.visibility = View.INVISIBLE
                    binding.llButtons.visibility = View.VISIBLE
                }

            },
            Response.ErrorListener { error ->
                Toast.makeText(this, error.toString(), Toast.LENGTH_LONG).show()
                binding.progressBar.visibility = View.INVISIBLE
                binding.llButtons.visibility = View.VISIBLE
            }) {
            // Volley calls this when it builds the request body, so the values come from the views
            // as they are at that moment.
            override fun getParams(): Map<String, String> {
                // Dropdown text that matches none of the four entries leaves this empty.
                var QualityFeedbackId = "" //e.g: 1, 2, 3, 4

                when (binding.spnQualityFeedback.text.toString()) {
                    "As per requirement" -> QualityFeedbackId = "1"
                    "Below the standard" -> QualityFeedbackId = "2"
                    "Very poor" -> QualityFeedbackId = "3"
                    "Waiting for remark" -> QualityFeedbackId = "4"
                }

                var PrintFlag = "0" //e.g: 0, 1
                when (binding.spnPrintLabel.text.toString()) {
                    "No" -> PrintFlag = "0"
                    "Yes" -> PrintFlag = "1"
                }
                val params = HashMap<String, String>()
                // The user's id and name come from the "abstock_user" preferences. A missing key
                // sends an empty string.
                val sp = getSharedPreferences("abstock_user", MODE_PRIVATE)
                val GeneratedById = sp.getString("Id", "").toString()
                val GeneratedByName = sp.getString("UserName", "").toString()
                Log.d("VenderId: ", mrModel.venderId.toString())
                Log.d("VenderName: ", mrModel.venderName)

                params["BdlOrPkg"] = binding.etBdlOrPkg.text.toString()
                params["Quantity"] = binding.etQty.text.toString()
                params["QualityFeedbackId"] = QualityFeedbackId
                params["QualityRemark"] = binding.etQualityRemark.text.toString()
                // Every item is sent with this same fixed image name.
                params["FeedbackImage"] = "Default.jpg"
                params["MRId"] = mrModel.MRId.toString()
                params["MrNo"] = mrModel.mrNo
                // Reads the tag that the dialog's submit button set on the product field.
                params["ProductId"] = binding.etProductName.tag.toString()
                params["ProductName"] = binding.etProductName.text.toString()
                params["GeneratedById"] = GeneratedById
                params["GeneratedByName"] = GeneratedByName
                params["PONo"] = mrModel.PONo
                params["PrintFlag"] = PrintFlag
                params["ProductDescription"] = binding.etDescription.text.toString()

                return params
            }
        }
        MySingleton.getInstance(this).addToRequestQueue(stringRequest)
    }


    /**
     * Checks the fields in screen order, puts an error on the first empty one and returns false
     * without checking the rest. The placeholder texts "Choose product", "Print Label" and
     * "Quality Feedback" count as empty.
     */
    private fun CheckAllFields(): Boolean {
        if (binding.etProductName.text.toString() == "Choose product" || binding.etProductName.length() == 0) {
            binding.etProductName.error = "Product Name is required."
            return false
        }

        if (binding.etBdlOrPkg.length() == 0) {
            binding.etBdlOrPkg.error = "Bdl/Pkg is required."
            return false
        }

        if (binding.etQty.length() == 0) {
            binding.etQty.error = "Quantity is required."
            return false
        }

        if (binding.spnPrintLabel.text.toString().equals("Print Label") || binding.spnPrintLabel.length() == 0) {
            binding.spnPrintLabel.error = "Print Label is required"
            return false
        }

        if (binding.spnQualityFeedback.text.toString().equals("Quality Feedback") || binding.spnQualityFeedback.length() == 0) {
            binding.spnQualityFeedback.error = "Quality Feedback is required"
            return false
        }

        if (binding.etQualityRemark.length() == 0) {
            binding.etQualityRemark.error = "Quality Remark is required"
            return false
        }

        if (binding.etDescription.length() == 0) {
            binding.etDescription.error = "Description is required"
            return false
        }
        return true
    }
}
