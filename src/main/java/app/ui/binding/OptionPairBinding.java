/*
 * Holds direct references to the hint loading overlay's views, so code can reach them without
 * repeated lookups. The constructor takes the root and four child views and stores each one
 * unchanged.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

/** View references for the hint loading overlay; its root is the view with id hintLoadingDialog. */
public final class OptionPairBinding {
    public final View root;
    public final View hintLoadingDialog;
    public final TextView message;
    public final ProgressBar progressBar;
    public final Button hintButton;
    public final AdView adBanner;

    public OptionPairBinding(View root, TextView message, ProgressBar progressBar, Button hintButton, AdView adBanner) {
        this.root = root;
        // The root and hintLoadingDialog fields point to the same View object, so showing, hiding
        // or changing either one affects the other.
        this.hintLoadingDialog = root;
        this.message = message;
        this.progressBar = progressBar;
        this.hintButton = hintButton;
        this.adBanner = adBanner;
    }
}
