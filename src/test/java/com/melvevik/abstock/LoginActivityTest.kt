/*
 * Checks sign-in end to end. It covers the launcher entry point, the required user id and
 * password, the failure paths for a wrong password, a user without permissions and answers that
 * can't be read, and what a good sign-in stores in shared preferences. Most tests type credentials
 * and tap sign-in through tapSignIn, then poll with waitFor, because the login requests complete
 * asynchronously.
 */
package com.melvevik.abstock

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {
    @Before
    fun startServer() = TestServer.restart()

    @Test
    fun launcherShowsSignInAndRequiresTheUserId() {
        val context = RuntimeEnvironment.getApplication()
        // The activity is found through the manifest's launcher intent rather than by class name.
        // This also proves that the sign-in screen is the one the launcher opens.
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.packageName)
        val name = context.packageManager.queryIntentActivities(launcher, 0).single().activityInfo.name
        @Suppress("UNCHECKED_CAST")
        val activity = Robolectric.buildActivity(Class.forName(name) as Class<Activity>, launcher).setup().get()

        activity.findViewById<android.view.View>(R.id.btnSignin).performClick()

        // With both fields empty, only the user id is flagged, because it is checked first.
        assertEquals("User Id is required.", activity.findViewById<EditText>(R.id.etUsername).error)
    }

    @Test
    fun passwordIsRequired() {
        val login = tapSignIn("admin", "")
        assertEquals("Password is required.", login.findViewById<EditText>(R.id.etPassword).error)
    }

    @Test
    fun wrongPasswordShowsLoginFail() {
        tapSignIn("admin", "wrong")
        // runCatching covers the polls made before any dialog is showing, so the wait keeps going
        // instead of failing.
        waitFor("the fail dialog") { "Login Fail" in runCatching { dialogTexts() }.getOrDefault(emptyList()) }
        // A failed login stores nothing for the user, so Id reads as the empty default.
        assertEquals("", RuntimeEnvironment.getApplication().getSharedPreferences("abstock_user", Context.MODE_PRIVATE).getString("Id", ""))
    }

    @Test
    fun userWithoutPermissionsIsNotLetIn() {
        val login = tapSignIn("guest", "guest@123")
        waitFor("the refusal") { "You are not permitted." in runCatching { dialogTexts() }.getOrDefault(emptyList()) }
        // The refusal dialog's button reads Exit. No next screen is started, and pressing Exit
        // finishes the sign-in screen.
        val exit = latestDialog().findViewById<TextView>(R.id.btnSubmit)
        assertEquals("Exit", exit.text.toString())
        assertNull(shadowOf(login).nextStartedActivity)

        exit.performClick()
        assertTrue(login.isFinishing)
    }

    @Test
    fun unreadableAnswersFailWithoutCrashing() {
        // The server's good answer for admin is saved here so it can be restored after the
        // unreadable one.
        val admin = TestServer.get("api/AppLogin/GetSignin/?userid=admin&pass=admin%40123")
        // A plain-text answer to sign-in must end in a toast, with the sign-in button visible
        // again for another try.
        TestServer.answerWith("api/AppLogin/GetSignin" to "Server busy")
        val login = tapSignIn("admin", "admin@123")
        waitFor("the login to fail") { ShadowToast.getTextOfLatestToast() == "Login failed! Try again..." }
        assertEquals(android.view.View.VISIBLE, login.findViewById<android.view.View>(R.id.btnSignin).visibility)

        // Sign-in is restored, but the permissions answer is now empty. This must fail with its
        // own toast, start nothing and keep the user on this screen.
        TestServer.answerWith("api/AppLogin/GetSignin" to admin, "api/AppLogin/GetUserPermissions" to "")
        login.findViewById<android.view.View>(R.id.btnSignin).performClick()
        waitFor("the permissions to fail") { ShadowToast.getTextOfLatestToast() == "Failed! " }
        assertNull(shadowOf(login).nextStartedActivity)
        assertFalse(login.isFinishing)
    }

    @Test
    fun signInStoresTheUserAndPermissionsAndOpensHomeOnce() {
        val login = tapSignIn("admin", "admin@123")
        waitFor("home to open") { login.isFinishing }

        val app = RuntimeEnvironment.getApplication()
        val user = app.getSharedPreferences("abstock_user", Context.MODE_PRIVATE)
        assertEquals("1", user.getString("Id", ""))
        assertEquals("Asha Verma", user.getString("UserName", ""))
        // The password must not be kept in preferences.
        assertFalse(user.contains("UserPassword"))
        val permissions = app.getSharedPreferences("abstock_user_permissions", Context.MODE_PRIVATE)
        // Permissions are stored under short keys with their display names as values; for example,
        // key MR holds "Material Receipt".
        assertEquals("Indent", permissions.getString("Indent", ""))
        assertEquals("Material Receipt", permissions.getString("MR", ""))
        assertEquals(MainActivity::class.java.name, shadowOf(login).nextStartedActivity.component!!.className)
        // A second nextStartedActivity is null, so home was started exactly once.
        assertNull(shadowOf(login).nextStartedActivity)
    }
}
