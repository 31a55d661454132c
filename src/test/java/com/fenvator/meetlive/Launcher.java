package com.fenvator.meetlive;

import android.app.Activity;
import android.content.Intent;

import com.fenvator.meetlive.corepart.startup.StartUpActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's start command: starts the app from its launcher activity under Robolectric, lets it settle and
 * prints what the screen shows. Named so that the plain test run skips it. With -Dlauncher.email=... (one of the
 * seed's users) it starts with that login stored, as after an earlier sign-in.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {
    @Test
    public void start() {
        AppRunner app = new AppRunner();
        String email = System.getProperty("launcher.email");
        if (email != null) {
            app.startLoggedIn(email); // as if this login had been stored by an earlier run
        } else {
            app.start(StartUpActivity.class, new Intent(Intent.ACTION_MAIN));
        }
        Activity shown = app.settle(Long.getLong("launcher.millis", 10000));
        System.out.println("Activity: " + shown.getClass().getName());
        for (String text : app.visibleTexts()) System.out.println("  " + text);
    }
}
