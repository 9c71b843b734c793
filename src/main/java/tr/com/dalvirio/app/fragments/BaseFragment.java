package tr.com.dalvirio.app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base class for all fragments.
 */
public abstract class BaseFragment extends Fragment {
    Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(getLayoutResId(), container, false);
        // ButterKnife fills the annotated fields here, so afterBind is the earliest point where
        // subclasses can use them.
        unbinder = ButterKnife.bind(this, v);
        afterBind();
        return v;
    }

    @Override
    public void onDestroyView() {
        // beforeUnbind runs while the fields are still bound. unbind then clears them, and a
        // second unbind throws IllegalStateException.
        beforeUnbind();
        unbinder.unbind();
        super.onDestroyView();
    }

    /**
     * @return Layout resource id
     */
    @LayoutRes
    public abstract int getLayoutResId();

    /**
     * Use this after ButterKnife's bind method to initialize the views.
     */
    public void afterBind() {

    }

    /**
     * Use this before ButterKnife's unbind method to clear the views.
     */
    public void beforeUnbind() {

    }
}
