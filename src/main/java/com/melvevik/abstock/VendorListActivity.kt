/*
 * Shows a searchable list of vendors for the material receipt flow. onCreate builds the screen,
 * wires up back and search, and starts LoadVendorList on a one-shot background executor. That
 * method queues a Volley GET whose success callback parses a JSON array into dataList and only
 * then creates the VendorAdapter. filterList reads both dataList and the adapter, so searching
 * before a successful response changes nothing. The progress bar stays visible from onCreate until
 * either Volley callback hides it.
 */
package com.melvevik.abstock

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.volley.Request
import com.android.volley.toolbox.StringRequest
import com.melvevik.abstock.adapters.VendorAdapter
import com.melvevik.abstock.databinding.ActivityVendorListBinding
import com.melvevik.abstock.fshelpers.Urls
import com.melvevik.abstock.models.VendorModel
import java.util.Locale
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import org.json.JSONArray
import org.json.JSONException

class VendorListActivity : AppCompatActivity() {
    private lateinit var binding: ActivityVendorListBinding
    private lateinit var vendorAdapter: VendorAdapter
    /**
     * Holds every vendor parsed from the response; the shown code only appends to it, and both the
     * adapter and the filter read this same list.
     */
    private val dataList = mutableListOf<VendorModel>()

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVendorListBinding.inflate(layoutInflater)
        // Shown before the content is set so it covers the whole load; both callbacks in
        // LoadVendorList hide it again.
        binding.progressBar.visibility = View.VISIBLE
        setContentView(binding.root)

        binding.tvTitle.text = "Material Receipt"
        binding.tvSubTitle.text = "Choose Vendor from List"
        binding.ivBack.setOnClickListener {
            finish()
        }
        binding.svSearch.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                // Returning false leaves submit to SearchView's default handling, since filtering
                // already happens on every keystroke.
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                // Filters on each text change; returning true marks the change as handled.
                filterList(newText)
                return true
            }
        })
        // The executor runs this single task, and shutdown lets its thread end afterwards. The
        // task only builds and queues the request, and Volley delivers its callbacks on the main
        // thread, which is where the views are updated.
        val executor: ExecutorService = Executors.newSingleThreadExecutor()
        executor.execute {
            LoadVendorList(Urls.GET_VENDORS_API)
        }
        executor.shutdown()
    }

    /**
     * Matches vendorName by case-insensitive substring, using Locale.ROOT so lowercasing does not
     * depend on the device language; e.g. the query "tra" keeps "North Traders". A null query does
     * nothing. An empty query matches every vendor, so in that case the toast appears only when no
     * vendors were loaded.
     */
    private fun filterList(query: String?) {
        if (query != null) {
            val filteredList = ArrayList<VendorModel>()
            for (i in dataList) {
                if (i.vendorName.lowercase(Locale.ROOT).contains(query.lowercase(Locale.ROOT))) {
                    filteredList.add(i)
                }
            }
            if (filteredList.isEmpty()) {
                Toast.makeText(this, "No Data found", Toast.LENGTH_SHORT).show()
            }
            // The adapter exists only after a successful parse; before that, the filtered result
            // is discarded.
            if (::vendorAdapter.isInitialized) {
                vendorAdapter.setFilteredList(filteredList)
            }
        }
    }

    fun LoadVendorList(url: String) {
        val stringRequest = StringRequest(Request.Method.GET, url, { // a function to handle if volley requests get success
            // An empty body skips parsing and the list setup, so only the progress bar is hidden.
            if (it.length > 0) {
                try {
                    Log.d("Res: ", "Received ${it.length} chars")
                    val jsonArr = JSONArray(it)
                    for (i in 0 until jsonArr.length()) {
                        // Each field is read with getInt or getString, so a missing key or a wrong
                        // type in any object throws JSONException.
                        val jsonObj = jsonArr.getJSONObject(i)
                        // data variables
                        val VenderId = jsonObj.getInt("VenderId")
                        val VendorName = jsonObj.getString("VendorName")
                        val GSTIN = jsonObj.getString("GSTIN")
                        val DrugLicenseNo = jsonObj.getString("DrugLicenseNo")
                        val MobileNo = jsonObj.getString("MobileNo")
                        val EmailID = jsonObj.getString("EmailID")
                        val Address = jsonObj.getString("Address")
                        val State = jsonObj.getString("State")
                        val StateCode = jsonObj.getString("StateCode")
                        val City = jsonObj.getString("City")
                        val PIN = jsonObj.getString("PIN")
                        val AccountNo = jsonObj.getString("AccountNo")
                        val BankName = jsonObj.getString("BankName")
                        val BankBranch = jsonObj.getString("BankBranch")
                        val IFSCCode = jsonObj.getString("IFSCCode")
                        val LoginId = jsonObj.getString("LoginId")
                        val LoginPassword = jsonObj.getString("LoginPassword")
                        val Status = jsonObj.getInt("Status")
                        val MLNo = jsonObj.getString("MLNo")
                        val CodeName = jsonObj.getString("CodeName")
                        // Data Model
                        val dataModel = VendorModel(
                            VenderId,
                            VendorName,
                            GSTIN,
                            DrugLicenseNo,
                            MobileNo,
                            EmailID,
                            Address,
                            State,
                            StateCode,
                            City,
                            PIN,
                            AccountNo,
                            BankName,
                            BankBranch,
                            IFSCCode,
                            LoginId,
                            LoginPassword,
                            Status,
                            MLNo,
                            CodeName
                        )
                        // Objects are added one at a time, so entries added before a later
                        // JSONException stay in dataList.
                        dataList.add(dataModel)
                    }
                    // RV
                    binding.rvList.setHasFixedSize(true)
                    binding.rvList.layoutManager = LinearLayoutManager(this)
                    // Created only here, after every object has been added, and given the same
                    // dataList that filterList searches.
                    vendorAdapter = VendorAdapter(this, dataList)
                    binding.rvList.adapter = vendorAdapter
                } catch (e: JSONException) {
                    e.printStackTrace()
                    Toast.makeText(this, "Failed! ", Toast.LENGTH_SHORT).show()
                }
            }
            // Runs for empty, parsed and failed bodies alike.
            binding.progressBar.visibility = View.INVISIBLE
        }, {
            // Network or HTTP errors are only logged and the progress bar is hidden; the list
            // stays empty.
            Log.d("Err: ", it.toString())
            binding.progressBar.visibility = View.INVISIBLE
        })
        // The request is handed to MySingleton's queue, with this activity as the context.
        MySingleton.getInstance(this).addToRequestQueue(stringRequest)
    }
}
