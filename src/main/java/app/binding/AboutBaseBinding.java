/*
 * Abstract data-binding base that exposes eight views of one layout, a logo image and seven text
 * views, as public final fields for subclasses and callers.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AboutBaseBinding extends ViewDataBinding {
    public final TextView contentText;
    public final TextView extraText;
    public final TextView footerText;
    public final ImageView logoView;
    public final TextView nameText;
    public final TextView subtitleText;
    public final TextView titleText;
    public final TextView versionText;

    /**
     * Hands the component, root and observed-field count to ViewDataBinding, then stores each view
     * in its field. The arguments arrive in a different order from the field declarations, so a
     * subclass must match them by parameter name and not by position.
     */
    protected AboutBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, ImageView logoView, TextView nameText, TextView versionText, TextView contentText, TextView subtitleText, TextView footerText, TextView extraText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.logoView = logoView;
        this.nameText = nameText;
        this.versionText = versionText;
        this.contentText = contentText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
        this.extraText = extraText;
    }
}
