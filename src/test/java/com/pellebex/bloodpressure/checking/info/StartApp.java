/*
 * Runs the app's launcher screen without a device. main runs the single test through JUnit and
 * turns its result into the process exit code. The test resolves the activity the manifest marks
 * for the launcher and builds it through setup. It then walks the whole view tree depth first,
 * printing the class name and text of every text view it meets.
 */
package com.pellebex.bloodpressure.checking.info;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app under Robolectric, the way the launcher does, and prints what its first screen
 * shows. Not a test: the README's start command runs its main method.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    public static void main(String[] args) {
        // Exit code 0 when the run succeeded and 1 otherwise, including when start throws.
        System.exit(new JUnitCore().run(StartApp.class).wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        // Resolving by the MAIN action and LAUNCHER category in this package keeps the started
        // screen in step with the manifest instead of naming a class here.
        ResolveInfo launcherActivity = context.getPackageManager().resolveActivity(launcher, 0);
        System.out.println("Started " + launcherActivity.activityInfo.name);
        Activity activity = Robolectric.buildActivity(
                Class.forName(launcherActivity.activityInfo.name).asSubclass(Activity.class), launcher)
                .setup().get();
        // Printing starts at the window's decor view, so text outside the content layout is
        // included as well.
        print(activity.getWindow().getDecorView());
    }

    private static void print(View view) {
        // Buttons and other TextView subclasses match too and are printed with their own simple
        // class names.
        if (view instanceof TextView) {
            System.out.println(view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        }
        // Children are visited in index order, each subtree fully before the next sibling.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
