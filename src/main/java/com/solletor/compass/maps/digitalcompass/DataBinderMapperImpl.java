/*
 * Turns layout resource ids into binding objects. A static table gives each of five layouts a type
 * number from 1 to 5. getDataBinder looks up that number and checks that the root view's tag
 * matches the layout it expects. It then collects the tagged child views into an array with
 * LayoutBinding.mapBindings, builds the matching binding, marks it dirty and asks it to rebind.
 * collectDependencies adds the data binding library's base adapters mapper as a dependency, and
 * unknown layout ids yield null.
 */
package com.solletor.compass.maps.digitalcompass;

import bindings.PermissionBinding;
import bindings.WelcomeBackBinding;
import bindings.BottomSheetPermissionHomeBinding;
import bindings.DialogGotItBinding;
import bindings.DialogWarningPerBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import databinder.BindingMapper;
import databinder.LayoutBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends BindingMapper {
    // Maps layout resource ids to the internal binding type handled below
    public static final SparseIntArray layoutIdMap = new SparseIntArray(5);

    static {
        // Type numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so a
        // result of 0 means the layout is not one of these five.
        layoutIdMap.put(R.layout.activity_permission, 1);
        layoutIdMap.put(R.layout.activity_welcome_back, 2);
        layoutIdMap.put(R.layout.bottom_sheet_permission_home, 3);
        layoutIdMap.put(R.layout.dialog_got_it, 4);
        layoutIdMap.put(R.layout.dialog_warning_per, 5);
    }

    /**
     * Names one dependency, the data binding library's base adapters mapper, and builds a new list
     * and a new instance on each call.
     */
    @Override
    public final List collectDependencies() {
        ArrayList arrayList = new ArrayList(1);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return arrayList;
    }

    /**
     * For a known layout, the root view's tag must name the layout the view was inflated from, or
     * this throws. An unknown layout id gets null. For example, R.layout.dialog_got_it maps to 4,
     * so a view tagged "layout/dialog_got_it_0" yields a DialogGotItBinding.
     */
    @Override
    public final LayoutBinding getDataBinder(int layoutId, View view) {
        int bindingType = layoutIdMap.get(layoutId);
        if (bindingType > 0) {
            Object tag = view.getTag();
            if (tag == null) {
                // A known layout with an untagged view is an error, not a null result.
                throw new RuntimeException("view must have a tag");
            }
            if (bindingType != 1) {
                if (bindingType != 2) {
                    if (bindingType != 3) {
                        if (bindingType != 4) {
                            if (bindingType == 5) {
                                if ("layout/dialog_warning_per_0".equals(tag)) {
                                    // There is one slot per indexed view: slot 0 is cast to the
                                    // root LinearLayoutCompat and slots 1 to 6 to the child views.
                                    // Only the two buttons in slots 5 and 6 are passed to the
                                    // binding.
                                    Object[] bindings = new Object[7];
                                    LayoutBinding.mapBindings(view, bindings, DialogWarningPerBinding.viewsWithIds, true);
                                    ImageView imageView = (ImageView) bindings[1];
                                    AppCompatButton firstButton = (AppCompatButton) bindings[5];
                                    AppCompatButton secondButton = (AppCompatButton) bindings[6];
                                    CardView cardView = (CardView) bindings[4];
                                    AppCompatTextView textView = (AppCompatTextView) bindings[2];
                                    Guideline guideline = (Guideline) bindings[3];
                                    DialogWarningPerBinding dialogWarningPerBinding = new DialogWarningPerBinding(view, firstButton, secondButton);
                                    // The flags are set to all ones (-1L) while the root tag is
                                    // cleared and the binding is stored. They are then narrowed to
                                    // 1L under the binding's own lock, so the rebind requested
                                    // next starts from a single dirty bit.
                                    dialogWarningPerBinding.dirtyFlags = -1L;
                                    ((LinearLayoutCompat) bindings[0]).setTag(null);
                                    // Storing the binding under R.id.dataBinding lets it be found
                                    // again from the root view. The layout tag on slot 0 was
                                    // cleared just above.
                                    view.setTag(R.id.dataBinding, dialogWarningPerBinding);
                                    synchronized (dialogWarningPerBinding) {
                                        dialogWarningPerBinding.dirtyFlags = 1L;
                                    }
                                    dialogWarningPerBinding.requestRebind();
                                    return dialogWarningPerBinding;
                                }
                                // The tag names a different layout or variant than the one the
                                // layout id points to.
                                throw new IllegalArgumentException("The tag for dialog_warning_per is invalid. Received: " + tag);
                            }
                        } else if ("layout/dialog_got_it_0".equals(tag)) {
                            // Two slots: slot 0 is the root LinearLayout and slot 1 is the
                            // TextView handed to the binding.
                            Object[] bindings = new Object[2];
                            LayoutBinding.mapBindings(view, bindings, DialogGotItBinding.viewsWithIds, true);
                            TextView textView = (TextView) bindings[1];
                            DialogGotItBinding dialogGotItBinding = new DialogGotItBinding(view, textView);
                            dialogGotItBinding.dirtyFlags = -1L;
                            ((LinearLayout) bindings[0]).setTag(null);
                            view.setTag(R.id.dataBinding, dialogGotItBinding);
                            synchronized (dialogGotItBinding) {
                                dialogGotItBinding.dirtyFlags = 1L;
                            }
                            dialogGotItBinding.requestRebind();
                            return dialogGotItBinding;
                        } else {
                            throw new IllegalArgumentException("The tag for dialog_got_it is invalid. Received: " + tag);
                        }
                    } else if ("layout/bottom_sheet_permission_home_0".equals(tag)) {
                        // Nine slots: the binding keeps the FrameLayout from slot 8, the image
                        // from slot 4 and the two rows from slots 3 and 5. The same dirty-flag and
                        // rebind steps as the other branches follow.
                        Object[] bindings = new Object[9];
                        LayoutBinding.mapBindings(view, bindings, BottomSheetPermissionHomeBinding.viewsWithIds, true);
                        FrameLayout frameLayout = (FrameLayout) bindings[8];
                        ImageView firstImage = (ImageView) bindings[1];
                        ImageView secondImage = (ImageView) bindings[4];
                        ImageView thirdImage = (ImageView) bindings[6];
                        LinearLayout firstRow = (LinearLayout) bindings[3];
                        LinearLayout secondRow = (LinearLayout) bindings[5];
                        TextView firstText = (TextView) bindings[2];
                        TextView secondText = (TextView) bindings[7];
                        BottomSheetPermissionHomeBinding bottomSheetPermissionHomeBinding = new BottomSheetPermissionHomeBinding(view, frameLayout, secondImage, firstRow, secondRow);
                        bottomSheetPermissionHomeBinding.dirtyFlags = -1L;
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        view.setTag(R.id.dataBinding, bottomSheetPermissionHomeBinding);
                        synchronized (bottomSheetPermissionHomeBinding) {
                            bottomSheetPermissionHomeBinding.dirtyFlags = 1L;
                        }
                        bottomSheetPermissionHomeBinding.requestRebind();
                        return bottomSheetPermissionHomeBinding;
                    } else {
                        throw new IllegalArgumentException("The tag for bottom_sheet_permission_home is invalid. Received: " + tag);
                    }
                } else if ("layout/activity_welcome_back_0".equals(tag)) {
                    Object[] bindings = new Object[3];
                    LayoutBinding.mapBindings(view, bindings, WelcomeBackBinding.viewsWithIds, true);
                    // The array's entries go straight into the constructor, in the order slot 2,
                    // slot 0, slot 1.
                    WelcomeBackBinding activityWelcomeBackBinding = new WelcomeBackBinding(view, (FrameLayout) bindings[2], (LinearLayout) bindings[0], (TextView) bindings[1]);
                    activityWelcomeBackBinding.dirtyFlags = -1L;
                    activityWelcomeBackBinding.rootLayout.setTag(null);
                    view.setTag(R.id.dataBinding, activityWelcomeBackBinding);
                    synchronized (activityWelcomeBackBinding) {
                        activityWelcomeBackBinding.dirtyFlags = 1L;
                    }
                    activityWelcomeBackBinding.requestRebind();
                    return activityWelcomeBackBinding;
                } else {
                    throw new IllegalArgumentException("The tag for activity_welcome_back is invalid. Received: " + tag);
                }
            } else if ("layout/activity_permission_0".equals(tag)) {
                // PermissionBinding is built from the view alone, with no mapBindings call, flag
                // setup or rebind request here.
                return new PermissionBinding(view);
            } else {
                throw new IllegalArgumentException("The tag for activity_permission is invalid. Received: " + tag);
            }
        }
        // Reached only for layout ids that are not in layoutIdMap.
        return null;
    }

    /**
     * This method never builds a binding. It returns null for an empty array, for an unknown
     * layout id, or when the first view is tagged, and it throws when a known layout's first view
     * has no tag.
     */
    @Override
    public final LayoutBinding getDataBinderForViews(int layoutId, View[] views) {
        if (views.length == 0) {
            return null;
        }
        if (layoutIdMap.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }
}
