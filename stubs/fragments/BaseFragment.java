// Stand-in for AndroidX's Fragment: a part of a screen with its own view and lifecycle.
package fragments;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import compat.CompatActivity;
import fragment.FragmentController;
import androidx.fragment.app.FragmentViewLifecycleOwner;
import registry.SavedStateController;

public class BaseFragment {
    public Bundle arguments;
    // Set by each lifecycle method of this class; the fragment manager checks it after the call
    public boolean called;
    public CompatActivity activity;
    public FragmentController fragmentManager;
    public FragmentController childFragmentManager;
    public ViewGroup container;
    public View view;
    public String tag;
    public LayoutInflater layoutInflater;
    // The lifecycle of the view, from onCreateView to onDestroyView; null without a view
    public FragmentViewLifecycleOwner viewLifecycleOwner;
    // Owner of the view's saved-state registry, and the state it restores once
    public SavedStateController stateHost;
    public Bundle savedState;

    public void onCreate(Bundle savedInstanceState) {
        called = true;
    }

    /**
     * Always null here; AndroidX's Fragment inflates the layout given to its constructor, when
     * there is one.
     */
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    public void onViewCreated(View view) {
        called = true;
    }

    public void onStart() {
        called = true;
    }

    public void onResume() {
        called = true;
    }

    public void onDestroyView() {
        called = true;
    }

    public void setArguments(Bundle bundle) {
        arguments = bundle;
    }

    /** Whether a fragment manager holds this fragment now. */
    public boolean isAdded() {
        return activity != null && fragmentManager != null && fragmentManager.fragments.contains(this);
    }

    public void startActivity(Intent intent) {
        requireActivity().startActivity(intent);
    }

    public Context getContext() {
        return activity;
    }

    public Context requireContext() {
        if (activity == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        }
        return activity;
    }

    public CompatActivity requireActivity() {
        return (CompatActivity) requireContext();
    }

    public Resources getResources() {
        return requireContext().getResources();
    }

    public String getString(int id) {
        return getResources().getString(id);
    }

    public LayoutInflater createLayoutInflater(Bundle savedInstanceState) {
        return LayoutInflater.from(requireContext());
    }

    public View getView() {
        return view;
    }

    public FragmentController getChildFragmentManager() {
        if (childFragmentManager == null) {
            childFragmentManager = new FragmentController(requireActivity(), this);
        }
        return childFragmentManager;
    }
}
