package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;

import nl.dionsegijn.konfetti.KonfettiView;

/**
 * View references for a screen with confetti, a banner ad, a list and two buttons.
 */
public final class CelebrationBinding {
    public final AdView adView;
    public final FrameLayout frameLayout;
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
    public CelebrationBinding(FrameLayout frameLayout2, AdView adView2, LinearLayout linearLayout, ImageView imageView2, KonfettiView konfettiView2, ImageView imageView3, AppCompatButton appCompatButton, RecyclerView recyclerView2, AppCompatButton appCompatButton2, TextView textView) {
        this.frameLayout = frameLayout2;
        this.adView = adView2;
        this.clear = imageView2;
        this.konfettiView = konfettiView2;
        this.linework = imageView3;
        this.nextButton = appCompatButton;
        this.recyclerView = recyclerView2;
        this.topButton = appCompatButton2;
        this.wordsLabel = textView;
    }
}
