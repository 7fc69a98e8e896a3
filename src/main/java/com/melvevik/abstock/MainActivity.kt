/*
 * Shows the signed-in user's name and ID from the "abstock_user" preferences, a fixed two-item
 * home menu and a list of pending material receipts fetched over HTTP with Volley. onCreate wires
 * the views and starts the first load, and pull-to-refresh starts another load. LoadPendingMrList
 * sends the request through the shared MySingleton queue and rebuilds the receipt list from the
 * JSON response. The Id read in onCreate is the only input to the request URL. The logout button
 * clears the stored preferences and closes the screen.
 */
package com.melvevik.abstock

import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.android.volley.toolbox.StringRequest
import com.melvevik.abstock.adapters.HomeMenuAdapter
import com.melvevik.abstock.adapters.MrAdapter
import com.melvevik.abstock.databinding.ActivityMainBinding
import com.melvevik.abstock.fshelpers.Urls
import com.melvevik.abstock.models.HomeMenuModel
import com.melvevik.abstock.models.MrModel
import org.json.JSONArray
import org.json.JSONException
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class MainActivity : AppCompatActivity() {

    private lateinit var binding: ActivityMainBinding
    private var dataList = mutableListOf<HomeMenuModel>()
    /**
     * Shared by every response: each successful parse clears it and refills it, and the adapter is
     * handed this same list.
     */
    private val mrList = mutableListOf<MrModel>()
    private lateinit var homeMenuAdapter: HomeMenuAdapter
    private lateinit var mrAdapter: MrAdapter
    /**
     * Read once in onCreate, so every refresh requests receipts for the same Id until the activity
     * is recreated.
     */
    private lateinit var Id:String
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.progressBar.visibility  = View.VISIBLE
        val sp = getSharedPreferences("abstock_user", MODE_PRIVATE)
        // A missing key gives "", so the request URL becomes the bare
        // GET_PENDING_MATERIAL_RECEIPTS_API prefix.
        Id = sp.getString("Id","").toString()
        val UserName = sp.getString("UserName","")
        val UserId = sp.getString("UserId","")
        binding.tvTitle.text = UserName
        binding.tvSubTitle.text = UserId
        // Clearing removes every key in the file, not just the user fields, and finish() only
        // closes this activity.
        binding.ivLogout.setOnClickListener {
            val editor = sp.edit()
            editor.clear().apply()
            finish()
        }


        binding.rvHomeMenus.layoutManager =
            GridLayoutManager(this,2)
        homeMenuAdapter = HomeMenuAdapter(this)
        binding.rvHomeMenus.adapter = homeMenuAdapter
        dataList.add(HomeMenuModel("Indents",1,R.drawable.menu_indent))
        dataList.add(HomeMenuModel("Material Receipts",2,R.drawable.menu_mr))
        homeMenuAdapter.setDataList(dataList)

        // This string is only logged; the executor task below builds the same URL again.
        val Mr_URL = Urls.GET_PENDING_MATERIAL_RECEIPTS_API + Id
        Log.d("Mr Url: ",Mr_URL)
        // The task only enqueues a Volley request, so the background thread finishes almost at
        // once; Volley does the network work on its own threads and calls the listeners on the
        // main thread, which is why they can touch binding. shutdown() lets the already-submitted
        // task run and then lets the thread end.
        val executor: ExecutorService = Executors.newSingleThreadExecutor()
        executor.execute {
            LoadPendingMrList(Urls.GET_PENDING_MATERIAL_RECEIPTS_API + Id)
        }
        executor.shutdown()

        binding.srlRvContainer.setOnRefreshListener {
            // The swipe spinner is dismissed before the request is sent, and the progress bar is
            // not shown again, so a refresh gives no indicator until the list changes.
            binding.srlRvContainer.isRefreshing = false
            val executor: ExecutorService = Executors.newSingleThreadExecutor()
            executor.execute {
                LoadPendingMrList(Urls.GET_PENDING_MATERIAL_RECEIPTS_API + Id)
            }
            executor.shutdown()
        }

    }
    /**
     * Sends a GET to the given URL and only logs the body or the error; nothing on screen changes.
     */
    fun GetLogin(url:String) {
        val strReq: StringRequest = object : StringRequest(
            Method.GET, url,

            Response.Listener { response ->
                Log.d("Response", response)
            },
            Response.ErrorListener { error ->
                Log.d("Error.Response", error.networkResponse?.toString() ?: error.toString())
            }
        ) {
            // Returns an empty map, so the request carries no extra headers.
            override fun getHeaders(): Map<String, String> {
                val params: MutableMap<String, String> = HashMap()
                return params
            }
        }
        MySingleton.getInstance(this).addToRequestQueue(strReq)
    }

 /**
  * Expects a JSON array of receipt objects. Each response gets a new adapter, and its rows replace
  * those in mrList on the main thread, so a refresh or overlapping loads show each receipt once.
  */
 fun LoadPendingMrList(url:String){
     val stringRequest = StringRequest(Request.Method.GET, url, Response.Listener<String> { response ->
         if (response.length > 0) {
             try {
                 // The layout manager and adapter are replaced on every non-empty response, before
                 // parsing, so a parse failure still leaves a new adapter attached.
                 binding.rvMrList.layoutManager = GridLayoutManager(this@MainActivity,1)
                 mrAdapter = MrAdapter(this@MainActivity)
                 binding.rvMrList.adapter = mrAdapter
                 Log.d("Res: ", response)
                 // Throws JSONException if the body is not a JSON array, for example a JSON object
                 // or an error page.
                 var jsonArr = JSONArray(response)
                 val count = jsonArr.length()
                 mrList.clear()
                 for (i in 0 until count) {
                     var jsonObj = jsonArr.getJSONObject(i)
                     // getInt and getString throw JSONException when a key is missing or getInt
                     // cannot read a number. One bad record stops the loop, leaves mrList only
                     // partly filled and skips setDataList.
                     val mrModel = MrModel(
                         jsonObj.getInt("MRId"),
                         jsonObj.getInt("SerialNo"),
                         jsonObj.getString("MrNo"),
                         jsonObj.getString("EntryDate"),
                         jsonObj.getString("EntryTime"),
                         jsonObj.getInt("VenderId"),
                         jsonObj.getString("VenderName"),
                         jsonObj.getString("Address"),
                         jsonObj.getString("GSTIN"),
                         jsonObj.getString("Transport"),
                         jsonObj.getString("LrNo"),
                         jsonObj.getString("BdlOrPkg"),
                         jsonObj.getString("InvoiceNo"),
                         jsonObj.getString("InvoiceDate"),
                         jsonObj.getString("SlipOrChallanNo"),
                         jsonObj.getString("SlipOrChallanDate"),
                         jsonObj.getString("BillAmount"),
                         jsonObj.getString("TrolleyFare"),
                         jsonObj.getString("LoadingOrUnloadingCharge"),
                         jsonObj.getInt("GeneratedById"),
                         jsonObj.getString("GeneratedByName"),
                         jsonObj.getString("FinancialYear"),
                         jsonObj.getString("MrRemark"),
                         jsonObj.getInt("MrStt"),
                         jsonObj.getString("PONo"),
                         jsonObj.getInt("MrLocationId"),
                         jsonObj.getString("MrLocationName"),
                         jsonObj.getInt("Bundle"),
                         jsonObj.getString("Freight"),
                         jsonObj.getInt("FreightStatus")
                     )
                     // getString on the numeric MRId returns its text, for example 42 becomes
                     // "42".
                     Log.d("MRId=> ", jsonObj.getString("MRId"))
                     Log.d("MrNo=> ", jsonObj.getString("MrNo"))
                     mrList.add(mrModel)
                 }
                 mrAdapter.setDataList(mrList)
                 mrAdapter.notifyDataSetChanged()
             } catch (e: JSONException) {
                 e.printStackTrace()
             }
         }
         binding.progressBar.visibility = View.INVISIBLE
     }, { error: VolleyError ->
         Log.d("Err: ", error.toString())
         // On a network error or timeout the current list stays unchanged and only the progress
         // bar is hidden.
         binding.progressBar.visibility = View.INVISIBLE
     })
     MySingleton.getInstance(this@MainActivity).addToRequestQueue(stringRequest)
 }
}
