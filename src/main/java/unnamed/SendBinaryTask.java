/*
 * When run, converts data through w() and us1.b and passes the result to the owner's val$a via i.
 */
package unnamed;

public class SendBinaryTask implements Runnable {

    public final hx2$a owner;
    public final hm data;

    public SendBinaryTask(hx2$a owner, hm data) {
        this.owner = owner;
        this.data = data;
    }

    @Override
    public void run() {

        this.owner.val$a.i(us1.b(data.w()));

    }
}
