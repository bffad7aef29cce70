/*
 * Launches the intent of the clicked dialog entry, picked by index from the list given at
 * construction.
 */
package com.minevio.pay.utils;

import android.content.Context;
import android.content.DialogInterface;

import java.util.List;

final class DialogItemClickListener
    implements android.content.DialogInterface.OnClickListener
{

    DialogItemClickListener(List list, Context context)
    {
        items = list;
        this.context = context;
    }

    @Override
    public final void onClick(DialogInterface dialoginterface, int i)
    {
        // A nonzero request code starts the link for a result from the item's own activity; zero
        // starts it plainly from the stored context.
        if (((DialogHelper.DialogItem)items.get(i)).getRequestCode() != 0)
        {
            ((DialogHelper.DialogItem)items.get(i)).activity.startActivityForResult(((DialogHelper.DialogItem)items.get(i)).link, ((DialogHelper.DialogItem)items.get(i)).getRequestCode());
            return;
        } else
        {
            context.startActivity(((DialogHelper.DialogItem)items.get(i)).link);
            return;
        }
    }

    private final List items;
    private final Context context;
}
