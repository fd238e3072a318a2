/*
 * Holds helpers that boot activities from real intents; AppTest builds on them, and one test
 * prints what they reach. launch advances the main looper five seconds between the launcher
 * activity and the one it starts, so the splash timer has fired by then.
 */
package app.atiyeh.academy;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import app.state.BindingHolder;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The start: opens the launcher activity as the phone does, runs the splash out, prints the web screen. */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        System.out.println("Activity: " + launch().getClass().getName() + "\nWebView URL: " + BindingHolder.getBinding().webView.getUrl());
    }

    public static Activity launch() throws Exception {
        Activity splash = start(RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("app.atiyeh.academy"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        return start(shadowOf(splash).getNextStartedActivity());
    }

    /**
     * Builds the activity named in the intent's component and takes it through create to resume.
     * An intent without a component throws, and so does a class that isn't an Activity, at
     * asSubclass.
     */
    public static Activity start(Intent intent) throws Exception {
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class),
                intent).setup().get();
    }
}
