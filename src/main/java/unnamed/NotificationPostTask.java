/*
 * Runnable that builds the holder's notification, stores it back on the holder, then posts it
 * through the holder's manager under the holder's id.
 */
package unnamed;

public final class NotificationPostTask implements Runnable{

	public final NotificationHolder task;

	public NotificationPostTask(NotificationHolder holder){
		task = holder;
	}

	@Override
	public final void run() {
		task.notification = task.builder.build();
		task.manager.notify(task.id, task.notification);
	}
}
