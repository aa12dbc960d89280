package event;

import com.zenvaro.model.Account;

/** What the sync got for a request: status 0 ok; type is the request's type. */
public class ServerResponseEvent {
    public final int status;
    public final int type;
    public final String accountId;
    public final Account account;

    public ServerResponseEvent(int status, int type, Account account) {
        this.status = status;
        this.type = type;
        this.account = account;
        this.accountId = account.account_id;
    }
}
