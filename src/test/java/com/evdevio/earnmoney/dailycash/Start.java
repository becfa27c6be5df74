/*
 * Boots the app as a launcher would and prints, depth-first, the text of every TextView on its
 * first screen.
 */
package com.evdevio.earnmoney.dailycash;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app in Robolectric as a launcher would, and prints the texts its first screen shows.
 * Not a test (the test run leaves it out): run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Matches the MAIN/LAUNCHER activities declared for this package in the manifest.
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
        // The first match is used; if there is none, get(0) throws and the run fails.
        ResolveInfo launcher = context.getPackageManager().queryIntentActivities(launch, 0).get(0);
        // Naming the component gives the built activity the same intent a launcher would send.
        launch.setClassName(context, launcher.activityInfo.name);
        Activity activity = Robolectric.buildActivity(Class.forName(launcher.activityInfo.name).asSubclass(Activity.class), launch).setup().get();
        System.out.println("Started " + launcher.activityInfo.name + ", showing:");
        // android.R.id.content holds the inflated layout, so the window decor is left out.
        print(activity.findViewById(android.R.id.content));
    }

    /**
     * Walks the tree depth-first: buttons and other TextView subclasses print their text indented
     * by two spaces, and other leaves print nothing.
     */
    private static void print(View view) {
        if (view instanceof TextView) {
            System.out.println("  " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
