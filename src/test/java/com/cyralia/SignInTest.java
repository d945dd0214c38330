/*
 * Walks sign-in through both flows: LoginActivityV2 with VerifyOtpActivityV2, which has one code
 * field, and LoginActivity with VerifyOtpActivity, which has six digit boxes. The tests check the
 * intents between screens, the stored preferences and the refusals. sentCode reads each code from
 * the PhoneAuthProvider entries ShadowLog recorded, instead of receiving an SMS. In both flows a
 * correct code leads to ProfileActivity with the skip extra and sets LOGIN_STAGE.
 */
package com.cyralia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import androidx.viewpager.widget.ViewPager;

import com.cyralia.bl.storage.UED_SharedPreferenceManager;
import com.cyralia.view.activity.AppIntroActivity;
import com.cyralia.view.activity.HomeActivityV1;
import com.cyralia.view.activity.LoginActivity;
import com.cyralia.view.activity.LoginActivityV2;
import com.cyralia.view.activity.ProfileActivity;
import com.cyralia.view.activity.VerifyOtpActivity;
import com.cyralia.view.activity.VerifyOtpActivityV2;
import com.cyralia.view.customviews.GoEditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** J2 and J3: sign in with a phone number and the SMS code, through both login screens. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    @Before
    public void setUp() throws Exception {
        AppTestSupport.prepare();
    }

    @Test
    public void signInV2() throws Exception {
        Activity login = AppTestSupport.start(new Intent(RuntimeEnvironment.getApplication(), LoginActivityV2.class));
        ((EditText) login.findViewById(R.id.et_mobile_no)).setText("9000000201");
        login.findViewById(R.id.fab_next).performClick();
        // The next intent carries the typed number and the default "+91" code.
        Intent next = AppTestSupport.nextStarted(login);
        assertEquals(VerifyOtpActivityV2.class.getName(), next.getComponent().getClassName());
        assertEquals("9000000201", next.getStringExtra("number"));
        assertEquals("+91", next.getStringExtra("mob_code"));

        Activity verify = AppTestSupport.start(next);
        // The idle lets the verify screen request its code before the log is searched for it.
        AppTestSupport.idle(100);
        String code = sentCode("+919000000201");
        EditText et = verify.findViewById(R.id.et_code);
        // The value is chosen to differ from the sent code, so this attempt must fail with a toast
        // and open no screen.
        et.setText(code.equals("000000") ? "111111" : "000000");
        verify.findViewById(R.id.fab_next).performClick();
        AppTestSupport.idle(100);
        assertEquals("The verification code is invalid.", ShadowToast.getTextOfLatestToast());
        assertNull(AppTestSupport.nextStarted(verify));

        et.setText(code);
        verify.findViewById(R.id.fab_next).performClick();
        Intent[] profile = new Intent[1];
        // The one-element array lets the lambda keep the intent it found while waitFor polls.
        AppTestSupport.waitFor(() -> (profile[0] = AppTestSupport.nextStarted(verify)) != null);
        assertEquals(ProfileActivity.class.getName(), profile[0].getComponent().getClassName());
        assertEquals("skip", profile[0].getStringExtra("skip"));
        UED_SharedPreferenceManager prefs = UED_SharedPreferenceManager.getInstance(verify);
        String stored = prefs.getPreference("USER_DETAILS_MODEL");
        // The stored user must hold the number, a userId starting with "UD" and isMobileVerified
        // "1". The stored JSON is the failure message.
        assertTrue(stored, stored.contains("\"phoneNo\":\"9000000201\"") && stored.contains("\"userId\":\"UD") && stored.contains("\"isMobileVerified\":\"1\""));
        assertTrue(prefs.getBooleanPreference("LOGIN_STAGE"));
    }

    @Test
    public void onboardingAndSignInV1() throws Exception {
        Activity intro = AppTestSupport.start(new Intent(RuntimeEnvironment.getApplication(), AppIntroActivity.class));
        ViewPager pager = intro.findViewById(com.github.paolorotolo.appintro.R.id.view_pager);
        // The intro has three pages, and Skip leads to LoginActivity.
        assertEquals(3, pager.getAdapter().getCount());
        assertTrue(AppTestSupport.shownTexts(intro).contains("Send wishes"));
        intro.findViewById(com.github.paolorotolo.appintro.R.id.skip).performClick();
        assertEquals(LoginActivity.class.getName(), AppTestSupport.nextStarted(intro).getComponent().getClassName());
        intro.findViewById(com.github.paolorotolo.appintro.R.id.next).performClick();
        intro.findViewById(com.github.paolorotolo.appintro.R.id.next).performClick();
        // Two Next clicks reach the last page, index 2. The idle lets the page scroll settle.
        AppTestSupport.idle(500);
        assertEquals(2, pager.getCurrentItem());
        // Done opens LoginActivity and finishes the intro.
        intro.findViewById(com.github.paolorotolo.appintro.R.id.done).performClick();
        Intent next = AppTestSupport.nextStarted(intro);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(intro.isFinishing());

        Activity login = AppTestSupport.start(next);
        ((EditText) login.findViewById(R.id.et_mobile_no)).setText("9000000301");
        login.findViewById(R.id.fab_next).performClick();
        AppTestSupport.idle(100);
        next = AppTestSupport.nextStarted(login);
        assertEquals(VerifyOtpActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("9000000301", next.getStringExtra("number"));
        assertEquals("+91", next.getStringExtra("mob_code"));
        // This login screen stores VERIFICATION_ID before opening the verify screen.
        assertNotNull(UED_SharedPreferenceManager.getInstance(login).getPreference("VERIFICATION_ID"));

        Activity verify = AppTestSupport.start(next);
        String code = sentCode("+919000000301");
        int[] boxes = {R.id.et_firstdigit, R.id.et_seconddigit, R.id.et_thirddigit, R.id.et_fourthdigit, R.id.et_fifthdigit, R.id.et_sixthdigit};
        GoEditText first = verify.findViewById(boxes[0]);
        first.requestFocus();
        first.setText("7");
        // Typing a digit moves focus to the next box.
        assertTrue(verify.findViewById(boxes[1]).hasFocus());
        // The delete button puts focus back on the first box.
        verify.findViewById(R.id.img_delete_otp).performClick();
        assertTrue(first.hasFocus());
        ClipboardManager clipboard = (ClipboardManager) verify.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("sms", code));
        // Pasting the whole code into the first box spreads it one digit per box, which the joined
        // texts confirm.
        first.onTextContextMenuItem(android.R.id.paste);
        StringBuilder shown = new StringBuilder();
        for (int id : boxes) shown.append(((EditText) verify.findViewById(id)).getText());
        assertEquals(code, shown.toString());
        verify.findViewById(R.id.fab_next).performClick();
        Intent[] profile = new Intent[1];
        AppTestSupport.waitFor(() -> (profile[0] = AppTestSupport.nextStarted(verify)) != null);
        assertEquals(ProfileActivity.class.getName(), profile[0].getComponent().getClassName());
        assertEquals("skip", profile[0].getStringExtra("skip"));
        UED_SharedPreferenceManager prefs = UED_SharedPreferenceManager.getInstance(verify);
        // This flow also sets IS_HOME along with LOGIN_STAGE.
        assertTrue(prefs.getBooleanPreference("LOGIN_STAGE") && prefs.getBooleanPreference("IS_HOME"));
        assertTrue(prefs.getPreference("USER_DETAILS_MODEL").contains("\"phoneNo\":\"9000000301\""));

        // Once signed in, opening the intro again goes straight to HomeActivityV1 and finishes the
        // intro.
        intro = AppTestSupport.start(new Intent(RuntimeEnvironment.getApplication(), AppIntroActivity.class));
        assertEquals(HomeActivityV1.class.getName(), AppTestSupport.nextStarted(intro).getComponent().getClassName());
        assertTrue(intro.isFinishing());
    }

    @Test
    public void shortNumberAndWrongCodeAreRefused() throws Exception {
        for (Class<?> screen : new Class<?>[]{LoginActivityV2.class, LoginActivity.class}) {
            Activity login = AppTestSupport.start(new Intent(RuntimeEnvironment.getApplication(), screen));
            EditText number = login.findViewById(R.id.et_mobile_no);
            // Both an empty number and a six-digit one set the field error on both screens and
            // open nothing.
            for (String typed : new String[]{"", "900000"}) {
                number.setText(typed);
                login.findViewById(R.id.fab_next).performClick();
                AppTestSupport.idle(100);
                assertEquals("Enter valid mobile number", String.valueOf(number.getError()));
                assertNull(AppTestSupport.nextStarted(login));
            }
        }
        // No PhoneAuthProvider entry was logged, so these numbers were refused before any code was
        // requested.
        assertTrue(ShadowLog.getLogsForTag("PhoneAuthProvider").isEmpty());

        Activity login = AppTestSupport.start(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        ((EditText) login.findViewById(R.id.et_mobile_no)).setText("9000000302");
        login.findViewById(R.id.fab_next).performClick();
        AppTestSupport.idle(100);
        Activity verify = AppTestSupport.start(AppTestSupport.nextStarted(login));
        String wrong = sentCode("+919000000302").equals("000000") ? "111111" : "000000";
        int[] boxes = {R.id.et_firstdigit, R.id.et_seconddigit, R.id.et_thirddigit, R.id.et_fourthdigit, R.id.et_fifthdigit, R.id.et_sixthdigit};
        // Only the first five boxes are filled, so the screen refuses locally with "Please enter
        // valid OTP".
        for (int i = 0; i < 5; i++) ((EditText) verify.findViewById(boxes[i])).setText(wrong.substring(i, i + 1));
        verify.findViewById(R.id.fab_next).performClick();
        AppTestSupport.idle(100);
        assertTrue(AppTestSupport.shownTexts(verify).contains("Please enter valid OTP"));
        ((EditText) verify.findViewById(boxes[5])).setText(wrong.substring(5));
        verify.findViewById(R.id.fab_next).performClick();
        AppTestSupport.idle(100);
        // With all six boxes filled, the wrong code reaches verification. This screen's toast
        // prefixes "Failure" to the message, and LOGIN_STAGE stays false.
        assertEquals("FailureThe verification code is invalid.", ShadowToast.getTextOfLatestToast());
        assertNull(AppTestSupport.nextStarted(verify));
        assertFalse(UED_SharedPreferenceManager.getInstance(verify).getBooleanPreference("LOGIN_STAGE"));
    }

    @Test
    public void aCodeTypedBeforeOneIsSentIsRefused() throws Exception {
        // The verify screen is opened directly with a number the login screens would refuse. The
        // test expects no code to be on hand when Verify is tapped.
        Activity verify = AppTestSupport.start(new Intent(RuntimeEnvironment.getApplication(), VerifyOtpActivityV2.class)
                .putExtra("number", "12").putExtra("mob_code", "+91"));
        AppTestSupport.idle(100);
        ((EditText) verify.findViewById(R.id.et_code)).setText("123456");
        verify.findViewById(R.id.fab_next).performClick();
        AppTestSupport.idle(100);
        assertEquals("Code not sent yet", ShadowToast.getTextOfLatestToast());
        assertNull(AppTestSupport.nextStarted(verify));
    }

    private static String sentCode(String phone) {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("PhoneAuthProvider");
        // Searches newest first, so when several codes went to one number the latest wins. It
        // matches entries ending with " for " and the full number with its country code.
        for (int i = logs.size() - 1; i >= 0; i--) {
            // Returns the six characters at offsets 9 to 14 of the matching message.
            if (logs.get(i).msg.endsWith(" for " + phone)) return logs.get(i).msg.substring(9, 15);
        }
        // If no code was logged for that number, the test fails here.
        throw new AssertionError("no code sent to " + phone);
    }
}
