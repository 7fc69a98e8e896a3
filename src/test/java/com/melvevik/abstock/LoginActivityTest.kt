package com.melvevik.abstock

import android.app.Activity
import android.content.Intent
import android.widget.EditText
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {
    @Test
    fun launcherShowsSignInAndRequiresTheUserId() {
        val context = RuntimeEnvironment.getApplication()
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.packageName)
        val name = context.packageManager.queryIntentActivities(launcher, 0).single().activityInfo.name
        @Suppress("UNCHECKED_CAST")
        val activity = Robolectric.buildActivity(Class.forName(name) as Class<Activity>, launcher).setup().get()

        activity.findViewById<android.view.View>(R.id.btnSignin).performClick()

        assertEquals("User Id is required.", activity.findViewById<EditText>(R.id.etUsername).error)
    }
}
