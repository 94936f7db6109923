/*
 * Binds the fragment_main layout: fourteen required descendants of a FrameLayout root, including
 * an ad container, a header, several LinearLayouts and step-related text views. bind checks the
 * views in a fixed order and returns a binding only when all are present. The first one absent
 * ends the search with a NullPointerException carrying its resource name. Both inflate overloads
 * funnel into bind, so every path gets the same checks.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.liandroid.wonder.ctszhenglibox.R;

import androidx.viewbinding.ViewBindings;

public final class MainFragmentBinding {
    public final FrameLayout adContentView;
    public final LinearLayout animalLayout;
    public final RelativeLayout headerTitle;
    public final LinearLayout jiakaoLayout;
    public final LinearLayout paddingLayout;
    public final LinearLayout plantLayout;
    /**
     * The same FrameLayout as rootLayout, because bind passes the root view into both slots. It is
     * a public handle to the object getRoot returns.
     */
    public final FrameLayout rootFrame;
    /**
     * Private reference to the root, returned by getRoot.
     */
    private final FrameLayout rootLayout;
    public final ImageView settingIv;
    public final TextView startSportTv;
    public final LinearLayout stepsLayout;
    public final TextView stepsTv;
    public final TextView tipsClickTv;
    public final TextView titleTv;
    public final LinearLayout wordLayout;
    public final LinearLayout zoomLayout;

    /**
     * Parameters follow the order in which bind finds the views, not the field declaration order.
     * rootLayout and rootFrame receive the same object.
     */
    private MainFragmentBinding(FrameLayout rootLayout, FrameLayout adContentView, RelativeLayout headerTitle, LinearLayout animalLayout, LinearLayout jiakaoLayout, LinearLayout paddingLayout, LinearLayout plantLayout, LinearLayout wordLayout, LinearLayout zoomLayout, FrameLayout rootFrame, ImageView settingIv, TextView startSportTv, LinearLayout stepsLayout, TextView stepsTv, TextView tipsClickTv, TextView titleTv) {
        this.rootLayout = rootLayout;
        this.adContentView = adContentView;
        this.headerTitle = headerTitle;
        this.animalLayout = animalLayout;
        this.jiakaoLayout = jiakaoLayout;
        this.paddingLayout = paddingLayout;
        this.plantLayout = plantLayout;
        this.wordLayout = wordLayout;
        this.zoomLayout = zoomLayout;
        this.rootFrame = rootFrame;
        this.settingIv = settingIv;
        this.startSportTv = startSportTv;
        this.stepsLayout = stepsLayout;
        this.stepsTv = stepsTv;
        this.tipsClickTv = tipsClickTv;
        this.titleTv = titleTv;
    }

    /**
     * Each nested if tests one view, and on failure its else branch copies that view's id into id
     * to name the error. The order is adContentViewSplash, header_title, the six layouts
     * (layout_animal, layoutJiakao, layout_padding, layout_plant, layout_word, layout_zoom),
     * setting_iv, startSportTv, stepsLayout, stepsTv, tipsClickTv and title_tv.
     */
    public static MainFragmentBinding bind(View view) {
        // Starts as the first id checked, so a missing ad container needs no else branch and falls
        // straight through with this value.
        int id = R.id.adContentViewSplash;
        FrameLayout adContentView = (FrameLayout) ViewBindings.findChildViewById(view, R.id.adContentViewSplash);
        if (adContentView != null) {
            int id2 = R.id.header_title;
            RelativeLayout headerTitle = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.header_title);
            if (headerTitle != null) {
                int id3 = R.id.layout_animal;
                LinearLayout animalLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.layout_animal);
                if (animalLayout != null) {
                    int id4 = R.id.layoutJiakao;
                    LinearLayout jiakaoLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.layoutJiakao);
                    if (jiakaoLayout != null) {
                        int id5 = R.id.layout_padding;
                        LinearLayout paddingLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.layout_padding);
                        if (paddingLayout != null) {
                            int id6 = R.id.layout_plant;
                            LinearLayout plantLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.layout_plant);
                            if (plantLayout != null) {
                                int id7 = R.id.layout_word;
                                LinearLayout wordLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.layout_word);
                                if (wordLayout != null) {
                                    int id8 = R.id.layout_zoom;
                                    LinearLayout zoomLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.layout_zoom);
                                    if (zoomLayout != null) {
                                        // The root is cast here, after the eight layout checks and
                                        // before setting_iv. It needs no lookup because it is view
                                        // itself. A non-FrameLayout root throws ClassCastException
                                        // at this point rather than the NullPointerException
                                        // below.
                                        FrameLayout rootFrame = (FrameLayout) view;
                                        int id9 = R.id.setting_iv;
                                        ImageView settingIv = (ImageView) ViewBindings.findChildViewById(view, R.id.setting_iv);
                                        if (settingIv != null) {
                                            int id10 = R.id.startSportTv;
                                            TextView startSportTv = (TextView) ViewBindings.findChildViewById(view, R.id.startSportTv);
                                            if (startSportTv != null) {
                                                int id11 = R.id.stepsLayout;
                                                LinearLayout stepsLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.stepsLayout);
                                                if (stepsLayout != null) {
                                                    int id12 = R.id.stepsTv;
                                                    TextView stepsTv = (TextView) ViewBindings.findChildViewById(view, R.id.stepsTv);
                                                    if (stepsTv != null) {
                                                        int id13 = R.id.tipsClickTv;
                                                        TextView tipsClickTv = (TextView) ViewBindings.findChildViewById(view, R.id.tipsClickTv);
                                                        if (tipsClickTv != null) {
                                                            int id14 = R.id.title_tv;
                                                            TextView titleTv = (TextView) ViewBindings.findChildViewById(view, R.id.title_tv);
                                                            if (titleTv != null) {
                                                                // Reached only when all fourteen lookups returned
                                                                // non-null, so every public field of the result is
                                                                // set.
                                                                return new MainFragmentBinding(rootFrame, adContentView, headerTitle, animalLayout, jiakaoLayout, paddingLayout, plantLayout, wordLayout, zoomLayout, rootFrame, settingIv, startSportTv, stepsLayout, stepsTv, tipsClickTv, titleTv);
                                                            }
                                                            // From here outward, each else assigns the id of the
                                                            // check that failed. For example, if stepsTv is
                                                            // missing, id12 is copied at its branch, and
                                                            // tipsClickTv and title_tv are never looked up.
                                                            id = id14;
                                                        } else {
                                                            id = id13;
                                                        }
                                                    } else {
                                                        id = id12;
                                                    }
                                                } else {
                                                    id = id11;
                                                }
                                            } else {
                                                id = id10;
                                            }
                                        } else {
                                            id = id9;
                                        }
                                    } else {
                                        id = id8;
                                    }
                                } else {
                                    id = id7;
                                }
                            } else {
                                id = id6;
                            }
                        } else {
                            id = id5;
                        }
                    } else {
                        id = id4;
                    }
                } else {
                    id = id3;
                }
            } else {
                id = id2;
            }
        }
        // getResourceName turns the int id into its full package:type/name form. It throws
        // Resources.NotFoundException instead if these resources do not know the id.
        String resourceName = view.getResources().getResourceName(id);
        // The caller never receives a partial binding: a layout lacking any required view fails at
        // bind time, not when the missing field is first used.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static MainFragmentBinding inflate(LayoutInflater inflater) {
        // A null parent means the root gets no layout params from a parent. Passing false for
        // attachToParent keeps addView from being called on null.
        return inflate(inflater, null, false);
    }

    public FrameLayout getRoot() {
        return this.rootLayout;
    }

    public static MainFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here. The view is attached by hand below, so bind always
        // receives the inflated root rather than the parent.
        View root = inflater.inflate(R.layout.fragment_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
