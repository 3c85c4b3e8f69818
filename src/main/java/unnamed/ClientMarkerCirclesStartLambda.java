package unnamed;

@q30(c = "telsanix.all.ui.main_screen.authorized.map_interface.CreatedOrderClientMarkerDrawer$ClientMarkerCirclesAnimator$start$1", f = "MainViewUniversalMapsWrapper.kt", l = {}, m = "invokeSuspend")
public final class ClientMarkerCirclesStartLambda extends vh2 implements ip0 {
    public final CreatedOrderClientMarkerDrawer.ClientMarkerCirclesAnimator animator;

    @Override
    public Object m(Object obj) {
        fy continuation = (fy) obj;
        ClientMarkerCirclesStartLambda lambda = new ClientMarkerCirclesStartLambda(animator, continuation);
        uq2 unit = uq2.a;
        lambda.w(unit);
        return unit;
    }

    @Override
    public final Object w(Object obj) {
        jz suspended = jz.COROUTINE_SUSPENDED;

        nx1.n(obj);

        CreatedOrderClientMarkerDrawer.ClientMarkerCirclesAnimator circlesAnimator = this.animator;
        circlesAnimator.progress -= 0.25;

        if (!circlesAnimator.firstAnimator.isStarted()) {
            circlesAnimator.firstAnimator.cancel();
            circlesAnimator.firstAnimator.start();
        }
        CreatedOrderClientMarkerDrawer.ClientMarkerCirclesAnimator currentAnimator = this.animator;
        if (currentAnimator.progress <= 0.0) {
            if (!currentAnimator.secondAnimator.isStarted()) {
                currentAnimator.secondAnimator.cancel();
                currentAnimator.secondAnimator.start();
            }
        }

        return uq2.a;
    }

    public ClientMarkerCirclesStartLambda(CreatedOrderClientMarkerDrawer.ClientMarkerCirclesAnimator circlesAnimator, fy<? super ClientMarkerCirclesStartLambda> continuation) {
        super(1, (fy) continuation);
        this.animator = circlesAnimator;
    }

    @Override
    public final fy<uq2> p(fy<?> continuation) {
        return (fy<uq2>) (fy) new ClientMarkerCirclesStartLambda(this.animator, (fy) continuation);
    }
}
