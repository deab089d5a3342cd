/*
 * Names the kinds of change that can be made to a persistent queue.
 */
package app.tracker.queue;

public enum QueueOperation {
    Add,
    Remove,
    RemoveAll,
    Update,
    UpdateAll;
    
    QueueOperation() {
    }
}
