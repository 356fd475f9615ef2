/*
 * Builds the share submenu each time it is about to open. A plain-text SEND intent carrying the
 * app name is resolved by the package manager. The result is stored in the ShareTargetModel shared
 * under the history name, and one item is added for each resolved app.
 */
package com.mivorio.dev243002.app317093;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.view.View;

import com.actionbarsherlock.view.ActionProvider;
import com.actionbarsherlock.view.SubMenu;

/**
 * Share item provider: its submenu lists the apps that take the app's share intent.
 */
public final class ShareActionProvider extends ActionProvider {

    /**
     * The context that the menu inflater passes.
     */
    final Context context;

    /**
     * The share history name, which is the model's key.
     */
    final String shareHistoryFileName = "share_history.xml";

    public ShareActionProvider(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public View onCreateActionView() {
        // No view of its own: the item shows as a plain button that opens the submenu.
        return null;
    }

    @Override
    public boolean hasSubMenu() {
        return true;
    }

    @Override
    public void onPrepareSubMenu(SubMenu subMenu) {
        // The same submenu is prepared again on every opening, so clearing it first keeps the
        // items from piling up.
        subMenu.clear();
        final Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_TEXT, this.context.getString(R.string.app_name));
        final PackageManager packageManager = this.context.getPackageManager();
        final ShareTargetModel model = ShareTargetModel.get(this.context, this.shareHistoryFileName);
        model.setIntent(shareIntent, packageManager.queryIntentActivities(shareIntent, 0));
        for (int i = 0; i < model.activities.size(); i++) {
            final ResolveInfo target = model.activities.get(i);
            // Item id and order are both the index into the model's list, which is how a click
            // finds its app; a refresh of the shared model by another menu can move what an old id
            // points at.
            subMenu.add(0, i, i, target.loadLabel(packageManager)).
                    setIcon(target.loadIcon(packageManager)).
                    setOnMenuItemClickListener(new ShareItemClickListener(this));
        }
    }
}
