/*
 * Builds the main screen's list of tuning rules and hands taps on it to a
 * ResultTypeItemClickListener. onCreateView checks that six required views exist and keeps the
 * root and list view in a binding. onViewCreated then fills items with seven rule entries and
 * attaches a TuningListAdapter and the listener. The items list and the listener are created once
 * with the fragment and outlive any one view. The binding lives only from onCreateView to
 * onDestroyView.
 */
package com.alrebex.pidtuner.app;

import com.alrebex.pidtuner.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import fragments.BaseFragment;

import java.util.ArrayList;

import listbinding.MainFragmentBinding;
import tuning.adapter.TuningListAdapter;

import app.ui.ResultTypeItemClickListener;

import model.RuleListItem;

import model.TuningRule;

import ui.ViewUtils;

/**
 * The fragment that actually contains all content of the main screen of the application
 */
public class MainFragment extends BaseFragment
{
    /**
     * Created once with a reference to this fragment and reused for every view the fragment
     * creates.
     */
    public final ResultTypeItemClickListener listener;
    /**
     * Shared with the adapter; its order is the on-screen order, so each list position holds the
     * rule shown there.
     */
    public final ArrayList<RuleListItem> items;
    public MainFragmentBinding binding;

    public MainFragment()
    {
        items = new ArrayList<>();
        listener = new ResultTypeItemClickListener(this);
    }

    @Override
    public final void onViewCreated(View view)
    {
        // Cleared first because the fragment and this list survive view destruction; without it,
        // returning to this screen would append a second set of seven entries.
        items.clear();

        // Initialise result type listview items
        RuleListItem multipleRule1 = new RuleListItem();
        multipleRule1.rule = TuningRule.CHR;
        multipleRule1.setTitle(getResources().getString(R.string.chr_1_title));
        multipleRule1.setDescription(getResources().getString(R.string.chr_1_description));
        items.add(multipleRule1);

        multipleRule1 = new RuleListItem();
        multipleRule1.rule = TuningRule.CC;
        multipleRule1.setTitle(getResources().getString(R.string.cc_1_title));
        multipleRule1.setDescription(getResources().getString(R.string.cc_1_description));
        items.add(multipleRule1);

        multipleRule1 = new RuleListItem();
        multipleRule1.rule = TuningRule.IAE;
        multipleRule1.setTitle(getResources().getString(R.string.iae_title));
        multipleRule1.setDescription(getResources().getString(R.string.iae_description));
        items.add(multipleRule1);

        multipleRule1 = new RuleListItem();
        multipleRule1.rule = TuningRule.IMC;
        multipleRule1.setTitle(getResources().getString(R.string.imc_title));
        multipleRule1.setDescription(getResources().getString(R.string.imc_description));
        items.add(multipleRule1);

        multipleRule1 = new RuleListItem();
        multipleRule1.rule = TuningRule.ITAE;
        multipleRule1.setTitle(getResources().getString(R.string.itae_title));
        multipleRule1.setDescription(getResources().getString(R.string.itae_description));
        items.add(multipleRule1);

        multipleRule1 = new RuleListItem();
        multipleRule1.rule = TuningRule.TL;
        multipleRule1.setTitle(getResources().getString(R.string.tl_title));
        multipleRule1.setDescription(getResources().getString(R.string.tl_description));
        items.add(multipleRule1);

        multipleRule1 = new RuleListItem();
        multipleRule1.rule = TuningRule.ZN;
        multipleRule1.setTitle(getResources().getString(R.string.zn_title));
        multipleRule1.setDescription(getResources().getString(R.string.zn_description));
        items.add(multipleRule1);

        // Set the adapter containing the list view items
        ListView resultTypeListView = (ListView) binding.resultTypeListView;
        // The adapter gets this same list object, so it shows exactly the seven entries just
        // added.
        resultTypeListView.setAdapter(new TuningListAdapter(requireContext(), items));
        resultTypeListView.setOnItemClickListener(listener);
    }

    @Override
    public final void onStart()
    {
        called = true;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container)
    {
        // Each required view is checked in turn, with missingId tracking the current one so the
        // exception names the first absent view.
        View view = inflater.inflate(2131492935, container, false);
        int missingId = 2131296264;
        if ((MaterialCardView) ViewUtils.findChildViewById(view, 2131296264) != null)
        {
            missingId = 2131296309;
            ListView listView = (ListView) ViewUtils.findChildViewById(view, 2131296309);
            if (listView != null)
            {
                missingId = 2131296321;
                if ((MaterialCardView) ViewUtils.findChildViewById(view, 2131296321) != null)
                {
                    missingId = 2131296322;
                    if ((MaterialCardView) ViewUtils.findChildViewById(view, 2131296322) != null)
                    {
                        missingId = 2131296362;
                        if ((MaterialTextView) ViewUtils.findChildViewById(view, 2131296362) != null)
                        {
                            missingId = 2131296363;
                            if ((MaterialTextView) ViewUtils.findChildViewById(view, 2131296363) != null)
                            {
                                ConstraintLayout root;
                                // Of the six checked views, only the root and the list view are
                                // kept in the binding.
                                binding = new MainFragmentBinding(root = (ConstraintLayout) view, listView);
                                return root;
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView()
    {
        called = true;
        // Dropping the binding releases the destroyed view tree; onViewCreated reads binding, so
        // it must follow a fresh onCreateView.
        binding = null;
    }
}
