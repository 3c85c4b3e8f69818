/*
 * Zero-argument callback that scrolls the given NewCarClassesView to its selected item when
 * invoked and returns Unit; NewCarClassesView gives one to each item as its launch animator
 * listener.
 */
package telsanix.all.ui.car_classes_view.impl;

import kotlin.jvm.functions.Function0;
import unnamed.Lambda;
import kotlin.Unit;

public final class LaunchAnimationListener extends Lambda implements Function0 {
    public final NewCarClassesView carClassesView;

    @Override
    public Object invoke() {
        carClassesView.scrollToSelected();
        return Unit.INSTANCE;
    }

    public LaunchAnimationListener(NewCarClassesView view) {
        super(0);
        carClassesView = view;
    }
}
