/*
 * Abstract data-binding base exposing six text views as public final fields: a status view, two
 * team views, two score views and a time title.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class MatchTextBaseBinding extends ViewDataBinding {
    public final TextView itemMatchStatus;
    public final TextView itemTeam1;
    public final TextView itemTeam1Score;
    public final TextView itemTeam2;
    public final TextView itemTeam2Score;
    public final TextView timeTitle;

    /**
     * Forwards the first three arguments to ViewDataBinding and stores each view in the field of
     * the same name.
     */
    protected MatchTextBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView itemMatchStatus, TextView itemTeam1, TextView itemTeam1Score, TextView itemTeam2, TextView itemTeam2Score, TextView timeTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemMatchStatus = itemMatchStatus;
        this.itemTeam1 = itemTeam1;
        this.itemTeam1Score = itemTeam1Score;
        this.itemTeam2 = itemTeam2;
        this.itemTeam2Score = itemTeam2Score;
        this.timeTitle = timeTitle;
    }
}
