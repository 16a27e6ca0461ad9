/*
 * Unchecked exception signalling a full queue, with a fixed message.
 */
package app.queue;

public final class QueueFullException extends RuntimeException {
  private static final long serialVersionUID = 8517344746016032542L;

  public QueueFullException() {
    super("Queue is full?!");
  }
}
