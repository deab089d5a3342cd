/*
 * A clickable text span on the registration screen that opens the terms-of-use screen when tapped.
 */
package id.beltalia.kasirini;

import android.content.Context;
import android.content.Intent;
import android.text.style.ClickableSpan;
import android.view.View;

public final class TermOfUseSpan extends ClickableSpan
{
    public final RegisterActivity activity;
    public TermOfUseSpan(RegisterActivity activity)
    {
        super();
        this.activity = activity;
    }
    @Override
    public void onClick(View view)
    {
        Context applicationContext = activity.getApplicationContext();
        // The intent is started from the activity, so the terms screen opens in the same task and
        // back returns to registration.
        activity.startActivity(new Intent(applicationContext, TermOfUseActivity.class));
    }
}
