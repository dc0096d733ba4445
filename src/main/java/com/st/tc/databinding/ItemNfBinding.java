/*
 * Typed holder for a friend row: a RoundedImageView, six text views and one bindable string, mUrl.
 * The static inflate overloads lead to inflateInternal with R.layout.item_nf, and the bind
 * overloads wrap an already inflated view of that layout. Unlike the other rows, this one has a
 * variable. Callers set it with setUrl, and the implementation loads it into myImage on the next
 * bind pass.
 */
package com.st.tc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.st.tc.R;

/**
 * Binding for item_nf: a friend: avatar (url), name, level, phone, time, team
 */
public abstract class ItemNfBinding extends ViewDataBinding {
    /**
     * Receives the image for the url set through setUrl. Anything drawn into it by hand is
     * replaced on the next bind pass that loads the url.
     */
    @NonNull
    public final RoundedImageView myImage;
    @NonNull
    public final TextView st01;
    @NonNull
    public final TextView text01;
    @NonNull
    public final TextView text02;
    @NonNull
    public final TextView text03;
    @NonNull
    public final TextView text04;
    @NonNull
    public final TextView text05;

    /**
     * Assigned through setUrl, which also sets the dirty bit and requests a rebind. Writing the
     * field directly would not refresh the image.
     */
    @Bindable
    protected String mUrl;

    /**
     * Called by the implementation with the views located by mapBindings. The implementation
     * passes 0 for _localFieldCount because it observes no fields.
     */
    protected ItemNfBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RoundedImageView myImage, TextView st01, TextView text01, TextView text02, TextView text03, TextView text04, TextView text05
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.myImage = myImage;
        this.st01 = st01;
        this.text01 = text01;
        this.text02 = text02;
        this.text03 = text03;
        this.text04 = text04;
        this.text05 = text05;
    }

    /**
     * Returns the last value given to setUrl, or null before any call.
     */
    @Nullable
    public String getUrl() {
        return mUrl;
    }

    /**
     * Implementations must store the value, mark it dirty and request a rebind so the image is
     * reloaded.
     */
    public abstract void setUrl(@Nullable String url);

    @NonNull
    public static ItemNfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Forwards with the default component to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemNfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // root supplies layout params. The row is added to it only when attachToRoot is true.
        return ViewDataBinding.<ItemNfBinding>inflateInternal(inflater, R.layout.item_nf, root, attachToRoot, component);
    }
    @NonNull
    public static ItemNfBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemNfBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent, so the returned root needs a container before parent layout params apply.
        return ViewDataBinding.<ItemNfBinding>inflateInternal(inflater, R.layout.item_nf, null, false, component);
    }
    public static ItemNfBinding bind(@NonNull View view) {
        // Wraps an existing view instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemNfBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id picks the binding class, and the cast assumes it is this one.
        return (ItemNfBinding)bind(component, view, R.layout.item_nf);
    }
}
