package info.msg.towapp;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

/**
 * Launcher activity: shows the MFU screen above the LFU screen.
 */
public class MainActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // On a re-creation the fragment manager restores both fragments itself.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.mfu, new MFU())
                    .add(R.id.lfu, new LFU())
                    .commit();
        }
    }
}
