/*
 * Menu listener that asks the ShareTargetModel for the provider's context and history file to
 * build an intent for the clicked item's id. It starts the intent if one comes back and returns
 * true regardless, so the click counts as handled even when nothing starts.
 */
package com.mivorio.dev243002.app317093;

import android.content.Intent;

import com.actionbarsherlock.view.MenuItem;

/**
 * An on click listener that starts the client specified by the share intent.
 */
final class ShareItemClickListener implements MenuItem.OnMenuItemClickListener {

    final ShareActionProvider provider;

    ShareItemClickListener(ShareActionProvider provider) {
        this.provider = provider;
    }

    public final boolean onMenuItemClick(MenuItem item) {
        final Intent shareIntent = ShareTargetModel.get(this.provider.context, this.provider.shareHistoryFileName)
                .chooseIntent(item.getItemId());
        if (shareIntent != null) {
            this.provider.context.startActivity(shareIntent);
        }
        return true;
    }
}
