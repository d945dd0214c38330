/*
 * Drives the profile screens under Robolectric against the API reached through AppTestSupport,
 * then checks what the screens show and what the server and the shared preferences hold. Every
 * test runs after AppTestSupport.prepare. Most tests then create a user with signedIn, which logs
 * in through the API and writes the USER_DETAILS_MODEL and LOGIN_STAGE preferences that the
 * screens read. serverUser re-fetches the user from the server as JSON, so the tests can check
 * fields the DTO has no getter for. Clicks are followed by AppTestSupport.waitFor or idle because
 * the screens answer asynchronously.
 */
package com.cyralia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProviders;

import com.cyralia.bl.api.ApiResponseSingleObject;
import com.cyralia.bl.dto.v2.ShubhUserDetailsDTOV2;
import com.cyralia.bl.storage.UED_SharedPreferenceManager;
import com.cyralia.bl.viewmodel.UserViewModel;
import com.cyralia.view.activity.AppIntroActivity;
import com.cyralia.view.activity.HomeActivity;
import com.cyralia.view.activity.ProfileActivity;
import com.cyralia.view.activity.ProfileVerificationActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** J4, J5, J6 and J15: the profile screens, the e-mail change, the migration and the Profile tab with logout. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    /**
     * The app's preference store. The assertions read and write USER_DETAILS_MODEL, LOGIN_STAGE
     * and IS_MIGRATED_V2 through it, the same keys the screens act on.
     */
    private UED_SharedPreferenceManager prefs;

    @Before
    public void setUp() throws Exception {
        AppTestSupport.prepare();
        // The store is fetched after prepare, so each test gets it from the prepared application.
        prefs = UED_SharedPreferenceManager.getInstance(RuntimeEnvironment.getApplication());
    }

    @Test
    public void completeProfileAfterSignIn() throws Exception {
        // With a null e-mail the new user has only a phone number, so the form starts with only
        // the mobile field filled.
        String userId = signedIn("9000000401", null);
        // The "skip" extra is what sign-in passes to this screen, and with it the Skip link is
        // usable on the second visit below.
        Activity profile = AppTestSupport.start(new Intent(RuntimeEnvironment.getApplication(), ProfileActivity.class).putExtra("skip", "skip"));
        TextView mobile = profile.findViewById(R.id.et_mobile_no);
        // The mobile field is filled asynchronously from the stored user, so the test waits for
        // non-empty text before comparing.
        AppTestSupport.waitFor(() -> mobile.getText().length() > 0);
        assertEquals("9000000401", mobile.getText().toString());
        assertEquals("+91", ((TextView) profile.findViewById(R.id.tv_phone_code)).getText().toString());
        ((EditText) profile.findViewById(R.id.et_name)).setText("Asha Rao");
        profile.findViewById(R.id.btn_gender_female).performClick();
        profile.findViewById(R.id.et_dob).performClick();
        // Tapping the date field opens a DatePickerDialog, and ShadowDialog hands back the most
        // recent one.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based. The test only checks that some date text appears and
        // that the saved dob is positive, not the exact value.
        picker.updateDate(1990, 4, 17);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppTestSupport.idle(100);
        assertTrue(((TextView) profile.findViewById(R.id.et_dob)).getText().length() > 0);
        // click looks the button up by its label, not by id.
        click(profile, "Save");
        // Saving opens Home and finishes the profile screen.
        assertEquals(HomeActivity.class.getName(), AppTestSupport.nextStarted(profile).getComponent().getClassName());
        assertTrue(profile.isFinishing());
        // The save finishes on the server after navigation, so the test polls until the user
        // record has a userName.
        AppTestSupport.waitFor(() -> serverUser(userId).has("userName"));
        JsonObject saved = serverUser(userId);
        assertEquals("Asha Rao", saved.get("userName").getAsString());
        // The female button is stored as "F", and a profile save is tagged with type "Profile".
        assertEquals("F", saved.get("gender").getAsString());
        assertEquals("Profile", saved.get("type").getAsString());
        assertTrue(saved.get("dob").getAsLong() > 0);

        // On a second visit with the skip extra, Skip goes straight to Home and finishes the
        // screen without saving.
        Activity again = AppTestSupport.start(new Intent(RuntimeEnvironment.getApplication(), ProfileActivity.class).putExtra("skip", "skip"));
        again.findViewById(R.id.tv_skip).performClick();
        assertEquals(HomeActivity.class.getName(), AppTestSupport.nextStarted(again).getComponent().getClassName());
        assertTrue(again.isFinishing());
    }

    @Test
    public void changeEmail() throws Exception {
        // Another user claims the taken address first, so the duplicate check below meets a real
        // conflict. Each signedIn call overwrites the stored user, so the second call leaves 501
        // signed in.
        signedIn("9000000502", "taken502@example.com");
        String userId = signedIn("9000000501", null);
        // Without the skip extra this is the plain profile screen.
        Activity profile = AppTestSupport.start(new Intent(RuntimeEnvironment.getApplication(), ProfileActivity.class));
        // Tapping the e-mail field opens the verification screen instead of editing the address in
        // place.
        profile.findViewById(R.id.et_email_id).performClick();
        Intent next = AppTestSupport.nextStarted(profile);
        assertEquals(ProfileVerificationActivity.class.getName(), next.getComponent().getClassName());
        Activity verify = AppTestSupport.start(next);
        EditText email = verify.findViewById(R.id.et_email_id);
        View otp = verify.findViewById(R.id.et_otp);
        // Until a code has been requested, neither the OTP box nor the Update button is shown.
        assertFalse(otp.isShown() || verify.findViewById(R.id.btn_update).isShown());

        email.setText("taken502@example.com");
        verify.findViewById(R.id.btn_otp).performClick();
        // The server refuses an address held by another account, and the OTP box stays hidden.
        AppTestSupport.waitFor(() -> AppTestSupport.shownTexts(verify).contains("This e-mail is already used by another account"));
        assertTrue(AppTestSupport.shownTexts(verify).contains("This e-mail is already used by another account"));
        assertFalse(otp.isShown());

        email.setText("asha501@example.com");
        verify.findViewById(R.id.btn_otp).performClick();
        // For a free address the request succeeds and the OTP box appears.
        AppTestSupport.waitFor(otp::isShown);
        // The code is read from the server's user record. The next line picks a six-digit value
        // that cannot equal it, so the first attempt is wrong on purpose.
        String sent = serverUser(userId).get("emailOtp").getAsString();
        ((EditText) otp).setText(sent.equals("000000") ? "111111" : "000000");
        verify.findViewById(R.id.btn_update).performClick();
        AppTestSupport.idle(100);
        // A wrong code shows the error and leaves the server's e-mail unset.
        assertTrue(AppTestSupport.shownTexts(verify).contains("Enter correct OTP"));
        assertFalse(serverUser(userId).has("email"));

        // The OTP holds only for the address it was sent to.
        email.setText("other501@example.com");
        ((EditText) otp).setText(sent);
        verify.findViewById(R.id.btn_update).performClick();
        // idle runs inside the condition so the main looper is pumped between polls.
        AppTestSupport.waitFor(() -> {
            AppTestSupport.idle(100);
            return AppTestSupport.shownTexts(verify).contains("OTP not sent!!!");
        });
        assertTrue(AppTestSupport.shownTexts(verify).contains("OTP not sent!!!"));
        assertFalse(serverUser(userId).has("email"));
        // The code is requested again for the right address. The test waits until the send button
        // hides and then reads emailOtp afresh, because this request may have issued a new code.
        email.setText("asha501@example.com");
        verify.findViewById(R.id.btn_otp).performClick();
        AppTestSupport.waitFor(() -> !verify.findViewById(R.id.btn_otp).isShown());
        ((EditText) otp).setText(serverUser(userId).get("emailOtp").getAsString());

        verify.findViewById(R.id.btn_update).performClick();
        // A correct code for the address it was sent to finishes the screen.
        AppTestSupport.waitFor(verify::isFinishing);
        assertTrue(verify.isFinishing());
        JsonObject user = serverUser(userId);
        assertEquals("asha501@example.com", user.get("email").getAsString());
        // The server marks the e-mail verified with "1", and the stored copy on the device carries
        // the same address and flag.
        assertEquals("1", user.get("isEmailVerified").getAsString());
        JsonObject stored = JsonParser.parseString(prefs.getPreference("USER_DETAILS_MODEL")).getAsJsonObject();
        assertEquals("asha501@example.com", stored.get("email").getAsString());
        assertEquals("1", stored.get("isEmailVerified").getAsString());
    }

    @Test
    public void migrationRunsUntilTheServerAnswers() throws Exception {
        // The stored user holds only phone fields and no userId. Home starts its lookup from this
        // state, and the server has no user for this number yet.
        prefs.setPreference("USER_DETAILS_MODEL", "{\"phoneNo\":\"9000000601\",\"phoneCode\":\"+91\"}");
        Activity home = AppTestSupport.start(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        // ViewModelProviders returns the UserViewModel already held for this activity, so this is
        // the error LiveData Home itself fills.
        LiveData<String> error = ViewModelProviders.of((FragmentActivity) home).get(UserViewModel.class).getErrorModelLiveData();
        AppTestSupport.waitFor(() -> error.getValue() != null);
        assertEquals("No user with this phone number", error.getValue());
        // A failed lookup leaves IS_MIGRATED_V2 false, so the migration is tried again on the next
        // start.
        assertFalse(prefs.getBooleanPreference("IS_MIGRATED_V2"));

        // signedIn overwrites the stored model with the full record. It is set back to phone-only
        // right after, so the second Home start runs the same lookup, this time against a known
        // user.
        String userId = signedIn("9000000601", "asha601@example.com");
        prefs.setPreference("USER_DETAILS_MODEL", "{\"phoneNo\":\"9000000601\",\"phoneCode\":\"+91\"}");
        AppTestSupport.start(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        // On success the flag is set and the stored model is replaced by the server's record,
        // including userId and e-mail.
        AppTestSupport.waitFor(() -> prefs.getBooleanPreference("IS_MIGRATED_V2"));
        assertTrue(prefs.getBooleanPreference("IS_MIGRATED_V2"));
        JsonObject stored = JsonParser.parseString(prefs.getPreference("USER_DETAILS_MODEL")).getAsJsonObject();
        assertEquals(userId, stored.get("userId").getAsString());
        assertEquals("asha601@example.com", stored.get("email").getAsString());
    }

    @Test
    public void profileTabEditAndLogout() throws Exception {
        String userId = signedIn("9000000701", null);
        // The flag is set so Home treats the stored user as already migrated.
        prefs.setPreference("IS_MIGRATED_V2", true);
        Activity home = AppTestSupport.start(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        home.findViewById(R.id.navigation_profile).performClick();
        AppTestSupport.idle(100);
        TextView name = home.findViewById(R.id.tv_name);
        // No name is saved yet, so the tab shows "Unknown". The mobile shows as Verified because
        // signedIn sent isMobileVerified "1", and the e-mail is pending because there is none.
        AppTestSupport.waitFor(() -> "Unknown".equals(name.getText().toString()));
        assertEquals("Unknown", name.getText().toString());
        assertEquals("9000000701", ((TextView) home.findViewById(R.id.tv_mobile)).getText().toString());
        assertEquals("Verified", ((TextView) home.findViewById(R.id.tv_verified_mobile)).getText().toString());
        assertEquals("Verification pending", ((TextView) home.findViewById(R.id.tv_verified_email)).getText().toString());

        ShadowActivity shadowHome = shadowOf(home);
        // The edit menu item starts ProfileActivity for a result, so the request comes from
        // getNextStartedActivityForResult.
        shadowHome.clickMenuItem(R.id.option_edit);
        ShadowActivity.IntentForResult edit = shadowHome.getNextStartedActivityForResult();
        assertEquals(ProfileActivity.class.getName(), edit.intent.getComponent().getClassName());
        Activity profile = AppTestSupport.start(edit.intent);
        // Opened from the tab without the skip extra, the Skip link is hidden.
        assertFalse(profile.findViewById(R.id.tv_skip).isShown());
        ((EditText) profile.findViewById(R.id.et_name)).setText("Ravi Kumar");
        profile.findViewById(R.id.btn_gender_male).performClick();
        click(profile, "Save");
        AppTestSupport.waitFor(() -> serverUser(userId).has("userName"));
        // Robolectric does not pass results between these activities by itself. The profile's
        // result code is handed to Home by hand, and the tab then shows the new name.
        shadowHome.receiveResult(edit.intent, shadowOf(profile).getResultCode(), null);
        AppTestSupport.waitFor(() -> "Ravi Kumar".equals(name.getText().toString()));
        assertEquals("Ravi Kumar", name.getText().toString());
        // A male choice shows as "Male" on the tab.
        assertEquals("Male", ((TextView) home.findViewById(R.id.tv_gender)).getText().toString());

        // Cancelling the logout dialog with the negative button keeps the stored user.
        home.findViewById(R.id.ll_logout).performClick();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        AppTestSupport.idle(100);
        assertTrue(prefs.getPreference("USER_DETAILS_MODEL").contains(userId));
        home.findViewById(R.id.ll_logout).performClick();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppTestSupport.idle(100);
        assertNull(prefs.getPreference("USER_DETAILS_MODEL"));
        assertFalse(prefs.getBooleanPreference("LOGIN_STAGE"));
        Intent intro = AppTestSupport.nextStarted(home);
        assertEquals(AppIntroActivity.class.getName(), intro.getComponent().getClassName());
        // getFlags is compared exactly, so the intent must carry NEW_TASK and CLEAR_TASK and
        // nothing else.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, intro.getFlags());
    }

    /** A user the server knows (as sign-in leaves it), stored on the device as signed in; returns its id. */
    private String signedIn(String phone, String email) {
        // The login request carries the phone, the "+91" code, a verified mobile flag and the
        // optional e-mail.
        ShubhUserDetailsDTOV2 login = new ShubhUserDetailsDTOV2();
        login.setPhoneNo(phone);
        login.setPhoneCode("+91");
        login.setIsMobileVerified("1");
        login.setEmail(email);
        // login answers with a list, and its first element is the created or known user.
        ShubhUserDetailsDTOV2 user = AppTestSupport.api().login(login).blockingFirst().getObject().get(0);
        // The returned user is stored as JSON and LOGIN_STAGE is set, so screens started
        // afterwards see a signed-in user. The id is returned for serverUser.
        prefs.setPreference("USER_DETAILS_MODEL", ApiResponseSingleObject.toJson(user));
        prefs.setPreference("LOGIN_STAGE", true);
        return user.getUserId();
    }

    /** The user as the server holds it, as JSON (the DTO has no getter for every field checked). */
    private static JsonObject serverUser(String userId) {
        // Blocks on the first emission of getProfile and serialises the first user in it.
        return JsonParser.parseString(ApiResponseSingleObject.toJson(AppTestSupport.api().getProfile(userId).blockingFirst().getObject().get(0))).getAsJsonObject();
    }

    private static void click(Activity activity, String text) {
        // Searches the touchable views under the window's decor view and clicks the first Button
        // whose text matches the label exactly. If none matches, it throws an AssertionError.
        for (View view : activity.getWindow().getDecorView().getTouchables()) {
            if (view instanceof Button && text.contentEquals(((Button) view).getText())) {
                view.performClick();
                return;
            }
        }
        throw new AssertionError("no button " + text);
    }
}
