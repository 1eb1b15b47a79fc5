/*
 * Runs a task again and again on its own HandlerThread, waiting a fixed delay after each run ends.
 * Message 1 runs the task and queues itself again; message 2 clears the queue and quits the
 * looper. The volatile running flag is shared with caller threads so that stop() and postQuit()
 * can end the cycle.
 */
package com.mobile.auth.timer;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import java.util.concurrent.atomic.AtomicInteger;

public class RepeatingTimer {
	/**
	 * Gives each timer thread its own name: TimeThread0, TimeThread1 and so on.
	 */
	private static AtomicInteger threadCounter = new AtomicInteger();
	private HandlerThread thread;
	private Handler handler;
	private long intervalMillis = 500;
	private Runnable task;
	private volatile boolean running;
	
	public RepeatingTimer(final long intervalMillis, Runnable task) {
		// A zero or negative interval keeps the 500 ms default.
		if (intervalMillis > 0) {
			this.intervalMillis = intervalMillis;
		}

		// With a null task, no thread or handler is created.
		if (task != null) {
			this.task = task;
			
			thread = new HandlerThread("TimeThread" + threadCounter.getAndAdd(1));
			thread.start();
			
			running = true;
			
			handler = new Handler(thread.getLooper()) {
	
				// Message 1 runs the task and reschedules it; any other message shuts the timer down
				@Override
				public void handleMessage(Message msg) {

					super.handleMessage(msg);
					
					if (msg.what == 1) {
						RepeatingTimer.this.task.run();
						
						sendEmptyMessageDelayed(1, RepeatingTimer.this.intervalMillis);
						// The next run is queued before this check, so a stop() made during the
						// run still has that run removed here.
						if (!running) {
							removeMessages(1);
						}
					} else {
						this.removeCallbacksAndMessages(null);
						
						getLooper().quit();
					}
				}		
			};
			
			Message msg = handler.obtainMessage(1);

			msg.sendToTarget();
		}
	}
	
	public boolean isRunning() {
		return running;
	}
	
	public void stop() {
		running = false;
		
		handler.removeMessages(1);
	}
	
	public void start() {
		running = true;
		
		Message msg = handler.obtainMessage(1);
		msg.sendToTarget();
	}
	
	public void postQuit() {
		running = false;
		
		if (handler != null) {
			Message msg = handler.obtainMessage(2);
			msg.sendToTarget();
		}
	}
}
