/*
 * Drains queued events to an EventBus on whichever thread runs it. Each pass waits up to one
 * second for the queue to fill, takes the head, and posts it outside the queue lock. When a second
 * check still finds the queue empty, it clears running and returns; running is also cleared on
 * interruption or on any exception thrown by post.
 */
package unnamed;

import java.util.logging.Level;

public final class TaskQueueDrainer implements Runnable {
    public final EventBus consumer;
    /**
     * Volatile, so other threads see it cleared without taking a lock.
     */
    public volatile boolean running;
    public final EventMessageEncoder queue;

    public TaskQueueDrainer(EventBus eventBus) {
        this.consumer = eventBus;
        this.queue = new EventMessageEncoder(21, false);
    }

    @Override
    public final void run() {
        QueuedEvent queuedEvent;
        try {
            while (true) {
                synchronized (this.queue) {
                    QueuedEvent queuedEvent2 = (QueuedEvent) this.queue.head;
                    if (queuedEvent2 == null) {
                        // wait releases the queue monitor for up to 1000 ms and may return early,
                        // so the poll below can still find nothing.
                        this.queue.wait(1000);
                    }
                    queuedEvent = this.queue.poll();
                }
                if (queuedEvent == null) {
                    // The last empty check and the clearing of running happen together under this
                    // object's monitor.
                    synchronized (this) {
                        queuedEvent = this.queue.poll();
                        if (queuedEvent == null) {
                            this.running = false;
                            return;
                        }
                    }
                }
                this.consumer.post(queuedEvent);
            }
        } catch (InterruptedException e) {
            // Interruption ends draining, and the thread name in the warning shows which drainer
            // stopped.
            this.consumer.logger.log(Level.WARNING, Thread.currentThread().getName() + " was interruppted", e);
        } finally {
            this.running = false;
        }
    }
}
