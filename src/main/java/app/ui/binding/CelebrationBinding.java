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
    public final ImageView imageView;
    public final TextView messageText;
    public final AppCompatButton primaryButton;
    public final RecyclerView recyclerView;
    public final AppCompatButton secondaryButton;
    public final ImageView secondImageView;
    public final KonfettiView konfettiView;

    /**
     * Both ImageViews and both AppCompatButtons are positional: the first of each becomes
     * imageView or primaryButton, the second becomes secondImageView or secondaryButton.
     */
    public CelebrationBinding(FrameLayout frameLayout2, AdView adView2, LinearLayout linearLayout, ImageView imageView2, KonfettiView konfettiView2, ImageView imageView3, AppCompatButton appCompatButton, RecyclerView recyclerView2, AppCompatButton appCompatButton2, TextView textView) {
        this.frameLayout = frameLayout2;
        this.adView = adView2;
        this.imageView = imageView2;
        this.konfettiView = konfettiView2;
        this.secondImageView = imageView3;
        this.primaryButton = appCompatButton;
        this.recyclerView = recyclerView2;
        this.secondaryButton = appCompatButton2;
        this.messageText = textView;
    }
}
