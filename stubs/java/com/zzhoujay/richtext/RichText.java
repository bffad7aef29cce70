// Stand-in for the RichText library (com.zzhoujay.richtext), which no registry serves here: puts an HTML text
// into a TextView through android.text.Html (pictures in the HTML are not fetched). Written from the app's callers
// (ActiveInfoActivity, OptimumPlayerActivity: RichText.fromHtml(html).into(textView)).
package com.zzhoujay.richtext;

import android.text.Html;
import android.widget.TextView;

public final class RichText {

    private final String html;

    private RichText(String html) {
        this.html = html;
    }

    public static RichText fromHtml(String html) {
        return new RichText(html);
    }

    public void into(TextView textView) {
        textView.setText(html == null ? "" : Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY));
    }
}
