/*
 * Contract for the signed-in account. Login, name, email and firm updates and logout each take a
 * Continuation and return Object, delivering an ApiResult. getEvents exposes AccountEvent values,
 * AccountError lists failure kinds usable as ErrorInfo, and getAccount returns the current account
 * directly.
 */
package unnamed;

import io.reactivex.rxjava3.core.Observable;
import kotlin.coroutines.Continuation;

public interface AccountRepository {
    int INITIAL = initial();

    static int initial() {
        return 0;
    }

    enum AccountError implements ErrorInfo {
        IncorrectEmailFormat,
        SameNamePassed,
        EmptyDataPassed,
        SameEmailPassed,
        LoginFailed
    }

    enum AccountEvent {
        AccountUpdated,
        LoggedOutFromAccount
    }

    void clear();

    Observable<AccountEvent> getEvents();

    Object login(String email, String password, Continuation<? super ApiResult<Account>> continuation);

    Account getAccount();

    Object setFirm(Firm firm, Continuation<? super ApiResult<Boolean>> continuation);

    Object updateName(String name, Continuation<? super ApiResult<Boolean>> continuation);

    Object logOut(Continuation<? super ApiResult<Boolean>> continuation);

    Object updateEmail(String email, Continuation<? super ApiResult<Boolean>> continuation);
}
