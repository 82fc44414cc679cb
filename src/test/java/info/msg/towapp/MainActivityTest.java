/*
 * Starts MainActivity and checks that its two containers hold an MFU and an LFU fragment, each
 * with its Saved button 3 on screen.
 */
package info.msg.towapp;

import static org.junit.Assert.assertTrue;

import android.support.v4.app.FragmentManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startShowsMfuAndLfuScreens() {
        FragmentManager fragments = Robolectric.setupActivity(MainActivity.class).getSupportFragmentManager();
        assertTrue(fragments.findFragmentById(R.id.mfu) instanceof MFU);
        assertTrue(fragments.findFragmentById(R.id.lfu) instanceof LFU);
        // Each lookup runs inside that fragment's own view, because both layouts use the id
        // Savedbutton3.
        assertTrue(fragments.findFragmentById(R.id.mfu).getView().findViewById(R.id.Savedbutton3).isShown());
        assertTrue(fragments.findFragmentById(R.id.lfu).getView().findViewById(R.id.Savedbutton3).isShown());
    }
}
