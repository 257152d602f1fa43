/*
 * Adapts an event handler to the generic consumer. Each accepted object is cast to Events.Event,
 * so objects of other types throw a ClassCastException.
 */
package unnamed;

public class EventConsumer implements ObjectConsumer {

    public final EventHandler handler;

    public EventConsumer(EventHandler eventHandler) {
        this.handler = eventHandler;
    }

    @Override
    public void accept(Object event) {
        Events.Event typedEvent = (Events.Event) event;
        this.handler.handle(typedEvent);
    }

}
