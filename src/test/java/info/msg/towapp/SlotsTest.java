/*
 * Drives the MFU and LFU screens through a started MainActivity against the MyPref preferences
 * file. SCREENS and KEYS are paired by index, so one loop covers both screens. Tests write
 * preferences before their first screen call, which creates the activity lazily, so the fragments
 * load those values when they start. The helpers then find a fragment's view, read its text and
 * tap its buttons.
 */
package info.msg.towapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

/** The MFU and LFU jobs, through MainActivity: each screen's container id goes with its keys' prefix. */
@RunWith(RobolectricTestRunner.class)
public class SlotsTest {
    /**
     * Index i pairs a container with its key prefix, and a slot number follows the prefix: for
     * LFU, slot 2 is "edit_lfu" plus "2", which gives edit_lfu2.
     */
    private static final int[] SCREENS = {R.id.mfu, R.id.lfu};
    private static final String[] KEYS = {"edit", "edit_lfu"};

    private final SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("MyPref", Context.MODE_PRIVATE);
    private MainActivity activity;

    private View screen(int container) {
        // Creating the activity on first use, and not in a setup method, lets a test store
        // preferences that the screens read when they are created.
        if (activity == null) {
            activity = Robolectric.setupActivity(MainActivity.class);
        }
        return activity.getSupportFragmentManager().findFragmentById(container).getView();
    }

    private static String text(View screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Taps a Saved button holding "to share" and checks the plain-text ACTION_SEND it starts. */
    private Intent shared(int container, int button) {
        screen(container).findViewById(button).performClick();
        // The intent that the click started is read back from the activity's shadow.
        Intent sent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("text/plain", sent.getType());
        assertEquals("to share", sent.getStringExtra(Intent.EXTRA_TEXT));
        return sent;
    }

    @Test
    public void saveShowsTextOnSavedButtonAndStoresItUnderTheScreensOwnKey() {
        for (int i = 0; i < 2; i++) {
            View screen = screen(SCREENS[i]);
            ((EditText) screen.findViewById(R.id.editText2)).setText("hello " + i);
            screen.findViewById(R.id.save2).performClick();
            assertEquals("hello " + i, text(screen, R.id.Savedbutton2));
            assertEquals("hello " + i, prefs.getString(KEYS[i] + "2", null));
            assertNull(prefs.getString(KEYS[1 - i] + "2", null));
            // Clearing is needed: at i = 1 the null check looks at edit2, which the first pass set
            // to "hello 0".
            prefs.edit().clear().commit();
        }
    }

    @Test
    public void reloadFillsSavedSlotsAndLeavesOthersAtTheLayoutsText() {
        for (String key : KEYS) {
            // Slot 2 is stored as an empty string and slot 3 is not stored at all. The screens
            // should show the empty value as empty, while the missing one keeps the layout's saved
            // label.
            prefs.edit().putString(key + "1", "kept").putString(key + "2", "").commit();
        }
        for (int container : SCREENS) {
            View screen = screen(container);
            assertEquals("kept", text(screen, R.id.editText1));
            assertEquals("kept", text(screen, R.id.Savedbutton1));
            assertEquals("", text(screen, R.id.editText2));
            assertEquals("", text(screen, R.id.Savedbutton2));
            assertEquals(activity.getString(R.string.saved), text(screen, R.id.Savedbutton3));
        }
    }

    @Test
    public void mfuSharesToWhatsAppOrToastsWhenItIsMissing() {
        prefs.edit().putString("edit3", "to share").commit();
        assertEquals("com.whatsapp", shared(R.id.mfu, R.id.Savedbutton3).getPackage());

        // With activity checks on, starting an intent that no installed activity resolves throws.
        // This second tap therefore takes the path where the target package is missing.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        screen(R.id.mfu).findViewById(R.id.Savedbutton3).performClick();
        assertEquals(activity.getString(R.string.toast), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void lfuSharesPlainText() {
        prefs.edit().putString("edit_lfu1", "to share").commit();
        shared(R.id.lfu, R.id.Savedbutton1);
    }

    @Test
    public void tappingABoxGivesAllThreeTheEditTextBackground() {
        for (int container : SCREENS) {
            View screen = screen(container);
            screen.findViewById(R.id.editText2).performClick();
            for (int id : new int[] {R.id.editText1, R.id.editText2, R.id.editText3}) {
                assertEquals(android.R.drawable.edit_text,
                        shadowOf(screen.findViewById(id).getBackground()).getCreatedFromResId());
            }
        }
    }

    @Test
    public void everySecondSaveMakesAnAd() throws Exception {
        // The ad field is read by reflection: after one save it is still null, and the second save
        // sets it.
        Field admob = LFU.class.getDeclaredField("admob");
        admob.setAccessible(true);
        View screen = screen(R.id.lfu);
        // The screen call above has already created the activity, so it is not null here.
        Object lfu = activity.getSupportFragmentManager().findFragmentById(R.id.lfu);
        screen.findViewById(R.id.save1).performClick();
        assertNull(admob.get(lfu));
        screen.findViewById(R.id.save3).performClick();
        assertNotNull(admob.get(lfu));
    }
}
