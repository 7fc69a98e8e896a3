/*
 * Signs a user in and loads their menu permissions before opening MainActivity. A click on the
 * sign-in button validates both fields, swaps the button for a progress bar and, from a one-off
 * background thread, builds the login URL and queues a Volley GET through MySingleton. A
 * successful login reply is stored in the "abstock_user" preferences, and only then does
 * showDialog read UserId back to request permissions, store them in "abstock_user_permissions" and
 * move on. A reply of exactly "1" from either endpoint is a refusal.
 */
package com.melvevik.abstock

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.melvevik.abstock.databinding.ActivityLoginBinding
import com.melvevik.abstock.fshelpers.Urls
import com.google.android.material.dialog.MaterialAlertDialogBuilder

import java.net.URLEncoder
import java.util.concurrent.Executors

import org.json.JSONArray
import org.json.JSONException

class LoginActivity : AppCompatActivity() {

    /**
     * Assigned in onCreate before any other use; LoginNow and CheckAllFields both read it, so
     * neither may run before onCreate.
     */
    private lateinit var binding: ActivityLoginBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding= ActivityLoginBinding.inflate(layoutInflater)
        binding.progressBar.visibility= View.INVISIBLE
        binding.btnSignin.visibility=View.VISIBLE
        setContentView(binding.root)

        // Both fields are read here on the main thread, so the background task only captures plain
        // strings.
        binding.btnSignin.setOnClickListener {
            val userid=binding.etUsername.text.toString()
            val pass=binding.etPassword.text.toString()
            // On an empty field CheckAllFields has already set an error on it and nothing else
            // happens; while a login is pending the hidden button keeps the user from sending a
            // second one.
            if (CheckAllFields()){
                binding.progressBar.visibility= View.VISIBLE
                binding.btnSignin.visibility=View.INVISIBLE
                // A new single-thread executor is made on every valid click; its only work is
                // building the URL and handing the request to the queue.
                val executor = Executors.newSingleThreadExecutor()
                executor.execute {
                    // Credentials are encoded so characters like '&' or '=' stay inside their parameter
                    val apiUrl = Urls.GET_LOGIN_API+"userid=" +URLEncoder.encode(userid, "UTF-8")+ "&pass=" +URLEncoder.encode(pass, "UTF-8")
                    LoginNow(apiUrl)
                }
                // shutdown() refuses further tasks but lets the one already submitted run, so the
                // thread ends once LoginNow has queued its request.
                executor.shutdown()
            }
        }
    }

    /**
     * Shown after a successful login; it stays open until the permissions reply either moves on to
     * MainActivity or shows an Exit button that finishes this activity.
     */
    @SuppressLint("MissingInflatedId")
    private fun showDialog() {
        val dialog: Dialog = Dialog(this)
        // Touching outside does not dismiss it, so the user waits for the permissions answer.
        dialog.setCanceledOnTouchOutside(false)
        dialog.apply {
            window!!.setBackgroundDrawableResource(android.R.color.transparent)
        }
        val dialogView =  LayoutInflater.from(this).inflate(R.layout.dialog_user_verification, null)

        val dialogProgressBar=dialogView.findViewById<View>(R.id.dialogProgressBar) as ProgressBar
        val tvDialogMessage=dialogView.findViewById<View>(R.id.tvDialogMessage) as TextView
        val btnSubmit=dialogView.findViewById<View>(R.id.btnSubmit) as Button

        dialogProgressBar.visibility=View.VISIBLE
        val sp=getSharedPreferences("abstock_user", MODE_PRIVATE)
        // Reads the UserId LoginNow has just written; apply() updates the in-memory preferences at
        // once, so the new value is seen here even if the disk write is still pending. A missing
        // key gives an empty string, appended to the URL as is.
        val userId=sp.getString("UserId","").toString()

        dialogProgressBar.visibility=View.VISIBLE
        btnSubmit.visibility=View.INVISIBLE
        //Get user permissions
        val apiUrl = Urls.GET_USER_PERMISSION_API+userId
        val stringRequest = StringRequest(Request.Method.GET, apiUrl,
            Response.Listener { res ->
                if (res=="1"){
                    //Not permitted
                    tvDialogMessage.text="You are not permitted."
                    // Only the refusal path shows the button, and clicking it finishes
                    // LoginActivity.
                    btnSubmit.visibility=View.VISIBLE
                    btnSubmit.text="Exit"
                }else{
                    Log.d("Res per: ", res)
                    // The reply is expected to be a JSON array of rows, each with Menu, Submenu
                    // and the four Per* integers.
                    try {
                        // The rows replace the permissions of whoever signed in before
                        getSharedPreferences("abstock_user_permissions", MODE_PRIVATE).edit().clear().apply()
                        // Because the preferences were cleared first, a reply that fails to parse
                        // leaves no permissions stored at all.
                        val jsonArr= JSONArray(res)
                        for (i in 0 until jsonArr.length()){
                            val jsonObj=jsonArr.getJSONObject(i)
                            val spp=getSharedPreferences("abstock_user_permissions", MODE_PRIVATE)

                            val editor=spp.edit()
                            // Only the Indent and Material Receipt menus are kept; other rows are
                            // skipped, and a later row with the same Menu overwrites the earlier
                            // one. PerCreate 1 is stored as the string "1".
                            if (jsonObj.getString("Menu")=="Indent"){
                                editor.putString("Indent",jsonObj.getString("Menu"))
                                editor.putString("IndentSubmenu",jsonObj.getString("Submenu"))
                                editor.putString("IndentCreate",jsonObj.getInt("PerCreate").toString())
                                editor.putString("IndentRead",jsonObj.getInt("PerRead").toString())
                                editor.putString("IndentUpdate",jsonObj.getInt("PerUpdate").toString())
                                editor.putString("IndentDelete",jsonObj.getInt("PerDelete").toString())
                            }else if (jsonObj.getString("Menu")=="Material Receipt"){
                                editor.putString("MR",jsonObj.getString("Menu"))
                                editor.putString("MrSubmenu",jsonObj.getString("Submenu"))
                                editor.putString("MrCreate",jsonObj.getInt("PerCreate").toString())
                                editor.putString("MrRead",jsonObj.getInt("PerRead").toString())
                                editor.putString("MrUpdate",jsonObj.getInt("PerUpdate").toString())
                                editor.putString("MrDelete",jsonObj.getInt("PerDelete").toString())
                            }
                            editor.apply()
                        }
                        // Navigation happens only once every row has parsed; finishing removes the
                        // login screen, so Back does not return to it.
                        dialog.dismiss()
                        startActivity(Intent(this, MainActivity::class.java))
                        finish()
                    } catch (e: JSONException) {
                        // On bad JSON the dialog stays open with the Submit button still hidden.
                        Toast.makeText(this, "Failed! ", Toast.LENGTH_SHORT).show()
                        Log.d("Err: ", e.toString())
                    }
                }
                dialogProgressBar.visibility=View.INVISIBLE
            },
            Response.ErrorListener { error ->
                // Handle error response
                Toast.makeText(this, "Failed! ", Toast.LENGTH_SHORT).show()
                Log.d("Err: ", error.toString())
                // The dialog stays open here too, with no button shown.
                dialogProgressBar.visibility=View.INVISIBLE
            })
        MySingleton.getInstance(this).addToRequestQueue(stringRequest)


        btnSubmit.setOnClickListener {
            finish()
        }
        // Both sizes come from the screen width: a 1080 px wide screen gives a 972 by 1512 px
        // dialog.
        val  width = (resources.displayMetrics.widthPixels*.90).toInt()
        val  height = (resources.displayMetrics.widthPixels*1.4).toInt()
        dialog.setContentView(dialogView)
        dialog.show()
        // The request was queued above, before show(), so its listener may run while the dialog is
        // still appearing; it dismisses this same dialog object.
        dialog.window!!.setLayout(width, height)
    }

    /**
     * Called from the background executor thread; it only builds the request and queues it, and
     * the listeners handle the reply.
     */
    fun LoginNow(url: String) {
        val stringRequest = StringRequest(Request.Method.GET, url,
            Response.Listener { res ->
                if (res=="1"){
                    // The Ok button only closes the alert; the sign-in button is restored below so
                    // the user can try again.
                    MaterialAlertDialogBuilder(this)
                        .setTitle("Login Fail")
                        .setMessage("Either user id or password was wrong!")
                        .setPositiveButton("Ok"){dialog,witch->

                        }
                        .setCancelable(false)
                        .show()
                }else if (res.length>0) {
                    try {
                        // The reply is one JSON object, so it is wrapped in brackets and read back
                        // as element 0: {"Id":7,...} becomes [{"Id":7,...}].
                        val jsonArr= JSONArray("["+res+"]")
                        val jsonObj=jsonArr.getJSONObject(0)
                        val sp=getSharedPreferences("abstock_user", MODE_PRIVATE)
                        val editor=sp.edit()
                        // Integer fields are stored as strings, so Id 7 is saved as "7"; a missing
                        // or non-numeric field throws JSONException before apply(), so none of
                        // these writes are kept.
                        editor.putString("Id",jsonObj.getInt("Id").toString())
                        editor.putString("UserName",jsonObj.getString("UserName"))
                        editor.putString("UserType",jsonObj.getString("UserType"))
                        editor.putString("UserAccesses",jsonObj.getString("UserAccesses"))
                        editor.putString("UserId",jsonObj.getString("UserId"))
                        editor.putString("UserActiveStatus",jsonObj.getInt("UserActiveStatus").toString())
                        editor.putString("UserTypeId",jsonObj.getInt("UserTypeId").toString())
                        editor.putString("OprStatus",jsonObj.getInt("OprStatus").toString())
                        editor.putString("EmailID",jsonObj.getString("EmailID"))
                        editor.putString("MobileNo",jsonObj.getString("MobileNo"))
                        editor.putString("VenderId",jsonObj.getInt("VenderId").toString())
                        editor.putString("WorkplaceId",jsonObj.getInt("WorkplaceId").toString())
                        editor.putString("WorkplaceName",jsonObj.getString("WorkplaceName"))
                        editor.apply()
                        // showDialog reads UserId from these preferences, so it must come after
                        // apply().
                        showDialog()
                    } catch (e: JSONException) {
                        Toast.makeText(this, "Login failed! Try again...", Toast.LENGTH_SHORT).show()
                        Log.d("Err: ", e.toString())
                    }
                }
                // Reached for every reply, including an empty one that matches neither branch and
                // so shows no message.
                binding.progressBar.visibility=View.INVISIBLE
                binding.btnSignin.visibility=View.VISIBLE
            },
            Response.ErrorListener { error ->
                // Handle error response
                Toast.makeText(this, "Login failed! Try again...", Toast.LENGTH_SHORT).show()
                Log.d("Err: ",error.toString())
                binding.progressBar.visibility=View.INVISIBLE
                binding.btnSignin.visibility=View.VISIBLE
            })
        MySingleton.getInstance(this).addToRequestQueue(stringRequest)
    }

    /**
     * Checks the user id first and stops at the first empty field, so at most one error is shown
     * per click. Only a length of zero fails; a field of spaces passes.
     */
    private fun CheckAllFields(): Boolean {
        if (binding.etUsername.length() == 0) {
            binding.etUsername.error = "User Id is required."
            return false
        }

        if (binding.etPassword.length() == 0) {
            binding.etPassword.error = "Password is required."
            return false
        }
        return true
    }
}
