/*
 * Collects dialog settings into a DialogParams, and create copies them onto the controller of a
 * new AlertDialogImpl. The setters only record values and return the builder for chaining, so
 * nothing reaches a dialog until create runs, and each create call builds a new dialog from the
 * same params. The params context is wrapped in the resolved theme, so text and views taken from
 * it are themed like the dialog.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AlertController$RecycleListView;

public class AlertDialogBuilder {
    public final DialogParams params;
    public final int themeResId;

    /**
     * Resolves the default theme (id 0) here, and the two-argument constructor then resolves that
     * result again.
     */
    public AlertDialogBuilder(Context context) {
        this(context, AlertDialogImpl.resolveThemeResId(context, 0));
    }

    /**
     * Builds a new dialog on each call; setter calls made afterwards do not reach dialogs already
     * created.
     */
    public AlertDialogImpl create() {
        AlertDialogImpl alertDialogImpl = new AlertDialogImpl(this.params.context, this.themeResId);
        DialogParams alertParams = this.params;
        DialogController alertController = alertDialogImpl.controller;
        View view = alertParams.customView;
        // A custom view takes the place of the title and icon: when one is set, neither is copied
        // to the controller.
        if (view != null) {
            alertController.customView = view;
        } else {
            CharSequence charSequence = alertParams.title;
            if (charSequence != null) {
                alertController.title = charSequence;
                TextView textView = alertController.titleView;
                if (textView != null) {
                    textView.setText(charSequence);
                }
                // The window title is set whether or not the title TextView exists yet.
                alertController.window.setTitle(charSequence);
            }
            Drawable drawable = alertParams.icon;
            if (drawable != null) {
                alertController.icon = drawable;
                ImageView imageView = alertController.iconView;
                if (imageView != null) {
                    // 0 is View.VISIBLE, so setting an icon makes the icon view visible before the
                    // drawable is applied.
                    imageView.setVisibility(0);
                    alertController.iconView.setImageDrawable(drawable);
                }
            }
        }
        CharSequence charSequence2 = alertParams.positiveButtonText;
        if (charSequence2 != null) {
            // -1 and -2 are DialogInterface.BUTTON_POSITIVE and BUTTON_NEGATIVE; a button whose
            // text is null is not added.
            alertController.setButton(-1, charSequence2, alertParams.positiveButtonListener);
        }
        CharSequence charSequence3 = alertParams.negativeButtonText;
        if (charSequence3 != null) {
            alertController.setButton(-2, charSequence3, alertParams.negativeButtonListener);
        }
        if (alertParams.adapter != null) {
            // The list view is inflated from the controller's list layout only when an adapter was
            // supplied.
            AlertController$RecycleListView recycleListView = (AlertController$RecycleListView) alertParams.inflater.inflate(alertController.listLayout, null);
            int layout = alertParams.singleChoice ? alertController.multiChoiceItemLayout : alertController.singleChoiceItemLayout;
            ListAdapter listAdapter = alertParams.adapter;
            if (listAdapter == null) {
                listAdapter = new ArrayAdapterCompat(alertParams.context, layout, android.R.id.text1, null);
            }
            alertController.adapter = listAdapter;
            alertController.checkedItem = alertParams.checkedItem;
            if (alertParams.onItemClickListener != null) {
                recycleListView.setOnItemClickListener(new ItemClickListener(alertParams, alertController));
            }
            if (alertParams.singleChoice) {
                // 1 is ListView.CHOICE_MODE_SINGLE.
                recycleListView.setChoiceMode(1);
            }
            alertController.listView = recycleListView;
        }
        View view2 = alertParams.view;
        if (view2 != null) {
            alertController.view = view2;
            // Setting a plain view also clears the controller's spacing flag.
            alertController.viewSpacingSpecified = false;
        }
        // Every dialog is made cancelable, including by a touch outside, with no cancel or dismiss
        // listener; only a key listener from the params is passed through.
        alertDialogImpl.setCancelable(true);
        alertDialogImpl.setCanceledOnTouchOutside(true);
        alertDialogImpl.setOnCancelListener(null);
        alertDialogImpl.setOnDismissListener(null);
        DialogKeyListener dialogKeyListener = alertParams.keyListener;
        if (dialogKeyListener != null) {
            alertDialogImpl.setOnKeyListener(dialogKeyListener);
        }
        return alertDialogImpl;
    }

    public Context getContext() {
        return this.params.context;
    }

    public AlertDialogBuilder setNegativeButton(int i, DialogInterface.OnClickListener onClickListener) {
        DialogParams alertParams = this.params;
        alertParams.negativeButtonText = alertParams.context.getText(i);
        this.params.negativeButtonListener = onClickListener;
        return this;
    }

    public AlertDialogBuilder setPositiveButton(int i, DialogInterface.OnClickListener onClickListener) {
        DialogParams alertParams = this.params;
        alertParams.positiveButtonText = alertParams.context.getText(i);
        this.params.positiveButtonListener = onClickListener;
        return this;
    }

    public AlertDialogBuilder setTitle(CharSequence charSequence) {
        this.params.title = charSequence;
        return this;
    }

    public AlertDialogBuilder setView(View view) {
        this.params.view = view;
        return this;
    }

    /**
     * The params context uses the resolved theme, while themeResId keeps the id exactly as passed,
     * and create hands that id to AlertDialogImpl.
     */
    public AlertDialogBuilder(Context context, int i) {
        this.params = new DialogParams(new ContextThemeWrapper(context, AlertDialogImpl.resolveThemeResId(context, i)));
        this.themeResId = i;
    }
}
