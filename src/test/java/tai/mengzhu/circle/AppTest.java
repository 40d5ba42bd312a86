/*
 * Checks under Robolectric that the application object the runner builds is an App and that
 * App.getContext returns that same instance once onCreate has run.
 */
package tai.mengzhu.circle;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starts the app: the host creates App from the manifest. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {
    @Test
    public void hostCreatesAppAndItHandsOnItsContext() {
        Application application = RuntimeEnvironment.getApplication();
        assertTrue(application instanceof App);
        // assertSame, not assertEquals: the stored context must be the application object itself.
        assertSame(application, App.getContext());
    }
}
