package com.fenvator.meetlive;

import android.app.Activity;
import android.app.Dialog;
import android.app.Instrumentation;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.android.vending.billing.BillingStandIn;
import com.fenvator.meetlive.backend.BackendServer;
import com.fenvator.meetlive.backend.ServerSeed;
import com.fenvator.meetlive.corepart.startup.StartUpActivity;
import com.fenvator.meetlive.standin.net.NetStandIn;
import com.fenvator.meetlive.utils.HashUtil;
import com.fenvator.meetlive.utils.StoreUtil;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app as the phone would under Robolectric: starts an activity, and whenever the app starts another
 * activity of its own, builds and shows that one too, letting the main looper run in between.
 */
public class AppRunner {
    private final List<Activity> started = new ArrayList<>();
    /** For stopCovered(): each activity's controller, and the activities stopped under another one. */
    private final Map<Activity, ActivityController<? extends Activity>> controllers = new HashMap<>();
    private final List<Activity> covered = new ArrayList<>();
    private boolean stopCovered;
    /** Activities whose result has gone back to their caller. */
    private final List<Activity> answered = new ArrayList<>();
    /** Intents the app sent to other apps (picker, camera, browser, mail, store), oldest first. */
    private final List<Intent> outside = new ArrayList<>();

    public AppRunner() {
        NetStandIn.ensureStarted();
        // the Play Store's billing service, as bindService finds it on a phone
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(
                new Intent(BillingStandIn.BIND_ACTION).setPackage(BillingStandIn.PACKAGE), BillingStandIn.COMPONENT,
                new BillingStandIn(RuntimeEnvironment.getApplication()));
        // A new run of the program: no EventBus subscribers left over from an earlier test's activities.
        try {
            Field defaultInstance = EventBus.class.getDeclaredField("defaultInstance");
            defaultInstance.setAccessible(true);
            defaultInstance.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public Activity start(Class<? extends Activity> cls, Intent intent) {
        Activity below = stopCovered ? top() : null;
        if (below != null && !below.isFinishing() && !below.isDestroyed()) {
            // stopped before the new one starts: the stand-in server answers at once, a real one after the stop
            controllers.get(below).pause().stop();
            covered.add(below);
        }
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup();
        Activity a = controller.get();
        controllers.put(a, controller);
        started.add(a);
        return a;
    }

    /**
     * From now on, as on a phone: the activity below a newly started one is paused and stopped, and when the one above
     * finishes, that one is paused, the one below comes back (restart, resume) and the finished one is destroyed.
     */
    public AppRunner stopCovered() {
        stopCovered = true;
        return this;
    }

    /** Pauses, stops and destroys the activities that have finished, at once (settle does it as it goes). */
    public void followFinished() {
        if (!stopCovered) return;
        for (Activity done : new ArrayList<>(started)) {
            if (!done.isFinishing() || done.isDestroyed()) continue;
            ActivityController<? extends Activity> controller = controllers.get(done);
            if (covered.remove(done)) {
                controller.destroy();
                continue;
            }
            controller.pause();
            Activity back = top();
            if (back != null && covered.remove(back)) controllers.get(back).restart().resume();
            controller.stop().destroy();
        }
    }

    /**
     * Starts the app from its launcher activity with a stored e-mail login, as after an earlier sign-in, and lets it
     * settle: the app logs in by itself and shows the home screen. The seed's users log in with "123456".
     */
    public Activity startLoggedIn(String email) {
        StoreUtil.store(RuntimeEnvironment.getApplication(), "account", email, "email");
        StoreUtil.store(RuntimeEnvironment.getApplication(), "account", HashUtil.getMD5String("123456"), "password");
        start(StartUpActivity.class, new Intent(Intent.ACTION_MAIN));
        return settle(3000);
    }

    /**
     * The server is served from its seed with one text in it replaced, through the setting meetlive.server.seed (the
     * caller clears it afterwards).
     */
    public static void useSeedWith(String text, String replacement) throws IOException {
        String seed;
        try (InputStream in = ServerSeed.class.getResourceAsStream("server-seed.json")) {
            seed = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        File file = File.createTempFile("server-seed", ".json");
        file.deleteOnExit();
        Files.write(file.toPath(), seed.replace(text, replacement).getBytes(StandardCharsets.UTF_8));
        System.setProperty("meetlive.server.seed", file.getPath());
        BackendServer.reset();
    }

    /** A small picture file, as a photo picked from the album or taken with the camera. */
    public static File photo() throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF3366CC);
        File file = File.createTempFile("photo", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Lets the app run for the given time, following the activities it starts. */
    public Activity settle(long millis) {
        for (long t = 0; t < millis; t += 100) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            followStartedActivities();
            deliverResults();
            followFinished();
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
            Instrumentation.ActivityResult paymentSheet = BillingStandIn.answer(next);
            if (paymentSheet != null) { // the Play Store's payment sheet answers the activity that opened it
                shadowOf(top()).receiveResult(next, paymentSheet.getResultCode(), paymentSheet.getResultData());
                continue;
            }
            ComponentName c = next.getComponent();
            if (c == null || !c.getPackageName().equals(RuntimeEnvironment.getApplication().getPackageName())) {
                outside.add(next);
                continue;
            }
            try {
                start((Class<? extends Activity>) Class.forName(c.getClassName()), next);
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /**
     * As the system does: when an activity started for a result finishes, its result goes to the activity below it
     * (onActivityResult, which hands it on to the fragment that asked).
     */
    private void deliverResults() {
        for (int i = started.size() - 1; i > 0; i--) {
            Activity done = started.get(i);
            if (!done.isFinishing() || answered.contains(done)) continue;
            answered.add(done);
            for (int j = i - 1; j >= 0; j--) {
                Activity caller = started.get(j);
                if (caller.isFinishing() || caller.isDestroyed()) continue;
                try {
                    shadowOf(caller).receiveResult(done.getIntent(), shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
                } catch (RuntimeException notStartedForResult) {
                    // started with startActivity: no result goes back
                }
                break;
            }
        }
    }

    /** The latest intent the app sent to another app with this action (e.g. Intent.ACTION_PICK), or null. */
    public Intent outsideIntent(String action) {
        for (int i = outside.size() - 1; i >= 0; i--) {
            if (action.equals(outside.get(i).getAction())) return outside.get(i);
        }
        return null;
    }

    /** Answers the latest outside intent with this action as that app would, to the top activity. */
    public void answerOutside(String action, int resultCode, Intent data) {
        shadowOf(top()).receiveResult(outsideIntent(action), resultCode, data);
    }

    /**
     * Taps this text (or an icon with this content description) as a finger would: at its middle, so the tap reaches
     * the view there that takes it (itself, a parent, or a view under it).
     */
    public void clickText(String text) {
        View root = top().getWindow().getDecorView();
        View v = find(root, text);
        Dialog d = ShadowDialog.getLatestDialog();
        if (v == null && d != null && d.isShowing()) v = find(d.getWindow().getDecorView(), text);
        if (v == null) throw new AssertionError("no visible \"" + text + "\" in " + visibleTexts());
        // an item of a list (e.g. of a dialog): the list takes the tap on the item
        for (View item = v; item.getParent() instanceof View; item = (View) item.getParent()) {
            if (item.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) item.getParent();
                int position = list.getPositionForView(item);
                list.performItemClick(item, position, list.getItemIdAtPosition(position));
                ShadowLooper.idleMainLooper();
                return;
            }
        }
        tap(v);
    }

    /** Taps the view at its middle as a finger would, through its window: the view there that takes touches gets it. */
    public void tap(View v) {
        // scrolled into sight first, as a person would
        v.requestRectangleOnScreen(new Rect(0, 0, v.getWidth(), v.getHeight()), true);
        ShadowLooper.idleMainLooper();
        View root = v.getRootView();
        int[] at = new int[2];
        v.getLocationInWindow(at);
        float x = at[0] + v.getWidth() / 2f, y = at[1] + v.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
    }

    /** The fragment of this class that the top activity holds (e.g. one tab of the home screen). */
    public <T extends Fragment> T fragment(Class<T> cls) {
        for (Fragment f : ((FragmentActivity) top()).getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) return cls.cast(f);
        }
        throw new AssertionError(cls.getSimpleName() + " is not in " + top());
    }

    /** Drags a finger from the middle of the view by dy pixels (positive = down), e.g. to refresh a list or load more. */
    public void drag(View v, float dy) {
        long t = SystemClock.uptimeMillis();
        float x = v.getWidth() / 2f, y = v.getHeight() / 2f;
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, x, y + dy / 2, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, x, y + dy, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, x, y + dy, 0));
    }

    private static View find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && text.equals(String.valueOf(((TextView) v).getText()).trim())) return v;
        if (text.equals(String.valueOf(v.getContentDescription()))) return v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View f = find(g.getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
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
