package event;

/** Asks the sync to work on the current account. type: 2 create the group, 1 sync it. */
public class RefreshRequestEvent {
    public final int type;
    public final int source;

    public RefreshRequestEvent(int type, int source) {
        this.type = type;
        this.source = source;
    }
}
