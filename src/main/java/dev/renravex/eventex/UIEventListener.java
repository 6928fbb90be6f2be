package dev.renravex.eventex;

/**
 * An event listener
 */
public interface UIEventListener {

    /**
     * This listener receives an event
     * @param e the received event
     * @return whether the event was consumed or not
     */
    boolean onMessage(final UIEvent e);

    /**
     * This listener wants to intercept an event. The listener determines whether to intercept
     * or not and whether to consume or not.
     * @param e the received event
     * @return whether the event was used or not
     */
    default boolean onMessageIntercept(final UIEvent e) {
        // Default never intercepts or consumes, so listeners that don't override this only receive
        // events through onMessage.
        return false;
    }
}
