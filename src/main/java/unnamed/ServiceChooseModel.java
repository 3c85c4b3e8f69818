/*
 * Immutable state for choosing a service: the search step, the title, button and filter hint
 * texts, whether auto-detect location is shown, and the list of firms. Every reference field is
 * null-checked in the constructor. hashCode relies on those checks because it calls hashCode on
 * the fields directly.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ServiceChooseModel {
    public final String buttonTitle;
    public final boolean autoDetectLocationShow;
    public final String filterHint;
    public final FirmSearchViewModel.FirmSearchMode step;
    public final List<FirmSearchViewModel.FirmInfo> servicesData;
    public final String title;

    /**
     * Each check passes the parameter's name, so a failure identifies which argument was null.
     */
    public ServiceChooseModel(FirmSearchViewModel.FirmSearchMode step, String title, String buttonTitle, String filterHint, boolean autoDetectLocationShow, List<FirmSearchViewModel.FirmInfo> servicesData) {
        Intrinsics.checkNotNullParameter(step, "step");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(buttonTitle, "buttonTitle");
        Intrinsics.checkNotNullParameter(filterHint, "filterHint");
        Intrinsics.checkNotNullParameter(servicesData, "servicesData");
        this.step = step;
        this.title = title;
        this.buttonTitle = buttonTitle;
        this.filterHint = filterHint;
        this.autoDetectLocationShow = autoDetectLocationShow;
        this.servicesData = servicesData;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ServiceChooseModel)) {
            return false;
        }
        ServiceChooseModel serviceChooseModel = (ServiceChooseModel) other;
        // step is compared by reference with !=, unlike the other reference fields. This suits
        // enum-like constants, but two equal yet distinct instances would count as different.
        if (this.step != serviceChooseModel.step) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, serviceChooseModel.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.buttonTitle, serviceChooseModel.buttonTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.filterHint, serviceChooseModel.filterHint)) {
            return false;
        }
        if (this.autoDetectLocationShow != serviceChooseModel.autoDetectLocationShow) {
            return false;
        }
        return Intrinsics.areEqual(this.servicesData, serviceChooseModel.servicesData);
    }

    public int hashCode() {
        // The step's hash seeds the result, then StringHashStep.combine folds in each text with
        // multiplier 31 in field order.
        int result = this.step.hashCode() * 31;
        result = HashUtils.mix(this.title, result, 31);
        result = HashUtils.mix(this.buttonTitle, result, 31);
        result = HashUtils.mix(this.filterHint, result, 31);
        // The boolean counts as 1 or 0. For example, a running value of 10 with
        // autoDetectLocationShow true becomes (10 + 1) × 31 = 341.
        result = (result + (this.autoDetectLocationShow ? 1 : 0)) * 31;
        // The list's hash is added last with no further multiply.
        return this.servicesData.hashCode() + result;
    }

    public String toString() {
        StringBuilder builder = Builders.start("ServiceChooseModel(step=");
        builder.append(this.step);
        builder.append(", title=");
        builder.append(this.title);
        builder.append(", buttonTitle=");
        builder.append(this.buttonTitle);
        builder.append(", filterHint=");
        builder.append(this.filterHint);
        builder.append(", autoDetectLocationShow=");
        builder.append(this.autoDetectLocationShow);
        builder.append(", servicesData=");
        // ObjectEndAppender appends the list and the closing parenthesis and returns the finished
        // string.
        return CharEnds.finish(builder, this.servicesData, ')');
    }
}
