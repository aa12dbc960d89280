/*
 * An empty event; subscribers match it by parameter type only.
 */
package event;

public class ExpensesChangedEvent {
}
