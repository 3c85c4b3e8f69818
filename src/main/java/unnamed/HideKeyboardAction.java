package unnamed;

public final class HideKeyboardAction extends LambdaBase implements NoArgFunction {
    public final HostActivity activity;

    public HideKeyboardAction(HostActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        KeyboardUtils.hideKeyboard(this.activity);
        return UnitResult.INSTANCE;
    }
}
