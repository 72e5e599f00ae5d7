/*
 * Local bound service whose only job is scheduling a wake-up alarm that broadcasts to
 * NotifyReceiver at a given wall-clock time. Clients reach it through ServiceBinder.getService,
 * which only works inside this package and process.
 */
package com.ralbevel.gameq.notifications;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import java.util.Calendar;

public class ScheduleService extends Service {

	// One request code, so that each new time replaces the last alarm.
	private static final int REQUEST_CODE = 0;

	private final IBinder mBinder = new ServiceBinder();

	public class ServiceBinder extends Binder {
		ScheduleService getService() {
			return ScheduleService.this;
		}
	}

	@Override
	public IBinder onBind(Intent intent) {
		return mBinder;
	}

	public void setAlarm(Calendar c) {
		Intent intent = new Intent(this, NotifyReceiver.class);
		// The same intent and request code yield the same PendingIntent, and AlarmManager.set with
		// an equal PendingIntent replaces the earlier alarm.
		PendingIntent pendingIntent = PendingIntent.getBroadcast(this, REQUEST_CODE, intent, PendingIntent.FLAG_UPDATE_CURRENT);
		AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
		// RTC_WAKEUP reads the time as wall-clock milliseconds and wakes the device; a time
		// already past fires at once.
		alarmManager.set(AlarmManager.RTC_WAKEUP, c.getTimeInMillis(), pendingIntent);
	}
}
