/*
 * Passes a worker's inner future through to the worker's own result once it is ready, or asks the
 * worker to retry if its constraints have become unmet.
 */
package androidx.work.impl.workers;

import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.google.common.util.concurrent.ListenableFuture;

public class ConstraintWorkerRunnable implements Runnable {
    public final ConstraintTrackingWorker worker;
    public final ListenableFuture future;

    public ConstraintWorkerRunnable(ConstraintTrackingWorker worker, ListenableFuture future) {
        this.worker = worker;
        this.future = future;
    }

    @Override
    public void run() {
        // Under the worker's lock, the unmet check and the choice of result happen as one step
        // with respect to other code that locks mLock.
        synchronized (worker.mLock) {
            if (worker.mAreConstraintsUnmet) {
                worker.setFutureRetry();
            } else {
                worker.mFuture.setFuture(future);
            }
        }
    }
}
