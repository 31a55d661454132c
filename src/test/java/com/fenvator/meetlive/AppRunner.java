package com.fenvator.meetlive;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenvator.meetlive.corepart.startup.StartUpActivity;
import com.fenvator.meetlive.standin.net.NetStandIn;
import com.fenvator.meetlive.utils.StoreUtil;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app as the phone would under Robolectric: starts an activity, and whenever the app starts another
 * activity of its own, builds and shows that one too, letting the main looper run in between.
 */
public class AppRunner {
    private final List<Activity> started = new ArrayList<>();

    public AppRunner() {
        NetStandIn.ensureStarted();
    }

    public Activity start(Class<? extends Activity> cls, Intent intent) {
        Activity a = Robolectric.buildActivity(cls, intent).setup().get();
        started.add(a);
        return a;
    }

    /**
     * Starts the app from its launcher activity with a stored e-mail login, as after an earlier sign-in, and lets it
     * settle: the app logs in by itself and shows the home screen. The seed's users log in with "123456".
     */
    public Activity startLoggedIn(String email) {
        StoreUtil.store(RuntimeEnvironment.getApplication(), "account", email, "email");
        StoreUtil.store(RuntimeEnvironment.getApplication(), "account", "123456", "password");
        start(StartUpActivity.class, new Intent(Intent.ACTION_MAIN));
        return settle(3000);
    }

    /** Lets the app run for the given time, following the activities it starts. */
    public Activity settle(long millis) {
        for (long t = 0; t < millis; t += 100) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            followStartedActivities();
        }
        return top();
    }

    /** The newest activity that has not finished. */
    public Activity top() {
        for (int i = started.size() - 1; i >= 0; i--) {
            if (!started.get(i).isFinishing() && !started.get(i).isDestroyed()) return started.get(i);
        }
        return started.isEmpty() ? null : started.get(started.size() - 1);
    }

    @SuppressWarnings("unchecked")
    private void followStartedActivities() {
        Intent next;
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            ComponentName c = next.getComponent();
            if (c == null || !c.getPackageName().equals(RuntimeEnvironment.getApplication().getPackageName())) continue;
            try {
                start((Class<? extends Activity>) Class.forName(c.getClassName()), next);
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** The texts a person sees: the visible texts of the top activity and of the dialog shown over it. */
    public List<String> visibleTexts() {
        List<String> texts = new ArrayList<>();
        Activity a = top();
        if (a != null) collect(a.getWindow().getDecorView(), texts);
        Dialog d = ShadowDialog.getLatestDialog();
        if (d != null && d.isShowing()) collect(d.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View v, List<String> texts) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t != null && t.toString().trim().length() > 0) texts.add(t.toString().trim());
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), texts);
        }
    }
}
