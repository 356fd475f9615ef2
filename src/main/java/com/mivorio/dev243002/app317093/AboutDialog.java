/*
 * Builds the about dialog for the activity's onCreateDialog id 0. It inflates the layout through a
 * themed wrapper, then fills whichever optional text views exist with formatted resource strings
 * and clickable HTML links. It hides the separator and the analytics notice, and hands logo and
 * banner clicks to one shared OpenLinkListener. It returns an unshown AlertDialog with a single OK
 * button that only closes it.
 */
package com.mivorio.dev243002.app317093;

import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.TextView;

/**
 * This is the dialog that provides details about the application.
 */
final class AboutDialog {

    /**
     * Every findViewById result is null-checked, so a layout variant that lacks any of these views
     * still builds a dialog without throwing.
     */
    static AlertDialog create(final Context context) {
        // The app name is formatted into the title resource, so translations control where the
        // name appears.
        final String dialogTitle = context.getString(R.string.about_dialog_title, context.getString(R.string.app_name));
        // The same wrapper is used for inflation and for the builder, so content and dialog frame
        // share the AboutDialog style.
        ContextThemeWrapper aboutThemeWrapper = new ContextThemeWrapper(context, R.style.AboutDialog);
        /*
         *	Layout the content.
         */
        final View layout = View.inflate(aboutThemeWrapper, R.layout.about_dialog, null);
        final TextView appVersion = (TextView) layout.findViewById(R.id.app_version);
        if (appVersion != null) {
            // Html.fromHtml lets the version resource carry markup around the version name, which
            // is empty when the package lookup fails.
            appVersion.setText(Html.fromHtml(context.getString(R.string.about_dialog_app_version,
                    getVersionName(context))));
        }
        final TextView appDeveloper = (TextView) layout.findViewById(R.id.app_developer);
        if (appDeveloper != null) {
            // Without LinkMovementMethod the anchor in the HTML would render as styled text but
            // ignore taps.
            appDeveloper.setMovementMethod(LinkMovementMethod.getInstance());
            appDeveloper.setText(Html.fromHtml(context.getString(R.string.about_dialog_developed_by,
                    "<b><a href=\"http://profiles.example/sample-studio\">Sample Studio</a></b>")));
            // Forced visible whatever the layout's initial visibility is.
            appDeveloper.setVisibility(View.VISIBLE);
        }
        final TextView buildVersion = (TextView) layout.findViewById(R.id.build_version);
        if (buildVersion != null) {
            // The build string is a fixed literal, not read from the package, so it can differ
            // from the version shown above.
            buildVersion.setText(context.getString(R.string.about_dialog_build_version, "4.0.6/296"));
        }
        final TextView copyright = (TextView) layout.findViewById(R.id.copyright);
        if (copyright != null) {
            copyright.setText(context.getString(R.string.about_dialog_copyright, "2014"));
        }
        // One instance is shared by the logo and the banner, so both taps open the same link.
        final OpenLinkListener openLinkListener = new OpenLinkListener(context);
        /*
         *	Hide the separator and the analytics notice.
         */
        final View mivorioSeparator = layout.findViewById(R.id.about_separator);
        if (mivorioSeparator != null) {
            // GONE also frees the separator's layout space, which INVISIBLE would keep.
            mivorioSeparator.setVisibility(View.GONE);
        }
        final TextView mivorioView = (TextView) layout.findViewById(R.id.about_mivorio);
        if (mivorioView != null) {
            // As with the developer line, this makes the bold anchor in the blurb tappable.
            mivorioView.setMovementMethod(LinkMovementMethod.getInstance());
            mivorioView.setText(Html.fromHtml(context.getString(R.string.about_dialog_mivorio_blurb,
                    "<b><a href=\"http://profiles.example/sample-studio\">" + "Mivorio" + "</a></b>")));
        }
        final View mivorioLogo = layout.findViewById(R.id.mivorio_logo);
        if (mivorioLogo != null) {
            mivorioLogo.setOnClickListener(openLinkListener);
        }
        final View mivorioBanner = layout.findViewById(R.id.mivorio_banner);
        if (mivorioBanner != null) {
            mivorioBanner.setOnClickListener(openLinkListener);
        }
        final View analyticsNotice = layout.findViewById(R.id.analytics_notice);
        if (analyticsNotice != null) {
            // Removed from the layout along with the separator.
            analyticsNotice.setVisibility(View.GONE);
        }
        /*
         *	Display the dialog.
         */
        return new AlertDialog.Builder(aboutThemeWrapper).
                setTitle(dialogTitle).
                setView(layout).
                setPositiveButton(android.R.string.ok, null).
                setIcon(R.drawable.ic_launcher_icon).
                create();
    }

    /**
     * Falls back to an empty string when the package manager cannot find this package, so the
     * caller never handles the checked exception.
     */
    private static String getVersionName(Context context) {
        String versionName = "";
        try {
            // Only versionName is read; the GET_META_DATA flag does not affect it.
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA);
            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // Nothing to do
        }
        return versionName;
    }
}
