package app.core;

import android.content.Context;
import android.content.Intent;

public class SystemAlarmScheduler implements Scheduler {
    public static final String TAG = Logger.makeTag("SystemAlarmScheduler");

    public final Context context;

    public SystemAlarmScheduler(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public void schedule(WorkSpec... workSpecs) {
        for (WorkSpec workSpec : workSpecs) {
            scheduleWork(workSpec);
        }
    }

    @Override
    public void cancel(String workSpecId) {
        Intent intent = androidx.work.impl.background.systemalarm.a.g(this.context, workSpecId);
        this.context.startService(intent);
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    public final void scheduleWork(WorkSpec workSpec) {
        Logger.get().debug(TAG, "Scheduling work with workSpecId " + workSpec.id);
        Intent intent = androidx.work.impl.background.systemalarm.a.f(this.context, WorkSpecMapper.toWorkId(workSpec));
        this.context.startService(intent);
    }
}
