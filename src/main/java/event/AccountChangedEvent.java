/*
 * Carries no data; EventBus delivers it to subscribers by its class alone.
 */
package event;

public class AccountChangedEvent {
}
