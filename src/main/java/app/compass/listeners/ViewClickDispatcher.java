/*
 * Click handler with two roles chosen by kind. Kinds 0 and 1 come from the five-argument
 * constructor for the map-style picker. They switch the shared MapFragment.map to normal or
 * satellite, swap the two buttons' highlight backgrounds, save the choice in the data preferences
 * under STYLE_MAP, update the activity's preview images and dismiss the dialog. Kind 2 comes from
 * a view and a method name. On the first click it finds a public method with that name taking a
 * View on the view's context chain, caches it and its owning context, and invokes it on every
 * click. The loosely typed fields are shared by both roles, so their meaning depends on kind.
 */
package app.compass.listeners;

import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.solletor.compass.maps.digitalcompass.R;
import com.solletor.compass.maps.digitalcompass.activity.LocationInfoActivity2;
import com.google.android.gms.maps.GoogleMap;

import map.MapFragment;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ViewClickDispatcher implements View.OnClickListener {

    /**
     * 0 selects normal and 1 satellite. The two-argument constructor fixes the value at 2, which
     * reaches the default branch.
     */
    public final int kind;
    /**
     * Holds the Dialog for kinds 0 and 1. For kind 2 it holds the resolved Method, which stays
     * null until the first click finds it.
     */
    public Object target;
    public final View view;
    /**
     * The normal-style ImageView for kinds 0 and 1, or the method name String for kind 2.
     */
    public final Object extra;
    /**
     * The activity for kinds 0 and 1. For kind 2 the constructor leaves it null, and the lookup
     * sets it to the context where the method was found.
     */
    public Context context;

    public ViewClickDispatcher(final LocationInfoActivity2 activity2, final ImageView imageViewSatellite,
                                 final ImageView imageViewNormal, final Dialog bottomSheetDialog, final int kind) {
        this.kind = kind;
        context = activity2;
        view = imageViewSatellite;
        extra = imageViewNormal;
        target= bottomSheetDialog;
    }

    /**
     * Leaves context and target unset; onClick fills both the first time the lookup succeeds.
     */
    public ViewClickDispatcher(final View view, final String target) {
        this.kind = 2;
        this.view = view;
        this.extra = target;
    }

    @Override
    public void onClick(View v) {
        ImageView imageView;
        switch (kind) {
            case 0: {
                // Normal chosen: the satellite button (view) gets the unselected background and
                // the normal button (extra) the selected one, matching how the picker highlights
                // style 1 when it opens.
                imageView = (ImageView) view;
                imageView.setBackgroundResource(R.drawable.bg_btn_mapinfo2);
                ImageView imageView2 = (ImageView) extra;
                imageView2.setBackgroundResource(R.drawable.bg_btn_mapinfo);
                GoogleMap googleMap = MapFragment.map;
                // If the map is not ready, only the highlights change: nothing is saved and the
                // dialog stays open.
                if (googleMap != null) {
                    LocationInfoActivity2 locationActivity = (LocationInfoActivity2) context;
                    googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
                    SharedPreferences sharedPreferences =
                            locationActivity.getSharedPreferences("data", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    // Normal is saved as 1 and satellite as 0. apply updates the in-memory value
                    // at once and writes to disk in the background.
                    editor.putInt("STYLE_MAP", 1);
                    editor.apply();
                    // Only the main preview image changes here. The extra image keeps whatever it
                    // showed, whereas the satellite branch sets both.
                    Glide.with(locationActivity).load(R.drawable.img_style_all).into(locationActivity.styleImageMain);
                    Dialog dialog = (Dialog) target;
                    dialog.dismiss();
                }
                break;
            }
            case 1: {
                imageView = (ImageView) view;
                imageView.setBackgroundResource(R.drawable.bg_btn_mapinfo);
                ImageView imageView2 = (ImageView) extra;
                imageView2.setBackgroundResource(R.drawable.bg_btn_mapinfo2);
                GoogleMap googleMap = MapFragment.map;
                if (googleMap != null) {
                    LocationInfoActivity2 locationActivity1 = (LocationInfoActivity2) context;
                    googleMap.setMapType(GoogleMap.MAP_TYPE_SATELLITE);
                    SharedPreferences sharedPreferences =
                            locationActivity1.getSharedPreferences("data", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putInt("STYLE_MAP", 0);
                    editor.apply();
                    Glide.with(locationActivity1).load(R.drawable.img_style_satellite).into(locationActivity1.styleImageMain);
                    Glide.with(locationActivity1).load(R.drawable.img_style_normal).into(locationActivity1.styleImageExtra);
                    Dialog dialog = (Dialog) target;
                    dialog.dismiss();
                }
                break;
            }
            default:
                // Looks up the named onClick method along the view's context chain and invokes it
                Method method = (Method) target;
                // Resolution runs only on the first click. After that, target holds the Method and
                // context the receiver, so later clicks go straight to invoke.
                if (method == null) {
                    Context resolution = view.getContext();
                    while (resolution != null) {
                        try {
                            // Restricted contexts are skipped, but the walk still continues to
                            // their base context.
                            if (!resolution.isRestricted()) {
                                // getMethod finds only public methods, including inherited ones,
                                // whose single parameter is exactly View. A missing method throws
                                // NoSuchMethodException, which is caught so the search moves
                                // outward.
                                method = resolution.getClass().getMethod((String) extra, View.class);
                                if (method != null) {
                                    target = method;
                                    context = resolution;
                                    break;
                                }
                            }
                        } catch (NoSuchMethodException e) {
                        }
                        // Each ContextWrapper is unwrapped to its base context, for example from a
                        // ContextThemeWrapper to the activity it wraps. A context that is not a
                        // wrapper ends the search.
                        if (resolution instanceof ContextWrapper) {
                            resolution = ((ContextWrapper) resolution).getBaseContext();
                        } else {
                            resolution = null;
                        }
                    }

                    if (method == null) {
                        int id = view.getId();
                        // The id part names the resource entry, such as " with id 'btn_ok'", or is
                        // empty when the view has no id.
                        String idText =
                                id == View.NO_ID
                                        ? ""
                                        : " with id '" + view.getContext().getResources().getResourceEntryName(id) + "'";
                        throw new IllegalStateException(new StringBuilder("Could not find method ").append((String) extra).append(
                                        "(View) in a parent or ancestor Context for android:onClick attribute defined on view ")
                                .append(view.getClass()).append(idText).toString());
                    }
                }

                try {
                    // Invoked on the context where the method was found, passing the view that was
                    // clicked.
                    method.invoke(context, v);
                } catch (IllegalAccessException e) {
                    // Access failures and exceptions thrown inside the target method are both
                    // rethrown as unchecked IllegalStateException, with the cause kept.
                    throw new IllegalStateException("Could not execute non-public method for android:onClick", e);
                } catch (InvocationTargetException e) {
                    throw new IllegalStateException("Could not execute method for android:onClick", e);
                }
                break;
        }
    }
}
