/*
 * One test traces the reminder path end to end. It launches LaunchActivity against a live
 * ScheduleService binder and checks that exactly one wake-up alarm falls two days later at 15:00.
 * Firing that alarm's PendingIntent must post a single auto-cancelling notification that opens
 * LaunchActivity. Stopping the activity must leave one service connection unbound.
 */
package com.ralbevel.gameq.notifications;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.ComponentName;
import android.os.Looper;

import com.ralbevel.gameq.activities.LaunchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;

import java.util.*;

@RunWith(RobolectricTestRunner.class)
public class ScheduleClientTest {

	@Test
	public void splashSchedulesReminderThatOpensApp() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, ScheduleService.class),
						Robolectric.setupService(ScheduleService.class).onBind(null));
		// Lower bound for the alarm time, whose seconds come from whenever the resume ran.
		long before = System.currentTimeMillis();
		ActivityController<LaunchActivity> controller = Robolectric.buildActivity(LaunchActivity.class).setup();
		controller.pause().resume(); // a second resume moves the alarm, bound by now

		List<ScheduledAlarm> alarms = shadowOf(app.getSystemService(AlarmManager.class)).getScheduledAlarms();
		// Two resumes leave one alarm, because the second replaces the first.
		assertEquals(1, alarms.size());
		assertEquals(AlarmManager.RTC_WAKEUP, alarms.get(0).getType());
		// Two days ahead at 15:00; only the seconds, kept from a resume after `before`, may differ.
		Calendar expected = Calendar.getInstance();
		expected.setTimeInMillis(before);
		// For example, a before time of Monday 09:30:20 gives Wednesday 15:00:20, because the
		// seconds are not reset.
		expected.add(Calendar.DAY_OF_YEAR, 2);
		expected.set(Calendar.HOUR_OF_DAY, 15);
		expected.set(Calendar.MINUTE, 0);
		long delta = alarms.get(0).getTriggerAtMs() - expected.getTimeInMillis();
		// Delta must be under a minute, and its positive remainder must fit in the elapsed time: a
		// trigger at 15:00:20.5 against 15:00:20.0 gives 500 ms, which needs at least 500 ms to
		// have passed.
		assertTrue(Math.abs(delta) < 60000 && (delta + 60000) % 60000 <= System.currentTimeMillis() - before);

		// Sending the PendingIntent queues the broadcast, and idling the main looper delivers it
		// to NotifyReceiver.
		alarms.get(0).operation.send();
		shadowOf(Looper.getMainLooper()).idle();
		List<Notification> posted = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications();
		assertEquals(1, posted.size());
		// The title is the app_name string, which resolves to this text.
		assertEquals("Game guide", shadowOf(posted.get(0)).getContentTitle());
		assertTrue((posted.get(0).flags & Notification.FLAG_AUTO_CANCEL) != 0);
		assertEquals(LaunchActivity.class.getName(), shadowOf(posted.get(0).contentIntent).getSavedIntent().getComponent().getClassName());

		controller.pause().stop();
		// Pause and stop unbind the client's single connection.
		assertEquals(1, shadowOf(app).getUnboundServiceConnections().size());
	}
}
