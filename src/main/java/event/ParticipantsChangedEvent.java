/*
 * Holds no fields; EventBus routes it to handlers by class alone.
 */
package event;

public class ParticipantsChangedEvent {
}
