/*
 * Shows a form for creating a new MR for one vendor, loads the workplace list into the location
 * dropdown, and on a confirmed submit posts the form to the create API. The vendor is rebuilt from
 * Intent extras on a background executor and posted back to the main thread for display. The
 * workplace list is fetched through the shared request queue; it is later used both to validate
 * the chosen location and to turn its name into the id that is sent. A successful reply, one JSON
 * object, is copied key by key into extras for NewMaterialReceiptItemsActivity, which is started
 * before this screen finishes. A "0" reply, a network error or unparseable JSON shows a message
 * and restores the form; the progress bar and llRow8 swap visibility while a request is in flight.
 */
package com.melvevik.abstock

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.util.Log
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.android.volley.AuthFailureError
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.melvevik.abstock.databinding.ActivityNewMaterialReceiptBinding
import com.melvevik.abstock.fshelpers.Urls
import com.melvevik.abstock.models.VendorModel
import com.melvevik.abstock.models.WorkplaceModel
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.dialog.MaterialAlertDialogBuilder

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.Executors

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class NewMaterialReceiptActivity : AppCompatActivity() {

    lateinit var binding: ActivityNewMaterialReceiptBinding
    /**
     * Assigned on the executor thread started in onCreate and read again by getParams when the
     * create request is sent.
     */
    private lateinit var vendorModel: VendorModel
    /**
     * Appended to by each workplace response in server order and never cleared; CheckAllFields and
     * getParams match the location text against workplaceName exactly.
     */
    private val workplaceList: MutableList<WorkplaceModel> = ArrayList()
    /**
     * Formats the epoch millis returned by the date pickers as day/month/year in the device's
     * default locale, in UTC, the zone of the pickers' midnight millis; the submitted invoice and
     * slip dates are sent in this same text form.
     */
    val sdf = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).apply { timeZone = TimeZone.getTimeZone("UTC") }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNewMaterialReceiptBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Idle state: the progress bar is hidden and llRow8 is shown. The submit path reverses
        // both, and every failure path restores them.
        binding.progressBar.visibility = View.INVISIBLE
        binding.llRow8.visibility = View.VISIBLE

        binding.tvTitle.text = "Material Receipt"
        binding.tvSubTitle.text = "Create New"

        binding.ivBack.setOnClickListener {
            finish()
        }

        // Only these two labels are offered; getParams sends "1" for the exact text "Paid" and "0"
        // for any other text.
        var FreightStatus = arrayOf("To Pay", "Paid")
        val adapter: ArrayAdapter<String>
                = ArrayAdapter<String>(this, android.R.layout.simple_dropdown_item_1line, FreightStatus)
        binding.spnFreightStatus.setAdapter(adapter)

        val executor1 = Executors.newSingleThreadExecutor()
        executor1.execute {
            // A missing string extra makes getStringExtra return null, and Kotlin's toString on a
            // null String? yields the text "null", so absent fields show and are sent as "null". A
            // missing int extra becomes 0.
            vendorModel = VendorModel(
                intent.getIntExtra("VenderId", 0),
                intent.getStringExtra("VendorName").toString(),
                intent.getStringExtra("GSTIN").toString(),
                intent.getStringExtra("DrugLicenseNo").toString(),
                intent.getStringExtra("MobileNo").toString(),
                intent.getStringExtra("EmailID").toString(),
                intent.getStringExtra("Address").toString(),
                intent.getStringExtra("State").toString(),
                intent.getStringExtra("StateCode").toString(),
                intent.getStringExtra("City").toString(),
                intent.getStringExtra("PIN").toString(),
                intent.getStringExtra("AccountNo").toString(),
                intent.getStringExtra("BankName").toString(),
                intent.getStringExtra("BankBranch").toString(),
                intent.getStringExtra("IFSCCode").toString(),
                intent.getStringExtra("LoginId").toString(),
                intent.getStringExtra("LoginPassword").toString(),
                intent.getIntExtra("Status", 0),
                intent.getStringExtra("MLNo").toString(),
                intent.getStringExtra("CodeName").toString()
            )
            Log.d("VenderId: ", vendorModel.venderId.toString())
            Log.d("VendorName: ", vendorModel.vendorName)
            Log.d("GSTIN: ", vendorModel.GSTIN)

            // Views may only be changed on the main thread, so the display update is posted to the
            // main looper instead of running on the executor thread.
            Handler(Looper.getMainLooper()).post {
                binding.tvVendorName.setText(vendorModel.vendorName)
                binding.tvGSTN.setText(vendorModel.GSTIN)
                binding.tvAddress.setText(vendorModel.address)
            }
        }
        // shutdown stops the executor from accepting new tasks, but the task already submitted
        // still runs to completion.
        executor1.shutdown()

        val executor2 = Executors.newSingleThreadExecutor()
        executor2.execute {
            // LoadWorkplaceList only queues a request; its listener, which fills the dropdown,
            // runs later on the main thread.
            LoadWorkplaceList()
        }
        executor2.shutdown()

        binding.btnSubmit.setOnClickListener {
            // CheckAllFields stops at the first missing value and marks that field. The dialog
            // appears only when every check passes, and the request is sent only on "Yes".
            if(CheckAllFields()){
                MaterialAlertDialogBuilder(this)
                    .setTitle("❓ Confirmation")
                    .setMessage("Are you sure to create new MR?")
                    .setPositiveButton("Yes"){_, _ ->
                        binding.progressBar.visibility = View.VISIBLE
                        // llRow8 stays hidden until the request fails or the reply cannot be used.
                        binding.llRow8.visibility = View.INVISIBLE
                        CreateNewMr()
                    }
                    .setNegativeButton("No"){_, _ ->
                    }
                    .setCancelable(false)
                    .show()
            }
        }

        binding.btnCancel.setOnClickListener {
            finish()
        }


        setContentView(binding.root)

        binding.etInvoiceDate.setOnClickListener {
            val today = MaterialDatePicker.todayInUtcMilliseconds()

            val calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
            calendar.timeInMillis = today
            // The start bound keeps today's day and month but moves the year to 2000, e.g. today
            // 15 Mar 2025 gives 15 Mar 2000 at midnight UTC.
            calendar[Calendar.YEAR] = 2000
            val startDate = calendar.timeInMillis

            calendar.timeInMillis = today
            // Setting the year to its own value leaves the millis at today, so the end bound and
            // the page the picker opens on are both today, and no later date can be picked.
            calendar[Calendar.YEAR] = calendar[Calendar.YEAR]
            val endDate = calendar.timeInMillis

            val constraints =
                CalendarConstraints.Builder()
                    .setOpenAt(endDate)
                    .setStart(startDate)
                    .setEnd(endDate)
                    .build()

            val datePickerBuilder:
                    MaterialDatePicker.Builder<Long> =
                MaterialDatePicker.Builder.datePicker()
                    .setInputMode(MaterialDatePicker.INPUT_MODE_TEXT)
                    .setTitleText("Select Invoice Date")
                    .setCalendarConstraints(constraints)

            val datePicker = datePickerBuilder.build()
            datePicker.show(supportFragmentManager, "DATE_PICKER")

            datePicker.addOnPositiveButtonClickListener {
                // show the picked date in the field
                val date = sdf.format(it)
                // Picker millis are midnight UTC and sdf formats in UTC, so the shown day matches
                // the picked day, e.g. 1 Jan 2024 gives "01/01/2024".
                binding.etInvoiceDate.text = Editable.Factory.getInstance().newEditable(date)
            }

        }

        // Same bounds and formatting as the invoice date picker, applied to the slip/challan date
        // field.
        binding.etSlipChallanDate.setOnClickListener {
            val today = MaterialDatePicker.todayInUtcMilliseconds()

            val calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
            calendar.timeInMillis = today
            calendar[Calendar.YEAR] = 2000
            val startDate = calendar.timeInMillis

            calendar.timeInMillis = today
            calendar[Calendar.YEAR] = calendar[Calendar.YEAR]
            val endDate = calendar.timeInMillis

            val constraints =
                CalendarConstraints.Builder()
                    .setOpenAt(endDate)
                    .setStart(startDate)
                    .setEnd(endDate)
                    .build()

            val datePickerBuilder:
                    MaterialDatePicker.Builder<Long> =
                MaterialDatePicker.Builder.datePicker()
                    .setInputMode(MaterialDatePicker.INPUT_MODE_TEXT)
                    .setTitleText("Select Slip/Challan Date")
                    .setCalendarConstraints(constraints)

            val datePicker = datePickerBuilder.build()
            datePicker.show(supportFragmentManager, "DATE_PICKER")

            datePicker.addOnPositiveButtonClickListener {
                // show the picked date in the field
                val date = sdf.format(it)
                binding.etSlipChallanDate.text = Editable.Factory.getInstance().newEditable(date)
            }

        }



    }

    /**
     * Builds a POST whose form body comes from getParams. Volley calls getParams while building
     * the body, so the field values are read at that moment rather than when this method runs.
     */
    private fun CreateNewMr() {
        val URL: String = Urls.POST_CREATE_NEW_MR_API

        // Request a string response from the provided URL.
        val stringRequest =
            object : StringRequest(Method.POST, URL, Response.Listener { response ->
                Log.d("NEW MR Response: ", response)

                // Built before the reply is checked but started only when the whole JSON object
                // parses.
                val intent = Intent(this, NewMaterialReceiptItemsActivity::class.java)

                // An empty reply matches no branch, so the progress bar stays visible and llRow8
                // stays hidden.
                if (response.isNotEmpty()) {

                    // The exact text "0" is the server's failure reply. Any other non-empty text
                    // is parsed as the new record.
                    if (response == "0") {
                        MaterialAlertDialogBuilder(this)
                            .setTitle("Fail")
                            .setMessage("New MR not created. Please try again")
                            .setPositiveButton("Ok") { _, _ ->
                            }
                            .setCancelable(false)
                            .show()
                        binding.progressBar.visibility = View.INVISIBLE
                        binding.llRow8.visibility = View.VISIBLE
                    } else {
                        try {
                            // Wrapping the reply in brackets parses it as a one-element array, so
                            // it must be a single JSON object. For example, {"MRId":5} becomes
                            // [{"MRId":5}], and index 0 is that object.
                            val jsonArr = JSONArray("[$response]")
                            val jsonObj: JSONObject = jsonArr.getJSONObject(0)
                            // Every key read below must be present with a usable type; getInt or
                            // getString throws JSONException otherwise, which restores the form.
                            intent.putExtra("MRId", jsonObj.getInt("MRId"))
                            // org.json's getInt also accepts a number sent as text such as "7",
                            // and getString returns a number as its text.
                            intent.putExtra("SerialNo", jsonObj.getInt("SerialNo"))
                            intent.putExtra("MrNo", jsonObj.getString("MrNo"))
                            intent.putExtra("EntryDate", jsonObj.getString("EntryDate"))
                            intent.putExtra("EntryTime", jsonObj.getString("EntryTime"))
                            intent.putExtra("VenderId", jsonObj.getInt("VenderId"))
                            intent.putExtra("VenderName", jsonObj.getString("VenderName"))
                            intent.putExtra("Address", jsonObj.getString("Address"))
                            intent.putExtra("GSTIN", jsonObj.getString("GSTIN"))
                            intent.putExtra("Transport", jsonObj.getString("Transport"))
                            intent.putExtra("LrNo", jsonObj.getString("LrNo"))
                            intent.putExtra("BdlOrPkg", jsonObj.getString("BdlOrPkg"))
                            intent.putExtra("InvoiceNo", jsonObj.getString("InvoiceNo"))
                            intent.putExtra("InvoiceDate", jsonObj.getString("InvoiceDate"))
                            intent.putExtra("SlipOrChallanNo", jsonObj.getString("SlipOrChallanNo"))
                            intent.putExtra("SlipOrChallanDate", jsonObj.getString("SlipOrChallanDate"))
                            intent.putExtra("BillAmount", jsonObj.getString("BillAmount"))
                            intent.putExtra("TrolleyFare", jsonObj.getString("TrolleyFare"))
                            intent.putExtra("LoadingOrUnloadingCharge", jsonObj.getString("LoadingOrUnloadingCharge"))
                            intent.putExtra("GeneratedById", jsonObj.getInt("GeneratedById"))
                            intent.putExtra("GeneratedByName", jsonObj.getString("GeneratedByName"))
                            intent.putExtra("FinancialYear", jsonObj.getString("FinancialYear"))
                            intent.putExtra("MrRemark", jsonObj.getString("MrRemark"))
                            intent.putExtra("MrStt", jsonObj.getInt("MrStt"))
                            intent.putExtra("PONo", jsonObj.getString("PONo"))
                            intent.putExtra("MrLocationId", jsonObj.getInt("MrLocationId"))
                            intent.putExtra("MrLocationName", jsonObj.getString("MrLocationName"))
                            intent.putExtra("Bundle", jsonObj.getInt("Bundle"))
                            intent.putExtra("Freight", jsonObj.getString("Freight"))
                            intent.putExtra("FreightStatus", jsonObj.getInt("FreightStatus"))

                            // The next screen gets every field of the created record. Finishing
                            // here means Back does not return to this filled-in form.
                            startActivity(intent)
                            finish()

                            Toast.makeText(this,"Created successfully!", Toast.LENGTH_LONG).show()
                            binding.progressBar.visibility = View.INVISIBLE
                        } catch (e: JSONException) {
                            // Shows the JSONException text, naming the key or value that failed,
                            // and makes the form usable again for another submit.
                            Toast.makeText(this, e.toString(), Toast.LENGTH_LONG).show()
                            binding.progressBar.visibility = View.INVISIBLE
                            binding.llRow8.visibility = View.VISIBLE
                        }
                    }
                }

            }, //this is the error response if anything error occurs
                Response.ErrorListener {
                        // Covers network and HTTP errors. The error text is shown and the form is
                        // restored, so the user can submit again.
                        error ->
                    Toast.makeText(this, error.toString(),Toast.LENGTH_LONG).show()
                    binding.progressBar.visibility = View.INVISIBLE
                    binding.llRow8.visibility = View.VISIBLE
                }) {
                //this is the method to pass parameters to the request
                @Throws(AuthFailureError::class)
                override fun getParams(): MutableMap<String, String> {
                    // Takes the id of the first workplace whose name equals the dropdown text. For
                    // example, with names "Store A" and "Store B" and the text "Store B", it sends
                    // the second entry's id; with no match it sends "".
                    var MrLocationId = ""
                    for (value in 0 until workplaceList.size) {
                        val workplaceName = workplaceList[value].workplaceName
                        if (workplaceName == binding.spnLocation.text.toString()) {
                            MrLocationId = workplaceList[value].workplaceId.toString()
                            break
                        }
                    }

                    var FreightStatus = "0"
                    if(binding.spnFreightStatus.text.toString() == "Paid"){
                        FreightStatus = "1"
                    }

                    val params = HashMap<String, String>()

                    // Reads the signed-in user's Id and UserName from the "abstock_user"
                    // preferences; a missing key is sent as "".
                    val sp: SharedPreferences = getSharedPreferences("abstock_user", Context.MODE_PRIVATE)
                    val GeneratedById = sp.getString("Id", "").toString()
                    val GeneratedByName = sp.getString("UserName", "").toString()

                    Log.d("VenderId: ", vendorModel.venderId.toString())
                    Log.d("VenderName: ", vendorModel.vendorName)
                    // Vendor id, name and GSTIN come from the model built from the Intent. The
                    // address is read from the displayed field instead.
                    params["venderid"] = vendorModel.venderId.toString()
                    params["vendername"] = vendorModel.vendorName
                    params["address"] = binding.tvAddress.text.toString().trim()
                    params["gstin"] = vendorModel.GSTIN
                    params["generatedbyid"] = GeneratedById
                    params["generatedbyname"] = GeneratedByName

                    // Text fields are trimmed here, while CheckAllFields tests the untrimmed
                    // length, so a field of only spaces passes the check and is sent as "".
                    params["transport"] = binding.etTransport.text.toString().trim()
                    params["lrno"] = binding.etLRNo.text.toString().trim()
                    params["pono"] = binding.etPONo.text.toString().trim()
                    params["invoiceno"] = binding.etInvoiceNo.text.toString().trim()
                    params["invoicedate"] = binding.etInvoiceDate.text.toString().trim()
                    params["sliporchallanno"] = binding.etSlipChallanNo.text.toString().trim()
                    params["sliporchallandate"] = binding.etSlipChallanDate.text.toString().trim()
                    params["billamount"] = binding.etBillAmount.text.toString().trim()
                    params["trolleyfare"] = binding.etTrolleyFare.text.toString().trim()
                    params["loadingcharge"] = binding.etLoadingUnloadingCharge.text.toString().trim()
                    params["mrlocationid"] = MrLocationId
                    params["bundle"] = binding.etBundle.text.toString().trim()
                    params["freight"] = binding.etFreight.text.toString().trim()
                    params["freightstatus"] = FreightStatus

                    return params
                }
            }
        // Queues the request on the queue from MySingleton.getInstance. Both response listeners
        // run later, after this method has returned.
        MySingleton.getInstance(this).addToRequestQueue(stringRequest)

    }

    /**
     * Adds nothing to the base teardown; requests already queued are not cancelled here.
     */
    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Fetches a JSON array of objects with WorkplaceId and WorkplaceName, appends each to
     * workplaceList and puts the names into spnLocation. Each successful call appends again
     * without clearing.
     */
    fun LoadWorkplaceList() {

        val URL: String = Urls.GET_MR_LOCATION_API

        // Request a string response from the provided URL.
        val stringRequest =
            StringRequest(Request.Method.GET, URL, Response.Listener { response ->

                if (response.isNotEmpty()) {
                    try {
                        Log.d("Res: ", response)
                        // The reply must be a JSON array. A single object or plain text throws,
                        // and the catch below only prints the stack trace.
                        val jsonArr = JSONArray(response)
                        for (i in 0 until jsonArr.length()) {
                            val jsonObj: JSONObject = jsonArr.getJSONObject(i)

                            // Both keys are read with getString, so a numeric WorkplaceId is kept
                            // as text, e.g. 12 becomes "12".
                            val model: WorkplaceModel = WorkplaceModel(
                                jsonObj.getString("WorkplaceId"),
                                jsonObj.getString("WorkplaceName")
                            )
                            Log.d("WorkplaceId=> ", jsonObj.getString("WorkplaceId"))
                            workplaceList.add(model)
                        }

                        // Dropdown entries follow the order of workplaceList, which is the order
                        // of the server's array.
                        val locations = mutableListOf<String>()
                        for (i in 0 until workplaceList.size){
                            locations.add(workplaceList[i].workplaceName)
                        }

                        val adapter = ArrayAdapter(this,
                            android.R.layout.simple_dropdown_item_1line, locations)
                        binding.spnLocation.setAdapter(adapter)

                    } catch (e: JSONException) {
                        // If an element fails partway through, the entries added before it stay in
                        // workplaceList, but the dropdown adapter is not set on this pass.
                        e.printStackTrace()
                    }
                }

                // Runs for empty replies and parse failures too, so the progress bar never stays
                // visible after this request finishes.
                binding.progressBar.visibility = View.INVISIBLE

            }, //this is the error response if anything error occurs
                Response.ErrorListener { error ->
                    Log.d("Err: ", error.toString())
                    binding.progressBar.visibility = View.INVISIBLE
                })

        MySingleton.getInstance(this).addToRequestQueue(stringRequest)
    }

    /**
     * Checks fields in screen order and returns at the first failure, so only one field shows an
     * error at a time. Returns true only when every check passes.
     */
    private fun CheckAllFields(): Boolean {
        if (binding.etTransport.length() == 0) {
            binding.etTransport.setError("Transport is required.")
            return false
        }
        if (binding.etLRNo.length() == 0) {
            binding.etLRNo.setError("LR No is required.")
            return false
        }
        if (binding.etPONo.length() == 0) {
            binding.etPONo.setError("PO No is required")
            return false
        }
        if (binding.etInvoiceNo.length() == 0) {
            binding.etInvoiceNo.setError("Invoice No is required")
            return false
        }
        if (binding.etInvoiceDate.length() == 0) {
            binding.etInvoiceDate.setError("Invoice Date is required")
            return false
        }
        if (binding.etSlipChallanNo.length() == 0) {
            binding.etSlipChallanNo.setError("Slip Challan No is required")
            return false
        }
        if (binding.etSlipChallanDate.length() == 0) {
            binding.etSlipChallanDate.setError("Slip Challan Date is required")
            return false
        }
        if (binding.etBillAmount.length() == 0) {
            binding.etBillAmount.setError("Bill Amount is required")
            return false
        }
        if (binding.etTrolleyFare.length() == 0) {
            binding.etTrolleyFare.setError("Trolley Fare is required")
            return false
        }
        if (binding.etLoadingUnloadingCharge.length() == 0) {
            binding.etLoadingUnloadingCharge.setError("Loading/Unloading Charge is required")
            return false
        }
        // The text "Location" counts as unset, the same as an empty field or a name that no loaded
        // workplace has.
        if (binding.spnLocation.text.toString() == "Location" || binding.spnLocation.length() == 0 ||
            workplaceList.none { it.workplaceName == binding.spnLocation.text.toString() }) {
            // workplaceList is empty until a workplace reply has been parsed, so any location
            // fails this check before then.
            binding.spnLocation.setError("Location is required")
            return false
        }

        if (binding.etBundle.length() == 0) {
            binding.etBundle.setError("Bundle is required")
            return false
        }
        if (binding.etFreight.length() == 0) {
            binding.etFreight.setError("Freight is required")
            return false
        }
        // The text "Freight Status" counts as unset. Any other non-empty text passes, and
        // getParams then sends "1" only for "Paid".
        if (binding.spnFreightStatus.text.toString() == "Freight Status" || binding.spnFreightStatus.length() == 0) {
            binding.spnFreightStatus.setError("Freight Status is required")
            return false
        }


        return true
    }
}
