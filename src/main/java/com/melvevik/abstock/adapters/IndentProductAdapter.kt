/*
 * Shows indent products as tappable cards in a RecyclerView and lets the user post a new indent
 * for one of them. Tapping a card saves its position in selectedItemPosition and redraws every
 * row, so only that card is drawn highlighted. The same tap opens a dialog showing the product
 * name, a requirement type dropdown, quantity and remark fields, and user values read from the
 * "abstock_user" shared preferences. Its submit button sends these as form fields in a Volley
 * POST, and the reply body "2", "1" or anything else decides which alert is shown.
 */
package com.melvevik.abstock.adapters

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.android.volley.AuthFailureError
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.melvevik.abstock.MySingleton
import com.melvevik.abstock.R
import com.melvevik.abstock.fshelpers.Urls
import com.melvevik.abstock.models.IndentProductModel
import com.google.android.material.card.MaterialCardView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.textfield.TextInputEditText
import org.json.JSONException
import org.json.JSONObject

/**
 * The context is used to build dialogs and toasts, read shared preferences and reach the request
 * queue. dataList is replaced only through setFilteredList or direct assignment.
 */
class IndentProductAdapter(
    var context: Context,
    var dataList: List<IndentProductModel>
) : RecyclerView.Adapter<IndentProductAdapter.ViewHolder>() {

    /**
     * Adapter position of the highlighted card, or NO_POSITION when none. Binding compares each
     * row against this one value, so at most one card is highlighted.
     */
    private var selectedItemPosition: Int = RecyclerView.NO_POSITION

    /**
     * Replaces the whole list and redraws every row. There is no item-level diff. The highlight
     * is cleared, as its position belonged to the old list.
     */
    fun setFilteredList(dataList: List<IndentProductModel>) {
        this.dataList = dataList
        selectedItemPosition = RecyclerView.NO_POSITION
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_indent_product_layout, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    @SuppressLint("SuspiciousIndentation")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        var data = dataList[position]

        // A new model is built field by field from the bound row. The click listener below
        // captures this copy and the bound position.
        val indentProductModel = IndentProductModel(data.productId, data.catId, data.productName, data.picUrl, data.productHiName, data.category, data.spec1, data.spec2, data.spec3, data.spec4, data.spec5, data.status, data.id, data.unit, data.isFg, data.productNameAlias, data.lengthUnit, data.widthUnit, data.batchFirstCharacter, data.gst, data.hsn, data.price)

        holder.tvProductEnName.text = data.productName
        // The tags carry the product and category ids next to the displayed names.
        holder.tvProductEnName.tag = data.productId
        holder.tvProductHiName.text = data.productHiName
        holder.tvProductHiName.tag = data.catId

        // The dialog opens first. Then the position is recorded and every row is rebound. For
        // example, tapping row 3 while row 1 is highlighted sets the value to 3, so row 1 is
        // redrawn white and row 3 light blue.
        holder.mcvMainContainer.setOnClickListener {
            showDialog(indentProductModel)
            selectedItemPosition = position
            notifyDataSetChanged()
        }

        // Both branches are needed because view holders are recycled. Without the white branch, a
        // reused card could keep an old highlight.
        if (selectedItemPosition == position) {
            holder.mcvMainContainer.setCardBackgroundColor(Color.parseColor("#BFE9FF"))
        } else {
            holder.mcvMainContainer.setCardBackgroundColor(Color.WHITE)
        }

    }

    /**
     * Looks up the row's views once, when the holder is created, so binding only sets text, tags
     * and colours. clContainer is looked up but never used in binding.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvProductEnName: TextView
        var tvProductHiName: TextView
        var clContainer: ConstraintLayout
        var mcvMainContainer: MaterialCardView

        init {
            tvProductEnName = itemView.findViewById(R.id.tvProductEnName)
            tvProductHiName = itemView.findViewById(R.id.tvProductHiName)
            clContainer = itemView.findViewById(R.id.clContainer)
            mcvMainContainer = itemView.findViewById(R.id.mcvMainContainer)
        }
    }

    /**
     * Builds a new dialog for one product on each call. Cancel only dismisses it. The button held
     * in btnReset is the one that posts the indent. A touch outside does not close the dialog.
     */
    private fun showDialog(indentProductModel: IndentProductModel) {
        val dialog = Dialog(context)
        dialog.setCanceledOnTouchOutside(false)
        // The transparent window background lets the inflated layout's own background show.
        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)

        val view = LayoutInflater.from(context).inflate(R.layout.dialog_new_indent, null)
        // The dropdown text is mapped in getParams below: "Very Urgent" is sent as "2", and any
        // other text, including nothing chosen, is sent as "1".
        val reqType = arrayOf("Urgent", "Very Urgent")
        val adapter = ArrayAdapter(context, android.R.layout.simple_dropdown_item_1line, reqType)
        val tvSpnRequirementType = view.findViewById<AutoCompleteTextView>(R.id.spnRequirementType)
        tvSpnRequirementType.setAdapter(adapter)

        val tvSelectedProduct = view.findViewById<TextView>(R.id.tvSelectedProduct)
        val etQuantity = view.findViewById<TextInputEditText>(R.id.etQuantity)
        val etRemark = view.findViewById<TextInputEditText>(R.id.etRemark)
        val dialogProgressBar = view.findViewById<ProgressBar>(R.id.dialogProgressBar)

        val tvUserId = view.findViewById<TextView>(R.id.tvUserId)
        val tvUserName = view.findViewById<TextView>(R.id.tvUserName)

        tvSelectedProduct.text = indentProductModel.productName
        dialogProgressBar.visibility = View.INVISIBLE

        // A missing key yields an empty string, so these views show empty text rather than
        // failing.
        val spUser = context.getSharedPreferences("abstock_user", Context.MODE_PRIVATE)
        // This tag is sent as indentbyid, and tvUserName's text is sent as indentby.
        tvUserId.tag = spUser.getString("Id", "").toString()
        tvUserId.text = spUser.getString("UserName", "").toString()
        tvUserName.text = spUser.getString("UserId", "").toString()

        val btnCancel = view.findViewById<View>(R.id.btnCancel)
        val btnReset = view.findViewById<View>(R.id.btnReset)

        btnCancel.setOnClickListener(View.OnClickListener {
            dialog.dismiss()
        })

        btnReset.setOnClickListener(View.OnClickListener {

            // The progress bar stays visible, and the button disabled so a second tap can't post
            // the indent again, until the success or error listener restores them.
            dialogProgressBar.visibility = View.VISIBLE
            btnReset.isEnabled = false

            val url = Urls.POST_NEW_INDENT_API
            val stringRequest: StringRequest = object : StringRequest(Method.POST, url, Response.Listener { response ->
                Log.d("Post response: ", response)
                dialogProgressBar.visibility = View.INVISIBLE
                btnReset.isEnabled = true

                // On an empty body the progress bar and button are restored, but no alert is
                // shown.
                if (response.length > 0) {

                    // Only "2" closes the form, when the alert is confirmed. "1" leaves the form
                    // open so it can be sent again. Any other body is shown as the alert message
                    // exactly as received.
                    if (response == "2") {
                        MaterialAlertDialogBuilder(context)
                            .setTitle("Successfull")
                            .setMessage("Indent saved successfully")
                            .setPositiveButton("Ok") { _, _ ->
                                dialog.dismiss()
                            }
                            .setCancelable(false)
                            .show()
                    } else if (response == "1") {
                        MaterialAlertDialogBuilder(context)
                            .setTitle("Fail")
                            .setMessage("Indent not saved. Please try again")
                            .setPositiveButton("Ok") { _, _ ->

                            }
                            .setCancelable(false)
                            .show()
                    } else {
                        MaterialAlertDialogBuilder(context)
                            .setTitle("Error")
                            .setMessage(response)
                            .setPositiveButton("Ok") { _, _ ->

                            }
                            .setCancelable(false)
                            .show()
                    }
                }
            }, Response.ErrorListener { error ->
                Toast.makeText(context, error.toString(), Toast.LENGTH_LONG).show()

                dialogProgressBar.visibility = View.INVISIBLE
                btnReset.isEnabled = true
            }) {
                @Throws(AuthFailureError::class)
                override fun getParams(): Map<String, String> {
                    var rt: String = "1"
                    if (tvSpnRequirementType.text.toString() == "Very Urgent") {
                        rt = "2"
                    }

                    val params: MutableMap<String, String> = HashMap()
                    params["indentbyid"] = tvUserId.tag.toString().trim()
                    params["indentby"] = tvUserName.text.toString().trim()
                    // The product id comes from the copied model, not from the dialog's views.
                    params["itemid"] = indentProductModel.productId.toString()
                    params["qtyreq"] = etQuantity.text.toString().trim()
                    params["remark"] = etRemark.text.toString().trim()
                    params["requirementid"] = rt.trim()
                    return params
                }
            }

            // Queued on the queue from MySingleton. The listeners above run when it completes.
            MySingleton.getInstance(context).addToRequestQueue(stringRequest)
        })

        // Both size values come from the screen width. For example, on a 1080 px wide screen the
        // dialog is 972 px wide and 1728 px tall.
        val dialogWidth = (context.resources.displayMetrics.widthPixels * 0.9).toInt()
        val scaleFactor = 1.6
        val newHeight = (context.resources.displayMetrics.widthPixels * scaleFactor).toInt()

        dialog.setContentView(view)
        dialog.show()
        // The window size is set after show().
        dialog.window!!.setLayout(dialogWidth, newHeight)
    }

    /**
     * Posts username and password as form fields to the given URL and toasts the raw reply. The
     * JSONObject is built only as a parse check and then discarded. A JSONException is printed and
     * nothing else happens.
     */
    private fun loginUser(URL: String) {

        var username: String = ""
        var password: String = ""

        val stringRequest: StringRequest = object : StringRequest(Method.POST, URL, Response.Listener { response ->
            Toast.makeText(context, response, Toast.LENGTH_LONG).show()
            try {
                JSONObject(response)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }, Response.ErrorListener { error ->
            Toast.makeText(context, error.toString(), Toast.LENGTH_LONG).show()
        }) {
            // getParams reads the two local variables as they stand when Volley builds the body.
            override fun getParams(): Map<String, String> {
                val params: MutableMap<String, String> = HashMap()
                params.put("username", username)
                params.put("password", password)
                return params
            }
        }

        MySingleton.getInstance(context).addToRequestQueue(stringRequest)
    }


}
