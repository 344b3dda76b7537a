/*
 * Schedules and cancels WorkManager work by starting the system alarm command service with intents
 * built by CommandHandler. Each WorkSpec becomes one schedule intent carrying its generational id,
 * and cancel sends one stop intent for the given id.
 */
package app.core;

import android.content.Context;
import android.content.Intent;

import androidx.work.Logger;
import androidx.work.impl.Scheduler;
import androidx.work.impl.background.systemalarm.CommandHandler;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.model.WorkSpecKt;

public class SystemAlarmScheduler implements Scheduler {
    public static final String TAG = Logger.tagWithPrefix("SystemAlarmScheduler");

    public final Context context;

    public SystemAlarmScheduler(Context context) {
        // The application context is kept so that the scheduler does not hold on to whichever
        // component created it.
        this.context = context.getApplicationContext();
    }

    @Override
    public void schedule(WorkSpec... workSpecs) {
        // Specs are sent one by one, with one startService call each, and in array order.
        for (WorkSpec workSpec : workSpecs) {
            scheduleWork(workSpec);
        }
    }

    @Override
    public void cancel(String workSpecId) {
        Intent intent = CommandHandler.createStopWorkIntent(this.context, workSpecId);
        this.context.startService(intent);
    }

    @Override
    public boolean hasLimitedSchedulingSlots() {
        return true;
    }

    public final void scheduleWork(WorkSpec workSpec) {
        Logger.get().debug(TAG, "Scheduling work with workSpecId " + workSpec.id);
        Intent intent = CommandHandler.createScheduleWorkIntent(this.context, WorkSpecKt.generationalId(workSpec));
        this.context.startService(intent);
    }
}
