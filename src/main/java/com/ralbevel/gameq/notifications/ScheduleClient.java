/*
 * Binds to ScheduleService and passes alarm times to it. Binding is asynchronous, so a time asked
 * for before onServiceConnected is kept in mPendingTime and sent once the binder arrives. Only the
 * latest such time survives, because each call overwrites the last. Callers bind first, set times
 * at any point, and unbind when done; unbinding happens only if the bind call succeeded.
 */
package com.ralbevel.gameq.notifications;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.Calendar;

public class ScheduleClient {

	private Context mContext;
	private ScheduleService mBoundService;
	/**
	 * Holds bindService's result, so unbinding is attempted only after a bind the system accepted.
	 */
	private boolean mIsBound;
	// A time asked for before the service connected; it is handed on when it does.
	private Calendar mPendingTime;

	private ServiceConnection mConnection = new ServiceConnection() {
		@Override
		public void onServiceConnected(ComponentName className, IBinder service) {
			// The cast works only for the local ServiceBinder, which means the service runs in
			// this process.
			mBoundService = ((ScheduleService.ServiceBinder) service).getService();
			if (mPendingTime != null) {
				mBoundService.setAlarm(mPendingTime);
				mPendingTime = null;
			}
		}

		@Override
		public void onServiceDisconnected(ComponentName className) {
			// Later times go to mPendingTime again until a new connection delivers a binder.
			mBoundService = null;
		}
	};

	public ScheduleClient(Context context) {
		mContext = context;
	}

	public void doBindService() {
		mIsBound = mContext.bindService(new Intent(mContext, ScheduleService.class), mConnection, Context.BIND_AUTO_CREATE);
	}

	public void setAlarmForNotification(Calendar c) {
		if (mBoundService != null)
			mBoundService.setAlarm(c);
		else
			mPendingTime = c;
	}

	public void doUnbindService() {
		if (mIsBound) {
			// mBoundService is not cleared here, so a time set after unbinding can still reach the
			// old service object.
			mContext.unbindService(mConnection);
			mIsBound = false;
		}
	}
}
