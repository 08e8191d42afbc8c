/*
 * Base for dialog fragments that puts a subclass layout inside an AlertDialog styled with
 * R.style.dialog_style and overrides show to add itself through a commit that tolerates saved
 * state.
 */
package com.torrovik.himogu.driver.base;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.torrovik.himogu.driver.R;

import java.lang.reflect.Field;

public abstract class BaseDialog extends DialogFragment {
    abstract public int getLayoutId();

    abstract public void initView(View view);

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.dialog_style);
        LayoutInflater layoutInflater = requireActivity().getLayoutInflater();
        // Inflated with no parent, and initView receives this view only after the AlertDialog has
        // been created around it.
        View view = layoutInflater.inflate(getLayoutId(), null);
        builder.setView(view);
        AlertDialog alertDialog = builder.create();
        initView(view);
        return alertDialog;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // Reflection sets DialogFragment's private mDismissed and mShownByMe flags to false; if
        // either field is absent the exception is only printed and the transaction still runs.
        try {
            Class<?> aClass = DialogFragment.class;
            Object o = this;
            Field mDismissedField = aClass.getDeclaredField("mDismissed");
            mDismissedField.setAccessible(true);
            mDismissedField.set(o, false);

            Field mShownByMe = aClass.getDeclaredField("mShownByMe");
            mShownByMe.setAccessible(true);
            mShownByMe.set(o, false);

        } catch (Exception e) {
            e.printStackTrace();

        }
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag);
        // commitAllowingStateLoss lets show be called after the host has saved its state instead
        // of throwing, though the add can then be lost on restore.
        ft.commitAllowingStateLoss();
    }
}
