/*
 * Shows the items of one material receipt and lets the user mark that receipt finished on the
 * server. onCreate rebuilds the receipt header from intent extras, fills the header views, wires
 * the back, finish and search controls, then starts LoadMrItemList. LoadMrItemList fetches the
 * items with a Volley GET, parses them into mList and creates the adapter. The search box filters
 * that list through the adapter. The finish button is hidden until a load returns items for a
 * receipt whose mrStt is -1; confirming it posts the receipt and user ids through FinishMr.
 */
package com.melvevik.abstock

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.volley.Request
import com.android.volley.toolbox.StringRequest
import com.melvevik.abstock.adapters.MrItemAdapter
import com.melvevik.abstock.databinding.ActivityMrItemListBinding
import com.melvevik.abstock.fshelpers.Urls
import com.melvevik.abstock.models.MrItemModel
import com.melvevik.abstock.models.MrModel
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import java.util.concurrent.Executors
import org.json.JSONArray
import org.json.JSONException

class MrItemListActivity : AppCompatActivity() {
    private lateinit var binding: ActivityMrItemListBinding
    /**
     * Built once in onCreate from the launching intent; the URL in LoadMrItemList and the ids sent
     * by FinishMr both come from it.
     */
    private lateinit var mrModel: MrModel
    private lateinit var adapter: MrItemAdapter
    /**
     * Holds every parsed item and is never cleared, so each LoadMrItemList call appends to it. The
     * adapter is given this same list, while filterList passes a new filtered list.
     */
    private var mList: ArrayList<MrItemModel> = ArrayList()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMrItemListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Stays visible until a load or finish callback hides it.
        binding.progressBar.visibility = View.VISIBLE
        // Int extras default to 0 when absent, and getStringExtra(...).toString() turns a missing
        // string extra into the text "null" instead of a Kotlin null.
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
        binding.tvTitle.text = "Material Receipt Items"
        binding.tvSubTitle.text = "Added Product List"
        // entryDate must be an ISO date-time, such as a date and time joined by "T"; any other
        // text, including "null" from a missing extra, makes parse throw and ends onCreate. The
        // result is shown as day/month/four-digit year, with the time dropped.
        val parsedDate = LocalDateTime.parse(mrModel.entryDate, DateTimeFormatter.ISO_DATE_TIME)
        val formattedDate =
            parsedDate.format(DateTimeFormatter.ofPattern("dd/MM/yyyy"))
        binding.tvMrNo.text = "MR No.: ${mrModel.mrNo}"
        binding.tvDate.text = "Date: $formattedDate"
        binding.tvInvoiceNo.text = "Invoice No.: ${mrModel.invoiceNo}"
        binding.tvBillAmount.text = "Bill Amount: ₹${mrModel.billAmount}"
        // Goes back by starting MainActivity rather than only closing, and the system back path
        // below does the same.
        binding.ivBack.setOnClickListener {
            startActivity(Intent(this@MrItemListActivity, MainActivity::class.java))
            finish()
        }
        // Like ivBack, this path also calls finish().
        onBackButtonPressed {
            startActivity(Intent(this@MrItemListActivity, MainActivity::class.java))
            finish()
        }
        // Hidden until LoadMrItemList decides the receipt can be finished, so it cannot be tapped
        // before items have arrived.
        binding.btnFinish.visibility = View.INVISIBLE
        binding.btnFinish.setOnClickListener {
            // The dialog cannot be dismissed by tapping outside it, so the user must pick Yes or
            // No. No does nothing and leaves the button as it is.
            MaterialAlertDialogBuilder(this@MrItemListActivity).setTitle("Confirm!")
                .setMessage("Are you sure?").setPositiveButton("Yes") { _, _ ->
                    Log.d("MRID and UserID: ", "${mrModel.MRId} - ${mrModel.generatedById}")
                    // The progress bar is hidden again by whichever FinishMr callback runs.
                    binding.progressBar.visibility = View.VISIBLE
                    FinishMr(mrModel.MRId.toString(), mrModel.generatedById.toString())
                }.setNegativeButton("No") { _, _ ->

                }.setCancelable(false).show()
        }
        binding.svSearch.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Returning false leaves submit handling to the SearchView; the filtering happens on
            // every text change instead.
            override fun onQueryTextSubmit(query: String?): Boolean {
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                filterList(newText)
                return true
            }
        })
        // LoadMrItemList only builds and enqueues a request, and parsing and view updates happen
        // in the Volley callbacks. shutdown lets the one submitted task finish and accepts no new
        // tasks.
        val executor = Executors.newSingleThreadExecutor()
        executor.execute {
            LoadMrItemList()
        }
        executor.shutdown()
    }

    /**
     * A null query does nothing. The match is a case-insensitive substring test on the product
     * name, so an empty query keeps every item. For example, "bolt" matches "Hex BOLT 10mm".
     */
    private fun filterList(query: String?) {
        query?.let {
            val filteredList = ArrayList<MrItemModel>()
            for (i in mList) {
                if (i.propductName.lowercase(Locale.ROOT).contains(query.lowercase(Locale.ROOT))) {
                    filteredList.add(i)
                }
            }
            // When nothing matches, the list is emptied and a toast is shown. The adapter exists
            // only once a response has parsed without error.
            if (filteredList.isEmpty()) {
                // Because this runs on each text change, every keystroke that matches nothing
                // shows another toast.
                Toast.makeText(this, "No Data found", Toast.LENGTH_SHORT).show()
            }
            if (::adapter.isInitialized) {
                adapter.setFilteredList(filteredList)
            }
        }
    }

    /**
     * invoke() returns Unit, never null, so finish() here runs only when no callback is passed.
     * The callback used in onCreate starts MainActivity and finishes this activity itself.
     */
    fun AppCompatActivity.onBackButtonPressed(callback: (() -> Unit)? = null) {
        // Registering with this activity as lifecycle owner ties the callback to the activity's
        // lifecycle, so the dispatcher removes it when the activity is destroyed.
        onBackPressedDispatcher.addCallback(this@onBackButtonPressed,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    callback?.invoke() ?: finish()
                }
            })
    }

    /**
     * The server's JSON array is expected to hold one object per item. Each object must carry
     * every key read below: a missing key or an unconvertible number throws JSONException, which
     * stops the loop. Items parsed before that point stay in mList, but no adapter is created, so
     * the list stays empty on screen and search has no adapter to update.
     */
    fun LoadMrItemList() {
        // The receipt id is appended straight onto the base URL; if the intent carried no MRId,
        // the id is 0.
        val url = Urls.GET_MR_ITEMS_LIST_API + mrModel.MRId
        val stringRequest = StringRequest(Request.Method.GET,
            url,
            { response ->
                if (response.isNotEmpty()) {
                    try {
                        Log.d("Res: ", response)
                        val jsonArr = JSONArray(response)
                        for (i in 0 until jsonArr.length()) {
                            val jsonObj = jsonArr.getJSONObject(i)
                            val mrItemId: Int = jsonObj.getInt("MRItemId")
                            val mrId: Int = jsonObj.getInt("MRId")
                            val mrNo: String = jsonObj.getString("MrNo")
                            val propductId: Int = jsonObj.getInt("PropductId")
                            // PropductName is the field that filterList searches.
                            val propductName: String = jsonObj.getString("PropductName")
                            val remark: String = jsonObj.getString("Remark")
                            val quantity: Int = jsonObj.getInt("Quantity")
                            // getString converts whatever value the key holds to text, so numeric
                            // amounts and prices arrive as strings, and a JSON null arrives as
                            // "null".
                            val amount: String = jsonObj.getString("Amount")
                            val totalAmount: String = jsonObj.getString("TotalAmount")
                            val bdlOrPkg: String = jsonObj.getString("BdlOrPkg")
                            val qualityFeedbackId: Int = jsonObj.getInt("QualityFeedbackId")
                            val qualityFeedback: String = jsonObj.getString("QualityFeedback")
                            val qualityRemark: String = jsonObj.getString("QualityRemark")
                            val feedbackImageUrl: String = jsonObj.getString("FeedbackImageUrl")
                            val transferDate: String = jsonObj.getString("TransferDate")
                            val transferTime: String = jsonObj.getString("TransferTime")
                            val workplaceId: Int = jsonObj.getInt("WorkplaceId")
                            val godownId: Int = jsonObj.getInt("GodownId")
                            val godownName: String = jsonObj.getString("GodownName")
                            val workplaceName: String = jsonObj.getString("WorkplaceName")
                            val transferStatus: Int = jsonObj.getInt("TransferStatus")
                            val generatedById: Int = jsonObj.getInt("GeneratedById")
                            val generatedByName: String = jsonObj.getString("GeneratedByName")
                            val financialYear: String = jsonObj.getString("FinancialYear")
                            val remaining: Int = jsonObj.getInt("Remaining")
                            val from: String = jsonObj.getString("From")
                            val barcode: String = jsonObj.getString("Barcode")
                            val batch: String = jsonObj.getString("Batch")
                            val expDate: String = jsonObj.getString("ExpDate")
                            val mfgDate: String = jsonObj.getString("MfgDate")
                            val price: String = jsonObj.getString("Price")
                            val printFlag: Int = jsonObj.getInt("PrintFlag")
                            val productDescription: String = jsonObj.getString("ProductDescription")
                            val unit: String = jsonObj.getString("Unit")
                            val unitId: Int = jsonObj.getInt("UnitId")
                            val ourCost: String = jsonObj.getString("OurCost")
                            val updateStatus: Int = jsonObj.getInt("UpdateStatus")
                            val updatedById: Int = jsonObj.getInt("UpdatedById")
                            val updatedByName: String = jsonObj.getString("UpdatedByName")

                            val mrItemModel =
                                MrItemModel(
                                    mrItemId,
                                    mrId,
                                    mrNo,
                                    propductId,
                                    propductName,
                                    remark,
                                    quantity,
                                    amount,
                                    totalAmount,
                                    bdlOrPkg,
                                    qualityFeedbackId,
                                    qualityFeedback,
                                    qualityRemark,
                                    feedbackImageUrl,
                                    transferDate,
                                    transferTime,
                                    workplaceId,
                                    godownId,
                                    godownName,
                                    workplaceName,
                                    transferStatus,
                                    generatedById,
                                    generatedByName,
                                    financialYear,
                                    remaining,
                                    from,
                                    barcode,
                                    batch,
                                    expDate,
                                    mfgDate,
                                    price,
                                    printFlag,
                                    productDescription,
                                    unit,
                                    unitId,
                                    ourCost,
                                    updateStatus,
                                    updatedById,
                                    updatedByName
                                )
                            mList.add(mrItemModel)
                        }

                        // The layout manager and adapter are set only after the whole array has
                        // parsed. A new adapter is built from mList on each successful load.
                        binding.rvList.setHasFixedSize(true)
                        binding.rvList.layoutManager = LinearLayoutManager(this)
                        adapter = MrItemAdapter(mList)
                        binding.rvList.adapter = adapter

                        // The finish button appears only when at least one item was loaded and the
                        // receipt's mrStt is exactly -1; every other status, and an empty array,
                        // keeps it hidden.
                        if (mList.size > 0) {
                            when (mrModel.mrStt) {
                                -1 -> {
                                    binding.btnFinish.visibility = View.VISIBLE
                                }

                                else -> {
                                    binding.btnFinish.visibility = View.INVISIBLE
                                }
                            }
                        } else {
                            binding.btnFinish.visibility = View.INVISIBLE
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        // The toast is the user's only sign of a parse failure; the progress bar
                        // is still hidden just after.
                        Toast.makeText(this, "Failed! ", Toast.LENGTH_SHORT).show()
                    }
                }
                // Runs after both a parsed and an empty response.
                binding.progressBar.visibility = View.INVISIBLE
            },
            { error ->
                Log.d("Err: ", error.toString())
                // On a network or server error only the log records it, the button stays hidden
                // and the list stays empty.
                binding.progressBar.visibility = View.INVISIBLE
            })

        // Add the request to the RequestQueue.
        MySingleton.getInstance(this@MrItemListActivity).addToRequestQueue(stringRequest)
    }

    /**
     * The ids are sent as POST form parameters through getParams. The server's reply is read as
     * plain text: "1" is success and "0" is failure.
     */
    private fun FinishMr(mrid: String, userid: String) {
        val url = Urls.POST_FINISH_MR_API
        val stringRequest = object : StringRequest(Method.POST,
            url,
            { response ->
                Log.d("Finish Response: ", response)
                if (response == "1") {
                    Toast.makeText(
                        this@MrItemListActivity,
                        "Finished successfully!",
                        Toast.LENGTH_LONG
                    ).show()
                    binding.progressBar.visibility = View.INVISIBLE
                    // Hiding the button after success stops the same receipt from being finished
                    // twice from this screen.
                    binding.btnFinish.visibility = View.INVISIBLE
                } else if (response == "0") {
                    Toast.makeText(
                        this@MrItemListActivity,
                        "Something went wrong. Please try again...",
                        Toast.LENGTH_LONG
                    ).show()
                    binding.progressBar.visibility = View.INVISIBLE
                    // The button is shown again so the user can retry.
                    binding.btnFinish.visibility = View.VISIBLE
                }
            },
            { error ->
                Toast.makeText(
                    this@MrItemListActivity,
                    error.toString(),
                    Toast.LENGTH_LONG
                ).show()
                binding.progressBar.visibility = View.INVISIBLE
                // A failed request also restores the button for a retry, and the toast shows the
                // error's text.
                binding.btnFinish.visibility = View.VISIBLE
            }) {
            // Volley calls this when it builds the POST body and sends the pairs form-encoded. The
            // keys mrid and userid are the names the server receives.
            override fun getParams(): Map<String, String> {
                val params = HashMap<String, String>()
                params["mrid"] = mrid
                params["userid"] = userid
                return params
            }
        }

        MySingleton.getInstance(this@MrItemListActivity).addToRequestQueue(stringRequest)
    }
}
