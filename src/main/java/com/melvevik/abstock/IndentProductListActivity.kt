/*
 * Lists the products of one category and filters them by name as the user types. onCreate reads
 * the category label and id from the launching intent and shows the progress bar. On a background
 * thread it enqueues a Volley GET whose URL is the product-list base followed by the category id.
 * The success listener parses each JSON object into an IndentProductModel, appends it to dataList
 * and only then creates IndentProductAdapter. The search view's text-change callback builds a
 * filtered copy of dataList and gives it to the adapter, leaving dataList unchanged.
 */
package com.melvevik.abstock

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.melvevik.abstock.adapters.IndentProductAdapter
import com.melvevik.abstock.databinding.ActivityIndentProductListBinding
import com.melvevik.abstock.fshelpers.Urls
import com.melvevik.abstock.models.IndentProductModel
import java.util.ArrayList
import java.util.Locale
import java.util.concurrent.Executors
import org.json.JSONArray
import org.json.JSONException

class IndentProductListActivity : AppCompatActivity() {
    private lateinit var binding: ActivityIndentProductListBinding
    private lateinit var indentProductAdapter: IndentProductAdapter
    private val dataList: MutableList<IndentProductModel> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityIndentProductListBinding.inflate(layoutInflater)
        binding.progressBar.visibility = View.VISIBLE
        setContentView(binding.root)
        binding.tvTitle.text = "Product List"
        // The label is read under the key Categoty exactly as spelled, so the caller must store it
        // under that same key.
        binding.tvSubTitle.text = intent.getStringExtra("Categoty")
        binding.ivBack.setOnClickListener { finish() }
        binding.svSearch.setOnQueryTextListener(object : androidx.appcompat.widget.SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
             // Returning false lets the SearchView run its default submit action; filtering
             // already happens on every text change.
             return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                filterList(newText)
                return true
            }
        })
        val executor = Executors.newSingleThreadExecutor()
        executor.execute {
            LoadProductList(Urls.GET_PRODUCT_LIST_CAT_WISE_API + intent.getStringExtra("CatId"))
        }
        executor.shutdown()
    }

    /**
     * Matching is a case-insensitive substring test using Locale.ROOT. For example, the query Bolt
     * against a product named Hex BOLT compares hex bolt with bolt and keeps it. An empty query
     * matches every product, so clearing the search shows the full list again. A null query
     * changes nothing.
     */
    private fun filterList(query: String?) {

        if (query != null) {
            val filteredList = ArrayList<IndentProductModel>()
            for (i in dataList) {
                if (i.productName.lowercase(Locale.ROOT).contains(query.lowercase(Locale.ROOT))){
                    filteredList.add(i)
                }
            }
            // When nothing matches, the list is emptied and a toast appears.
            if (filteredList.isEmpty()){
                Toast.makeText(this, "No Data found", Toast.LENGTH_SHORT).show()
            }
            // The adapter exists only after a response has been parsed, so this check stops typing
            // before the data arrives from touching the uninitialized lateinit property; in that
            // case the filter result is dropped.
            if (::indentProductAdapter.isInitialized){
                indentProductAdapter.setFilteredList(filteredList)
            }
        }
    }

    fun LoadProductList(url: String) {
        val stringRequest = StringRequest(Request.Method.GET, url, Response.Listener<String> { response ->

            if (response.isNotEmpty()) {
                try {
                    Log.d("Res: ",response)
                    // Every key is read with getInt or getString, which throw JSONException when a
                    // key is missing or an int field cannot be read as a number. The catch then
                    // shows the Failed toast and no adapter is created, so the list stays empty
                    // and later filtering is skipped.
                    val jsonArr = JSONArray(response)
                    for (i in 0 until jsonArr.length()) {
                        val jsonObj = jsonArr.getJSONObject(i)

                        val item = IndentProductModel(jsonObj.getInt("ProductId"),
                            jsonObj.getInt("CatId"),
                            jsonObj.getString("ProductName"),
                            jsonObj.getString("PicUrl"),
                            jsonObj.getString("ProductHiName"),
                            jsonObj.getString("Category"),
                            jsonObj.getString("Spec1"),
                            jsonObj.getString("Spec2"),
                            jsonObj.getString("Spec3"),
                            jsonObj.getString("Spec4"),
                            jsonObj.getString("Spec5"),
                            jsonObj.getInt("Status"),
                            jsonObj.getInt("Id"),
                            jsonObj.getString("Unit"),
                            jsonObj.getInt("IsFg"),
                            jsonObj.getString("ProductNameAlias"),
                            jsonObj.getString("LengthUnit"),
                            jsonObj.getString("WidthUnit"),
                            jsonObj.getString("BatchFirstCharacter"),
                            jsonObj.getString("Gst"),
                            jsonObj.getString("Hsn"),
                            jsonObj.getString("Price"))

                        dataList.add(item)
                    }
                    binding.rvList.setHasFixedSize(true)
                    binding.rvList.layoutManager = LinearLayoutManager(this)
                    // The adapter receives the dataList reference after all items are added;
                    // filterList always passes it new ArrayList instances, so filtering never
                    // alters dataList.
                    indentProductAdapter = IndentProductAdapter(this,dataList)
                    binding.rvList.adapter = indentProductAdapter

                } catch (ex: JSONException) {
                    ex.printStackTrace()
                    Toast.makeText(this, "Failed! ", Toast.LENGTH_SHORT).show()
                }
            }
            // This runs for both empty and parsed responses, so the spinner shown in onCreate is
            // hidden on either success path.
            binding.progressBar.visibility = View.INVISIBLE
        }, Response.ErrorListener {
            Log.d("Err: ",it.toString())
            binding.progressBar.visibility = View.INVISIBLE

        })
        MySingleton.getInstance(this).addToRequestQueue(stringRequest)
    }
}
