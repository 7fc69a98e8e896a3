/*
 * Shows product categories in a single-column grid loaded from a remote list endpoint. onCreate
 * sets up the view binding, header texts and back button. It then runs LoadCategoryList on a
 * one-off background thread, which only builds a Volley GET request and enqueues it through
 * MySingleton. The success listener parses a JSON array of CatId/Category1 objects into
 * CategoryModel entries, appends them to dataList and hands that list to a new CategoryAdapter.
 * Both listeners hide the progress bar.
 */
package com.melvevik.abstock

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.melvevik.abstock.adapters.CategoryAdapter
import com.melvevik.abstock.databinding.ActivityCategoryListBinding
import com.melvevik.abstock.fshelpers.Urls
import com.melvevik.abstock.models.CategoryModel
import java.util.ArrayList
import java.util.concurrent.Executors
import org.json.JSONArray
import org.json.JSONException

class CategoryListActivity : AppCompatActivity() {
    private lateinit var binding: ActivityCategoryListBinding
    private lateinit var categoryAdapter: CategoryAdapter
    /**
     * Holds every parsed category; nothing here clears it, so each response's entries are appended
     * after any earlier ones.
     */
    private val dataList: MutableList<CategoryModel> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCategoryListBinding.inflate(layoutInflater)
        binding.progressBar.visibility = View.INVISIBLE
        setContentView(binding.root)
        binding.tvTitle.text = "New Indent"
        binding.tvSubTitle.text = "Choose Category"
        binding.ivBack.setOnClickListener { finish() }
        // The executor gets exactly one task; calling shutdown right after execute still lets that
        // queued task run, and then the thread ends.
        val executor = Executors.newSingleThreadExecutor()
        executor.execute {
            LoadCategoryList(Urls.GET_CATEGORY_LIST_API)
        }
        executor.shutdown()
    }

    fun LoadCategoryList(url: String) {
        val stringRequest = StringRequest(Request.Method.GET, url, Response.Listener<String> { response ->

            if (response.isNotEmpty()) {
                try {
                    // The layout manager and adapter are attached before parsing, so the list
                    // already has an adapter even if parsing fails part way.
                    binding.rvCategotyList.layoutManager = GridLayoutManager(this, 1)
                    categoryAdapter = CategoryAdapter(this)
                    binding.rvCategotyList.adapter = categoryAdapter
                    Log.d("Res: ",response)
                    // JSONArray, getInt and getString throw JSONException on malformed text or a
                    // missing key. That stops the loop, skips setDataList and shows the Failed
                    // toast, while entries added before the bad object stay in dataList.
                    val jsonArr = JSONArray(response)
                    for (i in 0 until jsonArr.length()) {
                        val jsonObj = jsonArr.getJSONObject(i)
                        val category = CategoryModel(
                            jsonObj.getInt("CatId"),
                            jsonObj.getString("Category1")
                        )
                        Log.d("Cat=> ", jsonObj.getString("Category1"))
                        dataList.add(category)
                    }
                    categoryAdapter.setDataList(dataList)
                } catch (ex: JSONException) {
                    ex.printStackTrace()
                    Toast.makeText(this, "Failed! ", Toast.LENGTH_SHORT).show()
                }
            }
            binding.progressBar.visibility = View.INVISIBLE
        }, Response.ErrorListener {
            Log.d("Err: ",it.toString())
            binding.progressBar.visibility = View.INVISIBLE

        })
        MySingleton.getInstance(this).addToRequestQueue(stringRequest)
    }
}
