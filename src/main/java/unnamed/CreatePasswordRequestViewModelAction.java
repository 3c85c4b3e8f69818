/*
 * Acts as a factory for PasswordRequestViewModel. It captures a VerificationSource, a
 * ResourceManager and a SettingsService, and every invoke builds a new view model from them rather
 * than reusing one.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class CreatePasswordRequestViewModelAction extends Lambda implements Function0 {

    @Override
    public Object invoke() {
        return new PasswordRequestViewModel(this.map, this.style, this.camera);
    }

    public final VerificationSource map;

    public final ResourceManager style;

    public final SettingsService camera;

    public CreatePasswordRequestViewModelAction(final VerificationSource map, final ResourceManager style, final SettingsService camera) {
        super(0);
        this.map = map;
        this.style = style;
        this.camera = camera;
    }
}
