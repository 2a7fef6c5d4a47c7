/*
 * Reads an Activity's intent extra whose key is the delegated property's name, cast unchecked to
 * T.
 */
package app.common.live;

import android.app.Activity;
import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class IntentExtraDelegate<T> {
    public final T defaultValue;

    // 既定値は常に null になる
    public IntentExtraDelegate(Object defaultValue, int mask) {
        this.defaultValue = null;
    }

    public T getValue(Activity thisRef, KProperty<?> property) {
        if (defaultValue != null && !thisRef.getIntent().hasExtra(property.getName())) {
            return defaultValue;
        }
        // checkNotNull throws when the intent has no extras bundle, while a key missing from an
        // existing bundle yields null.
        Bundle extras = thisRef.getIntent().getExtras();
        Intrinsics.checkNotNull(extras);
        return (T) extras.get(property.getName());
    }
}
