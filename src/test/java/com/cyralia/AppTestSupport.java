package com.cyralia;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyralia.bl.api.ApiInterface;
import com.cyralia.bl.api.ApiResponseSingleObject;
import com.cyralia.bl.dto.v2.ShubhUserDetailsDTOV2;
import com.cyralia.bl.managers.RetrofitManager;
import com.cyralia.bl.storage.UED_SharedPreferenceManager;
import com.cyralia.stubserver.StubServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.BindException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Test helpers: the replacement server, the launcher as the manifest names it, waiting for replies, signed-in users. */
public final class AppTestSupport {
    private static StubServer server;
    private static final String[][] SINGLETONS = {
            {"androidx.lifecycle.ViewModelProvider$AndroidViewModelFactory", "sInstance"},
            {"androidx.work.impl.WorkManagerImpl", "sDefaultInstance"},
            {"androidx.work.impl.WorkManagerImpl", "sDelegatedInstance"},
            {"com.google.android.material.snackbar.SnackbarManager", "snackbarManager"}};

    private AppTestSupport() {
    }

    /**
     * Before each test: starts the replacement server on this machine once per JVM (the app's settings point at
     * 8080, the drive at 80), and drops the process-wide view-model factory, WorkManager and snackbar queue,
     * which would still hold an earlier test's Application or main looper.
     */
    public static synchronized void prepare() throws Exception {
        for (String[] singleton : SINGLETONS) {
            Field field = Class.forName(singleton[0]).getDeclaredField(singleton[1]);
            field.setAccessible(true);
            field.set(null, null);
        }
        if (server != null) return;
        try {
            server = StubServer.start(8080, 80);
        } catch (BindException alreadyRunning) {
            // another sandbox of this JVM started it already
        }
    }

    /** The activity that the manifest's MAIN/LAUNCHER intent names, created and resumed. */
    public static Activity launch() throws Exception {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        return start(intent);
    }

    @SuppressWarnings("unchecked")
    public static Activity start(Intent intent) throws Exception {
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Runs the main looper for the given time, as the app's delayed posts need. */
    public static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Lets background replies arrive on the main looper until the condition holds (at most 10 s). */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Types into a search field. First runs the half of the list's filter that Android runs on a worker thread (the
     * test host runs both halves at once on the main thread): it must leave what the list shows alone.
     */
    public static void search(TextView field, RecyclerView list, String text) throws Exception {
        int shown = list.getAdapter().getItemCount();
        Method worker = Filter.class.getDeclaredMethod("performFiltering", CharSequence.class);
        worker.setAccessible(true);
        worker.invoke(((Filterable) list.getAdapter()).getFilter(), text);
        assertEquals("changed by the worker's half of the filter", shown, list.getAdapter().getItemCount());
        field.setText(text);
    }

    public static Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The texts (or hints of empty fields) of the views shown on the activity's screen. */
    public static List<String> shownTexts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) return;
        if (view instanceof TextView) {
            TextView tv = (TextView) view;
            CharSequence text = tv.getText().length() > 0 ? tv.getText() : tv.getHint();
            if (text != null && text.length() > 0) texts.add(text.toString());
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), texts);
        }
    }

    private static long phone = 8000000000L + System.currentTimeMillis() % 1000000000L;

    /** The app's own Retrofit API to the server. */
    public static ApiInterface api() {
        return RetrofitManager.getInstance(RuntimeEnvironment.getApplication()).getPublicApiService();
    }

    /** A new user (fresh phone number) created on the server and stored as the app stores it after sign-in. */
    public static synchronized ShubhUserDetailsDTOV2 signIn() {
        ShubhUserDetailsDTOV2 login = new ShubhUserDetailsDTOV2();
        login.setPhoneNo(String.valueOf(phone++));
        login.setPhoneCode("+91");
        login.setIsMobileVerified("1");
        ShubhUserDetailsDTOV2 user = api().login(login).blockingFirst().getObject().get(0);
        UED_SharedPreferenceManager prefs = UED_SharedPreferenceManager.getInstance(RuntimeEnvironment.getApplication());
        prefs.setPreference("USER_DETAILS_MODEL", ApiResponseSingleObject.toJson(user));
        prefs.setPreference("LOGIN_STAGE", true);
        prefs.setPreference("IS_MIGRATED_V2", true);
        return user;
    }
}
