/*
 * Robolectric tests of the launch screen. They check that the logo is fully visible at once, that
 * MainActivity starts and the splash finishes only once about 1.5 s of main-looper time has
 * passed, and that isNetworkAvailable follows the active network. Before each test, a live
 * ScheduleService binder is registered so that binding during launch connects.
 */
package com.ralbevel.gameq.activities;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;

import com.ralbevel.gameq.R;
import com.ralbevel.gameq.notifications.ScheduleService;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class LaunchActivityTest {

	// The system's part: Robolectric binds no service by itself.
	@Before
	public void bindScheduleService() {
		Application app = RuntimeEnvironment.getApplication();
		// Maps ScheduleService's component to a binder from a service that has actually been set
		// up, so bindService calls get a working ServiceBinder.
		shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, ScheduleService.class),
						Robolectric.setupService(ScheduleService.class).onBind(null));
	}

	@Test
	public void fadesInLogoThenOpensMainScreenAfterDelay() {
		// Taken before setup, so the idle time below is measured from before the delay was posted.
		long start = SystemClock.uptimeMillis();
		LaunchActivity activity = Robolectric.buildActivity(LaunchActivity.class).setup().get();
		View logo = activity.findViewById(R.id.launch_logo);
		assertEquals(View.VISIBLE, logo.getVisibility());
		assertEquals(1.0f, logo.getAlpha(), 0f);

		// Advances the looper clock to 1499 ms after start; since nothing has started yet, the
		// delay plus the first frame is longer than that.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(start + 1499 - SystemClock.uptimeMillis()));
		assertNull(shadowOf(activity).getNextStartedActivity());
		assertFalse(activity.isFinishing());

		// onCreate posts the delay after the first frame that setup runs (about 16 ms).
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void isNetworkAvailableFollowsActiveNetwork() {
		LaunchActivity activity = Robolectric.buildActivity(LaunchActivity.class).setup().get();
		// Robolectric's default connectivity reports an active network.
		assertTrue(activity.isNetworkAvailable());

		// With no active network info, the method must report false rather than fail.
		shadowOf(activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
		assertFalse(activity.isNetworkAvailable());
	}
}
