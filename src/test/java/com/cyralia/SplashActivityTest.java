/*
 * Two tests launch the app's launcher screen, let 900 ms of scheduled work run, and read the
 * intent it started. With no sign-in flag stored, it opens LoginActivityV2 and stays open. With
 * the "LOGIN_STAGE" preference stored as true before launch, it opens HomeActivity and finishes
 * itself.
 */
package com.cyralia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.cyralia.bl.storage.UED_SharedPreferenceManager;
import com.cyralia.view.activity.HomeActivity;
import com.cyralia.view.activity.LoginActivityV2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J1: the launcher waits, asks the update stand-in (no update) and routes by the stored sign-in state. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void userNotSignedInGoesToLogin() throws Exception {
        Activity splash = AppTestSupport.launch();
        AppTestSupport.idle(900);
        Intent next = AppTestSupport.nextStarted(splash);
        assertEquals(LoginActivityV2.class.getName(), next.getComponent().getClassName());
        assertFalse(splash.isFinishing());
    }

    @Test
    public void signedInUserGoesHome() throws Exception {
        // The flag is written through the same preference manager the app reads, and it must be
        // written before launch() so the launcher sees it when it routes.
        UED_SharedPreferenceManager.getInstance(RuntimeEnvironment.getApplication()).setPreference("LOGIN_STAGE", true);
        Activity splash = AppTestSupport.launch();
        AppTestSupport.idle(900);
        Intent next = AppTestSupport.nextStarted(splash);
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
