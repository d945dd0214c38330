package com.cyralia;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the program as the README says: the replacement server and the manifest's launcher activity in
 * Robolectric, following the screens it opens, and prints the texts on the screen it reaches.
 * Not part of the test run (surefire excludes it); run with: mvn -B -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void run() throws Exception {
        AppTestSupport.prepare();
        Activity activity = AppTestSupport.launch();
        for (int hops = 0; hops < 5; hops++) {
            AppTestSupport.idle(1000);
            Intent next = AppTestSupport.nextStarted(activity);
            if (next == null || next.getComponent() == null) break;
            activity = AppTestSupport.start(next);
        }
        System.out.println("Screen: " + activity.getClass().getSimpleName());
        for (String text : AppTestSupport.shownTexts(activity)) System.out.println("  " + text);
    }
}
