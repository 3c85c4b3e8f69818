/*
 * Sent by TelsaNixPartnerRegisterFormViewModel when an answer of the partner registration form was
 * taken: the form clears its input for the next one. It carries no data, so one INSTANCE serves.
 */
package unnamed;

public final class FormResetEvent {
    public static final FormResetEvent INSTANCE = new FormResetEvent();

    private FormResetEvent() {
    }
}
