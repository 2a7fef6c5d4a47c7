/*
 * Bundles the views of a completion screen into final fields for direct access: root frame, banner
 * ad, clear and linework images, words label, next and top buttons, a recycler view and a confetti
 * view.
 */
package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;

import nl.dionsegijn.konfetti.KonfettiView;

public final class CelebrationBinding {
    public final AdView adView;
    public final FrameLayout root;
    public final ImageView clear;
    public final TextView wordsLabel;
    public final AppCompatButton nextButton;
    public final RecyclerView recyclerView;
    public final AppCompatButton topButton;
    public final ImageView linework;
    public final KonfettiView konfettiView;

    /**
     * Both ImageViews and both AppCompatButtons are positional: the first of each becomes
     * clear or nextButton, the second becomes linework or topButton.
     */
    public CelebrationBinding(FrameLayout root, AdView adView, LinearLayout linearLayout, ImageView clear, KonfettiView konfettiView, ImageView linework, AppCompatButton nextButton, RecyclerView recyclerView, AppCompatButton topButton, TextView wordsLabel) {
        // Only stores references: nothing is inflated or looked up here, so the caller must pass
        // views from the same inflated layout, and the LinearLayout argument is not kept.
        this.root = root;
        this.adView = adView;
        this.clear = clear;
        this.konfettiView = konfettiView;
        this.linework = linework;
        this.nextButton = nextButton;
        this.recyclerView = recyclerView;
        this.topButton = topButton;
        this.wordsLabel = wordsLabel;
    }
}
