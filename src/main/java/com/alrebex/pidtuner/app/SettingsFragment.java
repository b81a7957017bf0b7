/*
 * Inflates the settings layout and wires its donation entry to navigate to the donation screen
 * through the fragment's navigation controller.
 */
package com.alrebex.pidtuner.app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.navigation.fragment.NavHostFragment;

import com.alrebex.pidtuner.R;

import fragments.BaseFragment;

/**
 * The settings screen: it leads to the donation screen.
 */
public class SettingsFragment extends BaseFragment
{
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container)
    {
        // attachToRoot is false because the fragment's container adds the returned view itself.
        View view = inflater.inflate(R.layout.fragment_settings, container, false);
        view.findViewById(R.id.settings_donation).setOnClickListener(v ->
                NavHostFragment.findNavController(this).navigate(R.id.action_settings_to_donation, null, null));
        return view;
    }
}
