/*
 * Shares ConstraintTrackingWorker's package and reads or sets its mAreConstraintsUnmet and mFuture
 * fields directly. When constraints are flagged unmet, running the runnable makes the worker's
 * future a retry. Otherwise the future takes the delegate's result, and here that result is set
 * only after run returns.
 */
package androidx.work.impl.workers;

import static org.junit.Assert.assertEquals;

import android.content.ContextWrapper;

import androidx.work.Data;
import androidx.work.ListenableWorker.Result;
import androidx.work.WorkerParameters;
import androidx.work.impl.utils.futures.SettableFuture;

import java.util.List;
import java.util.UUID;

import org.junit.Test;

public class ConstraintWorkerRunnableTest {

    @Test
    public void retriesIfConstraintsUnmetElseTakesDelegateFuture() throws Exception {
        SettableFuture<Result> delegate = SettableFuture.create();
        ConstraintTrackingWorker worker = worker();
        worker.mAreConstraintsUnmet = true;
        new ConstraintWorkerRunnable(worker, delegate).run();
        assertEquals(Result.retry(), worker.mFuture.get());

        worker = worker();
        new ConstraintWorkerRunnable(worker, delegate).run();
        delegate.set(Result.success());
        assertEquals(Result.success(), worker.mFuture.get());
    }

    /**
     * Builds a fresh worker from a context wrapping null, a random id, empty input, an empty list
     * and a same-thread executor.
     */
    private static ConstraintTrackingWorker worker() {
        return new ConstraintTrackingWorker(new ContextWrapper(null), new WorkerParameters(UUID.randomUUID(), Data.EMPTY,
                List.of(), new WorkerParameters.RuntimeExtras(), 0, Runnable::run, null, null, null, null));
    }
}
