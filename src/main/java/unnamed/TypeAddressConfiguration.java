/*
 * Carries the settings for an address-entry screen. These are callbacks for a chosen point, for
 * exit, for map navigation and for entrance edits, plus input text, hint, color, point type and
 * feature flags. The constructor takes every value together with a bit mask that swaps selected
 * arguments for fixed defaults. It then checks the three required strings and stores everything in
 * final fields. equals, hashCode and toString cover all thirteen fields, so two configurations
 * match only if they hold the same callback objects as well as the same data.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import telsanix.taxi711.R;

public final class TypeAddressConfiguration {

    /**
     * The mask never replaces this field and it is never null-checked, yet hashCode calls its
     * hashCode directly, so it must be non-null before a configuration is hashed.
     */
    public final Function1<Address2, Unit> pointConsumer;

    public final Function1<Boolean, Unit> exitListener;

    public final Function0<Unit> goToMapListener;

    public final String initialTextOfInput;

    public final String hint;

    public final boolean enableNearestAddresses;

    public final boolean enableFavoriteAddresses;

    public final boolean enablePointOnMap;

    public final boolean isEntranceEnabled;

    public final String entrance;

    public final Function1<String, Unit> entranceListener;

    public final int pointType;

    public final int lastAddressesColor;

    /**
     * Each bit of defaultValue from 2 up to 4096 picks the default for one argument, and a clear
     * bit keeps the value that was passed. Bit 1 is never tested, so pointConsumer is always taken
     * as given. Example: defaultValue 6 sets bits 2 and 4, which makes enableNearestAddresses
     * false and enableFavoriteAddresses true whatever was passed, while every other argument stays
     * as given.
     */
    public TypeAddressConfiguration(
        Function1 pointConsumer,
        boolean enableNearestAddresses,
        boolean enableFavoriteAddresses,
        boolean enablePointOnMap,
        Function0 goToMapListener,
        String entrance,
        Function1 entranceListener,
        String initialTextOfInput,
        int lastAddressesColor,
        String hint,
        Function1 exitListener,
        boolean isEntranceEnabled,
        int pointType,
        int defaultValue) {
        enableNearestAddresses = (defaultValue & 2) == 0
            ? enableNearestAddresses
            : false;
        enableFavoriteAddresses = (defaultValue & 4) == 0
            ? enableFavoriteAddresses
            : true;
        enablePointOnMap = (defaultValue & 8) == 0
            ? enablePointOnMap
            : true;
        goToMapListener = (defaultValue & 16) == 0
            ? goToMapListener
            : null;
        entrance = (defaultValue & 32) == 0
            ? entrance
            : "";
        entranceListener = (defaultValue & 64) == 0
            ? entranceListener
            : null;
        initialTextOfInput = (defaultValue & 128) == 0
            ? initialTextOfInput
            : "";
        // The default here is the resource ID R.color.colorBlue, not a resolved color value.
        lastAddressesColor = (defaultValue & 256) == 0
            ? lastAddressesColor
            : R.color.colorBlue;
        hint = (defaultValue & 512) == 0
            ? hint
            : "";
        exitListener = (defaultValue & 1024) == 0
            ? exitListener
            : null;
        isEntranceEnabled = (defaultValue & 2048) == 0
            ? isEntranceEnabled
            : false;
        pointType = (defaultValue & 4096) == 0
            ? pointType
            : 0;

        // These checks run after the mask. Bits 32, 128 and 512 first replace entrance,
        // initialTextOfInput and hint with empty strings, so a null passed together with its bit
        // set still passes.
        Intrinsics.checkNotNullParameter(entrance, "entrance");
        Intrinsics.checkNotNullParameter(initialTextOfInput, "initialTextOfInput");
        Intrinsics.checkNotNullParameter(hint, "hint");
        this.pointConsumer = pointConsumer;
        this.enableNearestAddresses = enableNearestAddresses;
        this.enableFavoriteAddresses = enableFavoriteAddresses;
        this.enablePointOnMap = enablePointOnMap;
        this.goToMapListener = goToMapListener;
        this.entrance = entrance;
        this.entranceListener = entranceListener;
        this.initialTextOfInput = initialTextOfInput;
        this.lastAddressesColor = lastAddressesColor;
        this.hint = hint;
        this.exitListener = exitListener;
        this.isEntranceEnabled = isEntranceEnabled;
        this.pointType = pointType;
    }

    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof TypeAddressConfiguration))
            return false;

        TypeAddressConfiguration that = (TypeAddressConfiguration) other;
        if (!Intrinsics.areEqual(this.pointConsumer, that.pointConsumer))
            return false;
        if (this.enableNearestAddresses != that.enableNearestAddresses)
            return false;
        if (this.enableFavoriteAddresses != that.enableFavoriteAddresses)
            return false;
        if (this.enablePointOnMap != that.enablePointOnMap)
            return false;
        if (!Intrinsics.areEqual(this.goToMapListener, that.goToMapListener))
            return false;
        if (!Intrinsics.areEqual(this.entrance, that.entrance))
            return false;
        if (!Intrinsics.areEqual(this.entranceListener, that.entranceListener))
            return false;
        if (!Intrinsics.areEqual(this.initialTextOfInput, that.initialTextOfInput))
            return false;
        if (this.lastAddressesColor != that.lastAddressesColor)
            return false;
        if (!Intrinsics.areEqual(this.hint, that.hint))
            return false;
        if (!Intrinsics.areEqual(this.exitListener, that.exitListener))
            return false;
        if (this.isEntranceEnabled != that.isEntranceEnabled)
            return false;
        if (this.pointType != that.pointType)
            return false;

        return true;
    }

    public int hashCode() {
        // Folds the fields in declaration order and multiplies by 31 after each one. Nullable
        // callbacks contribute 0 when they are null, and the three strings go through
        // HashUtils.mix with the running result.
        int result = this.pointConsumer.hashCode() * 31;
        result = (result + (this.enableNearestAddresses ? 1 : 0)) * 31;
        result = (result + (this.enableFavoriteAddresses ? 1 : 0)) * 31;
        result = (result + (this.enablePointOnMap ? 1 : 0)) * 31;
        result = (result + (this.goToMapListener == null ? 0 : this.goToMapListener.hashCode())) * 31;
        result = HashUtils.mix(this.entrance, result, 31);
        result = (result + (this.entranceListener == null ? 0 : this.entranceListener.hashCode())) * 31;
        result = (HashUtils.mix(this.initialTextOfInput, result, 31) + this.lastAddressesColor) * 31;
        result = HashUtils.mix(this.hint, result, 31);
        result = (result + (this.exitListener == null ? 0 : this.exitListener.hashCode())) * 31;
        return (result + (this.isEntranceEnabled ? 1 : 0)) * 31 + this.pointType;
    }

    public String toString() {
        StringBuilder sb = Builders.start("TypeAddressConfiguration(pointConsumer=");
        sb.append(this.pointConsumer);
        sb.append(", enableNearestAddresses=");
        sb.append(this.enableNearestAddresses);
        sb.append(", enableFavoriteAddresses=");
        sb.append(this.enableFavoriteAddresses);
        sb.append(", enablePointOnMap=");
        sb.append(this.enablePointOnMap);
        sb.append(", goToMapListener=");
        sb.append(this.goToMapListener);
        sb.append(", entrance=");
        sb.append(this.entrance);
        sb.append(", entranceListener=");
        sb.append(this.entranceListener);
        sb.append(", initialTextOfInput=");
        sb.append(this.initialTextOfInput);
        sb.append(", lastAddressesColor=");
        sb.append(this.lastAddressesColor);
        sb.append(", hint=");
        sb.append(this.hint);
        sb.append(", exitListener=");
        sb.append(this.exitListener);
        sb.append(", isEntranceEnabled=");
        sb.append(this.isEntranceEnabled);
        sb.append(", pointType=");
        return CharEnds.finish(sb, this.pointType, ')');
    }
}
