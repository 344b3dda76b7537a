/*
 * Implements an appcompat ActionMode on top of an ActionBarContextView: title, subtitle and custom
 * view are read from and written to that view, while menu events go to the supplied
 * ActionMode.Callback. The MenuBuilder made in the constructor reports back to this object, so a
 * selected item reaches onActionItemClicked, and a menu mode change re-runs onPrepareActionMode
 * and then opens the overflow menu. finish notifies onDestroyActionMode once and ignores later
 * calls.
 */
package app.core;

import android.content.Context;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.view.ActionMode;
import androidx.appcompat.view.SupportMenuInflater;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.ActionBarContextView;

import java.lang.ref.WeakReference;

public class ActionModeWrapper extends ActionMode implements MenuBuilder.Callback {
    public Context context;
    /**
     * Held weakly, so getCustomView returns null once the view is no longer strongly reachable
     * elsewhere.
     */
    public WeakReference<View> customViewRef;
    public boolean finished;
    public ActionBarContextView contextView;
    public ActionMode.Callback callback;
    public MenuBuilder menu;
    /**
     * Set from isFloating, but isTitleOptional reads the context view instead of this field.
     */
    public boolean titleOptional;

    public ActionModeWrapper(Context context, ActionBarContextView contextView, ActionMode.Callback callback,
                             boolean isFloating) {
        this.context = context;
        this.contextView = contextView;
        this.callback = callback;
        // The menu is built with the context view's context, while setTitle and setSubtitle
        // resolve string resources through the constructor's context.
        this.menu = new MenuBuilder(contextView.getContext())
                .setDefaultShowAsAction(1);
        menu.setCallback(this);
        this.titleOptional = isFloating;
    }

    @Override
    public void onMenuModeChange(MenuBuilder menuBuilder) {
        invalidate();
        contextView.showOverflowMenu();
    }

    @Override
    public void finish() {
        // Stops a second onDestroyActionMode call when finish is invoked more than once.
        if (finished) {
            return;
        }
        finished = true;
        callback.onDestroyActionMode(this);
    }

    @Override
    public View getCustomView() {
        return this.customViewRef != null ? this.customViewRef.get() : null;
    }

    @Override
    public Menu getMenu() {
        return menu;
    }

    @Override
    public MenuInflater getMenuInflater() {
        return new SupportMenuInflater(contextView.getContext());
    }

    @Override
    public CharSequence getSubtitle() {
        return contextView.getSubtitle();
    }

    @Override
    public CharSequence getTitle() {
        return contextView.getTitle();
    }

    @Override
    public void invalidate() {
        callback.onPrepareActionMode(this, menu);
    }

    @Override
    public boolean isTitleOptional() {
        return contextView.isTitleOptional();
    }

    @Override
    public void setCustomView(View view) {
        contextView.setCustomView(view);
        // Passing null clears the cached reference as well as the view.
        customViewRef = view != null ? new WeakReference<>(view) : null;
    }

    @Override
    public void setSubtitle(int resId) {
        setSubtitle(context.getString(resId));
    }

    @Override
    public void setSubtitle(CharSequence subtitle) {
        contextView.setSubtitle(subtitle);
    }

    @Override
    public void setTitle(int resId) {
        setTitle(context.getString(resId));
    }

    @Override
    public void setTitle(CharSequence title) {
        contextView.setTitle(title);
    }

    @Override
    public void setTitleOptionalHint(boolean titleOptional) {
        super.setTitleOptionalHint(titleOptional);
        contextView.setTitleOptional(titleOptional);
    }

    @Override
    public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
        return callback.onActionItemClicked(this, item);
    }
}
