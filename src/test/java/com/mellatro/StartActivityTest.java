/*
 * Robolectric tests that launch StartActivity and check what it does: the loading view and the
 * MyGlobal settings after startup, the fullscreen flag controlled by the "fullscreen" preference,
 * the decoration height measured on focus, and finishing on stop. Each test builds its own
 * activity, and the fullscreen test commits a preference between two launches.
 */
package com.mellatro;

import static org.junit.Assert.*;

import android.preference.PreferenceManager;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.mellatro.russian.Manifest;
import com.mellatro.russian.R;

import controlvariable.MyGlobal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {
    @Test
    public void launchShowsLoadingAndStoresRussianSettings() {
        // Seeding -1 proves that the 0 checked below was written during launch and is not a
        // leftover default.
        MyGlobal.chenhlech = -1;
        StartActivity activity = Robolectric.setupActivity(StartActivity.class);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.llLoading).getVisibility());
        assertEquals(0, MyGlobal.chenhlech);
        assertEquals(R.drawable.icon192,
                PreferenceManager.getDefaultSharedPreferences(activity).getInt("pref_icon", 0));
        assertEquals("russian", MyGlobal.end_name);
        // Slots that are not assigned stay 0, so the whole-array comparison also requires the
        // other 24 of the 31 category slots to be unset.
        int[] icons = new int[31];
        icons[0] = R.drawable.feature1;
        icons[1] = R.drawable.feature2;
        icons[2] = R.drawable.feature3;
        icons[3] = R.drawable.feature4;
        icons[21] = R.drawable.large_cate1;
        icons[22] = R.drawable.large_cate2;
        icons[23] = R.drawable.large_cate3;
        assertArrayEquals(icons, MyGlobal.cate_icon);
        assertArrayEquals(new String[]{"1677877", "1677878", "1677879"}, MyGlobal.flashcard_keyword);
        assertArrayEquals(new String[]{"Elementary", "Intermediate", "Advanced"}, MyGlobal.flashcard_keyword_show);
        assertEquals(activity.getPackageName() + ".permission.C2D_MESSAGE", Manifest.permission.C2D_MESSAGE);
    }

    @Test
    public void fullscreenIsDefaultAndStoredFalseClearsIt() {
        assertTrue(fullscreen(Robolectric.setupActivity(StartActivity.class).getWindow()));
        // commit writes synchronously, so the stored false is in place before the second launch
        // begins.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .edit().putBoolean("fullscreen", false).commit();
        assertFalse(fullscreen(Robolectric.setupActivity(StartActivity.class).getWindow()));
    }

    private static boolean fullscreen(Window window) {
        // Masks the window attribute flags with FLAG_FULLSCREEN; any nonzero result means the flag
        // is set.
        return (window.getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0;
    }

    @Test
    public void focusChangeMeasuresDecorationHeight() {
        StartActivity activity = Robolectric.setupActivity(StartActivity.class);
        activity.onWindowFocusChanged(true);
        int content = activity.getWindow().findViewById(Window.ID_ANDROID_CONTENT).getHeight();
        int display = activity.getWindowManager().getDefaultDisplay().getHeight();
        // Content must be strictly smaller than the display, so the expected difference below is
        // positive.
        assertTrue(content > 0 && content < display);
        // The private field must equal the display height minus the content height; for example,
        // an 800 display with 750 of content gives 50.
        assertEquals(display - content, (int) ReflectionHelpers.getField(activity, "chenhlech"));
    }

    @Test
    public void stopFinishes() {
        // setup() takes the activity through create, start and resume, so stop() runs from the
        // resumed state.
        ActivityController<StartActivity> controller = Robolectric.buildActivity(StartActivity.class).setup();
        controller.stop();
        assertTrue(controller.get().isFinishing());
    }
}
