/*
 * Turns the alarm broadcast into one notification titled with the app's name, whose tap starts
 * LaunchActivity and then dismisses the notification.
 */
package com.ralbevel.gameq.notifications;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;

import com.ralbevel.gameq.R;
import com.ralbevel.gameq.activities.LaunchActivity;

// Fired by the alarm that ScheduleService sets: posts the reminder, which opens the app.
public class NotifyReceiver extends BroadcastReceiver {

	/**
	 * A fixed ID means a later reminder replaces the one already shown instead of adding a second.
	 */
	private static final int NOTIFICATION_ID = 1;

	@Override
	public void onReceive(Context context, Intent intent) {
		// Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent across broadcasts
		// rather than creating a new one each time.
		PendingIntent contentIntent = PendingIntent.getActivity(context, 0, new Intent(context, LaunchActivity.class), PendingIntent.FLAG_UPDATE_CURRENT);
		NotificationCompat.Builder builder = new NotificationCompat.Builder(context)
						.setSmallIcon(android.R.drawable.ic_dialog_info)
						.setContentTitle(context.getString(R.string.app_name))
						.setContentIntent(contentIntent)
						.setAutoCancel(true);
		NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		// Needs a notification service; getSystemService is cast without a null check.
		notificationManager.notify(NOTIFICATION_ID, builder.build());
	}
}
