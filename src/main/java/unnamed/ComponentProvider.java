/*
 * Provider whose a() pulls values from eight stored j23 providers and builds one object from them;
 * kind chooses which object. Kind 0, set by the first constructor, builds a j13. Any nonzero kind
 * takes the other branch and builds a p03 whose first argument is a Context. The second
 * constructor sets kind 1. The third constructor stores strings and a pz0 with a caller-given
 * kind. Fields are typed Object so that they can hold either form.
 */
package unnamed;

import android.content.Context;

public class ComponentProvider implements j23 {
    public final int kind;
    public final Object contextProvider;
    public final Object schedulerProvider;
    public final Object dispatcherProvider;
    public final Object configProvider;
    public final Object optionsProvider;
    public final Object callbackProvider;
    public final Object dataProvider;
    public final Object dataSourceProvider;

    public ComponentProvider(
            j23 contextProvider,
            j23 schedulerProvider,
            j23 dispatcherProvider,
            j23 configProvider,
            j23 optionsProvider,
            j23 callbackProvider,
            j23 dataProvider,
            j23 dataSourceProvider) {

        kind = 0;
        this.contextProvider = contextProvider;
        this.schedulerProvider = schedulerProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.configProvider = configProvider;
        this.optionsProvider = optionsProvider;
        this.callbackProvider = callbackProvider;
        this.dataProvider = dataProvider;
        this.dataSourceProvider = dataSourceProvider;
    }

    /**
     * The parameter order differs from the first constructor, but fields are assigned by name, so
     * a() reads them the same way. The byte[] only selects this overload.
     */
    public ComponentProvider(
            j23 contextProvider,
            j23 dataProvider,
            j23 dataSourceProvider,
            j23 schedulerProvider,
            j23 optionsProvider,
            j23 callbackProvider,
            j23 dispatcherProvider,
            j23 configProvider,
            byte[] marker) {

        kind = 1;
        this.contextProvider = contextProvider;
        this.dataProvider = dataProvider;
        this.dataSourceProvider = dataSourceProvider;
        this.schedulerProvider = schedulerProvider;
        this.optionsProvider = optionsProvider;
        this.callbackProvider = callbackProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.configProvider = configProvider;
    }

    public ComponentProvider(
            String contextProvider,
            String schedulerProvider,
            String dispatcherProvider,
            String configProvider,
            pz0 optionsProvider,
            String callbackProvider,
            String dataProvider,
            String dataSourceProvider,
            int kind) {

        this.kind = kind;
        this.contextProvider = contextProvider;
        this.schedulerProvider = schedulerProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.configProvider = configProvider;
        this.optionsProvider = optionsProvider;
        this.callbackProvider = callbackProvider;
        this.dataProvider = dataProvider;
        this.dataSourceProvider = dataSourceProvider;
    }

    @Override
    public Object a() {
        Object value;
        if (kind == 0) {
            value = ((j23) contextProvider).a();
            return new j13(
                    (c23) value,
                    g23.b(((j23)schedulerProvider)),
                    (h13) ((j23)dispatcherProvider).a(),
                    (f33) ((j23)configProvider).a(),
                    (r23) ((j23)optionsProvider).a(),
                    ((t23) ((j23)callbackProvider).a()),
                    ((x23) ((j23)dataProvider).a()),
                    ((h23) ((j23)dataSourceProvider).a())
            );
        } else {
            // In this branch contextProvider must be an s33, since its value is used as the
            // Context.
            Context context = ((s33) (j23) contextProvider).a();
            return new p03(
                    context,
                    (c23) ((j23)dataProvider).a(),
                    ((j13) ((j23)dataSourceProvider).a()),
                    g23.b(((j23)schedulerProvider)),
                    (m13) ((j23)optionsProvider).a(),
                    ((d13) ((j23)callbackProvider).a()),
                    g23.b(((j23)dispatcherProvider)),
                    g23.b(((j23)configProvider))
            );
        }
    }
}
