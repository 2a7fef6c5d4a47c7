/*
 * Keeps direct references to a list screen's root layout, banner ad, recycler view and resume
 * button; the other constructor arguments are accepted and not stored.
 */
package app.ui.binding;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;

public final class ListBinding {
    public final AppCompatButton resumeButton;
    public final AdView adView;
    public final RecyclerView recyclerView;
    public final ConstraintLayout rootLayout;

    public ListBinding(ConstraintLayout rootLayout, AdView adView, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, TextView textView, RecyclerView recyclerView, AppCompatButton resumeButton) {
        // Stores references only; the caller supplies views that are already inflated, in argument
        // order.
        this.rootLayout = rootLayout;
        this.adView = adView;
        this.recyclerView = recyclerView;
        this.resumeButton = resumeButton;
    }
}
